/*
 * Shows the team's locations in a tabbed pager holding a single map fragment, with a trip-history
 * icon in the toolbar that opens the location history screen. onCreate binds views and sets the
 * header, configures the toolbar with a back arrow that finishes the activity, builds the pager,
 * and then wires the icon's click to onClick.
 */
package melnedor.com.zimyo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.adapters.TabViewPagerAdapter;
import melnedor.com.zimyo.fragments.TrackMapScreenFragment;
import melnedor.com.zimyo.utils.BaseActivity;

public class TrackYourTeamActivity extends BaseActivity implements View.OnClickListener {

    private TabLayout trackTabs;
    private Toolbar toolbar;
    private ViewPager trackViewPager;
    private TabViewPagerAdapter tabViewPagerAdapter;
    private TextView tvToolbarHeaderName;
    private ImageView ivTripHistory;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_your_team);

        findId();
        setToolBar();
        init();
        setListeners();
    }


    /**
     * Exactly one page is added, so the tab strip is linked to the pager and then hidden with GONE
     * while the pager still shows the map page.
     */
    private void setUpWithViewPager() {
        tabViewPagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager());
        tabViewPagerAdapter.addFragment(new TrackMapScreenFragment(), getString(R.string.your_team_location));
        trackViewPager.setAdapter(tabViewPagerAdapter);
        trackTabs.setupWithViewPager(trackViewPager);
        trackTabs.setVisibility(View.GONE);
    }

    @Override
    public void findId() {
        toolbar = findViewById(R.id.toolbar);
        tvToolbarHeaderName = findViewById(R.id.tv_toolbar_header_name);
        tvToolbarHeaderName.setText(getString(R.string.your_team_location));
        trackViewPager = findViewById(R.id.trackViewPager);
        trackTabs = findViewById(R.id.track_tabs);

        // This screen turns the trip-history icon on; setListeners later attaches the click
        // handler to it.
        ivTripHistory = findViewById(R.id.iv_trip_history);
        ivTripHistory.setVisibility(View.VISIBLE);
    }

    @Override
    public void init() {
        setUpWithViewPager();
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setListeners() {
        ivTripHistory.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Only the trip-history icon is routed here; it opens ShowEmployeeLocationHistory on top
        // of this screen.
        switch (v.getId()) {
            case R.id.iv_trip_history:
                startActivity(new Intent(context, ShowEmployeeLocationHistory.class));
                break;
        }

    }
}
