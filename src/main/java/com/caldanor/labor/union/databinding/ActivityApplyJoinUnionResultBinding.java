/*
 * Holds typed references to the views of activity_apply_join_union_result (a TitleBar, ten
 * TextViews and two plain Views), plus static factories that inflate that layout or attach to a
 * tree already inflated from it. The factories go through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. Those return the concrete subclass, whose constructor
 * supplies the views. No binding variables are declared.
 */
package com.caldanor.labor.union.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.union.R;

public abstract class ActivityApplyJoinUnionResultBinding extends ViewDataBinding {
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
   * vThree and vTwo are typed as plain View, so only View methods such as setVisibility are
   * reachable without a cast.
   */
  @NonNull
  public final View vThree;

  @NonNull
  public final View vTwo;

  /**
   * Parameters follow field names alphabetically, not layout order, and a subclass must match
   * them. Ten of the neighbours are TextViews, so a misordered argument compiles silently.
   */
  protected ActivityApplyJoinUnionResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar titleBar, TextView tvAgainApply, TextView tvExamineFour,
      TextView tvExamineOne, TextView tvExamineOneContent, TextView tvExamineThree,
      TextView tvExamineThreeContent, TextView tvExamineTwo, TextView tvExamineTwoContent,
      TextView tvThree, TextView tvTwo, View vThree, View vTwo) {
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

  /**
   * Uses the default component. attachToRoot decides whether the tree is added to root or root
   * only provides layout parameters.
   */
  @NonNull
  public static ActivityApplyJoinUnionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyJoinUnionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument goes straight to inflateInternal together with the layout id.
    return ViewDataBinding.<ActivityApplyJoinUnionResultBinding>inflateInternal(inflater, R.layout.activity_apply_join_union_result, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to add binding.getRoot() to the view hierarchy.
   */
  @NonNull
  public static ActivityApplyJoinUnionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyJoinUnionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyJoinUnionResultBinding>inflateInternal(inflater, R.layout.activity_apply_join_union_result, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_apply_join_union_result, bound with the default
   * component.
   */
  public static ActivityApplyJoinUnionResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyJoinUnionResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library bind returns ViewDataBinding.
    return (ActivityApplyJoinUnionResultBinding)bind(component, view, R.layout.activity_apply_join_union_result);
  }
}
