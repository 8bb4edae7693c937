/*
 * Tests launch routing. The splash MainActivity loads the config from TestSupport's server, opens
 * FinishActivity or WorkActivity by the isInAudit value, and finishes. A resumed WorkActivity or
 * FinishActivity reloads the config, and when the flag no longer fits that screen it starts
 * MainActivity and finishes. Each test starts its own server; tearDown stops it and destroys the
 * one controller kept in controller.
 */
package com.evdelin.pinjaman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evdelin.TestSupport;
import com.evdelin.pinjaman.common.fragment.FragmentHolder;
import com.evdelin.pinjaman.finish.FinishActivity;
import com.evdelin.pinjaman.working.WorkActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private ActivityController<?> controller;

    @After
    public void tearDown() {
        TestSupport.stopServer();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private Intent launch() throws Exception {
        // setup runs the splash through create, start and resume, which kicks off the config load.
        ActivityController<MainActivity> splash = Robolectric.buildActivity(MainActivity.class).setup();
        Intent started = TestSupport.awaitStarted(splash.get());
        // The splash must finish itself so back doesn't return to it.
        assertTrue(splash.get().isFinishing());
        return started;
    }

    @Test
    public void launchOpensFinishActivityWhenNotInAudit() throws Exception {
        TestSupport.startServer("{\"isInAudit\":\"NO\"}");
        assertEquals(FinishActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void launchOpensWorkActivityInAuditOrWithoutConfig() throws Exception {
        TestSupport.startServer("{\"isInAudit\":\"YES\"}");
        assertEquals(WorkActivity.class.getName(), launch().getComponent().getClassName());
        // With the server down the load fails and logs. Routing still ends on WorkActivity.
        TestSupport.stopServer();
        assertEquals(WorkActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void resumeRestartsLaunchWhenAuditFlips() throws Exception {
        // WorkActivity's pager reads its pages from the shared holder, so the work fragment must
        // exist before the activity is built.
        FragmentHolder.getInstance().newWorkFragment();
        TestSupport.store("isInAudit", "YES");
        ActivityController<WorkActivity> work = Robolectric.buildActivity(WorkActivity.class).setup();
        controller = work;
        // isInAudit stays YES here, so the extra stamp key is what shows this reload has been
        // stored.
        TestSupport.startServer("{\"isInAudit\":\"YES\",\"stamp\":\"1\"}");
        work.pause().resume();
        // Waits until the resumed reload has committed, then lets the main looper run any reaction
        // to it.
        TestSupport.awaitStored("stamp", "1");
        assertFalse(work.get().isFinishing());

        // The volatile field swaps the served body without restarting the server, so the next
        // resume reads NO.
        TestSupport.config = "{\"isInAudit\":\"NO\"}";
        work.pause().resume();
        Intent started = TestSupport.awaitStarted(work.get());
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(work.get().isFinishing());
    }

    @Test
    public void resumeRestartsLaunchWhenFinishActivityAuditFlips() throws Exception {
        // The stored NO matches FinishActivity, so only the served YES should send it back to
        // MainActivity.
        TestSupport.store("isInAudit", "NO");
        ActivityController<FinishActivity> finish = Robolectric.buildActivity(FinishActivity.class).setup();
        controller = finish;
        TestSupport.startServer("{\"isInAudit\":\"YES\"}");
        finish.pause().resume();
        Intent started = TestSupport.awaitStarted(finish.get());
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(finish.get().isFinishing());
    }
}
