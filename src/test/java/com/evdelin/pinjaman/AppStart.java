/*
 * Runs the real launch path under Robolectric and prints what it sees. It starts the launcher
 * activity from the manifest and waits for the activity it starts. It opens that activity, then
 * prints each tab's text from the first TabLayout in its window.
 */
package com.evdelin.pinjaman;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bkx408111j.baikaxianjin.R;
import com.evdelin.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start (start.sh runs it while the config server stand-in is up; the plain test run
 * leaves it out): the launcher activity from the manifest, its 3 s splash, then the screen it
 * opens and that screen's tab texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private static Activity open(Intent intent) throws Exception {
        // The class is looked up by the name in the intent's component, so any activity the launch
        // path picks can be built.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Depth-first search of the view tree; returns the first TabLayout found, or null when none
     * exists.
     */
    private static TabLayout findTabs(View view) {
        if (view instanceof TabLayout) {
            return (TabLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TabLayout tabs = findTabs(((ViewGroup) view).getChildAt(i));
                if (tabs != null) {
                    return tabs;
                }
            }
        }
        return null;
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the launcher activity from the manifest, so the test
        // follows whatever the manifest declares.
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        System.out.println("Splash: " + splash.getClass().getSimpleName());
        // awaitStarted polls the main looper until the splash starts its next activity.
        Activity screen = open(TestSupport.awaitStarted(splash));
        System.out.println("Opened: " + screen.getClass().getSimpleName());
        TabLayout tabs = findTabs(screen.getWindow().getDecorView());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Tab texts come from each tab's custom view, looked up by tab_custom_tv, not from the
            // tab's own text.
            View tab = tabs.getTabAt(i).getCustomView();
            System.out.println("Tab " + (i + 1) + ": " + ((TextView) tab.findViewById(R.id.tab_custom_tv)).getText());
        }
    }
}
