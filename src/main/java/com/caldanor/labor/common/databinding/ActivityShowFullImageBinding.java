/*
 * Gives typed access to the full-image viewer's views in activity_show_full_image: the page
 * counter text, the root rlMain, tvTitle and the ViewPager. The inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout, and the bind overloads reach ViewDataBinding's
 * bind with it. Calls without a component take DataBindingUtil.getDefaultComponent().
 */
package com.caldanor.labor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.caldanor.labor.common.R;

/**
 * Holds the pager, its page counter, the top bar spacer tvTitle and the root rlMain from
 * activity_show_full_image.
 */
public abstract class ActivityShowFullImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseNumText;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpagerImageshow;

  /**
   * Arguments are taken by position: counter text, rlMain, tvTitle, pager. The two TextViews can
   * be swapped by mistake with no error, because their types match.
   */
  protected ActivityShowFullImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chooseNumText, RelativeLayout rlMain, TextView tvTitle, ViewPager viewpagerImageshow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseNumText = chooseNumText;
    this.rlMain = rlMain;
    this.tvTitle = tvTitle;
    this.viewpagerImageshow = viewpagerImageshow;
  }

  @NonNull
  public static ActivityShowFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityShowFullImageBinding>inflateInternal(inflater, R.layout.activity_show_full_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the hierarchy is returned detached, and the caller attaches getRoot()
    // itself.
    return ViewDataBinding.<ActivityShowFullImageBinding>inflateInternal(inflater, R.layout.activity_show_full_image, null, false, component);
  }

  public static ActivityShowFullImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowFullImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only on the root of an activity_show_full_image hierarchy, because of the cast.
    return (ActivityShowFullImageBinding)bind(component, view, R.layout.activity_show_full_image);
  }
}
