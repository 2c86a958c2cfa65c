/*
 * Exposes the views of the activity_receiving_address_select layout, which has the same view types
 * as the address list: a refresh layout around a SwipeRecyclerView, a title bar and a main
 * RelativeLayout, but tvConfirm in place of an add button. Static inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.activity_receiving_address_select, and bind
 * overloads go through ViewDataBinding.bind for an inflated view. Overloads without a component
 * argument add DataBindingUtil's default component and forward to the deprecated form. The fields
 * are final and assigned once in the constructor.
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

import com.hjq.bar.TitleBar;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.widget.swipe.SwipeRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityReceivingAddressSelectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainPage;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Stores the five views as given; no lookup happens here.
   */
  protected ActivityReceivingAddressSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout mainPage, SwipeRecyclerView recyclerView,
      SmartRefreshLayout smartRefresh, TitleBar titleBar, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPage = mainPage;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityReceivingAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; the attachToRoot flag decides whether root becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityReceivingAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation with a parent reaches ViewDataBinding here.
    return ViewDataBinding.<ActivityReceivingAddressSelectBinding>inflateInternal(inflater, R.layout.activity_receiving_address_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceivingAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned tree is detached and must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityReceivingAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with false attach, the detached form of the call above.
    return ViewDataBinding.<ActivityReceivingAddressSelectBinding>inflateInternal(inflater, R.layout.activity_receiving_address_select, null, false, component);
  }

  public static ActivityReceivingAddressSelectBinding bind(@NonNull View view) {
    // Returns the view's existing binding if one was already made, so repeated calls give the same
    // object.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityReceivingAddressSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches because the lookup is tied to this layout's resource id.
    return (ActivityReceivingAddressSelectBinding)bind(component, view, R.layout.activity_receiving_address_select);
  }
}
