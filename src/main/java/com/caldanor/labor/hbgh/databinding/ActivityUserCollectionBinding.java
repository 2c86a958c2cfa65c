/*
 * Holds typed references to the views of activity_user_collection: mainPage, recyclerViewMenu,
 * titleBar and viewPager, with the same four types in the same order as ActivityUserApplyBinding.
 * Instances come from the inflate overloads, which create the tree from this layout, or from the
 * bind overloads, which wrap an existing one. The shorter forms pass DataBindingUtil's default
 * component down to the deprecated forms that call ViewDataBinding.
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

public abstract class ActivityUserCollectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainPage;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A subclass passes the views by position into these final fields, so the parameter order must
   * match its casts.
   */
  protected ActivityUserCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mainPage, RecyclerView recyclerViewMenu,
      TitleBar titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPage = mainPage;
    this.recyclerViewMenu = recyclerViewMenu;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityUserCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the tree is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ActivityUserCollectionBinding>inflateInternal(inflater, R.layout.activity_user_collection, null, false, component);
  }

  @NonNull
  public static ActivityUserCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still supplies layout parameters for the new
    // tree.
    return ViewDataBinding.<ActivityUserCollectionBinding>inflateInternal(inflater, R.layout.activity_user_collection, root, attachToRoot, component);
  }

  public static ActivityUserCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the existing binding for the view, cast to this type.
    return (ActivityUserCollectionBinding)bind(component, view, R.layout.activity_user_collection);
  }
}
