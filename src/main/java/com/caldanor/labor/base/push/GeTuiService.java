/*
 * Handles callbacks from the Getui push SDK: the client id is saved to app settings, and each
 * transmitted message payload is parsed from JSON into a GeTuiMessageBean and stored as a
 * conversation row for the logged-in user. The message realm then decides how the
 * information-child list is updated: mental, system and law add the message itself as an unread
 * row, while marry and every other realm rebuild rows from stored conversations. EventBus events
 * 35000, 35002, 35001 and 35003 are posted in that order and a static red-dot flag is raised. The
 * state, command and notification callbacks only write a log line.
 */
package com.caldanor.labor.base.push;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.caldanor.labor.base.AppManager;
import com.caldanor.labor.base.bean.DetailUrlBean;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.bean.GeTuiMesBean;
import com.caldanor.labor.base.bean.GeTuiMessageBean;
import com.caldanor.labor.base.bean.MessageGeTuiServiceInfoBean;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.storage.db.entity.ConversationEntity;
import com.caldanor.labor.base.storage.db.entity.InformationChildEntity;
import com.caldanor.labor.base.storage.db.entity.InformationEntity;
import com.caldanor.labor.base.storage.db.util.DBConversationUtils;
import com.caldanor.labor.base.storage.db.util.DBInformationChildUtils;
import com.caldanor.labor.base.storage.db.util.DBInformationUtils;
import com.caldanor.labor.base.storage.manager.AppSettingManager;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GeTuiService extends GTIntentService {
    /**
     * Intentionally empty; the service process id is not stored.
     */
    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        // Persists the client id assigned by the SDK so other code can read it back through
        // AppSettingManager.
        AppSettingManager.setPushGtClientId(context, clientId);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        byte[] payload = gtTransmitMessage.getPayload();
        // A null payload skips everything: no row is stored, no event is posted and the red-dot
        // flag is left as it was.
        if (payload != null) {
            // Decodes with the platform default charset, which on Android is UTF-8.
            String data = new String(payload);
            GeTuiMessageBean geTuiMessageBean = GsonHelper.getInstance().convert(data, GeTuiMessageBean.class);
            // If the JSON could not be converted into a bean, nothing below runs.
            if (geTuiMessageBean != null) {
                final ConversationEntity entity = new ConversationEntity();
                entity.setConversationId(StringUtil.isEmptyConvert(geTuiMessageBean.getId()));
                entity.setTitle(StringUtil.isEmptyConvert(geTuiMessageBean.getTitle()));
                entity.setContent(StringUtil.isEmptyConvert(geTuiMessageBean.getContent()));
                entity.setCreateTime(StringUtil.isEmptyConvert(geTuiMessageBean.getRcvTime()));
                entity.setInformationType(StringUtil.isEmptyConvert(geTuiMessageBean.getMsgRealm()));
                entity.setSendUserCode(StringUtil.isEmptyConvert(geTuiMessageBean.getSenderId()));
                // Receiver and login user are both the currently logged-in account, so the stored
                // conversation belongs to that user.
                entity.setReceiveUserCode(StringUtil.isEmptyConvert(UserInfoManager.getUserId(context)));
                entity.setReceiveUserName(StringUtil.isEmptyConvert(UserInfoManager.getNickName(context)));
                entity.setReceiveUserAvatar(StringUtil.isEmptyConvert(UserInfoManager.getHeadAvatar(context)));
                entity.setLoginUserCode(StringUtil.isEmptyConvert(UserInfoManager.getUserId(context)));
                entity.setTag(false);
                // Despite its name, detailUrl holds a JSON string that is converted into a
                // DetailUrlBean below, not an address that is fetched.
                String detailUrl = geTuiMessageBean.getDetailUrl();
                Log.e("admin", "onReceiveMessageData: ==" + detailUrl);
                //是否为匿名
                if (!StringUtil.isEmpty(detailUrl)) {
                    // Any exception while parsing or reading the info object lands in the catch,
                    // which only sets the sender name; item id, url, anonymity, target, type and
                    // avatar then stay unset.
                    try {
                        DetailUrlBean detailUrlBean = GsonHelper.getInstance().convert(detailUrl, DetailUrlBean.class);
                        DetailUrlBean.InfoBean info = detailUrlBean.getInfo();
                        String target = detailUrlBean.getTarget();
                        String type = detailUrlBean.getType();
                        entity.setItemId(StringUtil.isEmptyConvert(info.getItemId()));
                        entity.setUrl(StringUtil.isEmptyConvert(info.getUrl()));
                        entity.setAnonymous(info.isAnonymous() ? 1 : 0);
                        entity.setTarget(StringUtil.isEmptyConvert(target));
                        entity.setType(StringUtil.isEmptyConvert(type));
                        // For an anonymous message the real sender name and avatar are replaced by
                        // a fixed anonymous label and an empty avatar, so they never reach the
                        // stored conversation.
                        if (info.isAnonymous()) {
                            entity.setSendUserName("匿名用户");
                            entity.setSendUserAvatar("");
                        } else {
                            entity.setSendUserName(StringUtil.isEmptyConvert(geTuiMessageBean.getSenderName()));
                            entity.setSendUserAvatar(StringUtil.isEmptyConvert(info.getSenderAvatar()));
                        }
                    } catch (Exception e) {
                        entity.setSendUserName(StringUtil.isEmptyConvert(geTuiMessageBean.getSenderName()));
                    }
                } else {
                    // Without detail data there is no avatar source, so the avatar is stored as
                    // empty text.
                    entity.setSendUserName(StringUtil.isEmptyConvert(geTuiMessageBean.getSenderName()));
                    entity.setSendUserAvatar("");
                }

                // The conversation is stored before the realm switch, so the conversation queries
                // in the marry and default branches run after this row exists.
                DBConversationUtils.insertConversation(entity);
                // Event 35000 carries the sender id and is posted as soon as the conversation row
                // is stored.
                EventBus.getDefault().post(new EbMessage("35000", StringUtil.isEmptyConvert(geTuiMessageBean.getSenderId())));

                // 按消息领域更新消息列表
                switch (StringUtil.isEmptyConvert(geTuiMessageBean.getMsgRealm())) {
                    case "mental":
                    case "system":
                    case "law": {
                        // This row mirrors the conversation fields but is keyed by the message id
                        // and starts unread.
                        InformationChildEntity childEntity = new InformationChildEntity();
                        childEntity.setInformationId(StringUtil.isEmptyConvert(geTuiMessageBean.getId()));
                        childEntity.setTitle(StringUtil.isEmptyConvert(geTuiMessageBean.getTitle()));
                        childEntity.setContent(StringUtil.isEmptyConvert(geTuiMessageBean.getContent()));
                        childEntity.setLatestTime(StringUtil.isEmptyConvert(geTuiMessageBean.getRcvTime()));
                        childEntity.setInformationType(StringUtil.isEmptyConvert(geTuiMessageBean.getMsgRealm()));
                        childEntity.setSendUserCode(StringUtil.isEmptyConvert(geTuiMessageBean.getSenderId()));
                        childEntity.setSendUserName(StringUtil.isEmptyConvert(geTuiMessageBean.getSenderName()));
                        childEntity.setLoginUserCode(UserInfoManager.getUserId(context));
                        childEntity.setTag(false);
                        childEntity.setUnRead(1);
                        // The detail JSON is parsed again independently; on failure only a stack
                        // trace is printed and the row is still inserted without item, url and
                        // target fields.
                        if (!StringUtil.isEmpty(detailUrl)) {
                            try {
                                DetailUrlBean detailUrlBean = GsonHelper.getInstance().convert(detailUrl, DetailUrlBean.class);
                                DetailUrlBean.InfoBean info = detailUrlBean.getInfo();
                                String target = detailUrlBean.getTarget();
                                String type = detailUrlBean.getType();
                                childEntity.setItemId(StringUtil.isEmptyConvert(info.getItemId()));
                                childEntity.setUrl(StringUtil.isEmptyConvert(info.getUrl()));
                                childEntity.setAnonymous(info.isAnonymous() ? 1 : 0);
                                childEntity.setTarget(StringUtil.isEmptyConvert(target));
                                childEntity.setType(StringUtil.isEmptyConvert(type));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        List<InformationChildEntity> childList = new ArrayList<>();
                        childList.add(childEntity);
                        // The insert helper takes a list, so the single new row is wrapped in a
                        // one-element list.
                        DBInformationChildUtils.insertInformationChild(context, childList);
                        AppManager.getInstance();
                        Activity activity = AppManager.activityStack.peek();
                        DBInformationUtils.queryInformationListForMsgRealm(context,
                                StringUtil.isEmptyConvert(geTuiMessageBean.getMsgRealm()));
                        break;
                    }
                    case "marry": {
                        // Starts from rows derived from the stored conversations of this realm for
                        // the current user, then refreshes each row from one conversation looked
                        // up by information type and sender code.
                        List<InformationChildEntity> childList = DBConversationUtils.queryConversationList(context,
                                StringUtil.isEmptyConvert(geTuiMessageBean.getMsgRealm()), UserInfoManager.getUserId(context));
                        Activity activity = AppManager.activityStack.peek();
                        for (int index = 0; index < childList.size(); index++) {
                            InformationChildEntity child = childList.get(index);
                            String sendUserCode = child.getSendUserCode();
                            ConversationEntity conversationEntity = DBConversationUtils.queryConversationForTypeAndUserCodeOne(context,
                                    child.getInformationType(), sendUserCode);
                            child.setTitle(StringUtil.isEmptyConvert(conversationEntity.getTitle()));
                            child.setContent(StringUtil.isEmptyConvert(conversationEntity.getContent()));
                            // The row's latest time is taken from the matched conversation's
                            // creation time, so the newest conversation with that sender decides
                            // what the list shows.
                            child.setLatestTime(StringUtil.isEmptyConvert(conversationEntity.getCreateTime()));
                            child.setSendUserName(StringUtil.isEmptyConvert(conversationEntity.getSendUserName()));
                            child.setSendUserAvatar(StringUtil.isEmptyConvert(conversationEntity.getSendUserAvatar()));
                            child.setSendUserCode(StringUtil.isEmptyConvert(conversationEntity.getSendUserCode()));
                            child.setReceiveUserName(StringUtil.isEmptyConvert(conversationEntity.getReceiveUserName()));
                            child.setReceiveUserIcon(StringUtil.isEmptyConvert(conversationEntity.getReceiveUserAvatar()));
                            child.setReceiveUserCode(StringUtil.isEmptyConvert(conversationEntity.getReceiveUserCode()));
                            child.setLoginUserCode(StringUtil.isEmptyConvert(UserInfoManager.getUserId(context)));
                            child.getSendUserCode().equals(StringUtil.isEmptyConvert(geTuiMessageBean.getSenderId()));
                        }
                        // The refreshed rows are written back for this realm together with the
                        // user code.
                        DBInformationChildUtils.insertInformationChildUserCode(context,
                                StringUtil.isEmptyConvert(geTuiMessageBean.getMsgRealm()), childList);
                        InformationEntity informationEntity = DBInformationUtils.queryInformationListForMsgRealm(context,
                                StringUtil.isEmptyConvert(geTuiMessageBean.getMsgRealm()));
                        if (informationEntity != null && !childList.isEmpty()) {
                            childList.get(0).getContent();
                            informationEntity.getLatestTime();
                        }
                        break;
                    }
                    default: {
                        // Same idea as marry, but the conversation lookup also matches item id,
                        // url, target and type, so messages from one sender about different items
                        // stay in separate rows.
                        List<InformationChildEntity> childList = DBConversationUtils.queryConversationListForOther(context,
                                StringUtil.isEmptyConvert(geTuiMessageBean.getMsgRealm()), UserInfoManager.getUserId(context));
                        AppManager.getInstance();
                        Activity activity = AppManager.activityStack.peek();
                        for (int index = 0; index < childList.size(); index++) {
                            InformationChildEntity child = childList.get(index);
                            String sendUserCode = child.getSendUserCode();
                            String informationType = child.getInformationType();
                            String itemId = child.getItemId();
                            String url = child.getUrl();
                            child.getAnonymous();
                            ConversationEntity conversationEntity = DBConversationUtils.queryConversationForTypeAndUserCodeOneOther(context,
                                    informationType, sendUserCode, itemId, url, child.getTarget(), child.getType());
                            // Only title, content, time and login user are copied here; sender and
                            // receiver fields keep the values the query returned.
                            child.setTitle(StringUtil.isEmptyConvert(conversationEntity.getTitle()));
                            child.setContent(StringUtil.isEmptyConvert(conversationEntity.getContent()));
                            child.setLatestTime(StringUtil.isEmptyConvert(conversationEntity.getCreateTime()));
                            child.setLoginUserCode(StringUtil.isEmptyConvert(UserInfoManager.getUserId(context)));
                            // Parse failures here only print a stack trace and the loop continues
                            // with the next row.
                            try {
                                DetailUrlBean detailUrlBean = GsonHelper.getInstance().convert(detailUrl, DetailUrlBean.class);
                                GsonHelper.getInstance()
                                        .convert(new Gson().toJson(detailUrlBean.getInfo()), MessageGeTuiServiceInfoBean.class)
                                        .getItemId();
                                child.getItemId();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        DBInformationChildUtils.insertInformationChildUserCode(context,
                                StringUtil.isEmptyConvert(geTuiMessageBean.getMsgRealm()), childList);
                        InformationEntity informationEntity = DBInformationUtils.queryInformationListForMsgRealm(context,
                                StringUtil.isEmptyConvert(geTuiMessageBean.getMsgRealm()));
                        if (informationEntity != null && !childList.isEmpty()) {
                            childList.get(0).getContent();
                            informationEntity.getLatestTime();
                        }
                        break;
                    }
                }
                // Event 35002 is posted with the sender id once the list tables have been updated
                // for every realm.
                EventBus.getDefault().post(new EbMessage("35002", StringUtil.isEmptyConvert(geTuiMessageBean.getSenderId())));

                // 返回前台刷新item
                GeTuiMesBean geTuiMesBean = new GeTuiMesBean();
                geTuiMesBean.setSendUserCode(StringUtil.isEmptyConvert(geTuiMessageBean.getSenderId()));
                geTuiMesBean.setSendSource("GeTuiService");
                geTuiMesBean.setMsgRealm(StringUtil.isEmptyConvert(geTuiMessageBean.getMsgRealm()));
                geTuiMesBean.setContent(StringUtil.isEmptyConvert(geTuiMessageBean.getContent()));
                EventBus.getDefault().post(new EbMessage("35001", geTuiMesBean));
                // 35003 carries true and is the last event of the sequence.
                EventBus.getDefault().post(new EbMessage("35003", Boolean.valueOf(true)));
                //显示小红点
                Constant.mustShowRedPoint = true;
            }
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {
        // Online state changes are only logged; nothing is stored.
        Log.e("admin", "2222");
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        // Command results are only logged.
        Log.e("admin", "33333");
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        // Notification arrival is only logged; notification messages do not go through the
        // database path above.
        Log.e("admin", "44444");
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        // Clicks are only logged; no screen is opened from here.
        Log.e("admin", "5555");
    }
}
