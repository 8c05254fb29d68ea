package com.dorlaria.suidianda;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.dorlaria.suidianda.activity.ChoiceBranchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartJobTest extends ShopTest {
    @Test
    public void firstLaunchShowsConsent() {
        StartActivity a = open(StartActivity.class);
        pass(1000);
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(w);
        w.getContentView().findViewById(R.id.pw_dialog_confirm).performClick();
        settle();
        ChoiceBranchActivity c = follow(ChoiceBranchActivity.class);
        pass(1000);
        System.out.println("CHOICE " + c);
    }
}
