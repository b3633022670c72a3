/*
 * Shows the `activity_ess` layout and nothing more. Every `BaseActivity` hook is empty, so the
 * `init` call in `onCreate` binds no views and registers no listeners.
 */
package melnedor.com.zimyo.activities;

import android.os.Bundle;
import android.view.View;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.utils.BaseActivity;

public class EssActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ess);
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
    public void setListeners() {

    }

    @Override
    public void onClick(View v) {

    }
}
