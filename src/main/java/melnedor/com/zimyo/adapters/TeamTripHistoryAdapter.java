/*
 * Shows one card per team member trip, with distance, employee id, start and end clock times,
 * place name, member name and a map image loaded with Glide. The constructor reads the screen size
 * once from the activity's display. Each new holder records the map image view's laid-out size
 * into the adapter's shared fields after its first layout pass. A null list binds nothing and
 * counts as zero items.
 */
package melnedor.com.zimyo.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.pojos.TravelHistoryModel;

public class TeamTripHistoryAdapter extends RecyclerView.Adapter<TeamTripHistoryAdapter.ViewHolder> {
    /**
     * The screen size in pixels is set once in the constructor. The map image size is written by
     * holders, and since every holder shares these fields, the last one laid out wins.
     */
    int height, width, viewHeight, viewWeight;
    private DisplayMetrics displayMetrics;
    private List<TravelHistoryModel> tripList;
    private Context context;
    /**
     * Replaced on each onCreateViewHolder call, so it refers only to the newest holder.
     */
    private ViewHolder viewHolder;

    public TeamTripHistoryAdapter(Context context, List<TravelHistoryModel> tripList, Activity activity) {
        this.context = context;
        this.tripList = tripList;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_trip_history_layout, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        if (tripList != null) {
            viewHolder.tvTravelDistance.setText(tripList.get(i).getDISTANCE());
            // Prefixed with one space, so id 42 shows as " 42".
            viewHolder.tvEmployeeID.setText(String.format(" %s", tripList.get(i).getUserId()));
            try {
                // Each time string is split on spaces and its second token is shown, so a value
                // such as "<day> 09:15" gives "09:15". A null time or one with no space throws and
                // falls to the catch.
                String[] forStartTime = tripList.get(i).getTIME_START().split(" ");
                String[] forStopTime = tripList.get(i).getTIME_END().split(" ");
                viewHolder.tvTripTimeStartTimeEnd.setText(String.format("%s %s %s", forStartTime[1], context.getString(R.string.to), forStopTime[1]));
                // The address is set inside the try, so a bad time also blanks it even when a
                // location name exists.
                viewHolder.tvAddress.setText(tripList.get(i).getLocation_name());
            } catch (Exception e) {
                // missing or malformed trip times leave the time and address blank
                viewHolder.tvTripTimeStartTimeEnd.setText("");
                viewHolder.tvAddress.setText("");
            }
            viewHolder.tvName.setText(tripList.get(i).getUserName());
            // Glide is bound to the image view, so a load into a recycled row replaces the earlier
            // request for that view.
            Glide.with(viewHolder.ivTravelDistanceMap).asBitmap().load(tripList.get(i).getMAP_IMAGE()).into(viewHolder.ivTravelDistanceMap);
        }
    }

    @Override
    public int getItemCount() {
        return tripList != null ? tripList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvAddress, tvEmployeeID, tvName, tvTravelDistance, tvTripTimeStartTimeEnd;
        private ImageView ivTravelDistanceMap;

        public ViewHolder(View view) {
            super(view);
            find();
        }

        private void find() {
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvEmployeeID = itemView.findViewById(R.id.tv_employee_id);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTravelDistance = itemView.findViewById(R.id.tv_travel_distance);
            tvTripTimeStartTimeEnd = itemView.findViewById(R.id.tv_trip_time_start_time_end);
            ivTravelDistanceMap = itemView.findViewById(R.id.iv_travel_distance_map);

            ViewTreeObserver vto = ivTravelDistanceMap.getViewTreeObserver();

            if (vto.isAlive()) {
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first, so the size is taken once, after the
                        // view's first layout, and later layouts don't overwrite it from this
                        // holder.
                        ivTravelDistanceMap.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        viewHeight = ivTravelDistanceMap.getHeight();
                        viewWeight = ivTravelDistanceMap.getWidth();
                    }
                });
            }
        }
    }
}
