/*
 * Drives an attendance home screen: it loads dashboard counts, today's punch status, an
 * average-working-hours bar chart and announcements from the server, shows an embedded web page,
 * and records clock-in and clock-out punches. A punch tap passes the permission, GPS, web-punch
 * and optional health checks in onClick and checkHealth, then asks FusedLocationProviderNew for
 * one location reading. That reading comes back through onGettingLocation to processAttendence,
 * which checks its age and the geofence. An accepted punch is first written to the local database;
 * DatabaseHandler answers through entryListener, which sends rows with postClockInTimeToServer,
 * and each server reply sets the buttons and the running work timer. Rows left unposted from
 * earlier sessions are sent one at a time through postUnpostedData, using counterList as the
 * shared cursor into list, while isProcessing blocks a second punch until the first ends.
 */
package melnedor.com.zimyo.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.provider.Settings;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.Constants;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.ZMApplication;
import melnedor.com.zimyo.activities.ApprovalActivity;
import melnedor.com.zimyo.activities.ApprovalActivity3;
import melnedor.com.zimyo.activities.AttandanceSummaryActivity;
import melnedor.com.zimyo.activities.CommonWebviewActivity;
import melnedor.com.zimyo.activities.DetectorActivity;
import melnedor.com.zimyo.activities.EmployeeAnnouncementActivity;
import melnedor.com.zimyo.activities.TeamPresenceActvity;
import melnedor.com.zimyo.adapters.NewSpinnerAdapter;
import melnedor.com.zimyo.database.DatabaseHandler;
import melnedor.com.zimyo.interfaces.DBListener;
import melnedor.com.zimyo.interfaces.OnItemClick;
import melnedor.com.zimyo.interfaces.OnMenuItemClick;
import melnedor.com.zimyo.pojos.ClockInDataModel;
import melnedor.com.zimyo.pojos.ClockInRequestModel;
import melnedor.com.zimyo.pojos.EmployeePojo;
import melnedor.com.zimyo.pojos.HealthResponsePojo;
import melnedor.com.zimyo.pojos.LatLngModel;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.pojos.SpinnerDataModel;
import melnedor.com.zimyo.services.LocationService;
import melnedor.com.zimyo.tflite.SimilarityClassifier;
import melnedor.com.zimyo.utils.BaseFragment;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.FusedLocationProviderNew;
import melnedor.com.zimyo.utils.MapDialogFragment;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;
import melnedor.com.zimyo.utils.VersionUtils;
import melnedor.com.zimyo.utils.VerticalMarqueeTextView;

/**
 * Apart from click handling, each implemented interface is a callback this screen depends on:
 * NotifyCallback receives location readings, DBListener receives insert results,
 * OnItemSelectedListener receives the day-range choice, OnRefreshListener receives the swipe
 * gesture, and OnItemClick receives the map dialog's buttons.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, FusedLocationProviderNew.NotifyCallback, AdapterView.OnItemSelectedListener, DBListener, SwipeRefreshLayout.OnRefreshListener, OnItemClick {
    /**
     * Request code for the location permission dialog; onRequestPermissionsResult matches on it to
     * resume the punch after a grant.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * onActivityResult treats a result arriving with this code as the answer to the
     * battery-optimization exemption screen.
     */
    public static final int IGNORE_BATTERY_OPTIMIZATION_REQUEST = 1002;
    private static final int PERMISSION_READ_STATE = 1003;
    private static final String PERMISSION_CAMERA = Manifest.permission.CAMERA;
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 1001;
    /**
     * Largest location age processAttendence accepts, compared against
     * LocationService.getLocationAge; an older reading is dropped and a new one requested.
     */
    private static final long MAX_LOCATION_TIME_OUT = 60000L;
    /**
     * Retry limit for stale readings, compared with <= against counterLocation. With 2, the counts
     * 0, 1 and 2 each allow one re-request, so a punch gets three; the fourth reading arrives at
     * count 3 and ends the punch with a location error without its age being checked.
     */
    private static final int MAX_LOCATION_COUNTER = 2;
    /**
     * Static hook assigned in findId: onClick with a positive value shows the health link and zero
     * or less hides it. Being static, it holds the callback of the view bound most recently.
     */
    public static OnMenuItemClick itemChange;
    String[] mMonths;
    Menu menu;
    private Button btClockIn;
    private Button btClockOut;
    private Spinner mySpinner;
    private CombinedChart workingHourchart;
    private LinearLayout llAvgWorkingHours, llSpinnerView;
    private View viewChart;
    private TextView tvAvgEmpWorkingHoursNumber, tvAvgWorkingHading, tvAvgWmpWorkingHoursNumber, tvCompAvgWorkingHour, tvAvgWorkingCompHoursNumber, tvNumberOfApprovedLeavesTeam;
    private TextView tvLeaveApprovals, tvNumberOfMyApprovedLeavesCount;
    private TextView tvLeaveApprovalLabels, tvLeaveMyApprovalLabels;
    private TextView tvAttandanceRegulazationCountTeam, tvAttandanceMyRegulazationCount;
    private TextView tvAttandanceApprovalTeam, tvAttandanceMyRegulazation;
    private TextView tvAnnouncementHeading, tvAttadanceHeading, tvTrackPresentTeam, tvMyApprovals, tvTeamApproval;
    private TextView tvAttandanceDate, tvAttandanceTime, tvClockInTime, tvClockOutTime, tvClockOutTimeLabel, tvClockITimeLabel;
    private View view1;
    private List<String> daysList = new ArrayList<>();
    private List<String> yAxisList = new ArrayList<>();
    private LinearLayout llAnnouncements;
    private LinearLayout llTrackTeamPresence;
    private LinearLayout llApprovalLayout;
    private LinearLayout llMyAttandanceRegulization;
    private LinearLayout llTeamApproval;
    private LinearLayout llMyLeaverApproval;
    private LinearLayout llTeamAttanadnceRegualization;
    private LinearLayout llTeamLeaveApproval;
    private RelativeLayout llAttandance;
    private LinearLayout llCompAnouncement;
    private LinearLayout llApprovalClickToExpandCollapse;
    private ImageView ivWorkingHourNavigate;
    private ImageView ivCollapseLayout;
    private ImageView ivTrackPresentTeam;
    private TextView tvHealth, tvSelfie;
    private TextView tvPermission;
    private TextView tvFestivalsDescription;
    private List<String> hideElementList = new ArrayList<>();
    /**
     * Unposted punch rows read from the database in init and onRefresh. counterList indexes the
     * next one postUnpostedData sends, and the list size is the end mark several methods test
     * before reloading dashboard and attendance.
     */
    private List<ClockInDataModel> list = new ArrayList<>();
    // Ids of the punches posted and not answered yet.
    private final Set<String> postingIds = new HashSet<>();

    /**
     * Handles of the requests in flight, kept so onDestroyView can cancel them. Each onFailure
     * checks isCanceled, so a cancelled request shows no toast.
     */
    private Call<ResponseModel> callGetDashboard;
    private Call<ResponseModel> callGetAttendence;
    private Call<ResponseModel> callGetAverageWorking;
    private Call<ResponseModel> callPunch;
    private Call<ResponseModel> callHealth;


    protected LocationManager locationManager;
    protected LocationListener locationListener;
    /**
     * Number of stale readings already re-requested for the current punch; checkHealth and an
     * accepted reading reset it to 0.
     */
    private int counterLocation = 0;
    /**
     * Cursor into list for the one-at-a-time upload chain. A value at or above list.size() means
     * the chain is over, which is the test that triggers the dashboard and attendance reloads.
     */
    private int counterList = 0;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private DatabaseHandler db;
    private boolean isManager;
    private boolean isClockedIn;
    private FusedLocationProviderNew fusedLocationProviderNew;
    private WebView wv_payment;
    private ShimmerFrameLayout mShimmerViewContainer;
    /**
     * Elapsed work time written every second by displayTimer's task on the UI thread; when parsing
     * fails, the previous values are shown again.
     */
    int seconds = 0, minutes = 0, hour = 0;
    private Timer timer;
    /**
     * Set once the embedded page first finishes loading; after that shouldOverrideUrlLoading opens
     * links in CommonWebviewActivity instead of in place. onDestroyView clears it.
     */
    private boolean isFinished = false;
    /**
     * Copy of the server's web punch flag. With 1 the buttons start a punch; with 0 they show a
     * notice, and postClockInTimeToServer marks stored rows uploaded without sending them.
     */
    private int webPunch = 0;
    /**
     * True when fine location is denied or GPS is off, as set in onResume and onRefresh. While
     * true, server replies still switch which button is visible but leave the enabled state alone,
     * so both stay disabled.
     */
    private boolean isPermissonDenied = false;
    /**
     * Guard against overlapping punches: checkHealth returns at once while it is true. The failure
     * paths, the offline branch of entryListener and the end of the upload chain set it back to
     * false.
     */
    private boolean isProcessing = false;
    private boolean locationErrorPreviouslyShown = false;
    private VerticalMarqueeTextView tvFestivalsHeadings;
    /**
     * Server setting cached by AttandanceData; when true, clock-out is refused while a trip is
     * being logged.
     */
    private boolean tripInClockin = true;
    private MapDialogFragment mapDialog;

    /**
     * Opting into the options menu makes onCreateOptionsMenu add the language menu to the toolbar.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout; view lookups happen in findId and data loading in init and
        // onResume.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    /**
     * Sends the single row at counterList, if there is one; it does not loop. The next row goes
     * out from the reply callback in postClockInTimeToServer, which advances counterList and calls
     * back here, so rows are sent strictly one after another. Example: three stored rows send row
     * 0, then row 1 after its reply, then row 2, and the third reply finds counterList at 3 and
     * stops.
     */
    private void postUnpostedData() {
        if (list != null && counterList < list.size()) {
            showProgress();
            ClockInDataModel model = list.get(counterList);
            // A stored "punch out" maps to true because postClockInTimeToServer turns true back
            // into "punch out"; getOffline() != 0 turns the stored 0 or 1 into the boolean the
            // request expects.
            if (model.getPUNCH_TYPE().equalsIgnoreCase("punch out")) {
                postClockInTimeToServer(model.getID(), model.getLAT(), model.getLNG(), model.getPLACE(), true, model.getClockInTime(), model.getOffline() != 0);
            } else {
                postClockInTimeToServer(model.getID(), model.getLAT(), model.getLNG(), model.getPLACE(), false, model.getClockInTime(), model.getOffline() != 0);
            }
        }
    }

    @Override
    public void findId(View v) {
        workingHourchart = (CombinedChart) v.findViewById(R.id.working_hourchart);
        viewChart = v.findViewById(R.id.view_chart);
        llAnnouncements = (LinearLayout) v.findViewById(R.id.ll_announcements);
        llSpinnerView = (LinearLayout) v.findViewById(R.id.ll_spinner_view);
        llAvgWorkingHours = (LinearLayout) v.findViewById(R.id.ll_avg_working_hours);
        mySpinner = (Spinner) v.findViewById(R.id.my_spinner);
        btClockIn = (Button) v.findViewById(R.id.bt_clock_in);
        btClockOut = (Button) v.findViewById(R.id.bt_clock_out);
        ivTrackPresentTeam = (ImageView) v.findViewById(R.id.iv_track_present_team);
        llTrackTeamPresence = (LinearLayout) v.findViewById(R.id.ll_track_team_presence);
        tvAvgEmpWorkingHoursNumber = (TextView) v.findViewById(R.id.tv_avg_emp_working_hours_number);
        tvAvgWorkingHading = (TextView) v.findViewById(R.id.tv_avg_working_heading);
        tvAvgWmpWorkingHoursNumber = (TextView) v.findViewById(R.id.tv_avg_working_heading);
        tvCompAvgWorkingHour = (TextView) v.findViewById(R.id.tv_comp_avg_working_hour);
        tvAvgWorkingCompHoursNumber = (TextView) v.findViewById(R.id.tv_avg_working_comp_hours_number);
        tvLeaveApprovals = (TextView) v.findViewById(R.id.tv_leave_approvals);
        tvNumberOfApprovedLeavesTeam = (TextView) v.findViewById(R.id.tv_number_of_approved_leaves_team);
        tvAttandanceRegulazationCountTeam = (TextView) v.findViewById(R.id.tv_Attandance_regulazation_count_team);
        tvLeaveApprovalLabels = (TextView) v.findViewById(R.id.tv_leave_approval_labels);
        tvAttandanceApprovalTeam = (TextView) v.findViewById(R.id.tv_Attandance_approval_team);
        tvAnnouncementHeading = (TextView) v.findViewById(R.id.tv_announcement_heading);
        tvFestivalsHeadings = (VerticalMarqueeTextView) v.findViewById(R.id.tv_festivals_headings);
        tvTrackPresentTeam = (TextView) v.findViewById(R.id.tv_track_present_team);
        tvAttadanceHeading = (TextView) v.findViewById(R.id.tv_attadance_heading);
        tvAttandanceDate = (TextView) v.findViewById(R.id.tv_attandance_date);
        tvAttandanceTime = (TextView) v.findViewById(R.id.tv_attandance_time);
        tvClockITimeLabel = (TextView) v.findViewById(R.id.tv_clock_in_time_label);
        tvClockInTime = (TextView) v.findViewById(R.id.tv_clock_in_time);
        tvClockOutTimeLabel = (TextView) v.findViewById(R.id.tv_clock_out_time_label);
        tvClockOutTime = (TextView) v.findViewById(R.id.tv_clock_out_time);
        view1 = v.findViewById(R.id.v_team_seprator);
        tvLeaveMyApprovalLabels = (TextView) v.findViewById(R.id.tv_leave_my_approval_labels);
        tvNumberOfMyApprovedLeavesCount = (TextView) v.findViewById(R.id.tv_number_of_my_approved_leaves_count);
        tvAttandanceMyRegulazationCount = (TextView) v.findViewById(R.id.tv_Attandance_my_regulazation_count);
        tvAttandanceMyRegulazation = (TextView) v.findViewById(R.id.tv_Attandance_my_regulazation);
        tvMyApprovals = (TextView) v.findViewById(R.id.tv_my_approvals);
        tvTeamApproval = (TextView) v.findViewById(R.id.tv_team_approval);
        llMyAttandanceRegulization = (LinearLayout) v.findViewById(R.id.ll_my_attandance_regulization);
        llTeamApproval = (LinearLayout) v.findViewById(R.id.ll_team_approval);
        llMyLeaverApproval = (LinearLayout) v.findViewById(R.id.ll_my_leaver_approval);
        llTeamAttanadnceRegualization = (LinearLayout) v.findViewById(R.id.ll_team_attanadnce_Regualization);
        llTeamLeaveApproval = (LinearLayout) v.findViewById(R.id.ll_team_Leave_approval);
        llAttandance = (RelativeLayout) v.findViewById(R.id.ll_attandance);
        llCompAnouncement = (LinearLayout) v.findViewById(R.id.ll_comp_anouncement);
        llApprovalClickToExpandCollapse = (LinearLayout) v.findViewById(R.id.ll_approval_click_to_expand_collapse);
        ivCollapseLayout = (ImageView) v.findViewById(R.id.iv_collapse_layout);
        llApprovalLayout = (LinearLayout) v.findViewById(R.id.ll_approval_layout);
        // The approval section starts collapsed; either toggle in onClick expands it.
        llApprovalLayout.setVisibility(View.GONE);
        ivWorkingHourNavigate = (ImageView) v.findViewById(R.id.iv_working_hour_navigate);
        tvHealth = (TextView) v.findViewById(R.id.tvHealthUpdate);
        tvSelfie = (TextView) v.findViewById(R.id.tvSelfie);
        tvPermission = (TextView) v.findViewById(R.id.tvPermission);
        wv_payment = (WebView) v.findViewById(R.id.wv_payment);
        mShimmerViewContainer = (ShimmerFrameLayout) v.findViewById(R.id.shimmer_view_container);
        mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.sr_home);

        // The health link's first visibility comes from the stored isHealthVisible flag;
        // itemChange can change it later without rebinding views.
        boolean isHealthEnabled = (boolean) MySharedPrefrences.getBooleanKey(context, "isHealthVisible");
        tvHealth.setVisibility(isHealthEnabled ? View.VISIBLE : View.GONE);
        itemChange = new OnMenuItemClick() {
            @Override
            public void onClick(int i) {
                tvHealth.setVisibility(i > 0 ? View.VISIBLE : View.GONE);
            }
        };

        // When VersionUtils.isAfter24() holds, the announcement text gets a scrolling movement
        // method and its marquee starts paused; onResume resumes it and onPause pauses it again.
        if (VersionUtils.isAfter24()) {
            tvFestivalsHeadings.setMovementMethod(new ScrollingMovementMethod());
            tvFestivalsHeadings.pauseMarquee();
        }
    }

    /**
     * Reads cached flags, builds the database handler, timer and location provider, loads unposted
     * punches and sets up the embedded page. db, list, webPunch and fusedLocationProviderNew set
     * here are used by onResume, onRefresh and the whole punch flow.
     */
    @Override
    public void init() {
        db = new DatabaseHandler(context);
        isManager = (boolean) MySharedPrefrences.getBooleanKey(context, "is_manager");
        timer = new Timer();
        isClockedIn = MySharedPrefrences.getBooleanKey(context, "Clock in");
        // This fragment is the provider's callback, so every single-reading request made through
        // it comes back in onGettingLocation.
        fusedLocationProviderNew = new FusedLocationProviderNew(this);
        fusedLocationProviderNew.updateContext(context);
        webPunch = MySharedPrefrences.getIntegerKey(context, "webPunch");
        // Resetting the cursor to 0 makes the next successful attendance load send every row read
        // just below, starting with the first.
        counterList = 0;
        setSpinnerData();

        // If reading fails, list keeps its previous value, an empty list on first creation, so the
        // upload chain has nothing to send.
        try {
            list = db.getClockInUnpostedData();
        } catch (Exception e) {
        }

        // Team presence, team approvals and their separator are shown only to managers, as flagged
        // by the cached is_manager value.
        if (isManager) {
            llTrackTeamPresence.setVisibility(View.VISIBLE);
            llTeamApproval.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
            llTrackTeamPresence.setVisibility(View.VISIBLE);
        } else {
            llTrackTeamPresence.setVisibility(View.GONE);
            llTeamApproval.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            llTrackTeamPresence.setVisibility(View.GONE);
        }

        // JavaScript is on for the embedded page, zoom controls are off, and on Lollipop and later
        // mixed content is refused.
        WebSettings webSettings = wv_payment.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAppCacheEnabled(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // Remote debugging of web content is enabled only in the DEV build type.
        WebView.setWebContentsDebuggingEnabled(Constants.BuildType == Constants.BuildTypeEnum.DEV);

        wv_payment.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mShimmerViewContainer.showShimmer(true);
                mShimmerViewContainer.setVisibility(View.VISIBLE);
                CommonUtils.Log("Listener", url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String home_us_url = "https://demo-hrms.example/login";
                String home_url = "https://hrms.example/login";
                if (Constants.BuildType == Constants.BuildTypeEnum.DEV) {
                    if (url.contains(home_us_url)) {
                        mShimmerViewContainer.stopShimmer();
                        mShimmerViewContainer.hideShimmer();
                        mShimmerViewContainer.setVisibility(View.GONE);
                        view.stopLoading();
                        return false;
                    }
                } else {
                    if (url.contains(home_url)) {
                        mShimmerViewContainer.stopShimmer();
                        mShimmerViewContainer.hideShimmer();
                        mShimmerViewContainer.setVisibility(View.GONE);
                        view.stopLoading();
                        return false;
                    }
                }
                if (isFinished) {
                    Intent intent = new Intent(context, CommonWebviewActivity.class);
                    intent.putExtra("param4", "NPS");
                    intent.putExtra("param2", url);
                    startActivity(intent);
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                isFinished = true;
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.hideShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });

        // Lollipop and later draw the page on a hardware layer; older versions use a software
        // layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wv_payment.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        } else {
            wv_payment.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }
        // The page URL is CommonWebviewActivity.BASE_URL plus the benefits path, with the session
        // token added as a query parameter only when one is held.
        StringBuilder sb = new StringBuilder();
        sb.append(CommonWebviewActivity.BASE_URL);
        sb.append("home/emp_benifit");
        if (Constants.TOKEN != null) {
            sb.append("?token=");
            sb.append(Constants.TOKEN);
        }
        wv_payment.loadUrl(sb.toString());
    }

    @Override
    public void setListener() {
        // Every view click arrives at onClick(View), the spinner's selection drives the
        // average-hours request, and the swipe gesture calls onRefresh.
        mySpinner.setOnItemSelectedListener(this);
        btClockIn.setOnClickListener(this);
        btClockOut.setOnClickListener(this);
        ivCollapseLayout.setOnClickListener(this);
        llMyAttandanceRegulization.setOnClickListener(this);
        llMyLeaverApproval.setOnClickListener(this);
        llTeamAttanadnceRegualization.setOnClickListener(this);
        llTrackTeamPresence.setOnClickListener(this);
        llTeamLeaveApproval.setOnClickListener(this);
        llAttandance.setOnClickListener(this);
        llCompAnouncement.setOnClickListener(this);
        ivCollapseLayout.setOnClickListener(this);
        ivWorkingHourNavigate.setOnClickListener(this);
        llApprovalClickToExpandCollapse.setOnClickListener(this);
        ivTrackPresentTeam.setOnClickListener(this);
        tvHealth.setOnClickListener(this);
        tvSelfie.setOnClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private ArrayList<Entry> getLineEntriesData(ArrayList<Entry> entries) {
        entries.add(new Entry(1, 20));
        entries.add(new Entry(2, 10));
        entries.add(new Entry(3, 8));
        entries.add(new Entry(4, 40));
        entries.add(new Entry(5, 37));
        return entries;
    }

    /**
     * Each y string becomes a bar at its index, divided by 60: a value of "450" becomes a bar of
     * 7.5 at that position. A value that is not a number makes Float.parseFloat throw
     * NumberFormatException.
     */
    private ArrayList<BarEntry> getBarEnteries(ArrayList<BarEntry> entries) {
        for (int index = 0; index < yAxisList.size(); index++) {
            float data = Float.parseFloat(yAxisList.get(index));
            float hourData = data / 60;
            entries.add(new BarEntry(index, hourData));
        }
        return entries;
    }

    /**
     * One data set bound to the right axis, in the app's header color, with bars 0.6 of each x
     * slot wide; its label is empty because the legend is turned off in attandanceBarIntegration.
     */
    private BarData generateBarData() {

        ArrayList<BarEntry> entries = getBarEnteries(new ArrayList<>());
        BarDataSet set = new BarDataSet(entries, "");
        set.setColors(new int[]{context.getResources().getColor(R.color.app_button_header_back_color)});
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        BarData d = new BarData(set);
        d.setBarWidth(0.6f);
        return d;
    }

    /**
     * Two fixed choices; both ids are "1", so onItemSelected decides by position alone. Replacing
     * the adapter and selecting position 0 resets the choice to the first entry, the 7-day range.
     */
    private void setSpinnerData() {
        List<SpinnerDataModel> list = new ArrayList<>();
        SpinnerDataModel model = new SpinnerDataModel();
        model.setId("1");
        model.setName(getString(R.string.last_7_days));
        SpinnerDataModel model1 = new SpinnerDataModel();
        model1.setId("1");
        model1.setName(getString(R.string.last_15_days));

        list.add(model);
        list.add(model1);
        NewSpinnerAdapter adapter = new NewSpinnerAdapter(context, list);
        mySpinner.setAdapter(adapter);
        mySpinner.setSelection(0);
    }

    /**
     * Styles the chart and feeds it bars from yAxisList with daysList as x labels.
     * getAverageWorkingTime calls it only after refilling daysList, so the label array always
     * matches the latest reply's x values.
     */
    public void attandanceBarIntegration() {
        workingHourchart.setBackgroundColor(context.getResources().getColor(R.color.white));
        // Touch is off, so the chart cannot be zoomed or dragged, and the right axis carrying the
        // bars is hidden while the left axis, starting at 0, shows the scale.
        workingHourchart.setTouchEnabled(false);
        Description description = workingHourchart.getDescription();
        description.setText("");
        workingHourchart.animate();
        workingHourchart.animateY(1000);
        Legend legend = workingHourchart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);

        YAxis rightAxis = workingHourchart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setZeroLineWidth(0f);
        rightAxis.setEnabled(false);

        YAxis leftAxis = workingHourchart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setEnabled(true);
        leftAxis.setAxisMinimum(0f);

        XAxis xAxis = workingHourchart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisMinimum(0.1f);
        xAxis.setGranularity(0f);
        xAxis.setAvoidFirstLastClipping(true);

        // The labels are copied into mMonths, and the label count is forced to exactly one per
        // day.
        mMonths = new String[daysList.size()];
        xAxis.setLabelCount(daysList.size(), true);
        for (int i = 0; i < daysList.size(); i++) {
            String date = daysList.get(i);
            mMonths[i] = date;
        }
        // Maps an axis value to a label by its integer part modulo the label count: with seven
        // labels, 8.0 gives index 1 and 3.0 gives index 3. An empty daysList would make the modulo
        // divide by zero, but the only caller reaches here with at least one x value.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                return mMonths[(int)
                        value % mMonths.length];
            }
        });
        CombinedData data = new CombinedData();
        data.setData(generateBarData());
        data.setDrawValues(false);
        workingHourchart.setData(data);
        workingHourchart.getLegend().setEnabled(false);
    }

    private LineData generateLineData() {
        LineData d = new LineData();
        ArrayList<Entry> entries = getLineEntriesData(new ArrayList<>());
        LineDataSet set = new LineDataSet(entries, "Line");
        set.setColors(new int[]{context.getResources().getColor(R.color.app_bg)});
        set.setLineWidth(2.5f);
        set.setCircleColor(Color.rgb(240, 238, 70));
        set.setCircleRadius(5f);
        set.setFillColor(Color.rgb(240, 238, 70));
        set.setMode(LineDataSet.Mode.LINEAR);
        set.setDrawValues(true);
        set.setValueTextSize(10f);
        set.setValueTextColor(Color.rgb(240, 238, 70));
        return d;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_dashboard, menu);
        super.onCreateOptionsMenu(menu, inflater);
        this.menu = menu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        String lang = "en";
        if (id == R.id.eng) {
            lang = "en";
        } else if (id == R.id.hn) {
            lang = "hi";
        }

        // The region part of the locale is always "IN", whichever language is picked.
        Locale myLocale = new Locale(lang, "IN");

        MySharedPrefrences.setKey(context, "language", lang);


        Locale.setDefault(myLocale);
        Configuration config = new Configuration();

        // Android 7 and later set the locale through setLocale; older versions assign the locale
        // field directly.
        if (VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(myLocale);
        } else {
            config.locale = myLocale;
        }
        activity.getApplication().getBaseContext().getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        activity.finishAffinity();
        startActivity(new Intent(context, context.getClass()));
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills the approval counters and shows or hides dashboard sections from server flags. The
     * success branch expects getData() to be non-null, and an error reply goes to showError.
     */
    private void getDashBoardDataData() {
        callGetDashboard = MyRetrofit.getRetrofit(context).getDashBoardData();
        callGetDashboard.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {

                    tvNumberOfMyApprovedLeavesCount.setText(response.body().getData().getLeave());
                    tvAttandanceMyRegulazationCount.setText(response.body().getData().getAttendance_regularization());
                    // Team counts are written only when leave_team is non-empty; otherwise the
                    // team fields keep their previous text.
                    if (response.body().getData().getLeave_team() != null && !response.body().getData().getLeave_team().equalsIgnoreCase("")) {
                        tvNumberOfApprovedLeavesTeam.setText(response.body().getData().getLeave_team());
                        tvAttandanceRegulazationCountTeam.setText(response.body().getData().getAttendance_regularization_team());
                    }

                    // avg_hour "0" hides the average block and the chart divider and stores false;
                    // "1" shows both and stores true. Any other value, null included, only makes
                    // the block visible and leaves the divider and the stored flag unchanged.
                    if (response.body().getData().getAvg_hour() != null && response.body().getData().getAvg_hour().equalsIgnoreCase("0")) {
                        llAvgWorkingHours.setVisibility(View.GONE);
                        viewChart.setVisibility(View.GONE);
                        MySharedPrefrences.setKey(context, "is_working_hour_visible", false);
                    } else if (response.body().getData().getAvg_hour() != null && response.body().getData().getAvg_hour().equalsIgnoreCase("1")) {
                        llAvgWorkingHours.setVisibility(View.VISIBLE);
                        viewChart.setVisibility(View.VISIBLE);
                        MySharedPrefrences.setKey(context, "is_working_hour_visible", true);
                    } else {
                        llAvgWorkingHours.setVisibility(View.VISIBLE);
                    }

                    // work_graph works the same way: "0" hides the chart and the day-range
                    // spinner, "1" shows both, and any other value only shows the chart.
                    if (response.body().getData().getWork_graph() != null && response.body().getData().getWork_graph().equalsIgnoreCase("0")) {
                        workingHourchart.setVisibility(View.GONE);
                        llSpinnerView.setVisibility(View.GONE);
                    } else if (response.body().getData().getWork_graph() != null && response.body().getData().getWork_graph().equalsIgnoreCase("1")) {
                        workingHourchart.setVisibility(View.VISIBLE);
                        llSpinnerView.setVisibility(View.VISIBLE);
                    } else {
                        workingHourchart.setVisibility(View.VISIBLE);
                    }

                    // The first announcement's subject and message fill the marquee on two lines,
                    // and the whole list is copied into the shared Constants.anouncementList. With
                    // no announcements that shared list is replaced by an empty one, so earlier
                    // items are not kept.
                    if (response.body().getData().getAnnouncement() != null && response.body().getData().getAnnouncement().size() > 0) {
                        tvFestivalsHeadings.setText(response.body().getData().getAnnouncement().get(0).getSUBJECT() + "\n" + response.body().getData().getAnnouncement().get(0).getMESSAGE());
                        Constants.anouncementList = new ArrayList<>();
                        Constants.anouncementList.addAll(response.body().getData().getAnnouncement());
                        llAnnouncements.setVisibility(View.VISIBLE);
                    } else {
                        Constants.anouncementList = new ArrayList<>();
                        llAnnouncements.setVisibility(View.GONE);
                    }

                    // Leave types are appended without clearing first, so repeated loads can hold
                    // the same type more than once; hideElement hands out this same list.
                    if (response.body().getData().getLeave_type_not_req() != null && response.body().getData().getLeave_type_not_req().size() > 0) {
                        for (int index = 0; index < response.body().getData().getLeave_type_not_req().size(); index++) {
                            hideElementList.add(response.body().getData().getLeave_type_not_req().get(index).getLeave_type());
                        }
                    }

                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                // A cancelled call, such as after onDestroyView, shows nothing; otherwise the
                // toast depends on whether the device is online.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    /**
     * Loads today's punch record and sets the date, times, timer and buttons from it. A successful
     * load is also what starts the upload chain, through the postUnpostedData call at its end.
     */
    private void AttandanceData() {
        callGetAttendence = MyRetrofit.getRetrofit(context).getAttandanceData();
        showProgress();
        // The clock-in button stays hidden until the reply decides which button to show.
        btClockIn.setVisibility(View.GONE);
        btClockIn.setVisibility(View.GONE);
        callGetAttendence.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                // The swipe indicator stops on both success and failure, so a pull-to-refresh
                // never stays spinning.
                mSwipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    String day = CommonUtils.getDayFromDate(response.body().getData().getClock_out_in().getDATE(), context);
                    String[] date = response.body().getData().getClock_out_in().getDATE().split("-");
                    String dateStr = "";
                    // For the three known DATE_FORMAT_TYPE values the date is split on "-" and
                    // joined back in the same order, so CommonUtils.getMonthAndYearAnddate
                    // receives the original string, and the text reads day name, first part, then
                    // that helper's result. These branches need at least three parts after the
                    // split. Any other format shows the day name and the raw date.
                    if (MySharedPrefrences.getStringKey(context, "DATE_FORMAT_TYPE").equalsIgnoreCase("Y-M-D")) {
                        String monthName = date[0] + "-" + date[1] + "-" + date[2];
                        dateStr = day + ", " + date[0] + " " + CommonUtils.getMonthAndYearAnddate(monthName, context);
                    } else if (MySharedPrefrences.getStringKey(context, "DATE_FORMAT_TYPE").equalsIgnoreCase("d-M-y")) {
                        String monthName = date[0] + "-" + date[1] + "-" + date[2];
                        dateStr = day + ", " + date[0] + " " + CommonUtils.getMonthAndYearAnddate(monthName, context);
                    } else if (MySharedPrefrences.getStringKey(context, "DATE_FORMAT_TYPE").equalsIgnoreCase("m-d-y")) {
                        String monthName = date[0] + "-" + date[1] + "-" + date[2];
                        dateStr = day + ", " + date[0] + " " + CommonUtils.getMonthAndYearAnddate(monthName, context);
                    } else {
                        dateStr = day + ", " + response.body().getData().getClock_out_in().getDATE();
                    }
                    tvAttandanceDate.setText(dateStr);
                    tvAttandanceTime.setText(response.body().getData().getClock_out_in().getTOTALTIME());
                    tvClockInTime.setText(response.body().getData().getClock_out_in().getTIMEFROM());
                    tvClockOutTime.setText(response.body().getData().getClock_out_in().getTIMETO());
                    // The web punch flag and trip setting are kept both in fields and in
                    // preferences, so init and later taps start from the last known values.
                    MySharedPrefrences.setKey(context, "webPunch", response.body().getData().getClock_out_in().getWebPunch());
                    webPunch = response.body().getData().getClock_out_in().getWebPunch();
                    tripInClockin = response.body().getData().getClock_out_in().getTrip_in_clockin();
                    MySharedPrefrences.setKey(context, "trip_in_clockin", tripInClockin);

                    // Status 0 means clocked in: the clock-out button is shown and the timer
                    // counts up from TIMEFROM. Status 1 means clocked out: the clock-in button is
                    // shown and the timer stops. Buttons are enabled only when location is usable,
                    // and any other status leaves both buttons as they were, with clock-in hidden.
                    if (response.body().getData().getClock_out_in().getStatus() == 0) {
                        if (!isPermissonDenied) {
                            btClockIn.setEnabled(false);
                            btClockOut.setEnabled(true);
                        }
                        btClockIn.setVisibility(View.GONE);
                        btClockOut.setVisibility(View.VISIBLE);
                        tvClockInTime.setText(response.body().getData().getClock_out_in().getTIMEFROM());
                        tvClockOutTime.setText(response.body().getData().getClock_out_in().getTIMETO());
                        tvAttandanceTime.setText(response.body().getData().getClock_out_in().getTOTALTIME());
                        MySharedPrefrences.setKey(context, "is checkin", true);
                        displayTimer(true, response.body().getData().getClock_out_in().getTIMEFROM());
                    } else if (response.body().getData().getClock_out_in().getStatus() == 1) {
                        if (!isPermissonDenied) {
                            btClockIn.setEnabled(true);
                            btClockOut.setEnabled(false);
                        }
                        btClockIn.setVisibility(View.VISIBLE);
                        btClockOut.setVisibility(View.GONE);
                        tvAttandanceTime.setText(response.body().getData().getClock_out_in().getTOTALTIME());
                        tvClockInTime.setText(response.body().getData().getClock_out_in().getTIMEFROM());
                        tvClockOutTime.setText(response.body().getData().getClock_out_in().getTIMETO());
                        MySharedPrefrences.setKey(context, "is checkin", false);
                        displayTimer(false, response.body().getData().getClock_out_in().getTIMEFROM());
                    }
                    // Only a successful load starts sending stored rows, beginning at counterList.
                    postUnpostedData();
                } else {
                    showError(response);
                }

            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                mSwipeRefreshLayout.setRefreshing(false);
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    /**
     * days is "7" or "15", chosen by the spinner position. The employee and organisation averages
     * are shown through CommonUtils.formateTime and cached in preferences, and the chart is
     * redrawn only when the reply carries x values.
     */
    private void getAverageWorkingTime(String days) {
        callGetAverageWorking = MyRetrofit.getRetrofit(context).getAverageWorkingHours(days);
        showProgress();
        callGetAverageWorking.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null) {
                    // The employee average goes into the view bound as tvAvgWorkingHading, the
                    // organisation average into tvAvgWorkingCompHoursNumber.
                    tvAvgWorkingHading.setText(CommonUtils.formateTime(response.body().getData().getEmp_avg_time()));
                    tvAvgWorkingCompHoursNumber.setText(CommonUtils.formateTime(response.body().getData().getOrg_avg_time()));

                    MySharedPrefrences.setKey(context, "emp_avg_time", response.body().getData().getEmp_avg_time());
                    MySharedPrefrences.setKey(context, "org_avg_time", response.body().getData().getOrg_avg_time());

                    // daysList is rebuilt as day names from the x dates. yAxisList is replaced
                    // only when y has values; with an empty y, the previous bars are drawn against
                    // the new labels.
                    if (response.body().getData().getGraph().getX() != null && response.body().getData().getGraph().getX().size() > 0) {
                        daysList.clear();
                        for (int index = 0; index < response.body().getData().getGraph().getX().size(); index++) {
                            String day = CommonUtils.getDayFromDate(response.body().getData().getGraph().getX().get(index), context);
                            daysList.add(day);
                        }

                        if (response.body().getData().getGraph().getY() != null && response.body().getData().getGraph().getY().size() > 0) {
                            yAxisList.clear();
                            yAxisList.addAll(response.body().getData().getGraph().getY());
                        }
                        attandanceBarIntegration();
                    }
                } else {
                    showError(response);
                }

            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        boolean isTrvelingRunning = false;
        switch (v.getId()) {
            case R.id.bt_clock_in:
                CommonUtils.saveAnlytics(context, context.getClass().getSimpleName(), "Clock In click", new Date().getTime(), "");
                // Location is requested when both permissions would show a rationale or neither is
                // granted; the punch goes on once at least one is granted. It then needs web punch
                // on, GPS on and Play services available before checkHealth(false) starts it,
                // false marking a clock-in.
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, android.Manifest.permission.ACCESS_FINE_LOCATION) && ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
                    CommonUtils.saveAnlytics(context, context.getClass().getSimpleName(), "Location Permission Required", new Date().getTime(), "");
                } else if (ActivityCompat.checkSelfPermission(getLifecycleActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getLifecycleActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
                    CommonUtils.saveAnlytics(context, context.getClass().getSimpleName(), "Location Permission Required", new Date().getTime(), "");
                } else {
                    if (webPunch == 1) {
                        // isClockedIn is refreshed from preferences here;
                        // onRequestPermissionsResult later passes this value to checkHealth after
                        // a grant.
                        isClockedIn = MySharedPrefrences.getBooleanKey(context, "Clock in");
                        if (CommonUtils.isGpsEnabled(context)) {
                            if (fusedLocationProviderNew.isGooglePlayServicesAvailable(context)) {
                                checkHealth(false);
                            }
                        } else {
                            CommonUtils.showGPSDisabledAlertToUser(context);
                        }
                    } else {
                        CommonUtils.showAlertWithoutFinish(context, null, getString(R.string.web_clock_in_off));
                    }
                }

                break;
            case R.id.bt_clock_out:
                CommonUtils.saveAnlytics(context, context.getClass().getSimpleName(), "Clock Out click", new Date().getTime(), "");
                // A trip counts as running only when the is_trip_start preference is set and
                // LocationService is logging.
                if (MySharedPrefrences.getBooleanKey(context, "is_trip_start") && LocationService.isLogging == true) {
                    isTrvelingRunning = true;
                } else {
                    isTrvelingRunning = false;
                }

                // With trip_in_clockin on, clock-out is refused while a trip runs. Otherwise it
                // follows the same checks as clock-in but passes true to checkHealth.
                if (tripInClockin && isTrvelingRunning) {
                    CommonUtils.showAlertWithoutFinish(context, "", getString(R.string.trip_is_running));
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, android.Manifest.permission.ACCESS_FINE_LOCATION) && ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
                        CommonUtils.saveAnlytics(context, context.getClass().getSimpleName(), "Location Permission Required", new Date().getTime(), "");
                    } else if (ActivityCompat.checkSelfPermission(getLifecycleActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getLifecycleActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
                        CommonUtils.saveAnlytics(context, context.getClass().getSimpleName(), "Location Permission Required", new Date().getTime(), "");
                    } else {
                        if (webPunch == 1) {
                            isClockedIn = MySharedPrefrences.getBooleanKey(context, "Clock in");
                            if (CommonUtils.isGpsEnabled(context)) {
                                if (fusedLocationProviderNew.isGooglePlayServicesAvailable(context)) {
                                    checkHealth(true);
                                }
                            } else {
                                CommonUtils.showGPSDisabledAlertToUser(context);
                            }
                        } else {
                            CommonUtils.showAlertWithoutFinish(context, null, getString(R.string.web_clock_in_off));
                        }
                    }
                }

                break;
            case R.id.iv_collapse_layout:
                // Both this arrow and the header row toggle the approval section and swap the
                // arrow icon; hiding also starts a 15-pixel downward translation animation.
                if (llApprovalLayout.getVisibility() == View.VISIBLE) {
                    llApprovalLayout.setVisibility(View.GONE);
                    llApprovalLayout.animate().translationY(15);
                    ivCollapseLayout.setImageResource(R.drawable.arrowdown);
                } else {
                    llApprovalLayout.setVisibility(View.VISIBLE);
                    ivCollapseLayout.setImageResource(R.drawable.arrowup);
                }
                break;
            case R.id.ll_my_attandance_regulization:
                // Each approval row opens ApprovalActivity with USER_TYPE 0 for the user's own
                // requests or 1 for the team, and REQUEST_TYPE 0 for attendance regularization or
                // 1 for leave.
                Intent intent = new Intent(context, ApprovalActivity.class)
                        .putExtra("", context.getResources().getString(R.string.my_attandance_pending))
                        .putExtra(ApprovalActivity3.USER_TYPE, 0)
                        .putExtra(ApprovalActivity3.REQUEST_TYPE, 0);
                startActivity(intent);
                break;
            case R.id.ll_my_leaver_approval:
                intent = new Intent(context, ApprovalActivity.class)
                        .putExtra("", context.getResources().getString(R.string.my_leave_Pending))
                        .putExtra(ApprovalActivity3.USER_TYPE, 0)
                        .putExtra(ApprovalActivity3.REQUEST_TYPE, 1);
                startActivity(intent);
                break;
            case R.id.ll_team_attanadnce_Regualization:
                intent = new Intent(context, ApprovalActivity.class)
                        .putExtra("", context.getResources().getString(R.string.team_atttandance_approval))
                        .putExtra(ApprovalActivity3.USER_TYPE, 1)
                        .putExtra(ApprovalActivity3.REQUEST_TYPE, 0);
                startActivity(intent);
                break;
            case R.id.ll_team_Leave_approval:
                intent = new Intent(context, ApprovalActivity.class)
                        .putExtra("", context.getResources().getString(R.string.team_leave_approval))
                        .putExtra(ApprovalActivity3.USER_TYPE, 1)
                        .putExtra(ApprovalActivity3.REQUEST_TYPE, 1);
                startActivity(intent);
                break;
            case R.id.ll_announcements:
                startActivity(new Intent(context, EmployeeAnnouncementActivity.class));
                break;
            case R.id.iv_track_present_team:
            case R.id.ll_track_team_presence:
                startActivity(new Intent(context, TeamPresenceActvity.class));
                break;
            case R.id.tvHealthUpdate:
                NavController navController = Navigation.findNavController(v);
                // Navigation to the health screen happens only while the current destination is
                // home.
                if (navController.getCurrentDestination().getId() == R.id.nav_home) {
                    Navigation.findNavController(v).navigate(R.id.nav_health);
                }
                break;
            case R.id.tvSelfie:
                // Face detection needs the camera; without it, permission is requested and
                // onRequestPermissionsResult starts detection after a grant.
                if (hasCameraPermission()) {
                    startFaceDetection();
                } else {
                    requestCameraPermission();
                }
                break;
            case R.id.iv_working_hour_navigate:
            case R.id.ll_attandance:
                startActivity(new Intent(context, AttandanceSummaryActivity.class));
                break;
            case R.id.ll_comp_anouncement:
                startActivity(new Intent(context, EmployeeAnnouncementActivity.class));
                break;
            case R.id.ll_approval_click_to_expand_collapse:
                if (llApprovalLayout.getVisibility() == View.VISIBLE) {
                    llApprovalLayout.setVisibility(View.GONE);
                    llApprovalLayout.animate().translationY(15);
                    ivCollapseLayout.setImageResource(R.drawable.arrowdown);
                } else {
                    llApprovalLayout.setVisibility(View.VISIBLE);
                    ivCollapseLayout.setImageResource(R.drawable.arrowup);
                }
                break;
        }
    }

    /**
     * Loads stored recognitions into the shared Constants.registered map keyed by title, a later
     * entry replacing an earlier one with the same title, then opens DetectorActivity with the
     * current employee's name and profile image. is_add and is_bulk are both true only when
     * nothing is registered yet and a profile image value is saved.
     */
    private void startFaceDetection() {
        List<SimilarityClassifier.Recognition> recognitionsList = db.getEntry();
        Constants.registered = new HashMap<>();
        for (SimilarityClassifier.Recognition recognition : recognitionsList) {
            Constants.registered.put(recognition.getTitle(), recognition);
        }
        ArrayList<EmployeePojo> listEmp = new ArrayList<>();
        listEmp.add(new EmployeePojo(MySharedPrefrences.getStringKey(context, "employee_name"), MySharedPrefrences.getStringKey(context, "profile_img")));
        Intent intent = new Intent(context, DetectorActivity.class);
        intent.putExtra("is_add", (Constants.registered.keySet().size() <= 0 &&
                !MySharedPrefrences.getStringKey(context, "profile_img").isEmpty()));
        intent.putExtra("is_bulk", (Constants.registered.keySet().size() <= 0 &&
                !MySharedPrefrences.getStringKey(context, "profile_img").isEmpty()));
        intent.putExtra("faces", listEmp);
        startActivity(intent);
    }

    /**
     * Only the first location result is checked. On grant, the buttons are re-enabled and the
     * punch continues through the same checks as a tap, using isClockedIn to choose the punch
     * direction.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean allPermissionsGranted;
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // A grant of coarse location alone leaves the punch stopped, because this
                    // checks fine location.
                    if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        isPermissonDenied = false;
                        btClockIn.setEnabled(true);
                        btClockOut.setEnabled(true);
                        tvPermission.setVisibility(View.GONE);
                        ((ZMApplication) getLifecycleActivity().getApplication()).locationPermissonChnaged();
                        if (webPunch == 1) {
                            checkHealth(isClockedIn);
                        } else {
                            CommonUtils.showAlertWithoutFinish(context, null, getString(R.string.web_clock_in_off));
                        }
                    }
                } else {
                    if (VERSION.SDK_INT >= VERSION_CODES.M && permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                        CommonUtils.showAlertWithoutFinish(context, context.getResources().getString(R.string.permission_denied), context.getResources().getString(R.string.by_dening_permission_you_can_not_use_App));
                    } else {
                        CommonUtils.showAlertWithoutFinish(context, context.getResources().getString(R.string.permission_denied), context.getResources().getString(R.string.by_dening_permission_you_can_not_use_App));
                    }
                }
                return;
            }

            // Face detection starts only when no result is PERMISSION_DENIED; otherwise a toast
            // explains the camera is needed.
            case CAMERA_PERMISSIONS_REQUEST_CODE: {
                allPermissionsGranted = true;
                for (int result : grantResults) {
                    if (result == PackageManager.PERMISSION_DENIED) {
                        allPermissionsGranted = false;
                        break;
                    }
                }
                if (allPermissionsGranted) {
                    startFaceDetection();
                } else {
                    showToast(getString(R.string.camera_permission));
                }
                return;
            }

            case PERMISSION_READ_STATE: {
                if (grantResults.length > 0) {
                    int grantResult = grantResults[0];
                }
                return;
            }
        }
    }

    @Override
    public void onGettingLocation(Object obj, boolean isPunchIn) {
        Location mLocation = (Location) obj;
        // Mock-provider fixes are refused outright and no punch is recorded.
        if (mLocation != null && mLocation.isFromMockProvider()) {
            isProcessing = false;
            CommonUtils.showDialogAlert(context, getString(R.string.mock_location_not_allowed));
            hideProgress();
            return;
        }
        // With no reading, the alert depends on ZMApplication.isHighAccuracy(): when true, a plain
        // notice; otherwise a notice with a button that opens the system location settings. Either
        // way the punch ends and isProcessing is cleared.
        if (mLocation == null) {
            if (((ZMApplication) activity.getApplication()).isHighAccuracy()) {
                CommonUtils.showAlertWithAction(context, null, getString(R.string.settings_ok_but_not_found),
                        null, null, getString(R.string.ok), null);
            } else {
                CommonUtils.showAlertWithAction(context, null, getString(R.string.settings_not_ok_but_not_found),
                        null, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                            }
                        }, getString(R.string.ok), getString(R.string.enable_by_settings));
            }
            isProcessing = false;
            hideProgress();
        } else {
            // Passing "N/A" tells processAttendence to look up an address, and it does so only
            // once the reading is accepted.
            processAttendence(mLocation, isPunchIn, "N/A");
        }
    }

    /**
     * Checks a location reading and turns it into a stored punch row. A reading older than
     * MAX_LOCATION_TIME_OUT is dropped and a new one requested, which comes back here through
     * onGettingLocation with counterLocation raised. A fresh reading must lie within 200 of a
     * stored fence, as measured by CommonUtils.distance, unless no fence list is stored, in which
     * case any place is accepted. An accepted row goes to insertDataIntoDb, whose callback
     * entryListener sends it.
     */
    private void processAttendence(Location mLocation, boolean isPunchIn, String address) {
        showProgress();
        ArrayList<LatLngModel> orgLctn = new ArrayList<>();
        String argFenceList = MySharedPrefrences.getStringKey(context, "ORG_LOCATION");
        Gson gson = new Gson();
        Type type = new TypeToken<List<LatLngModel>>() {
        }.getType();
        // ORG_LOCATION holds a JSON array of fences; Gson returns null for a null or empty string,
        // and the null check below treats that as having no fences.
        orgLctn = gson.fromJson(argFenceList, type);
        double orgLat = Double.valueOf(MySharedPrefrences.getStringKey(context, "org lat"));
        double orgLng = Double.valueOf(MySharedPrefrences.getStringKey(context, "org lng"));
        long age = LocationService.getLocationAge(mLocation);


        // counterLocation values 0, 1 and 2 may each trigger a re-request; at 3 the punch is
        // abandoned in the last branch.
        if (counterLocation <= MAX_LOCATION_COUNTER) {
            if (age > MAX_LOCATION_TIME_OUT) {
                counterLocation++;
                Constants.currentLocation.setValue(null);
                fusedLocationProviderNew.requestSingleUpdate(context, isPunchIn);
            } else {
                counterLocation = 0;
                ClockInDataModel model = new ClockInDataModel();
                if (orgLctn != null && orgLctn.size() > 0) {
                    boolean isFound = false;
                    for (LatLngModel orgModel : orgLctn) {
                        // Fences with both latitude and longitude at zero are skipped and can
                        // never match.
                        if (orgModel.getLat() != 0d || orgModel.getLng() != 0d) {
                            LatLng latLngOrg = new LatLng(orgModel.getLat(), orgModel.getLng());
                            LatLng latLngTemp = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
                            double distance = CommonUtils.distance(latLngTemp, latLngOrg);
                            // The first fence within 200 is used and the loop stops, so one
                            // reading never stores two rows.
                            if (distance <= 200d) {
                                // Reverse geocoding runs only for an accepted reading and only
                                // when the caller had no address; the map dialog path passes its
                                // own.
                                if (address.equalsIgnoreCase("N/A")) {
                                    address = CommonUtils.getAddress(mLocation.getLatitude(), mLocation.getLongitude(), context);
                                }
                                long timex = mLocation.getTime() / 1000;
                                model.setLAT(String.valueOf(mLocation.getLatitude()));
                                model.setLNG(String.valueOf(mLocation.getLongitude()));
                                if (address != null && address.length() > 0) {
                                    model.setPLACE(address);
                                } else {
                                    model.setPLACE("N/A");
                                }
                                try {
                                    model.setDeviceName(android.os.Build.MODEL);
                                    model.setDeviceMan(android.os.Build.MANUFACTURER);
                                    model.setDeviceId(CommonUtils.getUniqueDeviceId(context));
                                } catch (Exception e) {
                                }
                                // A true flag, which the clock-out button passes, is stored as
                                // "punch out", and false as "punch in".
                                if (isPunchIn) {
                                    model.setPUNCH_TYPE("punch out");
                                } else {
                                    model.setPUNCH_TYPE("punch in");
                                }
                                // The punch time is the device clock at acceptance, not the time
                                // of the reading, formatted in the device's default time zone.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                String currentDateandTime = sdf.format(new Date());
                                // Rows start flagged "false" for upload, with WHICH_BUTTON equal
                                // to the punch type; offline is 1 when there is no network at this
                                // moment and travels with the request later.
                                model.setIsClockInUploaded("false");
                                model.setClockInTime(currentDateandTime);
                                model.setWHICH_BUTTON(model.getPUNCH_TYPE());
                                model.setOffline(CommonUtils.isNetworkConnected(context) ? 0 : 1);
                                CommonUtils.saveAnlytics(context, context.getClass().getSimpleName(), "Punch Location Data", new Date().getTime(), new Gson().toJson(model));
                                insertDataIntoDb(model);
                                isFound = true;

                                break;
                            }
                        }
                    }
                    // No fence matched: nothing is stored, the punch ends and the user sees the
                    // geofence message.
                    if (!isFound) {
                        isProcessing = false;
                        hideProgress();
                        CommonUtils.showAlertWithoutFinish(context, "", getString(R.string.geo_fence_message));
                    }
                } else {
                    // Without any stored fence the row is built exactly as in the matched case,
                    // wherever the device is.
                    if (address.equalsIgnoreCase("N/A")) {
                        address = CommonUtils.getAddress(mLocation.getLatitude(), mLocation.getLongitude(), context);
                    }
                    long timex = mLocation.getTime() / 1000;
                    model.setLAT(String.valueOf(mLocation.getLatitude()));
                    model.setLNG(String.valueOf(mLocation.getLongitude()));
                    if (address != null && address.length() > 0) {
                        model.setPLACE(address);
                    } else {
                        model.setPLACE("N/A");
                    }
                    try {
                        model.setDeviceName(android.os.Build.MODEL);
                        model.setDeviceMan(android.os.Build.MANUFACTURER);
                        model.setDeviceId(CommonUtils.getUniqueDeviceId(context));
                    } catch (Exception e) {
                    }
                    if (isPunchIn) {
                        model.setPUNCH_TYPE("punch out");
                    } else {
                        model.setPUNCH_TYPE("punch in");
                    }
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String currentDateandTime = sdf.format(new Date());
                    model.setIsClockInUploaded("false");
                    model.setClockInTime(currentDateandTime);
                    model.setWHICH_BUTTON(model.getPUNCH_TYPE());
                    model.setOffline(CommonUtils.isNetworkConnected(context) ? 0 : 1);
                    CommonUtils.saveAnlytics(context, context.getClass().getSimpleName(), "Punch Location Data", new Date().getTime(), new Gson().toJson(model));
                    insertDataIntoDb(model);
                }
            }
        } else {
            // After the retries the counter is reset for the next punch and the user is told the
            // location could not be obtained.
            counterLocation = 0;
            isProcessing = false;
            CommonUtils.showAlertWithoutFinish(context, "", getString(R.string.trouble_getting_location));
            hideProgress();
        }
    }

    /**
     * Sends one stored punch. isPunchIn true sends "punch out", matching how processAttendence
     * stored the row. counterList advances on any server response and the row is marked uploaded
     * only when the punch is accepted; it also advances without a call when web punch is off. A
     * network failure leaves the row unposted and ends the chain.
     */
    private void postClockInTimeToServer(final String mId, final String lat, final String lng, String pLACE, final boolean isPunchIn, String time, final boolean isOffline) {
        // The request is built from the stored row's values; a PLACE of "N/A" triggers a lookup
        // from the stored coordinates, which must parse as doubles.
        ClockInRequestModel model = new ClockInRequestModel();
        model.setLAT(lat);
        model.setLNG(lng);
        model.setOffline(isOffline);
        if (pLACE.equalsIgnoreCase("N/A")) {
            pLACE = CommonUtils.getAddress(Double.parseDouble(lat), Double.parseDouble(lng), context);
        }
        if (pLACE != null && pLACE.length() > 0) {
            model.setPLACE(pLACE);
        } else {
            model.setPLACE("N/A");
        }
        model.setPunch_date_time(time);
        model.setDeviceName(android.os.Build.MODEL);
        model.setDeviceMan(android.os.Build.MANUFACTURER);
        model.setDeviceId(CommonUtils.getUniqueDeviceId(context));

        if (isPunchIn) {
            model.setPUNCH_TYPE("punch out");
        } else {
            model.setPUNCH_TYPE("punch in");
        }

        // With web punch off, each row is marked uploaded without a request and the chain moves on
        // at once, showing the notice once per row.
        if (webPunch == 0) {
            hideProgress();
            counterList = counterList + 1;
            updateDb("true", mId);
            postUnpostedData();
            CommonUtils.showAlertWithoutFinish(context, null, getString(R.string.web_clock_in_off));
        } else {
            callPunch = MyRetrofit.getRetrofit(context).punchIn(model);
            showProgress();
            // The id is recorded before enqueueing so entryListener, which may run for another
            // insert while this reply is pending, does not send the same row again.
            postingIds.add(mId);
            callPunch.enqueue(new Callback<ResponseModel>() {
                @Override
                public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                    hideProgress();
                    postingIds.remove(mId);
                    // counterList advances and the next stored row is sent before this reply is
                    // read, so the chain continues even when the server rejects this punch.
                    counterList = counterList + 1;
                    postUnpostedData();
                    if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                        updateDb("true", mId);
                        String day = CommonUtils.getDayFromDate(response.body().getData().getClock_out_in().getDATE(), context);
                        String[] date = response.body().getData().getClock_out_in().getDATE().split("-");
                        String dateStr = "";
                        if (MySharedPrefrences.getStringKey(context, "DATE_FORMAT_TYPE").equalsIgnoreCase("Y-M-D")) {
                            String monthName = date[0] + "-" + date[1] + "-" + date[2];
                            dateStr = date[0] + " " + CommonUtils.getMonthAndYearAnddate(monthName, context);
                        } else if (MySharedPrefrences.getStringKey(context, "DATE_FORMAT_TYPE").equalsIgnoreCase("d-M-y")) {
                            String monthName = date[2] + "-" + date[1] + "-" + date[0];
                            dateStr = date[0] + " " + CommonUtils.getMonthAndYearAnddate(monthName, context);
                        } else if (MySharedPrefrences.getStringKey(context, "DATE_FORMAT_TYPE").equalsIgnoreCase("m-d-y")) {
                            String monthName = date[1] + "-" + date[2] + "-" + date[0];
                            dateStr = date[0] + " " + CommonUtils.getMonthAndYearAnddate(monthName, context);
                        }
                        tvClockInTime.setText(response.body().getData().getClock_out_in().getTIMEFROM());
                        tvClockOutTime.setText(response.body().getData().getClock_out_in().getTIMETO());
                        // Status 0 and 1 set the buttons and timer as in AttandanceData; status 0
                        // also stores the current device time under "current time".
                        if (response.body().getData().getClock_out_in().getStatus() == 0) {
                            MySharedPrefrences.setKey(context, "current time", CommonUtils.getCurrentDateTime());
                            if (!isPermissonDenied) {
                                btClockIn.setEnabled(false);
                                btClockOut.setEnabled(true);
                            }
                            btClockIn.setVisibility(View.GONE);
                            btClockOut.setVisibility(View.VISIBLE);
                            tvClockInTime.setText(response.body().getData().getClock_out_in().getTIMEFROM());
                            tvClockOutTime.setText(response.body().getData().getClock_out_in().getTIMETO());
                            tvAttandanceTime.setText(response.body().getData().getClock_out_in().getTOTALTIME());
                            MySharedPrefrences.setKey(context, "is checkin", true);
                            displayTimer(true, response.body().getData().getClock_out_in().getTIMEFROM());
                        } else if (response.body().getData().getClock_out_in().getStatus() == 1) {
                            if (!isPermissonDenied) {
                                btClockIn.setEnabled(true);
                                btClockOut.setEnabled(false);
                            }
                            btClockIn.setVisibility(View.VISIBLE);
                            btClockOut.setVisibility(View.GONE);
                            MySharedPrefrences.setKey(context, "is checkin", false);
                            tvClockInTime.setText(response.body().getData().getClock_out_in().getTIMEFROM());
                            tvClockOutTime.setText(response.body().getData().getClock_out_in().getTIMETO());
                            tvAttandanceTime.setText(response.body().getData().getClock_out_in().getTOTALTIME());
                            displayTimer(false, response.body().getData().getClock_out_in().getTIMEFROM());
                        }

                    } else {
                        // A rejected punch shows a dialog rather than the toast used elsewhere,
                        // and its row stays flagged "false" for a later attempt.
                        showErrorDialog(response);
                    }
                    // The chain ends once the cursor reaches the end of the list. Example: with
                    // three rows and counterList 0, replies raise it to 1, 2 and 3, and only the
                    // third clears isProcessing and reloads dashboard and attendance. Rows sent
                    // from entryListener start from counterList equal to list.size(), so their
                    // first reply already ends it.
                    if (counterList >= list.size()) {
                        isProcessing = false;
                        getDashBoardDataData();
                        AttandanceData();
                    }
                }

                @Override
                public void onFailure(Call<ResponseModel> call, Throwable t) {
                    hideProgress();
                    postingIds.remove(mId);
                    // A cancelled request leaves isProcessing as it is and shows no toast.
                    if (!call.isCanceled()) {
                        isProcessing = false;
                        showToast(context.getString(R.string.no_network));
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {

        if (tvFestivalsHeadings.isPaused() && VersionUtils.isAfter24()) {
            tvFestivalsHeadings.resumeMarquee();
        }
        super.onResume();
        // A denied fine-location permission takes precedence in the message; the GPS text shows
        // only when the permission is granted.
        isPermissonDenied = ((ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED))
                || (!CommonUtils.isGpsEnabled(context));


        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            tvPermission.setText(R.string.permission_denied_location_manually);
        } else {
            tvPermission.setText(R.string.gps_not_enabled);
        }
        if (isPermissonDenied) {
            btClockIn.setEnabled(false);
            btClockOut.setEnabled(false);
            tvPermission.setVisibility(View.VISIBLE);
        } else {
            btClockIn.setEnabled(true);
            btClockOut.setEnabled(true);
            tvPermission.setVisibility(View.GONE);
        }

        // A cached location with an age above 300000 is dropped. Updates restart at 5000 on the
        // app's provider, or the provider is rebuilt through locationPermissonChnaged when none
        // exists.
        if (Constants.currentLocation.getValue() != null && LocationService.getLocationAge(Constants.currentLocation.getValue()) > 300000) {
            Constants.currentLocation.setValue(null);
            if (((ZMApplication) getLifecycleActivity().getApplication()).locationProvider != null) {
                ((ZMApplication) getLifecycleActivity().getApplication()).locationProvider.startLocationUpdates(5000);
            } else {
                ((ZMApplication) getLifecycleActivity().getApplication()).locationPermissonChnaged();
            }
        }
        // With no rows pending, dashboard and attendance both reload. With rows pending, only
        // attendance loads, and only when online, because its success starts sending them; the
        // dashboard reloads at the end of that chain.
        if (counterList >= list.size()) {
            getDashBoardDataData();
            AttandanceData();
        } else if (CommonUtils.isNetworkConnected(context)) {
            AttandanceData();
        }

        // The battery-optimization state is only logged here; checkBatteryOptimization is what
        // asks for the exemption.
        if (!CommonUtils.isIgnoringBatteryOptimizations(context)) {
            CommonUtils.saveAnlytics(context, activity.getClass().getSimpleName(), "Home Fragment", new Date().getTime(), "Please Disable battery optimization.");
        } else {
            CommonUtils.saveAnlytics(context, activity.getClass().getSimpleName(), "Home Fragment", new Date().getTime(), "Battery optimization allowed.");
        }
    }

    @Override
    public void onPause() {
        // Paused in step with onResume resuming it, so the marquee does not run while the screen
        // is hidden.
        tvFestivalsHeadings.pauseMarquee();
        super.onPause();
    }

    /**
     * Unlike an insert, updating a row does not call entryListener.
     */
    private void updateDb(String status, String id) {
        // A new handler is built with this fragment as listener on every update, and progress is
        // hidden only once the chain has reached the end of list.
        new DatabaseHandler(context, this).updateClockInDate(status, id);
        if (counterList >= list.size()) {
            hideProgress();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (i == 0) {
            getAverageWorkingTime("7");
        } else {
            getAverageWorkingTime("15");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        CommonUtils.showToast(context, getString(R.string.nothing_selected));
    }

    /**
     * Returns the live list filled by getDashBoardDataData, not a copy, so callers also see later
     * additions.
     */
    public List<String> hideElement() {
        return hideElementList;
    }

    /**
     * Inserting with this fragment as listener makes DatabaseHandler call entryListener, which
     * sends the row or handles the offline case.
     */
    private void insertDataIntoDb(ClockInDataModel model) {
        new DatabaseHandler(context, this).insertClockIn(model);
    }

    /**
     * DatabaseHandler calls this after an insert. When online, every row still marked "false" and
     * not already on its way is sent. When offline, the buttons are set from the last row so the
     * user sees the opposite action available.
     */
    @Override
    public void entryListener(Context context, String isSuccess, int position, List<ClockInDataModel> list) {
        int lastIndex = list.size() - 1;
        if (CommonUtils.isNetworkConnected(context)) {
            // Every unflagged row not already on its way is posted here, so the startup chain has
            // nothing left to post.
            counterList = this.list.size();
            for (ClockInDataModel model : list) {
                // Only rows still flagged "false" are sent, and the stored punch type maps to the
                // boolean the same way as in postUnpostedData.
                if (model.getIsClockInUploaded().equalsIgnoreCase("false") && !postingIds.contains(model.getID())) {
                    if (model.getPUNCH_TYPE().equalsIgnoreCase("punch out")) {
                        postClockInTimeToServer(model.getID(), model.getLAT(), model.getLNG(), model.getPLACE(), true, model.getClockInTime(), model.getOffline() != 0);
                    } else {
                        postClockInTimeToServer(model.getID(), model.getLAT(), model.getLNG(), model.getPLACE(), false, model.getClockInTime(), model.getOffline() != 0);

                    }
                }
            }
        } else {
            // No request is made offline, so isProcessing is cleared here and the stored row waits
            // for a later chain.
            isProcessing = false;
            CommonUtils.showAlertWithoutFinish(context, null, getString(R.string.offline_punch_message));
            ClockInDataModel model = list.get(lastIndex);
            if (model.getWHICH_BUTTON().equalsIgnoreCase("punch out")) {
                btClockIn.setVisibility(View.VISIBLE);
                btClockOut.setVisibility(View.GONE);
                btClockOut.setEnabled(false);
                btClockIn.setEnabled(true);
            } else if (model.getWHICH_BUTTON().equalsIgnoreCase("punch in")) {
                btClockIn.setVisibility(View.GONE);

                btClockOut.setVisibility(View.VISIBLE);
                btClockOut.setEnabled(true);
                btClockIn.setEnabled(false);
            }
            hideProgress();
        }
    }

    /**
     * The exemption is requested only when the app is not already exempt and the user has not
     * declined before; onActivityResult records a decline, which stops later requests.
     */
    public void checkBatteryOptimization() {
        if (!CommonUtils.isIgnoringBatteryOptimizations(context) && !(boolean) MySharedPrefrences.getBooleanKey(context, "battery_denied")) {
            CommonUtils.requestDisableBatteryOptimizations(activity);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case IGNORE_BATTERY_OPTIMIZATION_REQUEST:
                // Any result other than RESULT_OK counts as a decline and is stored under
                // battery_denied.
                if (resultCode == Activity.RESULT_OK) {
                    CommonUtils.saveAnlytics(context, activity.getClass().getSimpleName(), "Home Fragment", new Date().getTime(), "Battery optimization allowed.");
                } else {
                    MySharedPrefrences.setKey(context, "battery_denied", true);
                    CommonUtils.showAlertWithoutFinish(context, null, getString(R.string.battery_optimization_permission_rejected));
                    CommonUtils.saveAnlytics(context, activity.getClass().getSimpleName(), "Home Fragment", new Date().getTime(), "Please Disable battery optimization.");
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        tvFestivalsHeadings.stopMarquee();
        if (callGetDashboard != null) {
            callGetDashboard.cancel();
        }
        if (callGetAttendence != null) {
            callGetAttendence.cancel();
        }
        if (callGetAverageWorking != null) {
            callGetAverageWorking.cancel();
        }
        if (callPunch != null) {
            callPunch.cancel();
        }
        if (callHealth != null) {
            callHealth.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        isFinished = false;
        super.onDestroyView();

    }

    /**
     * A cancelled java.util.Timer cannot schedule again, so a new Timer is made for each start,
     * and cancelling the old one first keeps two tasks from writing the label. The task runs at
     * once and then every 1000 ms, posting to the UI thread. Stopping leaves the label at whatever
     * was last written.
     */
    private void displayTimer(Boolean isStart, String clockInTime) {
        final SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        if (isStart) {
            // clock in and counter started
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Date date1 = null;
                            try {
                                // Parsing a time-only string gives that time on the epoch day, so
                                // the difference wraps at 24 hours. Example: clock-in "09:30:00"
                                // at 17:45:10 gives whole days plus 8h15m10s; hour is 8, minutes
                                // are total minutes minus total hours times 60, 15, and seconds
                                // 10, shown as "08:15:10".
                                date1 = format.parse(clockInTime);
                                long mills = new Date().getTime() - date1.getTime();
                                int Days = (int) TimeUnit.MILLISECONDS.toDays(mills);
                                hour = (int) (TimeUnit.MILLISECONDS.toHours(mills) - TimeUnit.DAYS.toHours(Days));
                                minutes = (int) (TimeUnit.MILLISECONDS.toMinutes(mills) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mills)));
                                seconds = (int) (TimeUnit.MILLISECONDS.toSeconds(mills) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mills)));
                            } catch (ParseException e) {
                            }
                            String timeDuration = String.format("%02d", hour) + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
                            tvAttandanceTime.setText(timeDuration);
                        }
                    });
                }
            }, 0, 1000);
        } else {
            // clock out and counter stoped
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * Starting point of the punch taps. While isProcessing is set, later taps are dropped. When
     * isHealthMandatory is set, a clock-in (false) first loads the health log and continues only
     * if an entry's captured-on date, reformatted to dd-MM-yyyy, equals today in the same format;
     * otherwise the update dialog appears. Clock-outs, and setups without mandatory health, go
     * straight to one location request.
     */
    private void checkHealth(Boolean isCockIn) {
        // Each new punch starts with no stale-reading retries counted.
        counterLocation = 0;
        if (isProcessing) {
            return;
        } else {
            isProcessing = true;
        }
        showProgress();
        boolean isHealthEnabled = (boolean) MySharedPrefrences.getBooleanKey(context, "isHealthMandatory");
        if (!isCockIn && isHealthEnabled) {
            callHealth = MyRetrofit.getRetrofit(context).getHealthUpdate(1);
            callHealth.enqueue(new Callback<ResponseModel>() {
                @Override
                public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                    if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                        boolean isFound = false;
                        for (HealthResponsePojo mDate : response.body().getData().getHealth_log()) {
                            String fDate = CommonUtils.convertDateString(mDate.getCapturedOn(), "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy");
                            if (fDate.equalsIgnoreCase(CommonUtils.getCurrentDateTime("dd-MM-yyyy"))) {
                                isFound = true;
                                break;
                            }
                        }
                        if (isFound) {
                            fusedLocationProviderNew.requestSingleUpdate(context, isCockIn);
                        } else {
                            isProcessing = false;
                            hideProgress();
                            showHealthDailogAlert();
                        }
                    } else {
                        isProcessing = false;
                        hideProgress();
                        showError(response);
                    }
                }

                @Override
                public void onFailure(Call<ResponseModel> call, Throwable t) {
                    hideProgress();
                    isProcessing = false;
                    if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                        showToast(context.getString(R.string.no_network));
                    } else if (!call.isCanceled()) {
                        showToast(context.getString(R.string.something_went_wrong));
                    }

                }
            });
        } else {
            fusedLocationProviderNew.requestSingleUpdate(context, isCockIn);
        }
    }

    public void showHealthDailogAlert() {
        // Back and outside touches cannot close the dialog. Update navigates to the health screen
        // only from home, and Cancel just closes it; in both cases no punch starts.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogCustom_Full_Width);
        builder.setTitle(getString(R.string.health_update));
        builder.setMessage(R.string.health_not_updated_message)
                .setCancelable(false)
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .setPositiveButton(getString(R.string.update), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
                        if (navController.getCurrentDestination().getId() == R.id.nav_home) {
                            Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.nav_health);
                        }
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    @Override
    public void onRefresh() {
        Constants.currentLocation.setValue(null);
        ((ZMApplication) getLifecycleActivity().getApplication()).locationPermissonChnaged();
        counterList = 0;
        isPermissonDenied = ((ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED))
                || (!CommonUtils.isGpsEnabled(context));
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            tvPermission.setText(R.string.permission_denied_location_manually);
        } else {
            tvPermission.setText(R.string.gps_not_enabled);
        }
        if (isPermissonDenied) {
            btClockIn.setEnabled(false);
            btClockOut.setEnabled(false);
            tvPermission.setVisibility(View.VISIBLE);
        } else {
            btClockIn.setEnabled(true);
            btClockOut.setEnabled(true);
            tvPermission.setVisibility(View.GONE);
        }
        setSpinnerData();
        try {
            list = db.getClockInUnpostedData();
        } catch (Exception e) {
        }
        // With counterList just set to 0, this holds only when no row is waiting; then both parts
        // reload. Otherwise attendance alone loads when online, and its success sends the rows
        // starting from the first.
        if (counterList == list.size()) {
            getDashBoardDataData();
            AttandanceData();
        } else if (CommonUtils.isNetworkConnected(context)) {
            AttandanceData();
        }
    }

    @Override
    public void onClick(View v, int pos) {
        if (v.getId() == R.id.btn_cancel) {
            mapDialog.dismissAllowingStateLoss();
            mapDialog = null;
            locationErrorPreviouslyShown = false;
        } else if (v.getId() == R.id.bt_submit) {
            // The dialog's location and address are read before the field is cleared;
            // processAttendence geocodes only if that address is "N/A".
            mapDialog.dismissAllowingStateLoss();
            processAttendence(mapDialog.getLocation(), pos == 0 ? true : false, mapDialog.getAddress());
            mapDialog = null;
        } else if (v.getId() == R.id.img_refresh) {
            // A separate provider fetches a new reading and hands it to the dialog to redraw; it
            // does not go through onGettingLocation, so no punch is made.
            showProgress();
            Constants.currentLocation.setValue(null);
            FusedLocationProviderNew locationProviderNew = new FusedLocationProviderNew(context, new FusedLocationProviderNew.NotifyCallback() {
                @Override
                public void onGettingLocation(Object obj1, boolean isPunchOut) {
                    Location mLocation = (Location) obj1;
                    mapDialog.changeLocation(mLocation);
                }
            });
            locationProviderNew.requestSingleUpdate(context, pos == 0 ? true : false);
        }
    }

    private boolean hasCameraPermission() {
        // Before Android 6 permissions are granted at install, so the runtime check is skipped.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(context, PERMISSION_CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestCameraPermission() {
        // Only Android 6 and later request at runtime; below that hasCameraPermission already
        // returns true and this is not reached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{PERMISSION_CAMERA}, CAMERA_PERMISSIONS_REQUEST_CODE);
        }
    }

}
