/*
 * Displays a single announcement passed in as the serializable "announcement" intent extra: its
 * subject, message, and from and to dates. onCreate reads the extra before binding views, so that
 * init can fill them through setDataToViews.
 */
package melnedor.com.zimyo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.pojos.AnnouncementResponseModel;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.CommonUtils;

public class ViewAnnouncementActivity extends BaseActivity {

    private TextView tvSubject, tvLeaveTypeHeading, tvMessage, tvDateFrom, tvDate;
    private AnnouncementResponseModel announcementResponseModel;
    private Toolbar toolbar;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_announcement);

        intent = getIntent();
        // With no intent or no extra, the model stays null and the views keep their layout
        // defaults.
        if (intent!=null){
            announcementResponseModel = (AnnouncementResponseModel) intent.getSerializableExtra("announcement");
        }

        findId();
        setToolBar();
        init();
        setListeners();
    }


    @Override
    public void findId() {
        toolbar = findViewById(R.id.toolbar);
        tvLeaveTypeHeading = findViewById(R.id.tv_toolbar_header_name);
        tvSubject = findViewById(R.id.tv_subject);
        tvMessage = findViewById(R.id.tv_message);
        tvDateFrom = findViewById(R.id.tv_date_from);
        tvDate = findViewById(R.id.tv_Date_to);

        // The toolbar header text is set here, before setToolBar attaches the toolbar.
        tvLeaveTypeHeading.setText(R.string.announcement_detail);
    }

    @Override
    public void init() {
        setDataToViews();
    }

    @Override
    public void setToolBar() {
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
    public void onClick(View v) {

    }

    @Override
    public void setListeners() {

    }

    private void setDataToViews(){
        if (announcementResponseModel!=null){
            tvSubject.setText(announcementResponseModel.getSUBJECT());
            tvMessage.setText(announcementResponseModel.getMESSAGE());
            // Each date is cut at the "T" and only the part before it is kept; a string with no
            // "T" yields itself as element 0.
            String[] dateFromStr = announcementResponseModel.getDATE_FROM().split("T");
            String[] dateToStr = announcementResponseModel.getDATE_TO().split("T");

            // The kept part is converted by CommonUtils.convertDateString from the "dd-MMM-yyyy
            // HH:mm:ss" pattern to "dd-MM-yyyy"; how a mismatch is handled depends on that helper.
            tvDateFrom.setText(CommonUtils.convertDateString(dateFromStr[0],"dd-MMM-yyyy HH:mm:ss","dd-MM-yyyy"));
            tvDate.setText(CommonUtils.convertDateString(dateToStr[0],"dd-MMM-yyyy HH:mm:ss","dd-MM-yyyy"));
        }
    }
}
