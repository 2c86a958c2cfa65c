/*
 * Gives typed access to seven views of the activity_user_consultation layout, among them a
 * SlidingTabLayout, a ViewPager and a TitleBar. The inflate overloads build the tree, and the bind
 * overloads wrap an existing root. The forms without a component pass DataBindingUtil's default
 * component to the deprecated forms, which call ViewDataBinding with this layout's id. The
 * protected constructor stores the views a subclass found in final public fields.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.bar.TitleBar;
import com.caldanor.labor.hbgh.R;

public abstract class ActivityUserConsultationBinding extends ViewDataBinding {
  /**
   * Each field is assigned once by the constructor. The binding only holds references and sets up
   * no link between views such as tabLayout and viewPager.
   */
  @NonNull
  public final ImageView ivAddTips;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout mainPage;

  @NonNull
  public final RelativeLayout rlViewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * llTitle and mainPage share a type, so swapping those arguments would compile but bind each
   * field to the other view.
   */
  protected ActivityUserConsultationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddTips, LinearLayout llTitle, LinearLayout mainPage,
      RelativeLayout rlViewPager, SlidingTabLayout tabLayout, TitleBar titleBar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddTips = ivAddTips;
    this.llTitle = llTitle;
    this.mainPage = mainPage;
    this.rlViewPager = rlViewPager;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityUserConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, and the caller must add the root to a window or parent.
    return ViewDataBinding.<ActivityUserConsultationBinding>inflateInternal(inflater, R.layout.activity_user_consultation, null, false, component);
  }

  @NonNull
  public static ActivityUserConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot to the inflater unchanged, so true with a non-null root adds
    // the tree to it.
    return ViewDataBinding.<ActivityUserConsultationBinding>inflateInternal(inflater, R.layout.activity_user_consultation, root, attachToRoot, component);
  }

  public static ActivityUserConsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserConsultationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for a view of this layout to this type.
    return (ActivityUserConsultationBinding)bind(component, view, R.layout.activity_user_consultation);
  }
}
