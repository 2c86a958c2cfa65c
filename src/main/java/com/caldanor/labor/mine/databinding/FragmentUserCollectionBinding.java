/*
 * Declares the typed binding for the fragment_user_collection layout, exposing two recycler views,
 * a RelativeLayout main page and the pull-to-refresh layout. Each static inflate and bind overload
 * delegates to ViewDataBinding with this layout's id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores the located views in
 * final fields for subclasses to use.
 */
package com.caldanor.labor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentUserCollectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView loadRecyclerView;

  @NonNull
  public final RelativeLayout mainPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The view arguments must come from the inflated fragment_user_collection hierarchy. The local
   * field count is passed through to ViewDataBinding.
   */
  protected FragmentUserCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView loadRecyclerView, RelativeLayout mainPage,
      RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadRecyclerView = loadRecyclerView;
    this.mainPage = mainPage;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentUserCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent, which receives the view only when attachToRoot is true.
    return ViewDataBinding.<FragmentUserCollectionBinding>inflateInternal(inflater, R.layout.fragment_user_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<FragmentUserCollectionBinding>inflateInternal(inflater, R.layout.fragment_user_collection, null, false, component);
  }

  public static FragmentUserCollectionBinding bind(@NonNull View view) {
    // Delegates to the component overload, passing the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_user_collection, because the layout id
    // selects the binding class.
    return (FragmentUserCollectionBinding)bind(component, view, R.layout.fragment_user_collection);
  }
}
