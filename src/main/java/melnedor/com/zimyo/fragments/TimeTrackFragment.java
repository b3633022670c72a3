/*
 * Shows the timesheet menu as a two-column grid of tiles and navigates to the screen tied to the
 * tapped tile. init rebuilds the tile list, drops manager-only tiles for users whose stored
 * "is_manager" flag is false, and hands the result to TaskGridAdapter with this fragment as the
 * click callback. findId must run before init and setListener, since both use the views it looks
 * up.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.adapters.TaskGridAdapter;
import melnedor.com.zimyo.interfaces.OnItemClick;
import melnedor.com.zimyo.pojos.TimeTrackGridPojo;
import melnedor.com.zimyo.utils.BaseFragment;
import melnedor.com.zimyo.utils.MySharedPrefrences;

public class TimeTrackFragment extends BaseFragment implements OnItemClick {
    private Toolbar toolbar;
    private TextView tvToolbarHeaderName;
    private RecyclerView rvGrid;

    public TimeTrackFragment() {
        // Required empty public constructor
    }

    /**
     * Tiles in the order they are added; onClick reads the tapped tile's action from this list by
     * position.
     */
    private List<TimeTrackGridPojo> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_timetrack, container, false);
    }

    @Override
    public void findId(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        tvToolbarHeaderName = view.findViewById(R.id.tv_toolbar_header_name);
        rvGrid = view.findViewById(R.id.rv_time_track);
    }

    @Override
    public void init() {
        tvToolbarHeaderName.setText(getResources().getString(R.string.timesheets));
        // Clearing first keeps a second call to init from showing each tile twice.
        list.clear();
        list.add(new TimeTrackGridPojo(context.getString(R.string.time_logs), context.getDrawable(R.drawable.ic_timer_24dp), R.id.action_timesheetFragment_to_timeLogsFragment, false));
        list.add(new TimeTrackGridPojo(context.getString(R.string.timesheets), context.getDrawable(R.drawable.ic_timesheet_24dp), R.id.action_timesheetFragment_to_timesheetFragment2, false));

        // Manager-only entries are shown only to managers
        List<TimeTrackGridPojo> filter = new ArrayList<>();
        for (TimeTrackGridPojo timeTrackGridPojo : list) {
            // An entry whose isManagerAction is false always passes; a manager-only entry passes
            // only when the stored flag is also true, so the test reduces to keeping everything
            // except manager-only tiles for non-managers.
            if (!timeTrackGridPojo.isManagerAction() || (timeTrackGridPojo.isManagerAction() == MySharedPrefrences.getBooleanKey(context, "is_manager"))) {
                filter.add(timeTrackGridPojo);
            }
        }
        rvGrid.setLayoutManager(new GridLayoutManager(context, 2));
        rvGrid.setAdapter(new TaskGridAdapter(context, filter, this));
    }

    @Override
    public void setListener() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        });

    }

    @Override
    public void onClick(View view, int position) {

        if (list.get(position).getAction() != null) {
            NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
            if (navController.getCurrentDestination() != null) {
                // Navigation runs only while the destination with id timesheetFragment is still
                // current, so a second tap arriving after the move has started does not try an
                // action the new destination lacks, which Navigation rejects with an
                // IllegalArgumentException.
                if (navController.getCurrentDestination().getId() == R.id.timesheetFragment)
                    navController.navigate(list.get(position).getAction());
            }
        }
    }

    @Override
    public void onClick(View view) {
    }
}
