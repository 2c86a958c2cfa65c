/*
 * Declares the binding type for fragment_activity, exposing its SlidingTabLayout and ViewPager as
 * final fields set once in the constructor. Static inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. bind goes through the mapper,
 * which checks the root tag and returns FragmentActivityBindingImpl.
 */
package com.caldanor.labor.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.caldanor.labor.activity.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Views of fragment_activity: status tabs over their pages.
 */
public abstract class FragmentActivityBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes 0 for _localFieldCount because nothing in the layout is observed.
   */
  protected FragmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root still supplies the layout parameters, but the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds getRoot() to its container.
    return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, null, false, component);
  }

  public static FragmentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // A root without the tag expected for fragment_activity makes the mapper throw instead of
    // returning null.
    return (FragmentActivityBinding)bind(component, view, R.layout.fragment_activity);
  }
}
