/*
 * Sets the timesheet layout and calls init, but every BaseActivity hook here has an empty body and
 * no views are bound, so the screen shows only its layout.
 */
package melnedor.com.zimyo.activities;

import android.os.Bundle;
import android.view.View;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.ImagePHash;

public class TimesheetActivity extends BaseActivity {

    private ImagePHash pHash;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_timesheet);
        init();
    }

    @Override
    public void findId() {

    }

    @Override
    public void init() {

    }

    @Override
    public void setToolBar() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setListeners() {

    }
}
