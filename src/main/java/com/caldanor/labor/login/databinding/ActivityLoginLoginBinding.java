/*
 * Exposes the views of the activity_login_login sign-in layout as public final fields. These
 * include the username and password EditText fields, the agreement CheckBox, the login button, and
 * rows of images and links for other sign-in routes. An instance comes from inflate, which creates
 * the tree, or from bind, which wraps one that already exists. The library resolves
 * R.layout.activity_login_login to the concrete subclass, which supplies every view through the
 * protected constructor. The overloads that omit the component argument fetch DataBindingUtil's
 * default component and forward to those that take it.
 */
package com.caldanor.labor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.login.R;

public abstract class ActivityLoginLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edUsername;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivAuthCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivPasswordClean;

  @NonNull
  public final ImageView ivPasswordClose;

  @NonNull
  public final ImageView ivPasswordOpen;

  @NonNull
  public final ImageView ivUsername;

  @NonNull
  public final ImageView ivUsernameClean;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlOtherLogin;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final RelativeLayout rlPwdReg;

  @NonNull
  public final RelativeLayout rlUsername;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  /**
   * The 29 view parameters follow field declaration order: buttons and checkboxes first, then
   * EditText, ImageView, LinearLayout, RelativeLayout and TextView groups. The subclass must pass
   * its casts in this same sequence. Within a group the compiler cannot catch swapped arguments;
   * for instance, putting ivPasswordOpen where ivPasswordClose belongs would compile and then wire
   * each field to the other view.
   */
  protected ActivityLoginLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, CheckBox cbAgree, EditText edPassword, EditText edUsername,
      ImageView ivAlipay, ImageView ivAuthCode, ImageView ivClose, ImageView ivPassword,
      ImageView ivPasswordClean, ImageView ivPasswordClose, ImageView ivPasswordOpen,
      ImageView ivUsername, ImageView ivUsernameClean, ImageView ivWechat, LinearLayout llOther,
      RelativeLayout rlAgreement, RelativeLayout rlOtherLogin, RelativeLayout rlPassword,
      RelativeLayout rlPwd, RelativeLayout rlPwdReg, RelativeLayout rlUsername, TextView tvAgreement,
      TextView tvAnd, TextView tvAppName, TextView tvForgetPassword, TextView tvPolicy,
      TextView tvRegister, TextView tvTitle, TextView tvTop) {
    // The base class takes ownership of the root view and component; _localFieldCount sizes its
    // table of observable field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbAgree = cbAgree;
    this.edPassword = edPassword;
    this.edUsername = edUsername;
    this.ivAlipay = ivAlipay;
    this.ivAuthCode = ivAuthCode;
    this.ivClose = ivClose;
    this.ivPassword = ivPassword;
    this.ivPasswordClean = ivPasswordClean;
    this.ivPasswordClose = ivPasswordClose;
    this.ivPasswordOpen = ivPasswordOpen;
    this.ivUsername = ivUsername;
    this.ivUsernameClean = ivUsernameClean;
    this.ivWechat = ivWechat;
    this.llOther = llOther;
    this.rlAgreement = rlAgreement;
    this.rlOtherLogin = rlOtherLogin;
    this.rlPassword = rlPassword;
    this.rlPwd = rlPwd;
    this.rlPwdReg = rlPwdReg;
    this.rlUsername = rlUsername;
    this.tvAgreement = tvAgreement;
    this.tvAnd = tvAnd;
    this.tvAppName = tvAppName;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPolicy = tvPolicy;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @NonNull
  public static ActivityLoginLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only if attachToRoot is true. The cast to this
    // type holds because the library maps this layout id to the subclass.
    return (ActivityLoginLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned tree is unattached, and its root view carries
    // no layout parameters from a container.
    return (ActivityLoginLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_login, null, false, component);
  }

  public static ActivityLoginLoginBinding bind(@NonNull View view) {
    // For a tree already inflated from activity_login_login, obtains its binding using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding type the library creates; a view from any other layout
    // will not produce this type.
    return (ActivityLoginLoginBinding)bind(component, view, R.layout.activity_login_login);
  }
}
