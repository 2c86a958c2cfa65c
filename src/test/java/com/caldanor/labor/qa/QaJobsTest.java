/*
 * Drives the app under Robolectric through its Q&A screens: the guidance and law columns, expert
 * lists and profiles, questions with pictures, expert replies, consultations with ratings, union
 * feedback, the workmate circle, personal entries, length limits, author checks on the server, and
 * which web pages get the login token. Most tests sign in by phone number, act on screens by text
 * or view id, then read the server's store. Saved questions, posts and answers are found in the
 * "iask" seed data through iask and question, and sent mail is found through mailTo. Results that
 * arrive later are awaited with d.until or toast. pickPicture plays the album pick, and post sends
 * raw HTTP requests with a token header.
 */
package com.caldanor.labor.qa;

import android.Manifest;
import android.app.Activity;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.storage.db.dao.ConversationEntityDao;
import com.caldanor.labor.base.storage.manager.AppSettingManager;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.hbgh.activity.AnswerAskActivity;
import com.caldanor.labor.hbgh.activity.AnswerAskDetailsActivity;
import com.caldanor.labor.hbgh.activity.GuidanceActivity;
import com.caldanor.labor.hbgh.activity.ServiceActivity;
import com.caldanor.labor.hbgh.activity.SubmitQuestionGyqActivity;
import com.caldanor.labor.hbgh.activity.SubmitQuestionQaActivity;
import com.caldanor.labor.hbgh.activity.UserApplyActivity;
import com.caldanor.labor.hbgh.activity.UserPostActivity;
import com.caldanor.labor.hbgh.activity.UserWorkersTeamActivity;
import com.caldanor.labor.hbgh.activity.UserWorkersTeamDetailsActivity;
import com.caldanor.labor.hbgh.activity.WebLinkActivity;
import com.caldanor.labor.mine.activity.UserConsultationActivity;
import com.caldanor.labor.qa.activity.AskDetailsForLawActivity;
import com.caldanor.labor.qa.activity.ExpertDetailsActivity;
import com.caldanor.labor.qa.activity.ExpertListActivity;
import com.caldanor.labor.qa.activity.LawActivity;
import com.caldanor.labor.qa.activity.MessageQuestionListActivity;
import com.caldanor.labor.qa.activity.PsyLawInformationActivity;
import com.caldanor.labor.qa.activity.SubmitQuestionActivity;
import com.caldanor.labor.qa.bean.MyWorkerListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.luck.picture.lib.PictureSelectorActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import standin.AppTest;
import standin.Outside;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Q&A, legal and psychological help and the workmate circle, against the stand-in server. */
public class QaJobsTest extends AppTest {

    /**
     * The server writes its changes into these seed arrays, which is how tests see saved
     * questions, posts and answers.
     */
    private JSONArray iask(String key) {
        return server.store.seed.getJSONObject("iask").getJSONArray(key);
    }

    /**
     * Finds an item by its exact question text, first match wins. null means none, which tests use
     * to wait for a save or to confirm a deletion.
     */
    private JSONObject question(String text) {
        for (Object o : iask("questions")) {
            if (((JSONObject) o).getString("question").equals(text)) return (JSONObject) o;
        }
        return null;
    }

    private boolean mailTo(String userCode) {
        // True when any stored mail lists userCode among the ids of its receivers.
        for (Object o : server.store.list("imails")) {
            for (Object r : ((JSONObject) o).getJSONArray("rcvers")) {
                if (userCode.equals(((JSONObject) r).getString("id"))) return true;
            }
        }
        return false;
    }

    /** Taps the row (or a view of the row) whose text is shown. */
    private void tapRow(String text) {
        assertShows(text);
        d.tap(text);
    }

    private void toast(String text) {
        // Waits up to 5 for the latest toast to equal text. Only the latest toast is read, so one
        // replaced by a later toast is missed.
        assertTrue(d.until(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5));
    }

    @Test
    public void guidanceAndLawHomeListTheOpenQuestionsOfTheirColumn() {
        startSignedIn("13800000001");
        d.tap("咨询服务");
        assertOn(GuidanceActivity.class);
        assertShows("最近工作压力很大，晚上经常失眠，该怎么调整？");
        assertShows("匿名用户");
        d.tap("法律咨询");
        assertShows("公司没有和我签劳动合同，可以要求双倍工资吗？");
        // The law tab lists only the open questions of its own column.
        assertNull(d.find("上班路上受伤算不算工伤？需要准备什么材料？"));
        d.back();
        d.tap("法律援助");
        assertOn(LawActivity.class);
        assertShows("公司没有和我签劳动合同，可以要求双倍工资吗？");
        assertTrue(served("GET /svc-api/iask/api/qa/question/listByCollumnCode"));
        // The visit count is read before the tap. Opening the question must raise it on the server
        // by exactly one.
        int read = question("公司没有和我签劳动合同，可以要求双倍工资吗？").getIntValue("visitation");
        tapRow("公司没有和我签劳动合同，可以要求双倍工资吗？");
        assertOn(AskDetailsForLawActivity.class);
        assertShows("未签书面劳动合同超过一个月的，可以主张第二个月起的双倍工资。");
        assertEquals(read + 1, question("公司没有和我签劳动合同，可以要求双倍工资吗？").getIntValue("visitation"));
    }

    @Test
    public void theLawColumnListsItsExpertsAndSavesALawQuestionWithItsCategory() {
        startSignedIn("13800000001");
        d.tap("法律援助");
        assertOn(LawActivity.class);
        d.tap("llOnline");
        assertOn(ExpertListActivity.class);
        assertShows("王律师");
        assertShows("赵律师");
        // The law column lists only its own experts, so the psychology expert is absent.
        assertNull(d.find("陈老师"));
        d.back();
        d.tap("llApply");
        assertOn(SubmitQuestionActivity.class);
        assertShows("工伤赔偿");
        d.tap("劳动合同");
        String text = "单位拖欠了三个月工资一直不发，我该怎么维权？";
        d.type("editAsk", text);
        d.tap("提交");
        d.tap("公开");
        assertTrue(d.until(() -> question(text) != null, 10));
        // Picking the contract category saves the question as column law_ask with categoryId c21.
        assertEquals("law_ask", question(text).getString("column"));
        assertEquals("c21", question(text).getString("categoryId"));
    }

    @Test
    public void theAssignedExpertRepliesFromTheirQuestionList() {
        // 13800000001 is also the psychology expert 张老师, to whom 李工 put a question
        startSignedIn("13800000001");
        d.tap("更多");
        d.tap("心理答复");
        assertOn(MessageQuestionListActivity.class);
        tapRow("和家人沟通总是吵架，怎样才能好好说话？");
        assertOn(AskDetailsForLawActivity.class);
        d.type("edInput", "先试着倾听对方，再说出自己的感受。");
        d.tap("发送");
        assertShows("先试着倾听对方，再说出自己的感受。");
        JSONObject reply = null;
        for (Object o : iask("answers")) {
            if ("先试着倾听对方，再说出自己的感受。".equals(((JSONObject) o).getString("answer"))) reply = (JSONObject) o;
        }
        // The expert's reply is stored with that expert's id, e3, and replyFlag 1.
        assertEquals("e3", reply.getString("expertId"));
        assertEquals(1, reply.getIntValue("replyFlag"));
    }

    @Test
    public void expertListOpensTheProfileWithTheQuestionsTheyAnswered() {
        startSignedIn("13800000001");
        d.tap("咨询服务");
        assertOn(GuidanceActivity.class);
        d.tap("在线咨询");
        assertOn(ExpertListActivity.class);
        assertShows("陈老师");
        assertShows("张老师");
        assertNull(d.find("王律师"));
        d.tap("陈老师");
        assertOn(ExpertDetailsActivity.class);
        assertShows("职场压力与情绪疏导");
        assertShows("国家二级心理咨询师");
        // the screen drops a question list that arrives before the profile: the person pulls to refresh
        ((SmartRefreshLayout) d.find("smartRefresh")).autoRefresh();
        assertShows("最近工作压力很大，晚上经常失眠，该怎么调整？");
        // The profile lists only the questions this expert answered.
        assertNull(d.find("和家人沟通总是吵架，怎样才能好好说话？"));
    }

    @Test
    public void askingAnExpertStoresTheQuestionWithItsPictureAndMailsTheExpert() throws IOException {
        startSignedIn("13800000001");
        d.tap("咨询服务");
        d.tap("在线咨询");
        d.tap("陈老师");
        assertOn(ExpertDetailsActivity.class);
        assertShows("职场压力与情绪疏导");
        d.tap("向TA提问");
        assertOn(SubmitQuestionActivity.class);
        assertShows("婚恋家庭");
        // The hint states the 10 to 500 character limit that the length test checks.
        assertTrue(((android.widget.EditText) d.find("editAsk")).getHint().toString().contains("字数在10-500之间"));
        d.tap("婚恋家庭");
        String text = "孩子上学的事情和爱人意见不一致，经常因此争吵。";
        d.type("editAsk", text);
        File picked = pickPicture();
        d.tap("提交");
        assertShows("是否公开此次咨询？");
        d.tap("公开");
        assertTrue(d.until(() -> question(text) != null, 10));
        JSONObject q = question(text);
        assertEquals("c12", q.getString("categoryId"));
        assertEquals("e4", q.getString("expertId"));
        // The question is stored as anonymous and public, the choice made with the public button.
        assertEquals(1, q.getIntValue("isAnonymous"));
        assertEquals(1, q.getIntValue("isOpen"));
        // The stored file path is relative to the server, and the bytes served back must match the
        // picked file exactly.
        try (InputStream in = new URL(server.url() + q.getJSONArray("files").getString(0)).openStream()) {
            assertArrayEquals(Files.readAllBytes(picked.toPath()), in.readAllBytes());
        }
        assertTrue(served("POST /svc-api/imail-api/mail/outbox/send"));
        // The expert is mailed under their user code, u20004.
        assertTrue(d.until(() -> mailTo("u20004"), 10));
        // the send result stores the conversation on the phone
        assertTrue(d.until(() -> BaseApplication.getDaoSession().getConversationEntityDao().queryBuilder()
                .where(ConversationEntityDao.Properties.Title.eq(text)).count() == 1, 10));
        assertOn(ExpertDetailsActivity.class);
        d.back();
        // Two steps back pass the profile and reach the guidance list, where the new public
        // question now shows.
        d.back();
        assertOn(GuidanceActivity.class);
        assertShows(text);
    }

    /** The person adds a picture: the album opens and the host plays the pick. */
    private File pickPicture() throws IOException {
        // The form's class is kept so the test can check that the pick returns to the same screen.
        Class<? extends Activity> form = d.current().getClass();
        // Storage permissions are granted so the album opens without a permission prompt.
        shadowOf(d.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView pics = (RecyclerView) d.find("recyclerViewPic");
        // The last child of the picture grid is taken as the add tile.
        pics.getChildAt(pics.getChildCount() - 1).performClick();
        d.pump();
        assertOn(PictureSelectorActivity.class);
        File picked = File.createTempFile("h7-pic", ".jpg");
        // A 16 by 16 JPEG is written to a temporary file so the upload has real image bytes to
        // compare.
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", picked);
        // Outside.pick returns this path to the app as the album's result.
        Outside.pick(d, picked.getPath());
        assertOn(form);
        return picked;
    }

    @Test
    public void myConsultationOpensTheAnswersTakesAReplyAndARating() {
        startSignedIn("13800000001");
        d.tap("我的");
        d.tap("我的咨询");
        assertOn(UserConsultationActivity.class);
        tapRow("最近工作压力很大，晚上经常失眠，该怎么调整？");
        assertOn(AskDetailsForLawActivity.class);
        assertShows("建议规律作息，睡前减少手机使用，必要时可以预约面谈。");
        d.type("edInput", "谢谢陈老师，我试试调整作息。");
        d.tap("发送");
        assertShows("谢谢陈老师，我试试调整作息。");
        // The person's reply also mails the expert, u20004.
        assertTrue(d.until(() -> mailTo("u20004"), 10));
        d.tap("评价");
        assertShows("评价并采纳");
        ((RatingBar) d.topDialog().findViewById(com.caldanor.labor.base.R.id.ratingBar)).setRating(4);
        d.tap("采纳");
        assertShows("已评价");
        JSONObject q = question("最近工作压力很大，晚上经常失眠，该怎么调整？");
        assertEquals("4", q.getString("serviceScore"));
        JSONObject reply = null;
        for (Object o : iask("answers")) {
            if ("谢谢陈老师，我试试调整作息。".equals(((JSONObject) o).getString("answer"))) reply = (JSONObject) o;
        }
        // The person's own reply is stored under their user code, u10001, not as an expert's.
        assertEquals("u10001", reply.getString("userCode"));
    }

    @Test
    public void feedbackListShowsTheUnionsAnswersAndTakesANewQuestion() {
        startSignedIn("13800000001");
        d.tap("问答反馈");
        assertOn(AnswerAskActivity.class);
        assertShows("会员卡在哪里查看？");
        assertShows("登录后在首页点击电子会员卡即可查看。");
        d.tap("会员卡在哪里查看？");
        assertOn(AnswerAskDetailsActivity.class);
        assertShows("登录后在首页点击电子会员卡即可查看。");
        d.back();
        d.tap("在线咨询");
        assertOn(SubmitQuestionQaActivity.class);
        assertShows("平台使用");
        d.tap("平台使用");
        d.type("editAsk", "如何修改绑定的手机号？");
        // The public switch is toggled before submitting, and the saved question then has isOpen
        // 1.
        d.tap("ivPublicSwitch");
        d.tap("提交");
        assertOn(AnswerAskActivity.class);
        assertShows("如何修改绑定的手机号？");
        assertEquals("c32", question("如何修改绑定的手机号？").getString("categoryId"));
        assertEquals(1, question("如何修改绑定的手机号？").getIntValue("isOpen"));
    }

    @Test
    public void workmateCircleLikesPostsCollectsSharesAndDeletes() throws IOException {
        // Clearing the saved agreement makes the posting agreement dialog appear.
        AppSettingManager.setAgreePrivacyPolicyGyq(d.app, false);
        startSignedIn("13800000001");
        d.tap("工友圈");
        assertOn(UserWorkersTeamActivity.class);
        assertShows("全部");
        assertShows("热门");
        assertShows("今天班组拿到了安全生产流动红旗，大家辛苦了！");
        // Taps the like button of the first post.
        d.tap("llFavor");
        toast("点赞成功");
        assertTrue(served("POST /svc-api/user-act/api/thumbsUp/praise"));
        d.tap("发帖");
        assertOn(SubmitQuestionGyqActivity.class);
        assertShows("工友圈发帖协议");
        ((CheckBox) d.find("我已阅读并同意以上协议")).setChecked(true);
        d.tap("我知道了");
        assertTrue(AppSettingManager.isAgreePrivacyPolicyGyq(d.app));
        d.type("editAsk", "周末组织羽毛球比赛，欢迎报名");
        pickPicture();
        // Two pictures are picked, a second apart, and the saved post must hold both files.
        d.waitSeconds(1);
        pickPicture();
        d.tap("发布");
        assertOn(UserWorkersTeamActivity.class);
        assertShows("周末组织羽毛球比赛，欢迎报名");
        JSONObject post = question("周末组织羽毛球比赛，欢迎报名");
        assertEquals("workmate", post.getString("column"));
        assertEquals(2, post.getJSONArray("files").size());
        d.tap("周末组织羽毛球比赛，欢迎报名");
        assertOn(UserWorkersTeamDetailsActivity.class);
        d.tap("ivShare");
        d.tap("微信好友");
        // Choosing a share target closes the share dialog.
        assertTrue(d.until(() -> d.topDialog() == null, 5));
        d.tap("ivMore");
        d.tap("收藏");
        toast("收藏成功");
        assertTrue(served("POST /svc-api/user-act/api/collection/collect"));
        d.tap("删除");
        d.tap("删除帖子");
        toast("删除成功");
        // Deleting removes the post from the server's store.
        assertNull(question("周末组织羽毛球比赛，欢迎报名"));
        assertOn(UserWorkersTeamActivity.class);
        BaseQuickAdapter<?, ?> all = (BaseQuickAdapter<?, ?>) ((RecyclerView) d.find("recyclerView")).getAdapter();
        // The post must also leave the list's adapter data, not just the screen.
        assertTrue(d.until(() -> all.getData().stream().noneMatch(p -> "周末组织羽毛球比赛，欢迎报名".equals(((MyWorkerListBean.DataBean.ListBean) p).getQuestion())), 5));
    }

    @Test
    public void myPostsRepliesApplicationsAndArticlesOpenFromTheirEntries() {
        startSignedIn("13800000001");
        d.tap("我的");
        d.tap("我的发帖");
        assertOn(UserPostActivity.class);
        assertShows("分享一个数控车床对刀的小技巧，欢迎交流。");
        // My posts lists only the signed-in person's posts.
        assertNull(d.find("今天班组拿到了安全生产流动红旗，大家辛苦了！"));
        d.back();
        d.tap("我的申请");
        assertOn(UserApplyActivity.class);
        assertShows("法律援助");
        d.back();
        d.tap("首页");
        d.tap("更多");
        assertOn(ServiceActivity.class);
        d.tap("心理答复");
        assertOn(MessageQuestionListActivity.class);
        assertShows("和家人沟通总是吵架，怎样才能好好说话？");
        d.back();
        d.tap("法律指南");
        assertOn(PsyLawInformationActivity.class);
        assertShows("劳动合同签订指南");
        // The law guide lists only law articles, not psychology ones.
        assertNull(d.find("职场压力自我调适五法"));
        d.tap("劳动合同签订指南");
        assertOn(WebLinkActivity.class);
    }

    @Test
    public void theCategoryLimitsTheTextAndAPrivateAnonymousQuestionStaysOutOfTheList() {
        startSignedIn("13800000001");
        d.tap("咨询服务");
        d.tap("我要提问");
        assertOn(SubmitQuestionActivity.class);
        assertShows("情绪压力");
        d.type("editAsk", "睡不好");
        d.tap("提交");
        // Text under 10 characters is refused with a toast.
        toast("请至少输入10个字");
        StringBuilder longText = new StringBuilder();
        // 501 characters is one over the limit.
        for (int i = 0; i < 501; i++) longText.append('长');
        d.type("editAsk", longText.toString());
        d.tap("提交");
        toast("最多输入500个字");
        // Neither refused text reached the save request.
        assertFalse(served("POST /svc-api/iask/api/qa/question/save"));
        String text = "夜班以后总是睡不着觉，白天也没有精神。";
        d.type("editAsk", text);
        ((CheckBox) d.find("checkboxPublic")).setChecked(false);
        d.tap("提交");
        d.tap("不公开");
        assertOn(GuidanceActivity.class);
        JSONObject q = question(text);
        assertEquals(0, q.getIntValue("isAnonymous"));
        assertEquals(0, q.getIntValue("isOpen"));
        assertEquals("", q.getString("expertId"));
        assertFalse(served("POST /svc-api/imail-api/mail/outbox/send"));
        assertNull(d.find(text));
    }

    @Test
    public void aNonMemberIsStoppedAndTheServerKeepsEvaluationAndDeletionToTheAuthor() throws Exception {
        startSignedIn("13800000002");
        d.tap("咨询服务");
        assertOn(GuidanceActivity.class);
        d.tap("在线咨询");
        // The second phone number belongs to a non-member, who is stopped with a toast and stays
        // on the guidance screen.
        toast("您还不是会员");
        assertOn(GuidanceActivity.class);
        // A token is made for the non-member directly in the store so the server's checks can be
        // called without the app.
        String token = server.store.login(server.store.userByPhone("13800000002"));
        // The server refuses to rate question q1 or delete post p2 for someone who is not their
        // author.
        assertTrue(post("/svc-api/iask/api/qa/question/adoptEvaluation", token, "{\"id\":\"q1\",\"score\":5,\"type\":\"1\"}").contains("只能评价自己的提问"));
        assertTrue(post("/svc-api/iask/api/qa/question/delete?id=p2", token, "{}").contains("只能删除自己的帖子"));
        // A token that is not valid gets code 4002, and the post is still stored afterwards.
        assertTrue(post("/svc-api/iask/api/qa/question/delete?id=p2", "none", "{}").contains("4002"));
        assertTrue(question("分享一个数控车床对刀的小技巧，欢迎交流。") != null);
    }

    @Test
    public void theQaPostPageHandsTheTokenOnlyToTheAppsOwnPages() throws Exception {
        startSignedIn("13800000001");
        String token = UserInfoManager.getLoginToken(d.app);
        // One outside link and one link under the app's news base URL: only the second may receive
        // the token.
        for (String link : new String[]{"https://blog.example/post/p2", com.caldanor.labor.base.net.URL.BASE_NEWS_URL + "/hbgh/#/post/p2"}) {
            ARouter.getInstance().build("/qa/workTeamDetail").withString("link", link).withString("id", "p2").navigation();
            d.pump();
            ShadowWebView page = shadowOf((WebView) d.find("webView"));
            assertEquals(link, page.getLastLoadedUrl());
            Object js = page.getJavascriptInterface("AndroidWebView");
            // The page's bridge method is called by reflection as the page's script would call it,
            // with access forced in case its class is not public.
            Method ask = js.getClass().getMethod("showInfoFromJs", String.class);
            ask.setAccessible(true);
            ask.invoke(js, "getToken");
            d.pump();
            // The token appears in the last loaded URL exactly when the link starts with
            // BASE_NEWS_URL.
            assertEquals(link.startsWith(com.caldanor.labor.base.net.URL.BASE_NEWS_URL), page.getLastLoadedUrl().contains(token));
        }
    }

    private String post(String path, String token, String json) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The server reads the login token from the X-LABOR-TOKEN header.
        c.setRequestProperty("X-LABOR-TOKEN", token);
        c.getOutputStream().write(json.getBytes("UTF-8"));
        // For status 400 and above, the body comes from the error stream, so refusal messages can
        // still be read.
        java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return new String(in.readAllBytes(), "UTF-8");
    }
}
