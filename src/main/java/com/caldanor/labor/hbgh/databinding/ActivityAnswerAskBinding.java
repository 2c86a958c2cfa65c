/*
 * Typed view holder for the activity_answer_ask layout under Android data binding. It exposes the
 * six views that have ids in that layout as final fields, and its static factories either inflate
 * the layout or wrap a view that is already inflated. The concrete subclass finds the views and
 * passes them to the protected constructor. Every factory ends in the data binding library with
 * the same layout resource, which keeps this class paired with that layout.
 */
package com.caldanor.labor.hbgh.databinding;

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
import com.caldanor.labor.hbgh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAnswerAskBinding extends ViewDataBinding {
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
   * Takes views the subclass has already found. _localFieldCount is the number of observable
   * fields the binding watches, and the subclass passes 0.
   */
  protected ActivityAnswerAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static ActivityAnswerAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component. With attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerAskBinding>inflateInternal(inflater, R.layout.activity_answer_ask, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswerAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new root gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityAnswerAskBinding>inflateInternal(inflater, R.layout.activity_answer_ask, null, false, component);
  }

  public static ActivityAnswerAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerAskBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_answer_ask instead of inflating it again.
    return (ActivityAnswerAskBinding)bind(component, view, R.layout.activity_answer_ask);
  }
}
