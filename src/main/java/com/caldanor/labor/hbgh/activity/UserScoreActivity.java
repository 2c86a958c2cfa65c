/*
 * Shows the user's point balance and three pages (rules, details, exchange records), switched by a
 * one-row icon menu and a ViewPager, and opens the points mall for eligible members. initData
 * first fills the balance from the "score" intent extra, builds the menu and pages, then asks
 * IntegralViewModel for points and points mall data. The points observer replaces both the shown
 * balance and the shared score field, and that field is later passed to ScoreShopActivity. An
 * EventBus message "30202" repeats the requests and refreshes the details page.
 */
package com.caldanor.labor.hbgh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.constant.CommonEnum;
import com.caldanor.labor.base.dialog.adapter.ViewPagerAdapter;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.bean.NormalBean;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.adapter.CommonMenuAdapter;
import com.caldanor.labor.hbgh.bean.CommonMenuBean;
import com.caldanor.labor.hbgh.databinding.ActivityUserScoreBinding;
import com.caldanor.labor.hbgh.fragment.UserScoreInfoFragment;
import com.caldanor.labor.hbgh.fragment.UserScoreRecordFragment;
import com.caldanor.labor.hbgh.fragment.UserScoreRuleFragment;
import com.caldanor.labor.integral.activity.ScoreShopActivity;
import com.caldanor.labor.integral.bean.MyScoreBean;
import com.caldanor.labor.integral.viewmodel.IntegralViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserScoreActivity extends AppActivity<ActivityUserScoreBinding> {
    /**
     * Pages in menu order. Index 1 must stay the UserScoreInfoFragment, because onMessageEvent
     * casts that entry.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * One entry per tab. The selected flag decides whether the adapter shows the normal or the
     * selected icon.
     */
    private List<CommonMenuBean> menuBeanList = new ArrayList<>();
    private IntegralViewModel integralViewModel;
    /**
     * appLogos, appSelLogos and appNames are read by the same index in initFragment, so all three
     * must keep the same length and order.
     */
    private int[] appLogos = {R.drawable.user_integral_score_rule, R.drawable.user_integral_score_bills, R.drawable.user_integral_score_records};
    private int[] appSelLogos = {R.drawable.user_integral_score_rule_selected, R.drawable.user_integral_score_bills_selected, R.drawable.user_integral_score_records_selected};
    private List<String> appNames = new ArrayList<String>(Arrays.asList("积分规则","积分明细","兑换记录"));
    private CommonMenuAdapter menuAdapter;
    /**
     * Balance text, taken first from the launching intent and then from the points response, and
     * forwarded to the shop screen.
     */
    private String score;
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
    protected int getLayoutId() {
        return R.layout.activity_user_score;
    }

    @Override
    protected void initData() {
        // Registered here and released in onDestroy, so onMessageEvent receives refresh messages
        // while the screen exists.
        EventBus.getDefault().register(this);
        integralViewModel = new ViewModelProvider(this).get(IntegralViewModel.class);
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        mBinding.titleBar.setTitle("我的积分");
        mBinding.titleBar.setLineVisible(false);
        score = getIntent().getStringExtra("score");
        // A missing or empty "score" extra shows 0 until the points request answers.
        if (StringUtil.isEmpty(score)){
            mBinding.tvScore.setText("0");
        }else {
            mBinding.tvScore.setText(String.valueOf(score));
        }
        initFragment();
        // initScore fires the requests before initObserve attaches observers. LiveData hands its
        // latest value to an observer once it becomes active, so an early answer is still shown.
        initScore();
        initObserve();
        initClick();
    }

    private void initFragment() {
        // Builds one menu entry and one page per name. Only entry 0 starts selected, which matches
        // setCurrentItem(0) below.
        for (int i = 0; i < appNames.size(); i++) {
            CommonMenuBean bean = new CommonMenuBean();
            bean.setAppName(appNames.get(i));
            bean.setLogoResId(appLogos[i]);
            bean.setSelected(i == 0);
            bean.setLogoSelectedResId(appSelLogos[i]);
            menuBeanList.add(bean);
            // Maps index 0 to rules, 1 to details and 2 to records, so page order equals menu
            // order and a tapped menu position can be used directly as the pager index.
            switch (i) {
                case 1:
                    UserScoreInfoFragment scoreInfoFragment = new UserScoreInfoFragment();
                    mFragmentList.add(scoreInfoFragment);
                    break;
                case 2:
                    UserScoreRecordFragment scoreRecordFragment = new UserScoreRecordFragment();
                    mFragmentList.add(scoreRecordFragment);
                    break;
                case 0:
                    UserScoreRuleFragment scoreRuleFragment = new UserScoreRuleFragment();
                    mFragmentList.add(scoreRuleFragment);
                    break;
            }
        }

        // The span count equals the number of names (three), so every entry sits on a single row.
        mBinding.recyclerViewMenu.setLayoutManager(new GridLayoutManager(mContext, appNames.size()));
        menuAdapter = new CommonMenuAdapter(R.layout.adapter_common_menu, menuBeanList);
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For example, tapping entry 2 shows page 2, then the loop marks entry 2 selected
                // and clears entries 0 and 1.
                mBinding.viewPager.setCurrentItem(position);
                for (int i = 0; i < menuBeanList.size(); i++) {
                    CommonMenuBean bean = menuBeanList.get(i);
                    bean.setSelected(i == position);
                    menuBeanList.set(i, bean);
                }
                // A full refresh redraws every entry with its selected or plain icon.
                menuAdapter.notifyDataSetChanged();
            }
        });

        mBinding.recyclerViewMenu.setAdapter(menuAdapter);
        mBinding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragmentList, appNames));
        mBinding.viewPager.setCurrentItem(0);
    }

    private void initObserve() {
        // pointsMall answers are checked for code P00000, but the parsed data is not placed in any
        // view here. Any other code toasts the server msg and shows the empty-card page.
        integralViewModel.pointsMall.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String string = stringDataResult.getResult();
                    // A result without the text "code" is ignored, with no toast and no page
                    // change.
                    if (string.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(string);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            NormalBean bean = GsonHelper.getInstance().convert(string, NormalBean.class);
                            if (bean != null && "P00000".equals(bean.getCode())){
                                bean.getData();
                            }
                        }else {
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            showPageLayout(R.drawable.icon_empty_card,"暂无数据");
                        }
                    }
                } else {
                    // A failed request toasts the response status message instead.
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
        // On code P00000 with non-null data, that data becomes both the shown balance and the
        // score passed to the shop. An empty string shows "--", while null data leaves the
        // previous text in place.
        integralViewModel.points.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String string = stringDataResult.getResult();
                    if (string.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(string);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            MyScoreBean bean = GsonHelper.getInstance().convert(string, MyScoreBean.class);
                            if (bean != null && "P00000".equals(bean.getCode())){
                                if (bean.getData() != null) {
                                    score = bean.getData();
                                    if (StringUtil.isEmpty(score)) {
                                        mBinding.tvScore.setText("--");
                                    } else {
                                        mBinding.tvScore.setText(String.valueOf(score));
                                    }
                                }
                            }
                        }else {
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            showPageLayout(R.drawable.icon_empty_card,"暂无数据");
                        }
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
    }
    private void initClick() {
        //积分商城跳转
        mBinding.tvScoreShop.setOnClickListener(view -> {
            // A tap does nothing when logged out. A logged-in user whose certification level is 0
            // or below gets the "not a certified member" toast.
            if (UserInfoManager.getLoginState(mContext)) {
                if (Integer.parseInt(UserInfoManager.getCertLevel(mContext)) > 0) {
                    // Only member states MEMBERSHIP and TRANSFER open the shop with the current
                    // score. Other states map to a toast: for example, "5" reports the expelled
                    // state, and any unlisted code reports an unknown state.
                    if (StringUtil.isEqual(UserInfoManager.getMemberState(mContext), CommonEnum.MemberState.MEMBERSHIP.getCode()) || StringUtil.isEqual(UserInfoManager.getMemberState(mContext), CommonEnum.MemberState.TRANSFER.getCode())) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("score", score);
                        startAty(ScoreShopActivity.class,params);
                    } else {
                        switch (UserInfoManager.getMemberState(mContext)) {
                            case "3":
                                ToastUtils.show("会员处于保留状态");
                                break;
                            case "4":
                                ToastUtils.show("会员处于转出状态");
                                break;
                            case "5":
                                ToastUtils.show("会员处于除名状态");
                                break;
                            case "6":
                                ToastUtils.show("会员处于退会状态");
                                break;
                            default:
                                ToastUtils.show("会员处于未知状态");
                                break;
                        }
                    }
                } else {
                    ToastUtils.show("您还不是认证会员");
                }
            }
        });

    }
    private void initScore() {
        // Results arrive through the observers set in initObserve. onMessageEvent calls this again
        // to reload both values.
        integralViewModel.getPoints();
        integralViewModel.getPointsMall();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EbMessage message) {
        // Message "30202" reloads the balance and tells the details page at index 1 to refresh.
        // All other messages are ignored.
        if ("30202".equals(message.getMsg())) {
            initScore();
            UserScoreInfoFragment scoreInfoFragment = (UserScoreInfoFragment) mFragmentList.get(1);
            scoreInfoFragment.setRefresh();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check is needed because registration happens in initData rather than in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
