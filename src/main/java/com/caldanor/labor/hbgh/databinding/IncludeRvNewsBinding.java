/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout of the include_rv_news layout. It
 * has the same two fields as the refresh-list binding but is tied to a different layout id. The
 * inflate overloads converge on inflateInternal and fill in the default component when none is
 * given, while bind attaches to a view that was already inflated.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.hbgh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class IncludeRvNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  protected IncludeRvNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static IncludeRvNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRvNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeRvNewsBinding>inflateInternal(inflater, R.layout.include_rv_news, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRvNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRvNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree that the caller must add to a
    // container itself.
    return ViewDataBinding.<IncludeRvNewsBinding>inflateInternal(inflater, R.layout.include_rv_news, null, false, component);
  }

  public static IncludeRvNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRvNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_rv_news.
    return (IncludeRvNewsBinding)bind(component, view, R.layout.include_rv_news);
  }
}
