/*
 * Shows each attendance type as one row of the shared colour-detail layout, with its id and type
 * joined as "id-type" and the id in bold. RecyclerView calls onCreateViewHolder to inflate a row,
 * whose holder hides the colour swatch, and onBindViewHolder to fill that row's text from the list
 * at its position.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.pojos.AttendanceTypeDetailPojo;

public class AbbrebiationAdapter extends RecyclerView.Adapter<AbbrebiationAdapter.ViewHolder> {

    private List<AttendanceTypeDetailPojo> actions;
    private Context context;

    /**
     * Keeps the given list by reference. A null list is allowed and shows no rows, because
     * getItemCount returns 0 for it.
     */
    public AbbrebiationAdapter(Context context, List<AttendanceTypeDetailPojo> actions) {
        this.context = context;
        this.actions = actions;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_color_detail, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        final String id = actions.get(i).getId();
        final String type = actions.get(i).getType();
        String finalTxt = String.format("%s-%s", actions.get(i).getId(), actions.get(i).getType());

        // the id part of "id-type" is shown in bold
        SpannableString str = new SpannableString(finalTxt);
        // The span runs from index 0 to the id's length. For id "AB" and type "Xy", the text
        // "AB-Xy" is bold only over "AB", and the dash and type stay normal.
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, id.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.tvName.setText(str);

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

        private void findId(View v) {
            tvName = v.findViewById(R.id.tv_color_detail);
            vwColor = v.findViewById(R.id.vw_color);
            // The swatch is hidden when the holder is created, so these rows show text only.
            vwColor.setVisibility(View.GONE);

        }
    }

}
