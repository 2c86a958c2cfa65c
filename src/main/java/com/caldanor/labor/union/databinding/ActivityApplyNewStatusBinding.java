/*
 * Exposes the three views of activity_apply_new_status (a RecyclerView, a TitleBar and a TextView)
 * as final fields, with static factories that inflate the layout or bind to a tree already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. The returned subclass instance supplies the views to the constructor.
 */
package com.caldanor.labor.union.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.union.R;

public abstract class ActivityApplyNewStatusBinding extends ViewDataBinding {
  /**
   * This class sets neither an adapter nor a layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView statusRecyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCommit;

  /**
   * A subclass must pass the three views in this order.
   */
  protected ActivityApplyNewStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView statusRecyclerView, TitleBar titleBar, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusRecyclerView = statusRecyclerView;
    this.titleBar = titleBar;
    this.tvCommit = tvCommit;
  }

  /**
   * With attachToRoot true, the tree is added to root; with false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static ActivityApplyNewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyNewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the caller's component and the layout id to inflateInternal.
    return ViewDataBinding.<ActivityApplyNewStatusBinding>inflateInternal(inflater, R.layout.activity_apply_new_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a window or container.
   */
  @NonNull
  public static ActivityApplyNewStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyNewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyNewStatusBinding>inflateInternal(inflater, R.layout.activity_apply_new_status, null, false, component);
  }

  /**
   * Binds to an existing tree inflated from activity_apply_new_status, using the default
   * component.
   */
  public static ActivityApplyNewStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyNewStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding returned by the library to this type.
    return (ActivityApplyNewStatusBinding)bind(component, view, R.layout.activity_apply_new_status);
  }
}
