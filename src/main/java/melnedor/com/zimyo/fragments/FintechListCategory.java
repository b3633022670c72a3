/*
 * Lists the apps of one marketplace sub-category and opens the detail page for a tapped app.
 * onCreate reads the sub-category name and its apps from the arguments, and onCreateView inflates
 * the binding. init and setListener use that binding, so they need onCreateView to have run first.
 * init puts the name in the toolbar and gives the list to the adapter with this fragment as the
 * click handler. A tap comes back through onClick(View, int) with the position in that same list,
 * and the app at that position is passed on to the detail destination.
 */
package melnedor.com.zimyo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import java.util.ArrayList;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.adapters.FintechProductListAdapter;
import melnedor.com.zimyo.databinding.FragmentFintechListProductBinding;
import melnedor.com.zimyo.interfaces.OnItemClick;
import melnedor.com.zimyo.pojos.FintechProductsPojo;
import melnedor.com.zimyo.utils.BaseFragment;

/**
 * The apps of one marketplace sub-category, handed over by FintechHomePage as "cat" (the
 * sub-category name) and "product" (its apps). Tapping an app opens its detail page.
 */
public class FintechListCategory extends BaseFragment implements OnItemClick {

    private static final String ARG_CAT = "cat";
    private static final String ARG_PRODUCT = "product";

    private String cat;
    /**
     * This empty list is kept only when there is no arguments bundle; otherwise the bundle's list
     * replaces it.
     */
    private ArrayList<FintechProductsPojo> products = new ArrayList<>();
    private FragmentFintechListProductBinding binding;

    public FintechListCategory() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cat = getArguments().getString(ARG_CAT);
            // The keys must match the ones the caller used when it filled the bundle.
            products = getArguments().getParcelableArrayList(ARG_PRODUCT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fintech_list_product, container, false);
        return binding.getRoot();
    }

    @Override
    public void findId(View view) {
    }

    @Override
    public void init() {
        binding.toolbar1.tvToolbarHeaderName.setText(cat);
        // The fragment passes itself as the OnItemClick, so taps in the list arrive at
        // onClick(View, int).
        binding.rvProduct.setAdapter(new FintechProductListAdapter(context, products, this, -1));
    }

    @Override
    public void setListener() {
        // The toolbar's navigation icon acts like the system back button.
        binding.toolbar1.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onClick(View view, int pos) {
        Bundle bundle = new Bundle();
        // pos indexes the same list the adapter shows, so the parcel holds the tapped app.
        bundle.putParcelable(FintechDetailPage.PRODUCT_DETAIL, products.get(pos));

        NavController controller = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Navigates only while this screen is the current destination; a second tap during the
        // transition would otherwise fire an action the detail page does not have, and
        // NavController throws for that.
        if (controller.getCurrentDestination() != null && controller.getCurrentDestination().getId() == R.id.fintechListCategory) {
            controller.navigate(R.id.action_fintechListCategory_to_fintechDetailPage, bundle);
        }
    }
}
