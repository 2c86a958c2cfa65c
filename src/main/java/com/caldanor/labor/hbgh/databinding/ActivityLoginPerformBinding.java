/*
 * Holds typed, final references to the fourteen views with ids in the activity_login_perform
 * layout, along with static entry points that create them. The inflate overloads load the layout
 * and bind it in one step, while bind wraps a view tree that is already inflated. Each shorter
 * overload fills in the default binding component and hands over to a longer one. The class is
 * abstract, and ActivityLoginPerformBindingImpl supplies the views through the protected
 * constructor.
 */
package com.caldanor.labor.hbgh.databinding;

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

import com.caldanor.labor.hbgh.R;

public abstract class ActivityLoginPerformBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edCaptcha;

  @NonNull
  public final EditText edUsername;

  @NonNull
  public final ImageView ivCaptcha;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivUsername;

  @NonNull
  public final ImageView ivUsernameClean;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlUsername;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvGetCaptcha;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUnregistered;

  /**
   * Each view is stored once, and the views arrive in field declaration order. A subclass must
   * pass them positionally in exactly this order, or two views of the same type, such as edCaptcha
   * and edUsername, would be swapped without any compile error.
   */
  protected ActivityLoginPerformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText edCaptcha, EditText edUsername, ImageView ivCaptcha,
      ImageView ivClose, ImageView ivUsername, ImageView ivUsernameClean, RelativeLayout rlPassword,
      RelativeLayout rlUsername, TextView tvAppName, TextView tvGetCaptcha, TextView tvTitle,
      TextView tvTop, TextView tvUnregistered) {
    // The local field count tells the base class how many observable fields to track; the login
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edCaptcha = edCaptcha;
    this.edUsername = edUsername;
    this.ivCaptcha = ivCaptcha;
    this.ivClose = ivClose;
    this.ivUsername = ivUsername;
    this.ivUsernameClean = ivUsernameClean;
    this.rlPassword = rlPassword;
    this.rlUsername = rlUsername;
    this.tvAppName = tvAppName;
    this.tvGetCaptcha = tvGetCaptcha;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.tvUnregistered = tvUnregistered;
  }

  @NonNull
  public static ActivityLoginPerformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component held by DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPerformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters for the top view, and attachToRoot decides
    // whether the new views are also added to it.
    return ViewDataBinding.<ActivityLoginPerformBinding>inflateInternal(inflater, R.layout.activity_login_perform, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPerformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPerformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the top view gets no parent-derived layout parameters and
    // stays detached until the caller adds it.
    return ViewDataBinding.<ActivityLoginPerformBinding>inflateInternal(inflater, R.layout.activity_login_perform, null, false, component);
  }

  public static ActivityLoginPerformBinding bind(@NonNull View view) {
    // Expects the top view of an inflated activity_login_perform tree, bound here with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPerformBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginPerformBinding)bind(component, view, R.layout.activity_login_perform);
  }
}
