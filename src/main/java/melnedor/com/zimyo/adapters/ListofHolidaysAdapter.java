/*
 * Shows one row per holiday with the date part of its timestamp, the holiday name, and the type
 * name. A description line appears only when the description is non-empty.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.pojos.HolidaysDataResponse;

public class ListofHolidaysAdapter extends RecyclerView.Adapter<ListofHolidaysAdapter.ViewHolder> {
    private Context context;
    private List<HolidaysDataResponse> holidaysDataResponses;

    public ListofHolidaysAdapter(Context context, List<HolidaysDataResponse> holidaysDataResponses) {
        this.context = context;
        this.holidaysDataResponses = holidaysDataResponses;
    }

    @NonNull
    @Override
    public ListofHolidaysAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holiday_list_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListofHolidaysAdapter.ViewHolder holder, int position) {
        // Keeps the text before the first "T", so a "yyyy-MM-ddTHH:mm:ss" value shows only its
        // date part; a string with no "T" is shown whole. A null date throws NullPointerException.
        String[] date = holidaysDataResponses.get(position).getHOLIDAY_DATE().split("T");
        holder.tvDate.setText(date[0]);
        holder.tvMonth.setText(holidaysDataResponses.get(position).getHOLIDAY_NAME());
        // tvMonth is given the name but is hidden in every row.
        holder.tvMonth.setVisibility(View.GONE);
        holder.tvHolidayName.setText(holidaysDataResponses.get(position).getHOLIDAY_NAME());
        holder.tvHolidayDay.setText(holidaysDataResponses.get(position).getHOLIDAY_TYPE_NAME());
        // Both branches set the visibility, because a recycled holder may still be VISIBLE from a
        // row that had a description.
        if (holidaysDataResponses.get(position).getHOLIDAYE_DESCRIPTION() != null && !holidaysDataResponses.get(position).getHOLIDAYE_DESCRIPTION().equalsIgnoreCase("")) {
            holder.tvOptional.setVisibility(View.VISIBLE);
            holder.tvOptional.setText(holidaysDataResponses.get(position).getHOLIDAYE_DESCRIPTION());
        } else {
            holder.tvOptional.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so this adapter needs a non-null list.
        return holidaysDataResponses.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvMonth;
        private TextView tvDate;
        private TextView tvHolidayName;
        private TextView tvHolidayDay;
        private TextView tvOptional;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            findId();
        }

        private void findId() {
            tvMonth = itemView.findViewById(R.id.tv_month);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvHolidayName = itemView.findViewById(R.id.tv_holiday_name);
            tvHolidayDay = itemView.findViewById(R.id.tv_holiday_day);
            tvOptional = itemView.findViewById(R.id.tv_optional);
        }
    }
}
