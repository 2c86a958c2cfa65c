/*
 * Shows a list of contacts fetched through MineViewModel and lets the user call one. The contactUs
 * observer accepts a reply whose code is P00000, converts it with Gson into ContactUsBean and
 * refills dataBeanList in place. The adapter was built on that same list, so notifyDataSetChanged
 * is enough to redraw it. An empty result or a failed request shows the page layout with false,
 * any other code toasts the reply's msg, and tapping an item's call view asks for confirmation
 * before dialing that item's number.
 */
package com.caldanor.labor.mine.activity;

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
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.adapter.ContactUsAdapter;
import com.caldanor.labor.mine.bean.ContactUsBean;
import com.caldanor.labor.mine.databinding.ActivityMineContactUsBinding;
import com.caldanor.labor.mine.viewmodel.MineViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系我们
 */
public class ContactUsActivity extends AppActivity<ActivityMineContactUsBinding> {
    private MineViewModel viewModel;
    private ContactUsAdapter contactUsAdapter;
    private ImmersionBar immersionBar;
    /**
     * Shared with contactUsAdapter from initData on; it is cleared and refilled rather than
     * replaced, otherwise the adapter would keep showing the old list.
     */
    private List<ContactUsBean.DataBean> dataBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_contact_us;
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
        // Configures the system bars for this screen, using tvTitle as the title bar.
        immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(mBinding.tvTitle)
                .navigationBarColor(R.color.theme_color)//导航栏颜色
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
                // Only the call view reacts, and taps on other child views are ignored.
                if (view.getId() == R.id.tvCallPhone) {//拨打电话
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("温馨提示")
                            .setMessage("您确定要拨打此电话吗？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // The phone number is read from dataBeanList at the tapped
                                    // position when the confirm button is pressed.
                                    Utils.callPhone(mContext, dataBeanList.get(position).getPhone());
                                }
                            })
                            .setNegativeButton("取消", null);
                    builder.create();
                    // Taps outside the dialog and the back key cannot dismiss it, so the user must
                    // choose confirm or cancel.
                    builder.setCancelable(false);
                    builder.show();
                }
            }
        });
        getData();
        initObserve();
        initClick();
    }

    private void initClick() {
        mBinding.ivBack.setOnClickListener(v -> {//返回
            finishAty();
        });
    }

    private void initObserve() {
        viewModel.contactUs.observe(this, new Observer<DataResult<String>>() {//获取联系人列表
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String json = stringDataResult.getResult();
                    // A successful reply without the text code leaves the screen unchanged.
                    if (json.contains("code")) {
                        JSONObject object = JSONObject.parseObject(json);
                        if (StringUtil.isEqual(object.getString("code"), "P00000")) {//请求成功
                            // The page layout is hidden before the data is checked, and an empty
                            // list shows it again with false.
                            hidePageLayout();
                            ContactUsBean contactUsBean = GsonHelper.getInstance().convert(json, ContactUsBean.class);
                            // A null bean, null data and zero entries all count as an empty
                            // result.
                            if (contactUsBean == null || contactUsBean.getData() == null || contactUsBean.getData().size() <= 0) {
                                showPageLayout(false);
                            } else {
                                // Clearing before addAll makes a second reply replace the list
                                // rather than append to it.
                                dataBeanList.clear();
                                List<ContactUsBean.DataBean> list = contactUsBean.getData();
                                dataBeanList.addAll(list);
                                contactUsAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtils.show(object.getString("msg"));
                        }
                    }
                } else {
                    // A failed request shows the same page layout as an empty list.
                    showPageLayout(false);
                }
            }
        });
    }

    /**
     * Sends the request, and the reply is delivered to the contactUs observer.
     */
    private void getData() {
        viewModel.getContactUs();
    }
}
