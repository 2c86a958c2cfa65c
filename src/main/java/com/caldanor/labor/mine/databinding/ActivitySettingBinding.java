/*
 * Holds the views of the activity_setting layout as public final fields: ten RelativeLayout rows,
 * a title bar and two TextViews for the cache size and the version code. The static methods either
 * inflate R.layout.activity_setting through ViewDataBinding.inflateInternal or wrap an existing
 * tree through ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it. A subclass builds the instance,
 * finding each view and handing all thirteen to the protected constructor in its parameter order.
 */
package com.caldanor.labor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.mine.R;
import com.hjq.bar.TitleBar;

/**
 * Views of the settings screen (activity_setting): one row per setting, the cache size and the version.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlAccountAndSecurity;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlCleanCache;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlInformation;

  @NonNull
  public final RelativeLayout rlInviteFriends;

  @NonNull
  public final RelativeLayout rlMainCase;

  @NonNull
  public final RelativeLayout rlPersonalPermissionList;

  @NonNull
  public final RelativeLayout rlShareList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * TextView for the cache size; the binding only exposes it, and whatever text it shows is set by
   * the caller.
   */
  @NonNull
  public final TextView tvCacheSize;

  /**
   * TextView for the version code; nothing here writes to it, so callers set its text.
   */
  @NonNull
  public final TextView tvVersionCode;

  /**
   * The thirteen views arrive in alphabetical order of their ids, and each is stored in the field
   * of the same name; a subclass must pass them in this exact order, since adjacent RelativeLayout
   * parameters would accept a swapped view without a compile error.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlAboutUs, RelativeLayout rlAccountAndSecurity,
      RelativeLayout rlAddress, RelativeLayout rlCleanCache, RelativeLayout rlCollect,
      RelativeLayout rlInformation, RelativeLayout rlInviteFriends, RelativeLayout rlMainCase,
      RelativeLayout rlPersonalPermissionList, RelativeLayout rlShareList, TitleBar titleBar,
      TextView tvCacheSize, TextView tvVersionCode) {
    // Passes the observed-field count to ViewDataBinding before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAboutUs = rlAboutUs;
    this.rlAccountAndSecurity = rlAccountAndSecurity;
    this.rlAddress = rlAddress;
    this.rlCleanCache = rlCleanCache;
    this.rlCollect = rlCollect;
    this.rlInformation = rlInformation;
    this.rlInviteFriends = rlInviteFriends;
    this.rlMainCase = rlMainCase;
    this.rlPersonalPermissionList = rlPersonalPermissionList;
    this.rlShareList = rlShareList;
    this.titleBar = titleBar;
    this.tvCacheSize = tvCacheSize;
    this.tvVersionCode = tvVersionCode;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need none; attachToRoot decides whether the inflated
    // settings tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_setting and returns the binding made for it,
    // typed as ActivitySettingBinding.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree, so the caller must put
    // binding.getRoot() on screen itself.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Delegates with the default component to the bind overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for activity_setting on this view, and the
    // result is cast to this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
