/*
 * Loads the points rules once and lists them beneath an introduction text built from the app name.
 * initData sends the request, sets up the adapter over dataAllList and then attaches the
 * pointsRules observer, which appends the parsed rules and notifies the adapter.
 */
package com.caldanor.labor.integral.fragment;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.integral.R;
import com.caldanor.labor.integral.activity.UserScoreActivity;
import com.caldanor.labor.integral.adapter.UserScoreRuleAdapter;
import com.caldanor.labor.integral.bean.ScoreRuleBean;
import com.caldanor.labor.integral.databinding.FragmentUserScoreRuleBinding;
import com.caldanor.labor.integral.viewmodel.IntegralViewModel;

import java.util.ArrayList;
import java.util.List;

public class UserScoreRuleFragment extends AppFragment<UserScoreActivity, FragmentUserScoreRuleBinding> {

    private IntegralViewModel mViewModel;

    public static UserScoreRuleFragment newInstance() {
        return new UserScoreRuleFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_score_rule;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // ViewModelProvider(this) scopes this view model to the fragment, separate from the one in
        // the score-info fragment.
        mViewModel = new ViewModelProvider(this).get(IntegralViewModel.class);
    }

    @Override
    protected void initData() {
        getData();
        // The app name fills both placeholders of the introduction format string.
        mBinding.tvIntegralIntroduce.setText(getString(R.string.integral_introduce, getString(R.string.app_name), getString(R.string.app_name)));
        // Nested scrolling is turned off so the list moves with its scrolling parent instead of
        // scrolling by itself.
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        userScoreInfoAdapter = new UserScoreRuleAdapter(R.layout.item_score_rule, dataAllList);
        mBinding.recyclerView.setAdapter(userScoreInfoAdapter);
        initObserve();
    }

    private void initObserve() {
        mViewModel.pointsRules.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // Only bodies containing "code" are parsed; any other successful body is
                    // ignored.
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            hidePageLayout();
                            ScoreRuleBean mScoreRuleBean = GsonHelper.getInstance().convert(result, ScoreRuleBean.class);
                            // Missing or empty data leaves the list as it was.
                            if (mScoreRuleBean != null && mScoreRuleBean.getData() != null && mScoreRuleBean.getData().size()>0) {
                                dataAllList.addAll(mScoreRuleBean.getData());
                                userScoreInfoAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // Any other code toasts the body's msg and shows the empty-card page
                            // layout with its no-data text.
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            showPageLayout(R.drawable.icon_empty_card,"暂无数据");
                        }
                    }
                } else {
                    // A failed request only shows a toast; the list and page layout stay
                    // unchanged.
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
    }


    private void getData() {
        mViewModel.getPointsRules();
    }

    private UserScoreRuleAdapter userScoreInfoAdapter;
    /**
     * List handed to the adapter in initData and filled by the observer.
     */
    private List<ScoreRuleBean.DataBean> dataAllList = new ArrayList<>();


}
