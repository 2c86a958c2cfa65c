/*
 * Holds typed references to the views of the ticket details layout. These are a title bar; amount,
 * name and status text; a code area with a line-code image and a QR code image; a redeem code row
 * and a goods address row; start, end and creation times; and applicable stores and card details
 * text. Static factories inflate that layout or bind to a view that is already inflated. The
 * overloads without a component pass the default binding component on, and every path names the
 * activity_user_ticket_details layout resource.
 */
package com.caldanor.labor.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.ticket.R;

public abstract class ActivityUserTicketDetailsBinding extends ViewDataBinding {
  /**
   * Fields follow the alphabetical order of their names rather than their position in the layout.
   */
  public final ImageView ivLineCode;

  public final ImageView ivQrCode;

  public final LinearLayout llApplicableStores;

  public final LinearLayout llCode;

  public final LinearLayout llGoodsAddress;

  public final LinearLayout llRedeemCode;

  public final RelativeLayout rlQrCode;

  public final TitleBar titleBar;

  public final TextView tvApplicableStores;

  public final TextView tvCardDetails;

  public final TextView tvCreateTime;

  public final TextView tvEndTime;

  public final TextView tvGoodsAddress;

  public final TextView tvMsg;

  public final TextView tvRedeemCode;

  public final TextView tvScoreExchange;

  public final TextView tvShop;

  public final TextView tvShowMoney;

  public final TextView tvShowName;

  public final TextView tvStartTime;

  public final TextView tvTo;

  public final TextView tvUsedStatus;

  /**
   * Views arrive already resolved and are only stored, so each field stays fixed for the life of
   * the binding. Callers must pass the views in exactly this parameter order.
   */
  protected ActivityUserTicketDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLineCode, ImageView ivQrCode, LinearLayout llApplicableStores,
      LinearLayout llCode, LinearLayout llGoodsAddress, LinearLayout llRedeemCode,
      RelativeLayout rlQrCode, TitleBar titleBar, TextView tvApplicableStores,
      TextView tvCardDetails, TextView tvCreateTime, TextView tvEndTime, TextView tvGoodsAddress,
      TextView tvMsg, TextView tvRedeemCode, TextView tvScoreExchange, TextView tvShop,
      TextView tvShowMoney, TextView tvShowName, TextView tvStartTime, TextView tvTo,
      TextView tvUsedStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLineCode = ivLineCode;
    this.ivQrCode = ivQrCode;
    this.llApplicableStores = llApplicableStores;
    this.llCode = llCode;
    this.llGoodsAddress = llGoodsAddress;
    this.llRedeemCode = llRedeemCode;
    this.rlQrCode = rlQrCode;
    this.titleBar = titleBar;
    this.tvApplicableStores = tvApplicableStores;
    this.tvCardDetails = tvCardDetails;
    this.tvCreateTime = tvCreateTime;
    this.tvEndTime = tvEndTime;
    this.tvGoodsAddress = tvGoodsAddress;
    this.tvMsg = tvMsg;
    this.tvRedeemCode = tvRedeemCode;
    this.tvScoreExchange = tvScoreExchange;
    this.tvShop = tvShop;
    this.tvShowMoney = tvShowMoney;
    this.tvShowName = tvShowName;
    this.tvStartTime = tvStartTime;
    this.tvTo = tvTo;
    this.tvUsedStatus = tvUsedStatus;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters.
   */
  public static ActivityUserTicketDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserTicketDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityUserTicketDetailsBinding>inflateInternal(inflater, R.layout.activity_user_ticket_details, root, attachToRoot, component);
  }

  public static ActivityUserTicketDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserTicketDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the root view gets no layout parameters from a container, and the caller
    // must add it somewhere.
    return ViewDataBinding.<ActivityUserTicketDetailsBinding>inflateInternal(inflater, R.layout.activity_user_ticket_details, null, false, component);
  }

  /**
   * Reuses a view inflated elsewhere from the details layout rather than building a new tree.
   */
  public static ActivityUserTicketDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserTicketDetailsBinding bind(View view,
      Object component) {
    return (ActivityUserTicketDetailsBinding)bind(component, view, R.layout.activity_user_ticket_details);
  }
}
