/*
 * Holds typed references to the nine views of the activity_login_user_data_edit layout: an
 * EditText, an ImageView, two LinearLayouts, a RelativeLayout, a RecyclerView, a TitleBar and two
 * TextViews. It also provides factories that inflate the layout or wrap an existing instance of
 * it. As in the other bindings of this package, every overload without a component fills in
 * DataBindingUtil's default one. All overloads end in ViewDataBinding with this layout id, and a
 * concrete subclass supplies the views through the protected constructor.
 */
package com.caldanor.labor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.caldanor.labor.login.R;

public abstract class ActivityLoginUserDataEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText edInput;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final LinearLayout llTipContainer;

  @NonNull
  public final LinearLayout llTipContainerCenter;

  @NonNull
  public final RelativeLayout mainPage;

  /**
   * Only the RecyclerView reference is held; this class sets neither an adapter nor a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJoinCenter;

  /**
   * The parameters follow alphabetical field order. llTipContainer and llTipContainerCenter are
   * both LinearLayouts, and tvJoin and tvJoinCenter are both TextViews, so a swap within either
   * pair would compile unnoticed.
   */
  protected ActivityLoginUserDataEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edInput, ImageView ivClean, LinearLayout llTipContainer,
      LinearLayout llTipContainerCenter, RelativeLayout mainPage, RecyclerView recyclerView,
      TitleBar titleBar, TextView tvJoin, TextView tvJoinCenter) {
    // ViewDataBinding receives the root and component, and _localFieldCount sizes its
    // observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.edInput = edInput;
    this.ivClean = ivClean;
    this.llTipContainer = llTipContainer;
    this.llTipContainerCenter = llTipContainerCenter;
    this.mainPage = mainPage;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvJoin = tvJoin;
    this.tvJoinCenter = tvJoinCenter;
  }

  @NonNull
  public static ActivityLoginUserDataEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same as the four-argument form called with DataBindingUtil's default component,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginUserDataEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false keeps it detached and uses root only
    // for layout params.
    return ViewDataBinding.<ActivityLoginUserDataEditBinding>inflateInternal(inflater, R.layout.activity_login_user_data_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginUserDataEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginUserDataEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityLoginUserDataEditBinding>inflateInternal(inflater, R.layout.activity_login_user_data_edit, null, false, component);
  }

  public static ActivityLoginUserDataEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginUserDataEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // No inflation happens here; the existing view tree is bound, and the layout id picks the
    // binding class that the cast expects.
    return (ActivityLoginUserDataEditBinding)bind(component, view, R.layout.activity_login_user_data_edit);
  }
}
