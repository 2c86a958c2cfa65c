/*
 * Holds typed references to the sixteen views of the activity_login_register layout, and offers
 * static factories that inflate that layout or bind to an existing instance of it. The constructor
 * takes the views in alphabetical field order, so a subclass has to reorder whatever it finds in
 * the inflated tree before calling it; ActivityLoginRegisterBindingImpl does this from its
 * bindings array. The overloads without a component substitute DataBindingUtil's default component
 * and then follow the same path as the deprecated overloads that take one.
 */
package com.caldanor.labor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public abstract class ActivityLoginRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * Only the reference is kept here; reading or clearing its text is left to the code that owns
   * the binding.
   */
  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPhoneClean;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUnregistered;

  /**
   * There are sixteen view parameters of only six types, so swapping two of the same type would
   * still compile but would put the wrong view in a field.
   */
  protected ActivityLoginRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSendCode, CheckBox cbAgree, EditText edPhone, ImageView ivPhone,
      ImageView ivPhoneClean, RelativeLayout rlAgreement, RelativeLayout rlPhone, TitleBar titleBar,
      TextView tvAgreement, TextView tvAnd, TextView tvAppName, TextView tvPhoneNumber,
      TextView tvPolicy, TextView tvTitle, TextView tvTop, TextView tvUnregistered) {
    // ViewDataBinding keeps the root and the component; only the view references are stored in
    // this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendCode = btnSendCode;
    this.cbAgree = cbAgree;
    this.edPhone = edPhone;
    this.ivPhone = ivPhone;
    this.ivPhoneClean = ivPhoneClean;
    this.rlAgreement = rlAgreement;
    this.rlPhone = rlPhone;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvAnd = tvAnd;
    this.tvAppName = tvAppName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPolicy = tvPolicy;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.tvUnregistered = tvUnregistered;
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with DataBindingUtil's default component, so the result is the same as
    // calling the four-argument form with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_login_register through the given component and returns the
    // matching binding. attachToRoot decides whether root becomes the parent or only lends its
    // layout params.
    return ViewDataBinding.<ActivityLoginRegisterBinding>inflateInternal(inflater, R.layout.activity_login_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is equivalent to inflating with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityLoginRegisterBinding>inflateInternal(inflater, R.layout.activity_login_register, null, false, component);
  }

  public static ActivityLoginRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The existing view tree is used instead of inflating a new one, and the layout id selects
    // which binding type to create.
    return (ActivityLoginRegisterBinding)bind(component, view, R.layout.activity_login_register);
  }
}
