package com.dorlaria.suidianda;

import static com.dorlaria.suidianda.AccountJobsTest.find;
import static com.dorlaria.suidianda.AccountJobsTest.popup;
import static com.dorlaria.suidianda.AccountJobsTest.signIn;
import static com.dorlaria.suidianda.AccountJobsTest.tapRow;
import static com.dorlaria.suidianda.AccountJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorlaria.suidianda.activity.ChoiceBranchActivity;
import com.dorlaria.suidianda.activity.LocationSourceActivity2;
import com.dorlaria.suidianda.activity.SearchBranchActivity;
import com.dorlaria.suidianda.activity.SwitchBranchActivity;
import com.dorlaria.suidianda.activity.center.XieYiActivity;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Launch, consent, branch choice and switch, guide pages. */
public class StartJobsTest extends ShopTest {

    /** The first launch asks for consent; its policy link opens the agreement, agreeing leads to the guide pages. */
    @Test
    public void firstLaunchConsent() {
        StartActivity a = open(StartActivity.class);
        pass(1000);
        TextView msg = popup().getContentView().findViewById(R.id.pw_dialog_msg);
        link(msg, 0);
        XieYiActivity xieyi = follow(XieYiActivity.class);
        assertEquals("隐私协议", text(xieyi, R.id.base_activity_title_text));
        assertEquals(server.db.rows("aboutus").get(0).get("privacy_policy"), shown(xieyi));
        popup().getContentView().findViewById(R.id.pw_dialog_confirm).performClick();
        settle();
        assertTrue(SharedPreferenceUtil.getBooleanData("oneAppFirst"));
        assertTrue(a.isFinishing());
        follow(GuideActivity.class);
    }

    /** 退出 quits; 不同意 opens the second prompt (links: service and privacy), whose agree goes on and whose other buttons quit. */
    @Test
    public void declinedConsent() {
        StartActivity a = open(StartActivity.class);
        pass(1000);
        popup().getContentView().findViewById(R.id.pw_dialog_cannle).performClick();
        assertTrue(a.isFinishing());

        a = open(StartActivity.class);
        pass(1000);
        popup().getContentView().findViewById(R.id.pw_dialog_cancel).performClick();
        TextView msg = popup().getContentView().findViewById(R.id.pw_dialog_msg);
        assertTrue(msg.getText().toString().contains("《服务协议》"));
        link(msg, 0);
        assertEquals("用户协议", text(follow(XieYiActivity.class), R.id.base_activity_title_text));
        popup().getContentView().findViewById(R.id.pw_dialog_cancel).performClick();
        assertTrue(a.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(SharedPreferenceUtil.getBooleanData("oneAppFirst"));

        a = open(StartActivity.class);
        pass(1000);
        popup().getContentView().findViewById(R.id.pw_dialog_cancel).performClick();
        popup().getContentView().findViewById(R.id.pw_dialog_confirm).performClick();
        settle();
        assertTrue(SharedPreferenceUtil.getBooleanData("oneAppFirst"));
        follow(GuideActivity.class);
    }

    /** A returning user with a branch and a live session goes to the home tabs, the session kept. */
    @Test
    public void returningUserGoesHome() {
        SharedPreferenceUtil.SaveData("oneAppFirst", true);
        String token = signIn("1");
        ReflectionHelpers.setStaticField(UMConfigure.class, "isInit", false); // as in a new process: the SDKs start anew
        open(StartActivity.class);
        pass(1500);
        follow(MainActivity.class);
        assertEquals(token, SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        assertNull(ShadowToast.getTextOfLatestToast()); // the common SDK accepts the share SDK
    }

    /** A manager session goes to the manager home; an expired session is dropped (home as a guest); no branch: branch choice. */
    @Test
    public void returningLaunchRoutes() {
        SharedPreferenceUtil.SaveData("oneAppFirst", true);
        signIn("2");
        open(StartActivity.class);
        pass(1500);
        follow(MainManageActivity.class);

        signIn("1");
        server.reset();
        open(StartActivity.class);
        pass(1500);
        follow(MainActivity.class);
        assertEquals("", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        assertEquals("", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));

        SharedPreferenceUtil.SaveData(Contans.LOGIN_ZITIDIAN, "");
        open(StartActivity.class);
        pass(1500);
        follow(ChoiceBranchActivity.class);
    }

    /** Pick another open city, then one of its branches: the branch is kept and the home tabs open. */
    @Test
    public void chooseBranch() {
        SharedPreferenceUtil.SaveData("oneAppFirst", true);
        open(StartActivity.class);
        pass(1500);
        ChoiceBranchActivity c = follow(ChoiceBranchActivity.class);
        click(c, R.id.tv_fjfwwd);
        tapRow(popup().getContentView().findViewById(R.id.recycle_view), 1);
        assertEquals("青岛市", text(c, R.id.tv_fjfwwd));
        assertEquals("1个服务网点", text(c, R.id.tv_num_wangdian));
        RecyclerView list = c.findViewById(R.id.recycle_view);
        assertEquals("青岛市南自提点", text(list.getChildAt(0), R.id.tv_title));
        tapRow(list, 0);
        assertEquals("4", SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN));
        assertTrue(c.isFinishing());
        follow(MainActivity.class);
    }

    /** The place picker hands back the picked place as LocationBean "data"; the list follows its city, nearest first. */
    @Test
    public void placePickerSetsCity() {
        ChoiceBranchActivity c = open(ChoiceBranchActivity.class);
        click(c, R.id.btn_choice_address);
        ShadowActivity.IntentForResult pick = shadowOf(c).getNextStartedActivityForResult();
        LocationSourceActivity2 p = open(LocationSourceActivity2.class, pick.intent);
        ((TextView) p.findViewById(R.id.et_search)).setText("玄武湖");
        click(p, R.id.btn_search);
        tapRow(p.findViewById(R.id.recycleView), 0);
        assertTrue(p.isFinishing());
        shadowOf(c).receiveResult(pick.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        settle();
        assertEquals("玄武湖公园玄武巷1号", text(c, R.id.tv_address));
        assertEquals("南京市", text(c, R.id.tv_fjfwwd));
        assertEquals("1个服务网点", text(c, R.id.tv_num_wangdian));
        View row = ((RecyclerView) c.findViewById(R.id.recycle_view)).getChildAt(0);
        assertEquals("南京新街口自提点", text(row, R.id.tv_title));
    }

    /** From home's branch card, switch branch by searching for one: it is kept and both screens close. */
    @Test
    public void switchBranchBySearch() {
        signIn("1");
        MainActivity m = open(MainActivity.class);
        click(m, R.id.btn_tv_choice);
        popup().getContentView().findViewById(R.id.btn_tv_choice).performClick();
        settle();
        SwitchBranchActivity s = follow(SwitchBranchActivity.class);
        assertEquals("泉城路自提点", text(s, R.id.tv_title));
        assertEquals(5, ((RecyclerView) s.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
        click(s, R.id.btn_tv_choice);
        SearchBranchActivity search = follow(SearchBranchActivity.class);
        ((TextView) search.findViewById(R.id.et_search)).setText("青岛");
        click(search, R.id.btn_tv_search);
        RecyclerView found = search.findViewById(R.id.recycleView);
        assertEquals(1, found.getAdapter().getItemCount());
        tapRow(found, 0);
        assertEquals("4", SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN));
        assertTrue(search.isFinishing());
        assertTrue(s.isFinishing());
    }

    /** A row of the switch list becomes the branch. */
    @Test
    public void switchBranchFromList() {
        SharedPreferenceUtil.SaveData(Contans.LOGIN_ZITIDIAN, "1");
        SwitchBranchActivity s = open(SwitchBranchActivity.class);
        RecyclerView list = s.findViewById(R.id.recycle_view);
        String name = text(list.getChildAt(2), R.id.tv_title);
        tapRow(list, 2);
        assertEquals(server.db.first("point", "pointname", name).get("id"), SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN));
        assertTrue(s.isFinishing());
    }

    /** Agreeing at the first launch opens three guide pages with a dot each; the last leads to the branch choice. */
    @Test
    public void guidePages() {
        open(StartActivity.class);
        pass(1000);
        popup().getContentView().findViewById(R.id.pw_dialog_confirm).performClick();
        settle();
        GuideActivity g = follow(GuideActivity.class);
        ViewPager pager = g.findViewById(R.id.viewPager_guide);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        settle();
        View last = find(pager, "立即体验");
        last.performClick();
        assertTrue(g.isFinishing());
        ChoiceBranchActivity c = follow(ChoiceBranchActivity.class);
        assertEquals(3, ((RecyclerView) c.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
    }

    /** Taps the n-th link of a prompt's text. */
    private static void link(TextView msg, int n) {
        ((Spanned) msg.getText()).getSpans(0, msg.length(), ClickableSpan.class)[n].onClick(msg);
        settle();
    }

    /** The HTML body an agreement page shows. */
    private static Object shown(Activity a) {
        String data = shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        return data.substring(data.indexOf("</head>") + 7, data.lastIndexOf("</html>"));
    }
}
