/*
 * Binds include_rv_has_refresh to a RecyclerView field and a SmartRefreshLayout field, with no
 * root container field, unlike the material variant. Every inflate overload and bind resolves to
 * ViewDataBinding with R.layout.include_rv_has_refresh. DataBindingUtil.getDefaultComponent() is
 * substituted when the caller supplies no component.
 */
package com.caldanor.labor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.base.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class IncludeRvHasRefreshBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Both views are final, and a subclass supplies them once after super has recorded the root and
   * the local field count.
   */
  protected IncludeRvHasRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static IncludeRvHasRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the given parent so the root receives that parent's layout params.
    // attachToRoot decides whether the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRvHasRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeRvHasRefreshBinding>inflateInternal(inflater, R.layout.include_rv_has_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRvHasRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRvHasRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and attachToRoot is false.
    return ViewDataBinding.<IncludeRvHasRefreshBinding>inflateInternal(inflater, R.layout.include_rv_has_refresh, null, false, component);
  }

  public static IncludeRvHasRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRvHasRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs a view inflated from this layout, because the cast to this type assumes it.
    return (IncludeRvHasRefreshBinding)bind(component, view, R.layout.include_rv_has_refresh);
  }
}
