/*
 * Collects the views of fragment_web_link into final public fields: back, close, collect and share
 * icons with a title text in a RelativeLayout, plus a progress bar, a frame layout, a WebView, a
 * RecyclerView and the page LinearLayout. Overloads without a component read DataBindingUtil's
 * default component and call the deprecated overloads. Those pass R.layout.fragment_web_link to
 * ViewDataBinding to inflate it or bind an existing view. FragmentWebLinkBindingImpl, in this
 * package, is a subclass that supplies the views from its id table.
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

public abstract class FragmentWebLinkBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters share alphabetical order, while FragmentWebLinkBindingImpl
   * numbers the same views differently in its id table.
   */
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
  public final RecyclerView loadRecyclerView;

  @NonNull
  public final LinearLayout mainPage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Each parameter is stored unchanged into the field of the same name, so a subclass must pass
   * views in this order.
   */
  protected FragmentWebLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivBack, ImageView ivClose, ImageView ivCollect,
      ImageView ivShare, RecyclerView loadRecyclerView, LinearLayout mainPage,
      ProgressBar progressBar, RelativeLayout rlTitle, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.loadRecyclerView = loadRecyclerView;
    this.mainPage = mainPage;
    this.progressBar = progressBar;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * Typical fragment call: inflate(inflater, container, false), so the root takes the container's
   * layout params without being added to it.
   */
  public static FragmentWebLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebLinkBinding>inflateInternal(inflater, R.layout.fragment_web_link, root, attachToRoot, component);
  }

  public static FragmentWebLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a standalone tree with no parent, so nothing is attached.
    return ViewDataBinding.<FragmentWebLinkBinding>inflateInternal(inflater, R.layout.fragment_web_link, null, false, component);
  }

  public static FragmentWebLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // component may be null, as the annotation allows.
    return (FragmentWebLinkBinding)bind(component, view, R.layout.fragment_web_link);
  }
}
