/*
 * Base binding for fragment_service_main_service: it keeps six views as final public fields and
 * provides static inflate and bind entry points. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. Those forms call ViewDataBinding
 * to inflate or bind the layout by its resource id. The concrete subclass finds the views and
 * hands them to the protected constructor, so each field is assigned once and never changes.
 */
package com.caldanor.labor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.service.R;

/**
 * Views of fragment_service_main_service: search, my apps (editable) and all app groups.
 */
public abstract class FragmentServiceMainServiceBinding extends ViewDataBinding {
  @NonNull
  public final EditText edApplyName;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final RecyclerView recyclerViewModuleList;

  @NonNull
  public final RecyclerView recyclerViewMyModule;

  @NonNull
  public final TextView tvConfirm;

  /**
   * _localFieldCount tells the base how many observable fields it tracks. The views arrive already
   * cast to the field types, so no cast happens here.
   */
  protected FragmentServiceMainServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edApplyName, ImageView ivSearch, LinearLayout llMine, RecyclerView recyclerViewModuleList, RecyclerView recyclerViewMyModule, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edApplyName = edApplyName;
    this.ivSearch = ivSearch;
    this.llMine = llMine;
    this.recyclerViewModuleList = recyclerViewModuleList;
    this.recyclerViewMyModule = recyclerViewMyModule;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static FragmentServiceMainServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one has been set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceMainServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added under root; when it is false, root is
    // used only to resolve layout params.
    return ViewDataBinding.<FragmentServiceMainServiceBinding>inflateInternal(inflater, R.layout.fragment_service_main_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceMainServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so it delegates to the detached overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceMainServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the root view's XML layout params unresolved
    // until the view is added to a parent.
    return ViewDataBinding.<FragmentServiceMainServiceBinding>inflateInternal(inflater, R.layout.fragment_service_main_service, null, false, component);
  }

  public static FragmentServiceMainServiceBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating one; the view is expected to be the root of this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceMainServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The service module's mapper builds FragmentServiceMainServiceBindingImpl only when the
    // view's tag equals "layout/fragment_service_main_service_0"; a different tag throws
    // IllegalArgumentException, and no tag throws RuntimeException.
    return (FragmentServiceMainServiceBinding)bind(component, view, R.layout.fragment_service_main_service);
  }
}
