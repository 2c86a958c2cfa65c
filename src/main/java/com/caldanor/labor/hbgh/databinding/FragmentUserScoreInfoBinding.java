/*
 * Holds typed references to the views of the fragment_user_score_info layout and offers static
 * factories that either inflate that layout or wrap a view tree already inflated from it. Each
 * factory without a component argument reads DataBindingUtil's default component and forwards to
 * its deprecated twin, which does the work through ViewDataBinding. Views arrive through the
 * protected constructor and stay fixed for the binding's life. Callers reach the arrow image, the
 * five text views, both recycler views and the refresh layout directly through the fields.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.hbgh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentUserScoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView loadRecyclerView;

  @NonNull
  public final RelativeLayout mainPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvConsumeScore;

  @NonNull
  public final TextView tvConsumeScoreLabel;

  @NonNull
  public final TextView tvGetScore;

  @NonNull
  public final TextView tvGetScoreLabel;

  @NonNull
  public final TextView tvMonth;

  /**
   * _localFieldCount goes to the ViewDataBinding base, which sizes its observer slots from it. The
   * views follow in alphabetical field order and are stored exactly as passed.
   */
  protected FragmentUserScoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, RecyclerView loadRecyclerView, RelativeLayout mainPage,
      RecyclerView recyclerView, RelativeLayout rlMonth, SmartRefreshLayout smartRefresh,
      TextView tvConsumeScore, TextView tvConsumeScoreLabel, TextView tvGetScore,
      TextView tvGetScoreLabel, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.loadRecyclerView = loadRecyclerView;
    this.mainPage = mainPage;
    this.recyclerView = recyclerView;
    this.rlMonth = rlMonth;
    this.smartRefresh = smartRefresh;
    this.tvConsumeScore = tvConsumeScore;
    this.tvConsumeScoreLabel = tvConsumeScoreLabel;
    this.tvGetScore = tvGetScore;
    this.tvGetScoreLabel = tvGetScoreLabel;
    this.tvMonth = tvMonth;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the tree is not added to it, the
   * usual call from a fragment's onCreateView.
   */
  public static FragmentUserScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserScoreInfoBinding>inflateInternal(inflater, R.layout.fragment_user_score_info, root, attachToRoot, component);
  }

  public static FragmentUserScoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserScoreInfoBinding>inflateInternal(inflater, R.layout.fragment_user_score_info, null, false, component);
  }

  public static FragmentUserScoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserScoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_user_score_info, since the result is cast to this type.
    return (FragmentUserScoreInfoBinding)bind(component, view, R.layout.fragment_user_score_info);
  }
}
