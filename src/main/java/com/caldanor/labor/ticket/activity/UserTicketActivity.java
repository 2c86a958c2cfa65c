/*
 * Shows the user's tickets in three swipeable tabs: not used, used and expired. initData sets the
 * title bar and a white status bar with dark icons, then initFragment builds one
 * UserTicketFragment per state, wires them to the ViewPager through the adapter and binds the tab
 * strip to that pager. Both lists are shared by position, so tab i, title i and fragment i always
 * match. Tab taps and page swipes keep the two views in step, and the chosen title is enlarged to
 * 17sp while the rest are 15sp.
 */
package com.caldanor.labor.ticket.activity;

import android.os.Bundle;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.constant.CommonEnum;
import com.caldanor.labor.base.dialog.adapter.ViewPagerAdapter;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.ticket.R;
import com.caldanor.labor.ticket.databinding.ActivityUserTicketBinding;
import com.caldanor.labor.ticket.fragment.UserTicketFragment;

import java.util.ArrayList;
import java.util.List;

public class UserTicketActivity extends AppActivity<ActivityUserTicketBinding> {

    /**
     * Filled only by initFragment, in step with mTitleList; the page listener indexes this list by
     * pager position to reach the fragment to refresh.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_ticket;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.setTitle("卡券");

        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();

        initFragment();
    }

    private void initFragment() {
        // Each state adds its title text and a fragment whose arguments carry isShare=true and the
        // state's code as a string under "tag". This order puts NOT_USED at position 0, USED at 1
        // and EXPIRED at 2.
        mTitleList.add(CommonEnum.TicketState.NOT_USED.getValue());
        UserTicketFragment fragment0 = new UserTicketFragment();
        Bundle  bundle0 = new Bundle();
        bundle0.putBoolean("isShare", true);
        bundle0.putString("tag", String.valueOf(CommonEnum.TicketState.NOT_USED.getCode()));
        fragment0.setArguments(bundle0);
        mFragmentList.add(fragment0);
        mTitleList.add(CommonEnum.TicketState.USED.getValue());
        UserTicketFragment fragment1 = new UserTicketFragment();
        Bundle  bundle1 = new Bundle();
        bundle1.putBoolean("isShare", true);
        bundle1.putString("tag", String.valueOf(CommonEnum.TicketState.USED.getCode()));
        fragment1.setArguments(bundle1);
        mFragmentList.add(fragment1);
        mTitleList.add(CommonEnum.TicketState.EXPIRED.getValue());
        UserTicketFragment fragment2 = new UserTicketFragment();
        Bundle  bundle2 = new Bundle();
        bundle2.putBoolean("isShare", true);
        bundle2.putString("tag", String.valueOf(CommonEnum.TicketState.EXPIRED.getCode()));
        fragment2.setArguments(bundle2);
        mFragmentList.add(fragment2);

        // The tab strip takes its tabs from the pager, so the adapter must be set before
        // setViewPager.
        mBinding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragmentList, mTitleList));
        mBinding.tabLayout.setViewPager(mBinding.viewPager);

        // Only tab 0 is made fake-bold, and no listener changes boldness, so that bold stays on
        // tab 0 after the user switches tabs.
        mBinding.tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        mBinding.tabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // Tab 0 is restyled on every pass, so when the loop ends tab 0 is 17sp in the theme colour
        // and the other tabs are 15sp in the primary colour.
        for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
            mBinding.tabLayout.getTitleView(i).setTextColor(Utils.getColor(mContext, R.color.common_color_text_primary));
            mBinding.tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            mBinding.tabLayout.getTitleView(0).setTextColor(Utils.getColor(mContext, R.color.theme_color));
            mBinding.tabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        }
        // Both callbacks first reset every title to 15sp and then enlarge the chosen one to 17sp.
        // After that they move the tab strip and the pager to that position.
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
        // This runs before the page listener below is attached, so the initial page gets no
        // refresh() call from that listener.
        mBinding.viewPager.setCurrentItem(0);
        mBinding.tabLayout.setCurrentTab(0);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                    mBinding.tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                }
                mBinding.tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                ((UserTicketFragment) mFragmentList.get(position)).refresh();
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

}
