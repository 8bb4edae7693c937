/*
 * Robolectric tests for FinishActivity, the four-tab screen. setUp stores a supermarket URL and
 * then builds and resumes the activity, and tearDown destroys it. The tests check the tab labels
 * and the URL loaded by the supermarket page. They check how navigate codes add fragments or start
 * CurrencyWebActivity, the chat URL opened by the customer-service button, and the toast on the
 * first back press.
 */
package com.evdelin.pinjaman.finish;

import static com.evdelin.TestSupport.click;
import static com.evdelin.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bkx408111j.baikaxianjin.R;
import com.evdelin.TestSupport;
import com.evdelin.currency.CurrencyWebActivity;
import com.evdelin.currency.CurrencyWebView;
import com.evdelin.pinjaman.common.fragment.FragmentHolder;
import com.evdelin.pinjaman.finish.Fragment.Person;
import com.evdelin.pinjaman.finish.Fragment.Supermarket;
import com.evdelin.pinjaman.working.Fragment.AboutFragment;
import com.evdelin.pinjaman.working.Fragment.DetailFragment;
import com.evdelin.version3.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FinishActivityTest {
    private ActivityController<FinishActivity> controller;
    private FinishActivity activity;

    @Before
    public void setUp() {
        // Must be stored before buildActivity, because setup() runs the lifecycle through onResume
        // and the first test expects the supermarket page to have loaded exactly this URL.
        TestSupport.store("supermarket", "http://127.0.0.1/supermarket");
        controller = Robolectric.buildActivity(FinishActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // Finishes the lifecycle so each test's activity is destroyed before the next test builds
        // a fresh one.
        controller.pause().stop().destroy();
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        return null;
    }

    /**
     * Assumes the web activity's content root holds the CurrencyWebView as its first child. The
     * shadow reports the last URL passed to loadUrl.
     */
    private static String loadedUrl(CurrencyWebActivity webActivity) {
        ViewGroup content = (ViewGroup) webActivity.findViewById(android.R.id.content);
        return shadowOf((CurrencyWebView) content.getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void showsFourTabsAndTheSupermarketPageLoadsTheStoredUrl() {
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.no_audit_TabLayout);
        String[] texts = {"智能", "信用", "超市", "我的"};
        assertEquals(texts.length, tabs.getTabCount());
        for (int i = 0; i < texts.length; i++) {
            TextView text = (TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_custom_tv);
            assertEquals(texts[i], text.getText().toString());
        }
        CurrencyWebView webView = (CurrencyWebView) page(Supermarket.class).getView();
        assertEquals("http://127.0.0.1/supermarket", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void navigateReplacesPagesAndOpensWebPages() {
        activity.navigate(5, null);
        assertNotNull(page(AboutFragment.class));
        // Code 6 carries text for DetailFragment. settle() runs pending main-thread work so the
        // fragment is attached before the lookup.
        activity.navigate(6, "使用协议");
        settle();
        assertNotNull(page(DetailFragment.class));
        // Code 4 with "0" brings in the holder's slot-0 HomeFragment, and the AboutFragment from
        // code 5 is still found afterwards.
        activity.navigate(4, "0");
        assertSame(FragmentHolder.getInstance().getFragments()[0], page(HomeFragment.class));
        assertNotNull(page(AboutFragment.class));

        // Code 3 starts CurrencyWebActivity instead of changing fragments. Building that activity
        // from the captured intent shows the URL reaches the web view.
        activity.navigate(3, "http://127.0.0.1/page");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CurrencyWebActivity.class.getName(), started.getComponent().getClassName());
        CurrencyWebActivity web = Robolectric.buildActivity(CurrencyWebActivity.class, started).setup().get();
        assertEquals("http://127.0.0.1/page", loadedUrl(web));
    }

    @Test
    public void customServiceOpensTheChatWithTheDeviceDetails() {
        // Granted before the click so the code behind the button has phone-state access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        click(page(Person.class).getView().findViewById(R.id.person_service));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CurrencyWebActivity.class.getName(), started.getComponent().getClassName());
        String url = started.getStringExtra("url");
        // Expects the nickname to be a braced lowercase 8-4-4-4-12 hex UUID, e.g.
        // {1b4e28ba-2fa1-11d2-883f-00a0c91e6bf6}, followed by a postscript with Build.MODEL and
        // Build.VERSION.RELEASE in braces.
        assertTrue(url, url.matches(".*nickname= 用户：\\{[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}\\}"
                + "&postscript=设备型号：\\{" + Build.MODEL + "\\}系统版本号：\\{" + Build.VERSION.RELEASE + "\\}.*"));
    }

    @Test
    public void firstBackPressShowsTheExitToast() {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
    }
}
