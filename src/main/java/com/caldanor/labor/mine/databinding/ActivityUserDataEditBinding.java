/*
 * Holds typed references to the nine views with ids in the field editor layout: an EditText input,
 * a clear ImageView, two LinearLayout tip containers, two join TextViews, a RecyclerView, a
 * TitleBar and the RelativeLayout mainPage. The static factories either inflate
 * activity_user_data_edit or bind a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call the
 * ViewDataBinding base with the layout id. A subclass finds the views and hands them in through
 * the protected constructor.
 */
package com.caldanor.labor.mine.databinding;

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

import com.caldanor.labor.mine.R;
import com.hjq.bar.TitleBar;

/**
 * Views of the field editor (activity_user_data_edit): the input, the company search list and its join tips.
 */
public abstract class ActivityUserDataEditBinding extends ViewDataBinding {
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

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJoinCenter;

  /**
   * Stores each view the subclass found; all nine fields are final, so the references stay fixed
   * for the binding's lifetime.
   */
  protected ActivityUserDataEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edInput, ImageView ivClean, LinearLayout llTipContainer,
      LinearLayout llTipContainerCenter, RelativeLayout mainPage, RecyclerView recyclerView,
      TitleBar titleBar, TextView tvJoin, TextView tvJoinCenter) {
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
  public static ActivityUserDataEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; with attachToRoot true the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserDataEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class the base creates, and the generic cast assumes it is
    // this type.
    return ViewDataBinding.<ActivityUserDataEditBinding>inflateInternal(inflater, R.layout.activity_user_data_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDataEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserDataEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied to the root view.
    return ViewDataBinding.<ActivityUserDataEditBinding>inflateInternal(inflater, R.layout.activity_user_data_edit, null, false, component);
  }

  public static ActivityUserDataEditBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_user_data_edit, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDataEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for this layout id from the base class and casts it to this type.
    return (ActivityUserDataEditBinding)bind(component, view, R.layout.activity_user_data_edit);
  }
}
