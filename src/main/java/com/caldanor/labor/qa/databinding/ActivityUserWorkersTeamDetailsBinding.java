/*
 * Declares the typed view fields of the post-detail screen, where a WebView shows the post under a
 * row of buttons, and the static ways to get a binding for it. Callers either inflate a new layout
 * or bind a view already inflated from it. Every overload passes the same layout id into the data
 * binding library, and those without a component argument fill in the default one.
 */
package com.caldanor.labor.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldanor.labor.qa.R;

/**
 * Holds the views of activity_user_workers_team_details: a title row with back, close, share and
 * more buttons over the WebView that shows a post, with its loading bar.
 */
public abstract class ActivityUserWorkersTeamDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Only subclasses construct it. They must supply the views in this order: the four images come
   * first, and as all four share the ImageView type, the compiler cannot catch a mix-up.
   */
  protected ActivityUserWorkersTeamDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivClose, ImageView ivMore, ImageView ivShare,
      ProgressBar progressBar, TextView tvTitle, WebView webView) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityUserWorkersTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is given, it provides layout parameters for the new view even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserWorkersTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_user_workers_team_details and returns the binding
    // created for it.
    return ViewDataBinding.<ActivityUserWorkersTeamDetailsBinding>inflateInternal(inflater, R.layout.activity_user_workers_team_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserWorkersTeamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and passes on to the overload that takes one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserWorkersTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes out detached and without parent layout parameters.
    return ViewDataBinding.<ActivityUserWorkersTeamDetailsBinding>inflateInternal(inflater, R.layout.activity_user_workers_team_details, null, false, component);
  }

  /**
   * The view must already come from activity_user_workers_team_details. This overload uses the
   * default component.
   */
  public static ActivityUserWorkersTeamDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserWorkersTeamDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id maps to this class's implementation.
    return (ActivityUserWorkersTeamDetailsBinding)bind(component, view, R.layout.activity_user_workers_team_details);
  }
}
