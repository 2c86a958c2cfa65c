/*
 * Declares the typed binding for the fragment_user_messageboard layout, exposing an image view,
 * two recycler views, the main page container and the pull-to-refresh layout. The static inflate
 * and bind overloads all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id. Callers that pass no component get DataBindingUtil.getDefaultComponent(). The
 * protected constructor stores the located views once in final fields.
 */
package com.caldanor.labor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentUserMessageboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddTips;

  @NonNull
  public final RecyclerView loadRecyclerView;

  @NonNull
  public final LinearLayout mainPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The views passed in are the ones found in the inflated message board layout. Their order here
   * decides which view each field holds.
   */
  protected FragmentUserMessageboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddTips, RecyclerView loadRecyclerView,
      LinearLayout mainPage, RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddTips = ivAddTips;
    this.loadRecyclerView = loadRecyclerView;
    this.mainPage = mainPage;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentUserMessageboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserMessageboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent, attaching the view only when attachToRoot is true.
    return ViewDataBinding.<FragmentUserMessageboardBinding>inflateInternal(inflater, R.layout.fragment_user_messageboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserMessageboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserMessageboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentUserMessageboardBinding>inflateInternal(inflater, R.layout.fragment_user_messageboard, null, false, component);
  }

  public static FragmentUserMessageboardBinding bind(@NonNull View view) {
    // Delegates to the component overload, passing the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserMessageboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_user_messageboard, since the
    // layout id decides the concrete binding type.
    return (FragmentUserMessageboardBinding)bind(component, view, R.layout.fragment_user_messageboard);
  }
}
