/*
 * Declares typed, final references to the thirteen identified views of the
 * activity_user_personal_data layout: a ShapeableImageView, three RelativeLayout rows with their
 * TextViews, the tvAddAvatar and tvAddAvatarEn labels and a SmartRefreshLayout wrapper. A subclass
 * fills the fields through the protected constructor; callers get an instance from the static
 * inflate or bind factories, where each overload lacking a component argument forwards
 * DataBindingUtil.getDefaultComponent to the deprecated form.
 */
package com.caldanor.labor.hbgh.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.bar.TitleBar;
import com.caldanor.labor.hbgh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityUserPersonalDataBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final ImageView ivNameGo;

  @NonNull
  public final LinearLayout mainPage;

  @NonNull
  public final RelativeLayout rlNickName;

  @NonNull
  public final RelativeLayout rlRealName;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddAvatar;

  @NonNull
  public final TextView tvAddAvatarEn;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvSex;

  /**
   * Parameters run in alphabetical order of field name; five are TextViews and three
   * RelativeLayouts, so passing two of the same type in swapped positions still compiles but puts
   * each view in the other's field.
   */
  protected ActivityUserPersonalDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivHeader, ImageView ivNameGo,
      LinearLayout mainPage, RelativeLayout rlNickName, RelativeLayout rlRealName,
      RelativeLayout rlSex, SmartRefreshLayout smartRefresh, TitleBar titleBar,
      TextView tvAddAvatar, TextView tvAddAvatarEn, TextView tvNickName, TextView tvRealName,
      TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.ivNameGo = ivNameGo;
    this.mainPage = mainPage;
    this.rlNickName = rlNickName;
    this.rlRealName = rlRealName;
    this.rlSex = rlSex;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvAddAvatar = tvAddAvatar;
    this.tvAddAvatarEn = tvAddAvatarEn;
    this.tvNickName = tvNickName;
    this.tvRealName = tvRealName;
    this.tvSex = tvSex;
  }

  @NonNull
  public static ActivityUserPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag pass through unchanged, so the caller decides whether the
    // inflated root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPersonalDataBinding>inflateInternal(inflater, R.layout.activity_user_personal_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityUserPersonalDataBinding>inflateInternal(inflater, R.layout.activity_user_personal_data, null, false, component);
  }

  public static ActivityUserPersonalDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPersonalDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ActivityUserPersonalDataBinding)bind(component, view, R.layout.activity_user_personal_data);
  }
}
