package com.caldanor.labor.position.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.position.R;

/**
 * Data binding class for the activity_position_positions_list layout. Each public field is the
 * view with the id of the same name in that layout, and all of them are non-null.
 */
public abstract class ActivityPositionPositionsListBinding extends ViewDataBinding {
  @NonNull
  public final EditText edSearchInput;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView loadRecyclerView;

  @NonNull
  public final RelativeLayout mainPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  /**
   * Arguments are matched by position. Two RecyclerViews and two LinearLayouts are adjacent, so a
   * swap compiles but binds the wrong view.
   */
  protected ActivityPositionPositionsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edSearchInput, LinearLayout llSearch, LinearLayout llTitle,
      RecyclerView loadRecyclerView, RelativeLayout mainPage, RecyclerView recyclerView,
      TitleBar titleBar, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearchInput = edSearchInput;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.loadRecyclerView = loadRecyclerView;
    this.mainPage = mainPage;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static ActivityPositionPositionsListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} Use this method only if you want to use
   * two-way databinding and also have a two-way binding in your layout file.
   */
  @Deprecated
  @NonNull
  public static ActivityPositionPositionsListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id here must be the one this class was generated from.
    return ViewDataBinding.<ActivityPositionPositionsListBinding>inflateInternal(inflater, R.layout.activity_position_positions_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPositionPositionsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as
   * {@link #inflate(LayoutInflater)} Use this method only if you want to use two-way databinding
   * and also have a two-way binding in your layout file.
   */
  @Deprecated
  @NonNull
  public static ActivityPositionPositionsListBinding inflate(LayoutInflater inflater,
      Object component) {
    // The view is inflated with no parent and is not attached. The caller adds the root view
    // itself.
    return ViewDataBinding.<ActivityPositionPositionsListBinding>inflateInternal(inflater, R.layout.activity_position_positions_list, null, false, component);
  }

  public static ActivityPositionPositionsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as
   * {@link #bind(View)} Use this method only if you want to use two-way databinding and also have a
   * two-way binding in your layout file.
   */
  @Deprecated
  public static ActivityPositionPositionsListBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from activity_position_positions_list.
    return (ActivityPositionPositionsListBinding)bind(component, view, R.layout.activity_position_positions_list);
  }
}
