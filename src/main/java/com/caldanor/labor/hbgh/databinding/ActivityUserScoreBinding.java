/*
 * Declares typed final references to the seven identified views of the activity_user_score layout,
 * among them a background image, the tvScore and tvScoreShop text views, a menu RecyclerView and a
 * ViewPager. A subclass fills them through the protected constructor, and callers obtain instances
 * from static factories that either inflate the layout or bind an existing view, the
 * component-free overloads forwarding DataBindingUtil.getDefaultComponent.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.hbgh.R;

public abstract class ActivityUserScoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout mainPage;

  /**
   * Nothing in this binding sets an adapter on this list; callers must do so.
   */
  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreShop;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive in alphabetical order of field name; tvScore and tvScoreShop share a type, so
   * swapping them compiles yet wires each to the other's field.
   */
  protected ActivityUserScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, LinearLayout mainPage, RecyclerView recyclerViewMenu, TitleBar titleBar,
      TextView tvScore, TextView tvScoreShop, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.mainPage = mainPage;
    this.recyclerViewMenu = recyclerViewMenu;
    this.titleBar = titleBar;
    this.tvScore = tvScore;
    this.tvScoreShop = tvScoreShop;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityUserScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with R.layout.activity_user_score, so only the
    // parent and attach flag differ between them.
    return ViewDataBinding.<ActivityUserScoreBinding>inflateInternal(inflater, R.layout.activity_user_score, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserScoreBinding>inflateInternal(inflater, R.layout.activity_user_score, null, false, component);
  }

  public static ActivityUserScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result.
    return (ActivityUserScoreBinding)bind(component, view, R.layout.activity_user_score);
  }
}
