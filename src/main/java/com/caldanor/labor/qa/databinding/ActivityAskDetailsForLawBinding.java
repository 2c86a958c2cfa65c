/*
 * Gives typed, final references to the views of the activity_ask_details_for_law layout, so screen
 * code reaches each view without a findViewById call. The class is abstract: a concrete subclass
 * supplies every view reference through the protected constructor. The static inflate and bind
 * methods pass the layout id and a component to ViewDataBinding, which builds the view tree or
 * attaches to an existing one and returns the binding for it.
 */
package com.caldanor.labor.qa.databinding;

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
import com.caldanor.labor.qa.R;

public abstract class ActivityAskDetailsForLawBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, and is marked non-null, so code can
   * use it straight away after inflate or bind.
   */
  @NonNull
  public final EditText edInput;

  @NonNull
  public final ShapeableImageView ivHeaderQuestion;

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
   * Arguments come in alphabetical order of field name, and callers must keep that order;
   * _localFieldCount goes to ViewDataBinding to size its list of observed fields.
   */
  protected ActivityAskDetailsForLawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edInput, ShapeableImageView ivHeaderQuestion, View ivRedLine, LinearLayout mainPage,
      RecyclerView recyclerView, RecyclerView recyclerViewAnswer, RelativeLayout rlBottom,
      LinearLayout rlSend, RelativeLayout rlTag, NestedScrollView scrollView, TitleBar titleBar,
      TextView tvContent, TextView tvEvaluate, TextView tvOrganization, TextView tvPublic,
      TextView tvQuestionName, TextView tvQuestionTime, TextView tvReply, TextView tvSend,
      TextView tvTag) {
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
  public static ActivityAskDetailsForLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskDetailsForLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_ask_details_for_law and returns the binding tied
    // to the new root view.
    return ViewDataBinding.<ActivityAskDetailsForLawBinding>inflateInternal(inflater, R.layout.activity_ask_details_for_law, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskDetailsForLawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container until it
    // is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskDetailsForLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the root-aware version, with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<ActivityAskDetailsForLawBinding>inflateInternal(inflater, R.layout.activity_ask_details_for_law, null, false, component);
  }

  public static ActivityAskDetailsForLawBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskDetailsForLawBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, which holds because the lookup is keyed on this layout's
    // id.
    return (ActivityAskDetailsForLawBinding)bind(component, view, R.layout.activity_ask_details_for_law);
  }
}
