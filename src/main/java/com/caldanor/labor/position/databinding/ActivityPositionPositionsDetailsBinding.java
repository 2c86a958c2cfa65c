package com.caldanor.labor.position.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.position.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Data binding class for the activity_position_positions_details layout. Each public field is the
 * view carrying the id of the same name in that layout. The layout declares no variables, so this
 * only holds view references.
 */
public abstract class ActivityPositionPositionsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLoveStation;

  @NonNull
  public final LinearLayout mainPage;

  @NonNull
  public final RatingBar rbStarLevel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlLogo;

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
  public final TextView tvStarLevel;

  @NonNull
  public final TextView tvSystemInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvWorker;

  @NonNull
  public final View vSystemInfo;

  @NonNull
  public final View vWorker;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * Views arrive by position. Swapping two arguments of the same type still compiles but binds the
   * wrong views, so this order must match the argument list in
   * ActivityPositionPositionsDetailsBindingImpl.
   */
  protected ActivityPositionPositionsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivLogo, LinearLayout llContent,
      LinearLayout llLoveStation, LinearLayout mainPage, RatingBar rbStarLevel,
      RecyclerView recyclerView, RelativeLayout rlLogo, TextView tvAddress, TextView tvBestSite,
      TextView tvContent, TextView tvDistance, TextView tvFacilityService, TextView tvName,
      TextView tvNavigation, TextView tvPhone, TextView tvPrincipal, TextView tvRoute,
      TextView tvStarLevel, TextView tvSystemInfo, TextView tvTime, TextView tvVideo,
      TextView tvWorker, View vSystemInfo, View vWorker, StandardGSYVideoPlayer videoPlayer) {
    // _localFieldCount is the number of observable fields the binding tracks. The implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.llLoveStation = llLoveStation;
    this.mainPage = mainPage;
    this.rbStarLevel = rbStarLevel;
    this.recyclerView = recyclerView;
    this.rlLogo = rlLogo;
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
    this.tvStarLevel = tvStarLevel;
    this.tvSystemInfo = tvSystemInfo;
    this.tvTime = tvTime;
    this.tvVideo = tvVideo;
    this.tvWorker = tvWorker;
    this.vSystemInfo = vSystemInfo;
    this.vWorker = vWorker;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivityPositionPositionsDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} Use this method only if you want to use
   * two-way databinding and also have a two-way binding in your layout file.
   */
  @Deprecated
  @NonNull
  public static ActivityPositionPositionsDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id here must be the layout this class was generated from, otherwise
    // inflateInternal returns a binding for a different layout.
    return ViewDataBinding.<ActivityPositionPositionsDetailsBinding>inflateInternal(inflater, R.layout.activity_position_positions_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPositionPositionsDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as
   * {@link #inflate(LayoutInflater)} Use this method only if you want to use two-way databinding
   * and also have a two-way binding in your layout file.
   */
  @Deprecated
  @NonNull
  public static ActivityPositionPositionsDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add
    // binding.getRoot() to a view itself.
    return ViewDataBinding.<ActivityPositionPositionsDetailsBinding>inflateInternal(inflater, R.layout.activity_position_positions_details, null, false, component);
  }

  /**
   * The view passed in must be the root of activity_position_positions_details.
   */
  public static ActivityPositionPositionsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as
   * {@link #bind(View)} Use this method only if you want to use two-way databinding and also have a
   * two-way binding in your layout file.
   */
  @Deprecated
  public static ActivityPositionPositionsDetailsBinding bind(@NonNull View view,
      Object component) {
    return (ActivityPositionPositionsDetailsBinding)bind(component, view, R.layout.activity_position_positions_details);
  }
}
