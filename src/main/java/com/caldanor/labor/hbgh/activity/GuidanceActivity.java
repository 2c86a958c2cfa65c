/*
 * Hosts two GuidanceFragment pages in a ViewPager under a tab strip, with the selected tab's title
 * drawn larger than the others. initFragment appends a title and a fragment in matching order, so
 * entry i of both lists forms page i, and the adapter and tab layout rely on the lists having
 * equal length. Tab taps move the pager, and pager swipes resize the titles, so the strip and the
 * pages stay in step whichever the user touches.
 */
package com.caldanor.labor.hbgh.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.dialog.adapter.ViewPagerAdapter;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.databinding.ActivityGuidanceBinding;
import com.caldanor.labor.hbgh.fragment.GuidanceFragment;

import java.util.ArrayList;
import java.util.List;

public class GuidanceActivity extends AppActivity<ActivityGuidanceBinding> {

    /**
     * Parallel to mTitleList: index 0 is the psychology page and index 1 the law page.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ARouter.getInstance().inject(this);

    }


    @Override
    protected void initData() {
        super.initData();

        mBinding.titleBar.setTitle("咨询");

        mBinding.titleBar.setLineVisible(true);

        initFragment();
    }

    private void initFragment() {

        mTitleList.add("心理咨询");
        GuidanceFragment askFragment = new GuidanceFragment();
        Bundle askBundle = new Bundle();
        // Each fragment reads isShare, columnCode and type from its arguments. The two pages
        // differ only in columnCode and type.
        askBundle.putBoolean("isShare", true);
        askBundle.putString("columnCode", "iask_psychology_ask");
        askBundle.putInt("type", 2);
        askFragment.setArguments(askBundle);
        mFragmentList.add(askFragment);


        mTitleList.add("法律咨询");
        GuidanceFragment caseFragment = new GuidanceFragment();
        Bundle caseBundle = new Bundle();
        caseBundle.putBoolean("isShare", true);
        caseBundle.putString("columnCode", "iask_law_ask");
        caseBundle.putInt("type", 0);
        caseFragment.setArguments(caseBundle);
        mFragmentList.add(caseFragment);

        mBinding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragmentList, mTitleList));

        mBinding.tabLayout.setViewPager(mBinding.viewPager);

        // Only the first title is made bold. No listener below changes the bold flag, so it stays
        // on title 0 whichever tab is active.
        mBinding.tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        mBinding.tabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

        // Each pass sets title i to the primary color at 15sp and then reapplies the theme color
        // and 17sp to title 0. With two tabs, pass 0 resets and then highlights title 0, and pass
        // 1 resets title 1 and highlights title 0 again, so after the loop only title 0 stands
        // out.
        for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
            TextView titleTv = mBinding.tabLayout.getTitleView(i);
            titleTv.setTextColor(Utils.getColor(mContext, R.color.common_color_text_primary));
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

            TextView titleTv0 = mBinding.tabLayout.getTitleView(0);
            titleTv0.setTextColor(Utils.getColor(mContext, R.color.theme_color));
            titleTv0.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        }

        // These handlers change only text size, never color or bold.
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Shrinking every title to 15sp before enlarging the chosen one leaves exactly one
                // title at 17sp.
                for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                    TextView titleTv = mBinding.tabLayout.getTitleView(i);
                    titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                }

                TextView textView = mBinding.tabLayout.getTitleView(position);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

                mBinding.tabLayout.setCurrentTab(position);
                mBinding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
                for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                    TextView titleTv = mBinding.tabLayout.getTitleView(i);
                    titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                }

                TextView textView = mBinding.tabLayout.getTitleView(position);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

                mBinding.viewPager.setCurrentItem(position);

                mBinding.tabLayout.setCurrentTab(position);
            }
        });
        // Starting on page 0 matches the title styling applied above.
        mBinding.viewPager.setCurrentItem(0);
        mBinding.tabLayout.setCurrentTab(0);

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes reach this callback rather than onTabSelect, so the same
                // reset-then-enlarge sizing is repeated here to keep the large title on the
                // visible page.
                for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                    TextView titleTv = mBinding.tabLayout.getTitleView(i);
                    titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                }
                TextView textView = mBinding.tabLayout.getTitleView(position);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guidance;
    }

}
