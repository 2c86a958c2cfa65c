/*
 * Holds typed, final references to the four views with ids in the activity_message_child layout: a
 * RelativeLayout, a RecyclerView, a SmartRefreshLayout and a TitleBar. It also offers static entry
 * points that inflate or bind that layout. The shorter overloads fill in the default binding
 * component and hand over to the deprecated ones, which pass R.layout.activity_message_child to
 * ViewDataBinding.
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

import com.hjq.bar.TitleBar;
import com.caldanor.labor.hbgh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract; a subclass supplies the four views through the protected constructor.
 */
public abstract class ActivityMessageChildBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Views are passed positionally in field order, and each is stored once in a final field.
   */
  protected ActivityMessageChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mainPage, RecyclerView recyclerView, SmartRefreshLayout smartRefresh,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPage = mainPage;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMessageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters, and attachToRoot decides whether the new
    // views are also added to it.
    return ViewDataBinding.<ActivityMessageChildBinding>inflateInternal(inflater, R.layout.activity_message_child, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the views come back detached, with no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityMessageChildBinding>inflateInternal(inflater, R.layout.activity_message_child, null, false, component);
  }

  public static ActivityMessageChildBinding bind(@NonNull View view) {
    // Expects the top view of an inflated activity_message_child tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id on the view to this type.
    return (ActivityMessageChildBinding)bind(component, view, R.layout.activity_message_child);
  }
}
