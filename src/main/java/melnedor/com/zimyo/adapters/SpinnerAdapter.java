/*
 * Renders SpinnerDataModel names in a Spinner, using one row layout and one builder method for
 * both the closed spinner and its drop-down list.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.pojos.SpinnerDataModel;

public class SpinnerAdapter extends ArrayAdapter<SpinnerDataModel> {

    LayoutInflater inflater;

    public SpinnerAdapter(Context context, List<SpinnerDataModel> list) {
        // Resource id 0 is passed because rows are inflated by rowview rather than by
        // ArrayAdapter's default view creation.
        super(context, 0, list);
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return rowview(convertView,position);
    }

    @Override
    public View getDropDownView(int position,  View convertView, ViewGroup parent) {
        return rowview(convertView,position);
    }

    private View rowview(View convertView,int position){

        SpinnerDataModel rowItem = getItem(position);

       viewHolder holder ;
        View rowview = convertView;
        // A fresh row is inflated only when no recycled view is supplied; the holder stored as the
        // tag saves the findViewById lookup on reuse.
        if (rowview==null) {

            holder = new viewHolder();
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowview = inflater.inflate(R.layout.spinner_layout, null,false);
            holder.txtTitle = (TextView) rowview.findViewById(R.id.tv_text);
            rowview.setTag(holder);
        } else {
            holder = (viewHolder) convertView.getTag();
        }

        // Text is set on every call, new or recycled, so a reused row never keeps the previous
        // item's name.
        holder.txtTitle.setText(rowItem.getName());

        return rowview;
    }

    private class viewHolder{
        TextView txtTitle,tvLeaveCount;
    }

}
