/*
 * Opens a read-only browsing screen: it selects the basic labor id, loads NewsFragment into
 * fl_container, and lets the "open" button send the user back to SplashActivity. The "type" extra
 * decides what the title bar's back button does: when it is empty only this screen closes, and
 * otherwise the whole task is closed and the process ends.
 */
package com.caldanor.labor.hbgh.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.databinding.ActivityBrowseBinding;
import com.caldanor.labor.hbgh.fragment.NewsFragment;

public class BrowseActivity extends AppActivity<ActivityBrowseBinding> {

    //跳转传入的类型,为空时返回上一页,否则退出应用
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_browse;
    }

    @Override
    protected void initData() {
        //将跳转的数据获取出来
        type = getIntent().getStringExtra("type");
        mBinding.titleBar.getLeftView().setText("浏览模式");
        mBinding.titleBar.getLeftView().setTextColor(Color.WHITE);

        //使用总社
        UserInfoManager.setCheckLaborId(mContext, Constant.BASIC_LABOR_ID);

        //fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // commitAllowingStateLoss lets the commit run even after the state has been saved, at the
        // cost of losing it if the activity is later restored.
        transaction.replace(R.id.fl_container,new NewsFragment()).commitAllowingStateLoss();

        initClick();
    }


    @Override
    public void onLeftClick(View view) {
        super.onLeftClick(view);

        //返回上一页
        if (StringUtil.isEmpty(type)) {
            finishAty();
        } else {
            // Finishes this activity and those below it with the same affinity; showTips then
            // opens the home screen and kills this process.
            finishAffinity();
            //返回桌面并结束进程
            showTips();
            System.exit(0);
        }
    }
    /**
     * 返回桌面并结束当前进程
     * */
    private void showTips() {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(home);
        android.os.Process.killProcess(android.os.Process.myPid());
    }
    /**
     * 初始化控件的点击事件
     */
    private void initClick() {
        // This screen is finished before the splash screen starts, so back from the splash does
        // not return here.
        mBinding.tvGoOpen.setOnClickListener(view -> {
            finishAty();
            startAty(SplashActivity.class);
        });
    }
}
