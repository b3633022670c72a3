/*
 * Shows a grid of time-tracking actions, each with an icon and a name from TimeTrackGridPojo. A
 * tap on a cell reports the tapped view and its bound position to one OnItemClick listener.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.interfaces.OnItemClick;
import melnedor.com.zimyo.pojos.TimeTrackGridPojo;

public class TaskGridAdapter extends RecyclerView.Adapter<TaskGridAdapter.ViewHolder> {
    private Context context;
    private List<TimeTrackGridPojo> actions;
    private OnItemClick listner;

    public TaskGridAdapter(Context context, List<TimeTrackGridPojo> actions,OnItemClick listner) {
        this.context = context;
        this.actions = actions;
        this.listner  = listner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_time_track_grid_layout,parent,false);
        return new ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int pos) {
        // Icon and label come straight from the item, so a null drawable or name leaves that part
        // of the cell blank.
        viewHolder.ivIcon.setImageDrawable(actions.get(pos).getIcon());
        viewHolder.tvName.setText(actions.get(pos).getName());
        // The listener is replaced on each bind, and pos is the position at bind time, which is
        // the right index while the list does not change.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClick(v,pos);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return actions != null ? actions.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private ImageView ivIcon;
        ViewHolder(View itemView) {
            super(itemView);
            findId(itemView);
        }

        private void findId(View view) {
            tvName = view.findViewById(R.id.tv_row);
            ivIcon = view.findViewById(R.id.iv_row);
        }
    }

}
