/*
 * Shows a paged list of posts fetched through PostViewModel: initData builds the RecyclerView over
 * the shared dateBeanList, shows a skeleton until the first reply, and wires pull-to-refresh and
 * load-more to page-numbered requests whose LiveData replies are handled in initObserve. Row and
 * comment taps open the detail screen for a result, and onActivityResult then either re-fetches
 * the tapped row's page to replace that one row or removes the row locally. Like taps change the
 * row at once and restart a one-second Timer; only when taps stop and the shown state differs from
 * the server state is the like request sent, with its reply applied through the shared pos field.
 * A posted EventBus string reloads page one.
 */
package com.caldanor.labor.qa.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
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
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.ShareUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.activity.ShowFullImageActivity;
import com.caldanor.labor.common.bean.NormalBean;
import com.caldanor.labor.qa.R;
import com.caldanor.labor.qa.activity.UserWorkersTeamActivity;
import com.caldanor.labor.qa.activity.UserWorkersTeamDetailsActivity;
import com.caldanor.labor.qa.adapter.MyWorkersTeamAdapter;
import com.caldanor.labor.qa.bean.MyWorkerListBean;
import com.caldanor.labor.qa.databinding.FragmentQaUserConsultationBinding;
import com.caldanor.labor.qa.viewmodel.PostViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//工友圈帖子列表
public class UserWorkersTeamFragment extends AppFragment<UserWorkersTeamActivity, FragmentQaUserConsultationBinding> {
    /**
     * Only a posted String equal to this value makes onMessageEvent reload the first page; any
     * other string on the bus is ignored.
     */
    private static final String EVEN_BUS_TYPE = "GYQRefresh";
    private RequestManager glide;
    /**
     * Backing list handed to MyWorkersTeamAdapter by reference, so each add, remove or replace
     * here must be followed by a notify call on the adapter. Indexes into it are adapter
     * positions.
     */
    private List<MyWorkerListBean.DataBean.ListBean> dateBeanList = new ArrayList<>();
    private MyWorkersTeamAdapter myWorkersTeamAdapter;
    /**
     * Row index that doFavor sends and that the giveLike observer updates when the reply arrives;
     * it is overwritten just before each doFavor call, so a reply is applied to whichever row was
     * sent last.
     */
    private int pos;

    private PostViewModel postViewModel;
    /**
     * Read from the fragment arguments under key "type" and passed unchanged with every list,
     * load-more and single-row refresh request.
     */
    private String type="";
    //加载页面
    private SkeletonScreen skeletonScreen;

    /**
     * Timer and task of the pending like submission; both are null when no submission is waiting.
     * The task body runs through runOnUiThread, so it shares these fields with favorClick on the
     * main thread.
     */
    private TimerTask timerTask;
    private Timer timer;
    /**
     * Number of timer ticks before submitting. The task is scheduled with zero delay and a
     * one-second period, so the first tick comes at once and the second about one second later:
     * the request goes out roughly one second after the last like tap.
     */
    private final static int CNT_VALUE = 2;
    private int cnt;
    private int favorTimerPos;//等待提交点赞的条目

    /**
     * Index of the last row opened in the detail screen; onActivityResult uses it to refresh or
     * remove that row, so it must be set before startAtyForResult.
     */
    private int clickPosition;
    private static final int CLICK_POSITION_VALUE = 10;
    private static final int REQUEST_CODE = 1000;

    /**
     * One-based page number; onRefresh and the EventBus event reset it to 1, onLoadMore increments
     * it before requesting.
     */
    private int page = 1;
    private final int limit = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qa_user_consultation;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The ViewModel is obtained here so it exists before initData issues the first request and
        // registers the observers.
        postViewModel = new ViewModelProvider(this).get(PostViewModel.class);
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    protected void initData() {
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        // Registered here and unregistered in onDestroy; onMessageEvent is delivered on the main
        // thread.
        EventBus.getDefault().register(this);

        glide = Glide.with(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        myWorkersTeamAdapter = new MyWorkersTeamAdapter(R.layout.fragment_work_space_news_item, dateBeanList, glide);
        mBinding.recyclerView.setAdapter(myWorkersTeamAdapter);

        //bind是为了显示骨架屏
        mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The skeleton placeholder stays until the workersList observer receives a reply, success
        // or not, and hides it together with loadRecyclerView.
        skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView).load(R.layout.skeleton_load_list_with_large_image).show();


        // Requests the current page, 1 at this point; the reply is handled by the workersList
        // observer that initObserve registers at the end of this method.
        initAskListData();
        //实现上下拉刷新和加载监听事件
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; load-more replies are appended to
                // dateBeanList rather than replacing it.
                page++;
                loadMoreAskListData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initAskListData();
            }
        });

        myWorkersTeamAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // 点击item时, 跳转到工友圈 帖子详情页面
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, Object> map = new HashMap<>();
                map.put("link", StringUtil.isEmptyConvert(dateBeanList.get(position).getShareUrl()));
                map.put("id", dateBeanList.get(position).getId());
                map.put("title", StringUtil.isEmptyConvert(dateBeanList.get(position).getQuestion()));
                map.put("postUserId", dateBeanList.get(position).getUserCode());
                if (!StringUtil.isEmpty(dateBeanList.get(position).getFilePath())) {
                    String picUrl = dateBeanList.get(position).getFilePath();
                    // split drops trailing empty strings, so a filePath made only of commas gives
                    // an empty array; otherwise the first comma-separated entry, e.g. "a.jpg" from
                    // "a.jpg,b.jpg", becomes the share image.
                    if (picUrl.split(",").length > 0) {
                        String shareUrl = picUrl.split(",")[0];
                        map.put("sharePicUrl", shareUrl);
                    }
                }
                clickPosition = position;

                // Request code 1001 is sent here; onActivityResult branches on the result code the
                // detail screen returns, not on this request code.
                startAtyForResult(com.caldanor.labor.qa.activity.UserWorkersTeamDetailsActivity.class, 1001, map);
            }
        });
        myWorkersTeamAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener(){
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> list = new ArrayList<>();
                // The share dialog is shown only to logged-in users; the WeChat friend choice
                // passes 0 and the moments choice passes 1 to startWeXinShare.
                if (view.getId() == R.id.rlShare) {
                    if (UserInfoManager.getLoginState(getContext())) {
                        ShareUtils.showShareDialog(
                                getContext(),
                                new ShareUtils.OnShareQqListener() {
                                    @Override
                                    public void onQq() {

                                    }
                                },
                                new ShareUtils.OnShareWeChatFriendListener() {
                                    @Override
                                    public void onWeChatFriend() {
                                        //分享帖子到微信好友
                                        startWeXinShare(position, 0);
                                    }
                                },
                                new ShareUtils.OnShareWeChatSpaceListener() {
                                    @Override
                                    public void onWeChatSpace() {
                                        //分享帖子到微信朋友圈
                                        startWeXinShare(position, 1);
                                    }
                                }
                        );
                    }
                } else if (view.getId() == R.id.llDiscuss) {
                    // 点击评论

                    if (Integer.parseInt(UserInfoManager.getCertLevel(getContext())) > 0){
                        // Reached only when the stored certification level parses to a value above
                        // 0; the same detail-screen parameters as a row tap are passed, so the
                        // result handling in onActivityResult applies to this row too.
                        Map<String, Object> map = new HashMap<>();

                        map.put("link", StringUtil.isEmptyConvert(dateBeanList.get(position).getShareUrl()));
                        map.put("id", dateBeanList.get(position).getId());
                        map.put("postUserId", dateBeanList.get(position).getUserCode());
                        map.put("title", StringUtil.isEmptyConvert(dateBeanList.get(position).getQuestion()));
                        if (!StringUtil.isEmpty(dateBeanList.get(position).getFilePath())) {
                            String picUrl = dateBeanList.get(position).getFilePath();
                            if (picUrl.split(",").length > 0) {
                                String shareUrl = picUrl.split(",")[0];
                                map.put("sharePicUrl", shareUrl);
                            }
                        }
                        clickPosition = position;

                        startAtyForResult(UserWorkersTeamDetailsActivity.class, 1001, map);
                    }else {
                        ToastUtils.show("您不是认证会员，无法评论！");
                    }


                } else if (view.getId() == R.id.llFavor) {
                    // A like needs both a network connection and a certification level above 0;
                    // otherwise only a toast is shown and no row state changes.
                    if(Utils.isNetworkAvailable(getContext())) {
                        if (Integer.parseInt(UserInfoManager.getCertLevel(getContext())) > 0) {
                            favorClick(view, position);

                        } else {
                            ToastUtils.show("您不是认证会员，无法点赞！");
                        }
                    }else{
                        ToastUtils.show("网络连接不可用，请稍后重试");

                    }
                } else if (view.getId() == R.id.ivPicOne || view.getId() == R.id.ivMessage) {

                    String picUrlMessage = dateBeanList.get(position).getFilePath();

                    // Every image URL of the post is passed to the viewer; the "position" extra
                    // picks which one opens first, 0, 1 or 2 depending on the tapped thumbnail,
                    // with ivMessage also opening at 0.
                    List<String> picUrlList = new ArrayList<>(Arrays.asList(picUrlMessage.split(",")));
                    for (int i = 0; i < picUrlList.size(); i++) {
                        list.add(picUrlList.get(i));
                    }
                    startActivity(new Intent(getContext(), ShowFullImageActivity.class)
                            .putExtra("imgs", (Serializable) list).putExtra("position", 0));

                } else if (view.getId() == R.id.ivPicTwo) {
                    String picUrlTwo = dateBeanList.get(position).getFilePath();

                    List<String> picUrlList = new ArrayList<>(Arrays.asList(picUrlTwo.split(",")));
                    for (int i = 0; i < picUrlList.size(); i++) {
                        list.add(picUrlList.get(i));
                    }
                    startActivity(new Intent(getContext(), ShowFullImageActivity.class)
                            .putExtra("imgs", (Serializable) list).putExtra("position", 1));

                } else if (view.getId() == R.id.ivPicThree) {
                    String picUrlThree = dateBeanList.get(position).getFilePath();

                    List<String> picUrlList = new ArrayList<>(Arrays.asList(picUrlThree.split(",")));
                    for (int i = 0; i < picUrlList.size(); i++) {
                        list.add(picUrlList.get(i));
                    }
                    startActivity(new Intent(getContext(), ShowFullImageActivity.class)
                            .putExtra("imgs", (Serializable) list).putExtra("position", 2));
                }

            }
        });
        initClick();

        initObserve();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // Only the matching event string triggers a reload from page 1, which replaces the whole
        // list when the reply arrives.
        if (StringUtil.isEqual(event, EVEN_BUS_TYPE)) {
            //收到刷新事件，重新加载第一页
            page = 1;
            initAskListData();
        }
    }

    private void initClick() {
    }

    private void initAskListData() {
        // Load-more is re-enabled before each first-page request because an earlier last-page or
        // empty reply may have turned it off.
        mBinding.smartRefresh.setEnableLoadMore(true);
        postViewModel.getWorkersList(page,limit,type);
    }

    private void loadMoreAskListData() {
        postViewModel.getWorkersMoreList(page,limit,type);
    }

    private void initObserve() {
        // Handles first-page replies: on code P00000 with rows it replaces dateBeanList and seeds
        // each row's like baseline. Reply text without "code" leaves the list as it is.
        // finishRefresh runs after every branch so the pull indicator always stops.
        postViewModel.workersList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> bean) {
                if (skeletonScreen != null) {
                    //骨架屏
                    skeletonScreen.hide();
                }
                //骨架屏隐藏
                mBinding.loadRecyclerView.setVisibility(View.GONE);

                if (bean.getResponseStatus().isSuccess()) {
                    String result = bean.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonobject = JSONObject.parseObject(result);
                        String code = jsonobject.getString("code");

                        if (StringUtil.isEqual(code, "P00000")) {
                            MyWorkerListBean askBean = GsonHelper.getInstance().convert(result, MyWorkerListBean.class);
                            if (askBean != null && askBean.getData().getList() != null && !askBean.getData().getList().isEmpty()) {

                                dateBeanList.clear();
                                dateBeanList.addAll(askBean.getData().getList());
                                //设置点赞状态
                                for (int i = 0; i < dateBeanList.size(); i++) {
                                    // defaultFavor holds the last state known to the server and
                                    // praiseStatus the shown state; the like timer sends a request
                                    // only when the two differ.
                                    dateBeanList.get(i).setDefaultFavor(dateBeanList.get(i).getPraiseStatus());
                                }

                                myWorkersTeamAdapter.notifyDataSetChanged();

                                // pages equal to pageNum means this was the last page, e.g. pages
                                // 1 and pageNum 1 for a short feed, so load-more is turned off;
                                // otherwise it is enabled and its no-more-data flag cleared.
                                if (askBean.getData().getPages() == askBean.getData().getPageNum()){
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                } else {
                                    mBinding.smartRefresh.setEnableLoadMore(true);
                                    mBinding.smartRefresh.setNoMoreData(false);
                                }
                            } else {
                                //布局显示“暂无帖子”
                                showPageLayout(R.id.mainPage, 0, R.drawable.icon_empty_tips, "暂无帖子", null);
                                mBinding.smartRefresh.setEnableLoadMore(false);
                            }

                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonobject.getString("msg")));
                            //布局显示“暂无帖子”
                            showPageLayout(R.id.mainPage, 0, R.drawable.icon_empty_tips, "暂无帖子", null);
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }

                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(bean.getResponseStatus().getResponseMessage()));
                    //布局显示“接口异常”
                    showInterfaceErrorPageLayout();
                    mBinding.smartRefresh.setEnableLoadMore(false);
                }

                mBinding.smartRefresh.finishRefresh();
            }
        });

        // Handles load-more replies by appending rows, again copying praiseStatus into
        // defaultFavor. Every branch except reply text without "code" ends the load-more footer;
        // an empty page turns load-more off without touching the list.
        postViewModel.workersMoreList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> bean) {
                if (bean.getResponseStatus().isSuccess()) {
                    String result = bean.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonobject = JSONObject.parseObject(result);
                        String code = jsonobject.getString("code");

                        if (StringUtil.isEqual(code, "P00000")) {

                            MyWorkerListBean askBean = GsonHelper.getInstance().convert(result, MyWorkerListBean.class);
                            if (askBean != null) {
                                if (askBean.getData().getList() != null && !askBean.getData().getList().isEmpty()) {

                                    List<MyWorkerListBean.DataBean.ListBean> my = askBean.getData().getList();
                                    for (int i = 0; i < my.size(); i++) {
                                        my.get(i).setDefaultFavor(my.get(i).getPraiseStatus());
                                    }
                                    dateBeanList.addAll(askBean.getData().getList());
                                    myWorkersTeamAdapter.notifyDataSetChanged();
                                    if (askBean.getData().getPages() == askBean.getData().getPageNum()){
                                        mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                    } else {
                                        mBinding.smartRefresh.finishLoadMore();
                                    }
                                } else {
                                    mBinding.smartRefresh.finishLoadMore();
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                }
                            } else {
                                //布局显示“暂无帖子”
                                showPageLayout(R.id.mainPage, 0, R.drawable.icon_empty_tips, "暂无帖子", null);
                                mBinding.smartRefresh.setEnableLoadMore(false);
                                mBinding.smartRefresh.finishLoadMore();
                            }

                        } else {
                            //布局显示“暂无帖子”
                            showPageLayout(R.id.mainPage, 0, R.drawable.icon_empty_tips, "暂无帖子", null);
                            mBinding.smartRefresh.setEnableLoadMore(false);
                            mBinding.smartRefresh.finishLoadMore();
                        }

                    }
                } else {
                    //布局显示“接口异常”
                    showInterfaceErrorPageLayout();
                    mBinding.smartRefresh.setEnableLoadMore(false);
                    mBinding.smartRefresh.finishLoadMore();
                }
            }
        });

        // Handles the like reply for row pos. On success defaultFavor is set to the current
        // praiseStatus, 1 or 0, so the server baseline matches what is shown and a later timer
        // tick sends nothing for this row.
        postViewModel.giveLike.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> bean) {
                if (bean.getResponseStatus().isSuccess()) {
                    String resultData = bean.getResult();
                    if (resultData.contains("code")) {
                        JSONObject jsonobject = JSONObject.parseObject(resultData);
                        String code = jsonobject.getString("code");

                        if (StringUtil.isEqual(code, "P00000")) {

                            NormalBean addFavorBean =
                                    GsonHelper.getInstance().convert(resultData, NormalBean.class);
                            // 数据成功，点赞成功
                            if (addFavorBean != null) {
                                if (dateBeanList.get(pos).getPraiseStatus() > 0) {
                                    dateBeanList.get(pos).setDefaultFavor(1);
                                    ToastUtils.show("点赞成功");
                                } else {
                                    dateBeanList.get(pos).setDefaultFavor(0);
                                    ToastUtils.show("取消赞成功");
                                }
                            }
                        } else {
                            ToastUtils.show("操作失败");
                        }
                    }
                } else {
                    ToastUtils.show(bean.getResponseStatus().getResponseMessage());
                }
            }
        });
        //刷新单个帖子
        postViewModel.workersRefresh.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> bean) {
                if (bean.getResponseStatus().isSuccess()) {
                    String resultData = bean.getResult();
                    if (resultData.contains("code")) {
                        JSONObject jsonobject = JSONObject.parseObject(resultData);
                        String code = jsonobject.getString("code");

                        if (StringUtil.isEqual(code, "P00000")) {
                            MyWorkerListBean askBean =
                                    GsonHelper.getInstance().convert(resultData, MyWorkerListBean.class);
                            if (askBean != null && askBean.getData().getList() != null && !askBean.getData().getList().isEmpty()) {
                                // The row was fetched by re-requesting its page, so its index
                                // within that page is clickPosition % 10: for clickPosition 23 the
                                // reply is page 3 and its entry 3 replaces dateBeanList[23], with
                                // only that row redrawn. A shorter page changes nothing.
                                if (askBean.getData().getList().size() > (clickPosition % 10)) {
                                    MyWorkerListBean.DataBean.ListBean ask = askBean.getData().getList().get(clickPosition % 10);
                                    dateBeanList.remove(clickPosition);
                                    dateBeanList.add(clickPosition, ask);

                                    myWorkersTeamAdapter.notifyItemChanged(clickPosition);
                                }
                            } else {
                                //布局显示“暂无帖子”
                                showPageLayout(R.id.mainPage, 0, R.drawable.icon_empty_tips, "暂无帖子", null);
                            }
                        } else {
                            ToastUtils.show(jsonobject.getString("msg"));
                        }
                    }
                }  else {
                    //布局显示“接口异常”
                    showInterfaceErrorPageLayout();
                }
            }
        });
    }

    // 进行点赞逻辑：连续点击时延迟提交，只在最终状态与服务器状态不同时调用接口
    private void favorClick(View view, final int position) {
        // A like still waiting on another row is sent now, before this row's wait replaces it.
        if (timer != null && favorTimerPos != position && favorTimerPos < dateBeanList.size()
                && dateBeanList.get(favorTimerPos).getDefaultFavor() != dateBeanList.get(favorTimerPos).getPraiseStatus()) {
            pos = favorTimerPos;
            doFavor();
        }
        // From here the timer belongs to this row: position is captured by the new task below, and
        // favorTimerPos lets a later tap on another row detect a pending submission.
        favorTimerPos = position;
        ImageView ImgFavor = view.findViewById(R.id.ivFavor);
        TextView FavorCount = view.findViewById(R.id.tvFavorCount);

        // The row toggles locally at once: praiseStatus flips between 0 and 1 and the count moves
        // by one but never below 0, e.g. a count of 0 on a liked row stays 0 when unliked.
        if (dateBeanList.get(position).getPraiseStatus() == 0) {
            ImgFavor.setImageResource(R.drawable.icon_favor_checked);
            dateBeanList.get(position).setPraiseStatus(1);
            int temp = dateBeanList.get(position).getPraisePoints() + 1;

            FavorCount.setText(String.valueOf(temp));
            dateBeanList.get(position).setPraisePoints(temp);

        } else {
            ImgFavor.setImageResource(R.drawable.icon_favor_uncheck);
            dateBeanList.get(position).setPraiseStatus(0);
            int temp = dateBeanList.get(position).getPraisePoints() - 1;
            if (temp < 0) {
                FavorCount.setText(String.valueOf(0));
                dateBeanList.get(position).setPraisePoints(0);
            } else {
                FavorCount.setText(String.valueOf(temp));
                dateBeanList.get(position).setPraisePoints(temp);
            }
        }
        // The first branch runs when no submission is pending; the else branch cancels a pending
        // one and starts afresh, so repeated taps keep pushing the submission back by about a
        // second.
        if (timer == null && timerTask == null && cnt == 0) {
            //第一次点击
            cnt = 0;
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            cnt++;
                            if (cnt >= CNT_VALUE) {
                                // 取消定时器
                                cnt = 0;
                                timerTask.cancel();
                                timer.cancel();
                                timer = null;
                                timerTask = null;

                                //调用点赞接口，进行点赞逻辑
                                if (dateBeanList.get(position).getDefaultFavor() == dateBeanList.get(position).getPraiseStatus()) {

                                } else {
                                    // Sent only when the final shown state differs from the server
                                    // baseline: liking then unliking within the wait sends
                                    // nothing.
                                    pos = position;
                                    doFavor();
                                }
                            }
                        }
                    });
                }
            };
            // Zero delay and a 1000 ms period; the task cancels itself and clears both fields
            // after CNT_VALUE ticks, which makes the first branch above reachable again.
            timer.schedule(timerTask, 0, 1 * 1000);

        } else {
            // 进入到这里,要么定时器生效中，要么定时器刚到时间结束，都要对这两个定时器进行删除操作
            if (timerTask != null) {
                timerTask.cancel();
            }
            if (timer != null) {
                timer.cancel();
            }

            timer = null;
            timerTask = null;
            cnt = 0;
            // 取消后，重新开启定时器
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            cnt++;
                            if (cnt >= CNT_VALUE) {
                                // 取消定时器
                                cnt = 0;
                                timerTask.cancel();
                                timer.cancel();

                                timer = null;
                                timerTask = null;

                                //调用点赞接口，进行点赞逻辑
                                if (dateBeanList.get(position).getDefaultFavor() == dateBeanList.get(position).getPraiseStatus()) {

                                } else {
                                    pos = position;
                                    doFavor();
                                }

                            }
                        }
                    });
                }
            };

            timer.schedule(timerTask, 0, 1 * 1000);
        }
    }

    // 请求点赞接口
    private void doFavor() {
        // The third argument is 1 when the row is liked and 0 otherwise; praiseStatus is read when
        // the request is made, not when the tap happened.
        postViewModel.getGiveLike("posts", dateBeanList.get(pos).getId(),
                dateBeanList.get(pos).getPraiseStatus() != 1 ? 0 : 1);
    }

    private void startWeXinShare(int position, int wxShare) {
        String question = StringUtil.isEmptyConvert(dateBeanList.get(position).getQuestion());
        // Questions longer than 50 characters are cut to their first 50, e.g. an 80-character
        // question yields characters 0 to 49; shorter ones are used whole.
        String title = question.length() > 50 ? question.substring(0, 50) : question;
        //判断是不是为空
        if (!StringUtil.isEmpty(dateBeanList.get(position).getFilePath())) {
            String picUrl = dateBeanList.get(position).getFilePath();
            // The first comma-separated image becomes the thumbnail; with no image entry the
            // launcher icon resource is sent instead.
            if (picUrl.split(",").length > 0) {
                String shareUrl = picUrl.split(",")[0];
                ShareUtils.sharePageToWx(
                        getContext(),
                        StringUtil.isEmptyConvert(dateBeanList.get(position).getShareUrl()),
                        title,
                        "工友圈",
                        shareUrl,
                        wxShare);
            } else {
                ShareUtils.sharePageToWx(
                        getContext(),
                        StringUtil.isEmptyConvert(dateBeanList.get(position).getShareUrl()),
                        title,
                        "工友圈",
                        R.drawable.ic_launcher,
                        wxShare);
            }

        } else {
            ShareUtils.sharePageToWx(
                    getContext(),
                    StringUtil.isEmptyConvert(dateBeanList.get(position).getShareUrl()),
                    title,
                    "工友圈",
                    R.drawable.ic_launcher,
                    wxShare);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The detail screen's result code chooses the action: 1000 re-fetches the clicked row,
        // 1001 removes it locally without reloading the page.
        if (resultCode == REQUEST_CODE) {  //刷新点击的条目
            refreshDataItem();
        } else if (resultCode == 1001) {  // 删除当前的item,不刷新整个页面

            // Removal shifts every later row up by one, so the whole adapter is notified rather
            // than a single item.
            dateBeanList.remove(clickPosition);
            myWorkersTeamAdapter.notifyDataSetChanged();

        }
    }

    //重新请求点击条目所在的页，用于刷新该条目
    private void refreshDataItem() {
        mBinding.smartRefresh.setEnableLoadMore(true);
        // Page of the clicked row from its index: clickPosition 23 with limit 10 gives page 23 /
        // 10 + 1 = 3.
        postViewModel.getWorkersRefresh(clickPosition / limit + 1, limit,type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops any pending tick from running after the fragment is destroyed; cnt
        // returns to the idle value favorClick checks.
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        timerTask = null;
        cnt = 0;
        // isRegistered keeps unregister from being called when registration in initData never took
        // place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
