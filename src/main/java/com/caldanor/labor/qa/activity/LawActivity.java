/*
 * Shows one help section, law when type is 0 or psychology when type is 2, as a grid of module
 * entries above a paged list of asked questions. initData reads the fields that ARouter filled in
 * onCreate, builds the adapters and registers for EventBus, then requests module data and the
 * first page of questions. Replies come back through the LiveData observers set up in initObserve,
 * which fill the shared lists dataBeanList, legalModList and psyModList and notify their adapters.
 * Pull-to-refresh resets page to 1 and reloads both parts, while load-more advances page and
 * appends. A tapped question opens its detail screen for a result, and on return that row's visit
 * count is raised locally.
 */
package com.caldanor.labor.qa.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.MainFragmentBean;
import com.caldanor.labor.base.constant.Constant;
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
import com.caldanor.labor.qa.R;
import com.caldanor.labor.qa.adapter.HelpLawAllAskAdapter;
import com.caldanor.labor.qa.adapter.HelpLawModuleAdapter;
import com.caldanor.labor.qa.adapter.HelpPsyModuleAdapter;
import com.caldanor.labor.qa.bean.LawPsyBaen;
import com.caldanor.labor.qa.bean.LawyerMainAskListBean;
import com.caldanor.labor.qa.databinding.ActivityLawBinding;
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

public class LawActivity extends AppActivity<ActivityLawBinding> {
    /**
     * Request code for the question-detail screen; onActivityResult raises the read count only
     * when this code comes back.
     */
    private static final int REQUEST_CODE = 1001;
    private static final int TYPE_LAW = 0;       //法律帮助
    private static final int TYPE_PSY = 2;       //心理咨询

    /**
     * Section selector filled from the extra "type"; its default of 0 means a launch without that
     * extra shows the law section, and any value other than 0 or 2 gets no module grid adapter.
     */
    public int type;

    public String title = "";

    /**
     * When true, the first module load skips the saved copy in APP_HISTORY_MODULE_DATA and goes to
     * the network.
     */
    public Boolean mustRefresh = false;

    /**
     * initData drops the first five characters, and the remainder is what ask-list requests and
     * the launched apply and expert screens receive.
     */
    public String columnCode = "";

    private CommonViewModel commonViewModel;
    private HelpViewModel helpViewModel;
    private RequestManager glide;
    private HelpLawModuleAdapter helpLawModuleAdapter;
    private HelpPsyModuleAdapter helpPsyModuleAdapter;
    private HelpLawAllAskAdapter helpLawAllAskAdapter;
    /**
     * Page number of the ask list, starting at 1; refresh and EventBus reloads reset it, and
     * load-more increments it before requesting.
     */
    private int page = 1;
    private final int limit = 10;
    /**
     * Backing list shared by helpLawAllAskAdapter, the click handlers and onActivityResult;
     * first-page replies replace its contents and load-more replies append.
     */
    private List<LawyerMainAskListBean.DataBean.ListBean> dataBeanList = new ArrayList<>();
    /**
     * Module entries for the grid; only the list that matches type is ever filled.
     */
    private List<MainFragmentBean.DataBean.CommonAppModBean> legalModList = new ArrayList<>();
    private List<MainFragmentBean.DataBean.CommonAppModBean> psyModList = new ArrayList<>();
    /**
     * Placeholder shown over loadRecyclerView until the first ask-list reply arrives.
     */
    private SkeletonScreen skeletonScreen;

    // 需要更新的阅读量控件
    private View readCountView;
    /**
     * Row index of the last tapped question, used together with readCountView in onActivityResult.
     */
    private int clickPosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copies the intent extras into type, title, mustRefresh and columnCode through
        // LawActivity$$ARouter$$Autowired.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_law;
    }

    @Override
    protected void initData() {
        // Pairs with the guarded unregister in onDestroy; onMessageEvent receives LawPsyBaen
        // events only while registered.
        EventBus.getDefault().register(this);
        // Keeps everything after the first five characters, e.g. "abcde123" becomes "123"; the
        // value needs at least five characters, since substring throws on a shorter one.
        columnCode = columnCode.substring(5, columnCode.length());

        mBinding.titleBar.setTitle(title);
        mBinding.titleBar.setLineVisible(true);
        mBinding.titleBar.setTitleStyle(Typeface.DEFAULT_BOLD);
        helpViewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        glide = Glide.with(this);
        // The question list always uses helpLawAllAskAdapter, whichever section is shown.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        helpLawAllAskAdapter = new HelpLawAllAskAdapter(R.layout.adapter_help_law_all_ask, dataBeanList, glide, true);
        mBinding.recyclerView.setAdapter(helpLawAllAskAdapter);

        // Only the grid adapter for the current section is created and the other stays null, which
        // is why every later use sits behind the same type check.
        if (type == TYPE_LAW) {
            mBinding.recyclerViewMenu.setLayoutManager(new GridLayoutManager(mContext, 5));
            helpLawModuleAdapter = new HelpLawModuleAdapter(mContext, R.layout.adapter_help_module, legalModList, glide);
            mBinding.recyclerViewMenu.setAdapter(helpLawModuleAdapter);
        } else if (type == TYPE_PSY) {
            mBinding.recyclerViewMenu.setLayoutManager(new GridLayoutManager(mContext, 5));
            helpPsyModuleAdapter = new HelpPsyModuleAdapter(R.layout.adapter_help_module, psyModList, glide);
            mBinding.recyclerViewMenu.setAdapter(helpPsyModuleAdapter);
        }

        mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Skeleton rows cover the loading list until the askHomeList observer hides them.
        skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView)
                .load(R.layout.skeleton_load_pages)
                .show();

        // Unless mustRefresh is set, the grid is first filled from the last saved module response;
        // an empty cache falls through to a network fetch inside initModuleData.
        if (getIntent() != null) {
            if (mustRefresh) {
                initModuleData("");
            } else {
                initModuleData((String) SPUtils.get(mContext, "APP_HISTORY_MODULE_DATA", ""));
            }
        } else {
            initModuleData((String) SPUtils.get(mContext, "APP_HISTORY_MODULE_DATA", ""));
        }
        initAskListData();
        // Requests fresh module data in every case, so a grid filled from the cache above is
        // replaced once the allModuleData observer gets a usable reply.
        initModuleData("");

        // Load-more stays off until an ask-list reply reports a current page that is not the last
        // one.
        mBinding.smartRefresh.setEnableLoadMore(false);

        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request so loadMoreAskListData asks for the next
                // page, e.g. from 1 to 2.
                page = page + 1;
                loadMoreAskListData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets paging and reloads both the question list and module data; the
                // askHomeList observer ends the refresh animation.
                page = 1;
                initAskListData();
                initModuleData("");
            }
        });

        helpLawAllAskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looked up before the branch; the main information id follows the section type.
                InformationEntity informationEntity = DBInformationUtils.queryInformationListForMsgRealm(mContext, type == TYPE_PSY ? "mental" : "law");

                // The detail screen gets the question id as a string and isSend "1"; informationId
                // comes from the first local child record for this question and informationMainId
                // from the section's main record, each falling back to an empty string.
                Intent intentAsk = new Intent(mContext, AskDetailsForLawActivity.class);
                intentAsk.putExtra("id", String.valueOf(dataBeanList.get(position).getId()));
                intentAsk.putExtra("isSend", "1");
                List<InformationChildEntity> informationChildEntityList = null;
                // Only the law and psychology sections look up child records; any other type
                // leaves the list null, so an empty informationId is sent.
                if (type == TYPE_LAW) { // 法律
                    informationChildEntityList = DBInformationChildUtils
                            .queryInformationChildListForInfoOther(mContext,
                                    StringUtil.isEmptyConvert(dataBeanList.get(position).getId()),
                                    "", "lawReply", "native", "law");
                } else if (type == TYPE_PSY) {
                    informationChildEntityList = DBInformationChildUtils
                            .queryInformationChildListForInfoOther(mContext,
                                    StringUtil.isEmptyConvert(dataBeanList.get(position).getId()),
                                    "", "mentalReply", "native", "mental");
                }

                if (informationChildEntityList != null && !informationChildEntityList.isEmpty()) {
                    intentAsk.putExtra("informationId", StringUtil.isEmptyConvert(informationChildEntityList.get(0).getInformationId()));
                } else {
                    intentAsk.putExtra("informationId", "");
                }

                if (informationEntity != null) {
                    intentAsk.putExtra("informationMainId", StringUtil.isEmptyConvert(informationEntity.getInformationId()));
                } else {
                    intentAsk.putExtra("informationMainId", "");
                }
                // Started for a result so that onActivityResult can raise this row's read count
                // when the detail screen closes.
                startActivityForResult(intentAsk, REQUEST_CODE);

                // Saved after the launch; together they identify which row onActivityResult
                // updates.
                readCountView = view;
                clickPosition = position;
            }
        });

        if (type == TYPE_LAW) {
            helpLawModuleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                }
            });
        } else if (type == TYPE_PSY) {
            helpPsyModuleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                }
            });
        }

        helpLawAllAskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> imgList = new ArrayList<>();
                int viewId = view.getId();
                if (viewId == R.id.ivPicOne || viewId == R.id.ivMessage) {
                    String[] imgOne = dataBeanList.get(position).getFilePath().split(",");
                    for (int i = 0; i < imgOne.length; i++) {
                        imgList.add(imgOne[i]);
                    }
                } else if (viewId == R.id.ivPicTwo) {
                    String[] imgTwo = dataBeanList.get(position).getFilePath().split(",");
                    for (int i = 0; i < imgTwo.length; i++) {
                        imgList.add(imgTwo[i]);
                    }
                } else if (viewId == R.id.ivPicThree) {
                    String[] imgThree = dataBeanList.get(position).getFilePath().split(",");
                    for (int i = 0; i < imgThree.length; i++) {
                        imgList.add(imgThree[i]);
                    }
                }
            }
        });

        // The requests above were sent before these observers exist; LiveData hands a value that
        // was already set to an observer once the activity is active.
        initClick();
        initObserve();
    }

    /**
     * A non-empty string is treated as a saved module response and applied directly, ending any
     * pull-to-refresh; an empty string starts a network fetch whose reply is handled by the
     * allModuleData observer.
     */
    private void initModuleData(String data) {
        if (!StringUtil.isEmpty(data)) {
            MainFragmentBean moduleData = GsonHelper.getInstance().convert(data, MainFragmentBean.class);

            if (moduleData != null) {
                // Only success code P00000 is applied, and a missing or empty section list leaves
                // the current grid untouched instead of clearing it.
                if ("P00000".equals(moduleData.getCode())) {
                    MainFragmentBean.DataBean dataBean = moduleData.getData();
                    if (type == TYPE_LAW) {
                        if (dataBean.getIask_law_ask() != null && !dataBean.getIask_law_ask().isEmpty()) {
                            legalModList.clear();
                            legalModList.addAll(dataBean.getIask_law_ask());
                            helpLawModuleAdapter.notifyDataSetChanged();
                        }
                    } else if (type == TYPE_PSY) {
                        if (dataBean.getIask_psychology_ask() != null && !dataBean.getIask_psychology_ask().isEmpty()) {
                            psyModList.clear();
                            psyModList.addAll(dataBean.getIask_psychology_ask());
                            helpPsyModuleAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            // Reached even when the saved JSON did not parse or carried another code.
            mBinding.smartRefresh.finishRefresh();
        } else {
            getModuleData();
        }
    }

    /**
     * Uses the user's checked labor code as the organisation code, or Constant.BASIC_LABOR_CODE
     * when that is empty, and sends it along with the module data stored in SpDataManager.
     */
    private void getModuleData() {
        String moduleData = SpDataManager.getInstance().getModuleData();
        String orgCode;
        if (!StringUtil.isEmpty(UserInfoManager.getCheckLaborCode(mContext))) {
            orgCode = UserInfoManager.getCheckLaborCode(mContext);
        } else {
            orgCode = Constant.BASIC_LABOR_CODE;
        }

        commonViewModel.getAllModuleData(orgCode, moduleData);
    }

    /**
     * Asks for limit (10) items of the current page; the reply arrives in
     * helpViewModel.askHomeList.
     */
    private void initAskListData() {
        helpViewModel.getHomeAskList(page, limit, columnCode, 1);
    }

    /**
     * Same request as initAskListData, but answered through askHomeMoreList so that the observer
     * appends rather than replaces.
     */
    private void loadMoreAskListData() {
        helpViewModel.getHomeAskMoreList(page, limit, columnCode, 1);
    }


    private void initObserve() {
        commonViewModel.allModuleData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // On success the body is parsed twice: fastjson reads the msg field, and Gson
                // builds the MainFragmentBean used for everything else.
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String serviceData = stringDataResult.getResult();
                    JSONObject jsonObject = JSONObject.parseObject(serviceData);
                    MainFragmentBean moduleData = GsonHelper.getInstance().convert(serviceData, MainFragmentBean.class);

                    if (moduleData != null) {
                        if ("P00000".equals(moduleData.getCode())) {
                            String sign = moduleData.getSign();
                            // Sign and response are saved only when a sign is present; the saved
                            // response is what initData reads from APP_HISTORY_MODULE_DATA on a
                            // later launch without mustRefresh.
                            if (!StringUtil.isEmpty(sign)) {
                                SPUtils.put(mContext, "APP_SIGN_MODULE_DATA", sign);

                                SPUtils.put(mContext, "APP_HISTORY_MODULE_DATA", serviceData);
                            }

                            MainFragmentBean.DataBean dataBean = moduleData.getData();
                            if (type == TYPE_LAW) {
                                if (dataBean.getIask_law_ask() != null && !dataBean.getIask_law_ask().isEmpty()) {
                                    legalModList.clear();
                                    legalModList.addAll(dataBean.getIask_law_ask());
                                    helpLawModuleAdapter.notifyDataSetChanged();
                                }
                            } else if (type == TYPE_PSY) {
                                if (dataBean.getIask_psychology_ask() != null && !dataBean.getIask_psychology_ask().isEmpty()) {
                                    psyModList.clear();
                                    psyModList.addAll(dataBean.getIask_psychology_ask());
                                    helpPsyModuleAdapter.notifyDataSetChanged();
                                }
                            }
                        } else if ("S10021".equals(moduleData.getCode())) {
                            String historyData = (String) SPUtils.get(mContext, "APP_HISTORY_MODULE_DATA", "");
                            MainFragmentBean historyModuleData = GsonHelper.getInstance().convert(historyData, MainFragmentBean.class);

                            if (historyModuleData != null) {
                                MainFragmentBean.DataBean dataBean = historyModuleData.getData();
                                if (type == TYPE_LAW) {
                                    if (dataBean.getIask_law_ask() != null && !dataBean.getIask_law_ask().isEmpty()) {
                                        legalModList.clear();
                                        legalModList.addAll(dataBean.getIask_law_ask());
                                        helpLawModuleAdapter.notifyDataSetChanged();
                                    }
                                } else if (type == TYPE_PSY) {
                                    if (dataBean.getIask_psychology_ask() != null && !dataBean.getIask_psychology_ask().isEmpty()) {
                                        psyModList.clear();
                                        psyModList.addAll(dataBean.getIask_psychology_ask());
                                        helpPsyModuleAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        } else {
                            // Any other code shows the reply's msg as a toast and leaves the grid
                            // as it was.
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                        }
                    }
                } else {
                    // A failed request shows the status message; the grid keeps whatever it held.
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });

        helpViewModel.askHomeList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(@Nullable DataResult<String> bean) {
                // The skeleton and the loading list are hidden on every reply, successful or not.
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                mBinding.loadRecyclerView.setVisibility(View.GONE);

                if (bean.getResponseStatus().isSuccess()) {
                    String serviceData = bean.getResult();
                    // A body without "code" changes nothing in the list, but the refresh is still
                    // finished below.
                    if (serviceData.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(serviceData);
                        String code = jsonObject.getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            LawyerMainAskListBean lawyerMainAskListBean = GsonHelper.getInstance().convert(serviceData, LawyerMainAskListBean.class);

                            // A non-empty page replaces the whole list, because this path serves
                            // only the first page.
                            if (lawyerMainAskListBean != null && lawyerMainAskListBean.getData().getList() != null && !lawyerMainAskListBean.getData().getList().isEmpty()) {
                                dataBeanList.clear();
                                dataBeanList.addAll(lawyerMainAskListBean.getData().getList());
                                helpLawAllAskAdapter.notifyDataSetChanged();

                                // Load-more is enabled only when the current page is not the last,
                                // e.g. pages 3 with pageNum 1 enables it, while pages 1 with
                                // pageNum 1 turns it off.
                                if (lawyerMainAskListBean.getData().getPages() == lawyerMainAskListBean.getData().getPageNum()) {
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                } else {
                                    mBinding.smartRefresh.setEnableLoadMore(true);
                                    mBinding.smartRefresh.setNoMoreData(false);
                                }
                            } else {
                                // An empty first page shows the base-class page layout and turns
                                // load-more off.
                                showPageLayout();
                                mBinding.smartRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));

                            showPageLayout();

                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                    }
                } else {
                    // A failed request switches to the interface-error layout rather than the
                    // ordinary page layout.
                    ToastUtils.show(StringUtil.isEmptyConvert(bean.getResponseStatus().getResponseMessage()));

                    showInterfaceErrorPageLayout();

                    mBinding.smartRefresh.setEnableLoadMore(false);
                }

                // Always ends the pull-to-refresh animation; refreshes started from onRefresh
                // finish here.
                mBinding.smartRefresh.finishRefresh();
            }
        });

        helpViewModel.askHomeMoreList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(@Nullable DataResult<String> bean) {
                // Each branch below ends with finishLoadMore or finishLoadMoreWithNoMoreData, so
                // the load-more footer stops after any reply.
                if (bean.getResponseStatus().isSuccess()) {
                    String serviceData = bean.getResult();
                    if (serviceData.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(serviceData);
                        String code = jsonObject.getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            LawyerMainAskListBean lawyerMainAskListBean = GsonHelper.getInstance().convert(serviceData, LawyerMainAskListBean.class);

                            if (lawyerMainAskListBean != null && "P00000".equals(lawyerMainAskListBean.getCode())) {
                                if (lawyerMainAskListBean.getData().getList() != null && !lawyerMainAskListBean.getData().getList().isEmpty()) {
                                    // Appends to the rows already shown; page was incremented in
                                    // onLoadMore before this request.
                                    dataBeanList.addAll(lawyerMainAskListBean.getData().getList());
                                    helpLawAllAskAdapter.notifyDataSetChanged();

                                    // On the last page, e.g. pageNum 3 of pages 3, no more data is
                                    // marked so later pulls stop.
                                    if (lawyerMainAskListBean.getData().getPages() == lawyerMainAskListBean.getData().getPageNum()) {
                                        mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                    } else {
                                        mBinding.smartRefresh.finishLoadMore();
                                    }
                                } else {
                                    // An empty page ends loading and turns load-more off entirely.
                                    mBinding.smartRefresh.finishLoadMore();
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                }
                            } else {
                                showPageLayout();
                                mBinding.smartRefresh.setEnableLoadMore(false);
                                mBinding.smartRefresh.finishLoadMore();
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));

                            mBinding.smartRefresh.setEnableLoadMore(false);
                            mBinding.smartRefresh.finishLoadMore();
                        }
                    } else {
                        mBinding.smartRefresh.finishLoadMore();
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(bean.getResponseStatus().getResponseMessage()));
                    mBinding.smartRefresh.setEnableLoadMore(false);
                    mBinding.smartRefresh.finishLoadMore();
                }
            }
        });
    }

    private void initClick() {
        //申请问题
        mBinding.llApply.setOnClickListener(view -> {
            // Both buttons act only for a logged-in user; a tap while logged out does nothing.
            if (UserInfoManager.getLoginState(mContext)) {
                // The cert level is stored as text and parsed here; a level of 1 or more allows
                // asking, and 0 or less shows the not-member toast.
                int certLevel = Integer.valueOf(UserInfoManager.getCertLevel(mContext));
                if (certLevel > 0) {
                    // The main record is looked up as "law" for the law section and as "mental"
                    // for every other type.
                    InformationEntity informationEntity = DBInformationUtils.queryInformationListForMsgRealm(mContext, type == TYPE_LAW ? "law" : "mental");

                    // Extras for SubmitQuestionActivity, passed through startAty: the section type
                    // as tag, empty messageUser fields and informationId, needSendMessage false,
                    // the trimmed columnCode and noExpert "yes".
                    Map<String, Object> maps = new HashMap<>();
                    maps.put("tag", type);
                    maps.put("messageUserName", "");
                    maps.put("messageUserCode", "");
                    maps.put("messageUserAvatar", "");
                    maps.put("messageUserId", "");
                    maps.put("informationId", "");

                    if (informationEntity != null) {
                        maps.put("informationMainId", StringUtil.isEmptyConvert(informationEntity.getInformationId()));
                    } else {
                        maps.put("informationMainId", "");
                    }

                    maps.put("needSendMessage", false);
                    maps.put("columnCode", columnCode);
                    maps.put("noExpert", "yes");
                    startAty(SubmitQuestionActivity.class, maps);
                } else {
                    ToastUtils.show(getString(R.string.you_are_not_member));
                }
            }
        });

        //在线咨询
        mBinding.llOnline.setOnClickListener(view -> {
            if (UserInfoManager.getLoginState(mContext)) {
                int certLevel = Integer.valueOf(UserInfoManager.getCertLevel(mContext));
                if (certLevel > 0) {
                    Map<String, Object> maps = new HashMap<>();
                    maps.put("columnCode", columnCode);
                    maps.put("type", type);

                    // Only the law and psychology sections get a title; any other type opens
                    // ExpertListActivity without one.
                    if (type == TYPE_LAW) {
                        maps.put("title", "律师列表");
                    } else if (type == TYPE_PSY) {
                        maps.put("title", "心理咨询师");
                    }

                    startAty(ExpertListActivity.class, maps);
                } else {
                    ToastUtils.show(getString(R.string.you_are_not_member));
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs for any result code from the detail screen, so each return adds one view, e.g. a
        // visitation of 7 shows as 8 in both the row's tvCount and dataBeanList; readCountView
        // stays null until a row has been tapped.
        if (requestCode == REQUEST_CODE && readCountView != null) {
            int count = dataBeanList.get(clickPosition).getVisitation();
            TextView tvCount = readCountView.findViewById(R.id.tvCount);
            tvCount.setText(String.valueOf(count + 1));
            dataBeanList.get(clickPosition).setVisitation(count + 1);
            // notifyItemChanged rebinds the row from the updated bean, so the next bind shows the
            // same count that was just set on the text.
            helpLawAllAskAdapter.notifyItemChanged(clickPosition);
        }
    }

    /**
     * Any posted LawPsyBaen reloads the first page of questions on the main thread; module data is
     * not reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LawPsyBaen event) {
        page = 1;
        initAskListData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only while registered, matching the register call in initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
