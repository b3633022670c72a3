/*
 * Shows one row per leave type with its name and five balance figures, each formatted to two
 * decimals in the device's default locale. TOTAL_REMAINING is formatted directly, and the other
 * four values are parsed from strings before they are formatted.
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
import java.util.Locale;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.pojos.LeavesDataResponse;

public class LeaveBalanceAdapter extends RecyclerView.Adapter<LeaveBalanceAdapter.ViewHolder> {
    private List<LeavesDataResponse> leavesDataResponses;
    private Context context;

    public LeaveBalanceAdapter(Context context, List<LeavesDataResponse> leavesDataResponses) {
        this.context = context;
        this.leavesDataResponses = leavesDataResponses;
    }

    @NonNull
    @Override
    public LeaveBalanceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leave_balance_adapter_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LeaveBalanceAdapter.ViewHolder holder, int position) {
        holder.tvCompOffBalance.setText(leavesDataResponses.get(position).getLEAVE_TYPE_NAME());
        // %.2f accepts only a floating-point value, so an integer or other non-floating type from
        // getTOTAL_REMAINING throws IllegalFormatConversionException.
        holder.tvComOffCount.setText(String.format(Locale.getDefault(), "%.2f", leavesDataResponses.get(position).getTOTAL_REMAINING()));
        // Each string is parsed before it is formatted: "1.5" becomes "1.50", or "1,50" in a
        // locale with a comma decimal separator. A null value throws NullPointerException and a
        // non-numeric one throws NumberFormatException, which breaks the whole bind.
        holder.tvAccuredSoForCount.setText(String.format(Locale.getDefault(), "%.2f", Double.parseDouble(leavesDataResponses.get(position).getNEW_ASSIGNED())));
        holder.tvCreditedFromLastYearCount.setText(String.format(Locale.getDefault(), "%.2f", Double.parseDouble(leavesDataResponses.get(position).getCARRY_FORWARD())));
        holder.tvAnnualAllotmentCount.setText(String.format(Locale.getDefault(), "%.2f", Double.parseDouble(leavesDataResponses.get(position).getYEAR_END_BALANCE())));
        holder.tvYetToAccure.setText(String.format(Locale.getDefault(), "%.2f", Double.parseDouble(leavesDataResponses.get(position).getYET_TO_ACRESS())));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return leavesDataResponses != null ? leavesDataResponses.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCompOffBalance;
        private TextView tvComOffCount;
        private TextView tvAccuredSoForCount;
        private TextView tvCreditedFromLastYearCount;
        private TextView tvAnnualAllotmentCount;
        private TextView tvYetToAccure;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            findId();
        }

        /**
         * Looks up the six TextViews once per holder so that binding only sets their text.
         */
        private void findId() {
            tvCompOffBalance = itemView.findViewById(R.id.tv_comp_off_balance);
            tvComOffCount = itemView.findViewById(R.id.tv_com_off_count);
            tvAccuredSoForCount = itemView.findViewById(R.id.tv_accured_so_for_count);
            tvCreditedFromLastYearCount = itemView.findViewById(R.id.tv_credited_from_last_year_count);
            tvAnnualAllotmentCount = itemView.findViewById(R.id.tv_annual_allotment_count);
            tvYetToAccure = itemView.findViewById(R.id.tv_yet_to_accure);
        }
    }
}
