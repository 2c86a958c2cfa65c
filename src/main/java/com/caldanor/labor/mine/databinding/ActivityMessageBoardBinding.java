/*
 * Wraps the activity_message_board layout, exposing a FrameLayout and a TitleBar as final fields
 * that the protected constructor sets once. The static inflate and bind methods give callers an
 * instance by passing the layout id to the data binding library and casting the result.
 */
package com.caldanor.labor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.mine.R;

public abstract class ActivityMessageBoardBinding extends ViewDataBinding {
  public final FrameLayout flContainer;

  public final TitleBar titleBar;

  /**
   * A subclass supplies both views; _localFieldCount is forwarded to size the base class's
   * observer table.
   */
  protected ActivityMessageBoardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.titleBar = titleBar;
  }

  public static ActivityMessageBoardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBoardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityMessageBoardBinding>inflateInternal(inflater, R.layout.activity_message_board, root, attachToRoot, component);
  }

  public static ActivityMessageBoardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBoardBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and no attach, the caller must insert getRoot() into a hierarchy.
    return ViewDataBinding.<ActivityMessageBoardBinding>inflateInternal(inflater, R.layout.activity_message_board, null, false, component);
  }

  public static ActivityMessageBoardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBoardBinding bind(View view, Object component) {
    // The cast assumes view is the root of an activity_message_board layout.
    return (ActivityMessageBoardBinding)bind(component, view, R.layout.activity_message_board);
  }
}
