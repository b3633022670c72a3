/*
 * Shows pending tasks in a RecyclerView, with an options menu on each row and a search filter on
 * task name. The constructor sorts the given list in place with SortElement2. It then keeps two
 * references, the full list and the list shown on screen, which start as the same object. Rows are
 * bound from the shown list, but each menu action maps its row back to an index in the full list
 * by TASKID. That index goes to the completion listener after a Yes/No dialog, or straight to the
 * edit listener. getFilter replaces the shown list and refreshes the whole adapter.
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
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.interfaces.EditTaskEventFire;
import melnedor.com.zimyo.interfaces.EmployeeSelectionListener;
import melnedor.com.zimyo.pojos.PendingTaskResponseModel;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.SortElement2;

public class PendingTaskAdapter extends RecyclerView.Adapter<PendingTaskAdapter.ViewHolder> implements Filterable{
    private Context context;
    /**
     * Full task list; menu actions report indices into this list and the filter always searches
     * it, never the shown subset.
     */
    private List<PendingTaskResponseModel> pendingTaskResponseModelList;
    /**
     * List currently on screen; every bind position and getItemCount refer to this list, not the
     * full one.
     */
    private List<PendingTaskResponseModel> filteredTask;
    private ViewHolder viewHolder;
    private EmployeeSelectionListener employeeSelectionListener;
    private EditTaskEventFire editTaskEventFire;

    public PendingTaskAdapter(Context context, List<PendingTaskResponseModel> pendingTaskResponseModelList, EmployeeSelectionListener employeeSelectionListener,EditTaskEventFire editTaskEventFire) {
        this.pendingTaskResponseModelList = pendingTaskResponseModelList;
        this.filteredTask = pendingTaskResponseModelList;
        this.context = context;
        this.employeeSelectionListener = employeeSelectionListener;
        this.editTaskEventFire = editTaskEventFire;
        // Sorting mutates the caller's list, and since filteredTask is the same object the first
        // display uses this order too.
        Collections.sort(this.pendingTaskResponseModelList, new SortElement2());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pending_task,parent,false);
        viewHolder = new ViewHolder(rowView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int pos) {
        viewHolder.tvAllTaskName.setText(CommonUtils.capitalize(filteredTask.get(pos).getTASK_NAME()));
        // Both null and blank end dates fall to the else branch, so a row shows a green date or
        // the red fallback text, never an empty due date.
        if (filteredTask.get(pos).getEND_DATE()!=null && !filteredTask.get(pos).getEND_DATE().equalsIgnoreCase("")) {
            viewHolder.tvAllTaskDueDate.setText(filteredTask.get(pos).getEND_DATE());
            viewHolder.tvAllTaskDueDate.setTextColor(context.getResources().getColor(R.color.zimyo_green));
        }else {
            viewHolder.tvAllTaskDueDate.setText("Due date not defined");
            viewHolder.tvAllTaskDueDate.setTextColor(context.getResources().getColor(R.color.color_red));

        }
        // pos is fixed when the row is bound, so the menu acts on whatever task sat at that
        // filtered position at bind time.
        viewHolder.textViewOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(context,viewHolder.textViewOptions);
                popupMenu.inflate(R.menu.options_menu_task);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        switch (menuItem.getItemId()){
                            case R.id.menu1:
                                // Position in the full list, not the filtered one; it stays 0 if
                                // no TASKID matches, and if several match case-insensitively the
                                // last one wins. For example, with a filter showing only the full
                                // list's third task, pos is 0 but pos1 becomes 2.
                                int pos1 = 0;
                                for(int i =0;i<pendingTaskResponseModelList.size();i++){

                                    if(pendingTaskResponseModelList.get(i).getTASKID().equalsIgnoreCase(filteredTask.get(pos).getTASKID())){

                                        pos1 = i;
                                    }
                                }
                                // The task name argument is passed as an empty string, so the
                                // listener receives only the position and TASKID as data.
                                getConfirmationDialog(pos1, filteredTask.get(pos).getTASKID(), "");
                                break;
                            case R.id.menu2:
                                int pos2 = 0;
                                for(int i =0;i<pendingTaskResponseModelList.size();i++){

                                    if(pendingTaskResponseModelList.get(i).getTASKID().equalsIgnoreCase(filteredTask.get(pos).getTASKID())){

                                        pos2 = i;
                                    }
                                }

                                // Edit goes straight to the listener without a confirmation
                                // dialog, using the same full-list index lookup as the complete
                                // action.
                                editTaskEventFire.rowClick(pos2, filteredTask.get(pos).getTASKID(), "");
                                break;
                        }
                        // Returning false reports the menu click as not handled to PopupMenu.
                        return false;
                    }
                });
                popupMenu.show();
            }
        });

    }



    @Override
    public int getItemCount() {
        // A null shown list is treated as empty rather than failing.
        return filteredTask!=null?filteredTask.size():0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvAllTaskName;
        private TextView tvAllTaskDueDate;

        private ImageView textViewOptions;

        ViewHolder(View itemView) {
            super(itemView);
            find();
        }
        private void find(){
            tvAllTaskName =  itemView.findViewById(R.id.tv_my_task_name);
            tvAllTaskDueDate =  itemView.findViewById(R.id.tv_my_task_due_date);
            textViewOptions = itemView.findViewById(R.id.textViewOptions);
        }
    }


    private void getConfirmationDialog(int position, String taskid, String task_name) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Non-cancelable, so back or an outside tap cannot dismiss the dialog; the user must
        // choose Yes or No.
        builder.setMessage("Are you sure you want to complete this task?").setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Only Yes reaches the listener; No just cancels the dialog.
                        employeeSelectionListener.onEmployeeRowClick(position,taskid,task_name);
                    }
                });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                String charString = charSequence.toString();

                List<PendingTaskResponseModel> result;
                // An empty query restores the full list object itself rather than a copy.
                if (charString.isEmpty()) {
                    result = pendingTaskResponseModelList;
                } else {
                    List<PendingTaskResponseModel> filteredList = new ArrayList<>();
                    for (PendingTaskResponseModel row : pendingTaskResponseModelList) {
                        // Case-insensitive substring match on task name; for example, query "rev"
                        // keeps "Code Review" and "revise plan".
                        if (row.getTASK_NAME().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                // publishResults assigns this value to filteredTask on the main thread before
                // refreshing.
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread after performFiltering finishes; the full refresh
                // redraws every row for the new list.
                filteredTask = (ArrayList<PendingTaskResponseModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
