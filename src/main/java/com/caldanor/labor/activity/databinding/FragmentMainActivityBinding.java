/*
 * Holds the id-carrying views of fragment_main_activity and offers the ways to get one. The
 * inflate methods build the layout through ViewDataBinding.inflateInternal, while the bind methods
 * wrap a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it, so every path ends at the same
 * layout id.
 */
package com.caldanor.labor.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.activity.R;

/**
 * Views of fragment_main_activity: the two tabs above the frameLayout that hosts their fragments.
 */
public abstract class FragmentMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCanJoin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this; the five view arguments are positional and must arrive in the order
   * they are assigned below.
   */
  protected FragmentMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearch, LinearLayout llTab, TextView tvAll, TextView tvCanJoin, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.llTab = llTab;
    this.tvAll = tvAll;
    this.tvCanJoin = tvCanJoin;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot false the view
    // takes root's layout params but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainActivityBinding>inflateInternal(inflater, R.layout.fragment_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is attached
    // nowhere.
    return ViewDataBinding.<FragmentMainActivityBinding>inflateInternal(inflater, R.layout.fragment_main_activity, null, false, component);
  }

  public static FragmentMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_main_activity, the layout id passed here; any other
    // layout makes the cast fail.
    return (FragmentMainActivityBinding)bind(component, view, R.layout.fragment_main_activity);
  }
}
