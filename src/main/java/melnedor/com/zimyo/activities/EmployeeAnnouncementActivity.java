/*
 * Shows the list of announcements held in the shared `Constants.anouncementList`, and refills that
 * list from the dashboard endpoint when the screen is opened with a data URI containing
 * "announcement". `onCreate` binds the views, sets up the toolbar, runs `init` (which may start
 * the request) and then calls `setAdapter` to render whatever the shared list holds at that
 * moment. When the response arrives, the list is replaced and `setAdapter` runs again. Tapping a
 * row opens the detail screen. `onStop` cancels the request and `onRestart` repeats it.
 */
package melnedor.com.zimyo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.Constants;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.adapters.AnnouncemetAdapter;
import melnedor.com.zimyo.interfaces.AnnouncementListener;
import melnedor.com.zimyo.pojos.AnnouncementResponseModel;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;

public class EmployeeAnnouncementActivity extends BaseActivity implements AnnouncementListener {
    private AnnouncemetAdapter announcemetAdapter;
    private List<AnnouncementResponseModel> announcementResponseModelsList;
    private RecyclerView rvAnnouncement;
    private TextView tvToolbarHeaderName;
    private Toolbar toolbar;
    /**
     * The in-flight dashboard request, kept so `onStop` can cancel it and `onRestart` can check
     * whether it was cancelled.
     */
    private Call<ResponseModel> callGetDashboard;
    /**
     * The empty-state card. It is shown only when `setAdapter` finds no announcements.
     */
    private CardView crdInfoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_announcement);
        findId();
        setToolBar();
        init();
        setListeners();
        // This first render does not wait for the request. Until the callback calls `setAdapter`
        // again, the screen shows the shared list's previous contents, or the empty card.
        setAdapter();
    }

    @Override
    public void findId() {
        tvToolbarHeaderName = findViewById(R.id.tv_toolbar_header_name);
        crdInfoView = findViewById(R.id.crd_info_view);
        toolbar = findViewById(R.id.toolbar);
        rvAnnouncement = findViewById(R.id.rv_announcement);
        // Kept hidden at first so the card does not flash before `setAdapter` has decided whether
        // the list is empty.
        crdInfoView.setVisibility(View.GONE);
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        if (intent != null) {
            // Only a launch whose data URI text contains "announcement" fetches data. Any other
            // launch makes no request and leaves `callGetDashboard` null.
            if (intent.getData() != null && intent.getData().toString().contains("announcement")) {
                callGetDashboard = MyRetrofit.getRetrofit(context).getDashBoardData();
                showProgress();
                callGetDashboard.enqueue(new Callback<ResponseModel>() {
                    @Override
                    public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                        hideProgress();
                        if (response.isSuccessful() && (response.body() != null)) {
                            if (response.body().getData().getAnnouncement() != null && response.body().getData().getAnnouncement().size() > 0) {
                                // A new list replaces the old one instead of being appended to, so
                                // a repeated request (after `onRestart`) does not duplicate rows.
                                Constants.anouncementList = new ArrayList<>();
                                Constants.anouncementList.addAll(response.body().getData().getAnnouncement());
                                setAdapter();
                            } else {
                                // An empty result clears the shared list, and setAdapter then
                                // shows the empty-state card.
                                Constants.anouncementList = new ArrayList<>();
                                setAdapter();
                            }
                        } else {
                            // A non-2xx status or a missing body is handed to `BaseActivity`'s
                            // error display, and the list is left untouched.
                            showError(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseModel> call, Throwable t) {
                        hideProgress();
                        // A call cancelled by `onStop` fails silently. Other failures get the
                        // no-network toast when offline, or the generic one otherwise.
                        if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                            showToast(context.getString(R.string.no_network));
                        } else if (!call.isCanceled()) {
                            showToast(context.getString(R.string.something_went_wrong));
                        }
                    }
                });

            }
        }
    }

    @Override
    public void setToolBar() {
        tvToolbarHeaderName.setText(getResources().getString(R.string.announcement));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void onClick(View v) {
    }

    private void setAdapter() {
        // A null or empty list falls through to the empty-state card. Both views are set each
        // time, so the method can be called repeatedly.
        if (Constants.anouncementList != null && Constants.anouncementList.size() > 0) {
            crdInfoView.setVisibility(View.GONE);
            rvAnnouncement.setVisibility(View.VISIBLE);
            // A new adapter is built on every call. It wraps the shared list itself, so it picks
            // up the list replaced in the callback.
            announcemetAdapter = new AnnouncemetAdapter(context, Constants.anouncementList, this);
            rvAnnouncement.setLayoutManager(new LinearLayoutManager(context));
            rvAnnouncement.setAdapter(announcemetAdapter);
            rvAnnouncement.animate();
            rvAnnouncement.setHasFixedSize(true);
        } else {
            rvAnnouncement.setVisibility(View.GONE);
            crdInfoView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void announcementRowClick(AnnouncementResponseModel announcementResponseModel, int position) {
        if (announcementResponseModel != null) {
            // The whole model travels as an intent extra under the key "announcement", so it has
            // to be Parcelable or Serializable for `putExtra` to accept it.
            startActivity(new Intent(context, ViewAnnouncementActivity.class).putExtra("announcement", announcementResponseModel));
        }
    }


    @Override
    public void onBackPressed() {
        // The parent comes from the activity's manifest declaration via `NavUtils`.
        Intent upIntent = NavUtils.getParentActivityIntent(EmployeeAnnouncementActivity.this);
        // When the parent must be recreated, or this screen is alone in its task (for example,
        // opened from a link), back builds the parent stack so the user lands on the parent
        // instead of leaving the app.
        if (NavUtils.shouldUpRecreateTask(EmployeeAnnouncementActivity.this, upIntent) || isTaskRoot()) {
            TaskStackBuilder.create(context)
                    // Add all of this activity's parents to the back stack
                    .addNextIntentWithParentStack(upIntent)
                    // Navigate up to the closest parent
                    .startActivities();
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The request is repeated only if one was started and then cancelled. A launch without the
        // matching URI has a null call here and does nothing.
        if (callGetDashboard != null && callGetDashboard.isCanceled())
            init();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling keeps the callback from touching views once the screen is hidden. onRestart
        // runs init again, so returning to the screen repeats the request.
        if (callGetDashboard != null)
            callGetDashboard.cancel();
    }
}
