/*
 * Shows the user's message categories as a list rebuilt from three sources: cached database rows,
 * the server's category list delivered through MessageViewModel.msgList, and two locally built
 * default entries for the legal_service and college_online types. Each rebuild changes the one
 * infoBeanList the adapter holds in place. It then sorts system entries first and the rest by
 * latestTime, newest first, and appends the college_online default at the end when the user
 * qualifies. A separate online-status request (msgOnline) is throttled to once per 60000 ms by the
 * shared Constant.refreshOnlineTime clock, which advances only on a successful response while
 * saveTime is true. Pull-to-refresh, becoming visible again and the EventBus "35001" event
 * re-enter these load paths, and an item click opens a web page or MessageChildActivity and clears
 * that entry's unread count in memory and in the database.
 */
package com.caldanor.labor.message.fragment;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.bean.GeTuiMesBean;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.URL;
import com.caldanor.labor.base.storage.db.entity.ConversationEntity;
import com.caldanor.labor.base.storage.db.entity.InformationEntity;
import com.caldanor.labor.base.storage.db.util.DBConversationUtils;
import com.caldanor.labor.base.storage.db.util.DBInformationUtils;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.message.R;
import com.caldanor.labor.message.activity.MessageChildActivity;
import com.caldanor.labor.message.adapter.MainMessageAdapter;
import com.caldanor.labor.message.bean.MainMessageBean;
import com.caldanor.labor.message.bean.MessageRefreshOnlineBean;
import com.caldanor.labor.message.databinding.FragmentMainMessageBinding;
import com.caldanor.labor.message.viewmodel.MessageViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainMessageFragment extends AppFragment<AppActivity, FragmentMainMessageBinding> {

    /**
     * Created in onAttach and scoped to this fragment, so it exists before initData registers
     * observers on its msgOnline and msgList.
     */
    private MessageViewModel messageViewmodel;

    private MainMessageAdapter messageAdapter;

    /**
     * The adapter is built on this exact list instance, so every rebuild clears and refills it in
     * place and then calls notifyDataSetChanged; assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<InformationEntity> infoBeanList = new ArrayList<>();
    /**
     * Built once in createDefault; added to the list only for users whose type equals LAW_VALUE
     * and only when no legal_service entry is already present.
     */
    private InformationEntity informationEntityFlfw;
    /**
     * The same object is re-appended after every rebuild, so content and an unread count set from
     * a push stay on it until a click sets unread back to 0.
     */
    private InformationEntity informationEntityGbpx;
    /**
     * Compared with UserInfoManager.getType to decide whether the legal_service default is written
     * to the database and shown.
     */
    private static final String LAW_VALUE = "4";
    /**
     * Compared with a push's send source in getData; only a college_online push with this source
     * marks the college_online default as unread.
     */
    private static final String GETUI_SERVICE = "GeTuiService";
    /**
     * Read when the msgOnline response arrives, not when the request is sent; only while it is
     * true does a successful response stamp Constant.refreshOnlineTime.
     */
    private boolean saveTime = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_message;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Must run before initData, which calls initObserve and dereferences messageViewmodel.
        messageViewmodel = new ViewModelProvider(this).get(MessageViewModel.class);
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adapter and list share one instance; see infoBeanList.
        messageAdapter = new MainMessageAdapter(R.layout.adapter_main_message, infoBeanList);
        mBinding.recyclerView.setAdapter(messageAdapter);

        // On a new fragment saveTime is still false here, so this first online request is sent
        // without setting the flag itself.
        messageRefreshOnline();
        // createDefault must run before getData, because addDefault and every rebuild dereference
        // both default entries.
        createDefault();
        // Loads cached database rows straight into the list when any exist; when there are none,
        // or the user is logged in but the cache is empty, it falls through to a network request
        // instead.
        getData(false, "", "", "");

        //不允许上拉刷新
        mBinding.smartRefresh.setEnableLoadMore(false);
        // Reads the tapped entry from infoBeanList by position, so the list must match what the
        // adapter is showing.
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // These two types open the shared web route; every other type opens
                // MessageChildActivity.
                if ("legal_aid_consultation".equals(infoBeanList.get(position).getInformationType())
                        || "legal_service".equals(infoBeanList.get(position).getInformationType())) {
                    // Whatever the conversation's itemId and anonymous flag, the link opened works
                    // out to the conversation URL when it is non-empty and the entry's own link in
                    // every other case, including when no conversation row exists.
                    ConversationEntity conversationEntity = DBConversationUtils.queryConversationForTypeAndLoginUserCode(getContext(), infoBeanList.get(position).getInformationType());
                    if (conversationEntity != null) {
                        String url = StringUtil.isEmptyConvert(conversationEntity.getUrl());
                        String itemId = conversationEntity.getItemId();
                        int annoy = conversationEntity.getAnonymous();
                        if (StringUtil.isEmpty(url) && StringUtil.isEmpty(itemId) && annoy == 0) {
                            ARouter.getInstance().build("/web/web")
                                    .withString("link", StringUtil.isEmptyConvert(infoBeanList.get(position).getLink()))
                                    .withString("titleName", "")
                                    .withBoolean("hasShare", false)
                                    .withBoolean("hasCollect", false)
                                    .withBoolean("hasTitle", false)
                                    .navigation();
                        } else {
                            if (!StringUtil.isEmpty(url)) {
                                ARouter.getInstance().build("/web/web")
                                        .withString("link", StringUtil.isEmptyConvert(url))
                                        .withString("titleName", "")
                                        .withBoolean("hasShare", false)
                                        .withBoolean("hasCollect", false)
                                        .withBoolean("hasTitle", false)
                                        .navigation();
                            } else {
                                ARouter.getInstance().build("/web/web")
                                        .withString("link", StringUtil.isEmptyConvert(infoBeanList.get(position).getLink()))
                                        .withString("titleName", "")
                                        .withBoolean("hasShare", false)
                                        .withBoolean("hasCollect", false)
                                        .withBoolean("hasTitle", false)
                                        .navigation();
                            }
                        }
                    } else {
                        ARouter.getInstance().build("/web/web")
                                .withString("link", StringUtil.isEmptyConvert(infoBeanList.get(position).getLink()))
                                .withString("titleName", "")
                                .withBoolean("hasShare", false)
                                .withBoolean("hasCollect", false)
                                .withBoolean("hasTitle", false)
                                .navigation();
                    }
                } else {
                    // MessageChildActivity receives the entry's type as msgRealm plus its title
                    // and informationId.
                    Map<String, Object> map = new HashMap<>();
                    //跳转到详情
                    map.put("msgRealm", infoBeanList.get(position).getInformationType());
                    map.put("title", infoBeanList.get(position).getTitle());
                    map.put("informationId", infoBeanList.get(position).getInformationId());
                    startAty(MessageChildActivity.class, map);
                }
                // The "35003" event is posted only when the count drops from above zero; an
                // already-read entry posts nothing.
                if (infoBeanList.get(position).getUnRead() > 0) {
                    EventBus.getDefault().post(new EbMessage("35003", false));
                }
                // The in-memory entry is cleared and the adapter redrawn before the database row
                // for the same type is set to 0, so the next cached load also shows it as read.
                infoBeanList.get(position).setUnRead(0);
                messageAdapter.notifyDataSetChanged();
                DBInformationUtils.updateInformation(getContext(), infoBeanList.get(position).getInformationType(), 0);
            }
        });

        // Pull-to-refresh always re-requests the list but only sometimes the online status;
        // finishRefresh is called by the msgList observer, not here.
        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDataList();
                // Constant.refreshOnlineTime is a static shared with other screens and is 0 until
                // a first successful stamp; for example, with a stamp at T a pull at T+45000 sends
                // nothing (45000 < 60000), while a pull at T+61000 sends a new request.
                if (Constant.refreshOnlineTime == 0) {
                    saveTime = true;
                    messageRefreshOnline();
                } else {//距上次刷新时间超过1分钟才进行刷新
                    long currentTime = System.currentTimeMillis();
                    if ((currentTime - Constant.refreshOnlineTime)
                            >= 60000L) {
                        saveTime = true;
                        messageRefreshOnline();
                    }
                }
                // Posted on every pull, independent of whether the online request went out.
                EventBus.getDefault().post(new EbMessage("35003", false));
            }
        });

        // Observers are attached after the first requests were sent in this method.
        initObserve();
        getDataList();
        // Same 60000 ms throttle as the pull handler, run once when the view is first set up.
        if (Constant.refreshOnlineTime == 0) {
            saveTime = true;
            messageRefreshOnline();
        } else {//距上次刷新时间超过1分钟才进行刷新
            long currentTime = System.currentTimeMillis();
            if ((currentTime - Constant.refreshOnlineTime)
                    >= 60000L) {
                saveTime = true;
                messageRefreshOnline();
            }
        }
        EventBus.getDefault().post(new EbMessage("35003", false));
    }

    /***
     * 观察数据变化
     */
    private void initObserve() {
        // The parsed bean is only null-checked; the success response's sole effect here is to
        // advance the shared throttle clock.
        messageViewmodel.msgOnline.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {

                    String data = stringDataResult.getResult();
                    // A result without the text "code" is ignored entirely; otherwise the "code"
                    // field must equal "P00000" before anything else happens.
                    if (data.contains("code")) {
                        String code = JSONObject.parseObject(data).getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            MessageRefreshOnlineBean messageRefreshOnlineBean = GsonHelper.getInstance().convert(data, MessageRefreshOnlineBean.class);
                            if (messageRefreshOnlineBean != null) {
                                // With saveTime false (as set by onHiddenChanged) a successful
                                // response leaves the clock untouched, so the next throttle check
                                // still measures from the older stamp.
                                if (saveTime) {
                                    Constant.refreshOnlineTime = System.currentTimeMillis();
                                }
                            }
                        }
                    }
                }
            }
        });


        // Rebuilds the whole list on every result whose text contains "code"; the three inner
        // branches differ only in where entries come from and how database rows are merged.
        messageViewmodel.msgList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String data = stringDataResult.getResult();
                    if (data.contains("code")) {
                        String code = JSONObject.parseObject(data).getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            // Only a "P00000" response whose data list is non-null takes the
                            // server branch; a null bean or null data falls to the database-only
                            // rebuild below.
                            MainMessageBean mainMessageBean = GsonHelper.getInstance().convert(data, MainMessageBean.class);
                            if (mainMessageBean != null && mainMessageBean.getData() != null) {
                                List<MainMessageBean.DataBean> infoList = mainMessageBean.getData();
                                List<InformationEntity> data_list = new ArrayList<>();
                                for (int i = 0; i < infoList.size(); i++) {
                                    InformationEntity informationEntity = new InformationEntity();
                                    // The server's id becomes informationId, dirId the type used
                                    // for matching everywhere below, and dirName the title.
                                    String informationId = String.valueOf(infoList.get(i).getId());
                                    String informationType = StringUtil.isEmptyConvert(infoList.get(i).getDirId());
                                    informationEntity.setTitle(StringUtil.isEmptyConvert(infoList.get(i).getDirName()));
                                    boolean b = false;
                                    String latestTime = "";
                                    String content = "";
                                    // Content and latestTime are not sent by the server, so they
                                    // are carried over from the first current entry with the same
                                    // type; a type not seen before gets "" for both and so sorts
                                    // last.
                                    for (int j = 0; j < infoBeanList.size(); j++) {
                                        if (infoBeanList.get(j).getInformationType().equals(informationType)) {
                                            content = infoBeanList.get(j).getContent();
                                            latestTime = infoBeanList.get(j).getLatestTime();
                                            b = true;
                                            break;
                                        }
                                    }
                                    if (b) {
                                        informationEntity.setContent(StringUtil.isEmptyConvert(content));
                                        informationEntity.setLatestTime(StringUtil.isEmptyConvert(latestTime));
                                    } else {
                                        informationEntity.setContent("");
                                        informationEntity.setLatestTime("");
                                    }
                                    informationEntity.setInformationId(informationId);
                                    informationEntity.setInformationType(informationType);
                                    informationEntity.setLink("");
                                    // Server entries start with an empty link; only legal_service
                                    // and legal_aid_consultation receive a link in the loop below.
                                    informationEntity.setNewNews(true);
                                    informationEntity.setTag(false);
                                    informationEntity.setLoginUserCode(UserInfoManager.getUserId(getContext()));
                                    data_list.add(informationEntity);
                                }
                                // The list is cleared only after the carry-over loop, because that
                                // loop reads the old entries.
                                infoBeanList.clear();
                                List<InformationEntity> informationEntityList = new ArrayList<>();
                                for (int i = 0; i < data_list.size(); i++) {
                                    // college_online rows from the server are dropped; that type
                                    // is appended separately after persisting, and only for users
                                    // for whom getIsGBPX is true.
                                    if (!"college_online".equals(data_list.get(i).getInformationType())) {
                                        informationEntityList.add(data_list.get(i));
                                    }
                                }
                                infoBeanList.addAll(informationEntityList);

                                // Writes the legal_service default to the database for LAW_VALUE
                                // users before the merge below reads the table, so that row is
                                // found again in the merge.
                                addDefault();

                                // flag records whether legal_service is already listed, so the
                                // default is not added twice.
                                boolean flag = false;
                                for (int i = 0; i < infoBeanList.size(); i++) {
                                    if ("legal_service".equals(infoBeanList.get(i).getInformationType())) {
                                        infoBeanList.get(i).setLink(URL.BASE_URL + "/legal-aid-h5/#/pages/law/index");
                                        flag = true;
                                    } else if ("legal_aid_consultation".equals(infoBeanList.get(i).getInformationType())) {
                                        infoBeanList.get(i).setLink(URL.BASE_URL + "/legal-aid-h5/#/pages/workers/consult-list");
                                    }
                                }
                                // For a LAW_VALUE user with no server legal_service entry, the
                                // shared default object is appended with its preset link.
                                if (StringUtil.isEqual(UserInfoManager.getType(getContext()), LAW_VALUE) && !flag) {
                                    infoBeanList.add(informationEntityFlfw);
                                }

                                //创建一个 新的来保存数据库里面有本地没有的 ，保存在本地的 未读数量
                                List<InformationEntity> informationEntityList1 = DBInformationUtils.queryInformationList(getContext());
                                // Database rows whose type is not in the list and is not
                                // college_online are collected here and appended after the loop,
                                // so appended rows are not rescanned.
                                List<InformationEntity> informationEntityList2 = new ArrayList<>();
                                for (int i = 0; i < informationEntityList1.size(); i++) {
                                    InformationEntity informationEntity = informationEntityList1.get(i);
                                    String informationTypeLocal = informationEntity.getInformationType();
                                    boolean w = false;
                                    for (int j = 0; j < infoBeanList.size(); j++) {
                                        // Every list entry of the matching type takes the stored
                                        // unread count, so local counts survive a server rebuild
                                        // that always starts with fresh entries.
                                        if (infoBeanList.get(j).getInformationType().equals(informationTypeLocal)) {
                                            infoBeanList.get(j).setUnRead(informationEntity.getUnRead());
                                            w = true;
                                        }
                                    }
                                    // 保存在本地的，却没有从远程返回的，例如系统通知
                                    if (!w && !"college_online".equals(informationEntity.getInformationType())) {
                                        informationEntityList2.add(informationEntity);
                                    }
                                }
                                infoBeanList.addAll(informationEntityList2);

                                // Sort rule: a system entry goes first, the rest by latestTime
                                // string in descending order; for example "15" comes before "09",
                                // and "" comes after any non-empty value. compareTo is called on
                                // both values, so each entry needs a non-null latestTime, which is
                                // why the defaults use "".
                                Collections.sort(infoBeanList, new Comparator<InformationEntity>() {
                                    @Override
                                    public int compare(InformationEntity t1, InformationEntity t2) {
                                        if ("system".equals(t1.getInformationType())) {
                                            return -1;
                                        }
                                        if ("system".equals(t2.getInformationType())) {
                                            return 1;
                                        }
                                        return -t1.getLatestTime().compareTo(t2.getLatestTime());
                                    }
                                });
                                messageAdapter.notifyDataSetChanged();
                            } else {
                                // No data in a "P00000" response: the list is rebuilt from
                                // defaults and database rows only, so any shown entries come from
                                // the cache.
                                infoBeanList.clear();
                                addDefault();

                                boolean flag = false;
                                for (int i = 0; i < infoBeanList.size(); i++) {
                                    if ("legal_service".equals(infoBeanList.get(i).getInformationType())) {
                                        infoBeanList.get(i).setLink(URL.BASE_URL + "/legal-aid-h5/#/pages/law/index");
                                        flag = true;
                                    } else if ("legal_aid_consultation".equals(infoBeanList.get(i).getInformationType())) {
                                        infoBeanList.get(i).setLink(URL.BASE_URL + "/legal-aid-h5/#/pages/workers/consult-list");
                                    }
                                }

                                if (StringUtil.isEqual(UserInfoManager.getType(getContext()), LAW_VALUE) && !flag) {
                                    infoBeanList.add(informationEntityFlfw);
                                }

                                //补充数据库里有而列表中没有的条目
                                List<InformationEntity> informationEntityList1 = DBInformationUtils.queryInformationList(getContext());
                                // Unlike the server branch, unread counts are not copied and
                                // college_online rows are not filtered; each database row whose
                                // type is missing is appended as stored, with its own unread
                                // count.
                                for (int i = 0; i < informationEntityList1.size(); i++) {
                                    InformationEntity informationEntity = informationEntityList1.get(i);
                                    String informationTypeLocal = informationEntity.getInformationType();
                                    boolean w = false;
                                    for (int j = 0; j < infoBeanList.size(); j++) {
                                        if (infoBeanList.get(j).getInformationType().equals(informationTypeLocal)) {
                                            w = true;
                                        }
                                    }
                                    // 保存在本地的，却没有从远程返回的，例如系统通知
                                    if (!w) {
                                        infoBeanList.add(informationEntity);
                                    }
                                }

                                Collections.sort(infoBeanList, new Comparator<InformationEntity>() {
                                    @Override
                                    public int compare(InformationEntity t1, InformationEntity t2) {
                                        if ("system".equals(t1.getInformationType())) {
                                            return -1;
                                        }
                                        if ("system".equals(t2.getInformationType())) {
                                            return 1;
                                        }
                                        return -t1.getLatestTime().compareTo(t2.getLatestTime());
                                    }
                                });
                                messageAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A response whose code is not "P00000" gets the same database-only
                            // rebuild as an empty data list, not an error message.
                            infoBeanList.clear();
                            addDefault();

                            boolean flag = false;
                            for (int i = 0; i < infoBeanList.size(); i++) {
                                if ("legal_service".equals(infoBeanList.get(i).getInformationType())) {
                                    infoBeanList.get(i).setLink(URL.BASE_URL + "/legal-aid-h5/#/pages/law/index");
                                    flag = true;
                                } else if ("legal_aid_consultation".equals(infoBeanList.get(i).getInformationType())) {
                                    infoBeanList.get(i).setLink(URL.BASE_URL + "/legal-aid-h5/#/pages/workers/consult-list");
                                }
                            }

                            if (StringUtil.isEqual(UserInfoManager.getType(getContext()), LAW_VALUE) && !flag) {
                                infoBeanList.add(informationEntityFlfw);
                            }

                            //补充数据库里有而列表中没有的条目
                            List<InformationEntity> informationEntityList1 = DBInformationUtils.queryInformationList(getContext());
                            // Rows are appended inside the loop, so a row added here is also
                            // scanned when later rows are checked for duplicates.
                            for (int i = 0; i < informationEntityList1.size(); i++) {
                                InformationEntity informationEntity = informationEntityList1.get(i);
                                String informationTypeLocal = informationEntity.getInformationType();
                                boolean w = false;
                                for (int j = 0; j < infoBeanList.size(); j++) {
                                    if (infoBeanList.get(j).getInformationType().equals(informationTypeLocal)) {
                                        w = true;
                                    }
                                }
                                // 保存在本地的，却没有从远程返回的，例如系统通知
                                if (!w) {
                                    infoBeanList.add(informationEntity);
                                }
                            }

                            Collections.sort(infoBeanList, new Comparator<InformationEntity>() {
                                @Override
                                public int compare(InformationEntity t1, InformationEntity t2) {
                                    if ("system".equals(t1.getInformationType())) {
                                        return -1;
                                    }
                                    if ("system".equals(t2.getInformationType())) {
                                        return 1;
                                    }
                                    return -t1.getLatestTime().compareTo(t2.getLatestTime());
                                }
                            });
                            messageAdapter.notifyDataSetChanged();
                        }
                        // Runs after any of the three branches and before the college_online
                        // default is appended, so this insert does not include that entry.
                        DBInformationUtils.insertInformation(getContext(), infoBeanList);
                        // Appended after sorting, so the college_online entry sits at the end
                        // whatever its latestTime.
                        if (UserInfoManager.getIsGBPX(getContext())) {
                            infoBeanList.add(informationEntityGbpx);
                        }
                        messageAdapter.notifyDataSetChanged();

                        // The empty-state page is shown only when the list is still empty after
                        // defaults and database rows were merged in.
                        hidePageLayout();
                        if (infoBeanList.isEmpty()) {
                            showPageLayout(R.drawable.icon_empty_message, "暂无消息");
                        }
                    }
                } else {
                    // A failed request changes nothing in the list; only the status message is
                    // shown.
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
                // Reached on every result, success or failure, so the pull-to-refresh spinner
                // stops even when the list was left unchanged.
                mBinding.smartRefresh.finishRefresh();
            }
        });
    }

    //远程当前在线状态刷新设置
    private void messageRefreshOnline() {
        // The response is handled by the msgOnline observer, which decides whether to stamp the
        // throttle clock.
        messageViewmodel.getMsgOnline();
    }

    /***
     * 获取消息列表
     */
    private void getDataList() {
        // The response is handled by the msgList observer, which rebuilds infoBeanList.
        messageViewmodel.getMsgList();
    }

    /**
     * With isRefresh true it requests the list from the server; with false it shows cached
     * database rows and can mark the college_online default unread from a push, falling back to
     * the server only when the cache is empty. The last three arguments are only used for that
     * push case.
     */
    private void getData(boolean isRefresh, String msgRealm, String getuiServicesendSource, String conntent) {
        // A logged-out user gets an empty list and no request is sent.
        if (UserInfoManager.getLoginState(getContext())) {
            // Same request sequence and 60000 ms throttle as pull-to-refresh.
            if (isRefresh) {
                getDataList();
                if (Constant.refreshOnlineTime == 0) {
                    saveTime = true;
                    messageRefreshOnline();
                } else {//每分钟当前在线状态刷新设置
                    long currentTime = System.currentTimeMillis();
                    if ((currentTime - Constant.refreshOnlineTime)
                            >= 60000L) {
                        saveTime = true;
                        messageRefreshOnline();
                    }
                }
                EventBus.getDefault().post(new EbMessage("35003", false));
            } else {
                // The cache is shown as stored, with its unread counts and latestTime values,
                // without waiting for the server.
                List<InformationEntity> informationEntities = DBInformationUtils.queryInformationList(getContext());
                if (informationEntities != null && !informationEntities.isEmpty()) {
                    infoBeanList.clear();
                    for (int i = 0; i < informationEntities.size(); i++) {
                        // Drops college_online rows from the cached list, because that entry is
                        // supplied by the shared default object below.
                        if (informationEntities.get(i).getInformationType().equals("college_online")) {
                            informationEntities.remove(i);
                        }
                    }
                    infoBeanList.addAll(informationEntities);

                    addDefault();

                    boolean flag = false;
                    for (int i = 0; i < infoBeanList.size(); i++) {
                        if ("legal_service".equals(infoBeanList.get(i).getInformationType())) {
                            infoBeanList.get(i).setLink(URL.BASE_URL + "/legal-aid-h5/#/pages/law/index");
                            flag = true;
                        } else if ("legal_aid_consultation".equals(infoBeanList.get(i).getInformationType())) {
                            infoBeanList.get(i).setLink(URL.BASE_URL + "/legal-aid-h5/#/pages/workers/consult-list");
                        }
                    }

                    if (StringUtil.isEqual(UserInfoManager.getType(getContext()), LAW_VALUE) && !flag) {
                        infoBeanList.add(informationEntityFlfw);
                    }

                    // Same ordering rule as the server path: system first, then latestTime
                    // descending.
                    Collections.sort(infoBeanList, new Comparator<InformationEntity>() {
                        @Override
                        public int compare(InformationEntity t1, InformationEntity t2) {
                            if ("system".equals(t1.getInformationType())) {
                                return -1;
                            }
                            if ("system".equals(t2.getInformationType())) {
                                return 1;
                            }
                            return -t1.getLatestTime().compareTo(t2.getLatestTime());
                        }
                    });
                    messageAdapter.notifyDataSetChanged();
                    // Only a college_online push whose send source equals GETUI_SERVICE sets
                    // unread to 1 and copies the push text into the default entry; any other call
                    // re-appends the entry unchanged.
                    if (UserInfoManager.getIsGBPX(getContext())) {
                        if ("college_online".equals(msgRealm) && StringUtil.isEqual(getuiServicesendSource, GETUI_SERVICE)) {
                            informationEntityGbpx.setContent(StringUtil.isEmptyConvert(conntent));
                            informationEntityGbpx.setUnRead(1);
                        }
                        infoBeanList.add(informationEntityGbpx);
                    }
                    messageAdapter.notifyDataSetChanged();
                } else {
                    // An empty or null cache triggers the same server request sequence as a
                    // refresh.
                    getDataList();
                    if (Constant.refreshOnlineTime == 0) {
                        saveTime = true;
                        messageRefreshOnline();
                    } else {//每分钟当前在线状态刷新设置
                        long currentTime = System.currentTimeMillis();
                        if ((currentTime - Constant.refreshOnlineTime)
                                >= 60000L) {
                            saveTime = true;
                            messageRefreshOnline();
                        }
                    }
                    EventBus.getDefault().post(new EbMessage("35003", false));
                }
            }
        } else {
            // Clearing the shared list and notifying leaves the adapter with no rows.
            infoBeanList.clear();
            messageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs on the main thread, so it can change infoBeanList and the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EbMessage msg) {
        // Only "35001" is handled; a GeTuiMesBean payload passes its realm, send source and
        // content to getData, any other payload reloads the cache with blanks.
        if ("35001".equals(msg.getMsg())) {
            if (msg.getObj() instanceof GeTuiMesBean) {
                GeTuiMesBean geTuiMesBean = (GeTuiMesBean) msg.getObj();
                getData(false, geTuiMesBean.getMsgRealm(), geTuiMesBean.getSendSource(), geTuiMesBean.getContent());
            } else {
                getData(false, "", "", "");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering a subscriber that was never registered if the fragment is
        // destroyed before initData ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Both defaults take the user id at creation time; addDefault refreshes it later only for the
     * legal_service entry.
     */
    private void createDefault() {
        informationEntityFlfw = new InformationEntity();
        informationEntityFlfw.setInformationId("");
        informationEntityFlfw.setTitle("法律服务");
        informationEntityFlfw.setContent("请查收新的消息");
        informationEntityFlfw.setLatestTime("");
        informationEntityFlfw.setInformationType("legal_service");
        informationEntityFlfw.setLink(URL.BASE_URL + "/legal-aid-h5/#/pages/law/index");
        informationEntityFlfw.setNewNews(false);
        informationEntityFlfw.setTag(false);
        informationEntityFlfw.setLoginUserCode(UserInfoManager.getUserId(getContext()));
        informationEntityFlfw.setUnRead(0);

        informationEntityGbpx = new InformationEntity();
        informationEntityGbpx.setInformationId("");
        informationEntityGbpx.setTitle("干部网络学院");
        informationEntityGbpx.setContent("请查收新的消息");
        informationEntityGbpx.setLatestTime("");
        informationEntityGbpx.setInformationType("college_online");
        informationEntityGbpx.setLink(URL.BASE_URL + "/labor_router/auth_redirect?path=leader-study");
        informationEntityGbpx.setNewNews(false);
        informationEntityGbpx.setTag(false);
        informationEntityGbpx.setLoginUserCode(UserInfoManager.getUserId(getContext()));
        informationEntityGbpx.setUnRead(0);
    }

    /**
     * Does not add anything to infoBeanList; callers decide whether to append the legal_service
     * default after checking for an existing entry.
     */
    private void addDefault() {
        informationEntityFlfw.setLoginUserCode(UserInfoManager.getUserId(getContext()));
        // The database row is written only for LAW_VALUE users, which is what lets later merges
        // find a legal_service row to copy unread counts from.
        if (StringUtil.isEqual(UserInfoManager.getType(getContext()), LAW_VALUE)) {
            DBInformationUtils.updateInformation(getContext(), informationEntityFlfw.getInformationType(), informationEntityFlfw);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // This online request is sent with saveTime false, so on its own it does not advance
            // the throttle clock; getData(true) below may still set the flag again if 60000 ms
            // have passed.
            saveTime = false;
            messageRefreshOnline();
            getData(true, "", "", "");
        }
    }
}
