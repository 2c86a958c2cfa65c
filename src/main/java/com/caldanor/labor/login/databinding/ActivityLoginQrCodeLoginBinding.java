/*
 * Exposes the views of the activity_login_qr_code_login layout as typed final fields, and supplies
 * static factories that either inflate that layout or wrap a view tree already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind, each with this layout id. The overloads that take no component fill in
 * DataBindingUtil's default one. The abstract class only stores views, and a concrete subclass
 * hands them to the protected constructor.
 */
package com.caldanor.labor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.login.R;

public abstract class ActivityLoginQrCodeLoginBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so callers can keep
   * the reference for as long as the binding lives.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBrowser;

  @NonNull
  public final TextView tvOs;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  protected ActivityLoginQrCodeLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnLogin, ImageView imageView,
      TitleBar titleBar, TextView tvAddress, TextView tvBrowser, TextView tvOs, TextView tvTitle,
      View view) {
    // _localFieldCount tells ViewDataBinding how many observable fields it will track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnLogin = btnLogin;
    this.imageView = imageView;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvBrowser = tvBrowser;
    this.tvOs = tvOs;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static ActivityLoginQrCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered globally with DataBindingUtil, and it may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginQrCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params and the caller attaches the view.
    return ViewDataBinding.<ActivityLoginQrCodeLoginBinding>inflateInternal(inflater, R.layout.activity_login_qr_code_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginQrCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginQrCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root view detached and without any parent layout
    // params.
    return ViewDataBinding.<ActivityLoginQrCodeLoginBinding>inflateInternal(inflater, R.layout.activity_login_qr_code_login, null, false, component);
  }

  public static ActivityLoginQrCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginQrCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the binding is created under this layout id.
    return (ActivityLoginQrCodeLoginBinding)bind(component, view, R.layout.activity_login_qr_code_login);
  }
}
