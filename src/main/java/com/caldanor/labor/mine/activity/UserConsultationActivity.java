/*
 * Builds a message screen whose tabs come from the server. initData creates MyModuleViewModel,
 * starts the adviceTitle request and registers an observer on its LiveData. A successful JSON
 * reply with code "P00000" is converted to AdviceAllModelBean, and its data list yields one
 * UserConsultationFragment per entry. Each entry's code becomes the fragment's type, and its name
 * becomes the tab title. The tab strip and pager are then wired with the same 15sp/17sp title
 * sizing on click and swipe, and a failed response shows the response message as a toast.
 */
package com.caldanor.labor.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.dialog.adapter.ViewPagerAdapter;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.bean.AdviceAllModelBean;
import com.caldanor.labor.mine.databinding.ActivityMineUserConsultationBinding;
import com.caldanor.labor.mine.fragment.UserConsultationFragment;
import com.caldanor.labor.mine.viewmodel.MyModuleViewModel;

import java.util.ArrayList;
import java.util.List;

public class UserConsultationActivity extends AppActivity<ActivityMineUserConsultationBinding> {

    /**
     * Parallel to mTitleListNews; index i of each belongs to the same server entry.
     */
    private List<Fragment> mFragmentListNews = new ArrayList<>();
    private List<String> mTitleListNews = new ArrayList<>();
    /**
     * Set only in initData, so getData and initObserve must run after it.
     */
    private MyModuleViewModel adviceViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_user_consultation;
    }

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
    protected void initData() {
        // Scoped to this activity, so the view model and its LiveData survive configuration
        // changes of this screen.
        adviceViewModel = new ViewModelProvider(this).get(MyModuleViewModel.class);
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setTitle("我的留言");
        mBinding.titleBar.setLineVisible(true);
        // The request starts before the observer is attached; LiveData hands its latest value to
        // an observer when it becomes active, so an early reply is still delivered.
        getData();
        initObserve();
    }

    private void initObserve() {
        adviceViewModel.adviceTitle.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // Only a successful status is parsed; otherwise the status message is shown and
                // the tabs stay unbuilt.
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // A cheap substring test before parsing; a body without "code" is dropped
                    // without any message.
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        String code = jsonObject.getString("code");
                        // Any other code is ignored silently, with no toast and no tabs.
                        if (StringUtil.isEqual(code, "P00000")) {
                            AdviceAllModelBean adviceAllViewBean = GsonHelper.getInstance().convert(result, AdviceAllModelBean.class);
                            // Every new value rebuilds the tabs from scratch, because initFragment
                            // clears both lists first.
                            initFragment(adviceAllViewBean.getData());
                        }
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
    }

    private void getData() {
        adviceViewModel.getAdviceTitle();
    }

    /**
     * Takes the server list; a null or empty list leaves the pager without an adapter.
     */
    private void initFragment(final List<AdviceAllModelBean.DataBean> data) {
        mFragmentListNews.clear();
        mTitleListNews.clear();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                UserConsultationFragment fragment = new UserConsultationFragment();
                Bundle bundle = new Bundle();
                // The type comes from the server entry's code rather than a fixed string, and the
                // title at the same index is its name.
                bundle.putString("type", data.get(i).getCode());
                bundle.putInt("position", i);
                bundle.putBoolean("isShare", true);
                fragment.setArguments(bundle);
                mFragmentListNews.add(fragment);
                mTitleListNews.add(data.get(i).getName());
            }
        }
        // The setup below reads title view 0, so it needs at least one entry.
        if (!mFragmentListNews.isEmpty()) {
            mBinding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragmentListNews, mTitleListNews));
            mBinding.tabLayout.setViewPager(mBinding.viewPager);
            mBinding.tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
            mBinding.tabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            // Each pass sets tab i to the primary colour at 15sp and then puts tab 0 back to the
            // theme colour at 17sp, so tab 0 ends highlighted; the listeners change only sizes.
            for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                mBinding.tabLayout.getTitleView(i).setTextColor(getResources().getColor(R.color.common_color_text_primary));
                mBinding.tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                mBinding.tabLayout.getTitleView(0).setTextColor(getResources().getColor(R.color.theme_color));
                mBinding.tabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            }
            // A click resets all titles to 15sp, enlarges the chosen one and moves both strip and
            // pager to it.
            mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                        mBinding.tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    }
                    mBinding.tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    mBinding.tabLayout.setCurrentTab(position);
                    mBinding.viewPager.setCurrentItem(position);
                }

                @Override
                public void onTabReselect(int position) {
                    for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                        mBinding.tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    }
                    mBinding.tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    mBinding.viewPager.setCurrentItem(position);
                    mBinding.tabLayout.setCurrentTab(position);
                }
            });
            // Opens on the first entry, matching the enlarged first title.
            mBinding.viewPager.setCurrentItem(0);
            mBinding.tabLayout.setCurrentTab(0);

            // Swipes bypass onTabSelect, so the title sizes follow the pager here too.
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

}
