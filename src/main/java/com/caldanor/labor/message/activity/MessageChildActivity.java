/*
 * Shows one realm's message list and keeps it in step with a local database and the server; the
 * realm, title and parent information id arrive as intent extras. On start, getData shows cached
 * child rows first, then dataMesh asks MessageViewModel for the newest conversations. The observer
 * in initObserve parses the reply, stores conversation rows and hands the list to
 * accordingTypeShowData. System and online-college realms store the reply as child rows directly,
 * while the other realms rebuild child rows from the conversation table in getShowData and
 * collapse them to one per counterpart. Event 35002 reloads from the cache, and leaving the screen
 * posts event 35001.
 */
package com.caldanor.labor.message.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.DetailUrlBean;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.db.entity.ConversationEntity;
import com.caldanor.labor.base.storage.db.entity.InformationChildEntity;
import com.caldanor.labor.base.storage.db.util.DBConversationUtils;
import com.caldanor.labor.base.storage.db.util.DBInformationChildUtils;
import com.caldanor.labor.base.storage.db.util.DBInformationUtils;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.bean.MessageConversationBean;
import com.caldanor.labor.message.R;
import com.caldanor.labor.message.adapter.MarryMessageAdapter;
import com.caldanor.labor.message.databinding.MessageActivityMarryMessageBinding;
import com.caldanor.labor.message.viewmodel.MessageViewModel;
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
 * 消息子界面（包括公共服务，婚恋，法律保障和系统消息）
 */
public class MessageChildActivity extends AppActivity<MessageActivityMarryMessageBinding> {

    /**
     * Marker searched for in system notice urls; a url containing it gets "&hasTitle=0" appended
     * in the click handler.
     */
    private static final String WORKERS_APPLY_DETAIL = "workers/apply-detail";

    /**
     * Value of a row's type that selects the in-app branch in the click handler, compared through
     * StringUtil.isEqual.
     */
    private static final String MAIN_TYPE = "native";

    private MessageViewModel messageViewmodel;

    /**
     * Backing list handed to the adapter when it is built. The code clears and refills this list
     * in place and then calls notifyDataSetChanged; it is never reassigned. Each click handler
     * indexes into it by adapter position.
     */
    private List<InformationChildEntity> infoBeanList = new ArrayList<>();

    private MarryMessageAdapter marryMessageAdapter;

    /**
     * Both keep their initial values in this class, so every request asks for page 1 with up to
     * 100 rows; load-more is disabled and its callback is empty.
     */
    private int pageNum = 1, pageSize = 100;

    private RequestManager glide;

    //消息类型
    public String msgRealm = "";//说明是什么类型得页面  婚恋、法律援助、系统通知

    /**
     * Both are read from the intent. informationId names the parent record that
     * DBInformationUtils.updateInformation updates with the newest row's content, time and type.
     */
    private String title = "";
    private String informationId = "";

    /**
     * Conversation entities built from each successful response; the list is passed to
     * DBConversationUtils.insertConversation so that getShowData can read the conversations back.
     */
    private List<ConversationEntity> conversationData = new ArrayList<>();
    /**
     * Counterpart user codes already placed in the list during the current dedupe pass in getData
     * or getShowData; each pass clears it first, so a counterpart appears once per pass.
     */
    private List<String> replyIdList = new ArrayList<>();//具有唯一性的数据集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_activity_marry_message;
    }

    @Override
    protected void initData() {
        // Registration happens before any loading so onMessageEvent can receive 35002 while this
        // screen is open; onDestroy undoes it.
        EventBus.getDefault().register(this);
        glide = Glide.with(this);

        // A missing extra comes back as null and replaces the "" default; the realm checks below
        // put the literal first ("system".equals(msgRealm)), so a null realm falls into the
        // non-system branches instead of throwing.
        if (getIntent() != null) {
            msgRealm = getIntent().getStringExtra("msgRealm");
            title = getIntent().getStringExtra("title");
            informationId = getIntent().getStringExtra("informationId");
        }

        // The ViewModel is scoped to this activity, so the observer in initObserve and the request
        // in dataMesh use the same instance.
        messageViewmodel = new ViewModelProvider(MessageChildActivity.this).get(MessageViewModel.class);

        mBinding.titleBar.setTitle(title);
        mBinding.titleBar.setLineVisible(true);
        mBinding.titleBar.setTitleStyle(Typeface.DEFAULT_BOLD);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        marryMessageAdapter = new MarryMessageAdapter(R.layout.adapter_message_child, infoBeanList, glide, msgRealm);
        mBinding.recyclerView.setAdapter(marryMessageAdapter);

        // Shows whatever the local database already holds before any network call; when it holds
        // nothing for this realm it starts the refresh animation instead.
        getData(false);

        // Only pull-to-refresh is active; each refresh calls dataMesh, which requests page 1 again
        // rather than a further page.
        mBinding.smartRefresh.setEnableLoadMore(false);
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                dataMesh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });

        marryMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Dispatches on the clicked row's own informationType, not on msgRealm. Each
                // branch that reaches its end sets unRead to 0 on the row, redraws the list and
                // writes unRead 0 to the database under the row's informationId, so a later reload
                // from the cache keeps the row read. Branches that return early leave the row
                // unread.
                String informationType = infoBeanList.get(position).getInformationType();//判断点击不同界面 跳转不同界面
                switch (informationType) {
                    case "system":
                        String itemId = infoBeanList.get(position).getItemId();
                        String url = StringUtil.isEmptyConvert(infoBeanList.get(position).getUrl());

                        String target = StringUtil.isEmptyConvert(infoBeanList.get(position).getTarget());
                        String type = StringUtil.isEmptyConvert(infoBeanList.get(position).getType());

                        // For native rows the collected values depend on target: praise and
                        // comment rows take the url, feedback replies need an item id and
                        // otherwise return without marking the row read, and chairman replies take
                        // the item id with tag 1. A target that matches none of these still marks
                        // the row read.
                        if (StringUtil.isEqual(type, MAIN_TYPE)) {
                            Map<String, Object> map = new HashMap();
                            switch (target) {
                                case "praiseInform"://点赞
                                case "discussReply"://评论
                                    map.put("link", StringUtil.isEmptyConvert(url));
                                    map.put("titleName", "详情");
                                    map.put("hasShare", false);
                                    map.put("hasCollect", false);
                                    map.put("hasTitle", true);
                                    break;
                                case "feedbackReply"://我的信件
                                    if (!StringUtil.isEmpty(itemId)) {
                                        map.put("id", StringUtil.isEmptyConvert(itemId));
                                    } else {
                                        return;
                                    }
                                    break;
                                case "chairmanReply"://我的代表
                                    map.put("id", StringUtil.isEmptyConvert(itemId));
                                    map.put("tag", 1);
                                    break;
                            }
                        } else {
                            Map<String, Object> map = new HashMap();
                            // Non-native rows: when an item id is present the handler returns at
                            // once and the row stays unread. Without an item id a url is needed;
                            // an empty url shows a toast and also returns, leaving the row unread.
                            if (!StringUtil.isEmpty(itemId)) {
                                //有详情id时不走url
                                return;
                            } else {
                                if (!StringUtil.isEmpty(url)) {
                                    // The suffix is appended with a bare "&", so it expects the
                                    // url to carry a query already: a url ending in
                                    // "apply-detail?id=5" becomes "apply-detail?id=5&hasTitle=0".
                                    if (url.contains(WORKERS_APPLY_DETAIL)){
                                        //添加&hasTitle=0
                                        map.put("link", StringUtil.isEmptyConvert(url) + "&hasTitle=0");
                                    }else {
                                        map.put("link", StringUtil.isEmptyConvert(url));
                                    }
                                    map.put("titleName", "系统通知");
                                    map.put("hasShare", false);
                                    map.put("hasCollect", false);
                                    map.put("hasTitle", true);
                                } else {
                                    ToastUtils.show("暂未获取到数据");
                                    return;
                                }
                            }

                        }

                        //点击跳转后都默认为已读
                        infoBeanList.get(position).setUnRead(0);
                        marryMessageAdapter.notifyDataSetChanged();
                        DBInformationChildUtils.updateInformationChildUnRead(mContext, infoBeanList.get(position).getInformationId(), 0);

                        break;
                    case "marry":
                        Map<String, Object> marryData = new HashMap();
                        // The counterpart is picked by the same rule as the dedupe: if the current
                        // user sent the row, the receiver's code, name and icon are used,
                        // otherwise the sender's code, name and avatar.
                        if (infoBeanList.get(position).getSendUserCode().equals(UserInfoManager.getUserId(mContext))) {
                            marryData.put("userCode", infoBeanList.get(position).getReceiveUserCode());
                            marryData.put("userName", infoBeanList.get(position).getReceiveUserName());
                            marryData.put("userAvatar", infoBeanList.get(position).getReceiveUserIcon());
                        } else {
                            marryData.put("userCode", infoBeanList.get(position).getSendUserCode());
                            marryData.put("userName", infoBeanList.get(position).getSendUserName());
                            marryData.put("userAvatar", infoBeanList.get(position).getSendUserAvatar());
                        }
                        marryData.put("msgRealm", infoBeanList.get(position).getInformationType());
                        marryData.put("informationId", infoBeanList.get(position).getInformationId());

                        //点击跳转后都默认为已读
                        infoBeanList.get(position).setUnRead(0);
                        marryMessageAdapter.notifyDataSetChanged();
                        DBInformationChildUtils.updateInformationChildUnRead(mContext, infoBeanList.get(position).getInformationId(), 0);

                        break;
                    case "business":
                        String businessType = infoBeanList.get(position).getType();
                        Log.e("admin", "onItemClick: " + infoBeanList.get(position).toString());
                        // A native or empty type collects the item id with tag "ent" plus the row
                        // and parent information ids, and marks the row read; any other type
                        // collects the row's url instead and leaves unRead untouched.
                        if (StringUtil.isEqual(businessType, MAIN_TYPE) || StringUtil.isEmpty(businessType)) {
                            Map<String, Object> map = new HashMap();

                            map.put("id", infoBeanList.get(position).getItemId());
                            map.put("tag", "ent");
                            map.put("informationId", infoBeanList.get(position).getInformationId());
                            map.put("informationMainId", informationId);

                            //点击跳转后都默认为已读
                            infoBeanList.get(position).setUnRead(0);
                            marryMessageAdapter.notifyDataSetChanged();
                            DBInformationChildUtils.updateInformationChildUnRead(mContext, infoBeanList.get(position).getInformationId(), 0);

                        } else {
                            Map<String, Object> map = new HashMap();
                            map.put("link", StringUtil.isEmptyConvert(infoBeanList.get(position).getUrl()));
                            map.put("titleName", StringUtil.isEmptyConvert("资讯详情"));
                            map.put("hasShare", false);
                            map.put("hasCollect", false);
                            map.put("hasTitle", false);

                            //这里还需要新增已读
                        }

                        break;
                    case "law":
                        // Law rows collect the item id with tag 0 and both information ids, then
                        // pick the counterpart as the marry branch does; messageUserId is "" on
                        // both sides.
                        Map<String, Object> lawData = new HashMap();
                        lawData.put("id", infoBeanList.get(position).getItemId());
                        lawData.put("tag", 0);
                        lawData.put("expertUserCode", "1");
                        lawData.put("informationId", infoBeanList.get(position).getInformationId());
                        lawData.put("informationMainId", informationId);
                        if (UserInfoManager.getUserId(mContext).equals(infoBeanList.get(position).getSendUserCode())) {
                            lawData.put("messageUserName", infoBeanList.get(position).getReceiveUserName());
                            lawData.put("messageUserCode", infoBeanList.get(position).getReceiveUserCode());
                            lawData.put("messageUserAvatar", infoBeanList.get(position).getReceiveUserIcon());
                            lawData.put("messageUserId", "");
                        } else {
                            lawData.put("messageUserName", infoBeanList.get(position).getSendUserName());
                            lawData.put("messageUserCode", infoBeanList.get(position).getSendUserCode());
                            lawData.put("messageUserAvatar", infoBeanList.get(position).getSendUserAvatar());
                            lawData.put("messageUserId", "");
                        }

                        //点击跳转后都默认为已读
                        infoBeanList.get(position).setUnRead(0);
                        marryMessageAdapter.notifyDataSetChanged();
                        DBInformationChildUtils.updateInformationChildUnRead(mContext, infoBeanList.get(position).getInformationId(), 0);
                        break;

                    case "mental"://心理援助
                        // Same values as the law branch but with tag 2 and no counterpart fields.
                        Map<String, Object> menatlData = new HashMap();
                        menatlData.put("id", infoBeanList.get(position).getItemId());
                        menatlData.put("tag", 2);
                        menatlData.put("expertUserCode", "1");
                        menatlData.put("informationId", infoBeanList.get(position).getInformationId());
                        menatlData.put("informationMainId", informationId);
                        //点击跳转后都默认为已读

                        infoBeanList.get(position).setUnRead(0);
                        marryMessageAdapter.notifyDataSetChanged();
                        DBInformationChildUtils.updateInformationChildUnRead(mContext, infoBeanList.get(position).getInformationId(), 0);
                        break;
                    case "college_online":
                        String itemIdOnline = infoBeanList.get(position).getItemId();
                        String urlOnline = StringUtil.isEmptyConvert(infoBeanList.get(position).getUrl());

                        String targetOnline = StringUtil.isEmptyConvert(infoBeanList.get(position).getTarget());
                        String typeOnline = StringUtil.isEmptyConvert(infoBeanList.get(position).getType());

                        Map<String, Object> mapOnline = new HashMap();
                        // With an item id nothing is collected and the row is not marked read.
                        // Without one a url is required: an empty url shows a toast and returns,
                        // and only a non-empty url leads to marking the row read.
                        if (!StringUtil.isEmpty(itemIdOnline)) {
                            //有详情id时不走url

                        } else {
                            if (!StringUtil.isEmpty(urlOnline)) {
                                mapOnline.put("link", StringUtil.isEmptyConvert(urlOnline));
                                mapOnline.put("titleName", "干部网络学院");
                                mapOnline.put("hasShare", false);
                                mapOnline.put("hasCollect", false);
                                mapOnline.put("hasTitle", false);
                            } else {
                                ToastUtils.show("暂未获取到数据");
                                return;
                            }
                            //点击跳转后都默认为已读
                            infoBeanList.get(position).setUnRead(0);
                            marryMessageAdapter.notifyDataSetChanged();
                            DBInformationChildUtils.updateInformationChildUnRead(mContext, infoBeanList.get(position).getInformationId(), 0);
                        }
                        break;
                }
            }
        });

        // The observer is attached before dataMesh sends the first request.
        initObserve();
        //第一次进来，拉取最新数据
        dataMesh();
    }

    private void initObserve() {
        // Handles every conversation-list reply, from the first pull and from each pull-to-refresh
        // alike.
        messageViewmodel.conversationList.observe(MessageChildActivity.this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // Every path, success or failure, reaches finishRefresh below, so the refresh
                // spinner always stops.
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String conversationResult = stringDataResult.getResult();
                    // Only bodies containing "code" are parsed, and any other body leaves the list
                    // unchanged. A code other than P00000 shows the body's msg as a toast.
                    if (conversationResult.contains("code")) {//过滤其他情况返回的数据，比如登陆失效
                        JSONObject jsonObject = JSONObject.parseObject(conversationResult);
                        String code = jsonObject.getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            MessageConversationBean systemBean = GsonHelper.getInstance().convert(conversationResult, MessageConversationBean.class);
                            // The on-screen list is cleared only when the reply has at least one
                            // row, so an empty reply keeps the rows already shown.
                            if (systemBean != null && systemBean.getData() != null && systemBean.getData().getList() != null && !systemBean.getData().getList().isEmpty()) {
                                List<MessageConversationBean.DataBean.ListBean> systemList = systemBean.getData().getList();
                                infoBeanList.clear();
                                for (int i = 0; i < systemList.size(); i++) {
                                    ConversationEntity conversationEntity = new ConversationEntity();
                                    conversationEntity.setConversationId(systemList.get(i).getId());
                                    conversationEntity.setTitle(StringUtil.isEmptyConvert(systemList.get(i).getTitle()));
                                    conversationEntity.setContent(StringUtil.isEmptyConvert(systemList.get(i).getContent()));
                                    conversationEntity.setCreateTime(StringUtil.isEmptyConvert(systemList.get(i).getRcvTime()));
                                    conversationEntity.setInformationType(StringUtil.isEmptyConvert(systemList.get(i).getMsgRealm()));
                                    conversationEntity.setSendUserCode(StringUtil.isEmptyConvert(systemList.get(i).getSenderId()));//发送人
                                    conversationEntity.setTag(false);

                                    // Rows from the reply are stored with the current user's id
                                    // and nickname as receiver; the sender id comes from the
                                    // reply.
                                    conversationEntity.setReceiveUserCode(UserInfoManager.getUserId(mContext));//接收人
                                    conversationEntity.setReceiveUserName(UserInfoManager.getNickName(mContext));//接收人

                                    String detailUrl = StringUtil.isEmptyConvert(systemList.get(i).getDetailUrl());

                                    // detailUrl holds a JSON object that is parsed into
                                    // DetailUrlBean. When it is empty or fails to parse, the
                                    // exception is only printed and the entity keeps no sender
                                    // name, avatar, item id, url, target or type.
                                    if (!StringUtil.isEmpty(detailUrl)) {
                                        try {
                                            DetailUrlBean detailUrlBean = GsonHelper.getInstance().convert(detailUrl, DetailUrlBean.class);
                                            DetailUrlBean.InfoBean infoBean = detailUrlBean.getInfo();
                                            String target = detailUrlBean.getTarget();
                                            String type = detailUrlBean.getType();

                                            conversationEntity.setItemId(StringUtil.isEmptyConvert(infoBean.getItemId()));
                                            conversationEntity.setUrl(StringUtil.isEmptyConvert(infoBean.getUrl()));
                                            // Anonymous rows get the localized anonymous name and
                                            // an empty avatar instead of the reply's sender name
                                            // and avatar.
                                            conversationEntity.setAnonymous(infoBean.isAnonymous() ? 1 : 0);
                                            if (infoBean.isAnonymous()) {
                                                conversationEntity.setSendUserName(getString(R.string.anonymous_username));
                                                conversationEntity.setSendUserAvatar("");
                                            } else {
                                                conversationEntity.setSendUserName(StringUtil.isEmptyConvert(systemList.get(i).getSenderName()));//发送人
                                                conversationEntity.setSendUserAvatar(StringUtil.isEmptyConvert(infoBean.getSenderAvatar()));
                                            }

                                            conversationEntity.setTarget(StringUtil.isEmptyConvert(target));
                                            conversationEntity.setType(StringUtil.isEmptyConvert(type));

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    conversationEntity.setLoginUserCode(StringUtil.isEmptyConvert(UserInfoManager.getUserId(mContext)));
                                    conversationData.add(conversationEntity);

                                }

                                // Insertion must come before accordingTypeShowData, because for
                                // the non-system realms getShowData reads these conversations back
                                // from the database to build the list.
                                DBConversationUtils.insertConversation(mContext, conversationData);

                                accordingTypeShowData(systemList);//展示数据

                                // Example: a reply with pages 1 and pageNum 1 switches load-more
                                // off; with pages 3 and pageNum 1 only the no-more-data flag is
                                // reset.
                                if (systemBean.getData().getPages() == systemBean.getData().getPageNum()) {
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                } else {
                                    mBinding.smartRefresh.setNoMoreData(false);
                                }
                            }
                        } else {
                            ToastUtils.show(jsonObject.getString("msg"));
                        }
                    }

                } else {
                    // On a failed request the status message is shown as a toast and the list is
                    // left as it was.
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
                mBinding.smartRefresh.finishRefresh();
            }
        });
    }

    /**
     * 进入界面进行最新数据的主动拉取
     */
    private void dataMesh() {
        String latestId = "";//最新一条的id
        // Every realm other than system, online-college included, passes the newest conversation
        // id cached for that realm; the system realm always sends "0".
        if (!"system".equals(msgRealm)) {
            latestId = DBConversationUtils.queryLatestId(mContext, msgRealm);//获取最近id，进行数据拉取
        } else {
            latestId = "0";//开始默认为0，方便历史拉取
        }
        // The reply user code is always sent empty from this screen.
        String replyUserCode = "";
        messageViewmodel.getConversationList(pageNum, pageSize, replyUserCode, msgRealm, latestId);//获取最新数据
    }

    /**
     * 展示数据：先从本地数据库获取，本地没有数据时自动刷新
     *
     * @param isAutoFlash 是否直接自动刷新 true--自动刷新  false--先从本地数据库获取
     */
    private void getData(boolean isAutoFlash) {
        // Only ever called with false in this class, so the cache path below is the one that runs.
        if (isAutoFlash) {
            mBinding.smartRefresh.autoRefresh();
        } else {
            // Rows come back in the query's order, and that order decides which row survives the
            // dedupe for each counterpart.
            List<InformationChildEntity> infoBeanListData = DBInformationChildUtils.queryInformationChildListForType(mContext, msgRealm);//本地数据库中去拿
            if (infoBeanListData != null && !infoBeanListData.isEmpty()) {
                infoBeanList.clear();

                replyIdList.clear();
                for (int i = 0; i < infoBeanListData.size(); i++) {
                    // The system and online-college realms keep every cached row, as the network
                    // path does. The other realms collapse the cached rows to one per
                    // counterpart. The counterpart is the
                    // receiver when the current user sent the row, otherwise the sender. Only the
                    // first row seen for each counterpart is kept, in the order the query returned
                    // them. For example, rows "A→me, me→A, B→me" show as two entries: the first A
                    // row and the B row.
                    if ("system".equals(msgRealm) || "college_online".equals(msgRealm)) {//系统通知、干部网络学院
                        infoBeanList.add(infoBeanListData.get(i));
                    } else if (StringUtil.isEqual(infoBeanListData.get(i).getSendUserCode(), UserInfoManager.getUserId(mContext))) {//发送人是操作人
                        if (!replyIdList.contains(infoBeanListData.get(i).getReceiveUserCode())){
                            replyIdList.add(infoBeanListData.get(i).getReceiveUserCode());
                            infoBeanList.add(infoBeanListData.get(i));
                        }
                    }else{//发送人是对方
                        if (!replyIdList.contains(infoBeanListData.get(i).getSendUserCode())){
                            replyIdList.add(infoBeanListData.get(i).getSendUserCode());
                            infoBeanList.add(infoBeanListData.get(i));
                        }
                    }
                }
                // Load-more is switched off again after a cache load.
                marryMessageAdapter.notifyDataSetChanged();
                mBinding.smartRefresh.setEnableLoadMore(false);
            } else {//本地数据库没有数据--就去刷新
                mBinding.smartRefresh.autoRefresh();
            }
        }
    }

    //--------------------------------------------eventbus关联监听事件--------------------------------------------------


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EbMessage event) {
        // Event 35002 reloads the list from the cache, then writes the first row's content, time
        // and type to the parent information record. When the cache is empty, getData does not
        // touch infoBeanList, so the update uses the rows already shown, or is skipped when there
        // are none.
        if ("35002".equals(event.getMsg())) {
            getData(false);
            if (!infoBeanList.isEmpty()) {
                DBInformationUtils.updateInformation(mContext, informationId, infoBeanList.get(0).getContent(), infoBeanList.get(0).getLatestTime(), StringUtil.isEmptyConvert(infoBeanList.get(0).getInformationType()), "");//更新外部消息数据
            }
        }
    }


    /**
     * 根据传过来的数据信息进行解析，然后判断展示出来
     */
    private void accordingTypeShowData(List<MessageConversationBean.DataBean.ListBean> systemList) {
        // System and online-college replies are saved as child rows, and then the list is refilled
        // from the database rather than from the reply, so what is shown matches the cache.
        if ("system".equals(msgRealm) || "college_online".equals(msgRealm)) {//系统通知、干部网络学院

            //系统通知进行本地数据库存储针对走缓存
            List<InformationChildEntity> infoBeanListData = new ArrayList<>();
            for (int i = 0; i < systemList.size(); i++) {
                InformationChildEntity informationChildEntity = new InformationChildEntity();
                informationChildEntity.setInformationId(systemList.get(i).getId());//项主键Id
                informationChildEntity.setTitle(StringUtil.isEmptyConvert(systemList.get(i).getTitle()));
                informationChildEntity.setContent(StringUtil.isEmptyConvert(systemList.get(i).getContent()));
                informationChildEntity.setLatestTime(StringUtil.isEmptyConvert(systemList.get(i).getRcvTime()));
                informationChildEntity.setInformationType(StringUtil.isEmptyConvert(systemList.get(i).getMsgRealm()));
                informationChildEntity.setSendUserCode(StringUtil.isEmptyConvert(systemList.get(i).getSenderId()));//发送人
                informationChildEntity.setSendUserName(StringUtil.isEmptyConvert(systemList.get(i).getSenderName()));//发送人名称

                informationChildEntity.setTag(false);
                informationChildEntity.setLoginUserCode(UserInfoManager.getUserId(mContext));
                // New rows are stored with unRead -1; the click handler later writes 0.
                informationChildEntity.setUnRead(-1);

                // Unlike the conversation path, detailUrl and the parsed fields are not passed
                // through isEmptyConvert here.
                String detailUrl = systemList.get(i).getDetailUrl();

                try {

                    DetailUrlBean detailUrlBean = GsonHelper.getInstance().convert(detailUrl, DetailUrlBean.class);

                    // A null result from convert skips the detail fields. An exception, such as
                    // one from a missing info object, is printed and the row is still kept.
                    if (detailUrlBean != null) {
                        DetailUrlBean.InfoBean infoBean = detailUrlBean.getInfo();
                        informationChildEntity.setItemId(infoBean.getItemId());
                        informationChildEntity.setUrl(infoBean.getUrl());
                        informationChildEntity.setAnonymous(infoBean.isAnonymous() ? 1 : 0);
                        informationChildEntity.setTarget(detailUrlBean.getTarget());
                        informationChildEntity.setType(detailUrlBean.getType());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                infoBeanListData.add(informationChildEntity);
            }

            if (!infoBeanListData.isEmpty()) {
                DBInformationChildUtils.insertInformationChild(mContext, infoBeanListData);
                // The parent information record takes the reply's first row, in reply order, as
                // its latest content, time and type.
                DBInformationUtils.updateInformation(mContext, informationId, infoBeanListData.get(0).getContent(), infoBeanListData.get(0).getLatestTime(), StringUtil.isEmptyConvert(infoBeanListData.get(0).getInformationType()), "");//更新外部消息数据
            }

            //展示系统通知从本地数据库
            List<InformationChildEntity> informationChildEntityList = DBInformationChildUtils.queryInformationChildListForType(mContext, msgRealm);
            // infoBeanList was cleared in the observer just before this call, so addAll replaces
            // the shown rows instead of appending to them.
            if (informationChildEntityList != null) {
                infoBeanList.addAll(informationChildEntityList);
                marryMessageAdapter.notifyDataSetChanged();
            }

        } else {//婚恋、资讯、法律援助
            // The other realms are not stored straight from the reply; they are rebuilt from the
            // conversation table that the observer has just filled.
            getShowData();
        }

        mBinding.smartRefresh.finishRefresh();
    }


    /**
     * 进行页面数据展示
     */
    private void getShowData() {

        List<InformationChildEntity> informationChildEntities;
        // The marry realm uses one query and every other realm a second one, both scoped to the
        // current user id.
        if ("marry".equals(msgRealm)) {
            informationChildEntities = DBConversationUtils.queryConversationList(mContext, msgRealm, UserInfoManager.getUserId(mContext));
        } else {
            informationChildEntities = DBConversationUtils.queryConversationListForOther(mContext, msgRealm, UserInfoManager.getUserId(mContext));
        }
        // Each child row's title, content and latest time are overwritten from a single matching
        // conversation. For marry the match is by type and sender; for other realms it is also by
        // item id, url, target and type.
        for (int i = 0; i < informationChildEntities.size(); i++) {
            String sendUserCode = informationChildEntities.get(i).getSendUserCode();
            String informationType = informationChildEntities.get(i).getInformationType();

            ConversationEntity conversationEntity;
            if ("marry".equals(informationType)) {
                conversationEntity = DBConversationUtils.queryConversationForTypeAndUserCodeOne(mContext, informationType, sendUserCode);
            } else {//公共服务、法律援助等
                String itemId = informationChildEntities.get(i).getItemId();
                String url = informationChildEntities.get(i).getUrl();

                String target = informationChildEntities.get(i).getTarget();
                String type = informationChildEntities.get(i).getType();

                conversationEntity = DBConversationUtils.queryConversationForTypeAndUserCodeOneOther(mContext, informationType, sendUserCode, itemId, url, target, type);
            }

            informationChildEntities.get(i).setTitle(StringUtil.isEmptyConvert(conversationEntity.getTitle()));
            informationChildEntities.get(i).setContent(StringUtil.isEmptyConvert(conversationEntity.getContent()));
            informationChildEntities.get(i).setLatestTime(StringUtil.isEmptyConvert(conversationEntity.getCreateTime()));
            informationChildEntities.get(i).setLoginUserCode(StringUtil.isEmptyConvert(UserInfoManager.getUserId(mContext)));
        }

        // The refreshed rows are saved for this realm before they are displayed, so the next cache
        // load in getData shows the same data.
        DBInformationChildUtils.insertInformationChildUserCode(mContext, msgRealm, informationChildEntities);

        // Applies the same one-row-per-counterpart rule as getData, keeping the first row for each
        // counterpart in query order.
        if (informationChildEntities != null && !informationChildEntities.isEmpty()) {
            infoBeanList.clear();

            replyIdList.clear();
            for (int i = 0; i < informationChildEntities.size(); i++) {
                if (StringUtil.isEqual(informationChildEntities.get(i).getSendUserCode(), UserInfoManager.getUserId(mContext))) {//发送人是操作人
                    if (!replyIdList.contains(informationChildEntities.get(i).getReceiveUserCode())){//接收人
                        replyIdList.add(informationChildEntities.get(i).getReceiveUserCode());
                        infoBeanList.add(informationChildEntities.get(i));
                    }
                }else{//发送人是对方
                    if (!replyIdList.contains(informationChildEntities.get(i).getSendUserCode())){//发送人
                        replyIdList.add(informationChildEntities.get(i).getSendUserCode());
                        infoBeanList.add(informationChildEntities.get(i));
                    }
                }
            }
        }

        marryMessageAdapter.notifyDataSetChanged();

        // As on the system path, the parent record is updated from the first row, here the first
        // row kept after the dedupe.
        if (!infoBeanList.isEmpty()) {
            DBInformationUtils.updateInformation(mContext, informationId, infoBeanList.get(0).getContent(), infoBeanList.get(0).getLatestTime(), StringUtil.isEmptyConvert(infoBeanList.get(0).getInformationType()), "");//更新外部消息数据
        }

    }


    @Override
    public void onLeftClick(View view) {
        super.onLeftClick(view);
        // Both the title bar back button and the hardware back key post event 35001 before the
        // screen finishes.
        EventBus.getDefault().post(new EbMessage("35001", null));
        finishAty();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen here; the method returns false for every key, back
        // included.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new EbMessage("35001", null));
            finishAty();
        }
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check means unregister is only called for a subscriber that is actually
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {//关闭所有与之关联的订阅方法
            EventBus.getDefault().unregister(this);
        }
    }

}
