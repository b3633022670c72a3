/*
 * Sends the user's daily health declaration, a zone and a body temperature, to the server. init
 * fills the zone spinner from two parallel string arrays, and setListener routes the update button
 * to onClick. A click runs checkValidation, and only if the input passes does updateHealth build a
 * HealthPojo and enqueue a Retrofit call. The call is kept in a field so onDestroyView can cancel
 * it. The progress indicator shown before the call is hidden on every callback path. On success
 * the server's message is shown and the user goes back up the navigation stack; on a failed or
 * error response showError handles it. A network failure gives one of two toasts, and a cancelled
 * call shows nothing.
 */
package melnedor.com.zimyo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.adapters.HealthSpinnerAdapter;
import melnedor.com.zimyo.databinding.FragmentHealthBinding;
import melnedor.com.zimyo.pojos.HealthPojo;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.pojos.SpinnerDataModel;
import melnedor.com.zimyo.utils.BaseFragment;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;

/**
 * Daily health declaration at nav_health: a zone and the body temperature are sent to the server,
 * then the user goes back to where the declaration was asked for.
 */
public class HealthFragment extends BaseFragment {
    private FragmentHealthBinding binding;
    private Call<ResponseModel> callHealthUpdate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health, container, false);
        return binding.getRoot();
    }

    @Override
    public void findId(View view) {

    }

    @Override
    public void init() {
        // Each zone is listed with its colour; position 0 is the prompt.
        String[] zones = getResources().getStringArray(R.array.spinner_zones);
        // The colours array must have at least as many entries as the zones array, or the loop
        // below throws an ArrayIndexOutOfBoundsException; each colour is stored in the model's id
        // field.
        String[] colors = getResources().getStringArray(R.array.spinner_zone_colors);
        List<SpinnerDataModel> list = new ArrayList<>();
        for (int i = 0; i < zones.length; i++) {
            SpinnerDataModel model = new SpinnerDataModel();
            model.setId(colors[i]);
            model.setName(zones[i]);
            list.add(model);
        }
        // HealthSpinnerAdapter receives the models with the prompt at position 0.
        binding.spZone.setAdapter(new HealthSpinnerAdapter(context, list));
    }

    @Override
    public void setListener() {
        binding.btnUpdate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_update && checkValidation()) {
            updateHealth();
        }
    }

    private boolean checkValidation() {
        String temperature = binding.etTemperature.getEditText().getText().toString().trim();
        // Any old temperature error is cleared first, so a corrected value does not keep showing a
        // stale message.
        binding.etTemperature.setError(null);
        // Position 0 is the prompt, so it counts as no zone chosen; the error goes on the selected
        // view, which must be a TextView for the cast to work.
        if (binding.spZone.getSelectedItemPosition() == 0) {
            ((TextView) binding.spZone.getSelectedView()).setError(getString(R.string.please_select_zone));
            return false;
        } else if (temperature.isEmpty()) {
            binding.etTemperature.setError(getString(R.string.please_enter_temp));
            return false;
        } else if (CommonUtils.parseTemperature(temperature) == 0) {
            // A parse result of 0 is treated as an invalid temperature.
            binding.etTemperature.setError(getString(R.string.please_enter_valid_temp));
            return false;
        }
        return true;
    }

    private void updateHealth() {
        // The field is read again and parsed with Double.parseDouble; the zone's name, not its
        // colour, is sent.
        HealthPojo healthPojo = new HealthPojo(Double.parseDouble(binding.etTemperature.getEditText().getText().toString().trim()),
                ((SpinnerDataModel) binding.spZone.getSelectedItem()).getName());
        // The call is kept in a field so onDestroyView can cancel it.
        callHealthUpdate = MyRetrofit.getRetrofit(context).healthUpdate(healthPojo);
        // The progress indicator is shown before enqueue, and each callback hides it first.
        showProgress();
        callHealthUpdate.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                hideProgress();
                // Success needs an HTTP 2xx status, a body, and isError false in that body.
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    showToast(response.body().getMessage());
                    // navigateUp returns to the destination that opened this screen.
                    Navigation.findNavController(binding.getRoot()).navigateUp();
                } else {
                    // Non-2xx responses, a missing body and server-reported errors all go to
                    // showError.
                    showError(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
                hideProgress();
                // A cancelled call, such as one cancelled by onDestroyView, shows nothing;
                // otherwise no connectivity gives the offline message and anything else the
                // generic one.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (callHealthUpdate != null) {
            // Cancelling stops a response from arriving after the view and binding are gone;
            // Retrofit then calls onFailure with isCanceled true, which stays silent.
            callHealthUpdate.cancel();
        }
        super.onDestroyView();
    }
}
