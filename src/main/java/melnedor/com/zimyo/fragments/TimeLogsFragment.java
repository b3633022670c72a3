/*
 * Shows the user's time logs as a paged list where unsubmitted rows can be selected for deletion
 * or submission, opened for editing in a separate form screen, or filtered to a date range. Paging
 * state (currentPage, isLastPage, isLoading) is shared between getLogs and the scroll listener set
 * up in init. The filter's apply and reset actions clear this state before reloading from page 0.
 * Selection is kept both in selectedIds, as id strings, and in each row's selected flag, and
 * selectAll, deselectAll and row taps update the two together. findId must run before init and
 * setListener, because both use the views it looks up, and network calls are held in fields so
 * onDestroyView can cancel them.
 */
package melnedor.com.zimyo.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.Constants;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.adapters.TimeLogsAdapter;
import melnedor.com.zimyo.interfaces.OnItemClick;
import melnedor.com.zimyo.pojos.ErrorResponse;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.pojos.TimeLogPojo;
import melnedor.com.zimyo.utils.BaseFragment;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.Connectivity;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.PaginationListener;
import melnedor.com.zimyo.utils.SessionExpired;

/**
 * Handed to TimeLogsAdapter as its OnItemClick and also set as the fab's click listener, so row
 * taps and the fab arrive at the two onClick overloads below; the toolbar menu is routed to
 * onMenuItemClick.
 */
public class TimeLogsFragment extends BaseFragment implements OnItemClick, Toolbar.OnMenuItemClickListener {

    /**
     * Rows requested per page, sent as per_page on every list request.
     */
    private static final int PAGE_SIZE_LOGS = 50;
    private String mParam1;
    private static final String ARG_PARAM1 = "param1";
    private RecyclerView rvLogs;
    private TextView tvToolbarHeaderName;
    private TimeLogsAdapter adapter;
    /**
     * Row list shared with the adapter; after init it is only changed in place (addAll, clear,
     * remove, flag updates) and never reassigned.
     */
    private List<TimeLogPojo> logs = new ArrayList<>();
    private Call<ResponseModel> callLogs;
    private Call<JsonObject> callSubmitTimelogs;
    private Toolbar toolbar;
    private boolean isLastPage = false;
    /**
     * currentPage is the page number sent with the next request; getLogs advances it before
     * sending and steps it back when the request fails, and totalPage bounds when a loading row is
     * added.
     */
    private int currentPage = 0, totalPage = 1;
    /**
     * Set true by the scroll listener before each load, and reset to false by init and by the
     * filter's apply and reset actions.
     */
    private boolean isLoading = false;
    private AppCompatCheckBox cbSelectAll;
    private TextView tvNotFound;
    private AlertDialog.Builder builder;
    private Menu menu;
    private FloatingActionButton fab;
    private CardView crdInfoView;
    /**
     * Chooses what a plain row tap does: while true it toggles selection, while false it opens the
     * row for editing; init sets it to true.
     */
    private boolean isInit = true;
    /**
     * Ids of selected rows as strings; only rows with isMapped == 0 are ever added, and the list
     * must match the rows' selected flags.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();
    private Dialog dialog;
    /**
     * Filter bounds as yyyy-MM-dd text, or empty when unfiltered; both are sent with every page
     * request.
     */
    private String startDate = "", endDate = "";
    /**
     * Records that Apply was used, so Reset only reloads when a filter was actually in effect.
     */
    private boolean isFiltered = false;

    public TimeLogsFragment() {
    }

    /**
     * Stores param1 in the argument bundle so onCreate can read it back after the fragment is
     * recreated.
     */
    public static TimeLogsFragment newInstance(String param1) {
        TimeLogsFragment fragment = new TimeLogsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for the fragment to take part in the options menu, alongside the menu inflated
        // into the toolbar in setListener.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_time_logs, container, false);
    }

    @Override
    public void findId(View rootView) {
        toolbar = rootView.findViewById(R.id.toolbar);
        tvToolbarHeaderName = rootView.findViewById(R.id.tv_toolbar_header_name);
        tvToolbarHeaderName.setText(getString(R.string.time_logs));
        rvLogs = rootView.findViewById(R.id.rvClients);
        fab = rootView.findViewById(R.id.fab);
        cbSelectAll = rootView.findViewById(R.id.cb_select_all);
        crdInfoView = rootView.findViewById(R.id.crd_info_view);
        tvNotFound = rootView.findViewById(R.id.tv_not_found);
    }

    @Override
    public void init() {
        // Resets paging and selection mode so a fresh view starts again from page 0 with an empty
        // list.
        isInit = true;
        tvNotFound.setText(R.string.no_logs_found);
        rvLogs.setHasFixedSize(true);
        logs = new ArrayList<>();
        currentPage = 0;
        isLastPage = false;
        isLoading = false;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvLogs.setLayoutManager(layoutManager);

        // The adapter is built over the new logs list, so logs must be reassigned before this
        // line.
        adapter = new TimeLogsAdapter(context, logs, this);
        // Only onChanged is overridden, so the info card and select-all box update on
        // notifyDataSetChanged but not on item-level calls such as notifyItemRemoved or
        // notifyItemChanged.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (logs != null && logs.size() > 0) {
                    crdInfoView.setVisibility(View.GONE);
                    cbSelectAll.setVisibility(View.VISIBLE);
                } else {
                    crdInfoView.setVisibility(View.VISIBLE);
                    cbSelectAll.setVisibility(View.GONE);
                }
            }
        });
        rvLogs.setAdapter(adapter);
        // Exposes the fragment's isLastPage and isLoading flags to the listener, and loadMoreItems
        // marks a load as in progress before fetching the next page.
        rvLogs.addOnScrollListener(new PaginationListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                getLogs();
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        // Loads the first page right away; later pages come from scrolling.
        getLogs();
    }

    private void getLogs() {


        // When no filter is set, date_from and date_to are sent as empty strings rather than left
        // out.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", String.valueOf(currentPage));
        hashMap.put("per_page", String.valueOf(PAGE_SIZE_LOGS));
        hashMap.put("date_from",  startDate);
        hashMap.put("date_to",  endDate);
        hideProgress();
        // A loading row is added only while currentPage is below totalPage; otherwise the list is
        // marked as on its last page. For example, with totalPage 1 the first call sees page 0,
        // adds the row and moves currentPage to 1.
        if (currentPage < totalPage) {
            adapter.addLoading();
        } else {
            isLastPage = true;
        }
        // Advanced before the request is sent, so a second scroll-triggered call asks for the next
        // page; the failure paths undo this.
        currentPage++;
        callLogs = MyRetrofit.getRetrofit(context).getLogs(hashMap);
        callLogs.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if (currentPage != 0) {
                    adapter.removeLoading();
                }
                // Rows are appended only when the HTTP call succeeded, the body says no error and
                // a non-null log list is present; any other case goes to showError.
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null && response.body().getData().getLogs() != null) {
                    logs.addAll(response.body().getData().getLogs());
                    // A full data-set change also fires the observer registered in init, which
                    // updates the empty-state card and the select-all box.
                    adapter.notifyDataSetChanged();
                } else {
                    // Undoes the increment from getLogs so the same page is requested again on the
                    // next load.
                    currentPage = currentPage - 1;
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                if (currentPage != 0) {
                    adapter.removeLoading();
                }
                // A transport failure keeps whatever rows are already shown, steps the page back
                // so the next load asks for the same page again, and toggles the empty-state card.
                currentPage = currentPage - 1;
                // Calls cancelled by onDestroyView also end up here, and no toast is shown for
                // them.
                if (!call.isCanceled())
                    showToast(getString(R.string.server_error));
                if (logs != null && logs.size() > 0) {
                    crdInfoView.setVisibility(View.GONE);
                } else {
                    crdInfoView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void setListener() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
        fab.setOnClickListener(this);
        // The menu is inflated straight into the fragment's own toolbar, and its items are handled
        // by onMenuItemClick.
        toolbar.inflateMenu(R.menu.menu_logs);
        toolbar.setOnMenuItemClickListener(this);
        // Checking the box selects every unsubmitted row, and unchecking it clears all selection.
        cbSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    selectAll();
                } else {
                    deselectAll();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab: {
                // Navigation to the form happens only when the connection check passes; otherwise
                // a network dialog is shown.
                if (!Connectivity.isConnectedFast(context)) {
                    CommonUtils.showNewtworkDialog(context);
                } else {
                    Bundle bundle = new Bundle();
                    // The form screen receives a title under param4 and the form key under param2.
                    bundle.putString("param4", getString(R.string.add_logs));
                    bundle.putSerializable("param2", "add_time_logs");
                    NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
                    // Navigates only while this fragment is the current destination, because the
                    // action is defined from timeLogsFragment; this also ignores a second tap
                    // after navigation has begun.
                    if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.timeLogsFragment) {
                        navController.navigate(R.id.action_timeLogsFragment_to_dynamicFormFragemnt, bundle);
                    }
                }
            }
            break;

        }
    }

    @Override
    public void onClick(View view, int pos) {


        // The edit icon always opens the row for editing, whatever isInit says.
        if (view.getId() == R.id.ivEdit) {
            if (!Connectivity.isConnectedFast(context)) {
                CommonUtils.showNewtworkDialog(context);
            } else {
                // A non-zero isMapped means the row was submitted (submitTimeLogs sets it to 1),
                // and such rows can't be edited.
                if (logs.get(pos).getIsMapped() == 0) {
                    Bundle bundle = new Bundle();
                    // For editing, the form also gets param1 as true and the row's id as a string
                    // under param3.
                    bundle.putBoolean("param1", true);
                    bundle.putString("param3", String.valueOf(logs.get(pos).getID()));
                    bundle.putString("param4", getString(R.string.edit_logs));
                    bundle.putString("param2", "add_time_logs");
                    NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
                    if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.timeLogsFragment) {
                        navController.navigate(R.id.action_timeLogsFragment_to_dynamicFormFragemnt, bundle);
                    }
                } else {
                    showToast(getString(R.string.log_already_submitted));
                }
            }
        } else {
            // With isInit false, a plain row tap behaves exactly like the edit icon.
            if (!isInit) {
                if (!Connectivity.isConnectedFast(context)) {
                    CommonUtils.showNewtworkDialog(context);
                } else {
                    if (logs.get(pos).getIsMapped() == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("param1", true);
                        bundle.putString("param3", String.valueOf(logs.get(pos).getID()));
                        bundle.putString("param4", getString(R.string.edit_logs));
                        bundle.putString("param2", "add_time_logs");
                        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
                        if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.timeLogsFragment) {
                            navController.navigate(R.id.action_timeLogsFragment_to_dynamicFormFragemnt, bundle);
                        }
                    } else {
                        showToast(getString(R.string.log_already_submitted));
                    }
                }
            } else {
                // In selection mode only unsubmitted rows toggle; the id is added or removed and
                // the row's flag is flipped, so selectedIds and the flags stay in step.
                if (logs.get(pos).getIsMapped() == 0) {
                    if (selectedIds.contains(String.valueOf(logs.get(pos).getID()))) {
                        selectedIds.remove(String.valueOf(logs.get(pos).getID()));
                    } else {
                        selectedIds.add(String.valueOf(logs.get(pos).getID()));
                    }
                    logs.get(pos).setSelected(!logs.get(pos).isSelected());
                }
                // Rebinds the tapped row even when it was submitted and nothing changed.
                adapter.notifyItemChanged(pos);
            }
        }
    }


    /**
     * Deletes a single row. The position is captured when the request starts and used when the
     * response arrives, so the list must not shift in between.
     */
    private void deleteLog(final int pos) {
        TimeLogPojo pojo = new TimeLogPojo();
        pojo.getLogIds().add(logs.get(pos).getID());
        // Reuses the callLogs field, so onDestroyView cancels this delete call rather than an
        // earlier list request.
        callLogs = MyRetrofit.getRetrofit(context).deleteLogs(pojo);
        showProgress();
        callLogs.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    showToast(getString(R.string.log_deleted_successfully));
                    logs.remove(pos);
                    adapter.notifyItemRemoved(pos);
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                showToast(getString(R.string.server_error));
            }
        });
    }

    /**
     * Deletes every selected row in one request and then removes the matching rows from the list.
     */
    private void deleteLog() {
        List<Integer> ids = new ArrayList<>();
        List<Integer> posList = new ArrayList<>();
        for (String id : selectedIds) {
            // Ids were stored with String.valueOf(getID()), so parsing them back gives the numbers
            // sent in logIds.
            ids.add(Integer.valueOf(id));
        }
        // positions are collected from the end so removals don't shift later indices
        for (int i = logs.size() - 1; i >= 0; i--) {
            if (ids.contains(logs.get(i).getID())) {
                posList.add(i);
            }
        }
        TimeLogPojo pojo = new TimeLogPojo();
        pojo.getLogIds().addAll(ids);
        callLogs = MyRetrofit.getRetrofit(context).deleteLogs(pojo);
        showProgress();
        callLogs.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    showToast(getString(R.string.log_deleted_successfully));
                    // posList is in descending order. For example, selected rows at positions 2
                    // and 5 give [5, 2], and removing 5 first leaves row 2 at its index.
                    for (int pos : posList) {
                        logs.remove(pos);
                        adapter.notifyItemRemoved(pos);
                        // Runs on each pass of the loop, but posList was built before the request,
                        // so clearing the selection here doesn't change which rows are removed.
                        menuInvisible();
                    }
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                showToast(getString(R.string.server_error));
            }
        });
    }

    /**
     * Drops the fragment's selected ids and asks the adapter to clear its own selection state.
     */
    private void menuInvisible() {
        selectedIds.clear();
        adapter.clearSelected();
    }


    /**
     * Rebuilds selectedIds from scratch; submitted rows are forced unselected so they can't be
     * sent again.
     */
    private void selectAll() {
        selectedIds.clear();
        for (TimeLogPojo pojo :
                logs) {
            if (pojo.getIsMapped() == 0) {
                pojo.setSelected(true);
                selectedIds.add(String.valueOf(pojo.getID()));
            } else {
                pojo.setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Clears every row's flag, including flags on submitted rows.
     */
    private void deselectAll() {
        selectedIds.clear();
        for (TimeLogPojo pojo :
                logs) {
            pojo.setSelected(false);
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Returns true when the item was handled; a delete tap with nothing selected only shows a
     * toast and falls through to return false.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.nav_filter: {
                openFilter();
                return true;
            }
            case R.id.nav_add: {
                submitTimeLogs();
                return true;
            }
            case R.id.nav_delete: {
                if (selectedIds.size() > 0) {
                    // Deletion only starts after the user confirms in this dialog.
                    showDeleteDailogAlert(context, getString(R.string.are_you_sure_delete));
                    return true;
                } else {
                    showToast(getString(R.string.please_select_logs));
                }
                break;
            }
        }
        return false;
    }


    /**
     * Sends the selected ids to the HRMS service and marks the matching rows as submitted when the
     * call succeeds.
     */
    private void submitTimeLogs() {
        if (selectedIds.size() > 0) {
            // ArrayList.toString gives "[3, 7, 12]", and stripping the brackets and spaces leaves
            // "3,7,12", the comma-joined form sent to the server.
            String ids = selectedIds.toString().replace("[", "").replace("]", "").replace(" ", "");
            List<Integer> logsIds = new ArrayList<>();
            List<Integer> posList = new ArrayList<>();
            for (String id : selectedIds) {
                logsIds.add(Integer.valueOf(id));
            }
            // Row positions are found up front so the success handler can flag those rows without
            // searching again.
            for (int i = logs.size() - 1; i >= 0; i--) {
                if (logsIds.contains(logs.get(i).getID())) {
                    posList.add(i);
                }
            }
            // This call goes through the HRMS client with the stored token and is read as raw
            // JSON, not as a ResponseModel.
            callSubmitTimelogs = MyRetrofit.getHRMSRetrofit(context).submitTimesheets(ids, Constants.TOKEN);
            showProgress();
            callSubmitTimelogs.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    hideProgress();
                    // Success means an HTTP success with a body whose "error" field is false; the
                    // body's "message" is then shown as-is.
                    if (response.isSuccessful() && response.body() != null && !response.body().get("error").getAsBoolean()) {
                        showToast(response.body().get("message").getAsString());
                        for (int pos : posList) {
                            // Setting isMapped to 1 shuts these rows out of later selection,
                            // select-all and editing.
                            logs.get(pos).setIsMapped(1);
                        }
                        adapter.notifyDataSetChanged();
                        menuInvisible();
                    } else {
                        // The error body is read if present; otherwise the success body is
                        // re-serialized, so both error paths go through ErrorResponse.
                        Gson gson = new GsonBuilder().create();
                        try {
                            String body;
                            if (response.errorBody() != null)
                                body = response.errorBody().string();
                            else {
                                Gson gson1 = new Gson();
                                body = gson1.toJson(response.body());
                            }
                            ErrorResponse mError = gson.fromJson(body, ErrorResponse.class);
                            // A force-login error opens the session-expired flow, and any other
                            // error shows just the message.
                            if (mError.isForceLogin())
                                SessionExpired.showSeesionEdxpired(context, mError.getMessage());
                            else
                                showToast(mError.getMessage());
                        } catch (Exception p) {
                            // Any failure to read or parse the error falls back to the generic
                            // server-error toast.
                            showToast(context.getResources().getString(R.string.server_error));
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    hideProgress();
                    showToast(getString(R.string.server_error));
                }
            });
        } else {
            showToast(getString(R.string.please_select_logs));
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels pending calls so their callbacks don't run against a destroyed view; callLogs
        // holds whichever list or delete call started last.
        if (callLogs != null) {
            callLogs.cancel();
        }
        if (callSubmitTimelogs != null) {
            callSubmitTimelogs.cancel();
        }
        super.onDestroyView();
    }


    public void showDeleteDailogAlert(Context context, String message) {
        // The dialog can't be cancelled by back or outside taps, so the user must pick yes or no.
        builder = new AlertDialog.Builder(context, R.style.DialogCustom_Full_Width);
        builder.setMessage(message)
                .setCancelable(false)
                .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Yes runs the multi-row delete over the current selectedIds.
                        deleteLog();
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Opens a date picker that starts on today's date. show true writes the pick into fromDate and
     * false into toDate; the other field is only read, for the range check.
     */
    public void getDate(Boolean show, TextView fromDate, TextView toDate) {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        if (show) {
                            fromDate.setText("");
                            // Calendar months are 0-based, so 1 is added; a pick in the third
                            // month of a year is written as yyyy-03-dd.
                            fromDate.setText(String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
                        } else {
                            toDate.setText("");
                            toDate.setText(String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
                        }
                        // The field just set is cleared and a toast shown only when both fields
                        // are filled and the from day falls after the to day; equal days are
                        // accepted.
                        if (!(fromDate.getText().toString().trim().length() > 0 && toDate.getText().toString().trim().length() > 0 && isDateAfter(getDateSting(fromDate.getText().toString()), getDateSting(toDate.getText().toString())))) {
                            if ((fromDate.getText().toString().trim().length() > 0 && toDate.getText().toString().trim().length() > 0 && !isDateAfter(fromDate.getText().toString(), toDate.getText().toString()))) {
                                if (show) {
                                    fromDate.setText("");
                                } else {
                                    toDate.setText("");
                                }
                                showToast(getString(R.string.please_select_valid_date));
                            }
                        }
                    }
                }, mYear, mMonth, mDay);
        // show
        datePickerDialog.show();
    }

    /**
     * Swaps dashes for slashes so text in the picker's yyyy-MM-dd form matches the yyyy/MM/dd
     * pattern used by isDateAfter.
     */
    public String getDateSting(String string) {
        return string.replace("-", "/");
    }

    /**
     * Returns true when both strings parse and the second date is the same as or later than the
     * first.
     */
    public boolean isDateAfter(String strDateToCompare, String myDate) {
        boolean result = false;
        SimpleDateFormat myFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
        try {
            Date date1 = myFormat.parse(strDateToCompare);
            Date date2 = myFormat.parse(myDate);
            // Equal dates count as a valid range, so a from and to on the same day pass.
            if (date1.compareTo(date2) == 0) {
                result = true;
            } else {
                result = date2.after(date1);
            }
        } catch (Exception e) {
        }
        // Stays false if either string fails to parse with the slash pattern.
        return result;
    }

    public void openFilter() {
        // Dismisses any filter dialog already open, so only one is shown at a time.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new Dialog(context, R.style.FabMenu);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fliter_layout_timelogs);
        dialog.setCanceledOnTouchOutside(true);
        // Stretches the dialog to fill the whole screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ImageView imgClose = dialog.findViewById(R.id.img_close);
        TextView toDate = dialog.findViewById(R.id.tv_to_date);
        TextView fromDate = dialog.findViewById(R.id.tv_from_date);
        TextView tvReset = dialog.findViewById(R.id.tv_reset);
        Button apply = dialog.findViewById(R.id.btn_apply);
        // Pre-fills both fields with the range currently in effect, which may be empty.
        fromDate.setText(startDate);
        toDate.setText(endDate);
        toDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is emptied before the picker opens, so cancelling the picker leaves
                // that bound empty.
                toDate.setText("");
                getDate(false, fromDate, toDate);

            }
        });
        fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromDate.setText("");
                getDate(true, fromDate, toDate);

            }
        });
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either bound may be empty, and an empty bound is sent as an empty string.
                startDate = fromDate.getText().toString();
                endDate = toDate.getText().toString();
                isFiltered = true;
                // Paging, selection and rows are all reset before reloading, so the filtered
                // results start again at page 0 with nothing carried over.
                currentPage = 0;
                isLastPage = false;
                isLoading = false;
                selectedIds.clear();
                logs.clear();
                adapter.notifyDataSetChanged();
                getLogs();
                dialog.dismiss();
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDate = "";
                endDate = "";
                // Clears the stored range every time, but only reloads the list when a filter had
                // been applied.
                if (isFiltered) {
                    isFiltered = false;
                    logs.clear();
                    adapter.notifyDataSetChanged();
                    currentPage = 0;
                    isLastPage = false;
                    isLoading = false;
                    selectedIds.clear();
                    getLogs();
                }
                dialog.dismiss();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
