/*
 * Runs the profile and settings screen: getUserData fetches the user's profile over Retrofit and
 * fills the bound views, while rows open language, power-saver, battery-optimization, web page,
 * feedback and password screens. The auto-punch switch starts GeoFencingService with status 1 to
 * add or 2 to remove geofences, after location permissions are checked or requested under code 34.
 * A new profile photo goes from selectPicture through permission codes 1 and 2, to camera or
 * gallery results, then the cropper, then a JPEG Base64 upload whose success calls getUserData
 * again. capturedImageUri carries the camera target from launch to result, and onDestroyView
 * cancels both stored calls.
 */
package melnedor.com.zimyo.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.system.ErrnoException;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.snackbar.Snackbar;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.Constants;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.activities.ChangePasswordActivity;
import melnedor.com.zimyo.activities.CommonWebviewActivity;
import melnedor.com.zimyo.activities.DashBoardActivity;
import melnedor.com.zimyo.database.DatabaseHandler;
import melnedor.com.zimyo.databinding.FragmentProfileSettingsBinding;
import melnedor.com.zimyo.pojos.MyProfile;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.services.GeoFencingService;
import melnedor.com.zimyo.utils.BaseFragment;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;

/**
 * onClick is an override and setListener passes this to setOnClickListener, so the view click
 * listener type comes from BaseFragment; the popup interface added here sends language choices to
 * onMenuItemClick.
 */
public class ProfileSettingsFragment extends BaseFragment implements PopupMenu.OnMenuItemClickListener {
    /**
     * Full-size profile image dialog, kept so showProfilePic can dismiss one that is still visible
     * before building the next.
     */
    private Dialog dialog;
    private DatabaseHandler db;
    /**
     * userImage holds the image path from the last successful profile fetch; showProfilePic uses
     * it, and it reloads the avatar when encoding a picked image fails. currentPhotoPath is
     * written only by createImageFile.
     */
    private String userImage, currentPhotoPath;
    private FragmentProfileSettingsBinding binding;
    /**
     * capturedImageUri is the camera output target chosen in dispatchTakePictureIntent and read
     * back in onActivityResult, because a camera given EXTRA_OUTPUT writes there instead of
     * returning the image; resultUri holds the cropper's output.
     */
    private Uri capturedImageUri, resultUri;
    /**
     * Kept so onDestroyView can cancel the profile fetch and the upload; the failure callbacks
     * check isCanceled so that a cancel shows no toast.
     */
    private Call<ResponseModel> call, callPostProfilePic;
    /**
     * Request code for background location permission request.
     */
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; every view in this class is reached through binding.
        binding = FragmentProfileSettingsBinding.inflate(inflater);
        return binding.getRoot();
    }

    /**
     * Sets up the static parts of the screen from the manifest, preferences and constants, then
     * starts the profile fetch; the auto-punch listener is attached later, in setListener.
     */
    @Override
    public void init() {
        //---------------turning off the Strict Mode-------------------//
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        try {
            // get app version from the manifest file
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            binding.tvBuildVersion.setText(String.format(getString(R.string.build_version_s), version));
        } catch (PackageManager.NameNotFoundException e) {
            // If the package info can't be read, the build label is hidden rather than shown
            // without a version.
            binding.tvBuildVersion.setVisibility(View.GONE);
            e.printStackTrace();
        }
        String language = MySharedPrefrences.getStringKey(context, "language");
        // An unset value or "en" shows English; any other stored value, such as "hi", shows Hindi.
        // These match the two codes onMenuItemClick writes.
        if (language.isEmpty() || language.equalsIgnoreCase("en")) {
            binding.tvLanguage.setText(R.string.english);
        } else {
            binding.tvLanguage.setText(R.string.hindi);
        }
        // The row appears only when CommonUtils finds a power-saver screen, so taps reach
        // startPowerSaverIntent only on devices where that check passed.
        if (CommonUtils.isPowerSaverIntentAvailable(context)) {
            binding.llBackgroundSettings.setVisibility(View.VISIBLE);
        } else {
            binding.llBackgroundSettings.setVisibility(View.GONE);
        }
        // The auto-punch section and its divider are shown only when at least one landmark is
        // configured.
        if (Constants.BAY_AREA_LANDMARKS.size() > 0) {
            binding.llGeofencing.setVisibility(View.VISIBLE);
            binding.vwAutoPunch.setVisibility(View.VISIBLE);
            // The listener is cleared so that setting the initial state doesn't run
            // onCheckedChanged and start the service.
            binding.swAutoPunch.setOnCheckedChangeListener(null);
            // The switch shows on only when the stored geofences-added flag is set and location
            // permission (plus background permission on Android 10 and up) is granted; for
            // example, a set flag with a revoked permission shows off.
            binding.swAutoPunch.setChecked(getGeofencesAdded() && checkPermissions());
        } else {
            binding.llGeofencing.setVisibility(View.GONE);
            binding.vwAutoPunch.setVisibility(View.GONE);
        }

        getUserData();
    }

    /**
     * Attaches row clicks to onClick and the switch to its listener; onResume calls this again
     * after clearing the switch listener, so every call here must be safe to repeat.
     */
    @Override
    public void setListener() {
        binding.llLanguage.setOnClickListener(this);
        binding.llBackgroundSettings.setOnClickListener(this);
        binding.llBatteryOptimization.setOnClickListener(this);
        binding.llFeedback.setOnClickListener(this);
        binding.llFaq.setOnClickListener(this);
        binding.llPrivacy.setOnClickListener(this);
        binding.ivEmployee.setOnClickListener(this);
        binding.llChangePassword.setOnClickListener(this);
        binding.fabChooseImage.setOnClickListener(this);
        binding.swAutoPunch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Four outcomes: on, permitted and not yet added sends status 1; on without
                // permission asks for it; off with permission sends status 2; on when already
                // added, or off without permission, does nothing.
                if (b && checkPermissions() && !getGeofencesAdded()) {
                    //add geofences
                    Intent myIntentService = new Intent(context, GeoFencingService.class);
                    myIntentService.putExtra("status", 1);
                    context.startService(myIntentService);
                } else if (b && !checkPermissions()) {
                    // On a grant, onRequestPermissionsResult starts the service with status 1; on
                    // a denial it unchecks the switch.
                    requestPermissions();
                } else if (!b && checkPermissions()) {
                    //remove geofences
                    Intent myIntentService = new Intent(context, GeoFencingService.class);
                    myIntentService.putExtra("status", 2);
                    context.startService(myIntentService);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each case matches a view registered in setListener; other ids match no case and do
        // nothing.
        switch (v.getId()) {
            case R.id.ll_language:
                PopupMenu popup = new PopupMenu(context, binding.tvLanguage);
                String language = MySharedPrefrences.getStringKey(context, "language");
                //Inflating the Popup using xml file
                popup.getMenuInflater().inflate(R.menu.menu_language, popup.getMenu());
                // The item for the current language is disabled so it can't be picked again; item
                // 0 is taken as English and item 1 as Hindi, so menu_language must keep that
                // order.
                if (language.isEmpty() || language.equalsIgnoreCase("en")) {
                    popup.getMenu().getItem(0).setEnabled(false);
                } else {
                    popup.getMenu().getItem(1).setEnabled(false);
                }
                popup.setOnMenuItemClickListener(this);
                popup.show();
                break;
            case R.id.ll_background_settings:
                CommonUtils.startPowerSaverIntent(context);
                break;
            case R.id.ll_battery_optimization:
                Intent intent = new Intent();
                String packageName = context.getPackageName();
                // Before API 23 the action is left unset, so the launched intent carries only the
                // package data.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                }
                intent.setData(Uri.parse("package:" + packageName));
                // The outcome goes to someActivityResultLauncher, and onResume reads the
                // optimization state again when the screen comes back.
                someActivityResultLauncher.launch(intent);
                break;
            case R.id.ll_privacy:
                Intent privacyIntent = new Intent(context, CommonWebviewActivity.class);
                // CommonWebviewActivity takes the screen title in param4 and the page address in
                // param2.
                privacyIntent.putExtra("param4", getString(R.string.privacy_policy));
                privacyIntent.putExtra("param2", "https://www.hrapp.example/privacy");
                startActivity(privacyIntent);
                break;
            case R.id.ll_faq:
                Intent webViewIntent = new Intent(context, CommonWebviewActivity.class);
                webViewIntent.putExtra("param4", getString(R.string.troubleshoot));
                // Same extras as the privacy row, but the page is a file bundled in the app's
                // assets.
                webViewIntent.putExtra("param2", "file:///android_asset/faq.html");
                startActivity(webViewIntent);
                break;
            case R.id.ll_feedback:
                CommonUtils.openFeedbackDialog(context);
                break;
            case R.id.ll_change_password:
                Intent changePasswordActivity = new Intent(context, ChangePasswordActivity.class);
                startActivity(changePasswordActivity);
                break;
            case R.id.iv_employee:
                // Passes the last fetched image path, which stays null until getUserData has
                // succeeded.
                showProfilePic(userImage);
                break;
            case R.id.fab_choose_image:
                selectPicture();
                break;
        }
    }

    /**
     * Fetches the profile, keeps the call for cancellation and shows progress until either
     * callback runs.
     */
    private void getUserData() {
        call = MyRetrofit.getRetrofit(context).getUserDetail();
        showProgress();
        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                // Each level down to my_profile is checked before use, so a missing body, an error
                // flag or null data goes to showError and leaves the views as they were.
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null && response.body().getData().getMy_profile() != null) {

                    binding.headerToolbar.setTitle(response.body().getData().getMy_profile().getEmp_name());
                    binding.tvDesignation.setText(response.body().getData().getMy_profile().getDesignation_name());

                    // A null or blank location hides both the row and its divider; the else branch
                    // shows the row again, since a later fetch may carry a value.
                    if (response.body().getData().getMy_profile().getLocation_name() == null || response.body().getData().getMy_profile().getLocation_name().trim().isEmpty()) {
                        binding.llLocation.setVisibility(View.GONE);
                        binding.vwLocation.setVisibility(View.GONE);
                    } else {
                        binding.llLocation.setVisibility(View.VISIBLE);
                        binding.vwLocation.setVisibility(View.VISIBLE);
                        binding.tvLocationName.setText(response.body().getData().getMy_profile().getLocation_name());
                    }
                    if (response.body().getData().getMy_profile().getAddress() == null || response.body().getData().getMy_profile().getAddress().trim().isEmpty()) {
                        binding.llAddress.setVisibility(View.GONE);
                        binding.vwAddress.setVisibility(View.GONE);
                    } else {
                        binding.llAddress.setVisibility(View.VISIBLE);
                        binding.vwAddress.setVisibility(View.VISIBLE);
                        // Only the address is trimmed before display; the other fields are shown
                        // as received.
                        binding.tvAddress.setText(response.body().getData().getMy_profile().getAddress().trim());
                    }

                    binding.tvEmployeeId.setText(response.body().getData().getMy_profile().getEmp_id());
                    binding.tvDepartment.setText(response.body().getData().getMy_profile().getDepartment_name());
                    binding.tvManager.setText(response.body().getData().getMy_profile().getReporting_manager());
                    binding.tvDoj.setText(response.body().getData().getMy_profile().getDOJ());
                    binding.tvEmail.setText(response.body().getData().getMy_profile().getEmail_id());

                    userImage = response.body().getData().getMy_profile().getUser_img();
                    // The path is stored under profile_img and then loaded into the avatar.
                    MySharedPrefrences.setKey(context, "profile_img", userImage);
                    setEmployeeImage(userImage);
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                // A call cancelled by onDestroyView stays silent; otherwise a missing network
                // gives the no-network toast and any other failure the generic one.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }



    /**
     * Runs on every return to the screen, so states changed elsewhere (battery optimization,
     * permissions, the geofence flag) are refreshed here.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The casts assume the host is DashBoardActivity; its user strip is hidden while this
        // screen shows.
        if (((DashBoardActivity) requireActivity()).llUser != null)
            ((DashBoardActivity) requireActivity()).llUser.setVisibility(View.GONE);
        // setStateListAnimator exists from API 21, hence the version check; clearing it and the Z
        // translation removes the app bar's raised look on this screen.
        if (((DashBoardActivity) activity).appBarLayout != null && Build.VERSION.SDK_INT >= 21) {
            ((DashBoardActivity) activity).appBarLayout.setStateListAnimator(null);
            ((DashBoardActivity) activity).appBarLayout.setTranslationZ(0f);
        }
        // While the app is still under battery optimization the row is active and shows "enabled";
        // once it is exempt the row is greyed out, disabled and shows "disabled".
        if (!CommonUtils.isIgnoringBatteryOptimizations(context)) {
            binding.llBatteryOptimization.setEnabled(true);
            binding.tvBatteryOptimization.setTextColor(getResources().getColor(R.color.black));
            binding.tvBatteryStatus.setTextColor(getResources().getColor(R.color.zimyo_blue_new));
            binding.tvBatteryStatus.setText(getText(R.string.enabled));
        } else {
            binding.llBatteryOptimization.setEnabled(false);
            binding.tvBatteryOptimization.setTextColor(getResources().getColor(R.color.grey1));
            binding.tvBatteryStatus.setTextColor(getResources().getColor(R.color.grey1));
            binding.tvBatteryStatus.setText(getString(R.string.disabled));
        }
        // As in init, the listener is cleared while the stored state is shown: the service stores
        // the geofences-added flag only when its add completes, so unchecking here would otherwise
        // send status 2 for geofences just requested.
        binding.swAutoPunch.setOnCheckedChangeListener(null);
        binding.swAutoPunch.setChecked(getGeofencesAdded() && checkPermissions());
        // Re-attaches the switch listener only after the stored state is applied.
        setListener();
    }

    /**
     * Pending calls are cancelled before the view goes away, so their callbacks take the silent
     * cancelled path instead of updating the UI.
     */
    @Override
    public void onDestroyView() {
        if (call != null) {
            call.cancel();
        }
        if (callPostProfilePic != null) {
            callPostProfilePic.cancel();
        }
        super.onDestroyView();
    }

    /**
     * The cast treats context as the host Activity; loading is skipped once it is destroyed or
     * finishing, since Glide rejects requests for a destroyed Activity. The user drawable covers
     * both the loading and the failed state.
     */
    private void setEmployeeImage(String userImagePath) {
        if (!((Activity) context).isDestroyed() && !((Activity) context).isFinishing())
            Glide.with(context).load(userImagePath)
                    .placeholder(R.drawable.user)
                    .error(R.drawable.user)
                    .into(binding.ivEmployee);
    }

    /**
     * Registered as a field initializer, so the launcher exists before the fragment is created,
     * which registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Any result other than RESULT_OK, including the user backing out, sets
                    // battery_denied and logs a refusal; RESULT_OK only logs.
                    if (result.getResultCode() != Activity.RESULT_OK) {
                        MySharedPrefrences.setKey(context, "battery_denied", true);
                        CommonUtils.saveAnlytics(context, activity.getClass().getSimpleName(), "Home Fragment", new Date().getTime(), "Please Disable battery optimization.");
                    } else {
                        CommonUtils.saveAnlytics(context, activity.getClass().getSimpleName(), "Home Fragment", new Date().getTime(), "Battery optimization allowed.");
                    }
                }
            });

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Starts at "en", so an item id other than the two known ones falls back to English.
        String newString = "en";
        if (menuItem.getItemId() == R.id.eng) {
            newString = "en";
        } else if (menuItem.getItemId() == R.id.hn) {
            newString = "hi";
        }
        //adding Locale Here
        Locale locale = new Locale(newString, "IN");
        // The code is saved before the restart so that init and the popup read the new value; the
        // country is fixed to IN, giving en_IN or hi_IN.
        MySharedPrefrences.setKey(context, "language", newString);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        // setLocale is the API 24 and up call; older versions assign the public locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }
        // Updates the application base context's resources so screens started after the restart
        // resolve strings in the new language.
        activity.getApplication().getBaseContext().getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        // finishAffinity closes this task's activities, and the host's own class is launched again
        // with from_settings set, so the whole UI is rebuilt under the new configuration.
        activity.finishAffinity();
        Intent intent = new Intent(context, context.getClass());
        intent.putExtra("from_settings", true);
        startActivity(intent);
        return super.onOptionsItemSelected(menuItem);
    }

    private void selectPicture() {

        // Choices are matched by their display text, so the comparisons below use the same string
        // resources; Cancel matches neither branch and only closes the dialog.
        final CharSequence[] options = {getString(R.string.take_photo), getString(R.string.choose_gallery), getString(R.string.cancel)};
        final AlertDialog.Builder builder = new AlertDialog.Builder(getLifecycleActivity());
        builder.setItems(options, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {

                if (options[item].equals(getString(R.string.take_photo))) {
                    // On devices whose model name contains that string, a warning is shown first
                    // and the thumbnail camera path runs without the permission check the other
                    // path makes.
                    if (android.os.Build.MODEL.contains("Redmi")) {
                        CommonUtils.showAlertWithAction(context, null, getString(R.string.redmi_camera_resolution_warning),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        takePicture();
                                    }
                                }, null, "Ok", "Cancel");
                    } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(getLifecycleActivity(),
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(getLifecycleActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // All three permissions are already held, so full-size capture starts at
                        // once.
                        dispatchTakePictureIntent();
                    } else {
                        // Request code 1 is handled in onRequestPermissionsResult, which repeats
                        // the same model check and opens the camera only when every permission is
                        // granted.
                        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    }
                } else if (options[item].equals(getString(R.string.choose_gallery))) {

                    // The gallery needs only the two storage permissions, not the camera.
                    if (ContextCompat.checkSelfPermission(getLifecycleActivity(),
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(getLifecycleActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        chooseFromGallery();
                    } else {
                        // Request code 2 here is a permission code, separate from the activity
                        // result code 2 used for the camera.
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                    }
                }
            }
        });
        builder.show();
    }

    private void chooseFromGallery() {
        // Picks from the shared image store; the chosen item's Uri comes back in the result intent
        // under request code 3.
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 3);
    }

    private void takePicture() {
        // Without EXTRA_OUTPUT the camera returns only a small bitmap in the "data" extra, which
        // onActivityResult reads on the model-check branch; this shares request code 2 with
        // dispatchTakePictureIntent, and the same model check tells the two apart.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(takePictureIntent, 2);
    }

    private void showProfilePic(String image) {
        // An older dialog still on screen is closed before a new one replaces the field.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new Dialog(context, R.style.Transparent_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_image);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        ImageView ivMap = dialog.findViewById(R.id.iv_map);
        // Progress is shown before the load and hidden in both listener callbacks; returning false
        // lets Glide still put the bitmap or the error drawable into the view.
        showProgress();
        Glide.with(context)
                .asBitmap()
                .placeholder(R.drawable.user)
                .error(R.drawable.user)
                .load(image)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        hideProgress();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        hideProgress();
                        return false;
                    }
                })
                .into(ivMap);

        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the camera, 3 the gallery, and the cropper's own code the crop; other
        // codes are ignored.
        if (requestCode == 2) {
            if (android.os.Build.MODEL.contains("Redmi")) {
                if (resultCode == Activity.RESULT_OK) {
                    // Thumbnail path: the bitmap is saved to the media store to get a Uri, read
                    // back, then encoded and uploaded without cropping.
                    Bitmap photo = (Bitmap) data.getExtras().get("data");
                    // CALL THIS METHOD TO GET THE URI FROM THE BITMAP
                    Uri imageUri = getImageUri(context.getApplicationContext(), photo);
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(requireContext().getContentResolver(), imageUri);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // JPEG at quality 100, then Base64 with DEFAULT flags (which wraps the
                        // text in lines), is the form uploadFile sends.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        byte[] byteArray = stream.toByteArray();
                        String string = Base64.encodeToString(byteArray, Base64.DEFAULT);
                        uploadFile(string);
                    } catch (IOException e) {
                        // On a read failure the current server image is loaded into the avatar
                        // again.
                        Glide.with(context).asBitmap().load(userImage).into(binding.ivEmployee).waitForLayout();
                    }
                } else {
                    showToast(getString(R.string.error_getting_image));
                }
            } else {
                if (resultCode == Activity.RESULT_OK) {
                    // capturedImageUri was set before the camera started; the returned intent
                    // isn't used on this path.
                    if (capturedImageUri != null) {
                        // A Uri this app can't open for reading is reported instead of being
                        // passed to the cropper.
                        if (isUriRequiresPermissions(capturedImageUri)) {
                            showToast(getString(R.string.some_error_occered_file_opening));
                        } else {
                            CropImage.ActivityBuilder activityBuilder;
                            // The cropper is fixed to a square and asked for a 500 by 500 result;
                            // the read grant lets it open the source Uri.
                            activityBuilder = CropImage.activity(capturedImageUri)
                                    .setAspectRatio(1, 1)
                                    .setRequestedSize(500, 500);
                            Intent intent = activityBuilder.getIntent(context);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                        }
                    } else {
                        showToast(getString(R.string.error_getting_image));
                    }
                } else {
                    showToast(getString(R.string.error_getting_image));
                }
            }
        } else if (requestCode == 3) {
            // data can be null when the picker is cancelled, so the Uri stays null and the error
            // toast shows.
            Uri selectedImage = null;
            if (data != null) {
                selectedImage = data.getData();
            }
            if (resultCode == Activity.RESULT_OK && selectedImage != null) {
                CropImage.ActivityBuilder activityBuilder = CropImage.activity(selectedImage)
                        .setAspectRatio(1, 1)
                        .setRequestedSize(500, 500);
                Intent intent = activityBuilder.getIntent(context);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
            } else {
                showToast(getString(R.string.error_getting_image));
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The crop result is read from data before resultCode is checked; on success the
            // cropped file is encoded and uploaded the same way as the thumbnail.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                resultUri = result.getUri();
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(requireContext().getContentResolver(), resultUri);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    byte[] byteArray = stream.toByteArray();
                    String string = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    uploadFile(string);
                } catch (IOException e) {
                    Glide.with(context).asBitmap().load(userImage).into(binding.ivEmployee).waitForLayout();
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        }
    }

    private void uploadFile(String image) {
        // Wraps the Base64 text in MyProfile for postUserProfile and keeps the call so
        // onDestroyView can cancel it.
        MyProfile myProfile = new MyProfile(image);
        callPostProfilePic = MyRetrofit.getRetrofit(context).postUserProfile(myProfile);
        showProgress();
        callPostProfilePic.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                // Whatever the server answers, the local face items are deleted and the in-memory
                // registered list is cleared; the handler is created on first use.
                if (db == null) {
                    db = new DatabaseHandler(context);
                }
                db.deleteAllFaceItem();
                Constants.registered.clear();

                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    // A success fetches the profile again, which brings the new image path into
                    // userImage, profile_img and the avatar.
                    getUserData();
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                // On failure only the stored face items are deleted; Constants.registered is left
                // as it was.
                if (db == null) {
                    db = new DatabaseHandler(context);
                }
                db.deleteAllFaceItem();
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 comes from the camera option, code 2 from the gallery option, and
        // REQUEST_PERMISSIONS_REQUEST_CODE from the auto-punch location request.
        if (requestCode == 1) {
            boolean allowed = true;
            //finally if all permissions are granted
            //and now if user tries again to capture the image
            for (int res : grantResults) {
                //if permission is not granted
                allowed = res == PackageManager.PERMISSION_GRANTED;
                // Each result overwrites allowed and the loop stops at the first denial, so
                // allowed ends true only if every result is granted; an empty array leaves it
                // true.
                if (!allowed)
                    break;
            }

            if (allowed)
            //if permission is granted and now user will be able to pick an image
            {
                //finally opens up the image picker intent to let the user select a photo
                if (android.os.Build.MODEL.contains("Redmi")) {
                    // The same model check as in selectPicture picks thumbnail capture or
                    // full-size capture.
                    takePicture();
                } else {
                    dispatchTakePictureIntent();
                }
            } else
            //if permission is not granted
            {
                showToast(getString(R.string.camera_permission));
            }
        } else if (requestCode == 2) {
            boolean allowed = true;
            for (int res : grantResults) {
                //if permission is not granted
                allowed = res == PackageManager.PERMISSION_GRANTED;
                if (!allowed)
                    break;
            }
            if (allowed)
            //if permission is now granted and now user will be able to pick an image
            {
                //finally opens up the image picker intent to let the user select a photo
                chooseFromGallery();
            } else {
                // Any storage denial leaves the gallery closed and shows the storage error.
                showToast(getString(R.string.storage_permission_error));
            }
        }
        else if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            // An empty result means the dialog was dismissed without an answer; only a log line
            // follows and the switch keeps its state.
            if (grantResults.length <= 0) {
                CommonUtils.Log(TAG, "User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CommonUtils.Log(TAG, "Permission granted.");
                Intent myIntentService = new Intent(context, GeoFencingService.class);
                myIntentService.putExtra("status", 1);
                // Same add request as the switch listener sends once permission is present.
                context.startService(myIntentService);
            } else {
                // The denial snackbar offers a Settings action that opens this app's details
                // screen in a new task.
                showSnackbar(R.string.permission_denied_explanation, R.string.settings,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Build intent that displays the App settings screen.
                                Intent intent = new Intent();
                                intent.setAction(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package",
                                        "melnedor.com.Zimyo", null);
                                intent.setData(uri);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });
                // Unchecking runs the switch listener with false; since permission is still
                // missing, it sends no remove request.
                binding.swAutoPunch.setChecked(false);
            }
        }
    }

    public boolean isUriRequiresPermissions(Uri uri) {
        // Opens and closes a stream only to test access. It returns true only when the
        // FileNotFoundException is caused by an ErrnoException, the form a refused file access
        // takes; a successful open, any other cause and any other exception all return false.
        try {
            ContentResolver resolver = context.getContentResolver();
            InputStream stream = resolver.openInputStream(uri);
            stream.close();
            return false;
        } catch (FileNotFoundException e) {
            if (e.getCause() instanceof ErrnoException) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 50, bytes);
        // insertImage stores the bitmap itself in the media store under the title "Title" and
        // returns the new row's content address as a string, which is parsed into a Uri.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    public String getRealPathFromURI(Uri uri) {
        // Returns an empty string when there is no resolver or the query gives no cursor;
        // otherwise it reads the DATA column, the file path, from the first row.
        if (context.getContentResolver() == null)
            return "";
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) return "";
        cursor.moveToFirst();
        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
        cursor.close();
        return path;
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //camera stuff
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
        capturedImageUri = getLifecycleActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (capturedImageUri != null) {
            //continue if the file is successfully created
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri);
        } else {
            // If the insert returns null, a fixed file face.jpeg in the public DCIM folder is
            // used; passing this file Uri in an intent relies on the StrictMode reset in init.
            File imagesFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            File image = new File(imagesFolder, "face" + ".jpeg");
            capturedImageUri = Uri.fromFile(image);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri);
        }
        // The grants let the camera app write to the target and read it.
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The result comes back under request code 2 and is read through capturedImageUri, not the
        // returned intent.
        startActivityForResult(takePictureIntent, 2);
    }

    /**
     * Return the current state of the permissions needed.
     */
    private boolean checkPermissions() {
        boolean forgrondpermissionApproved = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        boolean backgroundPermissionApproved = true;
        // Background location is a separate permission from Android 10 (Q); below that it counts
        // as granted, so fine location alone decides.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            backgroundPermissionApproved = ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }
        return forgrondpermissionApproved && backgroundPermissionApproved;
    }

    private boolean getGeofencesAdded() {
        // Reads the flag that the geofencing service keeps; this class only reads it.
        return MySharedPrefrences.getBooleanKey(context,
                Constants.GEOFENCES_ADDED_KEY);
    }

    /**
     * Start permissions request.
     */
    private void requestPermissions() {
        // On Android 10 and up, fine and background location are asked for together, and the
        // rationale snackbar shows only when both report a rationale; older versions ask for fine
        // location alone. The two-argument requestPermissions calls resolve to the Fragment
        // method, not this one, and every result returns under REQUEST_PERMISSIONS_REQUEST_CODE.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            boolean shouldProvideRationale =
                    ActivityCompat.shouldShowRequestPermissionRationale(activity,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            &&
                            ActivityCompat.shouldShowRequestPermissionRationale(activity,
                                    Manifest.permission.ACCESS_BACKGROUND_LOCATION);

            if (shouldProvideRationale) {
                showSnackbar(R.string.permission_rationale,
                        android.R.string.ok, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Request permission
                                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                                        REQUEST_PERMISSIONS_REQUEST_CODE);
                            }
                        });

            } else {
                // Request permission. It's possible this can be auto answered if device policy
                // sets the permission in a given state or the user denied the permission
                // previously and checked "Never ask again".
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                        REQUEST_PERMISSIONS_REQUEST_CODE);

            }
        } else {
            // Provide an additional rationale to the user. This would happen if the user denied the
            // request previously, but didn't check the "Don't ask again" checkbox.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                showSnackbar(R.string.permission_rationale,
                        android.R.string.ok, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Request permission
                                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                        REQUEST_PERMISSIONS_REQUEST_CODE);
                            }
                        });

            } else {
                // Request permission. It's possible this can be auto answered if device policy
                // sets the permission in a given state or the user denied the permission
                // previously and checked "Never ask again".
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_PERMISSIONS_REQUEST_CODE);
            }
        }
    }

    /**
     * Shows a {@link Snackbar} using {@code text}.
     *
     * @param text The Snackbar text.
     */
    private void showSnackbar(final String text) {
        // Nothing is shown when there is no activity or its content view is missing.
        if (activity != null) {
            final View container = activity.findViewById(android.R.id.content);
            if (container != null) {
                Snackbar.make(container, text, Snackbar.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shows a {@link Snackbar}.
     *
     * @param mainTextStringId The id for the string resource for the Snackbar text.
     * @param actionStringId   The text of the action item.
     * @param listener         The listener associated with the Snackbar action.
     */
    private void showSnackbar(final int mainTextStringId, final int actionStringId,
                              View.OnClickListener listener) {
        // Anchored to the activity's content view with a long duration; the caller supplies the
        // action text and listener.
        if (activity != null) {
            Snackbar.make(
                    activity.findViewById(android.R.id.content),
                    getString(mainTextStringId),
                    Snackbar.LENGTH_LONG)
                    .setAction(getString(actionStringId), listener).show();
        }
    }

    /**
     * Empty, as views are reached through binding.
     */
    @Override
    public void findId(View view) {

    }
}
