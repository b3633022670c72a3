/*
 * Shows a list of holidays handed in through the fragment arguments, or a not-found text when the
 * list is missing or empty. newInstance puts the list into the arguments Bundle, and init reads it
 * back and calls setAdapter, which fills the RecyclerView or shows the message. setAdapter uses
 * the two views that findId looks up, so findId must run before init. The click and listener hooks
 * are left empty.
 */
package melnedor.com.zimyo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.adapters.ListofHolidaysAdapter;
import melnedor.com.zimyo.pojos.HolidaysDataResponse;
import melnedor.com.zimyo.utils.BaseFragment;

/**
 * Shows the holidays handed in at creation, or a not-found message when there are none.
 */
public class HolidayListFragment extends BaseFragment {

    private RecyclerView rvHolidays;
    private TextView tvHolidayDataNotFound;

    private static final String ARG_PARAM1 = "holidayData";

    /**
     * Starts as an empty list so the not-found text still shows when there are no arguments. init
     * may replace it with null when the key is absent, and setAdapter treats null like an empty
     * list.
     */
    private List<HolidaysDataResponse> holidays = new ArrayList<>();

    public HolidayListFragment() {
        // Required empty public fragment constructor
    }

    /**
     * The list must be serializable (an ArrayList), as it is kept in the arguments so it survives
     * fragment re-creation.
     */
    public static HolidayListFragment newInstance(List<HolidaysDataResponse> holidayData) {
        HolidayListFragment fragment = new HolidayListFragment();
        Bundle args = new Bundle();
        // A null list is stored as null and later shows the not-found text.
        args.putSerializable(ARG_PARAM1, (Serializable) holidayData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_holiday_list, container, false);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void findId(View v) {
        rvHolidays = v.findViewById(R.id.rv_holidays_data);
        tvHolidayDataNotFound = v.findViewById(R.id.tv_holiday_data_not_found);
    }

    @Override
    public void init() {
        if (getArguments() != null) {
            // The key matches the one newInstance writes; the cast is unchecked, so a value of
            // another type would fail only when the list is used.
            holidays = (List<HolidaysDataResponse>) getArguments().getSerializable(ARG_PARAM1);
        }
        setAdapter();
    }

    @Override
    public void setListener() {

    }

    private void setAdapter() {
        // Both branches set the visibility of both views, so exactly one of the list and the
        // message is shown, whatever the layout's defaults are.
        if (holidays != null && holidays.size() > 0) {
            rvHolidays.setLayoutManager(new LinearLayoutManager(context));
            // The adapter gets the same list object held in holidays, not a copy made here.
            rvHolidays.setAdapter(new ListofHolidaysAdapter(context, holidays));
            tvHolidayDataNotFound.setVisibility(View.GONE);
            rvHolidays.setVisibility(View.VISIBLE);
        } else {
            tvHolidayDataNotFound.setVisibility(View.VISIBLE);
            rvHolidays.setVisibility(View.GONE);
        }
    }
}
