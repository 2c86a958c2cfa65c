// Stand-in server (see StandInServer): the iask area (columns, categories with their word limits,
// experts, questions with their answers, evaluations and pictures; the workmate circle's posts are
// questions of the column "workmate") and the user-act likes and collections. Seed data in the
// seed's key "iask"; questions, answers, likes, collections and uploaded pictures live in memory.
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;

class QaApi {
    private static final String QA = "/svc-api/iask/api/qa/question";
    private static final String ACT = "/svc-api/user-act/api";
    private final StandInServer s;
    private final JSONObject iask;
    /** Uploaded pictures by file name, served under /static/iask/. */
    final Map<String, byte[]> pictures = new ConcurrentHashMap<>();
    /** Likes and collections: "type:itemId" to the userIds. */
    final Map<String, Set<String>> praises = new ConcurrentHashMap<>(), collections = new ConcurrentHashMap<>();
    private int nextId = 1000;

    QaApi(StandInServer s) {
        this.s = s;
        iask = s.store.seed.getJSONObject("iask") == null ? new JSONObject() : s.store.seed.getJSONObject("iask");
        for (Object o : list("praises")) {
            JSONObject p = (JSONObject) o;
            users(praises, "posts", p.getString("itemId")).add(p.getString("userId"));
        }
        // the law and psychology articles are news of their app codes
        s.store.list("news").addAll(list("articles"));
    }

    JSONArray list(String key) {
        JSONArray a = iask.getJSONArray(key);
        if (a == null) iask.put(key, a = new JSONArray());
        return a;
    }

    void register() {
        s.route("GET", "/svc-api/iask/api/column/listAllColumn", req -> {
            JSONArray out = new JSONArray();
            for (Object o : list("columns")) {
                JSONObject c = (JSONObject) o;
                if (c.getBooleanValue("consult")) out.add(pick(c, "code", "name"));
            }
            return ok(out);
        });
        s.route("POST", QA + "/categoryList", req -> {
            JSONObject column = column(req.get("column"));
            if (column == null) return fail("S40401", "栏目不存在");
            JSONArray out = new JSONArray();
            for (Object o : list("categories")) {
                if (column.getString("code").equals(((JSONObject) o).getString("column"))) out.add(pick((JSONObject) o, "id", "name"));
            }
            JSONObject data = new JSONObject(true);
            data.put("list", out);
            data.put("listInfo", pick(column, "miniWordCount", "maxWordCount", "placeHoldTips"));
            return ok(data);
        });
        s.route("GET", QA + "/listByCollumnCode", req -> page(req, q -> q.getString("column").equals(req.get("columnCode")) && q.getIntValue("isOpen") == 1, null));
        s.route("POST", QA + "/listFeedback", req -> page(req, q -> q.getString("column").equals(req.get("columnCode")) && q.getIntValue("isOpen") == 1, null));
        s.route("POST", QA + "/listByExpertId", req -> page(req, q -> req.get("expertId") != null && req.get("expertId").equals(q.getString("expertId")) && q.getIntValue("isOpen") == 1, null));
        s.route("POST", QA + "/listByUserCode", req -> {
            JSONObject user = s.store.userOf(req);
            return user == null ? Store.unauthorized() : page(req, q -> q.getString("column").equals(req.get("columnCode")) && asker(q, user), null);
        });
        s.route("POST", QA + "/listByExpertUserCode", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            JSONObject expert = expertOf(user);
            return page(req, q -> expert != null && q.getString("column").equals(req.get("columnCode")) && expert.getString("expertId").equals(q.getString("expertId")), null);
        });
        s.route("POST", QA + "/listPostByCategoryId", req -> page(req, q -> "workmate".equals(q.getString("column"))
                && (category(req.get("categoryId")) == null || req.get("categoryId").equals(q.getString("categoryId"))), null));
        s.route("POST", QA + "/listPostByTop", req -> page(req, q -> "workmate".equals(q.getString("column")),
                "true".equals(req.get("top")) ? Comparator.comparingInt((JSONObject q) -> -users(praises, "posts", q.getString("id")).size()) : null));
        s.route("GET", QA + "/getAnswerByQuestionId/{id}", req -> {
            JSONObject q = question(req.vars.get("id"));
            if (q == null) return fail("S40401", "问题不存在");
            JSONObject user = s.store.userOf(req);
            JSONArray out = new JSONArray();
            for (Object o : list("answers")) {
                JSONObject a = (JSONObject) o;
                if (!q.getString("id").equals(a.getString("questionId"))) continue;
                JSONObject item = new JSONObject(a);
                item.put("isMyselfAnswer", user != null && user.getString("userId").equals(a.getString("userCode")) ? 1 : 0);
                out.add(item);
            }
            return ok(out);
        });
        s.route("GET", QA + "/{id}", req -> {
            JSONObject q = question(req.vars.get("id"));
            if (q == null) return fail("S40401", "问题不存在");
            q.put("visitation", q.getIntValue("visitation") + 1);
            return ok(item(q, s.store.userOf(req)));
        });
        s.route("POST", QA + "/save", this::save);
        s.route("POST", QA + "/saveAnswer", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            JSONObject q = question(req.get("questionId"));
            if (q == null) return fail("S40401", "问题不存在");
            String text = req.get("answer");
            if (text == null || text.trim().isEmpty()) return fail("S40001", "回复内容不能为空");
            JSONObject expert = expertOf(user);
            boolean byExpert = assignedExpert(q, user);
            if (!byExpert && !asker(q, user) && !"workmate".equals(q.getString("column"))) return fail("S40301", "只有提问人和解答专家可以回复");
            JSONObject a = new JSONObject(true);
            a.put("id", "a" + next());
            a.put("questionId", q.getString("id"));
            a.put("answer", text);
            a.put("createTime", now());
            a.put("nickName", byExpert ? expert.getString("name") : user.getString("nickName"));
            a.put("headAvatar", byExpert ? expert.getString("headAvatar") : user.getString("avatar"));
            a.put("userCode", user.getString("userId"));
            a.put("expertId", byExpert ? expert.getString("expertId") : "");
            a.put("replyFlag", byExpert ? 1 : 0);
            a.put("isEvaluation", 0);
            list("answers").add(a);
            if (byExpert) q.put("replyStatus", 1);
            return ok(a.getString("id"));
        });
        s.route("POST", QA + "/adoptEvaluation", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            float score;
            try {
                score = Float.parseFloat(req.get("score"));
            } catch (RuntimeException e) {
                return fail("S40001", "请评分");
            }
            if (score < 1 || score > 5) return fail("S40001", "评分须在1到5之间");
            JSONObject answer = "1".equals(req.get("type")) || "".equals(req.get("type")) ? null : find(list("answers"), "id", req.get("id"));
            JSONObject q = question(answer == null ? req.get("id") : answer.getString("questionId"));
            if (q == null) return fail("S40401", "问题不存在");
            if (!asker(q, user)) return fail("S40301", "只能评价自己的提问");
            q.put("serviceScore", String.valueOf((int) score));
            q.put("isSolved", "1");
            for (Object o : list("answers")) {
                JSONObject a = (JSONObject) o;
                if (answer == null ? q.getString("id").equals(a.getString("questionId")) && a.getIntValue("replyFlag") == 1 : a == answer) {
                    a.put("isEvaluation", 1);
                }
            }
            return ok(null);
        });
        s.route("POST", QA + "/delete", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            JSONObject q = question(req.get("id"));
            if (q == null) return fail("S40401", "帖子不存在");
            if (!asker(q, user)) return fail("S40301", "只能删除自己的帖子");
            list("questions").remove(q);
            list("answers").removeIf(a -> q.getString("id").equals(((JSONObject) a).getString("questionId")));
            return ok(null);
        });
        s.route("POST", "/svc-api/iask/api/expert/list", req -> {
            List<JSONObject> all = new ArrayList<>();
            for (Object o : list("experts")) {
                if (((JSONObject) o).getString("column").equals(req.get("column"))) all.add(expert((JSONObject) o));
            }
            return paged(all, req);
        });
        s.route("GET", "/svc-api/iask/api/expert/{id}", req -> {
            JSONObject e = find(list("experts"), "expertId", req.vars.get("id"));
            return e == null ? fail("S40401", "专家不存在") : ok(expert(e));
        });
        s.route("GET", "/static/iask/{name}", req -> {
            byte[] bytes = pictures.get(req.vars.get("name"));
            if (bytes == null) return new StandInServer.Resp(404, fail("S40400", "no such picture"));
            StandInServer.Resp r = new StandInServer.Resp(200, bytes);
            r.contentType = "image/png";
            return r;
        });
        s.route("POST", ACT + "/thumbsUp/praise", req -> mark(req, praises));
        s.route("POST", ACT + "/collection/collect", req -> mark(req, collections));
        s.route("GET", ACT + "/collection/itemRecordsByUser", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            return ok(users(collections, req.get("type"), req.get("itemId")).contains(user.getString("userId")) ? 1 : 0);
        });
    }

    /** A question, a post or a feedback as the app submits it: multipart text fields and files[]. */
    private Object save(StandInServer.Req req) {
        JSONObject user = s.store.userOf(req);
        if (user == null) return Store.unauthorized();
        JSONObject category = category(req.get("categoryId"));
        if (category == null) return fail("S40001", "请选择分类");
        JSONObject column = column(category.getString("column"));
        String text = req.get("question") == null ? "" : req.get("question").trim();
        if (text.length() < Math.max(1, column.getIntValue("miniWordCount")) || text.length() > column.getIntValue("maxWordCount")) {
            return fail("S40002", "字数须在" + column.getIntValue("miniWordCount") + "-" + column.getIntValue("maxWordCount") + "之间");
        }
        String expertId = req.get("expertId") == null ? "" : req.get("expertId");
        if (!expertId.isEmpty() && find(list("experts"), "expertId", expertId) == null) return fail("S40401", "专家不存在");
        String id = "q" + next();
        JSONArray files = new JSONArray();
        int n = 0;
        for (Map.Entry<String, byte[]> f : req.files.entrySet()) {
            String name = id + "-" + (++n) + ".png";
            pictures.put(name, f.getValue());
            files.add("/static/iask/" + name);
        }
        JSONObject q = new JSONObject(true);
        q.put("id", id);
        q.put("column", column.getString("code"));
        q.put("categoryId", category.getString("id"));
        q.put("title", req.get("title"));
        q.put("question", text);
        q.put("userCode", user.getString("userId"));
        q.put("nickName", user.getString("nickName"));
        q.put("headAvatar", user.getString("avatar"));
        q.put("userOrganName", user.getString("laborName"));
        q.put("isAnonymous", "1".equals(req.get("isAnonymous")) ? 1 : 0);
        q.put("isOpen", "1".equals(req.get("isOpen")) ? 1 : 0);
        q.put("expertId", expertId);
        q.put("files", files);
        q.put("createTime", now());
        q.put("visitation", 0);
        q.put("replyStatus", 0);
        list("questions").add(0, q);
        return ok(id);
    }

    /** Likes and collections: state 1 adds the user, 0 takes them off. */
    private Object mark(StandInServer.Req req, Map<String, Set<String>> marks) {
        JSONObject user = s.store.userOf(req);
        if (user == null) return Store.unauthorized();
        if (req.get("itemId") == null || req.get("type") == null) return fail("S40001", "参数错误");
        Set<String> who = users(marks, req.get("type"), req.get("itemId"));
        if ("1".equals(req.get("state"))) who.add(user.getString("userId"));
        else who.remove(user.getString("userId"));
        return ok(who.size());
    }

    /** The users of one item; the app likes a post as "posts" in the feed and as "iask" in my posts. */
    Set<String> users(Map<String, Set<String>> marks, String type, String itemId) {
        return marks.computeIfAbsent(("iask".equals(type) ? "posts" : type) + ":" + itemId, k -> ConcurrentHashMap.newKeySet());
    }

    private JSONObject page(StandInServer.Req req, Predicate<JSONObject> filter, Comparator<JSONObject> order) {
        JSONObject user = s.store.userOf(req);
        List<JSONObject> all = new ArrayList<>();
        for (Object o : list("questions")) {
            if (filter.test((JSONObject) o)) all.add(item((JSONObject) o, user));
        }
        if (order != null) all.sort(order);
        return paged(all, req);
    }

    private JSONObject paged(List<JSONObject> all, StandInServer.Req req) {
        return ok(Store.listPage(all, req.getInt("page", 1), req.getInt("pageSize", 10)));
    }

    /** A question as the lists and the detail show it, for this viewer. */
    private JSONObject item(JSONObject q, JSONObject user) {
        JSONObject out = new JSONObject(true);
        for (Map.Entry<String, Object> e : q.entrySet()) {
            if (!e.getKey().equals("files")) out.put(e.getKey(), e.getValue());
        }
        StringBuilder paths = new StringBuilder();
        for (Object f : q.getJSONArray("files") == null ? new JSONArray() : q.getJSONArray("files")) {
            paths.append(paths.length() == 0 ? "" : ",").append(s.url()).append(f);
        }
        out.put("filePath", paths.toString());
        out.put("field", q.getString("column"));
        out.put("isOpen", String.valueOf(q.getIntValue("isOpen")));
        // the app shows the reply box on this flag: the asker and the assigned expert may reply
        out.put("isMyselfQuestion", user != null && (asker(q, user) || assignedExpert(q, user)) ? 1 : 0);
        JSONObject expert = find(list("experts"), "expertId", q.getString("expertId"));
        if (expert != null) {
            out.put("expertName", expert.getString("name"));
            out.put("expertUserCode", expert.getString("userCode"));
            out.put("expertHeadAvatar", expert.getString("headAvatar"));
        }
        int answers = 0;
        for (Object o : list("answers")) {
            JSONObject a = (JSONObject) o;
            if (!q.getString("id").equals(a.getString("questionId"))) continue;
            answers++;
            if (a.getString("answerOrganName") != null && !out.containsKey("answer")) {
                out.put("answerOrganName", a.getString("answerOrganName"));
                out.put("answer", a.getString("answer"));
                out.put("answerTime", a.getString("createTime"));
            }
        }
        Set<String> liked = users(praises, "posts", q.getString("id"));
        out.put("commonQuantity", answers);
        out.put("praisePoints", liked.size());
        out.put("praiseStatus", user != null && liked.contains(user.getString("userId")) ? 1 : 0);
        out.put("shareUrl", "/hbgh/#/post/" + q.getString("id"));
        return out;
    }

    /** An expert with the figures worked out from the questions they were asked. */
    private JSONObject expert(JSONObject e) {
        JSONObject out = new JSONObject(e);
        int asked = 0, answered = 0, scored = 0, sum = 0;
        for (Object o : list("questions")) {
            JSONObject q = (JSONObject) o;
            if (!e.getString("expertId").equals(q.getString("expertId"))) continue;
            asked++;
            if (q.getIntValue("replyStatus") == 1) answered++;
            if (q.getIntValue("serviceScore") > 0) {
                scored++;
                sum += q.getIntValue("serviceScore");
            }
        }
        out.put("answerNumber", answered);
        out.put("score", scored == 0 ? "0" : String.format("%.1f", (float) sum / scored));
        out.put("feedbackRate", asked == 0 ? "0%" : answered * 100 / asked + "%");
        return out;
    }

    private JSONObject question(String id) {
        return find(list("questions"), "id", id);
    }

    private JSONObject column(String code) {
        return find(list("columns"), "code", code);
    }

    private JSONObject category(String id) {
        return find(list("categories"), "id", id);
    }

    private JSONObject expertOf(JSONObject user) {
        return find(list("experts"), "userCode", user.getString("userId"));
    }

    private boolean assignedExpert(JSONObject q, JSONObject user) {
        JSONObject expert = expertOf(user);
        return expert != null && expert.getString("expertId").equals(q.getString("expertId"));
    }

    private static boolean asker(JSONObject q, JSONObject user) {
        return user.getString("userId").equals(q.getString("userCode"));
    }

    private static JSONObject find(JSONArray in, String key, String value) {
        for (Object o : in) {
            if (value != null && value.equals(((JSONObject) o).getString(key))) return (JSONObject) o;
        }
        return null;
    }

    private static JSONObject pick(JSONObject from, String... keys) {
        JSONObject out = new JSONObject(true);
        for (String k : keys) out.put(k, from.get(k));
        return out;
    }

    private synchronized int next() {
        return ++nextId;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
