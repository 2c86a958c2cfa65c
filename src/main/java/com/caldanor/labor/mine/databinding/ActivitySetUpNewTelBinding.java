/*
 * Holds the five views of the activity_set_up_new_tel layout as public final fields and gives
 * static ways to get a binding for it. Two inflate forms build a new tree from
 * R.layout.activity_set_up_new_tel through ViewDataBinding.inflateInternal, and bind wraps a tree
 * that already holds that layout. In each case the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call the overload that takes one.
 */
package com.caldanor.labor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.mine.R;
import com.hjq.bar.TitleBar;

/**
 * Views of the new phone screen (activity_set_up_new_tel): the number, the SMS code and its send button.
 */
public abstract class ActivitySetUpNewTelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChange;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Stores views that a subclass has already found; the observed-field count goes to
   * ViewDataBinding untouched.
   */
  protected ActivitySetUpNewTelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChange, EditText edCode, EditText edInput, TitleBar titleBar,
      TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.edCode = edCode;
    this.edInput = edInput;
    this.titleBar = titleBar;
    this.tvGetCode = tvGetCode;
  }

  @NonNull
  public static ActivitySetUpNewTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component spares callers from supplying one; attachToRoot controls
    // whether the tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetUpNewTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetUpNewTelBinding>inflateInternal(inflater, R.layout.activity_set_up_new_tel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetUpNewTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetUpNewTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the tree is built detached, so the caller must add
    // binding.getRoot() to the screen.
    return ViewDataBinding.<ActivitySetUpNewTelBinding>inflateInternal(inflater, R.layout.activity_set_up_new_tel, null, false, component);
  }

  public static ActivitySetUpNewTelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetUpNewTelBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for activity_set_up_new_tel on this view, and the result
    // is cast to this type.
    return (ActivitySetUpNewTelBinding)bind(component, view, R.layout.activity_set_up_new_tel);
  }
}
