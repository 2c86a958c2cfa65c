/*
 * Exposes the views of the activity_login_choose_member layout, including its RecyclerView and
 * title bar, as public final fields. The inflate overloads create the view tree and its binding
 * together from the layout id. The bind overloads attach a binding to a tree that already exists.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the overload that takes one.
 */
package com.caldanor.labor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.login.R;

public abstract class ActivityLoginChooseMemberBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlChooseAddress;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMemberChoose;

  /**
   * Receives the views found by the subclass in this parameter order and keeps them unchanged for
   * the binding's lifetime.
   */
  protected ActivityLoginChooseMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout mainPage, RecyclerView recyclerView,
      RelativeLayout rlChooseAddress, TitleBar titleBar, TextView tvMemberChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPage = mainPage;
    this.recyclerView = recyclerView;
    this.rlChooseAddress = rlChooseAddress;
    this.titleBar = titleBar;
    this.tvMemberChoose = tvMemberChoose;
  }

  @NonNull
  public static ActivityLoginChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the new tree to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is the subclass registered for activity_login_choose_member, cast to
    // this type so callers reach the fields directly.
    return (ActivityLoginChooseMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_choose_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginChooseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the tree is returned unattached and sized without any parent's
    // layout parameters.
    return (ActivityLoginChooseMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_choose_member, null, false, component);
  }

  public static ActivityLoginChooseMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginChooseMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id must match the layout the view was inflated from, or the library cannot
    // produce this binding type.
    return (ActivityLoginChooseMemberBinding)bind(component, view, R.layout.activity_login_choose_member);
  }
}
