/*
 * Gives typed access to the activity_worker_safe layout through static inflate and bind methods.
 * Because it exposes no view fields, a caller gets only the binding and its root view. Each
 * overload passes this layout id to the data binding library, and those without a component
 * argument use the default component.
 */
package com.caldanor.labor.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.qa.R;

/**
 * The activity_worker_safe layout has no views with ids.
 */
public abstract class ActivityWorkerSafeBinding extends ViewDataBinding {
  /**
   * Only subclasses construct it. Unlike the other bindings, there are no view arguments to pass.
   */
  protected ActivityWorkerSafeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWorkerSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout parameters even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkerSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_worker_safe and returns the binding created for
    // it.
    return ViewDataBinding.<ActivityWorkerSafeBinding>inflateInternal(inflater, R.layout.activity_worker_safe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkerSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkerSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so it is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityWorkerSafeBinding>inflateInternal(inflater, R.layout.activity_worker_safe, null, false, component);
  }

  /**
   * The view must come from activity_worker_safe. This overload uses the default component.
   */
  public static ActivityWorkerSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkerSafeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because this layout id selects this class's implementation.
    return (ActivityWorkerSafeBinding)bind(component, view, R.layout.activity_worker_safe);
  }
}
