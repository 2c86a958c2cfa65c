/*
 * Holds typed references to the views of fragment_positions_v2: a map, a locate icon, a search
 * row, a bottom sheet with an app bar, a RecyclerView menu and a ViewPager. It offers the same
 * inflate and bind entry points as the other bindings in this package, but for
 * R.layout.fragment_positions_v2. Unlike FragmentPositionsBinding, it has no bottomView, the menu
 * is a RecyclerView rather than a GridLayout, and a ViewPager takes the place of the refresh
 * layout and list. The protected constructor stores each located view once in a final field.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.TextureMapView;
import com.google.android.material.appbar.AppBarLayout;
import com.caldanor.labor.hbgh.R;

public abstract class FragmentPositionsV2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout bottomSheet;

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
   * Unlike rvMenu in FragmentPositionsBinding, this menu is a RecyclerView and needs an adapter
   * and layout manager from its owner before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerViewMenu;

  /**
   * A ViewPager shows nothing until its owner gives it an adapter.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Nine views follow the base arguments and are stored in the order given, so a subclass must
   * keep that order.
   */
  protected FragmentPositionsV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CoordinatorLayout bottomSheet, EditText edSearchInput,
      ImageView ivDoLocate, ImageView ivExpend, LinearLayout llSearch, TextureMapView mapView,
      RecyclerView recyclerViewMenu, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.bottomSheet = bottomSheet;
    this.edSearchInput = edSearchInput;
    this.ivDoLocate = ivDoLocate;
    this.ivExpend = ivExpend;
    this.llSearch = llSearch;
    this.mapView = mapView;
    this.recyclerViewMenu = recyclerViewMenu;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPositionsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component, which may be null, and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPositionsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the returned binding wraps the new view tree,
    // which is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentPositionsV2Binding>inflateInternal(inflater, R.layout.fragment_positions_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPositionsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPositionsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null parent and attachToRoot false, so the caller must place
    // the returned view in a hierarchy itself.
    return ViewDataBinding.<FragmentPositionsV2Binding>inflateInternal(inflater, R.layout.fragment_positions_v2, null, false, component);
  }

  @NonNull
  public static FragmentPositionsV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPositionsV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from R.layout.fragment_positions_v2.
    return (FragmentPositionsV2Binding)bind(component, view, R.layout.fragment_positions_v2);
  }
}
