package com.caldanor.labor.hbgh.activity;

import android.graphics.Typeface;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.DetailUrlBean;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.db.entity.ConversationEntity;
import com.caldanor.labor.base.storage.db.entity.InformationChildEntity;
import com.caldanor.labor.base.storage.db.util.DBConversationUtils;
import com.caldanor.labor.base.storage.db.util.DBInformationChildUtils;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.bean.MessageConversationBean;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.adapter.MessageChildAdapter;
import com.caldanor.labor.hbgh.bean.MsgBadge;
import com.caldanor.labor.hbgh.databinding.ActivityMessageChildBinding;
import com.caldanor.labor.message.viewmodel.MessageViewModel;
import com.caldanor.labor.qa.activity.AskDetailsForLawActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageChildActivity extends AppActivity<ActivityMessageChildBinding> {

    private static final String MAIN_TYPE = "native";


    private RequestManager glide;

    private List<InformationChildEntity> infoBeanList = new ArrayList<InformationChildEntity>();
    private MessageViewModel messageViewmodel;
    private MessageChildAdapter messageChildAdapter;
    private int pageNum = 1;
    private int pageSize = 100;


    public String msgRealm = "";//消息域

    public String title;

    private int badgeNumber = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_child;
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        EventBus.getDefault().register(this);
        glide = Glide.with(this);
        msgRealm = getIntent().getStringExtra("msgRealm");
        title = getIntent().getStringExtra("title");
        mBinding.titleBar.setTitle(title);
        mBinding.titleBar.setLineVisible(true);
        mBinding.titleBar.setTitleStyle(Typeface.DEFAULT_BOLD);
        messageViewmodel = new ViewModelProvider(this).get(MessageViewModel.class);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        messageChildAdapter = new MessageChildAdapter(R.layout.adapter_message_child_item, infoBeanList, glide, msgRealm);

        mBinding.recyclerView.setAdapter(messageChildAdapter);
        messageChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String itemId = infoBeanList.get(position).getItemId();
                String url = StringUtil.isEmptyConvert(infoBeanList.get(position).getUrl());
                String target = StringUtil.isEmptyConvert(infoBeanList.get(position).getTarget());
                String type = StringUtil.isEmptyConvert(infoBeanList.get(position).getType());

                if (StringUtil.isEqual(type, MAIN_TYPE)) {
                    Map<String, Object> map;
                    switch (target) {
                        case "praiseInform"://点赞通知
                        case "discussReply"://评论
                            map = new HashMap<>();
                            map.put("link", StringUtil.isEmptyConvert(url));
                            map.put("titleName", "详情");
                            map.put("hasShare", false);
                            map.put("hasCollect", false);
                            map.put("hasTitle", true);
                            startAty(WebLinkActivity.class, map);
                            break;
                        case "chairmanReply":
                            map = new HashMap<>();
                            map.put("id", StringUtil.isEmptyConvert(itemId));
                            map.put("tag", 1);
                            startAty(AskDetailsForLawActivity.class, map);
                            break;
                        case "feedbackReply"://诉求反馈
                            map = new HashMap<>();
                            if (!StringUtil.isEmpty(itemId)) {
                                map.put("id", StringUtil.isEmptyConvert(itemId));
                            } else {
                                return;
                            }
                            startAty(AnswerAskDetailsActivity.class, map);
                            break;
                        case "mineticket"://诉求反馈和诉求反馈评价
                        case "marriageInform":
                            break;
                        default:
                            ARouter.getInstance().build("/hb_msg/detail")
                                    .withString("msgTitle", infoBeanList.get(position).getTitle())
                                    .withString("msgContent", infoBeanList.get(position).getContent())
                                    .navigation();

                    }
                } else {
                    if (StringUtil.isEmpty(url)) {
                        ARouter.getInstance().build("/hb_msg/detail")
                                .withString("msgTitle", infoBeanList.get(position).getTitle())
                                .withString("msgContent", infoBeanList.get(position).getContent())
                                .navigation();

                    } else {
                        ARouter.getInstance().build("/web/web")
                                .withString("link", StringUtil.isEmptyConvert(url))
                                .withString("titleName", title)
                                .withBoolean("hasShare", false)
                                .withBoolean("hasCollect", false)
                                .withBoolean("hasTitle", true)
                                .withBoolean("normalHeader", true)
                                .navigation();
                    }

                }

                //标记为已读
                if (infoBeanList.get(position).getUnRead() > 0) {
                    badgeNumber--;
                }
                EventBus.getDefault().post(new EbMessage("35004", new MsgBadge(msgRealm, badgeNumber)));
                infoBeanList.get(position).setUnRead(0);
                messageChildAdapter.notifyDataSetChanged();
                DBInformationChildUtils.updateInformationChildUnRead(mContext, infoBeanList.get(position).getInformationId(), 0);
            }
        });

        initObserve();
        loadDataFromRemote();
        mBinding.smartRefresh.setEnableLoadMore(false);
        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                hidePageLayout();
                loadDataFromRemote();
            }
        });
        EventBus.getDefault().post(new EbMessage("35003", false));
    }

    private void initObserve() {
        messageViewmodel.conversationList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String json = stringDataResult.getResult();
                    if (json.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(json);
                        String code = jsonObject.getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            MessageConversationBean bean = GsonHelper.getInstance().convert(json, MessageConversationBean.class);
                            if (bean != null && bean.getData() != null && bean.getData().getList() != null && !bean.getData().getList().isEmpty()) {
                                List<MessageConversationBean.DataBean.ListBean> listBeans = bean.getData().getList();
                                infoBeanList.clear();
                                List<ConversationEntity> conversationEntities = new ArrayList<>();
                                for (int i = 0; i < listBeans.size(); i++) {
                                    ConversationEntity conversationEntity = new ConversationEntity();
                                    conversationEntity.setConversationId(listBeans.get(i).getId());
                                    conversationEntity.setTitle(StringUtil.isEmptyConvert(listBeans.get(i).getTitle()));
                                    conversationEntity.setContent(StringUtil.isEmptyConvert(listBeans.get(i).getContent()));
                                    conversationEntity.setCreateTime(StringUtil.isEmptyConvert(listBeans.get(i).getRcvTime()));
                                    conversationEntity.setInformationType(StringUtil.isEmptyConvert(listBeans.get(i).getMsgRealm()));
                                    conversationEntity.setSendUserCode(StringUtil.isEmptyConvert(listBeans.get(i).getSenderId()));
                                    conversationEntity.setTag(false);
                                    conversationEntity.setReceiveUserCode(UserInfoManager.getUserId(mContext));
                                    conversationEntity.setReceiveUserName(UserInfoManager.getNickName(mContext));
                                    //拆解DetailUrl

                                    String detailUrl = StringUtil.isEmptyConvert(listBeans.get(i).getDetailUrl());
                                    if (!StringUtil.isEmpty(detailUrl)) {
                                        try {
                                            DetailUrlBean detailUrlBean = GsonHelper.getInstance().convert(detailUrl, DetailUrlBean.class);
                                            DetailUrlBean.InfoBean infoBean = detailUrlBean.getInfo();

                                            String target = detailUrlBean.getTarget();
                                            String type = detailUrlBean.getType();
                                            conversationEntity.setItemId(StringUtil.isEmptyConvert(infoBean.getItemId()));
                                            conversationEntity.setUrl(StringUtil.isEmptyConvert(infoBean.getUrl()));
                                            conversationEntity.setAnonymous(infoBean.isAnonymous() ? 1 : 0);
                                            if (infoBean.isAnonymous()) {
                                                conversationEntity.setSendUserName(MessageChildActivity.this.getString(R.string.anonymous_username));
                                                conversationEntity.setSendUserAvatar("");
                                            } else {
                                                conversationEntity.setSendUserName(StringUtil.isEmptyConvert(listBeans.get(i).getSenderName()));
                                                conversationEntity.setSendUserAvatar(StringUtil.isEmptyConvert(infoBean.getSenderAvatar()));
                                            }
                                            conversationEntity.setTarget(StringUtil.isEmptyConvert(target));
                                            conversationEntity.setType(StringUtil.isEmptyConvert(type));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    conversationEntity.setLoginUserCode(StringUtil.isEmptyConvert(UserInfoManager.getUserId(mContext)));

                                    conversationEntities.add(conversationEntity);
                                }
                                DBConversationUtils.insertConversation(mContext, conversationEntities);


                                updateDb(listBeans);
                                if (!loadDataFromLocal()) {
                                    showPageLayout(R.drawable.icon_empty_message, "暂无消息");
                                }


                                if (bean.getData().getPages() == bean.getData().getPageNum()) {
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                } else {
                                    mBinding.smartRefresh.setNoMoreData(false);
                                }


                            } else {
                                loadDataFromLocal();
                            }

                        } else {
                            loadDataFromLocal();
                        }
                    } else {
                        loadDataFromLocal();
                    }


                } else {
                    loadDataFromLocal();
                }

                if (infoBeanList.isEmpty()) {
                    showPageLayout(R.drawable.icon_empty_message, "暂无消息");

                }
                mBinding.smartRefresh.finishRefresh();
            }
        });


    }

    private boolean loadDataFromLocal() {

        hidePageLayout();
        //从数据库中读取
        badgeNumber = 0;
        infoBeanList.clear();
        List<InformationChildEntity> list = DBInformationChildUtils.queryInformationChildListForType(mContext, msgRealm);
        if (list != null && !list.isEmpty()) {
            for (InformationChildEntity informationChildEntity : list) {
                if (informationChildEntity.getUnRead() > 0) {
                    badgeNumber++;
                }
            }
            EventBus.getDefault().post(new EbMessage("35004", new MsgBadge(msgRealm, badgeNumber)));
            infoBeanList.addAll(list);
            messageChildAdapter.notifyDataSetChanged();
            return true;
        } else {
            EventBus.getDefault().post(new EbMessage("35004", new MsgBadge(msgRealm, badgeNumber)));
        }
        return false;
    }

    private void loadDataFromRemote() {
        String latestId = DBConversationUtils.queryLatestId(mContext, msgRealm);

        messageViewmodel.getConversationList(pageNum, pageSize, "", msgRealm, latestId);
    }

    private void updateDb(List<MessageConversationBean.DataBean.ListBean> data) {
        List<InformationChildEntity> informationChildEntities = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            InformationChildEntity informationChildEntity = new InformationChildEntity();
            informationChildEntity.setInformationId(data.get(i).getId());
            informationChildEntity.setTitle(StringUtil.isEmptyConvert(data.get(i).getTitle()));
            informationChildEntity.setContent(StringUtil.isEmptyConvert(data.get(i).getContent()));
            informationChildEntity.setLatestTime(StringUtil.isEmptyConvert(data.get(i).getRcvTime()));
            informationChildEntity.setInformationType(StringUtil.isEmptyConvert(data.get(i).getMsgRealm()));
            informationChildEntity.setSendUserCode(StringUtil.isEmptyConvert(data.get(i).getSenderId()));
            informationChildEntity.setSendUserName(StringUtil.isEmptyConvert(data.get(i).getSenderName()));
            informationChildEntity.setTag(false);
            informationChildEntity.setLoginUserCode(UserInfoManager.getUserId(mContext));
            informationChildEntity.setUnRead(1);
            String detailUrl = data.get(i).getDetailUrl();
            try {
                DetailUrlBean detailUrlBean = GsonHelper.getInstance().convert(detailUrl, DetailUrlBean.class);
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

            informationChildEntities.add(informationChildEntity);
        }

        if (!informationChildEntities.isEmpty()) {
            DBInformationChildUtils.insertInformationChild(mContext, informationChildEntities);
        }


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EbMessage message) {
        if ("35002".equals(message.getMsg())) {
            loadDataFromLocal();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
