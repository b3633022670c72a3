/*
 * Hosts the finance section as three tabs, for the summary, salary slips and requests, in a
 * ViewPager linked to a TabLayout. init builds the pager after findId has bound the views.
 * onResume flattens the dashboard's app bar so it sits flush with the tabs.
 */
package melnedor.com.zimyo.fragments;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.activities.DashBoardActivity;
import melnedor.com.zimyo.adapters.TabViewPagerAdapter;
import melnedor.com.zimyo.utils.BaseFragment;

public class FinanceFragment extends BaseFragment {
    private TabLayout taskTabs;
    private ViewPager taskViewPager;
    private TextView tvNoDataFound;
    private TabViewPagerAdapter tabViewPagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_finance, container, false);
    }

    @Override
    public void findId(View view) {
        taskTabs = view.findViewById(R.id.task_tabs);
        taskViewPager = view.findViewById(R.id.task_viewPager);
        tvNoDataFound = view.findViewById(R.id.tv_no_data_found);
    }

    @Override
    public void init() {
        setUpWithViewPager();
    }

    @Override
    public void setListener() {
    }

    @Override
    public void onClick(View view) {
    }

    private void setUpWithViewPager() {
        // The child fragment manager ties the tab fragments to this fragment's lifecycle rather
        // than to the activity's.
        tabViewPagerAdapter = new TabViewPagerAdapter(getChildFragmentManager());
        tabViewPagerAdapter.addFragment(new FinanceSummaryFragment(), getString(R.string.summary));
        tabViewPagerAdapter.addFragment(new FinanceEmployeeSalarySlip(), getString(R.string.salary_slip));
        tabViewPagerAdapter.addFragment(new LoanAdvanceFragment(), getString(R.string.requests));
        // The limit equals the page count, three, so every tab stays created and no tab's view is
        // torn down and rebuilt when the user switches tabs.
        taskViewPager.setOffscreenPageLimit(tabViewPagerAdapter.getCount());
        taskViewPager.setAdapter(tabViewPagerAdapter);
        taskTabs.setupWithViewPager(taskViewPager);
        taskViewPager.setVisibility(View.VISIBLE);
    }
    @Override
    public void onResume() {
        super.onResume();

        // The host activity must be a DashBoardActivity; the cast throws otherwise.
        if(((DashBoardActivity)activity).appBarLayout!=null){

            // Removing the state list animator and setting translationZ to zero drop the app bar's
            // raised shadow; both calls need API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ((DashBoardActivity)activity).appBarLayout.setStateListAnimator(null);
                ((DashBoardActivity)activity). appBarLayout.setTranslationZ(0);
            }
        }
    }
}
