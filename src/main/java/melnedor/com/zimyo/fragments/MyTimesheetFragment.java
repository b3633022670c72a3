/*
 * Shows the user's timesheets in a paged list, loading 15 entries per request through Retrofit and
 * keeping only entries whose STATUS is 0. init resets the paging state, attaches the adapter and a
 * scroll listener, and requests the first page; later pages are requested from that listener,
 * which is given isLoading and isLastPage through its overrides. findId must run before init,
 * because init uses the views it looks up. Row taps either delete the timesheet on the server or
 * open the edit form, and both open requests are cancelled in onDestroyView.
 */
package melnedor.com.zimyo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;
import androidx.cardview.widget.CardView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.adapters.TimesheetAdapter;
import melnedor.com.zimyo.interfaces.OnItemClick;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.pojos.TimesheetPojo;
import melnedor.com.zimyo.utils.BaseFragment;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.Connectivity;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;
import melnedor.com.zimyo.utils.PaginationListener;

public class MyTimesheetFragment extends BaseFragment implements  OnItemClick{


    /**
     * init passes this list to TimesheetAdapter, and later code adds or removes rows here before
     * notifying the adapter.
     */
    private List<TimesheetPojo> timesheets = new ArrayList<>();
    private TimesheetAdapter adapter;
    private RecyclerView rvTimesheet;
    /**
     * Index of the next page to request, starting at 0; it is sent as it stands and incremented
     * right after the request is built, and a failed load steps it back so the same page is asked
     * for again.
     */
    private int currentPage = 0;
    private boolean isLastPage = false;
    /**
     * Starts at 1 so the first request shows a loading row; each full response replaces it with
     * the server's page count.
     */
    private int totalPage = 1;
    /**
     * Set true before each scroll-triggered load and false again in both callbacks, so the scroll
     * listener can tell a load is in progress.
     */
    private boolean isLoading = false;
    /**
     * Holds only the latest page request; each getTimesheets call overwrites it, so that is the
     * one onDestroyView cancels.
     */
    private Call<ResponseModel> call;
    private Call<ResponseModel> callDelete;
    private ActionMode mActionMode;
    private CardView crdInfoView;
    private TextView tvNotFound;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_timesheet, container, false);
    }

    @Override
    public void findId(View v) {
        rvTimesheet=v.findViewById(R.id.rvTimeSheet);
        crdInfoView=v.findViewById(R.id.crd_info_view);
        tvNotFound=v.findViewById(R.id.tv_not_found);

    }

    @Override
    public void init() {
        tvNotFound.setText(R.string.no_timesheet_found);
        // Fresh list and paging state, so a re-created view starts again from page 0; the adapter
        // below is built on this new list.
        timesheets = new ArrayList<>();
        currentPage = 0;
        isLastPage = false;
        isLoading = false;


        rvTimesheet.setHasFixedSize(true);
        // The layout manager is taken from the RecyclerView itself, so it must be a
        // LinearLayoutManager or this cast throws.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvTimesheet.getLayoutManager();
        adapter = new TimesheetAdapter(context, timesheets,this);
        rvTimesheet.setAdapter(adapter);

        rvTimesheet.addOnScrollListener(new PaginationListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Marked before the request so the listener reports a load in progress until a
                // callback clears it.
                isLoading = true;
                getTimesheets();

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
        // Loads the first page right away; scrolling fetches the rest.
        getTimesheets();


    }

    @Override
    public void setListener() {
    }

    @Override
    public void onClick(View v) {

    }

    private void getTimesheets() {

        HashMap<String,String> params = new HashMap<>();
        // Paging params are always sent: an absent "department" value reads as "", never null.
        if (MySharedPrefrences.getStringKey(context,"department") != null) {
                    params.put("page", String.valueOf(currentPage));
                    params.put("per_page", String.valueOf(15));
        }
        call = MyRetrofit.getRetrofit(context).getTimesheets(params);
        // With the starting totalPage of 1, the first call (currentPage 0) adds a loading row. If
        // the server then reports 3 pages, pages 0, 1 and 2 each add one; at currentPage 3 no row
        // is added and isLastPage turns true, though the request is still sent.
        if (currentPage < totalPage) {
            adapter.addLoading();
        } else {
            isLastPage = true;
        }
        // Incremented before the answer arrives, so the error branch of onResponse and every
        // onFailure step it back.
        currentPage++;

        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                isLoading = false;
                // After the increment currentPage is normally at least 1, so the loading row shown
                // for this request is removed before any new rows are added.
                if (currentPage != 0)
                    adapter.removeLoading();
                // Each link of the chain is checked for null; only a full answer updates totalPage
                // and the list.
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null
                        && response.body().getData().getTimesheets() != null) {

                    totalPage = response.body().getData().getNumPages();

                    for (TimesheetPojo m : response.body().getData().getTimesheets()) {
                        // Only entries with STATUS 0 are kept, so a page of 15 can add fewer rows,
                        // or none.
                        if (m.getSTATUS() == 0)
                            timesheets.add(m);

                    }
                    adapter.notifyDataSetChanged();

                } else {
                    // Steps back so the next scroll asks for the same page again.
                    currentPage--;
                    showError(response);
                }

                // Runs after both success and error answers: the info card with the not-found text
                // is shown when nothing is listed, otherwise the list.
                if (timesheets != null && timesheets.size() > 0) {
                    crdInfoView.setVisibility(View.GONE);
                    rvTimesheet.setVisibility(View.VISIBLE);

                } else {
                    crdInfoView.setVisibility(View.VISIBLE);
                    rvTimesheet.setVisibility(View.GONE);

                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
                isLoading = false;
                if (currentPage != 0) {
                    adapter.removeLoading();
                }
                // Unlike onResponse, a failure always steps currentPage back, cancelled calls
                // included.
                currentPage--;

                if (timesheets != null && timesheets.size() > 0) {
                    crdInfoView.setVisibility(View.GONE);
                    rvTimesheet.setVisibility(View.VISIBLE);

                } else {
                    crdInfoView.setVisibility(View.VISIBLE);
                    rvTimesheet.setVisibility(View.GONE);

                }


            }
        });
    }

    @Override
    public void onClick(View v, int pos) {
        // A tap on the delete icon deletes the row; a tap on any other view of the row opens the
        // edit form.
        if (v.getId() == R.id.ivDelete) {
            deleteTimesheet(pos);
        } else if (v.getId() != R.id.ivDelete) {
            // The edit form opens only when Connectivity reports a fast connection; otherwise a
            // network dialog is shown.
            if (!Connectivity.isConnectedFast(context)) {
                        CommonUtils.showNewtworkDialog(context);
            } else {


                // param3 carries the row's task id as text and param4 the screen title string,
                // while param1 is true and param2 is "add_time_sheet".
                Bundle bundle = new Bundle();
                bundle.putBoolean("param1", true);
                bundle.putString("param3", String.valueOf(timesheets.get(pos).getTASKID()));
                bundle.putString("param4",getString(R.string.edit_timesheet));
                bundle.putString("param2", "add_time_sheet");
                NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
                // The action is defined from timesheetFragment2, so navigation is tried only while
                // that is the current destination; from any other destination the tap does
                // nothing.
                if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.timesheetFragment2) {
                    navController.navigate(R.id.action_timesheetFragment2_to_dynamicFormFragemnt,bundle);
                }


            }


        }
    }

    private void deleteTimesheet(final int pos) {
        // The delete request is a fresh TimesheetPojo whose task id list holds just this row's id.
        TimesheetPojo m = new TimesheetPojo();
        m.getTaskIds().add(timesheets.get(pos).getTASKID());
        callDelete = MyRetrofit.getRetrofit(context).deleteTimesheet(m);
        showProgress();
        callDelete.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                hideProgress();
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    showToast(getString(R.string.timesheet_deleted_success));
                    // Removes by the position captured at tap time and notifies only that row
                    // instead of redrawing the whole list.
                    timesheets.remove(pos);
                    adapter.notifyItemRemoved(pos);

                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
                hideProgress();
                // A call cancelled in onDestroyView also lands here and shows no toast.
                if (!call.isCanceled())
                    showToast(getString(R.string.server_error));
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cancelled so no answer reaches the fragment after its views are gone.
        if (call != null) {
            call.cancel();
        }
        if (callDelete != null) {
            callDelete.cancel();
        }
        super.onDestroyView();
    }
}
