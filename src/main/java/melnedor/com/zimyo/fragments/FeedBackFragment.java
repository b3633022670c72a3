/*
 * Collects free-text feedback from the signed-in user and posts it to the server. findId binds the
 * views, init puts the stored email in the name label, and setListener wires the submit button.
 * onClick checks the text before postFeedback sends it. The pending Retrofit call is kept in a
 * field so onDestroyView can cancel it, and onFailure stays quiet for a cancelled call. On success
 * a modal popup shows the server's message, and its OK button leaves the screen.
 */
package melnedor.com.zimyo.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.pojos.RequestModel;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.utils.BaseFragment;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;

public class FeedBackFragment extends BaseFragment {
    private TextView tvName;
    private EditText etFeedback;
    private Button btSubmitFeedback;
    private String userName;
    /**
     * Held so onDestroyView can cancel a request still in flight; it stays null until the first
     * submit.
     */
    private retrofit2.Call<ResponseModel> callPostFeedback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.feedback_fragment_layout, container, false);
    }

    @Override
    public void findId(View view) {
        tvName =  view.findViewById(R.id.tv_employee_name);
        etFeedback =  view.findViewById(R.id.etFeedback);
        btSubmitFeedback =  view.findViewById(R.id.bt_submit_feedback);
    }

    @Override
    public void init() {
        // Shows the value stored under the email key; tvName must already have been bound by
        // findId.
        userName= MySharedPrefrences.getStringKey(context,"email");
        tvName.setText(userName);
    }

    @Override
    public void setListener() {
        btSubmitFeedback.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_submit_feedback:
                // The input is trimmed, so text made only of whitespace counts as empty and is
                // rejected with a toast.
                if (!etFeedback.getText().toString().trim().isEmpty()){
                postFeedback();
                }
                else {
                    showToast("Please enter feedback");
                }
                break;
        }
    }

    private void postFeedback() {
        showProgress();
        RequestModel model = new RequestModel();
        model.setFeedback(etFeedback.getText().toString().trim());
        callPostFeedback = MyRetrofit.getRetrofit(context).feedbackPost(model);
        callPostFeedback.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                // A successful status with a null body falls through to showError, the same as an
                // HTTP error.
                if (response.isSuccessful() && response.body() != null) {
                    feedBackPopup(response.body().getMessage(),context);

                } else {
                    FeedBackFragment.this.showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                // A call cancelled by onDestroyView shows nothing; otherwise whether the device is
                // connected when the call fails picks the message.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }

            }
        });
    }

    /**
     * The dialog is not cancelable, so only OK closes it; OK calls onBackPressed on the host
     * activity to leave the feedback screen.
     */
    private void feedBackPopup(String message,Context context){
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        activity.onBackPressed();
                        dialog.dismiss();
                    }
                });


        // Any exception from show is caught and ignored, so the response callback returns
        // normally.
        try {
            alert.show();
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling makes the pending call report as cancelled, so onFailure shows no toast after
        // the view is gone.
        if (callPostFeedback != null) {
            callPostFeedback.cancel();
        }
        super.onDestroyView();
    }
}
