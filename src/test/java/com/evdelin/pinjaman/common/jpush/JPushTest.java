/*
 * Tests the push-notification click path. pushClick sends the JPush notification-opened broadcast
 * for this package, runs the main looper and returns the activity the receiver starts. A payload
 * holding a url under "a" opens JPushActivity on that page. No payload returns to MainActivity or
 * to an open WorkActivity. Every activity built through open is destroyed in tearDown.
 */
package com.evdelin.pinjaman.common.jpush;

import static com.evdelin.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bkx408111j.baikaxianjin.R;
import com.evdelin.currency.CurrencyWebView;
import com.evdelin.pinjaman.MainActivity;
import com.evdelin.pinjaman.common.fragment.FragmentHolder;
import com.evdelin.pinjaman.working.WorkActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JPushTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers of every activity built through open, so tearDown can destroy them all.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private void openWorkActivity() {
        // Fills the shared holder with home, content and work pages before WorkActivity is built,
        // since its pager reads from there.
        FragmentHolder holder = FragmentHolder.getInstance();
        holder.newHomeFragment();
        holder.newContentFragment();
        holder.newWorkFragment();
        open(WorkActivity.class, null);
    }

    /** Sends the push-click broadcast and returns the activity it starts. */
    private Intent pushClick(String extra) {
        // The category must be the app's package for the receiver to match the broadcast.
        Intent broadcast = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.getPackageName());
        if (extra != null) {
            broadcast.putExtra("cn.jpush.android.EXTRA", extra);
        }
        app.sendBroadcast(broadcast);
        shadowOf(Looper.getMainLooper()).idle();
        // Starts from a receiver are recorded on the application, not on an activity, so the app's
        // shadow is read.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void pushWithUrlOpensThePushedPage() {
        Intent started = pushClick("{\"a\":\"http://127.0.0.1/push\"}");
        assertEquals(JPushActivity.class.getName(), started.getComponent().getClassName());
        JPushActivity page = open(JPushActivity.class, started);
        assertEquals("现金助手", ((TextView) page.findViewById(R.id.title_has_title)).getText().toString());
        CurrencyWebView webView = (CurrencyWebView) page.findViewById(R.id.jush_webview);
        // The page must load exactly the pushed url in the view found by jush_webview.
        assertEquals("http://127.0.0.1/push", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void pushWithoutPayloadReturnsToTheOpenScreen() {
        // With no activity open, the push goes to the splash.
        assertEquals(MainActivity.class.getName(), pushClick(null).getComponent().getClassName());
        openWorkActivity();
        // Drops any start recorded before, so the next read is the one this push causes.
        shadowOf(app).clearNextStartedActivities();
        assertEquals(WorkActivity.class.getName(), pushClick(null).getComponent().getClassName());
    }

    @Test
    public void backButtonReturnsToWorkActivityInTheStack() {
        openWorkActivity();
        // The url extra is passed directly, skipping the broadcast, to test only the back button.
        JPushActivity page = open(JPushActivity.class, new Intent(app, JPushActivity.class).putExtra("url", "http://127.0.0.1/push"));
        click(page.findViewById(R.id.title_has_back));
        // Back starts WorkActivity, the screen behind the page, and finishes the push page.
        assertEquals(WorkActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
