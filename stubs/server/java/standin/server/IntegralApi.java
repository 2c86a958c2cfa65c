// Stand-in server (see StandInServer): points (rule-search: a ledger per user, its rules and monthly
// records), the points mall (integral-mall: goods, explanation, exchange orders that deduct the points
// and issue a coupon; a goods' detail with its description) and coupons (ticket-service: my coupons by
// state, detail, self use, count).
// State is kept in the store's lists "scoreLedger", "mallGoods", "mallOrders" and "coupons".
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;

class IntegralApi {
    private static final String SCE = "/svc-api/rule-search/api/sce";
    private static final String MALL = "/svc-api/integral-mall/api/mall";
    private static final String TICKET = "/svc-api/ticket-service/api/app";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final StandInServer s;
    private final Random random = new Random();

    IntegralApi(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route("GET", SCE + "/summarizing/my", req -> {
            JSONObject user = s.store.userOf(req);
            return user == null ? Store.unauthorized() : ok(String.valueOf(balance(user)));
        });
        s.route("GET", SCE + "/rule/v1/init", req -> ok(s.store.list("scoreRules")));
        s.route("GET", SCE + "/record/my", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            String month = req.get("month") == null ? "" : req.get("month");
            List<JSONObject> all = mine("scoreLedger", user, r -> r.getString("createTime").startsWith(month));
            int gain = 0, consume = 0;
            for (JSONObject r : all) {
                int n = r.getIntValue("number");
                if (n > 0) gain += n; else consume -= n;
            }
            int page = req.getInt("page", 1), size = req.getInt("pageSize", 10);
            JSONArray records = new JSONArray();
            for (JSONObject r : Store.page(all, page, size)) {
                JSONObject out = new JSONObject(true);
                out.put("number", r.getString("number"));
                out.put("operation", r.getString("operation"));
                out.put("ext", r.getString("ext"));
                out.put("createTime", r.getString("createTime"));
                out.put("gainScore", String.valueOf(gain));
                out.put("consumeScore", String.valueOf(consume));
                out.put("hasMonth", page == 1 && records.isEmpty());
                records.add(out);
            }
            JSONObject data = new JSONObject(true);
            data.put("records", records);
            data.put("total", all.size());
            data.put("current", page);
            data.put("pages", Store.pages(all.size(), size));
            return ok(data);
        });

        // the points mall's page, asked for by the points screens
        s.route("GET", "/svc-api/creditsorders/accessurl", req -> s.store.userOf(req) == null ? Store.unauthorized() : ok("/hbgh/#/mall"));
        s.route("GET", MALL + "/goods/list", req -> {
            List<JSONObject> list = new ArrayList<>();
            for (Object o : s.store.list("mallGoods")) list.add(goods((JSONObject) o));
            return ok(Store.listPage(list, req.getInt("page", 1), req.getInt("pageSize", 10)));
        });
        s.route("GET", MALL + "/goods/details", req -> {
            for (Object o : s.store.list("mallGoods")) {
                if (((JSONObject) o).getString("id").equals(req.get("id"))) return ok(goods((JSONObject) o));
            }
            return fail("M40401", "商品不存在");
        });
        s.route("GET", MALL + "/goods/getMallDesc", req -> {
            JSONObject data = new JSONObject();
            data.put("desc", s.store.seed.getString("mallDesc"));
            return ok(data);
        });
        s.route("POST", MALL + "/order/saveOrder", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            return exchange(user, req);
        });
        s.route("GET", MALL + "/order/list", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject o : mine("mallOrders", user, o -> true)) {
                JSONObject item = new JSONObject(true);
                for (String k : new String[]{"orderNum", "goodsName", "payIntegral", "payTime"}) item.put(k, o.get(k));
                item.put("postStatus", postStatus(o));
                list.add(item);
            }
            return ok(Store.listPage(list, req.getInt("page", 1), req.getInt("pageSize", 10)));
        });
        s.route("GET", MALL + "/order/details", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            List<JSONObject> found = mine("mallOrders", user, o -> o.getString("orderNum").equals(req.get("orderNum")));
            if (found.isEmpty()) return fail("M40402", "订单不存在");
            JSONObject o = found.get(0);
            JSONObject coupon = coupon(user, o.getString("ticketNum"));
            JSONObject data = new JSONObject(true);
            for (String k : new String[]{"ticketNum", "goodsName", "coverPic", "payIntegral", "payTime", "isPost", "receiveAddress", "userName", "userPhone"}) {
                data.put(k, o.get(k));
            }
            data.put("ticketId", o.getString("ticketNum"));
            data.put("payStatus", coupon != null && "0".equals(status(coupon)) ? 2 : 3);
            data.put("postStatus", postStatus(o));
            JSONArray shops = new JSONArray();
            shops.add(new JSONObject().fluentPut("name", o.getString("storeName")));
            data.put("businessInfo", shops);
            return ok(data);
        });

        s.route("GET", TICKET + "/getMycoupons", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            List<JSONObject> all = new ArrayList<>();
            for (JSONObject c : mine("coupons", user, c -> status(c).equals(req.get("type")))) {
                JSONObject item = new JSONObject(true);
                for (String k : new String[]{"id", "redeemCode", "kind", "couponName", "ownerName", "startTime", "endTime"}) item.put(k, c.get(k));
                item.put("autoUse", "0");
                item.put("ticketStatus", status(c));
                all.add(item);
            }
            int page = req.getInt("page", 1), size = req.getInt("pageSize", 10);
            JSONObject data = new JSONObject(true);
            data.put("records", new JSONArray(new ArrayList<>(Store.page(all, page, size))));
            data.put("total", all.size());
            data.put("current", page);
            data.put("pages", Store.pages(all.size(), size));
            return ok(data);
        });
        s.route("GET", TICKET + "/getTicketCodeInfo", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            JSONObject c = coupon(user, req.get("id"));
            if (c == null) return fail("T40401", "卡券不存在");
            JSONObject data = new JSONObject(true);
            for (String k : new String[]{"redeemCode", "amount", "showType", "startTime", "endTime", "createTime", "instruction", "kind", "businessInfo", "address"}) {
                data.put(k, c.get(k));
            }
            data.put("recordId", c.getString("id"));
            data.put("name", c.getString("couponName"));
            data.put("isMail", "3".equals(c.getString("kind")) ? 1 : 0);
            return ok(data);
        });
        s.route("POST", TICKET + "/ticket/selfUse", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            synchronized (this) {
                JSONObject c = coupon(user, req.get("recordId"));
                if (c == null) return fail("T40401", "卡券不存在");
                String status = status(c);
                if (!"0".equals(status)) return fail("T40001", "1".equals(status) ? "卡券已使用" : "卡券已过期");
                c.put("ticketStatus", "1");
                c.put("useTime", LocalDateTime.now().format(TIME));
                return ok(null);
            }
        });
        s.route("GET", TICKET + "/getMyTicketNum", req -> {
            JSONObject user = s.store.userOf(req);
            return user == null ? Store.unauthorized() : ok(mine("coupons", user, c -> "0".equals(status(c))).size());
        });
    }

    /** An exchange: checks the goods and the points, deducts them and issues the goods' coupon. */
    private synchronized Object exchange(JSONObject user, StandInServer.Req req) {
        JSONObject g = null;
        for (Object o : s.store.list("mallGoods")) if (((JSONObject) o).getString("code").equals(req.get("code"))) g = (JSONObject) o;
        if (g == null) return fail("M40401", "商品不存在");
        JSONObject ticket = g.getJSONArray("ticketList").getJSONObject(0);
        int price = ticket.getIntValue("integral"), balance = balance(user);
        boolean post = req.getInt("isPost", 0) == 1;
        if (expired(g.getString("endTime"))) return fail("M40002", "商品已过期");
        if (ticket.getIntValue("remainingNo") <= 0) return fail("M40003", "商品已兑完");
        if (post && (empty(req.get("receiverName")) || empty(req.get("receiverPhone")) || empty(req.get("receiveAddress")))) {
            return fail("M40004", "请选择收货地址");
        }
        if (balance < price) return fail("M40001", "积分不足，当前积分" + balance + "，需要" + price);
        String now = LocalDateTime.now().format(TIME);
        ticket.put("remainingNo", ticket.getIntValue("remainingNo") - 1);
        JSONObject spent = new JSONObject(true);
        spent.put("userId", user.getString("userId"));
        spent.put("number", -price);
        spent.put("operation", "mall");
        spent.put("ext", "兑换" + g.getString("name"));
        spent.put("createTime", now);
        s.store.list("scoreLedger").add(spent);
        JSONObject c = new JSONObject(true);
        c.put("id", 9100 + s.store.list("coupons").size());
        c.put("userId", user.getString("userId"));
        c.put("couponName", g.getString("name"));
        c.put("amount", String.valueOf(price));
        c.put("redeemCode", String.valueOf(100000000000L + (long) (random.nextDouble() * 899999999999L)));
        c.put("kind", String.valueOf(ticket.getIntValue("kind")));
        c.put("showType", "0");
        c.put("ownerName", ticket.getString("storeName"));
        c.put("instruction", "积分兑换：" + g.getString("name"));
        c.put("businessInfo", new JSONArray().fluentAdd(new JSONObject(true).fluentPut("name", ticket.getString("storeName"))
                .fluentPut("address", ticket.getString("storeAddress"))));
        c.put("startTime", now);
        c.put("createTime", now);
        c.put("endTime", g.getString("endTime"));
        c.put("ticketStatus", "0");
        if (post) c.put("address", req.get("receiveAddress"));
        s.store.list("coupons").add(c);
        JSONObject o = new JSONObject(true);
        o.put("userId", user.getString("userId"));
        o.put("orderNum", "JF" + (100000001 + s.store.list("mallOrders").size()));
        o.put("goodsCode", g.getString("code"));
        o.put("goodsName", g.getString("name"));
        o.put("coverPic", g.getString("coverPic"));
        o.put("payIntegral", price);
        o.put("payTime", now);
        o.put("createTime", now);
        o.put("isPost", post ? 1 : 0);
        o.put("shipRemark", req.get("shipRemark"));
        o.put("receiverName", req.get("receiverName"));
        o.put("userName", req.get("receiverName"));
        o.put("userPhone", req.get("receiverPhone"));
        o.put("receiveAddress", req.get("receiveAddress"));
        o.put("ticketNum", c.getString("id"));
        o.put("storeName", ticket.getString("storeName"));
        s.store.list("mallOrders").add(o);
        return ok(o.getString("orderNum"));
    }

    /** A stored goods with its state: 1 exchangeable, 2 sold out, 3 expired. */
    private static JSONObject goods(JSONObject g) {
        JSONObject item = new JSONObject(g);
        JSONObject ticket = g.getJSONArray("ticketList").getJSONObject(0);
        item.put("state", expired(g.getString("endTime")) ? 3 : ticket.getIntValue("remainingNo") <= 0 ? 2 : 1);
        return item;
    }

    /** The user's points: the sum of their ledger. */
    int balance(JSONObject user) {
        int sum = 0;
        for (JSONObject r : mine("scoreLedger", user, r -> true)) sum += r.getIntValue("number");
        return sum;
    }

    /** A coupon's state: 0 unused, 1 used, 2 expired (an unused one past its end time). */
    static String status(JSONObject c) {
        String st = c.getString("ticketStatus");
        return "0".equals(st) && expired(c.getString("endTime")) ? "2" : st;
    }

    private JSONObject coupon(JSONObject user, String id) {
        List<JSONObject> found = mine("coupons", user, c -> c.getString("id").equals(id));
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * The user's items of a stored list that match, newest first. Seeded items carry their time as
     * monthsAgo, day and time (so the month picker finds them), stamped here as createTime and as the
     * list's own time field; a coupon's daysValid gives its end time.
     */
    private synchronized List<JSONObject> mine(String key, JSONObject user, Predicate<JSONObject> match) {
        String field = key.equals("coupons") ? "startTime" : key.equals("mallOrders") ? "payTime" : "createTime";
        List<JSONObject> out = new ArrayList<>();
        for (Object item : s.store.list(key)) {
            JSONObject o = (JSONObject) item;
            if (!o.containsKey("createTime")) {
                LocalDate month = LocalDate.now().minusMonths(o.getIntValue("monthsAgo"));
                LocalDate day = month.withDayOfMonth(Math.min(o.getIntValue("day"), month.lengthOfMonth()));
                o.put(field, day + " " + o.getString("time"));
                o.put("createTime", o.get(field));
                if (o.containsKey("daysValid")) o.put("endTime", day.plusDays(o.getIntValue("daysValid")) + " 23:59:59");
            }
            if (user.getString("userId").equals(o.getString("userId")) && match.test(o)) out.add(o);
        }
        out.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
        return out;
    }

    private static int postStatus(JSONObject order) {
        return order.getIntValue("isPost") == 1 ? 1 : 0;
    }

    private static boolean expired(String endTime) {
        return endTime.compareTo(LocalDateTime.now().format(TIME)) < 0;
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }

}
