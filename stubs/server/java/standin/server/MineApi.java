// Stand-in server (see StandInServer): the Mine tab and its screens. Member info and the user's
// union, the contact list of a site, the daily sign-in (a day count; its coins go to the points
// ledger), nickname and avatar, WeChat/Alipay bind info and unbinding, password change, phone
// change (password check, then the SMS code of the new number), closing the account, receiving
// addresses and the activities the user joined. Seed keys: "contacts", "addresses",
// "activityJoins", "mineColumns"; the rest is kept on the users of the Store.
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;

class MineApi {
    private static final String UAC = "/svc-api/uac-v2";
    private static final String ADDRESS = "/svc-api/ticket-service/api/app/address";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final StandInServer s;
    /** Uploaded avatars by file name, served under /static/avatar/. */
    final Map<String, byte[]> avatars = new ConcurrentHashMap<>();
    /** The key a password check hands out for the phone change that follows, by userId. */
    final Map<String, String> phoneKeys = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 100;

    MineApi(StandInServer s) {
        this.s = s;
        // the mine module's message board and chairman mailbox are iask columns (QaApi serves them)
        JSONObject iask = s.store.seed.getJSONObject("iask");
        JSONObject mine = s.store.seed.getJSONObject("mineColumns");
        if (iask != null && mine != null) {
            iask.getJSONArray("columns").addAll(mine.getJSONArray("columns"));
            iask.getJSONArray("categories").addAll(mine.getJSONArray("categories"));
            iask.getJSONArray("questions").addAll(mine.getJSONArray("questions"));
        }
    }

    void register() {
        s.route("GET", UAC + "/user/member_info", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            JSONObject data = new JSONObject(true);
            data.put("userId", user.getString("userId"));
            data.put("corpId", blankToNull(user.getString("laborId")));
            data.put("corpName", blankToNull(user.getString("laborName")));
            data.put("memberCard", blankToNull(user.getString("memberCard")));
            data.put("state", blankToNull(user.getString("memberState")));
            data.put("name", blankToNull(user.getString("userName")));
            data.put("sex", blankToNull(user.getString("sex")));
            data.put("phone", user.getString("phone"));
            return ok(data);
        });
        // the site that a union (by its id) belongs to
        s.route("GET", "/svc-api/asp-api/api/site/v1/{pf}/laborunion/{laborId}", req -> {
            for (Object o : s.store.list("sites")) {
                JSONObject site = (JSONObject) o;
                if (site.getString("orgId").equals(req.vars.get("laborId"))) {
                    JSONObject data = new JSONObject(true);
                    data.put("orgCode", site.getString("code"));
                    data.put("name", site.getString("name"));
                    data.put("orgId", site.getString("orgId"));
                    return ok(data);
                }
            }
            return fail("S40401", "工会不存在");
        });
        s.route("GET", "/svc-api/asp-api/api/contact/v1/{pf}/{site}/init", req -> {
            JSONArray out = new JSONArray();
            for (Object o : s.store.list("contacts")) {
                if (((JSONObject) o).getString("site").equals(req.vars.get("site"))) out.add(o);
            }
            return ok(out);
        });

        s.route("GET", "/svc-api/user-act/api/sign/myInfo", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            JSONObject data = new JSONObject(true);
            data.put("count", streak(user));
            data.put("flag", signDays(user).contains(LocalDate.now().toString()) ? "1" : "0");
            return ok(data);
        });
        s.route("POST", "/svc-api/user-act/api/sign", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            synchronized (user) {
                JSONArray days = signDays(user);
                if (days.contains(LocalDate.now().toString())) return fail("U40001", "今天已经签到过了");
                days.add(LocalDate.now().toString());
                // the day's cell of the 7-day cycle gives as many coins as its number
                int coins = (streak(user) - 1) % 7 + 1;
                JSONObject record = new JSONObject(true);
                record.put("userId", user.getString("userId"));
                record.put("createTime", LocalDateTime.now().format(TIME));
                record.put("number", coins);
                record.put("operation", "sign");
                record.put("ext", "每日签到");
                s.store.list("scoreLedger").add(record);
                return ok(coins);
            }
        });

        s.route("POST", UAC + "/nature/user/updateNickName", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            String nick = req.get("nickName") == null ? "" : req.get("nickName").trim();
            if (nick.isEmpty()) return fail("S40008", "请输入昵称");
            if (nick.length() > 20) return fail("S40014", "昵称不能超过20个字");
            user.put("nickName", nick);
            return ok(null);
        });
        s.route("POST", UAC + "/user/my/head_avatar/update", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(String.valueOf(req.get("mfile")));
            } catch (IllegalArgumentException e) {
                image = new byte[0];
            }
            if (image.length == 0) return fail("S40015", "图片不能为空");
            String name = user.getString("userId") + "-" + next() + ".jpeg";
            avatars.put(name, image);
            user.put("avatar", "/static/avatar/" + name);
            return ok(true);
        });
        s.route("GET", "/static/avatar/{name}", req -> {
            byte[] bytes = avatars.get(req.vars.get("name"));
            if (bytes == null) return new StandInServer.Resp(404, fail("S40400", "no such picture"));
            StandInServer.Resp r = new StandInServer.Resp(200, bytes);
            r.contentType = "image/jpeg";
            return r;
        });

        s.route("GET", UAC + "/user/my/bind/info", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            JSONObject data = new JSONObject(true);
            data.put("wx", !empty(user.getString("wechatOpenId")));
            data.put("alipay", !empty(user.getString("alipayUserId")));
            return ok(data);
        });
        s.route("POST", UAC + "/wechat/v1/unbundling", req -> unbind(req, "wechatOpenId", "微信"));
        s.route("POST", UAC + "/alipay/v1/unbundling", req -> unbind(req, "alipayUserId", "支付宝"));

        s.route("POST", UAC + "/nature/user/updatepwd", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            String old = LoginApi.aesCbcDecrypt(req.get("oldpasswd")), password = LoginApi.aesCbcDecrypt(req.get("newpasswd"));
            if (old == null || !old.equals(user.getString("password"))) return fail("S40016", "原密码错误");
            if (password == null || password.length() < 6) return fail("S40013", "密码至少6位");
            user.put("password", password);
            user.put("pwdNoExpiredDate", LocalDate.now().plusYears(1).toString());
            return ok(null);
        });
        s.route("POST", UAC + "/user/my/password/check", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            String password = LoginApi.aesCbcDecrypt(req.get("password"));
            if (password == null || !password.equals(user.getString("password"))) return fail("S40017", "登录密码错误");
            String key = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            phoneKeys.put(user.getString("userId"), key);
            return ok(key);
        });
        s.route("POST", UAC + "/user/my/phone/update", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            String key = phoneKeys.get(user.getString("userId"));
            if (key == null) return fail("S40018", "请先验证登录密码");
            String phone = LoginApi.aesEcbDecrypt(req.get("username"), key), code = LoginApi.aesEcbDecrypt(req.get("password"), key);
            if (phone == null || code == null || !code.equals(s.login.smsCodes.get(phone))) return fail("S40019", "验证码错误或已失效");
            if (s.store.userByPhone(phone) != null) return fail("S40020", "该手机号已注册");
            s.login.smsCodes.remove(phone);
            phoneKeys.remove(user.getString("userId"));
            user.put("phone", phone);
            return ok(true);
        });

        // closing an account: a slider captcha, then an SMS code to the account's phone
        s.route("POST", UAC + "/sms/close-account/check", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            if (!closable()) return fail("S40021", "暂不支持注销账号");
            if (!s.login.captchaPassed(req)) return fail("S40004", "请先完成安全验证");
            String code = String.format("%06d", random.nextInt(1000000));
            s.login.smsCodes.put(user.getString("phone"), code);
            // No text message is sent here: the code only goes to the server's console and into
            // `smsCodes`, where the account-close request checks it, while the real service texts
            // it to the account's phone.
            System.out.println("[sms] " + user.getString("phone") + " " + code);
            JSONObject o = ok(null);
            o.put("msg", "验证码已发送");
            return o;
        });
        s.route("POST", UAC + "/user/account/close", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            if (!closable()) return fail("S40021", "暂不支持注销账号");
            String code = LoginApi.aesCbcDecrypt(req.get("password"));
            if (code == null || !code.equals(s.login.smsCodes.get(user.getString("phone")))) return fail("S40019", "验证码错误或已失效");
            s.login.smsCodes.remove(user.getString("phone"));
            s.store.users.remove(user.getString("userId"));
            s.store.tokens.values().removeIf(user.getString("userId")::equals);
            return ok(true);
        });

        s.route("GET", ADDRESS + "/list", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            JSONArray out = new JSONArray();
            for (JSONObject a : addresses(user)) {
                JSONObject row = new JSONObject(true);
                row.put("id", a.getLongValue("id"));
                row.put("isDefault", a.getIntValue("isDefault"));
                row.put("address", a.getString("provinceName") + a.getString("cityName") + a.getString("districtName") + a.getString("detailAddress"));
                row.put("userName", a.getString("userName"));
                row.put("userPhone", a.getString("userPhone"));
                out.add(row);
            }
            return ok(out);
        });
        s.route("GET", ADDRESS + "/info/{id}", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            JSONObject a = address(user, req.vars.get("id"));
            return a == null ? fail("T40402", "地址不存在") : ok(a);
        });
        s.route("POST", ADDRESS + "/save", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            for (String k : new String[]{"userName", "userPhone", "detailAddress"}) {
                if (empty(req.get(k))) return fail("T40001", "请填写完整的收货信息");
            }
            if (!req.get("userPhone").matches("^1[3-9]\\d{9}$")) return fail("T40002", "请填写正确的手机号码");
            JSONObject a;
            if (empty(req.get("id"))) {
                a = new JSONObject(true);
                a.put("id", next());
                a.put("userId", user.getString("userId"));
                s.store.list("addresses").add(a);
            } else if ((a = address(user, req.get("id"))) == null) {
                return fail("T40402", "地址不存在");
            }
            for (String k : new String[]{"userName", "userPhone", "provinceName", "cityName", "districtName", "detailAddress"}) {
                a.put(k, req.get(k) == null ? "" : req.get(k));
            }
            boolean isDefault = "1".equals(req.get("isDefault"));
            if (isDefault) for (JSONObject other : addresses(user)) other.put("isDefault", 0);
            a.put("isDefault", isDefault ? 1 : 0);
            return ok(a.getLongValue("id"));
        });
        s.route("POST", ADDRESS + "/delete/{id}", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            JSONObject a = address(user, req.vars.get("id"));
            if (a == null) return fail("T40402", "地址不存在");
            s.store.list("addresses").remove(a);
            return ok(true);
        });
        // a record (a prize or an order, by its id) gets its delivery address
        s.route("POST", ADDRESS + "/addAddress", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            JSONObject a = address(user, req.get("addressId"));
            if (a == null) return fail("T40402", "地址不存在");
            JSONObject records = user.getJSONObject("recordAddresses");
            if (records == null) user.put("recordAddresses", records = new JSONObject());
            records.put(String.valueOf(req.get("id")), a.getLongValue("id"));
            return ok(true);
        });

        // the activities the user joined (seed "activityJoins": userId and activity code)
        s.route("GET", "/svc-api/activity-api/base/list/my/join", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            List<JSONObject> all = new ArrayList<>();
            for (Object j : s.store.list("activityJoins")) {
                if (!user.getString("userId").equals(((JSONObject) j).getString("userId"))) continue;
                for (Object o : s.store.list("activities")) {
                    if (((JSONObject) o).getString("code").equals(((JSONObject) j).getString("code"))) all.add(ActivityApi.activity((JSONObject) o));
                }
            }
            return ok(Store.listPage(all, req.getInt("page", 1), req.getInt("limit", 10)));
        });
    }

    private Object unbind(StandInServer.Req req, String field, String name) {
        JSONObject user = s.store.userOf(req);
        if (user == null) return Store.unauthorized();
        if (empty(user.getString(field))) return fail("S40022", "尚未绑定" + name);
        user.put(field, "");
        return ok(null);
    }

    /** The days (yyyy-MM-dd) the user signed in on, kept on the user. */
    private static JSONArray signDays(JSONObject user) {
        JSONArray days = user.getJSONArray("signDays");
        if (days == null) user.put("signDays", days = new JSONArray());
        return days;
    }

    /** Days signed in a row, up to today (or yesterday, while today is not signed yet). */
    private static int streak(JSONObject user) {
        JSONArray days = signDays(user);
        LocalDate day = LocalDate.now();
        if (!days.contains(day.toString())) day = day.minusDays(1);
        int n = 0;
        while (days.contains(day.toString())) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    private boolean closable() {
        for (Object o : s.store.list("globalConf")) {
            JSONObject c = (JSONObject) o;
            if ("account_close".equals(c.getString("confKey"))) return "true".equals(c.getString("confValue"));
        }
        return false;
    }

    private List<JSONObject> addresses(JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.store.list("addresses")) {
            if (user.getString("userId").equals(((JSONObject) o).getString("userId"))) out.add((JSONObject) o);
        }
        return out;
    }

    private JSONObject address(JSONObject user, String id) {
        for (JSONObject a : addresses(user)) {
            if (a.getString("id").equals(id)) return a;
        }
        return null;
    }

    private synchronized long next() {
        return ++nextId;
    }

    private static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static String blankToNull(String v) {
        return empty(v) ? null : v;
    }
}
