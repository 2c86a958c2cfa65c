/*
 * Edits one user profile field, chosen by the "tag" intent extra, and sends the value back to the
 * caller through setResult with a title, input text, code, id and district. For the three
 * unit-name tags, each edit of the text starts a 500 ms debounce that queries MineViewModel for
 * matching companies. The company LiveData observer fills the result list and links an exact name
 * match to its code, id and district. Tapping a row returns that company at once. Otherwise the
 * title-bar "完成" button checks the text and returns it. The activity closes when a company
 * DataBean event arrives on EventBus.
 */
package com.caldanor.labor.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.constant.CommonCode;
import com.caldanor.labor.base.constant.CommonEnum;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.utils.EmojiFilterUtils;
import com.caldanor.labor.base.utils.KeyBoardUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.adapter.UserDataEditAdapter;
import com.caldanor.labor.mine.bean.CompanyQueryListBean;
import com.caldanor.labor.mine.databinding.ActivityUserDataEditBinding;
import com.caldanor.labor.mine.viewmodel.MineViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserDataEditActivity extends AppActivity<ActivityUserDataEditBinding> {

    private static final int NAME_LENGTH = 20;
    private String inputStr = "";
    private String targetUnionName = "";
    private String targetUnionCode = "";
    private String targetUnionId = "";
    private String district = "";
    /**
     * Mode code from CommonEnum.EditTextType; it decides which validation, company search and tip
     * views apply.
     */
    private int tag;
    private MineViewModel viewModel;
    private String countryId;
    private String companyArea;
    /**
     * Area filter passed to the company query; getCompany sets it to null when it equals
     * Constant.BASIC_CANT_CODE.
     */
    private String lastCountryId = "";
    private String title;
    private UserDataEditAdapter adapter;
    /**
     * Debounce state: the timer and task are replaced on every unit-name edit, and cnt counts 500
     * ms ticks on the UI thread.
     */
    private Timer timer;
    private TimerTask timerTask;
    private int cnt;
    /**
     * The adapter holds this same list instance, so the observer clears and refills it in place
     * before notifyDataSetChanged.
     */
    private List<CompanyQueryListBean.DataBeans.DataBean> dataBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_data_edit;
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
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        EventBus.getDefault().register(this);
        title = getIntent().getStringExtra("title");
        tag = getIntent().getIntExtra("tag", 0);
        inputStr = getIntent().getStringExtra("inputStr");
        // Only NEW_UNIT_NAME and UNIT_NAME hide the done button, so a new value can only come from
        // a tapped result. OLD_UNIT_NAME keeps the button, like the plain text fields.
        if (tag == CommonEnum.EditTextType.NEW_UNIT_NAME.getCode() ||
                tag == CommonEnum.EditTextType.UNIT_NAME.getCode()) {
            countryId = getIntent().getStringExtra("countryId");
            companyArea = getIntent().getStringExtra("company_area");
            mBinding.titleBar.getRightView().setVisibility(View.GONE);
        } else {
            mBinding.titleBar.getRightView().setVisibility(View.VISIBLE);
            mBinding.titleBar.getRightView().setText("完成");
            mBinding.titleBar.getRightView().setTextColor(Utils.getColor(mContext, R.color.white));
        }
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.getLeftView().setVisibility(View.VISIBLE);
        mBinding.titleBar.setTitle(String.format(getString(R.string.edit_title), title));
        mBinding.titleBar.setLineVisible(true);
        mBinding.edInput.setHint(String.format(getString(R.string.please_input), title));

        // lastCountryId is read for all three unit tags, because each of them can run the company
        // search.
        if (tag == CommonEnum.EditTextType.OLD_UNIT_NAME.getCode() ||
                tag == CommonEnum.EditTextType.NEW_UNIT_NAME.getCode() ||
                tag == CommonEnum.EditTextType.UNIT_NAME.getCode()) {
            lastCountryId = getIntent().getStringExtra("lastCountryId");
        }

        if (tag == CommonEnum.EditTextType.NEW_UNIT_NAME.getCode()) {
            mBinding.llTipContainer.setVisibility(View.VISIBLE);
        } else if (tag == CommonEnum.EditTextType.UNIT_NAME.getCode()) {
            mBinding.llTipContainer.setVisibility(View.VISIBLE);
        } else {
            mBinding.llTipContainer.setVisibility(View.GONE);
        }

        if (tag == CommonEnum.EditTextType.PHONE.getCode()) {
            mBinding.edInput.setInputType(InputType.TYPE_CLASS_PHONE);
        } else {
            mBinding.edInput.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        // The prefill happens before setEditListener attaches the watcher, so it runs one direct
        // query instead of also starting the debounce.
        if (!StringUtil.isEmpty(inputStr)) {
            mBinding.edInput.setText(inputStr);
            mBinding.edInput.setSelection(inputStr.length());
            mBinding.ivClean.setVisibility(View.VISIBLE);
            if (tag == CommonEnum.EditTextType.OLD_UNIT_NAME.getCode() ||
                    tag == CommonEnum.EditTextType.NEW_UNIT_NAME.getCode() ||
                    tag == CommonEnum.EditTextType.UNIT_NAME.getCode()) {
                getCompany(inputStr);
            }
        }
        KeyBoardUtils.showSoftKeyBoardDelay(mBinding.edInput, 800);
        setEditListener();  // 内容编辑监听
        // 查询的结果显示界面
        mBinding.mainPage.setVisibility(View.GONE);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new UserDataEditAdapter(R.layout.activity_user_data_edit_item, dataBeanList);
        mBinding.recyclerView.setAdapter(adapter);
        // Returns the tapped company without validation. "input" falls back to "" when the name is
        // null, and unionType is sent only on this path.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (dataBeanList != null) {
                    targetUnionName = dataBeanList.get(position).getName();
                    targetUnionCode = dataBeanList.get(position).getUnion_code();
                    targetUnionId = dataBeanList.get(position).getOrgan_id();
                    district = dataBeanList.get(position).getDistrict();
                    String unionType = dataBeanList.get(position).getUnionType();
                    setResult(CommonCode.ActivityResult.RESULT_CODE,
                            new Intent().putExtra("title", title).
                                    putExtra("input", targetUnionName == null ? "" : targetUnionName)
                                    .putExtra("inputCode", targetUnionCode)
                                    .putExtra("inputId", targetUnionId)
                                    .putExtra("district", district)
                            	 	.putExtra("unionType", unionType));
                    finishAty();
                }
            }
        });
        initObserve();

        initClick();
    }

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
                // Every edit clears the code, id and district, so a stale earlier match is never
                // returned with new text. The observer sets them again on an exact name match.
                targetUnionName = s.toString().trim();
                targetUnionCode = "";
                targetUnionId = "";
                district = "";
                if (!StringUtil.isEmpty(s.toString())) {
                    mBinding.ivClean.setVisibility(View.VISIBLE);
                    if (tag == CommonEnum.EditTextType.OLD_UNIT_NAME.getCode() ||
                            tag == CommonEnum.EditTextType.NEW_UNIT_NAME.getCode() ||
                            tag == CommonEnum.EditTextType.UNIT_NAME.getCode()) {
                        // inputStr keeps the untrimmed text; getCompany and the observer's
                        // exact-match check both use it.
                        inputStr = s.toString();
                        checkGetData();
                    }
                } else {
                    mBinding.ivClean.setVisibility(View.GONE);
                    mBinding.mainPage.setVisibility(View.GONE);
                }
            }
        });

    }


    /**
     * Debounce: any running timer is cancelled and cnt is reset, then a new task ticks at 0 ms and
     * every 500 ms. On the second tick cnt reaches 2 and the search runs. Typing "ab" and then
     * "abc" 300 ms later cancels the first timer, so one query for "abc" runs about 500 ms after
     * the last keystroke.
     */
    private void checkGetData() {
        if (timer != null || timerTask != null || cnt != 0) {
            if (timerTask != null) {
                timerTask.cancel();
            }
            if (timer != null) {
                timer.cancel();
            }
            timer = null;
            timerTask = null;
            cnt = 0;
            timer = new Timer();
            timerTask = new TimerTask() {
                public void run() {
                    // cnt and the timer fields are only touched inside runOnUiThread, so ticks and
                    // new keystrokes do not overlap.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            cnt++;
                            if (cnt >= 2) {
                                cnt = 0;
                                // This null check keeps a tick that was already posted before a
                                // cancel from firing a second query.
                                if (timerTask != null) {
                                    timerTask.cancel();
                                    timer.cancel();
                                    timer = null;
                                    timerTask = null;
                                    getCompany(inputStr);
                                }
                            }
                        }
                    });
                }
            };
            timer.schedule(timerTask, 0, 500);

        } else {
            cnt = 0;
            timer = new Timer();
            timerTask = new TimerTask() {
                public void run() {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            cnt++;
                            if (cnt >= 2) {
                                cnt = 0;
                                if (timerTask != null) {
                                    timerTask.cancel();
                                    timer.cancel();
                                    timer = null;
                                    timerTask = null;
                                    getCompany(inputStr);
                                }
                            }
                        }
                    });
                }
            };
            timer.schedule(timerTask, 0, 500);
        }
    }

    /**
     * Any DataBean posted on the default bus closes this screen on the main thread; registration
     * happens in initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CompanyQueryListBean.DataBeans.DataBean dataBeanList) {
        finishAty();
    }

    private void getCompany(String inp) {
        // Once replaced with null, lastCountryId stays null for all later queries from this
        // screen.
        if (StringUtil.isEqual(lastCountryId, Constant.BASIC_CANT_CODE)) {
            lastCountryId = null;
        }

        viewModel.getCompany(lastCountryId, inp, "");
    }

    private void initObserve() {
        viewModel.company.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // A failed response only shows its message; the list and tips stay as they were.
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    CompanyQueryListBean companyQueryListBean = GsonHelper.getInstance().convert(result, CompanyQueryListBean.class);
                    // A result is shown only when the parse gives an object, the code is "P00000"
                    // and content is not empty. Any other case goes to the no-result branch below.
                    if (companyQueryListBean != null && "P00000".equals(companyQueryListBean.getCode()) && companyQueryListBean.getData().getContent().size() > 0) {
                        if (tag == CommonEnum.EditTextType.NEW_UNIT_NAME.getCode() ||
                                tag == CommonEnum.EditTextType.UNIT_NAME.getCode()) {
                            mBinding.llTipContainer.setVisibility(View.GONE);
                            mBinding.llTipContainerCenter.setVisibility(View.GONE);
                        }

                        dataBeanList.clear();
                        dataBeanList.addAll(companyQueryListBean.getData().getContent());
                        adapter.notifyDataSetChanged();
                        mBinding.mainPage.setVisibility(View.VISIBLE);

                        // 对编辑框中输入的单位 获取对应的ID 和 Code
                        if (!StringUtil.isEmpty(inputStr)) {
                            for (int i = 0; i < companyQueryListBean.getData().getContent().size(); i++) {
                                String name = companyQueryListBean.getData().getContent().get(i).getName();
                                if (inputStr.equals(name)) {
                                    targetUnionName = companyQueryListBean.getData().getContent().get(i).getName();
                                    targetUnionCode = companyQueryListBean.getData().getContent().get(i).getUnion_code();
                                    targetUnionId = companyQueryListBean.getData().getContent().get(i).getOrgan_id();
                                    district = companyQueryListBean.getData().getContent().get(i).getDistrict();

                                    break;
                                }
                            }
                        }
                    } else {
                        // For the two unit tags with no results, the centred tip takes the place
                        // of the top tip and the list is hidden.
                        if (tag == CommonEnum.EditTextType.NEW_UNIT_NAME.getCode() ||
                                tag == CommonEnum.EditTextType.UNIT_NAME.getCode()) {
                            mBinding.llTipContainer.setVisibility(View.GONE);
                            mBinding.llTipContainerCenter.setVisibility(View.VISIBLE);
                        }
                        mBinding.mainPage.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
    }

    @Override
    public void onRightClick(View view) {
        // Checks run in order and stop at the first failure: emoji, then ID card format for
        // ID_CARD, then length for NAME. The limit counts String chars, so 21 chars fails.
        String str = mBinding.edInput.getText().toString().trim();
        if (EmojiFilterUtils.hasEmoji(str)) {
            ToastUtils.show("请不要输入表情符号");
            return;
        }
        if (tag == CommonEnum.EditTextType.ID_CARD.getCode() && !Utils.checkIdCard(str)) {
            ToastUtils.show("请检查身份证号是否正确");
            return;
        }
        if (tag == CommonEnum.EditTextType.NAME.getCode() && str.length() > NAME_LENGTH) {
            ToastUtils.show("字数不能超过20个字");
            return;
        }

        // "input" is targetUnionName when it is not empty (the last typed trimmed text or a
        // matched name), otherwise the emoji-filtered text. Text that is empty after filtering
        // shows the "请输入" toast instead.
        String filterString = EmojiFilterUtils.filterEmoji(mBinding.edInput.getText().toString().trim());
        if (!StringUtil.isEmpty(filterString)) {
            setResult(
                    CommonCode.ActivityResult.RESULT_CODE,
                    new Intent().putExtra("title", title).
                            putExtra("input", !StringUtil.isEmpty(targetUnionName) ? targetUnionName : filterString)
                            .putExtra("inputCode", targetUnionCode)
                            .putExtra("inputId", targetUnionId)
                            .putExtra("district", district)
            );
            finishAty();
        } else {
            ToastUtils.show("请输入" + title);
        }
    }

    private void initClick() {
        Map map = new HashMap<>();
        mBinding.tvJoin.setOnClickListener((v) -> {
            map.put("countryId", countryId);
            map.put("company_area", companyArea);
        });
        mBinding.tvJoinCenter.setOnClickListener((v) -> {
            map.put("countryId", countryId);
            map.put("company_area", companyArea);
        });

        mBinding.ivClean.setOnClickListener((v) -> {
            // Setting "" fires afterTextChanged, which clears the match fields and hides the
            // result list. For the two unit tags, the top tip comes back in place of the centred
            // one.
            mBinding.edInput.setText("");
            if (tag == CommonEnum.EditTextType.NEW_UNIT_NAME.getCode() ||
                    tag == CommonEnum.EditTextType.UNIT_NAME.getCode()) {
                mBinding.llTipContainerCenter.setVisibility(View.GONE);
                mBinding.llTipContainer.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check lets onDestroy run even if initData never registered this
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
