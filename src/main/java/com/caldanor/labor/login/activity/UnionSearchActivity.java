/*
 * Lets the user type a name, waits for a pause in typing, asks the view model for matching records
 * and returns either a tapped record or the typed text to the calling screen through setResult. A
 * query goes from getCompany through viewModel.getCompany, and the reply arrives in the observer
 * set up by initObserve, which fills the shared list behind the adapter. The four target fields
 * are shared by every path: each edit resets them, and an item tap or an exact name match in a
 * reply fills them. The save button sends whatever they hold at that moment. The screen registers
 * with EventBus in initData, unregisters in onDestroy, and closes itself when a matching event is
 * posted.
 */
package com.caldanor.labor.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.constant.CommonCode;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.utils.EmojiFilterUtils;
import com.caldanor.labor.base.utils.KeyBoardUtils;
import com.caldanor.labor.base.utils.ScheduleJob;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.login.R;
import com.caldanor.labor.login.adapter.UnionSearchAdapter;
import com.caldanor.labor.login.bean.CompanyQueryListBean;
import com.caldanor.labor.login.databinding.ActivityLoginUserDataEditBinding;
import com.caldanor.labor.login.viewmodel.UnionViewModel;
import com.caldanor.labor.union.activity.ChooseMemberActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnionSearchActivity extends AppActivity<ActivityLoginUserDataEditBinding> {
    private String title;
    private UnionViewModel viewModel;
    /**
     * Holds the latest non-empty text. The delayed query reads it when the job fires, not when the
     * key was pressed, so it always searches the newest text.
     */
    private String inputStr = "";
    /**
     * These four fields make up the current selection. Each edit clears code, id and district so a
     * saved edited name never carries a stale code or id.
     */
    private String targetUnionName = "";
    private String targetUnionCode = "";
    private String targetUnionId = "";
    private String district = "";
    private String countryId;
    /**
     * Passed as the area filter to each query. getCompany may replace it with null for good.
     */
    private String lastCountryId = "";
    /**
     * Built the first time non-empty text is typed, then reused for every later edit.
     */
    private ScheduleJob scheduleJob;
    private UnionSearchAdapter adapter;
    /**
     * The adapter holds this same list, so it is only ever cleared and refilled, never reassigned.
     */
    private List<CompanyQueryListBean.DataBeans.DataBean> dataBeanList = new ArrayList<>();
    private String companyArea;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_user_data_edit;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(UnionViewModel.class);
        EventBus.getDefault().register(this);
        title = getIntent().getStringExtra("title");
        inputStr = getIntent().getStringExtra("inputStr");
        countryId = getIntent().getStringExtra("countryId");
        companyArea = getIntent().getStringExtra("company_area");
        mBinding.titleBar.getRightView().setVisibility(View.GONE);
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.getLeftView().setVisibility(View.VISIBLE);
        mBinding.titleBar.setTitle(String.format(getString(R.string.edit_title), title));
        mBinding.titleBar.setLineVisible(true);
        mBinding.edInput.setHint(String.format(getString(R.string.please_input), title));
        lastCountryId = getIntent().getStringExtra("lastCountryId");
        mBinding.llTipContainer.setVisibility(View.VISIBLE);
        mBinding.edInput.setInputType(InputType.TYPE_CLASS_TEXT);
        //之前已输入过内容的话则显示在EditText
        if (!StringUtil.isEmpty(inputStr)){
            mBinding.edInput.setText(inputStr);
            mBinding.edInput.setSelection(inputStr.length());
            mBinding.ivClean.setVisibility(View.VISIBLE);
            // This query is sent before initObserve adds the observer. LiveData still hands the
            // latest value to an observer added later once the screen is active.
            getCompany(inputStr);
        }
        KeyBoardUtils.showSoftKeyBoardDelay(mBinding.edInput, 800);
        setEditListener();
        mBinding.mainPage.setVisibility(View.GONE);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new UnionSearchAdapter(R.layout.activity_login_user_data_edit_item,dataBeanList);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the tapped row's fields and returns at once. unionType is sent only on
                // this path, not by the save button.
                if (dataBeanList != null) {
                    targetUnionName = dataBeanList.get(position).getName();
                    targetUnionCode = dataBeanList.get(position).getUnion_code();
                    targetUnionId = dataBeanList.get(position).getOrgan_id();
                    district = dataBeanList.get(position).getDistrict();
                    String unionType = dataBeanList.get(position).getUnionType();
                    setResult(CommonCode.ActivityResult.RESULT_CODE,new Intent().putExtra("title",title)
                            .putExtra("input",targetUnionName == null ? "" : targetUnionName)
                            .putExtra("inputCode",targetUnionCode).putExtra("inputId",targetUnionId).putExtra("district",district).putExtra("unionType",unionType));
                    finishAty();
                }
            }
        });
        initObserve();
        initClick();
    }

    /**
     * EditText监听器
     */
    private void setEditListener() {
        mBinding.edInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The typed text becomes the candidate name. Only an item tap or an exact match in
                // a reply can restore code, id and district.
                targetUnionName = s.toString().trim();
                targetUnionCode = "";
                targetUnionId = "";
                district = "";
                if (!StringUtil.isEmpty(s.toString())) {
                    mBinding.ivClean.setVisibility(View.VISIBLE);
                    inputStr = s.toString();
                    // A non-empty edit starts or restarts the delayed query.
                    checkGetData();
                }else {
                    mBinding.ivClean.setVisibility(View.GONE);
                    mBinding.mainPage.setVisibility(View.GONE);
                    // Clearing the field stops any pending query, so an old search cannot refill
                    // the hidden list.
                    if (scheduleJob != null) {
                        scheduleJob.stop();
                    }
                }
            }
        });
    }

    /**
     * 校验当前输入规则，输入一段时间后在查询接口，减少接口调用
     */
    private void checkGetData() {
        // The first call only builds the job. Later calls call start(). The listener stops the job
        // before it queries, so it does not fire again until the next edit starts it.
        if (scheduleJob == null) {
            scheduleJob = new ScheduleJob(1500L, new ScheduleJob.Listener() {
                @Override
                public void schedule() {
                    scheduleJob.stop();
                    //搜索公司
                    getCompany(inputStr);
                }
            });
        } else {
            scheduleJob.start();
        }
    }

    /**
     * Runs on the main thread for any posted event of this union-package type, which shares its
     * simple name with the login bean, and closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(com.caldanor.labor.union.bean.CompanyQueryListBean.DataBeans.DataBean event) {
        finishAty();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void getCompany(String inputStr) {
        // The field itself is set to null, so this query and every later one send null as the
        // filter.
        if (StringUtil.isEqual(lastCountryId, Constant.BASIC_CANT_CODE)){
            lastCountryId = null;
        }
        viewModel.getCompany(lastCountryId,inputStr,"");
    }

    private void initObserve() {
        viewModel.company.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // A reply only fills the list when it parses, its code is "P00000" and it has at
                // least one entry. Any other successful reply shows the centred tip.
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String data = stringDataResult.getResult();
                    CompanyQueryListBean bean = GsonHelper.getInstance().convert(data,
                            CompanyQueryListBean.class);
                    if (bean != null && "P00000".equals(bean.getCode()) && bean.getData().getContent().size() > 0) {
                        mBinding.llTipContainer.setVisibility(View.GONE);
                        mBinding.llTipContainerCenter.setVisibility(View.GONE);
                        // Refilled in place and then notified, because the adapter keeps a
                        // reference to this list.
                        dataBeanList.clear();
                        dataBeanList.addAll(bean.getData().getContent());
                        adapter.notifyDataSetChanged();
                        mBinding.mainPage.setVisibility(View.VISIBLE);
                        // If a returned name exactly equals the typed text, its code, id and
                        // district are restored. For example, typing "North" with "North" among
                        // the results lets saving send North's code. The first match wins.
                        if (!StringUtil.isEmpty(inputStr)){
                            for (int i = 0; i < bean.getData().getContent().size(); i++) {
                                String s = bean.getData().getContent().get(i).getName();
                                if (inputStr.equals(s)){
                                    targetUnionName = bean.getData().getContent().get(i).getName();
                                    targetUnionCode = bean.getData().getContent().get(i).getUnion_code();
                                    targetUnionId = bean.getData().getContent().get(i).getOrgan_id();
                                    district = bean.getData().getContent().get(i).getDistrict();
                                    break;
                                }
                            }
                        }
                    }else {
                        // Hides the list and shows the centred tip, whose join button opens the
                        // member chooser.
                        mBinding.llTipContainer.setVisibility(View.GONE);
                        mBinding.llTipContainerCenter.setVisibility(View.VISIBLE);
                        mBinding.mainPage.setVisibility(View.GONE);
                    }
                } else {
                    // A failed request only shows the message. The list and tips keep their
                    // previous state.
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
    }

    /**
     * 标题栏保存按钮
     */
    @Override
    public void onRightClick(View v) {
        // Text containing an emoji is refused with a toast, and nothing is returned.
        if (EmojiFilterUtils.hasEmoji(mBinding.edInput.getText().toString().trim())){
            ToastUtils.show("请不要输入表情符号");
            return;
        }
        String content = EmojiFilterUtils.filterEmoji(mBinding.edInput.getText().toString().trim());
        if (!StringUtil.isEmpty(content)) {
            // Sends the candidate name, or the filtered text if that name is empty. Code, id and
            // district are empty unless a tap or an exact match set them.
            setResult(CommonCode.ActivityResult.RESULT_CODE, new Intent()
                    .putExtra("title", title)
                    .putExtra("input", StringUtil.isEmpty(targetUnionName) ? content : targetUnionName)
                    .putExtra("inputCode", targetUnionCode)
                    .putExtra("inputId", targetUnionId)
                    .putExtra("district", district));
            finishAty();
        }else {
            // Empty text keeps the screen open and asks for input.
            ToastUtils.show("请输入"+ title);
        }
    }

    private void initClick(){
        // One map is shared by both join buttons. Each click overwrites the same two keys before
        // starting the chooser.
        Map map = new HashMap<>();
        mBinding.tvJoin.setOnClickListener(v -> {
            map.put("countryId",countryId);
            map.put("company_area",companyArea);
            startAty(ChooseMemberActivity.class,map);
        });

        mBinding.tvJoinCenter.setOnClickListener(v -> {
            map.put("countryId",countryId);
            map.put("company_area",companyArea);
            startAty(ChooseMemberActivity.class,map);
        });

        mBinding.ivClean.setOnClickListener(v -> {
            // Clearing the text fires the watcher, which hides the clean icon and list and stops
            // the pending job. The lines below then swap which tip is shown.
            mBinding.edInput.setText("");
            mBinding.llTipContainerCenter.setVisibility(View.GONE);
            mBinding.llTipContainer.setVisibility(View.VISIBLE);
        });
    }

}
