/*
 * Binds the activity_receiving_address layout: a title bar, a SmartRefreshLayout wrapping a
 * SwipeRecyclerView, an add text view and the main RelativeLayout. Static factories either inflate
 * R.layout.activity_receiving_address through ViewDataBinding.inflateInternal or bind an existing
 * view through ViewDataBinding.bind. The convenience overloads supply DataBindingUtil's default
 * component. Each view reference is final and set only in the protected constructor, so it stays
 * the same for the life of the binding.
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

public abstract class ActivityReceivingAddressBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainPage;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAdd;

  /**
   * Arguments arrive in alphabetical field order and are stored without change.
   */
  protected ActivityReceivingAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout mainPage, SwipeRecyclerView recyclerView,
      SmartRefreshLayout smartRefresh, TitleBar titleBar, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPage = mainPage;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static ActivityReceivingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; otherwise root only shapes its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityReceivingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both attached and detached inflation pass this same layout id.
    return ViewDataBinding.<ActivityReceivingAddressBinding>inflateInternal(inflater, R.layout.activity_receiving_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceivingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a container, the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityReceivingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the tree is never added to a parent here.
    return ViewDataBinding.<ActivityReceivingAddressBinding>inflateInternal(inflater, R.layout.activity_receiving_address, null, false, component);
  }

  public static ActivityReceivingAddressBinding bind(@NonNull View view) {
    // An existing binding on the view is reused rather than replaced.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityReceivingAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup being keyed by activity_receiving_address.
    return (ActivityReceivingAddressBinding)bind(component, view, R.layout.activity_receiving_address);
  }
}
