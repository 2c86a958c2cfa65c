/*
 * Exposes the seven views of the activity_mine_user_consultation layout as final fields, alongside
 * static inflate and bind factories for that layout. Every two- or three-argument factory fills in
 * DataBindingUtil's default component and forwards to its deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal with R.layout.activity_mine_user_consultation, or calls
 * ViewDataBinding.bind for a view that is already inflated. The fields are assigned once in the
 * protected constructor, so each is valid for as long as the binding exists.
 */
package com.caldanor.labor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.bar.TitleBar;
import com.caldanor.labor.mine.R;

/**
 * Abstract; the concrete type returned by the factories supplies the looked-up views to the
 * constructor.
 */
public abstract class ActivityMineUserConsultationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddTips;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout mainPage;

  @NonNull
  public final RelativeLayout rlViewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The argument order must match the field order: ivAddTips, llTitle, mainPage, rlViewPager,
   * tabLayout, titleBar, viewPager. A subclass that swaps two views of the same type, such as the
   * two LinearLayouts, would compile but wire the wrong widgets.
   */
  protected ActivityMineUserConsultationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddTips, LinearLayout llTitle, LinearLayout mainPage,
      RelativeLayout rlViewPager, SlidingTabLayout tabLayout, TitleBar titleBar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddTips = ivAddTips;
    this.llTitle = llTitle;
    this.mainPage = mainPage;
    this.rlViewPager = rlViewPager;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMineUserConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only to resolve layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMineUserConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineUserConsultationBinding>inflateInternal(inflater, R.layout.activity_mine_user_consultation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineUserConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMineUserConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineUserConsultationBinding>inflateInternal(inflater, R.layout.activity_mine_user_consultation, null, false, component);
  }

  public static ActivityMineUserConsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMineUserConsultationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's resource id.
    return (ActivityMineUserConsultationBinding)bind(component, view, R.layout.activity_mine_user_consultation);
  }
}
