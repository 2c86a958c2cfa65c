/*
 * Gives typed access to the twenty-three views with ids in activity_positions_details. These
 * include image views, two LinearLayouts, a RatingBar, a RecyclerView, many TextViews, two plain
 * Views and a StandardGSYVideoPlayer. The static inflate and bind overloads all hand
 * R.layout.activity_positions_details to ViewDataBinding. The resulting concrete subclass fills
 * every field through the long protected constructor. Screen code then reads these fields to set
 * text, ratings or video content, since the binding itself holds no data.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.hbgh.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityPositionsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  /**
   * llLoveStation and mainPage are both LinearLayouts with their own ids, separate from the layout
   * root.
   */
  @NonNull
  public final LinearLayout llLoveStation;

  @NonNull
  public final LinearLayout mainPage;

  /**
   * A RatingBar; the binding exposes it but sets no rating.
   */
  @NonNull
  public final RatingBar rbStarLevel;

  /**
   * The only list in this layout. Its adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBestSite;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFacilityService;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrincipal;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvSystemInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvWorker;

  /**
   * vSystemInfo and vWorker are typed only as View, so they offer none of the widget-specific
   * methods that the TextView fields have.
   */
  @NonNull
  public final View vSystemInfo;

  @NonNull
  public final View vWorker;

  /**
   * A video player view from the GSYVideoPlayer library. Playback setup is left to the caller.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * The twenty-three view parameters follow the field order, and the subclass must pass them in
   * exactly that order, because same-typed neighbours such as the two ImageViews would otherwise
   * swap silently.
   */
  protected ActivityPositionsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivLogo, LinearLayout llLoveStation,
      LinearLayout mainPage, RatingBar rbStarLevel, RecyclerView recyclerView, TextView tvAddress,
      TextView tvBestSite, TextView tvContent, TextView tvDistance, TextView tvFacilityService,
      TextView tvName, TextView tvNavigation, TextView tvPhone, TextView tvPrincipal,
      TextView tvRoute, TextView tvSystemInfo, TextView tvTime, TextView tvVideo, TextView tvWorker,
      View vSystemInfo, View vWorker, StandardGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.llLoveStation = llLoveStation;
    this.mainPage = mainPage;
    this.rbStarLevel = rbStarLevel;
    this.recyclerView = recyclerView;
    this.tvAddress = tvAddress;
    this.tvBestSite = tvBestSite;
    this.tvContent = tvContent;
    this.tvDistance = tvDistance;
    this.tvFacilityService = tvFacilityService;
    this.tvName = tvName;
    this.tvNavigation = tvNavigation;
    this.tvPhone = tvPhone;
    this.tvPrincipal = tvPrincipal;
    this.tvRoute = tvRoute;
    this.tvSystemInfo = tvSystemInfo;
    this.tvTime = tvTime;
    this.tvVideo = tvVideo;
    this.tvWorker = tvWorker;
    this.vSystemInfo = vSystemInfo;
    this.vWorker = vWorker;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivityPositionsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. attachToRoot decides whether root becomes the parent or only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPositionsDetailsBinding>inflateInternal(inflater, R.layout.activity_positions_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPositionsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPositionsDetailsBinding>inflateInternal(inflater, R.layout.activity_positions_details, null, false, component);
  }

  public static ActivityPositionsDetailsBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from activity_positions_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPositionsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views that belong to this layout id.
    return (ActivityPositionsDetailsBinding)bind(component, view, R.layout.activity_positions_details);
  }
}
