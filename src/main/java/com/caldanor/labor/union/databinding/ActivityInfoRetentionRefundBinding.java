/*
 * Gives typed access to six views of R.layout.activity_info_retention_refund: an EditText, two
 * RelativeLayouts, the TitleBar and two TextViews. The concrete subclass in this package,
 * ActivityInfoRetentionRefundBindingImpl, finds them and passes them to the protected constructor,
 * while the static inflate and bind methods return the abstract type. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * are the only places that name the layout id.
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

public abstract class ActivityInfoRetentionRefundBinding extends ViewDataBinding {
  @NonNull
  public final EditText edReason;

  @NonNull
  public final RelativeLayout rlLabourReason;

  @NonNull
  public final RelativeLayout rlReason;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameter order must match the subclass call. The two RelativeLayout parameters share a type,
   * as do the two TextView ones, so a swap would compile and bind the wrong view.
   */
  protected ActivityInfoRetentionRefundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edReason, RelativeLayout rlLabourReason,
      RelativeLayout rlReason, TitleBar titleBar, TextView tvReason, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edReason = edReason;
    this.rlLabourReason = rlLabourReason;
    this.rlReason = rlReason;
    this.titleBar = titleBar;
    this.tvReason = tvReason;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityInfoRetentionRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoRetentionRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies LayoutParams, as with LayoutInflater.
    return ViewDataBinding.<ActivityInfoRetentionRefundBinding>inflateInternal(inflater, R.layout.activity_info_retention_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoRetentionRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoRetentionRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoRetentionRefundBinding>inflateInternal(inflater, R.layout.activity_info_retention_refund, null, false, component);
  }

  public static ActivityInfoRetentionRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoRetentionRefundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout; the cast narrows the base result to this type.
    return (ActivityInfoRetentionRefundBinding)bind(component, view, R.layout.activity_info_retention_refund);
  }
}
