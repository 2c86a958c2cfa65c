/*
 * Gives typed access to the eight views of the activity_receiving_address_add layout: three
 * EditTexts, a button, an image, a text view, the title bar and the main RelativeLayout. Static
 * inflate factories create the view tree from R.layout.activity_receiving_address_add through
 * ViewDataBinding.inflateInternal, while bind attaches to a tree that is already inflated. The
 * one-argument and three-argument forms only add DataBindingUtil's default component before
 * delegating. The fields are final and assigned in the protected constructor.
 */
package com.caldanor.labor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.mine.R;

public abstract class ActivityReceivingAddressAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final RelativeLayout mainPage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvProvinces;

  /**
   * Three arguments share the EditText type (edAddress, edName, edPhone), so their positions must
   * match the fields exactly; the compiler cannot catch a swap.
   */
  protected ActivityReceivingAddressAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, EditText edAddress, EditText edName, EditText edPhone,
      ImageView ivSwitch, RelativeLayout mainPage, TitleBar titleBar, TextView tvProvinces) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edAddress = edAddress;
    this.edName = edName;
    this.edPhone = edPhone;
    this.ivSwitch = ivSwitch;
    this.mainPage = mainPage;
    this.titleBar = titleBar;
    this.tvProvinces = tvProvinces;
  }

  @NonNull
  public static ActivityReceivingAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes root the parent; false leaves the tree unattached but sized against
    // root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityReceivingAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or at the detached variant below.
    return ViewDataBinding.<ActivityReceivingAddressAddBinding>inflateInternal(inflater, R.layout.activity_receiving_address_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceivingAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityReceivingAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root null and attachToRoot false, as the one-argument form expects.
    return ViewDataBinding.<ActivityReceivingAddressAddBinding>inflateInternal(inflater, R.layout.activity_receiving_address_add, null, false, component);
  }

  public static ActivityReceivingAddressAddBinding bind(@NonNull View view) {
    // Returns the binding already stored on the view, if there is one, instead of making a second.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityReceivingAddressAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id keys the lookup, which is why the result can be cast to this type.
    return (ActivityReceivingAddressAddBinding)bind(component, view, R.layout.activity_receiving_address_add);
  }
}
