// Stand-in server (see StandInServer): what the app loads at start-up (global config, sites, module
// switches, the app-module data of a site, popup and boot image, device registration), the news
// lists, and the plain images and H5 pages the app shows.
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;

class StartApi {
    private static final String ASP = "/svc-api/asp-api/api";
    private final StandInServer s;
    /** Registered devices: pushId by series number. */
    final Map<String, String> devices = new ConcurrentHashMap<>();

    StartApi(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route("GET", ASP + "/globalConf/v1/{pf}/1/init", req -> signed(s.store.list("globalConf"), "conf"));
        s.route("GET", ASP + "/site/v1/{pf}/init", req -> {
            JSONObject data = new JSONObject(true);
            data.put("siteGroupList", s.store.list("siteGroups"));
            data.put("siteList", s.store.list("sites"));
            return signed(data, "site");
        });
        s.route("GET", ASP + "/module/v1/{pf}/{site}/init", req -> site(req.vars.get("site")) == null
                ? fail("S40401", "站点不存在") : signed(s.store.list("modules"), "module-" + req.vars.get("site")));
        s.route("GET", ASP + "/app/v1/{pf}/{site}/1/init", req -> {
            if (site(req.vars.get("site")) == null) return fail("S40401", "站点不存在");
            return signed(HomeApi.appModules(s, req, req.vars.get("site")), "app-" + req.vars.get("site"));
        });
        s.route("GET", ASP + "/popup/v1/{pf}/{site}/1/1/1/init", req -> ok(s.store.seed.getJSONObject("popup")));
        s.route("GET", ASP + "/boot/v1/{pf}/{site}/init", req -> {
            JSONObject o = ok(s.store.seed.getJSONObject("boot"));
            o.put("sign", "boot-1");
            return o;
        });
        s.route("POST", "/uac-v2/device/public/insert", req -> {
            String series = req.get("seriesNumber");
            if (series == null || series.isEmpty()) return fail("S40001", "缺少设备号");
            devices.put(series, req.get("pushId"));
            return ok(null);
        });
        // news of one category of a site: /svc-api/es-api/search/news/{category}?oId=&page=
        s.route("GET", "/svc-api/es-api/search/news/{category}", req -> newsPage(filterNews(req.vars.get("category"), null), req.getInt("page", 1), 10));
        s.route("GET", "/static/img/{name}", req -> image(req.vars.get("name")));
        s.route("GET", "/{pf}/", req -> html("工会", "<div id=\"page\"></div><script>document.getElementById('page').textContent = location.hash;</script>"));
    }

    JSONObject site(String code) {
        for (Object o : s.store.list("sites")) {
            if (((JSONObject) o).getString("code").equals(code)) return (JSONObject) o;
        }
        return null;
    }

    /** The envelope of the config endpoints: P00000, the data and a sign that names this version. */
    static JSONObject signed(Object data, String sign) {
        JSONObject o = ok(data);
        o.put("sign", sign + "-" + Integer.toHexString(String.valueOf(data).hashCode()));
        return o;
    }

    List<JSONObject> filterNews(String category, String keyword) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.store.list("news")) {
            JSONObject n = (JSONObject) o;
            if ((category == null || category.equals(n.getString("category")))
                    && (keyword == null || n.getString("title").contains(keyword))) {
                JSONObject item = new JSONObject(n);
                item.put("url", "/hbgh/#/news/" + n.getString("id"));
                out.add(item);
            }
        }
        return out;
    }

    static JSONObject newsPage(List<JSONObject> all, int page, int size) {
        JSONObject data = new JSONObject(true);
        data.put("currPage", page);
        data.put("totalPage", Store.pages(all.size(), size));
        data.put("total", all.size());
        data.put("list", new JSONArray(new ArrayList<>(Store.page(all, page, size))));
        return ok(data);
    }

    /** A plain placeholder picture: one solid colour per name. */
    static StandInServer.Resp image(String name) throws java.io.IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        StandInServer.Resp r = new StandInServer.Resp(200, out.toByteArray());
        r.contentType = "image/png";
        return r;
    }

    static StandInServer.Resp html(String title, String body) {
        StandInServer.Resp r = new StandInServer.Resp(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>");
        r.contentType = "text/html;charset=UTF-8";
        return r;
    }
}
