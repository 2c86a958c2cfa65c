// Stand-in server (see StandInServer): the nearby service sites (seed "positions"). The onemap
// search filters them by category (pType, an appCode of nearby_mod), name (pName) and area
// (distinct: a province, city or district code), measures each from the request's curLat/curLng
// (haversine), lists the nearest first and pages; the detail endpoints answer per category
// (love station, staff service centre with its staff and rules, outdoor stage with its video).
// The area list the screens pick from is LoginApi's /svc-api/uac-v2/pub/cant/list/location.
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;

class PositionApi {
    private static final String[] FIELDS = {"pCode", "pName", "pType", "pAddress", "pPhone", "pAbstract", "lat", "lng", "businessTime"};
    private final StandInServer s;

    PositionApi(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route("GET", "/svc-api/labor-position/api/onemap/search", req -> {
            String type = given(req.get("pType")), name = given(req.get("pName")), area = given(req.get("distinct"));
            double[] from = given(req.get("curLat")) == null || given(req.get("curLng")) == null ? null
                    : new double[]{Double.parseDouble(req.get("curLat")), Double.parseDouble(req.get("curLng"))};
            List<JSONObject> all = new ArrayList<>();
            for (Object o : s.store.list("positions")) {
                JSONObject p = (JSONObject) o;
                if ((type == null || type.equals(p.getString("pType"))) && (name == null || p.getString("pName").contains(name))
                        && (area == null || p.getString("area").startsWith(area.replaceAll("(00)+$", "")))) {
                    JSONObject item = summary(p);
                    if (from != null) item.put("distance", distanceText(meters(from, p)));
                    all.add(item);
                }
            }
            if (from != null) all.sort(Comparator.comparingDouble(p -> meters(from, p)));
            int page = req.getInt("page", 1), size = req.getInt("pageSize", 12);
            JSONObject data = new JSONObject(true);
            data.put("list", new JSONArray(new ArrayList<>(Store.page(all, page, size))));
            data.put("pageNum", page);
            data.put("pageSize", size);
            data.put("total", all.size());
            return ok(data);
        });
        s.route("GET", "/svc-api/labor-position/api/loveStage/info/info/{pCode}", req -> {
            JSONObject p = site(req.vars.get("pCode"), "love_station");
            if (p == null) return fail("S40401", "驿站不存在");
            JSONObject data = new JSONObject(true);
            data.putAll(p.getJSONObject("detail"));
            data.put("name", p.get("pName"));
            data.put("photo", image(p));
            data.put("buildAddr", p.get("pAddress"));
            data.put("contactTel", p.get("pPhone"));
            data.put("businessTime", p.get("businessTime"));
            return ok(data);
        });
        s.route("GET", "/svc-api/labor-esc/api/esc/info/{pCode}", req -> {
            JSONObject p = site(req.vars.get("pCode"), "staff_service");
            if (p == null) return fail("S40401", "服务站不存在");
            JSONObject data = new JSONObject(true);
            data.put("name", p.get("pName"));
            data.put("photo", image(p));
            data.put("address", p.get("pAddress"));
            data.put("businessTime", p.get("businessTime"));
            data.put("officialsPhone", p.get("pPhone"));
            data.put("introduction", p.get("pAbstract"));
            JSONArray staff = new JSONArray();
            for (Object o : p.getJSONObject("detail").getJSONArray("staff")) {
                JSONObject one = new JSONObject(true);
                one.putAll((JSONObject) o);
                staff.add(one.fluentPut("photo", "/static/img/staff_" + one.getString("phone") + ".png"));
            }
            data.put("staffInfoAppVOList", staff);
            data.put("regulationInfoAppVOList", p.getJSONObject("detail").getJSONArray("rules"));
            return ok(data);
        });
        s.route("GET", "/svc-api/labor-stage/api/info/app/{pCode}", req -> {
            JSONObject p = site(req.vars.get("pCode"), "position_stage");
            if (p == null) return fail("S40401", "驿站不存在");
            JSONObject data = new JSONObject(true);
            data.put("name", p.get("pName"));
            data.put("photo", image(p));
            data.put("address", p.get("pAddress"));
            data.put("phone", p.get("pPhone"));
            data.put("serviceContent", p.get("pAbstract"));
            data.put("video", p.getJSONObject("detail").get("video"));
            return ok(data);
        });
    }

    /** A query value the app really set: it sends "" or the text "null" for one it has not. */
    private static String given(String v) {
        return v == null || v.isEmpty() || "null".equals(v) ? null : v;
    }

    private JSONObject site(String code, String type) {
        for (Object o : s.store.list("positions")) {
            JSONObject p = (JSONObject) o;
            if (p.getString("pCode").equals(code) && p.getString("pType").equals(type)) return p;
        }
        return null;
    }

    private JSONObject summary(JSONObject p) {
        JSONObject item = new JSONObject(true);
        for (String f : FIELDS) item.put(f, p.get(f));
        item.put("imageUrl", image(p));
        for (Object o : s.store.seed.getJSONObject("appModules").getJSONArray("nearby_mod")) {
            if (((JSONObject) o).getString("appCode").equals(p.getString("pType"))) item.put("pTypeName", ((JSONObject) o).get("appName"));
        }
        return item;
    }

    private static String image(JSONObject p) {
        return "/static/img/" + p.getString("pCode") + ".png";
    }

    /** Great-circle distance in metres from {lat, lng} to the site. */
    static double meters(double[] from, JSONObject p) {
        double lat1 = Math.toRadians(from[0]), lat2 = Math.toRadians(p.getDoubleValue("lat"));
        double dLat = lat2 - lat1, dLng = Math.toRadians(p.getDoubleValue("lng") - from[1]);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    static String distanceText(double m) {
        return m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000);
    }
}
