/*
 * Lists the messages of one realm, named by the "msgType" argument, and keeps an unread badge
 * count in step with them. initData builds the adapter over infoBeanList, installs the observer
 * and asks MessageViewModel for messages, passing the newest stored conversation id. Whatever the
 * reply, the observer saves any non-empty successful list through saveToDb. It then rebuilds the
 * list from the database in loadDataFromLocal, which recounts unread items and posts a "35004"
 * MsgBadge. Item taps, pull-to-refresh and the "35002" event each re-enter this path at a
 * different step.
 */
package com.caldanor.labor.hbgh.fragment;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.DetailUrlBean;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.fragment.AppFragment;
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
import com.caldanor.labor.hbgh.databinding.FragmentMessageChildBinding;
import com.caldanor.labor.message.viewmodel.MessageViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One message tab: the messages of the realm in the "msgType" argument (system, mental, law).
 * Like MessageChildActivity it fetches newer messages, stores them, lists them from the database
 * and reports the unread count as a 35004 MsgBadge.
 */
public class MessageChildFragment extends AppFragment<AppActivity, FragmentMessageChildBinding> {

    /**
     * Handed to the adapter at creation. Afterwards it is only cleared and refilled, never
     * reassigned, and each refill is followed by notifyDataSetChanged.
     */
    private List<InformationChildEntity> infoBeanList = new ArrayList<>();
    private MessageViewModel messageViewmodel;
    private MessageChildAdapter messageChildAdapter;
    /**
     * Stays empty when the fragment has no arguments. It filters the database query and is also
     * used for the badge and the remote request.
     */
    private String msgRealm = "";//消息域
    /**
     * Number of unread items in infoBeanList. loadDataFromLocal recounts it from scratch, and a
     * tap on an unread item lowers it by one.
     */
    private int badgeNumber = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_child;
    }

    @Override
    protected void initData() {
        // Needed for onMessageEvent, and paired with the conditional unregister in onDestroy.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            // Read before the adapter and the first request are built, since both take the realm.
            msgRealm = getArguments().getString("msgType");
        }
        // Scoped to this fragment, so the LiveData observed below is tied to it.
        messageViewmodel = new ViewModelProvider(this).get(MessageViewModel.class);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        messageChildAdapter = new MessageChildAdapter(R.layout.adapter_message_child_item, infoBeanList, Glide.with(this), msgRealm);
        mBinding.recyclerView.setAdapter(messageChildAdapter);
        messageChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is used directly as an index into infoBeanList.
                InformationChildEntity item = infoBeanList.get(position);
                String url = StringUtil.isEmptyConvert(item.getUrl());
                // An item without a link opens the in-app detail route with its title and content.
                // One with a link opens the web route with a title bar and without share or
                // collect options.
                if (StringUtil.isEmpty(url)) {
                    ARouter.getInstance().build("/hb_msg/detail")
                            .withString("msgTitle", item.getTitle())
                            .withString("msgContent", item.getContent())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/web/web")
                            .withString("link", url)
                            .withString("titleName", item.getTitle())
                            .withBoolean("hasShare", false)
                            .withBoolean("hasCollect", false)
                            .withBoolean("hasTitle", true)
                            .withBoolean("normalHeader", true)
                            .navigation();
                }
                //标记为已读
                if (item.getUnRead() > 0) {
                    // Lowered only for an item that was still unread, so tapping the same item
                    // twice moves the count once. For example, with 3 unread, tapping an unread
                    // item gives 2, and tapping it again keeps 2.
                    badgeNumber--;
                }
                // Posted on every tap, even when the count did not change.
                EventBus.getDefault().post(new EbMessage("35004", new MsgBadge(msgRealm, badgeNumber)));
                item.setUnRead(0);
                messageChildAdapter.notifyDataSetChanged();
                // Persists the read state by informationId, so the next loadDataFromLocal, which
                // recounts from the database, keeps the item read.
                DBInformationChildUtils.updateInformationChildUnRead(getContext(), item.getInformationId(), 0);
            }
        });

        // The observer is attached before the first request is issued.
        initObserve();
        loadDataFromRemote();
        // Only pull-to-refresh is offered; each refresh repeats the single remote request.
        mBinding.smartRefresh.setEnableLoadMore(false);
        mBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            // Hides any empty-state page before fetching again; the observer shows it again if the
            // database is still empty.
            hidePageLayout();
            loadDataFromRemote();
        });
    }

    private void initObserve() {
        messageViewmodel.conversationList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // A failed request, or a code other than "P00000", skips saving but still falls
                // through to the local load below, so stored messages are shown anyway.
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String json = stringDataResult.getResult();
                    // The contains check skips fastjson parsing for a reply with no "code" text at
                    // all. Only a reply whose code equals "P00000" is converted with Gson.
                    if (json.contains("code") && StringUtil.isEqual(JSONObject.parseObject(json).getString("code"), "P00000")) {
                        MessageConversationBean bean = GsonHelper.getInstance().convert(json, MessageConversationBean.class);
                        if (bean != null && bean.getData() != null && bean.getData().getList() != null && !bean.getData().getList().isEmpty()) {
                            saveToDb(bean.getData().getList());
                        }
                    }
                }
                // Shows the empty-state page only when the database holds nothing for this realm.
                if (!loadDataFromLocal()) {
                    showPageLayout(R.drawable.icon_empty_message, "暂无消息");
                }
                // Reached on every path, so the refresh indicator always stops.
                mBinding.smartRefresh.finishRefresh();
            }
        });
    }

    private boolean loadDataFromLocal() {
        // Rebuilds from zero: the page layout is hidden and the badge and list are reset before
        // the query.
        hidePageLayout();
        //从数据库中读取
        badgeNumber = 0;
        infoBeanList.clear();
        List<InformationChildEntity> list = DBInformationChildUtils.queryInformationChildListForType(getContext(), msgRealm);
        // A null result is treated like an empty one: the list stays empty, the badge is 0, and
        // false is returned.
        if (list != null) {
            for (InformationChildEntity informationChildEntity : list) {
                if (informationChildEntity.getUnRead() > 0) {
                    // For example, five stored items of which two have unRead above 0 give
                    // badgeNumber 2 and a posted MsgBadge(msgRealm, 2).
                    badgeNumber++;
                }
            }
            infoBeanList.addAll(list);
        }
        EventBus.getDefault().post(new EbMessage("35004", new MsgBadge(msgRealm, badgeNumber)));
        messageChildAdapter.notifyDataSetChanged();
        // True when at least one item was loaded; the observer uses false to show the empty page.
        return !infoBeanList.isEmpty();
    }

    private void loadDataFromRemote() {
        // The newest conversation id stored for this realm, read from the same table that saveToDb
        // fills.
        String latestId = DBConversationUtils.queryLatestId(getContext(), msgRealm);
        // Passes 1, 100 and an empty string as given, then the realm and that id; the reply
        // arrives through conversationList.
        messageViewmodel.getConversationList(1, 100, "", msgRealm, latestId);
    }

    /**
     * Stores each message as a conversation and as an unread message of this realm, with the
     * target and link taken apart from its detailUrl.
     */
    private void saveToDb(List<MessageConversationBean.DataBean.ListBean> data) {
        // One conversation entity and one message entity are built per item, and each goes into
        // its own list for a batch insert.
        List<ConversationEntity> conversationEntities = new ArrayList<>();
        List<InformationChildEntity> informationChildEntities = new ArrayList<>();
        // Read once for the whole batch; the nickname below is read per item.
        String userId = UserInfoManager.getUserId(getContext());
        for (MessageConversationBean.DataBean.ListBean listBean : data) {
            ConversationEntity conversationEntity = new ConversationEntity();
            conversationEntity.setConversationId(listBean.getId());
            conversationEntity.setTitle(StringUtil.isEmptyConvert(listBean.getTitle()));
            conversationEntity.setContent(StringUtil.isEmptyConvert(listBean.getContent()));
            conversationEntity.setCreateTime(StringUtil.isEmptyConvert(listBean.getRcvTime()));
            conversationEntity.setInformationType(StringUtil.isEmptyConvert(listBean.getMsgRealm()));
            conversationEntity.setSendUserCode(StringUtil.isEmptyConvert(listBean.getSenderId()));
            conversationEntity.setSendUserName(StringUtil.isEmptyConvert(listBean.getSenderName()));
            conversationEntity.setTag(false);
            conversationEntity.setReceiveUserCode(userId);
            conversationEntity.setReceiveUserName(UserInfoManager.getNickName(getContext()));
            conversationEntity.setLoginUserCode(StringUtil.isEmptyConvert(userId));

            InformationChildEntity informationChildEntity = new InformationChildEntity();
            informationChildEntity.setInformationId(listBean.getId());
            informationChildEntity.setTitle(StringUtil.isEmptyConvert(listBean.getTitle()));
            informationChildEntity.setContent(StringUtil.isEmptyConvert(listBean.getContent()));
            informationChildEntity.setLatestTime(StringUtil.isEmptyConvert(listBean.getRcvTime()));
            informationChildEntity.setInformationType(StringUtil.isEmptyConvert(listBean.getMsgRealm()));
            informationChildEntity.setSendUserCode(StringUtil.isEmptyConvert(listBean.getSenderId()));
            informationChildEntity.setSendUserName(StringUtil.isEmptyConvert(listBean.getSenderName()));
            informationChildEntity.setTag(false);
            informationChildEntity.setLoginUserCode(userId);
            // Every saved message starts as unread, and loadDataFromLocal then counts it into the
            // badge.
            informationChildEntity.setUnRead(1);

            //拆解DetailUrl
            String detailUrl = listBean.getDetailUrl();
            if (!StringUtil.isEmpty(detailUrl)) {
                try {
                    // detailUrl holds JSON. Any exception here, such as unparsable text or a
                    // missing info object, is caught, and the entities keep only the fields set
                    // before it.
                    DetailUrlBean detailUrlBean = GsonHelper.getInstance().convert(detailUrl, DetailUrlBean.class);
                    DetailUrlBean.InfoBean infoBean = detailUrlBean.getInfo();
                    conversationEntity.setItemId(StringUtil.isEmptyConvert(infoBean.getItemId()));
                    conversationEntity.setUrl(StringUtil.isEmptyConvert(infoBean.getUrl()));
                    conversationEntity.setAnonymous(infoBean.isAnonymous() ? 1 : 0);
                    // An anonymous sender gets an empty avatar.
                    conversationEntity.setSendUserAvatar(infoBean.isAnonymous() ? "" : StringUtil.isEmptyConvert(infoBean.getSenderAvatar()));
                    conversationEntity.setTarget(StringUtil.isEmptyConvert(detailUrlBean.getTarget()));
                    conversationEntity.setType(StringUtil.isEmptyConvert(detailUrlBean.getType()));
                    // The conversation entity above receives empty-string substitutes, while this
                    // message entity gets the raw values.
                    informationChildEntity.setItemId(infoBean.getItemId());
                    informationChildEntity.setUrl(infoBean.getUrl());
                    informationChildEntity.setAnonymous(infoBean.isAnonymous() ? 1 : 0);
                    informationChildEntity.setTarget(detailUrlBean.getTarget());
                    informationChildEntity.setType(detailUrlBean.getType());
                    if (infoBean.isAnonymous()) {
                        // Overrides the sender name set earlier, on the conversation entity only.
                        conversationEntity.setSendUserName(getString(R.string.anonymous_username));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Added whether or not detailUrl could be parsed.
            conversationEntities.add(conversationEntity);
            informationChildEntities.add(informationChildEntity);
        }
        // Each list is inserted as one batch, conversations first.
        DBConversationUtils.insertConversation(getContext(), conversationEntities);
        DBInformationChildUtils.insertInformationChild(getContext(), informationChildEntities);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EbMessage message) {
        // Reloads from the database only; no network request is made.
        if ("35002".equals(message.getMsg())) {
            loadDataFromLocal();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, since registration happens in initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
