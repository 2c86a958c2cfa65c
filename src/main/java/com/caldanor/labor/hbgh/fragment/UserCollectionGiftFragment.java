/*
 * Shows the user's collected gifts as a vertical list inside a pull-to-refresh layout, with a
 * skeleton placeholder shown first. initData builds the adapter over showDataGifts, shows the
 * skeleton on loadRecyclerView, and registers the refresh and load-more listener. It then resets
 * page to 1 and calls initNoteData, which hides the skeleton so the real list is visible. page is
 * the only paging state: refresh sets it to 1 and load-more increments it.
 */
package com.caldanor.labor.hbgh.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.adapter.UserCollectionGiftAdapter;
import com.caldanor.labor.hbgh.bean.MyCollectGiftBean;
import com.caldanor.labor.mine.activity.UserCollectionActivity;
import com.caldanor.labor.mine.databinding.FragmentUserCollectionBinding;
import com.caldanor.labor.qa.viewmodel.PostViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class UserCollectionGiftFragment extends AppFragment<UserCollectionActivity, FragmentUserCollectionBinding> {

    /**
     * Scoped to this fragment through ViewModelProvider(this) in onAttach, so it is available
     * before initData runs.
     */
    private PostViewModel postViewModel;
    /**
     * One-based page index; set back to 1 on refresh, on first load and on result code 1033, and
     * incremented before each load-more.
     */
    private int page = 1;
    private int limit = 10;
    private RequestManager glide;
    /**
     * Handed to the adapter by reference, so the adapter reads whatever this list holds.
     */
    private List<MyCollectGiftBean.DataBean.ListBean> showDataGifts = new ArrayList<>();
    private UserCollectionGiftAdapter giftAdapter;
    private static final String TYPE_GIFT = "gifts";
    private static final int REQUEST_CODE_GIFT = 1003;
    private SkeletonScreen skeletonScreen;

    public static UserCollectionGiftFragment newInstance() {
        UserCollectionGiftFragment fragment = new UserCollectionGiftFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A provider keyed to this fragment returns the same PostViewModel instance for as long as
        // the fragment's ViewModelStore lives.
        postViewModel = new ViewModelProvider(this).get(PostViewModel.class);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_collection;
    }

    @Override
    protected void initData() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Glide bound to this fragment pauses and clears image requests with the fragment's
        // lifecycle.
        glide = Glide.with(this);
        giftAdapter = new UserCollectionGiftAdapter(R.layout.adapter_my_collection_gift, showDataGifts, glide);
        mBinding.recyclerView.setAdapter(giftAdapter);
        //骨架屏
        mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The skeleton stays on screen until initNoteData hides it.
        skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView)
                .load(R.layout.skeleton_load_list_with_large_image).show();
        //下拉刷新
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so the first load-more after a fresh load asks
                // for page 2.
                page++;
                loadMoreNoteData();
            }

            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                page = 1;
                initNoteData();
            }
        });
        //item点击
        giftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Starts from page 1 regardless of earlier load-more increments.
        page = 1;
        initNoteData();
        initObserve();
    }

    private void initObserve() {

    }

    private void loadMoreNoteData() {

    }

    private void initNoteData() {
        // Guarded because onActivityResult can call this method as well, and skeletonScreen is
        // only assigned in initData.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        // Hiding the skeleton alone leaves its RecyclerView in the layout, so GONE removes it from
        // layout too.
        mBinding.loadRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any screen returning 1033 to this fragment resets to
        // page 1 and empties the list before reloading.
        if (resultCode == 1033) {
            page = 1;
            showDataGifts.clear();
            initNoteData();
        }
    }

}
