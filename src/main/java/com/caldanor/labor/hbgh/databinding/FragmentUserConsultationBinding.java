/*
 * Holds the four views of fragment_user_consultation: two RecyclerViews, a LinearLayout and a
 * SmartRefreshLayout. The static inflate and bind methods are the entry points. The overloads
 * without a component fetch DataBindingUtil's default component and defer to the deprecated ones,
 * which pass R.layout.fragment_user_consultation to ViewDataBinding. A subclass finds the views
 * and hands them to the protected constructor, which stores each one in a final field.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.hbgh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentUserConsultationBinding extends ViewDataBinding {
  /**
   * One of two RecyclerViews in this layout; the other is recyclerView, and each needs its own
   * adapter.
   */
  @NonNull
  public final RecyclerView loadRecyclerView;

  @NonNull
  public final LinearLayout mainPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Both RecyclerView parameters share a type, so a subclass that swaps loadRecyclerView and
   * recyclerView still compiles but binds the wrong views.
   */
  protected FragmentUserConsultationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView loadRecyclerView, LinearLayout mainPage,
      RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadRecyclerView = loadRecyclerView;
    this.mainPage = mainPage;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentUserConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which may be null, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, adding the result to root only when attachToRoot is true,
    // and returns the binding for that tree.
    return ViewDataBinding.<FragmentUserConsultationBinding>inflateInternal(inflater, R.layout.fragment_user_consultation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the new view stays detached, and its root layout attributes wait until the
    // caller adds it to a hierarchy.
    return ViewDataBinding.<FragmentUserConsultationBinding>inflateInternal(inflater, R.layout.fragment_user_consultation, null, false, component);
  }

  @NonNull
  public static FragmentUserConsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserConsultationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from
    // R.layout.fragment_user_consultation.
    return (FragmentUserConsultationBinding)bind(component, view, R.layout.fragment_user_consultation);
  }
}
