/*
 * Shows the signed-in employee's salary slips for a chosen year and lets the user download one and
 * open it as a PDF. init reads the joining date, builds the RecyclerView adapter over
 * salarySlipDownloandResponses and fills the year spinner; each spinner selection calls
 * getSalarySlipList, which refills that list from the server. A download tapped in the adapter
 * reaches onClickSalaryDownload, which runs DownloadFileFromURL in the background and, when done,
 * records filePath and asks through showAlert whether to open it. fileDownload is a Retrofit route
 * that saves the body with writeResponseBodyToDisk and ends in the same prompt; filePath is the
 * state both routes share with openFileInPdf.
 */
package melnedor.com.zimyo.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.adapters.FinanceSalarySlipAdapter;
import melnedor.com.zimyo.adapters.SpinnerAdapter;
import melnedor.com.zimyo.interfaces.DownloadListner;
import melnedor.com.zimyo.interfaces.EmployeeAdapterListener;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.pojos.SalarySlipDownloandResponse;
import melnedor.com.zimyo.pojos.SpinnerDataModel;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.BaseFragment;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.DownloadFileFromURL;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;

public class FinanceEmployeeSalarySlip extends BaseFragment implements EmployeeAdapterListener, AdapterView.OnItemSelectedListener {
    private TextView tvYear;
    private TextView tvMonth;
    private TextView tvDownload;
    private RecyclerView rvSalarySlipData;
    private Spinner mySalarySpiner;
    /**
     * The adapter is built over this list instance; the code refreshes it in place with clear and
     * addAll, then calls notifyDataSetChanged.
     */
    private List<SalarySlipDownloandResponse> salarySlipDownloandResponses = new ArrayList<>();
    private FinanceSalarySlipAdapter financeSalarySlipAdapter;
    /**
     * Kept so onDestroyView can cancel the slip-list request.
     */
    private retrofit2.Call<ResponseModel> callGetSalarySlip;
    /**
     * Raw value of the doj preference; joiningYear is taken from its third dash-separated part, or
     * is the current year when that part is missing.
     */
    private String joiningDate;
    private String joiningYear;
    private View view;
    private TextView tvSalarySlipDataNotFound;
    /**
     * Path of the last downloaded file, set by onFinished or writeResponseBodyToDisk and opened by
     * the Yes button in showAlert.
     */
    public String filePath;
    int yearcouter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_finance_employee_salary_slip, container, false);
        return view;
    }

    @Override
    public void findId(View view) {
        tvYear = view.findViewById(R.id.tv_year);
        tvMonth = view.findViewById(R.id.tv_month);
        tvDownload = view.findViewById(R.id.tv_download);
        rvSalarySlipData = view.findViewById(R.id.rv_salary_slip_data);
        mySalarySpiner = view.findViewById(R.id.my_salary_spiner);
        tvSalarySlipDataNotFound = view.findViewById(R.id.tv_salary_slip_data_not_found);
        // The not-found message starts hidden and is shown only after a response with no slips or
        // an error.
        tvSalarySlipDataNotFound.setVisibility(View.GONE);

    }

    @Override
    public void init() {

        // Relaxes StrictMode for the calling thread, so disk or network work done on that thread
        // is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        joiningDate = MySharedPrefrences.getStringKey(context, "doj");

        if (joiningDate != null) {
            // For a dd-mm-yyyy value the split yields three parts and joiningYear becomes the yyyy
            // part; a value with fewer than three parts falls back to the current year.
            String[] yearSplit = joiningDate.split("-");
            if(yearSplit.length >= 3){
                joiningYear = yearSplit[2];
            }else{
                joiningYear=String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
            }
        }else{
            joiningYear=String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        }




        // setAdapter must run before setSpinnerData, because a year selection can lead to a
        // response that notifies financeSalarySlipAdapter.
        setAdapter();
        setSpinnerData();
    }

    @Override
    public void setListener() {

        mySalarySpiner.setOnItemSelectedListener(this);
    }

    @Override
    public void onClick(View view) {

    }

    private void setSpinnerData() {

        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        List<SpinnerDataModel> spinnerDataModelArrayList = new ArrayList<>();
        if(joiningYear!=null){
            // joiningYear must be numeric here, because parseInt throws otherwise.
            int doj = Integer.parseInt(joiningYear);
            // Only the previous and the current year are offered, each kept only if it is not
            // before the joining year. Joining this year lists just the current year, joining
            // earlier lists both, and a joining year after the current one leaves the list empty.
            for (int i = currentYear - 1; i <= currentYear; i++) {

                if(i>=doj) {
                    SpinnerDataModel spinnerDataModel = new SpinnerDataModel();
                    spinnerDataModel.setId("" + i);
                    spinnerDataModel.setName(String.valueOf(i));
                    spinnerDataModel.setTOTAL_REMAINING("");
                    spinnerDataModelArrayList.add(spinnerDataModel);
                }
            }
        }

        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(context, spinnerDataModelArrayList);
        mySalarySpiner.setAdapter(spinnerAdapter);
        // The last entry is the most recent year, so the screen opens on it; selections are
        // reported to onItemSelected, which loads that year's slips.
        mySalarySpiner.setSelection(mySalarySpiner.getAdapter().getCount() - 1);
    }

    private void setAdapter() {
        rvSalarySlipData.setLayoutManager(new LinearLayoutManager(context));
        financeSalarySlipAdapter = new FinanceSalarySlipAdapter(context, salarySlipDownloandResponses, this);
        rvSalarySlipData.setAdapter(financeSalarySlipAdapter);
        rvSalarySlipData.animate();
    }

    @Override
    public void onClickSalaryDownload(int postion, String url, String monthName) {

        // Progress is shown on the host only when the context is a BaseActivity; the callbacks
        // below hide it under the same check.
        if(context instanceof BaseActivity) {
            ((BaseActivity) context).showProgress();
        }
        // Runs on the shared thread pool with the slip URL as its only argument; monthName is used
        // to name the saved file.
        new DownloadFileFromURL(context, monthName, new DownloadListner() {

            @Override
            public void onProgressChange(int progress) {
            }

            @Override
            public void onFinished(String filePath) {
                if(context instanceof BaseActivity) {
                    ((BaseActivity) context).hideProgress();
                }
                // Progress is hidden first so it never stays up. No dialog is shown once the
                // fragment is removed.
                if (!isAdded()) {
                    return;
                }
                FinanceEmployeeSalarySlip.this.filePath = filePath;
                showAlert(getString(R.string.file_downloaded),context);
            }

            @Override
            public void onError(Exception e) {
                if(context instanceof BaseActivity) {
                    ((BaseActivity) context).hideProgress();
                }

            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);


    }

    private void getSalarySlipList(String year) {

        // The call is stored so onDestroyView can cancel it.
        callGetSalarySlip = MyRetrofit.getRetrofit(context).getSalarySlipDownload(year);

        callGetSalarySlip.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                // The list is cleared on every response, so rows from a previously selected year
                // never remain. The adapter is notified only when new rows are added, and the
                // other branches hide the RecyclerView instead.
                salarySlipDownloandResponses.clear();

                // A body whose isError flag is set, or which carries no data, is handled like an
                // HTTP failure and goes to showError.
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null) {

                    if (response.body().getData().getSlip_download() != null && response.body().getData().getSlip_download().size() > 0) {

                        salarySlipDownloandResponses.addAll(response.body().getData().getSlip_download());

                        financeSalarySlipAdapter.notifyDataSetChanged();

                        rvSalarySlipData.setVisibility(View.VISIBLE);
                        tvSalarySlipDataNotFound.setVisibility(View.GONE);
                    } else {
                        rvSalarySlipData.setVisibility(View.GONE);
                        tvSalarySlipDataNotFound.setVisibility(View.VISIBLE);
                    }
                } else {
                    FinanceEmployeeSalarySlip.this.showError(response);
                    rvSalarySlipData.setVisibility(View.GONE);
                    tvSalarySlipDataNotFound.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                // Cancelled calls stay silent; otherwise the connection state when the call fails
                // picks between the no-network message and the generic one.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }


            }
        });

    }

    private void fileDownload(String url, final String monthName) {

        Call<ResponseBody> call = MyRetrofit.getRetrofit(context).downloadFileWithDynamicUrlSync(url);
        showProgress();
        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    // The Handler is created on the callback's thread, so the write runs there as
                    // a posted task after this callback returns.
                    Handler handler = new Handler();

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A false result from the write is reported with the no-network
                            // message.
                            if (writeResponseBodyToDisk(Objects.requireNonNull(response.body()), monthName)) {

                                showAlert(getString(R.string.file_downloaded),context);

                            } else {
                                CommonUtils.showToast(context, context.getString(R.string.no_network));
                            }
                        }
                    });

                } else {
                    // An HTTP error shows the status message from the response.
                    showToast(response.message());
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideProgress();
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }

            }

        });
    }

    /**
     * The dialog is not cancelable, so the user must pick Yes or No. Yes opens filePath only while
     * the context is an Activity that is not finishing; otherwise it shows an error toast.
     */
    private void showAlert(String message,Context context)
    {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                            if(context instanceof Activity && !((Activity)context).isFinishing()) {
                                openFileInPdf(filePath);
                            }else{
                                showToast(getString(R.string.some_error_occered_file_opening));
                            }



                    }
                })
                .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.cancel();
                    }
                });


        // Exceptions from show are caught and ignored, so the caller of showAlert returns
        // normally.
        try {
            alert.show();
        } catch (Exception e) {

        }
    }


    private boolean writeResponseBodyToDisk(ResponseBody body, String monthName) {
        try {

            // Saves to the root of external storage under the month name followed by salary
            // slip.pdf; for example, March gives Marchsalary slip.pdf. An existing file with that
            // name is overwritten.
            File futureStudioIconFile = new File(Environment.getExternalStorageDirectory() + File.separator + monthName + "salary slip.pdf");
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                // Copies in 4096-byte chunks until read returns -1 at the end of the stream; read
                // may fill only part of the buffer, so only the bytes it returned are written.
                while (true) {

                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                }

                outputStream.flush();
                // filePath is set only after the whole body has been written and flushed.
                this.filePath = futureStudioIconFile.getPath();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (Exception e) {
            hideProgress();
            return false;

        }
    }

    public void openFileInPdf(String path) {
        try {
            // From Android N, a file URI passed to another app throws FileUriExposedException. So
            // a content URI from the FileProvider registered as the package name plus .provider is
            // sent, with a read grant.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                File file = new File(path);
                Uri pdfURI = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(pdfURI);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            } else {
                // Older versions pass the file URI directly, with an explicit PDF type, through a
                // chooser.
                Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                viewIntent.setDataAndType(Uri.fromFile(new File(path)), "application/pdf");
                Intent intent1 = Intent.createChooser(viewIntent, getString(R.string.open_file));
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
            }
        } catch (ActivityNotFoundException e) {
            showToast(getString(R.string.no_app_found_pdf));
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        Object listItem = adapterView.getItemAtPosition(position);
        // The item's name is the year string set in setSpinnerData; it is parsed and turned back
        // into a string for the request.
        int selectedMonth = Integer.parseInt(((SpinnerDataModel)listItem).getName());
        // When offline, no request is made and the current list stays unchanged.
        if (CommonUtils.isNetworkConnected(context)) {
            getSalarySlipList(String.valueOf(selectedMonth));
        } else {
            CommonUtils.showToast(context, context.getString(R.string.no_network));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onDestroyView() {
        // Cancelling the stored slip-list call keeps its onFailure silent after the view is gone.
        if (callGetSalarySlip != null) {
            callGetSalarySlip.cancel();
        }
        super.onDestroyView();
    }
}
