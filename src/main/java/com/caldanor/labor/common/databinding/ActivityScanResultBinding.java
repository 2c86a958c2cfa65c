/*
 * Gives typed access to the four views with ids in the activity_scan_result layout and offers the
 * inflate and bind entry points that create such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and every bind overload ends in
 * ViewDataBinding's bind with the same layout. Overloads without a component argument pass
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
 * Holds titleBar, tvContent, tvCaution and tvCopy from activity_scan_result.
 */
public abstract class ActivityScanResultBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCaution;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  /**
   * Subclasses must pass the views in this parameter order: titleBar, then caution, content and
   * copy. The order works by position, not by type, so swapping two TextViews wires them to the
   * wrong fields with no error.
   */
  protected ActivityScanResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar titleBar, TextView tvCaution, TextView tvContent, TextView tvCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvCaution = tvCaution;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityScanResultBinding>inflateInternal(inflater, R.layout.activity_scan_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new hierarchy is not attached anywhere and the caller
    // must add getRoot() itself.
    return ViewDataBinding.<ActivityScanResultBinding>inflateInternal(inflater, R.layout.activity_scan_result, null, false, component);
  }

  public static ActivityScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_scan_result hierarchy, because the result is cast
    // to this type.
    return (ActivityScanResultBinding)bind(component, view, R.layout.activity_scan_result);
  }
}
