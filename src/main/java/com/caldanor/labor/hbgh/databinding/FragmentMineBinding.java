/*
 * Exposes the twenty-four id-carrying views of the fragment_mine layout as public final fields, so
 * a fragment can fill and wire them without looking them up. The static inflate and bind methods
 * are the entry points. Each one resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_mine resource id, and that call builds the concrete
 * subclass. The subclass finds the views and passes them to the protected constructor in a fixed
 * order, and the constructor only stores them.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.widget.ShadowViewCard;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Typed ShapeableImageView, so its outline can be set through the Material shape appearance API
   * instead of plain ImageView calls.
   */
  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llMenuAssets;

  /**
   * This field is typed ShadowViewCard, not LinearLayout, so only that widget's API and its
   * supertypes' API are reachable; llMenuTwo is the same.
   */
  @NonNull
  public final ShadowViewCard llMenuOne;

  @NonNull
  public final ShadowViewCard llMenuTwo;

  @NonNull
  public final LinearLayout llScoreShop;

  @NonNull
  public final LinearLayout llUsername;

  @NonNull
  public final RelativeLayout rLContactUs;

  @NonNull
  public final RelativeLayout rLOption;

  /**
   * The two RecyclerViews are separate, and each shows nothing until the caller gives it its own
   * layout manager and adapter.
   */
  @NonNull
  public final RecyclerView recyclerViewMenuOne;

  @NonNull
  public final RecyclerView recyclerViewMenuTwo;

  @NonNull
  public final RelativeLayout rlMemberCard;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAuthenticationState;

  @NonNull
  public final TextView tvCardCount;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvEditProgress;

  @NonNull
  public final TextView tvIsAdmin;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMemberCardDetail;

  @NonNull
  public final TextView tvOrganName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters follow the same order as the fields, and many of them share a type. Swapping two
   * TextViews here or in the subclass call would still compile but would put the wrong view behind
   * a field.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivHeader, ImageView ivSign, LinearLayout llCard, LinearLayout llMenuAssets,
      ShadowViewCard llMenuOne, ShadowViewCard llMenuTwo, LinearLayout llScoreShop,
      LinearLayout llUsername, RelativeLayout rLContactUs, RelativeLayout rLOption,
      RecyclerView recyclerViewMenuOne, RecyclerView recyclerViewMenuTwo,
      RelativeLayout rlMemberCard, SmartRefreshLayout smartRefresh, TextView tvAuthenticationState,
      TextView tvCardCount, TextView tvDetails, TextView tvEditProgress, TextView tvIsAdmin,
      TextView tvLogin, TextView tvMemberCardDetail, TextView tvOrganName, TextView tvScore,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.ivSign = ivSign;
    this.llCard = llCard;
    this.llMenuAssets = llMenuAssets;
    this.llMenuOne = llMenuOne;
    this.llMenuTwo = llMenuTwo;
    this.llScoreShop = llScoreShop;
    this.llUsername = llUsername;
    this.rLContactUs = rLContactUs;
    this.rLOption = rLOption;
    this.recyclerViewMenuOne = recyclerViewMenuOne;
    this.recyclerViewMenuTwo = recyclerViewMenuTwo;
    this.rlMemberCard = rlMemberCard;
    this.smartRefresh = smartRefresh;
    this.tvAuthenticationState = tvAuthenticationState;
    this.tvCardCount = tvCardCount;
    this.tvDetails = tvDetails;
    this.tvEditProgress = tvEditProgress;
    this.tvIsAdmin = tvIsAdmin;
    this.tvLogin = tvLogin;
    this.tvMemberCardDetail = tvMemberCardDetail;
    this.tvOrganName = tvOrganName;
    this.tvScore = tvScore;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mine; root only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // For use without a parent, for example when the caller sets the view as content directly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_mine, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view's existing binding is for a different layout.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
