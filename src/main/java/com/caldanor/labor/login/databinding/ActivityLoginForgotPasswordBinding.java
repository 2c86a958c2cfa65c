/*
 * Holds references to the views of the activity_login_forgot_password layout. Those views include
 * two password EditText fields, the image views beside them, a confirm button and a title bar.
 * Callers obtain an instance through inflate, which creates the view tree, or bind, which wraps an
 * existing one. Both routes name R.layout.activity_login_forgot_password, and the library returns
 * the concrete subclass, which feeds the located views into the constructor. Overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package com.caldanor.labor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class ActivityLoginForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edPasswordCheck;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivPasswordCheck;

  @NonNull
  public final ImageView ivPasswordCheckClean;

  @NonNull
  public final ImageView ivPasswordClean;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlPasswordCheck;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMust;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  /**
   * Parameters follow the declaration order of the fields, and the subclass must pass views in
   * exactly this order. Two parameters of the same type, such as edPassword and edPasswordCheck,
   * would be silently swapped if the order slipped, since the compiler cannot tell them apart.
   */
  protected ActivityLoginForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, EditText edPassword, EditText edPasswordCheck,
      ImageView ivPassword, ImageView ivPasswordCheck, ImageView ivPasswordCheckClean,
      ImageView ivPasswordClean, RelativeLayout rlPassword, RelativeLayout rlPasswordCheck,
      TitleBar titleBar, TextView tvMust, TextView tvTitle, TextView tvTop) {
    // The base class keeps the root view and component; _localFieldCount sets how many observable
    // fields it can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.edPassword = edPassword;
    this.edPasswordCheck = edPasswordCheck;
    this.ivPassword = ivPassword;
    this.ivPasswordCheck = ivPasswordCheck;
    this.ivPasswordCheckClean = ivPasswordCheckClean;
    this.ivPasswordClean = ivPasswordClean;
    this.rlPassword = rlPassword;
    this.rlPasswordCheck = rlPasswordCheck;
    this.titleBar = titleBar;
    this.tvMust = tvMust;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @NonNull
  public static ActivityLoginForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and casts the binding the
    // library returns for this layout.
    return (ActivityLoginForgotPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the detached form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the tree's own root view receives no layout parameters from a parent until
    // the caller attaches it.
    return (ActivityLoginForgotPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_forgot_password, null, false, component);
  }

  public static ActivityLoginForgotPasswordBinding bind(@NonNull View view) {
    // Uses the default component for a view tree that was inflated without a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginForgotPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_login_forgot_password for the
    // lookup by layout id to yield this type.
    return (ActivityLoginForgotPasswordBinding)bind(component, view, R.layout.activity_login_forgot_password);
  }
}
