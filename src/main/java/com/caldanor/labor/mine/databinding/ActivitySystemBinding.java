/*
 * Holds typed references to the system permission layout's four RelativeLayout rows and its
 * TitleBar, and offers static factories that inflate activity_system or bind a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which call the ViewDataBinding base with the layout id. A subclass
 * finds the views and hands them in through the protected constructor, so each field is set
 * exactly once.
 */
package com.caldanor.labor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.mine.R;
import com.hjq.bar.TitleBar;

/**
 * Views of the system permission screen (activity_system): one row per permission.
 */
public abstract class ActivitySystemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlListen;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Takes the views already found by the subclass; the fields are final, so these references do
   * not change after construction.
   */
  protected ActivitySystemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlListen, RelativeLayout rlLocation, RelativeLayout
      rlPhoto, RelativeLayout rlSave, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlListen = rlListen;
    this.rlLocation = rlLocation;
    this.rlPhoto = rlPhoto;
    this.rlSave = rlSave;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; with attachToRoot false, root supplies layout params only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class the base creates, and the generic cast assumes it is
    // this type.
    return ViewDataBinding.<ActivitySystemBinding>inflateInternal(inflater, R.layout.activity_system, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied to the root view.
    return ViewDataBinding.<ActivitySystemBinding>inflateInternal(inflater, R.layout.activity_system, null, false, component);
  }

  public static ActivitySystemBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_system, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for activity_system from the base class and casts it to this type.
    return (ActivitySystemBinding)bind(component, view, R.layout.activity_system);
  }
}
