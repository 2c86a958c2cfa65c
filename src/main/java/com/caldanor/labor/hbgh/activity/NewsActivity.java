/*
 * Builds a tabbed news screen from a locally cached module configuration. initData reads a JSON
 * string from shared preferences, parses it and passes the news module list to initFragment.
 * initFragment creates one MainNewsFragment per entry and uses the entry's name as its tab title.
 * It then links a ViewPager to a tab layout, whose listeners keep both in step and enlarge the
 * selected title.
 */
package com.caldanor.labor.hbgh.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.MainFragmentBean;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.adapter.GlideViewPagerAdapter;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.databinding.ActivityNewsBinding;
import com.caldanor.labor.hbgh.fragment.MainNewsFragment;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends AppActivity<ActivityNewsBinding> {

    /**
     * Parallel to mTitleListNews, so index i in one list matches index i in the other; both lists
     * are cleared before each rebuild.
     */
    private List<Fragment> mFragmentListNews = new ArrayList<>();
    private List<String> mTitleListNews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setTitle("工会资讯");
        mBinding.titleBar.setLineVisible(false);
        // Defaults to an empty string when nothing is stored under this key.
        String historyData = (String) SPUtils.get(mContext, "APP_HISTORY_MODULE_DATA", "");
        MainFragmentBean mainFragmentBean = GsonHelper.getInstance().convert(historyData, MainFragmentBean.class);
        // Only the news_mod list is used; initFragment handles a null list.
        List<MainFragmentBean.DataBean.CommonAppModBean> news_mod = mainFragmentBean.getData().getNews_mod();
        initFragment(news_mod);
    }

    private void initFragment(List<MainFragmentBean.DataBean.CommonAppModBean> data) {
        mFragmentListNews.clear();
        mTitleListNews.clear();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                MainNewsFragment mainNewsFragment = new MainNewsFragment();
                Bundle bundle = new Bundle();
                // Each fragment receives the entry's app code as its type, its tab index, and the
                // login state as the share flag; for three entries the positions are 0, 1 and 2.
                bundle.putString("type", data.get(i).getAppCode());
                bundle.putInt("position", i);
                bundle.putBoolean("isShare", UserInfoManager.getLoginState(mContext));
                mainNewsFragment.setArguments(bundle);
                mFragmentListNews.add(mainNewsFragment);
                mTitleListNews.add(data.get(i).getAppName());
            }
        }

        // With no entries there is no tab 0 to style, so setup stops here and the pager gets no
        // adapter.
        if (mFragmentListNews.isEmpty()) {
            return;
        }
        mBinding.viewPagerNews.setAdapter(new GlideViewPagerAdapter(getSupportFragmentManager(),
                mFragmentListNews, mTitleListNews));

        mBinding.tabLayout.setViewPager(mBinding.viewPagerNews);
        // Tab 0 starts bold at 17sp because it is shown first; later selections change only the
        // text size, not the bold or colours set here.
        mBinding.tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        mBinding.tabLayout.getTitleView(0).setTextSize(17);
        // Each pass gives tab i the primary colour at 15sp and then re-sets tab 0 to the theme
        // colour at 17sp, so tab 0 ends up highlighted and the rest look the same.
        for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
            mBinding.tabLayout.getTitleView(i).setTextColor(Utils.getColor(mContext, R.color.common_color_text_primary));
            mBinding.tabLayout.getTitleView(i).setTextSize(15);
            mBinding.tabLayout.getTitleView(0).setTextColor(Utils.getColor(mContext, R.color.theme_color));
            mBinding.tabLayout.getTitleView(0).setTextSize(17);
        }
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // All titles shrink to 15sp before the chosen one grows, so only one title is at
                // 17sp.
                for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                    mBinding.tabLayout.getTitleView(i).setTextSize(15);
                }
                mBinding.tabLayout.getTitleView(position).setTextSize(17);
                mBinding.tabLayout.setCurrentTab(position);
                mBinding.viewPagerNews.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
                for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                    mBinding.tabLayout.getTitleView(i).setTextSize(15);
                }
                mBinding.tabLayout.getTitleView(position).setTextSize(17);
                mBinding.viewPagerNews.setCurrentItem(position);
                mBinding.tabLayout.setCurrentTab(position);
            }
        });
        mBinding.viewPagerNews.setCurrentItem(0);
        mBinding.tabLayout.setCurrentTab(0);
        // Page changes from swiping reach this listener, which applies the same 15sp/17sp sizing.
        mBinding.viewPagerNews.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                    mBinding.tabLayout.getTitleView(i).setTextSize(15);
                }
                mBinding.tabLayout.getTitleView(position).setTextSize(17);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
