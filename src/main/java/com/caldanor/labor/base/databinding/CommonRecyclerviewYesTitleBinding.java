/*
 * Gives the same kind of access for common_recyclerview_yes_title, which adds a TitleBar to the
 * root RelativeLayout, SmartRefreshLayout and two RecyclerViews. The inflate overloads and bind
 * all route to ViewDataBinding with R.layout.common_recyclerview_yes_title and fill in
 * DataBindingUtil.getDefaultComponent() when no component is passed. Code written against both
 * list bindings can share recyclerView, smartRefresh, loadRecyclerView and mainPage. Only this
 * type exposes titleBar, and the two types share no supertype beyond ViewDataBinding.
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

import com.hjq.bar.TitleBar;
import com.caldanor.labor.base.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CommonRecyclerviewYesTitleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView loadRecyclerView;

  @NonNull
  public final RelativeLayout mainPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBar titleBar;

  /**
   * A subclass must pass the views in the declared order. The two RecyclerView parameters share a
   * type, so swapping them would still compile but bind the wrong lists.
   */
  protected CommonRecyclerviewYesTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView loadRecyclerView, RelativeLayout mainPage,
      RecyclerView recyclerView, SmartRefreshLayout smartRefresh, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadRecyclerView = loadRecyclerView;
    this.mainPage = mainPage;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
  }

  @NonNull
  public static CommonRecyclerviewYesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the caller's parent for layout params. With attachToRoot true, the inflated root is
    // also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonRecyclerviewYesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonRecyclerviewYesTitleBinding>inflateInternal(inflater, R.layout.common_recyclerview_yes_title, root, attachToRoot, component);
  }

  @NonNull
  public static CommonRecyclerviewYesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonRecyclerviewYesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result comes back detached.
    return ViewDataBinding.<CommonRecyclerviewYesTitleBinding>inflateInternal(inflater, R.layout.common_recyclerview_yes_title, null, false, component);
  }

  public static CommonRecyclerviewYesTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonRecyclerviewYesTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated. The cast expects a view from this layout.
    return (CommonRecyclerviewYesTitleBinding)bind(component, view, R.layout.common_recyclerview_yes_title);
  }
}
