/*
 * Searches activities by title, keeps a comma-joined search history, and pages through the
 * results. A search starts from the keyboard's search key, the cancel/search button or a tapped
 * history entry. Each of these resets page to 1 and calls searchData, which checks the input,
 * stores it in searchStr and asks the view model for the first page. Scrolling to the bottom
 * increments page and calls loadMore with the same searchStr. Two LiveData observers receive the
 * responses: the first replaces showData and the second appends to it, and both dismiss the
 * progress dialog and set the load-more state of the refresh layout.
 */
package com.caldanor.labor.activity.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.activity.R;
import com.caldanor.labor.activity.adapter.ActivitySearchAdapter;
import com.caldanor.labor.activity.adapter.SearchHistoryAdapter;
import com.caldanor.labor.activity.bean.ActivityListBean;
import com.caldanor.labor.activity.databinding.ActivityActivitysSearchBinding;
import com.caldanor.labor.activity.viewmodel.ActivityViewModel;
import com.caldanor.labor.base.ProgressDialog;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.EmojiFilterUtils;
import com.caldanor.labor.base.utils.KeyBoardUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.widget.FlowLayoutManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//活动搜索
public class ActivitySearchActivity extends AppActivity<ActivityActivitysSearchBinding> {

    /**
     * Its getSearchActList and getSearchActMoreList calls feed the actSearchList and
     * actSearchMoreList observers registered in initObserve.
     */
    private ActivityViewModel activityViewModel;
    /**
     * Last query accepted by searchData, trimmed and with emoji removed. loadMore and the history
     * code read this field rather than the edit text, so later pages keep the query of the first
     * page even if the text has been edited since.
     */
    private String searchStr;
    private ActivityListBean activityListBean;
    /**
     * A new dialog is created for every request and is dismissed by whichever observer receives
     * the response.
     */
    private ProgressDialog dialog;
    private ActivitySearchAdapter actSearchAdapter;
    /**
     * Backing list shared with actSearchAdapter. It is cleared and filled in place, so the
     * adapter, which holds this same list, shows the changes after notifyDataSetChanged.
     */
    private List<ActivityListBean.DataBean.ListBean> showData = new ArrayList<>();
    private RequestManager glide;

    /**
     * Stored form of the history: entries joined by commas, newest first, e.g. "c,b,a".
     */
    private String historyStr;
    private SearchHistoryAdapter actHistoryAdapter;
    /**
     * Backing list of actHistoryAdapter, changed in place like showData.
     */
    private ArrayList<String> actHistory = new ArrayList<>();

    /**
     * 分页
     */
    private int limit = 10, page = 1;
    /**
     * The text watcher sets this to 1 when the box holds text. The search key and both observers
     * reset it to 0, so after a response the button reads cancel again until the text changes.
     */
    private int mMode = 0; //0 表示取消状态 1表示搜索状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets ARouter fill any route-parameter fields of this activity from the launching intent.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activitys_search;
    }

    @Override
    protected void initData() {
        // 状态栏导航栏字体颜色改变
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).keyboardEnable(false).init();
        glide = Glide.with(this);
        // Scoped to this activity, so the LiveData observed in initObserve lives as long as the
        // screen.
        activityViewModel = new ViewModelProvider(this).get(ActivityViewModel.class);
        initClick();
        // Runs before the history adapter is built, so the restored entries are already in
        // actHistory when the list is first drawn.
        initHistory(); // 获取搜索历史

        mBinding.rvHistory.setLayoutManager(new FlowLayoutManager());
        actHistoryAdapter = new SearchHistoryAdapter(R.layout.adapter_search_history_item, actHistory);
        mBinding.rvHistory.setAdapter(actHistoryAdapter);
        actHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Setting the text fires the text watcher, which switches mMode to 1, so it is set
                // back to 0 before searching. Unlike the other two entry points, searching from a
                // tapped entry does not touch the stored history.
                mBinding.edSearchInput.setText(actHistory.get(position));
                page = 1;
                showData.clear();
                mMode = 0;
                searchData();
            }
        });

        // recyclerView
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        actSearchAdapter = new ActivitySearchAdapter(R.layout.fragment_activity_item, showData, glide);
        mBinding.recyclerView.setAdapter(actSearchAdapter);
        actSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's link is the page to open; an item with an empty link does nothing
                // when tapped.
                String actId = showData.get(position).getLink();

                if (!StringUtil.isEmpty(actId)) {
                    // 组装详情页参数（当前未使用）
                    Map<String, Object> stringMap = new HashMap<>();
                    stringMap.put("link", actId);
                    stringMap.put("titleName", getString(R.string.activity_details));
                    stringMap.put("hasShare", true);
                    stringMap.put("hasCollect", true);
                    stringMap.put("itemId", showData.get(position).getCode());
                    stringMap.put("itemTitle", showData.get(position).getTitle());
                    stringMap.put("type",  "activity");
                    stringMap.put("categoryCode",  "activity");
                    if (!StringUtil.isEmpty(showData.get(position).getCoverPic())) {
                        stringMap.put("sharePicUrl", showData.get(position).getCoverPic());
                    }
                    Postcard web = ARouter.getInstance().build("/web/web");
                    // Each map entry becomes an extra on the route. Boolean values go through
                    // withBoolean and every other value is cast to String, so adding a value of
                    // another type would throw a ClassCastException here.
                    for (Map.Entry<String, Object> e : stringMap.entrySet()) {
                        if (e.getValue() instanceof Boolean) web.withBoolean(e.getKey(), (Boolean) e.getValue());
                        else web.withString(e.getKey(), (String) e.getValue());
                    }
                    // Opens the route registered under "/web/web" with the extras collected above.
                    web.navigation(ActivitySearchActivity.this);
                }

            }
        });

        // SmartRefresh
        mBinding.smartRefresh.setEnableRefresh(false);
        // Pull-to-refresh is disabled above, so in practice only onLoadMore fires. It increments
        // page first so loadMore asks for the next page: with page 1 shown, scrolling to the
        // bottom requests page 2.
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                searchData();
            }
        });

        // Listeners and observers are attached last, after both adapters exist, because their
        // callbacks call notifyDataSetChanged on them.
        btnListener();
        initObserve();
    }

    /**
     * Restores the history from storage. An empty stored string means no history; otherwise the
     * string is split on commas, so "c,b,a" gives three entries in that order.
     */
    private void initHistory() {
        historyStr = UserInfoManager.getActivityHistory(mContext);
        if (historyStr.isEmpty()) {
            return;
        }
        String[] split = historyStr.split(",");
        actHistory.addAll(Arrays.asList(split));
    }

    private void initClick() {
        // In mode 0 the button closes the screen; in mode 1 it runs a fresh search and records the
        // query in the history.
        mBinding.tvCancel.setOnClickListener(v -> {
            if (mMode == 0) {
                finishAty();
            } else if (mMode == 1) {
                page = 1;
                showData.clear();
                searchData();
                // These are the same checks searchData makes, so the history is written only when
                // a request was actually sent and searchStr holds the current query.
                String input = mBinding.edSearchInput.getText().toString().trim();
                if (EmojiFilterUtils.hasEmoji(input) || StringUtil.isEmpty(EmojiFilterUtils.filterEmoji(input))) {
                    return;
                }
                StringBuilder stringBuilder = new StringBuilder();
                // A new query goes to the front and an existing one stays where it is: [b, a] plus
                // c becomes [c, b, a], while searching a again leaves [b, a].
                if (!actHistory.contains(searchStr)) {
                    actHistory.add(0, searchStr);
                }
                actHistoryAdapter.notifyDataSetChanged();
                // Joins the entries with commas, newest first, in the format initHistory splits.
                for (String history : actHistory) {
                    if (StringUtil.isEmpty(stringBuilder.toString())) {
                        stringBuilder.append(history);
                    } else {
                        stringBuilder.append(",");
                        stringBuilder.append(history);
                    }
                }
                historyStr = stringBuilder.toString();
                UserInfoManager.setActivityHistory(mContext, historyStr);
            }
        });

        // Clears the history both on screen and in storage; initHistory treats the empty stored
        // string as no history.
        mBinding.ivDelete.setOnClickListener(v -> {
            actHistory.clear();
            actHistoryAdapter.notifyDataSetChanged();
            UserInfoManager.setActivityHistory(mContext, "");
        });
    }

    private void initObserve() {
        // Handles the first page of a search; its results replace the contents of showData.
        activityViewModel.actSearchList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (dialog != null) {
                    dialog.dialogDismiss();
                }
                // Every response resets the button to cancel and mMode to 0, whatever the outcome.
                hidePageLayout();
                mMode = 0;
                mBinding.tvCancel.setText(R.string.cancel);

                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String data = stringDataResult.getResult();
                    // When the transport succeeds but the body has no code field, the only visible
                    // effects are the reset above and finishRefresh.
                    if (data.contains("code")) {
                        JSONObject object = JSONObject.parseObject(data);
                        if (StringUtil.isEqual(object.getString("code"), "P00000")) {
                            // 成功
                            activityListBean = GsonHelper.getInstance().convert(data, ActivityListBean.class);
                            if (activityListBean != null && activityListBean.getData() != null &&
                                    activityListBean.getData().getList() != null && !activityListBean.getData().getList().isEmpty()) {
                                showData.clear();
                                showData.addAll(activityListBean.getData().getList());
                                actSearchAdapter.notifyDataSetChanged();

                                // When pageNum equals pages, the last page has arrived and
                                // load-more is turned off. With 3 pages and pageNum 1, load-more
                                // stays on and the no-more-data flag is cleared.
                                if (activityListBean.getData().getPages() == activityListBean.getData().getPageNum()) {
                                    // 全部加载完成
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                } else {
                                    mBinding.smartRefresh.setEnableLoadMore(true);
                                    mBinding.smartRefresh.setNoMoreData(false);
                                }
                            } else {
                                // An empty first page shows the empty-state layout and disables
                                // paging.
                                showPageLayout(R.drawable.icon_empty_activity, "暂无活动");
                                mBinding.smartRefresh.setEnableLoadMore(false);
                            }

                        } else {
                            // 失败
                            ToastUtils.show(StringUtil.isEmptyConvert(object.getString("msg")));
                            showPageLayout(R.drawable.icon_empty_activity, "暂无活动");
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                    }
                } else {
                    // 失败
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    showInterfaceErrorPageLayout();
                    mBinding.smartRefresh.setEnableLoadMore(false);
                }
                // Runs for every outcome, so a refresh indicator that is showing always stops.
                mBinding.smartRefresh.finishRefresh();
            }
        });

        // Handles later pages; their results are appended to showData instead of replacing it.
        activityViewModel.actSearchMoreList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (dialog != null) {
                    dialog.dialogDismiss();
                }

                hidePageLayout();
                mMode = 0;
                mBinding.tvCancel.setText(R.string.cancel);

                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String data = stringDataResult.getResult();

                    if (data.contains("code")) {
                        JSONObject object = JSONObject.parseObject(data);
                        if (StringUtil.isEqual(object.getString("code"), "P00000")) {
                            // 成功
                            activityListBean = GsonHelper.getInstance().convert(data, ActivityListBean.class);
                            if (activityListBean != null && activityListBean.getData() != null &&
                                    activityListBean.getData().getList() != null && !activityListBean.getData().getList().isEmpty()) {
                                showData.addAll(activityListBean.getData().getList());
                                actSearchAdapter.notifyDataSetChanged();

                                // On the last page the footer switches to its no-more-data state.
                                // Otherwise it just stops loading, so the next scroll can request
                                // page + 1.
                                if (activityListBean.getData().getPages() == activityListBean.getData().getPageNum()) {
                                    // 全部加载完成
                                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    mBinding.smartRefresh.finishLoadMore();
                                }
                            } else {
                                // 没有更多了
                                showPageLayout();
                                // An empty later page ends paging: the footer stops and load-more
                                // is disabled.
                                mBinding.smartRefresh.finishLoadMore();
                                mBinding.smartRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            // 失败
                            ToastUtils.show(StringUtil.isEmptyConvert(object.getString("msg")));
                            showPageLayout();
                            mBinding.smartRefresh.finishLoadMore();
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                    }
                } else {
                    // 失败
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    showInterfaceErrorPageLayout();
                    mBinding.smartRefresh.finishLoadMore();
                    mBinding.smartRefresh.setEnableLoadMore(false);
                }

            }
        });
    }

    /**
     * Keeps the button label and mMode in step with the input text, and makes the keyboard's
     * search key start a search.
     */
    private void btnListener() {
        mBinding.edSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text makes the button a cancel button; any other text turns it into a
                // search button.
                if(StringUtil.isEmpty(s.toString())){
                    mBinding.tvCancel.setText(R.string.cancel);
                    mMode = 0;
                } else {
                    mBinding.tvCancel.setText(R.string.search);
                    mMode = 1;
                }
            }
        });

        mBinding.edSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Other actions return false, so their default
                // handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // mMode is forced to 0 before searching, so the button reverts to cancel while
                    // the request runs.
                    mBinding.tvCancel.setText(R.string.cancel);
                    mMode = 0;
                    page = 1;
                    showData.clear();
                    searchData();
                    String input = mBinding.edSearchInput.getText().toString().trim();
                    if (EmojiFilterUtils.hasEmoji(input) || StringUtil.isEmpty(EmojiFilterUtils.filterEmoji(input))) {
                        return true;
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    // Same history update as the cancel button: a new query goes to the front,
                    // then the whole list is saved as one comma-joined string.
                    if (!actHistory.contains(searchStr)) {
                        actHistory.add(0, searchStr);
                    }
                    actHistoryAdapter.notifyDataSetChanged();
                    for (String history : actHistory) {
                        if (StringUtil.isEmpty(stringBuilder.toString())) {
                            stringBuilder.append(history);
                        } else {
                            stringBuilder.append(",");
                            stringBuilder.append(history);
                        }
                    }
                    historyStr = stringBuilder.toString();
                    UserInfoManager.setActivityHistory(mContext, historyStr);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Checks the input and sends a first-page request. It reads page but does not reset it, so
     * every caller sets page to 1 beforehand.
     */
    private void searchData() {
        KeyBoardUtils.hideSoftKeyBoard(mContext, mBinding.edSearchInput);
        // Input containing emoji is rejected outright rather than filtered, so the filterEmoji
        // call below only sees input already found free of emoji.
        if (EmojiFilterUtils.hasEmoji(mBinding.edSearchInput.getText().toString().trim())) {
            ToastUtils.show("请不要输入表情符号");
            return;
        }
        searchStr = EmojiFilterUtils.filterEmoji(mBinding.edSearchInput.getText().toString().trim());
        if (StringUtil.isEmpty(searchStr)) {
            ToastUtils.show("请输入搜索内容");
            return;
        }
        // A new search turns paging back on, since an earlier last page or error may have switched
        // it off.
        mBinding.smartRefresh.setNoMoreData(false);
        mBinding.smartRefresh.setEnableLoadMore(true);

        // 获取laborId
        String laborId = UserInfoManager.getCheckLaborId(mContext);
        // The title is percent-encoded so spaces and symbols survive in the query string: limit
        // 10, page 1 and title "a b" give ...limit=10&page=1&...&title=a%20b.
        String api = "/svc-api/activity-api/base/list?limit=" + limit + "&page=" + page + "&laborId=" + laborId + "&title=" + Uri.encode(searchStr);

        dialog = new ProgressDialog(mContext);
        dialog.show(mContext, null, true, null);
        activityViewModel.getSearchActList(api);
    }

    /**
     * Requests the page that onLoadMore has already incremented. It reuses searchStr and skips the
     * input checks, so it relies on an earlier searchData call having set searchStr.
     */
    private void loadMore() {
        // 获取laborId
        String laborId = UserInfoManager.getCheckLaborId(mContext);
        String api = "/svc-api/activity-api/base/list?limit=" + limit + "&page=" + page + "&laborId=" + laborId + "&title=" + Uri.encode(searchStr);

        dialog = new ProgressDialog(mContext);
        dialog.show(mContext, null, true, null);
        // The response arrives through actSearchMoreList, whose observer appends to showData
        // instead of replacing it.
        activityViewModel.getSearchActMoreList(api);
    }

}
