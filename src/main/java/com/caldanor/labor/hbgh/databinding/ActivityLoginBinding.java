/*
 * Exposes typed references to the eight id-bearing views of the activity_login layout: a check
 * box, three linear layouts, an image view, a relative layout and two text views. Callers get an
 * instance by inflating the layout through an inflate overload, or by wrapping an existing tree
 * with bind. ViewDataBinding creates the concrete subclass, which finds and casts each view and
 * passes them all to the protected constructor. The constructor sets each final field once.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.hbgh.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final LinearLayout clAlipay;

  @NonNull
  public final LinearLayout clPhone;

  @NonNull
  public final LinearLayout clWechat;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPolicy;

  /**
   * The parameters arrive in the subclass's slot order, already cast; _localFieldCount is the
   * number of observable fields the subclass watches.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, LinearLayout clAlipay, LinearLayout clPhone, LinearLayout clWechat,
      ImageView ivClose, RelativeLayout rlAgreement, TextView tvAgreement, TextView tvPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.clAlipay = clAlipay;
    this.clPhone = clPhone;
    this.clWechat = clWechat;
    this.ivClose = ivClose;
    this.rlAgreement = rlAgreement;
    this.tvAgreement = tvAgreement;
    this.tvPolicy = tvPolicy;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so the caller only chooses the parent and
    // whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout
    // parameters, and a null root is allowed.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false together give a root view not yet attached anywhere, which the caller
    // must add itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from activity_login; a view from another layout does not give
    // this binding type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
