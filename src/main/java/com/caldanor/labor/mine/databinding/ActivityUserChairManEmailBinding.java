/*
 * Holds typed references to the chairman mailbox layout's FrameLayout container and its TitleBar,
 * and offers static factories that inflate activity_user_chair_man_email or bind a view already
 * inflated from it. The overloads without a component fill in DataBindingUtil's default component
 * and forward to the deprecated overloads, which call the ViewDataBinding base with the layout id.
 * A subclass finds both views and passes them through the protected constructor.
 */
package com.caldanor.labor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.mine.R;
import com.hjq.bar.TitleBar;

/**
 * Views of the chairman mailbox screen (activity_user_chair_man_email): the title and the container of its list fragment.
 */
public abstract class ActivityUserChairManEmailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the two views once; both fields are final and public, so callers read them directly.
   */
  protected ActivityUserChairManEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityUserChairManEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; attachToRoot decides whether the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserChairManEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class, and the generic cast assumes it is this type.
    return ViewDataBinding.<ActivityUserChairManEmailBinding>inflateInternal(inflater, R.layout.activity_user_chair_man_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserChairManEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserChairManEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params reach the root view.
    return ViewDataBinding.<ActivityUserChairManEmailBinding>inflateInternal(inflater, R.layout.activity_user_chair_man_email, null, false, component);
  }

  public static ActivityUserChairManEmailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserChairManEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for this layout id from the base class and casts it to this type.
    return (ActivityUserChairManEmailBinding)bind(component, view, R.layout.activity_user_chair_man_email);
  }
}
