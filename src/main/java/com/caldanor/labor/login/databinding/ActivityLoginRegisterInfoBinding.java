/*
 * Gives typed access to the twenty-one views of the activity_login_register_info layout: three
 * EditTexts, eight ImageViews, four RelativeLayouts, four TextViews, a TitleBar and a Button. It
 * also provides static factories that inflate that layout or bind to an existing instance of it.
 * The protected constructor takes the views in alphabetical field order, and
 * ActivityLoginRegisterInfoBindingImpl builds that argument list from its bindings array. The
 * overloads without a component use DataBindingUtil's default one and then take the same route as
 * the deprecated overloads.
 */
package com.caldanor.labor.login.databinding;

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
import com.caldanor.labor.login.R;

public abstract class ActivityLoginRegisterInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  /**
   * The binding sets no text on any of the three EditText fields; their contents belong to the
   * code that owns the binding.
   */
  @NonNull
  public final EditText edRegNickName;

  @NonNull
  public final EditText edRegPassword;

  @NonNull
  public final EditText edRegPasswordCheck;

  @NonNull
  public final ImageView ivAreaCheck;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivRegNickName;

  @NonNull
  public final ImageView ivRegNickNameClean;

  @NonNull
  public final ImageView ivRegPassword;

  @NonNull
  public final ImageView ivRegPasswordCheck;

  @NonNull
  public final ImageView ivRegPasswordCheckClean;

  @NonNull
  public final ImageView ivRegPasswordClean;

  @NonNull
  public final RelativeLayout rlAreaCheck;

  @NonNull
  public final RelativeLayout rlRegNickName;

  @NonNull
  public final RelativeLayout rlRegPassword;

  @NonNull
  public final RelativeLayout rlRegPasswordCheck;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAreaCheck;

  @NonNull
  public final TextView tvMust;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvZcdq mirrors the view id of the same name in the layout, like every other field here.
   */
  @NonNull
  public final TextView tvZcdq;

  /**
   * Twenty-one view parameters follow the three base arguments in alphabetical field order. Eight
   * of them are ImageViews, so swapping two would compile yet bind the wrong views.
   */
  protected ActivityLoginRegisterInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, EditText edRegNickName, EditText edRegPassword,
      EditText edRegPasswordCheck, ImageView ivAreaCheck, ImageView ivArrowRight,
      ImageView ivRegNickName, ImageView ivRegNickNameClean, ImageView ivRegPassword,
      ImageView ivRegPasswordCheck, ImageView ivRegPasswordCheckClean, ImageView ivRegPasswordClean,
      RelativeLayout rlAreaCheck, RelativeLayout rlRegNickName, RelativeLayout rlRegPassword,
      RelativeLayout rlRegPasswordCheck, TitleBar titleBar, TextView tvAreaCheck, TextView tvMust,
      TextView tvTitle, TextView tvZcdq) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.edRegNickName = edRegNickName;
    this.edRegPassword = edRegPassword;
    this.edRegPasswordCheck = edRegPasswordCheck;
    this.ivAreaCheck = ivAreaCheck;
    this.ivArrowRight = ivArrowRight;
    this.ivRegNickName = ivRegNickName;
    this.ivRegNickNameClean = ivRegNickNameClean;
    this.ivRegPassword = ivRegPassword;
    this.ivRegPasswordCheck = ivRegPasswordCheck;
    this.ivRegPasswordCheckClean = ivRegPasswordCheckClean;
    this.ivRegPasswordClean = ivRegPasswordClean;
    this.rlAreaCheck = rlAreaCheck;
    this.rlRegNickName = rlRegNickName;
    this.rlRegPassword = rlRegPassword;
    this.rlRegPasswordCheck = rlRegPasswordCheck;
    this.titleBar = titleBar;
    this.tvAreaCheck = tvAreaCheck;
    this.tvMust = tvMust;
    this.tvTitle = tvTitle;
    this.tvZcdq = tvZcdq;
  }

  @NonNull
  public static ActivityLoginRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When no component is given, the one registered globally with DataBindingUtil is passed on,
    // and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login_register_info through the component. A true attachToRoot adds the
    // view to root; a false one only borrows root's layout params.
    return ViewDataBinding.<ActivityLoginRegisterInfoBinding>inflateInternal(inflater, R.layout.activity_login_register_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no layout params from a
    // container.
    return ViewDataBinding.<ActivityLoginRegisterInfoBinding>inflateInternal(inflater, R.layout.activity_login_register_info, null, false, component);
  }

  public static ActivityLoginRegisterInfoBinding bind(@NonNull View view) {
    // Use this when the view tree already exists; nothing is inflated, only the binding is created
    // or returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginRegisterInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding class is created, which is why the cast
    // holds.
    return (ActivityLoginRegisterInfoBinding)bind(component, view, R.layout.activity_login_register_info);
  }
}
