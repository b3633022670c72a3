/*
 * Shows a web form inside a WebView. onCreate reads the edit flag, form type, record id and title
 * from the fragment arguments; init configures the WebView, builds the form address from the build
 * type, the stored organisation and department values, the type, the optional id and the session
 * token, and loads it. A progress indicator is shown while pages load and hidden when they finish
 * or the view goes away. The page can call back into the fragment through the object registered as
 * "Android" to show a toast or to close the screen.
 */
package melnedor.com.zimyo.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.HashMap;
import java.util.Map;

import melnedor.com.zimyo.Constants;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.utils.BaseFragment;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MySharedPrefrences;

public class TimesheetWebview extends BaseFragment {

    public static final String DEV_BASE_URL = "https://demo-hrms.example/home/";
    public static final String TEST_BASE_URL = "https://test-hrms.example/home/";
    public static final String PROD_BASE_URL = "https://hrms.example/home/";

    private WebView wv_payment;
    /**
     * Argument keys shared with the callers that build the bundle; an absent IS_EDIT reads as
     * false and absent string keys leave their fields null.
     */
    public static final String IS_EDIT = "param1";
    public static final String TYPE = "param2";
    public static final String ID = "param3";
    public static final String TITLE = "param4";
    private Boolean isEdit = false;
    private String id, slug, title;
    /**
     * Counts finished page loads; onPageFinished uses it to skip the first one.
     */
    private int counter = 0;
    private Toolbar toolbar;
    private TextView tvToolbarHeaderName;

    public TimesheetWebview() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isEdit = getArguments().getBoolean(IS_EDIT);
            slug = getArguments().getString(TYPE);
            id = getArguments().getString(ID);
            title = getArguments().getString(TITLE);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dynamic_form_fragemnt, container, false);
    }

    @Override
    public void findId(View view) {
        wv_payment = view.findViewById(R.id.wv_payment);
        toolbar = view.findViewById(R.id.toolbar);
        tvToolbarHeaderName = view.findViewById(R.id.tv_toolbar_header_name);
    }

    @Override
    public void init() {
        tvToolbarHeaderName.setText(title);
        showProgress();
        WebSettings settings = wv_payment.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDisplayZoomControls(false);
        settings.setAppCacheEnabled(false);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setBuiltInZoomControls(false);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setPluginState(WebSettings.PluginState.ON);
        // Exposes the JavaScriptInterface methods to page scripts as window.Android; only methods
        // marked @JavascriptInterface are callable from the page.
        wv_payment.addJavascriptInterface(new JavaScriptInterface(context), "Android");

        wv_payment.setOnKeyListener((v, keyCode, event) -> {
            // While the WebView has history, the back key steps back within it and the event is
            // consumed; goBack runs only on the key-down half so one press moves back one page,
            // not two. Otherwise the page is scrolled to the top and returning false lets the back
            // press reach the activity.
            if (keyCode == KeyEvent.KEYCODE_BACK && wv_payment.canGoBack()) {
                if (event.getAction() == KeyEvent.ACTION_DOWN)
                    wv_payment.goBack();
                return true;
            } else
                wv_payment.scrollTo(0, 0);
            return false;
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wv_payment.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            wv_payment.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        wv_payment.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgress();
                // The query string carries the session token, so it is left out of the log
                CommonUtils.Log("Listener", url == null ? null : url.split("\\?", 2)[0]);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideProgress();
                // The first completed load is the form itself; later loads ask the page to report
                // its current address through the Android bridge.
                if (counter > 0) {
                    view.loadUrl("javascript:Android.onUrlChange(window.location.href);");
                }
                counter++;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading any link the page navigates to, so
                // the view stays on the form it was given.
                return true;
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            }


        });


        Map<String, String> arrayParamHash = new HashMap<String, String>();
        StringBuilder url = new StringBuilder();
        // Any build type other than DEV uses the production base. Worked example: with org_id "7",
        // slug "add_time_sheet", department "3" and no id, the path after the base is
        // genrateform/7/add_time_sheet/3, followed by the token query when a token is set.
        if (Constants.BuildType == Constants.BuildTypeEnum.DEV) {
            url.append(DEV_BASE_URL);
        } else {
            url.append(PROD_BASE_URL);
        }
        url.append("genrateform/");

        if (MySharedPrefrences.getStringKey(context, "org_id") != null) {
            url.append(MySharedPrefrences.getStringKey(context, "org_id")).append("/");
        }
        url.append(slug);
        if (MySharedPrefrences.getStringKey(context, "department") != null) {
            url.append("/");
            url.append(MySharedPrefrences.getStringKey(context, "department"));
        }
        if (id != null) {
            url.append("/").append(id);
        }
        if (Constants.TOKEN != null)
            url.append("?token_pram=").append(Constants.TOKEN);


        wv_payment.loadUrl(url.toString());

    }

    @Override
    public void setListener() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        });
    }


    @Override
    public void onClick(View view) {
    }

    public class JavaScriptInterface {
        Context mContext;

        /**
         * Instantiate the interface and set the context
         */
        JavaScriptInterface(Context c) {
            mContext = c;
        }

        /**
         * Show a toast from the web page
         */
        @JavascriptInterface
        public void showToast(String toast) {
            TimesheetWebview.this.showToast(toast);
        }

        /**
         * Close the page from the web page
         */
        @JavascriptInterface
        public void close() {
            // Bridge methods are called on a WebView background thread, so the back press is
            // posted to the UI thread.
            activity.runOnUiThread(() -> activity.onBackPressed());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides an indicator left showing when the view is torn down while a page is still
        // loading.
        hideProgress();
    }
}
