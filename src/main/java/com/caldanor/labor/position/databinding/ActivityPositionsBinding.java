/*
 * Declares typed view handles for the positions map screen and the static ways to obtain them,
 * either by inflating activity_positions or by binding a view already inflated from it. Each
 * public entry point without a component argument fetches the default component from
 * DataBindingUtil and forwards to its deprecated overload. That overload passes the layout id to
 * ViewDataBinding, and the concrete subclass fills the ten final fields through the protected
 * constructor.
 */
package com.caldanor.labor.position.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.caldanor.labor.position.R;
import com.caldanor.labor.widget.ShadowViewCard;

public abstract class ActivityPositionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat actionLoc;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final TextView edSearchInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final ShadowViewCard svcSearch;

  @NonNull
  public final View view;

  /**
   * The view arguments arrive already resolved by the subclass, and each is stored once in a final
   * field, so a field keeps pointing at the same view for the binding's lifetime.
   */
  protected ActivityPositionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat actionLoc, NestedScrollView bottomSheet, TextView edSearchInput,
      ImageView ivBack, LinearLayout llSearch, MapView mapView, RecyclerView recyclerview,
      RelativeLayout rlSearch, ShadowViewCard svcSearch, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLoc = actionLoc;
    this.bottomSheet = bottomSheet;
    this.edSearchInput = edSearchInput;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.mapView = mapView;
    this.recyclerview = recyclerview;
    this.rlSearch = rlSearch;
    this.svcSearch = svcSearch;
    this.view = view;
  }

  @NonNull
  public static ActivityPositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and the attach choice unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<ActivityPositionsBinding>inflateInternal(inflater, R.layout.activity_positions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPositionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no
    // parent-derived layout parameters.
    return ViewDataBinding.<ActivityPositionsBinding>inflateInternal(inflater, R.layout.activity_positions, null, false, component);
  }

  @NonNull
  public static ActivityPositionsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and narrows the result to this
    // binding type.
    return (ActivityPositionsBinding)bind(component, view, R.layout.activity_positions);
  }
}
