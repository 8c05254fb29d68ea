/*
 * Robolectric tests drive the merchant centre, its orders, pick-up verification and the manager's
 * repricing screens against the seeded database held by the inherited server. Each test signs a
 * seed user in by writing one session token into both the server's user row and shared
 * preferences. It then taps, types and follows the screens each tap starts, and checks views,
 * toasts and database rows. Tests call settle after taps that load data and before asserting on
 * the result. The private helpers at the end read and write TextViews under an activity or a
 * pop-up, tap list rows and fake a camera scan.
 */
package com.dorlaria.suidianda;

import static com.dorlaria.suidianda.BenefitsJobsTest.pickDate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlaria.shopserver.Db;
import com.dorlaria.suidianda.activity.AddGaijiaGoodActivity;
import com.dorlaria.suidianda.activity.GailiaGoodListActivity;
import com.dorlaria.suidianda.activity.GoodGaijiaDesActivity;
import com.dorlaria.suidianda.activity.LocationSourceActivity2;
import com.dorlaria.suidianda.activity.center.EditYinHangkaActivity;
import com.dorlaria.suidianda.activity.center.OrderDetailsShangjiaActivity;
import com.dorlaria.suidianda.activity.center.RefundOrderShangDesActivity;
import com.dorlaria.suidianda.activity.center.ShangjiaAccountDesListActivity;
import com.dorlaria.suidianda.activity.center.ShangjiaCenterActivity;
import com.dorlaria.suidianda.activity.center.ShangjiaEditAddressActivity;
import com.dorlaria.suidianda.activity.center.ShangjiaEditPhoneActivity;
import com.dorlaria.suidianda.activity.center.ShangjiaOrderListActivity;
import com.dorlaria.suidianda.activity.center.ShangjiaSetingActivity;
import com.dorlaria.suidianda.activity.center.ShangjiaTixianPasswordActivity;
import com.dorlaria.suidianda.fragment.OneManageFragment;
import com.dorlaria.suidianda.fragment.TwoManageFragment;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Merchant centre, merchant orders, pick-up verification, manager pricing. */
public class MerchantJobsTest extends ShopTest {

    @Test
    public void merchantCentreSetsShopAndCardAndWithdraws() {
        // User 4 signs in with the plain "token" session, the kind the merchant centre screens use
        // here.
        signIn("4", "token");
        // Stamping order 1 as paid now puts it in today's figures (72.60 over one order), out of
        // yesterday's (0.00, 0) and back in the seven-day range.
        server.db.first("order", "id", "1").put("paytime", Db.now());
        ShangjiaCenterActivity c = open(ShangjiaCenterActivity.class);
        assertEquals("泉城路自提点", text(c, R.id.base_activity_title_text));
        assertEquals("1280.50", text(c, R.id.tv_account_money));
        assertEquals("72.60 1", text(c, R.id.tv_order_money) + " " + text(c, R.id.tv_order_num));
        click(c, R.id.btn_zuotian);
        assertEquals("0.00 0", text(c, R.id.tv_order_money) + " " + text(c, R.id.tv_order_num));
        click(c, R.id.btn_7tian);
        assertEquals("72.60 1", text(c, R.id.tv_order_money) + " " + text(c, R.id.tv_order_num));
        // shop phone
        click(c, R.id.btn_tv_dianhua_edit);
        ShangjiaEditPhoneActivity phone = follow(ShangjiaEditPhoneActivity.class);
        type(phone, R.id.et_phone, "13800000004");
        click(phone, R.id.btn_comit);
        assertEquals("13800000004", text(c, R.id.tv_dianhua));
        // withdrawal password by an SMS code to that phone, then the bank card
        click(c, R.id.btn_account_set);
        ShangjiaSetingActivity set = follow(ShangjiaSetingActivity.class);
        click(set, R.id.btn_timima);
        ShangjiaTixianPasswordActivity pw = follow(ShangjiaTixianPasswordActivity.class);
        click(pw, R.id.btn_tv_code);
        // The code is read from what the server recorded for that phone, so the code tap above
        // must come first.
        type(pw, R.id.et_code, server.db.lastSmsCode("13800000004"));
        type(pw, R.id.et_new_word, "135790");
        type(pw, R.id.et_new_word2, "135790");
        click(pw, R.id.btn_comit);
        assertTrue(pw.isFinishing());
        click(set, R.id.btn_yinhangka);
        EditYinHangkaActivity card = follow(EditYinHangkaActivity.class);
        type(card, R.id.et_bank_code, "6217000010001234567");
        click(card, R.id.btn_comit);
        // Saving the card also closes the settings screen, not only the card screen.
        assertTrue(set.isFinishing());
        // withdraw 200 of 1280.50 to the new card with the new password
        click(c, R.id.btn_tixian);
        assertEquals("最低提现金额 ¥ 100.00", text(popup(), R.id.tv_shouxufei) + " " + text(popup(), R.id.tv_di_money));
        type(popup(), R.id.tv_yue, "200");
        type(popup(), R.id.tv_mima, "135790");
        popup().findViewById(R.id.pw_dialog_confirm).performClick();
        settle();
        // 1280.50 minus the 200 withdrawn leaves 1080.50.
        assertEquals("1080.50", text(c, R.id.tv_account_money));
        Map<String, Object> log = last("point_money_log");
        assertEquals("-200.00", log.get("money"));
        // The memo ends with 4567, the last four digits of the card number typed above.
        assertEquals("提现到中国工商银行（尾号4567）", log.get("memo"));
        // shop address from the place picker
        click(c, R.id.btn_tv_address_edit);
        ShangjiaEditAddressActivity address = follow(ShangjiaEditAddressActivity.class);
        click(address, R.id.btn_choice_address);
        LocationSourceActivity2 picker = follow(LocationSourceActivity2.class);
        type(picker, R.id.et_search, "大明湖");
        click(picker, R.id.btn_search);
        row(picker, R.id.recycleView, 0, R.id.btn_item_location_poi_ll);
        // Robolectric does not pass a result from one activity back to another on its own, so the
        // picker's result intent is handed to the address screen along with the intent that
        // started the picker.
        shadowOf(address).receiveResult(shadowOf(address).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        type(address, R.id.et_address, "东门北侧");
        click(address, R.id.btn_comit);
        assertEquals("东门北侧", text(c, R.id.tv_address));
        Map<String, Object> p = server.db.first("point", "id", "1");
        // The server keeps the address and latitude of the picked search row, while the centre
        // shows the detail typed into the address field.
        assertEquals("山东省济南市历下区大明湖景区大明湖路271号", p.get("address"));
        assertEquals("36.674500", p.get("lat"));
    }

    @Test
    public void merchantBrowsesOrdersRefundsAndLedger() {
        signIn("4", "token");
        // As in the first test, order 1 is paid now so that the "today" filter keeps it.
        server.db.first("order", "id", "1").put("paytime", Db.now());
        ShangjiaCenterActivity c = open(ShangjiaCenterActivity.class);
        click(c, R.id.btn_daitihuo);
        ShangjiaOrderListActivity orders = follow(ShangjiaOrderListActivity.class);
        RecyclerView rows = list(orders, R.id.recycleView);
        assertEquals(2, rows.getAdapter().getItemCount());
        // The second row of the unfiltered list is priced in points rather than money.
        assertEquals("200积分", text(rows.getChildAt(1), R.id.tv_goods_price));
        // paid today: order 1 only
        click(orders, R.id.tv_times);
        click(orders, R.id.tv_today);
        click(orders, R.id.pw_dialog_confirm);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("¥ 72.60", text(rows.getChildAt(0), R.id.tv_price_2));
        assertEquals("共2种", text(rows.getChildAt(0), R.id.tv_num_2)); // two kinds, three pieces
        row(orders, R.id.recycleView, 0, R.id.ll_item);
        OrderDetailsShangjiaActivity info = follow(OrderDetailsShangjiaActivity.class);
        assertEquals("待提货", text(info, R.id.tv_state_title));
        assertEquals("订单号：20240521095900001", text(info, R.id.tv_order_no));
        // refunds: one row per line, its progress
        click(orders, R.id.tv_times);
        click(orders, R.id.pw_dialog_cancle);
        click(orders, R.id.pw_dialog_confirm);
        click(orders, R.id.btn_tuikuanshouhou);
        assertEquals(3, rows.getAdapter().getItemCount());
        row(orders, R.id.recycleView, 2, R.id.ll_item);
        RefundOrderShangDesActivity refund = follow(RefundOrderShangDesActivity.class);
        assertEquals("退款金额：¥39.87", text(refund, R.id.tv_order_money));
        assertEquals("审核成功", text(refund, R.id.tv_case_2));
        // the ledger
        click(c, R.id.btn_chakan);
        ShangjiaAccountDesListActivity ledger = follow(ShangjiaAccountDesListActivity.class);
        // The seeded ledger holds two entries, and the first row shows the -200.00 one.
        assertEquals("-200.00", text(list(ledger, R.id.recycleView).getChildAt(0), R.id.tv_money));
        assertEquals(2, list(ledger, R.id.recycleView).getAdapter().getItemCount());
        // a start after the chosen end is refused and not kept: the next pull loads
        click(ledger, R.id.tv_time_end);
        // The end is picked with -1 and the start with 0, so the start falls after the end and is
        // refused.
        pickDate(-1);
        click(ledger, R.id.tv_time_start);
        pickDate(0);
        assertEquals("结束时间要大于开始时间", ShadowToast.getTextOfLatestToast());
        // The toast count is kept so that the pull below can be shown to add no toast; an equal
        // count means the refused start was not kept for the next load.
        int toasts = ShadowToast.shownToastCount();
        ((TwinklingRefreshLayout) ledger.findViewById(R.id.refresh)).startRefresh();
        settle();
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void merchantVerifiesAScannedPickUpCode() {
        signIn("4", "token");
        ShangjiaCenterActivity c = open(ShangjiaCenterActivity.class);
        // The scanned text is the verify prefix followed by order id 1.
        scan(c, Contans.SAOMIAO + "1");
        assertEquals("商品核销成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", server.db.first("order", "id", "1").get("status"));
        // 1280.50 plus order 1's 72.60 gives 1353.10.
        assertEquals("1353.10", text(c, R.id.tv_account_money));
        // After a successful verification the centre opens its order list, whose first row now
        // shows the picked-up state.
        ShangjiaOrderListActivity done = follow(ShangjiaOrderListActivity.class);
        assertEquals("已提货", text(list(done, R.id.recycleView).getChildAt(0), R.id.tv_state));
    }

    @Test
    public void aPickUpCodeVerifiedTwiceIsRefusedAndGoodsInRefundAreNotPaidOut() {
        signIn("4", "token");
        server.db.first("order_son", "id", "2").put("refund_status", "1");
        server.db.first("order_son", "id", "2").put("return_money", "12.80");
        ShangjiaCenterActivity c = open(ShangjiaCenterActivity.class);
        scan(c, Contans.SAOMIAO + "1");
        assertEquals("订单中有退款商品，确认继续核销？", text(popup(), R.id.pw_dialog_msg));
        popup().findViewById(R.id.pw_dialog_confirm).performClick();
        settle();
        // The balance grows by 72.60 less the 12.80 in refund: 1280.50 + 59.80 = 1340.30.
        assertEquals("1340.30", server.db.first("point", "id", "1").get("money"));
        scan(c, Contans.SAOMIAO + "1");
        assertEquals("该订单已核销，请勿重复核销", ShadowToast.getTextOfLatestToast());
        // Order 3 has every line refunded, so it is refused; its status stays "1" and the balance
        // is unchanged.
        scan(c, Contans.SAOMIAO + "3");
        assertEquals("该订单商品已全部退款", ShadowToast.getTextOfLatestToast());
        assertEquals("1340.30", server.db.first("point", "id", "1").get("money"));
        assertEquals("1", server.db.first("order", "id", "3").get("status"));
    }

    @Test
    public void managerRepricesAStoreGoodsPerSpec() {
        // User 3 signs in with the "token_manage" session that the manager screens use.
        signIn("3", "token_manage");
        MainManageActivity m = open(MainManageActivity.class);
        assertEquals("泉城路店主", text(list(m, R.id.recycleView).getChildAt(0), R.id.tv_name));
        row(m, R.id.recycleView, 0, R.id.ll_item);
        GailiaGoodListActivity repriced = follow(GailiaGoodListActivity.class);
        // The store starts with no repriced goods.
        assertEquals(0, list(repriced, R.id.recycleView).getAdapter().getItemCount());
        click(repriced, R.id.btn_add_gaijia);
        AddGaijiaGoodActivity find = follow(AddGaijiaGoodActivity.class);
        type(find, R.id.et_text, "苹果");
        // Typing the search text starts the search by itself; no button is tapped.
        settle();
        assertEquals(1, list(find, R.id.recycleView).getAdapter().getItemCount());
        row(find, R.id.recycleView, 0, R.id.ll_item);
        GoodGaijiaDesActivity des = follow(GoodGaijiaDesActivity.class);
        // Tapping the second spec row opens a pop-up for that spec's price.
        row(des, R.id.recycleView, 1, R.id.ll_item);
        type(popup(), R.id.et_text, "52.5");
        popup().findViewById(R.id.pw_dialog_confirm).performClick();
        click(des, R.id.btn_comit_gaijia);
        // Submitting the new price closes the detail, search and repriced-list screens together.
        assertTrue(des.isFinishing() && find.isFinishing() && repriced.isFinishing());
        // The typed "52.5" is stored with two decimals as "52.50".
        assertEquals("52.50", server.db.first("goods_sku", "id", "2").get("price"));
        // the store's repriced goods: the spec prices in a pop-up
        row(m, R.id.recycleView, 0, R.id.ll_item);
        repriced = follow(GailiaGoodListActivity.class);
        row(repriced, R.id.recycleView, 0, R.id.ll_item);
        // The pop-up lists each spec on its own line; the 5斤装 spec keeps 29.90 and the 10斤装 spec
        // shows the new 52.50.
        assertEquals("5斤装：¥29.90\n10斤装：¥52.50", text(popup(), R.id.tv_text));
        // the account tab
        click(m, R.id.btn_ly2);
        // The account tab's fragment is found by type among the fragments the manager home holds,
        // and its view is read.
        assertEquals("赵店长", text(m.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TwoManageFragment).findFirst().get().getView(), R.id.tv_name));
    }

    /** After the screen turns, the account tab hides the store list; no copy of it is left showing. */
    @Test
    public void managerHomeTurnedShowsOneTab() {
        signIn("3", "token_manage");
        ActivityController<MainManageActivity> c = Robolectric.buildActivity(MainManageActivity.class).setup();
        settle();
        // Recreating the activity turns the screen as a rotation would, so the fragment manager
        // restores its fragments.
        c.recreate();
        settle();
        click(c.get(), R.id.btn_ly2);
        // Each OneManageFragment, including a restored copy, must be hidden once the account tab
        // is chosen.
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof OneManageFragment) assertTrue(f.isHidden());
        }
        c.pause().stop().destroy();
    }

    /** Leaving right after opening the account tab, before its profile has come, does not crash. */
    @Test
    public void leavingBeforeTheProfileComes() {
        signIn("3", "token_manage");
        ActivityController<MainManageActivity> c = Robolectric.buildActivity(MainManageActivity.class).setup();
        settle();
        // The click is not followed by settle, so the profile request is still pending when the
        // activity is destroyed.
        c.get().findViewById(R.id.btn_ly2).performClick();
        c.pause().stop().destroy();
        // Settling after destroy delivers the late reply; the test passes if nothing throws.
        settle();
    }

    @Test
    public void withdrawalOverTheBalanceUnderTheMinimumOrWithAWrongPasswordIsRefused() {
        signIn("4", "token");
        ShangjiaCenterActivity c = open(ShangjiaCenterActivity.class);
        // Each try holds an amount, a password and the expected toast: 5000 exceeds the 1280.50
        // balance, 50 is under the 100.00 minimum, and 100 is sent with a password other than the
        // 666666 the first two tries use.
        String[][] tries = {{"5000", "666666", "余额不足"}, {"50", "666666", "最低提现金额为100.00元"}, {"100", "123456", "提现密码错误"}};
        for (String[] t : tries) {
            click(c, R.id.btn_tixian);
            type(popup(), R.id.tv_yue, t[0]);
            type(popup(), R.id.tv_mima, t[1]);
            popup().findViewById(R.id.pw_dialog_confirm).performClick();
            settle();
            assertEquals(t[2], ShadowToast.getTextOfLatestToast());
        }
        // No refused try changes the balance or adds to the two seeded ledger rows.
        assertEquals("1280.50", server.db.first("point", "id", "1").get("money"));
        assertEquals(2, server.db.rows("point_money_log").size());
    }

    @Test
    public void aPriceThatIsNotANumberIsRefused() {
        signIn("3", "token_manage");
        // The search screen is opened directly with user_id "4", the store whose goods are
        // repriced.
        AddGaijiaGoodActivity find = open(AddGaijiaGoodActivity.class, new Intent().putExtra("user_id", "4"));
        type(find, R.id.et_text, "香蕉");
        settle();
        row(find, R.id.recycleView, 0, R.id.ll_item);
        GoodGaijiaDesActivity des = follow(GoodGaijiaDesActivity.class);
        click(des, R.id.tv_price);
        // "12.5." has two decimal points and is not a number.
        type(popup(), R.id.et_text, "12.5.");
        popup().findViewById(R.id.pw_dialog_confirm).performClick();
        click(des, R.id.btn_comit_gaijia);
        assertEquals("请输入正确的价格", ShadowToast.getTextOfLatestToast());
        // Goods 2 keeps its 12.80 price and no reprice row is written.
        assertEquals("12.80", server.db.first("goods", "id", "2").get("now_price"));
        assertTrue(server.db.rows("goods_changeprice").isEmpty());
    }

    /** Taps "verify" and hands the scanned text back as the camera screen would. */
    private static void scan(Activity a, String text) {
        // Both permissions are granted first so that the verify tap starts the camera screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE");
        click(a, R.id.btn_hexiao);
        Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The tap must have started the scanner screen; any other intent fails here.
        assertEquals(CaptureActivity.class.getName(), camera.getComponent().getClassName());
        // The scanned text goes back under the "codedContent" extra with RESULT_OK, as the scanner
        // returns it.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("codedContent", text));
        settle();
    }

    /** Signs the seed user in with a session of that kind ("token" user, "token_manage" manager). */
    private static void signIn(String userId, String session) {
        // The token is "test-" + session + id, such as "test-token4", and it is stored in the user
        // column named by the session kind; the same value is saved as the app's login token.
        server.db.first("user", "id", userId).put(session, "test-" + session + userId);
        SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, "test-" + session + userId);
        SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, userId);
    }

    /**
     * Returns the table's last row, the most recently added one; on an empty table get(-1) throws.
     */
    private static Map<String, Object> last(String table) {
        return server.db.rows(table).get(server.db.rows(table).size() - 1);
    }

    /**
     * Each call reads the latest pop-up window again, so after a new pop-up opens, later calls see
     * the new one.
     */
    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void type(Activity a, int id, String text) {
        // Searching from the decor view also finds views outside the content layout.
        type(a.getWindow().getDecorView(), id, text);
    }

    /**
     * Setting text directly skips key events; a view that is not a TextView throws
     * ClassCastException.
     */
    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Taps the row's clickable part, as a finger would. */
    private static void row(Activity a, int listId, int n, int partId) {
        // Scrolling first and then settling lays out a holder for row n; without that step,
        // findViewHolderForAdapterPosition can return null for rows off screen.
        RecyclerView rv = list(a, listId);
        rv.scrollToPosition(n);
        settle();
        rv.findViewHolderForAdapterPosition(n).itemView.findViewById(partId).performClick();
        // Settling after the tap lets the screen or pop-up it opens, and any request it sends,
        // finish before the caller asserts.
        settle();
    }
}
