/*
 * Shows a paged list of question-and-answer items for one column code and lets the user open an
 * item's detail page. Refreshing sets page to 1 and calls QAViewModel.getAnswerAsk, and the
 * answerAsk observer replaces dataBeanList. Loading more increments page and calls
 * getAnswerAskMore, and the answerAskMore observer appends to the same list. The adapter holds
 * dataBeanList, so each change is followed by a notify call. An item click records the row view
 * and position, and onActivityResult later uses them to raise that row's read count. A matching
 * EventBus string also reloads page 1.
 */
package com.caldanor.labor.qa.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.db.entity.InformationChildEntity;
import com.caldanor.labor.base.storage.db.entity.InformationEntity;
import com.caldanor.labor.base.storage.db.util.DBInformationChildUtils;
import com.caldanor.labor.base.storage.db.util.DBInformationUtils;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.qa.R;
import com.caldanor.labor.qa.adapter.AnswerAskAdapter;
import com.caldanor.labor.qa.bean.AnswerAskBean;
import com.caldanor.labor.qa.databinding.ActivityQaAnswerAskBinding;
import com.caldanor.labor.qa.viewmodel.QAViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnswerAskActivity extends AppActivity<ActivityQaAnswerAskBinding>{

    /**
     * Page index starting at 1, sent with every request. Refresh and the reload event reset it to
     * 1, and each load-more raises it before the request is sent.
     */
    private int page=1;
    /**
     * Page size for every request: at most 10 items per page.
     */
    private final int limit=10;
    private QAViewModel qaViewModel;
    private RequestManager glide;

    public String title;
    public String columnCode;

    private AnswerAskAdapter answerAskAdapter;

    /**
     * This same list instance is handed to the adapter, so the refresh observer clears and refills
     * it and the load-more observer appends to it in place.
     */
    private List<AnswerAskBean.DataBean.ListBean> dataBeanList=new ArrayList<>();
    private SkeletonScreen skeletonScreen;
    /**
     * Row view and adapter position of the last clicked item. onActivityResult reads them to
     * update that row's read count.
     */
    private View readCountView;
    private int clickPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills title and columnCode from the intent extras. The title bar and every list request
        // use those values.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qa_answer_ask;
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // Registers this activity for onMessageEvent. onDestroy removes the registration.
        EventBus.getDefault().register(this);
        qaViewModel=new ViewModelProvider(this).get(QAViewModel.class);
        glide= Glide.with(this);

        mBinding.titleBar.setTitle(this.title);
        mBinding.titleBar.setLineVisible(true);
        mBinding.titleBar.setTitleStyle(Typeface.DEFAULT_BOLD);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter takes dataBeanList by reference, so later mutations of the list show after
        // notifyDataSetChanged or notifyItemChanged.
        answerAskAdapter =new AnswerAskAdapter(R.layout.adapter_answer_ask_item,this.dataBeanList,this.glide);
        mBinding.recyclerView.setAdapter(answerAskAdapter);

        mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Placeholder rows appear in loadRecyclerView until the first refresh result arrives. The
        // answerAsk observer then hides them and sets that view to GONE.
        skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView)
                .load(R.layout.skeleton_load_pages)
                .show();

        // autoRefresh fires onRefresh, which requests page 1. Load more stays off until a first
        // page reports that more pages exist.
        mBinding.smartRefresh.autoRefresh();
        mBinding.smartRefresh.setEnableLoadMore(false);
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page counter rises before the request, e.g. after page 1 is shown, load more
                // asks for page 2.
                page=page+1;
                loadMoreAskListData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                initAskListData();
            }
        });

        answerAskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Collects extras for the detail page from the local database: the main "law"
                // information record and child records matching this item's id. If no record is
                // found, each id is sent as an empty string.
                InformationEntity informationEntity = DBInformationUtils.queryInformationListForMsgRealm(mContext, "law");
                Intent intent=new Intent(mContext, AnswerAskDetailsActivity.class);
                intent.putExtra("id",String.valueOf(dataBeanList.get(position).getId()));
                intent.putExtra("organName",String.valueOf(dataBeanList.get(position).getAnswerOrganName()));
                List<InformationChildEntity> informationChildEntityList = DBInformationChildUtils.queryInformationChildListForInfoOther(mContext, StringUtil.isEmptyConvert(dataBeanList.get(position).getId()), "", "lawReply", "native", "law");
                if (informationChildEntityList==null || informationChildEntityList.isEmpty()){
                    intent.putExtra("informationId","");
                }else {
                    // When several child records match, only the first one's informationId is
                    // passed on.
                    intent.putExtra("informationId",StringUtil.isEmptyConvert(informationChildEntityList.get(0).getInformationId()));
                }
                if (informationEntity!=null){
                    intent.putExtra("informationMainId",StringUtil.isEmptyConvert(informationEntity.getInformationId()));
                }else {
                    intent.putExtra("informationMainId","");
                }
                // Request code 1001 is the value onActivityResult checks before it bumps the read
                // count.
                startActivityForResult(intent,1001);
                readCountView=view;
                clickPosition=position;
            }
        });
        answerAskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // For any of the three picture views or ivMessage, each branch splits the item's
                // comma-separated filePath into localMedia, e.g. "a.jpg,b.jpg" gives two entries.
                List<String> localMedia=new ArrayList<>();
                if (view.getId()==R.id.ivPicOne || view.getId()==R.id.ivMessage){
                    String[] imgArray = dataBeanList.get(position).getFilePath().split(",");
                    for (String s : imgArray) {
                        localMedia.add(s);
                    }
                } else if (view.getId()==R.id.ivPicTwo) {
                    String[] imgArray = dataBeanList.get(position).getFilePath().split(",");
                    for (String s : imgArray) {
                        localMedia.add(s);
                    }
                }else if (view.getId()==R.id.ivPicThree) {
                    String[] imgArray = dataBeanList.get(position).getFilePath().split(",");
                    for (String s : imgArray) {
                        localMedia.add(s);
                    }
                }
            }
        });
        initClick();
        initObserve();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // Any other event string is ignored. A match resets the list to page 1 through the same
        // path as a pull-to-refresh.
        if (StringUtil.isEqual(event, "85001")) {
            page=1;
            initAskListData();
        }
    }

    private void initAskListData() {
        // Results arrive asynchronously through qaViewModel.answerAsk, which initObserve watches.
        qaViewModel.getAnswerAsk(page,limit,columnCode);
    }

    private void loadMoreAskListData() {
        // Results arrive through qaViewModel.answerAskMore rather than answerAsk, so appended
        // pages take a separate handler.
        qaViewModel.getAnswerAskMore(page,limit,columnCode);
    }

    private void initObserve() {
        // Handles page-1 results. It hides the skeleton on every result and replaces the list only
        // for a successful response with code "P00000" and a non-empty list. An empty list leaves
        // the previous items shown.
        qaViewModel.answerAsk.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (skeletonScreen!=null){
                    skeletonScreen.hide();
                }
                mBinding.loadRecyclerView.setVisibility(View.GONE);
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String responseResult = stringDataResult.getResult();
                    // A successful response whose text lacks "code" skips all parsing, and only
                    // finishRefresh below runs.
                    if (responseResult.contains("code")){
                        JSONObject jsonObject = JSONObject.parseObject(responseResult);
                        String code = jsonObject.getString("code");
                        if (StringUtil.isEqual(code,"P00000")){
                            AnswerAskBean myTaskApiList = GsonHelper.getInstance().convert(responseResult, AnswerAskBean.class);
                            if (myTaskApiList!=null && myTaskApiList.getData().getList()!=null && !myTaskApiList.getData().getList().isEmpty()){
                                dataBeanList.clear();
                                dataBeanList.addAll(myTaskApiList.getData().getList());
                                answerAskAdapter.notifyDataSetChanged();
                                // pages equal to pageNum marks the last page, e.g. pages 3 with
                                // pageNum 1 enables load more and clears the no-more-data flag,
                                // while pages 1 with pageNum 1 disables it.
                                if (myTaskApiList.getData().getPages()==myTaskApiList.getData().getPageNum()){
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                }else {
                                    mBinding.smartRefresh.setEnableLoadMore(true);
                                    mBinding.smartRefresh.setNoMoreData(false);
                                }
                            }
                        } else {
                            // Any code other than "P00000" shows the server's msg, switches to the
                            // page layout from AppActivity and disables load more.
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            showPageLayout();
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                    }
                }else {
                    // A failed request shows the response message and the interface-error layout
                    // from AppActivity.
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    showInterfaceErrorPageLayout();
                    mBinding.smartRefresh.setEnableLoadMore(false);
                }
                // This runs after every branch, so the refresh header always stops whatever the
                // result was.
                mBinding.smartRefresh.finishRefresh();
            }
        });
        // Handles load-more results by appending to dataBeanList. Every branch that parses the
        // response ends the load-more footer.
        qaViewModel.answerAskMore.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String responseResult = stringDataResult.getResult();
                    if (responseResult.contains("code")){
                        JSONObject jsonObject = JSONObject.parseObject(responseResult);
                        String code = jsonObject.getString("code");
                        if (StringUtil.isEqual(code,"P00000")){
                            AnswerAskBean myTaskApiList = GsonHelper.getInstance().convert(responseResult, AnswerAskBean.class);
                            if (myTaskApiList!=null && "P00000".equals(myTaskApiList.getCode())){
                                // An empty page stops the footer and disables further load-more
                                // attempts.
                                if (myTaskApiList.getData().getList()==null || myTaskApiList.getData().getList().isEmpty()){
                                    mBinding.smartRefresh.finishLoadMore();
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                }else {
                                    dataBeanList.addAll(myTaskApiList.getData().getList());
                                    answerAskAdapter.notifyDataSetChanged();
                                    // On the last page, e.g. pageNum 3 of pages 3, the footer
                                    // shows the no-more-data state.
                                    if (myTaskApiList.getData().getPages()==myTaskApiList.getData().getPageNum()){
                                        mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                    }else {
                                        mBinding.smartRefresh.finishLoadMore();
                                    }
                                }
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            mBinding.smartRefresh.setEnableLoadMore(false);
                            // A non-success code ends loading and disables load more, but page
                            // keeps its increased value.
                            mBinding.smartRefresh.finishLoadMore();
                        }
                    }
                }else {
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    mBinding.smartRefresh.setEnableLoadMore(false);
                    mBinding.smartRefresh.finishLoadMore();
                }
            }
        });
    }

    private void initClick() {
        // Only a logged-in user opens the question submission route, with an empty id, tag 10 and
        // columnCode "feedback". For other users the click does nothing.
        mBinding.llOnline.setOnClickListener(view -> {
            if (UserInfoManager.getLoginState(mContext)){
                ARouter.getInstance().build("/hb_qa/submitQuestion_qa").withString("id","").withInt("tag",10).withString("columnCode","feedback").navigation();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the detail page: bump the shown read count of the clicked item
        if (requestCode==1001 && readCountView != null && clickPosition < dataBeanList.size()){
            int visitation = dataBeanList.get(clickPosition).getVisitation();
            TextView textView = readCountView.findViewById(R.id.tvCount);
            // Worked case: a stored visitation of 7 shows "8" and is saved back as 8. Storing it
            // keeps the count when notifyItemChanged rebinds the row.
            textView.setText(String.valueOf(visitation+1));
            dataBeanList.get(clickPosition).setVisitation(visitation+1);
            answerAskAdapter.notifyItemChanged(clickPosition);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only while registered, pairing with the registration in initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
