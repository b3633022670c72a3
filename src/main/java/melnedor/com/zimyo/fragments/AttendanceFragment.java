/*
 * Hosts two tabbed pages, the attendance summary and a check-in page titled with the trip history
 * string, inside a ViewPager. The views are found in findId and the pager is wired in init, so
 * findId has to run first.
 */
package melnedor.com.zimyo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.adapters.TabViewPagerAdapter;
import melnedor.com.zimyo.utils.BaseFragment;

public class AttendanceFragment extends BaseFragment {
    private TabViewPagerAdapter tabViewPagerAdapter;
    private ViewPager mViewPager;
    private TabLayout attandanceTabs;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attendance_summary, container, Boolean.FALSE);
    }

    @Override
    public void findId(@NonNull View view) {

        mViewPager = view.findViewById(R.id.attandance_viewPager);
        attandanceTabs = view.findViewById(R.id.attandance_tabs);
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

    /**
     * Uses the child fragment manager because the pages are nested in this fragment; the order of
     * addFragment calls sets the tab order, and the tabs are linked after the adapter is set so
     * they take its titles.
     */
    private void setUpWithViewPager() {

        tabViewPagerAdapter = new TabViewPagerAdapter(getChildFragmentManager());
        tabViewPagerAdapter.addFragment(new AttandanceSummaryFragment(), getString(R.string.summary));
        tabViewPagerAdapter.addFragment(new CheckInFragment(), getString(R.string.trip_history));
        mViewPager.setAdapter(tabViewPagerAdapter);
        attandanceTabs.setupWithViewPager(mViewPager);
        attandanceTabs.setVisibility(View.VISIBLE);
    }


}
