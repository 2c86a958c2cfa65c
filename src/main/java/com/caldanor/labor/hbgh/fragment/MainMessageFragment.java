/*
 * Builds a three-tab message screen: a one-row grid menu above a ViewPager of MessageChildFragment
 * pages, with each tab's menu item and page kept in step. initData registers with EventBus and
 * asks MessageViewModel for online messages. It then fills menuBeanList and mFragmentList in the
 * same index order, so menu position i and page i always refer to the same message type. Tapping a
 * menu item or swiping a page moves the single selected flag. Badge events arriving over EventBus
 * set the count on the matching menu entry, and onDestroy unregisters the subscriber.
 */
package com.caldanor.labor.hbgh.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.dialog.adapter.ViewPagerAdapter;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.adapter.CommonMenuAdapter;
import com.caldanor.labor.hbgh.bean.CommonMenuBean;
import com.caldanor.labor.hbgh.bean.MsgBadge;
import com.caldanor.labor.hbgh.databinding.FragmentMessageBinding;
import com.caldanor.labor.message.viewmodel.MessageViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainMessageFragment extends AppFragment<AppActivity, FragmentMessageBinding> {


    /**
     * Pages in the same order as menuBeanList; the ViewPager adapter gets this list together with
     * appNames, which serve as page titles.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private MessageViewModel messageViewmodel;
    private List<CommonMenuBean> menuBeanList = new ArrayList<>();
    private CommonMenuAdapter menuAdapter;

    /**
     * Indexed by menu position: the loop reads appLogos[i] and appSelLogos[i] for every index of
     * appNames, so each array needs at least appNames.size() entries.
     */
    private int[] appLogos = {R.drawable.msg_menu_system,
            R.drawable.msg_menu_psy,
            R.drawable.msg_menu_law};
    private int[] appSelLogos = {R.drawable.msg_menu_system_selected,
            R.drawable.msg_menu_psy_selected,
            R.drawable.msg_menu_law_selected};
    /**
     * Tab labels; their count drives the build loop and the grid's span count.
     */
    private List<String> appNames = new ArrayList<>(Arrays.asList("系统消息", "心理咨询", "法律咨询"));

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so badge events reach this fragment only
        // while it exists.
        EventBus.getDefault().register(this);
        messageViewmodel = new ViewModelProvider(this).get(MessageViewModel.class);
        messageViewmodel.getMsgOnline();

        for (int i = 0; i < appNames.size(); i++) {
            CommonMenuBean itemBean = new CommonMenuBean();
            itemBean.setAppName(appNames.get(i));
            itemBean.setLogoResId(appLogos[i]);
            // Only position 0 starts selected, matching setCurrentItem(0) further down.
            itemBean.setSelected(i == 0);  // 初始化第一项为默认选中
            itemBean.setLogoSelectedResId(appSelLogos[i]);
            menuBeanList.add(itemBean);

            //ViewPager
            Bundle argTabMgs=new Bundle();
            // Index 0, 1 and 2 get the msgType "system", "mental" and "law"; onMessageEvent maps
            // the same strings back to the same indices.
            switch (i) {
                case 0:
                    MessageChildFragment sysMsgFragment = new MessageChildFragment();
                    argTabMgs.putString("msgType", "system");
                    sysMsgFragment.setArguments(argTabMgs);
                    mFragmentList.add(sysMsgFragment);
                    break;
                case 1:
                    MessageChildFragment mtMsgFragment = new MessageChildFragment();
                    argTabMgs.putString("msgType", "mental");
                    mtMsgFragment.setArguments(argTabMgs);
                    mFragmentList.add(mtMsgFragment);
                    break;
                case 2:
                    MessageChildFragment lawMsgFragment = new MessageChildFragment();
                    argTabMgs.putString("msgType", "law");
                    lawMsgFragment.setArguments(argTabMgs);
                    mFragmentList.add(lawMsgFragment);
                    break;
            }


        }


        // Span count equals the item count, so with 3 names and the default span size of 1 every
        // menu item sits in one row.
        mBinding.recyclerViewMenu.setLayoutManager(new GridLayoutManager(getContext(), appNames.size()));
        menuAdapter = new CommonMenuAdapter(R.layout.adapter_common_menu, menuBeanList);
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moving the pager also fires onPageSelected when the page actually changes, and
                // that handler repeats the same selection loop.
                mBinding.viewPager.setCurrentItem(position);

                // Sets every flag from one comparison, so exactly one item stays selected;
                // clicking position 2 leaves [false, false, true].
                for (int i = 0; i < menuBeanList.size(); i++) {
                    CommonMenuBean bean = menuBeanList.get(i);
                    bean.setSelected(i == position);
                    menuBeanList.set(i, bean);
                }

                // A full refresh redraws both the previously selected item and the new one.
                menuAdapter.notifyDataSetChanged();
            }
        });

        mBinding.recyclerViewMenu.setAdapter(menuAdapter);

        mBinding.viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(),mFragmentList, appNames));
        // With three pages and a limit of 3, every child fragment is kept once it is created, so
        // switching tabs does not rebuild them.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.viewPager.setCurrentItem(0);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

                // Mirrors the click handler, so a swipe moves the menu highlight as well.
                for (int i = 0; i < menuBeanList.size(); i++) {
                    CommonMenuBean bean = menuBeanList.get(i);
                    bean.setSelected(i == position);
                    menuBeanList.set(i, bean);
                }

                menuAdapter.notifyDataSetChanged();

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * 消息分发
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EbMessage ebMessage) {
        // Handles only events whose msg equals "35004" and whose payload is a MsgBadge; every
        // other event is ignored. ThreadMode.MAIN lets it touch the adapter directly.
        if ("35004".equals(ebMessage.getMsg())) {
            if ( ebMessage.getObj() instanceof MsgBadge) {
                MsgBadge arg= (MsgBadge)ebMessage.getObj();
                // Each realm maps to the index whose page was given the same msgType. An unmatched
                // realm changes no badge, but the adapter is still refreshed.
                switch (arg.getRealm()){
                    case "system":
                        menuBeanList.get(0).setBadge(arg.getBadge());
                        break;
                    case "mental":
                        menuBeanList.get(1).setBadge(arg.getBadge());
                        break;
                    case "law":
                        menuBeanList.get(2).setBadge(arg.getBadge());
                        break;
                }
                menuAdapter.notifyDataSetChanged();
            }
        }
    }

}
