/*
 * Declares the binding type for fragment_all_activity: the chooser row llChoose, its label
 * tvTypeName, two RecyclerViews and the SmartRefreshLayout, all final and set in the constructor.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. bind goes through the mapper,
 * which checks the root tag and builds FragmentAllActivityBindingImpl to supply the five views.
 */
package com.caldanor.labor.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.activity.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of fragment_all_activity: the organisation chooser row and the activity list.
 */
public abstract class FragmentAllActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final RecyclerView loadRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Arguments arrive in the order the subclass reads them from array slots 1 to 5, with 0 observed
   * fields.
   */
  protected FragmentAllActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChoose, RecyclerView loadRecyclerView, RecyclerView recyclerView, SmartRefreshLayout smartRefresh, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChoose = llChoose;
    this.loadRecyclerView = loadRecyclerView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvTypeName = tvTypeName;
  }

  @NonNull
  public static FragmentAllActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot unchanged; the view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllActivityBinding>inflateInternal(inflater, R.layout.fragment_all_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so getRoot() must be added to a container by the
    // caller.
    return ViewDataBinding.<FragmentAllActivityBinding>inflateInternal(inflater, R.layout.fragment_all_activity, null, false, component);
  }

  public static FragmentAllActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // A root with no tag throws RuntimeException, and a tag from another layout throws
    // IllegalArgumentException, both from the mapper.
    return (FragmentAllActivityBinding)bind(component, view, R.layout.fragment_all_activity);
  }
}
