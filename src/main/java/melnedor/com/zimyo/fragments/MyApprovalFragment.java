/*
 * Shows the timesheets awaiting the user's approval, loaded page by page as the list scrolls. init
 * resets the paging state, attaches the adapter and a PaginationListener, and requests the first
 * page. The listener's loadMoreItems marks a load as in progress and calls getTimesheets again,
 * and the listener reads the loading and last-page flags through the two overrides. Each response
 * adds only the timesheets with status 1 to the shared list, and the info card replaces the list
 * while that list is empty.
 */
package melnedor.com.zimyo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ActionMode;
import androidx.cardview.widget.CardView;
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
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;
import melnedor.com.zimyo.utils.PaginationListener;

public class MyApprovalFragment extends BaseFragment implements OnItemClick {
    private TimesheetAdapter adapter;
    private Call<ResponseModel> call;
    private List<TimesheetPojo> timesheets;
    private CardView crdInfoView;
    private RecyclerView rvTimesheet;
    private TextView tvNotFound;
    private ActionMode mActionMode;

    /**
     * currentPage is the next page index to request, starting at 0. totalPage is the server's page
     * count, taken as 1 until the first response sets it.
     */
    private int currentPage = 0;
    private boolean isLastPage = false;
    private int totalPage = 1;
    private boolean isLoading = false;

    public MyApprovalFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_my_timesheet, container, false);
    }

    @Override
    public void findId(View v) {

        rvTimesheet = (RecyclerView) v.findViewById(R.id.rvTimeSheet);
        crdInfoView = (CardView) v.findViewById(R.id.crd_info_view);
        tvNotFound = (TextView) v.findViewById(R.id.tv_not_found);
    }


    @Override
    public void init() {
        tvNotFound.setText(R.string.no_approval_pending);
        // Resetting the list and the paging state here means each init starts again from page 0
        // with a new, empty list.
        timesheets = new ArrayList<>();
        currentPage = 0;
        isLastPage = false;
        isLoading = false;
        rvTimesheet.setHasFixedSize(true);
        // The layout manager is taken from the RecyclerView as it is already configured, not
        // created here. The cast needs it to be a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvTimesheet.getLayoutManager();

        adapter = new TimesheetAdapter(context, timesheets, this);
        rvTimesheet.setAdapter(adapter);

        rvTimesheet.addOnScrollListener(new PaginationListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is set before the request, so isLoading() reports true until a
                // callback clears it.
                MyApprovalFragment.this.isLoading = true;
                getTimesheets();
            }

            @Override
            public boolean isLastPage() {
                return MyApprovalFragment.this.isLastPage;
            }

            @Override
            public boolean isLoading() {
                return MyApprovalFragment.this.isLoading;
            }
        });
        getTimesheets();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    private void getTimesheets() {
        HashMap<String, String> map = new HashMap<>();
        // Paging parameters, 15 items per page, are always sent: an absent "department" value
        // reads as "", never null.
        if (MySharedPrefrences.getStringKey(context, "department") != null) {
            map.put("page", String.valueOf(currentPage));
            map.put("per_page", String.valueOf(15));
        }
        call = MyRetrofit.getRetrofit(context).getTimesheets(map);
        // For example, with totalPage 3, requests go out for pages 0, 1 and 2, each with a loading
        // row. On the fourth call currentPage is 3, so no loading row is added and isLastPage is
        // set, but that request is still sent.
        if (currentPage < totalPage) {
            adapter.addLoading();
        } else {
            isLastPage = true;
        }
        // currentPage is incremented before a callback runs, so inside the callbacks it is one
        // past the page just requested.
        currentPage++;

        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                isLoading = false;
                if (currentPage != 0) {
                    adapter.removeLoading();
                }
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null && response.body().getData().getTimesheets() != null) {
                    // totalPage follows the latest response, so later pages are bounded by the
                    // count the server gave most recently.
                    totalPage = response.body().getData().getNumPages();
                    // Only timesheets with status 1 are listed for approval
                    for (TimesheetPojo timesheetPojo : response.body().getData().getTimesheets()) {
                        // A page adds no rows if none of its timesheets have status 1, but it
                        // still counts as loaded.
                        if (timesheetPojo.getSTATUS() == 1) {
                            timesheets.add(timesheetPojo);
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // Stepping back lets the next load request the same page again.
                    currentPage--;
                    showError(response);
                }
                // timesheets is created in init before any request, so the null test always passes
                // and the visibility depends on the size alone.
                if (timesheets != null && timesheets.size() > 0) {
                    crdInfoView.setVisibility(View.GONE);
                    rvTimesheet.setVisibility(View.VISIBLE);
                } else {
                    crdInfoView.setVisibility(View.VISIBLE);
                    rvTimesheet.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                isLoading = false;
                if (currentPage != 0) {
                    adapter.removeLoading();
                }
                // As with an error response, the page index goes back so the same page is
                // requested again. No message is shown here, unlike the error branch.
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
    public void onClick(View v, int position) {

    }

}
