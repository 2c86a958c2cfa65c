/*
 * Shows a searchable list of positions for one area. The area code, address and location arrive as
 * Intent extras, and the search box drives PositionsViewModel requests. An observer on its
 * positionsList LiveData parses each JSON reply into showData, the list PositionsAdapter renders.
 * A request with an empty name runs once in onCreate, and each later edit sends a new one. Tapping
 * a row opens PositionsDetailsActivity with that row's data.
 */
package com.caldanor.labor.position.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.position.R;
import com.caldanor.labor.position.adapter.PositionsAdapter;
import com.caldanor.labor.position.bean.PositionsBean;
import com.caldanor.labor.position.databinding.ActivityPositionsSearchBinding;
import com.caldanor.labor.position.viewmodel.PositionsViewModel;

import java.util.ArrayList;
import java.util.List;

public class PositionsSearchActivity extends AppActivity<ActivityPositionsSearchBinding> {
    private RequestManager glide;
    /**
     * The same list object is handed to the adapter in onCreate, and the observer refills it in
     * place. The click handler also indexes it by position, so the field must not be reassigned.
     */
    private List<PositionsBean.DataBean> showData = new ArrayList<>();
    private PositionsViewModel positionsViewModel;
    private PositionsAdapter positionsAdapter;
    /**
     * Nothing in this class changes it, so every request asks for page 1.
     */
    private int page = 1;
    private String address;
    private String adCode;
    private String location;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_positions_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        address = getIntent().getStringExtra("address");
        adCode = getIntent().getStringExtra("adCode");
        location = getIntent().getStringExtra("location");
        mBinding.titleBar.setTitle(getString(R.string.positions_service));
        mBinding.titleBar.setLineVisible(true);
        mBinding.titleBar.setTitleStyle(Typeface.DEFAULT_BOLD);
        positionsViewModel = new ViewModelProvider(this).get(PositionsViewModel.class);
        glide = Glide.with(this);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        positionsAdapter = new PositionsAdapter(R.layout.item_positions_list, showData, glide);
        mBinding.recyclerview.setAdapter(positionsAdapter);
        positionsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, PositionsDetailsActivity.class);
                // The cast requires the row bean to be Parcelable for putExtra. The position
                // matches showData because the adapter shares that list.
                intent.putExtra("positionsBean", (Parcelable) showData.get(position));
                intent.putExtra("address", address);
                intent.putExtra("title", showData.get(position).getpName());
                intent.putExtra("pType", showData.get(position).getpType());
                intent.putExtra("pCode", showData.get(position).getpCode());
                startActivity(intent);
            }
        });
        // Requested before the observer is attached. LiveData still delivers the latest value to
        // an observer once it becomes active, so the first reply reaches it.
        getList("");
        initObserve();
        mBinding.edSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including clearing the box, which sends an empty name just
                // like the initial load.
                getList(String.valueOf(s));
            }
        });
    }


    private void getList(String name) {
        positionsViewModel.getPositionsList(page, adCode, name, "", "", "");
    }


    private void initObserve() {
        positionsViewModel.positionsList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> s) {
                if (s.getResponseStatus().isSuccess()) {
                    String result = s.getResult();
                    // A reply without the substring code is ignored entirely, leaving the screen
                    // as it was.
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        String code = jsonObject.getString("code");
                        // Only the code P00000 leads to list data; any other code shows the empty
                        // page layout.
                        if (StringUtil.isEqual(code, "P00000")) {
                            hidePageLayout();
                            PositionsBean data = GsonHelper.getInstance().convert(result, PositionsBean.class);
                            if (data != null && data.getData() != null) {
                                List<PositionsBean.DataBean> showData1 = data.getData();
                                // Clearing and then adding all keeps the adapter's list reference,
                                // and notifyDataSetChanged redraws every row.
                                showData.clear();
                                showData.addAll(showData1);
                                positionsAdapter.notifyDataSetChanged();
                            } else {
                                // A success reply without a data array shows the empty page layout
                                // but leaves the old rows in showData.
                                showPageLayout(false);
                            }
                        } else {
                            showPageLayout(false);
                        }
                    }
                } else {
                    // A failed request, as reported by the response status, shows the
                    // interface-error layout instead.
                    showInterfaceErrorPageLayout(false);

                }
            }
        });
    }

    @Override
    protected void initData() {

    }
}
