/*
 * Shows the law (type 0) or psychology (type 2) help section: a five-column grid of module entries
 * and a paged list of asked questions, with pull-to-refresh and load-more. Module data is first
 * drawn from JSON cached in SharedPreferences and then refetched through CommonViewModel; its
 * observer rewrites the cache and the grid. Question pages come from HelpViewModel's two LiveData
 * streams, one replacing the list and one appending to it, while a skeleton placeholder stays up
 * until the first list response. Tapping a question opens its detail screen and bumps the read
 * count on return. A LawPsyBaen EventBus event reloads page 1.
 */
package com.caldanor.labor.hbgh.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.bean.MainFragmentBean;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.db.entity.InformationChildEntity;
import com.caldanor.labor.base.storage.db.entity.InformationEntity;
import com.caldanor.labor.base.storage.db.util.DBInformationChildUtils;
import com.caldanor.labor.base.storage.db.util.DBInformationUtils;
import com.caldanor.labor.base.storage.manager.SpDataManager;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.activity.GuidanceActivity;
import com.caldanor.labor.hbgh.databinding.FragmentGuidanceBinding;
import com.caldanor.labor.qa.activity.AskDetailsForLawActivity;
import com.caldanor.labor.qa.activity.ExpertListActivity;
import com.caldanor.labor.qa.activity.SubmitQuestionActivity;
import com.caldanor.labor.qa.adapter.HelpLawAllAskAdapter;
import com.caldanor.labor.qa.adapter.HelpLawModuleAdapter;
import com.caldanor.labor.qa.adapter.HelpPsyModuleAdapter;
import com.caldanor.labor.qa.bean.LawPsyBaen;
import com.caldanor.labor.qa.bean.LawyerMainAskListBean;
import com.caldanor.labor.qa.viewmodel.HelpViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 法律求助，我要问专业版块 或心理  模块fragment
 */
public class GuidanceFragment extends AppFragment<GuidanceActivity, FragmentGuidanceBinding> {
    /**
     * Picks the section from the "type" argument: 0 builds the law module grid, 2 the psychology
     * grid, and any other value builds only the question list, leaving both module adapters null.
     */
    public int type;
    public String title = "";
    /**
     * When true, initData skips drawing the cached module JSON and goes straight to the network
     * request.
     */
    public Boolean mustRefresh = false;//为true时强制用接口数据，不用本地的模块数据
    private static final int TYPE_LAW = 0;  //法律模块
    private static final int TYPE_PSY = 2;  //心理模块
    /**
     * Holds the "columnCode" argument minus its first five characters; it is sent with every
     * question-list request and passed on to the submit-question and expert-list screens.
     */
    public String columnCode = "";//模块分类id
    /**
     * One-based page index: reset to 1 by pull-to-refresh and by the EventBus event, and
     * incremented before each load-more request.
     */
    private int page = 1;
    private final int limit = 10;

    //咨询列表数据
    private List<LawyerMainAskListBean.DataBean.ListBean> dataBeanList = new ArrayList<>();
    /**
     * Bound to dataBeanList itself, so the observers change that list in place and then notify
     * this adapter instead of giving it a new list.
     */
    private HelpLawAllAskAdapter helpLawAllAskAdapter;

    //法律模块数据
    private List<MainFragmentBean.DataBean.CommonAppModBean> legalModList = new ArrayList<>();
    /**
     * Only created when type is TYPE_LAW; module refreshes for other types never touch it because
     * every use is inside a TYPE_LAW branch.
     */
    private HelpLawModuleAdapter helpLawModuleAdapter;

    //心理模块数据
    private List<MainFragmentBean.DataBean.CommonAppModBean> psyModList = new ArrayList<>();
    /**
     * Only created when type is TYPE_PSY, guarded the same way as the law adapter.
     */
    private HelpPsyModuleAdapter helpPsyModuleAdapter;

    private HelpViewModel helpViewModel;
    private CommonViewModel commonViewModel;
    private RequestManager glide;

    /**
     * Row view and position of the last tapped question, recorded on click and read in
     * onActivityResult to update that row's read count.
     */
    private View readCountView;
    private int clickPosition;
    //骨架占位图
    private SkeletonScreen skeletonScreen;
    /**
     * Tags the detail-screen launch so onActivityResult can tell its return apart.
     */
    private final static int REQUEST_CODE = 1001;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guidance;
    }

    @Override
    protected void initData() {
        // Registration is paired with the unregister in onDestroyView; without it onMessageEvent
        // never receives LawPsyBaen events.
        EventBus.getDefault().register(this);//register EventBus
        type = getArguments().getInt("type");
        columnCode = getArguments().getString("columnCode");
        // Keeps everything after the fifth character, e.g. "abcde123" becomes "123"; a code
        // shorter than five characters throws StringIndexOutOfBoundsException here.
        columnCode = columnCode.substring(5, columnCode.length());//去掉前五位字符
        // Both view models are scoped to this fragment, so their LiveData is observed in
        // initObserve with the fragment as lifecycle owner.
        helpViewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        glide = Glide.with(this);
        //默认页面初始化
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the shared dataBeanList reference; later replace and append steps edit
        // that same list.
        helpLawAllAskAdapter = new HelpLawAllAskAdapter(R.layout.adapter_help_law_all_ask, dataBeanList, glide, true);
        mBinding.recyclerView.setAdapter(helpLawAllAskAdapter);

        //初始化模块列表
        if (type == TYPE_LAW) {
            // Module entries are laid out five per row.
            mBinding.recyclerViewMenu.setLayoutManager(new GridLayoutManager(getContext(), 5));
            helpLawModuleAdapter = new HelpLawModuleAdapter(getActivity(), R.layout.adapter_help_module, legalModList, glide);
            mBinding.recyclerViewMenu.setAdapter(helpLawModuleAdapter);
        } else if (type == TYPE_PSY) {
            mBinding.recyclerViewMenu.setLayoutManager(new GridLayoutManager(getContext(), 5));
            helpPsyModuleAdapter = new HelpPsyModuleAdapter(R.layout.adapter_help_module, psyModList, glide);
            mBinding.recyclerViewMenu.setAdapter(helpPsyModuleAdapter);
        }

        //骨架图初始化
        mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The skeleton stays visible until the first askHomeList response, which hides it and
        // hides loadRecyclerView whether the request succeeded or not.
        skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView)
                .load(R.layout.skeleton_load_pages)
                .show();

        // Without mustRefresh, the cached module response saved by the allModuleData observer is
        // drawn first so the grid is filled before the network answers.
        if (mustRefresh) {
            //用服务数据
            initModuleData("");
        } else {
            //先拿历史的
            String historyData = (String) SPUtils.get(getContext(), "APP_HISTORY_MODULE_DATA", "");
            // An empty cache makes initModuleData fall through to getModuleData, so a first launch
            // still triggers a network request.
            initModuleData(historyData);
            //拿历史的之后再走一遍平台拿一下数据
        }
        //2取得咨询列表数据
        initAskListData();
        //3获取最新的法律和心理模块数据
        initModuleData("");
        // Load-more starts disabled; the askHomeList observer only enables it once a response
        // shows more pages remain.
        mBinding.smartRefresh.setEnableLoadMore(false);//默认不加载更多
        // Refresh reloads page 1 and refetches module data; load-more advances page and appends
        // the next page.
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the request asks for the next page.
                page++;
                loadMoreAskListData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the askHomeList observer replace the list rather than
                // append to it.
                page = 1;
                initAskListData();
                initModuleData("");

            }
        });

        // Tapping a question opens its detail screen with the question id plus locally stored
        // message ids when found.
        helpLawAllAskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The main "law" or "mental" message record, by module type, supplies
                // informationMainId for the detail screen; with no record an empty string is sent.
                InformationEntity informationEntity = DBInformationUtils.queryInformationListForMsgRealm(getContext(), type == TYPE_PSY ? "mental" : "law");
                //跳详情
                Intent intent = new Intent(getContext(), AskDetailsForLawActivity.class);
                // The question id is sent as a string; "isSend" is fixed to "1" for every launch
                // from this list.
                intent.putExtra("id", String.valueOf(dataBeanList.get(position).getId()));
                intent.putExtra("isSend", "1");
                // Stays null for types other than law and psychology, which then sends an empty
                // informationId.
                List<InformationChildEntity> informationChildEntityList = null;
                if (type == TYPE_LAW) {
                    // Looks up locally stored reply records for this question, filtered by
                    // "lawReply" for law and "mentalReply" for psychology.
                    informationChildEntityList = DBInformationChildUtils.queryInformationChildListForInfoOther(getContext(), StringUtil.isEmptyConvert(dataBeanList.get(position).getId()), "", "lawReply", "native", "law");
                } else if (type == TYPE_PSY) {
                    informationChildEntityList = DBInformationChildUtils.queryInformationChildListForInfoOther(getContext(), StringUtil.isEmptyConvert(dataBeanList.get(position).getId()), "", "mentalReply", "native", "mental");
                }
                //本地存储的该问题消息id
                if (informationChildEntityList != null && !informationChildEntityList.isEmpty()) {
                    // Only the first matching record's informationId is passed; a missing or empty
                    // list sends an empty string.
                    intent.putExtra("informationId", StringUtil.isEmptyConvert(informationChildEntityList.get(0).getInformationId()));
                } else {
                    intent.putExtra("informationId", "");
                }
                //主消息体id
                if (informationEntity != null) {
                    // Id of the main message record found above for this module type, converted
                    // through isEmptyConvert before sending.
                    intent.putExtra("informationMainId", StringUtil.isEmptyConvert(informationEntity.getInformationId()));
                } else {
                    intent.putExtra("informationMainId", "");
                }
                // Started for a result so onActivityResult can raise the visible read count when
                // the user comes back.
                startActivityForResult(intent, REQUEST_CODE);//为了返回时刷新阅读量

                // Saved after launching; onActivityResult reads these to find the row and data
                // item to update.
                readCountView = view;
                clickPosition = position;
            }
        });

        //5法律和心理模块的点击
        if (type == TYPE_LAW) {
            helpLawModuleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                }
            });
        } else if (type == TYPE_PSY) {
            helpPsyModuleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                }
            });
        }
        helpLawAllAskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<String> imgUrls = new ArrayList<>();
                int id = view.getId();
                if (id == R.id.ivPicOne || id == R.id.ivMessage) {
                    String[] one = dataBeanList.get(position).getFilePath().split(",");
                    for (String s : one) {
                        imgUrls.add(s);
                    }
                } else if (id == R.id.ivPicTwo) {
                    String[] two = dataBeanList.get(position).getFilePath().split(",");
                    for (String s : two) {
                        imgUrls.add(s);
                    }
                } else if (id == R.id.ivPicThree) {
                    String[] three = dataBeanList.get(position).getFilePath().split(",");
                    for (String s : three) {
                        imgUrls.add(s);
                    }
                }

            }
        });
        //初始化点击 申请帮助、参与在线 按钮
        initClick();
        //初始化观察者
        initObserve();
    }

    /**
     * A non-empty string is parsed as a cached module response and drawn right away, finishing the
     * refresh here; an empty string calls getModuleData, which finishes via the network observer
     * instead.
     */
    private void initModuleData(String historyData) {
        if (!StringUtil.isEmpty(historyData)) {
            MainFragmentBean bean = GsonHelper.getInstance().convert(historyData, MainFragmentBean.class);
            // Only responses with code "P00000" are drawn; any other or unparsable cache leaves
            // the grid as it is but still ends the refresh.
            if (bean != null && "P00000".equals(bean.getCode())) {
                //取出数据 刷新模块列表
                MainFragmentBean.DataBean dataDTO = bean.getData();
                if (type == TYPE_LAW) {
                    // The grid is replaced only by a non-empty list; a null or empty list keeps
                    // the current entries.
                    if (dataDTO.getIask_law_ask() != null && !dataDTO.getIask_law_ask().isEmpty()) {
                        legalModList.clear();
                        legalModList.addAll(dataDTO.getIask_law_ask());
                        helpLawModuleAdapter.notifyDataSetChanged();
                    }
                } else if (type == TYPE_PSY) {
                    if (dataDTO.getIask_psychology_ask() != null && !dataDTO.getIask_psychology_ask().isEmpty()) {
                        psyModList.clear();
                        psyModList.addAll(dataDTO.getIask_psychology_ask());
                        helpPsyModuleAdapter.notifyDataSetChanged();
                    }
                }
            }
            // Ends the pull-to-refresh spinner for the cached path.
            mBinding.smartRefresh.finishRefresh();
        } else {
            getModuleData();
        }
    }

    /**
     * 获取模块数据
     */
    private void getModuleData() {
        // Sends the stored sign with the request; the observer keeps the cached JSON up to date
        // alongside the sign it saves.
        String sign = SpDataManager.getInstance().getModuleData();
        String laborCode = Constant.BASIC_LABOR_CODE;
        // The organization code falls back to Constant.BASIC_LABOR_CODE when no checked code is
        // stored.
        String checkLaborCode = UserInfoManager.getCheckLaborCode(getActivity());
        if (!StringUtil.isEmpty(checkLaborCode)) {
            laborCode = UserInfoManager.getCheckLaborCode(getActivity());
        }
        commonViewModel.getAllModuleData(laborCode, sign);
    }


    /**
     * 获取咨询列表数据
     */
    private void initAskListData() {
        // Results arrive in askHomeList, which replaces the list, unlike loadMoreAskListData whose
        // results are appended.
        helpViewModel.getHomeAskList(page, limit, columnCode,1);
    }

    private void loadMoreAskListData() {
        // Uses the already advanced page; results arrive in askHomeMoreList.
        helpViewModel.getHomeAskMoreList(page, limit, columnCode,1);
    }

    private void initObserve() {
        // Handles module responses: "P00000" updates cache and grid, "S10021" redraws the grid
        // from the cached JSON, and a failed request shows its message as a toast.
        commonViewModel.allModuleData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    MainFragmentBean bean = GsonHelper.getInstance().convert(result, MainFragmentBean.class);
                    if (bean != null) {
                        if ("P00000".equals(bean.getCode())) {
                            //取出sign 放到本地
                            String sign = bean.getSign();
                            // The sign and the full response text are saved together only when the
                            // sign is non-empty; a response without a sign leaves the previous
                            // cache in place.
                            if (!StringUtil.isEmpty(sign)) {
                                SPUtils.put(getContext(), "APP_SIGN_MODULE_DATA", sign);
                                SPUtils.put(getContext(), "APP_HISTORY_MODULE_DATA", result);
                            }
                            //取出数据 刷新模块列表
                            MainFragmentBean.DataBean dataDTO = bean.getData();
                            // Same replace-if-non-empty rule as initModuleData, applied to fresh
                            // server data.
                            if (type == TYPE_LAW) {
                                if (dataDTO.getIask_law_ask() != null && !dataDTO.getIask_law_ask().isEmpty()) {
                                    legalModList.clear();
                                    legalModList.addAll(dataDTO.getIask_law_ask());
                                    helpLawModuleAdapter.notifyDataSetChanged();
                                }
                            } else if (type == TYPE_PSY) {
                                if (dataDTO.getIask_psychology_ask() != null && !dataDTO.getIask_psychology_ask().isEmpty()) {
                                    psyModList.clear();
                                    psyModList.addAll(dataDTO.getIask_psychology_ask());
                                    helpPsyModuleAdapter.notifyDataSetChanged();
                                }
                            }
                        } else if ("S10021".equals(bean.getCode())) {

                            // For code "S10021" the response body is ignored and the last cached
                            // response is parsed and drawn instead; an empty or unparsable cache
                            // leaves the grid unchanged.
                            String historyData = (String) SPUtils.get(getContext(), "APP_HISTORY_MODULE_DATA", "");
                            MainFragmentBean historyBean = GsonHelper.getInstance().convert(historyData, MainFragmentBean.class);
                            if (historyBean != null) {
                                //取出数据 刷新模块列表
                                MainFragmentBean.DataBean dataDTO = historyBean.getData();
                                if (type == TYPE_LAW) {
                                    if (dataDTO.getIask_law_ask() != null && !dataDTO.getIask_law_ask().isEmpty()) {
                                        legalModList.clear();
                                        legalModList.addAll(dataDTO.getIask_law_ask());
                                        helpLawModuleAdapter.notifyDataSetChanged();
                                    }
                                } else if (type == TYPE_PSY) {
                                    if (dataDTO.getIask_psychology_ask() != null && !dataDTO.getIask_psychology_ask().isEmpty()) {
                                        psyModList.clear();
                                        psyModList.addAll(dataDTO.getIask_psychology_ask());
                                        helpPsyModuleAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Network or transport failure: only a toast, with the existing grid and cache
                    // kept.
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });

        // Handles first-page responses: replaces the list and decides from the page counts whether
        // load-more stays enabled.
        helpViewModel.askHomeList.observe(this, new Observer<DataResult<String>>() {
                    @Override
                    public void onChanged(DataResult<String> bean) {
                        // The skeleton is dismissed on every response, success or failure, so it
                        // is never left covering the list.
                        if (skeletonScreen != null) {
                            skeletonScreen.hide();
                        }
                        mBinding.loadRecyclerView.setVisibility(View.GONE);
                        if (bean.getResponseStatus().isSuccess()) {
                            String result = bean.getResult();
                            // A body without "code" leaves the list and load-more state untouched,
                            // but the refresh is still finished below.
                            if (result.contains("code")) {
                                JSONObject jsonObject = JSONObject.parseObject(result);
                                String code = jsonObject.getString("code");
                                if (StringUtil.isEqual(code, "P00000")) {
                                    LawyerMainAskListBean lawyerMainAskListBean = GsonHelper.getInstance().convert(result, LawyerMainAskListBean.class);
                                    // A non-empty page replaces the whole list, dropping items
                                    // appended by earlier load-more pages.
                                    if (lawyerMainAskListBean != null && lawyerMainAskListBean.getData().getList() != null && !lawyerMainAskListBean.getData().getList().isEmpty()) {
                                        dataBeanList.clear();
                                        dataBeanList.addAll(lawyerMainAskListBean.getData().getList());
                                        helpLawAllAskAdapter.notifyDataSetChanged();
                                        // pages equal to pageNum means the last page, e.g. pages 3
                                        // and pageNum 1 enables load-more while pages 1 and
                                        // pageNum 1 keeps it off.
                                        if (lawyerMainAskListBean.getData().getPages() == lawyerMainAskListBean.getData().getPageNum()) {
                                            mBinding.smartRefresh.setEnableLoadMore(false);
                                        } else {
                                            mBinding.smartRefresh.setEnableLoadMore(true);
                                            mBinding.smartRefresh.setNoMoreData(false);
                                        }
                                    } else {
                                        // An empty page or a code other than "P00000" calls
                                        // showPageLayout and disables load-more; dataBeanList is
                                        // not cleared.
                                        showPageLayout();
                                        mBinding.smartRefresh.setEnableLoadMore(false);
                                    }
                                } else {
                                    showPageLayout();
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                }
                            }
                        } else {
                            // A failed request shows the interface error layout and stops further
                            // paging until the next successful refresh.
                            showInterfaceErrorPageLayout();
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                        // Runs for every outcome so the pull-to-refresh header always closes.
                        mBinding.smartRefresh.finishRefresh();
                    }
                });

        // Handles load-more responses: appends the page and closes the footer, or closes paging
        // when nothing more comes back.
        helpViewModel.askHomeMoreList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> bean) {
                if (bean.getResponseStatus().isSuccess()) {
                    String result = bean.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        String code = jsonObject.getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            LawyerMainAskListBean lawyerMainAskListBean = GsonHelper.getInstance().convert(result, LawyerMainAskListBean.class);
                            // The code is checked twice, once from the raw JSON and once from the
                            // parsed bean; both must be "P00000" to append.
                            if (lawyerMainAskListBean != null && "P00000".equals(lawyerMainAskListBean.getCode())) {
                                if (lawyerMainAskListBean.getData().getList() != null && !lawyerMainAskListBean.getData().getList().isEmpty()) {
                                    // Appends rather than replaces, growing the list page by page.
                                    dataBeanList.addAll(lawyerMainAskListBean.getData().getList());
                                    helpLawAllAskAdapter.notifyDataSetChanged();
                                    if (lawyerMainAskListBean.getData().getPages() == lawyerMainAskListBean.getData().getPageNum()) {
                                        // Last page reached: the footer shows no-more-data and
                                        // further load-more is refused.
                                        mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                    } else {
                                        mBinding.smartRefresh.finishLoadMore();
                                    }
                                } else {
                                    // An empty page closes the footer and disables load-more,
                                    // treating it as the end of the list.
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
                        // Without a "code" field only the footer is closed; paging stays enabled.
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
     * 申请帮助、参与在线
     */
    private void initClick() {
        //申请帮助
        mBinding.llApply.setOnClickListener(v -> {
            // Logged-out users get no response to the tap; logged-in users need a certification
            // level above 0.
            if (UserInfoManager.getLoginState(getContext())) {
                String level = UserInfoManager.getCertLevel(getContext());
                // The stored level is parsed as an integer; a non-numeric value throws
                // NumberFormatException here.
                int certLevel = Integer.valueOf(level);
                if (certLevel > 0) {
                    //取出主消息体
                    InformationEntity informationEntity = DBInformationUtils.queryInformationListForMsgRealm(getContext(), type == TYPE_LAW ? "law" : "mental");
                    Map<String, Object> map = new HashMap<>();
                    // The section type is passed as "tag"; sender fields and informationId are
                    // sent empty for a new question.
                    map.put("tag", type);
                    map.put("messageUserName", "");
                    map.put("messageUserCode", "");
                    map.put("messageUserAvatar", "");
                    map.put("messageUserId", "");
                    map.put("informationId", "");
                    //主消息体id
                    if (informationEntity != null) {
                        map.put("informationMainId", StringUtil.isEmptyConvert(informationEntity.getInformationId()));
                    } else {
                        map.put("informationMainId", "");
                    }
                    // needSendMessage is false and noExpert is "yes" for questions asked from this
                    // screen.
                    map.put("needSendMessage", false);
                    map.put("columnCode", columnCode);
                    map.put("noExpert", "yes");
                    // Opens the submit screen with the map entries as its parameters.
                    startAty(SubmitQuestionActivity.class, map);
                } else {
                    ToastUtils.show(getString(R.string.you_are_not_member));
                }
            }
        });

        //在线参与
        mBinding.llOnline.setOnClickListener(v -> {
            // Same login and certification gate as the apply button before opening the expert
            // list.
            if (UserInfoManager.getLoginState(getContext())) {
                String level = UserInfoManager.getCertLevel(getActivity());
                int certLevel = Integer.valueOf(level);
                if (certLevel > 0) {
                    //进入专家列表  未认证的拦截
                    Map<String, Object> map = new HashMap<>();
                    map.put("columnCode", columnCode);
                    // Type is passed through so the expert list knows the section: 0 law, 2
                    // psychology.
                    map.put("type", type);//0法律 2心理
                    //判断标题
                    if (type == TYPE_LAW) {
                        // The list title is chosen by section; other types send no title.
                        map.put("title", "律师列表");
                    } else if (type == TYPE_PSY) {
                        map.put("title", "心理咨询师");
                    }
                    startAty(ExpertListActivity.class, map);
                } else {
                    ToastUtils.show(getString(R.string.you_are_not_member));
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches only the detail-screen launch; the result code is not checked, so any return
        // counts as one read.
        if (requestCode == REQUEST_CODE) {
            //刷新阅读数据：阅读数加一并更新数据源和列表项
            int oldCount = dataBeanList.get(clickPosition).getVisitation();
            TextView tvReadCount = readCountView.findViewById(R.id.tvCount);
            int newCount = oldCount + 1;
            tvReadCount.setText(String.valueOf(newCount));
            dataBeanList.get(clickPosition).setVisitation(newCount);
            // Rebinding the row from the updated bean keeps the new count when the row is recycled
            // and drawn again.
            helpLawAllAskAdapter.notifyItemChanged(clickPosition);

        }
    }


    @Override
    public void onDestroyView() {
        // Pairs with the register in initData so no events reach this fragment after its view is
        // gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Any LawPsyBaen event reloads only the first question page; module data is left as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final LawPsyBaen dismissLoadingEvent) {
        //刷新列表数据
        page = 1;
        initAskListData();
    }

}
