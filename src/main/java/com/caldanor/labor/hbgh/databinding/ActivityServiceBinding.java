/*
 * Gives typed access to the views with ids in the activity_service layout, and static ways to get
 * a binding either by inflating that layout or by wrapping a root that is already inflated. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_service. Each
 * bind overload ends in ViewDataBinding.bind with the same id, so both routes return an
 * ActivityServiceBinding. A subclass such as ActivityServiceBindingImpl finds the views and passes
 * them to the constructor in parameter order.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.hbgh.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityServiceBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned only in the constructor, so they stay tied to the one
   * view tree this binding was built from.
   */
  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llWorkAssistant;

  @NonNull
  public final RecyclerView recyclerViewCommonModule;

  @NonNull
  public final RecyclerView recyclerViewMyModule;

  @NonNull
  public final RecyclerView recyclerViewNearbyModule;

  @NonNull
  public final RecyclerView recyclerViewWorkAssistantModule;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvNearbyTitle;

  @NonNull
  public final TextView tvWorkAssistantTitle;

  protected ActivityServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMine, LinearLayout llWorkAssistant, RecyclerView recyclerViewCommonModule,
      RecyclerView recyclerViewMyModule, RecyclerView recyclerViewNearbyModule,
      RecyclerView recyclerViewWorkAssistantModule, TitleBar titleBar, TextView tvCommonTitle,
      TextView tvNearbyTitle, TextView tvWorkAssistantTitle) {
    // The count tells the base class how many observable fields to track;
    // ActivityServiceBindingImpl passes 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.llMine = llMine;
    this.llWorkAssistant = llWorkAssistant;
    this.recyclerViewCommonModule = recyclerViewCommonModule;
    this.recyclerViewMyModule = recyclerViewMyModule;
    this.recyclerViewNearbyModule = recyclerViewNearbyModule;
    this.recyclerViewWorkAssistantModule = recyclerViewWorkAssistantModule;
    this.titleBar = titleBar;
    this.tvCommonTitle = tvCommonTitle;
    this.tvNearbyTitle = tvNearbyTitle;
    this.tvWorkAssistantTitle = tvWorkAssistantTitle;
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; when attachToRoot is
    // false the caller still has to add the returned root to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceBinding>inflateInternal(inflater, R.layout.activity_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attachToRoot, so the returned root is detached and its
    // layout attributes have no container to resolve against.
    return ViewDataBinding.<ActivityServiceBinding>inflateInternal(inflater, R.layout.activity_service, null, false, component);
  }

  public static ActivityServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityServiceBinding)bind(component, view, R.layout.activity_service);
  }
}
