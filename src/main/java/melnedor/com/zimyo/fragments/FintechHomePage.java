/*
 * Loads the marketplace's fintech categories once and lists them in a RecyclerView with a
 * fade-and-slide-up layout animation. init sets the toolbar as the action bar, builds the
 * animation and starts getProductList only while list is empty. The response callback replaces
 * list and calls setAdapter, which also decides the error panel's text. The adapter reports taps
 * as category and sub-category positions into the same list. onClick uses them to pass that
 * sub-category's apps to the category list screen through the NavController.
 */
package melnedor.com.zimyo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.adapters.FintechCategoryListAdapter;
import melnedor.com.zimyo.databinding.FragmentEmployeeSelfServicesBinding;
import melnedor.com.zimyo.interfaces.OnFintechItemClick;
import melnedor.com.zimyo.pojos.FintechCategoryResponse;
import melnedor.com.zimyo.pojos.FintechProductsPojo;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.BaseFragment;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;

public class FintechHomePage extends BaseFragment implements OnFintechItemClick {

    /**
     * Argument key for the only value newInstance stores.
     */
    private static final String ARG_PARAM1 = "param1";

    private List<FintechCategoryResponse> list = new ArrayList<>();
    private FintechCategoryListAdapter adapter;
    private LayoutAnimationController controller;
    /**
     * Latest marketplace request.
     */
    private Call<ResponseModel> call;

    private String mParam1;

    private FragmentEmployeeSelfServicesBinding binding;

    public FintechHomePage() {
        // Required empty public constructor
    }

    public static FintechHomePage newInstance(String param1, String param2) {
        FintechHomePage fragment = new FintechHomePage();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is reused across view recreation, so returning from the back stack shows the
        // same views.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_employee_self_services, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void findId(View view) {
    }

    @Override
    public void init() {

        ((BaseActivity) getLifecycleActivity()).setSupportActionBar(binding.headerToolbar);
        // setSupportActionBar must run first so getSupportActionBar returns this toolbar's bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Each row fades from 0 to 1 and slides up from one screen height below its place over 400
        // ms, decelerating with factor 4.
        AnimationSet set = new AnimationSet(true);
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(400);
        animation.setFillAfter(true);
        set.addAnimation(animation);

        Animation animation1 = new TranslateAnimation(0f, 0f, CommonUtils.getScreenHeight(), 0f);
        animation1.setInterpolator(new DecelerateInterpolator(4.0f));
        animation1.setDuration(400);
        set.addAnimation(animation1);

        // Delay 0.2 of the 400 ms animation, so each row starts 80 ms after the one before.
        controller = new LayoutAnimationController(set, 0.2f);

        // list outlives the view, so a non-empty list from an earlier load skips the request when
        // the view is recreated. An empty result is requested again each time.
        if (list.size() <= 0) {
            getProductList();
        }
    }

    private void getProductList() {
        call = MyRetrofit.getRetrofit(context).getMarketPlaceProduct();

        showProgress();
        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                // Success needs a 2xx status, a body, no error flag and a non-null category list.
                // Otherwise the error panel is shown and showError handles the response.
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData().getFintechCategories() != null) {
                    // The response's list becomes the shared list that onClick indexes into.
                    list = response.body().getData().getFintechCategories();
                    setAdapter();
                } else {
                    binding.llError.setVisibility(View.VISIBLE);
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                binding.llError.setVisibility(View.VISIBLE);
                // Cancelled calls show only the error panel. Other failures add a generic toast
                // when online, or a no-network toast when offline.
                if (call.isCanceled() || CommonUtils.isNetworkConnected(context)) {
                    if (!call.isCanceled()) {
                        showToast(context.getString(R.string.something_went_wrong));
                    }
                } else {
                    showToast(context.getString(R.string.no_network));
                }
            }
        });
    }

    private void setAdapter() {

        // With items, the panel is hidden and its text preset to the generic error. With none, the
        // panel shows "data not found".
        if (list.size() > 0) {
            binding.llError.setVisibility(View.GONE);
            binding.tvApprovalNotFound.setText(R.string.something_went_wrong);
        } else {
            binding.llError.setVisibility(View.VISIBLE);
            binding.tvApprovalNotFound.setText(R.string.data_not_found);
        }
        // The layout animation is set before the adapter so rows animate on their first layout.
        binding.rvMain.setLayoutAnimation(controller);
        adapter = new FintechCategoryListAdapter(context, list, this);
        binding.rvMain.setAdapter(adapter);

        // The RecyclerView is told its size does not depend on its contents, and up to 20
        // off-screen item views are kept for reuse.
        binding.rvMain.setHasFixedSize(true);
        binding.rvMain.setItemViewCacheSize(20);
        binding.rvMain.setDrawingCacheEnabled(true);
        binding.rvMain.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

    }

    @Override
    public void setListener() {
        binding.headerToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Positions come from the adapter and index into list. Both must be in range for the current
     * list.
     */
    @Override
    public void onClick(View view, int catPosition, int subCatPosition) {
        // putParcelableArrayList needs an ArrayList, so the sub-category's apps are copied into
        // one.
        ArrayList<FintechProductsPojo> productList = new ArrayList<>(list
                .get(catPosition)
                .getSubCategories()
                .get(subCatPosition)
                .getApps());

        // The destination reads the sub-category name under "cat" and its apps under "product".
        Bundle bundle = new Bundle();
        bundle.putString("cat", list.get(catPosition).getSubCategories().get(subCatPosition).getSUBCATNAME());
        bundle.putParcelableArrayList("product", productList);

        NavController controller = Navigation.findNavController(activity, R.id.nav_host_fragment);

        // Navigates only while this screen is the current destination. A second quick tap after
        // navigation has moved on is ignored, rather than asking for an action the new destination
        // does not have.
        if (controller.getCurrentDestination() != null && controller.getCurrentDestination().getId() == R.id.employeeSelfServicesFragment) {
            controller.navigate(R.id.action_employeeSelfServicesFragment_to_fintechListCategory, bundle);
        }

    }
}
