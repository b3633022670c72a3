/*
 * Lists TaskResponse items with a search filter, a status ribbon, a due date and time, and an
 * options menu on each row. Two lists are kept: allTaskResponses, sorted once with SortElement in
 * the constructor, and filteredTask, which starts as that same list and is replaced by the Filter.
 * Binding reads filteredTask, but the menu and row-tap callbacks map the filtered row back to its
 * index in allTaskResponses by matching TASKID, so listeners get full-list positions. Completing a
 * task goes through a confirmation dialog to EmployeeSelectionListener, editing goes to
 * EditTaskEventFire, and a row tap sends VIEW. A nested ItemTouchHelper callback moves only each
 * row's card during a swipe.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.interfaces.EditTaskEventFire;
import melnedor.com.zimyo.interfaces.EmployeeSelectionListener;
import melnedor.com.zimyo.pojos.TaskResponse;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MySharedPrefrences;
import melnedor.com.zimyo.utils.SortElement;

public class MyTaskAdapter extends RecyclerView.Adapter<MyTaskAdapter.ViewHolder> implements Filterable {


    private Context context;
    private EmployeeSelectionListener employeeSelectionListener;
    private List<TaskResponse> allTaskResponses;
    private List<TaskResponse> filteredTask;
    private EditTaskEventFire editTaskEventFire;
    private ViewHolder viewHolder;

    /**
     * The sort runs in place on the caller's list. Because filteredTask points to that same list,
     * both start in SortElement order.
     */
    public MyTaskAdapter(Context context, List<TaskResponse> allTaskResponses, EmployeeSelectionListener employeeSelectionListener, EditTaskEventFire editTaskEventFire) {
        this.context = context;
        this.employeeSelectionListener = employeeSelectionListener;
        this.allTaskResponses = allTaskResponses;
        this.filteredTask = allTaskResponses;
        this.editTaskEventFire = editTaskEventFire;
        Collections.sort(allTaskResponses, new SortElement());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_all_task, viewGroup, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int pos) {

        viewHolder.tvMyTaskName.setText(CommonUtils.capitalize(filteredTask.get(pos).getTASK_NAME()));
        // A TASK_STATUS of Done, ignoring case, hides the options icon (INVISIBLE keeps its space)
        // and the ribbon, and shows the completed icon. Any other status shows the maroon pending
        // ribbon and the menu. Both branches set every one of these views, so a recycled holder
        // keeps nothing from its previous row.
        if (filteredTask.get(pos).getTASK_STATUS().equalsIgnoreCase("Done")) {
            viewHolder.textViewOptions.setVisibility(View.INVISIBLE);
            viewHolder.ribbonView.setText(context.getString(R.string.done));
            viewHolder.ribbonView.setVisibility(View.GONE);
            viewHolder.ribbonView.setBackgroundColor(ContextCompat.getColor(context, R.color.zimyo_green));
            viewHolder.ivCompleted.setVisibility(View.VISIBLE);
        } else {
            viewHolder.textViewOptions.setVisibility(View.VISIBLE);
            viewHolder.ribbonView.setText(context.getString(R.string.pending));
            viewHolder.ribbonView.setVisibility(View.VISIBLE);
            viewHolder.ribbonView.setBackgroundColor(ContextCompat.getColor(context, R.color.maroon));
            viewHolder.ivCompleted.setVisibility(View.GONE);
        }

        // A null or empty END_DATE shows the no due date text and n/a, both in red.
        if ((filteredTask.get(pos).getEND_DATE() == null) || filteredTask.get(pos).getEND_DATE().equalsIgnoreCase("")) {
            viewHolder.tvMyTaskDueDate.setText(context.getResources().getString(R.string.no_due_date));
            viewHolder.tvMytaskDueTime.setText(context.getString(R.string.n_a));

            viewHolder.tvMyTaskDueDate.setTextColor(context.getResources().getColor(R.color.color_red));
            viewHolder.tvMytaskDueTime.setTextColor(context.getResources().getColor(R.color.color_red));


        } else {
            String endDate = filteredTask.get(pos).getEND_DATE();

            String dateTimeFormat;
            // The expected input pattern is the stored date pattern and the stored time pattern
            // joined by one space. Only the date pattern is checked before use.
            String serverFormat = MySharedPrefrences.getStringKey(context, "DATE_FORMAT_TYPE_NG") + " " + MySharedPrefrences.getStringKey(context, "ng_time_str");

            // The fixed "dd-MM-yyyy HH:mm:ss" pattern is used when the stored date pattern is
            // null or empty.
            if (MySharedPrefrences.getStringKey(context, "DATE_FORMAT_TYPE_NG") == null || MySharedPrefrences.getStringKey(context, "DATE_FORMAT_TYPE_NG").isEmpty()) {
                dateTimeFormat = "dd-MM-yyyy" + " " + "HH:mm:ss";
            } else {
                dateTimeFormat = serverFormat;
            }

            // The target pattern dd-MM-yyyy HH:mm contains exactly one space. Splitting on it puts
            // the ten-character date in index 0 and the five-character HH:mm time in index 1.
            String oldformat = CommonUtils.convertDateString(endDate, dateTimeFormat, "dd-MM-yyyy HH:mm");
            String[] dateTimn = oldformat.split(" ");
            viewHolder.tvMyTaskDueDate.setText(dateTimn[0]);
            String time = oldformat.replace(dateTimn[0], "");
            viewHolder.tvMytaskDueTime.setText(dateTimn[1]);

            // The hint color replaces the red used for missing dates when a holder is reused.
            viewHolder.tvMyTaskDueDate.setTextColor(context.getResources().getColor(R.color.app_hints_text_color));
            viewHolder.tvMytaskDueTime.setTextColor(context.getResources().getColor(R.color.app_hints_text_color));

        }

        viewHolder.textViewOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {


                // A new popup, anchored to the options icon, is built on each tap. It uses the pos
                // captured when this row was bound.
                PopupMenu popup = new PopupMenu(context, viewHolder.textViewOptions);

                //inflating menu from xml resource
                popup.inflate(R.menu.options_menu_task);

                //adding click listener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            // Maps the filtered row to its index in allTaskResponses by
                            // case-insensitive TASKID. The loop does not stop early, so the last
                            // match wins, and p stays 0 when nothing matches. The index, id and
                            // name then go to the confirmation dialog.
                            case R.id.menu1:
                                int p = 0;
                                for (int i = 0; i < allTaskResponses.size(); i++) {

                                    if (allTaskResponses.get(i).getTASKID().equalsIgnoreCase(filteredTask.get(pos).getTASKID())) {
                                        p = i;
                                    }
                                }
                                getConfirmationDialog(p, filteredTask.get(pos).getTASKID(), filteredTask.get(pos).getTASK_NAME());
                                break;
                            // Repeats the same lookup and passes the full-list index, id and name
                            // straight to editTaskEventFire, with no confirmation.
                            case R.id.menu2:

                                int pos1 = 0;

                                for (int i = 0; i < allTaskResponses.size(); i++) {
                                    if (allTaskResponses.get(i).getTASKID().equalsIgnoreCase(filteredTask.get(pos).getTASKID())) {

                                        pos1 = i;
                                    }
                                }
                                editTaskEventFire.rowClick(pos1, filteredTask.get(pos).getTASKID(), filteredTask.get(pos).getTASK_NAME());

                                break;
                        }
                        return false;
                    }
                });
                //displaying the popup
                popup.show();
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null filteredTask counts as zero rows.
        return filteredTask != null ? filteredTask.size() : 0;
    }

    @Override
    public Filter getFilter() {
        // performFiltering runs on the Filter's worker thread and publishResults on the main
        // thread. Only publishResults swaps filteredTask and notifies the RecyclerView.
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                String charString = charSequence.toString();
                List<TaskResponse> result;
                // An empty query returns the full list itself, not a copy. Otherwise each task is
                // kept when its TASK_NAME contains the query, ignoring case, so rep keeps a task
                // named Weekly Report. The subset keeps the sorted order of allTaskResponses.
                if (charString.isEmpty()) {
                    result = allTaskResponses;
                } else {

                    List<TaskResponse> filteredList = new ArrayList<>();

                    for (TaskResponse taskResponse : allTaskResponses) {

                        if (taskResponse.getTASK_NAME().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(taskResponse);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                MyTaskAdapter.this.filteredTask = (ArrayList<TaskResponse>) results.values;
                // The whole list is redrawn, since the new subset can differ from the old one at
                // any position.
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Builds a non-cancelable confirmation dialog, so back presses and outside taps do not close
     * it. Only Yes forwards position, taskid and TASKNAME to onEmployeeRowClick; No just cancels
     * the dialog.
     */
    private void getConfirmationDialog(final int position, final String taskid, final String TASKNAME) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getString(R.string.complete_task_message))
                .setCancelable(false)
                .setPositiveButton(context.getText(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        employeeSelectionListener.onEmployeeRowClick(position, taskid, TASKNAME);
                    }
                });
        builder.setNegativeButton(context.getText(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        final AlertDialog alert = builder.create();
        alert.show();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView ribbonView;
        private TextView tvMyTaskName, tvMyTaskDueDate, tvMytaskDueTime;
        private ImageView textViewOptions;
        private ImageView ivCompleted;
        /**
         * Public because the swipe callback below draws this view as the moving foreground.
         */
        public CardView cardView;

        private ViewHolder(View itemView) {
            super(itemView);
            findId();
        }

        private void findId() {
            ribbonView = itemView.findViewById(R.id.tvBadge);
            tvMyTaskName = itemView.findViewById(R.id.tv_my_task_name);
            tvMyTaskDueDate = itemView.findViewById(R.id.tv_my_task_due_date);
            tvMytaskDueTime = itemView.findViewById(R.id.tv_task_end_time);
            textViewOptions = itemView.findViewById(R.id.textViewOptions);
            cardView = itemView.findViewById(R.id.tv_cardback);
            ivCompleted = itemView.findViewById(R.id.iv_completed_task);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // getAdapterPosition gives the holder's current place in filteredTask. The
                    // loop sends the first case-insensitive TASKID match in allTaskResponses with
                    // VIEW, and sends nothing when no task matches.
                    String taskid = filteredTask.get(getAdapterPosition()).getTASKID();
                    for (int i = 0; i < allTaskResponses.size(); i++) {
                        if (allTaskResponses.get(i).getTASKID().equalsIgnoreCase(taskid)) {
                            employeeSelectionListener.onClick(i, "VIEW");
                            break;
                        }
                    }
                }
            });

        }


    }


    /**
     * Every drawing and selection hook casts the holder to MyTaskAdapter.ViewHolder and applies
     * the default UI transform to its cardView only. The card therefore slides while the rest of
     * the row stays in place. It must only be attached to a RecyclerView that uses this adapter.
     */
    public static class AllTaskRecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {
        /**
         * Receives the swiped holder, the direction and the adapter position. Any removal or undo
         * is left to the implementer.
         */
        public interface RecyclerItemTouchHelperListener {
            void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
        }

        private RecyclerItemTouchHelperListener listener;

        public AllTaskRecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
            super(dragDirs, swipeDirs);
            this.listener = listener;

        }


        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Returns true without moving any data, so a drag changes neither task list.
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // viewHolder is null when a selection ends, so the onSelected effect is applied only
            // when a swipe or drag starts.
            if (viewHolder != null) {
                final View foregroundView = ((ViewHolder) viewHolder).cardView;
                getDefaultUIUtil().onSelected(foregroundView);
            }
        }

        @Override
        public void onChildDrawOver(Canvas c, RecyclerView recyclerView,
                                    RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            final View foregroundView = ((ViewHolder) viewHolder).cardView;
            getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            final View foregroundView = ((ViewHolder) viewHolder).cardView;
            getDefaultUIUtil().clearView(foregroundView);
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            final View foregroundView = ((ViewHolder) viewHolder).cardView;

            getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public int convertToAbsoluteDirection(int flags, int layoutDirection) {
            // Delegates to the superclass, which turns START and END flags into LEFT and RIGHT for
            // the given layout direction.
            return super.convertToAbsoluteDirection(flags, layoutDirection);
        }
    }


}
