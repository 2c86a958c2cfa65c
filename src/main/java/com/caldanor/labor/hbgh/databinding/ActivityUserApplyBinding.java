/*
 * Gives typed access to four views of the activity_user_apply layout: a LinearLayout, a
 * RecyclerView, a TitleBar and a ViewPager. The inflate overloads build that layout, and the bind
 * overloads wrap an existing root. The shorter forms pass DataBindingUtil's default component to
 * the deprecated ones, which call ViewDataBinding. A subclass supplies the views through the
 * protected constructor, which stores them in final fields.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.hbgh.R;

public abstract class ActivityUserApplyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainPage;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The four views must come in this order, since a subclass passes them by position.
   */
  protected ActivityUserApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainPage, RecyclerView recyclerViewMenu, TitleBar titleBar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPage = mainPage;
    this.recyclerViewMenu = recyclerViewMenu;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityUserApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree for the caller to place.
    return ViewDataBinding.<ActivityUserApplyBinding>inflateInternal(inflater, R.layout.activity_user_apply, null, false, component);
  }

  @NonNull
  public static ActivityUserApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the tree to root, while false leaves it
    // detached.
    return ViewDataBinding.<ActivityUserApplyBinding>inflateInternal(inflater, R.layout.activity_user_apply, root, attachToRoot, component);
  }

  public static ActivityUserApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view of this layout to this type.
    return (ActivityUserApplyBinding)bind(component, view, R.layout.activity_user_apply);
  }
}
