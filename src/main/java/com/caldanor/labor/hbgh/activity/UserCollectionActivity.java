/*
 * Shows a "my favourites" screen: a one-row grid of four labelled icons sits above a ViewPager
 * with one fragment per favourite type. initData builds the menu beans and the fragments in the
 * same loop, so index i means the same tab in menuBeanList, mFragmentList and appNames. Tapping a
 * menu item moves the pager to that index and redraws the menu so that only that item is
 * highlighted. The status bar is styled in onCreate, before initData runs.
 */
package com.caldanor.labor.hbgh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.dialog.adapter.ViewPagerAdapter;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.adapter.CommonMenuAdapter;
import com.caldanor.labor.hbgh.bean.CommonMenuBean;
import com.caldanor.labor.hbgh.databinding.ActivityUserCollectionBinding;
import com.caldanor.labor.hbgh.fragment.UserCollectionActivityFragment;
import com.caldanor.labor.hbgh.fragment.UserCollectionGiftFragment;
import com.caldanor.labor.hbgh.fragment.UserCollectionNewsFragment;
import com.caldanor.labor.hbgh.fragment.UserCollectionVideoFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的收藏
 */
public class UserCollectionActivity extends AppActivity<ActivityUserCollectionBinding> {
    private List<Fragment> mFragmentList = new ArrayList<>();
    private CommonMenuAdapter menuAdapter;
    private List<CommonMenuBean> menuBeanList = new ArrayList<>();
    /**
     * appLogos, appSelLogos and appNames are read in parallel by index; with four names, each icon
     * array needs at least four entries or initData throws ArrayIndexOutOfBoundsException.
     */
    private int[] appLogos = {R.drawable.my_collection_news,
            R.drawable.my_collection_activity,
            R.drawable.my_collection_video,
            R.drawable.my_collection_gift};
    private int[] appSelLogos = {R.drawable.my_collection_news_selected,
            R.drawable.my_collection_activity_selected,
            R.drawable.my_collection_video_selected,
            R.drawable.my_collection_gift_selected};
    private List<String> appNames = new ArrayList<>(Arrays.asList(
            "资讯", "活动", "课程", "福利"));


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initData() {
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setTitle("我的收藏");
        mBinding.titleBar.setLineVisible(false);
        // Each pass adds one bean and one fragment, keeping both lists the same length so a menu
        // position equals a pager page. Index 0 starts selected to match setCurrentItem(0) at the
        // end.
        for (int i = 0; i < appNames.size(); i++) {
            CommonMenuBean commonMenuBean = new CommonMenuBean();
            commonMenuBean.setAppName(appNames.get(i));
            commonMenuBean.setLogoResId(appLogos[i]);
            if (i == 0) {
                commonMenuBean.setSelected(true);
            } else {
                commonMenuBean.setSelected(false);
            }
            commonMenuBean.setLogoSelectedResId(appSelLogos[i]);
            menuBeanList.add(commonMenuBean);
            // The fragment type is chosen by index and must stay in the same order as appNames: 0
            // news, 1 activity, 2 video, 3 gift. If a name were added without a matching branch,
            // that bean would have no page and the lists would fall out of step.
            if (i == 0) {
                UserCollectionNewsFragment userCollectionNewsFragment = new UserCollectionNewsFragment();
                mFragmentList.add(userCollectionNewsFragment);
            } else if (i == 1) {
                UserCollectionActivityFragment userCollectionActivityFragment = new UserCollectionActivityFragment();
                mFragmentList.add(userCollectionActivityFragment);
            } else if (i == 2) {
                UserCollectionVideoFragment userCollectionVideoFragment = new UserCollectionVideoFragment();
                mFragmentList.add(userCollectionVideoFragment);
            } else if (i == 3) {
                UserCollectionGiftFragment userCollectionGiftFragment = new UserCollectionGiftFragment();
                mFragmentList.add(userCollectionGiftFragment);
            }
        }
        // The span count equals the number of names, so all four items share one row.
        mBinding.recyclerViewMenu.setLayoutManager(new GridLayoutManager(mContext, appNames.size()));
        menuAdapter = new CommonMenuAdapter(R.layout.adapter_common_menu, menuBeanList);
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mBinding.viewPager.setCurrentItem(position);
                // Selects the tapped bean and clears every other one; tapping position 2 leaves
                // only bean 2 selected. The set call writes the same object back.
                for (int i = 0; i < menuBeanList.size(); i++) {
                    CommonMenuBean commonMenuBean = menuBeanList.get(i);
                    commonMenuBean.setSelected(i == position);
                    menuBeanList.set(i, commonMenuBean);
                }
                // A full refresh is used because both the old and the new selection change.
                menuAdapter.notifyDataSetChanged();
            }
        });
        mBinding.recyclerViewMenu.setAdapter(menuAdapter);
        // appNames doubles as the page titles and is aligned with mFragmentList by index.
        mBinding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragmentList, appNames));
        mBinding.viewPager.setCurrentItem(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_collection;
    }
}
