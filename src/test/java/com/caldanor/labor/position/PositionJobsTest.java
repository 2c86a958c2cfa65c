/*
 * Drives the app under Robolectric through its nearby-site screens: the positions tab, the home
 * category lists, station and centre details, the position module and its routed list and detail
 * screens, and a refusal of location. Most tests first place the phone with inWuhan, which may
 * also grant location, then start at the main screen and tap or type by visible text or view id.
 * Results are checked in what is shown and in the server's request log, read through served().
 * Tests clear server.log before an action when a request must be shown to come from that action.
 * The helpers at the end play what happens outside the app's own views: the Enter key, picker
 * rows, an installed package, and the intent handed to another app.
 */
package com.caldanor.labor.position;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldanor.labor.base.storage.manager.AppSettingManager;
import com.caldanor.labor.hbgh.activity.MainActivity;
import com.caldanor.labor.hbgh.activity.PositionsDetailsV2Activity;
import com.caldanor.labor.hbgh.activity.PositionsListActivity;
import com.caldanor.labor.position.activity.PositionsActivity;
import com.caldanor.labor.position.activity.PositionsDetailsActivity;
import com.caldanor.labor.position.activity.PositionsRouteActivity;
import com.caldanor.labor.position.activity.PositionsSearchActivity;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.AppTest;
import standin.Outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Nearby service sites (the positions tab, the category lists, the details, the position module). */
public class PositionJobsTest extends AppTest {

    /** The phone is in Wuhan, by the Yangtze in Jiang'an district. */
    private void inWuhan(boolean permitted) {
        // Both fine and coarse location are granted only when permitted. Otherwise the app must
        // ask first, as the home-category test expects.
        if (permitted) shadowOf(d.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The location is set in either case, so a test that allows location later still finds a
        // position.
        Outside.setLocation(d, 30.58, 114.30);
    }

    @Test
    public void positionsTabListsTheNearestSitesOfEachCategorySearchesAndShowsALoveStation() {
        inWuhan(true);
        startToMain();
        d.tap("阵地");
        assertShows("江岸区职工书屋");
        // the map's first fix has no position here (AMap cannot reach its network location), so the
        // person recentres on the phone's own position with the locate button
        server.log.clear();
        d.tap("ivDoLocate");
        assertTrue(served("GET /svc-api/labor-position/api/onemap/search"));
        // The text right after the site's name is read as its distance and must come under 5 km.
        // kilometres turns "1.2km" into 1.2 and "850m" into 0.85.
        assertTrue(d.describe(), d.until(() -> d.shows("km") && kilometres(d.texts().get(d.texts().indexOf("江岸区职工书屋") + 1)) < 5, 10));
        d.tap("爱心驿站");
        assertShows("宜昌西陵区爱心驿站");
        List<String> texts = d.texts();
        // The category list is ordered nearest first: both stations near the phone come before the
        // one in another city.
        assertTrue(texts.toString(), texts.indexOf("江岸区户外劳动者爱心驿站") < texts.indexOf("洪山区环卫工人爱心驿站")
                && texts.indexOf("洪山区环卫工人爱心驿站") < texts.indexOf("宜昌西陵区爱心驿站"));
        assertFalse(d.shows("江岸区职工书屋"));
        d.type("edSearchInput", "洪山");
        // Searches with a key press here. The later search uses the editor action instead, so both
        // ways of starting a search are covered.
        enter("edSearchInput");
        assertTrue(d.until(() -> !d.shows("江岸区户外劳动者爱心驿站"), 10));
        d.tap("洪山区环卫工人爱心驿站");
        // Tapping a station loads its details by its code, LS002.
        assertTrue(served("GET /svc-api/labor-position/api/loveStage/info/info/LS002"));
        assertShows("省级最美站点");
        assertShows("027-87600001");
        d.type("edSearchInput", "宜昌");
        // The log is cleared again so that the search checked below is the one caused by the
        // editor action.
        server.log.clear();
        ((EditText) d.find("edSearchInput")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        d.pump();
        assertTrue(served("GET /svc-api/labor-position/api/onemap/search"));
        assertTrue(d.until(() -> !d.shows("洪山区环卫工人爱心驿站"), 10));
        assertShows("宜昌西陵区爱心驿站");
        // The details and searches all stay inside the main screen's tab.
        assertOn(MainActivity.class);
    }

    @Test
    public void aHomeCategoryAsksForLocationThenListsItsSitesByAreaAndSearch() {
        // Nothing is granted, so tapping a category first shows the explanation of why location is
        // needed.
        inWuhan(false);
        startToMain();
        d.tap("职工之家");
        assertShows("查找附近的服务阵地需要使用定位权限");
        d.tap("我知道了");
        // Outside.allow plays the person accepting the system prompt. The pump then lets the list
        // screen open.
        Outside.allow(d);
        d.pump();
        assertOn(PositionsListActivity.class);
        assertShows("武汉市江岸区");
        assertShows("江岸区总工会职工之家");
        assertFalse(d.shows("洪山区职工之家"));
        // The area is looked up from the location, which is how the current district appears as
        // the list's area filter.
        assertTrue(served("GET /svc-api/uac-v2/pub/cant/list/location"));
        d.tap("武汉市江岸区");
        // Choosing another district in the picker and confirming replaces the list with that
        // district's sites.
        pick("洪山区");
        d.tap("确定");
        assertShows("洪山区职工之家");
        assertFalse(d.shows("江岸区总工会职工之家"));
        d.type("edSearchInput", "宜昌");
        // A term that matches no site in the district empties the list, and a matching term brings
        // the site back.
        assertTrue(d.until(() -> !d.shows("洪山区职工之家"), 10));
        d.type("edSearchInput", "职工之家");
        assertShows("洪山区职工之家");
    }

    @Test
    public void aStationCardShowsItsDetailAndHandsTheRouteToTheMapApp() {
        inWuhan(true);
        startToMain();
        d.tap("爱心驿站");
        assertOn(PositionsListActivity.class);
        d.tap("江岸区户外劳动者爱心驿站");
        assertOn(PositionsDetailsV2Activity.class);
        assertShows("市级最美站点");
        assertShows("027-82700001");
        assertShows("饮水、微波炉、充电、休息座椅");
        d.tap("导航");
        // With no map app installed, choosing it only shows a toast asking to download it.
        d.tap("高德地图");
        assertEquals("请先下载高德地图", ShadowToast.getTextOfLatestToast());
        install("com.autonavi.minimap");
        Intent amap = handOff("高德地图");
        // The destination 30.581, 114.3012 is the station's own position, not the phone's, with
        // t=0 as the route mode.
        assertEquals("amapuri://route/plan/?dlat=30.581&dlon=114.3012&dev=0&t=0&sourceApplication=bjgh", amap.getDataString());
    }

    @Test
    public void positionModuleHomeSearchesAllSitesAndAStaffCentreShowsItsStaffAndRules() {
        inWuhan(true);
        startToMain();
        d.tap("ivTopicTwo");
        assertOn(PositionsActivity.class);
        assertShows("附近服务");
        assertShows("司机之家");
        d.tap("llSearch");
        assertOn(PositionsSearchActivity.class);
        assertShows("江岸区户外劳动者爱心驿站");
        d.type("edSearchInput", "服务中心");
        assertTrue(d.until(() -> !d.shows("江岸区户外劳动者爱心驿站"), 10));
        d.tap("江岸区职工服务中心");
        assertOn(PositionsDetailsActivity.class);
        assertTrue(served("GET /svc-api/labor-esc/api/esc/info/SS001"));
        assertShows("李明");
        assertShows("困难职工帮扶");
        d.tap("规章制度");
        assertShows("职工服务中心值班制度");
        assertFalse(d.shows("李明"));
    }

    @Test
    public void positionListRouteOpensAnOutdoorStageWithItsVideoAndHandsTheWalkToTheMapApp() {
        inWuhan(true);
        startToMain();
        // The "/position/list" route with pType position_stage opens the position module's list
        // screen. The class is named in full because the hbgh package has a screen of the same
        // simple name.
        ARouter.getInstance().build("/position/list").withString("pType", "position_stage").withString("title", "文化阵地").navigation();
        d.pump();
        assertOn(com.caldanor.labor.position.activity.PositionsListActivity.class);
        d.tap("江滩户外补给站");
        assertOn(PositionsDetailsActivity.class);
        assertTrue(served("GET /svc-api/labor-stage/api/info/app/PS001"));
        assertShows("简介：热水、药箱、临时休息");
        // The player's URL ends in a path built from the stage's code, PS001.
        assertTrue(((GSYVideoPlayer) d.find("videoPlayer")).getUrl().endsWith("/static/video/PS001.mp4"));
        d.tap("路线");
        assertOn(PositionsRouteActivity.class);
        assertShows("终点：江滩户外补给站");
        install("com.autonavi.minimap");
        d.tap("步行");
        String uri = handOff("导航").getDataString();
        // Choosing walking puts t=2 in the handed-off URI, after the destination coordinates and
        // name.
        assertTrue(uri, uri.startsWith("amapuri://route/plan/?dlat=30.585&dlon=114.295&dname=") && uri.contains("&t=2&"));
    }

    @Test
    public void theUnionDetailRouteShowsAListedSiteAndOpensItsRoute() {
        inWuhan(true);
        startToMain();
        ARouter.getInstance().build("/hb_position/list").withString("pType", "staff_service").withString("title", "职工服务中心").navigation();
        d.pump();
        assertShows("江岸区职工服务中心");
        // The detail route needs the row's parcelable bean, so the first row is taken from the
        // adapter of the list just opened.
        Parcelable row = ((com.caldanor.labor.hbgh.adapter.PositionsAdapter) ((RecyclerView) d.find("recyclerView")).getAdapter()).getData().get(0);
        ARouter.getInstance().build("/hb_position/detail").withParcelable("positionsBean", row)
                .withString("pType", "staff_service").withString("pCode", "SS001").navigation();
        d.pump();
        // The route leads to the hbgh details screen, not the position module's screen of the same
        // simple name.
        assertOn(com.caldanor.labor.hbgh.activity.PositionsDetailsActivity.class);
        assertShows("陈静");
        d.tap("规章制度");
        assertShows("工作日每日安排两名工作人员值班");
        d.tap("路线");
        assertOn(PositionsRouteActivity.class);
        assertShows("终点：江岸区职工服务中心");
    }

    @Test
    public void refusingLocationKeepsTheListClosedAndOffersTheAppSettings() {
        // inWuhan is not called, so no permission is granted and no location is set.
        startToMain();
        d.tap("职工之家");
        // Cancelling the explanation records the refusal and brings up a second dialog that offers
        // the settings.
        d.tap("取消");
        assertShows("为了识别您当前所处位置");
        assertTrue(AppSettingManager.isRefuseLocation(d.app));
        // Confirming that dialog hands off to the system's details page for this app, and the main
        // screen stays underneath.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, handOff("确定").getAction());
        assertOn(MainActivity.class);
    }

    // ---- what a person does outside the app's own views ----

    /** The Enter key of the keyboard on an input. */
    private void enter(String input) {
        View v = d.find(input);
        // Both key down and key up are sent, as a real key press does.
        v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        d.pump();
    }

    /** Taps a row of a picker column. */
    private void pick(String text) {
        assertShows(text);
        View row = d.find(text);
        // The row must be a direct child of an AdapterView, since its parent is cast to one. The
        // click is then given with the row's position and item id.
        AdapterView<?> column = (AdapterView<?>) row.getParent();
        int position = column.getPositionForView(row);
        column.performItemClick(row, position, column.getItemIdAtPosition(position));
        d.pump();
    }

    private void install(String packageName) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        // Registering the package with the shadow package manager lets the app's check for an
        // installed map app find it.
        shadowOf(d.app.getPackageManager()).installPackage(app);
    }

    /** Taps what hands off to another app and returns the intent that leaves this one. */
    private Intent handOff(String text) {
        View v = d.find(text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        // Idling the main looper runs the posted click work. getNextStartedActivity then returns
        // the next intent started since the last such call.
        shadowOf(Looper.getMainLooper()).idle();
        Intent out = shadowOf(d.app).getNextStartedActivity();
        assertNotNull(out);
        return out;
    }

    private static double kilometres(String distance) {
        // A "km" suffix is parsed as it stands. Otherwise "m" is removed and the value is divided
        // by 1000, so "850m" gives 0.85.
        return distance.endsWith("km") ? Double.parseDouble(distance.replace("km", "")) : Double.parseDouble(distance.replace("m", "")) / 1000;
    }
}
