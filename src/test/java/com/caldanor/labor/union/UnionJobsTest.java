/*
 * Drives the union-membership screens end to end through taps and typing, and checks both what the
 * screens show and what the server stored for the user. Each test signs in either a member account
 * or a non-member account, opens screens by their ARouter routes, and walks the list pickers with
 * pick and choose. The user JSONObject returned at sign-in is read again after each submission, so
 * the assertions depend on it holding what the server stored under unionRequests, keyed by request
 * kind. sent posts a request straight to the server to set up a pending join before the screens
 * look at it.
 */
package com.caldanor.labor.union;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.hbgh.JsInterface;
import com.caldanor.labor.hbgh.activity.MainActivity;
import com.caldanor.labor.hbgh.activity.WebLinkActivity;
import com.caldanor.labor.login.activity.UnionSearchActivity;
import com.caldanor.labor.login.activity.WorkerCertificationActivity;
import com.caldanor.labor.union.activity.ApplyJoinOrChangeUnionResultActivity;
import com.caldanor.labor.union.activity.ApplyJoinUnionActivity;
import com.caldanor.labor.union.activity.ApplyJoinUnionTwoActivity;
import com.caldanor.labor.union.activity.ApplyNewStatusActivity;
import com.caldanor.labor.union.activity.CodeMembershipActivity;
import com.caldanor.labor.union.activity.ElectronicMemberCardActivity;
import com.caldanor.labor.union.activity.InfoRetentionRefundActivity;
import com.caldanor.labor.union.activity.MemberInfoChangeActivity;
import com.caldanor.labor.union.activity.TransferApplyActivity;
import com.caldanor.labor.union.activity.TransferApplyInfoActivity;
import com.caldanor.labor.union.activity.UserCertificateActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.AppTest;
import standin.server.UnionApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Union membership, from the app's start against the stand-in server. */
public class UnionJobsTest extends AppTest {

    @Test
    public void joinThroughCertificationSearchAndProfileShowsHandling() {
        JSONObject user = startNonMember();
        open("/codeJoin/main");
        assertOn(CodeMembershipActivity.class);
        // An uncertified non-member is sent to certification first, not to the join form.
        d.tap("申请入会");
        assertOn(UserCertificateActivity.class);
        d.tap("tvAgreement");
        assertOn(WebLinkActivity.class);
        d.back();
        d.type("edName", "李四");
        d.type("edIdCard", "420111199506200039");
        d.tap("cbAgree");
        d.tap("提交认证");
        // After certification the flow returns to a screen offering to join, so the same button is
        // tapped again.
        assertShows("申请入会");
        d.tap("申请入会");
        assertOn(ApplyJoinUnionActivity.class);
        d.tap("rlCounties");
        pick("武汉市");
        pick("洪山区");
        d.tap("确定");
        assertShows("湖北省武汉市洪山区");
        d.tap("rlUnionName");
        assertOn(UnionSearchActivity.class);
        d.type("edInput", "光");
        // Results are checked only after the longer second query.
        d.type("edInput", "光谷");
        assertShows("武汉光谷科技有限公司工会");
        assertShows("光谷软件园联合工会");
        // The query is cleared and a member home is picked instead of a union from the search
        // results.
        d.tap("ivClean");
        d.tap("选择会员之家");
        assertShows("洪山区新就业形态会员之家");
        d.tap("洪山区新就业形态会员之家");
        assertOn(ApplyJoinUnionActivity.class);
        assertShows("洪山区新就业形态会员之家");
        d.type("edUnitWork", "闪送洪山站");
        d.tap("下一步");
        assertOn(ApplyJoinUnionTwoActivity.class);
        // Each choose opens one row's picker, taps the item and confirms, so the form is filled in
        // row order.
        choose("tvCensus", "农村户籍");
        choose("rlNation", "汉族");
        choose("rlEducation", "高中");
        choose("rlLandscape", "群众");
        choose("rlProfession", "生产工人");
        choose("rlEmployment", "灵活就业");
        choose("rlGroup", "网约配送员");
        choose("rlModel", "否");
        d.tap("rlNativePlace");
        pick("湖北省");
        pick("宜昌市");
        pick("西陵区");
        assertShows("湖北省宜昌市西陵区");
        d.tap("tvAgreement");
        assertOn(WebLinkActivity.class);
        d.back();
        d.tap("cbAgree");
        d.tap("提交申请");
        assertOn(ApplyJoinOrChangeUnionResultActivity.class);
        assertShows("洪山区新就业形态会员之家正在审核中");
        assertShows("取消申请");
        // The submitted form is read back from the server's record and not from the screen, so
        // these checks cover what the app actually sent.
        JSONObject form = user.getJSONObject("unionRequests").getJSONObject("initiation").getJSONObject("form");
        assertEquals("10004", form.getString("applyLaborId"));
        assertEquals("420111199506200039", form.getString("idcard"));
        assertEquals("闪送洪山站", form.getString("companyName"));
        assertEquals("420502", form.getString("nativePlace"));
        assertEquals("03", form.getString("employmentForm"));
        assertEquals("1", form.getString("migrantWorker"));
    }

    @Test
    public void statusOfAPendingJoinShowsHandlingAndCancelWithdrawsIt() throws IOException {
        JSONObject user = startNonMember();
        // A join already on the server makes the hub's join button lead to the pending result
        // instead of certification.
        sent("/user/initiation/join", "{\"applyLaborId\":\"10001\",\"userName\":\"李四\"}");
        open("/codeJoin/main");
        d.tap("申请入会");
        assertOn(ApplyJoinOrChangeUnionResultActivity.class);
        assertShows("武汉光谷科技有限公司工会正在审核中");
        assertShows("申请已提交，请等待工会审核");
        d.tap("取消申请");
        d.tap("确定");
        assertTrue(served("POST /svc-api/labor-establish/api/user/initiation/updateBackFlag"));
        // The withdrawal reaches the record asynchronously, so its code is polled for up to 5
        // seconds rather than read once.
        assertTrue(d.until(() -> "back".equals(request(user, "initiation").getString("code")), 5));
        // Going back and reopening makes the hub load the withdrawn state fresh.
        d.back();
        d.tap("申请入会");
        assertShows("已撤回");
        assertShows("您已撤回申请");
        d.tap("重新申请");
        assertOn(UserCertificateActivity.class);
    }

    @Test
    public void transferChoosesTheNewUnionConfirmsAndShowsHandling() {
        JSONObject user = startSignedIn("13800000001");
        openHubWithMember();
        d.tap("转会申请");
        assertOn(TransferApplyActivity.class);
        d.tap("rlCounties");
        pick("宜昌市");
        pick("西陵区");
        d.tap("确定");
        d.tap("rlUnionName");
        d.type("edInput", "宜");
        d.type("edInput", "宜昌");
        assertShows("宜昌港务集团工会");
        d.tap("宜昌港务集团工会");
        assertShows("宜昌港务集团工会");
        d.tap("下一步");
        assertOn(TransferApplyInfoActivity.class);
        // The confirm screen is expected to receive the extra tag "1" from the transfer form.
        assertEquals("1", d.current().getIntent().getStringExtra("tag"));
        assertShows("示例单位工会");
        assertShows("张三");
        d.tap("确认转会");
        assertOn(ApplyJoinOrChangeUnionResultActivity.class);
        assertShows("转会申请");
        assertShows("宜昌港务集团工会正在审核中");
        JSONObject form = request(user, "transfer").getJSONObject("form");
        assertEquals("10003", form.getString("applyLaborId"));
        assertEquals("420502", form.getString("companyDivisionCode"));
        // transferType must arrive as a number, so it is read with getIntValue.
        assertEquals(1, form.getIntValue("transferType"));
    }

    @Test
    public void retentionProfileChangeAndEmploymentGroupAreEachSentAndHandled() {
        JSONObject user = startSignedIn("13800000001");
        openHubWithMember();
        d.tap("会籍保留");
        assertOn(InfoRetentionRefundActivity.class);
        d.type("edReason", "外出务工");
        d.tap("提交");
        assertOn(ApplyJoinOrChangeUnionResultActivity.class);
        assertShows("会籍保留申请");
        assertShows("示例单位工会正在审核中");
        // Each kind of request is stored under its own key: change1 here, then userInfo and
        // employment below.
        assertEquals("外出务工", request(user, "change1").getJSONObject("form").getString("changeMessage"));
        // Two backs leave the result page and the retention form and return to the hub.
        d.back();
        d.back();
        d.tap("会员信息变更");
        assertOn(MemberInfoChangeActivity.class);
        // The change form must open filled with the member's current education before it is
        // edited.
        assertShows("大学本科");
        choose("rlEducation", "研究生");
        d.type("edReason", "取得硕士学位");
        d.tap("cbAgree");
        d.tap("提交");
        assertOn(ApplyJoinOrChangeUnionResultActivity.class);
        assertShows("变更信息申请");
        JSONObject change = request(user, "userInfo").getJSONObject("form");
        assertEquals("10", change.getString("education"));
        assertEquals("13", change.getString("politicalStatus"));
        // The group screen is opened by its route rather than from the hub.
        open("/union/newStatus");
        assertOn(ApplyNewStatusActivity.class);
        assertShows("快递员");
        d.tap("快递员");
        d.tap("提交");
        assertOn(ApplyJoinOrChangeUnionResultActivity.class);
        assertShows("所属群体申请");
        JSONObject group = request(user, "employment").getJSONObject("form");
        assertEquals("99", group.getString("sourceEmploymentForm"));
        assertEquals("02", group.getString("applyEmploymentForm"));
    }

    @Test
    public void realNameCertificationOfAKnownMemberCertifiesTheUser() {
        JSONObject user = startNonMember();
        open("/login/workerCert");
        assertOn(WorkerCertificationActivity.class);
        d.type("edRealName", "李四");
        d.type("edIdCard", "42010319920315002X");
        d.tap("cbAgree");
        d.tap("提交认证");
        assertOn(MainActivity.class);
        // Certifying an identity the server knows copies the membership into the user's record
        // without a join request.
        assertEquals("1", user.getString("certlevel"));
        assertEquals("4200001000010003", user.getString("memberCard"));
        assertEquals("武汉光谷科技有限公司工会", user.getString("laborName"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void memberCardShowsTheMemberAndAQrCodeOfTheCardNumberAndLeadsToTransfer() throws Exception {
        startSignedIn("13800000001");
        openHubWithMember();
        // Leaving the hub after its member record has loaded means the card is opened from the
        // main screen with that state in place.
        d.back();
        assertOn(MainActivity.class);
        d.tap("电子会员卡");
        assertOn(ElectronicMemberCardActivity.class);
        assertShows("张三");
        assertShows("示例单位工会");
        assertShows("2020-05-01");
        ImageView qr = d.current().findViewById(R.id.ivQrCode);
        // The QR drawable is checked repeatedly until it is a bitmap, because it is only set after
        // the card data loads.
        assertTrue(d.until(() -> qr.getDrawable() instanceof BitmapDrawable, 10));
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // Pixels are copied out as packed ARGB ints, one per pixel, row by row, which is the
        // format RGBLuminanceSource takes.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        // The QR code must decode to exactly the member's card number.
        assertEquals("4200001000010001", new QRCodeReader().decode(image).getText());
        d.tap("我要转会");
        assertOn(TransferApplyActivity.class);
    }

    // ---- rules and error paths ----

    @Test
    public void aRefusedJoinShowsTheUnionsReasonAndOffersToApplyAgain() throws IOException {
        JSONObject user = startNonMember();
        sent("/user/initiation/join", "{\"applyLaborId\":\"10001\",\"userName\":\"李四\"}");
        // Refusing the pending join with a reason on the server means the result page must show
        // that reason.
        UnionApi.reject(user, "initiation", "身份证照片不清晰");
        open("/codeJoin/main");
        d.tap("申请入会");
        assertShows("审核未通过");
        assertShows("身份证照片不清晰");
        d.tap("重新申请");
        assertOn(UserCertificateActivity.class);
        // The same refusal opened from the login route sends a new application to worker
        // certification instead.
        open("/login/unionResult");
        assertShows("身份证照片不清晰");
        d.tap("重新申请");
        assertOn(WorkerCertificationActivity.class);
    }

    @Test
    public void transferIntoTheMembersOwnUnionIsRefusedWithTheServersMessage() {
        JSONObject user = startSignedIn("13800000001");
        openHubWithMember();
        d.tap("转会申请");
        assertOn(TransferApplyActivity.class);
        d.tap("rlCounties");
        pick("江岸区");
        d.tap("确定");
        d.tap("rlUnionName");
        d.type("edInput", "示");
        d.type("edInput", "示例");
        assertShows("示例单位工会");
        d.tap("示例单位工会");
        d.tap("下一步");
        d.tap("确认转会");
        // The refusal is reported only as a toast, so the latest toast text is polled.
        assertTrue(d.until(() -> "您已是该工会会员，请选择其他工会".equals(ShadowToast.getTextOfLatestToast()), 10));
        assertOn(TransferApplyInfoActivity.class);
        // Nothing is stored for a refused transfer, and the app stays on the confirm screen.
        assertNull(user.getJSONObject("unionRequests").get("transfer"));
    }

    @Test
    public void anUnknownIdentityIsOfferedTheFullerJoinScreen() {
        startNonMember();
        open("/login/workerCert");
        d.type("edRealName", "王五");
        d.type("edIdCard", "420502198808080045");
        d.tap("cbAgree");
        d.tap("提交认证");
        // An identity the server does not know gets a dialog offering to join.
        assertShows("未查询到您的会员信息，是否申请入会？");
        d.tap("申请入会");
        assertOn(ApplyJoinUnionActivity.class);
        // The entered ID number must be carried over into the join form.
        assertShows("420502198808080045");
    }

    @Test
    public void theActivityPagesTransferCallOpensTheTransferForm() {
        startSignedIn("13800000001");
        d.tap("活动");
        // Both the WebView and its registered JavaScript interface may still be missing while the
        // activity tab loads, so the interface is only taken once both exist.
        assertTrue(d.until(() -> d.current().findViewById(com.caldanor.labor.hbgh.R.id.webView) != null
                && shadowOf((WebView) d.current().findViewById(com.caldanor.labor.hbgh.R.id.webView)).getJavascriptInterface(JsInterface.NAME) != null, 10));
        WebView web = d.current().findViewById(com.caldanor.labor.hbgh.R.id.webView);
        ((JsInterface) shadowOf(web).getJavascriptInterface(JsInterface.NAME)).showInfoFromJs("showTransfer@_@{\"name\":\"\"}");
        // Pending main-thread work is run before the screen is checked.
        d.pump();
        assertOn(TransferApplyActivity.class);
        // Transfers opened from the page are marked with the extra scanFrom "1".
        assertEquals("1", d.current().getIntent().getStringExtra("scanFrom"));
    }

    // ---- helpers: a route as the app's routers open it; rows of the pickers' lists ----

    /** A later start of the user who is no member yet, who has seen the prompt to join once. */
    private JSONObject startNonMember() {
        // The flag is stored before sign-in so that it is already set when the app starts.
        UserInfoManager.setRenZheng(d.app, true);
        return startSignedIn("13800000002");
    }

    /** The hub on its route, once it has loaded the member's record. */
    private void openHubWithMember() {
        open("/codeJoin/main");
        assertOn(CodeMembershipActivity.class);
        // Later steps depend on the member state, so this waits up to 10 seconds for the hub to
        // store "1".
        assertTrue(d.until(() -> "1".equals(UserInfoManager.getMemberState(d.app)), 10));
    }

    private static JSONObject request(JSONObject user, String kind) {
        // A kind the server never stored yields null, and asserting on its form then fails.
        return user.getJSONObject("unionRequests").getJSONObject(kind);
    }

    /** A request the app sent earlier for the signed-in user. */
    private void sent(String path, String json) throws IOException {
        // The login token header makes the server file the request under the signed-in user.
        Request request = new Request.Builder().url(server.url() + "/svc-api/labor-establish/api" + path)
                .header("X-LABOR-TOKEN", UserInfoManager.getLoginToken(d.app))
                .post(RequestBody.create(MediaType.get("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The body must contain "P00000", else the setup stops the test here.
            assertTrue(response.body().string().contains("P00000"));
        }
    }

    private void open(String path) {
        // The route is built with no context, so ARouter opens it from the application it is bound
        // to.
        ARouter.getInstance().build(path).navigation();
        d.pump();
    }

    /** Taps a row of a list (pickers, area selector) showing this text. */
    private void pick(String text) {
        assertTrue(d.describe(), d.untilShows(text));
        View row = d.find(text);
        while (!(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        // performItemClick gets the row's position and id, as a real tap on the row would give the
        // list's item listener.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        d.pump();
    }

    /** Opens a one-column picker from its row and confirms the chosen item. */
    private void choose(String row, String item) {
        d.tap(row);
        pick(item);
        // The picker stays open until its confirm button is tapped.
        d.tap("确定");
    }
}
