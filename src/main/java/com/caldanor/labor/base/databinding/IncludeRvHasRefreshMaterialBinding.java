/*
 * Gives typed access to include_rv_has_refresh_material: a SmartRefreshLayout, a RelativeLayout
 * named mainPage and a RecyclerView. IncludeRvHasRefreshMaterialBindingImpl supplies these views
 * from its lookup array. Callers get instances through the inflate overloads or bind, each of
 * which forwards R.layout.include_rv_has_refresh_material and a binding component to
 * ViewDataBinding.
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

public abstract class IncludeRvHasRefreshMaterialBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The parameter order is mainPage, recyclerView, smartRefresh, and the subclass reads slots 2, 3
   * and 1 to match it.
   */
  protected IncludeRvHasRefreshMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout mainPage, RecyclerView recyclerView,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPage = mainPage;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static IncludeRvHasRefreshMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and otherwise passes the caller's arguments through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRvHasRefreshMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflating paths converge here or on the detached two-argument form.
    return ViewDataBinding.<IncludeRvHasRefreshMaterialBinding>inflateInternal(inflater, R.layout.include_rv_has_refresh_material, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRvHasRefreshMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRvHasRefreshMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root.
    return ViewDataBinding.<IncludeRvHasRefreshMaterialBinding>inflateInternal(inflater, R.layout.include_rv_has_refresh_material, null, false, component);
  }

  public static IncludeRvHasRefreshMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRvHasRefreshMaterialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (IncludeRvHasRefreshMaterialBinding)bind(component, view, R.layout.include_rv_has_refresh_material);
  }
}
