/*
 * Gives an activity typed access to the ten id-bearing views of R.layout.activity_code_membership,
 * a TitleBar and nine LinearLayouts, as final fields set once in the protected constructor. The
 * concrete subclass in this package, ActivityCodeMembershipBindingImpl, finds the views and passes
 * them up, while the static inflate and bind methods return this abstract type. Overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, so
 * every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id.
 */
package com.caldanor.labor.union.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.union.R;

/**
 * Abstract so callers see only the view fields, and because every field is final, no view
 * reference can be swapped after construction.
 */
public abstract class ActivityCodeMembershipBinding extends ViewDataBinding {
  /**
   * Fields are listed alphabetically, which is not the slot order the subclass uses: llInfoChange
   * comes from slot 9 of its bindings array and llJoinAfter from slot 5.
   */
  @NonNull
  public final LinearLayout llInfoChange;

  @NonNull
  public final LinearLayout llJoinAfter;

  @NonNull
  public final LinearLayout llJoinApply;

  @NonNull
  public final LinearLayout llJoinBefore;

  @NonNull
  public final LinearLayout llMemberRetention;

  @NonNull
  public final LinearLayout llRecover;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final LinearLayout llScanCode;

  @NonNull
  public final LinearLayout llTransfer;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The nine LinearLayout parameters share one type, so a call that passes two of them in the
   * wrong order still compiles but points a field at the wrong view; the subclass must keep this
   * exact order.
   */
  protected ActivityCodeMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llInfoChange, LinearLayout llJoinAfter, LinearLayout llJoinApply,
      LinearLayout llJoinBefore, LinearLayout llMemberRetention, LinearLayout llRecover,
      LinearLayout llRefund, LinearLayout llScanCode, LinearLayout llTransfer,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfoChange = llInfoChange;
    this.llJoinAfter = llJoinAfter;
    this.llJoinApply = llJoinApply;
    this.llJoinBefore = llJoinBefore;
    this.llMemberRetention = llMemberRetention;
    this.llRecover = llRecover;
    this.llRefund = llRefund;
    this.llScanCode = llScanCode;
    this.llTransfer = llTransfer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCodeMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCodeMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCodeMembershipBinding>inflateInternal(inflater, R.layout.activity_code_membership, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCodeMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCodeMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no LayoutParams from a
    // parent.
    return ViewDataBinding.<ActivityCodeMembershipBinding>inflateInternal(inflater, R.layout.activity_code_membership, null, false, component);
  }

  public static ActivityCodeMembershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCodeMembershipBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from this layout; the cast narrows the ViewDataBinding that
    // the base method returns.
    return (ActivityCodeMembershipBinding)bind(component, view, R.layout.activity_code_membership);
  }
}
