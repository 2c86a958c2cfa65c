/*
 * Declares typed final references to the twelve identified views of the activity_web_link layout:
 * a WebView with a ProgressBar, a title row with back, close, collect and share images and a title
 * text, plus a RecyclerView and container layouts. A subclass supplies the views through the
 * protected constructor, and callers obtain instances from static inflate or bind factories, whose
 * component-free forms forward DataBindingUtil.getDefaultComponent.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.hbgh.R;

public abstract class ActivityWebLinkBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final RecyclerView loadRecyclerView;

  @NonNull
  public final LinearLayout mainPage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Page content view; loading and settings are left to callers, as this binding configures
   * nothing.
   */
  @NonNull
  public final WebView webView;

  /**
   * Four ImageView and two LinearLayout parameters sit in alphabetical field order, so a subclass
   * must keep ivBack, ivClose, ivCollect, ivShare and then llBox before mainPage, or views land in
   * the wrong fields without a compile error.
   */
  protected ActivityWebLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivBack, ImageView ivClose, ImageView ivCollect,
      ImageView ivShare, LinearLayout llBox, RecyclerView loadRecyclerView, LinearLayout mainPage,
      ProgressBar progressBar, RelativeLayout rlTitle, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.llBox = llBox;
    this.loadRecyclerView = loadRecyclerView;
    this.mainPage = mainPage;
    this.progressBar = progressBar;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument deprecated form, both passing
    // R.layout.activity_web_link to inflateInternal.
    return ViewDataBinding.<ActivityWebLinkBinding>inflateInternal(inflater, R.layout.activity_web_link, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view detached from any ViewGroup.
    return ViewDataBinding.<ActivityWebLinkBinding>inflateInternal(inflater, R.layout.activity_web_link, null, false, component);
  }

  public static ActivityWebLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id to this type.
    return (ActivityWebLinkBinding)bind(component, view, R.layout.activity_web_link);
  }
}
