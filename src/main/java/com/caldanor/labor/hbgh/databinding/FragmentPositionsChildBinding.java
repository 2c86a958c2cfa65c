/*
 * Holds the two views of fragment_positions_child, a RecyclerView and a SmartRefreshLayout, and
 * offers the inflate and bind entry points for that layout. Overloads without a component look up
 * DataBindingUtil's default component and defer to the deprecated overloads. Those overloads pass
 * R.layout.fragment_positions_child to ViewDataBinding's inflateInternal or bind. A subclass that
 * has located both views gives them to the protected constructor, which keeps them in final
 * fields.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.hbgh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPositionsChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPositionList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The two views are stored as passed, list first and refresh layout second, matching the
   * parameter order.
   */
  protected FragmentPositionsChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPositionList, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPositionList = rvPositionList;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentPositionsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Null if no default component was ever set; it is passed on as it is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPositionsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaches it only when attachToRoot is true, and returns the
    // binding for the new view.
    return ViewDataBinding.<FragmentPositionsChildBinding>inflateInternal(inflater, R.layout.fragment_positions_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPositionsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPositionsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is detached, and layout attributes that depend on a parent
    // are not applied until it is added somewhere.
    return ViewDataBinding.<FragmentPositionsChildBinding>inflateInternal(inflater, R.layout.fragment_positions_child, null, false, component);
  }

  @NonNull
  public static FragmentPositionsChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPositionsChildBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a fragment_positions_child tree, because the result is
    // cast to this type.
    return (FragmentPositionsChildBinding)bind(component, view, R.layout.fragment_positions_child);
  }
}
