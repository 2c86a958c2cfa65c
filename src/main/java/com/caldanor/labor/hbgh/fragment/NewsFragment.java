/*
 * Builds the news screen as swipeable tabs from module configuration fetched through
 * CommonViewModel. initData sends the module request first, then observes its result. A success
 * code renders the returned news modules, and another code falls back to module JSON stored in
 * shared preferences. Each news module becomes one MainNewsFragment page with a tab title. Tab
 * taps, reselects and page swipes all keep the chosen title at 17sp and every other title at 15sp.
 */
package com.caldanor.labor.hbgh.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.caldanor.labor.base.bean.MainFragmentBean;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.dialog.adapter.ViewPagerAdapter;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.SpDataManager;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.activity.MainActivity;
import com.caldanor.labor.hbgh.databinding.FragmentNewsBinding;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends AppFragment<MainActivity, FragmentNewsBinding> {

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    /**
     * Kept parallel with mTitleListNews, so index i in both lists names the same module; both are
     * cleared and rebuilt on every render.
     */
    private List<Fragment> mFragmentListNews = new ArrayList<>();

    private List<String> mTitleListNews = new ArrayList<>();

    /**
     * Created directly in onAttach, so it exists before initData sends the request and attaches
     * the observer.
     */
    private CommonViewModel splashViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        splashViewModel = new CommonViewModel();
    }

    @Override
    protected void initData() {

        getModuleData();
        initObserve();
    }

    private void initObserve() {


        // Bound to the fragment's lifecycle. Only successful responses are parsed. Any code other
        // than the two checked here, or a null parse, leaves the current tabs as they are.
        splashViewModel.allModuleData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> dataResult) {
                if (dataResult.getResponseStatus().isSuccess()) {
                    String result = dataResult.getResult();

                    MainFragmentBean fragmentBean = GsonHelper.getInstance().convert(result, MainFragmentBean.class);
                    if (fragmentBean != null) {
                        if ("P00000".equals(fragmentBean.getCode())) {
                            showModuleData(fragmentBean);
                        } else if ("S10021".equals(fragmentBean.getCode())) {
                            // Reads previously stored module JSON with an empty default; if that
                            // parses to null, nothing is rendered.
                            String historyData = (String) SPUtils.get(getContext(), "APP_HISTORY_MODULE_DATA", "");
                            MainFragmentBean historyFragmentBean = GsonHelper.getInstance().convert(historyData, MainFragmentBean.class);
                            if (historyFragmentBean != null) {
                                showModuleData(historyFragmentBean);
                            }
                        }
                    }
                }
            }
        });
    }


    private void getModuleData() {
        // The stored module-data value is passed as the version argument of the request.
        String appVersion = SpDataManager.getInstance().getModuleData();

        String laborCode = "";
        // An empty labor code falls back to Constant.BASIC_LABOR_CODE, so the request always
        // carries some code.
        if (!StringUtil.isEmpty(UserInfoManager.getCheckLaborCode(getActivity()))) {
            laborCode = UserInfoManager.getCheckLaborCode(getActivity());
        } else {
            laborCode = Constant.BASIC_LABOR_CODE;
        }
        splashViewModel.getAllModuleData(laborCode, appVersion);

    }

    private void showModuleData(MainFragmentBean fragmentBean) {
        // Only the news modules are read; an empty or null list returns early and leaves the pager
        // without an adapter.
        List<MainFragmentBean.DataBean.CommonAppModBean> news = fragmentBean.getData().getNews_mod();
        //资讯模块列表有数据时显示Tab + ViewPager
        if (news == null || news.isEmpty()) {
            return;
        }
        initFragment(news);

    }

    /**
     * For module i, the page gets arguments type = appCode, position = i and isShare = true, and
     * its title is appName. For example, three modules give pages and titles at indices 0, 1 and
     * 2.
     */
    private void initFragment(final List<MainFragmentBean.DataBean.CommonAppModBean> data) {

        mFragmentListNews.clear();
        mTitleListNews.clear();

        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                /**
                 * 设置新闻页面Tab + ViewPager
                 */
                MainNewsFragment newsFragment = new MainNewsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", data.get(i).getAppCode());
                bundle.putInt("position", i);
                bundle.putBoolean("isShare", true);
                newsFragment.setArguments(bundle);
                mFragmentListNews.add(newsFragment);
                mTitleListNews.add(data.get(i).getAppName());
            }
        }
        // Stops here with no pages, since the styling below calls getTitleView(0), which needs at
        // least one tab.
        if (mFragmentListNews.isEmpty()) {
            return;
        }
        // Uses the child fragment manager because the pages are nested inside this fragment.
        mBinding.viewPagerNews.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), mFragmentListNews, mTitleListNews));
        mBinding.tabLayout.setViewPager(mBinding.viewPagerNews);

        //设置字体
        mBinding.tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        // The first tab starts bold and enlarged as the initial selection.
        mBinding.tabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // Each pass sets tab i to 15sp in the primary color, then sets tab 0 back to the theme
        // color at 17sp. After the loop, only tab 0 stands out, even though the loop also visits
        // it.
        for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
            mBinding.tabLayout.getTitleView(i).setTextColor(Utils.getColor(getActivity(), R.color.common_color_text_primary));
            mBinding.tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            mBinding.tabLayout.getTitleView(0).setTextColor(Utils.getColor(getActivity(), R.color.theme_color));
            mBinding.tabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        }

        //设置tab切换
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            // Resets every title to 15sp, then enlarges the chosen one. For example, selecting tab
            // 2 of 4 leaves tabs 0, 1 and 3 at 15sp and tab 2 at 17sp. The pager is then moved to
            // match. Colors are not changed here.
            @Override
            public void onTabSelect(int position) {

                for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                    mBinding.tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                }
                mBinding.tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

                mBinding.tabLayout.setCurrentTab(position);
                mBinding.viewPagerNews.setCurrentItem(position);

            }

            // Does the same resizing and syncing as onTabSelect, so tapping the current tab again
            // leaves the same state.
            @Override
            public void onTabReselect(int position) {
                for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                    mBinding.tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                }
                mBinding.tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                mBinding.viewPagerNews.setCurrentItem(position);

                mBinding.tabLayout.setCurrentTab(position);
            }
        });
        //设置滑动切换
        mBinding.viewPagerNews.setCurrentItem(0);
        // Starts both the pager and the tab strip on the first module.
        mBinding.tabLayout.setCurrentTab(0);


        // Swiping pages repeats the same 15sp/17sp resizing, so text size follows the visible page
        // whether it was reached by tap or by swipe.
        mBinding.viewPagerNews.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                    mBinding.tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                }
                mBinding.tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
