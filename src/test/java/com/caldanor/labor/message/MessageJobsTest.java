/*
 * Exercises the messaging flow from the message tab: the directory list, a directory's mail and
 * the screens a mail opens, the tabbed message centre with its unread badges, incoming pushes,
 * mail sent by asking an expert, and the inbox for a guest. Each test starts the app, signed in or
 * not, and drives it through the UI. It then checks what the screen shows, what the server's
 * imails list records and what the local database holds. The helpers mail and received read the
 * server list directly, so delivery is asserted on the server side and not only through the UI.
 */
package com.caldanor.labor.message;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.caldanor.labor.base.storage.db.entity.InformationChildEntity;
import com.caldanor.labor.base.storage.db.util.DBInformationChildUtils;
import com.caldanor.labor.base.storage.db.util.DBInformationUtils;
import com.caldanor.labor.base.storage.manager.AppSettingManager;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.activity.MainActivity;
import com.caldanor.labor.hbgh.activity.MessageActivity;
import com.caldanor.labor.hbgh.activity.MessageChildActivity;
import com.caldanor.labor.hbgh.activity.MessageDetailActivity;
import com.caldanor.labor.hbgh.activity.WebLinkActivity;
import com.caldanor.labor.qa.activity.ExpertDetailsActivity;
import com.igexin.sdk.PushManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

import standin.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Messages and push, from the message tab, against the stand-in server. */
public class MessageJobsTest extends AppTest {

    /**
     * Scans the server's imails list and returns the first mail whose given field equals value as
     * a string, or null when none matches; a mail without that field gives null from getString and
     * so never matches, because equals is called on value.
     */
    private JSONObject mail(String field, String value) {
        for (Object o : server.store.list("imails")) {
            if (value.equals(((JSONObject) o).getString(field))) return (JSONObject) o;
        }
        return null;
    }

    /**
     * True once the mail with this id has a receive time for the user under rcvTimes; mail is
     * called directly, so an id missing from the store throws NullPointerException rather than
     * returning false.
     */
    private boolean received(String id, String userId) {
        JSONObject times = mail("id", id).getJSONObject("rcvTimes");
        return times != null && times.containsKey(userId);
    }

    /**
     * The directory is asserted as listed before it is tapped, so a missing directory fails at the
     * list check rather than at the tap.
     */
    private void openDirectory(String name) {
        d.tap("消息");
        assertShows(name);
        d.tap(name);
        assertOn(MessageChildActivity.class);
    }

    /**
     * Reads the link extra from the intent that started the current activity, the address a mail's
     * web page was opened with.
     */
    private String link() {
        return d.current().getIntent().getStringExtra("link");
    }

    @Test
    public void inboxListsTheDirectoriesWithTheirLatestMailAndKeepsThemLocally() {
        // Removes this user's receive times from every mail first, so the later received check can
        // pass only if opening the inbox marks the mail received again, not because of seeded
        // data.
        for (Object o : server.store.list("imails")) {
            JSONObject times = ((JSONObject) o).getJSONObject("rcvTimes");
            if (times != null) times.remove("u10001");
        }
        startSignedIn("13800000001");
        d.tap("消息");
        for (String dir : new String[]{"系统通知", "心理咨询", "法律咨询"}) assertShows(dir);
        assertTrue(served("POST /svc-api/imail-api/mail/inbox/fresh"));
        // The receipt is confirmed on the server before the pull-to-refresh, so the marking is
        // checked independently of what the refreshed list shows.
        assertTrue(d.until(() -> received("100003", "u10001"), 10));
        ((SmartRefreshLayout) d.find("smartRefresh")).autoRefresh();
        assertShows("李工赞了你的帖子《班组安全经验分享》");
        // The local information table must hold three rows, one for each directory asserted above.
        assertEquals(3, DBInformationUtils.queryInformationList(d.app).size());
    }

    @Test
    public void aDirectoryListsItsMailAndOpensTheDetailOrTheWebPage() {
        startSignedIn("13800000001");
        openDirectory("系统通知");
        assertShows("平台服务升级通知");
        // Only listing the directory has happened at this point, yet its mail is already marked
        // received; no mail has been opened.
        assertTrue(received("100001", "u10001"));
        d.tap("平台服务升级通知");
        assertOn(MessageDetailActivity.class);
        assertShows("12月20日凌晨平台升级维护，期间部分服务暂停。");
        d.back();
        // These two mails open a web page instead of the detail screen, and the link suffix shows
        // which target each one carried.
        d.tap("职工技能大赛报名开始");
        assertOn(WebLinkActivity.class);
        assertTrue(link().endsWith("/hbgh/#/news/n1"));
        d.back();
        d.tap("点赞通知");
        assertOn(WebLinkActivity.class);
        assertTrue(link().endsWith("/hbgh/#/gyq/post/1"));
    }

    @Test
    public void theTabbedMessageCentreListsEachRealmAndOpeningAMessageLowersItsBadge() {
        startSignedIn("13800000001");
        // The tabbed centre is reached through its ARouter route, navigated from the current
        // activity instead of from a tap.
        ARouter.getInstance().build("/hb_mine/message").navigation(d.current());
        d.pump();
        assertOn(MessageActivity.class);
        assertShows("平台服务升级通知");
        // The first menu row's badge is kept as a view reference and read again after coming back
        // from the detail screen.
        TextView systemBadge = ((RecyclerView) d.find("recyclerViewMenu")).getChildAt(0).findViewById(R.id.tvBadgeView);
        // Three unread system mails are expected; opening one must drop the badge to 2 and set
        // that mail's local unread count to 0.
        assertTrue(d.until(() -> "3".equals(systemBadge.getText().toString()), 5));
        d.tap("平台服务升级通知");
        assertOn(MessageDetailActivity.class);
        d.back();
        assertEquals("2", systemBadge.getText().toString());
        assertEquals(0, DBInformationChildUtils.queryInformationChildListForId(d.app, "100001").getUnRead());
        d.tap("心理咨询");
        // Tapping the second realm in the menu switches the pager to index 1, counted from 0.
        assertEquals(1, ((ViewPager) d.find("viewPager")).getCurrentItem());
        assertShows("心理咨询回复");
    }

    @Test
    public void aPushIsStoredRaisesTheRedDotAndShowsInTheInbox() {
        startSignedIn("13800000001");
        // Signing in registers the device for push, and the stored push id is the fixed prefix
        // followed by the push SDK's client id.
        assertTrue(served("POST /uac-v2/device/public/insert"));
        assertEquals("GT:hbgh:" + PushManager.getInstance().getClientid(d.app), AppSettingManager.getPushId(d.app));
        View dot = d.current().findViewById(R.id.ivMessageRedPoint);
        // A payload that is not JSON must be ignored, so the red dot stays hidden.
        PushManager.deliver(d.app, null, "not a message".getBytes(StandardCharsets.UTF_8));
        d.pump();
        assertFalse(dot.getVisibility() == View.VISIBLE);
        // A well-formed system-realm payload with an empty detailUrl; delivering it must show the
        // dot and store one unread row under its id.
        String payload = "{\"id\":\"100900\",\"title\":\"停电通知\",\"content\":\"明日9点停电\",\"rcvTime\":\"2026-12-16 08:00:00\","
                + "\"msgRealm\":\"system\",\"senderId\":\"system\",\"senderName\":\"系统\",\"detailUrl\":\"\"}";
        PushManager.deliver(d.app, null, payload.getBytes(StandardCharsets.UTF_8));
        d.pump();
        assertEquals(View.VISIBLE, dot.getVisibility());
        InformationChildEntity stored = DBInformationChildUtils.queryInformationChildListForId(d.app, "100900");
        assertEquals(1, stored.getUnRead());
        d.tap("消息");
        assertShows("系统通知");
        // The first inbox row is expected to be the system directory, with a badge of 1 for the
        // pushed mail.
        TextView badge = ((RecyclerView) d.find("recyclerView")).getChildAt(0).findViewById(R.id.tvBadgeView);
        assertTrue(d.until(() -> badge.isShown() && "1".equals(badge.getText().toString()), 5));
        d.tap("系统通知");
        assertShows("停电通知");
    }

    @Test
    public void askingAnExpertSendsAMailThatIsStoredAndListedInTheSendersBox() {
        startSignedIn("13800000001");
        // Walks the consultation screens to an expert's page and submits a public question in one
        // category; the question text is unique, so mail can find the resulting server mail by its
        // content.
        d.tap("咨询服务");
        d.tap("在线咨询");
        d.tap("陈老师");
        assertOn(ExpertDetailsActivity.class);
        d.tap("向TA提问");
        d.tap("婚恋家庭");
        String text = "和爱人总为家务分工争吵，想学会好好沟通。";
        d.type("editAsk", text);
        d.tap("提交");
        d.tap("公开");
        assertTrue(d.until(() -> mail("content", text) != null, 10));
        JSONObject sent = mail("content", text);
        assertEquals("u10001", sent.getString("senderId"));
        // The sent mail names the asking user as sender and the expert as its first receiver, and
        // its detailUrl is itself a JSON string whose target field marks it as a counselling
        // reply.
        assertEquals("u20004", sent.getJSONArray("rcvers").getJSONObject(0).getString("id"));
        assertEquals("mentalReply", JSONObject.parseObject(sent.getString("detailUrl")).getString("target"));
        assertOn(ExpertDetailsActivity.class);
        // Three back steps unwind the consultation screens to the main activity before the
        // sender's own directory is opened.
        d.back();
        d.back();
        d.back();
        assertOn(MainActivity.class);
        openDirectory("心理咨询");
        assertShows(text);
    }

    @Test
    public void aBoxHoldsOnlyTheUsersUnexpiredMailAndARefreshAddsNewMailToTheKeptOnes() {
        startSignedIn("13800000001");
        openDirectory("法律咨询");
        assertShows("暂无消息");
        assertFalse(received("100005", "u10001"));
        d.back();
        d.tap("系统通知");
        assertShows("平台服务升级通知");
        assertNull(d.find("旧版本停用通知"));
        JSONObject notice = JSONObject.parseObject("{\"scope\":9,\"rcvers\":[],\"msgRealm\":\"system\",\"senderId\":\"system\","
                + "\"senderName\":\"系统\",\"title\":\"年终慰问品发放\",\"content\":\"请到工会领取\",\"detailUrl\":\"\",\"postTime\":\"2026-12-16 09:00:00\"}");
        notice.put("id", "199001");
        server.store.list("imails").add(notice);
        try {
            ((SmartRefreshLayout) d.find("smartRefresh")).autoRefresh();
            assertShows("年终慰问品发放");
            assertShows("平台服务升级通知");
            assertTrue(received("199001", "u10001"));
        } finally {
            server.store.list("imails").remove(notice);
        }
    }

    @Test
    public void withoutALoginTheInboxIsRefusedAndStaysEmpty() {
        startToMain();
        d.tap("消息");
        assertTrue(served("GET /svc-api/imail-api/inbox/dir/list"));
        d.waitSeconds(1);
        assertNull(d.find("系统通知"));
        assertOn(MainActivity.class);
        assertFalse(UserInfoManager.getLoginState(d.app));
    }
}
