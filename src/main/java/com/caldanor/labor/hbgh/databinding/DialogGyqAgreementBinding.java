/*
 * Holds typed references to the four views with ids in the dialog_gyq_agreement layout: a
 * CheckBox, two TextViews and a WebView. It also offers static ways to obtain them. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, while the bind overloads
 * wrap a view tree that is already inflated. When no component is given, DataBindingUtil's default
 * component is used. The concrete subclass supplies the views through the protected constructor.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.hbgh.R;

public abstract class DialogGyqAgreementBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * The views are stored exactly as passed and cannot be reassigned because the fields are final;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DialogGyqAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, TextView tvKnow, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.tvKnow = tvKnow;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static DialogGyqAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGyqAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGyqAgreementBinding>inflateInternal(inflater, R.layout.dialog_gyq_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGyqAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * There is no parent here, so the layout is inflated with a null root and not attached, and the
   * caller must add the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static DialogGyqAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGyqAgreementBinding>inflateInternal(inflater, R.layout.dialog_gyq_agreement, null, false, component);
  }

  public static DialogGyqAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGyqAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGyqAgreementBinding)bind(component, view, R.layout.dialog_gyq_agreement);
  }
}
