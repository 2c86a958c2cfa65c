/*
 * Covers the sign-in paths (SMS code, WeChat binding, Alipay, password with a slider captcha,
 * expired password, registration started from a web page and web login by QR code), plus logout
 * and 401 handling. Each is checked against the server's token table and user records. The helpers
 * build on each other: smsCode calls solveCaptcha, which calls waitForPuzzle. A send tap is
 * therefore always followed by a solved captcha before the code is read from the server's SMS
 * record. Tests that change a seeded user restore those fields in finally.
 */
package com.caldanor.labor.login;

import android.Manifest;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.auth.OpenAuthTask;
import com.caldanor.labor.base.storage.manager.AppSettingManager;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.hbgh.JsInterface;
import com.caldanor.labor.hbgh.activity.BindWechatActivity;
import com.caldanor.labor.hbgh.activity.LoginPerformActivity;
import com.caldanor.labor.hbgh.activity.MainActivity;
import com.caldanor.labor.hbgh.activity.SettingActivity;
import com.caldanor.labor.hbgh.activity.WebLinkActivity;
import com.caldanor.labor.login.activity.ForgotPasswordActivity;
import com.caldanor.labor.login.activity.LoginActivity;
import com.caldanor.labor.login.activity.QrCodeLoginActivity;
import com.caldanor.labor.login.activity.RegisterActivity;
import com.caldanor.labor.login.activity.RegisterInfoActivity;
import com.caldanor.labor.login.activity.VerificationCodeActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import standin.AppTest;
import standin.Outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login, registration and account sign-in, against the stand-in server. */
public class LoginJobsTest extends AppTest {

    /** A later start, signed out (consent was given before): the main screen with its notice closed. */
    private void startSignedOut() {
        AppSettingManager.setAgreePrivacyPolicy(d.app, true);
        d.launch();
        assertOn(MainActivity.class);
        // The notice is tapped closed only if untilShows reports it, so the helper works whether
        // or not it appears.
        if (d.untilShows("关闭")) d.tap("关闭");
    }

    /** Mine tab → 登录/注册: the hbgh login chooser, with the agreement ticked. */
    private void openLoginFromMine() {
        startSignedOut();
        d.tap("我的");
        d.tap("登录/注册");
        assertOn(com.caldanor.labor.hbgh.activity.LoginActivity.class);
        // Each test that uses this helper ticks the agreement here before tapping any login
        // method.
        d.tap("cbAgree");
    }

    /** Waits until the slider captcha's puzzle has loaded and its slider moves. */
    private void waitForPuzzle() {
        assertTrue(served("POST /uac-v2/motion/captcha/load"));
        // The drag view's second child is the slider, enabled once the puzzle has loaded. The log
        // is then cleared so later served checks see only requests made after the drag.
        assertTrue(d.describe(), d.until(() -> d.find("dragView") != null && ((ViewGroup) d.find("dragView")).getChildAt(1).isEnabled(), 10));
        server.log.clear();
    }

    /** The slider captcha: drags the piece where the server put it. */
    private void solveCaptcha() {
        waitForPuzzle();
        // pieceX is where the server placed the piece, so sliding there is what the check accepts.
        Outside.slide(d, server.login.pieceX());
        assertTrue(served("POST /uac-v2/motion/captcha/check"));
    }

    /** Taps the send button, passes the captcha and returns the code the SMS gateway sent to the phone. */
    private String smsCode(String sendButton, String phone) {
        // Removing any earlier code makes the wait below wait for this send's code rather than an
        // old one.
        server.login.smsCodes.remove(phone);
        d.tap(sendButton);
        solveCaptcha();
        assertTrue(d.describe(), d.until(() -> server.login.smsCodes.containsKey(phone), 10));
        // The captcha dialog must be gone before the caller types the code.
        assertTrue(d.until(() -> d.topDialog() == null, 5));
        return server.login.smsCodes.get(phone);
    }

    private boolean toasted(String text) {
        // ShadowToast keeps only the latest toast, so this polls until that toast has the text.
        return d.until(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10);
    }

    private void assertSignedInAs(JSONObject user) {
        assertTrue(d.until(() -> UserInfoManager.getLoginState(d.app), 10));
        // The stored token must map to this user's id in the server's token table, so a local
        // login flag alone does not pass.
        assertEquals(user.getString("userId"), server.store.tokens.get(UserInfoManager.getLoginToken(d.app)));
        assertEquals("X-LABOR-TOKEN", UserInfoManager.getLoginTokenName(d.app));
    }

    @Test
    public void phoneAndSmsCodeLoginShowsTheUserOnMine() {
        openLoginFromMine();
        d.tap("手机号登录");
        assertOn(LoginPerformActivity.class);
        d.type("edUsername", "13800000001");
        String code = smsCode("获取验证码", "13800000001");
        // Login sends to /4, the reset flow below to /2 and registration to /1.
        assertTrue(served("POST /uac-v2/sms/captcha/send/4"));

        // Chooses a code that surely differs from the real one: if the real code is 000000, 111111
        // is typed instead.
        d.type("edCaptcha", code.equals("000000") ? "111111" : "000000");
        d.tap("btnLogin");
        assertTrue(toasted("验证码错误或已失效"));

        d.type("edCaptcha", code);
        d.tap("btnLogin");
        assertOn(MainActivity.class);
        assertSignedInAs(server.store.userByPhone("13800000001"));
        assertShows("张工");
        assertTrue(d.find("登录/注册") == null);
        // A successful login removes the used code from the server's record, so it cannot be used
        // twice.
        assertFalse(server.login.smsCodes.containsKey("13800000001"));
    }

    @Test
    public void weChatLoginOfAnUnknownAccountBindsAPhoneThenSignsIn() {
        JSONObject li = server.store.userByPhone("13800000002");
        try {
            openLoginFromMine();
            d.tap("微信登录");
            // No user carries the open id for this auth code, so the app shows the bind screen and
            // nobody is signed in yet.
            Outside.wechatAuth(d, "wx-77");
            assertOn(BindWechatActivity.class);
            assertShows("微信绑定登录");
            assertFalse(UserInfoManager.getLoginState(d.app));

            d.type("edUsername", "13800000002");
            d.type("edCaptcha", smsCode("获取验证码", "13800000002"));
            d.tap("微信绑定登录");
            assertOn(MainActivity.class);
            assertSignedInAs(li);
            assertTrue(served("POST /svc-api/uac-v2/wechat/v1/binding"));
            // The stored open id is the auth code with "wx-" in front: wx-77 becomes wx-wx-77.
            assertEquals("wx-wx-77", li.getString("wechatOpenId"));
        } finally {
            // Cleared in finally so the user is unbound again for the other tests.
            li.put("wechatOpenId", "");
        }
    }

    @Test
    public void alipayLoginOfABoundAccountSignsIn() {
        JSONObject zhang = server.store.userByPhone("13800000001");
        // By the same prefixing, auth code ali-88 matches alipayUserId ali-ali-88, so this account
        // counts as bound and login goes straight to main.
        zhang.put("alipayUserId", "ali-ali-88");
        OpenAuthTask.nextAuthCode = "ali-88";
        try {
            openLoginFromMine();
            d.tap("支付宝登录");
            assertOn(MainActivity.class);
            assertSignedInAs(zhang);
            assertShows("张工");
        } finally {
            zhang.put("alipayUserId", "");
        }
    }

    @Test
    public void accountAndPasswordLoginWithTheSliderCaptcha() {
        startSignedOut();
        // The account login screen is opened by its ARouter path instead of through the UI.
        ARouter.getInstance().build("/login/login").navigation();
        assertOn(LoginActivity.class);
        d.type("edUsername", "13800000001");
        d.type("edPassword", "wrong-pass");
        d.tap("cbAgree");
        d.tap("btnLogin");
        solveCaptcha();
        assertTrue(served("POST /uac-v2/j_spring_security_check"));
        // Waiting 2 lets any late navigation after the refused password happen before the
        // assertions that the screen and state did not change.
        d.waitSeconds(2);
        assertOn(LoginActivity.class);
        assertFalse(UserInfoManager.getLoginState(d.app));

        d.type("edPassword", "Passw0rd!");
        d.tap("btnLogin");
        solveCaptcha();
        assertOn(MainActivity.class);
        assertSignedInAs(server.store.userByPhone("13800000001"));
        assertTrue(d.until(() -> "张工".equals(UserInfoManager.getNickName(d.app)), 10));
    }

    @Test
    public void expiredPasswordIsResetThroughForgotPasswordThenSignedIn() {
        JSONObject li = server.store.userByPhone("13800000002");
        String before = li.getString("password");
        // A past expiry date makes the correct password lead to the expiry dialog instead of a
        // session.
        li.put("pwdNoExpiredDate", "2020-01-01");
        try {
            startSignedOut();
            ARouter.getInstance().build("/login/login").navigation();
            assertOn(LoginActivity.class);
            d.type("edUsername", "13800000002");
            d.type("edPassword", before);
            d.tap("cbAgree");
            d.tap("btnLogin");
            solveCaptcha();
            assertShows("您的密码已过期，请重新设置密码");
            d.tap("立即修改");
            assertOn(RegisterActivity.class);
            assertShows("忘记密码");
            // The phone typed at login must be carried into the reset form.
            assertEquals("13800000002", ((EditText) d.find("edPhone")).getText().toString());
            String code = smsCode("btnSendCode", "13800000002");
            assertTrue(served("POST /uac-v2/sms/captcha/send/2"));
            assertOn(VerificationCodeActivity.class);
            // Typing the full code is expected to move on to the new-password screen with no
            // button tap.
            d.type("inputCode", code);
            assertOn(ForgotPasswordActivity.class);
            d.type("edPassword", "N3wPass!");
            d.type("edPasswordCheck", "N3wPass!");
            d.tap("btnConfirm");
            assertOn(MainActivity.class);
            assertSignedInAs(li);
            assertEquals("N3wPass!", li.getString("password"));
            // A successful reset must also move the expiry date past today.
            assertTrue(LocalDate.parse(li.getString("pwdNoExpiredDate")).isAfter(LocalDate.now()));
        } finally {
            // The password and expiry date are reset so the account logs in normally in the other
            // tests.
            li.put("password", before);
            li.put("pwdNoExpiredDate", "2027-12-31");
        }
    }

    @Test
    public void registerFromTheWebPagesShowRegisterThenCompleteTheProfile() {
        startSignedOut();
        d.tap("ivTopicOne");
        assertOn(WebLinkActivity.class);
        WebView web = d.current().findViewById(com.caldanor.labor.hbgh.R.id.webView);
        ((JsInterface) shadowOf(web).getJavascriptInterface(JsInterface.NAME)).showInfoFromJs("showRegister@_@{\"inviteCode\":\"INV001\"}");
        d.pump();
        assertOn(RegisterActivity.class);
        assertShows("注册");
        d.type("edPhone", "13900000009");
        d.tap("cbAgree");
        String code = smsCode("btnSendCode", "13900000009");
        assertTrue(served("POST /uac-v2/sms/captcha/send/1"));
        assertOn(VerificationCodeActivity.class);
        d.type("inputCode", code);
        assertOn(RegisterInfoActivity.class);
        JSONObject created = server.store.userByPhone("13900000009");
        // After the code step the account already exists with an empty password, which the next
        // screen fills in.
        assertEquals("", created.getString("password"));
        assertTrue(served("GET /svc-api/uac-v2/nature/user/getLoginInfo"));
        // A condition that is never true just lets the app run for the limit of 1 before typing.
        d.until(() -> false, 1);

        d.type("edRegNickName", "新工友");
        d.type("edRegPassword", "abc123");
        d.type("edRegPasswordCheck", "abc123");
        d.tap("注册地区");
        d.tap("取消");
        // The first open shows the picker can be cancelled. The second accepts its default region,
        // shown as 湖北省武汉市江岸区 and stored as 420102.
        d.tap("注册地区");
        d.tap("确定");
        assertShows("湖北省武汉市江岸区");
        d.tap("btnConfirm");
        assertShows("是否进行会员认证");
        // Declining member verification still leaves the user signed in on main.
        d.tap("稍后再说");
        assertOn(MainActivity.class);
        assertTrue(UserInfoManager.getLoginState(d.app));
        assertEquals("新工友", created.getString("nickName"));
        assertEquals("abc123", created.getString("password"));
        assertEquals("420102", created.getString("regCode"));
    }

    @Test
    public void theCaptchaRefusesAWrongDragAndTheSmsGatewayAnUnknownPhone() {
        startSignedOut();
        ARouter.getInstance().build("/login/login").navigation();
        assertOn(LoginActivity.class);
        d.type("edUsername", "13911112222");
        d.tap("忘记密码");
        assertOn(RegisterActivity.class);
        d.tap("btnSendCode");
        waitForPuzzle();
        // Sliding 40 past the piece must fail the check: the puzzle is loaded again and no SMS
        // send is requested.
        Outside.slide(d, server.login.pieceX() + 40);
        assertTrue(served("POST /uac-v2/motion/captcha/load"));
        assertFalse(String.valueOf(server.log).contains("/sms/captcha/send"));

        solveCaptcha();
        // The correct drag reaches the SMS gateway, which refuses the unregistered phone and
        // stores no code.
        assertTrue(toasted("该手机号未注册"));
        assertFalse(server.login.smsCodes.containsKey("13911112222"));
        assertOn(RegisterActivity.class);
    }

    @Test
    public void webLoginByQrCodeIsConfirmed() {
        startSignedIn("13800000001");
        shadowOf(d.app).grantPermissions(Manifest.permission.CAMERA);
        // newQrCode registers a pending web login carrying the ip, system and browser that the
        // confirm screen shows.
        String qr = server.login.newQrCode("10.8.0.12", "Windows 10", "Chrome 126");
        scan("https://web.union.example/qrlogin?qrcode=" + qr);
        assertOn(QrCodeLoginActivity.class);
        assertShows("ip地址：10.8.0.12");
        assertShows("浏览器：Chrome 126");
        d.tap("确认登录");
        // Confirmation is asynchronous; the code's server record must turn confirmed and carry the
        // signed-in user's id.
        assertTrue(d.until(() -> "confirmed".equals(server.login.qrCodes.get(qr).getString("state")), 10));
        assertEquals("u10001", server.login.qrCodes.get(qr).getString("userId"));
        assertTrue(toasted("登录成功！"));
        assertOn(MainActivity.class);

        // the same code cannot log a PC in twice
        scan("https://web.union.example/qrlogin?qrcode=" + qr);
        // An already confirmed code is refused on a second scan.
        assertTrue(toasted("二维码已失效，请刷新后重新扫描"));
    }

    @Test
    public void logoutInSettingsEndsTheSession() {
        startSignedIn("13800000001");
        String token = UserInfoManager.getLoginToken(d.app);
        d.tap("我的");
        d.tap("rLOption");
        assertOn(SettingActivity.class);
        d.tap("退出登录");
        d.tap("确认");
        assertOn(MainActivity.class);
        assertTrue(served("GET /uac-v2/j_spring_security_logout"));
        assertFalse(UserInfoManager.getLoginState(d.app));
        // Logout also removes the token from the server's table.
        assertNull(server.store.tokens.get(token));
        assertShows("登录/注册");
    }

    @Test
    public void aRequestAnswered401WhileSignedInClearsTheUserAndOpensLogin() {
        startSignedIn("13800000001");
        d.tap("我的");
        assertShows("张工");
        // Clearing the server's tokens makes the next authenticated request answer 401 while the
        // app still counts itself signed in.
        server.store.tokens.clear();
        SmartRefreshLayout refresh = (SmartRefreshLayout) d.find("smartRefresh");
        // autoRefresh is retried until it starts a refresh. Its request gets 401, after which the
        // app must clear the user and open the login chooser.
        assertTrue(d.until(refresh::autoRefresh, 5));
        assertOn(com.caldanor.labor.hbgh.activity.LoginActivity.class);
        assertFalse(UserInfoManager.getLoginState(d.app));
        assertEquals("", UserInfoManager.getUserId(d.app));
    }
}
