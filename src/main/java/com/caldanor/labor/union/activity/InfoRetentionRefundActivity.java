/*
 * Collects a reason from the member and submits it as a membership retain, withdrawal or recovery
 * request, with the mode picked by the "type" extra. initData sets the title, hint and label for
 * that mode, then registers one shared reply observer and the click handlers. Submit validates the
 * trimmed reason and sends it through UnionViewModel, and a P00000 reply opens the result screen
 * for a result. When that screen returns result code 1099, the submit button is made clickable
 * again.
 */
package com.caldanor.labor.union.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.utils.EmojiFilterUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.union.R;
import com.caldanor.labor.union.databinding.ActivityInfoRetentionRefundBinding;
import com.caldanor.labor.union.viewmodel.UnionViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 类描述：申请会员保留/退会
 */
public class InfoRetentionRefundActivity extends AppActivity<ActivityInfoRetentionRefundBinding> {
    private UnionViewModel unionViewModel;
    // 类型：0：申请会员保留；1：申请会员退会
    private String type = "";
    /**
     * Read from the "tag" extra, defaulting to 0, and passed unchanged to the result screen.
     */
    private int tag;
    //保留
    private static final String RETAIN_TYPE = "0";
    //退会
    private static final String WITHDRAWAL_TYPE = "1";
    //恢复
    private static final String RECOVERY_TYPE = "2";
    /**
     * Used both as the request code when opening the result screen and as the result code checked
     * in onActivityResult.
     */
    private static final int RESULT_CODE_VALUE = 1099;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_retention_refund;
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
        unionViewModel = new ViewModelProvider(this).get(UnionViewModel.class);
        // Any value other than "0", "1" or "2", including null, leaves the layout's default title,
        // hint and label in place, and submit then sends nothing.
        type = getIntent().getStringExtra("type");
        tag = getIntent().getIntExtra("tag", 0);
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setLineVisible(true);
        if (StringUtil.isEqual(type, RETAIN_TYPE)) {
            mBinding.titleBar.setTitle("会籍保留");
            mBinding.edReason.setHint("请输入保留原因");
            mBinding.tvReason.setText("保留原因");
        } else if (StringUtil.isEqual(type, WITHDRAWAL_TYPE)) {
            mBinding.titleBar.setTitle("退会申请");
            mBinding.edReason.setHint("请输入退会原因");
            mBinding.tvReason.setText("退会原因");
        } else if (StringUtil.isEqual(type, RECOVERY_TYPE)) {
            mBinding.titleBar.setTitle("会籍恢复");
            mBinding.edReason.setHint("请输入恢复原因");
            mBinding.tvReason.setText("恢复原因");
        }
        initObserve();
        initClick();
    }

    /**
     * 点击事件
     */
    private void initClick() {
        mBinding.tvSubmit.setOnClickListener(view -> {
            // The emoji check comes before the empty check and runs on the trimmed text, so a
            // reason made only of emoji is rejected here rather than as empty.
            if (EmojiFilterUtils.hasEmoji(mBinding.edReason.getText().toString().trim())) {
                ToastUtils.show("请不要输入表情符号");
                return;
            }
            // Example: a reason of three spaces trims to empty, so in retain mode the toast asks
            // for a retain reason and nothing is sent.
            if (StringUtil.isEmpty(mBinding.edReason.getText().toString().trim())) {
                if (StringUtil.isEqual(type, RETAIN_TYPE)) {
                    ToastUtils.show("请输入保留原因");
                } else if (StringUtil.isEqual(type, WITHDRAWAL_TYPE)) {
                    ToastUtils.show("请输入退会原因");
                } else if (StringUtil.isEqual(type, RECOVERY_TYPE)) {
                    ToastUtils.show("请输入恢复原因");
                }
                return;
            }
            // Retain and recovery share getRetain and differ only in the first argument, "1"
            // versus "2", while withdrawal goes through getRefund with "3"; the text is
            // emoji-filtered again before sending.
            if (StringUtil.isEqual(type, RETAIN_TYPE)) {
                unionViewModel.getRetain("1", EmojiFilterUtils.filterEmoji(mBinding.edReason.getText().toString().trim()));
            } else if (StringUtil.isEqual(type, WITHDRAWAL_TYPE)) {
                unionViewModel.getRefund("3", EmojiFilterUtils.filterEmoji(mBinding.edReason.getText().toString().trim()));
            } else if (StringUtil.isEqual(type, RECOVERY_TYPE)) {
                unionViewModel.getRetain("2", EmojiFilterUtils.filterEmoji(mBinding.edReason.getText().toString().trim()));
            }
        });
        // Tapping anywhere in the reason row focuses the input and, 50 ms later on a pool thread,
        // asks the input method to show the keyboard for it.
        mBinding.rlReason.setOnClickListener(view -> {
            mBinding.edReason.requestFocus();
            ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(4);
            scheduledExecutorService.schedule(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager inputManager =
                            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(mBinding.edReason, 2);
                    inputManager.toggleSoftInput(2, 1);
                }
            }, 50, TimeUnit.MILLISECONDS);
            // shutdown stops new tasks but still lets the delayed task already scheduled run,
            // after which the pool's threads end; each tap builds a new pool.
            scheduledExecutorService.shutdown();
        });
    }

    /**
     * 监听
     */
    private void initObserve() {
        // Serves both retain and recovery, because both go through getRetain. Code P00000 opens
        // the result screen for a result, and other codes show the server's msg when present.
        // Withdrawal replies are handled exactly as retain replies, opening the same result screen
        // with the same extras.
        Observer<DataResult<String>> openResult = new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String jStr = stringDataResult.getResult();
                    if (jStr.contains("code")) {
                        JSONObject object = JSONObject.parseObject(jStr);
                        String code = object.getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("tag", tag);
                            map.put("from", "applyJoinUnion");
                            startAtyForResult(ApplyJoinOrChangeUnionResultActivity.class, map, RESULT_CODE_VALUE);
                        } else {
                            if (jStr.contains("msg")) {
                                ToastUtils.show(object.getString("msg"));
                            }
                        }
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        };
        // The one observer instance is attached to both LiveData and bound to this activity's
        // lifecycle.
        unionViewModel.retain.observe(this, openResult);
        unionViewModel.refund.observe(this, openResult);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is compared, so a return with any other result code leaves the button's
        // clickable state unchanged.
        if (resultCode == RESULT_CODE_VALUE) {
            mBinding.tvSubmit.setClickable(true);
        }
    }
}
