/*
 * Shows a paged list of posts: pages are requested through MyModuleViewModel and come back through
 * its LiveData fields, and MyWorkersTeamAdapter renders them from the shared listBeans list.
 * Pull-to-refresh resets to page 1 and replaces the list, while load-more advances the page and
 * appends to it. Tapping a row or its child views opens a detail screen for a result, opens a
 * full-screen image viewer or a share dialog, or toggles a like on screen. Like toggles are
 * debounced by a Timer, so the server gets only the latest state, about two seconds after the last
 * tap. When the detail screen returns, the opened row, kept in clickPosition, is either refetched
 * from its page or removed.
 */
package com.caldanor.labor.mine.fragment;

import android.content.Context;
import android.content.Intent;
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
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.activity.UserConsultationActivity;
import com.caldanor.labor.mine.databinding.FragmentMineUserConsultationBinding;
import com.caldanor.labor.mine.viewmodel.MyModuleViewModel;
import com.caldanor.labor.qa.activity.UserWorkersTeamDetailsActivity;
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

public class MyWorkersTeamFragment extends AppFragment<UserConsultationActivity, FragmentMineUserConsultationBinding> {

    /**
     * Scoped to this fragment by ViewModelProvider(this). Every request goes out through it, and
     * every response comes back through the LiveData fields observed in initObserve.
     */
    private MyModuleViewModel adviceViewModel;
    /**
     * One-based page number for the next list request. It is reset to 1 on refresh and raised by
     * one before each load-more call.
     */
    private int pageList = 1;
    /**
     * Page size sent with every list request. refreshDataItem also divides by it to find which
     * page holds a given row.
     */
    private final int limitList = 10;
    /**
     * This same list instance is handed to the adapter, so the code edits it in place and then
     * calls a notify method. Assigning a new list here would detach it from the adapter.
     */
    private List<MyWorkerListBean.DataBean.ListBean> listBeans = new ArrayList<>();
    private MyWorkersTeamAdapter myWorkersTeamAdapter;
    private SkeletonScreen skeletonScreen;
    /**
     * Read from the "type" argument in initData and passed unchanged with each list and refresh
     * request. It keeps its empty default when the fragment has no arguments.
     */
    private String type = "";
    private RequestManager glide;
    /**
     * Timer and task for the like debounce. Both are null when no send is pending, and favorClick
     * and the tasks change them only while holding the fragment's monitor.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Ticks counted by the current debounce task. The send happens on the tick where it equals
     * CNT_VALUE.
     */
    private int cnt;
    /**
     * Row whose like state doFavor sends and whose bean the giveLike observer updates.
     */
    private int pos;

    /**
     * Row last opened in the detail screen. onActivityResult and the workersRefresh observer use
     * it to find the row to remove or replace.
     */
    private int clickPosition;

    /**
     * Detail screens are started with REQUEST_CODE + 1, which is 1001. In onActivityResult, a
     * result code of REQUEST_CODE means refetch the row and REQUEST_CODE + 1 means remove it.
     */
    private static final int REQUEST_CODE = 1000;
    /**
     * Equal to limitList, so clickPosition % 10 gives the row's index within its page. For
     * clickPosition 23 that is index 3.
     */
    private static final int CLICK_POSITION_VALUE = 10;

    /**
     * Ticks come one second apart, starting at once. A task counts on its first two ticks and
     * sends on the third, about two seconds after the tap that started it.
     */
    private static final int CNT_VALUE = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_user_consultation;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Creating the ViewModel here means it exists before initData issues the first request.
        adviceViewModel = new ViewModelProvider(this).get(MyModuleViewModel.class);
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        glide = Glide.with(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built over listBeans itself, so the observers' changes to that list show
        // up after their notify calls.
        myWorkersTeamAdapter = new MyWorkersTeamAdapter(R.layout.fragment_work_space_news_item, listBeans, glide);
        mBinding.recyclerView.setAdapter(myWorkersTeamAdapter);

        mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The skeleton placeholder is bound to a second RecyclerView. It stays until the first
        // askList result hides it and sets that view to GONE.
        skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView).load(R.layout.skeleton_load_list_with_large_image).show();

        // The first page is requested before the observers are registered. LiveData hands its
        // latest value to an observer once it becomes active, so an early result still arrives.
        initAskListData();

        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the load-more result belongs to the
                // new page number.
                pageList++;
                loadMoreAskListData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always starts again from page 1, and the askList observer replaces the
                // list instead of appending.
                pageList = 1;
                initAskListData();
            }
        });
        myWorkersTeamAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, Object> map = new HashMap<>();
                // The detail screen receives the post's share link, id, title, author code and the
                // first of its comma-separated file paths as the share picture. An empty link or
                // title goes through isEmptyConvert first.
                map.put("link", StringUtil.isEmptyConvert(listBeans.get(position).getShareUrl()));
                map.put("id", listBeans.get(position).getId());
                map.put("title", StringUtil.isEmptyConvert(listBeans.get(position).getQuestion()));
                map.put("postUserId", listBeans.get(position).getUserCode());
                if (!StringUtil.isEmpty(listBeans.get(position).getFilePath())) {
                    String s = listBeans.get(position).getFilePath();
                    String[] split = s.split(",");
                    if (split.length > 0) {
                        map.put("sharePicUrl", split[0]);
                    }
                }
                // Remembered so that onActivityResult knows which row to refetch or remove.
                clickPosition = position;
                startAtyForResult(UserWorkersTeamDetailsActivity.class, REQUEST_CODE + 1, map);
            }
        });
        myWorkersTeamAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> filesList = new ArrayList<>();
                int id = view.getId();
                // A like needs a network connection, or else a toast is shown. It also needs a
                // logged-in user; when logged out the tap changes nothing.
                if (id == R.id.llFavor) {
                    //点赞
                    if (Utils.isNetworkAvailable(getContext())) {
                        if (UserInfoManager.getLoginState(getContext())) {
                            favorClick(view, position);
                        }
                    } else {
                        ToastUtils.show("网络连接不可用，请稍后重试");
                    }
                } else if (id == R.id.rlShare) {
                    //分享
                    if (UserInfoManager.getLoginState(getContext())) {
                        ShareUtils.showShareDialog(getContext(), new ShareUtils.OnShareQqListener() {
                            @Override
                            public void onQq() {

                            }
                        }, new ShareUtils.OnShareWeChatFriendListener() {
                            @Override
                            public void onWeChatFriend() {
                                // The friend callback passes 0 to startWeXinShare and the space
                                // callback passes 1.
                                startWeXinShare(position, 0);
                            }
                        }, new ShareUtils.OnShareWeChatSpaceListener() {
                            @Override
                            public void onWeChatSpace() {
                                startWeXinShare(position, 1);
                            }
                        });
                    }
                } else if (id == R.id.ivMessage || id == R.id.ivPicOne) {
                    String[] split = listBeans.get(position).getFilePath().split(",");
                    for (int i = 0; i < split.length; i++) {
                        filesList.add(split[i]);
                    }
                    startActivity(new Intent(getContext(), ShowFullImageActivity.class).putExtra("imgs", (Serializable) filesList).putExtra("position", 0));
                } else if (id == R.id.ivPicTwo) {
                    String[] split2 = listBeans.get(position).getFilePath().split(",");
                    for (int i = 0; i < split2.length; i++) {
                        filesList.add(split2[i]);
                    }
                    startActivity(new Intent(getContext(), ShowFullImageActivity.class).putExtra("imgs", (Serializable) filesList).putExtra("position", 1));
                } else if (id == R.id.ivPicThree) {
                    String[] split3 = listBeans.get(position).getFilePath().split(",");
                    for (int i = 0; i < split3.length; i++) {
                        filesList.add(split3[i]);
                    }
                    startActivity(new Intent(getContext(), ShowFullImageActivity.class).putExtra("imgs", (Serializable) filesList).putExtra("position", 2));
                } else if (id == R.id.llDiscuss) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("link", StringUtil.isEmptyConvert(listBeans.get(position).getShareUrl()));
                    map.put("id", listBeans.get(position).getId());
                    map.put("postUserId", listBeans.get(position).getUserCode());
                    map.put("title", StringUtil.isEmptyConvert(listBeans.get(position).getQuestion()));
                    if (!StringUtil.isEmpty(listBeans.get(position).getFilePath())) {
                        String s = listBeans.get(position).getFilePath();
                        String[] split4 = s.split(",");
                        if (split4.length > 0) {
                            map.put("sharePicUrl", split4[0]);
                        }
                    }
                    // Opens the same detail screen and request code as a row click, and also
                    // remembers the row in clickPosition.
                    clickPosition = position;
                    startAtyForResult(UserWorkersTeamDetailsActivity.class, REQUEST_CODE + 1, map);
                }
            }
        });

        initObserve();
    }

    private void initAskListData() {
        adviceViewModel.getAskList(pageList, limitList, type);
    }


    //加载更多
    private void loadMoreAskListData() {
        adviceViewModel.getAskMoreList(pageList, limitList, type);
    }


    /**
     * Flips the row's like state on screen and in its bean at once, then restarts a debounce so
     * the server sees only the final state. For example, tapping like and then unlike within two
     * seconds restarts the wait, and one request with status 0 goes out about two seconds after
     * the second tap.
     */
    private synchronized void favorClick(View view, int position) {
        // pos holds the last tapped row. The delayed doFavor and the giveLike observer both read
        // it, so a tap on another row before the timer fires first sends the pending row.
        if (timer != null && timerTask != null && pos != position) {
            timerTask.cancel();
            timer.cancel();
            timer = null;
            timerTask = null;
            cnt = 0;
            //发送点赞接口
            doFavor();
        }
        pos = position;
        ImageView favorIcon = view.findViewById(R.id.ivFavor);
        TextView favorCount = view.findViewById(R.id.tvFavorCount);
        // Status 0 means not liked. The visible count moves by one in the same step, so the row
        // matches its bean without an adapter refresh.
        if (listBeans.get(position).getPraiseStatus() == 0) {
            //点赞
            favorIcon.setImageResource(R.drawable.icon_favor_checked);
            listBeans.get(position).setPraiseStatus(1);
            int i = listBeans.get(position).getPraisePoints() + 1;
            favorCount.setText(String.valueOf(i));
            listBeans.get(position).setPraisePoints(i);
        } else {
            //取消点赞
            favorIcon.setImageResource(R.drawable.icon_favor_uncheck);
            listBeans.get(position).setPraiseStatus(0);
            int i = listBeans.get(position).getPraisePoints() - 1;
            favorCount.setText(String.valueOf(i));
            listBeans.get(position).setPraisePoints(i);
        }
        // Taken when nothing is pending, for example on the first tap or after a switch of row has
        // just flushed the old timer.
        if (timer == null && timerTask == null && cnt == 0) {
            cnt = 0;
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // The task runs on the Timer's background thread, so it takes the same monitor
                    // as favorClick before it touches timer, timerTask, cnt or pos.
                    synchronized (MyWorkersTeamFragment.this) {
                        // A task cancelled while it waits for the lock could still run this body
                        // once. Comparing it with the current task makes a replaced task return
                        // without counting or sending.
                        if (timerTask != this) {
                            return;
                        }
                        if (cnt == CNT_VALUE) {
                            timerTask.cancel();
                            timer.cancel();
                            timer = null;
                            timerTask = null;
                            cnt = 0;
                            //发送点赞接口
                            doFavor();
                        } else {
                            //拦截
                            cnt++;
                        }
                    }
                }
            };
            // Runs at once, then every 1000 ms until cancelled.
            timer.schedule(timerTask, 0, 1000);
        } else {
            // Reached when a send is already pending for this same row. Cancelling and recreating
            // the task resets cnt, so the two-second wait restarts from this tap.
            if (timerTask != null) {
                timerTask.cancel();
            }
            if (timer != null) {
                timer.cancel();
            }
            timer = null;
            timerTask = null;
            cnt = 0;
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    synchronized (MyWorkersTeamFragment.this) {
                        if (timerTask != this) {
                            return;
                        }
                        if (cnt == CNT_VALUE) {
                            timerTask.cancel();
                            timer.cancel();
                            timer = null;
                            timerTask = null;
                            cnt = 0;
                            //发送点赞接口
                            doFavor();
                        } else {
                            //拦截
                            cnt++;
                        }
                    }
                }
            };
            timer.schedule(timerTask, 0, 1000);
        }
    }

    private void doFavor() {
        // Sends row pos's praiseStatus as 1 or 0, with "iask" as the first argument. When called
        // from a timer task, this runs on the Timer's background thread.
        adviceViewModel.getGiveLike("iask", listBeans.get(pos).getId(), listBeans.get(pos).getPraiseStatus() == 1 ? 1 : 0);
    }

    private void initObserve() {
        adviceViewModel.askList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> bean) {
                // Any first-page result ends the skeleton, whether it succeeded or not.
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                mBinding.loadRecyclerView.setVisibility(View.GONE);

                // The list is replaced only when the body contains "code", that code is "P00000"
                // and the list is non-empty. An empty list or another code shows the empty page
                // and turns load-more off, while a failed response shows the error page. A body
                // without "code" changes nothing except ending the refresh.
                if (bean.getResponseStatus().isSuccess()) {
                    String result = bean.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        String code = jsonObject.getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            MyWorkerListBean myWorkerListBean = GsonHelper.getInstance().convert(result, MyWorkerListBean.class);
                            if (myWorkerListBean != null && myWorkerListBean.getData().getList() != null && !myWorkerListBean.getData().getList().isEmpty()) {
                                listBeans.clear();
                                listBeans.addAll(myWorkerListBean.getData().getList());
                                myWorkersTeamAdapter.notifyDataSetChanged();
                                // A returned page number equal to the page count means there is
                                // nothing further, so load-more is turned off. Otherwise it is
                                // re-enabled, and any earlier no-more-data mark is cleared.
                                if (myWorkerListBean.getData().getPages() == myWorkerListBean.getData().getPageNum()) {
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                } else {
                                    mBinding.smartRefresh.setEnableLoadMore(true);
                                    mBinding.smartRefresh.setNoMoreData(false);
                                }
                            } else {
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
                // Called on every path, so the pull-to-refresh indicator always stops.
                mBinding.smartRefresh.finishRefresh();
            }
        });

        adviceViewModel.askMoreList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> bean) {
                // Appends the next page to listBeans. Every path ends the load-more indicator, and
                // the last page uses finishLoadMoreWithNoMoreData so the footer shows that nothing
                // follows.
                if (bean.getResponseStatus().isSuccess()) {
                    String result = bean.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        String code = jsonObject.getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            MyWorkerListBean myWorkerListBean = GsonHelper.getInstance().convert(result, MyWorkerListBean.class);
                            if (myWorkerListBean != null) {
                                // An empty page ends paging by turning load-more off, without
                                // showing the empty layout.
                                if (myWorkerListBean.getData().getList() != null && !myWorkerListBean.getData().getList().isEmpty()) {
                                    listBeans.addAll(myWorkerListBean.getData().getList());
                                    myWorkersTeamAdapter.notifyDataSetChanged();
                                    if (myWorkerListBean.getData().getPages() == myWorkerListBean.getData().getPageNum()) {
                                        mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                    } else {
                                        mBinding.smartRefresh.finishLoadMore();
                                    }
                                } else {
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
                    } else {
                        mBinding.smartRefresh.finishLoadMore();
                    }
                } else {
                    showInterfaceErrorPageLayout();
                    mBinding.smartRefresh.setEnableLoadMore(false);
                    mBinding.smartRefresh.finishLoadMore();
                }
            }
        });

        adviceViewModel.giveLike.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> bean) {
                // On code "P00000" the row at pos gets setDefaultFavor matching its current
                // praiseStatus, together with a toast. Any other code only shows a toast, and the
                // bean keeps the state the user toggled.
                if (bean.getResponseStatus().isSuccess()) {
                    String result = bean.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        String code = jsonObject.getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            NormalBean normalBean = GsonHelper.getInstance().convert(result, NormalBean.class);
                            if (normalBean != null) {
                                if (listBeans.get(pos).getPraiseStatus() == 1) {
                                    listBeans.get(pos).setDefaultFavor(1);
                                    ToastUtils.show("点赞成功");
                                } else {
                                    listBeans.get(pos).setDefaultFavor(0);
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

        adviceViewModel.workersRefresh.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> bean) {
                // Merges the refetched page that holds clickPosition. With limitList 10,
                // clickPosition 23 was requested as page 23 / 10 + 1 = 3. The row is index 23 % 10
                // = 3 of that page, and it replaces listBeans[23] in place.
                if (bean.getResponseStatus().isSuccess()) {
                    String result = bean.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        String code = jsonObject.getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            MyWorkerListBean myWorkerListBean = GsonHelper.getInstance().convert(result, MyWorkerListBean.class);
                            if (myWorkerListBean != null && myWorkerListBean.getData().getList() != null && !myWorkerListBean.getData().getList().isEmpty()) {
                                // When the fetched page has no entry at that index, the list is
                                // left unchanged.
                                if (myWorkerListBean.getData().getList().size() > clickPosition % CLICK_POSITION_VALUE) {
                                    MyWorkerListBean.DataBean.ListBean listBean = myWorkerListBean.getData().getList().get(clickPosition % CLICK_POSITION_VALUE);
                                    listBeans.remove(clickPosition);
                                    listBeans.add(clickPosition, listBean);
                                    myWorkersTeamAdapter.notifyItemChanged(clickPosition);
                                }
                            } else {
                                // An empty or missing list from this refetch shows the empty-tips
                                // layout over the main page.
                                showPageLayout(R.id.mainPage, 0, R.drawable.icon_empty_tips, "暂无帖子", null);
                            }
                        } else {
                            // Any code other than "P00000" shows the response's own "msg" text as
                            // a toast.
                            ToastUtils.show(jsonObject.getString("msg"));
                        }
                    }
                } else {
                    showInterfaceErrorPageLayout();
                }
            }
        });
    }

    private void startWeXinShare(int position, int wxShare) {
        // wxShare arrives as 0 from the friend callback or 1 from the space callback. The title is
        // the question cut to at most 50 characters, so a 120-character question shares only its
        // first 50.
        String question = StringUtil.isEmptyConvert(listBeans.get(position).getQuestion());
        String title = question.length() > 50 ? question.substring(0, 50) : question;
        // The first comma-separated path becomes the share image. When there are no paths, or a
        // value such as "," splits to an empty array, the launcher icon is used instead.
        if (!StringUtil.isEmpty(listBeans.get(position).getFilePath())) {
            String s = listBeans.get(position).getFilePath();
            String[] split = s.split(",");
            if (split.length > 0) {
                String s1 = split[0];
                ShareUtils.sharePageToWx(getContext(), StringUtil.isEmptyConvert(listBeans.get(position).getShareUrl()), title, "工友圈", s1, wxShare);
            } else {
                ShareUtils.sharePageToWx(getContext(), StringUtil.isEmptyConvert(listBeans.get(position).getShareUrl()), title, "工友圈", R.drawable.ic_launcher, wxShare);
            }
        } else {
            ShareUtils.sharePageToWx(getContext(), StringUtil.isEmptyConvert(listBeans.get(position).getShareUrl()), title, "工友圈", R.drawable.ic_launcher, wxShare);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is chosen by the result code the detail screen returns. Other codes, such as
        // a plain cancel, leave the list as it is.
        if (resultCode == REQUEST_CODE) {
            refreshDataItem();
        } else if (resultCode == REQUEST_CODE + 1) {
            // Drops the opened row locally without fetching anything from the server.
            listBeans.remove(clickPosition);
            myWorkersTeamAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新指定Item
     */
    private void refreshDataItem() {
        // Load-more is re-enabled first. The page that holds clickPosition is then requested
        // through getWorkersRefresh, and the workersRefresh observer merges the row back into the
        // list.
        mBinding.smartRefresh.setEnableLoadMore(true);
        adviceViewModel.getWorkersRefresh(clickPosition / limitList + 1, limitList, type);
    }
}
