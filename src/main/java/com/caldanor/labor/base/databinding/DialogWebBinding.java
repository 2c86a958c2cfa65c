/*
 * Holds the views of the dialog_web layout: two LinearLayouts, two TextViews, two plain Views and
 * a ViewPager. As in the other bindings here, the inflate overloads differ only in parent handling
 * and binding component. All of them, like bind, pass R.layout.dialog_web to ViewDataBinding so
 * the returned object matches this layout.
 */
package com.caldanor.labor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.caldanor.labor.base.R;

public abstract class DialogWebBinding extends ViewDataBinding {
  /**
   * The field is named layout_2 even though the constructor parameter is layout2, so outside code
   * must use the underscored name.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvNotAgree;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewTwo;

  /**
   * viewOne and viewTwo share a type, so swapping them at the call site would compile but bind the
   * wrong views.
   */
  protected DialogWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout2, LinearLayout llButton, TextView tvKnow, TextView tvNotAgree,
      View viewOne, ViewPager viewPager, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout_2 = layout2;
    this.llButton = llButton;
    this.tvKnow = tvKnow;
    this.tvNotAgree = tvNotAgree;
    this.viewOne = viewOne;
    this.viewPager = viewPager;
    this.viewTwo = viewTwo;
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Central inflate path. The three-argument overload ends here, and the two-argument one takes
    // the detached variant.
    return ViewDataBinding.<DialogWebBinding>inflateInternal(inflater, R.layout.dialog_web, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attachToRoot is fixed to false.
    return ViewDataBinding.<DialogWebBinding>inflateInternal(inflater, R.layout.dialog_web, null, false, component);
  }

  public static DialogWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWebBinding)bind(component, view, R.layout.dialog_web);
  }
}
