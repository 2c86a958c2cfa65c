/*
 * Gives typed access to the loading screen in activity_uni_app_loading: two capsule buttons drawn
 * as text, the logo, the app name, a ProgressBar and the text beside it. The inflate overloads all
 * end in ViewDataBinding.inflateInternal with this layout, and the bind overloads end in
 * ViewDataBinding's bind with the same layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.caldanor.labor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.common.R;

/**
 * Holds the capsule buttons (icon-font text), logo, name and progress views of
 * activity_uni_app_loading.
 */
public abstract class ActivityUniAppLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivCapsuleClose;

  @NonNull
  public final TextView ivCapsuleMore;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressValue;

  @NonNull
  public final TextView tvAppName;

  /**
   * Views are passed by position: close, more, logo, progress, progressValue, tvAppName. Four of
   * them are TextViews, so a wrong order compiles and silently swaps them.
   */
  protected ActivityUniAppLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivCapsuleClose, TextView ivCapsuleMore, ImageView ivLogo, ProgressBar progress, TextView progressValue, TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCapsuleClose = ivCapsuleClose;
    this.ivCapsuleMore = ivCapsuleMore;
    this.ivLogo = ivLogo;
    this.progress = progress;
    this.progressValue = progressValue;
    this.tvAppName = tvAppName;
  }

  @NonNull
  public static ActivityUniAppLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUniAppLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityUniAppLoadingBinding>inflateInternal(inflater, R.layout.activity_uni_app_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUniAppLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUniAppLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned getRoot() itself.
    return ViewDataBinding.<ActivityUniAppLoadingBinding>inflateInternal(inflater, R.layout.activity_uni_app_loading, null, false, component);
  }

  public static ActivityUniAppLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUniAppLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_uni_app_loading, since the result is cast to this
    // type.
    return (ActivityUniAppLoadingBinding)bind(component, view, R.layout.activity_uni_app_loading);
  }
}
