/*
 * Runs end-to-end scenarios for the points mall, daily sign-in, coupons, collections, recharge
 * offers, the VIP centre, invitations and settings. They use the shop server inherited from
 * ShopTest and check both what the screens show and the rows stored in the server's database. Each
 * test signs user 1 in by writing one token into the server's user row and the app's shared
 * preferences. It then opens a screen and moves through it with ShopTest's click, follow, open and
 * settle helpers. The tests after the main scenarios check refusals: a wrong password, too few
 * points, a repeated sign-in or claim, and a reversed date range.
 */
package com.dorlaria.suidianda;

import static com.dorlaria.suidianda.ShoppingJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlaria.shopserver.Db;
import com.dorlaria.suidianda.activity.GoodsAwardConfirmOrderActivity;
import com.dorlaria.suidianda.activity.PointsMallActivity;
import com.dorlaria.suidianda.activity.PointsMallConfirmOrderActivity;
import com.dorlaria.suidianda.activity.PointsMallGoodsDesActivity;
import com.dorlaria.suidianda.activity.center.AboutUsActivity;
import com.dorlaria.suidianda.activity.center.AccountSafetyActivity;
import com.dorlaria.suidianda.activity.center.EditPayPasswordActivity;
import com.dorlaria.suidianda.activity.center.GrowthValueActivity;
import com.dorlaria.suidianda.activity.center.InviteFriendActivity;
import com.dorlaria.suidianda.activity.center.InviteFriendHistoryListActivity;
import com.dorlaria.suidianda.activity.center.MyCollectActivity;
import com.dorlaria.suidianda.activity.center.MyCouponListActivity;
import com.dorlaria.suidianda.activity.center.OrderListUserActivity;
import com.dorlaria.suidianda.activity.center.PingtaiZizhiActivity;
import com.dorlaria.suidianda.activity.center.QuanyijeishaoActivity;
import com.dorlaria.suidianda.activity.center.RechargeActionActivity;
import com.dorlaria.suidianda.activity.center.RechargeHistoryListActivity;
import com.dorlaria.suidianda.activity.center.SettingActivity;
import com.dorlaria.suidianda.activity.center.SignInActivity;
import com.dorlaria.suidianda.activity.center.SignInDesListActivity;
import com.dorlaria.suidianda.activity.center.VipCenterActivity;
import com.dorlaria.suidianda.activity.center.XieYiActivity;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/** Points mall, sign-in, coupons, collections, recharge, VIP centre, invitations, settings. */
public class BenefitsJobsTest extends ShopTest {

    /**
     * Sets an exchange password through account safety with an SMS code, then redeems the first
     * mall item. It checks that 1200 - 200 = 1000 points remain, the stock reads 99, and an order
     * of style 2 totalling 200 was stored.
     */
    @Test
    public void pointsMallRedeemsWithTheExchangePassword() {
        MainActivity main = me();
        // one password, set in account safety, pays by balance and redeems points
        user().put("pay_password", "");
        click(main, R.id.btn_pingtaishezhi);
        click(follow(SettingActivity.class), R.id.btn_zhanghaoanquan);
        click(follow(AccountSafetyActivity.class), R.id.btn_edit_pay_password);
        EditPayPasswordActivity pay = follow(EditPayPasswordActivity.class);
        click(pay, R.id.btn_tv_code);
        // The code is read back from the server's record of SMS sent to user 1's mobile.
        type(pay.getWindow().getDecorView(), R.id.et_code, server.db.lastSmsCode("13800000001"));
        type(pay.getWindow().getDecorView(), R.id.et_new_word, "778899");
        type(pay.getWindow().getDecorView(), R.id.et_new_word2, "778899");
        click(pay, R.id.btn_comit);
        click(main, R.id.btn_jifen);
        PointsMallActivity mall = follow(PointsMallActivity.class);
        assertEquals("1200", text(mall, R.id.tv_jifen));
        assertEquals(3, list(mall, R.id.recycleView).getAdapter().getItemCount());
        row(mall, R.id.recycleView, 0, R.id.ll_item);
        PointsMallGoodsDesActivity des = follow(PointsMallGoodsDesActivity.class);
        assertEquals("环保购物袋", text(des, R.id.tv_jifen_name));
        click(des, R.id.btn_xiadan);
        PointsMallConfirmOrderActivity confirm = follow(PointsMallConfirmOrderActivity.class);
        assertEquals("张小明", text(confirm, R.id.tv_name));
        assertEquals("泉城路自提点", text(confirm, R.id.tv_fuwuwangdian));
        redeem(confirm, "778899");
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // The order list comes next and all three mall screens finish, so the redemption ends the
        // whole flow.
        assertEquals(OrderListUserActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(mall.isFinishing() && des.isFinishing() && confirm.isFinishing());
        assertEquals("1000", user().get("score"));
        assertEquals("99", server.db.first("score_goods", "id", "1").get("inventory"));
        Map<String, Object> order = last("order");
        assertEquals("2", order.get("style"));
        assertEquals("200", order.get("total_money"));
        assertEquals("环保购物袋", last("order_son").get("goods_title"));
        // the points log tab of the mall
        mall = open(PointsMallActivity.class);
        click(mall, R.id.btn_mingxi);
        // The points log shows the spend as a negative entry.
        assertEquals("-200", text(list(mall, R.id.recycleView).getChildAt(0), R.id.tv_money_jifen));
    }

    /**
     * Two earlier days in a row plus today's sign-in make a three-day streak. Signing in takes the
     * points from 1200 to 1220, and claiming the three-day reward adds 20 more, to 1240.
     */
    @Test
    public void signInKeepsTheStreakAndPaysItsReward() {
        signedBefore(2);
        MainActivity main = me();
        click(main, R.id.btn_qiandao);
        SignInActivity sign = follow(SignInActivity.class);
        assertEquals("已连续签到2天", text(sign, R.id.tv_sign_num));
        assertEquals("+20", text(sign, R.id.tv_3_jifen));
        click(sign, R.id.btn_sign_in);
        assertEquals("已连续签到3天", text(sign, R.id.tv_sign_num));
        assertEquals("已签到", text(sign, R.id.btn_sign_in));
        assertEquals("1220", text(sign, R.id.tv_jifen));
        // the three-day reward of 20 points
        View reward = list(sign, R.id.recycleView).getChildAt(0);
        assertEquals("领取", text(reward, R.id.tv_lian_3_jifen));
        reward.findViewById(R.id.tv_lian_3_jifen).performClick();
        // The claim was clicked directly rather than through click(), so its request has to be
        // settled here.
        settle();
        assertEquals("1240", text(sign, R.id.tv_jifen));
        assertEquals("已领取", text(list(sign, R.id.recycleView).getChildAt(0), R.id.tv_lian_3_jifen));
        click(sign, R.id.btn_more);
        SignInDesListActivity log = follow(SignInDesListActivity.class);
        View first = list(log, R.id.recycleView).getChildAt(0);
        assertEquals("连续签到奖励", text(first, R.id.tv_title_jifen));
        assertEquals("+20", text(first, R.id.tv_money_jifen));
    }

    /**
     * The list follows the chosen state tab: two coupons in the first tab, and one in the used tab
     * with its time of use.
     */
    @Test
    public void myCouponsByState() {
        MainActivity main = me();
        click(main, R.id.btn_youhuiquan);
        MyCouponListActivity coupons = follow(MyCouponListActivity.class);
        assertEquals(2, list(coupons, R.id.recycleView).getAdapter().getItemCount());
        assertEquals("满100.00元使用", text(list(coupons, R.id.recycleView).getChildAt(0), R.id.tv_des));
        click(coupons, R.id.btn_yishiyong);
        assertEquals(1, list(coupons, R.id.recycleView).getAdapter().getItemCount());
        assertEquals("使用时间：2024-03-15 12:30:00", text(list(coupons, R.id.recycleView).getChildAt(0), R.id.tv_cause));
    }

    @Test
    public void myCollectionsOfGoodsAndBranches() {
        MainActivity main = me();
        click(main, R.id.btn_shoucang);
        MyCollectActivity collect = follow(MyCollectActivity.class);
        assertEquals("五常大米", text(list(collect, R.id.recycleView).getChildAt(0), R.id.tv_title));
        click(collect, R.id.btn_wangdian);
        assertEquals("泉城路自提点", text(list(collect, R.id.recycleView2).getChildAt(0), R.id.tv_title));
    }

    /**
     * Paying offer 2 stores a recharge log with pay_status 1 and leaves the balance at 500.00. The
     * payment hands off to a VIEW intent whose data ends with the log's order number. A week of
     * the paid offer is then claimed as goods.
     */
    @Test
    public void rechargeOffersPayRecordsAndWeeklyReward() {
        MainActivity main = main();
        click(main, R.id.btn_chongzhihaoli);
        RechargeActionActivity recharge = follow(RechargeActionActivity.class);
        RecyclerView offers = list(recharge, R.id.recycleView);
        assertEquals(3, offers.getAdapter().getItemCount());
        assertEquals("查看", text(offers.getChildAt(0), R.id.tv_recharge_action));
        // paying an offer: the rule, then Alipay, which reaches no wallet here
        offers.scrollToPosition(1);
        settle();
        offers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_item).performClick();
        settle();
        popup().findViewById(R.id.btn_chongzhi).performClick();
        popup().findViewById(R.id.btn_zhifubao_X).performClick();
        settle();
        Map<String, Object> paying = last("user_recharge_log");
        assertEquals("2", paying.get("recharge_id"));
        assertEquals("1", paying.get("pay_status"));
        assertEquals("500.00", user().get("money"));
        Intent page = next();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().endsWith("order_num=" + paying.get("order_num")));
        // week 1 of the paid offer reached its goal: claim its goods
        offers.scrollToPosition(0);
        settle();
        // Each offer row holds its own nested list of weeks.
        RecyclerView weeks = offers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycleView_item);
        assertEquals("已达标", text(weeks.getChildAt(0), R.id.tv_state));
        weeks.getChildAt(0).findViewById(R.id.ll_item).performClick();
        GoodsAwardConfirmOrderActivity award = follow(GoodsAwardConfirmOrderActivity.class);
        click(award, R.id.btn_pay);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // Claiming the reward finishes the recharge screen as well, so it is opened again below.
        assertTrue(recharge.isFinishing());
        assertEquals("3", last("order").get("style"));
        assertEquals("海南香蕉", last("order_son").get("goods_title"));
        // records and the balance log
        recharge = open(RechargeActionActivity.class);
        click(recharge, R.id.btn_more);
        RechargeHistoryListActivity history = follow(RechargeHistoryListActivity.class);
        // The balance log lists the spend as -72.60.
        assertEquals("-72.60", text(list(history, R.id.recycleView2).getChildAt(0), R.id.tv_money_jifen));
        click(history, R.id.btn_erji);
        assertEquals(1, list(history, R.id.recycleView).getAdapter().getItemCount());
        row(history, R.id.recycleView, 0, R.id.ll_item);
        View weekOne = ((RecyclerView) popup().findViewById(R.id.recycle_view)).getChildAt(0);
        assertEquals("已领取", text(weekOne, R.id.tv_ling));
    }

    /**
     * Claiming the first grade reward adds exactly one coupon for user 1, and that coupon is
     * coupon 2.
     */
    @Test
    public void vipCentreClaimsACouponAndShowsGrowth() {
        MainActivity main = me();
        click(main, R.id.btn_vip);
        VipCenterActivity vip = follow(VipCenterActivity.class);
        assertEquals("2", text(vip, R.id.tv_jibie));
        assertEquals("350", text(vip, R.id.tv_chengzhanzhi));
        // Counted before the claim so that the check below is relative to it.
        int coupons = server.db.where("user_coupon", "user_id", "1").size();
        row(vip, R.id.recycleView_goods, 0, R.id.ll_item);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(coupons + 1, server.db.where("user_coupon", "user_id", "1").size());
        assertEquals("2", last("user_coupon").get("coupon_id"));
        assertEquals("已领取", text(list(vip, R.id.recycleView_goods).getChildAt(0), R.id.tv_state));
        click(vip, R.id.btn_quanyijieshao);
        follow(QuanyijeishaoActivity.class);
        click(vip, R.id.btn_zhangcheng);
        GrowthValueActivity growth = follow(GrowthValueActivity.class);
        assertEquals("+72", text(list(growth, R.id.recycleView).getChildAt(0), R.id.tv_money));
    }

    /**
     * The second invited friend has a reward to claim; claiming it issues coupon 2 and marks the
     * row as claimed.
     */
    @Test
    public void inviteFriendsAndClaimTheirReward() {
        MainActivity main = me();
        click(main, R.id.btn_fenxiang);
        InviteFriendActivity invite = follow(InviteFriendActivity.class);
        assertEquals("SD000001", text(invite, R.id.tv_invite_code));
        click(invite, R.id.btn_history);
        InviteFriendHistoryListActivity history = follow(InviteFriendHistoryListActivity.class);
        RecyclerView friends = list(history, R.id.recycleView);
        assertEquals("未下单", text(friends.getChildAt(0), R.id.tv_recharge_action));
        assertEquals("王芳", text(friends.getChildAt(1), R.id.tv_anme));
        assertEquals("领取", text(friends.getChildAt(1), R.id.tv_recharge_action));
        row(history, R.id.recycleView, 1, R.id.ll_item);
        assertEquals("已领取", text(list(history, R.id.recycleView).getChildAt(1), R.id.tv_recharge_action));
        assertEquals("2", last("user_coupon").get("coupon_id"));
        click(history, R.id.btn_erji);
        assertEquals("上级：王芳", text(list(history, R.id.recycleView).getChildAt(0), R.id.tv_yonghuxiadan));
    }

    /**
     * Clearing the cache shows 0kB, and the update check reports that there is nothing newer.
     */
    @Test
    public void settingsCheckUpdateAboutUsAndAgreements() {
        MainActivity main = me();
        click(main, R.id.btn_pingtaishezhi);
        SettingActivity set = follow(SettingActivity.class);
        assertEquals(View.GONE, set.findViewById(R.id.btn_tuichu).getVisibility()); // logging out is the Me tab's
        click(set, R.id.btn_clear);
        assertEquals("0kB", text(set, R.id.tv_huancun));
        click(set, R.id.btn_update);
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
        click(set, R.id.btn_aboutus);
        AboutUsActivity about = follow(AboutUsActivity.class);
        assertEquals("400-800-1234", text(about, R.id.tv_phone));
        assertEquals("本平台所售商品均由合作自提点提供，平台对商品质量进行审核。", text(about, R.id.tv_shengming));
        click(about, R.id.btn_zizhi);
        follow(PingtaiZizhiActivity.class);
        click(about, R.id.btn_fuwuxieyi);
        follow(XieYiActivity.class);
    }

    // ---- rules and error paths ----

    @Test
    public void redeemingNeedsTheRightPasswordAndEnoughPoints() {
        // Item 2 is opened directly with a quantity of 1. A wrong password is refused first; the
        // second message shows the other password passed, so the point check comes after it.
        // Points and stock stay unchanged.
        signIn();
        PointsMallConfirmOrderActivity confirm = open(PointsMallConfirmOrderActivity.class,
                new Intent().putExtra("id", "2").putExtra("number", "1"));
        redeem(confirm, "000000");
        assertEquals("兑换密码错误", ShadowToast.getTextOfLatestToast());
        redeem(confirm, "112233");
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertEquals("1200", user().get("score"));
        assertEquals("20", server.db.first("score_goods", "id", "2").get("inventory"));
    }

    @Test
    public void signingTwiceAndClaimingTwiceAreRefused() {
        signIn();
        SignInActivity sign = open(SignInActivity.class);
        click(sign, R.id.btn_sign_in);
        click(sign, R.id.btn_sign_in);
        assertEquals("今天已经签到过了，明天再来吧", ShadowToast.getTextOfLatestToast());
        // Exactly one sign-in row exists for today, so the second tap stored nothing.
        assertEquals(1, server.db.where("sign_log", "signdate", LocalDate.now().toString()).size());
        // a reward claimed elsewhere while this page still offers it
        VipCenterActivity vip = open(VipCenterActivity.class);
        // The reward is marked as claimed on the server after the page was loaded, so the page
        // still offers it.
        server.db.insert("grade_reward_log", Db.row("user_id", "1", "reward_id", "1"));
        int coupons = server.db.rows("user_coupon").size();
        row(vip, R.id.recycleView_goods, 0, R.id.ll_item);
        assertEquals("该奖励已领取", ShadowToast.getTextOfLatestToast());
        assertEquals(coupons, server.db.rows("user_coupon").size());
    }

    @Test
    public void aWeeklyRewardIsClaimedOnce() {
        signIn();
        // Week 1 of offer 1, with type 4.
        Intent week = new Intent().putExtra("id", "1").putExtra("weeknum", "1").putExtra("type", "4");
        GoodsAwardConfirmOrderActivity first = open(GoodsAwardConfirmOrderActivity.class, week);
        // A copy of the intent, so that two screens hold the same claim.
        GoodsAwardConfirmOrderActivity second = open(GoodsAwardConfirmOrderActivity.class, new Intent(week));
        click(first, R.id.btn_pay);
        int orders = server.db.rows("order").size();
        click(second, R.id.btn_pay);
        assertEquals("该奖励已领取", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, server.db.rows("order").size());
    }

    /** Invitations dated with the end before the start are not asked for; a pull then stops instead of spinning on. */
    @Test
    public void aPullOnInvitationsWithTheEndBeforeTheStartStops() {
        signIn();
        InviteFriendHistoryListActivity history = open(InviteFriendHistoryListActivity.class);
        click(history, R.id.btn_start_time);
        // The start date keeps the current year, and the end date is moved one year earlier.
        pickDate(0);
        click(history, R.id.btn_start_end);
        pickDate(-1);
        TwinklingRefreshLayout refresh = history.findViewById(R.id.refresh_order);
        refresh.startRefresh();
        settle();
        assertEquals("结束时间要大于开始时间", ShadowToast.getTextOfLatestToast());
        // Every ProgressLayout child (the pull header) must be hidden, which shows that the
        // refresh was ended.
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof ProgressLayout) assertEquals(View.GONE, refresh.getChildAt(i).getVisibility());
        }
    }

    // ---- helpers ----

    /** Confirms the shown date picker with its year turned by the given number of years. */
    static void pickDate(int years) {
        // Relies on the dialog's fixed layout: the content's first child holds the header in child
        // 0, whose child 1 is the confirm button, and the pickers in child 1, with the year first.
        ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        NumberPicker year = (NumberPicker) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        year.setValue(year.getValue() + years);
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        settle();
    }

    /** User 1 (张小明) signed in, with the 泉城路 branch and his own pick-up person chosen before. */
    private static void signIn() {
        // The same token goes into the server's user row and into the app's preferences, along
        // with the user, branch and pick-up person ids.
        server.db.first("user", "id", "1").put("token", "test-token1");
        SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, "test-token1");
        SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, "1");
        SharedPreferenceUtil.SaveData(Contans.LOGIN_ZITIDIAN, "1");
        SharedPreferenceUtil.SaveData(Contans.LOGIN_ZITIREN, "1");
    }

    private static MainActivity main() {
        signIn();
        return open(MainActivity.class);
    }

    /** The main screen on its "me" tab. */
    private static MainActivity me() {
        // Taps the fifth bottom tab.
        MainActivity m = main();
        click(m, R.id.btn_ly5);
        return m;
    }

    /** User 1 signed in on the given number of days before today, in a row. */
    private static void signedBefore(int days) {
        for (int i = days; i >= 1; i--) {
            server.db.insert("sign_log", Db.row("user_id", "1", "signdate", LocalDate.now().minusDays(i).toString(),
                    "days", String.valueOf(days - i + 1), "score", "5", "createtime", LocalDate.now().minusDays(i) + " 08:00:00"));
        }
    }

    /** Picks the first pick-up time, pays and gives the password. */
    private static void redeem(PointsMallConfirmOrderActivity confirm, String password) {
        // The first pop-up is the time picker, confirmed with its preselected first time.
        click(confirm, R.id.btn_ll_time);
        popup().findViewById(R.id.pw_dialog_confirm).performClick();
        click(confirm, R.id.btn_pay);
        ((TextView) popup().findViewById(R.id.et_password)).setText(password);
        popup().findViewById(R.id.pw_dialog_confirm).performClick();
        settle();
    }

    private static Map<String, Object> user() {
        return server.db.first("user", "id", "1");
    }

    /**
     * The last row in the table's order; an empty table throws.
     */
    private static Map<String, Object> last(String table) {
        List<Map<String, Object>> rows = server.db.rows(table);
        return rows.get(rows.size() - 1);
    }

    /**
     * Takes the intent off Robolectric's queue, so each call returns the next started activity, or
     * null when none is left.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The latest pop-up, whether or not it is still showing.
     */
    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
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
        // getChildAt counts the rows laid out on screen, so n must be a visible row.
        list(a, listId).getChildAt(n).findViewById(partId).performClick();
        settle();
    }
}
