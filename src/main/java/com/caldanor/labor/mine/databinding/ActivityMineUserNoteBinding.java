/*
 * Binds the activity_mine_user_note layout, which has a title bar and a FrameLayout container.
 * Static factories inflate the layout or attach to an existing view, and all of them forward to
 * ViewDataBinding with R.layout.activity_mine_user_note. The two fields are final and set only by
 * the protected constructor.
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

import com.hjq.bar.TitleBar;
import com.caldanor.labor.mine.R;

public abstract class ActivityMineUserNoteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The two views are stored as passed, with flContainer first and titleBar second.
   */
  protected ActivityMineUserNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMineUserNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component from DataBindingUtil; attachToRoot decides whether the tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMineUserNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is where the layout id is fixed, so any change to the layout resource is made
    // here and in the two other places that name it.
    return ViewDataBinding.<ActivityMineUserNoteBinding>inflateInternal(inflater, R.layout.activity_mine_user_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineUserNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMineUserNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the tree is returned without a parent.
    return ViewDataBinding.<ActivityMineUserNoteBinding>inflateInternal(inflater, R.layout.activity_mine_user_note, null, false, component);
  }

  public static ActivityMineUserNoteBinding bind(@NonNull View view) {
    // A view that already has a binding gets that same binding back rather than a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMineUserNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this type because the lookup is tied to this layout's resource id.
    return (ActivityMineUserNoteBinding)bind(component, view, R.layout.activity_mine_user_note);
  }
}
