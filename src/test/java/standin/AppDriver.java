package standin;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.caldanor.labor.base.net.URL;
import com.caldanor.labor.common.constant.ApiServicePath;

import rxhttp.RxHttpPlugins;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the person and the phone around the app under Robolectric: starts the stand-in server, points
 * the app at it, launches the manifest's launcher, follows every activity the app starts (results
 * included), and taps, types, goes back, waits and reads the screen. It holds no app logic.
 */
public class AppDriver {

    private static StandInServer server;

    /** The stand-in server: started once, in-process, unless -Dstandin.url names a running one. */
    public static String serverUrl() throws IOException {
        String url = System.getProperty("standin.url");
        if (url != null) return url;
        if (server == null) server = StandInServer.start(Integer.getInteger("standin.port", 0));
        return server.url();
    }

    /** A new stand-in server with fresh seed state, so that one test's writes do not reach the next. */
    public static void restartServer() throws IOException {
        if (server != null) server.stop();
        server = null;
        serverUrl();
    }

    public static StandInServer server() throws IOException {
        serverUrl();
        return server;
    }

    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent startIntent;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Intent startIntent, int requestCode) {
            this.controller = controller;
            this.startIntent = startIntent;
            this.requestCode = requestCode;
        }
    }

    private final List<Entry> stack = new ArrayList<>();
    /** Every screen the app has opened, oldest first (a screen may open and close within one step). */
    public final List<Class<? extends Activity>> opened = new ArrayList<>();
    /** Where the phone is (lat, lon, when last reported), once a location is set; see Outside. */
    double[] position;
    public final Application app;

    public AppDriver() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // the phone's storage: mounted, with room for downloads
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        pointAppAt(serverUrl());
        loadRouteIndex(app);
    }

    /**
     * Does for ARouter what its register plugin does at build time on a device build: loads the route
     * index of arouter-api itself (ARouter cannot scan dex files on a JVM) and binds ARouter to this
     * test's Application (ARouter initialises once per JVM).
     */
    public static void loadRouteIndex(Application app) {
        try {
            Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            Field context = router.getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi");
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi");
            Method afterInit = router.getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Points every host the app was configured with at the stand-in server. */
    static void pointAppAt(String url) {
        String[] hosts = {URL.BASE_NEWS_URL, URL.BASE_URL, "http://10.110.120.101:188/", "https://portal.example"};
        for (Field f : ApiServicePath.Privacy.class.getFields()) {
            try {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == String.class) {
                    String v = (String) f.get(null);
                    for (String h : hosts) {
                        if (v != null && v.startsWith(h)) {
                            f.set(null, url + v.substring(h.length()).replaceFirst("^/+", "/"));
                            break;
                        }
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        URL.BASE_URL = url;
        URL.BASE_NEWS_URL = url;
    }

    /** Starts the launcher activity through the manifest's launcher intent. */
    public AppDriver launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent, -1);
        settle();
        return this;
    }

    /** Starts a screen the way a route or another app would. */
    public AppDriver start(Intent intent) {
        start(intent, -1);
        settle();
        return this;
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            int flags = intent.getFlags();
            if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) destroy(stack.remove(stack.size() - 1));
            } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                for (int i = stack.size() - 1; i >= 0; i--) {
                    if (stack.get(i).controller.get().getClass() == cls) {
                        while (stack.size() > i + 1) destroy(stack.remove(stack.size() - 1));
                        if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                            stack.get(i).controller.newIntent(intent).resume();
                            return;
                        }
                        destroy(stack.remove(i));
                        break;
                    }
                }
            }
            if (!stack.isEmpty()) top().controller.pause();
            opened.add(cls);
            stack.add(new Entry(Robolectric.buildActivity(cls, intent).setup(), intent, requestCode));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity for " + intent, e);
        }
    }

    private Entry top() {
        return stack.get(stack.size() - 1);
    }

    public Activity current() {
        return stack.isEmpty() ? null : top().controller.get();
    }

    /** Ends the test's app: destroys every activity still open, newest first (their subscribers go too). */
    public void close() {
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> c = stack.remove(stack.size() - 1).controller;
            for (Runnable step : new Runnable[]{c::pause, c::stop, c::destroy}) {
                try {
                    step.run();
                } catch (RuntimeException ignored) {
                    // already past that state
                }
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private void destroy(Entry e) {
        try {
            e.controller.pause().stop().destroy();
        } catch (RuntimeException ignored) {
            // already past that state
        }
    }

    /** Runs what is due on the main thread and follows started and finished activities. */
    public void pump() {
        Outside.keepReporting(this);
        for (int round = 0; round < 50; round++) {
            ShadowLooper.idleMainLooper();
            boolean changed = false;
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            if (!stack.isEmpty()) {
                ShadowActivity.IntentForResult next;
                while ((next = shadowOf(current()).getNextStartedActivityForResult()) != null) {
                    started.add(0, next);
                }
            }
            for (ShadowActivity.IntentForResult s : started) {
                if (s.intent.getComponent() == null || !s.intent.getComponent().getPackageName().equals(app.getPackageName())) {
                    System.out.println("[driver] outside the app: " + s.intent);
                    continue;
                }
                start(s.intent, s.requestCode);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Entry e = stack.get(i);
                if (e.controller.get().isFinishing()) {
                    stack.remove(i);
                    destroy(e);
                    ShadowActivity finished = shadowOf(e.controller.get());
                    if (i > 0 && i == stack.size() && e.requestCode >= 0) {
                        shadowOf(stack.get(i - 1).controller.get()).receiveResult(e.startIntent,
                                finished.getResultCode(), finished.getResultIntent());
                    }
                    if (i == stack.size() && !stack.isEmpty()) top().controller.resume();
                    changed = true;
                }
            }
            if (!changed) return;
        }
    }

    /** Lets N seconds pass, on the app's clock and for real, so that responses arrive. */
    public AppDriver waitSeconds(double seconds) {
        for (long t = 0; t < seconds * 1000; t += 50) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            pump();
        }
        return this;
    }

    /** Advances the app's clock in steps (waiting a little for real) until the condition holds. */
    public boolean until(java.util.function.BooleanSupplier condition, double seconds) {
        settle();
        for (long t = 0; t < seconds * 1000; t += 50) {
            if (condition.getAsBoolean()) return true;
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            settle();
        }
        return condition.getAsBoolean();
    }

    /**
     * Waits (for real, a few seconds at most) until the app's HTTP calls have come back and their
     * answers have run on the main thread, so that the app's clock only moves on between answers.
     */
    public void settle() {
        for (int quiet = 0, i = 0; quiet < 3 && i < 500; i++) {
            pump();
            boolean busy = RxHttpPlugins.IN_FLIGHT.get() > 0 || RxHttpPlugins.getOkHttpClient().dispatcher().runningCallsCount() > 0;
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(busy ? 10 : 3);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        pump();
    }

    public boolean untilShows(String text) {
        return until(() -> find(text) != null, 15);
    }

    public boolean untilOn(Class<? extends Activity> screen) {
        return until(() -> screen.isInstance(current()), 15);
    }

    // ---- what is on the screen ----

    /** The foreground window's root view: the newest dialog or popup that shows, else the activity. */
    public View screen() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) return popup.getContentView().getRootView();
        Dialog dialog = topDialog();
        if (dialog != null) return dialog.getWindow().getDecorView();
        return current().getWindow().getDecorView();
    }

    public Dialog topDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && onTop(dialogs.get(i))) return dialogs.get(i);
        }
        return null;
    }

    /** A dialog of an activity behind the current one stays hidden behind it, as on the phone. */
    private boolean onTop(Dialog dialog) {
        Context c = dialog.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return !(c instanceof Activity) || c == current();
    }

    /** A view by id name or by its visible text (whole text first, then a part of it). */
    public View find(String idOrText) {
        View root = screen();
        int id = app.getResources().getIdentifier(idOrText, "id", app.getPackageName());
        if (id != 0) {
            View v = findShown(root, id);
            if (v != null) return v;
        }
        View v = findText(root, idOrText, true);
        return v != null ? v : findText(root, idOrText, false);
    }

    private static View findShown(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findShown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View findText(View v, String text, boolean whole) {
        if (v instanceof TextView && v.isShown()) {
            String t = ((TextView) v).getText().toString();
            if (whole ? t.trim().equals(text) : t.contains(text)) return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text, whole);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view, once it shows (a screen may still be loading: up to a few seconds of the app's time). */
    private View await(String idOrText) {
        until(() -> find(idOrText) != null, 5);
        return find(idOrText);
    }

    public AppDriver tap(String idOrText) {
        View v = await(idOrText);
        if (v == null) throw new IllegalStateException("nothing to tap: " + idOrText + "\n" + describe());
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
        return this;
    }

    public AppDriver type(String idOrText, String text) {
        View v = await(idOrText);
        if (!(v instanceof EditText)) throw new IllegalStateException("no input " + idOrText + "\n" + describe());
        v.requestFocus();
        ((EditText) v).setText(text);
        settle();
        return this;
    }

    /** The back key, as the phone delivers it to the foreground window. */
    public AppDriver back() {
        Dialog dialog = topDialog();
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
            if (dialog != null) {
                dialog.dispatchKeyEvent(key);
            } else {
                current().dispatchKeyEvent(key);
            }
        }
        settle();
        return this;
    }

    /** The visible texts of the foreground window, in layout order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(screen(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString().trim();
            if (!t.isEmpty()) out.add(t);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    public boolean shows(String text) {
        for (String t : texts()) {
            if (t.contains(text)) return true;
        }
        return false;
    }

    public String describe() {
        Dialog dialog = topDialog();
        return "[" + (current() == null ? "-" : current().getClass().getSimpleName())
                + (dialog != null ? " / " + dialog.getClass().getSimpleName() : "") + "] " + texts();
    }

    /** Saves the foreground window as a PNG (needs NATIVE graphics for real pixels). */
    public void screenshot(String file) throws IOException {
        View root = screen();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
