/*
 * Drives the app from launch through the consent screen into the main shell and each of its tabs.
 * Assertions cover the screen reached, the requests the test server logged (checked with served)
 * and values written to SharedPreferences or the local database. The inherited d drives the UI,
 * and server holds the seeded store and the request log. The tab test edits the shared module list
 * and puts the entry back in finally, so later tests see the seed.
 */
package com.caldanor.labor.hbgh;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.caldanor.labor.base.storage.db.util.DBVisitUtils;
import com.caldanor.labor.base.storage.manager.AppSettingManager;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.hbgh.activity.BrowseActivity;
import com.caldanor.labor.hbgh.activity.GuidanceActivity;
import com.caldanor.labor.hbgh.activity.LoginActivity;
import com.caldanor.labor.hbgh.activity.MainActivity;
import com.caldanor.labor.hbgh.activity.SplashActivity;
import com.caldanor.labor.hbgh.activity.WebLinkActivity;
import com.caldanor.labor.hbgh.fragment.ActivityFragment;
import com.caldanor.labor.hbgh.fragment.MessageFragment;
import com.caldanor.labor.hbgh.fragment.MineFragment;
import com.caldanor.labor.hbgh.fragment.PositionFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

import standin.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, the main shell and its five tabs, against the stand-in server. */
public class StartJobsTest extends AppTest {

    @Test
    public void firstStartAsksConsentThenLoadsConfigAndOpensMain() {
        // startToMain passes consent, and each of the four init GET paths below must then appear
        // in the server's log.
        startToMain();
        assertTrue(AppSettingManager.isAgreePrivacyPolicy(d.app));
        for (String path : new String[]{"GET /svc-api/asp-api/api/globalConf/v1/hbgh/1/init", "GET /svc-api/asp-api/api/site/v1/hbgh/init",
                "GET /svc-api/asp-api/api/module/v1/hbgh/10000/init", "GET /svc-api/asp-api/api/app/v1/hbgh/10000/1/init"}) {
            assertTrue(path, served(path));
        }
        // SPUtils returns the default "false" when the key is absent, so this passes only if the
        // module init wrote the flag.
        assertEquals("true", SPUtils.get(d.app, "MODULE", "MODULE_MINE", "false"));
        assertFalse(((String) SPUtils.get(d.app, "APP_HISTORY_MODULE_DATA", "")).isEmpty());
    }

    @Test
    public void declinedConsentBrowsesNewsOnlyAndCanGoBackToConsent() {
        d.launch();
        assertShows("不同意");
        // Declining offers a browse-only choice; 仅浏览 opens the news screen without recording
        // consent, which the check after back confirms.
        d.tap("不同意");
        d.tap("仅浏览");
        assertOn(BrowseActivity.class);
        assertShows("工会要闻");
        assertShows("政策解读");
        d.tap("全省职工技能大赛开幕");
        assertOn(WebLinkActivity.class);
        assertTrue(shadowOf((WebView) d.find("webView")).getLastLoadedUrl().endsWith("/hbgh/#/news/n1"));
        // Opening a news item records its id as visited in the local database.
        assertTrue(DBVisitUtils.queryVisited("n1"));
        d.back();
        assertFalse(AppSettingManager.isAgreePrivacyPolicy(d.app));
        // 去开启 returns to the splash screen so consent can be asked again.
        d.tap("去开启");
        assertOn(SplashActivity.class);
        assertShows("同意");
    }

    @Test
    public void secondStartWithConsentGoesStraightToMain() {
        // Setting the flag before launch simulates a later start, so the app goes straight to main
        // without the consent dialog.
        AppSettingManager.setAgreePrivacyPolicy(d.app, true);
        d.launch();
        assertOn(MainActivity.class);
        assertTrue(served("GET /svc-api/asp-api/api/app/v1/hbgh/10000/1/init"));
    }

    @Test
    public void mainShowsTheSwitchedOnTabsTheNoticeAndExitsOnSecondBack() {
        // The store's list is the one the server answers from, so removing index 3 hides that
        // module during this launch. The test expects 阵地 to be gone. finally reinserts it at the
        // same index for the other tests.
        JSONArray modules = server.store.list("modules");
        JSONObject positions = modules.getJSONObject(3);
        modules.remove(positions);
        try {
            d.launch();
            assertShows("同意");
            d.tap("同意");
            assertOn(MainActivity.class);
            assertShows("欢迎使用工会服务平台");
            d.tap("关闭");
            assertTrue(served("GET /svc-api/asp-api/api/boot/v1/hbgh/10000/init"));
            // The read defaults to 0, so 3 can only come from the boot init response checked just
            // above.
            assertEquals(3, SPUtils.get(d.app, "SPLASH", "SPLASH_TIME", 0));
            for (String tab : new String[]{"首页", "活动", "消息", "我的"}) assertNotNull(tab, d.find(tab));
            assertTrue(d.find("阵地") == null);
        } finally {
            modules.add(3, positions);
        }
        // The first back only shows the toast; the exit comes on the second.
        d.back();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        SecurityManager before = System.getSecurityManager();
        // This manager turns System.exit into a SecurityException that carries the status, so the
        // test JVM keeps running. checkPermission is overridden as empty so that installing and
        // later restoring managers is allowed.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            d.back();
            // Reached only if the second back returned without calling System.exit.
            throw new AssertionError("the second back did not exit");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Restored in finally so later tests run under the original manager.
            System.setSecurityManager(before);
        }
    }

    @Test
    public void homeShowsTheSiteAppsAndRoutesTheirTaps() {
        startToMain();
        for (String text : new String[]{"咨询服务", "问答反馈", "工友圈", "电子会员卡", "更多", "热点专题", "工会资讯"}) assertShows(text);
        // This app must not be on the home grid.
        assertTrue(d.find("心理咨询") == null);
        // Clearing the log makes the next served check prove that the pull-to-refresh itself
        // requested the app init, not the start-up.
        server.log.clear();
        ((SmartRefreshLayout) d.find("smartRefresh")).autoRefresh();
        assertTrue(served("GET /svc-api/asp-api/api/app/v1/hbgh/10000/1/init"));
        d.tap("咨询服务");
        assertOn(GuidanceActivity.class);
        d.back();
        assertOn(MainActivity.class);
        d.tap("工友圈");
        // startToMain leaves nobody signed in, so this app sends the user to login.
        assertOn(LoginActivity.class);
    }

    @Test
    public void theOtherFourTabsOpenAndLoad() {
        startToMain();
        MainActivity main = (MainActivity) d.current();
        d.tap("活动");
        ActivityFragment activity = shown(main, ActivityFragment.class);
        WebView web = activity.getView().findViewById(R.id.webView);
        // The tab's WebView loads asynchronously, so the URL is read only once one has been
        // loaded, with a wait limit of 5.
        assertTrue(d.until(() -> shadowOf(web).getLastLoadedUrl() != null, 5));
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/hbgh/#/activity"));
        d.tap("消息");
        shown(main, MessageFragment.class);
        assertTrue(served("GET /svc-api/imail-api/inbox/dir/list"));
        d.tap("阵地");
        shown(main, PositionFragment.class);
        assertShows("查找附近的服务阵地需要使用定位权限");
        // Dismisses the location-permission explanation so the next tab can be tapped.
        d.tap("取消");
        d.tap("我的");
        shown(main, MineFragment.class);
    }

    /**
     * Polls main's fragment manager, with a limit of 5, until a visible fragment of the given type
     * exists, then finds it again and returns it, because until yields only a boolean. The final
     * throw is reached only if that fragment stops being visible between the wait and the search.
     */
    private <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        assertTrue(d.until(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isVisible()) return true;
            }
            return false;
        }, 5));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return type.cast(f);
        }
        throw new AssertionError();
    }
}
