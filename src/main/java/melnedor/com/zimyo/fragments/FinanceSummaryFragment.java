/*
 * Fetches the employee's salary heads from the server, turns them into a JSON table and shows them
 * through a bundled HTML page in a WebView. init sets up the WebView and its JavaScript bridge,
 * then starts getFinanceData if the device is online. On a good response the callback rebuilds the
 * shared data field and only then loads the page, so the page's script reads the new table back
 * through WebAppInterface.getData. Errors and failures are shown in the tvNoDataFound text or as a
 * toast. onDestroyView cancels the pending request, and the cancelled callback then stays silent.
 */
package melnedor.com.zimyo.fragments;

import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.adapters.TabViewPagerAdapter;
import melnedor.com.zimyo.databinding.FragmentFinanceSummaryBinding;
import melnedor.com.zimyo.pojos.ErrorResponse;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.pojos.SalaryDataResponse;
import melnedor.com.zimyo.utils.BaseFragment;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;

/**
 * Implements the chart gesture listener, but every one of its callbacks here is empty.
 */
public class FinanceSummaryFragment extends BaseFragment implements OnChartGestureListener {

    private TabViewPagerAdapter tabViewPagerAdapter;
    private View view;
    private FragmentFinanceSummaryBinding binding;
    /**
     * Cleared and refilled from the response's heads on each successful load.
     */
    private List<SalaryDataResponse> salaryBreakupList = new ArrayList<>();
    /**
     * Table read by the page's script. It is replaced on each successful load and stays an empty
     * array until the first one.
     */
    private JSONArray data = new JSONArray();
    /**
     * Kept so onDestroyView can cancel the request if it is still running.
     */
    private Call<ResponseModel> callGetFinanceData;
    private PieChart pieChart;

    public FinanceSummaryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_finance_summary, container, false);
        return binding.getRoot();
    }

    @Override
    public void findId(View view) {

    }

    @Override
    public void init() {
        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAppCacheEnabled(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // Page script reaches the bridge methods as Android.getData(), Android.getTitle() and
        // Android.getLoading().
        binding.webview.addJavascriptInterface(new WebAppInterface(), "Android");
        // Back steps through the WebView's history while there is one; any other key scrolls the
        // page to the top. Returning false leaves the event unconsumed, so it is still dispatched
        // onward.
        binding.webview.setOnKeyListener((view, keyCode, event) -> {

            if (keyCode == KeyEvent.KEYCODE_BACK && binding.webview.canGoBack()) {
                binding.webview.goBack();
            } else {
                binding.webview.scrollTo(0, 0);
            }

            return false;
        });

        // Mixed-content modes exist only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= 21)
            binding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        else
            binding.webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Remote debugging of the page is turned on only in builds whose application info has the
        // debuggable flag.
        binding.webview.setWebContentsDebuggingEnabled((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        binding.webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);

        // Shows the progress indicator when a page starts and hides it when the page finishes.
        binding.webview.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgress();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideProgress();
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {

            }

            // Returning true stops the WebView from following any link the page navigates to.
            // Explicit loadUrl calls do not pass through here, so the asset page still loads.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }

        });
        binding.webview.getSettings().setLoadWithOverviewMode(false);

        // When offline only a toast is shown, and no request is made.
        if (CommonUtils.isNetworkConnected(context))
            getFinanceData();
        else
            CommonUtils.showToast(context, context.getString(R.string.no_network));

    }

    /**
     * Sets the placeholder text to "loading", then runs the request asynchronously; both callbacks
     * hide the progress indicator first.
     */
    private void getFinanceData() {
        binding.tvNoDataFound.setText(R.string.loading);
        callGetFinanceData = MyRetrofit.getRetrofit(context).getFinanceData();
        showProgress();
        callGetFinanceData.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                // All four checks must pass to use the data; anything else goes to the error-body
                // branch.
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData()!=null) {

                    // A null or empty head list leaves the WebView unloaded and shows the "salary
                    // not defined" text instead.
                    if (response.body().getData().getHEADS()!=null && response.body().getData().getHEADS().size() > 0) {
                        binding.tvNoDataFound.setVisibility(View.GONE);
                        salaryBreakupList.clear();
                        // The table is rebuilt from scratch so rows from an earlier load do not
                        // linger.
                        data = new JSONArray();
                        salaryBreakupList.addAll(response.body().getData().getHEADS());

                        // Header row first. For heads Basic "5000" and HRA "2000.5" the table
                        // becomes [["TYPE","AMOUNT"],["Basic",5000.0],["HRA",2000.5]].
                        JSONArray type = new JSONArray();
                        type.put("TYPE");
                        type.put("AMOUNT");
                        data.put(type);

                        for (SalaryDataResponse salaryData : salaryBreakupList) {
                            JSONArray ja = new JSONArray();
                            ja.put(salaryData.getName());
                            // Amounts go in as numbers, not strings. A head whose amount is not
                            // a number is left out.
                            try {
                                // "NaN" and "Infinity" parse as doubles, but JSONArray rejects
                                // them with a JSONException, so those heads are skipped too.
                                ja.put(Double.parseDouble(salaryData.getAmount()));
                            } catch (NumberFormatException | JSONException e) {
                                continue;
                            }
                            data.put(ja);
                        }

                        // Loaded only after data is complete, so the page's getData call sees the
                        // finished table.
                        binding.webview.loadUrl("file:///android_asset/salary.html");

                    } else {
                        binding.tvNoDataFound.setText(getString(R.string.salary_not_defined));
                    }
                } else {

                    // Tries to read the server's message from the error body. Any exception thrown
                    // while reading, parsing or taking the message falls back to the generic
                    // "something went wrong" text.
                    Gson gson = new GsonBuilder().create();
                    ErrorResponse errorResponse = null;
                    try {
                        errorResponse = gson.fromJson(response.errorBody() != null ? response.errorBody().string() : "", ErrorResponse.class);
                        binding.tvNoDataFound.setText(errorResponse.getMessage());
                    } catch (Exception e) {
                        binding.tvNoDataFound.setText(getString(R.string.something_went_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                // Cancelled calls, such as one cancelled by onDestroyView, show nothing. Other
                // failures show a generic error in the text and a toast if the device is online,
                // and only a no-network toast if it is not.
                if (call.isCanceled() || CommonUtils.isNetworkConnected(context)) {
                    if (!call.isCanceled()) {
                        binding.tvNoDataFound.setText(getString(R.string.something_went_wrong));
                        showToast(context.getString(R.string.something_went_wrong));
                    }
                } else {
                    showToast(context.getString(R.string.no_network));
                }
            }
        });
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroyView() {
        // Cancelling makes Retrofit report the call as cancelled, which onFailure ignores apart
        // from hiding progress.
        if (callGetFinanceData != null) {
            callGetFinanceData.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }

    public class WebAppInterface {

        @JavascriptInterface
        public String getData() {
            // Returns the table as JSON text, or "[]" before any successful load.
            return data.toString();
        }

        @JavascriptInterface
        public String getTitle(){
            // Localized title for the page.
            return getString(R.string.salary_breakup);
        }

        @JavascriptInterface
        public String getLoading() {
            // Localized "loading" text for the page.
            return getString(R.string.loading);
        }
    }
}
