/*
 * Shows a paged list of posts, filtered by the "type" argument, using MyModuleViewModel requests
 * and LiveData-style observers that write into one shared list. initData builds the adapter over
 * listBeans, shows a skeleton placeholder, issues the first page request and wires refresh,
 * load-more, row and child-view clicks, and then registers the observers. Refresh replaces
 * listBeans, load-more appends to it, and the single-item refresh swaps one row in place. Row
 * clicks record clickPosition, and onActivityResult later uses it either to re-fetch that row or
 * to remove it. Likes are toggled locally first, and the giveLike observer reports the server
 * result for the row stored in pos.
 */
package com.caldanor.labor.hbgh.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.caldanor.labor.hbgh.activity.UserPostActivity;
import com.caldanor.labor.hbgh.activity.UserWorkersTeamDetailsActivity;
import com.caldanor.labor.mine.databinding.FragmentMineUserConsultationBinding;
import com.caldanor.labor.mine.viewmodel.MyModuleViewModel;
import com.caldanor.labor.qa.adapter.MyWorkersTeamAdapter;
import com.caldanor.labor.qa.bean.MyWorkerListBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class UserPostFragment extends AppFragment<UserPostActivity, FragmentMineUserConsultationBinding> {

    private MyModuleViewModel adviceViewModel;

    /**
     * One-based page number. Refresh resets it to 1 and load-more increments it before the
     * request, so it always names the page being asked for.
     */
    private int pageList = 1;
    /**
     * Page size sent with every list request. The single-row refresh arithmetic relies on it being
     * equal to CLICK_POSITION_VALUE.
     */
    private final int limitList = 10;
    /**
     * Backing list handed to the adapter. Every observer mutates this same instance rather than
     * replacing it, so the adapter keeps seeing the current rows.
     */
    private List<MyWorkerListBean.DataBean.ListBean> listBeans = new ArrayList<>();
    private MyWorkersTeamAdapter myWorkersTeamAdapter;
    private RequestManager glide;

    private static final int REQUEST_CODE = 1000;
    /**
     * Rows per page used to map a list position to its page and its offset within that page. For
     * example, 23 maps to page 3, offset 3.
     */
    private static final int CLICK_POSITION_VALUE = 10;
    /**
     * Position of the last row opened through a row tap or the discuss child. It is read after the
     * detail screen returns, to refresh or remove that row.
     */
    private int clickPosition;

    /**
     * List filter forwarded to every list request. It stays empty when no arguments were supplied;
     * Bundle.getString returns null if the bundle lacks the key.
     */
    private String type = "";

    /**
     * Placeholder list shown in loadRecyclerView until the first page response arrives.
     */
    private SkeletonScreen skeletonScreen;

    private Timer timer;
    private TimerTask timerTask;
    private int cnt;
    private static final int CNT_VALUE = 2;
    private int pos;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_user_consultation;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The ViewModel is created here, scoped to this fragment, so it already exists when
        // initData issues requests and registers observers.
        adviceViewModel = new ViewModelProvider(this).get(MyModuleViewModel.class);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
        }
        // Glide requests tied to this fragment's lifecycle are shared with the adapter for loading
        // row images.
        glide = Glide.with(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        myWorkersTeamAdapter = new MyWorkersTeamAdapter(R.layout.fragment_work_space_news_item, listBeans, glide);
        mBinding.recyclerView.setAdapter(myWorkersTeamAdapter);

        mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The skeleton sits in a separate RecyclerView, so the real list and its adapter are
        // untouched while loading.
        skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView)
                .load(R.layout.skeleton_load_list_with_large_image)
                .show();

        // Requests page 1 before the observers are registered, using the pageList initial value of
        // 1.
        initAskListData();

        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the askMoreList observer appends the
                // next page's rows.
                pageList++;
                loadMoreAskListData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 and reuses the first-page path, whose observer
                // clears and refills listBeans.
                pageList = 1;
                initAskListData();
            }
        });

        myWorkersTeamAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Extras for the detail screen: share link, id, title and poster code. Empty
                // strings pass through StringUtil.isEmptyConvert.
                Map<String, Object> map = new HashMap<>();
                map.put("link", StringUtil.isEmptyConvert(listBeans.get(position).getShareUrl()));
                map.put("id", listBeans.get(position).getId());
                map.put("title", StringUtil.isEmptyConvert(listBeans.get(position).getQuestion()));
                map.put("postUserId", listBeans.get(position).getUserCode());

                // filePath holds comma-separated image URLs; only the first one is passed on as
                // the share picture. For "a.jpg,b.jpg" that is "a.jpg".
                if (!StringUtil.isEmpty(listBeans.get(position).getFilePath())) {
                    String filePath = listBeans.get(position).getFilePath();
                    String[] split = filePath.split(",");
                    if (split.length > 0) {
                        map.put("sharePicUrl", filePath.split(",")[0]);
                    }
                }
                // Stored before launching so onActivityResult knows which row the detail screen
                // acted on.
                clickPosition = position;
                startAtyForResult(UserWorkersTeamDetailsActivity.class, 1001, map);
            }
        });

        myWorkersTeamAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
                List<String> imgs = new ArrayList<>();
                int childId = view.getId();

                // Sharing opens only for a logged-in user; otherwise the tap does nothing. Scene 0
                // is passed from the friend callback and 1 from the space callback.
                if (childId == R.id.rlShare) {
                    if (UserInfoManager.getLoginState(getContext())) {
                        ShareUtils.showShareDialog(getContext(), new ShareUtils.OnShareQqListener() {
                            @Override
                            public void onQq() {

                            }
                        }, new ShareUtils.OnShareWeChatFriendListener() {
                            @Override
                            public void onWeChatFriend() {
                                //分享到微信好友
                                startWeXinShare(position, 0);
                            }
                        }, new ShareUtils.OnShareWeChatSpaceListener() {
                            @Override
                            public void onWeChatSpace() {
                                //分享到微信朋友圈
                                startWeXinShare(position, 1);
                            }
                        });
                    }
                } else if (childId == R.id.llDiscuss) {
                    // Same extras and launch as a row tap, so the discuss area opens the same
                    // detail screen with the same result handling.
                    Map<String, Object> map = new HashMap<>();
                    map.put("link", StringUtil.isEmptyConvert(listBeans.get(position).getShareUrl()));
                    map.put("id", listBeans.get(position).getId());
                    map.put("postUserId", listBeans.get(position).getUserCode());
                    map.put("title", StringUtil.isEmptyConvert(listBeans.get(position).getQuestion()));

                    if (!StringUtil.isEmpty(listBeans.get(position).getFilePath())) {
                        String filePath = listBeans.get(position).getFilePath();
                        String[] split = filePath.split(",");
                        if (split.length > 0) {
                            map.put("sharePicUrl", filePath.split(",")[0]);
                        }
                    }
                    clickPosition = position;
                    startAtyForResult(UserWorkersTeamDetailsActivity.class, 1001, map);
                } else if (childId == R.id.llFavor) {
                    // A like needs both a network connection and a logged-in user. Only the
                    // missing network case shows a toast.
                    if (Utils.isNetworkAvailable(getContext())) {
                        if (UserInfoManager.getLoginState(getContext())) {
                            favorClick(view, position);
                        }
                    } else {
                        ToastUtils.show("网络连接不可用，请稍后重试");
                    }
                } else if (childId == R.id.ivPicOne || childId == R.id.ivMessage) {
                    // Unlike the share paths, this branch does not check filePath for emptiness
                    // before splitting it.
                    String filePath = listBeans.get(position).getFilePath();
                    String[] strings = filePath.split(",");
                    for (int i = 0; i < strings.length; i++) {
                        imgs.add(strings[i]);
                    }
                    startActivity(new Intent(getContext(), ShowFullImageActivity.class)
                            .putExtra("imgs", (Serializable) imgs)
                            .putExtra("position", 0)
                    );
                } else if (childId == R.id.ivPicTwo) {
                    String filePath = listBeans.get(position).getFilePath();
                    String[] strings = filePath.split(",");
                    for (int i = 0; i < strings.length; i++) {
                        imgs.add(strings[i]);
                    }
                    startActivity(new Intent(getContext(), ShowFullImageActivity.class)
                            .putExtra("imgs", (Serializable) imgs)
                            .putExtra("position", 1)
                    );
                } else if (childId == R.id.ivPicThree) {
                    String filePath = listBeans.get(position).getFilePath();
                    String[] strings = filePath.split(",");
                    for (int i = 0; i < strings.length; i++) {
                        imgs.add(strings[i]);
                    }
                    startActivity(new Intent(getContext(), ShowFullImageActivity.class)
                            .putExtra("imgs", (Serializable) imgs)
                            .putExtra("position", 2)
                    );
                }
            }
        });

        initObserve();
    }

    /**
     * First-page request. Its response arrives through askList, which replaces the whole list.
     */
    private void initAskListData() {
        adviceViewModel.getAskList(pageList, limitList, type);
    }

    /**
     * Next-page request. Its response arrives through askMoreList, which appends to the list.
     */
    private void loadMoreAskListData() {
        adviceViewModel.getAskMoreList(pageList, limitList, type);
    }

    /**
     * view is the tapped llFavor child, so the icon and count are searched inside that row only.
     * The row's model and its on-screen state are updated together, so the change shows before any
     * server reply.
     */
    private void favorClick(View view, int position) {
        ImageView imageViewPic = view.findViewById(R.id.ivFavor);
        TextView favorNumText = view.findViewById(R.id.tvFavorCount);

        // Flips praiseStatus and moves the count by one. For example, status 0 with 5 points
        // becomes status 1 with 6 points, and tapping again restores 0 and 5.
        if (listBeans.get(position).getPraiseStatus() == 0) {    // 没有点过赞
            imageViewPic.setImageResource(R.drawable.icon_favor_checked);

            listBeans.get(position).setPraiseStatus(1);
            int praisePoints = listBeans.get(position).getPraisePoints();
            favorNumText.setText(String.valueOf(praisePoints + 1));
            listBeans.get(position).setPraisePoints(praisePoints + 1);
        } else {
            imageViewPic.setImageResource(R.drawable.icon_favor_uncheck);

            listBeans.get(position).setPraiseStatus(0);
            int praisePoints = listBeans.get(position).getPraisePoints();
            favorNumText.setText(String.valueOf(praisePoints - 1));
            listBeans.get(position).setPraisePoints(praisePoints - 1);
        }

        if (timer == null && timerTask == null && cnt == 0) {
            cnt = 0;
            // pos names the row whose like is pending; the giveLike observer reads it to choose
            // its toast and its setDefaultFavor value.
            pos = position;
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {

                }
            };
            timer.schedule(timerTask, 0, 1000);
        } else {
            if (timerTask != null) {
                timerTask.cancel();
            }
            if (timer != null) {
                timer.cancel();
            }
            timer = null;
            timerTask = null;
            cnt = 0;
            pos = position;
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {

                }
            };
            timer.schedule(timerTask, 0, 1000);
        }
    }

    private void doFavor() {
        int num = listBeans.get(pos).getPraiseStatus();
        adviceViewModel.getGiveLike("iask", listBeans.get(pos).getId(), num == 1 ? 1 : 0);
    }

    @SuppressLint("SetTextI18n")
    private void initObserve() {
        //请求发帖列表
        adviceViewModel.askList.observe(this, new Observer<DataResult<String>>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onChanged(DataResult<String> dataResult) {
                // The skeleton is hidden and its list is gone after the first response, whether
                // that response succeeded or failed.
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                mBinding.loadRecyclerView.setVisibility(View.GONE);
                if (dataResult.getResponseStatus().isSuccess()) {
                    String jsonResult = dataResult.getResult();
                    // A body without "code" skips every branch, so the list and the load-more
                    // state stay as they were; only finishRefresh still runs.
                    if (jsonResult.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(jsonResult);
                        String code = jsonObject.getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            MyWorkerListBean bean = GsonHelper.getInstance().convert(jsonResult, MyWorkerListBean.class);
                            // A non-empty page replaces listBeans entirely, which is why refresh
                            // and the initial load share this observer.
                            if (bean != null && bean.getData().getList() != null && !bean.getData().getList().isEmpty()) {
                                listBeans.clear();
                                listBeans.addAll(bean.getData().getList());
                                myWorkersTeamAdapter.notifyDataSetChanged();
                                // When the page number equals the page count there is nothing more
                                // to load. For example, pages 1 and pageNum 1 disables load-more,
                                // while pages 3 and pageNum 1 enables it and clears any earlier
                                // no-more-data state.
                                if (bean.getData().getPages() == bean.getData().getPageNum()) {
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                } else {
                                    mBinding.smartRefresh.setEnableLoadMore(true);
                                    mBinding.smartRefresh.setNoMoreData(false);
                                }
                            } else {
                                // An empty list, or a code other than P00000, shows the page-level
                                // layout and disables load-more.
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
                // Stops the pull-to-refresh animation on every response from this observer,
                // including error and empty results.
                mBinding.smartRefresh.finishRefresh();
            }
        });

        //加载更多帖子列表
        adviceViewModel.askMoreList.observe(this, new Observer<DataResult<String>>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onChanged(DataResult<String> dataResult) {
                // Load-more responses never touch the skeleton and never clear listBeans; they
                // only append rows and end the footer animation.
                if (dataResult.getResponseStatus().isSuccess()) {
                    String jsonResult = dataResult.getResult();
                    if (jsonResult.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(jsonResult);
                        String code = jsonObject.getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            MyWorkerListBean bean = GsonHelper.getInstance().convert(jsonResult, MyWorkerListBean.class);
                            if (bean != null) {
                                if (bean.getData().getList() != null && !bean.getData().getList().isEmpty()) {
                                    listBeans.addAll(bean.getData().getList());
                                    myWorkersTeamAdapter.notifyDataSetChanged();
                                    // Reaching the last page, for example pageNum 4 of 4, ends
                                    // load-more with the no-more-data footer instead of a plain
                                    // finish.
                                    if (bean.getData().getPages() == bean.getData().getPageNum()) {
                                        mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                    } else {
                                        mBinding.smartRefresh.finishLoadMore();
                                    }
                                } else {
                                    // An empty next page ends the load and turns load-more off, so
                                    // pageList is not advanced again.
                                    mBinding.smartRefresh.finishLoadMore();
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                }
                            } else {
                                showPageLayout();
                                mBinding.smartRefresh.setEnableLoadMore(false);
                                mBinding.smartRefresh.finishLoadMore();
                            }
                        } else {
                            showPageLayout();
                            mBinding.smartRefresh.setEnableLoadMore(false);
                            mBinding.smartRefresh.finishLoadMore();
                        }
                    }
                } else {
                    showInterfaceErrorPageLayout();
                    mBinding.smartRefresh.setEnableLoadMore(false);
                    mBinding.smartRefresh.finishLoadMore();
                }
            }
        });

        //点赞接口
        adviceViewModel.giveLike.observe(this, new Observer<DataResult<String>>() {
            @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
            @Override
            public void onChanged(DataResult<String> dataResult) {
                if (dataResult.getResponseStatus().isSuccess()) {
                    String jsonResult = dataResult.getResult();
                    if (jsonResult.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(jsonResult);
                        String code = jsonObject.getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            NormalBean normalBean = GsonHelper.getInstance().convert(jsonResult, NormalBean.class);
                            if (normalBean != null) {
                                // The toast and setDefaultFavor follow the local praiseStatus that
                                // favorClick already set for row pos, not a value read from the
                                // reply.
                                if (listBeans.get(pos).getPraiseStatus() == 1) {
                                    listBeans.get(pos).setDefaultFavor(1);
                                    ToastUtils.show("点赞成功");
                                } else {
                                    listBeans.get(pos).setDefaultFavor(0);
                                    ToastUtils.show("取消赞成功");
                                }
                            }
                        } else {
                            // A code other than P00000 only shows a toast; the local toggle made
                            // in favorClick stays in place.
                            ToastUtils.show("操作失败");
                        }
                    }
                } else {
                    ToastUtils.show(dataResult.getResponseStatus().getResponseMessage());
                }
            }
        });

        //请求新列表item
        adviceViewModel.workersRefresh.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> dataResult) {
                if (dataResult.getResponseStatus().isSuccess()) {
                    String jsonResult = dataResult.getResult();
                    if (jsonResult.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(jsonResult);
                        String code = jsonObject.getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            MyWorkerListBean bean = GsonHelper.getInstance().convert(jsonResult, MyWorkerListBean.class);
                            if (bean != null && bean.getData().getList() != null && !bean.getData().getList().isEmpty()) {
                                // The reply holds the page that contains clickPosition, so the row
                                // sits at clickPosition % 10 within it. For example, 23 is offset
                                // 3 of page 3, replaced only if that page has at least 4 entries.
                                if (bean.getData().getList().size() > clickPosition % CLICK_POSITION_VALUE) {
                                    MyWorkerListBean.DataBean.ListBean listBean = bean.getData().getList().get(clickPosition % CLICK_POSITION_VALUE);
                                    // Remove and re-insert at the same index keeps every other row
                                    // in place, so only that one item needs rebinding.
                                    listBeans.remove(clickPosition);
                                    listBeans.add(clickPosition, listBean);
                                    myWorkersTeamAdapter.notifyItemChanged(clickPosition);
                                }
                            } else {
                                showPageLayout(R.id.mainPage, 0, R.drawable.icon_empty_tips, "暂无帖子", null);
                            }
                        } else {
                            // A non-matching code shows the reply's "msg" field and leaves the
                            // list unchanged.
                            ToastUtils.show(jsonObject.getString("msg"));
                        }
                    }
                } else {
                    showInterfaceErrorPageLayout();
                }
            }
        });
    }

    private void startWeXinShare(int position, int scene) {
        String question = StringUtil.isEmptyConvert(listBeans.get(position).getQuestion());
        // The share title is cut to 50 characters. An 80-character question keeps characters 0 to
        // 49, and shorter questions pass through unchanged.
        String title = question.length() > 50 ? question.substring(0, 50) : question;
        // The share image is the first URL in filePath when there is one; otherwise the launcher
        // icon resource is sent instead.
        if (!StringUtil.isEmpty(listBeans.get(position).getFilePath())) {
            String filePath = listBeans.get(position).getFilePath();
            String[] split = filePath.split(",");
            if (split.length > 0) {
                String s = filePath.split(",")[0];
                ShareUtils.sharePageToWx(getContext(),
                        StringUtil.isEmptyConvert(listBeans.get(position).getShareUrl()),
                        title, "工友圈",
                        s, scene);
            } else {
                ShareUtils.sharePageToWx(getContext(),
                        StringUtil.isEmptyConvert(listBeans.get(position).getShareUrl()),
                        title, "工友圈",
                        R.drawable.ic_launcher, scene);
            }
        } else {
            ShareUtils.sharePageToWx(getContext(),
                    StringUtil.isEmptyConvert(listBeans.get(position).getShareUrl()),
                    title, "工友圈",
                    R.drawable.ic_launcher, scene);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked. 1000 re-fetches the clicked row, and 1001 drops it from the
        // list; other codes change nothing.
        if (resultCode == 1000) {
            refreshDataItem();
        } else if (resultCode == 1001) {
            // Removes the row at clickPosition and rebinds the whole list, so the positions of the
            // rows below it shift up by one.
            listBeans.remove(clickPosition);
            myWorkersTeamAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks again for the page that holds the clicked row, and the workersRefresh observer
     * swaps the clicked row with the matching entry from that page.
     */
    private void refreshDataItem() {
        // Load-more is turned back on, since an earlier empty or error response may have disabled
        // it.
        mBinding.smartRefresh.setEnableLoadMore(true);
        // The page index is one-based. clickPosition 0 to 9 maps to page 1, and 10 to 19 maps to
        // page 2.
        adviceViewModel.getWorkersRefresh(clickPosition / CLICK_POSITION_VALUE + 1, limitList, type);
    }

    @Override
    public void onDestroy() {
        // Stops any Timer started by favorClick so its thread does not outlive the fragment. The
        // counter is reset along with it.
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        timerTask = null;
        cnt = 0;
        super.onDestroy();
    }
}
