/*
 * Declares final handles to the views of activity_login_worker_certification and the static ways
 * to obtain them. The protected constructor takes the views in a fixed order that the concrete
 * subclass supplies from its mapped array; the inflate overloads reach inflateInternal with this
 * layout id and differ in parent, attach flag and component, while bind wraps a tree inflated
 * elsewhere. Here inflateInternal's result is cast explicitly to this type.
 */
package com.caldanor.labor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.login.R;
import com.hjq.bar.TitleBar;

/**
 * Typed access to the 11 id-bearing views of activity_login_worker_certification.
 */
public abstract class ActivityLoginWorkerCertificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText edIdCard;

  @NonNull
  public final EditText edInviter;

  @NonNull
  public final EditText edRealName;

  @NonNull
  public final ImageView ivIdCardClean;

  @NonNull
  public final ImageView ivRealNameClean;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvNeedRealName;

  /**
   * Arguments arrive in the subclass's slot order 1 to 11; the three EditTexts and the two
   * ImageViews share types, so reordering them would compile yet bind the wrong views.
   */
  protected ActivityLoginWorkerCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, CheckBox cbAgree, EditText edIdCard,
      EditText edInviter, EditText edRealName, ImageView ivIdCardClean, ImageView ivRealNameClean,
      RelativeLayout rlAgreement, TitleBar titleBar, TextView tvAgreement,
      TextView tvNeedRealName) {
    // _localFieldCount is 0 from the subclass, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cbAgree = cbAgree;
    this.edIdCard = edIdCard;
    this.edInviter = edInviter;
    this.edRealName = edRealName;
    this.ivIdCardClean = ivIdCardClean;
    this.ivRealNameClean = ivRealNameClean;
    this.rlAgreement = rlAgreement;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvNeedRealName = tvNeedRealName;
  }

  @NonNull
  public static ActivityLoginWorkerCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWorkerCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout params.
    return (ActivityLoginWorkerCertificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_worker_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginWorkerCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWorkerCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller adds binding.getRoot() to a container itself.
    return (ActivityLoginWorkerCertificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_worker_certification, null, false, component);
  }

  public static ActivityLoginWorkerCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginWorkerCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding from the layout id, so view should be the root inflated from this
    // layout.
    return (ActivityLoginWorkerCertificationBinding)bind(component, view, R.layout.activity_login_worker_certification);
  }
}
