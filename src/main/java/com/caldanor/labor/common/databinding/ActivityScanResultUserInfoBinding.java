/*
 * Gives typed access to the rows and texts of the activity_scan_result_user_info layout: three
 * LinearLayout rows for title, phone and user name, their TextViews, the titleBar and tvConfirm.
 * The inflate overloads call ViewDataBinding.inflateInternal with this layout, and the bind
 * overloads call ViewDataBinding's bind with the same layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.caldanor.labor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.common.R;
import com.hjq.bar.TitleBar;

/**
 * Holds the check-in rows of activity_scan_result_user_info. The three rows and tvConfirm start
 * hidden; the screen shows them when a name or phone arrives.
 */
public abstract class ActivityScanResultUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llScanPhone;

  @NonNull
  public final LinearLayout llScanTitle;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvScanPhone;

  @NonNull
  public final TextView tvScanTitle;

  @NonNull
  public final TextView tvScanUserName;

  /**
   * Parameters come in field order: the three LinearLayout rows, titleBar, then the four
   * TextViews. The Impl constructor casts array slots 1 to 8 in this same order, so a change on
   * one side must be matched on the other.
   */
  protected ActivityScanResultUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llScanPhone, LinearLayout llScanTitle, LinearLayout llUserName, TitleBar titleBar, TextView tvConfirm, TextView tvScanPhone, TextView tvScanTitle, TextView tvScanUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llScanPhone = llScanPhone;
    this.llScanTitle = llScanTitle;
    this.llUserName = llUserName;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvScanPhone = tvScanPhone;
    this.tvScanTitle = tvScanTitle;
    this.tvScanUserName = tvScanUserName;
  }

  @NonNull
  public static ActivityScanResultUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanResultUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityScanResultUserInfoBinding>inflateInternal(inflater, R.layout.activity_scan_result_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanResultUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanResultUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller gets a detached hierarchy and must add
    // getRoot() itself.
    return ViewDataBinding.<ActivityScanResultUserInfoBinding>inflateInternal(inflater, R.layout.activity_scan_result_user_info, null, false, component);
  }

  public static ActivityScanResultUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanResultUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_scan_result_user_info, since the result is cast to
    // this type.
    return (ActivityScanResultUserInfoBinding)bind(component, view, R.layout.activity_scan_result_user_info);
  }
}
