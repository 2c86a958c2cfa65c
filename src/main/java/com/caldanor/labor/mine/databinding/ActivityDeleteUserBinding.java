/*
 * Holds typed references to nine views of the activity_delete_user layout: an EditText, a
 * LinearLayout named rlCode, a TitleBar and six TextViews. The fields are final and set once by
 * the protected constructor, so only a subclass creates instances. Callers reach it through the
 * static inflate and bind methods, which hand the layout id to the data binding library.
 */
package com.caldanor.labor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.mine.R;

public abstract class ActivityDeleteUserBinding extends ViewDataBinding {
  public final EditText etCode;

  public final LinearLayout rlCode;

  public final TitleBar titleBar;

  public final TextView tvCancellationNotice;

  public final TextView tvDelete;

  public final TextView tvGetCode;

  public final TextView tvInstruction;

  public final TextView tvPhone;

  public final TextView tvThisPhone;

  /**
   * Parameter order must match the field list; six TextView parameters sit side by side, so a
   * caller that swaps two still compiles but binds the wrong views.
   */
  protected ActivityDeleteUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, LinearLayout rlCode, TitleBar titleBar, TextView tvCancellationNotice,
      TextView tvDelete, TextView tvGetCode, TextView tvInstruction, TextView tvPhone,
      TextView tvThisPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.rlCode = rlCode;
    this.titleBar = titleBar;
    this.tvCancellationNotice = tvCancellationNotice;
    this.tvDelete = tvDelete;
    this.tvGetCode = tvGetCode;
    this.tvInstruction = tvInstruction;
    this.tvPhone = tvPhone;
    this.tvThisPhone = tvThisPhone;
  }

  public static ActivityDeleteUserBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers on the common path never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeleteUserBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates activity_delete_user under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityDeleteUserBinding>inflateInternal(inflater, R.layout.activity_delete_user, root, attachToRoot, component);
  }

  public static ActivityDeleteUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeleteUserBinding inflate(LayoutInflater inflater, Object component) {
    // Leaves the tree unparented; the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityDeleteUserBinding>inflateInternal(inflater, R.layout.activity_delete_user, null, false, component);
  }

  public static ActivityDeleteUserBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeleteUserBinding bind(View view, Object component) {
    // view must be the root of an activity_delete_user tree for the cast to hold.
    return (ActivityDeleteUserBinding)bind(component, view, R.layout.activity_delete_user);
  }
}
