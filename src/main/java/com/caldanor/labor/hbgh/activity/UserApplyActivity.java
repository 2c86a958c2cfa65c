/*
 * Shows a "my applications" screen: a one-row grid menu of two labelled icons sits above a
 * ViewPager holding two fragment pages. initData fills the menu beans and the fragment list in one
 * loop, so a given index means the same tab in menuBeanList, mFragmentList and appNames. Tapping a
 * menu item moves the pager to that index, marks only that bean as selected and redraws the menu.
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
import com.caldanor.labor.hbgh.databinding.ActivityUserApplyBinding;
import com.caldanor.labor.hbgh.fragment.UserApplyFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的申请
 */
public class UserApplyActivity extends AppActivity<ActivityUserApplyBinding> {
    private List<Fragment> mFragmentList = new ArrayList<>();
    private CommonMenuAdapter menuAdapter;
    private List<CommonMenuBean> menuBeanList = new ArrayList<>();
    /**
     * appLogos, appSelLogos and appNames are read in parallel by index; the loop in initData runs
     * appNames.size() times, so each array needs at least that many entries or appLogos[i] throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] appLogos = {R.drawable.msg_menu_psy,
            R.drawable.msg_menu_law};
    private int[] appSelLogos = {R.drawable.msg_menu_psy_selected,
            R.drawable.msg_menu_law_selected};
    private List<String> appNames = new ArrayList<>(Arrays.asList(
            "心理咨询", "法律援助"));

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
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setTitle("我的申请");
        mBinding.titleBar.setLineVisible(false);

        // Each pass adds exactly one bean and one fragment, so both lists end up the same length
        // and a menu position maps straight to a pager page. Only index 0 starts selected, which
        // matches setCurrentItem(0) below.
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
            if (i == 0) {
                // Both pages are plain UserApplyFragment instances created with no arguments.
                UserApplyFragment userApplyFragment = new UserApplyFragment();
                mFragmentList.add(userApplyFragment);
            } else if (i == 1) {
                UserApplyFragment userApplyFragment = new UserApplyFragment();
                mFragmentList.add(userApplyFragment);
            }
        }
        // The span count equals the number of names, so every item sits in a single row, here two
        // columns.
        mBinding.recyclerViewMenu.setLayoutManager(new GridLayoutManager(mContext, appNames.size()));
        menuAdapter = new CommonMenuAdapter(R.layout.adapter_common_menu, menuBeanList);
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mBinding.viewPager.setCurrentItem(position);
                // Selects the tapped bean and clears every other one; tapping position 1 leaves
                // bean 0 unselected and bean 1 selected. The set call writes the same object back.
                for (int i = 0; i < menuBeanList.size(); i++) {
                    CommonMenuBean commonMenuBean = menuBeanList.get(i);
                    commonMenuBean.setSelected(i == position);
                    menuBeanList.set(i, commonMenuBean);
                }
                // A full refresh is used because two items change at once: the old selection and
                // the new one.
                menuAdapter.notifyDataSetChanged();
            }
        });
        mBinding.recyclerViewMenu.setAdapter(menuAdapter);
        // The adapter receives appNames as page titles, which line up with mFragmentList by index.
        mBinding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragmentList, appNames));
        mBinding.viewPager.setCurrentItem(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_apply;
    }
}
