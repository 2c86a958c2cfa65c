/*
 * Shows a tabbed workmate circle, one post-list page per category. initData requests the
 * categories with getQusTypeGyq("workmate"). The qusTypeGyq observer parses the reply and passes
 * the list to initFragment, which builds one UserWorkersTeamFragment per category in a ViewPager
 * bound to tabLayout. The selected tab's title is kept at 17sp and the others at 15sp by the tab
 * and page listeners. The post button opens SubmitQuestionActivity for result, and only users
 * whose cert level is above 0 may post.
 */
package com.caldanor.labor.qa.activity;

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
import com.caldanor.labor.qa.R;
import com.caldanor.labor.qa.bean.ConsultationTypeBean;
import com.caldanor.labor.qa.databinding.ActivityQaUserConsultationBinding;
import com.caldanor.labor.qa.fragment.UserWorkersTeamFragment;
import com.caldanor.labor.qa.viewmodel.HelpViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工友圈页面，按分类展示帖子
 */
public class UserWorkersTeamActivity extends AppActivity<ActivityQaUserConsultationBinding> {

    /**
     * The two lists are kept in step: index i of each describes the same page. Both are rebuilt on
     * every category response.
     */
    private List<Fragment> mFragmentListNews = new ArrayList<>();
    private List<String> mTitleListNews = new ArrayList<>();

    //问题类型viewmodel
    private HelpViewModel helpViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qa_user_consultation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注入参数依赖
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    @Override
    protected void initData() {
        // The view model is scoped to this activity, so its LiveData survives configuration
        // changes.
        helpViewModel = new ViewModelProvider(this).get(HelpViewModel.class);

        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setTitle("工友圈");
        mBinding.titleBar.setLineVisible(true);

        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();

        // The request goes out before the observer is attached. LiveData delivers its latest value
        // when an observer becomes active, so a result that arrives in between is still handled.
        getData();
        initObserve();
        initClick();
    }

    private void initObserve() {
        // 获取工友圈分类
        helpViewModel.qusTypeGyq.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // Only bodies containing "code" are parsed. A failed request shows nothing,
                    // and a non-success code shows the server msg as a toast.
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        String code = jsonObject.getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            ConsultationTypeBean bean = GsonHelper.getInstance().convert(result, ConsultationTypeBean.class);
                            if (bean != null) {
                                initFragment(bean.getData().getList());
                            }
                        } else {
                            ToastUtils.show(jsonObject.getString("msg"));
                        }
                    }
                }
            }
        });

    }

    private void getData() {
        //获取工友圈分类
        helpViewModel.getQusTypeGyq( "workmate");
    }

    /**
     * 按分类创建帖子列表页并绑定标签
     */
    private void initFragment(final List<ConsultationTypeBean.DateDto.Bean> typeBeanList) {

        // Clearing first keeps a repeated category response from duplicating pages and titles.
        mFragmentListNews.clear();
        mTitleListNews.clear();

        if (typeBeanList != null) {
            if (typeBeanList.size() > 0) {
                // The cert level must be a numeric string, because parseInt throws otherwise. The
                // post button is shown only when there is at least one category and the level is
                // above 0.
                if (Integer.parseInt(UserInfoManager.getCertLevel(mContext)) > 0) {
                    mBinding.ivAddTips.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivAddTips.setVisibility(View.GONE);
                }
            }
            for (int i = 0; i < typeBeanList.size(); i++) {
                UserWorkersTeamFragment fragment = new UserWorkersTeamFragment();
                Bundle bundle = new Bundle();
                // Each page receives the category id as its type, its tab index as position, and
                // isShare set to true.
                bundle.putString("type", typeBeanList.get(i).getId());
                bundle.putInt("position", i);
                bundle.putBoolean("isShare", true);
                fragment.setArguments(bundle);
                mFragmentListNews.add(fragment);
                mTitleListNews.add(typeBeanList.get(i).getName());
            }
        }

        // A null or empty category list shows the empty-tips layout on mainPage, and no pager is
        // set up.
        if (typeBeanList == null || typeBeanList.size() == 0) {
            showPageLayout(R.id.mainPage, 0, R.drawable.icon_empty_tips, "暂无帖子", null);
        }

        // Pages are set up only when at least one exists. The getTitleView(0) calls below depend
        // on there being a first tab.
        if (!mFragmentListNews.isEmpty()) {
            mBinding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragmentListNews, mTitleListNews));

            //将viewpager与tablayout进行绑定
            mBinding.tabLayout.setViewPager(mBinding.viewPager);
            // Before any selection the first tab is bold and 17sp, marking it as the starting
            // page.
            mBinding.tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
            mBinding.tabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);


            //设置标题字号和颜色
            for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                mBinding.tabLayout.getTitleView(i).setTextColor(Utils.getColor(mContext, R.color.common_color_text_primary));
                mBinding.tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                mBinding.tabLayout.getTitleView(0).setTextColor(Utils.getColor(mContext, R.color.theme_color));
                mBinding.tabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            }

            // On a tap, every title is reset to 15sp, the chosen one is enlarged, and both the tab
            // strip and the pager move to it.
            mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(final int position) {
                    //设置标题字号
                    for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                        mBinding.tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    }
                    mBinding.tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    mBinding.tabLayout.setCurrentTab(position);
                    mBinding.viewPager.setCurrentItem(position);
                }

                @Override
                public void onTabReselect(int i) {
                    //设置标题字号
                    for (int j = 0; j < mBinding.tabLayout.getTabCount(); j++) {
                        mBinding.tabLayout.getTitleView(j).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    }
                    mBinding.tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    mBinding.viewPager.setCurrentItem(i);
                    mBinding.tabLayout.setCurrentTab(i);
                }
            });
            // Both the pager and the tab strip start on the first category.
            mBinding.viewPager.setCurrentItem(0);
            mBinding.tabLayout.setCurrentTab(0);
            //设置页面监听事件
            mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(final int position) {
                    for (int j = 0; j < mBinding.tabLayout.getTabCount(); j++) {
                        mBinding.tabLayout.getTitleView(j).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    }
                    mBinding.tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                }

                @Override
                public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(final int state) {
                }
            });
        }
    }


    //初始化点击事件
    private void initClick() {
        // A single map is captured by the click lambda, so every click overwrites the same keys.
        Map<String, Object> params = new HashMap<>();

        mBinding.ivAddTips.setOnClickListener(v -> {
            // The cert level is checked again at click time, not only when the button's visibility
            // was set.
            if (Integer.parseInt(UserInfoManager.getCertLevel(mContext)) > 0) {
                params.put("id", "");
                params.put("tag", 9);
                params.put("columnCode", "workmate");
                params.put("title", "发帖");
                // Opens the post form with request code 1, tag 9, column code "workmate" and an
                // empty id.
                startAtyForResult(SubmitQuestionActivity.class, params, 1);
            } else {
                ToastUtils.show("您不是认证会员，无法发帖！");
            }
        });
    }
}
