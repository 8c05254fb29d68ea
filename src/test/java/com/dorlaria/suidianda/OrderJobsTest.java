/*
 * Drives the order screens under Robolectric against the in-process shop server that ShopTest
 * starts and reseeds before each test. Each test signs user 1 in, opens a screen, follows each
 * started intent into the next activity and taps views through helpers imported from
 * ShoppingJobsTest. It then asserts on the text the screens show and on the order_son and
 * refund_log rows in server.db. Within a refund test the screens build on one another: a screen
 * left open underneath, such as the order detail, is checked again after a later screen submits.
 */
package com.dorlaria.suidianda;

import static com.dorlaria.suidianda.ShoppingJobsTest.count;
import static com.dorlaria.suidianda.ShoppingJobsTest.last;
import static com.dorlaria.suidianda.ShoppingJobsTest.layout;
import static com.dorlaria.suidianda.ShoppingJobsTest.root;
import static com.dorlaria.suidianda.ShoppingJobsTest.row;
import static com.dorlaria.suidianda.ShoppingJobsTest.signIn;
import static com.dorlaria.suidianda.ShoppingJobsTest.tab;
import static com.dorlaria.suidianda.ShoppingJobsTest.tap;
import static com.dorlaria.suidianda.ShoppingJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlaria.suidianda.activity.center.ApplyRefundOrderActivity;
import com.dorlaria.suidianda.activity.center.ApplyRefundOrderAllActivity;
import com.dorlaria.suidianda.activity.center.OrderDetailsUserActivity;
import com.dorlaria.suidianda.activity.center.OrderListUserActivity;
import com.dorlaria.suidianda.activity.center.RefundOrderDesActivity;
import com.dorlaria.suidianda.fragment.FiveFragment2B;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** My orders and their pick-up code, refunds of a line or of the whole order, refund progress. */
public class OrderJobsTest extends ShopTest {

    /**
     * Goes from the fifth main tab to the order list, checks the row counts of its tabs against
     * the seed, then opens order 1's detail from the first tab.
     */
    @Test
    public void myOrdersTabsAndDetailWithPickupCode() {
        signIn("1");
        MainActivity m = open(MainActivity.class);
        // btn_ly5 makes the fragment of class FiveFragment2B the shown tab; tab then returns that
        // fragment's view.
        tap(root(m), R.id.btn_ly5);
        tap(tab(m, FiveFragment2B.class), R.id.btn_order);
        OrderListUserActivity l = follow(OrderListUserActivity.class);
        // waiting: orders 1, 3 (2 of its 3 left after a refund) and the points order 5
        assertEquals(3, count(root(l), R.id.recycleView));
        // count reads the adapter's item count, so these checks need no layout; the getChildAt
        // reads below do.
        tap(root(l), R.id.btn_yitihuo);
        assertEquals(2, count(root(l), R.id.recycleView));
        tap(root(l), R.id.btn_tuikuanshouhou);
        assertEquals(3, count(root(l), R.id.recycleView));
        // the pork's refund row shows its discount; back on the first tab, no order keeps it
        RecyclerView rows = l.findViewById(R.id.recycleView);
        // Rows exist as child views only after a measure and layout; without this getChildAt(2)
        // would be null.
        layout(rows);
        assertEquals("8.5折", text(rows.getChildAt(2), R.id.tv_zhekou));
        tap(root(l), R.id.btn_daitihuo);
        // Switching tabs rebinds the same RecyclerView, so it is laid out again before its
        // children are read; the bound of 3 matches the first tab's count.
        layout(rows);
        for (int i = 0; i < 3; i++) assertFalse(rows.getChildAt(i).findViewById(R.id.tv_zhekou).isShown());
        // Tapping row 0 starts the order detail; the two checks that follow still read the list
        // rows, and follow then opens the started detail.
        row(root(l), R.id.recycleView, 0, R.id.ll_item);
        // order 1: two kinds, three pieces; order 3: one kind, three pieces
        assertEquals("共2种", text(rows.getChildAt(0), R.id.tv_num_2));
        assertEquals("共3件", text(rows.getChildAt(1), R.id.tv_goods_num));
        OrderDetailsUserActivity d = follow(OrderDetailsUserActivity.class);
        assertEquals("购买成功 待提货", text(root(d), R.id.tv_state_title));
        assertEquals("订单号：20240521095900001", text(root(d), R.id.tv_order_no));
        assertEquals("¥ 72.60", text(root(d), R.id.tv_shifu_money));
        assertEquals(2, count(root(d), R.id.recycle_view));
        // Once the detail has loaded, the pick-up code image must hold a bitmap drawable.
        assertTrue(((ImageView) d.findViewById(R.id.iv_erweima)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void refundOneLineThenTheRestOfTheOrder() {
        signIn("1");
        // The detail is opened directly with extra id 1, without going through the list.
        OrderDetailsUserActivity d = open(OrderDetailsUserActivity.class, new Intent().putExtra("id", "1"));
        // the bananas
        row(root(d), R.id.recycle_view, 1, R.id.tv_tui_des);
        ApplyRefundOrderActivity a = follow(ApplyRefundOrderActivity.class);
        // Picks row 0 of recycle_view1; on the whole-order screen, row 3 of a list with the same
        // id gives the refund_reason checked at the end.
        row(root(a), R.id.recycle_view1, 0, R.id.ll_item);
        // the count stays between 1 and the count bought
        tap(root(a), R.id.btn_iv_jia);
        assertEquals("最大数量为购买数量", ShadowToast.getTextOfLatestToast());
        tap(root(a), R.id.btn_iv_jian);
        assertEquals("最低数量为1", ShadowToast.getTextOfLatestToast());
        // Submitting starts the refund progress screen for the line just applied.
        tap(root(a), R.id.btn_pay);
        RefundOrderDesActivity r = follow(RefundOrderDesActivity.class);
        assertEquals("退款金额：¥12.80", text(root(r), R.id.tv_order_money));
        assertEquals("平台正在审核订单 请您耐心等候", text(root(r), R.id.tv_case_1));
        assertEquals(2, count(root(r), R.id.recycle_view_state));
        // the detail refreshed: the apples are left for the whole-order refund, 1 of the 2
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_all_back).getVisibility());
        tap(root(d), R.id.tv_all_tui);
        ApplyRefundOrderAllActivity all = follow(ApplyRefundOrderAllActivity.class);
        assertEquals(1, count(root(all), R.id.recycle_view));
        // Two apples at 29.90 give 59.80; plus is refused at 2, one minus leaves 1 × 29.90 =
        // 29.90, and a second minus is refused at 1.
        assertEquals("¥59.80", text(root(all), R.id.tv_shi_paymoney));
        row(root(all), R.id.recycle_view, 0, R.id.btn_iv_jia);
        assertEquals("最大数量为购买数量", ShadowToast.getTextOfLatestToast());
        row(root(all), R.id.recycle_view, 0, R.id.btn_iv_jian);
        assertEquals("¥29.90", text(root(all), R.id.tv_shi_paymoney));
        row(root(all), R.id.recycle_view, 0, R.id.btn_iv_jian);
        assertEquals("最低数量为1", ShadowToast.getTextOfLatestToast());
        row(root(all), R.id.recycle_view1, 3, R.id.ll_item);
        tap(root(all), R.id.btn_pay);
        // order_son 1 is the apple line and 2 the banana line; each ends with refund_num 1, and
        // the apples' return_money matches the count of 1 chosen on screen.
        Map<String, Object> apples = server.db.get("order_son", "1", ""), bananas = server.db.get("order_son", "2", "");
        assertEquals("1", bananas.get("refund_num"));
        assertEquals("1", apples.get("refund_status"));
        assertEquals("1", apples.get("refund_num"));
        assertEquals("自提点缺货", apples.get("refund_reason"));
        assertEquals("29.90", apples.get("return_money"));
    }

    // ---- rules ----

    /** A discount sent as 8.00 reads 8折, in a several-goods order's strip and on a one-goods refund row. */
    @Test
    public void aWholeDiscountDropsOnlyItsZeroDecimals() {
        signIn("1");
        // The seed row is changed before the list opens, so the list's first load already carries
        // 8.00.
        server.db.get("order_son", "7", "").put("discount", "8.00");
        OrderListUserActivity l = open(OrderListUserActivity.class);
        RecyclerView rows = l.findViewById(R.id.recycleView);
        tap(root(l), R.id.btn_yitihuo);
        layout(rows);
        // Row 1 of the yitihuo tab holds a nested goods strip; laying out the outer list also lays
        // out the strip, so its child 1 exists.
        RecyclerView strip = rows.getChildAt(1).findViewById(R.id.recycle_view);
        assertEquals("8折", text(strip.getChildAt(1), R.id.tv_zhekou));
        tap(root(l), R.id.btn_tuikuanshouhou);
        layout(rows);
        // With the seed's discount this row showed 8.5折, so 8.5 keeps its decimal while 8.00 loses
        // both zeros.
        assertEquals("8折", text(rows.getChildAt(2), R.id.tv_zhekou));
    }

    /** A refunded line opens its refund progress; a refused one can be applied again. */
    @Test
    public void refundStatusRoutesTheLine() {
        signIn("1");
        OrderDetailsUserActivity d = open(OrderDetailsUserActivity.class, new Intent().putExtra("id", "4"));
        row(root(d), R.id.recycle_view, 1, R.id.tv_tui_des);
        // follow is called inline, so the progress screen must be the next started activity.
        assertEquals("退款金额：¥39.87", text(root(follow(RefundOrderDesActivity.class)), R.id.tv_order_money));
        row(root(d), R.id.recycle_view, 0, R.id.tv_tui_des);
        ApplyRefundOrderActivity a = follow(ApplyRefundOrderActivity.class);
        // A reason row is chosen before applying again.
        row(root(a), R.id.recycle_view1, 2, R.id.ll_item);
        tap(root(a), R.id.btn_pay);
        assertEquals("1", server.db.get("order_son", "6", "").get("refund_status"));
        assertEquals("2", last("refund_log").get("type"));
    }
}
