/*
 * Shows the points rules, fetched once through IntegralViewModel, below an introduction text that
 * receives the app name twice. initData sends the request, sets up the list and then attaches the
 * pointsRules observer. The observer parses the response and appends the rules to the list that
 * the adapter was built with.
 */
package com.caldanor.labor.hbgh.fragment;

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
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.activity.UserScoreActivity;
import com.caldanor.labor.hbgh.databinding.FragmentUserScoreRuleBinding;
import com.caldanor.labor.integral.adapter.UserScoreRuleAdapter;
import com.caldanor.labor.integral.bean.ScoreRuleBean;
import com.caldanor.labor.integral.viewmodel.IntegralViewModel;

import java.util.ArrayList;
import java.util.List;

public class UserScoreRuleFragment extends AppFragment<UserScoreActivity, FragmentUserScoreRuleBinding> {
    private UserScoreRuleAdapter userScoreInfoAdapter;
    private List<ScoreRuleBean.DataBean> dataAllList = new ArrayList<>();
    private IntegralViewModel mViewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The view model is scoped to this fragment, so this is a different instance from the one
        // the record fragment obtains.
        mViewModel = new ViewModelProvider(this).get(IntegralViewModel.class);
    }

    @Override
    protected void initData() {
        // The request is sent before initObserve attaches the observer, and LiveData delivers its
        // latest value to an observer that is added later.
        getData();
        mBinding.tvIntegralIntroduce.setText(getString(R.string.integral_introduce, getString(R.string.app_name), getString(R.string.app_name)));
        // Nested scrolling is disabled so that the list does not scroll on its own inside a
        // scrolling parent.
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
                    if (result.contains("code")) {
                        JSONObject object = JSONObject.parseObject(result);
                        // A code of "P00000" means success; any other code toasts msg and shows
                        // the empty-card page.
                        if (StringUtil.isEqual(object.getString("code"), "P00000")) {
                            hidePageLayout();
                            ScoreRuleBean ruleBean = GsonHelper.getInstance().convert(result, ScoreRuleBean.class);
                            // Rows are appended without clearing, so each delivered response adds
                            // its rules after those already shown, while null or empty data leaves
                            // the list unchanged.
                            if (ruleBean != null && ruleBean.getData() != null && ruleBean.getData().size() > 0) {
                                dataAllList.addAll(ruleBean.getData());
                                userScoreInfoAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(object.getString("msg")));
                            showPageLayout(R.drawable.icon_empty_card, "暂无数据");
                        }
                    }
                } else {
                    // A failed request only toasts the response message, and no error page is
                    // shown.
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
    }

    private void getData() {
        mViewModel.getPointsRules();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_score_rule;
    }

}
