/*
 * Walks the points, points-mall and coupon screens reached from the Mine tab. mine and mall bring
 * the seeded member to the tab or the mall. points, of and ticket read the server's store back, so
 * exchanges and refusals are checked by their effect on server data as well as on screen. row
 * scrolls a RecyclerView until a row appears, and pick drives the month picker's columns.
 */
package com.caldanor.labor.integral;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.hbgh.activity.MainActivity;
import com.caldanor.labor.hbgh.activity.UserScoreActivity;
import com.caldanor.labor.integral.activity.ExchangeRecordDetailsActivity;
import com.caldanor.labor.integral.activity.ExchangeRecordListActivity;
import com.caldanor.labor.integral.activity.GoodsDetailsActivity;
import com.caldanor.labor.integral.activity.OrderConfirmActivity;
import com.caldanor.labor.integral.activity.ScoreExplainActivity;
import com.caldanor.labor.integral.activity.ScoreShopActivity;
import com.caldanor.labor.ticket.activity.UserTicketActivity;
import com.caldanor.labor.ticket.activity.UserTicketDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import standin.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Points, the points mall and coupons, from the Mine tab, against the stand-in server. */
public class IntegralJobsTest extends AppTest {

    /** The Mine tab of the seeded member, with their points and coupon count loaded. */
    private void mine() {
        // the member state as the Mine tab's member info leaves it
        UserInfoManager.setMemberState(d.app, "1");
        startSignedIn("13800000001");
        d.tap("我的");
        // Both values load after the tab opens, so the test waits for both: 1200 points and 2
        // coupons for the seeded member. d.describe() gives the screen's state as the failure
        // message.
        assertTrue(d.describe(), d.until(() -> "1200".equals(text("tvScore")) && "2".equals(text("tv_card_count")), 15));
    }

    private void mall() {
        mine();
        d.tap("llScoreShop");
        assertOn(UserScoreActivity.class);
        d.tap("积分商城");
        assertOn(ScoreShopActivity.class);
        assertShows("职工书屋文创帆布袋");
    }

    private String text(String id) {
        View v = d.find(id);
        // Returns null for a missing view or one that is not a TextView, so the until conditions
        // simply stay false.
        return v instanceof TextView ? ((TextView) v).getText().toString().trim() : null;
    }

    /**
     * The balance is the sum of the signed number field over the user's ledger rows: 1200 before
     * an exchange and 1000 after spending 200.
     */
    private int points(String userId) {
        int sum = 0;
        for (JSONObject r : of("scoreLedger", userId)) sum += r.getIntValue("number");
        return sum;
    }

    /**
     * Keeps the store list's order, and the tests take the last match as the most recently added
     * entry.
     */
    private List<JSONObject> of(String key, String userId) {
        List<JSONObject> out = new java.util.ArrayList<>();
        for (Object o : server.store.list(key)) if (userId.equals(((JSONObject) o).getString("userId"))) out.add((JSONObject) o);
        return out;
    }

    /**
     * Returns the first ticket of the goods with that code; its remainingNo is what an exchange
     * lowers, for example from 20 to 19 for G1001. Throws if no goods has the code.
     */
    private JSONObject ticket(String code) {
        for (Object o : server.store.list("mallGoods")) {
            if (((JSONObject) o).getString("code").equals(code)) return ((JSONObject) o).getJSONArray("ticketList").getJSONObject(0);
        }
        throw new AssertionError(code);
    }

    @Test
    public void myPointsShowTheTotalRulesMonthlyDetailAndExchanges() {
        mine();
        d.tap("llScoreShop");
        assertOn(UserScoreActivity.class);
        assertShows("1200");
        assertShows("每日登录");
        assertShows("+10积分/天");
        d.tap("积分明细");
        assertShows("职工健步走");
        // 65 is the earned total shown for the current month's records.
        assertEquals("65", text("tvGetScore"));
        d.tap("兑换记录");
        assertShows("10元观影券");
        assertShows("-100");
    }

    @Test
    public void theMallExchangesGoodsDeductingThePointsAndRecordingTheOrder() {
        mall();
        assertTrue(served("GET /svc-api/integral-mall/api/mall/goods/list"));
        row("春节年货礼包");
        assertShows("已售罄");
        // The explanation screen loads HTML through loadDataWithBaseURL, so its content is read
        // from the shadow's last data load rather than a URL.
        d.tap("兑换说明 >");
        assertOn(ScoreExplainActivity.class);
        WebView explain = (WebView) d.find("webView");
        assertTrue(shadowOf(explain).getLastLoadDataWithBaseURL().data.contains("积分兑换说明"));
        d.back();
        assertOn(ScoreShopActivity.class);
        row("职工书屋文创帆布袋");
        d.tap("职工书屋文创帆布袋");
        assertOn(GoodsDetailsActivity.class);
        assertTrue(served("GET /svc-api/integral-mall/api/mall/goods/details"));
        assertShows("200积分");
        assertShows("库存20/50");
        d.tap("立即兑换");
        assertOn(OrderConfirmActivity.class);
        assertShows("200积分");
        d.tap("确认兑换");
        assertOn(GoodsDetailsActivity.class);
        d.back();
        assertOn(ScoreShopActivity.class);
        // ShadowToast keeps the latest toast, so the success message can still be checked after
        // leaving the confirm and details screens.
        assertEquals("兑换成功！", ShadowToast.getTextOfLatestToast());
        // 1200 minus the 200-point price gives 1000, both on screen and in the ledger sum.
        assertTrue(d.describe(), d.until(() -> "1000".equals(text("tvScore")), 10));
        assertEquals(1000, points("u10001"));
        assertEquals(19, ticket("G1001").getIntValue("remainingNo"));
        List<JSONObject> orders = of("mallOrders", "u10001");
        JSONObject order = orders.get(orders.size() - 1);
        assertEquals("职工书屋文创帆布袋", order.getString("goodsName"));
        assertEquals(200, order.getIntValue("payIntegral"));
        List<JSONObject> coupons = of("coupons", "u10001");
        // The order's ticketNum must be the id of the coupon created for it, the user's newest
        // coupon.
        assertEquals(order.getString("ticketNum"), coupons.get(coupons.size() - 1).getString("id"));
        d.back();
        d.back();
        assertOn(MainActivity.class);
        // Back on Mine, the coupon count goes from 2 to 3 with the new coupon.
        assertTrue(d.until(() -> "1000".equals(text("tvScore")) && "3".equals(text("tv_card_count")), 10));
    }

    @Test
    public void anExchangeRecordShowsItsDetailWithARedeemQrCode() {
        startSignedIn("13800000001");
        // the home tab's third hot topic, 积分好礼 (integral_gift: /integral/home)
        d.tap("ivTopicThree");
        assertOn(ScoreShopActivity.class);
        assertShows("1200");
        d.tap("兑换记录");
        assertOn(ExchangeRecordListActivity.class);
        d.tap("10元观影券");
        assertOn(ExchangeRecordDetailsActivity.class);
        assertShows("兑换详情");
        assertShows("自取");
        assertShows("工会影院");
        assertTrue(served("GET /svc-api/ticket-service/api/app/getTicketCodeInfo"));
        ImageView qr = (ImageView) d.find("ivQrCode");
        // The QR image is set only after the ticket code info response arrives.
        assertTrue(d.until(() -> qr.getDrawable() != null, 10));
    }

    @Test
    public void couponsListByStateAndUsingOneMovesItToUsed() {
        mine();
        d.tap("llCard");
        assertOn(UserTicketActivity.class);
        assertShows("10元观影券");
        assertShows("职工书屋借阅券");
        // 端午慰问券 is unused but past its end, so the default list leaves it out.
        assertNull(d.find("端午慰问券"));
        d.tap("职工书屋借阅券");
        assertOn(UserTicketDetailsActivity.class);
        assertShows("未使用");
        d.tap("积分兑换");
        assertShows("已使用");
        assertFalse(d.find("tvScoreExchange").isEnabled());
        // Index 1 of the user's coupons is the one just used, and its ticketStatus becomes "1" in
        // the store.
        assertEquals("1", of("coupons", "u10001").get(1).getString("ticketStatus"));
        d.back();
        assertOn(UserTicketActivity.class);
        // The list refreshes asynchronously after use, so the test waits for the coupon to leave
        // this tab.
        assertTrue(d.until(() -> d.find("职工书屋借阅券") == null, 10));
        d.tap("已使用");
        assertShows("职工书屋借阅券");
        assertShows("健身体验券");
        // unused but past its end: expired, and its detail says so
        d.tap("已过期");
        d.tap("端午慰问券");
        assertOn(UserTicketDetailsActivity.class);
        assertShows("已过期");
        assertNull(d.find("积分兑换"));
    }

    @Test
    public void tooFewPointsAreRefusedWithTheServersMessageAndSoldOutGoodsCannotBeExchanged() {
        mall();
        row("健康体检套餐");
        d.tap("健康体检套餐");
        d.tap("立即兑换");
        assertOn(OrderConfirmActivity.class);
        d.tap("确认兑换");
        // The toast carries the server's refusal text, 1200 held against a 2000 price, and the
        // confirm screen stays open.
        assertTrue(d.until(() -> "积分不足，当前积分1200，需要2000".equals(ShadowToast.getTextOfLatestToast()), 10));
        assertTrue(d.current() instanceof OrderConfirmActivity);
        d.back();
        d.back();
        row("春节年货礼包");
        d.tap("春节年货礼包");
        assertOn(GoodsDetailsActivity.class);
        assertShows("库存0/100");
        // The sold-out button is disabled. The store checks after it show that nothing changed:
        // 1200 points, G1003's remainingNo still 5 and still only one order.
        assertFalse(d.find("已售罄").isEnabled());
        assertEquals(1200, points("u10001"));
        assertEquals(5, ticket("G1003").getIntValue("remainingNo"));
        assertEquals(1, of("mallOrders", "u10001").size());
    }

    @Test
    public void theMonthPickerShowsThatMonthsRecordsAndTotals() {
        mine();
        d.tap("llScoreShop");
        d.tap("积分明细");
        assertShows("职工健步走");
        // Last month relative to today, which in January falls in the previous year.
        LocalDate last = LocalDate.now().minusMonths(1);
        d.tap("tvMonth");
        assertShows("确定");
        // last year's months run from this month to December, this year's from January
        if (last.getYear() != LocalDate.now().getYear()) {
            // From January, last month is December of last year. The year column's first row is
            // last year, and that year's months run from this month to December, so December sits
            // at 12 minus this month's value: 12 - 1 = 11.
            pick("年", 0, last.getYear() + "年");
            pick("月", 12 - LocalDate.now().getMonthValue(), "12月");
        } else {
            // Within the same year the month column starts at January, so month m is row m - 1;
            // May, for example, is row 4.
            pick("月", last.getMonthValue() - 1, last.getMonthValue() + "月");
        }
        d.tap("确定");
        // Last month totals 35 earned and 100 consumed, and this month's 职工健步走 row must no longer
        // be shown.
        assertTrue(d.until(() -> "35".equals(text("tvGetScore")), 10));
        assertEquals("100", text("tvConsumeScore"));
        assertShows("兑换10元观影券");
        assertNull(d.find("职工健步走"));
    }

    /** Scrolls the list on screen until the row with this text shows. */
    private void row(String text) {
        // Scrolls to positions 0, 1, 2 and so on, pumping after each, until a view with the text
        // exists or every adapter position has been tried. assertShows then fails if it never
        // appeared.
        RecyclerView list = (RecyclerView) d.find("recyclerView");
        for (int i = 0; d.find(text) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            d.pump();
        }
        assertShows(text);
    }

    /** Scrolls a column of the open picker (the one with a row containing that text) to a row and taps it. */
    private void pick(String like, int position, String row) {
        // The column is the ListView that is the parent of the row containing like. setSelection
        // brings the target row into view so find can reach it. performItemClick passes position
        // as both position and id, giving the picker the same callback a tap would.
        ListView column = (ListView) d.find(like).getParent();
        column.setSelection(position);
        d.pump();
        View v = d.find(row);
        assertNotNull(d.describe(), v);
        column.performItemClick(v, position, position);
        d.pump();
    }
}
