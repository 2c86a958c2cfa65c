/*
 * Holds final references to the eleven views of the route layout and offers static factories that
 * either inflate activity_positions_route or wrap a view already built from it. The overloads
 * without a component look up DataBindingUtil's default component and forward to the deprecated
 * overloads. Those hand the layout id to ViewDataBinding, so the matching subclass can fill these
 * fields through the protected constructor.
 */
package com.caldanor.labor.position.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.caldanor.labor.position.R;

public abstract class ActivityPositionsRouteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDrive;

  @NonNull
  public final TextView tvEndLocation;

  @NonNull
  public final TextView tvMyLocation;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWalk;

  /**
   * Fields are assigned once in the order received, so callers must pass views in this exact
   * parameter order; swapping two TextViews would still compile but point fields at the wrong
   * views.
   */
  protected ActivityPositionsRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNavigation, MapView mapView, RelativeLayout rlBack, TextView tvCycle,
      TextView tvDistance, TextView tvDrive, TextView tvEndLocation, TextView tvMyLocation,
      TextView tvNavigation, TextView tvTime, TextView tvWalk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNavigation = ivNavigation;
    this.mapView = mapView;
    this.rlBack = rlBack;
    this.tvCycle = tvCycle;
    this.tvDistance = tvDistance;
    this.tvDrive = tvDrive;
    this.tvEndLocation = tvEndLocation;
    this.tvMyLocation = tvMyLocation;
    this.tvNavigation = tvNavigation;
    this.tvTime = tvTime;
    this.tvWalk = tvWalk;
  }

  @NonNull
  public static ActivityPositionsRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, supplying only the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionsRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still lends layout parameters to the inflated
    // view; when true, the view is also added to root.
    return ViewDataBinding.<ActivityPositionsRouteBinding>inflateInternal(inflater, R.layout.activity_positions_route, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPositionsRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionsRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is left to attach the returned root view.
    return ViewDataBinding.<ActivityPositionsRouteBinding>inflateInternal(inflater, R.layout.activity_positions_route, null, false, component);
  }

  @NonNull
  public static ActivityPositionsRouteBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionsRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and narrows the result to the route
    // binding type.
    return (ActivityPositionsRouteBinding)bind(component, view, R.layout.activity_positions_route);
  }
}
