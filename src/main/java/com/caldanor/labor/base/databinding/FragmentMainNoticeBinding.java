/*
 * Exposes the ten named views of fragment_main_notice: three ImageViews, three LinearLayout
 * containers, title and content TextViews, a filler View and a WebView.
 * FragmentMainNoticeBindingImpl is a subclass that locates these views and passes them to the
 * protected constructor. Callers get an instance through inflate or bind, each of which hands
 * R.layout.fragment_main_notice and a binding component to ViewDataBinding. The subclass binds no
 * variables, so these fields are the whole useful surface.
 */
package com.caldanor.labor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.base.R;

public abstract class FragmentMainNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivTopBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewFill;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes views taken from fixed slots of its lookup array. Parameters of equal type
   * (three ImageViews, three LinearLayouts, two TextViews) must arrive in exactly this order, or
   * the fields will point at the wrong views.
   */
  protected FragmentMainNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLine, ImageView ivPic, ImageView ivTopBack, LinearLayout llContent,
      LinearLayout llText, LinearLayout llWeb, TextView tvContent, TextView tvTitle,
      View viewFill, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLine = ivLine;
    this.ivPic = ivPic;
    this.ivTopBack = ivTopBack;
    this.llContent = llContent;
    this.llText = llText;
    this.llWeb = llWeb;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewFill = viewFill;
    this.webView = webView;
  }

  @NonNull
  public static FragmentMainNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant. The parent and attach flag pass through untouched.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainNoticeBinding>inflateInternal(inflater, R.layout.fragment_main_notice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentMainNoticeBinding>inflateInternal(inflater, R.layout.fragment_main_notice, null, false, component);
  }

  public static FragmentMainNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_main_notice, and the cast
    // relies on that.
    return (FragmentMainNoticeBinding)bind(component, view, R.layout.fragment_main_notice);
  }
}
