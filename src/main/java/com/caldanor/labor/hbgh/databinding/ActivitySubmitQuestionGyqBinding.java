/*
 * Gives typed access to the seven views of the activity_submit_question_gyq layout. The inflate
 * overloads create the tree from that layout, and the bind overloads attach to a tree that already
 * exists. The shorter forms supply DataBindingUtil's default component to the deprecated ones,
 * which call into ViewDataBinding. A subclass passes the found views to the protected constructor,
 * which keeps them in final public fields.
 */
package com.caldanor.labor.hbgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.hbgh.R;

public abstract class ActivitySubmitQuestionGyqBinding extends ViewDataBinding {
  /**
   * Every field is set once by the constructor and is not reassigned afterwards.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox checkboxPublic;

  @NonNull
  public final EditText editAsk;

  @NonNull
  public final LinearLayout llPublic;

  @NonNull
  public final RecyclerView recyclerViewPic;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvInputCount;

  /**
   * Argument order matters because the subclass passes views by position, so the order here must
   * match its casts.
   */
  protected ActivitySubmitQuestionGyqBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, CheckBox checkboxPublic, EditText editAsk,
      LinearLayout llPublic, RecyclerView recyclerViewPic, TitleBar titleBar, TextView tvInputCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.checkboxPublic = checkboxPublic;
    this.editAsk = editAsk;
    this.llPublic = llPublic;
    this.recyclerViewPic = recyclerViewPic;
    this.titleBar = titleBar;
    this.tvInputCount = tvInputCount;
  }

  @NonNull
  public static ActivitySubmitQuestionGyqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitQuestionGyqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent and is not attached, so the caller has to place it.
    return ViewDataBinding.<ActivitySubmitQuestionGyqBinding>inflateInternal(inflater, R.layout.activity_submit_question_gyq, null, false, component);
  }

  @NonNull
  public static ActivitySubmitQuestionGyqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitQuestionGyqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the new tree to root; otherwise root only lends
    // its layout parameters.
    return ViewDataBinding.<ActivitySubmitQuestionGyqBinding>inflateInternal(inflater, R.layout.activity_submit_question_gyq, root, attachToRoot, component);
  }

  public static ActivitySubmitQuestionGyqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitQuestionGyqBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding found for the given view of this layout to this type.
    return (ActivitySubmitQuestionGyqBinding)bind(component, view, R.layout.activity_submit_question_gyq);
  }
}
