/*
 * Runs the shopping flows under Robolectric against ShopTest's in-process server: home,
 * categories, service tab, goods detail and spec dialog, cart, confirm and pay, search,
 * recommendations and rankings. Each test changes server.db rows, opens or follows screens and
 * taps views, then asserts on the text shown and on the rows the server wrote. The static helpers
 * at the end also serve OrderJobsTest. signIn fixes the session at branch 1; tab, root and popup
 * find views; tap and row click and then settle; layout sizes views so lists make rows. localTime
 * moves the default time zone, and restoreZone puts it back after each test.
 */
package com.dorlaria.suidianda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlaria.suidianda.activity.GoodsConfirmOrderActivity;
import com.dorlaria.suidianda.activity.GoodsDesActivity;
import com.dorlaria.suidianda.activity.PaihangbangActivity;
import com.dorlaria.suidianda.activity.PingtaiTuijianActivity;
import com.dorlaria.suidianda.activity.SearchGoodsActivity;
import com.dorlaria.suidianda.activity.center.MyCouponList2Activity;
import com.dorlaria.suidianda.activity.center.OrderListUserActivity;
import com.dorlaria.suidianda.fragment.FiveFragment2B;
import com.dorlaria.suidianda.fragment.FourFragment;
import com.dorlaria.suidianda.fragment.OneFragment2B;
import com.dorlaria.suidianda.fragment.ThreeFragment;
import com.dorlaria.suidianda.fragment.TwoFragment;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.UtilBox;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/** Home, categories, service tab, goods detail, specs, cart, confirm and pay, search, recommendations, rankings. */
public class ShoppingJobsTest extends ShopTest {
    /**
     * Captured when the class loads, before any test calls localTime, so restoreZone can put the
     * zone back.
     */
    private static final TimeZone ZONE = TimeZone.getDefault();

    /**
     * Checks branch 1's home tab: the address, goods and picks from the seed, the brand slot
     * prices, and the collect star.
     */
    @Test
    public void homeShowsBranchAndGoodsAndCollectsBranch() throws InterruptedException {
        signIn("1");
        MainActivity m = open(MainActivity.class);
        View home = tab(m, OneFragment2B.class);
        assertEquals("泉城路自提点", text(home, R.id.tv_address_wangdian));
        assertEquals(4, count(home, R.id.recycle_goods));
        assertEquals(4, count(home, R.id.recycleView_tuijian));
        // the brand slots show their goods' prices once their pictures have loaded from the server
        int[] slots = {R.id.tv_haowu_1, R.id.tv_haowu_2, R.id.tv_dapai_1, R.id.tv_dapai_2};
        // The slots are checked in order, each after its own wait.
        String[] prices = {"¥ 59.00", "¥ 49.00", "¥ 49.00", "¥ 39.87"};
        for (int i = 0; i < slots.length; i++) {
            // Polls up to 250 times with 20 ms sleeps, about 5 seconds per slot, settling each
            // time, because a price appears only after its picture has loaded.
            for (int wait = 0; wait < 250 && text(home, slots[i]).isEmpty(); wait++) {
                Thread.sleep(20);
                settle();
            }
            assertEquals(prices[i], text(home, slots[i]));
        }
        // the seed has the branch collected: the star drops it, and again takes it
        tap(home, R.id.btn_collect);
        // The first tap removes the seeded collect row of type 1 for branch 1, and the second adds
        // it back.
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertNull(collect("1", "1"));
        tap(home, R.id.btn_collect);
        assertNotNull(collect("1", "1"));
    }

    /** Too few brand goods hide the brand block; a reload with enough of them shows it again. */
    @Test
    public void brandBlockComesBackWithItsGoods() {
        signIn("1");
        // The brand goods are unmarked before the home tab's first load, so that load finds too
        // few.
        List<Map<String, Object>> brand = server.db.where("goods", "is_brand", "1");
        for (Map<String, Object> g : brand) g.put("is_brand", "0");
        View block = tab(open(MainActivity.class), OneFragment2B.class).findViewById(R.id.ll_item_tuijian);
        assertEquals(View.GONE, block.getVisibility());
        for (Map<String, Object> g : brand) g.put("is_brand", "1");
        // The reload is requested over the bus, and settle waits for its request to finish.
        LiveEventBus.get().with("updateOneFragment").post("");
        settle();
        assertEquals(View.VISIBLE, block.getVisibility());
    }

    /** A branch the server no longer knows leaves the home tab without data: the address and share taps do nothing. */
    @Test
    public void homeWithoutItsBranchDataNeitherRoutesNorShares() {
        signIn("1");
        // Branch 99 replaces the branch 1 saved by signIn, and the server has no such branch.
        SharedPreferenceUtil.SaveData(Contans.LOGIN_ZITIDIAN, "99");
        View home = tab(open(MainActivity.class), OneFragment2B.class);
        tap(home, R.id.tv_address);
        // The address tap opens no pop-up.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        tap(home, R.id.btn_share);
        // The share pop-up still shows, but its WeChat button starts nothing.
        tap(popup(), R.id.btn_weixn);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The home view made again, as from a back stack: late pictures find no view, an update loads once, buttons open screens. */
    @Test
    public void homeViewMadeAgain() throws InterruptedException {
        signIn("1");
        MainActivity m = open(MainActivity.class);
        // The home fragment is found by its tag so it can be detached and attached again.
        Fragment home = m.getSupportFragmentManager().findFragmentByTag("one");
        // new brand pictures are on their way when the view goes
        for (Map<String, Object> g : server.db.where("goods", "is_brand", "1")) g.put("cover_image", g.get("cover_image") + "?new");
        // Log lines under the tag 首页 serve as a count of home loads.
        int loads = ShadowLog.getLogsForTag("首页").size();
        LiveEventBus.get().with("updateOneFragment").post("");
        // Waits up to 1000 times 5 ms for the update's load to log, idling only the looper, so the
        // picture loads are still under way when the view goes.
        for (int wait = 0; wait < 1000 && ShadowLog.getLogsForTag("首页").size() == loads; wait++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // commitNow detaches at once and destroys the fragment's view; the second of settling that
        // follows lets the late pictures arrive with no view to fill.
        m.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        for (int wait = 0; wait < 50; wait++) {
            Thread.sleep(20);
            settle();
        }
        // Attaching makes a new view, and home.getView() below returns that new view.
        m.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        settle();
        loads = ShadowLog.getLogsForTag("首页").size();
        LiveEventBus.get().with("updateOneFragment").post("");
        settle();
        // After the view is made again, one update must add exactly one load line.
        assertEquals(loads + 1, ShadowLog.getLogsForTag("首页").size());
        tap(home.getView(), R.id.btn_pp_all);
        follow(PingtaiTuijianActivity.class);
    }

    @Test
    public void categoriesListGoodsByCategoryAndHighlightSearch() {
        signIn("1");
        MainActivity m = open(MainActivity.class);
        tap(root(m), R.id.btn_ly2);
        View two = tab(m, TwoFragment.class);
        // There are 6 categories, and all 7 of the branch's goods sit in one list.
        assertEquals(6, count(two, R.id.recycle_fenlei));
        // the branch's 7 goods on sale, grouped in category order
        assertEquals(7, count(two, R.id.recycle_goods));
        // type sets the text directly, with no key events.
        type(two, R.id.et_text, "苹果");
        tap(two, R.id.btn_ll_search); // the search bar takes the tap on its 搜索 label
        RecyclerView goods = two.findViewById(R.id.recycle_goods);
        layout(goods);
        CharSequence title = ((TextView) goods.getChildAt(0).findViewById(R.id.tv_title)).getText();
        assertEquals("烟台红富士苹果", title.toString());
        // The keyword is coloured by exactly one span in the matched title.
        assertEquals(1, ((Spanned) title).getSpans(0, title.length(), ForegroundColorSpan.class).length);
    }

    /** After a jump down to the last category, 全部商品 brings the goods list back to its first good. */
    @Test
    public void allGoodsEntryScrollsBackToFirstGood() {
        signIn("1");
        MainActivity m = open(MainActivity.class);
        tap(root(m), R.id.btn_ly2);
        View two = tab(m, TwoFragment.class);
        LinearLayoutManager goods = (LinearLayoutManager) ((RecyclerView) two.findViewById(R.id.recycle_goods)).getLayoutManager();
        // partId 0 taps the row itself; row 5 is the last of the 6 categories and moves the goods
        // list down.
        row(two, R.id.recycle_fenlei, 5, 0);
        assertTrue(goods.findFirstVisibleItemPosition() > 0);
        row(two, R.id.recycle_fenlei, 0, 0);
        assertEquals(0, goods.findFirstVisibleItemPosition());
    }

    @Test
    public void serviceTabRunsHeadlines() {
        MainActivity m = open(MainActivity.class);
        tap(root(m), R.id.btn_ly3);
        ViewGroup marquee = tab(m, ThreeFragment.class).findViewById(R.id.marqueeView);
        // The marquee has one child per headline.
        assertEquals(2, marquee.getChildCount());
        assertEquals("青岛市南自提点新开业，海鲜预定当日到店", ((TextView) marquee.getChildAt(0)).getText().toString());
    }

    @Test
    public void goodsDetailShowsGoodsAndCollectsIt() {
        signIn("1");
        MainActivity m = open(MainActivity.class);
        // Row 0 of the home goods list is goods 1, which the collect check below expects.
        row(tab(m, OneFragment2B.class), R.id.recycle_goods, 0, R.id.ll_item);
        GoodsDesActivity d = follow(GoodsDesActivity.class);
        assertEquals("烟台红富士苹果", text(root(d), R.id.tv_title));
        assertEquals("¥ 29.90", text(root(d), R.id.tv_price));
        assertEquals("规格：5斤装/10斤装", text(root(d), R.id.tv_goods_guige));
        assertEquals(3, count(root(d), R.id.recycle_view_tui));
        tap(root(d), R.id.btn_shoucang);
        // A collect row of type 2 with id 1 is the goods just starred.
        assertNotNull(collect("2", "1"));
    }

    @Test
    public void specDialogAddsChosenSpecAndCountToCart() {
        signIn("1");
        GoodsDesActivity d = open(GoodsDesActivity.class, new Intent().putExtra("id", "1"));
        tap(root(d), R.id.btn_add_card);
        // The spec dialog is the latest pop-up, and it opens with the first spec chosen.
        View dialog = popup();
        assertEquals("已选5斤装", text(dialog, R.id.tv_guige_xuan));
        // The spec list makes rows only once laid out; option 1 of row 0's grid is the second
        // spec, with stock 20.
        layout(dialog);
        ViewGroup options = ((RecyclerView) dialog.findViewById(R.id.recycleView)).getChildAt(0).findViewById(R.id.gl_guige);
        options.getChildAt(1).performClick();
        settle();
        assertEquals("20", text(dialog, R.id.tv_kucun));
        tap(dialog, R.id.btn_iv_jia);
        // Plus takes the count from 1 to 2, and 110 = 2 × 55 at that spec's price.
        assertEquals("¥ 110", text(dialog, R.id.tv_total_money));
        tap(dialog, R.id.btn_add_card);
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> cart = last("cart");
        // The new cart row keeps the chosen sku 2 and the count 2.
        assertEquals("2", cart.get("goods_sku_id"));
        assertEquals("2", cart.get("num"));
    }

    @Test
    public void cartChangesCountsTotalsChecksOutAndDeletes() {
        signIn("1");
        MainActivity m = open(MainActivity.class);
        tap(root(m), R.id.btn_ly4);
        View cart = tab(m, FourFragment.class);
        assertEquals("共3件商品", text(cart, R.id.tv_care_num));
        // newest first: apple 5斤装 x1, banana x2
        row(cart, R.id.recycle_view, 0, R.id.btn_iv_jia);
        row(cart, R.id.recycle_view, 1, R.id.btn_iv_jian);
        assertEquals("2", server.db.get("cart", "2", "").get("num"));
        assertEquals("1", server.db.get("cart", "1", "").get("num"));
        tap(cart, R.id.btn_all_check);
        // With all rows checked, 2 × 29.90 + 1 × 12.80 = 72.60, shown without its trailing zero.
        assertEquals("¥ 72.6", text(cart, R.id.tv_price_totoal));
        // Outside edit mode btn_tv_del_pay checks out and starts the confirm screen with the same
        // total.
        tap(cart, R.id.btn_tv_del_pay);
        GoodsConfirmOrderActivity c = follow(GoodsConfirmOrderActivity.class);
        assertEquals("¥ 72.6", text(root(c), R.id.tv_total_money));
        // edit mode deletes the checked rows
        tap(cart, R.id.tv_edit);
        tap(cart, R.id.btn_tv_del_pay);
        tap(popup(), R.id.pw_dialog_confirm);
        // Confirming removes every cart row of user 1 and shows the empty state.
        assertTrue(server.db.where("cart", "user_id", "1").isEmpty());
        assertEquals(View.VISIBLE, cart.findViewById(R.id.iv_no_data).getVisibility());
    }

    @Test
    public void buyNowWithCouponAndRemarkPaysByBalance() {
        Map<String, Object> u = signIn("1");
        // Goods 4 bought at once: plus in the pop-up makes 2 pieces, 2 × 59 = 118.
        GoodsDesActivity d = open(GoodsDesActivity.class, new Intent().putExtra("id", "4"));
        tap(root(d), R.id.btn_buy);
        tap(popup(), R.id.btn_iv_jia);
        tap(popup(), R.id.btn_add_card);
        GoodsConfirmOrderActivity c = follow(GoodsConfirmOrderActivity.class);
        assertEquals("¥ 118", text(root(c), R.id.tv_total_money));
        assertEquals("张妈妈", text(root(c), R.id.tv_name));
        // the coupons 118 reaches: 满30减5 and 满100减10 (not 满200减30)
        tap(root(c), R.id.btn_youhuiquan);
        // The coupon list is started for a result; the test opens it with that intent and passes
        // its result back with receiveResult.
        Intent ask = shadowOf(c).getNextStartedActivityForResult().intent;
        MyCouponList2Activity coupons = open(MyCouponList2Activity.class, ask);
        assertEquals(2, count(root(coupons), R.id.recycleView));
        // Row 1 is 满100减10, which leaves 118 − 10 = 108.
        row(root(coupons), R.id.recycleView, 1, R.id.ll_item);
        shadowOf(c).receiveResult(ask, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        assertEquals("¥ 108", text(root(c), R.id.tv_shi_paymoney));
        type(root(c), R.id.et_remark, "傍晚来取");
        tap(root(c), R.id.btn_pay);
        // 112233 is user 1's pay password; the balance test shows 000000 refused.
        type(popup(), R.id.et_password, "112233");
        tap(popup(), R.id.pw_dialog_confirm);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        follow(OrderListUserActivity.class);
        Map<String, Object> o = last("order");
        assertEquals("2", o.get("pay_status"));
        assertEquals("108.00", o.get("total_money"));
        assertEquals("傍晚来取", o.get("remark"));
        // The paid order gets a pick-up code made of pickup: and its id.
        assertEquals("pickup:" + o.get("id"), o.get("pickup_code"));
        // u is user 1's server row from signIn: 500.00 − 108.00 = 392.00.
        assertEquals("392.00", u.get("money"));
        assertEquals("28", server.db.get("goods_sku", "3", "").get("store_count"));
        // The same payment writes sku 3's stock and the used coupon's status.
        assertEquals("2", server.db.get("user_coupon", "2", "").get("status"));
    }

    @Test
    public void searchFindsBranchGoodsByKeyword() {
        signIn("1");
        MainActivity m = open(MainActivity.class);
        tap(tab(m, OneFragment2B.class), R.id.btn_ll_search);
        SearchGoodsActivity s = follow(SearchGoodsActivity.class);
        // With no keyword the search lists all 7 branch goods, and 米 matches one.
        assertEquals(7, count(root(s), R.id.recycleView));
        type(root(s), R.id.et_text, "米");
        tap(root(s), R.id.btn_tv_search);
        assertEquals(1, count(root(s), R.id.recycleView));
        layout(root(s).findViewById(R.id.recycleView));
        assertEquals("五常大米", text(((RecyclerView) root(s).findViewById(R.id.recycleView)).getChildAt(0), R.id.tv_title));
    }

    @Test
    public void searchLoadsTheNextPage() {
        signIn("1");
        for (int i = 0; i < 4; i++) {
            // Copies of goods 2 with ids 900 to 903 take the branch to 7 + 4 = 11 goods; the first
            // page shows 10, and loading more adds the 11th.
            Map<String, Object> g = new HashMap<>(server.db.get("goods", "2", ""));
            g.put("id", "90" + i);
            server.db.rows("goods").add(g);
        }
        SearchGoodsActivity s = open(SearchGoodsActivity.class);
        assertEquals(10, count(root(s), R.id.recycleView));
        ((TwinklingRefreshLayout) root(s).findViewById(R.id.refresh)).startLoadMore();
        settle();
        assertEquals(11, count(root(s), R.id.recycleView));
    }

    @Test
    public void platformRecommendationsListBranchPicks() {
        signIn("1");
        MainActivity m = open(MainActivity.class);
        tap(tab(m, OneFragment2B.class), R.id.btn_pp_all);
        PingtaiTuijianActivity p = follow(PingtaiTuijianActivity.class);
        assertEquals(4, count(root(p), R.id.recycleView));
    }

    @Test
    public void rankingsBySpendingInProvinceAndDistrict() {
        signIn("1");
        // The province, city and district are set on the app, so the rankings scopes have a place.
        MyApplication.getApp().setProvicen("山东省");
        MyApplication.getApp().setCityName("济南市");
        MyApplication.getApp().setQu("市中区");
        MainActivity m = open(MainActivity.class);
        tap(root(m), R.id.btn_ly5);
        tap(tab(m, FiveFragment2B.class), R.id.btn_geqiqupaiming);
        PaihangbangActivity p = follow(PaihangbangActivity.class);
        // paid orders at 山东 branches less refunds: 张小明 274.97, 王芳 224.00
        assertEquals(2, count(root(p), R.id.recycleView));
        RecyclerView list = root(p).findViewById(R.id.recycleView);
        layout(list);
        // Child 1 of the laid-out list carries the higher total, 274.97.
        assertEquals("张小明", text(list.getChildAt(1), R.id.tv_1_name));
        assertEquals("274.97", text(list.getChildAt(1), R.id.tv_1jifen));
        // after loading more, another scope starts again from its first page: no orders at 市中区 branches
        ((TwinklingRefreshLayout) root(p).findViewById(R.id.refresh)).startLoadMore();
        settle();
        tap(root(p), R.id.btn_qu_paihang);
        assertEquals(0, count(root(p), R.id.recycleView));
    }

    // ---- rules ----

    @Test
    public void cartRefusesMoreThanStock() {
        signIn("1");
        MainActivity m = open(MainActivity.class);
        tap(root(m), R.id.btn_ly4);
        View cart = tab(m, FourFragment.class);
        // someone bought bananas meanwhile: 2 left, the 2 in the cart can't grow
        server.db.get("goods", "2", "").put("inventory", "2");
        row(cart, R.id.recycle_view, 1, R.id.btn_iv_jia);
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals("2", server.db.get("cart", "1", "").get("num"));
        // 1 left: checking out the 2 is refused before the confirm screen
        server.db.get("goods", "2", "").put("inventory", "1");
        tap(cart, R.id.btn_all_check);
        tap(cart, R.id.btn_tv_del_pay);
        assertEquals("海南香蕉库存不足", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void balancePaymentNeedsPayPasswordAndEnoughBalance() {
        Map<String, Object> u = signIn("1");
        // Two bananas come to 2 × 12.80 = 25.60.
        GoodsConfirmOrderActivity c = open(GoodsConfirmOrderActivity.class, new Intent().putExtra("ids", "[{\"goods_id\":\"2\",\"num\":\"2\"}]"));
        // The order count before paying; neither refused payment may add an order.
        int orders = server.db.rows("order").size();
        payByBalance(c, "000000");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // 20.00 is below 25.60, so the right password now meets a short balance.
        u.put("money", "20.00"); // spent elsewhere since the screen showed 500
        payByBalance(c, "112233");
        assertEquals("余额不足，请更换其他支付方式或充值", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, server.db.rows("order").size());
        // The stock of goods 2 stays at 80 because no order was made.
        assertEquals("80", server.db.get("goods", "2", "").get("inventory"));
    }

    @Test
    public void alipayOrderStaysUnpaid() {
        Map<String, Object> u = signIn("1");
        // Built here rather than through open, so the test holds the controller to pause and
        // resume the screen.
        ActivityController<GoodsConfirmOrderActivity> ctl = Robolectric.buildActivity(GoodsConfirmOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsConfirmOrderActivity.class).putExtra("ids", "[{\"goods_id\":\"2\",\"num\":\"1\"}]")).setup();
        settle();
        GoodsConfirmOrderActivity c = ctl.get();
        tap(root(c), R.id.btn_pay_choice);
        // btn_zhifubao_X in the payment choice pop-up switches the payment method.
        tap(popup(), R.id.btn_zhifubao_X);
        tap(root(c), R.id.btn_pay);
        Map<String, Object> o = last("order");
        // The payment leaves the app through an ACTION_VIEW intent; the order is written unpaid
        // with no pick-up code, and the balance stays 500.00.
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertEquals("1", o.get("pay_status"));
        assertEquals("", o.get("pickup_code"));
        assertEquals("500.00", u.get("money"));
        // back from the wallet page: the order is asked after
        ctl.pause().resume();
        // settle lets the answer to the order query arrive before the toast is read.
        settle();
        assertEquals("支付取消或失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickupTimeChosenAfterClosingIsTheGoodsTime() {
        signIn("1");
        localTime(22, 15); // the branch closed at 21:00: only tomorrow is offered
        GoodsConfirmOrderActivity c = open(GoodsConfirmOrderActivity.class, new Intent().putExtra("ids", "[{\"goods_id\":\"2\",\"num\":\"1\"}]"));
        // btn_ziti_1 opens the pick-up time pop-up for the clock just set.
        tap(root(c), R.id.btn_ziti_1);
        // Column 1 holds the hours, and 10时 leads to 10:00 on tv_time1.
        pick(1, "10时");
        tap(popup(), R.id.pw_dialog_confirm);
        assertTrue(text(root(c), R.id.tv_time1).endsWith(" 10:00"));
    }

    @Test
    public void tomorrowStillOffersTheMorningAfterTodaysPickupDialog() {
        signIn("1");
        localTime(14, 30); // today's hours start at 14时, tomorrow's at the 08:00 opening
        GoodsConfirmOrderActivity c = open(GoodsConfirmOrderActivity.class, new Intent().putExtra("ids", "[{\"goods_id\":\"2\",\"num\":\"1\"}]"));
        tap(root(c), R.id.btn_ziti_1);
        // After the first pop-up is cancelled and opened again, it must still offer tomorrow's
        // morning hours.
        tap(popup(), R.id.pw_dialog_cancel);
        tap(root(c), R.id.btn_ziti_1);
        // Column 0 picks the day and column 1 the hour.
        pick(0, "明天");
        pick(1, "09时");
        tap(popup(), R.id.pw_dialog_confirm);
        assertTrue(text(root(c), R.id.tv_time1).endsWith(" 09:00"));
    }

    /** Pays the confirm screen's order by balance with that password. */
    private static void payByBalance(GoodsConfirmOrderActivity c, String password) {
        // Zeroing lastClickTime lets a second pay tap in the same test pass UtilBox's click guard.
        ReflectionHelpers.setStaticField(UtilBox.class, "lastClickTime", 0L);
        tap(root(c), R.id.btn_pay);
        type(popup(), R.id.et_password, password);
        tap(popup(), R.id.pw_dialog_confirm);
    }

    // ---- helpers (OrderJobsTest uses them too) ----

    /** Logs the user in with a token the server knows, at branch 1. */
    static Map<String, Object> signIn(String userId) {
        // The token goes both into the user's server row and into the preferences the app reads,
        // so requests carry a token the server knows.
        Map<String, Object> u = server.db.first("user", "id", userId);
        u.put("token", "test-token" + userId);
        SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, "test-token" + userId);
        SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, userId);
        // Branch 1 is always saved; tests that need another branch overwrite it afterwards.
        SharedPreferenceUtil.SaveData(Contans.LOGIN_ZITIDIAN, "1");
        return u;
    }

    static Map<String, Object> last(String table) {
        // The last row is the one added most recently, such as an order just paid.
        return server.db.rows(table).get(server.db.rows(table).size() - 1);
    }

    static Map<String, Object> collect(String type, String id) {
        // Scans only user 1's collect rows, returning null when no row matches both type and id.
        for (Map<String, Object> c : server.db.where("collect", "user_id", "1")) {
            if (type.equals(c.get("type")) && id.equals(c.get("collect_id"))) return c;
        }
        return null;
    }

    /** The view of the main tab's fragment of that class. */
    static View tab(MainActivity m, Class<? extends Fragment> cls) {
        // The first fragment of that class wins; its view is null if it has none yet, and no match
        // throws.
        for (Fragment f : m.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f.getView();
        throw new AssertionError("no " + cls.getSimpleName());
    }

    static View root(Activity a) {
        // The decor view covers the whole window, so ids anywhere in the window are found.
        return a.getWindow().getDecorView();
    }

    static View popup() {
        // Reads the most recent pop-up window; with none shown this fails with a
        // NullPointerException.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static String text(View root, int id) {
        // The id must name a TextView or a subclass, or the cast fails.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static int count(View root, int listId) {
        // Counts adapter items whether or not they are laid out, so it can exceed the number of
        // child views.
        return ((RecyclerView) root.findViewById(listId)).getAdapter().getItemCount();
    }

    /** Lays the view out on a phone-sized screen, so lists make their rows. */
    static void layout(View v) {
        // Without a measure and layout a Robolectric view has no size, and a RecyclerView makes no
        // rows. Width is exactly 1080, height at most 1920, and the layout uses the measured
        // height.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    /** Taps part partId of row n of the list, as a finger would. */
    static void row(View root, int listId, int n, int partId) {
        RecyclerView list = root.findViewById(listId);
        // Lays out only when row n is not yet a child; child n is the nth shown row, so n must fit
        // on the 1920-high screen.
        if (list.getChildCount() <= n) layout(list);
        View row = list.getChildAt(n);
        (partId == 0 ? row : row.findViewById(partId)).performClick();
        // Settles so that requests started by the tap finish before the caller's next check.
        settle();
    }

    /** The clock's zone is set so that it now reads hour:minute here; the zone goes back after the test. */
    private static void localTime(int hour, int minute) {
        ZonedDateTime utc = ZonedDateTime.now(ZoneOffset.UTC);
        // For 22:15 wanted while UTC reads 20:00: 1335 − 1200 + 720 = 855, floorMod 1440 keeps
        // 855, and minus 720 gives 135, so UTC+02:15; at UTC 23:00 the result is −45, so
        // UTC−00:45. It always lies between −720 and 719 minutes.
        int diff = Math.floorMod(hour * 60 + minute - utc.getHour() * 60 - utc.getMinute() + 720, 1440) - 720;
        // This changes the default zone for the whole JVM until restoreZone resets it.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(diff * 60)));
    }

    @After
    public void restoreZone() {
        // Runs after every test in this class, including those that never changed the zone.
        TimeZone.setDefault(ZONE);
    }

    /** Turns column n of the shown time pop-up to the value, as a finger would. */
    static void pick(int n, String value) {
        List<View> wheels = new ArrayList<>();
        // AppConsole.columns fills wheels from the shown pop-up, and n indexes that list.
        AppConsole.columns(popup(), wheels);
        ArrayList<View> items = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains value; the first match is used.
        wheels.get(n).findViewsWithText(items, value, View.FIND_VIEWS_WITH_TEXT);
        if (items.isEmpty()) throw new AssertionError("no " + value + " offered");
        // Centres the item: for an item at top 300, 100 high, in a 500-high wheel, it scrolls to
        // 300 − (500 − 100) / 2 = 100, so the item's 300 to 400 sits in the middle of the 100 to
        // 600 window.
        wheels.get(n).scrollTo(0, items.get(0).getTop() - (wheels.get(n).getHeight() - items.get(0).getHeight()) / 2);
        // An ACTION_UP is sent as a lifted finger, and pass(100) then gives the wheel 100 ms of
        // looper time to act on it.
        wheels.get(n).onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        pass(100);
    }

    static void tap(View root, int id) {
        // Clicks by id within root and settles, so requests the click starts finish before the
        // next check.
        root.findViewById(id).performClick();
        settle();
    }
}
