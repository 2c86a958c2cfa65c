package com.caldanor.labor.hbgh.fragment;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.db.entity.InformationChildEntity;
import com.caldanor.labor.base.storage.db.entity.InformationEntity;
import com.caldanor.labor.base.storage.db.util.DBConversationUtils;
import com.caldanor.labor.base.storage.db.util.DBInformationChildUtils;
import com.caldanor.labor.base.storage.db.util.DBInformationUtils;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.bean.MessageConversationBean;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.activity.MessageChildActivity;
import com.caldanor.labor.hbgh.adapter.MainMessageAdapter;
import com.caldanor.labor.hbgh.bean.MsgBadge;
import com.caldanor.labor.hbgh.databinding.FragmentMainMessageBinding;
import com.caldanor.labor.message.bean.MainMessageBean;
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

/**
 * One row per information type, backed by infoBeanList, which the adapter holds directly. Rows are
 * refreshed from the server, merged into the local DB and then reloaded from the DB, so the DB
 * stays the source of the displayed order.
 */
public class MessageFragment extends AppFragment<AppActivity, FragmentMainMessageBinding> {

    private MessageViewModel messageViewmodel;
    private MainMessageAdapter messageAdapter;

    /**
     * The adapter's backing list. It is changed in place, so every clear or addAll needs
     * notifyDataSetChanged.
     */
    private List<InformationEntity> infoBeanList = new ArrayList<>();
    private List<InformationChildEntity> childInfoBeanList = new ArrayList<>();
    /**
     * Reset at the start of every loadChildDataFromLocal call, so it is only valid for the realm
     * last passed there.
     */
    private int badgeNumber = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created in onAttach so initObserve, called from initData, finds it set.
        messageViewmodel = new ViewModelProvider(this).get(MessageViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_message;
    }

    @Override
    protected void initData() {

        // Registered before the posts below; unregistered in onDestroy.
        EventBus.getDefault().register(this);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        messageAdapter = new MainMessageAdapter(R.layout.adapter_main_message_item, infoBeanList);

        mBinding.recyclerView.setAdapter(messageAdapter);

        initObserve();

        messageRefreshOnline();

        loadDataFromRemote();

        mBinding.smartRefresh.setEnableLoadMore(false);

        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Map<String, Object> mapMap = new HashMap<>();
                mapMap.put("msgRealm", infoBeanList.get(position).getInformationType());
                mapMap.put("title", infoBeanList.get(position).getTitle());
                mapMap.put("informationId", infoBeanList.get(position).getInformationId());
                startAty(MessageChildActivity.class, mapMap);

                // The unread check happens before the DB write. The stored unread count for this
                // type is written with the row's current value.
                if (infoBeanList.get(position).getUnRead() > 0) {
                    EbMessage ebMessage = new EbMessage("35003", false);
                    EventBus.getDefault().post(ebMessage);
                }

                messageAdapter.notifyDataSetChanged();
                DBInformationUtils.updateInformation(getContext(), infoBeanList.get(position).getInformationType(), infoBeanList.get(position).getUnRead());
            }
        });

        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadDataFromRemote();
            }
        });

        // Posted on every initData, independent of row clicks.
        EbMessage ebMessage = new EbMessage("35003", false);
        EventBus.getDefault().post(ebMessage);
    }

    private void initObserve() {

        // Only a body containing "code" with value P00000 is merged. A body without "code" skips
        // all list handling. A failed response falls back to the DB copy.
        messageViewmodel.msgList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {

                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String dataResult = stringDataResult.getResult();
                    // A substring check before parsing. A body without it still reaches
                    // finishRefresh below.
                    if (dataResult.contains("code")) {
                        String code = JSONObject.parseObject(dataResult).getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            MainMessageBean messageBean = GsonHelper.getInstance().convert(dataResult, MainMessageBean.class);

                            if (messageBean != null && messageBean.getData() != null) {

                                List<MainMessageBean.DataBean> dataBeans = messageBean.getData();
                                // updateDb reads infoBeanList to carry over each type's content
                                // and latest time. It must run before loadDataFromLocal clears and
                                // refills that list.
                                updateDb(dataBeans);

                                boolean flag = loadDataFromLocal();
                                if (!flag)
                                    showPageLayout(R.drawable.icon_empty_message, "暂无消息");

                            } else if (infoBeanList.isEmpty()) {
                                showPageLayout(R.drawable.icon_empty_message, "暂无消息");
                            }

                                // Writes back the list as just rebuilt from the DB.
                                DBInformationUtils.insertInformation(getContext(), infoBeanList);
                                messageAdapter.notifyDataSetChanged();
                        }

                        messageAdapter.notifyDataSetChanged();

                        hidePageLayout();
                        if (infoBeanList.isEmpty()) {
                            showPageLayout(R.drawable.icon_empty_message, "暂无消息");
                        } else {
                            // The child request is asynchronous. The local load right after it
                            // counts what was stored earlier, not the reply just requested.
                            for (InformationEntity infoBean : infoBeanList) {
                                loadChildDataFromRemote(infoBean.getInformationId(), infoBean.getInformationType());
                                loadChildDataFromLocal(infoBean.getInformationType());
                            }
                            loadDataFromLocal();
                        }
                    }

                } else {
                    loadDataFromLocal();
                }

                // Reached on every delivery, so the refresh indicator always stops.
                mBinding.smartRefresh.finishRefresh();
            }
        });
    }

    private void messageRefreshOnline() {
        messageViewmodel.getMsgOnline();
    }

    /**
     * Rebuilds infoBeanList from the DB with "system" first and the rest by latestTime, newest
     * first. It returns false on a null or empty result and leaves the list empty.
     */
    private boolean loadDataFromLocal() {

        hidePageLayout();

        infoBeanList.clear();

        //首先加载消息列表
        List<InformationEntity> informationEntities = DBInformationUtils.queryInformationList(getContext());
        if (informationEntities != null && !informationEntities.isEmpty()) {

            infoBeanList.addAll(informationEntities);
            Collections.sort(infoBeanList, new Comparator<InformationEntity>() {
                @Override
                public int compare(InformationEntity t1, InformationEntity t2) {
                    if ("system".equals(t1.getInformationType())) {
                        return -1; // 将系统消息排在最前面
                    }
                    if ("system".equals(t2.getInformationType())) {
                        return 1; // 将系统消息排在最前面
                    }
                    // This is String order, negated for newest first. Times sort right only if
                    // stored fixed-width, most significant field first.
                    return -t1.getLatestTime().compareTo(t2.getLatestTime()); // 根据最新时间进行逆序排序
                }
            });

            messageAdapter.notifyDataSetChanged();

            return true;
        } else {
            return false;
        }
    }

    private void loadDataFromRemote() {
        messageViewmodel.getMsgList();
    }

    /**
     * Counts entries with unRead above zero, not the sum of their counts, and posts the count as a
     * 35004 badge. Nothing is posted for a type with no stored entries, so its previous badge
     * stays. childInfoBeanList keeps only the last type loaded.
     */
    private boolean loadChildDataFromLocal(String msgRealm) {

        badgeNumber = 0;

        childInfoBeanList.clear();

        List<InformationChildEntity> informationChildEntities = DBInformationChildUtils.queryInformationChildListForType(getContext(), msgRealm);

        if (informationChildEntities != null && !informationChildEntities.isEmpty()) {

            for (InformationChildEntity childEntity : informationChildEntities) {
                if (childEntity.getUnRead() > 0)
                    ++badgeNumber;
            }

            EbMessage ebMessage = new EbMessage("35004", new MsgBadge(msgRealm, badgeNumber));
            EventBus.getDefault().post(ebMessage);

            childInfoBeanList.addAll(informationChildEntities);

            return true;

        } else {

            return false;
        }
    }

    private void loadChildDataFromRemote(String messageId, String msgRealm) {

        // The latest stored conversation id for this realm is sent with the request.
        String latestId = DBConversationUtils.queryLatestId(getContext(), msgRealm);
        messageViewmodel.getConversationSimple(messageId, msgRealm, latestId,
                new DataResult.Result<String>() {
                    @Override
                    public void onResult(DataResult<String> dataResult) {

                        if (dataResult.getResponseStatus().isSuccess()) {
                            String json = dataResult.getResult();
                            if (json.contains("code")) {
                                String code = JSONObject.parseObject(json).getString("code");
                                if (StringUtil.isEqual(code, "P00000")) {
                                    MessageConversationBean bean = GsonHelper.getInstance().convert(json, MessageConversationBean.class);

                                    if (bean != null && bean.getData() != null && bean.getData().getList() != null && !bean.getData().getList().isEmpty()) {
                                        List<MessageConversationBean.DataBean.ListBean> conversationEntities = bean.getData().getList();

                                        if (conversationEntities != null && !conversationEntities.isEmpty()) {

                                            // Only the first returned entry becomes the row's
                                            // preview content and time. This writes to the DB
                                            // only, so the list shows it after the next
                                            // loadDataFromLocal.
                                            DBInformationUtils.updateInformation(getContext(), messageId,
                                                    conversationEntities.get(0).getContent(), conversationEntities.get(0).getUpdateTime(),
                                                    StringUtil.isEmptyConvert(conversationEntities.get(0).getMsgRealm()), "");
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Old rows are matched by dirId against informationType and keep their content and latest
     * time. New types start with empty strings. Every row is saved as new news, untagged, for the
     * current user.
     */
    private void updateDb(List<MainMessageBean.DataBean> dataBeans) {

        List<InformationEntity> infoListNew = new ArrayList<>();

        for (int i = 0; i < dataBeans.size(); i++) {

            InformationEntity entity = new InformationEntity();

            String id = String.valueOf(dataBeans.get(i).getId());
            String dirId = StringUtil.isEmptyConvert(dataBeans.get(i).getDirId());

            entity.setTitle(StringUtil.isEmptyConvert(dataBeans.get(i).getDirName()));

            String content = "";
            String latestTime = "";
            boolean isOldExist = false;

            for (int j = 0; j < infoBeanList.size(); j++) {

                if (infoBeanList.get(j).getInformationType().equals(dirId)) {
                    isOldExist = true;

                    content = infoBeanList.get(j).getContent();
                    String oldTime = infoBeanList.get(j).getLatestTime();

                    content = StringUtil.isEmptyConvert(content);
                    latestTime = StringUtil.isEmptyConvert(oldTime);

                    break;
                }
            }
            if (isOldExist) {
                entity.setContent(StringUtil.isEmptyConvert(content));
                entity.setLatestTime(StringUtil.isEmptyConvert(latestTime));
            } else {
                entity.setContent("");
                entity.setLatestTime("");
            }

            entity.setInformationId(id);
            entity.setInformationType(dirId);
            entity.setLink("");
            entity.setNewNews(true);
            entity.setTag(false);
            entity.setLoginUserCode(UserInfoManager.getUserId(getContext()));
            infoListNew.add(entity);
        }

        //保存到本地
        DBInformationUtils.insertInformation(getContext(), infoListNew);
    }


    /**
     * 35001 reloads from the server. 35004 copies a realm's badge into the first matching row's
     * unRead and saves the whole list. Any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EbMessage event) {

            if ("35001".equals(event.getMsg())) {
                loadDataFromRemote();
            }else if ("35004".equals(event.getMsg())){
                if(event.getObj() instanceof  MsgBadge) {
                    MsgBadge msgBadge = (MsgBadge) event.getObj();
                    for (int i = 0; i < infoBeanList.size(); i++) {
                        if (infoBeanList.get(i).getInformationType().equals(msgBadge.getRealm())) {
                            infoBeanList.get(i).setUnRead(msgBadge.getBadge());
                            break;
                        }
                    }
                    // Saved even when no row matched the realm.
                    DBInformationUtils.insertInformation(getContext(), infoBeanList);
                    messageAdapter.notifyDataSetChanged();
                }
                return;
            }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when a registration actually happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }
}
