/*
 * Provides final fields for the views of the activity_login_bind_wechat layout and static inflate
 * and bind methods for it. Each inflate path reaches ViewDataBinding.inflateInternal with this
 * layout id, and each bind path reaches ViewDataBinding.bind. The concrete class returned is
 * chosen by the runtime and fills the fields through the protected constructor. Callers then use
 * the fields directly.
 */
package com.caldanor.labor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.login.R;

/**
 * Not instantiated directly; use the static methods, which return a runtime-built subclass.
 */
public abstract class ActivityLoginBindWechatBinding extends ViewDataBinding {
  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edUsername;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivPasswordClean;

  @NonNull
  public final ImageView ivUsername;

  @NonNull
  public final ImageView ivUsernameClean;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlPwdReg;

  @NonNull
  public final RelativeLayout rlUsername;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvWechatLogin;

  /**
   * Arguments follow alphabetical field order, for example edPassword before edUsername. Swapping
   * same-typed arguments compiles but misassigns views.
   */
  protected ActivityLoginBindWechatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edPassword, EditText edUsername, ImageView ivPassword,
      ImageView ivPasswordClean, ImageView ivUsername, ImageView ivUsernameClean,
      RelativeLayout rlPassword, RelativeLayout rlPwdReg, RelativeLayout rlUsername,
      TitleBar titleBar, TextView tvAppName, TextView tvForgetPassword, TextView tvRegister,
      TextView tvTitle, TextView tvTop, TextView tvWechatLogin) {
    // Passes the component, root and observed-field count to the base class before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.edPassword = edPassword;
    this.edUsername = edUsername;
    this.ivPassword = ivPassword;
    this.ivPasswordClean = ivPasswordClean;
    this.ivUsername = ivUsername;
    this.ivUsernameClean = ivUsernameClean;
    this.rlPassword = rlPassword;
    this.rlPwdReg = rlPwdReg;
    this.rlUsername = rlUsername;
    this.titleBar = titleBar;
    this.tvAppName = tvAppName;
    this.tvForgetPassword = tvForgetPassword;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.tvWechatLogin = tvWechatLogin;
  }

  @NonNull
  public static ActivityLoginBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot true adds the result to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout id and optional parent go straight to inflateInternal.
    return ViewDataBinding.<ActivityLoginBindWechatBinding>inflateInternal(inflater, R.layout.activity_login_bind_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false, so the inflated view is not added anywhere.
    return ViewDataBinding.<ActivityLoginBindWechatBinding>inflateInternal(inflater, R.layout.activity_login_bind_wechat, null, false, component);
  }

  public static ActivityLoginBindWechatBinding bind(@NonNull View view) {
    // Builds a binding over a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBindWechatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the runtime constructs the matching binding, then casts it to this
    // type.
    return (ActivityLoginBindWechatBinding)bind(component, view, R.layout.activity_login_bind_wechat);
  }
}
