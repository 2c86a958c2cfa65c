/*
 * Holds typed handles to the rule list and the introduction text of fragment_user_score_rule, set
 * once by the subclass's constructor. The inflate overloads differ only in parent, attach flag and
 * binding component, and all reach inflateInternal with this layout id; bind adopts a tree that is
 * already inflated.
 */
package com.caldanor.labor.integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.integral.R;

/**
 * Views of fragment_user_score_rule: the introduction text and the list of rules.
 */
public abstract class FragmentUserScoreRuleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvIntegralIntroduce;

  /**
   * recyclerView comes from slot 1 and tvIntegralIntroduce from slot 2 of the subclass's array.
   */
  protected FragmentUserScoreRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvIntegralIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvIntegralIntroduce = tvIntegralIntroduce;
  }

  @NonNull
  public static FragmentUserScoreRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null as the @Nullable parameter allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserScoreRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params and the caller adds the view
    // later.
    return ViewDataBinding.<FragmentUserScoreRuleBinding>inflateInternal(inflater, R.layout.fragment_user_score_rule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserScoreRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserScoreRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the caller attaches binding.getRoot() itself.
    return ViewDataBinding.<FragmentUserScoreRuleBinding>inflateInternal(inflater, R.layout.fragment_user_score_rule, null, false, component);
  }

  public static FragmentUserScoreRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserScoreRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of this layout, since the cast relies on the class the layout id
    // resolves to.
    return (FragmentUserScoreRuleBinding)bind(component, view, R.layout.fragment_user_score_rule);
  }
}
