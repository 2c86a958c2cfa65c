/*
 * Declares the binding type for the activity_activitys_search layout: six public view fields set
 * once by the constructor, plus static inflate and bind helpers. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). bind goes through the mapper, which checks
 * the root view's tag and builds ActivityActivitysSearchBindingImpl, the concrete subclass that
 * supplies the views.
 */
package com.caldanor.labor.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.activity.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of activity_activitys_search: the search box, its history and the result list.
 */
public abstract class ActivityActivitysSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText edSearchInput;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCancel;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0 because nothing in
   * the layout is observed.
   */
  protected ActivityActivitysSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edSearchInput, ImageView ivDelete, RecyclerView recyclerView, RecyclerView rvHistory, SmartRefreshLayout smartRefresh, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearchInput = edSearchInput;
    this.ivDelete = ivDelete;
    this.recyclerView = recyclerView;
    this.rvHistory = rvHistory;
    this.smartRefresh = smartRefresh;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivityActivitysSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with root as the parent; attachToRoot decides whether the new view is also added to
    // it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivitysSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivitysSearchBinding>inflateInternal(inflater, R.layout.activity_activitys_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivitysSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivitysSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<ActivityActivitysSearchBinding>inflateInternal(inflater, R.layout.activity_activitys_search, null, false, component);
  }

  public static ActivityActivitysSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivitysSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns ActivityActivitysSearchBindingImpl for this
    // layout. A root without a tag throws RuntimeException, and a tag for another layout throws
    // IllegalArgumentException.
    return (ActivityActivitysSearchBinding)bind(component, view, R.layout.activity_activitys_search);
  }
}
