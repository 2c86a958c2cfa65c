/*
 * Holds typed references to the seven views with ids in activity_positions_list: a search
 * EditText, a title LinearLayout, two RecyclerViews (loadRecyclerView and recyclerView), a
 * SmartRefreshLayout, a TitleBar and an address TextView. The inflate and bind overloads all pass
 * R.layout.activity_positions_list to ViewDataBinding. A concrete subclass sets the fields through
 * the protected constructor. Screen code uses these fields to wire adapters, refresh listeners and
 * search input, because the binding holds no data itself.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.hbgh.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPositionsListBinding extends ViewDataBinding {
  @NonNull
  public final EditText edSearchInput;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * loadRecyclerView and recyclerView are two separate lists, each needing its own adapter from
   * the caller.
   */
  @NonNull
  public final RecyclerView loadRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * A TitleBar from the com.hjq.bar library, exposed without any configuration.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  /**
   * The two RecyclerView parameters sit next to each other. If they were passed in the wrong
   * order, the code would still compile but loadRecyclerView and recyclerView would refer to each
   * other's views.
   */
  protected ActivityPositionsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edSearchInput, LinearLayout llTitle, RecyclerView loadRecyclerView,
      RecyclerView recyclerView, SmartRefreshLayout smartRefresh, TitleBar titleBar,
      TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearchInput = edSearchInput;
    this.llTitle = llTitle;
    this.loadRecyclerView = loadRecyclerView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static ActivityPositionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. Attachment to root depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPositionsListBinding>inflateInternal(inflater, R.layout.activity_positions_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPositionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPositionsListBinding>inflateInternal(inflater, R.layout.activity_positions_list, null, false, component);
  }

  public static ActivityPositionsListBinding bind(@NonNull View view) {
    // Wraps views already inflated from activity_positions_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPositionsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from this layout id.
    return (ActivityPositionsListBinding)bind(component, view, R.layout.activity_positions_list);
  }
}
