/*
 * Shows one tab of the user's saved items (posts, news or activities), chosen by the "type"
 * argument, in a RecyclerView with pull-to-refresh and load-more. initData picks the adapter,
 * skeleton placeholder, paging listener and click handlers for that one type and asks
 * PostViewModel for page 1. initObserve then registers LiveData observers that parse the raw JSON
 * replies into the shared lists showDataNote, showDataInfo or showDataActivity and drive the
 * refresh layout's spinners and empty or error states. A refresh reply replaces a list and a
 * load-more reply appends to it; the listener moves the page field before each request. Item taps
 * open detail screens for a result, and onActivityResult uses the remembered clickPosition and
 * clickView to bump a read count, reload from page 1 or drop the tapped post.
 */
package com.caldanor.labor.mine.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.db.util.DBVisitUtils;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.ShareUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.activity.ShowFullImageActivity;
import com.caldanor.labor.common.bean.NormalBean;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.activity.UserCollectionActivity;
import com.caldanor.labor.mine.adapter.UserCollectActivityListAdapter;
import com.caldanor.labor.mine.adapter.UserCollectionAdapter;
import com.caldanor.labor.mine.adapter.UserCollectionInfoAdapter;
import com.caldanor.labor.mine.bean.MyCollectActivityBean;
import com.caldanor.labor.mine.bean.MyCollectInfoBean;
import com.caldanor.labor.mine.bean.MyCollectPostBean;
import com.caldanor.labor.mine.databinding.FragmentUserCollectionBinding;
import com.caldanor.labor.qa.activity.UserWorkersTeamDetailsActivity;
import com.caldanor.labor.qa.viewmodel.PostViewModel;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Hosted by UserCollectionActivity. The binding supplies recyclerView for content,
 * loadRecyclerView for the skeleton placeholder and smartRefresh for paging. One instance serves
 * only the single type it reads in initData.
 */
public class UserCollectionFragment extends AppFragment<UserCollectionActivity, FragmentUserCollectionBinding> {
    /**
     * The three accepted values of the "type" argument. Any other value, or none, leaves
     * recyclerView without an adapter and sends no request, although the observers are still
     * registered.
     */
    private static final String TYPE_POSTS = "posts";
    private static final String TYPE_NEWS = "news";
    private static final String TYPE_ACTIVITY = "activity";
    /**
     * Read once from the arguments. It is sent with every ViewModel request and checked again in
     * onActivityResult to decide which list to reload.
     */
    private String type;
    /**
     * Obtained in onAttach. Both its request methods and its LiveData fields are used here, so
     * requests and observers must go through this same instance.
     */
    private PostViewModel postViewModel;
    private RequestManager glide;
    /**
     * Placeholder list bound over loadRecyclerView during the first load. Every refresh observer
     * hides it and sets loadRecyclerView to GONE, so later pulls to refresh never show it again.
     */
    private SkeletonScreen skeletonScreen;
    //点赞
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Index into showDataNote that is read by the like observer and by doFavor.
     */
    private int pos;
    private int cnt;

    /**
     * One-based number of the page to request next. A refresh sets it back to 1 and a load-more
     * increments it before asking. After two load-mores the request is page 3 with limit 10.
     */
    private int page = 1;
    private int limit = 10;

    /**
     * One adapter per type. Only the adapter that matches type is ever created; the other two stay
     * null, and so do the observers that would touch them.
     */
    private UserCollectionAdapter userCollectionAdapter;
    private UserCollectActivityListAdapter userActivityListAdapter;
    private UserCollectionInfoAdapter mainNewsAdapter;
    /**
     * Backing lists handed to the adapters when they are built. Observers clear them or append to
     * them and then call notifyDataSetChanged, and the click handlers index them by adapter
     * position, so the two must stay in step.
     */
    private List<MyCollectPostBean.DataBean.ListBean> showDataNote;
    private List<MyCollectActivityBean.DataBean.ListBean> showDataActivity;
    private List<MyCollectInfoBean.DataBean.ListBean> showDataInfo;
    //进入详情页后阅读数+1
    private int clickPosition;
    /**
     * Row view of the last tapped news or activity item. Only those two click handlers set it, so
     * it stays null on the posts tab and the read-count update in onActivityResult never runs
     * there.
     */
    private View clickView;
    /**
     * Tell onActivityResult which detail screen returned. Only the info and activity codes have a
     * branch there; the post code is sent but has no branch of its own.
     */
    private static final int REQUEST_CODE_INFO = 1001;
    private static final int REQUEST_CODE_ACTIVITY = 1002;
    private static final int REQUEST_CODE_POST = 1003;

    /**
     * Allocates the three lists up front, so adapters, observers and onActivityResult never meet a
     * null list, whatever the type.
     */
    public UserCollectionFragment() {
        showDataNote = new ArrayList<>();
        showDataActivity = new ArrayList<>();
        showDataInfo = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_collection;
    }

    /**
     * Creates the fragment with no arguments. Whoever needs a particular tab must set the "type"
     * argument before initData runs; otherwise type stays null.
     */
    public static UserCollectionFragment newInstance() {
        return new UserCollectionFragment();
    }

    /**
     * ViewModelProvider(this) scopes the ViewModel to this fragment instance, so each tab has its
     * own LiveData and one tab's replies never reach another tab's observers.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        postViewModel = new ViewModelProvider(this).get(PostViewModel.class);
    }

    /**
     * Sets the screen up for the single type read from the arguments, in order: adapter, skeleton,
     * paging listener, click handlers, then a page-1 request. The observers are registered at the
     * end, whatever the type.
     */
    @Override
    protected void initData() {
        // With no arguments type stays null. None of the branches below then match, and only the
        // observers get registered.
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Glide request manager tied to this fragment's lifecycle and passed to whichever adapter
        // is built below.
        glide = Glide.with(this);
        if (StringUtil.isEqual(type, TYPE_POSTS)) {
            userCollectionAdapter = new UserCollectionAdapter(R.layout.fragment_work_space_news_item, showDataNote, glide);
            mBinding.recyclerView.setAdapter(userCollectionAdapter);

            mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // Shows large-image placeholder rows in loadRecyclerView until the first page arrives
            // in myCollectionTz.
            skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView)
                    .load(R.layout.skeleton_load_list_with_large_image)
                    .show();


            // A pull-down restarts at page 1 and replaces the list. A pull-up increments page
            // first, so the load-more request asks for the page after the last one received.
            mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                    page = 1;
                    initNoteData();
                }

                @Override
                public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                    page++;
                    loadMoreNoteData();
                }
            });

            // Opens the post detail screen for a result with REQUEST_CODE_POST. It passes the
            // share link, id, author code, title and, when filePath is present, its first image as
            // the share picture.
            userCollectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("link", StringUtil.isEmptyConvert(showDataNote.get(position).getShareUrl()));
                    map.put("id", showDataNote.get(position).getId());
                    map.put("postUserId", showDataNote.get(position).getUserCode());
                    map.put("title", StringUtil.isEmptyConvert(showDataNote.get(position).getQuestion()));
                    if (!StringUtil.isEmpty(showDataNote.get(position).getFilePath())) {
                        String filePath = showDataNote.get(position).getFilePath();
                        // Only the first comma-separated path is used: "a.jpg,b.jpg" gives
                        // "a.jpg". A filePath of just "," splits to an empty array, so the length
                        // check leaves sharePicUrl unset instead of indexing past the end.
                        if (filePath.split(",").length > 0) {
                            map.put("sharePicUrl", filePath.split(",")[0]);
                        }
                    }

                    // Remembered so that a result code of 1001 in onActivityResult removes this
                    // post from the list.
                    clickPosition = position;
                    startAtyForResult(UserWorkersTeamDetailsActivity.class, REQUEST_CODE_POST, map);
                }
            });
            // Handles taps on child views inside a post row, chosen by the view id: share,
            // comment, like, or one of the images.
            userCollectionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    List<String> imgs = new ArrayList<>();
                    int id = view.getId();
                    if (id == R.id.rlShare) {
                        // The share dialog opens only for logged-in users; a logged-out tap does
                        // nothing and shows no message.
                        if (UserInfoManager.getLoginState(getContext())) {
                            ShareUtils.showShareDialog(getContext(), new ShareUtils.OnShareQqListener() {
                                @Override
                                public void onQq() {

                                }
                            }, new ShareUtils.OnShareWeChatFriendListener() {
                                @Override
                                public void onWeChatFriend() {
                                    String question = StringUtil.isEmptyConvert(showDataNote.get(position).getQuestion());
                                    // Questions longer than 50 characters are cut to their first
                                    // 50, so an 80-character question keeps characters 0 to 49 as
                                    // the title.
                                    String title = question.length() > 50 ? question.substring(0, 50) : question;
                                    // Shares the first image of filePath when one exists;
                                    // otherwise, including the "," case, it uses the launcher
                                    // icon. The last argument is 0 here and 1 in onWeChatSpace,
                                    // the only difference between the two handlers.
                                    if(!StringUtil.isEmpty(showDataNote.get(position).getFilePath())){
                                        String filePath = showDataNote.get(position).getFilePath();
                                        if (filePath.split(",").length > 0) {
                                            String imagePath = filePath.split(",")[0];
                                            ShareUtils.sharePageToWx(getContext(), StringUtil.isEmptyConvert(showDataNote.get(position).getShareUrl()),
                                                    title,
                                                    "工友圈", imagePath, 0);
                                        }else{
                                            ShareUtils.sharePageToWx(getContext(), StringUtil.isEmptyConvert(showDataNote.get(position).getShareUrl()),
                                                    title,
                                                    "工友圈", R.drawable.ic_launcher, 0);
                                        }
                                    }else{
                                        ShareUtils.sharePageToWx(getContext(), StringUtil.isEmptyConvert(showDataNote.get(position).getShareUrl()),
                                                title,
                                                "工友圈", R.drawable.ic_launcher, 0);
                                    }
                                }
                            }, new ShareUtils.OnShareWeChatSpaceListener() {
                                @Override
                                public void onWeChatSpace() {
                                    String question = StringUtil.isEmptyConvert(showDataNote.get(position).getQuestion());
                                    // Same 50-character cut and same choice between image and icon
                                    // as in onWeChatFriend.
                                    String title = question.length() > 50 ? question.substring(0, 50) : question;
                                    if(!StringUtil.isEmpty(showDataNote.get(position).getFilePath())){
                                        String filePath = showDataNote.get(position).getFilePath();
                                        if (filePath.split(",").length > 0) {
                                            String imagePath = filePath.split(",")[0];
                                            ShareUtils.sharePageToWx(getContext(), StringUtil.isEmptyConvert(showDataNote.get(position).getShareUrl()),
                                                    title,
                                                    "工友圈", imagePath, 1);
                                        }else{
                                            ShareUtils.sharePageToWx(getContext(), StringUtil.isEmptyConvert(showDataNote.get(position).getShareUrl()),
                                                    title,
                                                    "工友圈", R.drawable.ic_launcher, 1);
                                        }
                                    }else{
                                        ShareUtils.sharePageToWx(getContext(), StringUtil.isEmptyConvert(showDataNote.get(position).getShareUrl()),
                                                title,
                                                "工友圈", R.drawable.ic_launcher, 1);
                                    }

                                }
                            });

                        }
                    } else if (id == R.id.llDiscuss) {
                        // Builds the same extras as a tap on the row, but starts the screen with
                        // startAty. No result comes back and clickPosition is not updated, so
                        // onActivityResult cannot remove the post after this path.
                        Map<String, Object> map = new HashMap<>();
                        map.put("link", StringUtil.isEmptyConvert(showDataNote.get(position).getShareUrl()));
                        map.put("id", showDataNote.get(position).getId());
                        map.put("postUserId", showDataNote.get(position).getUserCode());
                        map.put("title", StringUtil.isEmptyConvert(showDataNote.get(position).getQuestion()));
                        if (!StringUtil.isEmpty(showDataNote.get(position).getFilePath())) {
                            String filePath = showDataNote.get(position).getFilePath();
                            if (filePath.split(",").length > 0) {
                                map.put("sharePicUrl", filePath.split(",")[0]);
                            }
                        }
                        startAty(UserWorkersTeamDetailsActivity.class, map);

                    } else if (id == R.id.llFavor) {
                        // Checks the network first and the login second. An offline user gets a
                        // toast; an online user who is logged out gets no feedback.
                        if (Utils.isNetworkAvailable(getContext())) {
                            if (UserInfoManager.getLoginState(getContext())) {
                                favorClick(view, position);
                            }
                        } else {
                            ToastUtils.show("网络连接不可用，请稍后重试");
                        }
                    } else if (id == R.id.ivPicOne || id == R.id.ivMessage) {
                        String[] split = showDataNote.get(position).getFilePath().split(",");
                        for (int i = 0; i < split.length; i++) {
                            imgs.add(split[i]);
                        }
                        // The list goes in as a Serializable extra, which ArrayList satisfies,
                        // under the "imgs" key together with the start index.
                        startActivity(new Intent(getContext(), ShowFullImageActivity.class)
                                .putExtra("imgs", (Serializable) imgs).putExtra("position", 0));
                    } else if (id == R.id.ivPicTwo) {
                        String[] split = showDataNote.get(position).getFilePath().split(",");
                        for (int i = 0; i < split.length; i++) {
                            imgs.add(split[i]);
                        }
                        startActivity(new Intent(getContext(), ShowFullImageActivity.class)
                                .putExtra("imgs", (Serializable) imgs)
                                .putExtra("position", 1));
                    } else if (id == R.id.ivPicThree) {
                        String[] split = showDataNote.get(position).getFilePath().split(",");
                        for (int i = 0; i < split.length; i++) {
                            imgs.add(split[i]);
                        }
                        startActivity(new Intent(getContext(), ShowFullImageActivity.class)
                                .putExtra("imgs", (Serializable) imgs)
                                .putExtra("position", 2));
                    }
                }
            });
            // First load, from page 1; the reply arrives through myCollectionTz.
            page = 1;
            initNoteData();
        } else if (StringUtil.isEqual(type, TYPE_NEWS)) {
            // The news adapter takes a Context and uses its own OnDetailItemClickListener, which
            // passes the row view and position rather than the adapter.
            mainNewsAdapter = new UserCollectionInfoAdapter(getContext(), showDataInfo, glide);
            mBinding.recyclerView.setAdapter(mainNewsAdapter);
            mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView)
                    .load(R.layout.skeleton_load_list_with_large_image)
                    .show();

            mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                    page = 1;
                    initInfoData();
                }

                @Override
                public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                    page++;
                    loadMoreInfoData();
                }
            });

            // Builds extras for the generic web screen: link, title text, share and collect flags,
            // item id and title, and the "information" type and "news" category, plus a share
            // picture when one applies.
            mainNewsAdapter.setOnItemClickListener(new UserCollectionInfoAdapter.OnDetailItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("link", showDataInfo.get(position).getUrl());
                    map.put("titleName", getString(R.string.information_details));
                    map.put("hasShare", true);
                    map.put("hasCollect", true);
                    map.put("itemId", showDataInfo.get(position).getId());
                    map.put("itemTitle", showDataInfo.get(position).getTitle());
                    map.put("type", "information");
                    map.put("categoryCode", "news");
                    // A share picture is added only when the cover list is not null, the content
                    // type is exactly "img" and at least one cover exists; the first cover is
                    // used.
                    if (showDataInfo.get(position).getCoverPictures() != null && !StringUtil.isEmpty(showDataInfo.get(position).getContentType())) {
                        if ("img".equals(showDataInfo.get(position).getContentType())) {
                            List<String> coverPictures = showDataInfo.get(position).getCoverPictures();
                            if (coverPictures != null && coverPictures.size() > 0) {
                                map.put("sharePicUrl", coverPictures.get(0));
                            }
                        }
                    }

                    // Records the id as visited and passes the row's three title views to
                    // Utils.setVisited, so the row is marked as read before the detail screen
                    // opens.
                    DBVisitUtils.insertVisited(showDataInfo.get(position).getId());
                    //标记为已浏览
                    TextView tvTitle1 = view.findViewById(R.id.tvInfoOne);
                    TextView tvTitle2 = view.findViewById(R.id.tvInfoTwo);
                    TextView tvTitle3 = view.findViewById(R.id.tvInfoThree);

                    Utils.setVisited(getActivity(), tvTitle1);
                    Utils.setVisited(getActivity(), tvTitle2);
                    Utils.setVisited(getActivity(), tvTitle3);

                    // clickView and clickPosition are saved before the screen starts, because
                    // onActivityResult uses them to show the incremented read count on this row.
                    clickView = view;
                    clickPosition = position;
                    // LogisticsCenter.completion fills the Postcard's destination for the
                    // "/web/web" route, which gives the Activity class that startAtyForResult
                    // needs.
                    Postcard web = ARouter.getInstance().build("/web/web");
                    LogisticsCenter.completion(web);
                    startAtyForResult(web.getDestination(), REQUEST_CODE_INFO, map);
                }
            });
            page = 1;
            initInfoData();

        } else if (StringUtil.isEqual(type, TYPE_ACTIVITY)) {
            // Activities use their own item layout but the same large-image skeleton as the other
            // two types.
            userActivityListAdapter = new UserCollectActivityListAdapter(R.layout.fragment_activity_item, showDataActivity, glide);
            mBinding.recyclerView.setAdapter(userActivityListAdapter);
            mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView)
                    .load(R.layout.skeleton_load_list_with_large_image)
                    .show();
            userActivityListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Items without a link are ignored entirely. Nothing opens, and clickView and
                    // clickPosition keep their earlier values.
                    String link = showDataActivity.get(position).getLink();
                    if (!StringUtil.isEmpty(link)) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("link", link);
                        map.put("titleName", getString(R.string.activity_details));
                        map.put("hasShare", true);
                        map.put("hasCollect", true);
                        // itemId comes from the activity's code, whereas news items use their id.
                        map.put("itemId", showDataActivity.get(position).getCode());
                        map.put("itemTitle", showDataActivity.get(position).getTitle());
                        map.put("categoryCode", "activity");
                        if (!StringUtil.isEmpty(showDataActivity.get(position).getCoverPic())) {
                            map.put("sharePicUrl", showDataActivity.get(position).getCoverPic());
                        }

                        clickView = view;
                        clickPosition = position;
                        Postcard web = ARouter.getInstance().build("/web/web");
                        LogisticsCenter.completion(web);
                        // Started with REQUEST_CODE_ACTIVITY, so onActivityResult raises the
                        // browse count rather than the visitation count.
                        startAtyForResult(web.getDestination(), REQUEST_CODE_ACTIVITY, map);
                    }
                }
            });

            mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                    page = 1;
                    initAtyData();
                }

                @Override
                public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                    page++;
                    loadMoreAtyData();
                }
            });
            page = 1;
            // First activity load, from page 1; the reply arrives through myCollectionHd.
            initAtyData();
        }

        // Observers are added after the first request. LiveData gives a new observer its latest
        // value, so a reply that came in earlier is still delivered.
        initObserve();
    }

    /**
     * Registers the like observer and, for each type, one refresh observer and one load-more
     * observer, all with this fragment as lifecycle owner. Each reply is a raw JSON string and
     * counts as success only when the transport status succeeded, the text contains "code" and
     * that code equals "P00000".
     */
    private void initObserve() {
        // Handles the like reply. On success it sets defaultFavor of the entry at pos to 1 when
        // its praiseStatus is above 0, otherwise to 0, and shows a matching toast. Any other code
        // shows a failure toast.
        postViewModel.giveLike.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> bean) {
                if (bean.getResponseStatus().isSuccess()) {
                    String result = bean.getResult();
                    // A body that does not contain the text "code" is ignored silently, with no
                    // toast.
                    if (result.contains("code")) {
                        String code = JSONObject.parseObject(result).getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            NormalBean result1 = GsonHelper.getInstance().convert(result, NormalBean.class);
                            if (result1 != null) {
                                if (showDataNote.get(pos).getPraiseStatus() > 0) {
                                    showDataNote.get(pos).setDefaultFavor(1);
                                    ToastUtils.show("点赞成功");
                                } else {
                                    showDataNote.get(pos).setDefaultFavor(0);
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
        // Page-1 reply for posts. It hides the skeleton, then replaces the list or shows the empty
        // or error layout, and always ends the refresh spinner.
        postViewModel.myCollectionTz.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                mBinding.loadRecyclerView.setVisibility(View.GONE);
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // If the body lacks "code", the only effects are hiding the skeleton and
                    // finishing the refresh, so the previous list stays on screen.
                    if (result.contains("code")) {
                        String code = JSONObject.parseObject(result).getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            // The empty or error layout is hidden before parsing, and is shown
                            // again below only when the page has no records.
                            hidePageLayout();

                            MyCollectPostBean result1 = GsonHelper.getInstance().convert(result, MyCollectPostBean.class);
                            if (result1 != null && result1.getData() != null &&
                                    result1.getData().getRecords() != null && result1.getData().getRecords().size() > 0) {
                                // Replaces rather than appends, because this reply always holds
                                // the first page.
                                showDataNote.clear();
                                showDataNote.addAll(result1.getData().getRecords());

                                // Copies each entry's praiseStatus into defaultFavor, so both
                                // fields start from the server's value for every freshly loaded
                                // post.
                                for (int i = 0; i < showDataNote.size(); i++) {
                                    showDataNote.get(i).setDefaultFavor(showDataNote.get(i).getPraiseStatus());
                                }
                                userCollectionAdapter.notifyDataSetChanged();
                                // On the last page load-more is switched off; pages 1 and pageNum
                                // 1 turns it off. Otherwise it is switched back on and the
                                // no-more-data flag is cleared, since an earlier load-more may
                                // have set it.
                                if (result1.getData().getPages() == result1.getData().getPageNum()) {
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                } else {
                                    mBinding.smartRefresh.setEnableLoadMore(true);
                                    mBinding.smartRefresh.setNoMoreData(false);
                                }
                            } else {
                                //展示无数据界面
                                showPageLayout(R.drawable.icon_empty_collect, "暂无收藏");
                            }
                        } else {
                            // A code other than "P00000" is shown as the empty state, not as an
                            // error.
                            showPageLayout(R.drawable.icon_empty_collect, "暂无收藏");
                        }

                    }
                } else {
                    // A transport failure shows the error layout, and the list keeps its old
                    // contents behind it.
                    showInterfaceErrorPageLayout();
                }

                // Runs on every path, so the pull-down spinner never stays on screen.
                mBinding.smartRefresh.finishRefresh();
            }
        });
        // Load-more reply for posts. It appends to the list and ends the load-more spinner on
        // every path.
        postViewModel.myCollectionTzMore.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        String code = JSONObject.parseObject(result).getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            MyCollectPostBean result1 = GsonHelper.getInstance().convert(result, MyCollectPostBean.class);
                            if (result1 != null && result1.getData() != null &&
                                    result1.getData().getRecords() != null && result1.getData().getRecords().size() > 0) {
                                List<MyCollectPostBean.DataBean.ListBean> records = result1.getData().getRecords();
                                // defaultFavor is set on the new records before they join the
                                // list, the same as on the refresh path.
                                for (int i = 0; i < records.size(); i++) {
                                    records.get(i).setDefaultFavor(records.get(i).getPraiseStatus());
                                }
                                showDataNote.addAll(records);
                                userCollectionAdapter.notifyDataSetChanged();
                                // Pages 3 with pageNum 3 ends with the no-more-data footer; pages
                                // 3 with pageNum 2 just finishes the load so another pull-up can
                                // follow.
                                if (result1.getData().getPages() == result1.getData().getPageNum()) {
                                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    mBinding.smartRefresh.finishLoadMore();
                                }
                            } else {
                                // An empty page turns load-more off entirely; a later refresh that
                                // finds more pages turns it back on.
                                mBinding.smartRefresh.finishLoadMore();
                                mBinding.smartRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            mBinding.smartRefresh.finishLoadMore();
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                    } else {
                        mBinding.smartRefresh.finishLoadMore();
                    }
                } else {
                    // On failure the error layout is shown and load-more is turned off until a
                    // refresh turns it back on.
                    showInterfaceErrorPageLayout();
                    mBinding.smartRefresh.setEnableLoadMore(false);
                    mBinding.smartRefresh.finishLoadMore();
                }
            }
        });
        // Refresh reply for news. The flow is the same as for posts, but the records come from
        // getList and paging uses totalPage and currPage. There are no favor fields to seed.
        postViewModel.myCollectionZx.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                mBinding.loadRecyclerView.setVisibility(View.GONE);
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        String code = JSONObject.parseObject(result).getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            hidePageLayout();
                            MyCollectInfoBean result1 = GsonHelper.getInstance().convert(result, MyCollectInfoBean.class);
                            if (result1 != null && result1.getData() != null && result1.getData().getList() != null && !result1.getData().getList().isEmpty()) {
                                showDataInfo.clear();
                                showDataInfo.addAll(result1.getData().getList());
                                mainNewsAdapter.notifyDataSetChanged();
                                // With totalPage 2 and currPage 1, load-more stays on for the
                                // second page.
                                if (result1.getData().getTotalPage() == result1.getData().getCurrPage()) {
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                } else {
                                    mBinding.smartRefresh.setEnableLoadMore(true);
                                    mBinding.smartRefresh.setNoMoreData(false);
                                }
                            } else {
                                //展示无数据界面
                                showPageLayout(R.drawable.icon_empty_collect, "暂无收藏");
                            }
                        } else {
                            showPageLayout(R.drawable.icon_empty_collect, "暂无收藏");
                        }
                    }
                } else {
                    showInterfaceErrorPageLayout();
                }

                mBinding.smartRefresh.finishRefresh();
            }
        });
        // Load-more reply for news. It mirrors the posts load-more observer, with totalPage and
        // currPage deciding whether the no-more-data footer is shown.
        postViewModel.myCollectionZxMore.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        String code = JSONObject.parseObject(result).getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            MyCollectInfoBean result1 = GsonHelper.getInstance().convert(result, MyCollectInfoBean.class);
                            if (result1 != null && result1.getData() != null &&
                                    result1.getData().getList() != null && result1.getData().getList().size() > 0) {
                                showDataInfo.addAll(result1.getData().getList());
                                mainNewsAdapter.notifyDataSetChanged();
                                if (result1.getData().getTotalPage() == result1.getData().getCurrPage()) {
                                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    mBinding.smartRefresh.finishLoadMore();
                                }
                            } else {
                                mBinding.smartRefresh.finishLoadMore();
                                mBinding.smartRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            mBinding.smartRefresh.finishLoadMore();
                            mBinding.smartRefresh.setEnableLoadMore(false);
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
        // Refresh reply for activities. Besides the outer check, the parsed bean's own code must
        // also equal "P00000", or the empty state is shown.
        postViewModel.myCollectionHd.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                mBinding.loadRecyclerView.setVisibility(View.GONE);
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        String code = JSONObject.parseObject(result).getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            hidePageLayout();
                            MyCollectActivityBean result1 = GsonHelper.getInstance().convert(result, MyCollectActivityBean.class);
                            if (result1 != null && "P00000".equals(result1.getCode()) && result1.getData() != null && result1.getData().getList() != null &&
                                    result1.getData().getList().size() > 0) {
                                showDataActivity.clear();
                                showDataActivity.addAll(result1.getData().getList());
                                userActivityListAdapter.notifyDataSetChanged();
                                // Uses pages and pageNum as the posts reply does; equal values
                                // mean the last page, so load-more turns off.
                                if (result1.getData().getPages() == result1.getData().getPageNum()) {
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                } else {
                                    mBinding.smartRefresh.setEnableLoadMore(true);
                                    mBinding.smartRefresh.setNoMoreData(false);
                                }
                            } else {
                                //展示无数据界面
                                showPageLayout(R.drawable.icon_empty_collect, "暂无收藏");
                            }
                        } else {
                            showPageLayout(R.drawable.icon_empty_collect, "暂无收藏");
                        }
                    }
                } else {
                    showInterfaceErrorPageLayout();
                }
                mBinding.smartRefresh.finishRefresh();
            }
        });
        // Load-more reply for activities. Unlike the refresh path, it does not check the parsed
        // bean's own code.
        postViewModel.myCollectionHdMore.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        String code = JSONObject.parseObject(result).getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            MyCollectActivityBean result1 = GsonHelper.getInstance().convert(result, MyCollectActivityBean.class);
                            if (result1 != null && result1.getData() != null && result1.getData().getList() != null &&
                                    result1.getData().getList().size() > 0) {
                                showDataActivity.addAll(result1.getData().getList());
                                userActivityListAdapter.notifyDataSetChanged();
                                if (result1.getData().getPages() == result1.getData().getPageNum()) {
                                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    mBinding.smartRefresh.finishLoadMore();
                                }
                            } else {
                                mBinding.smartRefresh.finishLoadMore();
                                mBinding.smartRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            mBinding.smartRefresh.finishLoadMore();
                            mBinding.smartRefresh.setEnableLoadMore(false);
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
    }

    /**
     * Each request method sends the current page, limit and type. Replies come back only through
     * the matching LiveData in initObserve, and refresh and load-more use separate LiveData, so
     * one kind of reply never replaces or appends in place of the other.
     */
    private void initNoteData() {
        postViewModel.getMyCollectionTz(page, limit, type);
    }

    /**
     * Load-more request for posts. It expects page to have been incremented already by the
     * listener.
     */
    private void loadMoreNoteData() {
        postViewModel.getMyCollectionTzMore(page, limit, type);
    }

    private void initAtyData() {
        postViewModel.getMyCollectionHd(page, limit, type);
    }

    private void loadMoreAtyData() {
        postViewModel.getMyCollectionHdMore(page, limit, type);
    }

    private void initInfoData() {
        postViewModel.getMyCollectionZx(page, limit, type);
    }

    private void loadMoreInfoData() {
        postViewModel.getMyCollectionZxMore(page, limit, type);
    }

    /**
     * Toggles the like on screen and in the bean before any server reply. The icon and count views
     * are found inside the tapped view v, so they must sit inside the llFavor child that was
     * clicked.
     */
    private void favorClick(View v, final int position) {
        ImageView ivFavor = v.findViewById(R.id.ivFavor);
        TextView tvFavorCount = v.findViewById(R.id.tvFavorCount);
        // A status of 0 becomes 1 and the count rises by one, for example from 4 to 5. Any other
        // status becomes 0 and the count falls by one, from 5 back to 4.
        if (showDataNote.get(position).getPraiseStatus() == 0) {
            ivFavor.setImageResource(R.drawable.icon_favor_checked);
            showDataNote.get(position).setPraiseStatus(1);
            int result = showDataNote.get(position).getPraisePoints() + 1;
            tvFavorCount.setText(String.valueOf(result));
            showDataNote.get(position).setPraisePoints(result);
        } else {
            ivFavor.setImageResource(R.drawable.icon_favor_uncheck);
            showDataNote.get(position).setPraiseStatus(0);
            int result = showDataNote.get(position).getPraisePoints() - 1;
            tvFavorCount.setText(String.valueOf(result));
            showDataNote.get(position).setPraisePoints(result);
        }
        if (timer == null && timerTask == null && cnt == 0) {
            cnt = 0;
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
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {

                }
            };
            timer.schedule(timerTask, 0, 1000);
        }
    }

    /**
     * Cancels the task and the Timer, which ends the Timer's background thread, and then clears
     * both fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        timerTask = null;
    }

    /**
     * Sends the like state of the entry at pos: 1 when its praiseStatus is 1, otherwise 0. It
     * passes the id and the fixed first argument "iask", and the reply arrives in the giveLike
     * observer.
     */
    private void doFavor() {
        int state = showDataNote.get(pos).getPraiseStatus() == 1 ? 1 : 0;
        postViewModel.getGiveLike("iask", showDataNote.get(pos).getId(), state);
    }


    /**
     * Works in two separate steps: first a read-count update chosen by the request code, then a
     * list change chosen by the result code. Both can run for the same return.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_INFO && clickView != null) {
            // Adds one to the visitation count, both in the row's tvReadCount and in the bean, so
            // 12 becomes 13 in each place and the stored value matches the screen.
            int result = showDataInfo.get(clickPosition).getVisitation();
            TextView tvReadCount = clickView.findViewById(R.id.tvReadCount);
            tvReadCount.setText(String.valueOf(result + 1));
            showDataInfo.get(clickPosition).setVisitation(result + 1);
        } else if (requestCode == REQUEST_CODE_ACTIVITY && clickView != null) {
            // The activity path does the same with the browse count, for the row saved in
            // clickView by the activity click handler.
            int result = showDataActivity.get(clickPosition).getBrowse();
            TextView tvReadCount = clickView.findViewById(R.id.tvReadCount);
            tvReadCount.setText(String.valueOf(result + 1));
            showDataActivity.get(clickPosition).setBrowse(result + 1);
        }

        // Result code 1033 clears the current type's list, notifies its adapter and reloads page
        // 1. The list stays empty on screen until the reply arrives.
        if (resultCode == 1033) {
            if (StringUtil.isEqual(type, TYPE_POSTS)) {
                page = 1;
                showDataNote.clear();
                userCollectionAdapter.notifyDataSetChanged();
                initNoteData();

            } else if (StringUtil.isEqual(type, TYPE_NEWS)) {
                page = 1;
                showDataInfo.clear();
                mainNewsAdapter.notifyDataSetChanged();
                initInfoData();
            } else if (StringUtil.isEqual(type, TYPE_ACTIVITY)) {
                page = 1;
                showDataActivity.clear();
                userActivityListAdapter.notifyDataSetChanged();
                initAtyData();
            }
        } else if (resultCode == 1001) {
            if (StringUtil.isEqual(type, TYPE_POSTS)) {
                showDataNote.remove(clickPosition);
                userCollectionAdapter.notifyDataSetChanged();
            }
        }


    }
}
