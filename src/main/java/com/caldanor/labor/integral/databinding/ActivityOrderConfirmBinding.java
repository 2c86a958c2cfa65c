/*
 * Holds typed references to the views of the order confirmation screen and offers static factories
 * that create or attach such a holder. The inflate overloads inflate
 * R.layout.activity_order_confirm through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view tree that already exists. Either way the library builds the concrete subclass, which
 * passes the mapped views to the protected constructor, so callers reach the remark box, address
 * rows, post type row and exchange text as fields.
 */
package com.caldanor.labor.integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.integral.R;

public abstract class ActivityOrderConfirmBinding extends ViewDataBinding {
  /**
   * The only EditText in this holder; callers read the user's typed remark from it.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llAddressBox;

  @NonNull
  public final LinearLayout llPostType;

  @NonNull
  public final LinearLayout mainPage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  /**
   * Backed by the layout id tv_do_exchange; this camel-case name is what callers and the
   * constructor use.
   */
  @NonNull
  public final TextView tvDoExchange;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsScore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostType;

  /**
   * Typed as LinearLayout to match the view in the layout, so callers get no TextView methods
   * through it.
   */
  @NonNull
  public final LinearLayout tvSelectAddress;

  @NonNull
  public final TextView tvTel;

  /**
   * Parameters follow field-name order; the subclass casts each one from its slot array, so field,
   * parameter and cast must change together.
   */
  protected ActivityOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemark, ImageView ivLogo, LinearLayout llAddressBox, LinearLayout llPostType,
      LinearLayout mainPage, TitleBar titleBar, TextView tvAddress, TextView tvDoExchange,
      TextView tvGoodsName, TextView tvGoodsScore, TextView tvName, TextView tvPostType,
      LinearLayout tvSelectAddress, TextView tvTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.ivLogo = ivLogo;
    this.llAddressBox = llAddressBox;
    this.llPostType = llPostType;
    this.mainPage = mainPage;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvDoExchange = tvDoExchange;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsScore = tvGoodsScore;
    this.tvName = tvName;
    this.tvPostType = tvPostType;
    this.tvSelectAddress = tvSelectAddress;
    this.tvTel = tvTel;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the process-wide default component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root whose layout_ attributes
    // get no LayoutParams.
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, null, false, component);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's layout_ attributes take effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, root, attachToRoot, component);
  }

  public static ActivityOrderConfirmBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_order_confirm instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result; the layout id selects the concrete class the library
    // builds.
    return (ActivityOrderConfirmBinding)bind(component, view, R.layout.activity_order_confirm);
  }
}
