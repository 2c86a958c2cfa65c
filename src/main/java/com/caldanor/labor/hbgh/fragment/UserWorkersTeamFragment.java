/*
 * Shows a paged list of posts that loads its pages through PostViewModel and keeps the rows in one
 * list that it shares with the adapter. initData reads the arguments, builds the adapter and the
 * skeleton placeholder, and sends the first page request. It then wires pull-to-refresh and
 * load-more, row and child clicks, and the LiveData observers. The replies arrive through four
 * LiveData streams: workersList replaces the rows, workersMoreList appends rows, giveLike confirms
 * a like, and workersRefresh replaces one row. clickPosition ties a row click to the later
 * onActivityResult. favorPending ties each like request to its reply. The EventBus subscription
 * lasts from initData to onDestroy.
 */
package com.caldanor.labor.hbgh.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.activity.UserWorkersTeamActivity;
import com.caldanor.labor.hbgh.activity.UserWorkersTeamDetailsActivity;
import com.caldanor.labor.hbgh.adapter.MyWorkersTeamAdapter;
import com.caldanor.labor.hbgh.databinding.FragmentUserConsultationBinding;
import com.caldanor.labor.qa.bean.MyWorkerListBean;
import com.caldanor.labor.qa.viewmodel.PostViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The generic arguments give the host activity type and the data-binding class for
 * fragment_user_consultation, which is exposed as mBinding.
 */
public class UserWorkersTeamFragment extends AppFragment<UserWorkersTeamActivity, FragmentUserConsultationBinding> {
    private static final String EVEN_BUS_TYPE = "GYQRefresh";

    /**
     * Created in onAttach, before any request or observer uses it.
     */
    private PostViewModel postViewModel;
    /**
     * The 1-based page number sent with list requests. Refresh and the reload event reset it to 1,
     * and each load-more increments it before the request goes out.
     */
    private int page = 1;
    /**
     * The page size for every list request. It also maps a row index to its page and its index
     * within that page in refreshDataItem and the workersRefresh observer.
     */
    private final int limit = 10;
    /**
     * The adapter is built on this same list object, so the code changes it in place with clear,
     * add and remove, then calls a notify method. Assigning a new list here would leave the
     * adapter showing the old rows.
     */
    private List<MyWorkerListBean.DataBean.ListBean> dateBeanList = new ArrayList<>();
    private RequestManager glide;
    private MyWorkersTeamAdapter myWorkersTeamAdapter;

    private String type = "";

    /**
     * A placeholder shown over loadRecyclerView until the first workersList reply arrives.
     */
    private SkeletonScreen skeletonScreen;
    private int pos;//点赞的条目
    /**
     * Rows with a like request in flight, in the order the requests were sent.
     */
    private final List<MyWorkerListBean.DataBean.ListBean> favorPending = new ArrayList<>();
    /**
     * Read from the arguments and sent with first-page and load-more requests. It stays false when
     * there are no arguments.
     */
    private boolean isHot;
    /**
     * Android recreates fragments through a public no-argument constructor, so type and isHot
     * arrive through the arguments Bundle instead of here.
     */
    public UserWorkersTeamFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_consultation;
    }

    private void initClick() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The ViewModel is scoped to this fragment, so its LiveData streams and pending requests
        // belong to this fragment instance.
        postViewModel = new ViewModelProvider(this).get(PostViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // Bundle.getString returns null when the key is absent, so the "" default holds only
            // when there are no arguments at all.
            type = getArguments().getString("type");
            isHot = getArguments().getBoolean("isHot");
        }
        // Paired with the conditional unregister in onDestroy.
        EventBus.getDefault().register(this);
        glide = Glide.with(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        myWorkersTeamAdapter = new MyWorkersTeamAdapter(R.layout.adapter_worker_team_item, dateBeanList, glide, new MyWorkersTeamAdapter.OnImageClick() {
            @Override
            public void onImageClick(int itemPos, int imgPos) {//点击图片
                List<String> list = new ArrayList<>();
                // filePath holds comma-separated image URLs, and imgPos indexes into them. For
                // "a.jpg,b.jpg" with imgPos 1, the viewer opens with the full list at b.jpg. The
                // ArrayList is passed as a Serializable extra.
                String[] ss = dateBeanList.get(itemPos).getFilePath().split(",");
                for (int i = 0; i < ss.length; i++) {
                    list.add(ss[i]);
                }
                startActivity(new Intent(getContext(), ShowFullImageActivity.class)
                        .putExtra("imgs", (Serializable) list)
                        .putExtra("position", imgPos));
            }
        });
        mBinding.recyclerView.setAdapter(myWorkersTeamAdapter);
        mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Shown before the first request. The workersList observer hides it whatever the outcome.
        skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView)
                .load(R.layout.skeleton_load_list_with_large_image)
                .show();
        // Requests page 1. The reply is handled by the workersList observer registered in
        // initObserve below.
        initAskListData();
        initClick();
        //刷新&加载监听
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request, so the workersMoreList observer
                // appends page N+1 after N rows.
                page++;
                loadMoreAskListData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Starting again from page 1 makes the workersList observer replace every row
                // instead of appending.
                page = 1;
                initAskListData();
            }
        });
        //item点击事件
        myWorkersTeamAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds the extras for the details screen. sharePicUrl is the first entry of
                // filePath, so "x.jpg,y.jpg" gives "x.jpg", and it is omitted when filePath is
                // empty.
                Map<String, Object> map = new HashMap<>();
                map.put("link", StringUtil.isEmptyConvert(dateBeanList.get(position).getShareUrl()));
                map.put("id", dateBeanList.get(position).getId());
                map.put("title", StringUtil.isEmptyConvert(dateBeanList.get(position).getQuestion()));
                map.put("postUserId", dateBeanList.get(position).getUserCode());
                if (!StringUtil.isEmpty(dateBeanList.get(position).getFilePath())) {
                    String filePath = dateBeanList.get(position).getFilePath();
                    if (filePath.split(",").length>0){
                        map.put("sharePicUrl", filePath.split(",")[0]);
                    }
                }
                // Remembered so that onActivityResult can refresh or remove this row when the
                // details screen returns.
                clickPosition = position;
                startAtyForResult(UserWorkersTeamDetailsActivity.class, 1001, map);
            }
        });
        //子控件点击
        myWorkersTeamAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.rlShare) {
                    // Sharing only opens when the user is logged in. Otherwise the tap does
                    // nothing.
                    if (UserInfoManager.getLoginState(getContext())) {
                        ShareUtils.showShareDialog(getContext(), new ShareUtils.OnShareQqListener() {
                            @Override
                            public void onQq() {
                            }
                        }, new ShareUtils.OnShareWeChatFriendListener() {
                            @Override
                            public void onWeChatFriend() {
                                // The friend listener passes 0 as the wxShare argument, and the
                                // space listener below passes 1.
                                startWeXinShare(position, 0);

                            }
                        }, new ShareUtils.OnShareWeChatSpaceListener() {
                            @Override
                            public void onWeChatSpace() {
                                startWeXinShare(position, 1);
                            }
                        });
                    }

                } else if (view.getId() == R.id.llDiscuss) {
                    // Commenting requires a cert level above 0. parseInt throws
                    // NumberFormatException if the stored level is not a decimal integer. On
                    // success it opens the same details screen, with the same extras, as a row
                    // click.
                    if (Integer.parseInt(UserInfoManager.getCertLevel(getContext())) > 0) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("link", StringUtil.isEmptyConvert(dateBeanList.get(position).getShareUrl()));
                        map.put("id", dateBeanList.get(position).getId());
                        map.put("postUserId", dateBeanList.get(position).getUserCode());
                        map.put("title", StringUtil.isEmptyConvert(dateBeanList.get(position).getQuestion()));
                        if (!StringUtil.isEmpty(dateBeanList.get(position).getFilePath())) {
                            String filePath = dateBeanList.get(position).getFilePath();
                            if (filePath.split(",").length>0){
                                map.put("sharePicUrl",filePath.split(",")[0] );
                            }
                        }
                        clickPosition = position;
                        startAtyForResult(UserWorkersTeamDetailsActivity.class, 1001, map);
                    } else {
                        ToastUtils.show("您不是认证会员，无法评论！");
                    }

                } else if (view.getId() == R.id.llFavor) {//点赞
                    // Network availability is checked first, then the cert level. Only when both
                    // pass is the like toggled.
                    if (Utils.isNetworkAvailable(getContext())) {
                        if (Integer.parseInt(UserInfoManager.getCertLevel(getContext())) > 0) {
                            favorClick(view, position);
                        } else {
                            ToastUtils.show("您不是认证会员，无法点赞！");
                        }

                    } else {
                        ToastUtils.show("网络连接不可用，请稍后重试");
                    }
                }

            }
        });

        initObserve();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String type) {
        // Only the event string "85002" reloads the list. Any other String posted on the bus is
        // ignored.
        if (StringUtil.isEqual(type, "85002")) {
            page = 1;
            initAskListData();
        }
    }

    private void initAskListData() {
        // Re-enables load-more before every first-page request, because earlier empty, failed or
        // last-page replies disable it.
        mBinding.smartRefresh.setEnableLoadMore(true);//刷新时启用上拉加载
        postViewModel.getWorkersListHot(page, limit, type,isHot);
    }

    private void loadMoreAskListData() {
        // The reply is handled by the workersMoreList observer, which appends to dateBeanList.
        postViewModel.getWorkersMoreListHot(page, limit, type,isHot);
    }

    private void initObserve() {
        //工友圈初始列表
        postViewModel.workersList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> bean) {
                // Runs on every reply, success or failure, so the placeholder never stays up after
                // the first response.
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                mBinding.loadRecyclerView.setVisibility(View.GONE);
                if (bean.getResponseStatus().isSuccess()) {
                    String result = bean.getResult();
                    // A body without "code" skips all handling, but finishRefresh at the end still
                    // stops the pull animation.
                    if (result.contains("code")) {
                        JSONObject object = JSONObject.parseObject(result);
                        String code = object.getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            MyWorkerListBean bean1 = GsonHelper.getInstance().convert(result, MyWorkerListBean.class);
                            // Only a non-empty list replaces the rows. Each row's defaultFavor is
                            // copied from praiseStatus, which makes the server state the baseline
                            // that favorClick compares against.
                            if (bean1 != null && bean1.getData().getList() != null && !bean1.getData().getList().isEmpty()) {
                                dateBeanList.clear();
                                dateBeanList.addAll(bean1.getData().getList());
                                for (int i = 0; i < dateBeanList.size(); i++) {
                                    dateBeanList.get(i).setDefaultFavor(dateBeanList.get(i).getPraiseStatus());
                                }
                                myWorkersTeamAdapter.notifyDataSetChanged();
                                // pages equal to pageNum means this is the last page. For example,
                                // pages 1 and pageNum 1 turns load-more off right after the first
                                // load.
                                if (bean1.getData().getPages() == bean1.getData().getPageNum()) {//设置底部为没有更多数据了
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                } else {
                                    mBinding.smartRefresh.setEnableLoadMore(true);
                                    mBinding.smartRefresh.setNoMoreData(false);
                                }
                            } else {
                                // An empty list shows the empty layout and leaves the old
                                // dateBeanList untouched.
                                showPageLayout(R.id.mainPage, 0, R.drawable.icon_empty_tips, "暂无帖子",null);
                                mBinding.smartRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(object.getString("msg")));
                            showPageLayout(R.id.mainPage, 0, R.drawable.icon_empty_tips, "暂无帖子",null);
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                    }

                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(bean.getResponseStatus().getResponseMessage()));
                    showInterfaceErrorPageLayout();
                    mBinding.smartRefresh.setEnableLoadMore(false);
                }
                // Reached in every branch, so the refresh header always finishes.
                mBinding.smartRefresh.finishRefresh();
            }
        });
        //工友圈第2页后列表
        postViewModel.workersMoreList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> bean) {
                // Appends the next page. On success it ends the footer with finishLoadMore, or
                // with finishLoadMoreWithNoMoreData on the last page.
                if (bean.getResponseStatus().isSuccess()) {
                    String result = bean.getResult();
                    if (result.contains("code")) {
                        JSONObject object = JSONObject.parseObject(result);
                        String code = object.getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            MyWorkerListBean bean1 = GsonHelper.getInstance().convert(result, MyWorkerListBean.class);
                            if (bean1 != null) {
                                if (bean1.getData().getList() != null && !bean1.getData().getList().isEmpty()) {
                                    List<MyWorkerListBean.DataBean.ListBean> list = bean1.getData().getList();
                                    for (int i = 0; i < list.size(); i++) {
                                        // Sets the like baseline on the new rows before they join
                                        // the shared list, for the same reason as in the
                                        // first-page observer.
                                        list.get(i).setDefaultFavor(list.get(i).getPraiseStatus());
                                    }
                                    dateBeanList.addAll(bean1.getData().getList());
                                    myWorkersTeamAdapter.notifyDataSetChanged();
                                    // For example, with pages 3, the reply for page 3 shows the
                                    // no-more footer. A later first-page reply that is not the
                                    // last page clears it with setNoMoreData(false).
                                    if (bean1.getData().getPages() == bean1.getData().getPageNum()) {//设置底部为没有更多数据了
                                        mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                    } else {
                                        mBinding.smartRefresh.finishLoadMore();
                                    }
                                } else {
                                    // An empty page ends loading and turns load-more off until the
                                    // next refresh re-enables it.
                                    mBinding.smartRefresh.finishLoadMore();
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                }
                            } else {
                                showPageLayout(R.id.mainPage, 0, R.drawable.icon_empty_tips, "暂无帖子",null);
                                mBinding.smartRefresh.setEnableLoadMore(false);
                                mBinding.smartRefresh.finishLoadMore();
                            }
                        } else {
                            showPageLayout(R.id.mainPage, 0, R.drawable.icon_empty_tips, "暂无帖子",null);
                            mBinding.smartRefresh.setEnableLoadMore(false);
                            mBinding.smartRefresh.finishLoadMore();
                        }
                    }

                } else {
                    // The page counter has already been incremented, so the next refresh resets it
                    // to 1.
                    showInterfaceErrorPageLayout();
                    mBinding.smartRefresh.setEnableLoadMore(false);
                    mBinding.smartRefresh.finishLoadMore();
                }
            }
        });

        //点赞
        postViewModel.giveLike.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> bean) {
                // The oldest pending row is dequeued before the status is checked, so failed
                // replies also consume their entry and later replies stay matched to later
                // requests.
                MyWorkerListBean.DataBean.ListBean likeItem = favorPending.isEmpty() ? null : favorPending.remove(0);
                if (bean.getResponseStatus().isSuccess()) {
                    String result = bean.getResult();
                    if (result.contains("code")) {
                        JSONObject object = JSONObject.parseObject(result);
                        String code = object.getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            NormalBean normalBean = GsonHelper.getInstance().convert(result, NormalBean.class);
                            if (normalBean != null && likeItem != null) {
                                // praiseStatus was already toggled in favorClick. On success
                                // defaultFavor is synced to it, so the next tap is compared
                                // against the confirmed state. Each reply is matched to the
                                // oldest pending row.
                                if (likeItem.getPraiseStatus() > 0) {
                                    likeItem.setDefaultFavor(1);
                                    ToastUtils.show("点赞成功");
                                } else {
                                    likeItem.setDefaultFavor(0);
                                    ToastUtils.show("取消赞成功");
                                }
                            }

                        } else {
                            // defaultFavor stays unchanged while praiseStatus keeps the toggled
                            // value. For example, with defaultFavor 0, a tap sets praiseStatus to
                            // 1 and sends a request. If that request fails, the next tap sets
                            // praiseStatus back to 0, which equals defaultFavor, so no request is
                            // sent.
                            ToastUtils.show("操作失败");
                        }
                    }

                } else {
                    ToastUtils.show(bean.getResponseStatus().getResponseMessage());
                }
            }
        });
        //是会带回来之后刷新单条数据
        postViewModel.workersRefresh.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> bean) {
                // Replaces the single row the user opened, using the page fetched by
                // refreshDataItem.
                if (bean.getResponseStatus().isSuccess()) {
                    String result = bean.getResult();
                    if (result.contains("code")) {
                        JSONObject object = JSONObject.parseObject(result);
                        String code = object.getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            MyWorkerListBean bean1 = GsonHelper.getInstance().convert(result, MyWorkerListBean.class);
                            if (bean1 != null && bean1.getData().getList() != null && !bean1.getData().getList().isEmpty()) {
                                // Picks the refreshed post at index clickPosition % limit of the
                                // page holding clickPosition. With limit 10 and clickPosition 23 that is
                                // index 3. It is applied only when the returned page is long
                                // enough.
                                if (bean1.getData().getList().size() > clickPosition % limit) {
                                    MyWorkerListBean.DataBean.ListBean listBean = bean1.getData().getList().get(clickPosition % limit);
                                    // A remove followed by an add at the same index keeps the
                                    // other rows in place. notifyItemChanged then redraws only
                                    // that row.
                                    dateBeanList.remove(clickPosition);
                                    dateBeanList.add(clickPosition,listBean);
                                    myWorkersTeamAdapter.notifyItemChanged(clickPosition);
                                }
                            } else {
                                // An empty page shows the empty layout over the list.
                                showPageLayout(R.id.mainPage, 0, R.drawable.icon_empty_tips, "暂无帖子",null);
                            }
                        } else {
                            // Unlike the other observers, the msg is shown without the
                            // isEmptyConvert wrapper.
                            ToastUtils.show(object.getString("msg"));
                        }
                    }

                } else {
                    // A failed transport reply shows the error layout. The rows themselves are not
                    // touched.
                    showInterfaceErrorPageLayout();
                }
            }
        });
    }

    /**
     * Toggles the like at once in the model and the clicked views, then sends a request only when
     * the new state differs from the confirmed defaultFavor. The view is the tapped llFavor child,
     * so findViewById finds the icon and count inside that row. For example, with defaultFavor 1,
     * one tap sets praiseStatus to 0 and sends an unlike request. A second tap before the reply
     * sets praiseStatus back to 1 and sends nothing.
     */
    private void favorClick(View view, int position) {
        ImageView ivFavor = view.findViewById(R.id.ivFavor);
        TextView tvFavorCount = view.findViewById(R.id.tvFavorCount);
        // Only 0 counts as not liked. Any other status value takes the unlike branch.
        if (dateBeanList.get(position).getPraiseStatus() == 0) {
            ivFavor.setImageResource(R.drawable.icon_favor_checked);
            dateBeanList.get(position).setPraiseStatus(1);
            int favorCount = dateBeanList.get(position).getPraisePoints() + 1;
            tvFavorCount.setText(String.valueOf(favorCount));
            dateBeanList.get(position).setPraisePoints(favorCount);
        } else {
            ivFavor.setImageResource(R.drawable.icon_favor_uncheck);
            dateBeanList.get(position).setPraiseStatus(0);
            int favorCount = dateBeanList.get(position).getPraisePoints() - 1;
            // The count is floored at 0. For example, 0 likes with status 1 shows and stores 0,
            // not -1.
            if (favorCount < 0) {
                tvFavorCount.setText(String.valueOf(0));
                dateBeanList.get(position).setPraisePoints(0);
            } else {
                tvFavorCount.setText(String.valueOf(favorCount));
                dateBeanList.get(position).setPraisePoints(favorCount);
            }

        }
        // pos is set just before doFavor, which reads it. The row is queued so the giveLike
        // observer can update this exact row even if the list changes before the reply arrives.
        if (dateBeanList.get(position).getDefaultFavor() != dateBeanList.get(position).getPraiseStatus()) {
            pos = position;
            favorPending.add(dateBeanList.get(position));
            doFavor();

        }

    }

    private void doFavor() {
        // Sends the post id with 1 to like or 0 to unlike, under the "posts" type. The reply
        // arrives through the giveLike LiveData.
        postViewModel.getGiveLike("posts",dateBeanList.get(pos).getId(), dateBeanList.get(pos).getPraiseStatus() == 1 ? 1 : 0);
    }

    private void startWeXinShare(int position, int wxShare) {
        String question = StringUtil.isEmptyConvert(dateBeanList.get(position).getQuestion());
        // Titles are cut to the first 50 characters. An 80-character question shares its first 50,
        // and a null question becomes the isEmptyConvert result.
        String title = question.length() > 50 ? question.substring(0, 50) : question;
        // The share image is the first filePath URL. When filePath is empty, the launcher icon is
        // used instead.
        if (!StringUtil.isEmpty(dateBeanList.get(position).getFilePath())) {
            String filePath = dateBeanList.get(position).getFilePath();
            if (filePath.split(",").length>0){
                String s = filePath.split(",")[0];
                ShareUtils.sharePageToWx(getContext(), StringUtil.isEmptyConvert(dateBeanList.get(position).getShareUrl())
                        , title, "工友圈", s, wxShare);
            }else {
                ShareUtils.sharePageToWx(getContext(), StringUtil.isEmptyConvert(dateBeanList.get(position).getShareUrl())
                        , title, "工友圈", R.drawable.ic_launcher, wxShare);
            }
        } else {
            ShareUtils.sharePageToWx(getContext(), StringUtil.isEmptyConvert(dateBeanList.get(position).getShareUrl())
                    , title, "工友圈", R.drawable.ic_launcher, wxShare);

        }

    }

    /**
     * The result code the details screen returns to ask for a row refresh. It is compared with
     * resultCode, not requestCode.
     */
    private static final int REQUEST_CODE = 1000;
    private static final int CLICK_POSITION_VALUE = 10;
    private static final int CNT_VALUE = 2;
    private int clickPosition;//点击条目记录,对应的帖子点击查看回来后刷新数据
    private int cnt;
    private TimerTask timerTask;
    private Timer timer;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is chosen by the result code. 1000 reloads the clicked row, and 1001 removes
        // it.
        if (resultCode == REQUEST_CODE) {
            refreshDataItem();
        } else if (resultCode==1001){//删除该条数据
            // Removing a row shifts every later position, so the whole list is notified, not just
            // one item.
            dateBeanList.remove(clickPosition);
            myWorkersTeamAdapter.notifyDataSetChanged();
        }

    }

    private void refreshDataItem() {
        // Fetches the page holding the clicked row, with the current limit and type. The isHot
        // flag is not passed here.
        mBinding.smartRefresh.setEnableLoadMore(true);//刷新时启用上拉加载
        // The page holding the row is clickPosition / limit + 1. With limit 10, clickPosition 9
        // requests page 1 and clickPosition 10 requests page 2. The workersRefresh observer then
        // picks the row at clickPosition % limit within that page.
        postViewModel.getWorkersRefresh(clickPosition / limit + 1,limit,type);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check makes unregistering harmless if initData never ran and the fragment was never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//注销
        }
    }
}
