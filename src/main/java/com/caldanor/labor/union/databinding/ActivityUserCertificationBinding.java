/*
 * Exposes the views of the activity_user_certification layout as public final fields, and offers
 * static factories that build the binding either by inflating that layout or by wrapping a view
 * that is already inflated. Each inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The fields are set once, in the constructor, which the
 * concrete binding class calls with the views it found in the layout.
 */
package com.caldanor.labor.union.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.union.R;

/**
 * Binding for R.layout.activity_user_certification.
 */
public abstract class ActivityUserCertificationBinding extends ViewDataBinding {
  /**
   * Each final field is assigned once, in the constructor, and holds the layout's view whose id
   * has the same name.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText edIdCard;

  @NonNull
  public final EditText edInviter;

  @NonNull
  public final EditText edName;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlIdCard;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvInviter;

  @NonNull
  public final TextView tvName;

  protected ActivityUserCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, CheckBox cbAgree, EditText edIdCard, EditText edInviter, EditText edName, RelativeLayout rlAgreement, RelativeLayout rlIdCard, RelativeLayout rlInvite, RelativeLayout rlName, TitleBar titleBar, TextView tvAgreement, TextView tvAuthentication, TextView tvIdCard, TextView tvInviter, TextView tvName) {
    // The third argument is the number of observable fields the base class tracks, and the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cbAgree = cbAgree;
    this.edIdCard = edIdCard;
    this.edInviter = edInviter;
    this.edName = edName;
    this.rlAgreement = rlAgreement;
    this.rlIdCard = rlIdCard;
    this.rlInvite = rlInvite;
    this.rlName = rlName;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvAuthentication = tvAuthentication;
    this.tvIdCard = tvIdCard;
    this.tvInviter = tvInviter;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityUserCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated layout is added to root, as
    // with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding machinery, so the object
    // returned is a binding for this layout id rather than a bare view.
    return ViewDataBinding.<ActivityUserCertificationBinding>inflateInternal(inflater, R.layout.activity_user_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must put binding.getRoot() into
    // its view tree itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserCertificationBinding>inflateInternal(inflater, R.layout.activity_user_certification, null, false, component);
  }

  public static ActivityUserCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one, and the cast assumes
    // that view is the root of this layout.
    return (ActivityUserCertificationBinding)bind(component, view, R.layout.activity_user_certification);
  }
}
