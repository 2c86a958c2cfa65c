/*
 * Checks the network layer's rules through RxHttp against the app's test server: how ErrorInfo
 * turns exceptions into codes and messages, which headers RxHttpUtils.generateHeader builds from
 * the stored login, which error responses end the session and open LoginActivity without calling
 * OnError, and how the response parsers return the data field and store a new session. Each test
 * gets a new Application and its server from AppDriver, and logIn writes known login values so
 * later assertions can compare exact strings.
 */
package com.caldanor.labor.base.net;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.caldanor.labor.base.R;
import com.caldanor.labor.base.net.baseresponse.ErrorInfo;
import com.caldanor.labor.base.net.baseresponse.OnError;
import com.caldanor.labor.base.net.baseresponse.ResponseParserClass;
import com.caldanor.labor.base.net.baseresponse.ResponseParserString;
import com.caldanor.labor.base.storage.manager.AppSettingManager;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.google.gson.JsonSyntaxException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigInteger;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import rxhttp.RxHttp;
import standin.AppDriver;
import standin.server.StandInServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseNetRulesTest {

    private Application app;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().app;
        server = AppDriver.server();
    }

    /**
     * Under the JVM ARouter finds no dex to scan, so its own provider routes (the interceptor service
     * every navigation goes through) are registered here the way the arouter-register plugin does;
     * and ARouter, initialised once per JVM, is pointed at this test's Application.
     */
    private void logIn() {
        // These values are what the header test expects back as the session, the token header name
        // and value, and the MD5 of the user id.
        UserInfoManager.setUserId(app, "u1001");
        UserInfoManager.setLoginSession(app, "sess-1");
        UserInfoManager.setLoginTokenName(app, "X-Token");
        UserInfoManager.setLoginToken(app, "tok-1");
        UserInfoManager.setLoginState(app, true);
    }

    private List<ErrorInfo> get(String path) {
        List<ErrorInfo> errors = new ArrayList<>();
        // The request runs to completion on the calling thread; an empty list means onError was
        // never called, as on the logout path.
        RxHttp.get(path).asString().blockingSubscribe(s -> { }, (OnError) errors::add);
        return errors;
    }

    /**
     * Polls for a started activity: it idles the main looper so posted work runs, checks, then
     * sleeps 20 ms, returning null after the given number of tries.
     */
    private Intent nextStarted(int tries) throws InterruptedException {
        for (int i = 0; i < tries; i++) {
            ShadowLooper.idleMainLooper();
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) return intent;
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void errorInfoMapsThrowablesToMessages() {
        assertEquals(app.getString(R.string.network_error), new ErrorInfo(new UnknownHostException("h")).getErrorMsg());
        // With no active network the same UnknownHostException gives the no-network message
        // instead of the network-error one.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(app.getString(R.string.notify_no_network), new ErrorInfo(new UnknownHostException("h")).getErrorMsg());
        assertEquals(app.getString(R.string.time_out_please_try_again_later), new ErrorInfo(new SocketTimeoutException("t")).getErrorMsg());
        assertEquals(app.getString(R.string.esky_service_exception), new ErrorInfo(new ConnectException("refused")).getErrorMsg());
        assertEquals("数据解析失败,请稍后再试", new ErrorInfo(new JsonSyntaxException("bad")).getErrorMsg());
        ErrorInfo other = new ErrorInfo(new IllegalStateException("boom"));
        // Any other exception keeps its own message and gets an empty error code.
        assertEquals("boom", other.getErrorMsg());
        assertEquals("", other.getErrorCode());
    }

    @Test
    public void headersCarryTheStoredLogin() throws Exception {
        // Before login there is no clientId, session or member header, and x-app-geo is the empty
        // string.
        Map<String, String> out = RxHttpUtils.generateHeader(false, true);
        assertFalse(out.containsKey("clientId"));
        assertFalse(out.containsKey("session"));
        assertFalse(out.containsKey("X-LABOR-MEMBER"));
        assertEquals("", out.get("x-app-geo"));

        logIn();
        AppSettingManager.setAgreePrivacyPolicy(app, true);
        UserInfoManager.setParentLat(app, "36.6");
        UserInfoManager.setParentLon(app, "117.0");
        // The member header stays absent until a cert level is stored on the next line.
        assertFalse(RxHttpUtils.generateHeader(false, true).containsKey("X-LABOR-MEMBER"));
        UserInfoManager.setCertLevel(app, "1");
        Map<String, String> h = RxHttpUtils.generateHeader(false, true);
        assertEquals("sess-1", h.get("session"));
        assertEquals("tok-1", h.get("X-Token"));
        // The expected member header is the MD5 of the user id as 32 lowercase hex digits; %032x
        // keeps leading zeros.
        String md5 = String.format("%032x", new BigInteger(1,
                MessageDigest.getInstance("MD5").digest("u1001".getBytes(StandardCharsets.UTF_8))));
        assertEquals(md5, h.get("X-LABOR-MEMBER"));
        assertEquals("36.6,117.0", h.get("x-app-geo"));
        assertEquals("u1001", h.get("x-app-uuid"));
        assertEquals("application/json", h.get("Content-Type"));
        assertEquals(URL.BASE_URL, h.get("referer"));
        assertFalse(h.get("clientId").isEmpty());

        // With these arguments the content type is multipart form data and the member header is
        // left out.
        Map<String, String> form = RxHttpUtils.generateHeader(true, false);
        assertEquals("multipart/form-data;charset=UTF-8", form.get("Content-Type"));
        assertFalse(form.containsKey("X-LABOR-MEMBER"));
    }

    @Test
    public void expiredLoginLogsOutInsteadOfOnError() throws Exception {
        server.route("GET", "/t/401", r -> new StandInServer.Resp(401, "{\"msg\":\"expired\"}"));
        server.route("GET", "/t/403-4002", r -> new StandInServer.Resp(403, "{\"code\":\"4002\",\"msg\":\"expired\"}"));
        server.route("GET", "/t/403", r -> new StandInServer.Resp(403, "{\"code\":\"4001\",\"msg\":\"无权限\"}"));
        server.route("GET", "/t/500", r -> new StandInServer.Resp(500, "{\"status\":1,\"message\":\"服务繁忙\"}"));

        // A 401 and a 403 with code 4002 both count as an expired login: onError is not called,
        // the stored login is cleared, and LoginActivity is started. logIn runs each time because
        // the previous pass cleared it.
        for (String path : Arrays.asList("/t/401", "/t/403-4002")) {
            logIn();
            assertTrue(path, get(path).isEmpty());
            assertFalse(path, UserInfoManager.getLoginState(app));
            assertEquals(path, "", UserInfoManager.getLoginSession(app));
            assertEquals(path, "", UserInfoManager.getUserId(app));
            Intent started = nextStarted(100);
            assertNotNull(path, started);
            assertEquals(path, "com.caldanor.labor.hbgh.activity.LoginActivity", started.getComponent().getClassName());
        }

        List<ErrorInfo> loggedOut401 = get("/t/401");
        // Once already logged out, a 401 reaches onError with code "401" instead.
        assertEquals("401", loggedOut401.get(0).getErrorCode());

        logIn();
        // A 403 with another code and a 500 reach onError with the HTTP status as code and the msg
        // or message field as text, the login stays, and no activity is started.
        ErrorInfo forbidden = get("/t/403").get(0);
        assertEquals("403", forbidden.getErrorCode());
        assertEquals("无权限", forbidden.getErrorMsg());
        ErrorInfo failed = get("/t/500").get(0);
        assertEquals("500", failed.getErrorCode());
        assertEquals("服务繁忙", failed.getErrorMsg());
        assertTrue(UserInfoManager.getLoginState(app));
        assertNull(nextStarted(10));
    }

    @Test
    public void parsersUnwrapDataAndKeepTheSession() {
        server.route("GET", "/t/envelope", r -> {
            // The envelope carries the success code P00000, its data array, and a Session header
            // the parser must store.
            StandInServer.Resp resp = new StandInServer.Resp(200, "{\"code\":\"P00000\",\"msg\":\"success\",\"data\":[\"a\",\"b\"]}");
            resp.headers.put("Session", "sess-new");
            return resp;
        });
        // The parser is an anonymous subclass so its type argument is kept for parsing; it returns
        // only the data and stores the Session header as the login session.
        List<String> data = RxHttp.get("/t/envelope").asParser(new ResponseParserString<List<String>>() { }).blockingFirst();
        assertEquals(Arrays.asList("a", "b"), data);
        assertEquals("sess-new", UserInfoManager.getLoginSession(app));

        List<String> plain = RxHttp.get("/t/envelope").asParser(new ResponseParserClass<List<String>>() { }).blockingFirst();
        assertEquals(Arrays.asList("a", "b"), plain);
    }
}
