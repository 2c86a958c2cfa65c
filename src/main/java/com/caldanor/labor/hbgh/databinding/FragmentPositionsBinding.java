/*
 * Holds typed references to the views of the fragment_positions layout: a map view, a locate icon,
 * a search row with a text field, a bottom sheet with an app bar, a grid menu and a refreshable
 * list. Callers enter through the static inflate and bind methods. The overloads without a
 * component fetch DataBindingUtil's default component and hand it to the deprecated overloads,
 * which pass R.layout.fragment_positions to ViewDataBinding. A subclass finds the views and gives
 * them to the protected constructor, which stores each one once in a final field.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.google.android.material.appbar.AppBarLayout;
import com.caldanor.labor.hbgh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPositionsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout bottomSheet;

  /**
   * Typed as a bare View, so only View methods are reachable through it.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final EditText edSearchInput;

  @NonNull
  public final ImageView ivDoLocate;

  @NonNull
  public final ImageView ivExpend;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextureMapView mapView;

  /**
   * A GridLayout despite the rv prefix, so RecyclerView methods such as setAdapter do not exist on
   * it.
   */
  @NonNull
  public final GridLayout rvMenu;

  @NonNull
  public final RecyclerView rvPositionList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The view arguments are stored exactly as given and in this order, so a subclass must pass them
   * in the same order as the parameter list.
   */
  protected FragmentPositionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CoordinatorLayout bottomSheet, View bottomView,
      EditText edSearchInput, ImageView ivDoLocate, ImageView ivExpend, LinearLayout llSearch,
      TextureMapView mapView, GridLayout rvMenu, RecyclerView rvPositionList,
      SmartRefreshLayout smartRefresh) {
    // The parent must be set up before the fields; _localFieldCount tells it how many observable
    // fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.bottomSheet = bottomSheet;
    this.bottomView = bottomView;
    this.edSearchInput = edSearchInput;
    this.ivDoLocate = ivDoLocate;
    this.ivExpend = ivExpend;
    this.llSearch = llSearch;
    this.mapView = mapView;
    this.rvMenu = rvMenu;
    this.rvPositionList = rvPositionList;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentPositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was ever set; either way it is passed on
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout using root for layout parameters, adds the result to
    // root only when attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<FragmentPositionsBinding>inflateInternal(inflater, R.layout.fragment_positions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPositionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is not in any hierarchy,
    // and the caller must add it themselves.
    return ViewDataBinding.<FragmentPositionsBinding>inflateInternal(inflater, R.layout.fragment_positions, null, false, component);
  }

  @NonNull
  public static FragmentPositionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPositionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of a tree inflated from
    // R.layout.fragment_positions.
    return (FragmentPositionsBinding)bind(component, view, R.layout.fragment_positions);
  }
}
