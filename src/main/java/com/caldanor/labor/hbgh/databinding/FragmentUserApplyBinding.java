/*
 * Holds the three views of fragment_user_apply: a SmartRefreshLayout, a RelativeLayout and a
 * RecyclerView. The inflate overloads without a component supply DataBindingUtil's default
 * component and defer to the deprecated overloads, which inflate R.layout.fragment_user_apply
 * through ViewDataBinding.inflateInternal. bind wraps an already inflated view of that layout. A
 * subclass that has found the views passes them to the protected constructor, which keeps them in
 * final fields.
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

public abstract class FragmentUserApplyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The three views are stored in the order passed; the subclass shown here passes the layout's
   * root as smartRefresh.
   */
  protected FragmentUserApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mainPage, RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPage = mainPage;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentUserApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; it is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as parent, adding the result to root only if attachToRoot is
    // true, and returns the binding for the new tree.
    return ViewDataBinding.<FragmentUserApplyBinding>inflateInternal(inflater, R.layout.fragment_user_apply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view has no parent; the caller must attach it.
    return ViewDataBinding.<FragmentUserApplyBinding>inflateInternal(inflater, R.layout.fragment_user_apply, null, false, component);
  }

  @NonNull
  public static FragmentUserApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view is expected to be the root of a fragment_user_apply tree.
    return (FragmentUserApplyBinding)bind(component, view, R.layout.fragment_user_apply);
  }
}
