/*
 * Abstract data-binding class for the exchange-record details layout. It holds a final reference
 * to each view with an id in that layout, handed in once by the subclass constructor. Its static
 * inflate and bind methods create or attach an instance for the fixed layout resource
 * activity_exchange_record_details_new. The overloads without a component argument delegate to the
 * deprecated ones, using DataBindingUtil's default component.
 */
package com.caldanor.labor.integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.integral.R;
import com.caldanor.labor.widget.imageview.CornerAllImageView;

public abstract class ActivityExchangeRecordDetailsNewBinding extends ViewDataBinding {
  /**
   * Every view field below is final and set only in the constructor, so a binding never points at
   * a different view.
   */
  @NonNull
  public final CornerAllImageView ivLogo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivQrCodeBg;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llCodeTips;

  @NonNull
  public final LinearLayout llUseShop;

  /**
   * The list view of the page. Its adapter and items are configured by whoever uses this binding.
   */
  @NonNull
  public final RecyclerView loadRecyclerView;

  @NonNull
  public final LinearLayout mainPage;

  @NonNull
  public final RelativeLayout rlGoodsAddress;

  @NonNull
  public final RelativeLayout rlReceive;

  @NonNull
  public final RelativeLayout rlUserName;

  @NonNull
  public final RelativeLayout rlUserPhone;

  /**
   * A title bar widget from the com.hjq.bar library.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIdNo;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreText;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUseShop;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * _localFieldCount is passed to ViewDataBinding. Parameter order matters: the subclass passes
   * the mapped views positionally, so reordering the parameters here without reordering the casts
   * there would assign views to the wrong fields.
   */
  protected ActivityExchangeRecordDetailsNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CornerAllImageView ivLogo, ImageView ivQrCode, ImageView ivQrCodeBg,
      LinearLayout llCode, LinearLayout llCodeTips, LinearLayout llUseShop,
      RecyclerView loadRecyclerView, LinearLayout mainPage, RelativeLayout rlGoodsAddress,
      RelativeLayout rlReceive, RelativeLayout rlUserName, RelativeLayout rlUserPhone,
      TitleBar titleBar, TextView tvAddress, TextView tvCount, TextView tvIdNo, TextView tvMsg,
      TextView tvName, TextView tvReceiveTime, TextView tvScore, TextView tvScoreText,
      TextView tvShop, TextView tvStatus, TextView tvTime, TextView tvUseShop, TextView tvUserName,
      TextView tvUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.ivQrCodeBg = ivQrCodeBg;
    this.llCode = llCode;
    this.llCodeTips = llCodeTips;
    this.llUseShop = llUseShop;
    this.loadRecyclerView = loadRecyclerView;
    this.mainPage = mainPage;
    this.rlGoodsAddress = rlGoodsAddress;
    this.rlReceive = rlReceive;
    this.rlUserName = rlUserName;
    this.rlUserPhone = rlUserPhone;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvCount = tvCount;
    this.tvIdNo = tvIdNo;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvReceiveTime = tvReceiveTime;
    this.tvScore = tvScore;
    this.tvScoreText = tvScoreText;
    this.tvShop = tvShop;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUseShop = tvUseShop;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  /**
   * Inflates the layout under an optional parent. With attachToRoot true, the new views are added
   * to root.
   */
  @NonNull
  public static ActivityExchangeRecordDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal with this one layout resource. component may be
   * null.
   */
  @Deprecated
  @NonNull
  public static ActivityExchangeRecordDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeRecordDetailsNewBinding>inflateInternal(inflater, R.layout.activity_exchange_record_details_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. As with LayoutInflater in general, a null parent means the root
   * element's layout parameters from XML are not applied.
   */
  @NonNull
  public static ActivityExchangeRecordDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as parent and false for attach, so the returned root is detached.
   */
  @Deprecated
  @NonNull
  public static ActivityExchangeRecordDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeRecordDetailsNewBinding>inflateInternal(inflater, R.layout.activity_exchange_record_details_new, null, false, component);
  }

  /**
   * Wraps an already inflated view. The view is expected to be the root of this same layout.
   */
  public static ActivityExchangeRecordDetailsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeRecordDetailsNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the framework bind is cast to this type. It relies on the layout id given here
    // matching the view.
    return (ActivityExchangeRecordDetailsNewBinding)bind(component, view, R.layout.activity_exchange_record_details_new);
  }
}
