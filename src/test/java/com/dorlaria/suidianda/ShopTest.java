package com.dorlaria.suidianda;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dorlaria.shopserver.ShopServer;
import com.dorlaria.suidianda.utils.UtilBox;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the job tests: the shop server runs in-process (one per Robolectric sandbox, which points
 * MyUrl at it before MyUrl is first used) and goes back to its seed before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {
    protected static ShopServer server;
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = ShopServer.start(0);
            System.setProperty("shop.baseUrl", server.baseUrl());
        }
    }

    /** Back to the seed; and as on a fresh app start, no guarded tap yet (the clock starts again each test). */
    @Before
    public void resetServer() {
        server.reset();
        ReflectionHelpers.setStaticField(UtilBox.class, "lastClickTime", 0L);
    }

    /** Screens of a test end with it, so their bus observers don't act in the next one. */
    @After
    public void destroyScreens() {
        for (ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished and destroyed by the app itself
            }
        }
        opened.clear();
    }

    /** Runs the main looper until no request is in flight and nothing is left to do. */
    protected static void settle() {
        for (int quiet = 0; quiet < 3; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                    && OkGo.getInstance().getOkHttpClient().dispatcher().queuedCallsCount() == 0) {
                quiet++;
            } else {
                quiet = 0;
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /** Lets the given time pass on the main looper, settling requests on the way. */
    protected static void pass(long millis) {
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent());
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        opened.add(c);
        T a = c.setup().get();
        settle();
        return a;
    }

    /** The next activity the app started, opened for real (null when none). */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Class<T> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) throw new AssertionError("no activity started; expected " + expected.getSimpleName());
        if (!expected.getName().equals(next.getComponent().getClassName()))
            throw new AssertionError("started " + next.getComponent().getClassName() + ", expected " + expected.getName());
        return open(expected, next);
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        settle();
    }
}
