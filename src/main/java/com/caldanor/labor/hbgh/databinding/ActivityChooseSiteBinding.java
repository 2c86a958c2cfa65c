/*
 * Gives typed access to the tabLayout, titleBar and viewPager views of the site-choosing layout.
 * The inflate overloads create a fresh view tree from R.layout.activity_choose_site, and the bind
 * overloads wrap a view that already exists. The three views arrive from the concrete subclass's
 * constructor and are stored once in final fields.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.caldanor.labor.hbgh.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.bar.TitleBar;

public abstract class ActivityChooseSiteBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityChooseSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, TitleBar titleBar, ViewPager viewPager) {
    // _localFieldCount is how many observable fields the binding tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityChooseSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view.
    return ViewDataBinding.<ActivityChooseSiteBinding>inflateInternal(inflater, R.layout.activity_choose_site, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent at all, so the returned root has no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both null-parent paths end here with attachToRoot fixed to false.
    return ViewDataBinding.<ActivityChooseSiteBinding>inflateInternal(inflater, R.layout.activity_choose_site, null, false, component);
  }

  public static ActivityChooseSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id ties the result to this binding type.
    return (ActivityChooseSiteBinding)bind(component, view, R.layout.activity_choose_site);
  }
}
