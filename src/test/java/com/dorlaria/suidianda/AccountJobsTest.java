package com.dorlaria.suidianda;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlaria.suidianda.activity.GoodsConfirmOrderActivity;
import com.dorlaria.suidianda.activity.center.AccountSafetyActivity;
import com.dorlaria.suidianda.activity.center.EditPayPasswordActivity;
import com.dorlaria.suidianda.activity.center.EditPhoneActivity;
import com.dorlaria.suidianda.activity.center.EditloginPasswordActivity;
import com.dorlaria.suidianda.activity.center.PersonalInfoActivity;
import com.dorlaria.suidianda.activity.center.SettingActivity;
import com.dorlaria.suidianda.activity.center.TiHuoRenActivity;
import com.dorlaria.suidianda.activity.center.TiHuoRenAddActivity;
import com.dorlaria.suidianda.activity.center.ZhuxiaoAccountActivity;
import com.dorlaria.suidianda.activity.login.BangPhoneActivity;
import com.dorlaria.suidianda.activity.login.EditLoginPassWordActivity;
import com.dorlaria.suidianda.activity.login.LoginActivity;
import com.dorlaria.suidianda.fragment.FiveFragment2B;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import com.lzy.okgo.OkGo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/** Log in, WeChat, forgotten password, log out, account safety, personal info, pick-up persons. */
public class AccountJobsTest extends ShopTest {

    /** A guest taps the Me tab, logs in by password and lands on the home tabs with the server's session. */
    @Test
    public void loginByPassword() {
        SharedPreferenceUtil.SaveData(Contans.LOGIN_ZITIDIAN, "1");
        MainActivity m = open(MainActivity.class);
        click(m, R.id.btn_ly5);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        LoginActivity l = follow(LoginActivity.class);
        type(l, R.id.et_phone, "13800000001");
        type(l, R.id.et_password, "abc123");
        click(l, R.id.btn_login);
        follow(MainActivity.class);
        assertEquals(server.db.first("user", "id", "1").get("token"), SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        assertEquals("1", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
    }

    /** An empty password and a wrong one, and a wrong SMS code, are refused; nothing is kept. */
    @Test
    public void loginRefusals() {
        LoginActivity l = open(LoginActivity.class);
        type(l, R.id.et_phone, "13800000001");
        click(l, R.id.btn_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(l, R.id.et_password, "abc124");
        click(l, R.id.btn_login);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        click(l, R.id.btn_code_login);
        click(l, R.id.btn_getcode);
        type(l, R.id.et_code, wrong(server.db.lastSmsCode("13800000001")));
        click(l, R.id.btn_login);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
    }

    /** An SMS login registers a new number as a user; a manager goes to the manager home; both roles choose in a prompt. */
    @Test
    public void loginBySmsAndRoles() {
        LoginActivity l = open(LoginActivity.class);
        click(l, R.id.btn_code_login);
        type(l, R.id.et_phone, "13912345678");
        click(l, R.id.btn_getcode);
        type(l, R.id.et_code, server.db.lastSmsCode("13912345678"));
        click(l, R.id.btn_login);
        follow(MainActivity.class);
        assertEquals(server.db.first("user", "mobile", "13912345678").get("token"), SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));

        l = open(LoginActivity.class);
        type(l, R.id.et_phone, "13800000002");
        type(l, R.id.et_password, "abc123");
        click(l, R.id.btn_login);
        follow(MainManageActivity.class);
        assertEquals(server.db.first("user", "id", "2").get("token_manage"), SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));

        l = open(LoginActivity.class);
        type(l, R.id.et_phone, "13800000003");
        type(l, R.id.et_password, "abc123");
        click(l, R.id.btn_login);
        popup().getContentView().findViewById(R.id.pw_dialog_confirm).performClick();
        settle();
        follow(MainManageActivity.class);
        assertEquals(server.db.first("user", "id", "3").get("token_manage"), SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
    }

    /** A first WeChat login has no phone: bind one by SMS code, then home; the next WeChat login goes straight home. */
    @Test
    public void wechatLoginBindsPhone() {
        LoginActivity l = open(LoginActivity.class);
        click(l, R.id.btn_weixin);
        BangPhoneActivity b = follow(BangPhoneActivity.class);
        type(b, R.id.et_phone, "13912340000");
        click(b, R.id.btn_getcode);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        type(b, R.id.et_code, server.db.lastSmsCode("13912340000"));
        click(b, R.id.btn_login);
        follow(MainActivity.class);
        Map<String, Object> u = server.db.first("user", "mobile", "13912340000");
        assertEquals(u.get("token"), SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        assertNotEquals("", u.get("openid"));

        l = open(LoginActivity.class);
        click(l, R.id.btn_weixin);
        follow(MainActivity.class);
        assertEquals(u.get("token"), SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
    }

    /** A wrong code is refused; binding the phone of an account without WeChat moves the WeChat login to that account. */
    @Test
    public void bindPhoneOfExistingAccount() {
        LoginActivity l = open(LoginActivity.class);
        click(l, R.id.btn_weixin);
        BangPhoneActivity b = follow(BangPhoneActivity.class);
        int users = server.db.rows("user").size();
        type(b, R.id.et_phone, "13800000001");
        click(b, R.id.btn_getcode);
        String code = server.db.lastSmsCode("13800000001");
        type(b, R.id.et_code, wrong(code));
        click(b, R.id.btn_login);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        type(b, R.id.et_code, code);
        click(b, R.id.btn_login);
        follow(MainActivity.class);
        assertEquals("1", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        assertNotEquals("", server.db.first("user", "id", "1").get("openid"));
        assertEquals(users - 1, server.db.rows("user").size());
    }

    /** Forgotten password: a code to the phone and the new password twice; the user is logged in, the new password works. */
    @Test
    public void forgotPassword() {
        LoginActivity l = open(LoginActivity.class);
        click(l, R.id.btn_forget);
        EditLoginPassWordActivity e = follow(EditLoginPassWordActivity.class);
        type(e, R.id.et_phone, "13800000001");
        click(e, R.id.btn_getcode);
        type(e, R.id.et_password1, "new456");
        type(e, R.id.et_password2, "new456");
        type(e, R.id.et_code, server.db.lastSmsCode("13800000001"));
        click(e, R.id.btn_login);
        follow(MainActivity.class);
        assertEquals("new456", server.db.first("user", "id", "1").get("password"));
        assertEquals(server.db.first("user", "id", "1").get("token"), SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
    }

    /** No code for an unknown phone; unequal passwords and a wrong code are refused, the password unchanged. */
    @Test
    public void forgotPasswordRefusals() {
        EditLoginPassWordActivity e = open(EditLoginPassWordActivity.class);
        type(e, R.id.et_phone, "13999999999");
        click(e, R.id.btn_getcode);
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        type(e, R.id.et_phone, "13800000001");
        click(e, R.id.btn_getcode);
        type(e, R.id.et_password1, "new456");
        type(e, R.id.et_password2, "new457");
        type(e, R.id.et_code, wrong(server.db.lastSmsCode("13800000001")));
        click(e, R.id.btn_login);
        assertEquals("两次密码输入不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        type(e, R.id.et_password2, "new456");
        click(e, R.id.btn_login);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("abc123", server.db.first("user", "id", "1").get("password"));
    }

    /** Log out from the Me tab: the server session ends, the app forgets it and shows the login screen, whose back leads home. */
    @Test
    public void logoutFromMeTab() {
        signIn("1");
        MainActivity m = open(MainActivity.class);
        click(m, R.id.btn_ly5);
        click(m, R.id.btn_tuichudenglu);
        popup().getContentView().findViewById(R.id.pw_dialog_confirm).performClick();
        settle();
        assertEquals("", server.db.first("user", "id", "1").get("token"));
        assertEquals("", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        assertTrue(m.isFinishing());
        LoginActivity l = follow(LoginActivity.class);
        l.onBackPressed();
        follow(MainActivity.class);
    }

    /** The phone turns while the Me tab loads: the old tab's late replies find no views, the rebuilt tab shows the profile. */
    @Test
    public void meTabTurnedWhileLoading() throws InterruptedException {
        signIn("1");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        c.get().findViewById(R.id.btn_ly5).performClick();
        c.get().getSupportFragmentManager().executePendingTransactions();
        while (OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0) Thread.sleep(5);
        c.recreate();
        settle();
        View me = ShoppingJobsTest.tab(c.get(), FiveFragment2B.class);
        assertEquals("张小明", text(me, R.id.tv_name));
        c.pause().stop().destroy();
    }

    /** From the Me tab's settings, account safety shows the phone; the login password is changed by an SMS code to it. */
    @Test
    public void changeLoginPassword() {
        signIn("1");
        MainActivity m = open(MainActivity.class);
        click(m, R.id.btn_ly5);
        click(m, R.id.btn_pingtaishezhi);
        click(follow(SettingActivity.class), R.id.btn_zhanghaoanquan);
        AccountSafetyActivity a = follow(AccountSafetyActivity.class);
        assertEquals("13800000001", text(a, R.id.tv_phone));
        assertEquals("未绑定", text(a, R.id.tv_weixin));
        click(a, R.id.btn_edit_login_password);
        EditloginPasswordActivity e = follow(EditloginPasswordActivity.class);
        click(e, R.id.btn_tv_code);
        type(e, R.id.et_code, server.db.lastSmsCode("13800000001"));
        type(e, R.id.et_new_word, "new789");
        type(e, R.id.et_new_word2, "new789");
        click(e, R.id.btn_comit);
        assertTrue(e.isFinishing());
        assertEquals("new789", server.db.first("user", "id", "1").get("password"));
    }

    /** The pay password is 6 digits set by an SMS code; a new phone needs a code sent to it and must be free; the page refreshes. */
    @Test
    public void payPasswordAndPhone() {
        signIn("1");
        AccountSafetyActivity a = open(AccountSafetyActivity.class);
        click(a, R.id.btn_edit_pay_password);
        EditPayPasswordActivity p = follow(EditPayPasswordActivity.class);
        click(p, R.id.btn_tv_code);
        type(p, R.id.et_code, server.db.lastSmsCode("13800000001"));
        type(p, R.id.et_new_word, "65432");
        click(p, R.id.btn_comit);
        assertEquals("请输入6位支付密码", ShadowToast.getTextOfLatestToast());
        type(p, R.id.et_new_word, "654321");
        type(p, R.id.et_new_word2, "654321");
        click(p, R.id.btn_comit);
        assertTrue(p.isFinishing());
        assertEquals("654321", server.db.first("user", "id", "1").get("pay_password"));

        click(a, R.id.btn_edit_phone);
        EditPhoneActivity ph = follow(EditPhoneActivity.class);
        type(ph, R.id.et_phone, "13800000002");
        click(ph, R.id.btn_getcode);
        assertEquals("该手机号已被注册", ShadowToast.getTextOfLatestToast());
        type(ph, R.id.et_phone, "13911112222");
        click(ph, R.id.btn_getcode);
        type(ph, R.id.et_code, server.db.lastSmsCode("13911112222"));
        click(ph, R.id.btn_login);
        assertTrue(ph.isFinishing());
        assertEquals("13911112222", server.db.first("user", "id", "1").get("mobile"));
        assertEquals("13911112222", text(a, R.id.tv_phone));
    }

    /** Binding WeChat marks it bound (a second tap is refused); a branch's merchant may not close the account, a user may. */
    @Test
    public void bindWechatAndCloseAccount() {
        signIn("4");
        AccountSafetyActivity a = open(AccountSafetyActivity.class);
        click(a, R.id.btn_bangweixin);
        assertEquals("已绑定", text(a, R.id.tv_weixin));
        assertNotEquals("", server.db.first("user", "id", "4").get("openid"));
        click(a, R.id.btn_bangweixin);
        assertEquals("已绑定微信", ShadowToast.getTextOfLatestToast());
        click(a, R.id.btn_zhuxiao);
        ZhuxiaoAccountActivity z = follow(ZhuxiaoAccountActivity.class);
        click(z, R.id.btn_comit);
        popup().getContentView().findViewById(R.id.pw_dialog_confirm).performClick();
        settle();
        assertEquals("该账号绑定了自提点，请联系平台处理后再注销", ShadowToast.getTextOfLatestToast());
        assertNotNull(server.db.first("user", "id", "4"));

        signIn("1");
        z = open(ZhuxiaoAccountActivity.class);
        click(z, R.id.btn_comit);
        popup().getContentView().findViewById(R.id.pw_dialog_confirm).performClick();
        settle();
        assertNull(server.db.first("user", "id", "1"));
        assertEquals("", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        follow(LoginActivity.class);
    }

    /** An expired session: the server's relogin code clears it and opens the login screen with its message. */
    @Test
    public void expiredSessionRelogins() {
        signIn("1");
        server.db.first("user", "id", "1").put("token", "");
        open(AccountSafetyActivity.class);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        follow(LoginActivity.class);
    }

    /** From the Me tab, pick an avatar in the gallery (uploaded) and change the name; the server keeps both, the Me tab shows the name. */
    @Test
    public void editPersonalInfo() throws Exception {
        signIn("1");
        MainActivity m = open(MainActivity.class);
        click(m, R.id.btn_ly5);
        click(m, R.id.btn_ll_head);
        PersonalInfoActivity p = follow(PersonalInfoActivity.class);
        assertEquals("张小明", text(p, R.id.et_name));
        click(p, R.id.btn_head);
        ShadowActivity.IntentForResult gallery = shadowOf(p).getNextStartedActivityForResult();
        assertEquals(188, gallery.requestCode);
        File img = File.createTempFile("avatar", ".png");
        Files.copy(new File("src/main/res/mipmap-xxhdpi/diyi.png").toPath(), img.toPath(), StandardCopyOption.REPLACE_EXISTING);
        LocalMedia picked = new LocalMedia();
        picked.setPath(img.getPath());
        picked.setCompressed(true);
        picked.setCompressPath(img.getPath());
        shadowOf(p).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        settle();
        type(p, R.id.et_name, "");
        click(p, R.id.btn_comit);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(p, R.id.et_name, "张大明");
        click(p, R.id.btn_comit);
        assertTrue(p.isFinishing());
        Map<String, Object> u = server.db.first("user", "id", "1");
        assertEquals("张大明", u.get("username"));
        try (InputStream in = new URL((String) u.get("avatar")).openStream()) {
            assertArrayEquals(Files.readAllBytes(img.toPath()), in.readAllBytes());
        }
        assertEquals("张大明", text(m, R.id.tv_name));
    }

    /** From personal info, the pick-up persons: add one, edit it, delete it by a long press; a wrong phone is refused. */
    @Test
    public void pickUpPersons() {
        signIn("1");
        click(open(PersonalInfoActivity.class), R.id.btn_tihuoren);
        TiHuoRenActivity t = follow(TiHuoRenActivity.class);
        RecyclerView list = t.findViewById(R.id.recycleView);
        assertEquals(2, list.getAdapter().getItemCount());
        click(t, R.id.btn_add);
        TiHuoRenAddActivity add = follow(TiHuoRenAddActivity.class);
        type(add, R.id.et_name, "李四");
        type(add, R.id.et_phone, "1391234567");
        click(add, R.id.btn_comit);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_phone, "13912345678");
        click(add, R.id.btn_comit);
        assertTrue(add.isFinishing());
        assertEquals("李四", text(list.getChildAt(0), R.id.tv_name));

        tapRow(list, 0);
        TiHuoRenAddActivity edit = follow(TiHuoRenAddActivity.class);
        assertEquals("13912345678", text(edit, R.id.et_phone));
        type(edit, R.id.et_name, "李思");
        click(edit, R.id.btn_comit);
        assertEquals("李思", server.db.first("shipper", "mobile", "13912345678").get("username"));
        assertEquals("李思", text(list.getChildAt(0), R.id.tv_name));

        listener(list.getChildAt(0)).performLongClick();
        popup().getContentView().findViewById(R.id.pw_dialog_confirm).performClick();
        settle();
        assertNull(server.db.first("shipper", "mobile", "13912345678"));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** At checkout the pick-up person is chosen from the list; the choice comes back over the event bus and is kept. */
    @Test
    public void choosePickUpPersonAtCheckout() {
        signIn("1");
        GoodsConfirmOrderActivity c = open(GoodsConfirmOrderActivity.class,
                new Intent().putExtra("ids", "[{\"goods_id\":\"2\",\"num\":\"1\"}]"));
        click(c, R.id.btn_address);
        TiHuoRenActivity t = follow(TiHuoRenActivity.class);
        RecyclerView list = t.findViewById(R.id.recycleView);
        assertEquals("张妈妈", text(list.getChildAt(0), R.id.tv_name));
        tapRow(list, 0);
        assertTrue(t.isFinishing());
        assertEquals("2", SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIREN));
        assertEquals("张妈妈", text(c, R.id.tv_name));
    }

    // ---- helpers shared by the job tests ----

    /** Signs the user in as the server's login does (a fresh session on the user row), kept where the app keeps it, branch 1 chosen. */
    static String signIn(String userId) {
        Map<String, Object> u = server.db.first("user", "id", userId);
        String token = "session" + userId + System.nanoTime();
        u.put("2".equals(u.get("type")) ? "token_manage" : "token", token);
        SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, token);
        SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, userId);
        SharedPreferenceUtil.SaveData(Contans.LOGIN_ZITIDIAN, "1");
        return token;
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** A code other than the one sent. */
    static String wrong(String code) {
        return "111111".equals(code) ? "222222" : "111111";
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** Taps the n-th row of a list where its row listener sits. */
    static void tapRow(View list, int n) {
        listener(((RecyclerView) list).getChildAt(n)).performClick();
        settle();
    }

    static View listener(View v) {
        if (v.hasOnClickListeners()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = listener(((ViewGroup) v).getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }

    /** The view showing that text. */
    static View find(View v, String s) {
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), s);
            if (f != null) return f;
        }
        return null;
    }
}
