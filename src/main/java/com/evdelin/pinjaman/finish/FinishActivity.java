/*
 * Tabbed screen that launch opens when the audit flag reads NO. It shows a ViewPager of four
 * fragments kept in step with a TabLayout, whose labels and icons come from AuditResources. Child
 * screens call navigate with a code to swap fragments in the shared array and refresh the adapter,
 * or to open a web page. On each resume after the first, the config is reloaded and AuditCallback
 * compares the new flag with inAudit, returning to MainActivity on a change. Back must be pressed
 * twice within two seconds to exit the process.
 */
package com.evdelin.pinjaman.finish;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bkx408111j.baikaxianjin.R;
import com.evdelin.base.TabPagerAdapter;
import com.evdelin.base.listener.ActionCallback;
import com.evdelin.base.listener.ActivityListener;
import com.evdelin.currency.CurrencyPrefs;
import com.evdelin.currency.CurrencyWebActivity;
import com.evdelin.pinjaman.MyApplication;
import com.evdelin.pinjaman.util.StatisticsHelper;
import com.evdelin.pinjaman.common.fragment.FragmentHolder;
import com.evdelin.pinjaman.finish.Fragment.Ai;
import com.evdelin.pinjaman.finish.Fragment.Credit;
import com.evdelin.pinjaman.finish.Fragment.Person;
import com.evdelin.pinjaman.finish.Fragment.Supermarket;
import com.evdelin.pinjaman.finish.audit.AuditResources;
import com.evdelin.pinjaman.working.Fragment.AboutFragment;
import com.evdelin.pinjaman.working.Fragment.DetailFragment;

public class FinishActivity extends AppCompatActivity implements ActionCallback, ActivityListener {

    private FragmentManager fragmentManager;
    /**
     * Audit flag read in onCreate or at the last changed reload; AuditCallback compares each new
     * read against it.
     */
    boolean inAudit;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always toasts.
     */
    private long lastBackPressTime;
    /**
     * Lets the resume that directly follows onCreate skip the config reload.
     */
    public boolean firstResume = true;
    private AuditResources tabProvider;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TabPagerAdapter pagerAdapter;
    /**
     * The adapter is given this same array; navigate replaces slots in it and then passes it to
     * the adapter again.
     */
    private Fragment[] fragments;


    /**
     * Builds one custom tab per label, so arrayIconLight needs at least as many entries as
     * arrayText. Tabs are added in order, so tab i pairs with page i of the pager.
     */
    private void setupTabs(TabLayout tabLayout, LayoutInflater mInflater, int[] arrayText, int[] arrayIconLight) {
        for (int i = 0; i < arrayText.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = mInflater.inflate(R.layout.image_and_text_tab_custom, null);
            tab.setCustomView(view);
            ((TextView) view.findViewById(R.id.tab_custom_tv)).setText(arrayText[i]);
            ((ImageView) view.findViewById(R.id.tab_custom_iv)).setImageResource(arrayIconLight[i]);
            tabLayout.addTab(tab);
        }
    }

    /**
     * True when the stored value is YES or no value is stored; any other value, including NO,
     * gives false.
     */
    public static boolean checkInAudit() {
        return CurrencyPrefs.getString("isInAudit", "YES").equals("YES");
    }

    private void initViews() {
        //tabbar views
        tabLayout = (TabLayout) findViewById(R.id.no_audit_TabLayout);
        viewPager = (ViewPager) findViewById(R.id.no_audit_ViewPager);

        tabProvider = new AuditResources();

        fragments = new Fragment[]{new Ai(),new Credit(),new Supermarket(),new Person()};
        pagerAdapter = new TabPagerAdapter(fragmentManager, fragments);

        viewPager.setAdapter(pagerAdapter);
        // With only four pages, a limit of 4 keeps every page attached while swiping.
        viewPager.setOffscreenPageLimit(4);

        // These two listeners link both ways: swiping selects the matching tab, and tapping a tab
        // scrolls the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        CurrencyPrefs.init(this);
    }

    /**
     * Code 5 puts AboutFragment in slot 2. Code 4 does the same after refreshing slot 0 or 1 from
     * FragmentHolder when args is "0" or "1". Code 6 puts a DetailFragment built from args in slot
     * 2, and code 3 opens args as a web page. Every branch, including unknown codes, hands the
     * array back to the adapter and notifies it so the pager redraws.
     */
    @Override
    public void navigate(int code, String args) {
        switch (code) {
            case 5:
                fragments[2] = new AboutFragment();
                pagerAdapter.setFragments(fragments);
                pagerAdapter.notifyDataSetChanged();
                break;
            case 4:
                if ("0".equals(args)) {
                    // FragmentHolder also stores this new fragment in its own slot 0, so both
                    // arrays refer to the same instance.
                    fragments[0] = FragmentHolder.getInstance().newHomeFragment();
                } else if ("1".equals(args)) {
                    fragments[1] = FragmentHolder.getInstance().newContentFragment();
                }
                // Slot 2 is reset whatever args holds, even when neither index matched.
                fragments[2] = new AboutFragment();
                pagerAdapter.setFragments(fragments);
                pagerAdapter.notifyDataSetChanged();
                break;
            case 6:
                fragments[2] = DetailFragment.newInstance(args, "使用协议", 2);
                pagerAdapter.setFragments(fragments);
                pagerAdapter.notifyDataSetChanged();
                break;
            case 3:
                CurrencyWebActivity.start(this, args, null);
                pagerAdapter.setFragments(fragments);
                pagerAdapter.notifyDataSetChanged();
                break;
            default:
                pagerAdapter.setFragments(fragments);
                pagerAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * The press exits when it comes within 2000 ms of the last toast. Example: last toast at 9000
     * ms and a press at 10000 ms gives 1000, not over 2000, so the activity finishes and the
     * process exits. A press at 12500 ms gives 3500, so it only toasts again and restarts the
     * window.
     */
    public void exitOnDoubleBack() {
        long now = System.currentTimeMillis();
        if (now - lastBackPressTime > 2000L) {
            Toast.makeText(this, getString(R.string.activity_exit_toast_text), Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish);
        MyApplication.setCurrentActivity(this);

        fragmentManager = getSupportFragmentManager();
        // Stored so later config reloads can tell whether the flag changed.
        inAudit = checkInAudit();
        initViews();
        // Must run after initViews, which creates tabLayout and tabProvider.
        setupTabs(tabLayout, getLayoutInflater(), tabProvider.getTextIds(), tabProvider.getIconIds());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only the first event of a held back key counts; repeats fall through to the
                // default handling.
                if (event.getRepeatCount() == 0) {
                    exitOnDoubleBack();
                    ret = true;
                    break;
                }
            default:
                ret = super.onKeyDown(keyCode, event);
                break;
        }
        return ret;
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsHelper.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsHelper.onResume(this);
        // onCreate has just read the flag for the first resume, so only later resumes reload the
        // config.
        if (firstResume) {
            firstResume = false;
        } else {
            CurrencyPrefs.loadConfig(this, "loan", new AuditCallback(this));
        }
    }
}
