/*
 * Shows an image carousel with a dots indicator, choosing the image set by whether the
 * `isOpenedFirstTime` preference has been stored. `onCreate` must call `findId` before `init`,
 * because `init` binds the adapter to the pager and indicator. Swiping to the last page swaps the
 * skip link for the go button. Both buttons call `skip`, which stores the flag, may open the
 * device's power-saver settings, and closes the screen only when the `skipBatteryCheck` preference
 * is set.
 */
package melnedor.com.zimyo.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.adapters.FirstVisitAdapter;
import melnedor.com.zimyo.utils.AppConstant;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MySharedPrefrences;

public class FirstVisitActivity extends BaseActivity {
    FirstVisitAdapter adapter;
    LinearLayout skip;
    Button go;
    ViewPager viewPager;
    WormDotsIndicator wormDotsIndicator;
    /**
     * Three pages are shown until `skip` has stored the first-open flag.
     */
    int[] images = {R.drawable.fv1, R.drawable.fv2, R.drawable.fv3};
    /**
     * Five pages are shown once the flag is stored. The last two reuse images from the first set.
     */
    int[] returningImages = {R.drawable.fv4, R.drawable.fv5, R.drawable.fv6, R.drawable.fv2, R.drawable.fv3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_visit);
        findId();
        init();
        setListeners();
    }

    @Override
    public void findId() {
        viewPager = (ViewPager) findViewById(R.id.pager);
        skip = (LinearLayout) findViewById(R.id.ll_skip);
        go = (Button) findViewById(R.id.btn_go);
        wormDotsIndicator = findViewById(R.id.worm_dots_indicator);

    }

    @Override
    public void init() {
        // The flag is written only in `skip`, so a user who leaves without tapping either button
        // sees the first-time set again.
        if (!MySharedPrefrences.getBooleanKey(context, "isOpenedFirstTime")) {
            adapter = new FirstVisitAdapter(this, images);
        } else {
            adapter = new FirstVisitAdapter(this, returningImages);
        }
        viewPager.setAdapter(adapter);
        wormDotsIndicator.setViewPager(viewPager);
    }

    @Override
    public void setToolBar() {

    }

    @Override
    public void setListeners() {

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The last index is the page count minus one. For example, with the three
                // first-time images, page 2 shows go and hides skip, and any earlier page reverses
                // that.
                if (position == viewPager.getAdapter().getCount() - 1) {
                    go.setVisibility(View.VISIBLE);
                    skip.setVisibility(View.GONE);
                } else {
                    go.setVisibility(View.GONE);
                    skip.setVisibility(View.VISIBLE);
                }
            }
        });

        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skip();
            }
        });

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skip();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    public void skip() {
        // The flag is stored before anything else, so the next launch uses the returning image set
        // even if this screen stays open.
        MySharedPrefrences.setKey(context, "isOpenedFirstTime", true);
        // The power-saver screen is opened only when the device has an activity to handle that
        // intent.
        if (CommonUtils.isPowerSaverIntentAvailable(context)) {
            CommonUtils.startPowerSaverIntent(context);
        }
        // Without this preference the screen stays open, so the user comes back to the carousel
        // after the power-saver settings.
        if (MySharedPrefrences.getBooleanKey(context, AppConstant.skipBatteryCheck)) {
            finish();
        }
    }
}
