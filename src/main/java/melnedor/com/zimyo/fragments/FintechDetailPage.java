/*
 * Shows the detail page for one marketplace product passed in as a Parcelable argument. init fills
 * the toolbar title, icon, HTML description, a grid of short descriptions and the apply button.
 * setListener wires the toolbar back action, the apply click and the consent checkbox. When the
 * product needs employee consent, the apply button is enabled only while the checkbox is ticked.
 * Apply opens the product's SSO URL in Chrome, or in CommonWebviewActivity if Chrome cannot take
 * the intent.
 */
package melnedor.com.zimyo.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.activities.CommonWebviewActivity;
import melnedor.com.zimyo.adapters.FintechSubCatDescAdapter;
import melnedor.com.zimyo.databinding.FragmentFintechDetailPageBinding;
import melnedor.com.zimyo.pojos.FintechProductsPojo;
import melnedor.com.zimyo.utils.BaseFragment;
import melnedor.com.zimyo.utils.VersionUtils;

public class FintechDetailPage extends BaseFragment {

    /**
     * Argument key under which newInstance stores the product.
     */
    public static final String PRODUCT_DETAIL = "param1";

    private FintechProductsPojo mParam1;
    private FragmentFintechDetailPageBinding binding;

    public FintechDetailPage() {
        // Required empty public constructor
    }

    public static FintechDetailPage newInstance(FintechProductsPojo param1) {
        FintechDetailPage fragment = new FintechDetailPage();
        Bundle args = new Bundle();
        args.putParcelable(PRODUCT_DETAIL, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // mParam1 stays null without arguments, and init then fails on its first call to
            // mParam1.
            mParam1 = getArguments().getParcelable(PRODUCT_DETAIL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so coming back from the back stack returns
        // the same view tree.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fintech_detail_page, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void findId(View view) {
    }

    @Override
    public void init() {
        binding.toolbar1.tvToolbarHeaderName.setText(mParam1.getAPPNAME());
        Glide.with(binding.ivProduct)
                .asBitmap()
                .placeholder(R.drawable.app_logo_transparent)
                .error(R.drawable.app_logo_transparent)
                .load("https://cdn.example/marketplace" + mParam1.getAPPICON())
                .into(binding.ivProduct);

        // The flag overload is used when VersionUtils.isAfter24() holds; otherwise the
        // single-argument form is used.
        if (VersionUtils.isAfter24()) {
            binding.tvDesc.setText(Html.fromHtml(mParam1.getAPPDESCRIPTION(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.tvDesc.setText(Html.fromHtml(mParam1.getAPPDESCRIPTION()));
        }
        // An odd count of at least three uses three columns, any other count two. For example 3, 5
        // and 7 items give 3 columns, while 1, 2 and 4 give 2.
        if (mParam1.getSHORTDESCRIPTION().size() >= 3 && mParam1.getSHORTDESCRIPTION().size() % 2 == 1) {
            binding.rvShortDesc.setLayoutManager(new GridLayoutManager(context, 3));
        } else {
            binding.rvShortDesc.setLayoutManager(new GridLayoutManager(context, 2));
        }
        binding.rvShortDesc.setAdapter(new FintechSubCatDescAdapter(context, mParam1.getSHORTDESCRIPTION()));
        binding.btnApply.setText(mParam1.getDISPLAYTEXT());
        // Without required consent the checkbox is hidden and apply is always enabled. With it,
        // apply starts in step with the checkbox's current state.
        if (!mParam1.isEMPLOYEECONSENTNEEDED()) {
            binding.btnApply.setEnabled(true);
            binding.checkBox.setVisibility(View.GONE);
        } else {
            binding.btnApply.setEnabled(binding.checkBox.isChecked());
            binding.checkBox.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setListener() {
        binding.toolbar1.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        });
        binding.btnApply.setOnClickListener(this);
        // Keeps apply enabled exactly while the checkbox is checked.
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.btnApply.setEnabled(true);
                } else {
                    binding.btnApply.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_apply) {

            StringBuilder url = new StringBuilder();
            url.append(mParam1.getSSOURL());
            String URL = url.toString();
            // The VIEW intent is pinned to Chrome's package. If Chrome cannot be resolved,
            // startActivity throws ActivityNotFoundException and the catch opens the in-app
            // WebView instead.
            Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(URL));

            // NEW_TASK lets the activity start even when context is not an Activity.
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            viewIntent.setPackage("com.android.chrome");
            try {
                context.startActivity(viewIntent);

            } catch (ActivityNotFoundException ANF) {
                Intent i = new Intent(context, CommonWebviewActivity.class);
                // CommonWebviewActivity receives the product name and the same SSO URL as extras.
                i.putExtra("param4", mParam1.getAPPNAME());
                i.putExtra("param2", url.toString());
                startActivity(i);
            }
        }
    }
}
