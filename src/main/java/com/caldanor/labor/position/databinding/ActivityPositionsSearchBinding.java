/*
 * Exposes the search screen's title bar, search row, text input and result list as final fields,
 * plus static factories that inflate activity_positions_search or bind a view already inflated
 * from it. The non-deprecated overloads obtain the default component from DataBindingUtil and
 * delegate. The deprecated ones pass the layout id to ViewDataBinding.
 */
package com.caldanor.labor.position.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.position.R;

public abstract class ActivityPositionsSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText edSearchInput;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The four views are stored once in final fields, so the subclass must supply them in exactly
   * this parameter order.
   */
  protected ActivityPositionsSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edSearchInput, LinearLayout llSearch,
      RecyclerView recyclerview, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearchInput = edSearchInput;
    this.llSearch = llSearch;
    this.recyclerview = recyclerview;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityPositionsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityPositionsSearchBinding>inflateInternal(inflater, R.layout.activity_positions_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPositionsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root view without parent layout parameters.
    return ViewDataBinding.<ActivityPositionsSearchBinding>inflateInternal(inflater, R.layout.activity_positions_search, null, false, component);
  }

  @NonNull
  public static ActivityPositionsSearchBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionsSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows whatever ViewDataBinding.bind returns for this layout id to the search
    // binding type.
    return (ActivityPositionsSearchBinding)bind(component, view, R.layout.activity_positions_search);
  }
}
