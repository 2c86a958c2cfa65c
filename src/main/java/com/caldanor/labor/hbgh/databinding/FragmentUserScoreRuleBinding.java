/*
 * Exposes the three views of fragment_user_score_rule, a LinearLayout page, a RecyclerView and a
 * TextView, as final fields filled by the protected constructor. The inflate overloads create the
 * layout, optionally under a parent, and the bind overloads wrap an existing view tree. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts, which call ViewDataBinding with the fixed layout id.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.hbgh.R;

public abstract class FragmentUserScoreRuleBinding extends ViewDataBinding {
  /**
   * mainPage is a LinearLayout here, while the score info and record bindings type their mainPage
   * as RelativeLayout, so code shared across them can't assume one class.
   */
  @NonNull
  public final LinearLayout mainPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvIntegralIntroduce;

  /**
   * _localFieldCount is forwarded untouched to the ViewDataBinding base before the three views are
   * stored.
   */
  protected FragmentUserScoreRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainPage, RecyclerView recyclerView, TextView tvIntegralIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPage = mainPage;
    this.recyclerView = recyclerView;
    this.tvIntegralIntroduce = tvIntegralIntroduce;
  }

  public static FragmentUserScoreRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserScoreRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserScoreRuleBinding>inflateInternal(inflater, R.layout.fragment_user_score_rule, root, attachToRoot, component);
  }

  public static FragmentUserScoreRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserScoreRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserScoreRuleBinding>inflateInternal(inflater, R.layout.fragment_user_score_rule, null, false, component);
  }

  public static FragmentUserScoreRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserScoreRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from fragment_user_score_rule.
    return (FragmentUserScoreRuleBinding)bind(component, view, R.layout.fragment_user_score_rule);
  }
}
