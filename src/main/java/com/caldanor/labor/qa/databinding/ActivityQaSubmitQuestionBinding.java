/*
 * Gives typed access to the views of the activity_qa_submit_question layout, which holds a text
 * input, two checkboxes, a submit button, an image RecyclerView and a FlowLayout. Callers either
 * inflate the layout with the inflate overloads or wrap an already inflated view with bind. The
 * overloads without a component fetch DataBindingUtil's default and forward it to deprecated
 * overloads, which pass this layout id to the ViewDataBinding helpers. The helpers then build the
 * concrete subclass, which locates the views. The thirteen fields are final and set only in the
 * constructor.
 */
package com.caldanor.labor.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.qa.R;

import org.apmem.tools.layouts.FlowLayout;

public abstract class ActivityQaSubmitQuestionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final CheckBox checkboxPublic;

  @NonNull
  public final EditText editAsk;

  /**
   * A third-party FlowLayout from org.apmem.tools.layouts, held like any other view in the layout.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final LinearLayout llPublic;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView recyclerViewPic;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as a plain View because the binding exposes only View methods for it.
   */
  @NonNull
  public final View viewLine;

  /**
   * The generated subclass passes the thirteen views in field order, which is alphabetical by view
   * id. The local field count passes through to ViewDataBinding for observable-field tracking.
   */
  protected ActivityQaSubmitQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, CheckBox cbAgree, CheckBox checkboxPublic,
      EditText editAsk, FlowLayout flowLayout, LinearLayout llPublic, LinearLayout llType,
      RecyclerView recyclerViewPic, RelativeLayout rlAgreement, TitleBar titleBar,
      TextView tvAgreement, TextView tvType, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbAgree = cbAgree;
    this.checkboxPublic = checkboxPublic;
    this.editAsk = editAsk;
    this.flowLayout = flowLayout;
    this.llPublic = llPublic;
    this.llType = llType;
    this.recyclerViewPic = recyclerViewPic;
    this.rlAgreement = rlAgreement;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  /**
   * Supplies the default component, which is null unless one has been set app-wide.
   */
  @NonNull
  public static ActivityQaSubmitQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only provides layout parameters, and the returned root view
   * stays unattached.
   */
  @Deprecated
  @NonNull
  public static ActivityQaSubmitQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_qa_submit_question, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view takes no layout parameters from a container.
   */
  @NonNull
  public static ActivityQaSubmitQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQaSubmitQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_qa_submit_question, null, false, component);
  }

  /**
   * Wraps views that were already inflated from activity_qa_submit_question, using the default
   * component.
   */
  public static ActivityQaSubmitQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQaSubmitQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type, so the view must come from
    // this layout.
    return (ActivityQaSubmitQuestionBinding)bind(component, view, R.layout.activity_qa_submit_question);
  }
}
