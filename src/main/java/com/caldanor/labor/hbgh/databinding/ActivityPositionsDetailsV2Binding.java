/*
 * Provides typed fields for the twelve views with ids in activity_positions_details_v2: three
 * ImageViews and nine TextViews, including name, address, distance, telephone, type and work-time
 * texts. Each static inflate or bind call resolves to ViewDataBinding with
 * R.layout.activity_positions_details_v2. The returned concrete subclass has filled every field
 * through the protected constructor. The binding holds no data, so whatever populates these views
 * must write to the fields directly.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.hbgh.R;

public abstract class ActivityPositionsDetailsV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  /**
   * ivMap is a plain ImageView, not a map view, so any map shown here is an image set by the
   * caller.
   */
  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBestSite;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * Three ImageViews come first, followed by nine TextViews. Because adjacent parameters share a
   * type, passing them out of order would compile and still store each view in the wrong field.
   */
  protected ActivityPositionsDetailsV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivLogo, ImageView ivMap, TextView tvAddress,
      TextView tvBestSite, TextView tvDistance, TextView tvIntroduce, TextView tvName,
      TextView tvNavigation, TextView tvTel, TextView tvType, TextView tvWorkTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivMap = ivMap;
    this.tvAddress = tvAddress;
    this.tvBestSite = tvBestSite;
    this.tvDistance = tvDistance;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvNavigation = tvNavigation;
    this.tvTel = tvTel;
    this.tvType = tvType;
    this.tvWorkTime = tvWorkTime;
  }

  @NonNull
  public static ActivityPositionsDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root is the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionsDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPositionsDetailsV2Binding>inflateInternal(inflater, R.layout.activity_positions_details_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPositionsDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionsDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Shares the inflateInternal path with the attached variant above, passing null and false.
    return ViewDataBinding.<ActivityPositionsDetailsV2Binding>inflateInternal(inflater, R.layout.activity_positions_details_v2, null, false, component);
  }

  public static ActivityPositionsDetailsV2Binding bind(@NonNull View view) {
    // Binds to an existing view hierarchy built from activity_positions_details_v2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPositionsDetailsV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casting is correct only when the view really came from this layout.
    return (ActivityPositionsDetailsV2Binding)bind(component, view, R.layout.activity_positions_details_v2);
  }
}
