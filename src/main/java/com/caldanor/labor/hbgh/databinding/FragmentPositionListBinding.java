/*
 * Binding for fragment_position_list, whose layout has no views with ids, so the class holds no
 * view fields and only offers inflate and bind entry points. The root view is reached through
 * getRoot from ViewDataBinding. Each overload ends in inflateInternal or bind with the
 * fragment_position_list resource id.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.hbgh.R;

public abstract class FragmentPositionListBinding extends ViewDataBinding {
  /**
   * Passes straight to ViewDataBinding, since there are no views to store.
   */
  protected FragmentPositionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPositionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPositionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentPositionListBinding>inflateInternal(inflater, R.layout.fragment_position_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPositionListBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that have no parent view yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPositionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view without parent layout params.
    return ViewDataBinding.<FragmentPositionListBinding>inflateInternal(inflater, R.layout.fragment_position_list, null, false, component);
  }

  public static FragmentPositionListBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPositionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_position_list.
    return (FragmentPositionListBinding)bind(component, view, R.layout.fragment_position_list);
  }
}
