/*
 * Provides typed fields for the views of the activity_qa_answer_ask layout through the data
 * binding library. Instances come from the inflate overloads, which create the views, or from
 * bind, which wraps views inflated elsewhere. Every path ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_qa_answer_ask. The six view fields are set in the constructor and
 * stay fixed, and mainPage here is a LinearLayout.
 */
package com.caldanor.labor.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.qa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityQaAnswerAskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final RecyclerView loadRecyclerView;

  @NonNull
  public final LinearLayout mainPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The generated subclass passes views in the alphabetical field order shown, pulling each one
   * from its own slot index.
   */
  protected ActivityQaAnswerAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOnline, RecyclerView loadRecyclerView, LinearLayout mainPage,
      RecyclerView recyclerView, SmartRefreshLayout smartRefresh, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOnline = llOnline;
    this.loadRecyclerView = loadRecyclerView;
    this.mainPage = mainPage;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
  }

  /**
   * Delegates with the default component, which is null unless set app-wide.
   */
  @NonNull
  public static ActivityQaAnswerAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated root is added to root or only takes layout
   * parameters from it.
   */
  @Deprecated
  @NonNull
  public static ActivityQaAnswerAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_qa_answer_ask, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static ActivityQaAnswerAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQaAnswerAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_qa_answer_ask, null, false, component);
  }

  /**
   * Wraps views that were already inflated from this layout, without inflating again.
   */
  public static ActivityQaAnswerAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQaAnswerAskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout resolves to this binding class.
    return (ActivityQaAnswerAskBinding)bind(component, view, R.layout.activity_qa_answer_ask);
  }
}
