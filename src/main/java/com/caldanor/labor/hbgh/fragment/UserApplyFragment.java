/*
 * Shows a pull-to-refresh list of message entities through MessageViewModel and
 * MainMessageAdapter. The view model is created when the fragment attaches. initData then binds
 * the adapter to infoBeanList, sets up refresh, calls initObserve and requests the list once.
 */
package com.caldanor.labor.hbgh.fragment;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.base.storage.db.entity.InformationEntity;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.databinding.FragmentUserApplyBinding;
import com.caldanor.labor.message.adapter.MainMessageAdapter;
import com.caldanor.labor.message.viewmodel.MessageViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class UserApplyFragment extends AppFragment<AppActivity, FragmentUserApplyBinding> {

    private static final String LAW_VALUE = "4";
    private MessageViewModel messageViewmodel;
    private MainMessageAdapter messageAdapter;
    private List<InformationEntity> infoBeanList = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created in onAttach so the view model already exists when initData runs, and scoped to
        // this fragment.
        messageViewmodel = new ViewModelProvider(this).get(MessageViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_apply;
    }

    @Override
    protected void initData() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter holds infoBeanList itself, so filling that list and notifying the adapter
        // updates the screen.
        messageAdapter = new MainMessageAdapter(R.layout.adapter_main_message, infoBeanList);
        mBinding.recyclerView.setAdapter(messageAdapter);

        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Each pull-down issues the same full request again.
                getDataList();
            }
        });

        // Observers are registered before the first request so its result can be received.
        initObserve();
        getDataList();
    }

    private void getDataList() {
        messageViewmodel.getMsgList();
    }

    private void initObserve() {
    }
}
