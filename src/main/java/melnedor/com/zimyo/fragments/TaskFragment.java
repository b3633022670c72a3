/*
 * Shows the task screen as tabs in a ViewPager and loads the task categories from the server. Once
 * the views are found, init reads the is_manager flag, builds the tabs (three for a manager, two
 * otherwise) and then starts the category request. That request fills the static
 * categoryTaskModels list, which other classes can read. The floating button and a menu item both
 * open CreateTaskActivity. The pending request is cancelled on detach, and the dashboard's user
 * row is hidden on attach and on every resume.
 */
package melnedor.com.zimyo.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.activities.CreateTaskActivity;
import melnedor.com.zimyo.activities.DashBoardActivity;
import melnedor.com.zimyo.adapters.TabViewPagerAdapter;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.pojos.SpinnerDataModel;
import melnedor.com.zimyo.utils.BaseFragment;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;

public class TaskFragment extends BaseFragment {

    private Call<ResponseModel> callGetCategories;
    private FloatingActionButton fabNext;
    public static TabLayout taskTabs;
    private ViewPager taskViewPager;
    /**
     * Static, so other classes can reach the current screen's pager adapter; every call of
     * setUpWithViewPager replaces it with a new one.
     */
    public static TabViewPagerAdapter tabViewPagerAdapter;
    /**
     * Shared category choices. After a non-empty category response, index 0 is an All entry with a
     * null id, followed by one entry per server category in response order.
     */
    public static List<SpinnerDataModel> categoryTaskModels = new ArrayList<>();
    private boolean isManager;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Lets this fragment add menu_task to the options menu through onCreateOptionsMenu.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_task, container, false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        //hide profile.
        if (((DashBoardActivity)requireActivity()).llUser != null) {
            ((DashBoardActivity) requireActivity()).llUser.setVisibility(View.GONE);
        }
    }

    @Override
    public void findId(View view) {
        fabNext = view.findViewById(R.id.fab_next);
        taskTabs = view.findViewById(R.id.task_tabs);
        taskViewPager = view.findViewById(R.id.task_viewPager);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void init() {
        // Read before setUpWithViewPager, which picks the tab set from this flag; both rely on
        // findId having already set the pager and tab views.
        isManager = MySharedPrefrences.getBooleanKey(context, "is_manager");
        setUpWithViewPager();
        getCategories();
    }

    @Override
    public void setListener() {
        fabNext.setOnClickListener(this);
    }

    private void setUpWithViewPager() {
        tabViewPagerAdapter = new TabViewPagerAdapter(getChildFragmentManager());
        // Manager gets All, My and Team tabs; an offscreen limit of three keeps all three pages
        // alive while switching between them.
        if (isManager) {
            try {
                tabViewPagerAdapter.addFragment(new AllTaskFragment(), getString(R.string.all_task));
                tabViewPagerAdapter.addFragment(new MyTaskFragment(), getString(R.string.my_task));
                tabViewPagerAdapter.addFragment(new TeamTaskFragment(), getString(R.string.team_task));
                taskViewPager.setAdapter(tabViewPagerAdapter);
                taskTabs.setupWithViewPager(taskViewPager);
                taskViewPager.setVisibility(View.VISIBLE);
                taskViewPager.setOffscreenPageLimit(3);
            } catch (Exception e) {
                // On any exception the remaining setup steps are skipped without a message.
                return;
            }
        } else {
            try {
                tabViewPagerAdapter = new TabViewPagerAdapter(getChildFragmentManager());
                tabViewPagerAdapter.addFragment(new AllTaskFragment(), getString(R.string.all_task));
                // Non-manager: the second tab reuses MyTaskFragment but is titled with the pending
                // task string.
                tabViewPagerAdapter.addFragment(new MyTaskFragment(), getString(R.string.pending_task));
                taskViewPager.setAdapter(tabViewPagerAdapter);
                taskTabs.setupWithViewPager(taskViewPager);
                taskViewPager.setVisibility(View.VISIBLE);
                taskViewPager.setOffscreenPageLimit(2);
            } catch (Exception e) {
                return;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the floating button is given this listener in setListener, so other ids are
        // ignored.
        if (id == R.id.fab_next) {
            startActivity(new Intent(activity, CreateTaskActivity.class));
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_task, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The create task item opens the same screen as the floating button; super is still called
        // and its result returned.
        switch (item.getItemId()) {
            case R.id.nav_create_task:
                startActivity(new Intent(activity, CreateTaskActivity.class));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The method is used to get all the list of category.
     */
    private void getCategories() {
        // Kept in a field so onDetach can cancel it.
        callGetCategories = MyRetrofit.getRetrofit(context).getCategoryList();
        callGetCategories.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel> call,
                                   @NonNull Response<ResponseModel> response) {
                if (response.isSuccessful() && response.body() != null &&
                        !response.body().isError() && response.body().getData() != null) {
                    if (response.body().getData().getTask_category() != null &&
                            response.body().getData().getTask_category().size() > 0) {
                        // Cleared only once a non-empty list arrives, so an earlier list survives
                        // an empty answer. Example: categories A and B give three entries: All
                        // with a null id, then A, then B.
                        categoryTaskModels.clear();
                        SpinnerDataModel categoryTaskModel = new SpinnerDataModel();
                        categoryTaskModel.setName(getString(R.string.all));
                        categoryTaskModel.setId(null);
                        categoryTaskModels.add(categoryTaskModel);
                        for (int i = 0; i < response.body().getData().getTask_category().size(); i++) {
                            SpinnerDataModel categoryModel = new SpinnerDataModel();
                            categoryModel.setName(response.body().getData().getTask_category().get(i).getCATEGORY_NAME());
                            categoryModel.setId(response.body().getData().getTask_category().get(i).getCATID());
                            categoryTaskModels.add(categoryModel);
                        }
                    }
                } else {
                    // Reached for an unsuccessful HTTP status, a missing body, a body flagged as
                    // an error, or missing data.
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                try {
                    // A cancelled call shows no toast; otherwise the message depends on whether
                    // the device has a network connection.
                    if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                        showToast(context.getString(R.string.no_network));
                    } else if (!call.isCanceled()) {
                        showToast(context.getString(R.string.something_went_wrong));
                    }
                } catch (Exception e) {
                    // An exception while building or showing the toast is logged rather than
                    // thrown.
                    CommonUtils.Log(TAG, e.toString());
                }
            }
        });
    }

    @Override
    public void onDetach() {
        // Cancelling marks the call as cancelled, so its onFailure shows no toast once the
        // fragment has left.
        if (callGetCategories != null)
            callGetCategories.cancel();
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        //hide profile.
        if (((DashBoardActivity)requireActivity()).llUser != null) {
            ((DashBoardActivity) requireActivity()).llUser.setVisibility(View.GONE);
        }
        // On Lollipop and later, clearing the state list animator and the translation Z removes
        // the app bar's elevation shadow while this screen is shown.
        if (((DashBoardActivity) activity).appBarLayout != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((DashBoardActivity) activity).appBarLayout.setStateListAnimator(null);
            ((DashBoardActivity) activity).appBarLayout.setTranslationZ(0f);
        }
    }
}
