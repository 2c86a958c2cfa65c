/*
 * Holds typed, final references to the views of the activity_login_apply_join_union layout, plus
 * static factories that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The data binding runtime therefore picks the concrete subclass that is
 * returned. The view fields are set once by the protected constructor, so callers read them
 * directly instead of looking views up by id.
 */
package com.caldanor.labor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.login.R;

/**
 * Abstract, so an instance exists only through a subclass that supplies the views; callers obtain
 * one through the static inflate and bind methods below.
 */
public abstract class ActivityLoginApplyJoinUnionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final EditText edIdCard;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edUnitWork;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final RelativeLayout rlCounties;

  @NonNull
  public final RelativeLayout rlIdCard;

  @NonNull
  public final RelativeLayout rlLabourCounties;

  @NonNull
  public final RelativeLayout rlLabourUnionName;

  @NonNull
  public final RelativeLayout rlLabourUnitWork;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlUnionName;

  @NonNull
  public final RelativeLayout rlUnitWork;

  @NonNull
  public final RelativeLayout rlUserIdCard;

  @NonNull
  public final RelativeLayout rlUserName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCounties;

  @NonNull
  public final TextView tvCountiesName;

  @NonNull
  public final TextView tvCountiesScan;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvLabourName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRealInfo;

  @NonNull
  public final TextView tvUnionName;

  @NonNull
  public final TextView tvUnionNameScan;

  @NonNull
  public final TextView tvUnitWork;

  /**
   * Views arrive in the same alphabetical order as the fields. Because many share a type, a caller
   * that swaps two EditTexts or RelativeLayouts still compiles but wires the wrong view into a
   * field.
   */
  protected ActivityLoginApplyJoinUnionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNextStep, EditText edIdCard, EditText edName,
      EditText edUnitWork, LinearLayout llNumber, RelativeLayout rlCounties, RelativeLayout rlIdCard,
      RelativeLayout rlLabourCounties, RelativeLayout rlLabourUnionName,
      RelativeLayout rlLabourUnitWork, RelativeLayout rlName, RelativeLayout rlUnionName,
      RelativeLayout rlUnitWork, RelativeLayout rlUserIdCard, RelativeLayout rlUserName,
      TitleBar titleBar, TextView tvCounties, TextView tvCountiesName, TextView tvCountiesScan,
      TextView tvIdCard, TextView tvInstruction, TextView tvLabourName, TextView tvName,
      TextView tvRealInfo, TextView tvUnionName, TextView tvUnionNameScan, TextView tvUnitWork) {
    // The base class keeps the component, the root view and the number of observed local fields;
    // the subclass shown passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.edIdCard = edIdCard;
    this.edName = edName;
    this.edUnitWork = edUnitWork;
    this.llNumber = llNumber;
    this.rlCounties = rlCounties;
    this.rlIdCard = rlIdCard;
    this.rlLabourCounties = rlLabourCounties;
    this.rlLabourUnionName = rlLabourUnionName;
    this.rlLabourUnitWork = rlLabourUnitWork;
    this.rlName = rlName;
    this.rlUnionName = rlUnionName;
    this.rlUnitWork = rlUnitWork;
    this.rlUserIdCard = rlUserIdCard;
    this.rlUserName = rlUserName;
    this.titleBar = titleBar;
    this.tvCounties = tvCounties;
    this.tvCountiesName = tvCountiesName;
    this.tvCountiesScan = tvCountiesScan;
    this.tvIdCard = tvIdCard;
    this.tvInstruction = tvInstruction;
    this.tvLabourName = tvLabourName;
    this.tvName = tvName;
    this.tvRealInfo = tvRealInfo;
    this.tvUnionName = tvUnionName;
    this.tvUnionNameScan = tvUnionNameScan;
    this.tvUnitWork = tvUnitWork;
  }

  /**
   * Uses the default component registered on DataBindingUtil. With attachToRoot true, the inflated
   * root is added to root, as LayoutInflater.inflate does.
   */
  @NonNull
  public static ActivityLoginApplyJoinUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginApplyJoinUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns whatever inflateInternal produces for this layout id, cast through the type
    // parameter.
    return ViewDataBinding.<ActivityLoginApplyJoinUnionBinding>inflateInternal(inflater, R.layout.activity_login_apply_join_union, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityLoginApplyJoinUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginApplyJoinUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityLoginApplyJoinUnionBinding>inflateInternal(inflater, R.layout.activity_login_apply_join_union, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static ActivityLoginApplyJoinUnionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginApplyJoinUnionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the runtime builds the binding registered for it, then casts the
    // result to this abstract type.
    return (ActivityLoginApplyJoinUnionBinding)bind(component, view, R.layout.activity_login_apply_join_union);
  }
}
