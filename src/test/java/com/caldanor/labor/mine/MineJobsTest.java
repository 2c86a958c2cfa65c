/*
 * Drives the Mine tab and the screens behind it through the UI and checks the effect both on
 * screen and on the server's store. The areas covered are profile, score and coupon counts,
 * settings and privacy consent, nickname and avatar, daily sign-in, WeChat and Alipay binding,
 * password and phone changes, account closing, receiving addresses and the point-mall order that
 * uses them. Most tests sign in and reach their screen through openMine, openAccountAndSecurity or
 * an ARouter route. Many also edit the server's user, list or config objects beforehand to set up
 * a case, then assert on toasts, visible text and those same objects. Private helpers solve the
 * slider captcha, pick rows, swipe list rows open, capture intents that leave the app and count
 * visible views.
 */
package com.caldanor.labor.mine;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.auth.OpenAuthTask;
import com.caldanor.labor.base.storage.manager.AppSettingManager;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.common.constant.ApiServicePath;
import com.caldanor.labor.common.dialog.BlockPuzzleDialog;
import com.caldanor.labor.hbgh.activity.BrowseActivity;
import com.caldanor.labor.hbgh.activity.ContactUsActivity;
import com.caldanor.labor.hbgh.activity.MainActivity;
import com.caldanor.labor.hbgh.activity.SettingActivity;
import com.caldanor.labor.hbgh.activity.UserCollectionActivity;
import com.caldanor.labor.hbgh.activity.UserPersonalDataActivity;
import com.caldanor.labor.hbgh.activity.UserScoreActivity;
import com.caldanor.labor.hbgh.activity.WebLinkActivity;
import com.caldanor.labor.integral.activity.OrderConfirmActivity;
import com.caldanor.labor.mine.activity.AboutActivity;
import com.caldanor.labor.mine.activity.AccountAndSecurityActivity;
import com.caldanor.labor.mine.activity.ChangeTelActivity;
import com.caldanor.labor.mine.activity.CheckPassWordActivity;
import com.caldanor.labor.mine.activity.DeleteUserActivity;
import com.caldanor.labor.mine.activity.MessageBoardActivity;
import com.caldanor.labor.mine.activity.ReceivingAddressActivity;
import com.caldanor.labor.mine.activity.ReceivingAddressAddActivity;
import com.caldanor.labor.mine.activity.ReceivingAddressSelectActivity;
import com.caldanor.labor.mine.activity.SetUpNewTelActivity;
import com.caldanor.labor.mine.activity.SignInActivity;
import com.caldanor.labor.mine.activity.SystemActivity;
import com.caldanor.labor.mine.activity.UserAtyActivity;
import com.caldanor.labor.mine.activity.UserDataEditActivity;
import com.caldanor.labor.qa.activity.SubmitQuestionActivity;
import com.caldanor.labor.ticket.activity.UserTicketActivity;
import com.caldanor.labor.widget.swipe.SwipeRecyclerView;
import com.luck.picture.lib.PictureSelectorActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import standin.AppTest;
import standin.Outside;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab, settings and account security, against the stand-in server. */
public class MineJobsTest extends AppTest {

    /** Mine tab, once the user's profile has come back from the server. */
    private JSONObject openMine(String phone) {
        // Waits until the locally stored masked phone is non-empty before returning, so callers
        // read the tab only after the profile has loaded; the server-side user object is returned
        // so tests can compare or edit it.
        JSONObject user = startSignedIn(phone);
        d.tap("我的");
        assertTrue(d.until(() -> !UserInfoManager.getUserPhoneSensitive(d.app).isEmpty(), 20));
        return user;
    }

    /** Mine → 设置 → 账号与安全, signed in as the seeded member. */
    private JSONObject openAccountAndSecurity() {
        // Returns the same server user object that openMine gave back, which the account tests
        // later check for changed phone, password or bindings.
        JSONObject user = openMine("13800000001");
        d.tap("设置");
        d.tap("账号与安全");
        assertOn(AccountAndSecurityActivity.class);
        return user;
    }

    /** Waits for the slider captcha and drags its piece where the server put it. */
    private void solveCaptcha() {
        // Waits until the captcha's drag view exists and its second child is enabled, then slides
        // to the x offset the server's login module chose; the captcha counts as solved only when
        // the top dialog is no longer a BlockPuzzleDialog. The describe text serves as the failure
        // message.
        assertTrue(d.describe(), d.until(() -> d.find("dragView") != null && ((ViewGroup) d.find("dragView")).getChildAt(1).isEnabled(), 10));
        Outside.slide(d, server.login.pieceX());
        assertTrue(d.until(() -> !(d.topDialog() instanceof BlockPuzzleDialog), 10));
    }

    private boolean toasted(String text) {
        // Only the latest toast is compared, through Robolectric's ShadowToast, so if another
        // toast replaces the expected one before a check, the wait can fail.
        return d.until(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10);
    }

    @Test
    public void mineTabShowsTheUserUnionScoreCouponsAndOpensEachEntry() {
        openMine("13800000001");
        assertShows("张工");
        assertShows("示例单位工会");
        assertTrue(served("GET /svc-api/uac-v2/user/member_info"));
        assertTrue(served("GET /svc-api/asp-api/api/site/v1/hbgh/laborunion/10000"));
        // Score and coupon count arrive after the profile, so they are awaited rather than read at
        // once.
        assertTrue(d.describe(), d.until(() -> "1200".equals(text("tvScore")), 10));
        assertTrue(d.until(() -> "2".equals(text("tv_card_count")), 10));
        assertShows("我的收藏");
        // Each pair is a tap target, text or view id, and the activity it must open; after each
        // one, back must return to MainActivity so that the next entry is tapped from the tab.
        Object[][] entries = {{"设置", SettingActivity.class}, {"联系我们", ContactUsActivity.class}, {"ivSign", SignInActivity.class},
                {"tvUserName", UserPersonalDataActivity.class}, {"积分", UserScoreActivity.class}, {"卡券", UserTicketActivity.class},
                {"我的收藏", UserCollectionActivity.class}};
        for (Object[] e : entries) {
            d.tap((String) e[0]);
            assertOn((Class) e[1]);
            d.back();
            assertOn(MainActivity.class);
        }
    }

    @Test
    public void settingsOpensPrivacyListsAboutSystemInviteClearsCacheAndWithdrawsConsent() {
        openMine("13800000001");
        // The token is saved before consent is withdrawn, so its removal from the server's token
        // map can be checked at the end.
        String token = UserInfoManager.getLoginToken(d.app);
        d.tap("设置");
        assertOn(SettingActivity.class);
        d.tap("个人信息收集清单");
        assertOn(WebLinkActivity.class);
        assertEquals(ApiServicePath.Privacy.URL_COLLECT_LIST, d.current().getIntent().getStringExtra("link"));
        d.back();
        d.tap("邀请好友");
        assertOn(WebLinkActivity.class);
        assertTrue(d.current().getIntent().getStringExtra("link").endsWith("/hbgh/#/invitation?client=hbgh"));
        d.back();
        d.tap("关于我们");
        assertOn(AboutActivity.class);
        d.back();
        d.tap("系统权限管理");
        assertOn(SystemActivity.class);
        // Location permission opens the system app-details settings outside the app, so the
        // started intent is captured instead of asserting an activity.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, tapLeavingApp("允许访问位置信息").getAction());
        d.back();
        d.tap("清除缓存");
        assertTrue(toasted("清除成功"));

        // Withdrawing consent while signed in must sign the user out, clear the consent flag,
        // revoke the saved token on the server and return to the main screen as a guest.
        d.tap("隐私政策");
        d.tap("撤回同意");
        d.tap("确认撤销");
        assertOn(MainActivity.class);
        assertTrue(d.until(() -> !UserInfoManager.getLoginState(d.app), 10));
        assertFalse(AppSettingManager.isAgreePrivacyPolicy(d.app));
        assertFalse(server.store.tokens.containsKey(token));
        assertShows("登录/注册");
    }

    @Test
    public void personalDataSavesTheNicknameAndThePickedAvatarOnTheServer() throws Exception {
        JSONObject user = openMine("13800000001");
        d.tap("tvUserName");
        assertOn(UserPersonalDataActivity.class);
        SmartRefreshLayout refresh = (SmartRefreshLayout) d.find("smartRefresh");
        // Clearing the log first means the served check proves that this pull-to-refresh itself
        // fetched the login info.
        server.log.clear();
        refresh.autoRefresh();
        assertTrue(served("GET /svc-api/uac-v2/nature/user/getLoginInfo"));
        // Edits start only after the refresh has settled back to the None state.
        assertTrue(d.until(() -> refresh.getState() == RefreshState.None, 5));
        d.tap("昵称");
        assertOn(UserDataEditActivity.class);
        d.type("edInput", "老张");
        d.tap("完成");
        assertOn(UserPersonalDataActivity.class);
        // The nickname is checked on the server's user object, which the save request updates.
        assertTrue(d.until(() -> "老张".equals(user.getString("nickName")), 10));
        assertShows("老张");

        // Tapping the avatar shows a notice, then a permission prompt granted through
        // Outside.allow, and only then the picture selector.
        d.tap("ivHeader");
        d.tap("我知道了");
        Outside.allow(d);
        assertOn(PictureSelectorActivity.class);
        // A 16 by 16 JPEG is written to a temp file and picked; the server must store exactly
        // these bytes under /static/avatar/, which is checked by downloading the file from the
        // server's URL and comparing byte arrays.
        File picked = File.createTempFile("h5-avatar", ".jpg");
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", picked);
        Outside.pick(d, picked.getPath());
        assertOn(UserPersonalDataActivity.class);
        assertTrue(toasted("修改成功"));
        String avatar = user.getString("avatar");
        assertTrue(avatar, avatar.startsWith("/static/avatar/"));
        try (InputStream in = new URL(server.url() + avatar).openStream()) {
            assertArrayEquals(Files.readAllBytes(picked.toPath()), readAll(in));
        }
        d.back();
        assertOn(MainActivity.class);
        assertShows("老张");
        // Locally the avatar is kept as a full URL: the server base followed by the relative path
        // the server returned.
        assertTrue(d.until(() -> UserInfoManager.getHeadAvatar(d.app).equals(server.url() + avatar), 10));
    }

    /**
     * Copies the stream into a byte array, 4096 bytes per read, until read reports no more bytes;
     * closing the stream is left to the caller.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    @Test
    public void contactUsListsTheSitePhonesAndDials() {
        openMine("13800000001");
        d.tap("联系我们");
        assertOn(ContactUsActivity.class);
        assertShows("职工服务热线");
        assertShows("027-85550101");
        // Phones of other sites must not be listed; only entries for the user's own site show.
        assertTrue(d.find("武汉市总工会服务热线") == null);
        d.tap("拨打电话");
        // Confirming the dialog starts the dialer outside the app, so the captured intent is
        // checked for ACTION_DIAL and its tel: URI.
        Intent dial = tapLeavingApp("确定");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12351", dial.getDataString());
    }

    @Test
    public void dailySignInCountsTheDaysTicksTheCellsAndPaysTheCoins() {
        JSONObject user = startSignedIn("13800000001");
        // Sign-ins on the two previous days are seeded, so the screen must show a two-day streak
        // with two ticked cells before today's sign-in.
        user.put("signDays", new JSONArray().fluentAdd(LocalDate.now().minusDays(2).toString()).fluentAdd(LocalDate.now().minusDays(1).toString()));
        d.tap("我的");
        assertTrue(d.describe(), d.until(() -> "1200".equals(text("tvScore")), 10));
        d.tap("ivSign");
        assertOn(SignInActivity.class);
        assertTrue(d.until(() -> "2".equals(text("tvSignDay")), 10));
        assertEquals(2, shownCount(R.id.ivCoinGou));
        assertShows("+7");
        d.tap("立即签到");
        assertTrue(toasted("签到成功"));
        // After signing, the streak becomes 3, three cells are ticked, the button is disabled and
        // today's date is added to the server's signDays.
        assertTrue(d.until(() -> "3".equals(text("tvSignDay")), 10));
        assertEquals(3, shownCount(R.id.ivCoinGou));
        assertShows("已签到");
        assertFalse(d.find("tvSignIn").isEnabled());
        assertTrue(user.getJSONArray("signDays").contains(LocalDate.now().toString()));
        d.back();
        // Back on the tab the score must reach 1203, the starting 1200 plus 3 for this sign-in.
        assertTrue(d.describe(), d.until(() -> "1203".equals(text("tvScore")), 20));
    }

    @Test
    public void accountAndSecurityBindsAndUnbindsWeChatAndAlipay() {
        JSONObject user = openAccountAndSecurity();
        assertTrue(served("GET /svc-api/uac-v2/user/my/bind/info"));
        assertShows("138****0001");
        d.tap("tvWechatBind");
        // WeChat auth is completed outside the app with code 61, and the server binds the openid
        // wx-61, the code with a wx- prefix.
        Outside.wechatAuth(d, "61");
        assertOn(AccountAndSecurityActivity.class);
        assertTrue(toasted("绑定成功"));
        assertEquals("wx-61", user.getString("wechatOpenId"));
        // The Alipay auth task hands back this preset code on its next call, which leads to the
        // userId ali-61.
        OpenAuthTask.nextAuthCode = "61";
        d.tap("tvAlipayBind");
        assertTrue(d.until(() -> "ali-61".equals(user.getString("alipayUserId")), 10));
        assertTrue(d.until(() -> "解绑".equals(text("tvAlipayBind")), 10));

        // A second tap on the same WeChat control now unbinds it, leaving an empty openid, while
        // Alipay stays bound.
        d.tap("tvWechatBind");
        assertTrue(toasted("解绑成功"));
        assertEquals("", user.getString("wechatOpenId"));
        // Leaving and reopening the screen reloads the bind info, showing that both states were
        // kept on the server.
        d.back();
        d.tap("账号与安全");
        assertTrue(d.until(() -> "绑定".equals(text("tvWechatBind")) && "解绑".equals(text("tvAlipayBind")), 10));
    }

    @Test
    public void changePasswordChecksTheOldOneThenEndsTheSession() {
        JSONObject user = openAccountAndSecurity();
        String token = UserInfoManager.getLoginToken(d.app);
        d.tap("修改密码");
        assertOn(CheckPassWordActivity.class);
        // A wrong old password must be refused, and the stored password must stay unchanged.
        d.type("edInput", "wrong-old");
        d.type("edInputCheck", "NewPass2");
        d.tap("btnConfirm");
        assertTrue(toasted("原密码错误"));
        assertEquals("Passw0rd!", user.getString("password"));
        d.type("edInput", "Passw0rd!");
        d.tap("btnConfirm");
        assertTrue(toasted("密码修改成功，请重新登录"));
        assertEquals("NewPass2", user.getString("password"));
        // A successful change revokes the old login token on the server.
        assertFalse(server.store.tokens.containsKey(token));
    }

    @Test
    public void changePhoneChecksThePasswordThenTheNewNumbersSmsCode() {
        JSONObject user = openAccountAndSecurity();
        String token = UserInfoManager.getLoginToken(d.app);
        d.tap("更换手机号");
        assertOn(ChangeTelActivity.class);
        // A password without its final character is refused before the new-number screen opens.
        d.type("edInput", "Passw0rd");
        d.tap("下一步");
        assertTrue(toasted("登录密码错误"));
        d.type("edInput", "Passw0rd!");
        d.tap("下一步");
        assertOn(SetUpNewTelActivity.class);
        d.type("edInput", "13700000064");
        // Asking for a code requires the captcha first; the server then records an SMS code for
        // the new number, which the test reads back and types in.
        d.tap("获取验证码");
        solveCaptcha();
        assertTrue(d.until(() -> server.login.smsCodes.containsKey("13700000064"), 10));
        d.type("edCode", server.login.smsCodes.get("13700000064"));
        d.tap("确认修改");
        assertTrue(d.until(() -> "13700000064".equals(user.getString("phone")), 10));
        assertTrue(d.until(() -> !server.store.tokens.containsKey(token), 10));
        // signed out here too, back on the main screen
        assertTrue(d.until(() -> !UserInfoManager.getLoginState(d.app), 10));
        assertOn(MainActivity.class);
    }

    @Test
    public void closeAccountSendsAnSmsCodeThenRemovesTheAccount() {
        JSONObject user = openAccountAndSecurity();
        d.tap("注销账号");
        assertOn(DeleteUserActivity.class);
        d.tap("获取验证码");
        solveCaptcha();
        assertTrue(d.until(() -> server.login.smsCodes.containsKey("13800000001"), 10));
        d.type("etCode", server.login.smsCodes.get("13800000001"));
        d.tap("确认注销");
        // Closing takes two confirmations: the close button, then the dialog's confirm button.
        d.tap("确认");
        assertTrue(toasted("注销成功"));
        assertOn(MainActivity.class);
        // The user's entry must be gone from the server's users map, and the app must show the
        // guest state.
        assertFalse(server.store.users.containsKey(user.getString("userId")));
        assertFalse(UserInfoManager.getLoginState(d.app));
        assertShows("登录/注册");
    }

    @Test
    public void receivingAddressesAreListedAddedEditedAndSwipedAway() {
        startSignedIn("13800000001");
        // Keeps the first seeded address object; the server edits these objects in place, so its
        // fields show the effect of later edits, and its absence from the list shows the delete.
        JSONObject home = server.store.list("addresses").getJSONObject(0);
        ARouter.getInstance().build("/mine/address").navigation();
        assertOn(ReceivingAddressActivity.class);
        assertShows("[默认] 湖北省武汉市江岸区解放大道100号");
        assertShows("湖北省武汉市武昌区中北路8号");

        d.tap("新增地址");
        assertOn(ReceivingAddressAddActivity.class);
        d.type("edName", "王五");
        d.type("edPhone", "13900000072");
        // The region picker is driven column by column, city first and then district, and then
        // confirmed.
        d.tap("请选择省市区");
        pickRow("宜昌市");
        pickRow("西陵区");
        d.tap("确定");
        d.type("edAddress", "夷陵大道1号");
        // The switch makes the new address the default, which must clear the default flag on the
        // address that held it before.
        d.tap("ivSwitch");
        d.tap("保存");
        assertTrue(toasted("保存成功"));
        assertOn(ReceivingAddressActivity.class);
        assertShows("[默认] 湖北省宜昌市西陵区夷陵大道1号");
        assertEquals(0, home.getIntValue("isDefault"));

        // Tapping a row opens that address for editing, with its fields filled in.
        d.tap("湖北省武汉市江岸区解放大道100号");
        assertOn(ReceivingAddressAddActivity.class);
        assertShows("张三");
        d.type("edAddress", "解放大道200号");
        d.tap("保存");
        assertOn(ReceivingAddressActivity.class);
        assertShows("湖北省武汉市江岸区解放大道200号");
        assertEquals("解放大道200号", home.getString("detailAddress"));

        // Deleting is reached only through the row's swipe menu; afterwards two addresses remain,
        // the one added above and the second seeded one.
        swipeAndTapMenu("湖北省武汉市江岸区解放大道200号");
        assertTrue(toasted("删除成功"));
        assertTrue(d.until(() -> d.find("解放大道200号") == null, 10));
        assertFalse(server.store.list("addresses").contains(home));
        assertEquals(2, server.store.list("addresses").size());
    }

    @Test
    public void anOrderToBeMailedChoosesOneOfTheAddresses() {
        JSONObject user = openMine("13800000001");
        // The score area leads to the point mall, where an item is redeemed; its confirm screen
        // needs an address before exchanging.
        d.tap("llScoreShop");
        d.tap("积分商城");
        assertShows("定制保温杯");
        d.tap("定制保温杯");
        d.tap("立即兑换");
        assertOn(OrderConfirmActivity.class);
        d.tap("请选择收货地址 >");
        assertOn(ReceivingAddressSelectActivity.class);
        assertShows("湖北省武汉市武昌区中北路8号");
        d.tap("湖北省武汉市武昌区中北路8号");
        d.tap("tvConfirm");
        assertOn(OrderConfirmActivity.class);
        assertShows("湖北省武汉市武昌区中北路8号");
        // The chosen address id, 2, is also kept locally as the latest choice.
        assertEquals(2L, (long) UserInfoManager.getLatestChooseAddress(d.app));
        d.tap("确认兑换");
        assertTrue(toasted("兑换成功！"));
        // Keeps the last order in mallOrders that belongs to this user, which is the one just
        // placed.
        JSONObject order = null;
        for (Object o : server.store.list("mallOrders")) {
            if (user.getString("userId").equals(((JSONObject) o).getString("userId"))) order = (JSONObject) o;
        }
        assertEquals("湖北省武汉市武昌区中北路8号", order.getString("receiveAddress"));
    }

    /** Taps the row of the open picker that shows this text. */
    private void pickRow(String text) {
        // Finds the view showing the text, takes its parent as the picker column, and clicks the
        // item at that view's position with its adapter id, as a tap on the row would.
        View row = d.find(text);
        AdapterView<?> column = (AdapterView<?>) row.getParent();
        int position = column.getPositionForView(row);
        column.performItemClick(row, position, column.getItemIdAtPosition(position));
        d.pump();
    }

    /** A finger dragging the list row that shows the text to the left, then tapping the menu it opens. */
    private void swipeAndTapMenu(String rowText) {
        // Works in list coordinates, so the touch events are dispatched to the list itself and not
        // to the window.
        View text = d.find(rowText);
        SwipeRecyclerView list = (SwipeRecyclerView) d.find("recyclerView");
        int[] at = new int[2], listAt = new int[2];
        text.getLocationInWindow(at);
        list.getLocationInWindow(listAt);
        // y is the vertical centre of the row's text relative to the top of the list, x is 5 px in
        // from the right edge, and w is the list width.
        float y = at[1] - listAt[1] + text.getHeight() / 2f, x = list.getWidth() - 5, w = list.getWidth();
        long t = SystemClock.uptimeMillis();
        // The drag starts at x − w/4; for a 1000 px list, x is 995 and the finger goes down at
        // 745.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x - w / 4, y, 0));
        // Ten moves, 10 ms apart and w/20 each, travel w/2 to the left, so in the example the
        // finger goes 695, 645 … 245.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x - w / 4 - i * w / 20, y, 0));
        }
        // Lifts at x − 3w/4, which is 245 in the example, the same place as the last move.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x - w / 4 - w / 2, y, 0));
        // A separate tap 200 ms later at x, near the right edge, hits the menu the swipe has
        // revealed.
        list.dispatchTouchEvent(MotionEvent.obtain(t + 200, t + 200, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t + 200, t + 250, MotionEvent.ACTION_UP, x, y, 0));
        d.pump();
    }

    @Test
    public void theMineModuleScreensOnTheirRoutesListAndPost() {
        startSignedIn("13800000001");
        // Each route opens a list screen that must show a seeded entry; the activity list also
        // opens one item as a web page.
        ARouter.getInstance().build("/mine/activity").navigation();
        assertOn(UserAtyActivity.class);
        assertShows("进行中");
        assertShows("已结束");
        d.tap("职工健步走");
        assertOn(WebLinkActivity.class);
        assertTrue(d.current().getIntent().getStringExtra("link").endsWith("/hbgh/#/activity/act1"));
        d.back();
        assertShows("121");
        d.back();

        ARouter.getInstance().build("/mine/msgBoard").navigation();
        assertOn(MessageBoardActivity.class);
        assertShows("希望职工书屋周末也能开放");
        d.tap("ivAddTips");
        assertOn(SubmitQuestionActivity.class);
        d.tap("意见建议");
        d.type("editAsk", "建议食堂增加夜班餐");
        d.tap("提交");
        assertOn(MessageBoardActivity.class);
        assertShows("建议食堂增加夜班餐");
        // The new post is expected at index 0 of the seeded questions list, filed under the
        // message_board column for this user.
        JSONObject posted = server.store.seed.getJSONObject("iask").getJSONArray("questions").getJSONObject(0);
        assertEquals("message_board", posted.getString("column"));
        assertEquals("u10001", posted.getString("userCode"));
        d.back();

        // Pairs a route with a seeded text its screen must list; each screen is opened, checked
        // and closed in turn.
        Object[][] lists = {{"/mine/chairmanMail", "建议为一线职工增加夏季防暑降温物资"}, {"/mine/userNote", "数控车床对刀"},
                {"/mine/consultation", "晚上经常失眠"}, {"/hb_mine/ask", "上班路上受伤"}};
        for (Object[] l : lists) {
            ARouter.getInstance().build((String) l[0]).navigation();
            assertShows((String) l[1]);
            d.back();
        }
    }

    @Test
    public void theMineModuleCollectionOpensTheTappedNewsAndActivity() {
        startSignedIn("13800000001");
        // Started by its fully qualified name because the hbgh module's UserCollectionActivity,
        // with the same simple name, is imported above.
        d.start(new Intent(d.app, com.caldanor.labor.mine.activity.UserCollectionActivity.class));
        d.tap("资讯");
        d.tap("职工疗休养政策解读");
        assertOn(WebLinkActivity.class);
        assertTrue(d.current().getIntent().getStringExtra("link").endsWith("/hbgh/#/news/n3"));
        d.back();
        assertTrue(d.describe(), d.until(() -> d.texts().contains("31"), 5));
        d.tap("活动");
        d.tap("劳模工匠进企业");
        assertOn(WebLinkActivity.class);
        assertTrue(d.current().getIntent().getStringExtra("link").endsWith("/hbgh/#/activity/act2"));
        d.back();
        assertTrue(d.describe(), d.until(() -> d.texts().contains("37"), 5));
    }

    @Test
    public void theSecondMenuShowsTheEntriesOfItsModule() {
        // A second menu module, sequence 14, with one app entry, is added before sign-in, so the
        // Mine tab must build this menu from the server's data.
        server.store.list("modules").add(new JSONObject().fluentPut("moduleCode", "menu_2").fluentPut("moduleName", "常用").fluentPut("seqNo", 14));
        server.store.seed.getJSONObject("appModules").put("menu_2", new JSONArray().fluentAdd(new JSONObject()
                .fluentPut("appCode", "my_activity").fluentPut("appName", "我的活动").fluentPut("type", "1").fluentPut("scope", 2)));
        openMine("13800000001");
        assertShows("我的活动");
    }

    @Test
    public void aUserWithoutNicknameOrMembershipShowsTheMaskedPhone() {
        // The second user's nickname is cleared so the tab falls back to the masked phone; a
        // membership prompt shows first and is dismissed with the later button.
        server.store.userByPhone("13800000002").put("nickName", "");
        openMine("13800000002");
        assertShows("申请成为工会会员,可享受更多权益!");
        d.tap("稍后再说");
        assertShows("138****0002");
        assertShows("未认证");
        assertTrue(d.find("tvOrganName") == null);
    }

    @Test
    public void aSecondSignInTheSameDayIsRefused() {
        JSONObject user = openMine("13800000001");
        d.tap("ivSign");
        assertOn(SignInActivity.class);
        assertShows("立即签到");
        // signed in on another phone meanwhile
        user.put("signDays", new JSONArray().fluentAdd(LocalDate.now().toString()));
        // Counts the ledger entries before the tap, because a refused sign-in must add none.
        int ledger = server.store.list("scoreLedger").size();
        d.tap("立即签到");
        assertTrue(toasted("今天已经签到过了"));
        assertEquals(ledger, server.store.list("scoreLedger").size());
    }

    @Test
    public void closingTheAccountIsOfferedOnlyWhenTheGlobalConfigAllowsIt() throws IOException {
        // Turns off the account_close global setting: the close entry must then be hidden, and a
        // direct POST to the close endpoint with the user's token must return the refusal while
        // the user stays stored.
        for (Object o : server.store.list("globalConf")) {
            if ("account_close".equals(((JSONObject) o).getString("confKey"))) ((JSONObject) o).put("confValue", "false");
        }
        openAccountAndSecurity();
        assertShows("修改密码");
        assertTrue(d.find("注销账号") == null);
        HttpURLConnection close = (HttpURLConnection) new URL(server.url() + "/svc-api/uac-v2/user/account/close").openConnection();
        close.setRequestMethod("POST");
        close.setRequestProperty("X-LABOR-TOKEN", UserInfoManager.getLoginToken(d.app));
        assertTrue(new String(readAll(close.getInputStream()), StandardCharsets.UTF_8).contains("暂不支持注销账号"));
        assertTrue(server.store.users.containsKey("u10001"));
    }

    @Test
    public void aRegisteredNumberOrAWrongSmsCodeDoesNotChangeThePhone() {
        JSONObject user = openAccountAndSecurity();
        d.tap("更换手机号");
        d.type("edInput", "Passw0rd!");
        d.tap("下一步");
        assertOn(SetUpNewTelActivity.class);
        d.type("edInput", "13800000002");
        d.tap("获取验证码");
        solveCaptcha();
        // A number that is already registered is refused before any code is sent.
        assertTrue(toasted("该手机号已注册"));
        d.type("edInput", "13700000066");
        d.tap("获取验证码");
        solveCaptcha();
        assertTrue(d.until(() -> server.login.smsCodes.containsKey("13700000066"), 10));
        // Types a code that differs from the issued one: 111111 if the server issued 000000, and
        // 000000 otherwise.
        d.type("edCode", server.login.smsCodes.get("13700000066").equals("000000") ? "111111" : "000000");
        d.tap("确认修改");
        assertTrue(toasted("验证码错误或已失效"));
        assertEquals("13800000001", user.getString("phone"));
    }

    @Test
    public void aGuestWithdrawingConsentGoesToBrowseMode() {
        startToMain();
        d.tap("我的");
        d.tap("设置");
        // A guest's settings screen has no account section.
        assertTrue(d.find("账号与安全") == null);
        d.tap("隐私政策");
        d.tap("撤回同意");
        d.tap("确认撤销");
        assertOn(BrowseActivity.class);
        assertShows("当前为浏览模式，仅可浏览资讯");
        assertFalse(AppSettingManager.isAgreePrivacyPolicy(d.app));
    }

    @Test
    public void theAddressFormChecksItsFieldsBeforeSaving() {
        startSignedIn("13800000001");
        ARouter.getInstance().build("/mine/addressAdd").navigation();
        assertOn(ReceivingAddressAddActivity.class);
        // Each save tap fails on the next missing or invalid field, in order: name, then a 7-digit
        // phone, then the detail address; no save request reaches the server, and the list keeps
        // its two seeded addresses.
        d.tap("保存");
        assertTrue(toasted("请填写收货人姓名"));
        d.type("edName", "王五");
        d.type("edPhone", "1390000");
        d.tap("保存");
        assertTrue(toasted("请填写正确的手机号码"));
        d.type("edPhone", "13900000072");
        d.tap("保存");
        assertTrue(toasted("请填写详细地址街道、楼牌号等"));
        assertFalse(served("POST /svc-api/ticket-service/api/app/address/save"));
        assertEquals(2, server.store.list("addresses").size());
    }

    @Test
    public void anAddressChosenForARecordIsSavedOnTheServer() {
        JSONObject user = startSignedIn("13800000001");
        // With a code extra, the selection is saved against that record on the server, here
        // mapping record 5501 to address id 2, rather than being returned to an order.
        ARouter.getInstance().build("/mine/addressSelect").withLong("code", 5501L).navigation();
        assertOn(ReceivingAddressSelectActivity.class);
        assertShows("湖北省武汉市武昌区中北路8号");
        d.tap("湖北省武汉市武昌区中北路8号");
        d.tap("tvConfirm");
        assertTrue(toasted("保存成功"));
        assertEquals(2L, user.getJSONObject("recordAddresses").getLongValue("5501"));
    }

    /** Taps a view whose click leaves the app (dialer, system settings) and returns that intent. */
    private Intent tapLeavingApp(String idOrText) {
        // Climbs from the found view to its first clickable ancestor, clicks it and idles the main
        // looper so the click's work completes, then returns the next activity intent Robolectric
        // recorded, or null if none was started.
        View v = d.find(idOrText);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(d.app).getNextStartedActivity();
    }

    /** How many views with this id show on screen (e.g. the ticked cells of a list). */
    private int shownCount(int id) {
        // Walks the whole view tree from the screen root and counts the matches.
        List<View> out = new ArrayList<>();
        collect(d.screen(), id, out);
        return out.size();
    }

    private static void collect(View v, int id, List<View> out) {
        // A view counts only if its id matches and isShown is true, so it and every ancestor are
        // visible and attached; children are still searched under a view that matched.
        if (v.getId() == id && v.isShown()) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    private String text(String id) {
        View v = d.find(id);
        // Gives null for a missing view or one that is not a TextView, so an equals check against
        // it fails and a wait keeps polling instead of throwing.
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }
}
