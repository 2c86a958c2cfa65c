/*
 * Holds the three views of the screen that lists one category's messages, a RecyclerView, a
 * SmartRefreshLayout and a TitleBar, as final fields. Static methods either inflate
 * message_activity_marry_message or wrap a view already inflated from it. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the short forms only supply
 * DataBindingUtil's default component.
 */
package com.caldanor.labor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.message.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of message_activity_marry_message: title bar and the messages of one category.
 */
public abstract class MessageActivityMarryMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The argument order recyclerView, smartRefresh, titleBar must match the order in which the
   * subclass passes its looked-up views.
   */
  protected MessageActivityMarryMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefresh, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
  }

  @NonNull
  public static MessageActivityMarryMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params for the inflated view; with attachToRoot true the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageActivityMarryMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageActivityMarryMessageBinding>inflateInternal(inflater, R.layout.message_activity_marry_message, root, attachToRoot, component);
  }

  @NonNull
  public static MessageActivityMarryMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageActivityMarryMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation means the layout params set on the root in the XML are not applied
    // until the view is added to a container.
    return ViewDataBinding.<MessageActivityMarryMessageBinding>inflateInternal(inflater, R.layout.message_activity_marry_message, null, false, component);
  }

  public static MessageActivityMarryMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityMarryMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (MessageActivityMarryMessageBinding)bind(component, view, R.layout.message_activity_marry_message);
  }
}
