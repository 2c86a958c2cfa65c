/*
 * Holds the two views of the score explanation screen, a title bar and a web view, and offers
 * static factories that create or attach such a holder. The inflate overloads inflate
 * R.layout.activity_score_explain through ViewDataBinding.inflateInternal, while the bind
 * overloads wrap a view tree that already exists.
 */
package com.caldanor.labor.integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.caldanor.labor.integral.R;

public abstract class ActivityScoreExplainBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WebView webView;

  /**
   * Both views arrive already cast, and _localFieldCount tells the base class how many observables
   * to track.
   */
  protected ActivityScoreExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityScoreExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the process-wide default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root whose layout_ attributes
    // get no LayoutParams.
    return ViewDataBinding.<ActivityScoreExplainBinding>inflateInternal(inflater, R.layout.activity_score_explain, null, false, component);
  }

  @NonNull
  public static ActivityScoreExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScoreExplainBinding>inflateInternal(inflater, R.layout.activity_score_explain, root, attachToRoot, component);
  }

  public static ActivityScoreExplainBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_score_explain.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result; the layout id selects which class the library
    // builds.
    return (ActivityScoreExplainBinding)bind(component, view, R.layout.activity_score_explain);
  }
}
