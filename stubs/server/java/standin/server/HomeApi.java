// Stand-in server (see StandInServer): the home tab's extras. The global news search, the scan
// recognizer (a check-in code of an activity is recorded and answered with the activity's page, a
// uni-app code and a web login code are answered as the app's own links, anything else as plain
// text), the user's "my apps" (at most 7; the app-module data of that user then lists them) and the
// uni mini programs (the update check against the published version, and the .wgt package).
// Check-ins and "my apps" are kept on the users of the Store. Seed keys: "siteAppModules" (a
// site's own lists in place of those of "appModules"), "checkInCodes", "uniApps".
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;

class HomeApi {
    private static final String APP = "/svc-api/asp-api/api/app/v1";
    private static final Pattern WEB_LOGIN = Pattern.compile("^https?://[^/]+/qrlogin\\?qrcode=(\\w+)$");
    private static final int MY_APPS_MAX = 7;
    private final StandInServer s;

    HomeApi(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route("GET", "/svc-api/es-api/search/news/global", req -> {
            String keyword = req.get("keyword");
            if (keyword == null || keyword.trim().isEmpty()) return fail("S40001", "请输入搜索内容");
            return StartApi.newsPage(new StartApi(s).filterNews(null, keyword.trim()), req.getInt("page", 1), req.getInt("limit", 10));
        });
        s.route("POST", "/svc-api/svc-rac/qrcode/recognize", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            return ok(recognize(user, req.get("qrCode") == null ? "" : req.get("qrCode")));
        });
        s.route("POST", APP + "/custom", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            String codes = req.get("appCodes") == null ? "" : req.get("appCodes").trim();
            if (codes.isEmpty()) return fail("S40001", "首页应用至少保留1个");
            String[] list = codes.split(",");
            if (list.length > MY_APPS_MAX) return fail("S40002", "首页应用最多添加" + MY_APPS_MAX + "个");
            for (String code : list) {
                if (app(s, code) == null) return fail("S40401", "应用不存在：" + code);
            }
            user.put("myApps", codes);
            return ok(null);
        });
        s.route("GET", APP + "/{pf}/{appCode}/{version}/update", req -> {
            JSONObject uni = uniApp(req.vars.get("appCode"));
            if (uni == null) return fail("S40401", "小程序不存在");
            int version = uni.getIntValue("versionSn");
            JSONObject data = new JSONObject(true);
            data.put("update", req.getInt("version", 0) < version);
            data.put("versionSn", version);
            data.put("packageLink", "/static/wgt/" + uni.getString("appCode") + "-" + version + ".wgt");
            return ok(data);
        });
        s.route("GET", "/static/wgt/{name}", req -> {
            for (Object o : s.store.list("uniApps")) {
                JSONObject uni = (JSONObject) o;
                if (req.vars.get("name").equals(uni.getString("appCode") + "-" + uni.getIntValue("versionSn") + ".wgt")) {
                    StandInServer.Resp r = new StandInServer.Resp(200, wgt(uni));
                    r.contentType = "application/octet-stream";
                    return r;
                }
            }
            return new StandInServer.Resp(404, fail("S40400", "no such package"));
        });
    }

    /** What a scanned text is: {type, content}; type 1 is a link for the app, type 2 plain text. */
    private JSONObject recognize(JSONObject user, String text) {
        JSONObject data = new JSONObject(true);
        data.put("type", 1);
        for (Object o : s.store.list("checkInCodes")) {
            JSONObject code = (JSONObject) o;
            if (code.getString("qrCode").equals(text)) {
                JSONObject checkIn = new JSONObject(true);
                checkIn.put("activityCode", code.getString("activityCode"));
                checkIn.put("time", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
                synchronized (user) {
                    if (user.getJSONArray("checkIns") == null) user.put("checkIns", new JSONArray());
                    user.getJSONArray("checkIns").add(checkIn);
                }
                data.put("content", code.getString("link"));
                return data;
            }
        }
        Matcher login = WEB_LOGIN.matcher(text);
        if (text.startsWith("uniapp://")) {
            data.put("content", text);
        } else if (login.matches()) {
            data.put("content", "nativeapp://appscan_login?qrcode=" + login.group(1) + "&qrcodeType=1");
        } else {
            data.put("type", 2);
            data.put("content", text);
        }
        return data;
    }

    private JSONObject uniApp(String appCode) {
        for (Object o : s.store.list("uniApps")) {
            if (((JSONObject) o).getString("appCode").equals(appCode)) return (JSONObject) o;
        }
        return null;
    }

    /** A .wgt package: a zip holding the mini program's manifest. */
    private static byte[] wgt(JSONObject uni) throws IOException {
        JSONObject manifest = new JSONObject(true);
        manifest.put("id", uni.getString("appId"));
        manifest.put("name", uni.getString("name"));
        manifest.put("version", uni.getIntValue("versionSn"));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write(manifest.toJSONString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    /**
     * The app-module data of a site as the app-module endpoint answers it: the seed's lists, the
     * site's own lists in their place, and for a user who saved "my apps" those apps as my_app_mod
     * and as the home grid (app_mod, followed by its "more" entry).
     */
    static JSONObject appModules(StandInServer s, StandInServer.Req req, String site) {
        JSONObject data = (JSONObject) s.store.seed.getJSONObject("appModules").clone();
        JSONObject own = s.store.seed.getJSONObject("siteAppModules");
        if (own != null && own.containsKey(site)) data.putAll(own.getJSONObject(site));
        JSONObject user = s.store.userOf(req);
        if (user != null && user.getString("myApps") != null) {
            JSONArray mine = new JSONArray();
            JSONArray home = new JSONArray();
            for (String code : user.getString("myApps").split(",")) {
                // copies: one object twice in an answer would be written as a fastjson "$ref"
                mine.add(app(s, code).clone());
                home.add(app(s, code).clone());
            }
            for (Object o : data.getJSONArray("app_mod")) {
                if ("more".equals(((JSONObject) o).getString("appCode"))) home.add(o);
            }
            data.put("my_app_mod", mine);
            data.put("app_mod", home);
        }
        return data;
    }

    /** An app of any module list, the sites' own lists included, by its code. */
    private static JSONObject app(StandInServer s, String code) {
        List<JSONObject> lists = new ArrayList<>();
        lists.add(s.store.seed.getJSONObject("appModules"));
        JSONObject own = s.store.seed.getJSONObject("siteAppModules");
        if (own != null) for (Object o : own.values()) lists.add((JSONObject) o);
        for (JSONObject modules : lists) {
            for (Object list : modules.values()) {
                for (Object o : (JSONArray) list) {
                    if (code.equals(((JSONObject) o).getString("appCode"))) return (JSONObject) o;
                }
            }
        }
        return null;
    }
}
