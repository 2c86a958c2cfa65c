/*
 * Lets the user pick one employment group from a server-supplied list and either return it to the
 * caller or submit it. initData splits the caller's comma-separated codes into employList,
 * requests the options, and registers observers and click handlers. The group observer marks
 * options found in employList as chosen and fills FlagAdapter. Item taps keep at most one option
 * chosen, and the commit button is enabled only when the selection differs from the original. On
 * commit, fromJoin "1" posts a NineJoinBean through EventBus and finishes; any other value submits
 * through UnionViewModel and opens the result screen when the server returns "P00000".
 */
package com.caldanor.labor.union.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.union.R;
import com.caldanor.labor.union.adapter.FlagAdapter;
import com.caldanor.labor.union.bean.NineJoinBean;
import com.caldanor.labor.union.bean.WorkStatusBean;
import com.caldanor.labor.union.databinding.ActivityApplyNewStatusBinding;
import com.caldanor.labor.union.viewmodel.UnionViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ApplyNewStatusActivity extends AppActivity<ActivityApplyNewStatusBinding> {

    /**
     * Comma-separated item codes from the intent; initData splits them into employList, and the
     * group observer also compares whole items against it.
     */
    private String employmentForm;//以前传递的字符串
    /**
     * Replaced in initData by the "fromJoin" extra, which is null when the extra is absent, so the
     * default only survives a null intent.
     */
    private String fromJoin = "0";

    private FlagAdapter flagAdapter;

    /**
     * Codes selected before this screen opened; used to preselect options and to tell whether the
     * current choice differs from them.
     */
    private List<String> employList;
    private UnionViewModel unionViewModel;
    private RequestManager glide;

    /**
     * Backing list passed to FlagAdapter; later reads go through flagAdapter.getData().
     */
    private ArrayList<WorkStatusBean.DataDTO> data = new ArrayList<>();

    private static final String FROM_JOIN_VALUE = "1";//为此值时通过事件回传选择结果

    public ApplyNewStatusActivity() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_new_status;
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

        unionViewModel = new ViewModelProvider(this).get(UnionViewModel.class);
        glide = Glide.with(this);

        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setTitle("所属群体");
        mBinding.titleBar.setLineVisible(true);

        Intent intent = getIntent();
        if (intent != null) {
            employmentForm = intent.getStringExtra("employmentForm");
            fromJoin = intent.getStringExtra("fromJoin");
        }

        employList = new ArrayList<>();

        mBinding.statusRecyclerView.setNestedScrollingEnabled(false);
        mBinding.statusRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        flagAdapter = new FlagAdapter(R.layout.item_flag_content, data, glide);
        mBinding.statusRecyclerView.setAdapter(flagAdapter);

        // Starts disabled; only the item click handler can enable it, once the selection differs
        // from employList.
        showDefaultUi(true);

        // For example, "A,B" gives employList [A, B]; a null or empty extra leaves employList
        // empty, so nothing is preselected.
        if (!TextUtils.isEmpty(employmentForm)) {
            String[] split = employmentForm.split(",");
            for (int i = 0; i < split.length; i++) {
                employList.add(split[i]);
            }
        }


        // The request is sent before initObserve registers the observers; LiveData delivers its
        // latest value once an observer is active, so an early response still reaches the group
        // observer.
        getFullWorkStatus();

        setListener();

        initObserve();

        initClick();

    }

    private void getFullWorkStatus() {
        unionViewModel.getGroupData("EMPLOYMENT_FORM");
    }


    /**
     * 提交所选群体
     */
    private void applyNewStatus() {
        // Sends the chosen codes and their display names, each joined with commas; the reply
        // arrives on groupApply.
        unionViewModel.getGroupApply(getChooseStr(), getChooseText());
    }

    private void initObserve() {

        unionViewModel.group.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // A reply without "code" in its text is ignored, with no toast and no list
                    // update.
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        WorkStatusBean workStatusBean = GsonHelper.getInstance().convert(result, WorkStatusBean.class);
                        if (StringUtil.isEqual(workStatusBean.getCode(), "P00000")) {
                            List<WorkStatusBean.DataDTO> data = workStatusBean.getData();
                            for (int i = 0; i < data.size(); i++) {
                                WorkStatusBean.DataDTO dataDTO = data.get(i);
                                String item_code = dataDTO.getItemCode();
                                // Preselects any option whose code appears in employList.
                                dataDTO.setChose(isExist(item_code));
                                // Also marks the option whose code equals the whole employmentForm
                                // string, which covers a single code with no comma.
                                if (StringUtil.isEqual(data.get(i).getItemCode(), employmentForm)) {
                                    data.get(i).setChose(true);
                                }
                            }
                            // Adds the server options to the adapter's existing list.
                            flagAdapter.addData(data);

                            flagAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                        }
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                }
            }
        });

        unionViewModel.groupApply.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                    String result = stringDataResult.getResult();
                    if (stringDataResult.getResponseStatus().isSuccess()) {
                        if (result.contains("code")) {
                            JSONObject jsonObject = JSONObject.parseObject(result);
                            // Success opens the result screen with tag 2 and from
                            // "applyJoinUnion", using request code 1099.
                            if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                                Map<String, Object> param = new HashMap<>();
                                param.put("tag", 2);
                                param.put("from", "applyJoinUnion");

                                startAtyForResult(ApplyJoinOrChangeUnionResultActivity.class, param, 1099);
                            } else if (result.contains("msg")) {
                                ToastUtils.show(jsonObject.getString("msg"));
                            }
                        }
                    } else {
                        ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                    }
            }
        });
    }

    private void initClick() {
        mBinding.tvCommit.setOnClickListener(v -> {
            // In join mode the selection goes back through the event even when it is empty. The
            // other path requires at least one chosen code before submitting.
            if (StringUtil.isEqual(fromJoin, FROM_JOIN_VALUE)) {
                NineJoinBean nineJoinBean = new NineJoinBean();
                nineJoinBean.setEmploymentForm(getChooseStr());
                nineJoinBean.setShowStr(getChooseText());

                EventBus.getDefault().post(nineJoinBean);

                finishAty();
            } else {
                if (StringUtil.isEmpty(getChooseStr())) {
                    ToastUtils.show("请选择所属群体");
                    return;
                }
                applyNewStatus();
            }
        });
    }

    /**
     * Returns true when the chosen codes match employList as a set, and true disables the commit
     * button. For example, with employList [A] and choice [A] it returns true; with choice [B] it
     * returns false. With no original codes and nothing chosen, both sizes are 0 and it returns
     * true. With original codes and nothing chosen, it returns false so the button can submit the
     * cleared choice.
     */
    private boolean isBoth(List<String> choseList) {
        if (!TextUtils.isEmpty(employmentForm) && choseList != null && choseList.size() == 0) {
            return false;
        }

        if (choseList.size() == employList.size()) {
            boolean allCommon = isAllCommon(choseList, employList);
            return allCommon;
        }

        return false;
    }


    /**
     * listX 的元素是否全部包含在 listY 中（会移除 listX 中不在 listY 里的元素）
     */
    private boolean isAllCommon(List<String> listX, List<String> listY) {
        // retainAll returns true only if it removed something, so the negation is true when every
        // element of listX was already in listY. listX is modified, so callers pass a throwaway
        // list.
        return !listX.retainAll(listY);
    }

    /**
     * Linear search; codeStr must be non-null because equals is called on it.
     */
    private boolean isExist(String codeStr) {
        if (employList == null) {
            return false;
        }
        for (int i = 0; i < employList.size(); i++) {
            String s = employList.get(i);
            if (codeStr.equals(s)) {
                return true;
            }
        }
        return false;
    }


    /**
     * true shows the disabled grey style, and false shows the enabled blue style.
     */
    private void showDefaultUi(boolean isFlag) {
        if (isFlag) {
            mBinding.tvCommit.setEnabled(false);
            mBinding.tvCommit.setBackgroundResource(R.drawable.shape_choose_no);
            mBinding.tvCommit.setTextColor(Utils.getColor(mContext, R.color.common_color_text_secondary));
        } else {
            mBinding.tvCommit.setEnabled(true);
            mBinding.tvCommit.setBackgroundResource(R.drawable.sh_all_blue_6);
            mBinding.tvCommit.setTextColor(Utils.getColor(mContext, R.color.white));
        }
    }

    private void setListener() {
        flagAdapter.setOnItemClickListener((adapter, view, position) -> {
            //点击切换flag选中状态,实质控制flag的选中状态
            List<WorkStatusBean.DataDTO> data = flagAdapter.getData();

            //每次添加新flag时，取消之前的flag选中状态
            if (position < data.size()) {
                WorkStatusBean.DataDTO dataDTO = data.get(position);
                boolean isChoose = dataDTO.isChoose();
                // Tapping an already chosen option clears it, which leaves nothing chosen.
                if (isChoose) {
                    dataDTO.setChose(false);
                } else {
                    // Choosing a new option first clears every other one, so at most one option is
                    // chosen at any time.
                    for (int i = 0; i < data.size(); i++) {
                        showDefaultUi(true);
                        data.get(i).setChose(false);
                    }
                    dataDTO.setChose(true);
                }


                // Rebuilds the chosen codes (zero or one) so isBoth can compare them with the
                // original set.
                List<String> chooseList = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    WorkStatusBean.DataDTO dataDTO1 = data.get(i);
                    if (dataDTO1.isChoose()) {
                        chooseList.add(dataDTO1.getItemCode());
                    }
                }

                // The button stays disabled while the choice equals the original; see isBoth.
                showDefaultUi(isBoth(chooseList));

                flagAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取选中项的编码，以逗号分隔
     */
    private String getChooseStr() {

        // Joins the codes of chosen options in adapter order; for example, chosen code "A" gives
        // "A", and no choice gives an empty string.
        List<WorkStatusBean.DataDTO> data = flagAdapter.getData();

        List<String> itemCodeList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            WorkStatusBean.DataDTO dataDTO = data.get(i);
            if (dataDTO.isChoose()) {
                itemCodeList.add(dataDTO.getItemCode());
            }
        }


        return TextUtils.join(",", itemCodeList);
    }

    /**
     * 获取选中项的名称，以逗号分隔，用于展示
     */
    private String getChooseText() {

        // Same walk as getChooseStr but collects item values for display, so the two strings line
        // up position by position.
        List<WorkStatusBean.DataDTO> data = flagAdapter.getData();

        List<String> itemCodeList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            WorkStatusBean.DataDTO dataDTO = data.get(i);
            if (dataDTO.isChoose()) {
                itemCodeList.add(dataDTO.getItemValue());
            }
        }


        return TextUtils.join(",", itemCodeList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1099) {

            mBinding.tvCommit.setClickable(true);
        }
    }
}
