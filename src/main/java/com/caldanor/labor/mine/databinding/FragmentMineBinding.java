/*
 * Declares the typed view holder for the fragment_mine layout, with one public final field per
 * view that has an id. Views come in through the protected constructor in field-name order. The
 * static inflate and bind methods resolve a binding for R.layout.fragment_mine and cast it to this
 * type. Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), and the
 * deprecated ones take the component from the caller.
 */
package com.caldanor.labor.mine.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.widget.ShadowViewCard;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivContactUs;

  @NonNull
  public final ImageView ivContactUsArrow;

  /**
   * This is the only image field typed as ShapeableImageView; the others are plain ImageView.
   */
  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final ImageView ivOptionArrow;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llMenuAssets;

  /**
   * This field uses ShadowViewCard from the app's widget package, as do llMenuTwo, llMenuThree and
   * svcMyUnion. The layout must use that class at these ids for the casts to hold.
   */
  @NonNull
  public final ShadowViewCard llMenuOne;

  @NonNull
  public final ShadowViewCard llMenuThree;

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
   * The holder sets no adapter or layout manager on either list.
   */
  @NonNull
  public final RecyclerView recyclerViewMenuOne;

  @NonNull
  public final RecyclerView recyclerViewMenuTwo;

  @NonNull
  public final RelativeLayout rlPersonal;

  /**
   * The field is typed as SmartRefreshLayout, so the view at this id must be that class.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ShadowViewCard svcMyUnion;

  @NonNull
  public final TextView tvAuthenticationState;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCardCount;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvEditProgress;

  @NonNull
  public final TextView tvIsAdmin;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvOrganName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvUserName;

  /**
   * Each argument is stored as given, with no null check. Callers must keep this order: adjacent
   * parameters such as ivArrowRight and ivBackground share a type, so swapping them would compile
   * and bind the wrong view.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowRight, ImageView ivBackground, ImageView ivCard, ImageView ivContactUs,
      ImageView ivContactUsArrow, ShapeableImageView ivHeader, ImageView ivOption,
      ImageView ivOptionArrow, ImageView ivSign, LinearLayout llCard, LinearLayout llMenuAssets,
      ShadowViewCard llMenuOne, ShadowViewCard llMenuThree, ShadowViewCard llMenuTwo,
      LinearLayout llScoreShop, LinearLayout llUsername, RelativeLayout rLContactUs,
      RelativeLayout rLOption, RecyclerView recyclerViewMenuOne,
      RecyclerView recyclerViewMenuTwo, RelativeLayout rlPersonal, SmartRefreshLayout smartRefresh,
      ShadowViewCard svcMyUnion, TextView tvAuthenticationState, TextView tvCard,
      TextView tvCardCount, TextView tvContactUs, TextView tvDetails, TextView tvEditProgress,
      TextView tvIsAdmin, TextView tvLogin, TextView tvOption, TextView tvOrganName,
      TextView tvScore, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowRight = ivArrowRight;
    this.ivBackground = ivBackground;
    this.ivCard = ivCard;
    this.ivContactUs = ivContactUs;
    this.ivContactUsArrow = ivContactUsArrow;
    this.ivHeader = ivHeader;
    this.ivOption = ivOption;
    this.ivOptionArrow = ivOptionArrow;
    this.ivSign = ivSign;
    this.llCard = llCard;
    this.llMenuAssets = llMenuAssets;
    this.llMenuOne = llMenuOne;
    this.llMenuThree = llMenuThree;
    this.llMenuTwo = llMenuTwo;
    this.llScoreShop = llScoreShop;
    this.llUsername = llUsername;
    this.rLContactUs = rLContactUs;
    this.rLOption = rLOption;
    this.recyclerViewMenuOne = recyclerViewMenuOne;
    this.recyclerViewMenuTwo = recyclerViewMenuTwo;
    this.rlPersonal = rlPersonal;
    this.smartRefresh = smartRefresh;
    this.svcMyUnion = svcMyUnion;
    this.tvAuthenticationState = tvAuthenticationState;
    this.tvCard = tvCard;
    this.tvCardCount = tvCardCount;
    this.tvContactUs = tvContactUs;
    this.tvDetails = tvDetails;
    this.tvEditProgress = tvEditProgress;
    this.tvIsAdmin = tvIsAdmin;
    this.tvLogin = tvLogin;
    this.tvOption = tvOption;
    this.tvOrganName = tvOrganName;
    this.tvScore = tvScore;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component. When attachToRoot is true, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building a binding of this type for fragment_mine.
    return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves like passing a null parent and false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes are not applied until the view is added
    // to one.
    return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // This wraps an existing view tree instead of inflating one. The view must come from a
    // fragment_mine inflation for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
