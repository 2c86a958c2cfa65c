/*
 * Holds final, non-null references to twenty-five views of the activity_transfer_apply_info
 * layout. It also offers static factories that inflate that layout or attach to a view already
 * inflated from it. The factories without a component argument supply the library's default
 * component and delegate to their deprecated counterparts, which call ViewDataBinding's
 * inflateInternal or bind with the fixed layout id. Two fields use the project's CenterTextView
 * instead of TextView; all are set once in the protected constructor.
 */
package com.caldanor.labor.union.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.union.R;
import com.caldanor.labor.widget.textview.CenterTextView;

public abstract class ActivityTransferApplyInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTo;

  @NonNull
  public final RelativeLayout rlIdCard;

  @NonNull
  public final RelativeLayout rlMigrantWorker;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlNewCompanyArea;

  @NonNull
  public final RelativeLayout rlNewCompanyName;

  @NonNull
  public final RelativeLayout rlOldCompanyArea;

  @NonNull
  public final RelativeLayout rlOldCompanyName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirmTransfer;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvMigrantWorker;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewCompanyArea;

  @NonNull
  public final TextView tvNewCompanyName;

  @NonNull
  public final TextView tvNewCounty;

  @NonNull
  public final TextView tvNewName;

  /**
   * Typed as CenterTextView, as is tvOldUnion, so the view supplied for it must be that class or a
   * subclass.
   */
  @NonNull
  public final CenterTextView tvNewUnion;

  @NonNull
  public final TextView tvOldCompanyArea;

  @NonNull
  public final TextView tvOldCompanyName;

  @NonNull
  public final TextView tvOldCounty;

  @NonNull
  public final TextView tvOldName;

  @NonNull
  public final CenterTextView tvOldUnion;

  @NonNull
  public final TextView tvPhone;

  /**
   * Stores each argument in the field of the same name. Callers must pass views in this exact
   * order, since the long runs of RelativeLayout and TextView parameters would still compile if
   * two were swapped, leaving fields pointing at the wrong views.
   */
  protected ActivityTransferApplyInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTo, RelativeLayout rlIdCard, RelativeLayout rlMigrantWorker,
      RelativeLayout rlName, RelativeLayout rlNewCompanyArea, RelativeLayout rlNewCompanyName,
      RelativeLayout rlOldCompanyArea, RelativeLayout rlOldCompanyName, RelativeLayout rlPhone,
      TitleBar titleBar, TextView tvConfirmTransfer, TextView tvIdCard, TextView tvMigrantWorker,
      TextView tvName, TextView tvNewCompanyArea, TextView tvNewCompanyName, TextView tvNewCounty,
      TextView tvNewName, CenterTextView tvNewUnion, TextView tvOldCompanyArea,
      TextView tvOldCompanyName, TextView tvOldCounty, TextView tvOldName, CenterTextView tvOldUnion,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTo = ivTo;
    this.rlIdCard = rlIdCard;
    this.rlMigrantWorker = rlMigrantWorker;
    this.rlName = rlName;
    this.rlNewCompanyArea = rlNewCompanyArea;
    this.rlNewCompanyName = rlNewCompanyName;
    this.rlOldCompanyArea = rlOldCompanyArea;
    this.rlOldCompanyName = rlOldCompanyName;
    this.rlPhone = rlPhone;
    this.titleBar = titleBar;
    this.tvConfirmTransfer = tvConfirmTransfer;
    this.tvIdCard = tvIdCard;
    this.tvMigrantWorker = tvMigrantWorker;
    this.tvName = tvName;
    this.tvNewCompanyArea = tvNewCompanyArea;
    this.tvNewCompanyName = tvNewCompanyName;
    this.tvNewCounty = tvNewCounty;
    this.tvNewName = tvNewName;
    this.tvNewUnion = tvNewUnion;
    this.tvOldCompanyArea = tvOldCompanyArea;
    this.tvOldCompanyName = tvOldCompanyName;
    this.tvOldCounty = tvOldCounty;
    this.tvOldName = tvOldName;
    this.tvOldUnion = tvOldUnion;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityTransferApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the root comes back with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false: the root is built without parent layout params and
    // stays detached for the caller to place.
    return ViewDataBinding.<ActivityTransferApplyInfoBinding>inflateInternal(inflater, R.layout.activity_transfer_apply_info, null, false, component);
  }

  @NonNull
  public static ActivityTransferApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root joins the given parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferApplyInfoBinding>inflateInternal(inflater, R.layout.activity_transfer_apply_info, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_transfer_apply_info, with the default component.
   */
  public static ActivityTransferApplyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferApplyInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is fixed here, so the cast holds only for a view inflated from that layout.
    return (ActivityTransferApplyInfoBinding)bind(component, view, R.layout.activity_transfer_apply_info);
  }
}
