/*
 * Holds typed references to the six views with ids in the fragment_guidance layout: two
 * LinearLayouts, three RecyclerViews and a SmartRefreshLayout. It also offers static ways to
 * create or attach them. Inflation goes through ViewDataBinding.inflateInternal with that layout
 * id, and binding an existing tree goes through the inherited bind. Both use DataBindingUtil's
 * default component unless one is passed in. The fields are set only by the protected constructor,
 * which the concrete subclass calls.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.hbgh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGuidanceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final RecyclerView loadRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The three RecyclerViews arrive in a fixed order: loadRecyclerView, recyclerView, then
   * recyclerViewMenu. A caller that swaps them would store the views under the wrong fields.
   */
  protected FragmentGuidanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llApply, LinearLayout llOnline, RecyclerView loadRecyclerView,
      RecyclerView recyclerView, RecyclerView recyclerViewMenu, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llApply = llApply;
    this.llOnline = llOnline;
    this.loadRecyclerView = loadRecyclerView;
    this.recyclerView = recyclerView;
    this.recyclerViewMenu = recyclerViewMenu;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and passed on unchanged to inflateInternal together with root
   * and attachToRoot.
   */
  @NonNull
  @Deprecated
  public static FragmentGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuidanceBinding>inflateInternal(inflater, R.layout.fragment_guidance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuidanceBinding>inflateInternal(inflater, R.layout.fragment_guidance, null, false, component);
  }

  public static FragmentGuidanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuidanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of fragment_guidance; the inherited bind's result is cast to
    // this type.
    return (FragmentGuidanceBinding)bind(component, view, R.layout.fragment_guidance);
  }
}
