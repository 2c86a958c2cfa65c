/*
 * Gives typed access to the three id-carrying views of the fragment_message_child layout: a
 * RelativeLayout, a RecyclerView and a SmartRefreshLayout. Callers either inflate the layout
 * through a static inflate overload or wrap an already inflated view with bind. Both routes end in
 * ViewDataBinding, which builds the concrete subclass, and that subclass hands the views it found
 * to the protected constructor, where they are kept in final fields.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.hbgh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMessageChildBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields this binding watches.
   */
  protected FragmentMessageChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mainPage, RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPage = mainPage;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentMessageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; the four-argument
    // overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id; root supplies layout params, and the view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentMessageChildBinding>inflateInternal(inflater, R.layout.fragment_message_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view gets no parent layout params and stays detached.
    return ViewDataBinding.<FragmentMessageChildBinding>inflateInternal(inflater, R.layout.fragment_message_child, null, false, component);
  }

  public static FragmentMessageChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast fails if the view belongs to a
    // different layout.
    return (FragmentMessageChildBinding)bind(component, view, R.layout.fragment_message_child);
  }
}
