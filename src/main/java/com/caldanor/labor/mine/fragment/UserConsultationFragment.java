/*
 * Shows a paged, pull-to-refresh list of asked questions of one kind, chosen by the "type"
 * argument (law or psychology). initData reads the argument, builds the adapter over the shared
 * askAllList, shows a skeleton placeholder, requests page 1 through PostViewModel and registers
 * the observers. The refresh listener resets page to 1; the load-more listener raises it. Two
 * LiveData streams come back: askList replaces the list contents and askMoreList appends to them,
 * and each decides whether more pages may be loaded. Tapping a row opens the detail screen with
 * ids found in local notification tables, and on return that row's visit count goes up by one.
 */
package com.caldanor.labor.mine.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import com.caldanor.labor.base.storage.db.entity.InformationChildEntity;
import com.caldanor.labor.base.storage.db.entity.InformationEntity;
import com.caldanor.labor.base.storage.db.util.DBInformationChildUtils;
import com.caldanor.labor.base.storage.db.util.DBInformationUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.activity.ShowFullImageActivity;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.databinding.FragmentMineUserConsultationBinding;
import com.caldanor.labor.qa.activity.AskDetailsForLawActivity;
import com.caldanor.labor.qa.adapter.HelpLawAllAskAdapter;
import com.caldanor.labor.qa.bean.LawyerMainAskListBean;
import com.caldanor.labor.qa.viewmodel.PostViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 我的 -- 我的咨询 -- 我的提问
 */
public class UserConsultationFragment extends AppFragment<AppActivity, FragmentMineUserConsultationBinding> {

    //region 变量

    /**
     * 当前第几页
     */
    private int page = 1;

    /**
     * 分页加载的条数
     */
    private final int limit = 10;

    /**
     * 加载框架
     */
    private SkeletonScreen skeletonScreen;

    /**
     * Glide
     */
    private RequestManager glide;

    /**
     * 提问列表数据
     */
    private List<LawyerMainAskListBean.DataBean.ListBean> askAllList = new ArrayList<>();

    /**
     * 提问列表 Adapter
     */
    private HelpLawAllAskAdapter helpLawAllAskAdapter;

    /**
     * PostViewModel
     */
    private PostViewModel postViewModel;

    /**
     * 请求类型
     */
    private String type = "";

    /**
     * 点击的提问
     */
    private int clickPosition;

    /**
     * 点击的提问阅读量
     */
    private View readCountView;

    /**
     * 请求类型：law_ask 法律，psychology_ask 心理
     */
    private final static String TYPE_LAW = "law_ask";
    /**
     * Any type other than these two still loads the list, but item taps then put no "tag" extra
     * and skip the notification-child lookup, so "informationId" is sent empty.
     */
    private final static String TYPE_PSY = "psychology_ask";

    //endregion


    //region 初始化布局和相关方法


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_user_consultation;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created here and scoped to this fragment; initData uses this same instance both to send
        // the requests and to observe their results.
        postViewModel = new ViewModelProvider(this).get(PostViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        //接收参数
        if (getArguments() != null) {
            // Without arguments, type stays the empty string, which matches neither constant.
            type = getArguments().getString("type");
        }
        glide = Glide.with(this);
        /*My Question Start*/
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds the same askAllList reference, so both observers change that list in
        // place and then notify. Assigning a new list to the field would leave the adapter showing
        // the old one.
        helpLawAllAskAdapter = new HelpLawAllAskAdapter(R.layout.adapter_help_law_all_ask, askAllList, glide, false);
        mBinding.recyclerView.setAdapter(helpLawAllAskAdapter);

        /*loadRecyclerView*/
        mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The placeholder lives on a separate RecyclerView. The first askList result, whether
        // success or failure, hides it and sets that view to GONE.
        skeletonScreen =
                Skeleton.bind(mBinding.loadRecyclerView)
                        .load(R.layout.skeleton_load_list_with_large_image)
                        .show();

        /*initMyAskListData*/
        initAskListData();

        /*OnRefreshLoadMoreListener*/
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is raised before the request is sent. Only a refresh sets it back, to 1.
                page++;
                //加载更多数据
                loadMoreAskListData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Goes through askList, so its observer clears and refills the list rather than
                // appending.
                initAskListData();
            }
        });

        //item点击监听
        helpLawAllAskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                //查询消息提醒表中与该条信息有关的信息
                InformationEntity informationEntity = DBInformationUtils.queryInformationListForMsgRealm(getContext(), StringUtil.isEqual(type, TYPE_PSY) ? "mental" : "law");

                // Passes the question id, its expert's id and user code, and the type to the
                // detail screen.
                Intent intent = new Intent(getContext(), AskDetailsForLawActivity.class);
                //将问题id传递过去
                intent.putExtra("id",
                        String.valueOf(askAllList.get(position).getId()));
                //该问题的律师Id
                intent.putExtra("lawyerId",
                        String.valueOf(askAllList.get(position).getExpertId()));
                //该问题的律师用户Id
                intent.putExtra("expertUserCode",
                        askAllList.get(position).getExpertUserCode());
                //类别：法律还是心理
                intent.putExtra("expertType", type);
                //消息提醒有，携带InformationChildId不为空
                List<InformationChildEntity> infoList = null;
                // A law question looks up child notifications with the "lawReply"/"law" keys and
                // sends tag 0. A psychology question uses "mentalReply"/"mental" and tag 2.
                if (StringUtil.isEqual(type, TYPE_LAW)) {
                    infoList = DBInformationChildUtils
                            .queryInformationChildListForInfoOther(
                                    getContext(),
                                    StringUtil.isEmptyConvert(askAllList.get(position).getId()),
                                    "", "lawReply",
                                    "native",
                                    "law");
                    intent.putExtra("tag", 0);
                } else if (StringUtil.isEqual(type, TYPE_PSY)) {
                    infoList = DBInformationChildUtils
                            .queryInformationChildListForInfoOther(
                                    getContext(),
                                    StringUtil.isEmptyConvert(askAllList.get(position).getId()),
                                    "",
                                    "mentalReply",
                                    "native",
                                    "mental");
                    intent.putExtra("tag", 2);
                }
                String infoChildId;
                // Takes the information id of the first matching child notification. The value is
                // empty when nothing matched or when the type selected no lookup.
                if (infoList == null || infoList.isEmpty()) {
                    infoChildId = "";
                } else {
                    infoChildId = StringUtil.isEmptyConvert(infoList.get(0).getInformationId());
                }
                intent.putExtra("informationId", infoChildId);

                // The main notification row was queried above under "mental" for psychology and
                // "law" for every other type. A missing row sends an empty id.
                String informationIdMain = (informationEntity == null) ? "" : StringUtil.isEmptyConvert(informationEntity.getInformationId());
                intent.putExtra("informationMainId", informationIdMain);
                // Request code 1001 is the only case that onActivityResult handles.
                startActivityForResult(intent, 1001);
                // The tapped row view and its position are kept so that onActivityResult can
                // update that row's read counter.
                readCountView = view;
                clickPosition = position;
            }
        });

        //子项item图片点击监听
        helpLawAllAskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @SuppressWarnings("all")
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> photoImgList = new ArrayList<>();
                int viewId = view.getId();
                // ivPicOne and ivMessage both open the viewer at the first image. ivPicTwo and
                // ivPicThree open it at indexes 1 and 2.
                if (viewId == R.id.ivPicOne || viewId == R.id.ivMessage) {
                    String picUrl = askAllList.get(position).getFilePath();
                    // filePath holds comma-separated image paths. For example, "a.jpg,b.jpg,c.jpg"
                    // gives three entries, and tapping ivPicTwo opens b.jpg at index 1.
                    String[] picArr = picUrl.split(",");
                    for (String s : picArr) {
                        photoImgList.add(s);
                    }
                    // The cast selects the Serializable overload of putExtra. ArrayList implements
                    // Serializable, so the list can travel in the Intent.
                    startActivity(new Intent(getContext(), ShowFullImageActivity.class).putExtra("imgs", (Serializable) photoImgList)
                            .putExtra("position", 0));
                } else if (viewId == R.id.ivPicTwo) {
                    String[] picArr1 = askAllList.get(position).getFilePath().split(",");
                    for (String s : picArr1) {
                        photoImgList.add(s);
                    }
                    startActivity(new Intent(getContext(), ShowFullImageActivity.class).putExtra("imgs", (Serializable) photoImgList)
                            .putExtra("position", 1));
                } else if (viewId == R.id.ivPicThree) {
                    String[] picArr2 = askAllList.get(position).getFilePath().split(",");
                    for (String s : picArr2) {
                        photoImgList.add(s);
                    }
                    startActivity(new Intent(getContext(), ShowFullImageActivity.class).putExtra("imgs", (Serializable) photoImgList)
                            .putExtra("position", 2));
                }
            }
        });

        // The observers are registered after the first request has been sent. LiveData still
        // delivers a value posted earlier once the observer becomes active.
        initObserve();
    }

    //endregion

    //region 网络请求相关方法

    /**
     * 初始化请求提问列表数据
     */
    private void initAskListData() {
        // The result arrives on postViewModel.askList.
        postViewModel.getAskList(page, limit, type);
    }

    /**
     * 上拉加载更多提问列表数据
     */
    private void loadMoreAskListData() {
        // The result arrives on postViewModel.askMoreList, which appends instead of replacing.
        postViewModel.getAskMoreList(page, limit, type);
    }

    /**
     * 初始化网络数据回调
     */
    @SuppressWarnings("all")
    private void initObserve() {
        //提问列表数据
        postViewModel.askList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> bean) {
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                // The placeholder is hidden on every outcome so that it never stays over the real
                // list.
                mBinding.loadRecyclerView.setVisibility(View.GONE);
                if (bean.getResponseStatus().isSuccess()) {
                    String result = bean.getResult();
                    // Only a body containing "code" is parsed. Otherwise only finishRefresh runs,
                    // and the list keeps its previous contents.
                    if (result.contains("code")) {
                        JSONObject jsonObjectLaw = JSONObject.parseObject(result);
                        String lawCode = jsonObjectLaw.getString("code");

                        // Only the code "P00000" leads to reading the list. Any other code shows
                        // the empty-state layout and turns load-more off.
                        if (StringUtil.isEqual(lawCode, "P00000")) {
                            LawyerMainAskListBean lawyerMainAskListBean = GsonHelper.getInstance().convert(result, LawyerMainAskListBean.class);
                            if (lawyerMainAskListBean != null) {
                                // An empty first page shows the empty-state layout and disables
                                // load-more. askAllList is not cleared on this path, so earlier
                                // rows stay in the list.
                                if (lawyerMainAskListBean.getData().getList() == null ||
                                        lawyerMainAskListBean.getData().getList().isEmpty()) {
                                    showPageLayout(R.drawable.icon_empty_discuss, "\u6682\u65e0\u6570\u636e");
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                } else {
                                    // Clearing first makes a refresh replace the rows rather than
                                    // add page 1 again.
                                    askAllList.clear();
                                    askAllList.addAll(lawyerMainAskListBean.getData().getList());
                                    helpLawAllAskAdapter.notifyDataSetChanged();
                                    //判断是否全部加载
                                    if (lawyerMainAskListBean.getData().getPages() == lawyerMainAskListBean.getData().getPageNum()) {
                                        //全部加载完成
                                        mBinding.smartRefresh.setEnableLoadMore(false);
                                    } else {
                                        // Load-more stays on only while pageNum is below pages.
                                        // For example, pages=3 with pageNum=1 enables it, while
                                        // pages=1 with pageNum=1 disables it.
                                        mBinding.smartRefresh.setEnableLoadMore(true);
                                        // Clears any no-more-data state left by an earlier
                                        // load-more that ended with finishLoadMoreWithNoMoreData,
                                        // so the footer works again after a refresh.
                                        mBinding.smartRefresh.setNoMoreData(false);
                                    }
                                }
                            } else {
                                showPageLayout(R.drawable.icon_empty_discuss, "\u6682\u65e0\u6570\u636e");
                                mBinding.smartRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            showPageLayout(R.drawable.icon_empty_discuss, "\u6682\u65e0\u6570\u636e");
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                    }
                } else {
                    // A failed response shows the error layout and stops paging until a refresh
                    // succeeds.
                    showInterfaceErrorPageLayout();
                    mBinding.smartRefresh.setEnableLoadMore(false);
                }

                // Runs on every path, so the pull-down indicator always stops.
                mBinding.smartRefresh.finishRefresh();
                //不论成功还是失败都需要取消刷新
            }
        });

        //提问列表更多数据
        postViewModel.askMoreList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> bean) {
                // Every branch ends with a finishLoadMore call so the footer never keeps spinning.
                if (bean.getResponseStatus().isSuccess()) {
                    String result = bean.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObjectLaw = JSONObject.parseObject(result);
                        String lawCode = jsonObjectLaw.getString("code");

                        if (StringUtil.isEqual(lawCode, "P00000")) {
                            LawyerMainAskListBean lawyerAskListBean = GsonHelper.getInstance().convert(result, LawyerMainAskListBean.class);

                            if (lawyerAskListBean != null) {
                                if (lawyerAskListBean.getData().getList() == null ||
                                        lawyerAskListBean.getData().getList().isEmpty()) {
                                    // An empty further page means nothing is left. Load-more is
                                    // turned off and the rows already shown are kept.
                                    mBinding.smartRefresh.finishLoadMore();
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                } else {
                                    // Appends the new page after the rows already loaded.
                                    askAllList.addAll(lawyerAskListBean.getData().getList());
                                    helpLawAllAskAdapter.notifyDataSetChanged();
                                    //判断是否全部加载
                                    if (lawyerAskListBean.getData().getPages() == lawyerAskListBean.getData().getPageNum()) {
                                        //全部加载完成
                                        mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                    } else {
                                        // For example, with pages=2, the page-2 result has pageNum
                                        // 2 and takes the no-more-data branch above. Any earlier
                                        // page lands here, and load-more stays available.
                                        mBinding.smartRefresh.finishLoadMore();
                                    }
                                }
                            } else {
                                showPageLayout(R.drawable.icon_empty_discuss, "\u6682\u65e0\u6570\u636e");
                                mBinding.smartRefresh.setEnableLoadMore(false);
                                mBinding.smartRefresh.finishLoadMore();
                            }
                        } else {
                            showPageLayout(R.drawable.icon_empty_discuss, "\u6682\u65e0\u6570\u636e");
                            mBinding.smartRefresh.setEnableLoadMore(false);
                            mBinding.smartRefresh.finishLoadMore();
                        }
                    } else {
                        // A body without "code" only stops the footer. The list and page stay
                        // unchanged.
                        mBinding.smartRefresh.finishLoadMore();
                    }
                } else {
                    // Failure shows the error layout over the list and turns off further loading.
                    showInterfaceErrorPageLayout();
                    mBinding.smartRefresh.setEnableLoadMore(false);
                    mBinding.smartRefresh.finishLoadMore();
                }
            }
        });
    }

    //endregion

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so leaving the detail screen by any route counts as one
        // visit.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1001:
                // Skips the update when no row has been tapped or when the list has shrunk below
                // the stored position since the tap.
                if (readCountView == null || clickPosition >= askAllList.size()) {
                    break;
                }
                // For example, a visitation of 7 shows 8 on the row and is stored back as 8. The
                // notifyItemChanged call then rebinds the row from the model, so the view and the
                // data agree.
                int clickCount = askAllList.get(clickPosition).getVisitation();
                TextView tvCount = readCountView.findViewById(R.id.tvCount);
                tvCount.setText(String.valueOf(clickCount + 1));
                askAllList.get(clickPosition).setVisitation(clickCount + 1);
                helpLawAllAskAdapter.notifyItemChanged(clickPosition);
                break;
            // Other request codes do nothing here.
            default:
                break;
        }
    }
}
