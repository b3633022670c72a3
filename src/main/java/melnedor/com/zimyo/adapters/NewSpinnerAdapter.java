/*
 * Shows each SpinnerDataModel's getName() in black on the platform simple_list_item_1 row. The
 * closed spinner reuses the drop-down row view, so both states look the same.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import melnedor.com.zimyo.pojos.SpinnerDataModel;

public class NewSpinnerAdapter extends ArrayAdapter<SpinnerDataModel> {
    LayoutInflater flater;

    public NewSpinnerAdapter(Context context, List<SpinnerDataModel> rowItems) {
        super(context, android.R.layout.simple_list_item_1, rowItems);

    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
      // getItem reads from the list passed to the constructor, in list order.
      SpinnerDataModel rowItem = getItem(position);
        // the selected item is drawn with the drop-down row view
        View view = super.getDropDownView(position, convertView, parent);
        TextView tv = (TextView) view;
        tv.setTextColor(Color.BLACK);
        tv.setText(rowItem.getName());
        // Making the view focusable in touch mode lets the spinner take focus. setError(null)
        // clears any error left on a reused view.
        tv.setFocusable(true);
        tv.setFocusableInTouchMode(true);
        tv.setError(null);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        SpinnerDataModel rowItem = getItem(position);
        View view = super.getDropDownView(position, convertView, parent);
        TextView tv = (TextView) view;
        tv.setTextColor(Color.BLACK);

        tv.setText(rowItem.getName());
        return view;
    }

    private class viewHolder {
        TextView txtTitle;
        TextView tvLeaveCount;
    }
}
