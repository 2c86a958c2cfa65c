package standin;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.caldanor.labor.base.storage.manager.AppSettingManager;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.common.qr.CaptureActivity;
import com.caldanor.labor.hbgh.activity.MainActivity;
import com.caldanor.labor.hbgh.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import standin.server.StandInServer;

import static org.junit.Assert.assertTrue;

/** Base of the job tests: each starts the app from its launcher against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected AppDriver d;
    protected StandInServer server;

    @Before
    public void startDriver() throws IOException {
        AppDriver.restartServer();
        d = new AppDriver();
        server = AppDriver.server();
        server.log.clear();
    }

    @After
    public void stopDriver() {
        d.close();
    }

    /** First start: consent in the privacy dialog, then the main screen with its notice closed. */
    protected void startToMain() {
        d.launch();
        assertTrue(d.untilOn(SplashActivity.class));
        assertTrue(d.untilShows("同意"));
        d.tap("同意");
        assertTrue(d.describe(), d.untilOn(MainActivity.class));
        if (d.untilShows("关闭")) d.tap("关闭");
    }

    /**
     * A user already signed in, as the login screens leave it: a server session for the seeded user
     * with this phone and the login fields the app stores (for tests whose job is not the login).
     */
    protected JSONObject signedIn(String phone) {
        JSONObject user = server.store.userByPhone(phone);
        String token = server.store.login(user);
        UserInfoManager.setLoginSession(d.app, token);
        UserInfoManager.setLoginTokenName(d.app, "X-LABOR-TOKEN");
        UserInfoManager.setLoginToken(d.app, token);
        UserInfoManager.setLoginState(d.app, true);
        UserInfoManager.setUserId(d.app, user.getString("userId"));
        UserInfoManager.setUserPhone(d.app, user.getString("phone"));
        UserInfoManager.setNickName(d.app, user.getString("nickName"));
        UserInfoManager.setUserName(d.app, user.getString("userName"));
        UserInfoManager.setCertLevel(d.app, user.getString("certlevel"));
        return user;
    }

    /** A later start: consent given earlier and the user signed in; ends on the main screen. */
    protected JSONObject startSignedIn(String phone) {
        AppSettingManager.setAgreePrivacyPolicy(d.app, true);
        JSONObject user = signedIn(phone);
        d.launch();
        assertOn(MainActivity.class);
        if (d.untilShows("关闭")) d.tap("关闭");
        return user;
    }

    /** Home → 扫一扫, the camera reading this text. */
    protected void scan(String text) {
        d.tap("flScan");
        assertOn(CaptureActivity.class);
        CaptureActivity.deliver(d.current(), text);
        d.pump();
    }

    protected void assertOn(Class<? extends Activity> screen) {
        assertTrue("expected " + screen.getSimpleName() + " but " + d.describe(), d.untilOn(screen));
    }

    protected void assertShows(String text) {
        assertTrue("expected \"" + text + "\" on " + d.describe(), d.untilShows(text));
    }

    /** True once the server has served a request whose "METHOD path" starts with the prefix. */
    protected boolean served(String prefix) {
        return d.until(() -> {
            synchronized (server.log) {
                for (String l : server.log) if (l.startsWith(prefix)) return true;
            }
            return false;
        }, 10);
    }
}
