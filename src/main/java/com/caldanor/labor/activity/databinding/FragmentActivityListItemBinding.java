/*
 * Declares the binding type for fragment_activity_list_item, holding two RecyclerViews and a
 * SmartRefreshLayout as final fields. The inflate overloads end in ViewDataBinding.inflateInternal
 * with this layout's id and fall back to DataBindingUtil.getDefaultComponent() when no component
 * is passed. bind goes through the mapper, which checks the root tag and builds
 * FragmentActivityListItemBindingImpl to supply the three views.
 */
package com.caldanor.labor.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.activity.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of fragment_activity_list_item: one status page of activities with its loading skeleton.
 */
public abstract class FragmentActivityListItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView loadRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The fields are final and assigned once; the subclass supplies them from the mapped view array
   * and passes 0 observed fields.
   */
  protected FragmentActivityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView loadRecyclerView, RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadRecyclerView = loadRecyclerView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentActivityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot through, so the new view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityListItemBinding>inflateInternal(inflater, R.layout.fragment_activity_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to its
    // container.
    return ViewDataBinding.<FragmentActivityListItemBinding>inflateInternal(inflater, R.layout.fragment_activity_list_item, null, false, component);
  }

  public static FragmentActivityListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws from the mapper when the view's tag is missing or belongs to another layout, rather
    // than returning a wrong binding.
    return (FragmentActivityListItemBinding)bind(component, view, R.layout.fragment_activity_list_item);
  }
}
