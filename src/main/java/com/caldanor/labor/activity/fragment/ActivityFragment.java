/*
 * Hosts a tab strip over a ViewPager of three ActivityItemFragment pages, one per activity status,
 * and hands out one shared instance through getInstance. initData fills the tab titles and calls
 * initFragment. initFragment builds each page with a "state" argument taken from statusId at the
 * same index and "type" set to "home", then binds the pager to the tab layout. The tab and page
 * listeners keep the selected title at text size 17 and the rest at 15. The page listener also
 * tracks which page is current, so refreshData can forward to it.
 */
package com.caldanor.labor.activity.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.caldanor.labor.activity.R;
import com.caldanor.labor.activity.databinding.FragmentActivityBinding;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.dialog.adapter.ViewPagerAdapter;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.base.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动
 */
public class ActivityFragment extends AppFragment<AppActivity, FragmentActivityBinding> {
    /**
     * Shared instance returned by getInstance; onDestroy clears it only when the destroyed
     * fragment is this same object, so a newer instance is not dropped.
     */
    private static ActivityFragment activityFragment;

    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    private List<String> dataList = new ArrayList<>();
    /**
     * Status codes paired by index with the titles added in initData: the first title gets "0",
     * the second "2", the third "1". It needs at least as many entries as dataList, or
     * initFragment fails on the extra index.
     */
    private String[] statusId = {"0", "2", "1"};
    //当前fragment
    private ActivityItemFragment currentFragment;

    /**
     * The outer null check skips locking once an instance exists; the inner check stops two
     * threads that both saw null from each creating one.
     */
    public static ActivityFragment getInstance() {
        if (activityFragment == null) {
            synchronized (ActivityFragment.class) {
                if (activityFragment == null) {
                    activityFragment = new ActivityFragment();
                }
            }
        }
        return activityFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initData() {
        // Cleared first so a repeated call does not append duplicate titles and pages.
        dataList.clear();
        dataList.add("进行中");
        dataList.add("未开始");
        dataList.add("已结束");
        initFragment();
    }

    /**
     * 实例化fragment
     */
    private void initFragment() {
        mFragmentList.clear();
        mTitleList.clear();
        if (dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                //创建fragment
                ActivityItemFragment activityItemFragment = new ActivityItemFragment();
                Bundle mBundle = new Bundle();
                //传入对应的状态
                mBundle.putString("state", statusId[i]);
                mBundle.putString("type", "home");
                activityItemFragment.setArguments(mBundle);
                mFragmentList.add(activityItemFragment);
                //添加tab标题
                mTitleList.add(dataList.get(i));
            }
        }
        if (!mFragmentList.isEmpty()) {
            //给ViewPager设置适配器
            mBinding.viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), mFragmentList, mTitleList));
            //将tabLayout与viewPager绑定在一起
            mBinding.tabLayout.setViewPager(mBinding.viewPager);
            // Styles the first tab as selected before any listener exists, since the pager starts
            // on page 0.
            mBinding.tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
            mBinding.tabLayout.getTitleView(0).setTextSize(17);
            // Each pass resets tab i to the primary color and size 15, then re-applies the theme
            // color and size 17 to tab 0, so after the loop only tab 0 is highlighted.
            for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                mBinding.tabLayout.getTitleView(i).setTextColor(Utils.getColor(getActivity(), R.color.common_color_text_primary));
                mBinding.tabLayout.getTitleView(i).setTextSize(15);
                mBinding.tabLayout.getTitleView(0).setTextColor(Utils.getColor(getActivity(), R.color.theme_color));
                mBinding.tabLayout.getTitleView(0).setTextSize(17);
            }

            mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int i) {
                    for (int j = 0; j < mBinding.tabLayout.getTabCount(); j++) {
                        mBinding.tabLayout.getTitleView(j).setTextSize(15);
                    }
                    mBinding.tabLayout.getTitleView(i).setTextSize(17);
                    mBinding.tabLayout.setCurrentTab(i);
                    mBinding.viewPager.setCurrentItem(i);
                }

                @Override
                public void onTabReselect(int i) {
                    for (int j = 0; j < mBinding.tabLayout.getTabCount(); j++) {
                        mBinding.tabLayout.getTitleView(j).setTextSize(15);
                    }
                    mBinding.tabLayout.getTitleView(i).setTextSize(17);
                    mBinding.viewPager.setCurrentItem(i);
                    mBinding.tabLayout.setCurrentTab(i);
                }
            });
            mBinding.viewPager.setCurrentItem(0);
            // This is the page that refreshData forwards to; it is updated in onPageSelected
            // whenever the pager moves.
            currentFragment = (ActivityItemFragment) mFragmentList.get(0);
            //默认选中第一个tab
            mBinding.tabLayout.setCurrentTab(0);

            //监听viewPager滑动 从而控制tab文字大小的改变
            mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Swiping changes the page without going through onTabSelect, so the current
                    // page and the title sizes are updated here as well.
                    currentFragment = (ActivityItemFragment) mFragmentList.get(i);
                    for (int j = 0; j < mBinding.tabLayout.getTabCount(); j++) {
                        mBinding.tabLayout.getTitleView(j).setTextSize(15);
                    }
                    mBinding.tabLayout.getTitleView(i).setTextSize(17);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (activityFragment == this) {
            activityFragment = null;
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Does nothing until initFragment has created the pages.
        if (currentFragment != null) {
            currentFragment.refreshData();
        }

    }
}
