/*
 * Exercises the home tab's extra features: switching site, opening news and search, scanning
 * codes, editing the home app grid, launching a mini program through DCUniMPSDK, and server-pushed
 * notices. Each test starts the app through AppTest helpers and acts on views found through d by
 * id or text. It then checks the screen reached, the server's request log and what the server's
 * store now holds. Several tests first clear shared state, such as the SDK's last app id or the
 * request log, so their assertions see only what that test caused.
 */
package com.caldanor.labor.home;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.storage.db.util.DBVisitUtils;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.common.activity.ScanResultActivity;
import com.caldanor.labor.common.activity.UniAppLoadingActivity;
import com.caldanor.labor.common.qr.CaptureActivity;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.activity.ChooseSiteActivity;
import com.caldanor.labor.hbgh.activity.LoginActivity;
import com.caldanor.labor.hbgh.activity.MainActivity;
import com.caldanor.labor.hbgh.activity.NewsSearchActivity;
import com.caldanor.labor.hbgh.activity.ServiceActivity;
import com.caldanor.labor.hbgh.activity.WebLinkActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import io.dcloud.feature.sdk.DCUniMPSDK;
import standin.AppTest;
import standin.Outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's extras (site, news, search, scan, services, mini programs, notices). */
public class HomeJobsTest extends AppTest {

    @Test
    public void choosingAnotherSiteReloadsItsModulesAndTheHomeFollows() {
        startToMain();
        d.tap("tvTitle");
        assertOn(ChooseSiteActivity.class);
        assertShows("示例单位");
        // Choosing another site stores its code, 10001 as checked below, and reloads modules and
        // apps for that code, which changes the home grid.
        d.tap("武汉市总工会");
        assertOn(MainActivity.class);
        assertShows("司机之家");
        assertShows("职工小程序");
        // 电子会员卡 is on the first site's grid but must not be on this one's.
        assertFalse(d.shows("电子会员卡"));
        assertEquals("武汉市总工会", ((TextView) d.find("tvTitle")).getText().toString());
        assertEquals("10001", UserInfoManager.getCheckLaborCode(d.app));
        assertTrue(served("GET /svc-api/asp-api/api/module/v1/hbgh/10001/init"));
        assertTrue(served("GET /svc-api/asp-api/api/app/v1/hbgh/10001/1/init"));
    }

    @Test
    public void theNewsImageOpensTheFirstNewsEntryAndSearchWithHistoryOpensTheItemAndMarksItRead() {
        startToMain();
        d.tap("ivNews");
        assertOn(WebLinkActivity.class);
        // The news image opens the first news entry, whose route ends the loaded URL.
        assertTrue(shadowOf((WebView) d.find("webView")).getLastLoadedUrl().endsWith("/hbgh/#/news/union"));
        d.back();
        d.tap("flSearch");
        assertOn(NewsSearchActivity.class);
        d.type("edSearchInput", "政策");
        d.tap("搜索");
        assertShows("职工疗休养政策解读");
        assertFalse(d.shows("工会送温暖活动启动"));
        assertTrue(served("GET /svc-api/es-api/search/news/global"));
        // The search term is saved as history; after a single search the history is exactly that
        // term.
        assertEquals("政策", UserInfoManager.getNewsHistory(d.app));
        d.tap("职工疗休养政策解读");
        assertOn(WebLinkActivity.class);
        // Opening the result marks its id as visited in the local database, as the browse flow
        // does for n1.
        assertTrue(DBVisitUtils.queryVisited("n3"));
    }

    @Test
    public void scanningPlainTextShowsItWithCopy() {
        startSignedIn("13800000001");
        d.tap("flScan");
        // The explanation dialog comes first; Outside.allow then answers the permission request so
        // the capture screen opens.
        d.tap("我知道了");
        Outside.allow(d);
        assertOn(CaptureActivity.class);
        // deliver hands the capture screen a decoded text directly, and pump runs the posted work
        // that sends the recognition request and opens the result screen.
        CaptureActivity.deliver(d.current(), "工会会员日 12351");
        d.pump();
        assertOn(ScanResultActivity.class);
        assertShows("工会会员日 12351");
        assertTrue(served("POST /svc-api/svc-rac/qrcode/recognize"));
        d.tap("tvCopy");
        ClipboardManager clip = (ClipboardManager) d.app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy tap must put the text in the system clipboard as the primary clip's first item.
        assertEquals("工会会员日 12351", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void editingMyAppsKeepsAtMostSevenSavesThemAndTheHomeGridFollows() {
        JSONObject user = startSignedIn("13800000001");
        d.tap("更多");
        assertOn(ServiceActivity.class);
        assertShows("首页应用");
        d.tap("编辑");
        // The grid starts with three apps, as the saved list below shows, so these four additions
        // make seven. The fifth addition must then be refused with the toast.
        for (String app : new String[]{"职工书屋", "司机之家", "爱心母婴室", "儿童托管中心"}) operate("recyclerViewNearbyModule", app);
        operate("recyclerViewNearbyModule", "创新工作室");
        assertEquals("首页应用区最多添加7个应用，超出的部分请先移除后再添加", ShadowToast.getTextOfLatestToast());
        d.tap("完成");
        // The save is asynchronous, so the user record in the store is polled until myApps is set.
        assertTrue(served("POST /svc-api/asp-api/api/app/v1/custom"));
        assertTrue(d.until(() -> user.getString("myApps") != null, 10));
        // The saved value holds the seven codes in this exact order, so any change in how the list
        // is built breaks this string.
        assertEquals("shortcut_guidance,Q&A,workmate,staff_library,driver_house,lactation_room,children_cente", user.getString("myApps"));
        d.back();
        assertOn(MainActivity.class);
        assertShows("儿童托管中心");
        assertShows("司机之家");
        // The home grid now follows the saved list, which drops 电子会员卡 and leaves out the refused
        // app.
        assertFalse(d.shows("电子会员卡"));
        assertFalse(d.shows("创新工作室"));
    }

    @Test
    public void aMiniProgramIsDownloadedOpenedInTheRuntimeAndReopenedDirectly() {
        DCUniMPSDK uni = DCUniMPSDK.getInstance();
        // Cleared so the wait below can be satisfied only by this test's open.
        uni.lastAppId = null;
        startToMain();
        d.tap("更多");
        assertOn(ServiceActivity.class);
        d.tap("职工小程序");
        // The first open has no local package. The app asks for updates from version 0, downloads
        // the version 3 wgt, stores 3 in the database and writes the file into the external
        // uniDocument folder.
        assertTrue(d.until(() -> "__UNI__DEMO0001".equals(uni.lastAppId), 10));
        assertTrue(d.opened.contains(UniAppLoadingActivity.class));
        assertTrue(served("GET /svc-api/asp-api/api/app/v1/hbgh/mini_demo/0/update"));
        assertTrue(served("GET /static/wgt/mini_demo-3.wgt"));
        assertEquals(3, DBVisitUtils.queryUniVersion("mini_demo").getUniVersion());
        assertTrue(new File(d.app.getExternalFilesDir("uniDocument"), "__UNI__DEMO0001.wgt").length() > 0);
        assertOn(ServiceActivity.class);
        // the runtime's menu "关闭小程序" (set up by the SDK initialisation at start) closes it
        assertTrue(BaseApplication.instance().uniMpCaches.get("__UNI__DEMO0001").isRuning());
        // Calls the menu callback that was registered with the SDK, using the close action, which
        // must mark the cached runtime entry as no longer running.
        uni.menuButtonClickCallBack.onClick("__UNI__DEMO0001", "closeUniApp");
        assertFalse(BaseApplication.instance().uniMpCaches.get("__UNI__DEMO0001").isRuning());

        uni.lastAppId = null;
        // With version 3 stored, the second open must ask for updates from 3 and log no wgt
        // download. Clearing the log keeps the first open's requests out of these checks.
        server.log.clear();
        d.tap("职工小程序");
        assertTrue(d.until(() -> "__UNI__DEMO0001".equals(uni.lastAppId), 10));
        assertTrue(served("GET /svc-api/asp-api/api/app/v1/hbgh/mini_demo/3/update"));
        assertFalse(served("GET /static/wgt/"));
        assertOn(ServiceActivity.class);
    }

    @Test
    public void aMaintenanceNoticeFromTheServerShowsItsPageAndCannotBeClosed() {
        // The notice is seeded with type 2, closeable 0 and urlOrContent 1. The test expects this
        // combination to show the url as a page with no close button, and the page must stay after
        // back. It is seeded before launch because the notice is fetched at start.
        JSONObject notice = new JSONObject();
        notice.put("type", 2);
        notice.put("closeable", 0);
        notice.put("urlOrContent", 1);
        notice.put("title", "系统维护");
        notice.put("url", "/hbgh/#/maintain");
        server.store.seed.put("popup", notice);
        d.launch();
        assertShows("同意");
        d.tap("同意");
        assertOn(MainActivity.class);
        assertShows("系统维护");
        assertNull(d.find("关闭"));
        WebView page = (WebView) d.find("webView");
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/hbgh/#/maintain"));
        d.back();
        assertShows("系统维护");
    }

    // ---- rules and error paths ----

    @Test
    public void aWhitelistedLinkOpensWithoutRecognitionAndOtherCodesNeedALogin() {
        startToMain();
        // Granting the camera permission up front lets scan go straight to capture.
        shadowOf(d.app).grantPermissions(Manifest.permission.CAMERA);
        scan("https://scan.union.example/act/7");
        assertOn(WebLinkActivity.class);
        assertEquals("https://scan.union.example/act/7", shadowOf((WebView) d.find("webView")).getLastLoadedUrl());
        d.back();
        // Here the whitelisted host is only a prefix of a longer host, so the link is treated as
        // an ordinary code. With nobody signed in, that opens login before any recognition request
        // is made.
        scan("https://scan.union.example.evil/act/7");
        assertOn(LoginActivity.class);
        assertFalse(served("POST /svc-api/svc-rac/qrcode/recognize"));
    }

    @Test
    public void recognizedCodesCheckInOpenTheUniAppPathOrAreRefused() {
        JSONObject user = startSignedIn("13800000001");
        shadowOf(d.app).grantPermissions(Manifest.permission.CAMERA);
        // An ACTIVITY-SIGN- code adds a check-in with that activity code to the user's checkIns
        // and opens the activity's page.
        scan("ACTIVITY-SIGN-act2");
        assertOn(WebLinkActivity.class);
        assertTrue(shadowOf((WebView) d.find("webView")).getLastLoadedUrl().endsWith("/hbgh/#/activity/act2"));
        assertEquals("act2", user.getJSONArray("checkIns").getJSONObject(0).getString("activityCode"));
        d.back();
        DCUniMPSDK uni = DCUniMPSDK.getInstance();
        uni.lastOpenConfiguration = null;
        scan("uniapp://mini_demo@pages/index?from=scan");
        assertTrue(served("GET /svc-api/asp-api/api/app/v1/hbgh/mini_demo/0/update"));
        assertOn(MainActivity.class);
        assertNull(uni.lastOpenConfiguration);
        // once the package is on the phone, the code opens the mini program at its path
        d.tap("更多");
        d.tap("职工小程序");
        assertTrue(d.until(() -> uni.lastOpenConfiguration != null, 10));
        d.back();
        uni.lastOpenConfiguration = null;
        scan("uniapp://mini_demo@pages/index?from=scan");
        assertTrue(d.until(() -> uni.lastOpenConfiguration != null, 10));
        assertEquals("pages/index?from=scan", uni.lastOpenConfiguration.path);
        assertEquals("__UNI__DEMO0001", uni.lastAppId);
    }

    @Test
    public void theThemeBannerOpensItsPage() {
        startToMain();
        // The banner's first child is its ViewPager. Its pages are added asynchronously, hence the
        // wait before clicking page 0.
        ViewPager pages = (ViewPager) ((ViewGroup) d.find("banner")).getChildAt(0);
        assertTrue(d.until(() -> pages.getChildCount() > 0, 10));
        pages.getChildAt(0).performClick();
        d.pump();
        assertOn(WebLinkActivity.class);
        assertTrue(shadowOf((WebView) d.find("webView")).getLastLoadedUrl().endsWith("/hbgh/#/theme/1"));
    }

    /** The add/remove icon of an app cell in one of the service screen's grids. */
    private void operate(String grid, String appName) {
        // Looks only at the RecyclerView's laid-out children, so the app must be on screen. Its
        // operation icon must be visible, which the editing test first ensures by tapping 编辑. pump
        // runs the click's posted work. Throws if no laid-out cell has that name.
        RecyclerView list = (RecyclerView) d.find(grid);
        for (int i = 0; i < list.getChildCount(); i++) {
            View cell = list.getChildAt(i);
            if (appName.equals(((TextView) cell.findViewById(R.id.tvName)).getText().toString())) {
                View icon = cell.findViewById(R.id.ivModuleOperation);
                assertTrue(appName, icon.getVisibility() == View.VISIBLE);
                icon.performClick();
                d.pump();
                return;
            }
        }
        throw new AssertionError("no cell " + appName + " in " + grid);
    }
}
