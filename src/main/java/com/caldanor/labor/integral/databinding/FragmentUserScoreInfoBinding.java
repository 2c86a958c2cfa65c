/*
 * Declares non-null, final handles to seven views of fragment_user_score_info and the static
 * factories that produce them. Every inflate overload ends in inflateInternal with this layout id,
 * differing only in parent, attach flag and binding component, while bind wraps a tree that is
 * already inflated. The concrete subclass fills the fields once through the protected constructor.
 */
package com.caldanor.labor.integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.integral.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of fragment_user_score_info: the month picker row, the month totals and the paged record list
 * (loadRecyclerView holds the skeleton).
 */
public abstract class FragmentUserScoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView loadRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvConsumeScore;

  @NonNull
  public final TextView tvGetScore;

  @NonNull
  public final TextView tvMonth;

  /**
   * The subclass passes views in its slot order 1 to 7; swapping two arguments of the same type,
   * such as the three TextViews, would still compile but bind the wrong views.
   */
  protected FragmentUserScoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView loadRecyclerView, RecyclerView recyclerView, RelativeLayout rlMonth,
      SmartRefreshLayout smartRefresh, TextView tvConsumeScore, TextView tvGetScore,
      TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadRecyclerView = loadRecyclerView;
    this.recyclerView = recyclerView;
    this.rlMonth = rlMonth;
    this.smartRefresh = smartRefresh;
    this.tvConsumeScore = tvConsumeScore;
    this.tvGetScore = tvGetScore;
    this.tvMonth = tvMonth;
  }

  @NonNull
  public static FragmentUserScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which the @Nullable component parameters accept.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params for it.
    return ViewDataBinding.<FragmentUserScoreInfoBinding>inflateInternal(inflater, R.layout.fragment_user_score_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserScoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the tree detached, so the caller adds binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentUserScoreInfoBinding>inflateInternal(inflater, R.layout.fragment_user_score_info, null, false, component);
  }

  public static FragmentUserScoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserScoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class from the layout id and casts the result, so view should be the
    // root inflated from this layout.
    return (FragmentUserScoreInfoBinding)bind(component, view, R.layout.fragment_user_score_info);
  }
}
