/*
 * Base binding for fragment_qa_user_consultation: it keeps four views with ids as final public
 * fields and offers static ways to inflate or bind the layout. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin does the work
 * through ViewDataBinding, using this layout's resource id. A subclass finds the views and passes
 * them, already cast, to the protected constructor, so each field is set once and can be used as
 * soon as inflate or bind returns.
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

import com.caldanor.labor.qa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_qa_user_consultation: a refreshable list and the skeleton list
 * shown while the first page loads.
 */
public abstract class FragmentQaUserConsultationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView loadRecyclerView;

  @NonNull
  public final RelativeLayout mainPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * _localFieldCount tells the base how many observable fields to track, and the subclass shown
   * here passes 0. The four views are stored as given, with no null check at this point.
   */
  protected FragmentQaUserConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView loadRecyclerView, RelativeLayout mainPage, RecyclerView recyclerView,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadRecyclerView = loadRecyclerView;
    this.mainPage = mainPage;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentQaUserConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one has been set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQaUserConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id. When attachToRoot is true the new tree is added under root; when it
    // is false, root only supplies layout params.
    return ViewDataBinding.<FragmentQaUserConsultationBinding>inflateInternal(inflater, R.layout.fragment_qa_user_consultation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQaUserConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent to attach to, so it goes through the detached overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQaUserConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root view's XML layout params are not resolved
    // against any parent until the view is added somewhere.
    return ViewDataBinding.<FragmentQaUserConsultationBinding>inflateInternal(inflater, R.layout.fragment_qa_user_consultation, null, false, component);
  }

  public static FragmentQaUserConsultationBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one; the
    // view is expected to be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQaUserConsultationBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout id to the data binding mapper, then casts the binding it gets
    // back to this type.
    return (FragmentQaUserConsultationBinding)bind(component, view, R.layout.fragment_qa_user_consultation);
  }
}
