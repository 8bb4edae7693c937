/*
 * Robolectric tests of the housing-fund calculator reached as a user would. Setup fills the shared
 * FragmentHolder, builds WorkActivity and clicks the home entry. It then replays the started
 * intent into FeatureActivity and keeps the fragment's view. The tests type into fields, pick
 * spinner positions and click calculate, then read the result texts and toasts.
 */
package com.evdelin.appfeature.feature;

import static com.evdelin.TestSupport.click;
import static com.evdelin.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.bkx408111j.baikaxianjin.R;
import com.evdelin.pinjaman.common.fragment.FragmentHolder;
import com.evdelin.pinjaman.working.FeatureActivity;
import com.evdelin.pinjaman.working.WorkActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeatureGJJTest {
    private ActivityController<WorkActivity> work;
    private ActivityController<FeatureActivity> feature;
    private View calculator;

    /** Opens the calculator from the home tab's entry, as a person would. */
    @Before
    public void setUp() {
        // WorkActivity's pager takes its pages from this shared holder, so home and work fragments
        // must exist before the activity is built.
        FragmentHolder holder = FragmentHolder.getInstance();
        holder.newHomeFragment();
        holder.newWorkFragment();
        work = Robolectric.buildActivity(WorkActivity.class).setup();
        // Index 0 is the home fragment, whose entry starts FeatureActivity with title and code
        // extras.
        click(holder.getFragments()[0].getView().findViewById(R.id.home_gjj));
        Intent started = shadowOf(work.get()).getNextStartedActivity();
        // Building from the recorded intent passes those extras to FeatureActivity.
        feature = Robolectric.buildActivity(FeatureActivity.class, started).setup();
        // Lets the fragment transaction and layout finish before the calculator view is looked up.
        settle();
        calculator = feature.get().getSupportFragmentManager().findFragmentById(R.id.FeatureMain).getView();
    }

    @After
    public void tearDown() {
        feature.pause().stop().destroy();
        work.pause().stop().destroy();
    }

    private void type(int id, String text) {
        ((EditText) calculator.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) calculator.findViewById(id)).getText().toString();
    }

    /**
     * Spinner selection callbacks arrive through the main looper, so settle runs before the
     * listeners' effects are read.
     */
    private void choose(int spinnerId, int position) {
        ((Spinner) calculator.findViewById(spinnerId)).setSelection(position);
        settle();
    }

    @Test
    public void showsTheCalculatorUnderItsTitleAndBackClosesIt() {
        assertEquals("公积金贷款计算器", ((TextView) feature.get().findViewById(R.id.title_has_title)).getText().toString());
        assertTrue(calculator.findViewById(R.id.gjj_calculate).isShown());
        click(feature.get().findViewById(R.id.title_has_back));
        assertTrue(feature.get().isFinishing());
    }

    @Test
    public void calculatesEqualInstallmentsAndEqualPrincipal() {
        type(R.id.gjj_amount_edit, "100");
        click(calculator.findViewById(R.id.gjj_calculate));
        // 100 is read in units of 10,000: the level payment on 1,000,000 at 0.375% a month over
        // 240 months is 6326.49, times 240 gives 151.84 (10,000s), less 100 gives 51.84 interest.
        assertEquals("6326.49元", text(R.id.gjj_monthly_result));
        assertEquals("51.84万元", text(R.id.gjj_interest_result));
        assertEquals("151.84万元", text(R.id.gjj_total_result));

        choose(R.id.gjj_repay_type_spinner, 1);
        click(calculator.findViewById(R.id.gjj_calculate));
        // For equal principal, 1,000,000/240 = 4166.67 plus 3750 interest gives 7916.67 in the
        // first month. The payment falls by 4166.67 × 0.375% = 15.63 each month.
        assertEquals("首月7916.67,月减15.63", text(R.id.gjj_monthly_result));
    }

    @Test
    public void emptyAmountOrRateToastsAndKeepsTheResults() {
        click(calculator.findViewById(R.id.gjj_calculate));
        assertEquals("贷款总额不能为空", ShadowToast.getTextOfLatestToast());
        // The result text keeps its initial value, so a rejected input computes nothing.
        assertEquals("0元", text(R.id.gjj_monthly_result));

        // A lone "." counts as empty, like a blank amount.
        type(R.id.gjj_amount_edit, ".");
        click(calculator.findViewById(R.id.gjj_calculate));
        assertEquals("贷款总额不能为空", ShadowToast.getTextOfLatestToast());

        type(R.id.gjj_amount_edit, "100");
        // The term listener fills the rate field, so it is cleared here to reach the rate check.
        type(R.id.gjj_rate_edit, "");
        click(calculator.findViewById(R.id.gjj_calculate));
        assertEquals("利率不能为空", ShadowToast.getTextOfLatestToast());
        type(R.id.gjj_rate_edit, ".");
        click(calculator.findViewById(R.id.gjj_calculate));
        assertEquals("利率不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("0元", text(R.id.gjj_monthly_result));
    }

    @Test
    public void termSetsTheRateOfItsBand() {
        // Position 4 must hold a term of at most 5 years and position 5 one above, matching
        // TermSelectListener's 4.0 and 4.5 bands.
        choose(R.id.gjj_term_spinner, 4);
        assertEquals("4.0", text(R.id.gjj_rate_edit));
        choose(R.id.gjj_term_spinner, 5);
        assertEquals("4.5", text(R.id.gjj_rate_edit));
    }
}
