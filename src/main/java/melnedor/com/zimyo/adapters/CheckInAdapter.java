/*
 * Binds travel-history records into check-in rows that show start and end times, distance, a
 * three-line date, trip status and, when it can be worked out, the elapsed time.
 * onCreateViewHolder inflates a row, and onBindViewHolder fills it from travelHistories at the
 * given position using timePart and getTimeDiffrence. Taps on a row are passed to the
 * OnHolderClick listener with the holder and the position it was bound at.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.interfaces.OnHolderClick;
import melnedor.com.zimyo.pojos.CheckInsResponseModel;
import melnedor.com.zimyo.pojos.MyTravelHistory;
import melnedor.com.zimyo.utils.CommonUtils;

public class CheckInAdapter extends RecyclerView.Adapter<CheckInAdapter.ViewHolder> {

    private Context context;
    private List<MyTravelHistory> travelHistories;
    private List<CheckInsResponseModel> checkInsResponseModels;
    private ViewHolder viewHolder;
    private OnHolderClick listener;

    /**
     * travelHistories must not be null, because getItemCount calls size() on it without a check.
     */
    public CheckInAdapter(Context context, List<MyTravelHistory> travelHistories, OnHolderClick listener) {
        this.context = context;
        this.travelHistories = travelHistories;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.check_in_list_new, viewGroup, false);
        return viewHolder = new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        // Only the part of TIME_START and TIME_END after the first space is shown, start above
        // end; a missing time is left blank and one without a space is shown whole.
        viewHolder.tvCheckIn.setText(timePart(travelHistories.get(i).getTIME_START()) + "\n" + timePart(travelHistories.get(i).getTIME_END()));
        // The km string is appended straight after DISTANCE with no separator added here.
        viewHolder.tvDistance.setText(travelHistories.get(i).getDISTANCE() + context.getString(R.string.km));
        viewHolder.tvTimeDifference.setText(getTimeDiffrence(i));
        // The date is read with the pattern dd-MMM-yyyy and written back as day, month and year on
        // separate lines.
        viewHolder.tvDate.setText(CommonUtils.convertDateString(travelHistories.get(i).getDATE(),"dd-MMM-yyyy", "dd\nMMM\nyyyy"));
        // getTimeDiffrence runs a second time here, and the view is hidden when it returns null,
        // which happens whenever the times cannot be split or parsed.
        viewHolder.tvTimeDifference.setVisibility(getTimeDiffrence(i) != null ? View.VISIBLE : View.GONE);
        viewHolder.tvStatus.setText(travelHistories.get(i).getTRIP_STATUS());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // i is the position captured when the row was bound, not a position looked up at
                // the moment of the tap.
                listener.onHolderClick(viewHolder, i);
            }
        });
    }

    /**
     * Keeps the part after the first space of TIME_START and TIME_END, parses both as HH:mm:ss and
     * subtracts start from end; any failure, such as a null time, no space or a bad format, is
     * caught and gives null.
     */
    private String getTimeDiffrence(int position) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss",
                Locale.ENGLISH);
        try {
            String startTime = travelHistories.get(position).getTIME_START();
            String startEnd = travelHistories.get(position).getTIME_END();
            String[] startTimeSplit = startTime.split(" ");
            String[] startEndSplit = startEnd.split(" ");

            Date date1 = format.parse(startTimeSplit[1]);
            Date date2 = format.parse(startEndSplit[1]);
            long difference = date2.getTime() - date1.getTime();

            long days = (difference / (1000 * 60 * 60 * 24));
            // Taking absolute values keeps the parts positive when end is before start; for
            // example, 09:15:00 to 11:40:30 is 8,730,000 ms, which gives hours 2 and min 25, and
            // the reverse order gives the same two numbers.
            int hours = (int) Math.abs((difference / (1000 * 60 * 60) % 24));
            int min = (int) Math.abs((difference / (1000 * 60) % 60));
            long s = Math.abs(difference / 1000 % 60);

            // Two hours or more and exactly one hour both print hours and minutes; under one hour
            // only minutes are printed, so 45 minutes shows as 45 followed by the minutes string.
            if (hours > 1) {
                return String.format(Locale.getDefault(), "%d %s %d %s", hours, context.getString(R.string.hours), min, context.getString(R.string.minutes));
            } else if (hours == 1) {
                return String.format(Locale.getDefault(), "%d %s %d %s", hours, context.getString(R.string.hours), min, context.getString(R.string.minutes));
            } else {
                return String.format(Locale.getDefault(), "%d %s", min, context.getString(R.string.minutes));
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Returns the second space-separated token and drops any further ones; two spaces in a row
     * produce an empty token, so that case shows blank.
     */
    private String timePart(String value) {
        if (value == null) {
            return "";
        }
        String[] parts = value.split(" ");
        return parts.length > 1 ? parts[1] : value;
    }

    @Override
    public int getItemCount() {
        return travelHistories.size();
    }

    /**
     * Finds the five TextViews once when the holder is created, so binding never searches the row
     * layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCheckIn, tvDate, tvDistance, tvTimeDifference, tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            find();
        }

        private void find() {
            tvCheckIn = (TextView) itemView.findViewById(R.id.tv_check_in);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            tvDistance = (TextView) itemView.findViewById(R.id.tvDistance);
            tvStatus = (TextView) itemView.findViewById(R.id.tvStatus);
            tvTimeDifference = (TextView) itemView.findViewById(R.id.tv_time_difference);
        }
    }
}
