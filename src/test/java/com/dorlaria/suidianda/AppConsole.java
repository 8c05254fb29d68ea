/*
 * Lets a person drive the app from a terminal. main runs the single test method through JUnit, and
 * that method starts a local shop server, publishes its address as a system property, and launches
 * StartActivity under Robolectric. It then reads commands from stdin and acts on views found in
 * the shown dialog, pop-up or screen. After every command, show() waits for HTTP calls and the
 * main looper, pushes newly started activities, pops finished ones and hands back their results,
 * then prints the visible view tree. The activity stack, the shown pop-up and dialog, the pending
 * camera screen and the last toast are fields shared by these steps.
 */
package com.dorlaria.suidianda;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorlaria.shopserver.ShopServer;
import com.dorlaria.suidianda.mytimepick.WheelView;
import com.lzy.okgo.OkGo;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * The start command: the shop server plus the app from StartActivity under Robolectric (the host).
 * Prints what each screen shows and takes commands on stdin (type "help"). Not a test: run it with
 * the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConsole {
    /**
     * Started by run(); the sms command reads codes from its database.
     */
    static ShopServer server;
    /**
     * Controllers of the open screens, with the top screen at the head. launch pushes, settle and
     * restart pop, and top() reads the head, so top() cannot be used once the stack is empty.
     */
    final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Set by show() only while the latest pop-up is showing and was built from the top screen's
     * context; null otherwise.
     */
    PopupWindow shownPopup;
    /**
     * Set by show() only while the latest dialog is showing; roots() searches it before anything
     * else.
     */
    Dialog shownDialog;
    /**
     * The finished camera activity whose result is still owed; settle() sets it, and scan()
     * answers it and clears it.
     */
    Activity scanner;
    /**
     * Lets show() print a toast only when its text differs from the previous one, so an old toast
     * is not repeated after every command; a new toast with the same text is not printed either.
     */
    String lastToast;

    /**
     * JUnit passes no arguments to a test method, so the port travels in a system property (the
     * first argument, or "0" when none is given). The process exit code is 0 only if the run
     * succeeded.
     */
    public static void main(String[] args) throws Exception {
        System.setProperty("shop.console.port", args.length > 0 ? args[0] : "0");
        Result r = JUnitCore.runClasses(AppConsole.class);
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /**
     * The console loop itself, written as a test so that it runs inside Robolectric's Android
     * environment.
     */
    @Test
    public void run() throws Exception {
        String port = System.getProperty("shop.console.port");
        // A plain test run has no property set, so this class does nothing there.
        if (port == null) return; // only under main()
        server = ShopServer.start(Integer.parseInt(port));
        System.setProperty("shop.baseUrl", server.baseUrl());
        System.out.println("shop server at " + server.baseUrl());
        // the user allows what the app asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        launch(new Intent(RuntimeEnvironment.getApplication(), StartActivity.class));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        // Prints the first screen before the first command is read.
        show();
        String line;
        while ((line = in.readLine()) != null) {
            // Splits into at most three words, so the third keeps its spaces: "type et_name a b"
            // types "a b" into et_name.
            String[] w = line.trim().split("\\s+", 3);
            try {
                switch (w[0]) {
                    // Rejoins the second and third words, so a view can be found by a label that
                    // has spaces in it.
                    case "tap": tap(find(w.length > 2 ? w[1] + " " + w[2] : w[1])); break;
                    // With no text given, the field is cleared.
                    case "type": ((EditText) find(w[1])).setText(w.length > 2 ? w[2] : ""); break;
                    case "row": tap(row(w[1], Integer.parseInt(w[2]))); break;
                    case "hold": row(w[1], Integer.parseInt(w[2])).performLongClick(); break;
                    case "pick": pick(Integer.parseInt(w[1]), w[2]); break;
                    case "page": ((ViewPager) find(w[1])).setCurrentItem(Integer.parseInt(w[2])); break;
                    case "link": link(w[1]); break;
                    case "back": top().onBackPressed(); break;
                    case "restart": restart(); break;
                    // Does nothing itself; the show() after the switch settles and reprints.
                    case "wait": break;
                    case "sms": System.out.println("SMS code for " + w[1] + ": " + server.db.lastSmsCode(w[1])); break;
                    case "scan": scan(w[1]); break;
                    // Returning ends the test successfully, so main exits with 0.
                    case "quit": return;
                    // An empty input line splits to a single empty word.
                    case "": break;
                    default: System.out.println("commands: tap <id|text> | type <id> <text> | row <list id> <n> | hold <list id> <n> | pick <n> <value> | page <pager id> <n> | link <text> | back | wait | restart | sms <mobile> | scan <text> | quit");
                }
            } catch (RuntimeException e) {
                // A failing command, such as one missing a word (array index), a bad number or an
                // unknown view, is printed and the loop goes on.
                System.out.println("! " + e);
            }
            show();
        }
    }

    Activity top() {
        return stack.peek().get();
    }

    /**
     * An intent without an explicit component cannot be turned into an activity class, so it is
     * only reported. An explicit one is built and taken through setup() (create, start, resume,
     * visible), then pushed.
     */
    void launch(Intent intent) {
        if (intent.getComponent() == null) {
            System.out.println("(asked the system: " + intent.getAction() + ")");
            return;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.push(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Closes every screen and launches the app again; what it saved stays. */
    void restart() {
        while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
        // Shared preferences and server data are left as they are; only the screens are rebuilt.
        launch(new Intent(RuntimeEnvironment.getApplication(), StartActivity.class));
    }

    /** Taps the link (a ClickableSpan) whose text is given, in any text of the dialog, pop-up or screen. */
    void link(String text) {
        for (View root : roots()) {
            if (clickLink(root, text)) return;
        }
        throw new IllegalArgumentException("no link " + text);
    }

    /**
     * Searches depth first. A TextView's clickable spans are tried in order, and one matches when
     * the text it covers contains the key, so "terms" matches a span over "the terms". The first
     * match is clicked and ends the search.
     */
    static boolean clickLink(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned) {
            Spanned t = (Spanned) ((TextView) v).getText();
            for (ClickableSpan span : t.getSpans(0, t.length(), ClickableSpan.class)) {
                if (t.subSequence(t.getSpanStart(span), t.getSpanEnd(span)).toString().contains(text)) {
                    span.onClick(v);
                    return true;
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickLink(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Lets requests finish, time pass, started screens open and finished ones close. */
    void settle() {
        // Runs up to 20 rounds. Each round waits up to 200 sleeps of 10 ms (about 2 s) for running
        // OkGo calls, then advances the main looper by 2 s so that posted callbacks and delays
        // run.
        for (int round = 0; round < 20; round++) {
            for (int i = 0; i < 200 && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0; i++) {
                sleep();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            // Takes at most one started activity per round. A round that opens or closes a screen
            // starts another round, because the new top screen may make requests or start others.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                launch(next);
                continue;
            }
            // Only the top screen is checked; a finished screen further down waits until it
            // reaches the top.
            if (stack.size() > 0 && top().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                Activity child = done.get();
                done.pause().stop().destroy();
                // Closing the last screen leaves nothing to receive a result, and show() then
                // exits.
                if (stack.isEmpty()) return;
                if (child instanceof CaptureActivity) {
                    scanner = child; // the camera screen: its result comes with the scan command
                    System.out.println("(the camera screen is open: scan <text>)");
                    continue;
                }
                try {
                    // Hands the child's result code and data to the screen now on top, matched by
                    // the child's intent. Robolectric throws when no startActivityForResult with
                    // that intent was recorded, which is caught below.
                    shadowOf(top()).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started without a result: nothing to hand back
                }
                continue;
            }
            // Stops early once a round neither opens nor closes a screen and no call is running.
            // After 20 rounds it gives up and the screen is printed as it stands.
            if (OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0) return;
        }
    }

    /**
     * Settles first, so the printout reflects finished requests and screen changes.
     */
    void show() {
        settle();
        if (stack.isEmpty()) {
            System.out.println("(the app has closed)");
            // The whole process ends here, not just the loop.
            System.exit(0);
        }
        System.out.println("==== " + top().getClass().getSimpleName());
        print(top().getWindow().getDecorView(), "  ");
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The context check keeps a pop-up that belongs to a screen underneath from being printed
        // or searched.
        shownPopup = p != null && p.isShowing() && p.getContentView().getContext() == top() ? p : null;
        if (shownPopup != null) {
            System.out.println("---- pop-up");
            print(shownPopup.getContentView(), "  ");
        }
        Dialog d = ShadowDialog.getLatestDialog();
        // Dialogs get no context check; the latest showing one is used whichever screen opened it.
        shownDialog = d != null && d.isShowing() ? d : null;
        if (shownDialog != null) {
            System.out.println("---- dialog");
            print(d.getWindow().getDecorView(), "  ");
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("---- toast: " + toast);
        lastToast = toast;
        System.out.print("> ");
        System.out.flush();
    }

    /**
     * Prints only visible views, skipping hidden subtrees. Each view gets at most one line, from
     * the first kind that matches. EditText is tested before TextView because it is one.
     */
    void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        // Views without a positive id, or without resources, print with no name.
        String id = v.getId() > 0 && v.getResources() != null ? name(v) : "";
        if (v instanceof EditText) {
            System.out.println(indent + "[" + id + "] ___ " + ((EditText) v).getText() + " (" + ((EditText) v).getHint() + ")");
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + (id.isEmpty() ? "" : "[" + id + "] ") + ((TextView) v).getText().toString().replace('\n', ' '));
        } else if (v instanceof RecyclerView) {
            System.out.println(indent + "list [" + id + "] " + ((RecyclerView) v).getChildCount() + " rows shown");
        } else if (v instanceof NumberPicker) {
            NumberPicker p = (NumberPicker) v;
            // The value is offset by the minimum to index the displayed values: with minimum 1 and
            // value 3, the third entry is printed.
            System.out.println(indent + "column " + p.getDisplayedValues()[p.getValue() - p.getMinValue()] + " of " + Arrays.toString(p.getDisplayedValues()));
            return;
        } else if (v instanceof ViewPager && ((ViewPager) v).getAdapter() != null) {
            System.out.println(indent + "pager [" + id + "] page " + ((ViewPager) v).getCurrentItem() + " of " + ((ViewPager) v).getAdapter().getCount());
        } else if (v.isClickable() && !id.isEmpty() && !(v instanceof ViewGroup)) {
            System.out.println(indent + "[" + id + "] (button)");
        }
        if (v instanceof ViewGroup) {
            // Rows of a list are indented one step further than the list itself. A NumberPicker
            // returned above, so its inner widgets are not printed.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), v instanceof RecyclerView ? indent + "  " : indent);
        }
    }

    /**
     * Resource lookup fails for ids missing from the resources, such as ones generated at run
     * time. Those views get an empty name and can be found only by their text.
     */
    static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Where views are looked up: a shown dialog first, then the pop-up, then the screen. */
    List<View> roots() {
        // Order matters: find() returns the first hit, so a dialog view hides a screen view with
        // the same id or text.
        List<View> roots = new ArrayList<>();
        if (shownDialog != null) roots.add(shownDialog.getWindow().getDecorView());
        if (shownPopup != null) roots.add(shownPopup.getContentView());
        roots.add(top().getWindow().getDecorView());
        return roots;
    }

    /** A view by id name or by its text. */
    View find(String key) {
        for (View root : roots()) {
            View v = find(root, key);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no view " + key);
    }

    /**
     * Matches by id entry name, or by the exact trimmed text of a TextView. An invisible view
     * hides its whole subtree. The search is depth first and the first match wins.
     */
    static View find(View v, String key) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // && binds tighter than ||, so text matching applies only to TextViews.
        if (key.equals(name(v)) || v instanceof TextView && key.equals(((TextView) v).getText().toString().trim())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), key);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Climbs from the found view, often a label, to the nearest clickable ancestor, as a finger on
     * the label would press the row or button. If none is clickable, the outermost view is
     * clicked.
     */
    static void tap(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** A list's n-th row, scrolled into view. */
    View row(String list, int n) {
        RecyclerView rv = (RecyclerView) find(list);
        rv.scrollToPosition(n);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list lays the row out
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(n);
        // Null when the position lies past the adapter's end or was still not laid out after the
        // idle.
        if (row == null) throw new IllegalArgumentException("no row " + n);
        return row.itemView;
    }

    /** Turns the n-th picker column (a NumberPicker or a time wheel) of the shown dialog or pop-up to the value shown. */
    void pick(int n, String value) {
        List<View> columns = new ArrayList<>();
        List<View> roots = roots();
        // The screen's own root, always last in roots(), is left out, so only dialog and pop-up
        // columns are counted. n indexes them in tree order, dialog first.
        for (View root : roots.subList(0, roots.size() - 1)) columns(root, columns);
        View column = columns.get(n);
        if (column instanceof NumberPicker) {
            NumberPicker picker = (NumberPicker) column;
            int i = Arrays.asList(picker.getDisplayedValues()).indexOf(value);
            if (i < 0) throw new IllegalArgumentException("no value " + value);
            // Calls the picker's hidden setValueInternal with notify set to true, so its
            // value-change listener fires as it would after a user's turn. The displayed value at
            // index i stands for min + i.
            ReflectionHelpers.callInstanceMethod(picker, "setValueInternal", ClassParameter.from(int.class, picker.getMinValue() + i), ClassParameter.from(boolean.class, true));
            return;
        }
        View item = find(column, value);
        if (item == null) throw new IllegalArgumentException("no value " + value);
        // Centres the item: with an item top of 200, column height 300 and item height 60, this
        // gives scrollTo(0, 200 - 120) = 80.
        column.scrollTo(0, item.getTop() - (column.getHeight() - item.getHeight()) / 2); // the item in the middle, then the finger lets go
        // Only the release is simulated: a bare ACTION_UP at (0, 0) with no ACTION_DOWN before it.
        column.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /**
     * Collects visible NumberPickers and WheelViews in tree order, without looking inside them.
     */
    static void columns(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof NumberPicker || v instanceof WheelView) {
            out.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) columns(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** What the camera screen would hand back: the scanned text as "codedContent". */
    void scan(String text) {
        if (scanner == null) throw new IllegalStateException("no camera screen is open");
        // Answers the screen now on top with RESULT_OK, using the camera screen's own intent to
        // match the original request.
        shadowOf(top()).receiveResult(scanner.getIntent(), Activity.RESULT_OK, new Intent().putExtra("codedContent", text));
        scanner = null;
    }

    /**
     * The 10 ms poll step for settle(). An interruption becomes an unchecked exception, which ends
     * the wait.
     */
    static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
