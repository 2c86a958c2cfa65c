/*
 * Declares the typed view fields of the workmate-circle screen and the static ways to get a
 * binding for it. Callers either inflate a fresh layout or bind a view already inflated from this
 * layout. Every overload ends in the data binding library with the same layout id, and those
 * without a component argument pass the default component.
 */
package com.caldanor.labor.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.caldanor.labor.qa.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.bar.TitleBar;

/**
 * Holds the views of activity_qa_user_consultation: the workmate-circle category tabs over their
 * ViewPager, and ivAddTips, which opens a new post.
 */
public abstract class ActivityQaUserConsultationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddTips;

  @NonNull
  public final LinearLayout mainPage;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only subclasses can build it. They must pass the views they found in this parameter order,
   * since each argument lands in the field of the same name.
   */
  protected ActivityQaUserConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddTips, LinearLayout mainPage, SlidingTabLayout tabLayout, TitleBar titleBar,
      ViewPager viewPager) {
    // _localFieldCount tells the library how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddTips = ivAddTips;
    this.mainPage = mainPage;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityQaUserConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout parameters to the new view even if attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQaUserConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_qa_user_consultation and returns the binding the
    // library creates for it.
    return ViewDataBinding.<ActivityQaUserConsultationBinding>inflateInternal(inflater, R.layout.activity_qa_user_consultation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQaUserConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and continues with the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQaUserConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without parent layout parameters.
    return ViewDataBinding.<ActivityQaUserConsultationBinding>inflateInternal(inflater, R.layout.activity_qa_user_consultation, null, false, component);
  }

  /**
   * The view must come from activity_qa_user_consultation. This overload fills in the default
   * component.
   */
  public static ActivityQaUserConsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQaUserConsultationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id chooses this class's implementation.
    return (ActivityQaUserConsultationBinding)bind(component, view, R.layout.activity_qa_user_consultation);
  }
}
