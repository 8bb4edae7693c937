/*
 * Robolectric tests for WorkActivity, a three-tab screen whose ViewPager pages come from the
 * FragmentHolder singleton. setUp refills that holder, stores a content URL, builds and resumes
 * the activity and settles pending work, and tearDown destroys it. Most checks read the holder's
 * third slot, which navigate codes and back buttons switch between the settings page and the
 * about, help and detail pages. The clear and version tests poll for their toasts because these
 * arrive only after the click returns.
 */
package com.evdelin.pinjaman.working;

import static com.evdelin.TestSupport.click;
import static com.evdelin.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.bkx408111j.baikaxianjin.R;
import com.evdelin.TestSupport;
import com.evdelin.currency.CurrencyWebActivity;
import com.evdelin.pinjaman.common.fragment.FragmentHolder;
import com.evdelin.pinjaman.working.Fragment.AboutFragment;
import com.evdelin.pinjaman.working.Fragment.DetailFragment;
import com.evdelin.pinjaman.working.Fragment.HelpDetailFragment;
import com.evdelin.pinjaman.working.Fragment.Work_Three;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WorkActivityTest {
    private ActivityController<WorkActivity> controller;
    private WorkActivity activity;

    @Before
    public void setUp() {
        // The holder is a shared singleton, so its home, content and work fragments are recreated
        // before each activity is built instead of keeping pages from an earlier test.
        FragmentHolder holder = FragmentHolder.getInstance();
        holder.newHomeFragment();
        holder.newContentFragment();
        holder.newWorkFragment();
        TestSupport.store("content", "http://127.0.0.1/content");
        controller = Robolectric.buildActivity(WorkActivity.class).setup();
        activity = controller.get();
        // Runs work still queued after setup so the pages are attached before the tests look them
        // up.
        settle();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /**
     * Slot 2 holds whatever page the settings tab currently shows: Work_Three until a navigate
     * call replaces it.
     */
    private Fragment thirdPage() {
        return FragmentHolder.getInstance().getFragments()[2];
    }

    private TabLayout tabLayout() {
        return (TabLayout) activity.findViewById(R.id.Main_TabLayout);
    }

    @Test
    public void showsThreeTabsAndSelectingOneMovesThePager() {
        TabLayout tabs = tabLayout();
        assertEquals(3, tabs.getTabCount());
        String[] texts = {"首页", "资讯", "设置"};
        for (int i = 0; i < texts.length; i++) {
            TextView text = (TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_custom_tv);
            assertEquals(texts[i], text.getText().toString());
        }
        // Selecting tab 2 must move the pager to index 2, where the settings page sits.
        tabs.getTabAt(2).select();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.Main_ViewPager)).getCurrentItem());
        assertTrue(thirdPage() instanceof Work_Three);
    }

    @Test
    public void aboutAndHelpPagesGoBackToTheSettingsTab() {
        // Code 5 puts AboutFragment into slot 2, and its back button puts Work_Three back.
        activity.navigate(5, null);
        assertTrue(thirdPage() instanceof AboutFragment);
        click(thirdPage().getView().findViewById(R.id.about_back));
        assertTrue(thirdPage() instanceof Work_Three);

        // Code 12 shows the help page and hides the tab bar. The title back button must both
        // restore the tab bar and put Work_Three back.
        activity.navigate(12, null);
        assertTrue(thirdPage() instanceof HelpDetailFragment);
        assertEquals(View.GONE, tabLayout().getVisibility());
        click(thirdPage().getView().findViewById(R.id.title_has_back));
        assertEquals(View.VISIBLE, tabLayout().getVisibility());
        assertTrue(thirdPage() instanceof Work_Three);
    }

    @Test
    public void detailPageShowsTheTextAndWebPageOpensTheUrl() {
        // new char[1000] is all '\0', so the replace gives 1000 copies of one character, long
        // enough that the detail view inserts line breaks.
        String agreement = new String(new char[1000]).replace('\0', '协');
        activity.navigate(6, agreement);
        settle();
        assertTrue(thirdPage() instanceof DetailFragment);
        String shown = ((TextView) thirdPage().getView().findViewById(R.id.detail_content)).getText().toString();
        // Only newlines may be added: removing them must give back the input exactly.
        assertTrue(shown.contains("\n"));
        assertEquals(agreement, shown.replace("\n", ""));
        click(thirdPage().getView().findViewById(R.id.title_has_back));
        assertTrue(thirdPage() instanceof Work_Three);

        // Code 3 starts CurrencyWebActivity with the URL in the "url" extra instead of swapping a
        // page.
        activity.navigate(3, "http://127.0.0.1/page");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CurrencyWebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1/page", started.getStringExtra("url"));
    }

    private View settingsButton(int id) {
        return thirdPage().getView().findViewById(id);
    }

    /**
     * Polls up to 100 times, 50 ms apart (about 5 seconds), running settle() each round so posted
     * callbacks execute. If the text never arrives, the final assertEquals fails showing the last
     * toast seen.
     */
    private static void awaitToast(String text) throws InterruptedException {
        for (int i = 0; i < 100 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            settle();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearShowsProgressThenTheClearToast() throws Exception {
        click(settingsButton(R.id.work3_clear));
        // The latest dialog is the progress HUD the click opened. It must be showing at once and
        // be gone once the toast has appeared.
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(hud.isShowing());
        awaitToast("清除完成");
        assertFalse(hud.isShowing());
    }

    @Test
    public void checkVersionShowsSpinnerThenDismissesItWithToast() throws Exception {
        click(settingsButton(R.id.work3_checkVersion));
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(hud.isShowing());
        awaitToast("已是最新版本");
        assertFalse(hud.isShowing());
    }

    @Test
    public void rateUsOpensTheMarketAndAboutShowsAboutPage() {
        click(settingsButton(R.id.work3_love));
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.bkx408111j.baikaxianjin", market.getDataString());

        click(settingsButton(R.id.work3_about));
        assertTrue(thirdPage() instanceof AboutFragment);
    }

    @Test
    public void firstBackPressShowsTheExitToast() {
        // The first back press is consumed (true): it shows the exit toast but leaves the activity
        // running.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
