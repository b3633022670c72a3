/*
 * Caches the five views of one employee card, so the code that binds a card can set its name,
 * designation and code and wire the call and email icons without searching the layout again.
 */
package melnedor.com.zimyo.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.blox.graphview.GraphView;

import melnedor.com.zimyo.R;

/**
 * Holder for one employee card (layout node) in the hierarchy graph.
 */
public class SimpleViewHolder extends GraphView.ViewHolder {

    public TextView tvEmployeeName;
    public TextView tvEmployeeDesignation;
    public TextView tvEmployeeCode;
    public ImageView ivCall;
    public ImageView ivEmail;

    /**
     * Each lookup runs once per card here; an id missing from the inflated layout leaves its field
     * null.
     */
    public SimpleViewHolder(View itemView) {
        super(itemView);
        tvEmployeeName = itemView.findViewById(R.id.tv_employee_name);
        tvEmployeeDesignation = itemView.findViewById(R.id.tv_employee_designation);
        tvEmployeeCode = itemView.findViewById(R.id.tv_employee_code);
        ivCall = itemView.findViewById(R.id.iv_call);
        ivEmail = itemView.findViewById(R.id.iv_email);
    }
}
