/*
 * Lets the user pick a union site from the JSON cached under the "APP_HISTORY_SITE" preference.
 * The cached JSON is parsed into a ChooseSiteBean, and showData builds one ChooseSitFragment tab
 * per site group inside a ViewPager. The laborCode extra marks which site shows as selected, and
 * lCode picks the tab shown first. When the cache is empty an error page is shown instead.
 * setAllUnSelect clears the selection on every tab, and finishThisAty closes the screen.
 */
package com.caldanor.labor.hbgh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.dialog.adapter.ViewPagerAdapter;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.bean.ChooseSiteBean;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.databinding.ActivityChooseSiteBinding;
import com.caldanor.labor.hbgh.fragment.ChooseSitFragment;

import java.util.ArrayList;
import java.util.List;

public class ChooseSiteActivity extends AppActivity<ActivityChooseSiteBinding> {

    /**
     * Compared with each site's code to set its selected flag; showData calls equals on it, so it
     * must be non-null whenever cached data exists.
     */
    private String laborCode;

    /**
     * Compared with each site's orgCode to find the tab to open on; like laborCode, it must be
     * non-null when showData runs.
     */
    private String lCode;

    private ChooseSiteBean chooseSiteBean;

    /**
     * Both lists are refilled from the parsed bean on every showData call.
     */
    private List<ChooseSiteBean.DataBean.SiteGroupListBean> siteGroupList = new ArrayList<>();
    private List<ChooseSiteBean.DataBean.SiteListBean> siteList = new ArrayList<>();

    private ViewPagerAdapter viewPagerAdapter;

    //fragment
    private List<Fragment> mFragmentList = new ArrayList<>();
    //tab标题
    private List<String> mTitleList = new ArrayList<>();

    //需要显示的item
    private int tabPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_site;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    protected void initData() {

        laborCode = getIntent().getStringExtra("laborCode");
        lCode = getIntent().getStringExtra("lCode");

        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setTitle("选择工会");
        mBinding.titleBar.getLeftView().setVisibility(View.VISIBLE);
        mBinding.titleBar.setLineVisible(false);

        //获取获取历史记录信息
        String chooseSiteList = (String) SPUtils.get(mContext, "APP_HISTORY_SITE", "");
        //数据填充
        if (!StringUtil.isEmpty(chooseSiteList)) {
            chooseSiteBean = GsonHelper.getInstance().convert(chooseSiteList, ChooseSiteBean.class);
            showData(chooseSiteBean);
        } else {
            showInterfaceErrorPageLayout(false);
        }

        initClick();
    }

    private void showData(ChooseSiteBean chooseSiteBean) {

        // All four lists are cleared first, so calling showData again rebuilds the tabs instead of
        // appending duplicates.
        mFragmentList.clear();
        mTitleList.clear();

        siteGroupList.clear();
        siteGroupList.addAll(chooseSiteBean.getData().getSiteGroupList());

        siteList.clear();
        siteList.addAll(chooseSiteBean.getData().getSiteList());

        if (siteGroupList != null) {
            //创建分类的fragment
            for (int d = 0; d < siteGroupList.size(); d++) {
                ChooseSitFragment chooseSitFragment = new ChooseSitFragment();
                Bundle bundle = new Bundle();
                ArrayList<String> dataList = new ArrayList<>();

                String code = siteGroupList.get(d).getCode();

                for (int i = 0; i < siteList.size(); i++) {
                    if (code.equals(siteList.get(i).getSiteGroup())) {
                        ChooseSiteBean.DataBean.SiteListBean siteListBean = siteList.get(i);

                        //判断选中
                        if (laborCode.equals(siteListBean.getCode())) {
                            siteListBean.setSelected(true);
                        } else {
                            siteListBean.setSelected(false);
                        }

                        dataList.add(new Gson().toJson(siteListBean));
                    }
                }
                //市区的界面需要加入"山东省"
                if ("city".equals(siteGroupList.get(d).getCode())) {
                    bundle.putBoolean("hasShanDong", true);
                    //选中情况
                    if (Constant.BASIC_LABOR_CODE.equals(laborCode)) {
                        bundle.putBoolean("shanDongSelected", true);
                    } else {
                        bundle.putBoolean("shanDongSelected", false);
                    }
                } else {
                    bundle.putBoolean("hasShanDong", false);
                }
                bundle.putStringArrayList("data", dataList);
                chooseSitFragment.setArguments(bundle);
                mFragmentList.add(chooseSitFragment);
                mTitleList.add(siteGroupList.get(d).getName());
            }
        }

        //设置默认的tab(siteList--->orgCode---->siteGroup--->index)
        if (siteList != null) {
            // The inner break stops only the group search, and the outer loop keeps going, so the
            // last site whose orgCode equals lCode decides the tab. Example: a match in group
            // "county" at index 1 sets tabPosition to 1.
            for (int i = 0; i < siteList.size(); i++) {
                ChooseSiteBean.DataBean.SiteListBean siteListBean = siteList.get(i);
                //匹配当前的lCode
                if (lCode.equals(siteListBean.getOrgCode())) {
                    //所属分组
                    String lCode = siteListBean.getSiteGroup();
                    //循环索引进行确定
                    for (int j = 0; j < siteGroupList.size(); j++) {
                        if (lCode.equals(siteGroupList.get(j).getCode())) {
                            tabPosition = j;
                            break;
                        }
                    }
                }

            }
        }

        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby tabs does not recreate their fragments.
        mBinding.viewPager.setOffscreenPageLimit(3);

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragmentList, mTitleList);
        mBinding.viewPager.setAdapter(viewPagerAdapter);
        mBinding.tabLayout.setViewPager(mBinding.viewPager);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after the adapter is attached, so the index refers to the tabs just built.
        mBinding.viewPager.setCurrentItem(tabPosition);
    }

    //取消所有fragment的选中状态
    public void setAllUnSelect() {
        // The cast holds because showData adds only ChooseSitFragment instances to mFragmentList.
        for (int i = 0; i < mFragmentList.size(); i++) {
            ((ChooseSitFragment) mFragmentList.get(i)).setAllUnSelected();
        }
    }

    /**
     * Public so code holding a reference to this activity can close it through finishAty.
     */
    public void finishThisAty() {
        finishAty();
    }


    private void initClick() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
