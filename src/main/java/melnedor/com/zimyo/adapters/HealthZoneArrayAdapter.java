/*
 * Shows a list of strings in which each row has black text on a background colour taken from the
 * colors array at the same index. Both the closed view and each open row are built from the
 * drop-down view of the built-in single-TextView list layout.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class HealthZoneArrayAdapter extends ArrayAdapter<String> {
    private Context mContext;
    private List<String> moviesList = new ArrayList<>();
    private final String[] colors;

    public HealthZoneArrayAdapter(@NonNull Context context, List<String> list,String[] colors) {
        super(context, android.R.layout.simple_list_item_1, list);
        mContext = context;
        moviesList = list;
        this.colors = colors;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        String aListing = getItem(position);
        // Builds the closed view from getDropDownView so it looks the same as the open rows. The
        // cast holds because simple_list_item_1 is a single TextView.
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setTextColor(Color.BLACK);
        view.setText(aListing);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setError(null);
        // colors needs an entry for every list position, and each entry must be a string
        // Color.parseColor accepts, such as "#FF0000". A missing entry throws
        // ArrayIndexOutOfBoundsException and an unparsable one throws IllegalArgumentException.
        view.setBackgroundColor(Color.parseColor(colors[position]));
        return view;
    }
}
