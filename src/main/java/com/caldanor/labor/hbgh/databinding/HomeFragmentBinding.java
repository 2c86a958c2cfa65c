/*
 * Binds the views of the home_fragment layout to typed final fields. These are two MyBanner views,
 * three ShapeBlurView views, a NestedScrollView, a SmartRefreshLayout, a menu RecyclerView, and
 * several image, text and container views. All views enter through the protected constructor,
 * which forwards the component, root and observable field count to ViewDataBinding before storing
 * them. The inflate overloads build R.layout.home_fragment and the bind overloads attach to an
 * existing tree. Each overload without a component argument reads
 * DataBindingUtil.getDefaultComponent() and calls its deprecated twin.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.widget.MyBanner;
import com.caldanor.labor.widget.blurview.ShapeBlurView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  /**
   * banner and bannerTwo share a type, as do the three ShapeBlurView fields, so only constructor
   * position tells them apart.
   */
  @NonNull
  public final MyBanner banner;

  @NonNull
  public final MyBanner bannerTwo;

  @NonNull
  public final ShapeBlurView blurScan;

  @NonNull
  public final ShapeBlurView blurSearch;

  @NonNull
  public final ShapeBlurView blurTitle;

  @NonNull
  public final FrameLayout flScan;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivCityArrowDown;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTopicOne;

  @NonNull
  public final ImageView ivTopicThree;

  @NonNull
  public final ImageView ivTopicTwo;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout mainPage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlHotTopic;

  /**
   * rlMain is a LinearLayout, unlike rlHeader, rlHotTopic and rlMenu, which are RelativeLayouts;
   * casting it to RelativeLayout fails at runtime.
   */
  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvHotTopic;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvTitle;

  /**
   * Twenty-seven views follow in alphabetical field order, e.g. ivTopicThree before ivTopicTwo. A
   * subclass must pass them in exactly this order, because same-typed neighbours swapped by
   * mistake still compile.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyBanner banner, MyBanner bannerTwo, ShapeBlurView blurScan, ShapeBlurView blurSearch,
      ShapeBlurView blurTitle, FrameLayout flScan, FrameLayout flSearch, ImageView ivCityArrowDown,
      ImageView ivNews, ImageView ivScan, ImageView ivSearch, ImageView ivTopicOne,
      ImageView ivTopicThree, ImageView ivTopicTwo, LinearLayout llNews, LinearLayout llTitle,
      RelativeLayout mainPage, NestedScrollView nestedScrollView, RecyclerView recyclerViewMenu,
      RelativeLayout rlHeader, RelativeLayout rlHotTopic, LinearLayout rlMain,
      RelativeLayout rlMenu, SmartRefreshLayout smartRefresh, TextView tvHotTopic, TextView tvNews,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerTwo = bannerTwo;
    this.blurScan = blurScan;
    this.blurSearch = blurSearch;
    this.blurTitle = blurTitle;
    this.flScan = flScan;
    this.flSearch = flSearch;
    this.ivCityArrowDown = ivCityArrowDown;
    this.ivNews = ivNews;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.ivTopicOne = ivTopicOne;
    this.ivTopicThree = ivTopicThree;
    this.ivTopicTwo = ivTopicTwo;
    this.llNews = llNews;
    this.llTitle = llTitle;
    this.mainPage = mainPage;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewMenu = recyclerViewMenu;
    this.rlHeader = rlHeader;
    this.rlHotTopic = rlHotTopic;
    this.rlMain = rlMain;
    this.rlMenu = rlMenu;
    this.smartRefresh = smartRefresh;
    this.tvHotTopic = tvHotTopic;
    this.tvNews = tvNews;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the tree to root at once; pass false when the fragment's container adds
   * it later.
   */
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with parent null and attachToRoot false, so the root gets
    // no parent-derived layout params.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from home_fragment.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
