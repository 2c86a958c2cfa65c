package com.caldanor.labor.hbgh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.dialog.adapter.ViewPagerAdapter;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.adapter.CommonMenuAdapter;
import com.caldanor.labor.hbgh.bean.CommonMenuBean;
import com.caldanor.labor.hbgh.bean.MsgBadge;
import com.caldanor.labor.hbgh.databinding.ActivityMessageBinding;
import com.caldanor.labor.hbgh.fragment.MessageChildFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageActivity extends AppActivity<ActivityMessageBinding> {

    private List<Fragment> mFragmentList = new ArrayList<Fragment>();
    private List<CommonMenuBean> menuBeanList = new ArrayList<>();
    private CommonMenuAdapter menuAdapter;

    private int[] appLogos = {R.drawable.msg_menu_system, R.drawable.msg_menu_psy, R.drawable.msg_menu_law};
    private List<String> appNames = new ArrayList<>(Arrays.asList("系统消息", "心理咨询", "法律咨询"));


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setTitle("我的消息");
        mBinding.titleBar.setLineVisible(false);


        for (int i = 0; i < appNames.size(); i++) {
            CommonMenuBean commonMenuBean0 = new CommonMenuBean();
            commonMenuBean0.setAppName(appNames.get(i));
            commonMenuBean0.setLogoResId(appLogos[i]);
            menuBeanList.add(commonMenuBean0);


            Bundle bundle = new Bundle();
            switch (i) {
                case 0:
                    MessageChildFragment messageChildFragment0 = new MessageChildFragment();
                    bundle.putString("msgType", "system");
                    messageChildFragment0.setArguments(bundle);
                    mFragmentList.add(messageChildFragment0);
                    break;
                case 1:
                    MessageChildFragment messageChildFragment1 = new MessageChildFragment();
                    bundle.putString("msgType", "mental");
                    messageChildFragment1.setArguments(bundle);
                    mFragmentList.add(messageChildFragment1);
                    break;
                case 2:
                    MessageChildFragment messageChildFragment2 = new MessageChildFragment();
                    bundle.putString("msgType", "law");
                    messageChildFragment2.setArguments(bundle);
                    mFragmentList.add(messageChildFragment2);
                    break;
            }


        }

        mBinding.recyclerViewMenu.setLayoutManager(new GridLayoutManager(mContext, appNames.size()));
        menuAdapter = new CommonMenuAdapter(R.layout.adapter_common_menu, menuBeanList);

        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mBinding.viewPager.setCurrentItem(position);
                for (int i = 0; i < menuBeanList.size(); i++) {
                    CommonMenuBean bean = menuBeanList.get(i);
                    bean.setSelected(i == position);
                    menuBeanList.set(i, bean);
                }
                menuAdapter.notifyDataSetChanged();
            }
        });

        mBinding.recyclerViewMenu.setAdapter(menuAdapter);

        mBinding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragmentList, appNames));
        mBinding.viewPager.setCurrentItem(0);
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                for (int i = 0; i < menuBeanList.size(); i++) {
                    CommonMenuBean bean = menuBeanList.get(i);
                    bean.setSelected(i == position);
                    menuBeanList.set(i, bean);
                }
                menuAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EbMessage message) {
        if ("35004".equals(message.getMsg())) {
            if (message.getObj() instanceof MsgBadge) {
                MsgBadge msgBadge = (MsgBadge) message.getObj();
                switch (msgBadge.getRealm()) {
                    case "system":
                        menuBeanList.get(0).setBadge(msgBadge.getBadge());
                        break;
                    case "mental":
                        menuBeanList.get(1).setBadge(msgBadge.getBadge());
                        break;
                    case "law":
                        menuBeanList.get(2).setBadge(msgBadge.getBadge());
                        break;
                }
                menuAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
