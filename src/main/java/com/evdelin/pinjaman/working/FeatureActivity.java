/*
 * Screen that shows a title taken from the "title" extra and hosts one fragment built by
 * reflection from a class name. The fragment is added into the FeatureMain container, and the back
 * icon, bound through ButterKnife, closes the screen.
 */
package com.evdelin.pinjaman.working;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bkx408111j.baikaxianjin.R;

public class FeatureActivity extends AppCompatActivity {
    @BindView(R.id.title_has_back)
    ImageView titleHasBack;
    @BindView(R.id.title_has_title)
    TextView titleHasTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature);
        // Binding must follow setContentView so that the title views already exist, and
        // titleHasTitle is used on the very next line.
        ButterKnife.bind(this);
        titleHasTitle.setText(getIntent().getExtras().getString("title"));

        // The fragment to show is given by its class name in the "code" extra
        try {
            // A null or unknown class name, a class that is not a support Fragment, or one without
            // an accessible no-argument constructor throws here and is only logged, so the screen
            // keeps its title with an empty container.
            Class c = Class.forName(getIntent().getExtras().getString("code"));
            Fragment f = (Fragment) c.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.FeatureMain, f)
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.title_has_back)
    public void onViewClicked() {
        this.finish();
    }
}
