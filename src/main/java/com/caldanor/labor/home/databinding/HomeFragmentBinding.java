/*
 * Declares the typed view references of the home_fragment layout, each assigned once by the
 * constructor, together with the static factories that inflate or bind that layout. Each inflate
 * or bind overload without a component passes DataBindingUtil's default component to its
 * deprecated counterpart. That counterpart calls ViewDataBinding.inflateInternal or the static
 * ViewDataBinding.bind with R.layout.home_fragment. HomeFragmentBindingImpl, the subclass, locates
 * the views through an id-to-slot map and hands them to the constructor in parameter order, so the
 * field list, the constructor parameters and that map have to stay in step.
 */
package com.caldanor.labor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caldanor.labor.home.R;
import com.caldanor.labor.widget.MyBanner;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of home_fragment as the home module's HomeFragment uses them. The layout name is shared
 * with hbgh's HomeFragmentBinding.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is public, final and assigned exactly once in the constructor, so callers
   * read the views directly and cannot swap them.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * The two MyBanner fields each sit next to an ImageView placeholder field: banner with
   * bannerPlaceHolder, bannerTwo with bannerPlaceHolderTwo.
   */
  @NonNull
  public final MyBanner banner;

  @NonNull
  public final ImageView bannerPlaceHolder;

  @NonNull
  public final ImageView bannerPlaceHolderTwo;

  @NonNull
  public final MyBanner bannerTwo;

  @NonNull
  public final ImageView ivCityArrowDown;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivKefuClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView listPlaceHolder;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final RecyclerView recyclerViewQuick;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlViewPager;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPagerNews;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewToTop;

  /**
   * Arguments are positional: a subclass must pass the 24 views in exactly this order, or fields
   * get the wrong view or fail the subclass's casts. _localFieldCount is the number of observed
   * fields the base class tracks; the Impl passes 0.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, MyBanner banner, ImageView bannerPlaceHolder, ImageView bannerPlaceHolderTwo, MyBanner bannerTwo, ImageView ivCityArrowDown, ImageView ivKefu, ImageView ivKefuClose, ImageView ivSearch, ImageView listPlaceHolder, LinearLayout llTitle, RecyclerView recyclerViewMenu, RecyclerView recyclerViewQuick, RelativeLayout rlBg, RelativeLayout rlMenu, RelativeLayout rlSearch, RelativeLayout rlViewPager, SmartRefreshLayout smartRefresh, SlidingTabLayout tabLayout, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, TextView tvTitle, ViewPager viewPagerNews, View viewToTop) {
    // The base constructor runs before any field is assigned, so the views are not yet available
    // to it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.bannerPlaceHolder = bannerPlaceHolder;
    this.bannerPlaceHolderTwo = bannerPlaceHolderTwo;
    this.bannerTwo = bannerTwo;
    this.ivCityArrowDown = ivCityArrowDown;
    this.ivKefu = ivKefu;
    this.ivKefuClose = ivKefuClose;
    this.ivSearch = ivSearch;
    this.listPlaceHolder = listPlaceHolder;
    this.llTitle = llTitle;
    this.recyclerViewMenu = recyclerViewMenu;
    this.recyclerViewQuick = recyclerViewQuick;
    this.rlBg = rlBg;
    this.rlMenu = rlMenu;
    this.rlSearch = rlSearch;
    this.rlViewPager = rlViewPager;
    this.smartRefresh = smartRefresh;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvTitle = tvTitle;
    this.viewPagerNews = viewPagerNews;
    this.viewToTop = viewToTop;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters for the new view. root may be null.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; inflateInternal inflates home_fragment and returns the binding created
   * for that layout.
   */
  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied until the view is added
   * somewhere.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated home_fragment layout for the lookup by layout id to
   * yield this binding type.
   */
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base ViewDataBinding type, hence the cast to
    // HomeFragmentBinding.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
