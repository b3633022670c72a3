/*
 * Shows team tasks as searchable cards and routes complete, edit and view actions to two
 * listeners. The adapter keeps two lists: the full list from the constructor and a filtered view
 * that starts as that same list and is replaced by the Filter from getFilter. Rows are bound from
 * the filtered view, but each index sent to a listener is the task's index in the full list, found
 * by matching task ids case-insensitively. Completed tasks show a done icon. Pending tasks show a
 * pending badge and, when the current user is assigned, an options menu to complete or edit the
 * task.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.interfaces.EditTaskEventFire;
import melnedor.com.zimyo.interfaces.EmployeeSelectionListener;
import melnedor.com.zimyo.pojos.TaskResponse;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MySharedPrefrences;

public class TeamTaskAdapter extends RecyclerView.Adapter<TeamTaskAdapter.ViewHolder> implements Filterable {
    private Date endDate1 = null;
    private Date currentDate = null;
    private Context context;
    private List<TaskResponse> allTaskResponses;
    private List<TaskResponse> filteredTask;
    private EmployeeSelectionListener employeeSelectionListener;
    private EditTaskEventFire editTaskEventFire;
    private TeamTaskAdapter.ViewHolder viewHolder;

    public TeamTaskAdapter(Context context, List<TaskResponse> allTaskResponses, EmployeeSelectionListener employeeSelectionListener, EditTaskEventFire editTaskEventFire) {
        this.context = context;
        this.employeeSelectionListener = employeeSelectionListener;
        this.allTaskResponses = allTaskResponses;
        // Both fields start as the same list object, and an empty query later hands back exactly
        // this object.
        this.filteredTask = allTaskResponses;
        this.editTaskEventFire = editTaskEventFire;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_task_row_layout, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int pos) {
        viewHolder.tvTaskName.setText(CommonUtils.capitalize(filteredTask.get(pos).getTASK_NAME()));
        // Square brackets are stripped from the employee name's string form, so a value such as
        // "[A, B]" shows as "A, B".
        viewHolder.tvEmployeeName.setText(CommonUtils.capitalize(filteredTask.get(pos).getEMPLOYEE_NAME().toString().replace("[", "").replace("]", "")));
        // A status of "Done", in any case, marks the task complete: the done icon shows and the
        // badge and options menu are hidden. Any other status is treated as pending.
        if (filteredTask.get(pos).getTASK_STATUS().equalsIgnoreCase("Done")) {
            viewHolder.textViewOptions.setVisibility(View.GONE);
            viewHolder.ivCompletedTask.setVisibility(View.VISIBLE);
            viewHolder.ribbonView.setVisibility(View.GONE);
            viewHolder.textViewOptions.setVisibility(View.GONE);
        } else {
            viewHolder.ribbonView.setText(context.getString(R.string.pending));
            viewHolder.ivCompletedTask.setVisibility(View.GONE);
            viewHolder.ribbonView.setVisibility(View.VISIBLE);

            // The options menu appears only when the task's assignee ids include the logged-in
            // employee's id. That id is read from preferences as text and parsed to an int, so the
            // stored value must be numeric.
            if (filteredTask.get(pos).getEMPLOYEE_ID().contains(Integer.parseInt(MySharedPrefrences.getStringKey(context, "user_emp_id")))) {
                viewHolder.textViewOptions.setVisibility(View.VISIBLE);
            } else {
                viewHolder.textViewOptions.setVisibility(View.GONE);
            }
        }

        // A null or empty end date shows "no due date" and "N/A" in red; otherwise the converted
        // date and time are shown in the hint color.
        if (filteredTask.get(pos).getEND_DATE() != null && !filteredTask.get(pos).getEND_DATE().equalsIgnoreCase("")) {
            String endDate = filteredTask.get(pos).getEND_DATE();
            String key_ng_Date = MySharedPrefrences.getStringKey(context, "DATE_FORMAT_TYPE_NG") + " " + MySharedPrefrences.getStringKey(context, "ng_time_str");
            // For the input pattern, a stored date-format preference that exists but is empty
            // selects the fixed "dd-MM-yyyy HH:mm:ss"; otherwise the stored date format and time
            // string are joined with a space. The output pattern "dd-MM-yyyy HH:mm" holds one
            // space, so the split below puts the date in element 0 and hours and minutes in
            // element 1.
            String dateTimeText = CommonUtils.convertDateString(endDate, (MySharedPrefrences.getStringKey(context, "DATE_FORMAT_TYPE_NG") != null && MySharedPrefrences.getStringKey(context, "DATE_FORMAT_TYPE_NG").isEmpty() ? "dd-MM-yyyy HH:mm:ss" : key_ng_Date), "dd-MM-yyyy HH:mm");
            String[] dateArray = dateTimeText.split(" ");
            viewHolder.tvTaskEndDate.setText(dateArray[0]);
            viewHolder.tvTaskEndTime.setText(dateArray[1]);
            viewHolder.tvTaskEndDate.setTextColor(context.getResources().getColor(R.color.app_hints_text_color));
            viewHolder.tvTaskEndTime.setTextColor(context.getResources().getColor(R.color.app_hints_text_color));

        } else {
            viewHolder.tvTaskEndDate.setText(context.getResources().getString(R.string.no_due_date));
            viewHolder.tvTaskEndTime.setText(context.getString(R.string.n_a));
            viewHolder.tvTaskEndDate.setTextColor(context.getResources().getColor(R.color.color_red));
            viewHolder.tvTaskEndTime.setTextColor(context.getResources().getColor(R.color.color_red));
        }

        viewHolder.textViewOptions.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // creating a popup menu
                PopupMenu popup = new PopupMenu(context, viewHolder.textViewOptions);
                // inflating menu from xml resource
                popup.inflate(R.menu.options_menu_task);

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            // menu1 asks for confirmation before completing the task. The loop has
                            // no break, so it keeps the last full-list entry whose id matches, and
                            // index 0 is passed if none matches. pos is the position captured at
                            // bind time and indexes the filtered list as it was then.
                            case R.id.menu1:

                                int i1 = 0;
                                for (int n = 0; n < allTaskResponses.size(); n++) {
                                    if (allTaskResponses.get(n).getTASKID().equalsIgnoreCase(filteredTask.get(pos).getTASKID())) {
                                        i1 = n;
                                    }
                                }
                                getConfirmationDialog(i1, filteredTask.get(pos).getTASKID(), filteredTask.get(pos).getTASK_NAME());

                                break;
                            // menu2 goes straight to the edit listener, using the same full-list
                            // index lookup as menu1.
                            case R.id.menu2:
                                int i = 0;
                                for (int n = 0; n < allTaskResponses.size(); n++) {
                                    if (allTaskResponses.get(n).getTASKID().equalsIgnoreCase(filteredTask.get(pos).getTASKID())) {
                                        i = n;
                                    }
                                }
                                editTaskEventFire.rowClick(i, filteredTask.get(pos).getTASKID(), filteredTask.get(pos).getTASK_NAME());
                                break;

                        }
                        // The click is reported as not consumed; the chosen listener has already
                        // been called by this point.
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
        // A null filtered list counts as zero rows.
        return filteredTask != null ? filteredTask.size() : 0;
    }



    /**
     * The dialog cannot be cancelled by back or an outside tap. Yes forwards the full-list index,
     * the task id and the task name to the selection listener, and No only closes the dialog.
     */
    private void getConfirmationDialog(int position, String taskId, String taskName) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setMessage(context.getString(R.string.complete_task_message));
        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setPositiveButton(context.getText(R.string.yes), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                employeeSelectionListener.onEmployeeRowClick(position, taskId, taskName);
            }
        });

        alertDialogBuilder.setNegativeButton(context.getText(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alert11 = alertDialogBuilder.create();
        alert11.show();
    }


    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<TaskResponse> result;
                if (charString.isEmpty()) {
                    result = allTaskResponses;
                } else {
                    List<TaskResponse> filteredtasks = new ArrayList<>();
                    for (TaskResponse taskResponse : allTaskResponses) {
                        if (taskResponse.getTASK_NAME().toLowerCase().contains(charString.toLowerCase()) ||
                                taskResponse.getEMPLOYEE_NAME().toString().toLowerCase().contains(charString.toLowerCase())) {
                            filteredtasks.add(taskResponse);
                        }
                    }
                    result = filteredtasks;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread, swapping in the new filtered list and redrawing every
                // row, so row positions from then on refer to this list.
                filteredTask = (ArrayList<TaskResponse>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

     class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvEmployeeName;
        private TextView tvTaskName;
        private TextView tvTaskEndDate, tvTaskEndTime;
        private ImageView ivCompletedTask;
        private TextView textViewOptions;
        private LinearLayout llTaskBase;
        private CardView cardView;
        private TextView ribbonView;

        ViewHolder(@NonNull View view) {
            super(view);
            findId();
        }




        private void findId() {
            tvEmployeeName = itemView.findViewById(R.id.tv_employeeName);
            tvTaskName = itemView.findViewById(R.id.tv_task_name);
            tvTaskEndDate = itemView.findViewById(R.id.tv_task_end_date);
            textViewOptions = itemView.findViewById(R.id.textViewOptions);
            llTaskBase = itemView.findViewById(R.id.ll_base);
            cardView = itemView.findViewById(R.id.tv_cardback);
            ivCompletedTask = itemView.findViewById(R.id.iv_completed_task);
            ribbonView = itemView.findViewById(R.id.tvBadge);
            tvTaskEndTime = itemView.findViewById(R.id.tv_task_end_time);
            // A tap reads the task id at the holder's current position in the filtered list. It
            // then reports the first full-list entry with that id to the selection listener with
            // the "VIEW" action, and reports nothing if no id matches.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String taskId = filteredTask.get(getAdapterPosition()).getTASKID();
                    int size = allTaskResponses.size();
                    for (int i = 0; i < size; i++) {
                        if (allTaskResponses.get(i).getTASKID().equalsIgnoreCase(taskId)) {
                            employeeSelectionListener.onClick(i, "VIEW");
                            break;
                        }
                    }
                }
            });
        }
    }
}
