/*
 * Checks the main shell and the WeChat payment callbacks under Robolectric against ShopTest's
 * in-process shop server, using signIn and text imported from AccountJobsTest. Each test changes
 * server.db rows or preferences and then triggers what makes the app read them again: opening
 * MainActivity, switching tabs, or passing a result to an entry activity opened on its own. Bus
 * effects, such as finishing the confirm screen or refreshing the cart badge, run on the main
 * looper, so settle runs before they are asserted.
 */
package com.dorlaria.suidianda;

import static com.dorlaria.suidianda.AccountJobsTest.signIn;
import static com.dorlaria.suidianda.AccountJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.dorlaria.suidianda.activity.ChoiceBranchActivity;
import com.dorlaria.suidianda.activity.GoodsConfirmOrderActivity;
import com.dorlaria.suidianda.activity.center.OrderListUserActivity;
import com.dorlaria.suidianda.activity.login.LoginActivity;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.wxapi.WXEntryActivity;
import com.dorlaria.suidianda.wxapi.WXPayEntryActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/** The main tabs shell and the WeChat payment results. */
public class ShellJobsTest extends ShopTest {

    /** Home tabs with the server's cart count as badge, the push id sent, a newer version prompted; each tab switch refreshes the badge. */
    @Test
    public void mainTabs() {
        signIn("1");
        // The server's setting row announces version 2 before MainActivity opens, so the first
        // load shows the update dialog.
        server.db.rows("setting").get(0).put("latest_version", "2");
        MainActivity m = open(MainActivity.class);
        // The badge sums the cart's num column: the seed's 1 and 2 give 3.
        assertEquals("3", text(m, R.id.tv_num_card));
        // Opening the shell sends the JPush registration id, which ends up as user 1's regid.
        assertEquals(JPushInterface.getRegistrationID(m), server.db.first("user", "id", "1").get("regid"));
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        // The update dialog shows its negative button.
        assertEquals(View.VISIBLE, update.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());

        // Row 0 goes from 2 to 5, so the next badge load reads 5 + 1 = 6.
        server.db.rows("cart").get(0).put("num", "5");
        // Each tab switch reloads the badge from the server, and the chosen tab's label tv2 turns
        // themeColor.
        click(m, R.id.btn_ly2);
        assertEquals(m.getResources().getColor(R.color.themeColor), ((TextView) m.findViewById(R.id.tv2)).getCurrentTextColor());
        assertEquals("6", text(m, R.id.tv_num_card));
        // With no cart rows the badge is hidden rather than shown.
        server.db.rows("cart").clear();
        click(m, R.id.btn_ly4);
        assertEquals(View.GONE, m.findViewById(R.id.tv_num_card).getVisibility());
    }

    /** The cart tab needs a session: a guest is sent to log in. */
    @Test
    public void tabsNeedSession() {
        // Only a branch is saved and no token, so the app runs as a guest.
        SharedPreferenceUtil.SaveData(Contans.LOGIN_ZITIDIAN, "1");
        MainActivity m = open(MainActivity.class);
        click(m, R.id.btn_ly4);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // follow fails unless LoginActivity is the next started activity.
        follow(LoginActivity.class);
    }

    /** A location fix is kept for the other screens (the branch choice then shows its city); a failed one keeps the last. */
    @Test
    public void locationUpdates() {
        MainActivity m = open(MainActivity.class);
        AMapLocation fix = new AMapLocation("network");
        fix.setLatitude(36.0671);
        fix.setLongitude(120.3826);
        fix.setProvince("山东省");
        fix.setCity("青岛市");
        fix.setDistrict("市南区");
        // The listener is called directly with a fix built by hand; no location service runs.
        m.locationListener.onLocationChanged(fix);
        AMapLocation failed = new AMapLocation("network");
        // A fix with an error code arrives after the good one; the stored city and latitude must
        // still be those of the first fix.
        failed.setErrorCode(12);
        m.locationListener.onLocationChanged(failed);
        assertEquals("青岛市", SharedPreferenceUtil.getStringData(Contans.LOCATION_CITY));
        assertEquals("36.0671", SharedPreferenceUtil.getStringData(Contans.LOCATION_LATITUDE));
        // The city is also kept on MyApplication, not only in the preferences.
        assertEquals("青岛市", MyApplication.getApp().getCityName());

        // The branch choice screen reads the stored city and finds one branch.
        ChoiceBranchActivity c = open(ChoiceBranchActivity.class);
        assertEquals("青岛市", text(c, R.id.tv_fjfwwd));
        assertEquals("1个服务网点", text(c, R.id.tv_num_wangdian));
    }

    /** WeChat pay success toasts and closes the confirmed order for the order list (bus); cancel and failure toast and report the cancel. */
    @Test
    public void wechatPayResult() {
        signIn("1");
        // The ids extra is a JSON list of goods id and count, here one piece of goods 2.
        GoodsConfirmOrderActivity c = open(GoodsConfirmOrderActivity.class, new Intent().putExtra("ids", "[{\"goods_id\":\"2\",\"num\":\"1\"}]"));
        List<Object> cancels = new ArrayList<>();
        // Collects every post on canclePayActivity for as long as c lives.
        LiveEventBus.get().with("canclePayActivity").observe(c, cancels::add);
        PayResp paid = new PayResp();
        paid.errCode = 0;
        // WXPayEntryActivity is opened on its own and handed the response as the WeChat SDK would;
        // errCode 0 is success.
        WXPayEntryActivity w = open(WXPayEntryActivity.class);
        w.onResp(paid);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The success path finishes both screens and starts the order list over the bus, which
        // needs the looper to run.
        settle();
        assertTrue(w.isFinishing());
        assertTrue(c.isFinishing());
        follow(OrderListUserActivity.class);

        PayResp cancelled = new PayResp();
        // errCode -2 is the user's cancel and -1 a failure.
        cancelled.errCode = -2;
        open(WXPayEntryActivity.class).onResp(cancelled);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        PayResp failed = new PayResp();
        failed.errCode = -1;
        open(WXPayEntryActivity.class).onResp(failed);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        settle();
        // Two posts, from the cancel and the failure; the success adds none.
        assertEquals(2, cancels.size());
    }

    /** A mini-program pay result: "success" pays (cart badge refreshed over the bus), its cancel text cancels, anything else fails. */
    @Test
    public void miniProgramPayResult() {
        signIn("1");
        MainActivity m = open(MainActivity.class);
        // The cart is emptied before the result, so the badge refresh it triggers hides the badge.
        server.db.rows("cart").clear();
        WXLaunchMiniProgram.Resp r = new WXLaunchMiniProgram.Resp();
        r.extMsg = "success";
        // WXEntryActivity decides the mini-program result by its extMsg text.
        WXEntryActivity w = open(WXEntryActivity.class);
        w.onResp(r);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals(View.GONE, m.findViewById(R.id.tv_num_card).getVisibility());
        r.extMsg = "cancel  已取消支付";
        open(WXEntryActivity.class).onResp(r);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        // A null extMsg is treated as a failure.
        r.extMsg = null;
        open(WXEntryActivity.class).onResp(r);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }
}
