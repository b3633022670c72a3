/*
 * Hosts the timesheet screen: a pager with a personal timesheet tab and, for users stored as
 * managers, an approval tab, plus a floating button that opens a form for adding a timesheet. init
 * builds the pager, setListener wires the button and the toolbar back arrow, and onClick checks
 * connectivity before navigating with a bundle that names the form's title and type.
 */
package melnedor.com.zimyo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.adapters.TabViewPagerAdapter;
import melnedor.com.zimyo.utils.BaseFragment;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.Connectivity;
import melnedor.com.zimyo.utils.MySharedPrefrences;

public class TimesheetFragment extends BaseFragment {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FloatingActionButton fab;
    private Toolbar toolbar;
    private TextView tvToolbarHeaderName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_timesheet, container, false);
    }

    @Override
    public void findId(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        tvToolbarHeaderName = view.findViewById(R.id.tv_toolbar_header_name);
        fab = view.findViewById(R.id.fab);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.pager);
    }

    @Override
    public void init() {
        tvToolbarHeaderName.setText(getResources().getString(R.string.timesheets));

        TabViewPagerAdapter tabViewPagerAdapter = new TabViewPagerAdapter(getChildFragmentManager());

        tabViewPagerAdapter.addFragment(new MyTimesheetFragment(), getString(R.string.my_timesheet));
        // The approval tab is added only when the stored "is_manager" flag is true, so other users
        // get a single page.
        if (MySharedPrefrences.getBooleanKey(context, "is_manager")) {
            tabViewPagerAdapter.addFragment(new MyApprovalFragment(), getString(R.string.my_approval));
        }

        viewPager.setAdapter(tabViewPagerAdapter);

        // Called after the adapter is set so the tabs take their titles from the adapter's page
        // titles.
        tabLayout.setupWithViewPager(viewPager);
        // With one page, as for a non-manager, the strip would hold a single tab, so it is hidden.
        if (tabViewPagerAdapter.getCount() <= 1)
            tabLayout.setVisibility(View.GONE);
    }

    @Override
    public void setListener() {
        fab.setOnClickListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fab) {
            // Offline users get the network dialog and stay on this screen.
            if (!Connectivity.isConnectedFast(context)) {
                CommonUtils.showNewtworkDialog(context);
            } else {
                Bundle bundle = new Bundle();
                // These keys are the same strings TimesheetWebview reads as TITLE and TYPE; no
                // edit flag or record id is passed, so this opens the form for a new entry.
                bundle.putString("param4", getString(R.string.add_timesheet));
                bundle.putString("param2", "add_time_sheet");
                NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
                if (navController.getCurrentDestination() != null) {
                    // Navigation happens only while timesheetFragment2 is current, so a repeated
                    // tap after the move has begun is ignored instead of failing on an unknown
                    // action.
                    if (navController.getCurrentDestination().getId() == R.id.timesheetFragment2)
                        navController.navigate(R.id.action_timesheetFragment2_to_dynamicFormFragemnt, bundle);
                }
            }
        }
    }
}
