/*
 * Shows two child lists in one frame, either with a tab row or, when the user's state does not
 * allow the first tab, only the all-activities list under a plain title. Every tab change, whether
 * from a click, initTag or a bus message, goes through clickFragment and then showFragment.
 * Children are created lazily, added once and then only hidden and shown, so each keeps its state,
 * and currentFragment records the visible one for refreshData.
 */
package com.caldanor.labor.activity.fragment;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.caldanor.labor.activity.R;
import com.caldanor.labor.activity.activity.ActivitySearchActivity;
import com.caldanor.labor.activity.databinding.FragmentMainActivityBinding;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.StringUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivityFragment extends AppFragment<AppActivity, FragmentMainActivityBinding> {

    /**
     * Starts as a placeholder that is never added, so the first showFragment call has a non-null
     * fragment to hide; after that it always points at one of the two children.
     */
    private Fragment currentFragment = new Fragment();
    private ActivityFragment activityFragment;
    private AllActivityFragment allActivityFragment;

    public MainActivityFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        initTag();
        initClick();
    }

    private void initTag() {
        // Three cases fall back to index 1 with the tab row hidden: the stored labor code equals
        // Constant.BASIC_LABOR_CODE, the user is not logged in, or the member id is empty; only a
        // logged-in user with a member id gets index 0 and visible tabs.
        if (Constant.BASIC_LABOR_CODE.equals(UserInfoManager.getCheckLaborCode(getContext()))) {
            setDefaultFragment(1);
            mBinding.llTab.setVisibility(View.INVISIBLE);
            mBinding.tvTitle.setVisibility(View.VISIBLE);
            return;
        }
        if (!UserInfoManager.getLoginState(getContext())) {
            setDefaultFragment(1);
            mBinding.llTab.setVisibility(View.INVISIBLE);
            mBinding.tvTitle.setVisibility(View.VISIBLE);
        } else if (StringUtil.isEmpty(UserInfoManager.getMemberId(getContext()))) {
            setDefaultFragment(1);
            mBinding.llTab.setVisibility(View.INVISIBLE);
            mBinding.tvTitle.setVisibility(View.VISIBLE);
        } else {
            setDefaultFragment(0);
            mBinding.llTab.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setVisibility(View.INVISIBLE);
        }
    }

    private void setDefaultFragment(int select) {
        clickFragment(select);
    }

    private void clickFragment(int select) {
        switch (select) {
            case 0:
                if (null == activityFragment) {
                    activityFragment = new ActivityFragment();
                }
                showFragment(activityFragment);
                // The selected tab label is drawn at size 19 and the other at 17; case 1 swaps the
                // two.
                mBinding.tvCanJoin.setTextSize(19);
                mBinding.tvAll.setTextSize(17);
                break;
            case 1:
                if (null == allActivityFragment) {
                    allActivityFragment = new AllActivityFragment();
                }
                showFragment(allActivityFragment);
                mBinding.tvAll.setTextSize(19);
                mBinding.tvCanJoin.setTextSize(17);
                break;
            default:
                break;
        }
    }

    private void showFragment(Fragment fragment) {
        FragmentManager fm = getChildFragmentManager();
        // Re-selecting the visible child returns early, so repeated clicks start no transaction.
        if (currentFragment == fragment) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        // The old fragment is hidden before currentFragment is reassigned, and a child that is
        // already added is only shown again, so it is never added to the frame twice.
        ft.hide(currentFragment);
        currentFragment = fragment;
        if (!fragment.isAdded()) {
            // commitAllowingStateLoss lets the switch run even after the host state is saved, at
            // the cost of the change being lost if that state is restored.
            ft.add(R.id.frameLayout, fragment).show(fragment).commitAllowingStateLoss();
        } else {
            ft.show(fragment).commitAllowingStateLoss();
        }
    }

    private void initClick() {
        mBinding.tvCanJoin.setOnClickListener(view -> {
            clickFragment(0);
        });
        mBinding.tvAll.setOnClickListener(view -> {
            clickFragment(1);
        });

        mBinding.ivSearch.setOnClickListener(view -> {
            startAty(ActivitySearchActivity.class);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EbMessage event) {
        // A message equal to this code re-runs initTag, which picks the tab and tab-row visibility
        // again while reusing children that already exist.
        if ("30007".equals(event.getMsg())) {
            initTag();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void refreshData() {
        if (null != currentFragment) {
            // Forwards the refresh only to the visible child; while the placeholder is current,
            // nothing happens.
            if (currentFragment == allActivityFragment) {
                allActivityFragment.refreshData();
            } else if (currentFragment == activityFragment) {
                activityFragment.refreshData();
            }
        }
    }
}
