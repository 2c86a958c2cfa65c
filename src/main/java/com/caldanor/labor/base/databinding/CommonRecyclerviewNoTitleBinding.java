/*
 * Gives typed access to the views of the common_recyclerview_no_title layout: a root
 * RelativeLayout, a SmartRefreshLayout and two RecyclerViews. Callers either inflate the layout
 * through one of the inflate overloads or wrap an existing view with bind. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.common_recyclerview_no_title, and DataBindingUtil's default component is filled in when
 * the caller gives none. The class is abstract, so a subclass must fill the four final fields
 * through the protected constructor.
 */
package com.caldanor.labor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.base.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CommonRecyclerviewNoTitleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView loadRecyclerView;

  @NonNull
  public final RelativeLayout mainPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The views are stored once and never
   * reassigned, so they stay the ones found in the inflated hierarchy.
   */
  protected CommonRecyclerviewNoTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView loadRecyclerView, RelativeLayout mainPage,
      RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadRecyclerView = loadRecyclerView;
    this.mainPage = mainPage;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static CommonRecyclerviewNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonRecyclerviewNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonRecyclerviewNoTitleBinding>inflateInternal(inflater, R.layout.common_recyclerview_no_title, root, attachToRoot, component);
  }

  @NonNull
  public static CommonRecyclerviewNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonRecyclerviewNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that gets no layout params
    // from a parent.
    return ViewDataBinding.<CommonRecyclerviewNoTitleBinding>inflateInternal(inflater, R.layout.common_recyclerview_no_title, null, false, component);
  }

  public static CommonRecyclerviewNoTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonRecyclerviewNoTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout, and the layout id is what
    // ViewDataBinding is asked to bind against.
    return (CommonRecyclerviewNoTitleBinding)bind(component, view, R.layout.common_recyclerview_no_title);
  }
}
