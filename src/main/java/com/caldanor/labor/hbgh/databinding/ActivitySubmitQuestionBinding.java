/*
 * Gives typed access to the views of the activity_submit_question layout. The static inflate
 * overloads build the view tree from that layout, and the bind overloads wrap a view that already
 * holds it. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads, which hand off to ViewDataBinding. A concrete subclass supplies the found
 * views through the protected constructor, which stores each one in a final public field for
 * callers to read.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.hbgh.R;

import org.apmem.tools.layouts.FlowLayout;

public abstract class ActivitySubmitQuestionBinding extends ViewDataBinding {
  /**
   * Each public field is assigned once in the constructor from the view the subclass found for the
   * matching id, and stays fixed for the life of the binding.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText editAsk;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final Switch ivAnonymousSwitch;

  @NonNull
  public final Switch ivPublicSwitch;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView recyclerViewPic;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlAnonymous;

  @NonNull
  public final RelativeLayout rlPublic;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAnonymous;

  @NonNull
  public final TextView tvPublic;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewLine;

  /**
   * The local field count goes to ViewDataBinding unchanged. The view arguments must arrive in
   * exactly this order, because the subclass passes them by position. Two Switch, three
   * RelativeLayout and four TextView parameters share a type, so swapping two of them would still
   * compile but would bind the wrong views.
   */
  protected ActivitySubmitQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, CheckBox cbAgree, EditText editAsk, FlowLayout flowLayout,
      Switch ivAnonymousSwitch, Switch ivPublicSwitch, LinearLayout llType,
      RecyclerView recyclerViewPic, RelativeLayout rlAgreement, RelativeLayout rlAnonymous,
      RelativeLayout rlPublic, TitleBar titleBar, TextView tvAgreement, TextView tvAnonymous,
      TextView tvPublic, TextView tvType, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbAgree = cbAgree;
    this.editAsk = editAsk;
    this.flowLayout = flowLayout;
    this.ivAnonymousSwitch = ivAnonymousSwitch;
    this.ivPublicSwitch = ivPublicSwitch;
    this.llType = llType;
    this.recyclerViewPic = recyclerViewPic;
    this.rlAgreement = rlAgreement;
    this.rlAnonymous = rlAnonymous;
    this.rlPublic = rlPublic;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvAnonymous = tvAnonymous;
    this.tvPublic = tvPublic;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivitySubmitQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the new tree detached, and the caller places it, for
    // example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivitySubmitQuestionBinding>inflateInternal(inflater, R.layout.activity_submit_question, null, false, component);
  }

  @NonNull
  public static ActivitySubmitQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. With false,
    // root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivitySubmitQuestionBinding>inflateInternal(inflater, R.layout.activity_submit_question, root, attachToRoot, component);
  }

  public static ActivitySubmitQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of this layout and casts it to this type.
    return (ActivitySubmitQuestionBinding)bind(component, view, R.layout.activity_submit_question);
  }
}
