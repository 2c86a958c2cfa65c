/*
 * Shows a paged list of question-and-answer entries for the column given as columnCode, loading
 * pages through QAViewModel and rendering them with AnswerAskAdapter over dataBeanList.
 * Pull-to-refresh and the "85001" EventBus message reload page 1 through the answerAsk LiveData,
 * whose observer replaces the list. Load-more increments page and goes through answerAskMore,
 * whose observer appends. Tapping a row opens the detail screen with ids taken from the local
 * database, and returning from it bumps that row's visit count. Tapping an image opens a
 * full-screen viewer of the entry's files.
 */
package com.caldanor.labor.hbgh.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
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
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.activity.ShowFullImageActivity;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.databinding.ActivityAnswerAskBinding;
import com.caldanor.labor.qa.adapter.AnswerAskAdapter;
import com.caldanor.labor.qa.bean.AnswerAskBean;
import com.caldanor.labor.qa.viewmodel.QAViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnswerAskActivity extends AppActivity<ActivityAnswerAskBinding> {
    private QAViewModel qaViewModel;
    private RequestManager glide;

    /**
     * 1-based page number sent with every list request. Refresh resets it to 1, and load-more
     * increments it before requesting, so the first load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Page size passed to both list requests; each page holds up to 10 entries.
     */
    private final int limit = 10;

    private AnswerAskAdapter answerAskAdapter;
    /**
     * The adapter is built over this same list instance, so the observers mutate it in place and
     * then notify the adapter. Reassigning the field would detach it from what the adapter shows.
     */
    private List<AnswerAskBean.DataBean.ListBean> dataBeanList = new ArrayList<>();

    /**
     * Filled from the "title" extra by ARouter injection in onCreate and shown in the title bar.
     */
    @Autowired
    public String title;
    /**
     * Filled from the "columnCode" extra and sent with every page request, so it selects which
     * column's entries are listed.
     */
    @Autowired
    public String columnCode;

    /**
     * Placeholder rows shown over loadRecyclerView until the first answerAsk result arrives,
     * whether that result succeeds or fails.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * Row view and position of the last tapped entry. They are saved on item click so
     * onActivityResult can update that row's visit count.
     */
    private View readCountView;
    private int clickPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer_ask;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and sets title and columnCode from the intent
        // extras.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();

        // Registration lets onMessageEvent receive posted strings; onDestroy undoes it.
        EventBus.getDefault().register(this);

        qaViewModel = new ViewModelProvider(this).get(QAViewModel.class);

        glide = Glide.with(this);

        mBinding.titleBar.setTitle(title);
        mBinding.titleBar.setLineVisible(true);
        mBinding.titleBar.setTitleStyle(Typeface.DEFAULT_BOLD);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        answerAskAdapter = new AnswerAskAdapter(R.layout.adapter_answer_ask_item, dataBeanList, glide);
        mBinding.recyclerView.setAdapter(answerAskAdapter);

        mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The skeleton stays visible until the answerAsk observer hides it and sets
        // loadRecyclerView to GONE.
        skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView).load(R.layout.skeleton_load_pages).show();
        // autoRefresh starts a refresh that reaches onRefresh and loads page 1. Load-more starts
        // disabled, and the first-page observer enables it only when more pages exist.
        mBinding.smartRefresh.autoRefresh();
        mBinding.smartRefresh.setEnableLoadMore(false);
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadMoreAskListData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initAskListData();
            }
        });

        answerAskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Main record looked up under "law". Its id is sent as informationMainId, or an
                // empty string when no record is found.
                InformationEntity informationEntity = DBInformationUtils.queryInformationListForMsgRealm(mContext, "law");
                Intent intent = new Intent(mContext, AnswerAskDetailsActivity.class);
                intent.putExtra("id", String.valueOf(dataBeanList.get(position).getId()));
                intent.putExtra("organName", String.valueOf(dataBeanList.get(position).getAnswerOrganName()));
                // Child records are queried by this entry's id with the fixed arguments shown. The
                // first match's information id becomes informationId, and an empty string is sent
                // when nothing matches.
                List<InformationChildEntity> informationChildList = DBInformationChildUtils.queryInformationChildListForInfoOther(mContext, StringUtil.isEmptyConvert(dataBeanList.get(position).getId()),
                        "", "lawReply", "native", "law");
                if (informationChildList != null && !informationChildList.isEmpty()) {
                    intent.putExtra("informationId", StringUtil.isEmptyConvert(informationChildList.get(0).getInformationId()));
                } else {
                    intent.putExtra("informationId", "");
                }
                if (informationEntity != null) {
                    intent.putExtra("informationMainId", StringUtil.isEmptyConvert(informationEntity.getInformationId()));
                } else {
                    intent.putExtra("informationMainId", "");
                }
                // Request code 1001 is the one onActivityResult checks. The tapped view and
                // position are kept so the return can update that row.
                startActivityForResult(intent, 1001);
                readCountView = view;
                clickPosition = position;
            }
        });

        answerAskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
                // Collects every comma-separated path in the entry's filePath. The tapped
                // thumbnail sets the starting index: ivPicOne and ivMessage use 0, ivPicTwo 1,
                // ivPicThree 2. For example, "a.jpg,b.jpg" tapped on ivPicTwo opens the viewer at
                // b.jpg.
                List<String> list = new ArrayList<>();
                switch (view.getId()) {
                    case R.id.ivPicOne:
                    case R.id.ivMessage:
                        String[] s = dataBeanList.get(position).getFilePath().split(",");
                        for (int i = 0; i < s.length; i++) {
                            list.add(s[i]);
                        }
                        // The list is passed as a Serializable extra, which works because
                        // ArrayList implements Serializable.
                        startActivity(new Intent(mContext, ShowFullImageActivity.class).putExtra("imgs", (Serializable) list).putExtra("position", 0));
                        break;
                    case R.id.ivPicTwo:
                        String[] s2 = dataBeanList.get(position).getFilePath().split(",");
                        for (int i = 0; i < s2.length; i++) {
                            list.add(s2[i]);
                        }
                        startActivity(new Intent(mContext, ShowFullImageActivity.class).putExtra("imgs", (Serializable) list).putExtra("position", 1));
                        break;
                    case R.id.ivPicThree:
                        String[] s3 = dataBeanList.get(position).getFilePath().split(",");
                        for (int i = 0; i < s3.length; i++) {
                            list.add(s3[i]);
                        }
                        startActivity(new Intent(mContext, ShowFullImageActivity.class).putExtra("imgs", (Serializable) list).putExtra("position", 2));
                        break;
                    default:
                        break;
                }

            }
        });

        initClick();
        initObserve();
    }

    /**
     * Delivered on the main thread. Only the string "85001" resets to page 1 and reloads the list;
     * any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String messageEvent) {
        //刷新列表
        if (StringUtil.isEqual(messageEvent, "85001")) {
            page = 1;
            initAskListData();
        }
    }

    /**
     * Goes through getAnswerAsk so the result lands in answerAsk, whose observer replaces the
     * list.
     */
    private void initAskListData() {
        qaViewModel.getAnswerAsk(page, limit, columnCode);
    }

    /**
     * Goes through getAnswerAskMore so the result lands in answerAskMore, whose observer appends.
     */
    private void loadMoreAskListData() {
        qaViewModel.getAnswerAskMore(page, limit, columnCode);
    }

    private void initObserve() {
        // First-page observer. It hides the placeholders on every result, then replaces the list
        // only on a successful response with code "P00000" and a non-empty list. An empty list
        // leaves the current items in place.
        qaViewModel.answerAsk.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> result) {
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                mBinding.loadRecyclerView.setVisibility(View.GONE);
                if (result.getResponseStatus().isSuccess()) {
                    String json = result.getResult();
                    // A body without the text "code" skips all handling here except finishRefresh
                    // at the end.
                    if (json.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(json);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            AnswerAskBean bean = GsonHelper.getInstance().convert(result.getResult(), AnswerAskBean.class);
                            if (bean != null && bean.getData().getList() != null && !bean.getData().getList().isEmpty()) {
                                dataBeanList.clear();
                                dataBeanList.addAll(bean.getData().getList());
                                answerAskAdapter.notifyDataSetChanged();
                                // Load-more is enabled only when the total page count differs from
                                // the current page number. For example, pages 3 and pageNum 1
                                // enables it, and setNoMoreData(false) clears a no-more-data state
                                // left by an earlier load-more.
                                if (bean.getData().getPages() == bean.getData().getPageNum()) {
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                } else {
                                    mBinding.smartRefresh.setEnableLoadMore(true);
                                    mBinding.smartRefresh.setNoMoreData(false);
                                }
                            }
                        } else {
                            // A non-"P00000" code shows the server's msg and the page layout, and
                            // disables load-more.
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            showPageLayout();
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(result.getResponseStatus().getResponseMessage()));
                    showInterfaceErrorPageLayout();
                    mBinding.smartRefresh.setEnableLoadMore(false);
                }
                // Runs for every first-page result, so the refresh indicator always stops.
                mBinding.smartRefresh.finishRefresh();
            }
        });

        // Load-more observer. Unlike the first-page observer, it also requires the parsed bean's
        // code to be "P00000" before appending.
        qaViewModel.answerAskMore.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> result) {
                if (result.getResponseStatus().isSuccess()) {
                    String json = result.getResult();
                    if (json.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(json);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            AnswerAskBean bean = GsonHelper.getInstance().convert(result.getResult(), AnswerAskBean.class);
                            if (bean != null && "P00000".equals(bean.getCode())) {
                                if (bean.getData().getList() != null && !bean.getData().getList().isEmpty()) {
                                    dataBeanList.addAll(bean.getData().getList());
                                    answerAskAdapter.notifyDataSetChanged();
                                    // Reaching the last page, for example pageNum 3 of pages 3,
                                    // ends load-more with the no-more-data footer.
                                    if (bean.getData().getPages() == bean.getData().getPageNum()) {
                                        mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                    } else {
                                        mBinding.smartRefresh.finishLoadMore();
                                    }
                                } else {
                                    // An empty page stops the spinner and disables further
                                    // load-more.
                                    mBinding.smartRefresh.finishLoadMore();
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                }
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            mBinding.smartRefresh.setEnableLoadMore(false);
                            mBinding.smartRefresh.finishLoadMore();
                        }
                    }
                } else {
                    // A failed request shows the response message, disables load-more and stops
                    // the spinner.
                    ToastUtils.show(StringUtil.isEmptyConvert(result.getResponseStatus().getResponseMessage()));
                    mBinding.smartRefresh.setEnableLoadMore(false);
                    mBinding.smartRefresh.finishLoadMore();
                }
            }
        });
    }

    private void initClick() {
        // Opens the question-submission route with an empty id, tag 10 and columnCode "feedback",
        // whatever column this screen lists.
        mBinding.llOnline.setOnClickListener(v -> ARouter.getInstance().build("/hb_qa/submitQuestion_qa")
                .withString("id", "").withInt("tag", 10).withString("columnCode", "feedback").navigation());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies only to request 1001 after a row was tapped, and only while that position is
        // still inside the list, which a refresh may have shortened. It runs for any result code.
        if (requestCode == 1001 && readCountView != null && clickPosition < dataBeanList.size()) {
            // Adds one to the entry's visit count, for example 5 becomes 6. It updates the visible
            // TextView directly and the model, then rebinds the row from the model.
            int count = dataBeanList.get(clickPosition).getVisitation();
            TextView textView = readCountView.findViewById(R.id.tvCount);
            textView.setText(String.valueOf(count + 1));
            dataBeanList.get(clickPosition).setVisitation(count + 1);
            answerAskAdapter.notifyItemChanged(clickPosition);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check makes unregistering conditional, so onMessageEvent stops
        // receiving strings once the screen is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
