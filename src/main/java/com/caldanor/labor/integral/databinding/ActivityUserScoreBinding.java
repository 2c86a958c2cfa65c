/*
 * Declares the typed views of activity_user_score, each assigned once in the constructor, together
 * with static factories that inflate or bind that layout. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to their deprecated counterparts. Those
 * counterparts call ViewDataBinding.inflateInternal or the static ViewDataBinding.bind with
 * R.layout.activity_user_score.
 */
package com.caldanor.labor.integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.caldanor.labor.integral.R;

/**
 * Views of activity_user_score for the integral 我的积分 screen: two tabs (rules, details) over a ViewPager,
 * each with an underline view.
 */
public abstract class ActivityUserScoreBinding extends ViewDataBinding {
  /**
   * Every view field is public, final and set once in the constructor.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final LinearLayout llScoreInfo;

  @NonNull
  public final LinearLayout llScoreRule;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreInfo;

  @NonNull
  public final TextView tvScoreRule;

  @NonNull
  public final TextView tvScoreShop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * viewScoreInfo and viewScoreRule are plain Views, so only View methods such as visibility or
   * background are available on them.
   */
  @NonNull
  public final View viewScoreInfo;

  @NonNull
  public final View viewScoreRule;

  /**
   * Arguments are positional: a subclass must pass the 13 views in exactly this order, or fields
   * receive the wrong views. _localFieldCount is the number of observed fields the base class
   * tracks.
   */
  protected ActivityUserScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivPoint, LinearLayout llExchange, LinearLayout llScoreInfo,
      LinearLayout llScoreRule, TextView tvScore, TextView tvScoreInfo, TextView tvScoreRule,
      TextView tvScoreShop, TextView tvTitle, ViewPager viewPager, View viewScoreInfo,
      View viewScoreRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPoint = ivPoint;
    this.llExchange = llExchange;
    this.llScoreInfo = llScoreInfo;
    this.llScoreRule = llScoreRule;
    this.tvScore = tvScore;
    this.tvScoreInfo = tvScoreInfo;
    this.tvScoreRule = tvScoreRule;
    this.tvScoreShop = tvScoreShop;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.viewScoreInfo = viewScoreInfo;
    this.viewScoreRule = viewScoreRule;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters. root may be null.
   */
  @NonNull
  public static ActivityUserScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; inflateInternal returns the binding created for activity_user_score.
    return ViewDataBinding.<ActivityUserScoreBinding>inflateInternal(inflater, R.layout.activity_user_score, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserScoreBinding>inflateInternal(inflater, R.layout.activity_user_score, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_user_score layout for the lookup by layout
   * id to yield this binding type.
   */
  public static ActivityUserScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, hence the cast to
    // ActivityUserScoreBinding.
    return (ActivityUserScoreBinding)bind(component, view, R.layout.activity_user_score);
  }
}
