/*
 * Shows the workmate circle as two tabs, all posts and hot posts, each a UserWorkersTeamFragment,
 * and offers a post button to certified members. initData asks HelpViewModel for the circle's
 * question types. A P00000 answer triggers initFragment, which builds both pages, binds them to
 * the tab layout and ViewPager, and keeps the current tab title at 17sp and the others at 15sp.
 * The right title-bar action opens SubmitQuestionGyqActivity for posting, or refuses uncertified
 * users with a toast.
 */
package com.caldanor.labor.hbgh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.dialog.adapter.ViewPagerAdapter;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.databinding.ActivityUserWorkersTeamBinding;
import com.caldanor.labor.hbgh.fragment.UserWorkersTeamFragment;
import com.caldanor.labor.qa.bean.ConsultationTypeBean;
import com.caldanor.labor.qa.viewmodel.HelpViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserWorkersTeamActivity extends AppActivity<ActivityUserWorkersTeamBinding> {
    private HelpViewModel helpViewModel;
    /**
     * Page and title lists are kept parallel: entry i of each belongs to tab i.
     */
    private List<Fragment> mFragmentListNews = new ArrayList<>();
    private List<String> mTitleListNews = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_workers_team;
    }
    @Override
    protected void initData() {
        helpViewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setTitle("工友圈");
        mBinding.titleBar.setLineVisible(true);
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // The request is fired before the observer is attached. LiveData still hands its latest
        // value to the observer once it becomes active.
        getData();
        initObserve();
    }
    private void initObserve() {
        helpViewModel.qusTypeGyq.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> dataResult) {
                if (dataResult.getResponseStatus().isSuccess()) {
                    String string = dataResult.getResult();
                    // Only a result containing "code" is parsed. A failed response status shows
                    // nothing on this screen.
                    if (string.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(string);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            // The parsed types only gate the build, because initFragment does not
                            // read the bean's contents.
                            ConsultationTypeBean bean = GsonHelper.getInstance().convert(string, ConsultationTypeBean.class);
                            if (bean != null) {
                                initFragment(bean);
                            }
                        } else {
                            // Any code other than P00000 toasts the server msg and leaves the tabs
                            // unbuilt.
                            ToastUtils.show(jsonObject.getString("msg"));
                        }
                    }

                }
            }
        });
    }

    private void getData() {
        //获取工友圈问题类型
        helpViewModel.getQusTypeGyq("workmate");
    }
    private void initFragment(ConsultationTypeBean bean) {
        // Clearing first makes a repeated response rebuild the same two tabs instead of appending
        // two more.
        mFragmentListNews.clear();
        mTitleListNews.clear();
        // A certification level above 0 shows the right title-bar view that onRightClick handles;
        // otherwise that view is hidden.
        if (Integer.parseInt(UserInfoManager.getCertLevel(mContext)) > 0){
            mBinding.titleBar.getRightView().setVisibility(View.VISIBLE);
        }else {
            mBinding.titleBar.getRightView().setVisibility(View.GONE);
        }
        // The two pages differ only in type ("all" or "hot"), position (0 or 1) and isHot. Both
        // get isShare true.
        Fragment fragmentAll = new UserWorkersTeamFragment();
        Bundle bundle0 = new Bundle();
        bundle0.putString("type","all");
        bundle0.putInt("position",0);
        bundle0.putBoolean("isShare", true);
        bundle0.putBoolean("isHot",false);
        fragmentAll.setArguments(bundle0);
        mFragmentListNews.add(fragmentAll);
        mTitleListNews.add("全部");
        Fragment fragmentHot = new UserWorkersTeamFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type","hot");
        bundle1.putInt("position",1);
        bundle1.putBoolean("isShare", true);
        bundle1.putBoolean("isHot",true);
        fragmentHot.setArguments(bundle1);
        mFragmentListNews.add(fragmentHot);
        mTitleListNews.add("热门");
        if (!mFragmentListNews.isEmpty()) {
            mBinding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragmentListNews, mTitleListNews));
            mBinding.tabLayout.setViewPager(mBinding.viewPager);
            // Tab 0 starts bold at 17sp to mark it as the opening selection.
            mBinding.tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
            mBinding.tabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            // Every title gets the primary text colour at 15sp. Each pass also reapplies the theme
            // colour and 17sp to tab 0, so tab 0 ends up highlighted.
            for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                mBinding.tabLayout.getTitleView(i).setTextColor(Utils.getColor(mContext, R.color.common_color_text_primary));
                mBinding.tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                mBinding.tabLayout.getTitleView(0).setTextColor(Utils.getColor(mContext, R.color.theme_color));
                mBinding.tabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            }
            mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                        mBinding.tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    }
                    mBinding.tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    //正常选中状态
                    mBinding.tabLayout.setCurrentTab(position);
                    mBinding.viewPager.setCurrentItem(position);
                }

                @Override
                public void onTabReselect(int position) {
                    //重复选中状态
                    for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                        mBinding.tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    }
                    mBinding.tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    mBinding.viewPager.setCurrentItem(position);
                    mBinding.tabLayout.setCurrentTab(position);
                }
            });
            mBinding.viewPager.setCurrentItem(0);
            mBinding.tabLayout.setCurrentTab(0);
            // Keeps title sizes in step when the user swipes pages instead of tapping tabs.
            mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                        mBinding.tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    }
                    mBinding.tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        Map<String, Object> params = new HashMap<>();
        // Certified members (level above 0) open the posting screen with request code 1. Others
        // get a toast saying they cannot post.
        if (Integer.parseInt(UserInfoManager.getCertLevel(mContext)) > 0) {
            //跳转工友圈发帖页面
            params.put("id", "");
            // The posting screen gets an empty id, tag 9, columnCode "workmate" and the title "发帖"
            // through params.
            params.put("tag",9);
            params.put("columnCode", "workmate");
            params.put("title","发帖");
            startAtyForResult(SubmitQuestionGyqActivity.class, params, 1);
        }else {
            ToastUtils.show("您不是认证会员，无法发帖！");
        }
    }

}
