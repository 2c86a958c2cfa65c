/*
 * Exposes five views of activity_choose_member as final fields: two RelativeLayouts, a
 * RecyclerView, a TitleBar and a TextView. Static factories inflate the layout or attach to a tree
 * already inflated from it. Each factory reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id, and the returned subclass fills the fields through the
 * protected constructor.
 */
package com.caldanor.labor.union.databinding;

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
import com.caldanor.labor.union.R;

public abstract class ActivityChooseMemberBinding extends ViewDataBinding {
  /**
   * mainPage and rlChooseAddress are both RelativeLayouts, so the type alone does not tell them
   * apart.
   */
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
   * Parameters run alphabetically by field name. The two RelativeLayouts sit in the first and
   * third positions, and swapping them would still compile.
   */
  protected ActivityChooseMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout mainPage, RecyclerView recyclerView,
      RelativeLayout rlChooseAddress, TitleBar titleBar, TextView tvMemberChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPage = mainPage;
    this.recyclerView = recyclerView;
    this.rlChooseAddress = rlChooseAddress;
    this.titleBar = titleBar;
    this.tvMemberChoose = tvMemberChoose;
  }

  /**
   * Default component. attachToRoot controls whether the tree joins root or root only shapes its
   * layout parameters.
   */
  @NonNull
  public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's component and the layout id go directly to inflateInternal.
    return ViewDataBinding.<ActivityChooseMemberBinding>inflateInternal(inflater, R.layout.activity_choose_member, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching; the caller places getRoot() in the hierarchy.
   */
  @NonNull
  public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseMemberBinding>inflateInternal(inflater, R.layout.activity_choose_member, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_choose_member instead of creating a new one.
   */
  public static ActivityChooseMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the general ViewDataBinding that the library bind returns.
    return (ActivityChooseMemberBinding)bind(component, view, R.layout.activity_choose_member);
  }
}
