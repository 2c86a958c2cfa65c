/*
 * Gives typed, final references to the eight id-bearing views of the
 * activity_electronic_member_card layout: two image views, a linear layout, a title bar and four
 * text views. An instance comes from an inflate overload, which inflates the layout first, or from
 * bind, which wraps a view tree that already exists. Both paths go through ViewDataBinding, which
 * creates the concrete subclass and hands the views it found to the protected constructor. The
 * fields are set once there and are never reassigned.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.hbgh.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityElectronicMemberCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llWantChangeUnion;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrganization;

  /**
   * Only subclasses call this, with views already found in the inflated tree; _localFieldCount
   * tells the base class how many observable fields the subclass watches.
   */
  protected ActivityElectronicMemberCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeader, ImageView ivQrCode, LinearLayout llWantChangeUnion,
      TitleBar titleBar, TextView tvAdd, TextView tvAddTime, TextView tvName,
      TextView tvOrganization) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.ivQrCode = ivQrCode;
    this.llWantChangeUnion = llWantChangeUnion;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvAddTime = tvAddTime;
    this.tvName = tvName;
    this.tvOrganization = tvOrganization;
  }

  @NonNull
  public static ActivityElectronicMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component held by DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElectronicMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityElectronicMemberCardBinding>inflateInternal(inflater, R.layout.activity_electronic_member_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElectronicMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElectronicMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and takes no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityElectronicMemberCardBinding>inflateInternal(inflater, R.layout.activity_electronic_member_card, null, false, component);
  }

  public static ActivityElectronicMemberCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElectronicMemberCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_electronic_member_card.
    return (ActivityElectronicMemberCardBinding)bind(component, view, R.layout.activity_electronic_member_card);
  }
}
