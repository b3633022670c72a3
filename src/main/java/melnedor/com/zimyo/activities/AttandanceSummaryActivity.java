/*
 * Shows an attendance screen whose header text starts as the attendance string and can be replaced
 * through setTitle, with a toolbar whose up arrow acts as back. onCreate calls findId before
 * setToolBar and init, because both of them dereference the views it looks up.
 */
package melnedor.com.zimyo.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.Objects;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.utils.BaseActivity;

public class AttandanceSummaryActivity extends BaseActivity {


    /**
     * The toolbar field is static, so it holds the toolbar of the most recently created instance
     * until that instance is destroyed; setTitle writes to this instance's own header.
     */
    public static Toolbar toolbar;
    private TextView tvToolbarHeaderName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_attandance_summary);
        findId();
        setToolBar();
        init();
        setListeners();
    }

    @Override
    public void findId() {
        // Writing the static field overwrites any reference held for another instance.
        toolbar = findViewById(R.id.toolbar);
        tvToolbarHeaderName = findViewById(R.id.tv_toolbar_header_name);
    }

    @Override
    public void init() {
        tvToolbarHeaderName.setText(getResources().getString(R.string.attandance));
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              onBackPressed();
            }
        });
    }

    /**
     * An overload rather than an override of Activity.setTitle, so String arguments change the
     * header TextView and not the activity title.
     */
    public void setTitle(String title){
        tvToolbarHeaderName.setText(title);
    }

    @Override
    public void setListeners() {

    }

    @Override
    protected void onDestroy() {
        // The static field is cleared only while it still points to this instance's toolbar, so a
        // newer instance's toolbar stays in place.
        if (toolbar != null && toolbar == findViewById(R.id.toolbar)) {
            toolbar = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {

    }

}
