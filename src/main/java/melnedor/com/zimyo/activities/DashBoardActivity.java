/*
 * Hosts the main signed-in screen: a side drawer built from a server-supplied menu, a bottom
 * navigation bar tied to the navigation graph, and a "more" popup whose entries follow server
 * feature flags. onCreate binds views, then sets up the toolbar, maps and navigation, then
 * listeners, and then starts two Retrofit requests: one for the menu and one for the password
 * policy. The menu response fills menuList and the flag fields, which MenuChange,
 * onNavigationItemSelected and the popup all read later. The screen also asks for location
 * permission to start the geofencing service, offers to resume or end a pending trip each time it
 * resumes, shows a rating prompt every tenth launch, and signs out through a server call that
 * clears stored credentials.
 */
package melnedor.com.zimyo.activities;

import android.Manifest;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.infideap.drawerbehavior.Advance3DDrawerLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.Constants;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.ZMApplication;
import melnedor.com.zimyo.database.DatabaseHandler;
import melnedor.com.zimyo.fragments.HomeFragment;
import melnedor.com.zimyo.pojos.MenuResponseModel;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.services.GeoFencingService;
import melnedor.com.zimyo.services.LocationService;
import melnedor.com.zimyo.utils.AppConstant;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;

/**
 * Serves as the click listener for the side drawer and for the bottom bar's "more" popup, so both
 * kinds of selection come back to this activity.
 */
public class DashBoardActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, PopupMenu.OnMenuItemClickListener {

    public LinearLayout llUser;
    public AppBarLayout appBarLayout;
    private Advance3DDrawerLayout drawer;

    private TextView tvEmployeeId, tvEmployeeName;
    private NavController navController;
    private BottomNavigationView bottomNavigation;
    private DatabaseHandler db;
    /**
     * These requests are kept so onDestroy can cancel them; each onFailure checks isCanceled so a
     * cancelled request shows no toast.
     */
    private Call<ResponseModel> callMenu, callLogout, callPolicy;
    /**
     * Maps the icon_class file name sent by the server to a local drawable. A name that is not a
     * key leaves its drawer entry without an icon.
     */
    private HashMap<String, Integer> iconHash = new HashMap<>();
    /**
     * Maps the exact English menu name sent by the server to a localized string resource. Lookups
     * are case-sensitive, so "logout" would keep the server text instead of R.string.menu_logout.
     */
    private HashMap<String, Integer> texthash = new HashMap<>();
    /**
     * The resume-or-end trip dialog. It is rebuilt on every openTripDailog call and dismissed in
     * onPause and whenever a trip is found running.
     */
    private Dialog dialog1;
    private Activity activity;

    private NavigationView sideNav;
    private int[] iconArray = {R.drawable.profile, R.drawable.approvals, R.drawable.leave, R.drawable.attendance, R.drawable.task, R.drawable.notification, R.drawable.finance,
            R.drawable.team, R.drawable.approvals, R.drawable.ic_health_24dp, R.drawable.resignation, R.drawable.beat_suppliers, R.drawable.logout};
    private int[] zimyoColors = {R.color.zimyo_black, R.color.zimyo_red, R.color.zimyo_orange, R.color.zimyo_green, R.color.zimyo_sky_blue};

    private Toolbar toolbar;
    private ImageView ivLogo;
    private ImageView ivNavigateHome;
    private BottomSheetDialog ratingBottomSheetDialog;
    /**
     * Holds the drawer entries in server order. It is only appended to and never cleared, and both
     * MenuChange and onNavigationItemSelected index into it.
     */
    private List<MenuResponseModel> menuList = new ArrayList<>();
    /**
     * The logout confirmation dialog, kept so onDestroy can dismiss it when it is still showing.
     */
    private AlertDialog dialog;
    /**
     * Request code sent with every location permission request and checked in
     * onRequestPermissionsResult to recognise the reply.
     */
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;

    //Menu items
    private boolean isCompoffEnabled = false, isShortLeaveEnabled = false, isWfhEnabled = false, is_reg_enabled = false, is_od_enabled = false;
    /**
     * All popup flags start false and change only after a successful menu response, so until then
     * the popup shows only the entries that these flags do not control.
     */
    private boolean is_res_holiday_enabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);

        activity = this;
        // findId must run before init and setListeners, because both use the view fields it
        // assigns.
        findId();
        setToolBar();
        init();
        setListeners();
        // Both requests run at the same time and each calls showProgress and hideProgress on its
        // own.
        fetchMenuFromServer();
        checkIsPasswordChanges();
    }

    @Override
    public void findId() {

        toolbar = findViewById(R.id.toolbar);
        tvEmployeeId = findViewById(R.id.tv_employee_id);
        tvEmployeeName = findViewById(R.id.tv_employee_name);
        sideNav = findViewById(R.id.right_nav);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        drawer =  findViewById(R.id.drawer_layout);
        // The logo view sits inside the first header of the side navigation view, not in the
        // activity layout, so it is found through that header.
        View headerView = sideNav.getHeaderView(0);
        ivLogo = headerView.findViewById(R.id.ivLogo);
        ivNavigateHome = findViewById(R.id.iv_navigate_home);
        llUser = findViewById(R.id.ll_user);
        appBarLayout = findViewById(R.id.app_bar_layout);
    }


    @Override
    public void init() {

        //HashMap initialization
        context = this;
        // Keys must match the icon_class values the server sends, including the ".jpg" ending.
        iconHash.put("my_profile.jpg", R.drawable.my_profile_menu);
        iconHash.put("approval.jpg", R.drawable.approvals_home);
        iconHash.put("leave.jpg", R.drawable.leave_menu);
        iconHash.put("attendance.jpg", R.drawable.attendance_menu);
        iconHash.put("task.jpg", R.drawable.tasks_menu);
        iconHash.put("notification.jpg", R.drawable.notification_menu);
        iconHash.put("finance.jpg", R.drawable.finance_menu);
        iconHash.put("leads.jpg", R.drawable.leads);
        iconHash.put("apply_loan.jpg", R.drawable.loan);
        iconHash.put("track_your_team.jpg", R.drawable.track_friend_menu);
        iconHash.put("logout.jpg", R.drawable.logout);
        iconHash.put("time_sheet.jpg", R.drawable.time_sheet_menu);
        iconHash.put("health.jpg", R.drawable.my_health);
        iconHash.put("nps.jpg", R.drawable.ic_nps);
        iconHash.put("expense.jpg", R.drawable.expense_menu);
        iconHash.put("separation.jpg", R.drawable.separation_menu);
        iconHash.put("feedback.jpg", R.drawable.announcements_home);

        //Text hashmap initialization
        texthash.put("My Profile", R.string.menu_my_profile);
        // The English menu names used as keys are compared exactly against
        // MenuResponseModel.getName in MenuChange.
        texthash.put("Approval", R.string.menu_approval);
        texthash.put("Leave", R.string.menu_leave);
        texthash.put("Attendance", R.string.menu_attendence);
        texthash.put("Time Sheet", R.string.menu_timesheet);
        texthash.put("To-Do Task", R.string.menu_task);
        texthash.put("Separation", R.string.menu_separation);
        texthash.put("Expense", R.string.menu_expense);
        texthash.put("Finance", R.string.menu_finance);
        texthash.put("Track Your Team", R.string.menu_track_my_team);
        texthash.put("Feedback", R.string.menu_feedback);
        texthash.put("Notification", R.string.menu_notification);
        texthash.put("Logout", R.string.menu_logout);

        // The same stored organisation logo goes to the drawer header and the toolbar home button.
        // Each has its own error drawable, used when the load fails.
        Glide.with(context).asBitmap()
                .error(R.drawable.logo)
                .load(MySharedPrefrences.getStringKey(context, "ORG_LOGO")).into(ivLogo);
        Glide.with(context).asBitmap()
                .error(R.drawable.logo_white)
                .load(MySharedPrefrences.getStringKey(context, "ORG_LOGO")).into(ivNavigateHome);

        tvEmployeeId.setText(MySharedPrefrences.getStringKey(context, "Employee_Id"));

        // Only the first word of the stored name is shown, cut to 12 characters; for example, a
        // two-word name shows only its first word.
        String[] names = MySharedPrefrences.getStringKey(context, "employee_name").split(" ");
        // split(" ") returns an empty array only when the name is made of spaces alone, so the
        // else branch is taken just in that case.
        if (names.length > 0) {
            tvEmployeeName.setText(CommonUtils.abbreviateString(names[0], 12));
        } else {
            tvEmployeeName.setText(CommonUtils.abbreviateString(MySharedPrefrences.getStringKey(context, "employee_name"), 12));
        }

        // The database handler is kept so a successful logout can delete the stored face items.
        db = new DatabaseHandler(context);

        // Managers get a different bottom menu. Because setListeners later calls getItem(4), both
        // menus need at least five items.
        if (MySharedPrefrences.getBooleanKey(context, "is_manager")) {
            bottomNavigation.getMenu().clear();
            bottomNavigation.inflateMenu(R.menu.bottom_nav_home_manager);
        }

        //Navigation arc setup
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        // Runs on every destination change, making the user row visible again and setting a raised
        // app bar elevation on Lollipop and later.
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
                if (llUser != null)
                    llUser.setVisibility(View.VISIBLE);
                if (appBarLayout != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        appBarLayout.setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, R.animator.appbar_always_elevated));
                        appBarLayout.setTranslationZ(10);
                    }
                }
            }
        });
        // Binds the bottom bar after any manager menu swap, so the swapped menu is the one wired
        // to navigation.
        NavigationUI.setupWithNavController(bottomNavigation, navController);

        //Check is called from Approval notification
        if (getIntent() != null && getIntent().getStringExtra("notification_type") != null) {
            // An "approval" notification type, matched in any letter case, opens the approval
            // screen on top of the dashboard; other types only open the dashboard.
            if (Objects.requireNonNull(getIntent().getStringExtra("notification_type")).equalsIgnoreCase("approval")) {
                startActivity(new Intent(this, ApprovalActivity2.class));
            }
        }

        // Called once per creation, which makes each creation count as one launch for the rating
        // prompt.
        showRatingPopup();

        //Profile update navigation
        if (getIntent() != null && getIntent().getBooleanExtra("from_settings", false)) {
            // Navigates to the profile only when the graph is still at its home destination, so
            // the action used is one defined from home.
            if (Navigation.findNavController(this, R.id.nav_host_fragment).getCurrentDestination().getId() == R.id.nav_home)
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.go_to_nav_me);
        }

        // Coming back from the face detector sends the user to the health destination, again only
        // from home.
        if (getIntent() != null && getIntent().getBooleanExtra(AppConstant.FROM_FACE_DETECTOR,false)) {
            if (Navigation.findNavController(this, R.id.nav_host_fragment).getCurrentDestination().getId() == R.id.nav_home)
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.nav_health);
        }

        // Geofencing is set up only when landmarks exist. Without permission the request is made,
        // and the service then starts from onRequestPermissionsResult. With permission the service
        // starts with status 1 unless the stored flag says geofences are already added.
        if (Constants.BAY_AREA_LANDMARKS.size() > 0) {
            if (!checkPermissions()) {
                requestPermissions();
            } else if (!getGeofencesAdded()) {
                Intent intent = new Intent(context, GeoFencingService.class);
                intent.putExtra("status", 1);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    startForegroundService(intent);
                else
                    startService(intent);
            }
        }
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Gives toolbar items to the navigation graph first, falling back to the default handling
        // when no destination matches the item id.
        return NavigationUI.onNavDestinationSelected(item,
                Navigation.findNavController(this, R.id.nav_host_fragment))
                || super.onOptionsItemSelected(item);
    }

    @Override
    public void setListeners() {
        ivNavigateHome.setOnClickListener(this);

        sideNav.setNavigationItemSelectedListener(this);
        // The fifth bottom item opens a popup instead of a plain destination. The popup is
        // inflated again on every tap, so it always reflects the current flag values.
        bottomNavigation.getMenu().getItem(4).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                PopupMenu popupMenu = new PopupMenu(DashBoardActivity.this, bottomNavigation.findViewById(R.id.nav_more));
                popupMenu.getMenuInflater().inflate(R.menu.activity_dash_board_drawer_right_more, popupMenu.getMenu());

                // Popup entries 1 to 6 follow the server flags in this fixed index order, so
                // reordering the popup menu resource would show or hide the wrong entries. Entry 0
                // keeps its resource visibility.
                popupMenu.getMenu().getItem(1).setVisible(is_reg_enabled);
                popupMenu.getMenu().getItem(2).setVisible(isCompoffEnabled);
                popupMenu.getMenu().getItem(3).setVisible(is_res_holiday_enabled);
                popupMenu.getMenu().getItem(4).setVisible(isWfhEnabled);
                popupMenu.getMenu().getItem(5).setVisible(is_od_enabled);
                popupMenu.getMenu().getItem(6).setVisible(isShortLeaveEnabled);

                popupMenu.setOnMenuItemClickListener(DashBoardActivity.this);
                popupMenu.show();

                // Returning false leaves the click unconsumed, so the bottom bar's normal
                // selection handling still runs after the popup opens.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The toolbar home image only moves one step up the navigation graph.
        switch (v.getId()) {
            case R.id.iv_navigate_home: {
                navController.navigateUp();
                break;
            }
        }
    }

    public void fetchMenuFromServer() {

        // The same fixed role id is sent for every user.
        String roleId = "4";
        callMenu = MyRetrofit.getRetrofit(context).getMenuItem(roleId);
        showProgress();

        callMenu.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                hideProgress();

                // The response counts as a success only when it holds a non-empty menu. Any other
                // reply falls to the else branch, which builds a fallback menu with just Logout in
                // it.
                if (response.isSuccessful() && response.body() != null && response.body().getData().getMenu() != null && response.body().getData().getMenu().size() > 0) {

                    // The server entries are appended after anything already in the list.
                    menuList.addAll(response.body().getData().getMenu());

                    isCompoffEnabled = response.body().getData().getIs_comp_off_enabled();
                    isShortLeaveEnabled = response.body().getData().is_short_leave_enabled();
                    is_reg_enabled = response.body().getData().isIs_reg_enabled();
                    is_od_enabled = response.body().getData().isIs_od_enabled();
                    isWfhEnabled = response.body().getData().is_wfh_enabled();
                    is_res_holiday_enabled = response.body().getData().isIs_res_holiday_enabled();

                    // These flags are saved so other screens can read them without fetching the
                    // menu again.
                    MySharedPrefrences.setKey(context, "reg_enabled", is_reg_enabled);
                    MySharedPrefrences.setKey(context, "wfh_enabled", isWfhEnabled);
                    MySharedPrefrences.setKey(context, "od_enabled", is_od_enabled);
                    MySharedPrefrences.setKey(context, "isHealthMandatory",response.body().getData().getIs_health_status_required());
                    MySharedPrefrences.setKey(context,"isHealthVisible",response.body().getData().getIs_health_status_visible());
                    // HomeFragment's static callback, when set, gets 1 when the health status is
                    // visible and 0 otherwise.
                    if (HomeFragment.itemChange != null) {
                        HomeFragment.itemChange.onClick(response.body().getData().getIs_health_status_visible() ? 1 : 0);
                    }

                    MenuChange();

                } else {
                    // The fallback entry uses id 101 and parent 0, and its "Logout" action matches
                    // the logout branch in onNavigationItemSelected, so the user can always sign
                    // out even when the menu fails.
                    MenuResponseModel responseModel = new MenuResponseModel();
                    responseModel.setName(getString(R.string.menu_logout));
                    responseModel.setId("101");
                    responseModel.setParent_id("0");
                    responseModel.setIcon_class("logout.jpg");
                    responseModel.setAction("Logout");
                    menuList.add(responseModel);
                    MenuChange();
                    showError(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
                hideProgress();
                // With no network the no-network text is shown, and for other errors a generic
                // one. Nothing is shown when the call was cancelled by onDestroy.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
                // Transport failures get the same Logout-only fallback menu, but with no call to
                // showError, because there is no response to read.
                MenuResponseModel responseModel = new MenuResponseModel();
                responseModel.setName(getString(R.string.menu_logout));
                responseModel.setId("101");
                responseModel.setParent_id("0");
                responseModel.setIcon_class("logout.jpg");
                responseModel.setAction("Logout");
                menuList.add(responseModel);
                MenuChange();
            }
        });
    }


    /**
     * Rebuilds the drawer from menuList. It clears the menu, adds one item for each entry, and
     * sets up a new drawer toggle, so each call adds one more drawer listener.
     */
    private void MenuChange() {
        sideNav = findViewById(R.id.right_nav);
        Menu menus = sideNav.getMenu();
        // Clearing first stops entries from being added twice if this method runs again.
        menus.clear();
        for (int i = 0; i < menuList.size(); i++) {
            try {
                Drawable icon = null;
                // Ids and parent ids must parse as integers. If they don't, or if any later step
                // throws, the catch below skips only that entry.
                int id = Integer.parseInt(menuList.get(i).getId());
                int parentId = Integer.parseInt(menuList.get(i).getParent_id());
                String title = menuList.get(i).getName();
                // The last entry gets a salmon icon and title; every other entry gets black2. With
                // the Logout-only fallback menu, the single entry is the last one, so it is
                // salmon.
                if (i == menuList.size() - 1) {
                    if (iconHash.get(menuList.get(i).getIcon_class()) != null) {
                        // The drawable is mutated and copied before tinting, so the color filter
                        // does not change the shared drawable that other users of the same
                        // resource draw.
                        Drawable origin = Objects.requireNonNull(getResources().getDrawable(iconHash.get(menuList.get(i).getIcon_class())).mutate().getConstantState()).newDrawable();
                        icon = origin.mutate();
                        icon.setColorFilter(context.getResources().getColor(R.color.salmon), PorterDuff.Mode.SRC_IN);

                    }
                } else if (iconHash.get(menuList.get(i).getIcon_class()) != null) {
                    Drawable origin = Objects.requireNonNull(getResources().getDrawable(iconHash.get(menuList.get(i).getIcon_class())).mutate().getConstantState()).newDrawable();
                    icon = origin.mutate();
                    icon.setColorFilter(context.getResources().getColor(R.color.black2), PorterDuff.Mode.SRC_IN);
                }
                // A name found in texthash is replaced by its localized string; otherwise the
                // server name is shown as it is.
                if (menuList != null && menuList.get(i) != null && menuList.get(i).getName() != null && texthash.get(menuList.get(i).getName()) != null) {
                    title = getString(texthash.get(menuList.get(i).getName()));
                }
                if (icon != null) {
                    // The parent id is used as both the group id and the sort order, so entries
                    // with the same parent are grouped together and ordered by that number.
                    menus.add(parentId, id, parentId, title).setIcon(icon);
                } else {
                    menus.add(parentId, id, parentId, title);
                }
                // The last item's title is wrapped in a span that colors the whole text, matching
                // its salmon icon.
                if (i == menuList.size() - 1) {
                    MenuItem item = menus.findItem(id);
                    SpannableString s = new SpannableString(item.getTitle().toString());
                    s.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.salmon)), 0, s.length(), 0);
                    item.setTitle(s);
                }
            } catch (Exception e) {
            }
        }
        sideNav.invalidate();
        // The toggle links the toolbar's navigation button to the drawer, and syncState sets the
        // icon to match whether the drawer is open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
    }

    /**
     * Asks the server whether a password policy applies, and sends the user to change their
     * password if it does.
     */
    private void checkIsPasswordChanges() {
        callPolicy = MyRetrofit.getRetrofit(context).getPasswordPolicy();
        showProgress();

        callPolicy.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {

                hideProgress();
                // Only a successful response without an error flag is checked for the policy.
                // ChangePasswordActivity is started with from_policy set, on top of this screen.
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    if (response.body().getData().isPolicy_applicable()) {
                        Intent intent = new Intent(context, ChangePasswordActivity.class);
                        intent.putExtra("from_policy", true);
                        startActivity(intent);
                    }
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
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
    public void onBackPressed() {
        // Back first closes an open drawer, then goes back through the graph away from home, and
        // only at home asks for confirmation before exiting.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (Objects.requireNonNull(navController.getCurrentDestination()).getId() != R.id.nav_home) {
            super.onBackPressed();
        } else exitPopup();
    }

    private void exitPopup() {
        // Skips showing the dialog when the activity is already finishing.
        if (((Activity) context).isFinishing())
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.are_you_sure_exit);
        builder.setIcon(R.drawable.app_logo_transparent)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Finishes every activity in the task before asking the application object
                        // to check pending data.
                        finishAffinity();
                        if (getApplication() instanceof ZMApplication)
                            ((ZMApplication) getApplication()).checkPendingData();
                    }
                }).setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume checks again for a trip that stopped without being ended.
        checkTripStoppedDailog();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull final MenuItem item) {

        // The drawer is closed before the item is handled, so it animates shut while the next
        // screen opens.
        drawer.closeDrawer(GravityCompat.START,true);
        for (int i = 0; i < menuList.size(); i++) {
            // The tapped item's id is matched against each entry's parsed id, and the action
            // string is then compared without regard to case.
            if (Integer.parseInt(menuList.get(i).getId()) == item.getItemId()) {
                if (menuList.get(i).getAction().equalsIgnoreCase("profileFragment")) {
                    Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.go_to_nav_me);
                } else if (menuList.get(i).getAction().equalsIgnoreCase("ApprovalActivity")) {
                    startActivity(new Intent(this, ApprovalActivity2.class).putExtra("",getResources().getString(R.string.team_leave_approval)));
                } else if (menuList.get(i).getAction().equalsIgnoreCase("LeaveActvity")) {
                    startActivity(new Intent(this, LeaveActivity.class));
                } else if (menuList.get(i).getAction().equalsIgnoreCase("HealthFragment")) {
                    startActivity(new Intent(this, UploadDocumentActivity.class));
                } else if (menuList.get(i).getAction().equalsIgnoreCase("AttendanceFragment")) {
                    startActivity(new Intent(this, AttandanceSummaryActivity.class));
                } else if (menuList.get(i).getAction().equalsIgnoreCase("TaskFragment")) {
                    Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.go_to_nav_task);
                } else if (menuList.get(i).getAction().equalsIgnoreCase("Notification")) {
                    startActivity(new Intent(this, EmployeeAnnouncementActivity.class));
                } else if (menuList.get(i).getAction().equalsIgnoreCase("FinanceFragment")) {
                    Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.go_to_nav_finance);
                } else if (menuList.get(i).getAction().equalsIgnoreCase("TrackYourTeamFragment")) {
                    startActivity(new Intent(this, TrackYourTeamActivity.class));
                } else if (menuList.get(i).getAction().equalsIgnoreCase("TeamLeads")) {
                } else if (menuList.get(i).getAction().equalsIgnoreCase("ApplyLoanFragment")) {
                } else if (menuList.get(i).getAction().equalsIgnoreCase("TimesheetFragement") || menuList.get(i).getAction().equalsIgnoreCase("timesheetFragment")) {
                    startActivity(new Intent(this, TimesheetActivity.class));
                } else if (menuList.get(i).getAction().equalsIgnoreCase("ExpenseActivity")) {
                    // The web page URL joins the web view's base URL, the entry's url with
                    // "websection/" removed, and the current token as a query parameter.
                    String url = CommonWebviewActivity.BASE_URL + (menuList.get(i).getUrl()).replace("websection/", "") + "?token=" + Constants.TOKEN;
                    Intent intent = new Intent(context, CommonWebviewActivity.class);
                    intent.putExtra("param4", getString(R.string.expense));
                    intent.putExtra("param2", url);
                    startActivity(intent);
                } else if (menuList.get(i).getAction().equalsIgnoreCase("separation")) {
                    String url = CommonWebviewActivity.BASE_URL + (menuList.get(i).getUrl()).replace("websection/", "") + "?token=" + Constants.TOKEN;
                    Intent intent = new Intent(context, CommonWebviewActivity.class);
                    intent.putExtra("param4", getString(R.string.separation));
                    intent.putExtra("param2", url);
                    startActivity(intent);
                } else if (menuList.get(i).getAction().equalsIgnoreCase("Feedback")) {
                    CommonUtils.openFeedbackDialog(context);
                } else if (menuList.get(i).getAction().equalsIgnoreCase("Logout")) {
                    // Logout is refused while a trip is both marked started in preferences and
                    // still logging. Without network, only a toast is shown.
                    boolean isTripStart = MySharedPrefrences.getBooleanKey(context, "is_trip_start") && LocationService.isLogging;
                    if (!isTripStart){
                        if (CommonUtils.isNetworkConnected(context))
                            LogoutWish();
                        else CommonUtils.showToast(context,context.getString(R.string.no_network));
                    }
                    else CommonUtils.showAlertWithoutFinish(context, "", getString(R.string.trip_is_running));

                } else if (menuList.get(i).getAction().equalsIgnoreCase("FirstVisitActivity")) {
                    startActivity(new Intent(this, FirstVisitActivity.class));
                } else {
                    // Unknown action: keep looking at the remaining menu entries
                    continue;
                }
                // A handled match stops the search and returns true; an unknown action goes on to
                // the next entry, and the method returns true even when nothing matched.
                return true;
            }
        }
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each popup entry opens its own screen; ids not listed here do nothing but are still
        // reported as handled.
        switch (item.getItemId()) {
            case R.id.nav_comp_off: {
                startActivity(new Intent(context, CompoffActivity.class));
                break;
            }
            case R.id.nav_attandance_regularize: {
                startActivity(new Intent(context, ApplyRegularization2Activity.class));
                break;
            }
            case R.id.nav_restricted_holiday: {
                startActivity(new Intent(context, RestrictedHolidayActivity.class));
                break;
            }
            case R.id.nav_apply_leave: {
                startActivity(new Intent(context, ApplyLeaveActivity.class));
                break;
            }
            case R.id.nav_work_from_home: {
                startActivity(new Intent(context, ApplyWfm2Activity.class));
                break;
            }
            case R.id.nav_short_leave: {
                startActivity(new Intent(context, ShortLeaveActivity.class));
                break;
            }
            case R.id.nav_on_duty: {
                startActivity(new Intent(context, ApplyOD2Activity.class));
                break;
            }
        }
        return true;
    }

    /**
     * Asks for confirmation before logoutFromServer. The dialog is kept in a field so onDestroy
     * can dismiss it.
     */
    private void LogoutWish() {
        dialog = new AlertDialog.Builder(this).setIcon(R.drawable.app_logo_transparent)
                .setTitle(R.string.logout)
                .setMessage(R.string.are_you_sure_logout)
                .setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        logoutFromServer();
                    }
                }).setNegativeButton(context.getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the pending calls before super.onDestroy stops their callbacks from touching
        // the finished activity; cancelled calls skip the toasts in onFailure.
        if (callMenu != null)
            callMenu.cancel();
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        if (callLogout != null)
            callLogout.cancel();
        if (callPolicy != null)
            callPolicy.cancel();
        super.onDestroy();
    }

    private void logoutFromServer() {
        // Local data is cleared only after the server confirms the logout; a failed call leaves
        // the user signed in.
        callLogout = MyRetrofit.getRetrofit(context).userLogout();
        showProgress();
        callLogout.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                hideProgress();
                // The token, employee id and FCM token are set to empty strings rather than
                // removed.
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    MySharedPrefrences.setKey(context, "token", "");
                    MySharedPrefrences.setKey(context, "user_emp_id", "");
                    MySharedPrefrences.setKey(context, "fcm_token", "");
                    // When geofences were added, the geofencing service is started with status 2
                    // as part of logout.
                    if (getGeofencesAdded()) {
                        Intent intent = new Intent(context, GeoFencingService.class);
                        intent.putExtra("status", 2);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                            startForegroundService(intent);
                        else
                            startService(intent);
                    }

                    // These flags start the login screen in a fresh task, so Back cannot return to
                    // the signed-in screens.
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // An IOException while deleting the Firebase instance id is ignored, so logout
                    // still goes ahead.
                    try {
                        FirebaseInstanceId.getInstance().deleteInstanceId();
                    } catch (IOException e) {
                    }
                    // Clears the shared registered collection and the locally stored face items,
                    // so the next user starts with none.
                    Constants.registered.clear();
                    if (db != null) {
                        db.deleteAllFaceItem();
                    }
                    // The login screen is started before finishAffinity closes this task.
                    startActivity(intent);
                    finishAffinity();
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
                hideProgress();
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    private void checkTripStoppedDailog() {
        // A trip counts as running only when the preference flag and LocationService.isLogging are
        // both true; the dialog is considered only when it is not.
        boolean isTripRunning = MySharedPrefrences.getBooleanKey(context, "is_trip_start") && LocationService.isLogging;
        if (!isTripRunning) {
            String tripid, CurrentTime;
            tripid = MySharedPrefrences.getStringKey(context, "trip id");
            CurrentTime = MySharedPrefrences.getStringKey(context, "current time");

            if (tripid != null && !tripid.trim().isEmpty() && CurrentTime != null && !CurrentTime.trim().isEmpty()) {
                // The stored time is parsed as "yyyy-MM-dd HH:mm:ss"; the dialog opens only when no
                // whole day has passed and the hours left are under 12, so neither a trip saved 30
                // hours ago nor one saved 20 hours ago opens it.
                long difference = System.currentTimeMillis() - CommonUtils.getDateTimeMillisFromString(CurrentTime, "yyyy-MM-dd HH:mm:ss");
                // Worked example: a trip saved 5 h 30 min ago gives a difference of 19,800,000 ms,
                // so days is 0 and Hours is 5, which opens the dialog.
                long days = difference / (24 * 60 * 60 * 1000);
                difference = difference - (days * 24 * 60 * 60 * 1000);
                int Hours = (int) (difference / (1000 * 60 * 60));
                int Mins = (int) (difference - (Hours * 1000 * 60 * 60)) / (1000 * 60);
                // A saved time in the future gives a negative difference, so the absolute hour
                // value is what gets compared with 12.
                difference = Math.abs(Hours);
                if (days == 0 && difference < 12)
                    openTripDailog();
            }
        } else {
            // When a trip is running, any open resume dialog is closed.
            if (dialog1 != null && dialog1.isShowing())
                dialog1.dismiss();
        }
    }

    /**
     * Any dialog already showing is closed before a new one is built, so only one resume dialog
     * exists at a time. Neither tapping outside nor Back can close it, so one of its two buttons
     * must be used.
     */
    private void openTripDailog() {
        if (dialog1 != null && dialog1.isShowing())
            dialog1.dismiss();
        dialog1 = new Dialog(context, R.style.Transparent_dialog);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(R.layout.dailog_trip_resume);
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.setCancelable(false);

        Button btResume, btStop;
        btResume = (Button) dialog1.findViewById(R.id.bt_trip_resume);
        btStop = (Button) dialog1.findViewById(R.id.bt_trip_end);
        // Resume leads to the tracking screen only when GPS is on, yet the toast and dismissal
        // happen either way.
        btResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callStrartTrip();
                showToast(getString(R.string.your_trip_resumed));
                dialog1.dismiss();
            }
        });
        btStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callEndTrip();
                dialog1.dismiss();
            }
        });
        dialog1.show();

    }

    /**
     * Closing the dialog here is safe to repeat, because onResume opens it again if the trip
     * conditions still hold.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (dialog1 != null && dialog1.isShowing())
            dialog1.dismiss();
    }

    private void callStrartTrip() {
        // When GPS is off, an alert about GPS is shown instead of the tracking screen.
        if (CommonUtils.isGpsEnabled(context)) {
            startActivity(new Intent(context, DistanceTrackActivity.class));
        } else {
            CommonUtils.showGPSDisabledAlertToUser(context);
        }

    }

    public void callEndTrip() {
        // A local "TripEnded" broadcast is sent first, then the tracking screen is opened with
        // end_trip set to finish the trip there.
        Intent tripEndBroadCastintent = new Intent("TripEnded");
        LocalBroadcastManager.getInstance(context).sendBroadcast(tripEndBroadCastintent);
        Intent intent = new Intent(context, DistanceTrackActivity.class);
        intent.putExtra("end_trip", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void showRatingPopup() {

        // The stored count rises by one on every call. The prompt appears when the count is a
        // multiple of 10 below 1000, for example at 10 (saved as 11) but not at 11 (saved as 12).
        int ratingCount = MySharedPrefrences.getIntegerKey(context, AppConstant.Rating_count);

        // Rate now and never both store 1000, which fails the "< 1000" test from then on, so the
        // prompt never shows again.
        if (ratingCount < 1000 && ratingCount % 10 == 0) {
            ratingBottomSheetDialog = new BottomSheetDialog(context, R.style.DialogSlideAnim);

            View view = getLayoutInflater().inflate(R.layout.rating_bottom_sheet, null);
            ratingBottomSheetDialog.setContentView(view);
            Button btRateNow = view.findViewById(R.id.bt_rate_now);
            Button btRateLater = view.findViewById(R.id.bt_rate_later);
            Button btRateNever = view.findViewById(R.id.bt_rate_never);

            // The count is raised before the buttons are wired, so "later" needs no write of its
            // own and the prompt returns ten launches on.
            MySharedPrefrences.setKey(context, AppConstant.Rating_count, ratingCount + 1);

            btRateNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MySharedPrefrences.setKey(context, AppConstant.Rating_count, 1000);
                    rateApp();
                    ratingBottomSheetDialog.dismiss();
                }
            });

            btRateLater.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ratingBottomSheetDialog.dismiss();
                }
            });

            btRateNever.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MySharedPrefrences.setKey(context, AppConstant.Rating_count, 1000);
                    ratingBottomSheetDialog.dismiss();
                }
            });

            ratingBottomSheetDialog.show();
        } else {
            MySharedPrefrences.setKey(context, AppConstant.Rating_count, ratingCount + 1);
        }
    }

    public void rateApp() {
        // The store app's market scheme is tried first. If no app can handle it, the https store
        // page is opened instead.
        try {
            Intent rateIntent = rateIntentForUrl("market://details");
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = rateIntentForUrl("https://play.google.com/store/apps/details");
            startActivity(rateIntent);
        }
    }

    private Intent rateIntentForUrl(String url) {
        // Builds "<url>?id=<package name>" from this app's own package.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        // NO_HISTORY keeps the store page out of the back stack. On API 21 and later NEW_DOCUMENT
        // opens it as its own document task, and older versions use the deprecated flag instead.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        if (Build.VERSION.SDK_INT >= 21) {
            flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        } else {
            //noinspection deprecation
            flags |= Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
        }
        intent.addFlags(flags);
        return intent;
    }

    private boolean checkPermissions() {

        // On Android 10 and later both fine and background location must be granted; earlier
        // versions need fine location only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            return ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;

        return ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

    }

    private boolean getGeofencesAdded() {
        return MySharedPrefrences.getBooleanKey(context, Constants.GEOFENCES_ADDED_KEY);
    }

    private void requestPermissions() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10 and later the rationale snackbar shows only when both permissions want
            // a rationale; otherwise the request is made at once.
            boolean shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    && ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION);

            if (shouldProvideRationale) {
                // The request is made only if the snackbar action is tapped. If the snackbar times
                // out first, nothing is requested.
                showSnackbar(R.string.permission_rationale, android.R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                                REQUEST_PERMISSIONS_REQUEST_CODE);
                    }
                });

            } else {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                        REQUEST_PERMISSIONS_REQUEST_CODE);
            }

        } else {
            boolean shouldProvideRationale =
                    ActivityCompat.shouldShowRequestPermissionRationale(activity,
                            Manifest.permission.ACCESS_FINE_LOCATION);
            if (shouldProvideRationale) {
                showSnackbar(R.string.permission_rationale, android.R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                REQUEST_PERMISSIONS_REQUEST_CODE);
                    }
                });
            } else {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_PERMISSIONS_REQUEST_CODE);
            }
        }
    }

    private void showSnackbar(final int mainTextStringId, final int actionStringId,
                              View.OnClickListener listener) {
        // The snackbar is attached to the activity's root content view, so it needs no particular
        // layout.
        if (activity != null)
            Snackbar.make(activity.findViewById(android.R.id.content),
                    getString(mainTextStringId),
                    Snackbar.LENGTH_LONG)
                    .setAction(getString(actionStringId), listener).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            // An empty result means the request was interrupted, and permissions are simply
            // requested again.
            if (grantResults.length <= 0) {

                CommonUtils.Log(TAG, "User interaction was cancelled.");
                requestPermissions();

            } else if (checkPermissions() || (grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {

                // Reached when checkPermissions now passes or the first two results are both
                // grants. The geofencing service then starts with status 1, the same as in init.
                CommonUtils.Log(TAG, "Permission granted.");
                Intent intent = new Intent(context, GeoFencingService.class);
                intent.putExtra("status", 1);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    startForegroundService(intent);
                else
                    startService(intent);

            } else if (!checkPermissions()) {

                // When permission is still missing, an alert offers only logout through
                // logoutFromServer, so geofencing stays a condition for staying signed in.
                CommonUtils.showAlertWithAction(context,
                        getString(R.string.enable_geofencing),
                        getString(R.string.permission_denied_logout),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                logoutFromServer();
                            }
                        },
                        null, getString(R.string.ok), null);
            }
        }
    }
}
