/*
 * Declares typed final references to the seven identified views of the activity_user_workers_team
 * layout: a title bar, a sliding tab strip with its ViewPager and container, a title row and an
 * add-tips image. The protected constructor receives those views from a subclass, and static
 * factories either inflate the layout or bind an existing view, with each overload lacking a
 * component passing DataBindingUtil.getDefaultComponent to the deprecated variant.
 */
package com.caldanor.labor.hbgh.databinding;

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
import com.caldanor.labor.hbgh.R;

public abstract class ActivityUserWorkersTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddTips;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout mainPage;

  @NonNull
  public final RelativeLayout rlViewPager;

  /**
   * Tab strip from the SlidingTabLayout library; it is not linked to viewPager here, so callers
   * must pair them.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow alphabetical field order; llTitle and mainPage are both LinearLayouts, so a
   * subclass passing them in swapped positions still compiles.
   */
  protected ActivityUserWorkersTeamBinding(Object _bindingComponent, View _root,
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
  public static ActivityUserWorkersTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserWorkersTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the inflated root is added to root right away.
    return ViewDataBinding.<ActivityUserWorkersTeamBinding>inflateInternal(inflater, R.layout.activity_user_workers_team, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserWorkersTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserWorkersTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached.
    return ViewDataBinding.<ActivityUserWorkersTeamBinding>inflateInternal(inflater, R.layout.activity_user_workers_team, null, false, component);
  }

  public static ActivityUserWorkersTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserWorkersTeamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts what bind returns for this layout id to this binding type.
    return (ActivityUserWorkersTeamBinding)bind(component, view, R.layout.activity_user_workers_team);
  }
}
