/*
 * Checks the local storage helpers under Robolectric: that UserInfoManager's login fields read
 * back as written, and how the DAO-backed utils merge and query message rows. The conversation and
 * information queries are tied to the current user id from UserInfoManager, so the tests change
 * that id to show another user gets nothing back. Conversations merge by conversation id, contacts
 * are built from received conversations, and information keeps one row per type.
 */
package com.caldanor.labor.base.storage;

import android.app.Application;

import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.storage.db.entity.ConversationEntity;
import com.caldanor.labor.base.storage.db.entity.InformationChildEntity;
import com.caldanor.labor.base.storage.db.entity.InformationEntity;
import com.caldanor.labor.base.storage.db.util.DBConversationUtils;
import com.caldanor.labor.base.storage.db.util.DBInformationChildUtils;
import com.caldanor.labor.base.storage.db.util.DBInformationUtils;
import com.caldanor.labor.base.storage.manager.UserInfoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class BaseStorageRulesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void loginRoundTripsThroughUserInfoManager() {
        UserInfoManager.setUserId(app, "u1001");
        UserInfoManager.setLoginSession(app, "sess-1");
        UserInfoManager.setLoginTokenName(app, "X-Token");
        UserInfoManager.setLoginToken(app, "tok-1");
        UserInfoManager.setLoginState(app, true);
        UserInfoManager.setUserPhone(app, "13800138000");
        UserInfoManager.setNickName(app, "小王");
        UserInfoManager.setUserMemberId(app, "m9");
        UserInfoManager.setCertLevel(app, "");

        assertEquals("u1001", UserInfoManager.getUserId(app));
        assertEquals("sess-1", UserInfoManager.getLoginSession(app));
        assertEquals("X-Token", UserInfoManager.getLoginTokenName(app));
        assertEquals("tok-1", UserInfoManager.getLoginToken(app));
        assertTrue(UserInfoManager.getLoginState(app));
        assertEquals("13800138000", UserInfoManager.getUserPhone(app));
        assertEquals("小王", UserInfoManager.getNickName(app));
        assertEquals("m9", UserInfoManager.getMemberId(app));
        // An empty cert level is read back as "0".
        assertEquals("0", UserInfoManager.getCertLevel(app));
        String storedPhone = app.getSharedPreferences("share_data", 0).getString("userPhone", "");
        // The phone is stored under userPhone in "share_data" in a form that is not empty and does
        // not contain the number.
        assertFalse(storedPhone.isEmpty() || storedPhone.contains("13800138000"));
    }

    /**
     * Builds conversation 42 of type law, sent by u2 to u1 and owned by u1.
     */
    private static ConversationEntity conversation(String title, String content) {
        ConversationEntity e = new ConversationEntity();
        e.setConversationId("42");
        e.setTitle(title);
        e.setContent(content);
        e.setInformationType("law");
        e.setSendUserCode("u2");
        e.setReceiveUserCode("u1");
        e.setLoginUserCode("u1");
        return e;
    }

    @Test
    public void conversationsMergeByIdForTheCurrentUser() {
        UserInfoManager.setUserId(app, "u1");
        DBConversationUtils.insertConversation(app, Collections.singletonList(conversation("律师", "你好")));
        // Same id 42 with an empty title: the merged row keeps the earlier title and takes the new
        // content.
        DBConversationUtils.insertConversation(app, Collections.singletonList(conversation("", "再问一下")));

        List<ConversationEntity> list = DBConversationUtils.queryConversationList(app);
        assertEquals(1, list.size());
        assertEquals("律师", list.get(0).getTitle());
        assertEquals("再问一下", list.get(0).getContent());
        assertEquals(1, DBConversationUtils.queryConversationListForType(app, "law").size());

        UserInfoManager.setUserId(app, "u3");
        // Rows belong to the user who was current at insert time, so u3 sees none.
        assertTrue(DBConversationUtils.queryConversationList(app).isEmpty());
    }

    @Test
    public void contactListDropsTheSentConversationOfAContactWhoAlsoWrote() {
        UserInfoManager.setUserId(app, "u1");
        InformationChildEntity child = new InformationChildEntity();
        child.setInformationId("7");
        child.setInformationType("law");
        child.setLoginUserCode("u1");
        DBInformationChildUtils.insertInformationChild(app, Collections.singletonList(child));
        ConversationEntity sent = conversation("我", "请问");
        sent.setConversationId("43");
        sent.setSendUserCode("u1");
        sent.setReceiveUserCode("u2");
        // Conversation 43 was sent by u1 to u2, and conversation 42 was received from u2.
        DBConversationUtils.insertConversation(app, Arrays.asList(sent, conversation("律师", "你好")));

        List<InformationChildEntity> contacts = DBConversationUtils.queryConversationList(app, "law", "u1");
        // The contact list keeps u2 once, taken from the received conversation, and the query
        // deletes the sent row, leaving one conversation stored.
        assertEquals(1, contacts.size());
        assertEquals("u2", contacts.get(0).getSendUserCode());
        assertEquals(1, BaseApplication.getDaoSession().getConversationEntityDao().count());
        assertEquals(1, DBInformationChildUtils.queryInformationChildListForType(app, "law").size());
    }

    private static InformationEntity information(String type, String latestTime) {
        InformationEntity e = new InformationEntity();
        e.setInformationType(type);
        e.setTitle(type);
        e.setLatestTime(latestTime);
        e.setLoginUserCode("u1");
        return e;
    }

    @Test
    public void informationKeepsOneRowPerTypeForTheCurrentUser() {
        UserInfoManager.setUserId(app, "u1");
        DBInformationUtils.insertInformation(app, Arrays.asList(
                information("system", "2024-01-01 09:00"), information("law", "2024-01-02 09:00")));
        // A second system row replaces the first, so two rows remain, one per type.
        DBInformationUtils.insertInformation(app, Collections.singletonList(information("system", "2024-01-03 09:00")));
        // Sets the unread count of the law row to 5.
        DBInformationUtils.updateInformation(app, "law", 5);

        List<InformationEntity> list = DBInformationUtils.queryInformationList(app);
        assertEquals(2, list.size());
        assertEquals("system", list.get(0).getInformationType());
        assertEquals("law", list.get(1).getInformationType());
        assertEquals(5, DBInformationUtils.queryInformationListForMsgRealm(app, "law").getUnRead());

        UserInfoManager.setUserId(app, "u2");
        // For another user the lookup by type returns null, not an empty row.
        assertNull(DBInformationUtils.queryInformationListForMsgRealm(app, "system"));
    }
}
