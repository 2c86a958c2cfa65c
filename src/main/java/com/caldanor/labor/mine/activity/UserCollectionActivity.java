/*
 * Builds a three-tab "my collection" screen. initData sets up the title bar and puts three labels
 * into dataList. initFragment then turns each label into a UserCollectionFragment whose arguments
 * carry a type chosen by index. It hangs those fragments on a ViewPager joined to a sliding tab
 * strip. Tab clicks and page swipes both go through listeners that keep the selected title at 17sp
 * and every other title at 15sp.
 */
package com.caldanor.labor.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.dialog.adapter.ViewPagerAdapter;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.databinding.ActivityMineUserCollectionBinding;
import com.caldanor.labor.mine.fragment.UserCollectionFragment;

import java.util.ArrayList;
import java.util.List;

public class UserCollectionActivity extends AppActivity<ActivityMineUserCollectionBinding> {

    /**
     * Parallel to mTitleListNews: entry i of each list describes the same page, and both go to
     * ViewPagerAdapter together.
     */
    private List<Fragment> mFragmentListNews = new ArrayList<>();
    private List<String> mTitleListNews = new ArrayList<>();
    /**
     * Tab labels, filled by initData; its size decides how many fragments initFragment creates.
     */
    private List<String> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_user_collection;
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
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setTitle("我的收藏");
        mBinding.titleBar.setLineVisible(true);
        // Order matters because initFragment maps index 0, 1 and 2 to the types "posts", "news"
        // and "activity", not the label text.
        dataList.add("帖子");
        dataList.add("资讯");
        dataList.add("活动");
        initFragment();
    }

    private void initFragment() {
        // Clearing first means a second call rebuilds the pages instead of appending duplicates
        // after the first three.
        mFragmentListNews.clear();
        mTitleListNews.clear();
        if (dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                UserCollectionFragment fragment = new UserCollectionFragment();
                Bundle bundle = new Bundle();
                // The type is picked by position, for example i = 1 gives "news"; an index above 2
                // would get no type key.
                if (i == 0) {
                    bundle.putString("type", "posts");
                } else if (i == 1) {
                    bundle.putString("type", "news");
                } else if (i == 2) {
                    bundle.putString("type", "activity");
                }
                // position and tag carry the same page index, one as an int and one as a string,
                // e.g. 2 and "2"; isShare is always true here.
                bundle.putInt("position", i);
                bundle.putBoolean("isShare", true);
                bundle.putString("tag", String.valueOf(i));
                fragment.setArguments(bundle);
                mFragmentListNews.add(fragment);
                mTitleListNews.add(dataList.get(i));
            }
        }
        // The setup below reads title view 0, so it runs only when at least one page exists.
        if (!mFragmentListNews.isEmpty()) {
            mBinding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragmentListNews, mTitleListNews));
            mBinding.tabLayout.setViewPager(mBinding.viewPager);
            mBinding.tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
            mBinding.tabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            // Each pass sets tab i to the primary colour at 15sp and then puts tab 0 back to the
            // theme colour at 17sp, so tab 0 ends highlighted; the listeners below change only
            // sizes, not colours.
            for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                mBinding.tabLayout.getTitleView(i).setTextColor(Utils.getColor(mContext, R.color.common_color_text_primary));
                mBinding.tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                mBinding.tabLayout.getTitleView(0).setTextColor(Utils.getColor(mContext, R.color.theme_color));
                mBinding.tabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            }
            // A click resets every title to 15sp, enlarges the chosen one, then moves both the
            // strip and the pager to it.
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
            // Starts on the first page, matching the enlarged first title.
            mBinding.viewPager.setCurrentItem(0);
            mBinding.tabLayout.setCurrentTab(0);

            // Swipes do not pass through onTabSelect, so the title sizes are updated here as well.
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
