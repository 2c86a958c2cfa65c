/*
 * Shows a seven-day sign-in grid and lets the user sign in once. initData builds seven local day
 * entries, binds them to a four-column grid, requests the current sign-in state from
 * UserViewModel, then registers observers on its signInInfo and signIn results. The state result
 * sets the day counter, ticks the grid and turns the button on or off from the server flag. A
 * successful sign-in disables the button, asks for the state again so the grid is redrawn from the
 * server, and broadcasts the success on the default EventBus.
 */
package com.caldanor.labor.mine.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.bean.SignInBean;
import com.caldanor.labor.base.bean.SignInMoneyDataBean;
import com.caldanor.labor.base.dialog.adapter.SignInAdapter;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.viewmodel.UserViewModel;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.databinding.ActivitySignInBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 签到
 */
public class SignInActivity extends AppActivity<ActivitySignInBinding> {
    /**
     * Only a server flag equal to this value leaves the button enabled; any other flag value shows
     * the finished state.
     */
    private static final String FLAG_VALUE = "0";//标记值：0：没签到
    /**
     * Length of the sign-in cycle: it sizes the local day list and is the modulus for the tick
     * pattern.
     */
    private static final int DAY_NUMBER=7;
    private ImmersionBar immersionBar;
    private List<SignInMoneyDataBean> dataCoinList;
    private SignInAdapter signInAdapter;
    private RequestManager glide;
    private UserViewModel userViewModel;
    /*标记位：0，用户没签到**/
    private String flag;
    /**
     * Holds the sign-in count from the server, not a list index; it stays 0 until the first state
     * result arrives.
     */
    private int position=0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in;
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
        immersionBar=ImmersionBar.with(this);//设置状态栏
        immersionBar
                .titleBar(mBinding.tvTitle)
                .navigationBarColor(R.color.theme_color)
                .statusBarDarkFont(true,0.2f)
                .keyboardEnable(true)
                .init();
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        // Must run before the adapter is built, because the adapter is given this same list
        // reference; later setChecked calls on it reach the screen through notifyDataSetChanged.
        initMoneyData();
        glide = Glide.with(this);
        // Four columns for seven days gives two rows, four days and then three.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
        signInAdapter = new SignInAdapter(R.layout.activity_sign_in_item, dataCoinList, glide);
        mBinding.recyclerView.setAdapter(signInAdapter);
        // Fires the state request; its answer is handled by the signInInfo observer below.
        getSignState();
        initObserve();
        initClick();

    }
    
    
    /**
     * 初始化点击事件
     */
    private void initClick(){
        mBinding.tvSignIn.setOnClickListener(view->{
            getSign();//签到接口
        });
        mBinding.ivBack.setOnClickListener(view-> finishAty());
    }
    
    /**
     * 初始化相关观察者
     */
    private void initObserve(){
        //查询是否签到观察者
        userViewModel.signInInfo.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // A transport failure shows the interface error page; a reply whose code is not
                // P00000 shows the page layout instead.
                if(stringDataResult.getResponseStatus().isSuccess()){
                    String result = stringDataResult.getResult();
                    // A reply without the text "code" is ignored, so the grid and button keep
                    // their current state.
                    if (result.contains("code")) {
                        if (StringUtil.isEqual(JSONObject.parseObject(result).getString("code"), "P00000")) {
                            hidePageLayout();
                            SignInBean bean = GsonHelper.getInstance().convert(result, SignInBean.class);
                            //赋值
                            if (bean != null && bean.getData()!=null) {
                                // Worked values for the tick rule below: count 0 ticks no day,
                                // count 3 ticks days 1 to 3, count 14 ticks all seven.
                                position=bean.getData().getCount();
                                mBinding.tvSignDay.setText(String.valueOf(position));
                                for (int i = 0; i < dataCoinList.size(); i++) {
                                    // Checks the first count % 7 days. With count 9, 9 % 7 = 2, so
                                    // days 1 and 2 are checked. A positive count that is a multiple
                                    // of 7 is a completed week, so every day is checked.
                                    if(position%DAY_NUMBER>i || (position>0 && position%DAY_NUMBER==0)){
                                        dataCoinList.get(i).setChecked(true);
                                    }else{
                                        dataCoinList.get(i).setChecked(false);
                                    }
                                }
                                // The whole grid is refreshed because any of the seven entries may
                                // have changed.
                                signInAdapter.notifyDataSetChanged();
                                flag = bean.getData().getFlag();//标记位置
                                // The button state comes only from the flag, not from the count,
                                // so the server decides whether today is still open.
                                if(StringUtil.isEqual(flag,FLAG_VALUE)){
                                    mBinding.tvSignIn.setBackgroundResource(R.drawable.icon_sign_button_bg);
                                    mBinding.tvSignIn.setText(R.string.sign_in_now);
                                    mBinding.tvSignIn.setEnabled(true);
                                }else{
                                    mBinding.tvSignIn.setBackgroundResource(R.drawable.sh_all_solid_gray_cccccc_4);
                                    mBinding.tvSignIn.setText(R.string.finish_sign_in);
                                    mBinding.tvSignIn.setEnabled(false);
                                }
                            }
                            
                        } else {
                            showPageLayout(true);
                        }
                    }
                    

                }else{
                    showInterfaceErrorPageLayout(true);
                }
            }
        });
        //签到观察者
        userViewModel.signIn.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if(stringDataResult.getResponseStatus().isSuccess()){
                    String result = stringDataResult.getResult();
                    // A reply without "code" changes nothing here, so the button stays enabled and
                    // can be tapped again.
                    if (result.contains("code")) {
                        JSONObject object= JSONObject.parseObject(result);
                        //数据请求成功
                        if (StringUtil.isEqual(object.getString("code"), "P00000")) {
                            ToastUtils.show("签到成功");
                            // The button is disabled at once, before the state is fetched again,
                            // so a second tap cannot send another sign-in while that request runs.
                            mBinding.tvSignIn.setBackgroundResource(R.drawable.sh_all_gray_50_4);
                            mBinding.tvSignIn.setText(R.string.finish_sign_in);
                            mBinding.tvSignIn.setEnabled(false);
                            // Re-reads the state so the counter and ticks come from the server
                            // rather than being advanced locally.
                            getSignState();
                            EventBus.getDefault().post(new EbMessage("30201",true));  //签到成功
                        }else{
                            // On a failure code the server's own message is shown and the button
                            // is left enabled.
                            ToastUtils.show(StringUtil.isEmptyConvert(object.getString("msg")));
                        }
                    }

                }else{
                    // Transport failures show the response status message instead of a server
                    // message.
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
    }
    
    /**
     * 获取是否签到信息
     */
    private void getSignState(){
        userViewModel.getSignInInfo();
    }
    
    /**
     * 执行签到
     */
    private void getSign(){
        userViewModel.getSignIn();
    }


    /**
     * 初始化金额数据
     */
    private void initMoneyData(){
        // Builds a fresh unticked list; day and coin values are one-based, so entry i = 0 is day 1
        // with 1 coin and entry 6 is day 7 with 7 coins.
        dataCoinList = new ArrayList<>();
        for (int i = 0; i < DAY_NUMBER; i++) {
            SignInMoneyDataBean bean = new SignInMoneyDataBean();
            bean.setCoinCount(i+1);
            bean.setDayOfWeek(i+1);
            bean.setChecked(false);
            dataCoinList.add(bean);
        }
    }

}
