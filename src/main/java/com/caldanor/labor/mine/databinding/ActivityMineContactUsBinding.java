/*
 * Exposes six views of the activity_mine_contact_us layout through final fields set once in the
 * protected constructor: a FrameLayout, an ImageView, a RelativeLayout, a RecyclerView and two
 * TextViews. Callers get an instance from the static inflate or bind methods, which pass the
 * layout id to the data binding library and cast the binding it returns.
 */
package com.caldanor.labor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.labor.mine.R;

public abstract class ActivityMineContactUsBinding extends ViewDataBinding {
  public final FrameLayout flBackGround;

  public final ImageView ivBack;

  public final RelativeLayout mainPage;

  public final RecyclerView recyclerView;

  public final TextView remark;

  public final TextView tvTitle;

  /**
   * Each argument lands in the field of the same name. remark and tvTitle are both TextViews, so a
   * subclass that swaps them still compiles but points each field at the other view.
   */
  protected ActivityMineContactUsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBackGround, ImageView ivBack, RelativeLayout mainPage,
      RecyclerView recyclerView, TextView remark, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBackGround = flBackGround;
    this.ivBack = ivBack;
    this.mainPage = mainPage;
    this.recyclerView = recyclerView;
    this.remark = remark;
    this.tvTitle = tvTitle;
  }

  public static ActivityMineContactUsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Default component path; attachToRoot decides whether the inflated tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineContactUsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityMineContactUsBinding>inflateInternal(inflater, R.layout.activity_mine_contact_us, root, attachToRoot, component);
  }

  public static ActivityMineContactUsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineContactUsBinding inflate(LayoutInflater inflater, Object component) {
    // Inflated without a parent, the root's own layout params are not applied until the caller
    // attaches it.
    return ViewDataBinding.<ActivityMineContactUsBinding>inflateInternal(inflater, R.layout.activity_mine_contact_us, null, false, component);
  }

  public static ActivityMineContactUsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineContactUsBinding bind(View view, Object component) {
    // Works only on the root of an activity_mine_contact_us layout, as the cast requires this
    // binding type.
    return (ActivityMineContactUsBinding)bind(component, view, R.layout.activity_mine_contact_us);
  }
}
