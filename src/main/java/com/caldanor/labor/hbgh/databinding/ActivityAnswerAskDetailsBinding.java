/*
 * Typed view holder for the activity_answer_ask_details layout under Android data binding. It
 * exposes the twenty views that have ids there as final fields: text views, two recycler views, an
 * input field and containers. Its static factories inflate that layout or wrap a view already
 * inflated from it. The concrete subclass finds the views and passes them to the protected
 * constructor in this field order, and every factory sends the same layout resource to the
 * library.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.bar.TitleBar;
import com.caldanor.labor.hbgh.R;

public abstract class ActivityAnswerAskDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText edInput;

  @NonNull
  public final ShapeableImageView ivHeaderQuestion;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivRedLine;

  @NonNull
  public final LinearLayout mainPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAnswer;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final LinearLayout rlSend;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final TextView tvPublic;

  @NonNull
  public final TextView tvQuestionName;

  @NonNull
  public final TextView tvQuestionTime;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTag;

  /**
   * Takes views the subclass has already found, in the same order as the fields. _localFieldCount
   * is the number of observable fields watched, and the subclass passes 0 because the layout
   * declares none.
   */
  protected ActivityAnswerAskDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edInput, ShapeableImageView ivHeaderQuestion, View ivRedLine,
      LinearLayout mainPage, RecyclerView recyclerView, RecyclerView recyclerViewAnswer,
      RelativeLayout rlBottom, LinearLayout rlSend, RelativeLayout rlTag, NestedScrollView scrollView,
      TitleBar titleBar, TextView tvContent, TextView tvEvaluate, TextView tvOrganization,
      TextView tvPublic, TextView tvQuestionName, TextView tvQuestionTime, TextView tvReply,
      TextView tvSend, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edInput = edInput;
    this.ivHeaderQuestion = ivHeaderQuestion;
    this.ivRedLine = ivRedLine;
    this.mainPage = mainPage;
    this.recyclerView = recyclerView;
    this.recyclerViewAnswer = recyclerViewAnswer;
    this.rlBottom = rlBottom;
    this.rlSend = rlSend;
    this.rlTag = rlTag;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvEvaluate = tvEvaluate;
    this.tvOrganization = tvOrganization;
    this.tvPublic = tvPublic;
    this.tvQuestionName = tvQuestionName;
    this.tvQuestionTime = tvQuestionTime;
    this.tvReply = tvReply;
    this.tvSend = tvSend;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ActivityAnswerAskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component. When attachToRoot is false, root only supplies
    // layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerAskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating overload ends here or in its sibling below, with the same layout resource,
    // so the returned object always matches this class.
    return ViewDataBinding.<ActivityAnswerAskDetailsBinding>inflateInternal(inflater, R.layout.activity_answer_ask_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswerAskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerAskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityAnswerAskDetailsBinding>inflateInternal(inflater, R.layout.activity_answer_ask_details, null, false, component);
  }

  public static ActivityAnswerAskDetailsBinding bind(@NonNull View view) {
    // Wraps an existing view using the library's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerAskDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from activity_answer_ask_details,
    // without inflating again.
    return (ActivityAnswerAskDetailsBinding)bind(component, view, R.layout.activity_answer_ask_details);
  }
}
