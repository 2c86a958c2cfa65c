/*
 * Holds typed references to the six views with ids in the fragment_choose_site_city layout: two
 * LinearLayouts, a RecyclerView and three TextViews. It also provides static factories for them.
 * The inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach a binding to a tree that is already inflated. Both fall back to
 * DataBindingUtil's default component when none is supplied. The concrete subclass fills the final
 * fields through the protected constructor.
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

public abstract class FragmentChooseSiteCityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llProvince;

  @NonNull
  public final LinearLayout llTopBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvTag;

  /**
   * Each view is assigned once here; the subclass shown passes 0 for _localFieldCount because it
   * observes no fields.
   */
  protected FragmentChooseSiteCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llProvince, LinearLayout llTopBtn,
      RecyclerView recyclerView, TextView tvSiteName, TextView tvSupport, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProvince = llProvince;
    this.llTopBtn = llTopBtn;
    this.recyclerView = recyclerView;
    this.tvSiteName = tvSiteName;
    this.tvSupport = tvSupport;
    this.tvTag = tvTag;
  }

  @NonNull
  public static FragmentChooseSiteCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseSiteCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseSiteCityBinding>inflateInternal(inflater, R.layout.fragment_choose_site_city, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout attributes that need one are not applied to the root, and
   * the returned view is not attached anywhere.
   */
  @NonNull
  public static FragmentChooseSiteCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseSiteCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseSiteCityBinding>inflateInternal(inflater, R.layout.fragment_choose_site_city, null, false, component);
  }

  public static FragmentChooseSiteCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseSiteCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of fragment_choose_site_city; the inherited bind's result is
    // cast to this type.
    return (FragmentChooseSiteCityBinding)bind(component, view, R.layout.fragment_choose_site_city);
  }
}
