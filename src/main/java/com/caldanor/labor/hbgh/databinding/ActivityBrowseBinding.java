/*
 * Gives typed access to the titleBar and tvGoOpen views of the browse layout, plus the ways to
 * obtain a binding. The inflate overloads build the view tree from R.layout.activity_browse, while
 * the bind overloads attach to a view that already exists. Both cast the result to this type,
 * whose concrete subclass fills the two final fields once in the constructor.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.hbgh.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityBrowseBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGoOpen;

  protected ActivityBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, TextView tvGoOpen) {
    // _localFieldCount is the number of observed fields; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvGoOpen = tvGoOpen;
  }

  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only uses it for layout
    // params.
    return ViewDataBinding.<ActivityBrowseBinding>inflateInternal(inflater, R.layout.activity_browse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view itself.
    return ViewDataBinding.<ActivityBrowseBinding>inflateInternal(inflater, R.layout.activity_browse, null, false, component);
  }

  public static ActivityBrowseBinding bind(@NonNull View view) {
    // For a view already inflated from activity_browse, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBrowseBinding)bind(component, view, R.layout.activity_browse);
  }
}
