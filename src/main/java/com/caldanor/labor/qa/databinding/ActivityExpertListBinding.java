/*
 * Gives typed access to the views of the activity_expert_list layout through the data binding
 * library. A caller gets an instance in one of two ways: it inflates the layout with an inflate
 * overload, or it wraps an already inflated view with bind. Every path ends in a ViewDataBinding
 * helper that builds the concrete subclass for this layout. The five public view fields are set
 * once in the constructor and never reassigned.
 */
package com.caldanor.labor.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.qa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityExpertListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView loadRecyclerView;

  @NonNull
  public final RelativeLayout mainPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only a generated subclass calls this, after it has located the views in the layout. The local
   * field count goes to ViewDataBinding, which uses it to track observable fields.
   */
  protected ActivityExpertListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView loadRecyclerView, RelativeLayout mainPage, RecyclerView recyclerView,
      SmartRefreshLayout smartRefresh, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadRecyclerView = loadRecyclerView;
    this.mainPage = mainPage;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
  }

  /**
   * Passes the component from DataBindingUtil's default, which stays null unless the app installs
   * one.
   */
  @NonNull
  public static ActivityExpertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the returned binding's
   * root view is not added to it.
   */
  @Deprecated
  @NonNull
  public static ActivityExpertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_expert_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view starts detached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityExpertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_expert_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_expert_list instead of inflating a new
   * one.
   */
  public static ActivityExpertListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpertListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (ActivityExpertListBinding)bind(component, view, R.layout.activity_expert_list);
  }
}
