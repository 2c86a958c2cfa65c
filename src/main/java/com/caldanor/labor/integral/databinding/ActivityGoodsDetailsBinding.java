/*
 * Holds typed references to the views of the goods details screen and offers static factories that
 * create or attach such a holder. The inflate overloads inflate R.layout.activity_goods_details
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that already
 * exists. In both cases the library builds the concrete subclass, which fills every public field
 * through the protected constructor, so callers reach the banner, web view, exchange button and
 * the rest as fields instead of looking them up by id.
 */
package com.caldanor.labor.integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.integral.R;
import com.youth.banner.Banner;

public abstract class ActivityGoodsDetailsBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor, so each one points at the same view for
   * the whole life of this holder.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnDoExchange;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final RecyclerView loadRecyclerView;

  @NonNull
  public final LinearLayout mainPage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlBusinessName;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvExchangeNum;

  @NonNull
  public final TextView tvExchangeProcess;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPostType;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final WebView webView;

  /**
   * Arguments arrive in field-name order, not layout order; the subclass picks each one out of its
   * mapped view array, so adding a field needs both a new parameter here and a matching cast
   * there.
   */
  protected ActivityGoodsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, Button btnDoExchange, ImageView ivGoodsPic, RecyclerView loadRecyclerView,
      LinearLayout mainPage, NestedScrollView nestedScrollView, RelativeLayout rlBusinessName,
      RelativeLayout rlHead, TitleBar titleBar, TextView tvBusinessName, TextView tvExchangeNum,
      TextView tvExchangeProcess, TextView tvGoodsName, TextView tvPostType, TextView tvScore,
      TextView tvStorage, TextView tvTime, WebView webView) {
    // _localFieldCount tells the base class how many observable fields to track, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnDoExchange = btnDoExchange;
    this.ivGoodsPic = ivGoodsPic;
    this.loadRecyclerView = loadRecyclerView;
    this.mainPage = mainPage;
    this.nestedScrollView = nestedScrollView;
    this.rlBusinessName = rlBusinessName;
    this.rlHead = rlHead;
    this.titleBar = titleBar;
    this.tvBusinessName = tvBusinessName;
    this.tvExchangeNum = tvExchangeNum;
    this.tvExchangeProcess = tvExchangeProcess;
    this.tvGoodsName = tvGoodsName;
    this.tvPostType = tvPostType;
    this.tvScore = tvScore;
    this.tvStorage = tvStorage;
    this.tvTime = tvTime;
    this.webView = webView;
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the process-wide default component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached, and
    // LayoutInflater creates no LayoutParams from the root's layout_ attributes because there is
    // no parent to build them.
    return ViewDataBinding.<ActivityGoodsDetailsBinding>inflateInternal(inflater, R.layout.activity_goods_details, null, false, component);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the one-argument form, but a parent lets the root's layout_ attributes take effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters and, only when attachToRoot is true, also receives the
    // inflated tree.
    return ViewDataBinding.<ActivityGoodsDetailsBinding>inflateInternal(inflater, R.layout.activity_goods_details, root, attachToRoot, component);
  }

  public static ActivityGoodsDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_goods_details instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it; the layout id tells
    // the library which concrete class to build.
    return (ActivityGoodsDetailsBinding)bind(component, view, R.layout.activity_goods_details);
  }
}
