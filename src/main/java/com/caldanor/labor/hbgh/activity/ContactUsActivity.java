/*
 * Shows a list of contact entries fetched through MineViewModel and lets the user dial an entry's
 * phone number after confirming in a dialog. initData wires the adapter around the shared
 * dataBeanList, requests the data and then attaches the observer. The observer refills that same
 * list in place and notifies the adapter, so the adapter and the dial handler both read the rows
 * on screen. A failed request or an empty success shows the empty page layout, while a reply with
 * another code only shows its msg as a toast.
 */
package com.caldanor.labor.hbgh.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.databinding.ActivityContactUsBinding;
import com.caldanor.labor.mine.adapter.ContactUsAdapter;
import com.caldanor.labor.mine.bean.ContactUsBean;
import com.caldanor.labor.mine.viewmodel.MineViewModel;

import java.util.ArrayList;
import java.util.List;

public class ContactUsActivity extends AppActivity<ActivityContactUsBinding> {

    private ImmersionBar immersionBar;

    private MineViewModel viewModel;

    /**
     * Handed by reference to the adapter and cleared and refilled rather than replaced, so the
     * adapter keeps the current rows and a clicked position indexes the row that was shown.
     */
    private List<ContactUsBean.DataBean> dataBeanList = new ArrayList<>();
    private ContactUsAdapter contactUsAdapter;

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
        immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(mBinding.tvTitle)
                .navigationBarColor(R.color.theme_color)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();

        viewModel = new ViewModelProvider(this).get(MineViewModel.class);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        contactUsAdapter = new ContactUsAdapter(R.layout.adapter_contact_us, dataBeanList);
        mBinding.recyclerView.setAdapter(contactUsAdapter);
        contactUsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tvCallPhone) {
                    // Dialing waits for the positive button. The negative button has no listener
                    // and only closes the dialog, and setCancelable(false) stops back presses and
                    // outside taps from dismissing it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("温馨提示").setMessage("您确定要拨打此电话吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Utils.callPhone(mContext, dataBeanList.get(position).getPhone());
                        }
                    }).setNegativeButton("取消", null);
                    builder.create();
                    builder.setCancelable(false);
                    builder.show();
                }
            }
        });

        getData();

        // The request starts before the observer is attached, but LiveData hands its latest value
        // to an observer once it is active, so an early reply still reaches the handler.
        initObserve();

        initClick();

    }

    private void initClick() {
        mBinding.ivBack.setOnClickListener(view -> {
            finishAty();
        });
    }

    private void initObserve() {
        viewModel.contactUs.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // A success body without the text "code" leaves the page unchanged. A body
                    // with it is parsed, and rows are shown only when its code equals "P00000".
                    if (result.contains("code")) {
                        JSONObject object = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(object.getString("code"), "P00000")) {

                            hidePageLayout();

                            // The body is parsed twice: fastjson reads the code above and Gson
                            // maps the whole body to ContactUsBean here.
                            ContactUsBean bean = GsonHelper.getInstance().convert(result, ContactUsBean.class);
                            if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                                dataBeanList.clear();
                                List<ContactUsBean.DataBean> data = bean.getData();
                                dataBeanList.addAll(data);
                                contactUsAdapter.notifyDataSetChanged();

                            } else {
                                // A null bean, null data or zero rows shows the empty layout and
                                // leaves the earlier rows in dataBeanList as they were.
                                showPageLayout(false);
                            }

                        } else {
                            ToastUtils.show(object.getString("msg"));
                        }
                    }
                } else {
                    showPageLayout(false);
                }
            }
        });

    }

    private void getData() {
        viewModel.getContactUs();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_us;
    }

}
