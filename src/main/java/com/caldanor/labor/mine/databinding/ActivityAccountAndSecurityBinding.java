/*
 * Holds typed references to the views of the activity_account_and_security layout: a TitleBar, a
 * SmartRefreshLayout, a LinearLayout named mainPage, four RelativeLayout rows, two ImageViews and
 * seven TextViews. The sixteen final fields are set once in the protected constructor, so a
 * subclass must create every instance. The static inflate and bind methods route the layout id
 * through the data binding library and cast the result to this type.
 */
package com.caldanor.labor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAccountAndSecurityBinding extends ViewDataBinding {
  public final ImageView ivAlipayIcon;

  public final ImageView ivWechatIcon;

  public final LinearLayout mainPage;

  public final RelativeLayout rlAccountCancel;

  public final RelativeLayout rlChangePassword;

  public final RelativeLayout rlChangePhone;

  public final RelativeLayout rlPhoneNum;

  public final SmartRefreshLayout smartRefresh;

  public final TitleBar titleBar;

  public final TextView tvAlipayBind;

  public final TextView tvAlipayNickName;

  public final TextView tvChangePassword;

  public final TextView tvChangePhone;

  public final TextView tvPhoneNum;

  public final TextView tvWechatBind;

  public final TextView tvWechatNickName;

  /**
   * Parameters follow the field order, not the order of views in the layout. Several parameters
   * share a type, so a subclass that swaps two RelativeLayouts or TextViews still compiles but
   * points a field at the wrong view.
   */
  protected ActivityAccountAndSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAlipayIcon, ImageView ivWechatIcon, LinearLayout mainPage,
      RelativeLayout rlAccountCancel, RelativeLayout rlChangePassword,
      RelativeLayout rlChangePhone, RelativeLayout rlPhoneNum, SmartRefreshLayout smartRefresh,
      TitleBar titleBar, TextView tvAlipayBind, TextView tvAlipayNickName,
      TextView tvChangePassword, TextView tvChangePhone, TextView tvPhoneNum,
      TextView tvWechatBind, TextView tvWechatNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlipayIcon = ivAlipayIcon;
    this.ivWechatIcon = ivWechatIcon;
    this.mainPage = mainPage;
    this.rlAccountCancel = rlAccountCancel;
    this.rlChangePassword = rlChangePassword;
    this.rlChangePhone = rlChangePhone;
    this.rlPhoneNum = rlPhoneNum;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvAlipayBind = tvAlipayBind;
    this.tvAlipayNickName = tvAlipayNickName;
    this.tvChangePassword = tvChangePassword;
    this.tvChangePhone = tvChangePhone;
    this.tvPhoneNum = tvPhoneNum;
    this.tvWechatBind = tvWechatBind;
    this.tvWechatNickName = tvWechatNickName;
  }

  public static ActivityAccountAndSecurityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and otherwise behaves as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountAndSecurityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it, with
    // every field already pointing at its view.
    return ViewDataBinding.<ActivityAccountAndSecurityBinding>inflateInternal(inflater, R.layout.activity_account_and_security, root, attachToRoot, component);
  }

  public static ActivityAccountAndSecurityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountAndSecurityBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the root's XML layout params are not resolved against a
    // container and the root is left unattached.
    return ViewDataBinding.<ActivityAccountAndSecurityBinding>inflateInternal(inflater, R.layout.activity_account_and_security, null, false, component);
  }

  public static ActivityAccountAndSecurityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountAndSecurityBinding bind(View view, Object component) {
    // Binds an existing view tree; view must be the root produced from
    // activity_account_and_security for the cast to succeed.
    return (ActivityAccountAndSecurityBinding)bind(component, view, R.layout.activity_account_and_security);
  }
}
