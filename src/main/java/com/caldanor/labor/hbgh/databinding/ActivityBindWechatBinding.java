/*
 * Typed view holder for the activity_bind_wechat layout under Android data binding. It exposes the
 * fourteen id'd views as final fields: two input fields, their icons and containers, a title bar
 * and several text views. Static factories inflate that layout or wrap a view already inflated
 * from it. The concrete subclass finds each view and passes it to the protected constructor in
 * field order, and every factory hands the same layout resource to the library.
 */
package com.caldanor.labor.hbgh.databinding;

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
import com.caldanor.labor.hbgh.R;

public abstract class ActivityBindWechatBinding extends ViewDataBinding {
  @NonNull
  public final EditText edCaptcha;

  @NonNull
  public final EditText edUsername;

  @NonNull
  public final ImageView ivCaptcha;

  @NonNull
  public final ImageView ivUsername;

  @NonNull
  public final ImageView ivUsernameClean;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlUsername;

  @NonNull
  public final TitleBar titleBar;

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

  @NonNull
  public final TextView tvWechatLogin;

  /**
   * Takes views the subclass has already found, in field order. _localFieldCount is the count of
   * observable fields watched, and the subclass passes 0 because the layout declares no variables.
   */
  protected ActivityBindWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edCaptcha, EditText edUsername, ImageView ivCaptcha, ImageView ivUsername,
      ImageView ivUsernameClean, RelativeLayout rlPassword, RelativeLayout rlUsername,
      TitleBar titleBar, TextView tvAppName, TextView tvGetCaptcha, TextView tvTitle, TextView tvTop,
      TextView tvUnregistered, TextView tvWechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edCaptcha = edCaptcha;
    this.edUsername = edUsername;
    this.ivCaptcha = ivCaptcha;
    this.ivUsername = ivUsername;
    this.ivUsernameClean = ivUsernameClean;
    this.rlPassword = rlPassword;
    this.rlUsername = rlUsername;
    this.titleBar = titleBar;
    this.tvAppName = tvAppName;
    this.tvGetCaptcha = tvGetCaptcha;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.tvUnregistered = tvUnregistered;
    this.tvWechatLogin = tvWechatLogin;
  }

  @NonNull
  public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component. With attachToRoot false, root only contributes
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflating paths end in inflateInternal with the same layout resource, so the cast
    // result matches this class.
    return ViewDataBinding.<ActivityBindWechatBinding>inflateInternal(inflater, R.layout.activity_bind_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityBindWechatBinding>inflateInternal(inflater, R.layout.activity_bind_wechat, null, false, component);
  }

  public static ActivityBindWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_bind_wechat instead of inflating it again.
    return (ActivityBindWechatBinding)bind(component, view, R.layout.activity_bind_wechat);
  }
}
