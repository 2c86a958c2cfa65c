/*
 * Shows the user's points screen. The score passed in the launching Intent is displayed at once,
 * and fresh points and mall data are then requested through IntegralViewModel; LiveData observers
 * turn those responses into UI updates. Two fragments, rules and details, sit in a ViewPager under
 * a hand-drawn tab header that changeUi keeps in step with both swipes and header clicks. EventBus
 * links this screen to the rest of the app: it posts "30201" after the points refresh, refetches
 * when "30202" arrives, and is registered in initData and unregistered in onDestroy.
 */
package com.caldanor.labor.integral.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.constant.CommonEnum;
import com.caldanor.labor.base.dialog.adapter.ViewPagerAdapter;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.bean.NormalBean;
import com.caldanor.labor.integral.R;
import com.caldanor.labor.integral.bean.MyScoreBean;
import com.caldanor.labor.integral.databinding.ActivityUserScoreBinding;
import com.caldanor.labor.integral.fragment.UserScoreInfoFragment;
import com.caldanor.labor.integral.fragment.UserScoreRuleFragment;
import com.caldanor.labor.integral.viewmodel.IntegralViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  用户积分界面
 */
public class UserScoreActivity extends AppActivity<ActivityUserScoreBinding> {

    private ImmersionBar immersionBar;

    // 积分规则
    private UserScoreRuleFragment userScoreRuleFragment;

    // 积分明细
    private UserScoreInfoFragment userScoreInfoFragment;

    // fragment集合
    private List<Fragment> mFragmentList = new ArrayList<>();

    //标题集合
    private List<String> mTitleList = new ArrayList<>();

    private ViewPagerAdapter viewPagerAdapter;

    /**
     * Latest points string: first the "score" Intent extra (null if absent), then replaced by each
     * successful points response; handed to ScoreShopActivity when the shop is opened.
     */
    private String score;

    private IntegralViewModel integralViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_score;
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
        // The subscriber method below uses userScoreInfoFragment, which is only assigned later in
        // initFragment within this same method.
        EventBus.getDefault().register(this);
        integralViewModel = new ViewModelProvider(this).get(IntegralViewModel.class);
        immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(mBinding.tvTitle)
                .navigationBarColor(R.color.theme_color)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();
        mBinding.tvTitle.setText("我的积分");
        // When the launcher supplies no usable score, "--" is shown until the points request
        // answers and overwrites it.
        score = getIntent().getStringExtra("score");
        if (StringUtil.isEmpty(score)) {
            mBinding.tvScore.setText("--");
        } else {
            mBinding.tvScore.setText(String.valueOf(score));
        }

        initFragment();
        // Requests start before observers are attached, which is harmless: LiveData hands the
        // latest value to an observer once it becomes active, so an early response is still
        // delivered.
        initScore();
        initObserve();
        initClick();
    }

    /**
     * Fragment and title lists must stay in matching order, with index 0 for rules and 1 for
     * details, because changeUi and the header click handlers rely on those indices.
     */
    private void initFragment() {
        userScoreRuleFragment = new UserScoreRuleFragment();
        userScoreInfoFragment = new UserScoreInfoFragment();
        mFragmentList.add(userScoreRuleFragment);
        mFragmentList.add(userScoreInfoFragment);
        mTitleList.add("积分规则");
        mTitleList.add("积分明细");
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragmentList, mTitleList);
        mBinding.viewPager.setAdapter(viewPagerAdapter);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeUi(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // ViewPager does not call onPageSelected for the page shown when the adapter is set, so
        // the header is styled for page 0 by hand.
        changeUi(0);
    }

    /**
     * Selected tab gets the theme colour, bold text and a visible underline; the other gets the
     * primary text colour and an INVISIBLE underline that still keeps its layout space. Positions
     * other than 0 and 1 leave the header unchanged.
     */
    private void changeUi(int position) {
        switch (position) {
            case 0:
                mBinding.tvScoreRule.setTextColor(Utils.getColor(mContext, R.color.theme_color));
                mBinding.tvScoreInfo.setTextColor(getResources().getColor(R.color.common_color_text_primary));
                mBinding.viewScoreRule.setVisibility(View.VISIBLE);
                mBinding.viewScoreInfo.setVisibility(View.INVISIBLE);
                mBinding.tvScoreRule.getPaint().setFakeBoldText(true);
                mBinding.tvScoreInfo.getPaint().setFakeBoldText(false);
                break;
            case 1:
                mBinding.tvScoreRule.setTextColor(Utils.getColor(mContext, R.color.common_color_text_primary));
                mBinding.tvScoreInfo.setTextColor(Utils.getColor(mContext, R.color.theme_color));
                mBinding.viewScoreRule.setVisibility(View.INVISIBLE);
                mBinding.viewScoreInfo.setVisibility(View.VISIBLE);
                mBinding.tvScoreRule.getPaint().setFakeBoldText(false);
                mBinding.tvScoreInfo.getPaint().setFakeBoldText(true);
                break;
        }
    }

    /**
     * All three observers share one pattern: a failed transport status shows its message as a
     * toast; a successful body is parsed only if it contains "code", and "P00000" marks success.
     * The body is then converted again with Gson into a bean, and bodies without "code" are
     * ignored.
     */
    private void initObserve() {
        integralViewModel.amountNum.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String dataStr = stringDataResult.getResult();
                    if (dataStr.contains("code")) {
                        JSONObject json = JSONObject.parseObject(dataStr);
                        if (StringUtil.isEqual(json.getString("code"), "P00000")) {
                            NormalBean normalBean = GsonHelper.getInstance().convert(dataStr, NormalBean.class);
                            if (normalBean != null && "P00000".equals(normalBean.getCode())) {
                                // Data is parsed as an integer count: "3" shows the dot indicator,
                                // while "0" or a negative value hides it.
                                int mount = Integer.valueOf(normalBean.getData());
                                if (mount > 0) {
                                    mBinding.ivPoint.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.ivPoint.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // A non-success code replaces the page with the empty-state layout
                            // without a toast, unlike the other two observers.
                            showPageLayout(R.drawable.icon_empty_card, "暂无数据");
                        }
                    }


                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });

        integralViewModel.pointsMall.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String dataStr = stringDataResult.getResult();
                    if (dataStr.contains("code")) {
                        JSONObject json = JSONObject.parseObject(dataStr);
                        // For the mall response only a failing code changes the screen; a success
                        // leaves the UI as it is.
                        if (StringUtil.isEqual(json.getString("code"), "P00000")) {
                            NormalBean normalBean = GsonHelper.getInstance().convert(dataStr, NormalBean.class);
                            if (normalBean != null && "P00000".equals(normalBean.getCode())) {
                                normalBean.getData();
                            }


                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(json.getString("msg")));
                            showPageLayout(R.drawable.icon_empty_card, "暂无数据");
                        }
                    }


                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });

        integralViewModel.points.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String dataStr = stringDataResult.getResult();
                    if (dataStr.contains("code")) {
                        JSONObject json = JSONObject.parseObject(dataStr);
                        if (StringUtil.isEqual(json.getString("code"), "P00000")) {
                            MyScoreBean myScoreBean = GsonHelper.getInstance().convert(dataStr, MyScoreBean.class);
                            if (myScoreBean != null && "P00000".equals(myScoreBean.getCode())) {
                                if (myScoreBean.getData() != null) {
                                    // Overwriting score here means the shop later receives the
                                    // server value rather than the Intent value.
                                    score = myScoreBean.getData();
                                    if (StringUtil.isEmpty(score)) {
                                        mBinding.tvScore.setText("--");
                                    } else {
                                        mBinding.tvScore.setText(String.valueOf(score));
                                    }
                                    // Sent only after a non-null points value has been displayed.
                                    // This activity reacts only to "30202", so its own "30201"
                                    // does not trigger another fetch here.
                                    EventBus.getDefault().post(new EbMessage("30201", true));
                                }
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(json.getString("msg")));
                            showPageLayout(R.drawable.icon_empty_card, "暂无数据");
                        }
                    }


                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
    }


    /**
     * Header clicks only switch the page; the page-change listener then calls changeUi, so header
     * styling follows in one place.
     */
    private void initClick() {
        mBinding.llScoreRule.setOnClickListener(v -> {
            mBinding.viewPager.setCurrentItem(0);
        });

        mBinding.llScoreInfo.setOnClickListener(v -> {
            mBinding.viewPager.setCurrentItem(1);
        });
        mBinding.ivBack.setOnClickListener(v -> {
            finishAty();
        });

        mBinding.tvScoreShop.setOnClickListener(v -> {
            // When not logged in, the click does nothing. After login, the certification level is
            // parsed as an integer and a value above 0 counts as certified.
            if (UserInfoManager.getLoginState(mContext)) {
                if (Integer.parseInt(UserInfoManager.getCertLevel(mContext)) > 0) {
                    // Only the MEMBERSHIP and TRANSFER member states may enter the shop; any other
                    // state gets a toast naming it, and codes outside "3" to "6" get the
                    // unknown-state message.
                    if (StringUtil.isEqual(UserInfoManager.getMemberState(mContext), CommonEnum.MemberState.MEMBERSHIP.getCode()) || StringUtil.isEqual(UserInfoManager.getMemberState(mContext), CommonEnum.MemberState.TRANSFER.getCode())) {
                        Map<String, Object> map = new HashMap<>();
                        // Holds the Intent value, or null, if the points response has not arrived
                        // yet.
                        map.put("score", score);//传递积分
                        startAty(ScoreShopActivity.class, map);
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

        mBinding.llExchange.setOnClickListener(v -> {
            startAty(ExchangeRecordListActivity.class);
        });
    }

    /**
     * 获取积分
     */
    private void initScore() {
        // Both calls are asynchronous; results arrive through the observers set in initObserve.
        // The points response updates tvScore and score, while the mall response only surfaces
        // errors.
        integralViewModel.getPoints();
        integralViewModel.getPointsMall();
    }

    /**
     * Runs on the main thread. On "30202" it refetches points and mall data and asks the details
     * fragment to reload; all other messages, including this screen's own "30201", are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EbMessage event) {
        String msg = event.getMsg();
        if ("30202".equals(msg)) {
            initScore();
            userScoreInfoFragment.setRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the default bus so events stop reaching it after destruction;
        // the check skips the call when it is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


}
