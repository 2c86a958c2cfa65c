/*
 * Exposes the views of the activity_login_apply_join_union_result layout as final fields, along
 * with inflate and bind factories for that layout. Each factory routes to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The runtime then
 * constructs the concrete subclass, and that subclass fills the fields through the protected
 * constructor.
 */
package com.caldanor.labor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.login.R;

/**
 * Abstract so that only a subclass holding the real views can be instantiated.
 */
public abstract class ActivityLoginApplyJoinUnionResultBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgainApply;

  @NonNull
  public final TextView tvExamineFour;

  @NonNull
  public final TextView tvExamineOne;

  @NonNull
  public final TextView tvExamineOneContent;

  @NonNull
  public final TextView tvExamineThree;

  @NonNull
  public final TextView tvExamineThreeContent;

  @NonNull
  public final TextView tvExamineTwo;

  @NonNull
  public final TextView tvExamineTwoContent;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * vThree and vTwo are typed as plain View, so callers can only use View methods on them without
   * casting.
   */
  @NonNull
  public final View vThree;

  @NonNull
  public final View vTwo;

  /**
   * Parameters follow the alphabetical field order; eleven of them are TextViews, so a swapped
   * argument still compiles but lands in the wrong field.
   */
  protected ActivityLoginApplyJoinUnionResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar titleBar, TextView tvAgainApply, TextView tvExamineFour,
      TextView tvExamineOne, TextView tvExamineOneContent, TextView tvExamineThree,
      TextView tvExamineThreeContent, TextView tvExamineTwo, TextView tvExamineTwoContent,
      TextView tvThree, TextView tvTwo, View vThree, View vTwo) {
    // Hands the component, the root and the observed-field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvAgainApply = tvAgainApply;
    this.tvExamineFour = tvExamineFour;
    this.tvExamineOne = tvExamineOne;
    this.tvExamineOneContent = tvExamineOneContent;
    this.tvExamineThree = tvExamineThree;
    this.tvExamineThreeContent = tvExamineThreeContent;
    this.tvExamineTwo = tvExamineTwo;
    this.tvExamineTwoContent = tvExamineTwoContent;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.vThree = vThree;
    this.vTwo = vTwo;
  }

  @NonNull
  public static ActivityLoginApplyJoinUnionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component, then delegates to the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginApplyJoinUnionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here is what makes the runtime return this binding type.
    return ViewDataBinding.<ActivityLoginApplyJoinUnionResultBinding>inflateInternal(inflater, R.layout.activity_login_apply_join_union_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginApplyJoinUnionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginApplyJoinUnionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new root detached.
    return ViewDataBinding.<ActivityLoginApplyJoinUnionResultBinding>inflateInternal(inflater, R.layout.activity_login_apply_join_union_result, null, false, component);
  }

  public static ActivityLoginApplyJoinUnionResultBinding bind(@NonNull View view) {
    // Binds an existing view, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginApplyJoinUnionResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the runtime's result; the view must come from this layout for the binding to be of
    // this type.
    return (ActivityLoginApplyJoinUnionResultBinding)bind(component, view, R.layout.activity_login_apply_join_union_result);
  }
}
