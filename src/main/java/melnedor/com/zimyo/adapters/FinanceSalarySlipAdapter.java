/*
 * Lists payroll months as rows showing a month name and a year, with a download icon that appears
 * only when the row's slip is a valid URL ending in ".pdf". onCreateViewHolder inflates a row, and
 * its ViewHolder looks up the three views once. onBindViewHolder fills them from the list entry at
 * that position. Tapping the icon hands the row position, the slip URL and the month name to the
 * EmployeeAdapterListener given to the constructor.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormatSymbols;
import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.interfaces.EmployeeAdapterListener;
import melnedor.com.zimyo.pojos.SalarySlipDownloandResponse;

public class FinanceSalarySlipAdapter extends RecyclerView.Adapter<FinanceSalarySlipAdapter.ViewHolder> {


    /**
     * Holds the most recent holder made by onCreateViewHolder; each new row overwrites it.
     */
    private ViewHolder viewHolder;
    private Context context;
    private EmployeeAdapterListener employeeAdapterListener;
    private List<SalarySlipDownloandResponse> salarySlipDownloandResponses;

    public FinanceSalarySlipAdapter(Context context, List<SalarySlipDownloandResponse> salarySlipDownloandResponses, EmployeeAdapterListener employeeAdapterListener) {

        this.context = context;
        this.employeeAdapterListener = employeeAdapterListener;
        this.salarySlipDownloandResponses = salarySlipDownloandResponses;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.finance_salary_slip_adapter, parent, false);

        viewHolder = new ViewHolder(view);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // PAYROLL_MONTH is a numeric string parsed here. A null or non-numeric value makes
        // Integer.parseInt throw, and a value of 0 or less makes getMonth index out of bounds.
        holder.tvMonthEmp.setText(getMonth(Integer.parseInt(salarySlipDownloandResponses.get(position).getPAYROLL_MONTH())));
        holder.tvYearEmp.setText(salarySlipDownloandResponses.get(position).getPAYROLL_YEAR());

        // All three checks must pass, and the suffix check is case-sensitive, so a URL ending in
        // ".PDF" hides the icon. The GONE branch matters because holders are recycled: without it,
        // a row could keep the visible icon of an earlier item.
        if (salarySlipDownloandResponses.get(position).getSALARY_SLIP() != null && URLUtil.isValidUrl(salarySlipDownloandResponses.get(position).getSALARY_SLIP()) && salarySlipDownloandResponses.get(position).getSALARY_SLIP().endsWith(".pdf")) {
            holder.iv_download.setVisibility(View.VISIBLE);
        } else {
            holder.iv_download.setVisibility(View.GONE);
        }
        // The listener is attached even when the icon is GONE. A GONE view receives no taps, so in
        // practice it only fires for PDF rows. The month name is recomputed the same way as the
        // row label.
        holder.iv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                employeeAdapterListener.onClickSalaryDownload(position, salarySlipDownloandResponses.get(position).getSALARY_SLIP(), getMonth(Integer.parseInt(salarySlipDownloandResponses.get(position).getPAYROLL_MONTH())));
            }
        });
    }

    /**
     * Converts a 1-based month number to its full name in the default locale. For example,
     * getMonth(3) reads index 2 of getMonths(), which is March in English locales.
     */
    public String getMonth(int month) {
        return new DateFormatSymbols().getMonths()[month - 1];
    }

    @Override
    public int getItemCount() {

        return salarySlipDownloandResponses.size();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvYearEmp, tvMonthEmp;
        private ImageView iv_download;

        public ViewHolder(View itemView) {

            super(itemView);
            findId();

        }

        /**
         * Runs once per holder, so later binds reuse these references instead of searching the
         * view tree again.
         */
        private void findId() {

            tvYearEmp = itemView.findViewById(R.id.tv_year_emp);
            iv_download = itemView.findViewById(R.id.iv_download);
            tvMonthEmp = itemView.findViewById(R.id.tv_month_emp);
        }

    }
}
