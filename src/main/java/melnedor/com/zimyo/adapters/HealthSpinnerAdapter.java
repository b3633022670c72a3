/*
 * Spinner adapter over SpinnerDataModel items that shows each item's name in black text. Drop-down
 * rows also take their background colour from the item's id string.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import melnedor.com.zimyo.pojos.SpinnerDataModel;

public class HealthSpinnerAdapter extends ArrayAdapter<SpinnerDataModel> {


    public HealthSpinnerAdapter(Context activity, List<SpinnerDataModel> listArray) {
        super(activity, android.R.layout.simple_list_item_1, listArray);
    }


    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        SpinnerDataModel model = getItem(position);

        // The closed view is also built by super.getDropDownView, so it uses the drop-down layout,
        // which is simple_list_item_1 unless another drop-down resource is set.
        TextView spinnerText = (TextView) super.getDropDownView(position, view, viewGroup);

        spinnerText.setTextColor(Color.BLACK);

        spinnerText.setText(model.getName());

        // Clearing the error here removes any error indicator left on a recycled view.
        spinnerText.setFocusable(true);
        spinnerText.setFocusableInTouchMode(true);

        spinnerText.setError(null);

        return spinnerText;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        SpinnerDataModel model = getItem(position);

        TextView spinnerText =(TextView) super.getDropDownView(position, convertView, parent);

        spinnerText.setTextColor(Color.BLACK);

        spinnerText.setText(model.getName());

        // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a colour name it knows,
        // and throws IllegalArgumentException for anything else. Every id must therefore hold a
        // colour string.
        spinnerText.setBackgroundColor(Color.parseColor(model.getId()));

        return spinnerText;
    }
}
