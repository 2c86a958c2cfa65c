/*
 * Holds typed references to the six views with ids in the fragment_activity layout, among them a
 * WebView, a ProgressBar and a RecyclerView, and offers static ways to create or attach them. The
 * inflate overloads all end in ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads wrap a view that is already inflated. DataBindingUtil's default component fills in
 * when none is passed. The views reach the final fields only through the protected constructor,
 * which the concrete subclass calls.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.hbgh.R;

public abstract class FragmentActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView loadRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  protected FragmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivBack, RecyclerView loadRecyclerView,
      ProgressBar progressBar, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.loadRecyclerView = loadRecyclerView;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * When attachToRoot is true the new tree is added to root; when it is false, root only supplies
   * layout parameters and the caller must add the returned view.
   */
  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, null, false, component);
  }

  public static FragmentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of fragment_activity; the result of the
    // inherited bind is cast to this type.
    return (FragmentActivityBinding)bind(component, view, R.layout.fragment_activity);
  }
}
