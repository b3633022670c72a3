package melnedor.com.zimyo.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import melnedor.com.zimyo.Constants;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.utils.BaseActivity;

/**
 * Shows one web page under the app's toolbar. Callers pass the title under "param4" and the page
 * URL under "param2"; links on the page open in the same view.
 */
public class CommonWebviewActivity extends BaseActivity {

    /**
     * Web app host the drawer's web modules and the benefits page are built on. Only the DEV
     * build type selects the demo host; every other build type uses production.
     */
    public static final String BASE_URL = Constants.BuildType == Constants.BuildTypeEnum.DEV ? Constants.DEV_HRMS_URL : Constants.PROD_HRMS_URL;

    private static final String TITLE = "param4";
    private static final String URL = "param2";

    private Toolbar toolbar;
    private TextView tvToolbarHeaderName;
    private ProgressBar progress;
    private WebView wvCommon;
    private String title, url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webview);
        title = getIntent().getStringExtra(TITLE);
        url = getIntent().getStringExtra(URL);
        findId();
        setToolBar();
        init();
        setListeners();
    }

    @Override
    public void findId() {
        toolbar = findViewById(R.id.toolbar);
        tvToolbarHeaderName = findViewById(R.id.tv_toolbar_header_name);
        progress = findViewById(R.id.progress);
        wvCommon = findViewById(R.id.wv_common);
    }

    @Override
    public void init() {
        WebSettings settings = wvCommon.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setBuiltInZoomControls(false);
        wvCommon.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progress.setVisibility(View.GONE);
            }
        });
        if (url != null) {
            wvCommon.loadUrl(url);
        }
    }

    @Override
    public void setToolBar() {
        tvToolbarHeaderName.setText(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Back steps through the page's own history before leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (wvCommon.canGoBack()) {
            wvCommon.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
