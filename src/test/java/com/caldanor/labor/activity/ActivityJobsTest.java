/*
 * Drives the signed-in app through its web screens: news and activity pages opened in
 * WebLinkActivity, the JsInterface bridge those pages call, the WebView on MainActivity's activity
 * tab, and the collection list reached from "我的". Each test builds on AppTest, where d drives the
 * UI and server holds the data and request log the app talks to. A test starts the app signed in
 * or not, taps views by id or visible text, and checks the screen shown, the WebView's last loaded
 * URL and headers, and the requests the server logged. The helpers at the end open pages, wait for
 * the collect icon to change, and edit the server's whitelist; whitelist is called before
 * startSignedIn so the app reads the edited config.
 */
package com.caldanor.labor.activity;

import android.Manifest;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.caldanor.labor.activity.activity.ActivitySearchActivity;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.hbgh.JsInterface;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.activity.LoginActivity;
import com.caldanor.labor.hbgh.activity.MainActivity;
import com.caldanor.labor.hbgh.activity.UserCollectionActivity;
import com.caldanor.labor.hbgh.activity.WebLinkActivity;
import com.caldanor.labor.hbgh.fragment.ActivityFragment;
import com.caldanor.labor.login.activity.RegisterActivity;
import com.caldanor.labor.union.activity.ApplyJoinOrChangeUnionResultActivity;
import com.caldanor.labor.union.activity.ApplyNewStatusActivity;
import com.caldanor.labor.union.activity.MemberInfoChangeActivity;
import com.caldanor.labor.union.activity.TransferApplyActivity;
import com.caldanor.labor.union.activity.UserCertificateActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

import standin.AppTest;
import standin.Outside;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Web pages and their JS bridge, the activity tab and module, my collection. */
public class ActivityJobsTest extends AppTest {

    @Test
    public void aNewsPageShowsItsTitleSharesToWeChatAndItsCollectionIsKeptOnTheServer() {
        // startSignedIn returns the user's server record; the bridge test below reads it back to
        // check what the server stored.
        startSignedIn("13800000001");
        searchNews();
        assertEquals("资讯详情", ((TextView) d.find("tvTitle")).getText().toString());
        d.tap("ivShare");
        // The log is cleared here so the thumbnail check below counts only requests made by the
        // share.
        server.log.clear();
        d.tap("微信好友");
        assertTrue("the thumbnail is fetched for WeChat", served("GET /static/img/news1.png"));
        // the request reaches WeChat's SDK, which refuses it: no WeChat app is installed here
        assertTrue(d.until(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq failed")), 5));
        // Two backs leave the news page and the search screen, returning to the main screen with
        // its tabs.
        d.back();
        d.back();
        d.tap("我的");
        d.tap("我的收藏");
        d.tap("职工疗休养政策解读");
        assertOn(WebLinkActivity.class);
        // Opening a collected item makes the page ask the server for the user's collection
        // records, which set the icon's initial state.
        assertTrue(served("GET /svc-api/user-act/api/collection/itemRecordsByUser"));
        assertCollected(true);
        d.tap("ivCollect");
        // Tapping the icon un-collects on the server, so reopening the list further down finds it
        // empty.
        assertCollected(false);
        d.back();
        d.back();
        d.tap("我的收藏");
        assertShows("暂无收藏");
    }

    @Test
    public void theBridgeAnswersThePageAndOpensTheScreensItAsksFor() {
        // The returned record is read at the getOpenID step, where the server has stored the
        // issued code under spCodes.
        JSONObject user = startSignedIn("13800000001");
        openNews();
        WebView web = (WebView) d.find("webView");
        ShadowWebView page = shadowOf(web);
        JsInterface js = (JsInterface) page.getJavascriptInterface(JsInterface.NAME);
        // A command is a name, optionally followed by "@_@" and a JSON argument; the answer is a
        // javascript: URL that calls labor.<name>.success or labor.<name>.fail.
        js.showInfoFromJs("getUserInfo");
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().startsWith("javascript:labor.getUserInfo.success({"));
        // The phone is masked in the middle: 13800000001 becomes 138****0001.
        assertTrue(page.getLastLoadedUrl().contains("\"phone\":\"138****0001\"") && page.getLastLoadedUrl().contains("\"userId\":\"u10001\""));
        js.showInfoFromJs("getToken");
        assertTrue(page.getLastLoadedUrl().contains("\"X-CSRF-TOKEN\":\"" + UserInfoManager.getLoginToken(d.app) + "\""));
        js.showInfoFromJs("getOpenID@_@{\"clientId\":\"mall\",\"redirectUri\":\"https://mall.union.example/cb\"}");
        // getOpenID answers only after a server round trip, so the test waits for the success URL
        // instead of reading it at once.
        assertTrue(d.until(() -> page.getLastLoadedUrl().startsWith("javascript:labor.getOpenID.success('"), 10));
        // The regex keeps only the word characters between success(' and ') at the end of the URL,
        // which is the issued code.
        String code = page.getLastLoadedUrl().replaceAll("^.*success\\('(\\w+)'\\)$", "$1");
        assertEquals("mall", user.getJSONObject("spCodes").getJSONObject(code).getString("clientId"));
        // Each pair is a command and the screen it must open; showTransfer is tried both with and
        // without an argument.
        Object[][] asks = {{"showLogin", LoginActivity.class}, {"showApply", UserCertificateActivity.class},
                {"showTransfer@_@{\"chairman\":\"王主席\"}", TransferApplyActivity.class}, {"showTransfer@_@{}", TransferApplyActivity.class},
                {"showGroup", ApplyNewStatusActivity.class}, {"showUserInfoChange", MemberInfoChangeActivity.class}};
        for (Object[] ask : asks) {
            js.showInfoFromJs((String) ask[0]);
            assertOn((Class) ask[1]);
            // Back returns to the web page each time, so these commands open their screen on top
            // of it.
            d.back();
            assertOn(WebLinkActivity.class);
        }
        // showTransfer asks the server for the user's transfer status before it picks a screen;
        // the in-progress case is tested further down.
        assertTrue(served("GET /svc-api/labor-establish/api/user/transfer/status/userstatus"));
        js.showInfoFromJs("showRegister@_@{\"inviteCode\":\"INV8\"}");
        assertOn(RegisterActivity.class);
        assertEquals("0", d.current().getIntent().getStringExtra("type"));
        assertTrue(d.current().getIntent().getStringExtra("inviteCode").contains("INV8"));
        d.back();
        // Back from register lands on MainActivity, so the web page is not kept beneath the
        // register screen.
        assertOn(MainActivity.class);
    }

    @Test
    public void theActivityTabLoadsItsLinkWithTheSessionWhenTheWhitelistNamesTheHost() {
        // The server's address is added to the whitelist, so the tab's link counts as listed and
        // gets the session headers.
        whitelist("127.0.0.1");
        startSignedIn("13800000001");
        ShadowWebView page = activityTab();
        assertTrue(page.getLastLoadedUrl().endsWith("/hbgh/#/activity"));
        String token = UserInfoManager.getLoginToken(d.app);
        Map<String, String> headers = page.getLastAdditionalHttpHeaders();
        // The same login token is sent under both session and X-LABOR-TOKEN, together with
        // sessionType "header".
        assertEquals(token, headers.get("session"));
        assertEquals(token, headers.get("X-LABOR-TOKEN"));
        assertEquals("header", headers.get("sessionType"));
        JsInterface js = (JsInterface) page.getJavascriptInterface(JsInterface.NAME);
        js.showInfoFromJs("getToken");
        assertTrue(page.getLastLoadedUrl().startsWith("javascript:labor.getToken.success("));
        assertTrue(page.getLastLoadedUrl().contains(token));
        js.showInfoFromJs("showUserInfoChange");
        assertOn(MemberInfoChangeActivity.class);
    }

    @Test
    public void activitySearchKeepsItsHistoryAndOpensTheActivityPage() {
        JSONArray acts = server.store.list("activities");
        // Six copies of the first activity, with codes old1 to old6 and titles containing 职工, give
        // that search more matches, so the load-more below has something to fetch.
        for (int i = 1; i <= 6; i++) acts.add(((JSONObject) acts.getJSONObject(0).clone()).fluentPut("code", "old" + i).fluentPut("title", "往期职工活动" + i));
        startSignedIn("13800000001");
        ARouter.getInstance().build("/activity/search").navigation();
        assertOn(ActivitySearchActivity.class);
        d.type("edSearchInput", "职工");
        // On this screen the button with id tvCancel runs the typed search.
        d.tap("tvCancel");
        assertShows("暑期职工子女托管班");
        assertNull(d.find("劳模工匠进企业"));
        assertEquals("职工", UserInfoManager.getActivityHistory(d.app));
        server.log.clear();
        // Load-more must request the next page of activity results from the server.
        assertTrue(d.until(((SmartRefreshLayout) d.find("smartRefresh"))::autoLoadMore, 5));
        assertTrue(served("GET /svc-api/activity-api/base/list"));
        d.type("edSearchInput", "劳模");
        d.tap("tvCancel");
        assertShows("劳模工匠进企业");
        // History is kept newest first and comma joined: searching 职工 then 劳模 gives "劳模,职工".
        assertEquals("劳模,职工", UserInfoManager.getActivityHistory(d.app));
        d.back();
        ARouter.getInstance().build("/activity/search").navigation();
        // Reopening the search screen lists the saved keywords; tapping one reruns that search.
        assertShows("劳模");
        d.tap("职工");
        d.tap("暑期职工子女托管班");
        assertOn(WebLinkActivity.class);
        assertEquals("活动详情", ((TextView) d.find("tvTitle")).getText().toString());
        // An activity page's URL is the base page plus /hbgh/#/activity/ and the activity's code,
        // here act6.
        assertTrue(shadowOf((WebView) d.find("webView")).getLastLoadedUrl().endsWith("/hbgh/#/activity/act6"));
        d.tap("ivCollect");
        assertCollected(true);
    }

    @Test
    public void myCollectionListsTheNewsAndActivitiesKeptOnTheServer() {
        startSignedIn("13800000001");
        d.tap("我的");
        d.tap("我的收藏");
        assertOn(UserCollectionActivity.class);
        assertShows("职工疗休养政策解读");
        // The list is loaded from the server's collection records, not from local storage.
        assertTrue(served("GET /svc-api/user-act/api/collection/queryUserRecords"));
        d.tap("活动");
        assertShows("劳模工匠进企业");
        d.tap("劳模工匠进企业");
        assertOn(WebLinkActivity.class);
        assertTrue(shadowOf((WebView) d.find("webView")).getLastLoadedUrl().endsWith("/hbgh/#/activity/act2"));
        assertCollected(true);
        d.tap("ivCollect");
        assertCollected(false);
        d.back();
        server.log.clear();
        d.tap("课程");
        d.tap("福利");
        // served("GET") after clearing the log checks that switching to these two tabs sends no
        // GET request at all.
        assertFalse(served("GET"));
        d.back();
        d.tap("我的收藏");
        d.tap("活动");
        // The activity un-collected on its page is gone when the list is opened again.
        assertShows("暂无收藏");
    }

    // ---- rules and error paths ----

    @Test
    public void theBridgeRefusesWhatItCannotDo() {
        // startToMain reaches the main screen without signing in, so the bridge has no user.
        startToMain();
        openNews();
        ShadowWebView page = shadowOf((WebView) d.find("webView"));
        JsInterface js = (JsInterface) page.getJavascriptInterface(JsInterface.NAME);
        js.showInfoFromJs("scanCode");
        // scanCode is refused on this page with error code E1000.
        assertTrue(page.getLastLoadedUrl().startsWith("javascript:labor.scanCode.fail('") && page.getLastLoadedUrl().contains("E1000"));
        js.showInfoFromJs("getOpenID@_@{\"clientId\":\"mall\",\"redirectUri\":\"https://mall.union.example/cb\"}");
        assertTrue(page.getLastLoadedUrl().startsWith("javascript:labor.getOpenID.fail('") && page.getLastLoadedUrl().contains("E1003"));
        // Without a login, getOpenID fails with E1003 and never sends the authorize request.
        assertFalse(served("POST /uac-v2/j_sp_authorize"));
        js.showInfoFromJs("showApply");
        // A signed-out showApply opens the login screen instead of the application form.
        assertOn(LoginActivity.class);
    }

    @Test
    public void anApplicationUnderWayOpensItsProgressInsteadOfTheForm() {
        JSONObject user = startSignedIn("13800000001");
        // The user's record now holds a pending transfer with code "handling", which the app reads
        // when showTransfer checks the status.
        user.put("unionRequests", new JSONObject().fluentPut("transfer", new JSONObject().fluentPut("code", "handling")
                .fluentPut("message", "申请已提交，请等待工会审核").fluentPut("laborName", "宜昌港务集团工会").fluentPut("createTime", "2026-12-01 10:00:00")));
        openNews();
        ((JsInterface) shadowOf((WebView) d.find("webView")).getJavascriptInterface(JsInterface.NAME))
                .showInfoFromJs("showTransfer@_@{\"chairman\":\"王主席\"}");
        assertOn(ApplyJoinOrChangeUnionResultActivity.class);
        // The result screen is opened with tag 1 and shows the union's name followed by the
        // pending text.
        assertEquals(1, d.current().getIntent().getIntExtra("tag", -1));
        assertShows("宜昌港务集团工会正在审核中");
    }

    @Test
    public void theActivityTabOutsideTheWhitelistGetsNoSessionAndNoToken() {
        startSignedIn("13800000001");
        ShadowWebView page = activityTab();
        String link = page.getLastLoadedUrl();
        // Outside the whitelist the link is loaded with no extra headers at all.
        assertNull(page.getLastAdditionalHttpHeaders());
        ((JsInterface) page.getJavascriptInterface(JsInterface.NAME)).showInfoFromJs("getToken");
        d.pump();
        // getToken loads nothing for an unlisted page, so after pumping the last URL is still the
        // page link.
        assertEquals(link, page.getLastLoadedUrl());
    }

    @Test
    public void aPictureChosenForTheActivityTabsUploadFieldReachesThePage() {
        startSignedIn("13800000001");
        ShadowWebView page = activityTab();
        // A one-element array holds the chooser's result, because the lambda cannot assign a local
        // variable.
        Uri[][] chosen = new Uri[1][];
        // The chrome client's file chooser is called directly, as the page's upload field would
        // call it.
        page.getWebChromeClient().onShowFileChooser((WebView) d.find("webView"), uris -> chosen[0] = uris, null);
        // Storage permissions are granted first so that choosing the album opens the picture
        // picker.
        shadowOf(d.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        d.tap("相册");
        assertOn(PictureSelectorActivity.class);
        // on Android 10 and later the album gives the picture as a media content address
        Outside.pick(d, "content://media/external/images/media/7");
        assertOn(MainActivity.class);
        assertTrue(d.until(() -> chosen[0] != null, 5));
        // The picked content address reaches the page's callback unchanged, as a one-element
        // array.
        assertArrayEquals(new Uri[]{Uri.parse("content://media/external/images/media/7")}, chosen[0]);
    }

    /** The news image: the first news entry's page. */
    private void openNews() {
        d.tap("ivNews");
        assertOn(WebLinkActivity.class);
    }

    /** A news item found by the global news search: its page can be shared and collected. */
    private void searchNews() {
        d.tap("flSearch");
        d.type("edSearchInput", "技能大赛");
        d.tap("搜索");
        d.tap("全省职工技能大赛开幕");
        assertOn(WebLinkActivity.class);
    }

    private void assertCollected(boolean collected) {
        // The expected icon is chosen by state: icon_do_collect when collected, icon_un_collect
        // when not.
        int icon = collected ? R.drawable.icon_do_collect : R.drawable.icon_un_collect;
        // The check compares the resource id the drawable was created from and waits, because the
        // state comes back from the server.
        assertTrue("collected " + collected, d.until(() -> icon == shadowOf(((ImageView) d.find("ivCollect")).getDrawable()).getCreatedFromResId(), 10));
    }

    /** The scan whitelist of the global config (comma separated) gets this entry too. */
    private void whitelist(String entry) {
        for (Object o : server.store.list("globalConf")) {
            JSONObject conf = (JSONObject) o;
            if ("scan_whitelist".equals(conf.getString("confKey"))) conf.put("confValue", conf.getString("confValue") + "," + entry);
        }
    }

    private ShadowWebView activityTab() {
        d.tap("活动");
        MainActivity main = (MainActivity) d.current();
        // Waits until an ActivityFragment among MainActivity's fragments is visible, then until
        // its WebView has loaded a URL.
        assertTrue(d.until(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof ActivityFragment && f.isVisible()) return true;
            }
            return false;
        }, 5));
        ShadowWebView page = shadowOf((WebView) d.find("webView"));
        assertTrue(d.until(() -> page.getLastLoadedUrl() != null, 5));
        return page;
    }
}
