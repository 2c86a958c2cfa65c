/*
 * Holds typed references to the two views of the activity_user_note layout and offers static
 * factories that inflate that layout or bind a view already inflated from it. Each factory without
 * a component argument passes DataBindingUtil.getDefaultComponent to the deprecated overload,
 * which calls inflateInternal or bind with R.layout.activity_user_note.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.hbgh.R;

public abstract class ActivityUserNoteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TitleBar titleBar;

  /**
   * A subclass passes the views found in the layout; both fields are final and set once here.
   */
  protected ActivityUserNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityUserNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserNoteBinding>inflateInternal(inflater, R.layout.activity_user_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root view is not added to
    // any ViewGroup.
    return ViewDataBinding.<ActivityUserNoteBinding>inflateInternal(inflater, R.layout.activity_user_note, null, false, component);
  }

  public static ActivityUserNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout id to this binding type.
    return (ActivityUserNoteBinding)bind(component, view, R.layout.activity_user_note);
  }
}
