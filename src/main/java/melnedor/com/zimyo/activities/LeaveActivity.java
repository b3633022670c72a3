/*
 * Loads the leave summary once at start and shows it as two tabs: leave balances and the holiday
 * list. `onCreate` binds views, sets up the toolbar, then runs `init`, which sets the header text
 * and starts the request only when a network is connected. On a successful reply, each list is
 * taken from the response or replaced by an empty list, and `setUpWithViewPager` then builds the
 * tab adapter with both fragments. The tabs stay hidden until that happens. `onDestroy` cancels a
 * pending request.
 */
package melnedor.com.zimyo.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.adapters.TabViewPagerAdapter;
import melnedor.com.zimyo.fragments.HolidayListFragment;
import melnedor.com.zimyo.fragments.LeaveBalanceFragment;
import melnedor.com.zimyo.pojos.HolidaysDataResponse;
import melnedor.com.zimyo.pojos.LeavesDataResponse;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;

public class LeaveActivity extends BaseActivity {

    private ViewPager mViewPager;
    private TabViewPagerAdapter tabViewPagerAdapter;
    private TabLayout leaveTabs;
    private Toolbar toolbar;
    /**
     * Kept so `onDestroy` can cancel a request still pending.
     */
    private Call<ResponseModel> call;
    private TextView tvToolbarHeaderName;
    /**
     * Set only in the success callback, and never null once `setUpWithViewPager` reads it.
     */
    private List<LeavesDataResponse> leavesData;
    private List<HolidaysDataResponse> holidayData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.leave_summary_activity);
        findId();
        setToolBar();
        init();
        setListeners();

    }

    @Override
    public void findId() {
        mViewPager = (ViewPager) findViewById(R.id.leave_viewPager);
        leaveTabs = (TabLayout) findViewById(R.id.leave_tabs);
        toolbar = findViewById(R.id.toolbar);
        tvToolbarHeaderName = findViewById(R.id.tv_toolbar_header_name);
    }


    @Override
    public void init() {
        tvToolbarHeaderName.setText(getResources().getString(R.string.leaves));
        // When offline, only a toast is shown. There is no request and no retry, so the pager and
        // tabs stay empty and hidden.
        if (CommonUtils.isNetworkConnected(context)) {
            getLeaveSummary();
        } else {
            CommonUtils.showToast(context, context.getString(R.string.no_network));
        }
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(toolbar);
        setSupportActionBar(toolbar);
        // `requireNonNull` throws if no action bar is present. The line above has just installed
        // the toolbar as the action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation icon closes this screen directly, without any up-navigation stack
                // handling.
                finish();
            }
        });
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void onClick(View v) {
    }

    private void setUpWithViewPager() {
        // The adapter is built only after data arrives, because each fragment receives its list
        // when it is created. Balance is added first and holidays second, which fixes the tab
        // order.
        tabViewPagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager());
        tabViewPagerAdapter.addFragment(LeaveBalanceFragment.
                newInstance(leavesData), getString(R.string.leave_balance));

        tabViewPagerAdapter.addFragment(HolidayListFragment.
                newInstance(holidayData), getString(R.string.list_of_holidays));
        mViewPager.setAdapter(tabViewPagerAdapter);
        // The tabs are generated from the adapter's pages, so this must follow `setAdapter`.
        leaveTabs.setupWithViewPager(mViewPager);
        leaveTabs.setVisibility(View.VISIBLE);
    }


    private void getLeaveSummary() {
        call = MyRetrofit.getRetrofit(context).getLeave_Summary();
        showProgress();
        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                // A 2xx reply whose body carries the error flag is treated like a failed status
                // and goes to `showError`.
                if ((response.isSuccessful()) && (response.body() != null) && (!response.body().isError())) {
                    if (response.body().getData().getLeaves_data() != null
                            && response.body().getData().getLeaves_data().size() > 0) {
                        // For example, a list of three leave entries is passed on as-is, while
                        // null or zero entries become a new empty list. Either way, the fragment
                        // always receives a non-null list.
                        leavesData = response.body().getData().getLeaves_data();
                    }
                    else {
                        leavesData=new ArrayList<>();
                    }
                    if(response.body().getData().getHolidays_data() != null
                            && response.body().getData().getHolidays_data().size()>0){
                        holidayData=response.body().getData().getHolidays_data();
                    }else {
                        holidayData=new ArrayList<>();
                    }
                    setUpWithViewPager();
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                // A call cancelled by `onDestroy` ends silently. Other failures toast based on
                // current connectivity.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (call != null)
            call.cancel();
        super.onDestroy();
    }
}
