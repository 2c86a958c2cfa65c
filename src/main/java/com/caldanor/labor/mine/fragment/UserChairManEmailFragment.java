/*
 * Shows a paged list of questions for one column, taken from the fragment's "column" argument.
 * HelpViewModel fetches the pages, and their results come back through two LiveData observers. The
 * askList observer handles the first page and refresh, and replaces the whole list. The
 * askMoreList observer appends each load-more page. Tapping a row opens its detail screen, and on
 * return that row's visit count goes up by one locally; tapping one of a row's images opens a
 * full-screen viewer at that image's index.
 */
package com.caldanor.labor.mine.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.activity.ShowFullImageActivity;
import com.caldanor.labor.qa.R;
import com.caldanor.labor.qa.activity.AskDetailsForLawActivity;
import com.caldanor.labor.qa.adapter.HelpLawAllAskAdapter;
import com.caldanor.labor.qa.bean.LawyerMainAskListBean;
import com.caldanor.labor.qa.databinding.FragmentQaUserConsultationBinding;
import com.caldanor.labor.qa.viewmodel.HelpViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserChairManEmailFragment extends AppFragment<AppActivity, FragmentQaUserConsultationBinding> {

    /**
     * Page numbers start at 1 and are shared by refresh and load-more: refresh resets the page to
     * 1, and load-more increments it before sending the request.
     */
    private int page = 1;
    /**
     * Page size sent with every request, both first-page and load-more.
     */
    private final int limit = 10;

    private HelpLawAllAskAdapter helpLawAllAskAdapter;
    private RequestManager glide;
    /**
     * Backing list handed to the adapter when it is built, so each change here must be followed by
     * a notify call for the rows to redraw.
     */
    private List<LawyerMainAskListBean.DataBean.ListBean> listAskAll = new ArrayList<>();
    private SkeletonScreen skeletonScreen;
    private HelpViewModel helpViewModel;

    private static final int REQUEST_CODE = 1001;
    /**
     * Together with readCountView, remembers the row most recently opened so onActivityResult can
     * update it; the code here never clears either field.
     */
    private int clickPosition;
    private View readCountView;
    /**
     * If arguments exist but lack the "column" key, Bundle.getString returns null, and that null
     * is what gets sent with the requests.
     */
    private String column = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qa_user_consultation;
    }

    public static UserChairManEmailFragment newInstance() {
        UserChairManEmailFragment fragment = new UserChairManEmailFragment();
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Scoped to this fragment and created in onAttach, so it already exists when initData
        // sends the first request.
        helpViewModel = new ViewModelProvider(this).get(HelpViewModel.class);
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            column = getArguments().getString("column");
        }
        glide = Glide.with(this);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        helpLawAllAskAdapter = new HelpLawAllAskAdapter(R.layout.adapter_help_law_all_ask, listAskAll, glide, false);
        mBinding.recyclerView.setAdapter(helpLawAllAskAdapter);

        mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The placeholder sits on a separate RecyclerView and stays until the first askList result
        // hides it.
        skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView)
                .load(R.layout.skeleton_load_list_with_image)
                .show();
        // The request is sent before initObserve subscribes; LiveData still delivers its latest
        // value to an observer that is added later while the fragment is active.
        initAskListData();

        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After page 1 has loaded, pulling up requests page 2, and so on.
                page++;
                loadMoreAskListData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initAskListData();
            }
        });
        helpLawAllAskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), AskDetailsForLawActivity.class);
                // The id is sent as a string, with tag 1.
                intent.putExtra("id", String.valueOf(listAskAll.get(position).getId()));
                intent.putExtra("tag", 1);
                startActivityForResult(intent, REQUEST_CODE);
                // Stored after the launch and read in onActivityResult to update this row's count.
                readCountView = view;
                clickPosition = position;
            }
        });
        helpLawAllAskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> imgList = new ArrayList<>();
                // filePath is a comma-separated list of image paths, e.g. "a.jpg,b.jpg,c.jpg"
                // becomes three entries. ivPicOne and ivMessage open the viewer at index 0,
                // ivPicTwo at 1 and ivPicThree at 2.
                if (view.getId() == R.id.ivPicOne || view.getId() == R.id.ivMessage) {
                    String[] picArray = listAskAll.get(position).getFilePath().split(",");
                    for (int i = 0; i < picArray.length; i++) {
                        imgList.add(picArray[i]);
                    }
                    // The ArrayList is cast to Serializable so it can be put into the intent as a
                    // single extra.
                    startActivity(new Intent(getContext(), ShowFullImageActivity.class)
                            .putExtra("imgs", (Serializable) imgList).putExtra("position", 0));
                } else if (view.getId() == R.id.ivPicTwo) {
                    String[] picArray = listAskAll.get(position).getFilePath().split(",");
                    for (int i = 0; i < picArray.length; i++) {
                        imgList.add(picArray[i]);
                    }
                    startActivity(new Intent(getContext(), ShowFullImageActivity.class)
                            .putExtra("imgs", (Serializable) imgList).putExtra("position", 1));
                } else if (view.getId() == R.id.ivPicThree) {
                    String[] picArray = listAskAll.get(position).getFilePath().split(",");
                    for (int i = 0; i < picArray.length; i++) {
                        imgList.add(picArray[i]);
                    }
                    startActivity(new Intent(getContext(), ShowFullImageActivity.class)
                            .putExtra("imgs", (Serializable) imgList).putExtra("position", 2));
                }
            }
        });
        initObserve();
    }

    private void initAskListData() {
        helpViewModel.getAskList(page, limit, column);
    }

    private void loadMoreAskListData() {
        helpViewModel.getAskMoreList(page, limit, column);
    }

    private void initObserve() {
        helpViewModel.askList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> dataResult) {
                // The skeleton is hidden on every first-page response, whether it succeeded or
                // failed.
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                mBinding.loadRecyclerView.setVisibility(View.GONE);

                hidePageLayout();
                // Success here covers only the transport; the server's own result is then judged
                // by the "code" field equalling "P00000".
                if (dataResult.getResponseStatus().isSuccess()) {
                    String result = dataResult.getResult();
                    // If the body has no "code" text at all, the list, the page layouts and the
                    // load-more state are all left unchanged, and only the refresh spinner is
                    // stopped.
                    if (result.contains("code")) {
                        String code = JSONObject.parseObject(result).getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            LawyerMainAskListBean bean = GsonHelper.getInstance().convert(result, LawyerMainAskListBean.class);
                            // A non-empty page replaces the whole list, so a refresh drops every
                            // page loaded before it.
                            if (bean != null && bean.getData().getList() != null && !bean.getData().getList().isEmpty()) {
                                listAskAll.clear();
                                listAskAll.addAll(bean.getData().getList());
                                helpLawAllAskAdapter.notifyDataSetChanged();
                                // Equal page count and page number means this is the last page,
                                // e.g. pages 1 and pageNum 1 turn load-more off.
                                if (bean.getData().getPages() == bean.getData().getPageNum()) {
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                } else {
                                    mBinding.smartRefresh.setEnableLoadMore(true);
                                    // Clears any no-more-data footer left by an earlier load-more,
                                    // so loading works again after a refresh.
                                    mBinding.smartRefresh.setNoMoreData(false);
                                }
                            } else {
                                // For an empty page or a code other than "P00000", the empty-page
                                // layout is shown, but listAskAll is not cleared.
                                showPageLayout();
                                mBinding.smartRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            showPageLayout();
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                    }
                } else {
                    showInterfaceErrorPageLayout();
                    mBinding.smartRefresh.setEnableLoadMore(false);
                }
                // Called on every path through this observer, so the refresh spinner always stops.
                mBinding.smartRefresh.finishRefresh();
            }
        });
        helpViewModel.askMoreList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> dataResult) {
                if (dataResult.getResponseStatus().isSuccess()) {
                    String result = dataResult.getResult();
                    if (result.contains("code")) {
                        String code = JSONObject.parseObject(result).getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            LawyerMainAskListBean bean = GsonHelper.getInstance().convert(result, LawyerMainAskListBean.class);
                            if (bean != null) {
                                if (bean.getData().getList() != null && !bean.getData().getList().isEmpty()) {
                                    // Pages are appended in arrival order after the rows already
                                    // shown.
                                    listAskAll.addAll(bean.getData().getList());
                                    helpLawAllAskAdapter.notifyDataSetChanged();
                                    if (bean.getData().getPages() == bean.getData().getPageNum()) {
                                        // On the last page the no-more-data footer is shown; it
                                        // stays until a successful refresh calls
                                        // setNoMoreData(false).
                                        mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                    } else {
                                        mBinding.smartRefresh.finishLoadMore();
                                    }
                                } else {
                                    // The page counter stays at its incremented value here; only a
                                    // refresh sets it back to 1.
                                    mBinding.smartRefresh.finishLoadMore();
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                }
                            } else {
                                mBinding.smartRefresh.setEnableLoadMore(false);
                                mBinding.smartRefresh.finishLoadMore();
                            }
                        } else {
                            mBinding.smartRefresh.setEnableLoadMore(false);
                            mBinding.smartRefresh.finishLoadMore();
                        }
                    } else {
                        mBinding.smartRefresh.setEnableLoadMore(false);
                        mBinding.smartRefresh.finishLoadMore();
                    }
                } else {
                    mBinding.smartRefresh.setEnableLoadMore(false);
                    mBinding.smartRefresh.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any result code, since only the request code is checked; readCountView stays
        // null until some row has been opened.
        if (requestCode == REQUEST_CODE && readCountView != null) {
            // The count is read from the list item, so the text and the model stay in step, e.g.
            // visitation 5 is shown as 6 and stored as 6. notifyItemChanged then rebinds from the
            // model, so the new value survives view recycling.
            int count = listAskAll.get(clickPosition).getVisitation();
            TextView textView = readCountView.findViewById(R.id.tvCount);
            textView.setText(String.valueOf(count + 1));
            listAskAll.get(clickPosition).setVisitation(count + 1);
            helpLawAllAskAdapter.notifyItemChanged(clickPosition);
        }
    }
}
