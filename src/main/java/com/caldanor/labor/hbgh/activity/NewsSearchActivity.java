/*
 * Searches news by keyword, keeps a search history on disk, and shows results page by page. Typing
 * switches the action button between cancel and search through mMode. The button, the keyboard
 * search key and a history chip each reset to page 1 and call searchData, which checks the input
 * and asks CommonViewModel for a page. The observer in initObserve appends each returned page to
 * showDataList, turns load-more on or off, and steps the page counter back when no items arrive.
 * History is stored as one comma-joined string through UserInfoManager.
 */
package com.caldanor.labor.hbgh.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.activity.adapter.SearchHistoryAdapter;
import com.caldanor.labor.base.ProgressDialog;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.db.util.DBVisitUtils;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.EmojiFilterUtils;
import com.caldanor.labor.base.utils.KeyBoardUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.adapter.NewsSearchAdapter;
import com.caldanor.labor.hbgh.databinding.ActivityNewsSearchBinding;
import com.caldanor.labor.home.bean.NewsSearchBean;
import com.caldanor.labor.widget.FlowLayoutManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsSearchActivity extends AppActivity<ActivityNewsSearchBinding> {

    private RequestManager glide;
    private CommonViewModel homeViewModel;
    private NewsSearchBean newsListBean;
    /**
     * This list backs newsSearchAdapter. Callers clear it for a fresh search and the observer
     * appends to it, so notifyDataSetChanged must follow every change.
     */
    private List<NewsSearchBean.DataBean.ListBean> showDataList = new ArrayList<>();
    private SearchHistoryAdapter searchHistoryAdapter;
    /**
     * Newest entries come first. SearchHistoryAdapter holds this same list, so changes appear
     * after notifyDataSetChanged.
     */
    private ArrayList<String> newsHistory = new ArrayList<>();
    private NewsSearchAdapter newsSearchAdapter;

    private ProgressDialog dialog;
    /**
     * Holds the last keyword accepted by searchData after trimming and emoji filtering. loadMore
     * reuses it, so later pages follow the original query even if the input box has been edited.
     */
    private String searchStr;
    private String historyStr;
    private int limit = 10;
    /**
     * One-based page number sent with each request; loadMore increments it before sending and the
     * observer may step it back.
     */
    private int page = 1;
    private static final String CONTENT_TYPE_IMG = "img";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_search;
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .keyboardEnable(false)
                .init();
        glide = Glide.with(this);
        homeViewModel = new ViewModelProvider(this).get(CommonViewModel.class);

        // initHistory fills newsHistory before the history adapter is built, so the saved entries
        // are there at the first bind.
        initClick();
        initHistory();

        mBinding.rvHistory.setLayoutManager(new FlowLayoutManager());
        searchHistoryAdapter = new SearchHistoryAdapter(R.layout.adapter_search_history_item, newsHistory);
        mBinding.rvHistory.setAdapter(searchHistoryAdapter);
        searchHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {
                // Setting the text also fires the TextWatcher, which sets mMode to 1. The chosen
                // entry is already in history, so it is not saved again.
                mBinding.edSearchInput.setText(newsHistory.get(i));
                page = 1;
                showDataList.clear();
                searchData();
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        newsSearchAdapter = new NewsSearchAdapter(mContext, showDataList, glide);
        mBinding.recyclerView.setAdapter(newsSearchAdapter);
        newsSearchAdapter.setOnItemClickListener(new NewsSearchAdapter.OnDetailItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Extras for WebLinkActivity are the item's URL, id and title, a fixed details
                // title, and share and collect turned on. The item's first cover picture becomes
                // the share image when it has one.
                Map<String, Object> information = new HashMap<>();
                information.put("link", showDataList.get(position).getUrl());
                information.put("titleName", getString(R.string.information_details));
                information.put("hasShare", true);
                information.put("hasCollect", true);
                information.put("itemId", showDataList.get(position).getId());
                information.put("itemTitle", showDataList.get(position).getTitle());
                information.put("type", "information");
                information.put("isZx", true);
                if (showDataList.get(position).getCoverPictures() != null) {
                    List<String> coverPictures = showDataList.get(position).getCoverPictures();
                    if (coverPictures != null && coverPictures.size() > 0) {
                        information.put("sharePicUrl", coverPictures.get(0));
                    }
                }
                // Started with request code 1001. The item id is then recorded as visited in the
                // local database, and the row's three info texts are restyled at once without
                // waiting for a rebind.
                startAtyForResult(WebLinkActivity.class, information, 1001);
                DBVisitUtils.insertVisited(showDataList.get(position).getId());
                TextView tvInfoOne = view.findViewById(R.id.tvInfoOne);
                TextView tvInfoTwo = view.findViewById(R.id.tvInfoTwo);
                TextView tvInfoThree = view.findViewById(R.id.tvInfoThree);
                Utils.setVisited(mContext, tvInfoOne);
                Utils.setVisited(mContext, tvInfoTwo);
                Utils.setVisited(mContext, tvInfoThree);
            }
        });

        // Pull-to-refresh is off, so in practice only onLoadMore fires; onRefresh would restart
        // from page 1 without clearing showDataList.
        mBinding.smartRefresh.setEnableRefresh(false);
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                searchData();
            }
        });
        btnListener();
        initObserve();
    }


    /**
     * 0 makes the action button close the screen and 1 makes it run a search. The TextWatcher sets
     * it from whether the input is empty, and it resets to 0 when a result arrives.
     */
    private int mMode = 0;

    private void initHistory() {
        historyStr = UserInfoManager.getNewsHistory(mContext);
        if (historyStr.isEmpty()) {
            return;
        }
        // Stored history is one comma-separated string; for example "a,b,c" becomes three entries
        // in that order.
        String[] strs = historyStr.split(",");
        newsHistory.addAll(Arrays.asList(strs));
    }

    private void initClick() {
        mBinding.tvBtn.setOnClickListener(view -> {
            if (mMode == 0) {
                finishAty();
            } else if (mMode == 1) {
                // searchData runs first so that searchStr holds the current filtered keyword
                // before the history check below.
                page = 1;
                showDataList.clear();
                searchData();
                StringBuilder builder = new StringBuilder();
                // A keyword is added only if searchData accepted it, it still equals the trimmed
                // input, and it is not already stored. Emoji-rejected input leaves the previous
                // searchStr, which no longer matches the input and fails this test.
                if (!StringUtil.isEmpty(searchStr)
                        && searchStr.equals(mBinding.edSearchInput.getText().toString().trim())
                        && !newsHistory.contains(searchStr)) {
                    newsHistory.add(0, searchStr);
                }
                searchHistoryAdapter.notifyDataSetChanged();
                // Rebuilds the stored string from the whole list, comma-joined with no leading
                // separator: ["b", "a"] becomes "b,a".
                for (String item : newsHistory) {
                    if (StringUtil.isEmpty(builder.toString())) {
                        builder.append(item);
                    } else {
                        builder.append(",").append(item);
                    }
                }
                historyStr = builder.toString();
                UserInfoManager.setNewsHistory(mContext, historyStr);
            }
        });

        // Clears history both in memory and in storage.
        mBinding.ivDelete.setOnClickListener(view -> {
            newsHistory.clear();
            searchHistoryAdapter.notifyDataSetChanged();
            UserInfoManager.setNewsHistory(mContext, "");
        });
    }

    private void initObserve() {
        homeViewModel.newsSearchGlobal.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // Each response dismisses the dialog from the latest searchData call, hides any
                // empty-state page and ends the load-more animation.
                if (dialog != null) {
                    dialog.dialogDismiss();
                }
                hidePageLayout();
                mBinding.smartRefresh.finishLoadMore();
                // The counter is stepped back now and restored only when the reply carries items.
                // Example: load more sends page 3; an empty or failed reply leaves page at 2, so
                // the next load more asks for page 3 again.
                int requestedPage = page;
                if (page > 1) {
                    page -= 1;
                }
                // Any response, successful or not, puts the button back in cancel mode.
                mMode = 0;
                mBinding.tvBtn.setText(R.string.cancel);
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();

                    newsListBean = GsonHelper.getInstance().convert(result, NewsSearchBean.class);
                    // The code is checked in both the raw JSON and the Gson bean. A code other
                    // than P00000 in the raw JSON shows the server's msg as a toast, then the
                    // empty-state page.
                    JSONObject jsonObject = JSONObject.parseObject(result);
                    if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                        if (newsListBean != null && "P00000".equals(newsListBean.getCode())) {
                            if (newsListBean.getData().getList() != null && !newsListBean.getData().getList().isEmpty()) {
                                page = requestedPage;
                                showDataList.addAll(newsListBean.getData().getList());
                                newsSearchAdapter.notifyDataSetChanged();
                                mBinding.smartRefresh.finishLoadMore();
                                // Load more stays on while totalPage exceeds currPage: currPage 2
                                // of 5 keeps it on, and currPage 5 of 5 turns it off.
                                if (newsListBean.getData().getTotalPage() > newsListBean.getData().getCurrPage()) {
                                    mBinding.smartRefresh.setEnableLoadMore(true);
                                } else {
                                    mBinding.smartRefresh.setNoMoreData(false);
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                }

                            } else {
                                // A successful reply with no items shows the empty-state page, and
                                // page stays rolled back.
                                showPageLayout(R.drawable.icon_empty_apply, "暂无数据", false);
                            }
                        } else {
                            showPageLayout(R.drawable.icon_empty_apply, "暂无数据", false);
                        }
                    } else {
                        ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                        showPageLayout(R.drawable.icon_empty_apply, "暂无数据", false);
                    }
                } else {
                    // On a failed response only a toast appears; showDataList keeps what it held.
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });

    }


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
                // Empty text selects cancel mode; any other text selects search mode.
                if (StringUtil.isEmpty(s.toString())) {
                    mBinding.tvBtn.setText(R.string.cancel);
                    mMode = 0;
                } else {
                    mBinding.tvBtn.setText(R.string.search);
                    mMode = 1;
                }
            }
        });

        mBinding.edSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyevent) {
                // The keyboard search key runs the same steps as the button in search mode, but
                // resets the button to cancel first. Returning true consumes the action, while
                // other editor actions return false and keep their default handling.
                if (id == EditorInfo.IME_ACTION_SEARCH) {
                    mBinding.tvBtn.setText(R.string.cancel);
                    mMode = 0;
                    page = 1;
                    showDataList.clear();
                    searchData();
                    StringBuilder builder = new StringBuilder();
                    if (!StringUtil.isEmpty(searchStr)
                            && searchStr.equals(mBinding.edSearchInput.getText().toString().trim())
                            && !newsHistory.contains(searchStr)) {
                        newsHistory.add(0, searchStr);
                    }
                    searchHistoryAdapter.notifyDataSetChanged();
                    for (String item : newsHistory) {
                        if (StringUtil.isEmpty(builder.toString())) {
                            builder.append(item);
                        } else {
                            builder.append(",").append(item);
                        }
                    }
                    historyStr = builder.toString();
                    UserInfoManager.setNewsHistory(mContext, historyStr);
                    return true;
                }
                return false;
            }
        });
    }


    private void searchData() {
        // The keyboard is hidden even when the checks below reject the input.
        KeyBoardUtils.hideSoftKeyBoard(mContext, mBinding.edSearchInput);
        // Input with emoji is refused outright instead of filtered, so searchStr keeps its
        // previous value.
        if (EmojiFilterUtils.hasEmoji(mBinding.edSearchInput.getText().toString().trim())) {
            ToastUtils.show("请不要输入表情符号");
            return;
        }
        // If the trimmed, filtered text is empty, searchStr becomes empty and the user is prompted
        // to enter something.
        searchStr = EmojiFilterUtils.filterEmoji(mBinding.edSearchInput.getText().toString().trim());
        if (StringUtil.isEmpty(searchStr)) {
            ToastUtils.show("请输入搜索内容");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("limit", limit);
        params.put("page", page);
        params.put("keyword", searchStr);
        params.put("laborId", UserInfoManager.getCheckLaborId(mContext));
        // Each search creates a new progress dialog and stores it in dialog so the observer can
        // dismiss it.
        dialog = new ProgressDialog(mContext);
        dialog.show(mContext, null, true, null);
        homeViewModel.getNewSearchGlobal(params);
    }

    /**
     * Requests the next page for the stored searchStr without checking it and without a progress
     * dialog; laborId comes from getLaborId here, while searchData uses getCheckLaborId.
     */
    private void loadMore() {
        Map<String, Object> params = new HashMap<>();
        params.put("limit", limit);
        params.put("page", page);
        params.put("keyword", searchStr);
        params.put("laborId", UserInfoManager.getLaborId(mContext));
        homeViewModel.getNewSearchGlobal(params);
    }

}
