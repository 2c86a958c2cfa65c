/*
 * Declares the typed binding for the fragment_mine_user_consultation layout, exposing two recycler
 * views, the main page container and the pull-to-refresh layout. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). Subclasses
 * receive the looked-up views through the protected constructor, which stores them once in final
 * fields.
 */
package com.caldanor.labor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineUserConsultationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView loadRecyclerView;

  @NonNull
  public final LinearLayout mainPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The view arguments must be non-null instances taken from the inflated layout. The local field
   * count is passed straight through to ViewDataBinding.
   */
  protected FragmentMineUserConsultationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView loadRecyclerView, LinearLayout mainPage,
      RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadRecyclerView = loadRecyclerView;
    this.mainPage = mainPage;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentMineUserConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineUserConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent. The view is added to that parent only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMineUserConsultationBinding>inflateInternal(inflater, R.layout.fragment_mine_user_consultation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineUserConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineUserConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentMineUserConsultationBinding>inflateInternal(inflater, R.layout.fragment_mine_user_consultation, null, false, component);
  }

  public static FragmentMineUserConsultationBinding bind(@NonNull View view) {
    // Delegates to the component overload, passing the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineUserConsultationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_mine_user_consultation, since
    // the layout id decides which binding class is created.
    return (FragmentMineUserConsultationBinding)bind(component, view, R.layout.fragment_mine_user_consultation);
  }
}
