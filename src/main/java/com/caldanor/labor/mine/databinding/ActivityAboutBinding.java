/*
 * Exposes the views of the activity_about layout as typed final fields: a title bar, a WebView, a
 * LinearLayout and five TextViews. The class is abstract and its constructor protected, so every
 * instance comes from a subclass. Callers reach that subclass through the static inflate and bind
 * methods, which hand the layout id to the data binding library and cast what it returns to this
 * type.
 */
package com.caldanor.labor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.mine.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  public final LinearLayout llEnd;

  public final TitleBar titleBar;

  public final TextView tvAgreePseronal;

  public final TextView tvAgreeUser;

  public final TextView tvCopyright;

  public final TextView tvRightReserved;

  public final TextView tvVersionCode;

  public final WebView webView;

  /**
   * Each view argument is stored once and never reassigned; _localFieldCount is passed on to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEnd, TitleBar titleBar, TextView tvAgreePseronal, TextView tvAgreeUser,
      TextView tvCopyright, TextView tvRightReserved, TextView tvVersionCode, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEnd = llEnd;
    this.titleBar = titleBar;
    this.tvAgreePseronal = tvAgreePseronal;
    this.tvAgreeUser = tvAgreeUser;
    this.tvCopyright = tvCopyright;
    this.tvRightReserved = tvRightReserved;
    this.tvVersionCode = tvVersionCode;
    this.webView = webView;
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; as with LayoutInflater, attachToRoot set to
    // true adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false the tree stays detached, so the caller must place
    // getRoot() into a hierarchy itself.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(View view, Object component) {
    // The cast holds only when view is the root of an inflated activity_about layout.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
