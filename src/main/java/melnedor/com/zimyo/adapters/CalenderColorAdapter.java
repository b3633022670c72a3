/*
 * Lists attendance types as a legend: each row shows the type name beside a swatch filled with
 * that type's colour. It uses the shared colour-detail layout and, unlike the other adapters,
 * leaves the swatch visible. A null list shows no rows.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.pojos.AttendanceTypeDetailPojo;

public class CalenderColorAdapter extends RecyclerView.Adapter<CalenderColorAdapter.ViewHolder> {

    private List<AttendanceTypeDetailPojo> actions;
    private Context context;

    public CalenderColorAdapter(Context context, List<AttendanceTypeDetailPojo> actions) {
        this.context = context;
        this.actions = actions;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_color_detail, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {

        viewHolder.tvName.setText(actions.get(i).getType());
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for a string it cannot parse. Each type's colour must therefore
        // be in a form it accepts.
        viewHolder.vwColor.setBackgroundColor(Color.parseColor(actions.get(i).getColor()));

    }

    @Override
    public int getItemCount() {
        return actions != null ? actions.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private View vwColor;

        ViewHolder(View v) {
            super(v);
            findId(v);
        }

        /**
         * Both views come from the same row layout as the text-only adapters, but the swatch here
         * is left visible.
         */
        private void findId(View v) {
            tvName = v.findViewById(R.id.tv_color_detail);
            vwColor = v.findViewById(R.id.vw_color);

        }
    }
}
