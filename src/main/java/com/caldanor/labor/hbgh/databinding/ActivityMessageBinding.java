/*
 * Gives typed access to the three id-bearing views of the activity_message layout: a RecyclerView,
 * a title bar and a ViewPager. The inflate overloads inflate that layout before wrapping it, and
 * bind wraps a tree that already exists. Either way ViewDataBinding creates the concrete subclass,
 * which locates the views and passes them to the protected constructor. The constructor assigns
 * the final fields once.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caldanor.labor.hbgh.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the views the subclass found, in slot order; _localFieldCount is how many observable
   * fields the subclass tracks.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewMenu, TitleBar titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewMenu = recyclerViewMenu;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so the caller need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root may be null and only provides layout parameters; when true,
    // the tree is added to it.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller receives a detached root and must attach it itself.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree coming from activity_message.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
