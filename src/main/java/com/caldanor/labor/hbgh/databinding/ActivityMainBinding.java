/*
 * Holds typed, final references to the views with ids in the activity_main layout, including
 * paired fields such as tvName and tvNameHeader. It also offers static entry points that inflate
 * or bind that layout. The shorter inflate and bind overloads fill in the default binding
 * component and hand over to the deprecated overloads, which call ViewDataBinding with
 * R.layout.activity_main. Fields are set only in the protected constructor, which
 * ActivityMainBindingImpl calls with views taken from its mapped array.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.hbgh.R;

/**
 * Abstract; instances come from a subclass such as ActivityMainBindingImpl, and every view field
 * stays fixed for the life of the binding.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clDetail;

  @NonNull
  public final CoordinatorLayout detailBottomSheet;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivExpend;

  @NonNull
  public final ImageView ivExpendHeader;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMessageRedPoint;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * llHelp is typed RelativeLayout, unlike llHelpCommon, so code that treats it as a LinearLayout
   * would throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout llHelp;

  @NonNull
  public final LinearLayout llHelpCommon;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Also a RelativeLayout, while llMessageCommon is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout llMessage;

  @NonNull
  public final LinearLayout llMessageCommon;

  @NonNull
  public final LinearLayout llMy;

  /**
   * The top view of the inflated layout; the subclass fills it from slot 0 of its mapped array.
   */
  @NonNull
  public final RelativeLayout mainPage;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBestSite;

  @NonNull
  public final TextView tvBestSiteHeader;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceHeader;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvIntroduceLabel;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameHeader;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvNavigationHeader;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTelHeader;

  @NonNull
  public final TextView tvTelLabel;

  @NonNull
  public final TextView tvTelLabelHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeHeader;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final TextView tvWorkTimeHeader;

  @NonNull
  public final TextView tvWorkTimeLabel;

  /**
   * Takes all 54 views in field declaration order. Many neighbouring parameters share a type, for
   * example 26 TextViews and 12 ImageViews, so a subclass that shifts one argument still compiles
   * but binds the wrong view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clDetail, CoordinatorLayout detailBottomSheet, FrameLayout flClose,
      FrameLayout flMain, ImageView ivActivity, ImageView ivBack, ImageView ivBottomBg,
      ImageView ivExpend, ImageView ivExpendHeader, ImageView ivHelp, ImageView ivLogo,
      ImageView ivMain, ImageView ivMap, ImageView ivMessage, ImageView ivMessageRedPoint,
      ImageView ivMy, LinearLayout llActivity, LinearLayout llContainer, LinearLayout llFooter,
      LinearLayout llHeader, RelativeLayout llHelp, LinearLayout llHelpCommon, LinearLayout llMain,
      RelativeLayout llMessage, LinearLayout llMessageCommon, LinearLayout llMy,
      RelativeLayout mainPage, RelativeLayout rlBottom, TextView tvActivity, TextView tvAddress,
      TextView tvBestSite, TextView tvBestSiteHeader, TextView tvDistance,
      TextView tvDistanceHeader, TextView tvHelp, TextView tvIntroduce, TextView tvIntroduceLabel,
      TextView tvMain, TextView tvMessage, TextView tvMy, TextView tvName, TextView tvNameHeader,
      TextView tvNavigation, TextView tvNavigationHeader, TextView tvTel, TextView tvTelHeader,
      TextView tvTelLabel, TextView tvTelLabelHeader, TextView tvTitle, TextView tvType,
      TextView tvTypeHeader, TextView tvWorkTime, TextView tvWorkTimeHeader,
      TextView tvWorkTimeLabel) {
    // Passes the observable field count to the base class; ActivityMainBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetail = clDetail;
    this.detailBottomSheet = detailBottomSheet;
    this.flClose = flClose;
    this.flMain = flMain;
    this.ivActivity = ivActivity;
    this.ivBack = ivBack;
    this.ivBottomBg = ivBottomBg;
    this.ivExpend = ivExpend;
    this.ivExpendHeader = ivExpendHeader;
    this.ivHelp = ivHelp;
    this.ivLogo = ivLogo;
    this.ivMain = ivMain;
    this.ivMap = ivMap;
    this.ivMessage = ivMessage;
    this.ivMessageRedPoint = ivMessageRedPoint;
    this.ivMy = ivMy;
    this.llActivity = llActivity;
    this.llContainer = llContainer;
    this.llFooter = llFooter;
    this.llHeader = llHeader;
    this.llHelp = llHelp;
    this.llHelpCommon = llHelpCommon;
    this.llMain = llMain;
    this.llMessage = llMessage;
    this.llMessageCommon = llMessageCommon;
    this.llMy = llMy;
    this.mainPage = mainPage;
    this.rlBottom = rlBottom;
    this.tvActivity = tvActivity;
    this.tvAddress = tvAddress;
    this.tvBestSite = tvBestSite;
    this.tvBestSiteHeader = tvBestSiteHeader;
    this.tvDistance = tvDistance;
    this.tvDistanceHeader = tvDistanceHeader;
    this.tvHelp = tvHelp;
    this.tvIntroduce = tvIntroduce;
    this.tvIntroduceLabel = tvIntroduceLabel;
    this.tvMain = tvMain;
    this.tvMessage = tvMessage;
    this.tvMy = tvMy;
    this.tvName = tvName;
    this.tvNameHeader = tvNameHeader;
    this.tvNavigation = tvNavigation;
    this.tvNavigationHeader = tvNavigationHeader;
    this.tvTel = tvTel;
    this.tvTelHeader = tvTelHeader;
    this.tvTelLabel = tvTelLabel;
    this.tvTelLabelHeader = tvTelLabelHeader;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeHeader = tvTypeHeader;
    this.tvWorkTime = tvWorkTime;
    this.tvWorkTimeHeader = tvWorkTimeHeader;
    this.tvWorkTimeLabel = tvWorkTimeLabel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters, and with attachToRoot true the new views
    // are also added to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the top view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to place the returned root view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_main tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the activity_main layout id on this view and narrows it to
    // ActivityMainBinding with the cast.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
