/*
 * Turns each DynamicFormPojo's type string into one of five row layouts: input, spinner, radio,
 * check box or calendar. getItemViewType converts the string into an integer code, and
 * onCreateViewHolder inflates the layout for that code. Both steps fall back to the input layout
 * for anything they do not recognise.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.pojos.DynamicFormPojo;
import melnedor.com.zimyo.utils.DynamicViewHolder;

public class DynamicFormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<DynamicFormPojo> items;

    /**
     * These codes link getItemViewType to onCreateViewHolder, so each one must stay distinct and
     * keep a matching case in both switches.
     */
    private final int INPUT = 0, SPINNER = 1, RADIO = 2, CHECK_BOX = 3, CALENDER = 4;


    public DynamicFormAdapter(Context context, ArrayList<DynamicFormPojo> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case INPUT:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.row_input, parent, false));
            case SPINNER:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.row_spinner, parent, false));
            case RADIO:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.row_radio, parent, false));
            case CHECK_BOX:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.row_check_box, parent, false));
            case CALENDER:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.row_calender, parent, false));
            // getItemViewType never produces another code, but this fallback still returns a
            // holder instead of null.
            default:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.row_input, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The switch compares exact, case-sensitive strings, so input or any unknown type maps to
        // INPUT; a null type throws NullPointerException.
        String type = items.get(position).getType();
        switch (type) {
            case "INPUT":
                return INPUT;
            case "SPINNER":
                return SPINNER;
            case "RADIO":
                return RADIO;
            case "CHECK_BOX":
                return CHECK_BOX;
            case "CALENDER":
                return CALENDER;

            default:
                return INPUT;
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * All five layouts share this one holder class.
     */
    class ViewHolder extends DynamicViewHolder {
        ViewHolder(View view) {
            super(view);
            findId(view);

        }

        @Override
        public void onBind(int position, int type) {
            super.onBind(position, type);
        }

        private void findId(View view) {

        }

        @Override
        protected void clear() {
        }
    }

}
