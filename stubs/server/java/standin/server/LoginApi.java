// Stand-in server (see StandInServer): sign-in and accounts. The slider captcha (a picture it draws
// and the position it checks), its SMS gateway (a code per phone, printed as "[sms] <phone> <code>"),
// phone-code, password, WeChat and Alipay logins, registration, password reset, QR-code web login
// and logout, on the users and sessions of the Store. Seed key "qrLogins": web pages waiting for a scan.
package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;

public class LoginApi {
    /** The AES-CBC key and iv agreed with the app (base/utils/AesCbcUtils) for phone, code and password. */
    private static final String CBC_KEY = "CaldanorHbgh2024", CBC_IV = "LaborUnionIv0816";
    private static final int BG_W = 310, BG_H = 155, PIECE = 50, TOLERANCE = 5;

    private final StandInServer s;
    private final SecureRandom random = new SecureRandom();

    /** A slider puzzle: where the piece belongs, the key the app encodes with, whether it was solved. */
    static class Captcha {
        int x;
        String key;
        boolean solved;
    }

    private final Map<String, Captcha> captchas = new ConcurrentHashMap<>();
    private volatile Captcha latest;
    /** The SMS gateway: the last code sent to each phone, until it is used. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** WeChat/Alipay accounts that failed to sign in, by device (clientId): "wechat:openid" or "alipay:userid". */
    final Map<String, String> unbound = new ConcurrentHashMap<>();
    /** Web logins by QR code: ip, os, browser, state (waiting, scanned, confirmed) and userId. */
    public final Map<String, JSONObject> qrCodes = new ConcurrentHashMap<>();

    LoginApi(StandInServer s) {
        this.s = s;
        // web pages already waiting to be signed in, whose codes a person can scan (seed "qrLogins")
        for (Object o : s.store.list("qrLogins")) qrCodes.put(((JSONObject) o).getString("code"), (JSONObject) o);
    }

    /** Where the piece of the last puzzle drawn belongs (x in background pixels). */
    public int pieceX() {
        return latest.x;
    }

    /** What a PC's browser does to log in by QR code: a new code, waiting for the app to scan it. */
    public String newQrCode(String ip, String os, String browser) {
        String code = hex(16);
        JSONObject qr = new JSONObject();
        qr.put("ip", ip);
        qr.put("os", os);
        qr.put("browser", browser);
        qr.put("state", "waiting");
        qrCodes.put(code, qr);
        return code;
    }

    /** WeChat's exchange of an auth code for the account's openid: here the code names the account. */
    static String wechatOpenId(String code) {
        // Unlike WeChat, which gives an openid only from its own server in exchange for a code
        // that can be used once and only for a few minutes, this stub makes no call and the same
        // code always yields the same openid, so one code can sign the same account in again and
        // again.
        return "wx-" + code;
    }

    /** Alipay's exchange of an auth code for the account's user id: here the code names the account. */
    static String alipayUserId(String code) {
        // Unlike Alipay, which turns an auth code into a user id through its own server and
        // accepts each code only once, this stub makes no call and maps the same code to the same
        // user id every time.
        return "ali-" + code;
    }

    void register() {
        // the signed-in user's profile, as the login screens and the Mine tab store it
        s.route("GET", "/svc-api/uac-v2/nature/user/getLoginInfo", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            JSONObject info = new JSONObject(true);
            for (String k : new String[]{"userId", "phone", "nickName", "userName", "avatar", "certlevel", "email", "corp", "pwdNoExpiredDate"}) {
                info.put(k, user.get(k));
            }
            return ok(info);
        });
        s.route("POST", "/uac-v2/motion/captcha/load", req -> loadCaptcha());
        s.route("POST", "/uac-v2/motion/captcha/check", req -> {
            Captcha c = captchas.get(String.valueOf(req.get("token")));
            if (c == null || c.solved) return fail("S40002", "验证码已失效");
            String point = aesEcbDecrypt(req.get("pointJson"), c.key);
            Double x = point == null ? null : JSON.parseObject(point).getDouble("x");
            if (x == null || Math.abs(x - c.x) > TOLERANCE) {
                captchas.remove(req.get("token"));
                return fail("S40003", "验证失败");
            }
            c.solved = true;
            return ok(null);
        });
        s.route("POST", "/uac-v2/sms/captcha/send/{sign}", req -> {
            String phone = req.get("phone"), sign = req.get("sign");
            if (!captchaPassed(req)) return fail("S40004", "请先完成安全验证");
            if (phone == null || !phone.matches("^1[3-9]\\d{9}$")) return fail("S40005", "手机号格式不正确");
            if (!"1".equals(sign) && !"2".equals(sign) && !"3".equals(sign) && !"4".equals(sign)) return fail("S40006", "不支持的短信类型");
            if ("2".equals(sign) && s.store.userByPhone(phone) == null) return fail("S40007", "该手机号未注册");
            // 3: the new number of a phone change (mine SetUpNewTelActivity)
            if ("3".equals(sign) && s.store.userByPhone(phone) != null) return fail("S40020", "该手机号已注册");
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(phone, code);
            System.out.println("[sms] " + phone + " " + code);
            JSONObject o = ok(null);
            o.put("msg", "验证码已发送");
            return o;
        });
        // phone + SMS code: a phone without an account gets one
        s.route("POST", "/uac-v2/j_phone_check", req -> {
            String phone = aesCbcDecrypt(req.get("username")), code = aesCbcDecrypt(req.get("password"));
            if (phone == null || code == null) return badRequest("400100", "参数错误");
            if (!code.equals(smsCodes.get(phone))) return badRequest("400101", "验证码错误或已失效");
            smsCodes.remove(phone);
            JSONObject user = s.store.userByPhone(phone);
            if (user == null) user = newUser(phone);
            return session(user);
        });
        s.route("POST", "/uac-v2/j_spring_security_check", req -> {
            if (!captchaPassed(req)) return badRequest("400105", "请先完成安全验证");
            String phone = aesCbcDecrypt(req.get("username")), password = aesCbcDecrypt(req.get("password"));
            JSONObject user = s.store.userByPhone(phone);
            if (user == null || password == null || password.isEmpty() || !password.equals(user.getString("password"))) {
                return badRequest("400102", "账号或密码错误");
            }
            String until = user.getString("pwdNoExpiredDate");
            if (until != null && !until.isEmpty() && LocalDate.parse(until).isBefore(LocalDate.now())) {
                return badRequest("400104", "您的密码已过期，请重新设置密码");
            }
            return session(user);
        });
        s.route("POST", "/uac-v2/j_wechat_scan_check", req -> thirdPartyLogin(req, "wechat", req.get("wxcode")));
        s.route("POST", "/uac-v2/j_alipay_app_check", req -> thirdPartyLogin(req, "alipay", req.get("authCode")));
        s.route("POST", "/svc-api/uac-v2/wechat/v1/binding", req -> bind(req, "wechat", req.get("wxcode")));
        s.route("POST", "/svc-api/uac-v2/alipay/v1/binding", req -> bind(req, "alipay", req.get("authCode")));
        // whether the account has a password yet (a new phone account completes its registration)
        s.route("GET", "/svc-api/uac-v2/user/info/integrity", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            JSONObject data = new JSONObject();
            data.put("pwd", !user.getString("password").isEmpty());
            return ok(data);
        });
        s.route("POST", "/svc-api/uac-v2/nature/user/regist/update", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            String nickname = req.get("nickname"), regCode = req.get("regCode");
            if (nickname == null || nickname.trim().isEmpty()) return fail("S40008", "请输入昵称");
            if (regCode == null || regCode.isEmpty()) return fail("S40009", "请选择注册地区");
            JSONObject refused = setPassword(user, req.get("password"));
            if (refused != null) return refused;
            user.put("nickName", nickname.trim());
            user.put("regCode", regCode);
            return ok(null);
        });
        s.route("POST", "/svc-api/uac-v2/nature/user/updatepwd/forget", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            JSONObject refused = setPassword(user, req.get("password"));
            return refused != null ? refused : ok(null);
        });
        // the regions of the province a user registers in (LocationListBean)
        s.route("GET", "/svc-api/uac-v2/pub/cant/list/location", req -> {
            for (Object o : s.store.list("areas")) {
                if (((JSONObject) o).getString("code").equals(req.get("cantCode"))) return ok(o);
            }
            return fail("S40401", "地区不存在");
        });
        s.route("GET", "/svc-api/uac-v2/qrcode/login/client", req -> {
            if (s.store.userOf(req) == null) return Store.unauthorized();
            JSONObject qr = qrCodes.get(String.valueOf(req.get("qrcode")));
            if (qr == null || "confirmed".equals(qr.getString("state"))) return fail("S40010", "二维码已失效，请刷新后重新扫描");
            qr.put("state", "scanned");
            JSONObject data = new JSONObject(true);
            data.put("ip", qr.get("ip"));
            data.put("os", qr.get("os"));
            data.put("browser", qr.get("browser"));
            return ok(data);
        });
        s.route("POST", "/svc-api/uac-v2/qrcode/login/confirm", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            JSONObject qr = qrCodes.get(String.valueOf(req.get("qrcode")));
            if (qr == null || !"scanned".equals(qr.getString("state"))) return fail("S40010", "二维码已失效，请刷新后重新扫描");
            qr.put("state", "confirmed");
            qr.put("userId", user.getString("userId"));
            return ok(null);
        });
        s.route("GET", "/uac-v2/j_spring_security_logout", req -> {
            for (java.util.List<String> values : req.headers.values()) {
                for (String v : values) s.store.tokens.remove(v);
            }
            return ok(null);
        });
    }

    private JSONObject loadCaptcha() throws IOException {
        Captcha c = new Captcha();
        c.x = PIECE + 10 + random.nextInt(BG_W - 2 * PIECE - 20);
        int y = 10 + random.nextInt(BG_H - PIECE - 20);
        c.key = hex(16);
        BufferedImage bg = new BufferedImage(BG_W, BG_H, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = bg.createGraphics();
        float hue = random.nextFloat();
        g.setPaint(new GradientPaint(0, 0, Color.getHSBColor(hue, 0.5f, 0.9f), BG_W, BG_H, Color.getHSBColor(hue + 0.3f, 0.6f, 0.6f)));
        g.fillRect(0, 0, BG_W, BG_H);
        for (int i = 0; i < 12; i++) {
            g.setColor(Color.getHSBColor(random.nextFloat(), 0.4f, 0.95f));
            int r = 10 + random.nextInt(30);
            g.fillOval(random.nextInt(BG_W), random.nextInt(BG_H), r, r);
        }
        g.dispose();
        BufferedImage piece = new BufferedImage(PIECE, BG_H, BufferedImage.TYPE_INT_ARGB);
        piece.getGraphics().drawImage(bg.getSubimage(c.x, y, PIECE, PIECE), 0, y, null);
        Graphics2D pg = piece.createGraphics();
        pg.setColor(Color.WHITE);
        pg.setStroke(new BasicStroke(2));
        pg.drawRect(1, y + 1, PIECE - 2, PIECE - 2);
        pg.dispose();
        Graphics2D hole = bg.createGraphics();
        hole.setColor(new Color(0, 0, 0, 120));
        hole.fillRect(c.x, y, PIECE, PIECE);
        hole.setColor(Color.WHITE);
        hole.drawRect(c.x, y, PIECE - 1, PIECE - 1);
        hole.dispose();
        String token = hex(32);
        captchas.put(token, c);
        latest = c;
        JSONObject data = new JSONObject(true);
        data.put("imgBg", png(bg));
        data.put("imgJigsaw", png(piece));
        data.put("token", token);
        data.put("secretKey", c.key);
        return ok(data);
    }

    /** The CAPTCHA-VERIFICATION header: AES-ECB("token---point") with the key of a solved puzzle, used once. */
    boolean captchaPassed(StandInServer.Req req) {
        String header = req.header("CAPTCHA-VERIFICATION");
        if (header == null || header.isEmpty()) return false;
        for (Map.Entry<String, Captcha> e : captchas.entrySet()) {
            String plain = e.getValue().solved ? aesEcbDecrypt(header, e.getValue().key) : null;
            if (plain != null && plain.startsWith(e.getKey() + "---")) {
                captchas.remove(e.getKey());
                return true;
            }
        }
        return false;
    }

    private Object thirdPartyLogin(StandInServer.Req req, String kind, String code) {
        if (code == null || code.isEmpty()) return badRequest("400100", "授权失败");
        String field = "wechat".equals(kind) ? "wechatOpenId" : "alipayUserId";
        String account = "wechat".equals(kind) ? wechatOpenId(code) : alipayUserId(code);
        for (JSONObject user : s.store.users.values()) {
            if (account.equals(user.getString(field))) return session(user);
        }
        unbound.put(String.valueOf(req.header("clientId")), kind + ":" + account);
        return badRequest("400103", "wechat".equals(kind) ? "该微信尚未绑定账号，请绑定手机号" : "该支付宝尚未绑定账号，请绑定手机号");
    }

    /** Binds a WeChat/Alipay account to the signed-in user: the one given by code, or the one that failed to sign in on this device. */
    private Object bind(StandInServer.Req req, String kind, String code) {
        JSONObject user = s.store.userOf(req);
        if (user == null) return Store.unauthorized();
        String field = "wechat".equals(kind) ? "wechatOpenId" : "alipayUserId";
        String account = null;
        if (code != null && !code.isEmpty()) {
            account = "wechat".equals(kind) ? wechatOpenId(code) : alipayUserId(code);
        } else {
            String pending = unbound.get(String.valueOf(req.header("clientId")));
            if (pending != null && pending.startsWith(kind + ":")) account = pending.substring(kind.length() + 1);
        }
        if (account == null) return fail("S40011", "没有待绑定的账号");
        for (JSONObject other : s.store.users.values()) {
            if (other != user && account.equals(other.getString(field))) return fail("S40012", "该账号已绑定其他用户");
        }
        unbound.remove(String.valueOf(req.header("clientId")));
        user.put(field, account);
        return ok(null);
    }

    private JSONObject setPassword(JSONObject user, String encrypted) {
        String password = aesCbcDecrypt(encrypted);
        if (password == null || password.length() < 6) return fail("S40013", "密码至少6位");
        user.put("password", password);
        user.put("pwdNoExpiredDate", LocalDate.now().plusYears(1).toString());
        return null;
    }

    private JSONObject newUser(String phone) {
        JSONObject user = new JSONObject(true);
        int n = 10001 + s.store.users.size();
        while (s.store.users.containsKey("u" + n)) n++;
        user.put("userId", "u" + n);
        user.put("phone", phone);
        user.put("password", "");
        for (String k : new String[]{"nickName", "userName", "avatar", "email", "pwdNoExpiredDate", "memberId", "memberCard",
                "memberState", "laborName", "laborId", "joinDate", "sex", "idNo", "wechatOpenId", "alipayUserId"}) {
            user.put(k, "");
        }
        user.put("certlevel", "0");
        user.put("corp", false);
        s.store.users.put(user.getString("userId"), user);
        return user;
    }

    /** A login answer: the token under the header name the app sends it with, also as the Session header. */
    private StandInServer.Resp session(JSONObject user) {
        String token = s.store.login(user);
        JSONObject bean = new JSONObject(true);
        bean.put("msg", "登录成功");
        JSONObject data = new JSONObject(true);
        data.put("headerName", "X-LABOR-TOKEN");
        data.put("token", token);
        bean.put("data", data);
        StandInServer.Resp r = new StandInServer.Resp(200, ok(bean));
        r.headers.put("Session", token);
        return r;
    }

    private static StandInServer.Resp badRequest(String code, String msg) {
        return new StandInServer.Resp(400, fail(code, msg));
    }

    private String hex(int length) {
        StringBuilder b = new StringBuilder();
        while (b.length() < length) b.append(Integer.toHexString(random.nextInt(16)));
        return b.toString();
    }

    private static String png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    static String aesEcbDecrypt(String base64, String key) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(c.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    static String aesCbcDecrypt(String base64) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(CBC_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(CBC_IV.getBytes(StandardCharsets.UTF_8)));
            return new String(c.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
