/*
 * Gives typed access to the views of fragment_user_score_record: a RelativeLayout page, a
 * SmartRefreshLayout and two RecyclerViews. The inflate and bind overloads without a component
 * argument fetch DataBindingUtil's default component and delegate to their deprecated
 * counterparts. Those hand R.layout.fragment_user_score_record to ViewDataBinding, either to
 * inflate it or to bind an existing tree. The four view fields are set once in the constructor and
 * never change.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.hbgh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentUserScoreRecordBinding extends ViewDataBinding {
  /**
   * Both RecyclerView fields share a type, so only argument position in the constructor tells them
   * apart.
   */
  @NonNull
  public final RecyclerView loadRecyclerView;

  @NonNull
  public final RelativeLayout mainPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  protected FragmentUserScoreRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView loadRecyclerView, RelativeLayout mainPage,
      RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadRecyclerView = loadRecyclerView;
    this.mainPage = mainPage;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  public static FragmentUserScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root at once; root may be null,
    // as the annotation allows.
    return ViewDataBinding.<FragmentUserScoreRecordBinding>inflateInternal(inflater, R.layout.fragment_user_score_record, root, attachToRoot, component);
  }

  public static FragmentUserScoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentUserScoreRecordBinding>inflateInternal(inflater, R.layout.fragment_user_score_record, null, false, component);
  }

  public static FragmentUserScoreRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserScoreRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid for a view tree inflated from fragment_user_score_record.
    return (FragmentUserScoreRecordBinding)bind(component, view, R.layout.fragment_user_score_record);
  }
}
