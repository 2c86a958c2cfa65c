/*
 * Holds references to the views of the user ticket fragment layout: a root relative layout, a
 * SmartRefreshLayout for pull refresh, and two RecyclerView fields named recyclerView and
 * loadRecyclerView. Static factories inflate fragment_user_ticket or bind a view that is already
 * inflated. The overloads without a component supply the default binding component.
 */
package com.caldanor.labor.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.ticket.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentUserTicketBinding extends ViewDataBinding {
  public final RecyclerView loadRecyclerView;

  public final RelativeLayout mainPage;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefresh;

  /**
   * The parameter order is loadRecyclerView, mainPage, recyclerView, smartRefresh. Both
   * RecyclerView arguments share one type, so swapping them would still compile while wiring the
   * wrong views.
   */
  protected FragmentUserTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView loadRecyclerView, RelativeLayout mainPage, RecyclerView recyclerView,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadRecyclerView = loadRecyclerView;
    this.mainPage = mainPage;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  public static FragmentUserTicketBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserTicketBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentUserTicketBinding>inflateInternal(inflater, R.layout.fragment_user_ticket, root, attachToRoot, component);
  }

  /**
   * Creates a detached tree, and the caller must add the returned root to its container.
   */
  public static FragmentUserTicketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserTicketBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentUserTicketBinding>inflateInternal(inflater, R.layout.fragment_user_ticket, null, false, component);
  }

  /**
   * Uses the default component and looks up the binding for a view already inflated from
   * fragment_user_ticket.
   */
  public static FragmentUserTicketBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserTicketBinding bind(View view, Object component) {
    return (FragmentUserTicketBinding)bind(component, view, R.layout.fragment_user_ticket);
  }
}
