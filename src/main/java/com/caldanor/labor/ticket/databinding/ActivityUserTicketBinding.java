/*
 * Holds direct references to the views of the user ticket screen layout: a title bar, a sliding
 * tab strip and a view pager. It offers static factories that either inflate that layout or attach
 * to a view that is already inflated. Each factory without a component argument fills in the
 * default binding component and forwards to the overload that names the layout resource.
 */
package com.caldanor.labor.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.bar.TitleBar;
import com.caldanor.labor.ticket.R;

public abstract class ActivityUserTicketBinding extends ViewDataBinding {
  public final LinearLayout mainPage;

  public final RelativeLayout rlViewPager;

  public final SlidingTabLayout tabLayout;

  public final TitleBar titleBar;

  public final ViewPager viewPager;

  /**
   * Only stores the views handed in by whatever resolves them from the layout. No view is looked
   * up here.
   */
  protected ActivityUserTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainPage, RelativeLayout rlViewPager, SlidingTabLayout tabLayout,
      TitleBar titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPage = mainPage;
    this.rlViewPager = rlViewPager;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public static ActivityUserTicketBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserTicketBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityUserTicketBinding>inflateInternal(inflater, R.layout.activity_user_ticket, root, attachToRoot, component);
  }

  public static ActivityUserTicketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserTicketBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityUserTicketBinding>inflateInternal(inflater, R.layout.activity_user_ticket, null, false, component);
  }

  public static ActivityUserTicketBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserTicketBinding bind(View view, Object component) {
    // Looks up the binding for a view already inflated from the activity_user_ticket layout,
    // instead of inflating a new one.
    return (ActivityUserTicketBinding)bind(component, view, R.layout.activity_user_ticket);
  }
}
