/*
 * Gives typed access to the views of the activity_login_captcha layout. The static inflate and
 * bind methods pass that layout id to the data binding library, which builds a concrete subclass.
 * That subclass hands each view through the protected constructor into the final fields. The
 * shorter inflate and bind forms fill in DataBindingUtil's default component and delegate to the
 * forms that take a component explicitly.
 */
package com.caldanor.labor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.login.R;
import com.caldanor.labor.widget.InputCodeView;

public abstract class ActivityLoginCaptchaBinding extends ViewDataBinding {
  @NonNull
  public final InputCodeView inputCode;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvGetCodeRed;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTop;

  /**
   * Each view arrives already located and is stored once; the fields are final, so they cannot be
   * swapped for other views later. _localFieldCount goes to the base class, which sizes its table
   * of field listeners from it.
   */
  protected ActivityLoginCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputCodeView inputCode, LinearLayout llContent, TitleBar titleBar, TextView tvGetCode,
      TextView tvGetCodeRed, TextView tvPhone, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputCode = inputCode;
    this.llContent = llContent;
    this.titleBar = titleBar;
    this.tvGetCode = tvGetCode;
    this.tvGetCodeRed = tvGetCodeRed;
    this.tvPhone = tvPhone;
    this.tvTop = tvTop;
  }

  @NonNull
  public static ActivityLoginCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form, using whatever component DataBindingUtil currently
    // holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only because this layout id maps to this binding type; the root of the
    // inflated tree becomes the binding's root.
    return (ActivityLoginCaptchaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_captcha, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree detached, so the caller must add
    // it to a container or set it as content.
    return (ActivityLoginCaptchaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_captcha, null, false, component);
  }

  public static ActivityLoginCaptchaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginCaptchaBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_login_captcha; the layout id tells the
    // library which binding type to build for it.
    return (ActivityLoginCaptchaBinding)bind(component, view, R.layout.activity_login_captcha);
  }
}
