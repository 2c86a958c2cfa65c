/*
 * Declares the typed view holder for the activity_user_personal_data layout, with one public final
 * field per view that has an id. Each field is set once in the constructor and never reassigned.
 * The static inflate and bind methods go through ViewDataBinding with that layout id and cast the
 * result to this type, while a concrete subclass supplies the views in parameter order. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(); the deprecated ones let
 * the caller choose it.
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
import com.hjq.bar.TitleBar;
import com.caldanor.labor.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityUserPersonalDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCardOne;

  @NonNull
  public final ImageView ivCardTwo;

  /**
   * This field is a ShapeableImageView rather than a plain ImageView, so the subclass's cast for
   * this slot must use the same class.
   */
  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final ImageView ivNameGo;

  @NonNull
  public final ImageView ivNewStatusGo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSanCodeGo;

  @NonNull
  public final ImageView ivWorkGo;

  @NonNull
  public final LinearLayout llAddTime;

  @NonNull
  public final LinearLayout mainPage;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlMemberState;

  @NonNull
  public final RelativeLayout rlNewStatus;

  @NonNull
  public final RelativeLayout rlNickName;

  @NonNull
  public final RelativeLayout rlRealName;

  @NonNull
  public final RelativeLayout rlScanCode;

  @NonNull
  public final RelativeLayout rlWorkPlace;

  @NonNull
  public final RelativeLayout rlWorker;

  /**
   * The field is typed as SmartRefreshLayout, so the layout must declare that class at this id or
   * the subclass's cast fails.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The holder sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView statusRecyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvMemberCard;

  @NonNull
  public final TextView tvMemberState;

  @NonNull
  public final TextView tvNewStatus;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvUnion;

  @NonNull
  public final TextView tvWorkPlace;

  @NonNull
  public final TextView tvWorkState;

  /**
   * Parameters come in field-name order, and each is stored as given with no null check.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityUserPersonalDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCardOne, ImageView ivCardTwo, ShapeableImageView ivHeader,
      ImageView ivNameGo, ImageView ivNewStatusGo, ImageView ivQrCode, ImageView ivSanCodeGo,
      ImageView ivWorkGo, LinearLayout llAddTime, LinearLayout mainPage, RelativeLayout rlCard,
      RelativeLayout rlMemberState, RelativeLayout rlNewStatus, RelativeLayout rlNickName,
      RelativeLayout rlRealName, RelativeLayout rlScanCode, RelativeLayout rlWorkPlace,
      RelativeLayout rlWorker, SmartRefreshLayout smartRefresh, RecyclerView statusRecyclerView,
      TitleBar titleBar, TextView tvAdd, TextView tvAddTime, TextView tvLoginOut,
      TextView tvMemberCard, TextView tvMemberState, TextView tvNewStatus, TextView tvNickName,
      TextView tvRealName, TextView tvUnion, TextView tvWorkPlace, TextView tvWorkState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardOne = ivCardOne;
    this.ivCardTwo = ivCardTwo;
    this.ivHeader = ivHeader;
    this.ivNameGo = ivNameGo;
    this.ivNewStatusGo = ivNewStatusGo;
    this.ivQrCode = ivQrCode;
    this.ivSanCodeGo = ivSanCodeGo;
    this.ivWorkGo = ivWorkGo;
    this.llAddTime = llAddTime;
    this.mainPage = mainPage;
    this.rlCard = rlCard;
    this.rlMemberState = rlMemberState;
    this.rlNewStatus = rlNewStatus;
    this.rlNickName = rlNickName;
    this.rlRealName = rlRealName;
    this.rlScanCode = rlScanCode;
    this.rlWorkPlace = rlWorkPlace;
    this.rlWorker = rlWorker;
    this.smartRefresh = smartRefresh;
    this.statusRecyclerView = statusRecyclerView;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvAddTime = tvAddTime;
    this.tvLoginOut = tvLoginOut;
    this.tvMemberCard = tvMemberCard;
    this.tvMemberState = tvMemberState;
    this.tvNewStatus = tvNewStatus;
    this.tvNickName = tvNickName;
    this.tvRealName = tvRealName;
    this.tvUnion = tvUnion;
    this.tvWorkPlace = tvWorkPlace;
    this.tvWorkState = tvWorkState;
  }

  @NonNull
  public static ActivityUserPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component. attachToRoot decides whether the new tree is
    // added to root; when it is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding, so the cast holds as long as
    // this layout id yields a binding of this type.
    return (ActivityUserPersonalDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_personal_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves like the four-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes are not applied until the view is added
    // to one.
    return (ActivityUserPersonalDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_personal_data, null, false, component);
  }

  public static ActivityUserPersonalDataBinding bind(@NonNull View view) {
    // This wraps a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPersonalDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This calls ViewDataBinding's protected bind with the layout id. The cast assumes the view
    // came from activity_user_personal_data.
    return (ActivityUserPersonalDataBinding)bind(component, view, R.layout.activity_user_personal_data);
  }
}
