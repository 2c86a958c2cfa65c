/*
 * Holds typed references to the views of the score shop screen and offers static factories that
 * create or attach such a holder. The inflate overloads inflate R.layout.activity_score_shop
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that already
 * exists. Either way the library builds the concrete subclass, which fills the fields through the
 * protected constructor, giving callers the header, score texts, refresh layout and both lists.
 */
package com.caldanor.labor.integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.integral.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityScoreShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivPoint;

  /**
   * Typed as RelativeLayout to match the view in the layout, so callers get RelativeLayout methods
   * through it.
   */
  @NonNull
  public final RelativeLayout llExchange;

  /**
   * One of two lists in this holder; recyclerView is the other, and the two are separate views
   * with separate ids.
   */
  @NonNull
  public final RecyclerView loadRecyclerView;

  @NonNull
  public final RelativeLayout mainPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * The SmartRefreshLayout from the layout; callers attach refresh behavior through this field.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field-name order; the subclass casts each one from its slot array, so field,
   * parameter and cast must change together.
   */
  protected ActivityScoreShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivExchange, ImageView ivPoint, RelativeLayout llExchange,
      RecyclerView loadRecyclerView, RelativeLayout mainPage, RecyclerView recyclerView,
      RelativeLayout rlHead, SmartRefreshLayout smartRefresh, TextView tvRead, TextView tvScore,
      TextView tvScoreLabel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivExchange = ivExchange;
    this.ivPoint = ivPoint;
    this.llExchange = llExchange;
    this.loadRecyclerView = loadRecyclerView;
    this.mainPage = mainPage;
    this.recyclerView = recyclerView;
    this.rlHead = rlHead;
    this.smartRefresh = smartRefresh;
    this.tvRead = tvRead;
    this.tvScore = tvScore;
    this.tvScoreLabel = tvScoreLabel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityScoreShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the process-wide default component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root whose layout_ attributes
    // get no LayoutParams.
    return ViewDataBinding.<ActivityScoreShopBinding>inflateInternal(inflater, R.layout.activity_score_shop, null, false, component);
  }

  @NonNull
  public static ActivityScoreShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's layout_ attributes take effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityScoreShopBinding>inflateInternal(inflater, R.layout.activity_score_shop, root, attachToRoot, component);
  }

  public static ActivityScoreShopBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_score_shop instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result; the layout id selects the concrete class the library
    // builds.
    return (ActivityScoreShopBinding)bind(component, view, R.layout.activity_score_shop);
  }
}
