/*
 * Gives typed access to titleBar, tvContent and tvGo in the activity_scan_result_url layout and
 * supplies the factory methods that create the binding. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout, and the bind overloads end in
 * ViewDataBinding's bind with the same layout. Calls without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.caldanor.labor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.common.R;
import com.hjq.bar.TitleBar;

/**
 * Holds titleBar, tvContent and tvGo from activity_scan_result_url.
 */
public abstract class ActivityScanResultUrlBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGo;

  /**
   * Views arrive by position: titleBar, then content, then go. Both of the last two are TextViews,
   * so mixing up their order swaps them without any error.
   */
  protected ActivityScanResultUrlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar titleBar, TextView tvContent, TextView tvGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvGo = tvGo;
  }

  @NonNull
  public static ActivityScanResultUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanResultUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; when it is false, root
    // only lends layout parameters.
    return ViewDataBinding.<ActivityScanResultUrlBinding>inflateInternal(inflater, R.layout.activity_scan_result_url, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanResultUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanResultUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned hierarchy stands alone until the caller adds
    // getRoot() somewhere.
    return ViewDataBinding.<ActivityScanResultUrlBinding>inflateInternal(inflater, R.layout.activity_scan_result_url, null, false, component);
  }

  public static ActivityScanResultUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanResultUrlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of activity_scan_result_url.
    return (ActivityScanResultUrlBinding)bind(component, view, R.layout.activity_scan_result_url);
  }
}
