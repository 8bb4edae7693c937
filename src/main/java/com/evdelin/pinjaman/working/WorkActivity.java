/*
 * Main tabbed screen in which a TabLayout and a ViewPager are kept in step by listeners on each.
 * Pages come from the FragmentHolder array, and tab labels and icons come from WorkTabs. Fragments
 * call navigate with a numeric code to swap the page in one slot or to hide or show the tab bar,
 * and every call then pushes the array to the adapter. On each resume after the first, the "loan"
 * config is reloaded and AuditStateListener restarts MainActivity if the audit flag changed.
 * Exiting takes two back presses within two seconds.
 */
package com.evdelin.pinjaman.working;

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
import com.blankj.utilcode.util.ActivityUtils;
import com.evdelin.base.TabPagerAdapter;
import com.evdelin.base.listener.ActionCallback;
import com.evdelin.base.listener.ActivityListener;
import com.evdelin.currency.CurrencyPrefs;
import com.evdelin.currency.CurrencyWebActivity;
import com.evdelin.pinjaman.MyApplication;
import com.evdelin.pinjaman.common.fragment.FragmentHolder;
import com.evdelin.pinjaman.util.StatisticsHelper;
import com.evdelin.pinjaman.working.Fragment.AboutFragment;
import com.evdelin.pinjaman.working.Fragment.DetailFragment;
import com.evdelin.pinjaman.working.Fragment.HelpDetailFragment;
import com.evdelin.pinjaman.working.tabs.WorkTabs;

public class WorkActivity extends AppCompatActivity implements ActionCallback, ActivityListener {
    /**
     * Audit flag as read in onCreate or as last updated by AuditStateListener, which compares it
     * with the stored preference.
     */
    boolean inAudit;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TabPagerAdapter pagerAdapter;
    private WorkTabs tabProvider;
    private FragmentManager fragmentManager;
    /**
     * Array obtained from FragmentHolder. navigate replaces its slots in place before handing it
     * to the adapter.
     */
    private Fragment[] fragments;
    private long lastBackPressTime;
    public boolean firstResume = true;

    /**
     * textId and imageId are parallel. One tab is added per text id, so imageId must be at least
     * as long as textId.
     */
    private void setupTabs(TabLayout tabs, LayoutInflater inflater, int[] textId,
                           int[] imageId) {
        for (int i = 0; i < textId.length; i++) {
            TabLayout.Tab tab = tabs.newTab();
            // Inflated without a parent. The tab then hosts it as its custom view.
            View customView = inflater.inflate(R.layout.image_and_text_tab_custom, null);
            tab.setCustomView(customView);
            TextView textView = (TextView) customView.findViewById(R.id.tab_custom_tv);
            textView.setText(textId[i]);
            ImageView imageView = (ImageView) customView.findViewById(R.id.tab_custom_iv);
            imageView.setImageResource(imageId[i]);
            tabs.addTab(tab);
        }
    }

    @Override
    public void navigate(int to, String param) {
        switch (to) {
            case 3:
                // Code 3 opens a separate web activity with param, and the pager is still
                // refreshed afterwards.
                CurrencyWebActivity.start(this, param,null);
                break;
            // Example: navigate(4, "2") from a back button puts a fresh work page back in slot 2.
            // A null param or any value other than "0", "1" or "2" leaves the array unchanged.
            case 4:
                // Restores the default page of the tab given by param
                if ("0".equals(param)) {
                    fragments[0] = FragmentHolder.getInstance().newHomeFragment();
                } else if ("1".equals(param)) {
                    fragments[1] = FragmentHolder.getInstance().newContentFragment();
                } else if ("2".equals(param)) {
                    fragments[2] = FragmentHolder.getInstance().newWorkFragment();
                }
                break;
            case 5:
                fragments[2] = new AboutFragment();
                break;
            case 6:
                // param becomes the detail text, the title is "agreement", and the page's back
                // button later sends code 4 with "2".
                fragments[2] = DetailFragment.newInstance(param, "agreement", 2);
                break;
            case 12:
                fragments[2] = new HelpDetailFragment();
                // The tab bar stays hidden while the help page shows. HelpBackClickListener sends
                // 13 to bring it back before restoring slot 2.
                tabLayout.setVisibility(View.GONE);
                break;
            case 13:
                tabLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Runs for every code, unknown ones included, so the adapter always receives the current
        // array.
        pagerAdapter.setFragments(fragments);
        pagerAdapter.notifyDataSetChanged();
    }

    public static boolean checkInAudit() {
        // A missing preference defaults to "YES", so this returns true until a different value is
        // stored.
        String auditState = CurrencyPrefs.getString("isInAudit", "YES");
        return auditState.equals("YES");
    }

    private void initViews() {
        tabLayout = (TabLayout) findViewById(R.id.Main_TabLayout);
        viewPager = (ViewPager) findViewById(R.id.Main_ViewPager);

        tabProvider = new WorkTabs();

        fragments = FragmentHolder.getInstance().getFragments();

        // fragmentManager must already be set, as onCreate does before calling initViews.
        pagerAdapter = new TabPagerAdapter(fragmentManager, fragments);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive instead of recreating
        // them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        CurrencyPrefs.init(this);
    }

    public void exitOnDoubleBack() {
        // Example: presses at 0 ms and 1500 ms exit, while at 0 ms and 2500 ms the second press
        // only shows the toast again and restarts the window. lastBackPressTime starts at 0, so
        // the first press shows the toast.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(this, this.getString(R.string.activity_exit_toast_text), Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
            // System.exit ends the whole process after finish, not only this activity.
            System.exit(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work);
        // Read before anything else, so later resumes have a baseline to compare with.
        inAudit = checkInAudit();
        MyApplication.setCurrentActivity(this);
        // Closes every open activity except the newest one.
        ActivityUtils.finishAllActivitiesExceptNewest();
        fragmentManager = getSupportFragmentManager();
        initViews();
        // tabProvider is created in initViews, so this call must come after it.
        setupTabs(tabLayout, getLayoutInflater(), tabProvider.getTextIds(), tabProvider.getIconIds());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held key counts, so holding back does not run the exit logic
        // repeatedly.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exitOnDoubleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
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
        // Every resume after the first one checks whether the audit state changed
        if (firstResume) {
            firstResume = false;
        } else {
            // The listener's onComplete compares the freshly stored flag with inAudit.
            CurrencyPrefs.loadConfig(this, "loan", new AuditStateListener(this));
        }
    }
}
