/*
 * Exposes the single MapView from the activity_position_map layout as a typed final field. Every
 * static inflate and bind overload resolves to ViewDataBinding with
 * R.layout.activity_position_map, and a concrete subclass sets mapView through the protected
 * constructor. Since this binding holds only the view reference, the caller remains responsible
 * for any MapView work.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.caldanor.labor.hbgh.R;

public abstract class ActivityPositionMapBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  /**
   * The subclass passes the MapView found under R.id.mapView. The local field count is the number
   * of observables the base class should watch.
   */
  protected ActivityPositionMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }

  @NonNull
  public static ActivityPositionMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. The root is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPositionMapBinding>inflateInternal(inflater, R.layout.activity_position_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPositionMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the new root has no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPositionMapBinding>inflateInternal(inflater, R.layout.activity_position_map, null, false, component);
  }

  public static ActivityPositionMapBinding bind(@NonNull View view) {
    // Binds an existing view tree inflated from activity_position_map.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPositionMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid for a view inflated from activity_position_map.
    return (ActivityPositionMapBinding)bind(component, view, R.layout.activity_position_map);
  }
}
