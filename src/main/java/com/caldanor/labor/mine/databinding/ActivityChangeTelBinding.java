/*
 * Gives typed access to four views of the activity_change_tel layout, a Button, an EditText, a
 * TitleBar and a TextView, through final fields that the protected constructor sets once. The
 * static inflate and bind methods pass the layout id to the data binding library and cast the
 * binding it builds to this type.
 */
package com.caldanor.labor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.mine.R;

public abstract class ActivityChangeTelBinding extends ViewDataBinding {
  public final Button btnNextStep;

  public final EditText edInput;

  public final TitleBar titleBar;

  public final TextView tvThisTel;

  /**
   * Arguments are stored as given; _localFieldCount goes to ViewDataBinding, which uses it to size
   * its observer table.
   */
  protected ActivityChangeTelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNextStep, EditText edInput, TitleBar titleBar, TextView tvThisTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.edInput = edInput;
    this.titleBar = titleBar;
    this.tvThisTel = tvThisTel;
  }

  public static ActivityChangeTelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeTelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityChangeTelBinding>inflateInternal(inflater, R.layout.activity_change_tel, root, attachToRoot, component);
  }

  public static ActivityChangeTelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeTelBinding inflate(LayoutInflater inflater, Object component) {
    // Null parent and attachToRoot false: the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityChangeTelBinding>inflateInternal(inflater, R.layout.activity_change_tel, null, false, component);
  }

  public static ActivityChangeTelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeTelBinding bind(View view, Object component) {
    // Succeeds only for the root view of an activity_change_tel layout, since the cast expects
    // this binding type.
    return (ActivityChangeTelBinding)bind(component, view, R.layout.activity_change_tel);
  }
}
