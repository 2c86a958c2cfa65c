/*
 * Exposes typed, final references to the views of the activity_expert_details layout. These
 * include the header, three counter rows, a SmartRefreshLayout, a RecyclerView and the ask button
 * text. The abstract class stores whatever views a subclass passes to its protected constructor.
 * The static inflate methods build the view tree from the layout id and wrap it, and the bind
 * methods wrap an existing tree. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.caldanor.labor.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.bar.TitleBar;
import com.caldanor.labor.qa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityExpertDetailsBinding extends ViewDataBinding {
  /**
   * Set only in the constructor and non-null, so they are usable as soon as inflate or bind
   * returns.
   */
  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final ImageView ivLawPoint;

  @NonNull
  public final ImageView ivLawPointThree;

  @NonNull
  public final ImageView ivLawPointTwo;

  @NonNull
  public final LinearLayout llHead;

  /**
   * Two RelativeLayout roots with similar names exist, mainPage and mainPageAll; each is a
   * different view in the layout.
   */
  @NonNull
  public final RelativeLayout mainPage;

  @NonNull
  public final RelativeLayout mainPageAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAnswerCount;

  @NonNull
  public final RelativeLayout rlFeedbackRate;

  @NonNull
  public final RelativeLayout rlFeedbackSatisfied;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvAnswerCountName;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvFeedbackRate;

  @NonNull
  public final TextView tvFeedbackRateCount;

  @NonNull
  public final TextView tvFeedbackSatisfied;

  @NonNull
  public final TextView tvFeedbackSatisfiedCount;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final TextView tvSynopsisContent;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWorkYears;

  /**
   * Parameters follow alphabetical field order, and the subclass must pass views in exactly this
   * order, or fields of the same type silently swap.
   */
  protected ActivityExpertDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivHeader, ImageView ivLawPoint, ImageView ivLawPointThree,
      ImageView ivLawPointTwo, LinearLayout llHead, RelativeLayout mainPage,
      RelativeLayout mainPageAll, RecyclerView recyclerView, RelativeLayout rlAnswerCount,
      RelativeLayout rlFeedbackRate, RelativeLayout rlFeedbackSatisfied, RelativeLayout rlHeader,
      SmartRefreshLayout smartRefresh, TitleBar titleBar, TextView tvAnswerCount,
      TextView tvAnswerCountName, TextView tvAsk, TextView tvFeedbackRate,
      TextView tvFeedbackRateCount, TextView tvFeedbackSatisfied, TextView tvFeedbackSatisfiedCount,
      TextView tvOnlineTime, TextView tvSynopsisContent, TextView tvUserName, TextView tvWorkYears) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.ivLawPoint = ivLawPoint;
    this.ivLawPointThree = ivLawPointThree;
    this.ivLawPointTwo = ivLawPointTwo;
    this.llHead = llHead;
    this.mainPage = mainPage;
    this.mainPageAll = mainPageAll;
    this.recyclerView = recyclerView;
    this.rlAnswerCount = rlAnswerCount;
    this.rlFeedbackRate = rlFeedbackRate;
    this.rlFeedbackSatisfied = rlFeedbackSatisfied;
    this.rlHeader = rlHeader;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvAnswerCount = tvAnswerCount;
    this.tvAnswerCountName = tvAnswerCountName;
    this.tvAsk = tvAsk;
    this.tvFeedbackRate = tvFeedbackRate;
    this.tvFeedbackRateCount = tvFeedbackRateCount;
    this.tvFeedbackSatisfied = tvFeedbackSatisfied;
    this.tvFeedbackSatisfiedCount = tvFeedbackSatisfiedCount;
    this.tvOnlineTime = tvOnlineTime;
    this.tvSynopsisContent = tvSynopsisContent;
    this.tvUserName = tvUserName;
    this.tvWorkYears = tvWorkYears;
  }

  @NonNull
  public static ActivityExpertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component; root is not joined
    // unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_expert_details under the given root and returns
    // the binding for the result.
    return ViewDataBinding.<ActivityExpertDetailsBinding>inflateInternal(inflater, R.layout.activity_expert_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false here, matching the single-argument overload.
    return ViewDataBinding.<ActivityExpertDetailsBinding>inflateInternal(inflater, R.layout.activity_expert_details, null, false, component);
  }

  public static ActivityExpertDetailsBinding bind(@NonNull View view) {
    // Attaches to a view tree already inflated from activity_expert_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpertDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is sound because the lookup is keyed on this layout's id.
    return (ActivityExpertDetailsBinding)bind(component, view, R.layout.activity_expert_details);
  }
}
