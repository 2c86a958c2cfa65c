/*
 * Holds typed references to the views of the activity_mine_user_collection layout, and offers
 * static factories that either inflate that layout or bind a view that is already inflated. Every
 * factory ends in ViewDataBinding: inflateInternal inflates R.layout.activity_mine_user_collection
 * and returns its binding, while bind finds or creates the binding for an existing view. The view
 * fields are set once in the constructor and never reassigned, so callers can read them as soon as
 * inflate or bind returns.
 */
package com.caldanor.labor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Abstract, so every instance is a subclass object reached through the static factories below.
 */
public abstract class ActivityMineUserCollectionBinding extends ViewDataBinding {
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
   * _localFieldCount is the number of observable fields the binding tracks; each view argument is
   * stored unchanged in the field of the same name.
   */
  protected ActivityMineUserCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mainPage, RelativeLayout rlViewPager,
      SlidingTabLayout tabLayout, TitleBar titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPage = mainPage;
    this.rlViewPager = rlViewPager;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMineUserCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the process-wide default component from DataBindingUtil; when attachToRoot is true the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMineUserCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineUserCollectionBinding>inflateInternal(inflater, R.layout.activity_mine_user_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineUserCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMineUserCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree is returned detached, and the caller
    // must add it to a container.
    return ViewDataBinding.<ActivityMineUserCollectionBinding>inflateInternal(inflater, R.layout.activity_mine_user_collection, null, false, component);
  }

  public static ActivityMineUserCollectionBinding bind(@NonNull View view) {
    // If the view already carries a binding, that binding is returned; otherwise a new one is
    // created for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMineUserCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMineUserCollectionBinding)bind(component, view, R.layout.activity_mine_user_collection);
  }
}
