/*
 * Holds final, non-null references to twenty-one views of the activity_transfer_apply layout. It
 * also offers static factories that create an instance by inflating that layout or by attaching to
 * a view already inflated from it. Each factory without a component argument passes the library's
 * default component to its deprecated counterpart, which calls ViewDataBinding's inflateInternal
 * or bind with the layout id. The fields are assigned once in the protected constructor and cannot
 * change after.
 */
package com.caldanor.labor.union.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.union.R;

public abstract class ActivityTransferApplyBinding extends ViewDataBinding {
  @NonNull
  public final EditText edInviter;

  @NonNull
  public final EditText edUnitWork;

  @NonNull
  public final RelativeLayout rlCounties;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final RelativeLayout rlLabourCounties;

  @NonNull
  public final RelativeLayout rlLabourInviter;

  @NonNull
  public final RelativeLayout rlLabourUnionName;

  @NonNull
  public final RelativeLayout rlLabourUnitWork;

  @NonNull
  public final RelativeLayout rlUnionName;

  @NonNull
  public final RelativeLayout rlUnitWork;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCounties;

  @NonNull
  public final TextView tvCountiesName;

  @NonNull
  public final TextView tvCountiesScan;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvInviterName;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvUnionName;

  @NonNull
  public final TextView tvUnionNameName;

  @NonNull
  public final TextView tvUnionNameScan;

  @NonNull
  public final TextView tvUnitWorkName;

  /**
   * Assigns each argument to the field of the same name. A subclass must pass the views in exactly
   * this parameter order, since many neighbouring parameters share a type and a swap would still
   * compile. The local field count goes straight to ViewDataBinding.
   */
  protected ActivityTransferApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edInviter, EditText edUnitWork, RelativeLayout rlCounties,
      RelativeLayout rlInvite, RelativeLayout rlLabourCounties, RelativeLayout rlLabourInviter,
      RelativeLayout rlLabourUnionName, RelativeLayout rlLabourUnitWork,
      RelativeLayout rlUnionName, RelativeLayout rlUnitWork, TitleBar titleBar, TextView tvCounties,
      TextView tvCountiesName, TextView tvCountiesScan, TextView tvInstructions,
      TextView tvInviterName, TextView tvNextStep, TextView tvUnionName, TextView tvUnionNameName,
      TextView tvUnionNameScan, TextView tvUnitWorkName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edInviter = edInviter;
    this.edUnitWork = edUnitWork;
    this.rlCounties = rlCounties;
    this.rlInvite = rlInvite;
    this.rlLabourCounties = rlLabourCounties;
    this.rlLabourInviter = rlLabourInviter;
    this.rlLabourUnionName = rlLabourUnionName;
    this.rlLabourUnitWork = rlLabourUnitWork;
    this.rlUnionName = rlUnionName;
    this.rlUnitWork = rlUnitWork;
    this.titleBar = titleBar;
    this.tvCounties = tvCounties;
    this.tvCountiesName = tvCountiesName;
    this.tvCountiesScan = tvCountiesScan;
    this.tvInstructions = tvInstructions;
    this.tvInviterName = tvInviterName;
    this.tvNextStep = tvNextStep;
    this.tvUnionName = tvUnionName;
    this.tvUnionNameName = tvUnionNameName;
    this.tvUnionNameScan = tvUnionNameScan;
    this.tvUnitWorkName = tvUnitWorkName;
  }

  @NonNull
  public static ActivityTransferApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach: the returned binding's root is detached, ready for
    // the caller to set as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root is created without parent layout params
    // and left unattached.
    return ViewDataBinding.<ActivityTransferApplyBinding>inflateInternal(inflater, R.layout.activity_transfer_apply, null, false, component);
  }

  @NonNull
  public static ActivityTransferApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, so the root is placed in the given parent only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferApplyBinding>inflateInternal(inflater, R.layout.activity_transfer_apply, root, attachToRoot, component);
  }

  /**
   * Wraps a view inflated from activity_transfer_apply, using the default component; the result is
   * cast to this type.
   */
  public static ActivityTransferApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the view passed in has to come from activity_transfer_apply for
    // the cast to hold.
    return (ActivityTransferApplyBinding)bind(component, view, R.layout.activity_transfer_apply);
  }
}
