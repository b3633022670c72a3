/*
 * Lists the user's loan and advance requests and lets the user file a new request, view one in a
 * dialog or delete one. init builds an adapter over the shared loans list and fetches that list
 * from the server. submitLoan posts a request from the form dialog and fetches the list again on
 * success, while deleteLoan removes an entry by position once the server agrees. Each Retrofit
 * callback follows the same pattern: it clears the progress indicator, acts on a body whose error
 * flag is not set, and reports anything else. The dialog field holds whichever dialog is open, and
 * the two call fields are cancelled when the view is destroyed.
 */
package melnedor.com.zimyo.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.adapters.LoanAdapter;
import melnedor.com.zimyo.databinding.DailogLoanAdvanceBinding;
import melnedor.com.zimyo.databinding.DialogLoanDetailBinding;
import melnedor.com.zimyo.databinding.FragmentLoanAdvanceBinding;
import melnedor.com.zimyo.interfaces.OnItemClick;
import melnedor.com.zimyo.pojos.LoanPojo;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.utils.BaseFragment;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.SortLoanAdvanceElement;

public class LoanAdvanceFragment extends BaseFragment implements OnItemClick {
    /**
     * Holds the layout inflated in onCreateView; init and setListener reach views through it, so
     * they need that view to exist.
     */
    private FragmentLoanAdvanceBinding binding;
    private LoanAdapter adapter;
    /**
     * The list fetch and the delete both use callLoanAdvance, so only the later of the two is held
     * here and cancelled in onDestroyView.
     */
    private Call<ResponseModel> callRequestLoanAdvance, callLoanAdvance;
    /**
     * The adapter is built over this same list object, so the list is changed in place with clear,
     * addAll and remove, and it is never reassigned.
     */
    private List<LoanPojo> loans = new ArrayList<>();
    /**
     * Holds the form dialog or the detail dialog, whichever was shown last. Each opener dismisses
     * the previous dialog first, and onPause dismisses it too.
     */
    private Dialog dialog;
    private boolean rotate = false;

    public LoanAdvanceFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loan_advance, container, false);
        return binding.getRoot();
    }

    @Override
    public void init() {

        adapter = new LoanAdapter(context, loans, this);
        // onChanged fires only for whole-set changes such as notifyDataSetChanged. Item-range
        // notifications go to observer methods that are not overridden here, so they do not update
        // the no-data view.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (adapter.getItemCount() <= 0) {
                    binding.rlNoDataFound.setVisibility(View.VISIBLE);
                } else {
                    binding.rlNoDataFound.setVisibility(View.GONE);
                }
            }
        });

        setAdapter();
        getLoanAndAdvanceList();
    }

    @Override
    public void findId(View v) {

    }

    @Override
    public void setListener() {
        binding.fabAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab_add:
                showLoanAdvanceDialog();
                break;
        }
    }

    private void showLoanAdvanceDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Each opening builds a new dialog and binding, so the form starts empty every time.
        dialog = new Dialog(context, R.style.Transparent_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DailogLoanAdvanceBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dailog_loan_advance, null, false);
        dialog.setContentView(dialogBinding.getRoot());

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        // These two choices are the same strings that the submit handler compares against to pick
        // the request type.
        List<String> types = CollectionUtils.listOf(getString(R.string.loan), getString(R.string.advance));
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, types);
        dialogBinding.spRequestType.setAdapter(dataAdapter);

        dialogBinding.btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkValidation()) {
                    // Request type: 1 = loan, 2 = advance
                    int type = 0;
                    // Spinner text that matches neither string leaves type at 0, and that value is
                    // submitted as is.
                    if (dialogBinding.spRequestType.getText().toString().trim().equalsIgnoreCase(getString(R.string.loan))) {
                        type = 1;
                    } else if (dialogBinding.spRequestType.getText().toString().trim().equalsIgnoreCase(getString(R.string.advance))) {
                        type = 2;
                    }
                    submitLoan(type, dialogBinding.etAmount.getEditText().getText().toString().trim(), dialogBinding.etTenure.getEditText().getText().toString().trim());
                }
            }

            // Runs every check instead of stopping at the first failure, so each empty field shows
            // its own error. Each failure calls requestFocus, so focus ends on the last failing
            // field; for example, an empty amount and an empty tenure leave focus on tenure. Only
            // emptiness is checked here, and number parsing happens in submitLoan.
            private boolean checkValidation() {

                boolean valid = true;
                if (dialogBinding.spRequestType.getText().toString().isEmpty()) {
                    dialogBinding.tiSpinner.setError(getString(R.string.please_select));
                    dialogBinding.tiSpinner.requestFocus();
                    valid = false;

                } else if (dialogBinding.spRequestType.getText().toString().trim().equalsIgnoreCase(getString(R.string.loan))) {
                    valid = true;
                } else if (dialogBinding.spRequestType.getText().toString().trim().equalsIgnoreCase(getString(R.string.advance))) {
                    valid = true;
                }
                if (dialogBinding.etAmount.getEditText().getText().toString().trim().isEmpty()) {
                    dialogBinding.etAmount.setError(getString(R.string.cannot_be_empty));
                    dialogBinding.etAmount.requestFocus();
                    valid = false;
                }

                if (dialogBinding.etTenure.getEditText().getText().toString().trim().isEmpty()) {
                    dialogBinding.etTenure.setError(getString(R.string.cannot_be_empty));
                    dialogBinding.etTenure.requestFocus();
                    valid = false;
                }
                return valid;
            }
        });

        dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        dialog.show();
    }

    private void submitLoan(int type, String amount, String tenure) {
        // Amount and tenure are parsed as int. Validation only rules out empty text, so text that
        // is no int (e.g. a number too large) is refused with a toast and the dialog stays open.
        LoanPojo loanPojo;
        try {
            loanPojo = new LoanPojo(type, Integer.parseInt(amount), Integer.parseInt(tenure));
        } catch (NumberFormatException e) {
            showToast(getString(R.string.please_enter_valid_value));
            return;
        }
        callRequestLoanAdvance = MyRetrofit.getRetrofit(context).applyLoanAdvance(loanPojo);
        showDialogProgress();
        callRequestLoanAdvance.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                // Both callbacks hide the progress indicator before doing anything else.
                hideDialogProgress();
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    // The form dialog closes only on success. On a server error it stays open with
                    // the input kept, so the user can correct it and send again.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    CommonUtils.showAlertWithoutFinish(context, getString(R.string.request_staus), response.body().getMessage());
                    // The list is fetched again instead of having the new entry inserted locally,
                    // so the new request appears as the server records it.
                    getLoanAndAdvanceList();
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideDialogProgress();
                // Cancelled calls, such as those cancelled in onDestroyView, show nothing.
                // Otherwise the toast distinguishes a missing connection from any other failure.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    private void getLoanAndAdvanceList() {
        callLoanAdvance = MyRetrofit.getRetrofit(context).getLoanAdvanceList();
        // The loading row is removed at the start of both callbacks, so it goes away on every
        // outcome.
        adapter.addLoading();
        callLoanAdvance.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                adapter.removeLoading();
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null) {
                    // Clearing before adding replaces the old contents, so fetching again after a
                    // submit does not duplicate rows. This happens only for a successful body; on
                    // an error the old rows stay.
                    loans.clear();
                    if (response.body().getData().getLoans() != null && response.body().getData().getLoans().size() > 0) {
                        loans.addAll(response.body().getData().getLoans());
                        // The list is sorted with SortLoanAdvanceElement before the adapter is
                        // notified, so rows appear in that comparator's order rather than in the
                        // server's order.
                        Collections.sort(loans, new SortLoanAdvanceElement());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                adapter.removeLoading();
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    /**
     * pos indexes the loans list as it was at the moment of the tap. The id sent comes from that
     * entry, and the same index is removed once the server confirms.
     */
    private void deleteLoan(final int pos) {
        int loanid = loans.get(pos).getLOANID();
        callLoanAdvance = MyRetrofit.getRetrofit(context).deleteLoan(loanid);
        adapter.addLoading();
        callLoanAdvance.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                adapter.removeLoading();
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    // Removal happens only after the server reports no error, so a failed delete
                    // leaves the row in place.
                    loans.remove(pos);
                    adapter.notifyDataSetChanged();

                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                adapter.removeLoading();
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    private void setAdapter() {
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        // Dismissing here stops a dialog from staying up while the fragment is paused. A dismissed
        // form loses what was typed, because it is rebuilt the next time it opens.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Cancelling keeps the callbacks from using the fragment once it is gone. Cancelled calls
        // reach onFailure, which stays silent for them; a new view fetches the list again.
        if (callRequestLoanAdvance != null) {
            callRequestLoanAdvance.cancel();
        }
        if (callLoanAdvance != null) {
            callLoanAdvance.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v, int pos) {
        // pos is used directly as an index into loans.
        if (v.getId() == R.id.ivView) {
            viewDetails(loans.get(pos));

        } else if (v.getId() == R.id.ivDelete) {
            // Deletion waits for confirmation: yes runs deleteLoan with the tapped position, and
            // no only cancels the alert.
            CommonUtils.showAlertWithAction(context, getString(R.string.are_you_sure_delete), null,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            deleteLoan(pos);
                        }
                    },
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    }, getString(R.string.yes), getString(R.string.no)
            );
        }
    }

    private void viewDetails(LoanPojo response) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new Dialog(context, R.style.Transparent_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // This local binding hides the fragment's binding field, so within this method binding
        // refers only to the detail layout.
        DialogLoanDetailBinding binding = DialogLoanDetailBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.tvLoanId.setText(String.valueOf(response.getLOANID()));
        binding.tvAmount.setText(String.valueOf(response.getLOANAMOUNT()));
        binding.tvApprovedAmount.setText(String.valueOf(response.getAPPROVEDAMOUNT()));
        binding.tvApprovedTenure.setText(String.valueOf(response.getAPPROVEDTENURE()));
        // The request date is reformatted from day-month-year with a time to day-month-year alone,
        // which drops the time of day.
        binding.tvDateApplied.setText(CommonUtils.convertDateString(response.getREQUESTDATE(), "dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy"));
        // Status 0 reads as pending and 1 as approved. Any other value, not only 2, reads as
        // rejected.
        binding.tvStatus.setText(response.getREQUESTSTATUS() == 0 ? context.getString(R.string.pending) : response.getREQUESTSTATUS() == 1 ? context.getString(R.string.approved) : context.getString(R.string.rejected));
        binding.tvTenure.setText(String.valueOf(response.getTENURE()));
        // Type 1 reads as loan, and every other value, including 0, reads as advance.
        binding.tvType.setText(response.getREQUESTTYPE() == 1 ? context.getString(R.string.loan) : context.getString(R.string.advance));


        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }
}
