/*
 * Gives typed, final references to the views of the activity_apply_join_union layout, plus static
 * factories that either inflate that layout or attach to a view tree already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout
 * id. Those return a concrete subclass, and its constructor fills the fields below from the view
 * tree. No binding variables are declared, so the class serves only as direct access to the views,
 * such as reading the EditText contents or wiring btnNextStep.
 */
package com.caldanor.labor.union.databinding;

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
import com.caldanor.labor.union.R;

public abstract class ActivityApplyJoinUnionBinding extends ViewDataBinding {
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
   * Stores the views in the order the parameters are declared, which is alphabetical by field
   * name. A subclass must pass them in exactly this order. Neighbouring parameters share types
   * (three EditTexts, ten RelativeLayouts, eleven TextViews), so a swapped argument compiles but
   * points a field at the wrong view. _localFieldCount is the number of observable fields the
   * superclass tracks.
   */
  protected ActivityApplyJoinUnionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNextStep, EditText edIdCard, EditText edName, EditText edUnitWork,
      LinearLayout llNumber, RelativeLayout rlCounties, RelativeLayout rlIdCard,
      RelativeLayout rlLabourCounties, RelativeLayout rlLabourUnionName,
      RelativeLayout rlLabourUnitWork, RelativeLayout rlName, RelativeLayout rlUnionName,
      RelativeLayout rlUnitWork, RelativeLayout rlUserIdCard, RelativeLayout rlUserName,
      TitleBar titleBar, TextView tvCounties, TextView tvCountiesName, TextView tvCountiesScan,
      TextView tvIdCard, TextView tvInstruction, TextView tvLabourName, TextView tvName,
      TextView tvRealInfo, TextView tvUnionName, TextView tvUnionNameScan, TextView tvUnitWork) {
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
   * Inflates under root with the default binding component. When attachToRoot is true, the new
   * tree is added to root; otherwise root only supplies layout parameters for the tree's root
   * element.
   */
  @NonNull
  public static ActivityApplyJoinUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyJoinUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id and the caller's component to inflateInternal, which inflates the tree
    // and returns the bound subclass instance.
    return ViewDataBinding.<ActivityApplyJoinUnionBinding>inflateInternal(inflater, R.layout.activity_apply_join_union, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
   * window or container, for example with setContentView in an activity.
   */
  @NonNull
  public static ActivityApplyJoinUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyJoinUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout parameters on the XML root element are not resolved against
    // any container.
    return ViewDataBinding.<ActivityApplyJoinUnionBinding>inflateInternal(inflater, R.layout.activity_apply_join_union, null, false, component);
  }

  /**
   * Attaches to a tree that was already inflated from activity_apply_join_union instead of
   * inflating a new one, using the default component.
   */
  public static ActivityApplyJoinUnionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyJoinUnionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type, so the result is cast. The
    // layout id lets the library pick the subclass for this layout.
    return (ActivityApplyJoinUnionBinding)bind(component, view, R.layout.activity_apply_join_union);
  }
}
