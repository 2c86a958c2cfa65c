// Stand-in server (see StandInServer): union membership. The area levels of the native-place
// picker (the province tree of the area pickers is LoginApi's, from the same seed "areas"), the
// profile dictionaries, the union search, real-name certification against the seeded member
// records, the member's own record, and the requests a member sends (join, transfer, employment
// group, retention/recovery/withdrawal, profile change): each is kept on the user as
// "unionRequests", answers its state in the status endpoints and can be withdrawn. The union
// office's decision is made outside the app: reject() stands for it.
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;

public class UnionApi {
    private static final String API = "/svc-api/labor-establish/api";
    /** The dictionary of each profile field that member/info/ext answers with its value. */
    private static final String[][] PROFILE = {{"householdRegistration", "CENSUS_REGISTER_TYPE"}, {"nation", "ETHNIC_GROUP"},
            {"education", "EDUCATIONAL_TYPE"}, {"politicalStatus", "POLITICAL_STAYUS"}, {"religiousBelief", "RELIGIOUS_BELIEF"},
            {"profession", "PROFESSION"}, {"post", "POST_TYPE"}, {"technicalLevel", "TECHNICAL_LEVEL"},
            {"professionalTitle", "PROFESSIONAL_TITLE"}, {"employmentStatus", "EMPLOYMENT_STATUS"},
            {"employmentForm", "EMPLOYMENT_FORM"}, {"honorType", "HONOR_TYPE"}};
    private final StandInServer s;

    UnionApi(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route("GET", API + "/common/cant", req -> {
            String code = req.get("superCode");
            JSONObject parent = "CN".equals(code) ? new JSONObject().fluentPut("next", s.store.list("areas")) : area(s.store.list("areas"), code);
            JSONArray out = new JSONArray();
            if (parent != null && parent.getJSONArray("next") != null) {
                for (Object o : parent.getJSONArray("next")) {
                    out.add(new JSONObject(true).fluentPut("cantCode", ((JSONObject) o).getString("code"))
                            .fluentPut("cantName", ((JSONObject) o).getString("name")));
                }
            }
            return ok(out);
        });
        s.route("GET", API + "/dict/list/{code}", req -> {
            JSONArray items = s.store.seed.getJSONObject("dicts").getJSONArray(req.vars.get("code"));
            return items == null ? fail("P10004", "字典不存在") : ok(items);
        });
        // the union search: name contains, district within the area code, union type; paged
        s.route("GET", "/svc-api/es-api/search/company", req -> {
            String name = req.get("name"), district = req.get("district"), type = req.get("unionType");
            String prefix = district == null || district.isEmpty() || "null".equals(district) ? "" : district.replaceAll("(00)+$", "");
            List<JSONObject> found = new ArrayList<>();
            for (Object o : s.store.list("unions")) {
                JSONObject u = (JSONObject) o;
                if ((name == null || name.isEmpty() || u.getString("name").contains(name)) && u.getString("district").startsWith(prefix)
                        && (type == null || type.isEmpty() || type.equals(u.getString("unionType")))) {
                    found.add(u);
                }
            }
            int size = req.getInt("limit", 10);
            JSONObject data = new JSONObject(true);
            data.put("content", Store.page(found, req.getInt("page", 1), size));
            data.put("totalElements", found.size());
            data.put("totalPages", Store.pages(found.size(), size));
            return ok(data);
        });

        // real-name certification: a seeded member record with this name and id number
        s.route("POST", API + "/member/authentication", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            JSONObject member = null;
            for (Object o : s.store.list("unionMembers")) {
                JSONObject m = (JSONObject) o;
                if (m.getString("name").equals(req.get("name")) && m.getString("idNo").equalsIgnoreCase(String.valueOf(req.get("idcard")))) {
                    member = m;
                }
            }
            if (member == null) return fail("P10007", "未查询到您的会员信息");
            for (JSONObject other : s.store.users.values()) {
                if (other != user && member.getString("memberId").equals(other.getString("memberId"))) {
                    return fail("C00018", "该会员信息已被其他账号认证");
                }
            }
            JSONObject union = union(member.getString("laborId"));
            user.put("certlevel", "1");
            user.put("memberId", member.getString("memberId"));
            user.put("memberCard", member.getString("memberCard"));
            user.put("memberState", member.getString("state"));
            user.put("laborId", union.getString("organ_id"));
            user.put("laborName", union.getString("name"));
            user.put("joinDate", member.getString("joinDate"));
            user.put("idNo", member.getString("idNo"));
            return ok(null);
        });
        s.route("GET", API + "/member/myInfo", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            JSONObject member = member(user);
            if (member == null) return fail("P10007", "您还不是工会会员");
            JSONObject union = union(user.getString("laborId"));
            String id = member.getString("idNo");
            JSONObject d = new JSONObject(true);
            d.put("memberId", member.getString("memberId"));
            d.put("laborId", union.getString("organ_id"));
            d.put("laborName", union.getString("name"));
            d.put("laborCode", union.getString("union_code"));
            d.put("laborType", union.getString("unionType"));
            d.put("districtCode", union.getString("district"));
            d.put("districtName", areaName(union.getString("district")));
            d.put("maskingIdNo", id.substring(0, 4) + "**********" + id.substring(14));
            d.put("memberCard", user.getString("memberCard"));
            d.put("state", user.getString("memberState"));
            d.put("joinDate", user.getString("joinDate"));
            d.put("fullName", member.getString("name"));
            d.put("employmentForm", member.getString("employmentForm"));
            d.put("sex", member.getString("sex"));
            d.put("birthday", member.getString("birthday"));
            d.put("idNoType", "1");
            d.put("companyName", union.getString("name"));
            d.put("phone", user.getString("phone"));
            return ok(d);
        });
        s.route("GET", API + "/member/info/ext", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            JSONObject member = member(user);
            if (member == null) return fail("P10007", "您还不是工会会员");
            JSONObject d = new JSONObject(true);
            for (String[] f : PROFILE) {
                d.put(f[0], member.getString(f[0]));
                d.put(f[0] + "Value", dictValue(f[1], member.getString(f[0])));
            }
            d.put("nativePlace", member.getString("nativePlace"));
            d.put("nativePlaceName", member.getString("nativePlaceName"));
            d.put("modelWorker", member.getString("modelWorker"));
            return ok(d);
        });

        // the requests: apply, status, withdraw
        s.route("POST", API + "/user/initiation/join", req -> apply(req, "initiation"));
        s.route("GET", API + "/user/initiation/status/userstatus", req -> status(req, "initiation"));
        // withdraws a pending join or transfer: the app sends this for both
        s.route("POST", API + "/user/initiation/updateBackFlag", req -> withdraw(req, "initiation", "transfer"));
        s.route("POST", API + "/user/transfer/tran", req -> apply(req, "transfer"));
        s.route("GET", API + "/user/transfer/status/userstatus", req -> status(req, "transfer"));
        s.route("POST", API + "/userEmployment/change/apply", req -> apply(req, "employment"));
        s.route("GET", API + "/userEmployment/change/status", req -> status(req, "employment"));
        s.route("POST", API + "/userEmployment/change/updateBack", req -> withdraw(req, "employment"));
        // changeType 1 retention, 2 recovery, 3 withdrawal from the union
        s.route("POST", API + "/user/change/apply", req -> apply(req, "change" + req.get("changeType")));
        s.route("GET", API + "/user/change/status/{type}", req -> status(req, "change" + req.vars.get("type")));
        s.route("POST", API + "/user/change/updateBack/{type}", req -> withdraw(req, "change" + req.vars.get("type")));
        s.route("POST", API + "/userInfo/change/apply", req -> apply(req, "userInfo"));
        s.route("GET", API + "/userInfo/change/status", req -> status(req, "userInfo"));
        s.route("POST", API + "/userInfo/change/updateBack", req -> withdraw(req, "userInfo"));
    }

    /** The union office refuses the user's pending request of this kind ("initiation", "transfer", ...). */
    public static void reject(JSONObject user, String kind, String reason) {
        JSONObject r = requests(user).getJSONObject(kind);
        r.put("code", "fail");
        r.put("message", reason);
        r.put("resultTime", now());
    }

    private Object apply(StandInServer.Req req, String kind) {
        JSONObject user = s.store.userOf(req);
        if (user == null) return Store.unauthorized();
        JSONObject pending = requests(user).getJSONObject(kind);
        if (pending != null && "handling".equals(pending.getString("code"))) return fail("P10002", "您已有正在审核中的申请");
        JSONObject member = member(user);
        String labor;
        switch (kind) {
            case "initiation":
            case "transfer":
                JSONObject union = union(req.get("applyLaborId"));
                if (union == null) return fail("P10003", "请选择要加入的工会");
                if ("initiation".equals(kind) && member != null && "1".equals(user.getString("memberState"))) {
                    return fail("P10005", "您已是工会会员，无需重复申请");
                }
                if ("transfer".equals(kind) && member == null) return fail("P10006", "您还不是工会会员");
                if ("transfer".equals(kind) && union.getString("organ_id").equals(user.getString("laborId"))) {
                    return fail("P10008", "您已是该工会会员，请选择其他工会");
                }
                labor = union.getString("name");
                break;
            case "change2":
                if (member == null || !"3".equals(user.getString("memberState"))) return fail("P10009", "您的会籍未处于保留状态");
                labor = user.getString("laborName");
                break;
            case "change1":
            case "change3":
            case "employment":
            case "userInfo":
                if (member == null) return fail("P10006", "您还不是工会会员");
                if (kind.startsWith("change") || kind.equals("userInfo")) {
                    if (req.get("changeMessage") == null || req.get("changeMessage").isEmpty()) return fail("P10001", "请填写申请原因");
                }
                labor = user.getString("laborName");
                break;
            default:
                return fail("P10001", "不支持的申请类型");
        }
        JSONObject r = new JSONObject(true);
        r.put("code", "handling");
        r.put("message", "申请已提交，请等待工会审核");
        r.put("laborName", labor);
        r.put("createTime", now());
        r.put("form", new JSONObject(req.json));
        requests(user).put(kind, r);
        return ok(null);
    }

    private Object status(StandInServer.Req req, String kind) {
        JSONObject user = s.store.userOf(req);
        if (user == null) return Store.unauthorized();
        JSONObject r = requests(user).getJSONObject(kind);
        JSONObject d = new JSONObject(true);
        if (r == null) {
            d.put("code", "noData");
            d.put("message", "暂无申请");
            d.put("phone", user.getString("phone"));
            return ok(d);
        }
        d.put("code", r.getString("code"));
        d.put("message", r.getString("message"));
        d.put("requestMessage", new JSONObject(true).fluentPut("laborName", r.getString("laborName"))
                .fluentPut("createTime", r.getString("createTime")).fluentPut("resultTime", r.getString("resultTime")));
        return ok(d);
    }

    private Object withdraw(StandInServer.Req req, String... kinds) {
        JSONObject user = s.store.userOf(req);
        if (user == null) return Store.unauthorized();
        boolean done = false;
        for (String kind : kinds) {
            JSONObject r = requests(user).getJSONObject(kind);
            if (r != null && "handling".equals(r.getString("code"))) {
                r.put("code", "back");
                r.put("message", "您已撤回申请");
                r.put("resultTime", now());
                done = true;
            }
        }
        return done ? ok(null) : fail("P10010", "没有可撤回的申请");
    }

    private static JSONObject requests(JSONObject user) {
        JSONObject r = user.getJSONObject("unionRequests");
        if (r == null) user.put("unionRequests", r = new JSONObject(true));
        return r;
    }

    private JSONObject member(JSONObject user) {
        for (Object o : s.store.list("unionMembers")) {
            if (((JSONObject) o).getString("memberId").equals(user.getString("memberId"))) return (JSONObject) o;
        }
        return null;
    }

    private JSONObject union(String organId) {
        for (Object o : s.store.list("unions")) {
            if (((JSONObject) o).getString("organ_id").equals(organId)) return (JSONObject) o;
        }
        return null;
    }

    /** The area with this code anywhere in the tree. */
    private static JSONObject area(JSONArray areas, String code) {
        for (Object o : areas) {
            JSONObject a = (JSONObject) o;
            if (a.getString("code").equals(code)) return a;
            JSONObject found = a.getJSONArray("next") == null ? null : area(a.getJSONArray("next"), code);
            if (found != null) return found;
        }
        return null;
    }

    /** Province, city and county names of a county code joined, as the pickers show them. */
    private String areaName(String code) {
        StringBuilder name = new StringBuilder();
        for (String c : new String[]{code.substring(0, 2) + "0000", code.substring(0, 4) + "00", code}) {
            JSONObject a = area(s.store.list("areas"), c);
            if (a != null && name.indexOf(a.getString("name")) < 0) name.append(a.getString("name"));
        }
        return name.toString();
    }

    private String dictValue(String dict, String code) {
        for (Object o : s.store.seed.getJSONObject("dicts").getJSONArray(dict)) {
            if (((JSONObject) o).getString("itemCode").equals(code)) return ((JSONObject) o).getString("itemValue");
        }
        return "";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
