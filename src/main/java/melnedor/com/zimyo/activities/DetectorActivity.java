/*
 * Runs a camera screen that finds faces with ML Kit, turns the first face into a 112x112 crop for
 * a TFLite similarity classifier, and then either registers that face or records an attendance
 * punch for the person it matches. Camera frames flow through processImage into onFacesDetected
 * and then updateResults. A match hands its label to processAttendance, which chains checkHealth,
 * a single location request, onGettingLocation, postAttendance and postClockInTimeToServer. When
 * the intent carries pictures, init loads them with Glide; in bulk mode processBulkImage registers
 * them one at a time and then relaunches the screen in punch mode. The shared flags isProcessing,
 * addPending and computingDetection decide whether a frame is analysed, registered or punched,
 * while punches are saved locally first and replayed with earlier unposted rows through
 * counterList.
 */
package melnedor.com.zimyo.activities;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.location.Location;
import android.media.ImageReader;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Size;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.ZMApplication;
import melnedor.com.zimyo.customview.OverlayView;
import melnedor.com.zimyo.database.DatabaseHandler;
import melnedor.com.zimyo.env.BorderedText;
import melnedor.com.zimyo.env.ImageUtils;
import melnedor.com.zimyo.env.Logger;
import melnedor.com.zimyo.pojos.ClockInDataModel;
import melnedor.com.zimyo.pojos.ClockInRequestModel;
import melnedor.com.zimyo.pojos.EmployeePojo;
import melnedor.com.zimyo.pojos.HealthResponsePojo;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.tflite.SimilarityClassifier;
import melnedor.com.zimyo.tflite.TFLiteObjectDetectionAPIModel;
import melnedor.com.zimyo.tracking.MultiBoxTracker;
import melnedor.com.zimyo.utils.AppConstant;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.FusedLocationProviderNew;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;

/**
 * Camera activity which detects and recognizes face from the input camera frame.
 */
public class DetectorActivity extends CameraActivity implements ImageReader.OnImageAvailableListener,
        FusedLocationProviderNew.NotifyCallback {
    /**
     * Intent extra key for a serializable ArrayList of EmployeePojo. init loads each entry's
     * picture through its link; when the extra is absent, no pictures are loaded.
     */
    public static final String FACES = "faces";
    /**
     * Intent extra flag copied into addPending. When true, detected faces are registered with the
     * classifier instead of being punched.
     */
    public static final String IS_ADD = "is_add";
    /**
     * Intent extra flag copied into isBulkProcessing. When true, camera frames are ignored and the
     * loaded pictures are registered one after another.
     */
    public static final String IS_BULK = "is_bulk";
    /**
     * The punch buttons are shown once lastUnrecognisedCounter exceeds this value, that is, after
     * 21 face frames whose best distance fell outside the accepted range since the counter was
     * last reset.
     */
    private static final int MIN_PROCESS_FRAME = 20;

    // Face recognition model file
    private static final String TF_OD_API_MODEL_FILE =
            "mobile_face_net.tflite";

    /**
     * Asset URI of the label map, passed to TFLiteObjectDetectionAPIModel.create together with the
     * model file.
     */
    private static final String TF_OD_API_LABELS_FILE = "file:///android_asset/labelmap.txt";

    // Minimum detection confidence to track a detection.
    private static final float MINIMUM_CONFIDENCE_TF_OD_API = 0.5f;
    /**
     * Shared logger for frame, detection and classifier-setup messages.
     */
    private static final Logger LOGGER = new Logger();

    // Configuration values for the face recognition model.
    private static final int TF_OD_API_INPUT_SIZE = 112;
    /**
     * Passed to the classifier factory so the model is loaded as a float model rather than a
     * quantized one.
     */
    private static final boolean TF_OD_API_IS_QUANTIZED = false;
    /**
     * Passed to ImageUtils.getTransformationMatrix when building the frame-to-crop transform.
     */
    private static final boolean MAINTAIN_ASPECT = false;
    /**
     * Requested camera preview size, returned from getDesiredPreviewFrameSize; the size actually
     * used arrives later in onPreviewSizeChosen.
     */
    private static final Size DESIRED_PREVIEW_SIZE = new Size(640, 480);
    private static final boolean SAVE_PREVIEW_BITMAP = false;
    /**
     * Label text size in dp, converted to pixels with the display metrics in onPreviewSizeChosen.
     */
    private static final float TEXT_SIZE_DIP = 10;
    /**
     * Detector modes handled by the switch in onFacesDetected; TF_OD_API is the only value.
     */
    enum DetectorMode {
        TF_OD_API;
    }

    private static final DetectorMode MODE = DetectorMode.TF_OD_API;
    /**
     * Overlay whose draw callback paints the tracker's boxes; it is invalidated on each camera
     * frame and after each result.
     */
    OverlayView trackingOverlay;
    /**
     * Camera rotation minus screen orientation, in degrees. At 90 or 270 the portrait bitmaps swap
     * the preview's width and height.
     */
    private Integer sensorOrientation;

    /**
     * Similarity classifier created in onPreviewSizeChosen. register adds a named face, and
     * recognizeImage returns the matches for faceBmp.
     */
    private SimilarityClassifier detector;

    /**
     * Duration in milliseconds of the most recent recognizeImage call.
     */
    private long lastProcessingTimeMs;
    /**
     * In camera mode this holds the full preview frame. In bulk mode it holds a copy of the
     * current picture rotated by 90 degrees, which onFacesDetected uses as its source image.
     */
    private Bitmap rgbFrameBitmap = null;
    /**
     * Half-size, rotated copy of the frame that is given to ML Kit, so every face bounding box
     * starts in this bitmap's coordinates. In bulk mode it holds the half-scaled picture instead.
     */
    private Bitmap croppedBitmap = null;
    /**
     * Copy of croppedBitmap made for each detection pass and wrapped in a canvas.
     */
    private Bitmap cropCopyBitmap = null;

    /**
     * True while a frame is being analysed by ML Kit. processImage drops new frames until
     * updateResults clears this flag.
     */
    private boolean computingDetection = false;

    /**
     * True while the screen is registering faces. It stops processAttendance from punching and
     * selects the registration branches in updateResults.
     */
    private boolean addPending = false;

    /**
     * Frame counter passed to the tracker with each batch of results.
     */
    private long timestamp = 0;

    /**
     * Maps preview-frame coordinates into croppedBitmap, applying sensorOrientation and halving
     * the size.
     */
    private Matrix frameToCropTransform;
    /**
     * Inverse of frameToCropTransform, used to map ML Kit boxes back into preview-frame
     * coordinates.
     */
    private Matrix cropToFrameTransform;

    /**
     * Tracker that receives each batch of recognitions and draws them on the overlay.
     */
    private MultiBoxTracker tracker;

    /**
     * Monospace label text style sized from TEXT_SIZE_DIP.
     */
    private BorderedText borderedText;

    // Face detector
    private FaceDetector faceDetector;

    // here the preview image is drawn in portrait way
    private Bitmap portraitBmp = null;
    // here the face is cropped and drawn
    private Bitmap faceBmp = null;

    /**
     * Button that turns on registration mode through onAddClick.
     */
    private FloatingActionButton fabAdd;

    /**
     * Main gate shared by all paths. It is set while a punch request, a dialog or a registration
     * is in progress; processAttendance does nothing while it is true, and processImage then
     * passes add as false.
     */
    private boolean isProcessing = false;

    /**
     * Label of the person last sent to processAttendance. The same label, compared without case,
     * is not punched again until runnableFace clears this value 5 seconds after the last
     * setLastFace call.
     */
    private String lastFace = "";
    /**
     * Count of frames in a row that matched the same label. Because the check is counter >= 1, the
     * first accepted match is enough to punch.
     */
    private int counter = 0;
    /**
     * Label of the previous accepted match. A different label resets counter, and this value is
     * cleared by a frame with no face or by processAttendance.
     */
    private String lastData = null;

    /**
     * Bulk registration mode, taken from the IS_BULK extra and cleared before the screen
     * relaunches.
     */
    private boolean isBulkProcessing;
    /**
     * Index into employeePojos of the picture processBulkImage is working on; its name is used
     * when registering.
     */
    private int bulkFaceIndex = 0;
    /**
     * Pictures to register, replaced by the FACES extra in init and possibly null when that extra
     * is missing.
     */
    private ArrayList<EmployeePojo> employeePojos = new ArrayList<>();
    /**
     * Main-looper handler, created on first use, that runs runnableFace.
     */
    private Handler handlerLastFace;
    /**
     * Clears lastFace, so the same person can be punched again.
     */
    private Runnable runnableFace;

    private Button btClockIn, btClockOut;
    /**
     * 1 allows web punching; 0 makes postClockInTimeToServer skip the network call. It is read
     * from preferences and refreshed by the attendance-status response.
     */
    private int webPunch = 0;


    private TextView tvClockInTime;
    private TextView tvClockOutTime;
    /**
     * Location source whose single updates come back through onGettingLocation with the clock-in
     * flag that was passed in.
     */
    private FusedLocationProviderNew fusedLocationProviderNew;
    /**
     * True when fine location is missing or GPS is off, as checked in onResume. While true, the
     * punch buttons are disabled and a recognised face only gets a toast.
     */
    private boolean isPermissonDenied = false;
    private TextView tvPermission;
    /**
     * Counts face frames whose best distance is outside (0.5, 1.3). It is reset by an accepted
     * green match or by a frame with no face.
     */
    private int lastUnrecognisedCounter = 0;
    private LinearLayout llClockinButtons;
    /**
     * Local database of unposted clock-in rows and registered faces.
     */
    private DatabaseHandler databaseHelper;
    /**
     * Retrofit calls kept so onDestroy can cancel them. Their failure callbacks then see
     * isCanceled and show no toast.
     */
    private Call<ResponseModel> callGetAttendence, callPunch, callHealth;
    /**
     * Mirrors the "Clock in" preference. When true, the next punch is sent as "punch out".
     */
    private Boolean isClockedIn = false;
    /**
     * Index of the next row in list for postUnpostedData to send. It goes up on every punch
     * response and on every punch skipped because web punch is off.
     */
    private int counterList = 0;
    /**
     * Rows read from getClockInUnpostedData in init. It stays an empty list if the read throws.
     */
    private List<ClockInDataModel> list = new ArrayList<>();
    // Id of the row of this visit's punch; only its answer closes the screen.
    private String punchId;
    /**
     * The dialog opened by showAlert or showAlertWithAction. Each of them cancels a showing dialog
     * before opening a new one, so at most one is tracked.
     */
    private AlertDialog alertDialog;
    private AlertDialog.Builder builder;
    /**
     * Last fix delivered to onGettingLocation. postAttendance reads its coordinates.
     */
    private Location location;
    /**
     * Server setting from the attendance-status response, stored in preferences as
     * "trip_in_clockin".
     */
    private boolean tripInClockin = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relaxes every StrictMode thread check for the main thread, so disk or network work done
        // inline on it is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        findId();
        // If neither fine nor coarse location is granted, only fine location is requested, with
        // request code 99. In that case init, setToolBar and setListeners are not run from here.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 99);
        } else {
            init();
            setToolBar();
            setListeners();
        }
    }

    @Override
    public void findId() {
        btClockIn = findViewById(R.id.bt_clock_in);
        btClockOut = findViewById(R.id.bt_clock_out);
        tvClockInTime = findViewById(R.id.tv_clock_in_time);
        tvClockOutTime = findViewById(R.id.tv_clock_out_time);
        tvPermission = findViewById(R.id.tvPermission);
        llClockinButtons = findViewById(R.id.ll_clockin);
        fabAdd = findViewById(R.id.fab_add);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The clock-in state is reloaded from preferences on every resume, because the
        // attendance-status and punch responses update it there.
        isClockedIn = MySharedPrefrences.getBooleanKey(context, "Clock in");
        // checkSelfPermission returns -1 (PERMISSION_DENIED) when permission is refused. The
        // screen counts as denied when fine location is missing or GPS is disabled.
        isPermissonDenied = !(ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != -1 && CommonUtils.isGpsEnabled(context));
        if (isPermissonDenied) {
            btClockIn.setEnabled(false);
            btClockOut.setEnabled(false);
            tvPermission.setVisibility(View.VISIBLE);
        } else {
            btClockIn.setEnabled(true);
            btClockOut.setEnabled(true);
            tvPermission.setVisibility(View.GONE);
        }
    }


    @Override
    public void init() {
        databaseHelper = new DatabaseHandler(this);
        // The location provider reports back to this activity through
        // NotifyCallback.onGettingLocation.
        fusedLocationProviderNew = new FusedLocationProviderNew(context, this);
        fusedLocationProviderNew.updateContext(context);
        // Uses the stored web punch setting until AttandanceData replaces it with the server's
        // value.
        webPunch = MySharedPrefrences.getIntegerKey(context, "webPunch");
        tracker = new MultiBoxTracker(this);

        // Fast ML Kit mode with all landmarks, classifications and contours. Only getBoundingBox
        // of each face is read in this class.
        FaceDetectorOptions faceDetectorOptions =
                new FaceDetectorOptions.Builder()
                        .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                        .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
                        .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
                        .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
                        .build();

        faceDetector = FaceDetection.getClient(faceDetectorOptions);
        // Posted by setLastFace. Running it lets the label that was last punched be recognised and
        // punched again.
        runnableFace = new Runnable() {
            @Override
            public void run() {
                lastFace = null;
            }
        };

        Intent intent = getIntent();
        addPending = intent.getBooleanExtra(IS_ADD, false);
        isBulkProcessing = intent.getBooleanExtra(IS_BULK, false);
        // The cast is unchecked; a missing extra gives null and skips picture loading.
        employeePojos = (ArrayList<EmployeePojo>) intent.getSerializableExtra(FACES);
        if (employeePojos != null) {
            // A one-element array acts as a mutable counter that the anonymous Glide targets can
            // change. It counts only the pictures that loaded successfully.
            final int[] count = {0};
            showProgress();
            for (EmployeePojo employeePojo : employeePojos) {
                showProgress();
                Glide.with(context)
                        .asBitmap()
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .load(employeePojo.getLink())
                        .into(
                                new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        hideProgress();
                                        // Any picture that fails to load ends the screen through
                                        // an alert, so bulk registration never starts with part of
                                        // the set.
                                        CommonUtils.showAlertWithFinish(context, null, getString(R.string.unable_to_get_face_data_profile_picture));
                                    }

                                    @Override
                                    public void onResourceReady(
                                            @NonNull final Bitmap resource,
                                            @Nullable final Transition<? super Bitmap> glideAnimation) {
                                        // With 3 pictures, processBulkImage starts only when the
                                        // third successful load brings count to 3, whatever order
                                        // the loads finish in.
                                        count[0]++;
                                        employeePojo.setBitmap(resource);
                                        // In add mode this holds back registration until the user
                                        // answers the "Ready?" dialog. processImage passes add as
                                        // addPending && !isProcessing.
                                        isProcessing = addPending;
                                        if (isProcessing && isBulkProcessing) {
                                            if (count[0] >= employeePojos.size()) {
                                                processBulkImage();
                                            }
                                        } else if (isProcessing) {
                                            // Single-face registration: Yes clears isProcessing,
                                            // so the next frame with a face is embedded with add
                                            // set; Exit closes the screen.
                                            showAlertWithAction(context, "Ready?", null, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    isProcessing = false;
                                                }
                                            }, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    finish();
                                                }
                                            }, "Yes", "Exit");
                                        }
                                    }
                                });
            }
        }
        // Loads the rows still waiting to be posted. An exception leaves list as the empty list it
        // was initialised with.
        try {
            list = databaseHelper.getClockInUnpostedData();
        } catch (Exception e) {

        }
        // Fetches today's attendance status. Its response then starts replaying the unposted rows.
        AttandanceData();
    }

    @Override
    public void setListeners() {
        fabAdd.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                onAddClick();
            }
        });
    }

    private void onAddClick() {
        // Only raises the flag. The next analysed frame with a face runs onFacesDetected with add
        // set, as long as isProcessing is false.
        addPending = true;
    }

    @Override
    public void onPreviewSizeChosen(final Size size, final int rotation) {
        // Converts TEXT_SIZE_DIP into pixels for the current screen density.
        final float textSizePx =
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_DIP, getResources().getDisplayMetrics());
        borderedText = new BorderedText(textSizePx);
        borderedText.setTypeface(Typeface.MONOSPACE);

        try {
            // If the model fails to load, a toast is shown and finish is called, but the rest of
            // this method still runs and sets up the bitmaps.
            detector =
                    TFLiteObjectDetectionAPIModel.create(
                            getAssets(),
                            TF_OD_API_MODEL_FILE,
                            TF_OD_API_LABELS_FILE,
                            TF_OD_API_INPUT_SIZE,
                            TF_OD_API_IS_QUANTIZED);
        } catch (final IOException e) {
            e.printStackTrace();
            LOGGER.e(e, "Exception initializing classifier!");
            final Toast toast =
                    Toast.makeText(
                            getApplicationContext(), "Classifier could not be initialized", Toast.LENGTH_SHORT);
            CommonUtils.Log(TAG, "Exception initializing classifier!");
            toast.show();
            finish();
        }

        previewWidth = size.getWidth();
        previewHeight = size.getHeight();

        // For example, a rotation of 90 on a screen at orientation 0 gives 90, so width and height
        // are swapped below.
        sensorOrientation = rotation - getScreenOrientation();
        LOGGER.i("Camera orientation relative to screen canvas: %d", sensorOrientation);

        LOGGER.i("Initializing at size %dx%d", previewWidth, previewHeight);
        // In bulk mode, processBulkImage fills rgbFrameBitmap from each picture instead.
        if (!isBulkProcessing)
            rgbFrameBitmap = Bitmap.createBitmap(previewWidth, previewHeight, Bitmap.Config.ARGB_8888);

        int targetW, targetH;
        // With a 640x480 preview and a rotation of 90, the target is 480x640 (portrait). At 0 or
        // 180 it stays 640x480.
        if (sensorOrientation == 90 || sensorOrientation == 270) {
            targetH = previewWidth;
            targetW = previewHeight;
        } else {
            targetW = previewWidth;
            targetH = previewHeight;
        }
        // The detection crop is half the target, so 480x640 gives 240x320. This keeps ML Kit's
        // input small.
        int cropW = (int) (targetW / 2.0);
        int cropH = (int) (targetH / 2.0);

        croppedBitmap = Bitmap.createBitmap(cropW, cropH, Bitmap.Config.ARGB_8888);

        // Full-size upright frame from which each face is cut.
        portraitBmp = Bitmap.createBitmap(targetW, targetH, Bitmap.Config.ARGB_8888);
        // Classifier input of TF_OD_API_INPUT_SIZE by TF_OD_API_INPUT_SIZE pixels, that is
        // 112x112.
        faceBmp = Bitmap.createBitmap(TF_OD_API_INPUT_SIZE, TF_OD_API_INPUT_SIZE, Bitmap.Config.ARGB_8888);

        // Frame-to-crop mapping with rotation. Its inverse below brings face boxes back into frame
        // coordinates.
        frameToCropTransform =
                ImageUtils.getTransformationMatrix(
                        previewWidth, previewHeight,
                        cropW, cropH,
                        sensorOrientation, MAINTAIN_ASPECT);

        cropToFrameTransform = new Matrix();
        // invert fills cropToFrameTransform with the inverse mapping.
        frameToCropTransform.invert(cropToFrameTransform);

        final Matrix frameToPortraitTransform =
                ImageUtils.getTransformationMatrix(
                        previewWidth, previewHeight,
                        targetW, targetH,
                        sensorOrientation, MAINTAIN_ASPECT);

        trackingOverlay =  findViewById(R.id.tracking_overlay);
        // The overlay redraws the tracker's boxes, plus debug drawing when isDebug returns true.
        trackingOverlay.addCallback(
                new OverlayView.DrawCallback() {
                    @Override
                    public void drawCallback(final Canvas canvas) {
                        tracker.draw(canvas);
                        if (isDebug()) {
                            tracker.drawDebug(canvas);
                        }
                    }
                });

        // Gives the tracker the frame size and rotation so it can place boxes drawn in frame
        // coordinates.
        tracker.setFrameConfiguration(previewWidth, previewHeight, sensorOrientation);
    }

    @Override
    protected void processImage() {
        // Bulk mode also advances this counter, so tracker timestamps increase across both paths.
        ++timestamp;
        final long currTimestamp = timestamp;

        // In bulk mode camera frames are not analysed; processBulkImage feeds the detector
        // instead.
        if (!isBulkProcessing) {
            trackingOverlay.postInvalidate();

            // Drops the frame while an earlier one is still in ML Kit, and hands the buffer back
            // with readyForNextImage.
            if (computingDetection) {
                readyForNextImage();
                return;
            }
            computingDetection = true;
            LOGGER.i("Preparing image " + currTimestamp + " for detection in bg thread.");

            // The RGB data is copied into rgbFrameBitmap before readyForNextImage releases the
            // frame, so the capture can go on while detection runs.
            rgbFrameBitmap.setPixels(getRgbBytes(), 0, previewWidth, 0, 0, previewWidth, previewHeight);
            readyForNextImage();
            final Canvas canvas = new Canvas(croppedBitmap);
            // Draws the whole frame into the half-size crop using the rotation built into
            // frameToCropTransform.
            canvas.drawBitmap(rgbFrameBitmap, frameToCropTransform, null);
            // The rotation given to ML Kit is 0 because the crop was already drawn with
            // sensorOrientation applied.
            InputImage image = InputImage.fromBitmap(croppedBitmap, 0);

            faceDetector
                    .process(image)
                    .addOnCompleteListener(new OnCompleteListener<List<Face>>() {
                        @Override
                        public void onComplete(@NonNull Task<List<Face>> task) {
                            if (task.isSuccessful()) {
                                List<Face> faces = task.getResult();
                                // With no face, the match streak, the punch-once label and the
                                // unrecognised counter are all reset, and the buttons are hidden.
                                // updateResults then clears computingDetection.
                                if (faces.size() == 0) {
                                    lastFace = null;
                                    lastData = null;
                                    setLastFace(null);
                                    lastUnrecognisedCounter = 0;
                                    llClockinButtons.setVisibility(View.GONE);
                                    updateResults(currTimestamp, new LinkedList<>());
                                    return;
                                }
                                // Faces are embedded for registration only while addPending is set
                                // and no dialog or request holds isProcessing.
                                onFacesDetected(currTimestamp, faces, addPending && !isProcessing);
                            } else {
                                // A failed detection still calls updateResults, so
                                // computingDetection is cleared and the next frame can be
                                // analysed.
                                updateResults(currTimestamp, new LinkedList<>());
                            }
                        }
                    });
        }

    }

    /**
     * Registers the picture at bulkFaceIndex and then calls itself for the next one from the ML
     * Kit callback, so pictures are processed strictly one after another.
     */
    private void processBulkImage() {
        ++timestamp;
        // An index past the last picture closes the screen.
        if (bulkFaceIndex > employeePojos.size() - 1) {
            finish();
            return;
        }

        croppedBitmap = employeePojos.get(bulkFaceIndex).getBitmap();
        // The picture is halved. For example, an 800x600 picture becomes 400x300, and ML Kit boxes
        // are in those coordinates.
        croppedBitmap = Bitmap.createScaledBitmap(croppedBitmap, (int) (croppedBitmap.getWidth() * 0.5), (int) (croppedBitmap.getHeight() * 0.5), false);
        // In bulk mode the portrait bitmap and the crop are the same scaled picture.
        portraitBmp = croppedBitmap;
        // Rotated by 90 degrees because onFacesDetected draws rgbFrameBitmap into portraitBmp with
        // sensorOrientation applied.
        rgbFrameBitmap = rotateBitmap(croppedBitmap, 90);

        InputImage image = InputImage.fromBitmap(croppedBitmap, 0);
        faceDetector
                .process(image)
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // A failed detection skips the picture. After the last one, the flags are
                        // cleared and the screen restarts in punch mode.
                        if (bulkFaceIndex < employeePojos.size() - 1) {
                            bulkFaceIndex++;
                            processBulkImage();
                        } else {
                            isProcessing = false;
                            isBulkProcessing = false;
                            addPending = false;
                            Intent intent = new Intent(context, DetectorActivity.class);
                            intent.putExtra(DetectorActivity.IS_ADD, false);
                            intent.putExtra(DetectorActivity.IS_BULK, false);
                            startActivity(intent);
                            finish();
                        }
                    }
                })
                .addOnSuccessListener(new OnSuccessListener<List<Face>>() {
                    @Override
                    public void onSuccess(@NonNull List<Face> faces) {
                        // A picture without a face gets a toast and is skipped, then processing
                        // moves on in the same way as after a success.
                        if (faces.size() == 0) {
                            lastFace = null;
                            lastData = null;
                            setLastFace(null);
                            updateResults(timestamp, new LinkedList<>());
                            showToast(getString(R.string.face_partially_failed));
                            if (bulkFaceIndex < employeePojos.size() - 1) {
                                bulkFaceIndex++;
                                processBulkImage();
                            } else {
                                isProcessing = false;
                                isBulkProcessing = false;
                                addPending = false;
                                Intent intent = new Intent(context, DetectorActivity.class);
                                intent.putExtra(DetectorActivity.IS_ADD, false);
                                intent.putExtra(DetectorActivity.IS_BULK, false);
                                startActivity(intent);
                                finish();
                            }
                            return;
                        }
                        try {
                            // add is forced to true so the face is embedded and registered under
                            // the current employee's name. A crop failure throws, and the alert
                            // then ends the screen and stops the loop.
                            onFacesDetected(timestamp, faces, true);
                        } catch (Exception e) {
                            CommonUtils.showAlertWithFinish(context, null, e.getMessage());
                            return;
                        }

                        if (bulkFaceIndex < employeePojos.size() - 1) {
                            bulkFaceIndex++;
                            processBulkImage();
                        } else {
                            isProcessing = false;
                            isBulkProcessing = false;
                            addPending = false;
                            // Starts a fresh DetectorActivity with both flags off and finishes
                            // this one, so the next screen recognises faces for punching.
                            Intent intent = new Intent(context, DetectorActivity.class);
                            intent.putExtra(DetectorActivity.IS_ADD, false);
                            intent.putExtra(DetectorActivity.IS_BULK, false);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }

    @Override
    protected Size getDesiredPreviewFrameSize() {
        return DESIRED_PREVIEW_SIZE;
    }

    @Override
    protected void setUseNNAPI(final boolean isChecked) {
        // The setting is applied on the background thread.
        runInBackground(() -> detector.setUseNNAPI(isChecked));
    }

    @Override
    protected void setNumThreads(final int numThreads) {
        // The thread count is applied on the background thread.
        runInBackground(() -> detector.setNumThreads(numThreads));
    }

    /**
     * Builds a matrix for rotation only, with no scaling. For a 640x480 source, a 480x640 target
     * and a rotation of 90, the point (0,0) moves to (-320,-240), rotates to (240,-320), and ends
     * at (480,0). With a rotation of 0 it returns the identity matrix, and the sizes are ignored.
     */
    private Matrix createTransform(
            final int srcWidth,
            final int srcHeight,
            final int dstWidth,
            final int dstHeight,
            final int applyRotation) {

        Matrix matrix = new Matrix();
        if (applyRotation != 0) {
            // A rotation that is not a multiple of 90 is only logged and still applied.
            if (applyRotation % 90 != 0) {
                LOGGER.w("Rotation of %d % 90 != 0", applyRotation);
            }

            // Translate so center of image is at origin.
            matrix.postTranslate(-srcWidth / 2.0f, -srcHeight / 2.0f);

            // Rotate around origin.
            matrix.postRotate(applyRotation);
        }

        if (applyRotation != 0) {
            // Translate back from origin centered reference to destination frame.
            matrix.postTranslate(dstWidth / 2.0f, dstHeight / 2.0f);
        }

        return matrix;
    }

    /**
     * Only sets isProcessing, so further registration and punching are held back. No name is
     * registered here.
     */
    private void showAddFaceDialog(SimilarityClassifier.Recognition rec) {
        isProcessing = true;
    }

    /**
     * Registers rec under text in the classifier and stores it in the database. An empty text
     * returns without registering but leaves isProcessing set.
     */
    private void showAddFaceDialog(SimilarityClassifier.Recognition rec, String text) {
        isProcessing = true;
        if (text.isEmpty()) {
            return;
        }

        rec.setTitle(text);
        detector.register(text, rec);
        databaseHelper.addEntry(rec);
    }

    /**
     * Hands the recognitions to the tracker and clears computingDetection. If a registration flag
     * is set, it then decides from the first recognition whether the face is already known or
     * should be registered.
     */
    private void updateResults(long currTimestamp, final List<SimilarityClassifier.Recognition> mappedRecognitions) {
        tracker.trackResults(mappedRecognitions, currTimestamp);
        if (trackingOverlay != null) {
            trackingOverlay.postInvalidate();
        }

        // Cleared here on every path, including empty results, because processImage drops all
        // frames while this flag is true.
        computingDetection = false;

        if (mappedRecognitions.size() > 0) {
            LOGGER.i("Adding results");
            detector.recognizeImage(faceBmp, false);

            SimilarityClassifier.Recognition rec = mappedRecognitions.get(0);

            final float confidence = rec.getDistance();
            final String title = rec.getTitle();

            // A face counts as already present when its distance is strictly between 0.5 and 1 and
            // its id is "0". For example, 0.8 is present, while 1.1 or 0.3 is not.
            boolean threshold = confidence > 0.5f && confidence < 1f && rec.getId().equals("0");

            // In single add mode, a known face shows an error dialog whose Ok button closes the
            // screen.
            if (!isProcessing && threshold && addPending && rec.getExtra() != null && !isBulkProcessing) {
                isProcessing = true;
                showAlertWithAction(this, "Face Error", title + "'s Face is already present", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        hideAlert(true);
                        isProcessing = false;
                        finish();
                    }
                }, null, "Ok", null);
            } else if (!isProcessing && threshold && addPending && rec.getExtra() != null && isBulkProcessing) {
                // In bulk mode, a known face only gets a toast and is not registered again.
                Toast.makeText(context, title + "'s Face is already present", Toast.LENGTH_SHORT).show();
            } else if (rec.getExtra() != null && !threshold && isBulkProcessing) {
                // In bulk mode, an unknown face is registered under the name of the current
                // picture's employee.
                showAddFaceDialog(rec, employeePojos.get(bulkFaceIndex).getName());
            } else if (rec.getExtra() != null && !threshold && !isProcessing) {
                // In single add mode, an unknown face only sets isProcessing.
                showAddFaceDialog(rec);
            }
        }
    }

    /**
     * Cuts the first detected face out of the upright frame, scales it to 112x112, asks the
     * classifier for the closest match, and colours and labels the result. A good match starts a
     * punch, and the single recognition built here is passed to updateResults.
     */
    private void onFacesDetected(long currTimestamp, List<Face> faces, boolean add) {
        cropCopyBitmap = Bitmap.createBitmap(croppedBitmap);
        final Canvas canvas = new Canvas(cropCopyBitmap);
        final Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0f);

        float minimumConfidence = MINIMUM_CONFIDENCE_TF_OD_API;
        switch (MODE) {
            case TF_OD_API:
                minimumConfidence = MINIMUM_CONFIDENCE_TF_OD_API;

                break;
        }

        // Before the face crop is made, the whole picture is scaled to the classifier size as the
        // default input.
        if (isBulkProcessing)
            faceBmp = Bitmap.createScaledBitmap(croppedBitmap, TF_OD_API_INPUT_SIZE, TF_OD_API_INPUT_SIZE, true);

        final List<SimilarityClassifier.Recognition> mappedRecognitions =
                new ArrayList<SimilarityClassifier.Recognition>();

        // Note this can be done only once
        int sourceW = rgbFrameBitmap.getWidth();
        int sourceH = rgbFrameBitmap.getHeight();
        int targetW = portraitBmp.getWidth();
        int targetH = portraitBmp.getHeight();
        // Rotates the source into the upright portrait bitmap. In camera mode this is the preview
        // frame; in bulk mode it is the rotated picture.
        Matrix transform = createTransform(
                sourceW, sourceH,
                targetW, targetH,
                sensorOrientation);
        final Canvas cv = new Canvas(portraitBmp);

        // draws the original image in portrait mode.
        cv.drawBitmap(rgbFrameBitmap, transform, null);

        final Canvas cvFace = new Canvas(faceBmp);

        for (final Face face : faces) {
            LOGGER.i("FACE" + face.toString());
            LOGGER.i("Running detection on face " + currTimestamp);

            // The box starts in croppedBitmap coordinates. It is mapped to frame coordinates, and
            // a copy is then mapped to portrait coordinates.
            final RectF boundingBox = new RectF(face.getBoundingBox());

            // maps crop coordinates to original
            cropToFrameTransform.mapRect(boundingBox);

            // maps original coordinates to portrait coordinates
            RectF faceBB = new RectF(boundingBox);
            transform.mapRect(faceBB);

            // translates portrait to origin and scales to fit input inference size
            float sx = ((float) TF_OD_API_INPUT_SIZE) / faceBB.width();
            float sy = ((float) TF_OD_API_INPUT_SIZE) / faceBB.height();
            Matrix matrix = new Matrix();
            matrix.postTranslate(-faceBB.left, -faceBB.top);
            matrix.postScale(sx, sy);

            // Draws the upright frame shifted and scaled so that the face box exactly fills
            // faceBmp.
            cvFace.drawBitmap(portraitBmp, matrix, null);

            String label = "";
            float confidence = -1f;
            Integer color = Color.BLUE;
            Object extra = null;
            Bitmap crop = null;

            // The crop is kept with the recognition for registration. A box that reaches outside
            // the bitmap makes createBitmap throw IllegalArgumentException, and the frame is
            // dropped with empty results.
            if (add && !isBulkProcessing) {
                try {
                    crop = Bitmap.createBitmap(portraitBmp,
                            (int) faceBB.left,
                            (int) faceBB.top,
                            (int) faceBB.width(),
                            (int) faceBB.height());
                } catch (IllegalArgumentException e) {
                    updateResults(currTimestamp, new LinkedList<>());
                    return;
                }
            }
            // In bulk mode the ML Kit box is already in croppedBitmap coordinates, so the face is
            // cut from there and scaled to the model input. A failure is rethrown with a message
            // that processBulkImage shows.
            if (isBulkProcessing && add && croppedBitmap != null) {
                try {
                    crop = Bitmap.createBitmap(croppedBitmap, face.getBoundingBox().left, face.getBoundingBox().top,
                            face.getBoundingBox().right - face.getBoundingBox().left, face.getBoundingBox().bottom - face.getBoundingBox().top);
                    faceBmp = Bitmap.createScaledBitmap(crop, TF_OD_API_INPUT_SIZE, TF_OD_API_INPUT_SIZE, false);
                } catch (Exception e) {
                    throw new RuntimeException(getString(R.string.unable_to_get_face_data_profile_picture));
                }
            }


            final long startTime = SystemClock.uptimeMillis();
            List<SimilarityClassifier.Recognition> resultsAux;
            try {
                // With add true, the classifier is asked to produce data for registration. Any
                // exception drops the frame with empty results.
                resultsAux = detector.recognizeImage(faceBmp, add);
            } catch (Exception e) {
                if (isBulkProcessing)
                    showToast(getString(R.string.face_partially_failed));
                updateResults(currTimestamp, new LinkedList<>());
                return;
            }
            lastProcessingTimeMs = SystemClock.uptimeMillis() - startTime;

            if (resultsAux.size() > 0) {

                SimilarityClassifier.Recognition result = resultsAux.get(0);

                extra = result.getExtra();

                float conf = result.getDistance();
                // Only distances strictly between 0.5 and 1.3 are accepted. For example, 0.9 is
                // accepted, while 0.4 or 1.5 counts as an unrecognised frame.
                if (conf < 1.3f && conf > 0.5) {
                    confidence = conf;
                    label = result.getTitle();
                    // If lastData is "A" and this frame says "B", counter becomes 0 and lastData
                    // stays "A". So "B" is not punched until lastData is cleared.
                    if (lastData != null && !lastData.isEmpty() && !lastData.equalsIgnoreCase(label)) {
                        counter = 0;
                    } else {
                        lastData = label;
                        counter++;
                    }
                    if (counter >= 1) {
                        // Only an id of "0" is treated as a known person: the box is drawn green
                        // and the label is punched. Other ids are drawn red.
                        if (result.getId().equals("0")) {
                            color = Color.GREEN;
                            lastUnrecognisedCounter = 0;
                            processAttendance(label);
                        } else {
                            color = Color.RED;
                        }
                    }
                } else {
                    lastUnrecognisedCounter++;
                    counter = 0;
                }

                // After more than MIN_PROCESS_FRAME unrecognised face frames, the buttons are
                // shown on the UI thread. Otherwise they are hidden if they are visible.
                if (lastUnrecognisedCounter > MIN_PROCESS_FRAME) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            llClockinButtons.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    if (llClockinButtons.getVisibility() == View.VISIBLE) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                llClockinButtons.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            }

            // The front camera gives a mirrored image. The box is in unrotated frame coordinates,
            // so at 90 or 270 degrees the screen's horizontal axis is the frame's vertical one,
            // and the flip is done on y instead of x.
            if (getCameraFacing() == CameraCharacteristics.LENS_FACING_FRONT) {

                // camera is frontal so the image is flipped
                Matrix flip = new Matrix();
                if (sensorOrientation == 90 || sensorOrientation == 270) {
                    flip.postScale(1, -1, previewWidth / 2.0f, previewHeight / 2.0f);
                } else {
                    flip.postScale(-1, 1, previewWidth / 2.0f, previewHeight / 2.0f);
                }
                flip.mapRect(boundingBox);

            }

            // The id is always "0". When no match was accepted, the label is empty and the
            // confidence is -1.
            final SimilarityClassifier.Recognition result = new SimilarityClassifier.Recognition(
                    "0", label, confidence, boundingBox);

            result.setColor(color);
            result.setLocation(boundingBox);
            result.setExtra(extra);
            result.setCrop(crop);
            mappedRecognitions.add(result);
            // only the first detected face is recognized
            break;
        }

        // Also runs when the loop ends early for a bad crop. In that case updateResults has
        // already been called with empty results.
        updateResults(currTimestamp, mappedRecognitions);
    }

    private void processAttendance(String label) {
        // Punches only when nothing else is running, the screen is not registering, and the label
        // differs from the one punched within the last 5 seconds.
        if (!isProcessing && !addPending && (lastFace == null || !lastFace.equalsIgnoreCase(label))) {
            isProcessing = true;
            // The streak is reset so that the next recognition starts over after this punch.
            lastData = null;
            counter = 0;
            setLastFace(label);
            runOnUiThread(new Runnable() {
                public void run() {
                    // With location denied, only a toast is shown.
                    if (isPermissonDenied) {
                        showToast(getString(R.string.permission_denied_location_manually));
                    } else if (webPunch == 1) {
                        // The clock-in state is read again from preferences, because the last
                        // response may have changed it. It decides between punch in and punch out.
                        isClockedIn = MySharedPrefrences.getBooleanKey(context, "Clock in");
                        // The health check and the location request start only when GPS and
                        // network are both on and Play services are available.
                        if (CommonUtils.isGpsEnabled(context) && CommonUtils.isNetworkConnected(context)) {
                            if (fusedLocationProviderNew.isGooglePlayServicesAvailable(context)) {
                                showProgress();
                                checkHealth(isClockedIn);
                            }
                        } else if (CommonUtils.isNetworkConnected(context)) {
                            CommonUtils.showGPSDisabledAlertToUser(context);
                            setLastFace(label);
                            hideAlert(true);
                            isProcessing = false;
                        } else {
                            CommonUtils.showNewtworkDialog(context);
                            setLastFace(label);
                            hideAlert(true);
                            isProcessing = false;
                        }
                    } else {
                        // Web punching is off: the user is told, and isProcessing is released.
                        CommonUtils.showAlertWithoutFinish(context, null, getString(R.string.web_clock_in_off));
                        setLastFace(label);
                        hideAlert(true);
                        isProcessing = false;
                    }
                }
            });
        }
    }

    /**
     * Stores the label and restarts a 5000 ms timer on the main looper that clears it. Calling it
     * again, even with null, pushes the clearing back by another 5 seconds.
     */
    private void setLastFace(String lastFace) {
        this.lastFace = lastFace;
        if (handlerLastFace == null) {
            handlerLastFace = new Handler(Looper.getMainLooper());
        }
        handlerLastFace.removeCallbacks(runnableFace);
        handlerLastFace.postDelayed(runnableFace, 5000);
    }

    /**
     * Cancels the tracked dialog if it is showing. With isDone, its message becomes "Done" just
     * before it closes.
     */
    private void hideAlert(boolean isDone) {
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                if (isDone)
                    alertDialog.setMessage("Done");
                alertDialog.cancel();
            }
        }
    }

    /**
     * Opens a Yes/No dialog with the punch question added to msg. Both dismissing and cancelling
     * it clear isProcessing. Exceptions from showing it are swallowed.
     */
    private void showAlert(String msg, final DialogInterface.OnClickListener listener) {
        builder = new AlertDialog.Builder(this)
                .setMessage(msg + ", Do you want to mark your punch?")
                .setPositiveButton("Yes", listener)
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setCancelable(true)
                .setIcon(android.R.drawable.ic_dialog_alert);
        try {
            if (alertDialog != null && alertDialog.isShowing())
                alertDialog.cancel();
            alertDialog = builder.show();
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                public void onDismiss(DialogInterface dialog) {
                    isProcessing = false;
                }
            });
            alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    isProcessing = false;
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Opens a dialog the user cannot cancel. The positive button is added only when its text is
     * non-empty, and the negative button only when it has a listener. Exceptions from show are
     * swallowed.
     */
    public void showAlertWithAction(Context context, String title, String message, DialogInterface.OnClickListener
            positiveButtonListener, DialogInterface.OnClickListener
                                            negativeButtonListener, String positiveButtonText, String negativeButtonText) {
        if (alertDialog != null && alertDialog.isShowing())
            alertDialog.cancel();
        builder = new AlertDialog.Builder(context);
        builder.setMessage(message)
                .setCancelable(false)
                .setTitle(title);
        builder.setCancelable(false);
        if (positiveButtonText != null && !positiveButtonText.isEmpty())
            builder.setPositiveButton(positiveButtonText, positiveButtonListener);
        if (negativeButtonListener != null)
            builder.setNegativeButton(negativeButtonText, negativeButtonListener);
        try {
            alertDialog = builder.show();
        } catch (Exception e) {

        }

    }

    private Bitmap cropBitmap1(Bitmap original, Face face) {
        Bitmap result = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(original, face.getBoundingBox().left, face.getBoundingBox().top, null);
        canvas.drawRect(face.getBoundingBox().left, face.getBoundingBox().top, face.getBoundingBox().right, face.getBoundingBox().bottom, paint);

        return result;
    }

    /**
     * Returns a new filtered bitmap rotated by degrees. At 90 degrees, a 400x300 bitmap becomes
     * 300x400.
     */
    public static Bitmap rotateBitmap(Bitmap original, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);

        Bitmap bitmap = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);

        return bitmap;
    }


    /**
     * Fetches the attendance status for the day. isProcessing stays set until the response
     * arrives, so no punch can start while the status is loading.
     */
    private void AttandanceData() {
        isProcessing = true;
        callGetAttendence = MyRetrofit.getRetrofit(context).getAttandanceData();
        showProgress();
        callGetAttendence.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> resp) {
                hideProgress();
                isProcessing = false;
                // An error flag or an empty body goes to showError. A success updates the times,
                // the web punch setting and the clock-in state.
                if (resp.isSuccessful() && resp.body() != null && !resp.body().isError()) {
                    String day = CommonUtils.getDayFromDate(resp.body().getData().getClock_out_in().getCurrentDate(), context);
                    String array[] = resp.body().getData().getClock_out_in().getCurrentDate().split("-");
                    if (MySharedPrefrences.getStringKey(context, "DATE_FORMAT_TYPE").equalsIgnoreCase("Y-M-D")) {
                        day = array[0] + "-" + array[1] + "-" + array[2];
                        String currentDate = array[0];
                        String dates = CommonUtils.getMonthAndYearAnddate(day, context);
                    } else if (MySharedPrefrences.getStringKey(context, "DATE_FORMAT_TYPE").equalsIgnoreCase("d-M-y")) {
                        day = array[2] + "-" + array[1] + "-" + array[0];
                        String currentDate = array[0];
                        String dates = CommonUtils.getMonthAndYearAnddate(day, context);
                    } else if (MySharedPrefrences.getStringKey(context, "DATE_FORMAT_TYPE").equalsIgnoreCase("m-d-y")) {
                        day = array[1] + "-" + array[2] + "-" + array[0];
                        String currentDate = array[0];
                        String dates = CommonUtils.getMonthAndYearAnddate(day, context);
                    }
                    tvClockInTime.setText(resp.body().getData().getClock_out_in().getTIMEFROM());
                    tvClockOutTime.setText(resp.body().getData().getClock_out_in().getTIMETO());

                    // The server's web punch setting is stored and takes effect at once for the
                    // checks in processAttendance and postClockInTimeToServer.
                    MySharedPrefrences.setKey(context, "webPunch", resp.body().getData().getClock_out_in().getWebPunch());
                    webPunch = resp.body().getData().getClock_out_in().getWebPunch();
                    tripInClockin = resp.body().getData().getClock_out_in().getTrip_in_clockin();
                    MySharedPrefrences.setKey(context, "trip_in_clockin", tripInClockin);


                    // Status 0 means clocked in: the clock-out button is shown and "Clock in" is
                    // stored as true, so the next punch is a punch out. Status 1 stores false and
                    // shows the clock-in button.
                    if (resp.body().getData().getClock_out_in().getStatus() == 0) {
                        isClockedIn = true;
                        MySharedPrefrences.setKey(context, "Clock in", true);
                        btClockIn.setVisibility(View.GONE);
                        btClockOut.setVisibility(View.VISIBLE);
                        if (!isPermissonDenied) {
                            btClockIn.setEnabled(false);
                            btClockOut.setEnabled(true);
                        }
                        tvClockInTime.setText(resp.body().getData().getClock_out_in().getTIMEFROM());
                        tvClockOutTime.setText(resp.body().getData().getClock_out_in().getTIMETO());
                        MySharedPrefrences.setKey(context, "is checkin", true);
                    } else if (resp.body().getData().getClock_out_in().getStatus() == 1) {
                        isClockedIn = true;
                        MySharedPrefrences.setKey(context, "Clock in", false);

                        btClockIn.setVisibility(View.VISIBLE);
                        btClockOut.setVisibility(View.GONE);
                        if (!isPermissonDenied) {
                            btClockIn.setEnabled(true);
                            btClockOut.setEnabled(false);
                        }
                        tvClockInTime.setText(resp.body().getData().getClock_out_in().getTIMEFROM());
                        tvClockOutTime.setText(resp.body().getData().getClock_out_in().getTIMETO());
                        MySharedPrefrences.setKey(context, "is checkin", false);
                    }

                    // / Allowing Unsent Data From Server
                    postUnpostedData();
                } else {
                    showError(resp);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                isProcessing = false;
                hideProgress();
                // A call cancelled in onDestroy shows no toast.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context))
                    showToast(context.getString(R.string.no_network));
                else if (!call.isCanceled())
                    showToast(context.getString(R.string.something_went_wrong));
            }
        });
    }

    /**
     * For a punch in with a mandatory health update, a location request is made only if today's
     * health log has an entry. Otherwise, and for punch outs, the location is requested straight
     * away.
     */
    private void checkHealth(Boolean isClockin) {
        boolean isHealthMandatory = MySharedPrefrences.getBooleanKey(context, "isHealthMandatory");
        if (!isClockin && isHealthMandatory) {
            callHealth = MyRetrofit.getRetrofit(context).getHealthUpdate(1);
            showProgress();
            callHealth.enqueue(new Callback<ResponseModel>() {
                @Override
                public void onResponse(Call<ResponseModel> call, Response<ResponseModel> resp) {
                    if (resp.isSuccessful() && resp.body() != null && resp.body().getData() != null) {
                        List<HealthResponsePojo> list = resp.body().getData().getHealth_log();
                        boolean isHealthUpdated = false;
                        // Compares each entry's capture day, reformatted as dd-MM-yyyy, with
                        // today's date in the same format. The first match is enough.
                        for (HealthResponsePojo pojo : list) {
                            String date = CommonUtils.convertDateString(pojo.getCapturedOn(), "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy");
                            // Today's date is taken in local time, matching the local
                            // yyyy-MM-dd HH:mm:ss text that log entries keep.
                            String currentDate = CommonUtils.getCurrentDateTime("dd-MM-yyyy");
                            if (date.equalsIgnoreCase(currentDate)) {
                                isHealthUpdated = true;
                                break;
                            }
                        }
                        if (isHealthUpdated) {
                            fusedLocationProviderNew.requestSingleUpdate(context, isClockin);
                        } else {
                            hideProgress();
                            // No entry for today: the dialog sends the user to update their health
                            // status or closes the screen.
                            showHealthDailogAlert();
                        }
                    } else {
                        hideProgress();
                        showError(resp);
                    }
                }

                @Override
                public void onFailure(Call<ResponseModel> call, Throwable t) {
                    hideProgress();
                    if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context))
                        showToast(context.getString(R.string.no_network));
                    else if (!call.isCanceled())
                        showToast(context.getString(R.string.something_went_wrong));
                    // A failed health request closes the screen.
                    finish();
                }
            });
        } else {
            fusedLocationProviderNew.requestSingleUpdate(context, isClockin);
        }
    }

    /**
     * Cancel closes the screen. Update opens DashBoardActivity with the FROM_FACE_DETECTOR flag
     * and closes this one.
     */
    public void showHealthDailogAlert() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(context, R.style.DialogCustom_Full_Width);
        builder.setTitle("Health Update");
        builder.setMessage("Your today's health status is not updated, Update Now?").setCancelable(false)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                        finish();
                    }
                }).
                setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        Intent intent = new Intent(context, DashBoardActivity.class);
                        intent.putExtra(AppConstant.FROM_FACE_DETECTOR, true);
                        startActivity(intent);
                        finish();
                    }
                });
        builder.show();
    }

    @Override
    public void onGettingLocation(Object result, boolean isClockIn) {
        location = (Location) result;
        if (location != null && location.isFromMockProvider()) {
            CommonUtils.showDialogAlert(context, getString(R.string.mock_location_not_allowed));
            hideProgress();
            isProcessing = false;
            return;
        }
        if (location == null) {
            if (((ZMApplication) getApplication()).isHighAccuracy()) {
                CommonUtils.showAlertWithAction(context, null, getString(R.string.settings_ok_but_not_found), null, null, getString(R.string.ok), null);
            } else {
                CommonUtils.showAlertWithAction(context, null, getString(R.string.settings_not_ok_but_not_found), null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                }, getString(R.string.ok), getString(R.string.enable_by_settings));
            }
            hideProgress();
            isProcessing = false;
        } else {
            // A valid fix goes on to build and send the punch.
            postAttendance(isClockIn);
        }
    }

    /**
     * Saves the punch as an unposted local row, remembers its row id as punchId, and posts it.
     * isClockin true sends "punch out" and false sends "punch in".
     */
    private void postAttendance(boolean isClockin) {
        long time = location.getTime() / 1000;
        ClockInDataModel dataModel = new ClockInDataModel();
        dataModel.setLAT(String.valueOf(location.getLatitude()));
        dataModel.setLNG(String.valueOf(location.getLongitude()));
        dataModel.setPLACE("N/A");
        try {
            dataModel.setDeviceName(Build.MODEL);
            dataModel.setDeviceMan(Build.MANUFACTURER);
            dataModel.setDeviceId(CommonUtils.getUniqueDeviceId(context));
        } catch (Exception e) {
        }

        if (isClockin) {
            dataModel.setPUNCH_TYPE("punch out");
        } else {
            dataModel.setPUNCH_TYPE("punch in");
        }
        // The punch time is the device's local time in yyyy-MM-dd HH:mm:ss format. It is stored
        // with the row and sent as punch_date_time.
        String currentDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        dataModel.setIsClockInUploaded("false");
        dataModel.setClockInTime(currentDateTime);
        dataModel.setWHICH_BUTTON(dataModel.getPUNCH_TYPE());
        // Records whether the punch was made without network: 1 means offline.
        dataModel.setOffline(!CommonUtils.isNetworkConnected(context) ? 1 : 0);
        // Kept unposted until a response comes, so a failed post is sent again by the sync.
        dataModel.setID(String.valueOf(new DatabaseHandler(context, (c, u, p, l) -> { }).insertClockIn(dataModel)));
        // Marks this row as the punch whose response closes the screen, as opposed to queued rows
        // being replayed.
        punchId = dataModel.getID();
        postClockInTimeToServer(dataModel.getID(), dataModel.getLAT(), dataModel.getLNG(), dataModel.getPLACE(), isClockin, dataModel.getClockInTime(), dataModel.getOffline() == 0 ? false : true);
    }

    /**
     * Sends one punch, either this visit's or a replayed row, identified by its local row id. The
     * place passed in is replaced by the address found for the coordinates, or by "N/A".
     */
    private void postClockInTimeToServer(final String id, String lat, String lng, String place, boolean isClockin, String clockInTime, boolean isOffline) {
        ClockInRequestModel model = new ClockInRequestModel();
        model.setLAT(lat);
        model.setLNG(lng);
        model.setOffline(isOffline);

        String address = CommonUtils.getAddress(Double.parseDouble(lat), Double.parseDouble(lng), context);
        if (address != null && address.length() > 0) {
            place = address;
            model.setPLACE(place);
        } else {
            model.setPLACE("N/A");
        }

        try {
            model.setPunch_date_time(clockInTime);
            model.setDeviceName(Build.MODEL);
            model.setDeviceMan(Build.MANUFACTURER);
            model.setDeviceId(CommonUtils.getUniqueDeviceId(context));
        } catch (Exception e) {
        }

        // isClockin true means the person is already clocked in, so this punch clocks them out.
        if (isClockin) {
            model.setPUNCH_TYPE("punch out");
        } else {
            model.setPUNCH_TYPE("punch in");
        }

        // With web punch off, nothing is sent: the row is marked posted locally, counterList moves
        // on, the next queued row is tried, and the user is told.
        if (webPunch == 0) {
            counterList++;
            // / Update record
            updateDb("true", id);

            // / Allowing Unsent Data From Server
            postUnpostedData();
            CommonUtils.showAlertWithoutFinish(context, null, getString(R.string.web_clock_in_off));
            return;
        }
        // Each call replaces callPunch, so onDestroy can cancel only the most recent request.
        callPunch = MyRetrofit.getRetrofit(context).punchIn(model);
        showProgress();
        callPunch.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> resp) {
                hideProgress();
                // counterList advances on any response; only an accepted punch is marked posted.
                counterList++;

                // / Allowing Unsent Data From Server
                postUnpostedData();

                if (resp.isSuccessful() && resp.body() != null && !resp.body().isError()) {
                    if (id != null)
                        updateDb("true", id);
                    // Refreshes the times and the clock-in and clock-out buttons from the status
                    // returned with the punch.
                    String day = CommonUtils.getDayFromDate(resp.body().getData().getClock_out_in().getCurrentDate(), context);
                    String array[] = resp.body().getData().getClock_out_in().getCurrentDate().split("-");
                    if (MySharedPrefrences.getStringKey(context, "DATE_FORMAT_TYPE").equalsIgnoreCase("Y-M-D")) {
                        day = array[0] + "-" + array[1] + "-" + array[2];
                        String currentDate = array[0];
                        String dates = CommonUtils.getMonthAndYearAnddate(day, context);

                    } else if (MySharedPrefrences.getStringKey(context, "DATE_FORMAT_TYPE").equalsIgnoreCase("d-M-y")) {
                        day = array[2] + "-" + array[1] + "-" + array[0];
                        String currentDate = array[0];
                        String dates = CommonUtils.getMonthAndYearAnddate(day, context);
                    } else if (MySharedPrefrences.getStringKey(context, "DATE_FORMAT_TYPE").equalsIgnoreCase("m-d-y")) {
                        day = array[1] + "-" + array[2] + "-" + array[0];
                        String currentDate = array[0];
                        String dates = CommonUtils.getMonthAndYearAnddate(day, context);
                    }
                    tvClockInTime.setText(resp.body().getData().getClock_out_in().getTIMEFROM());
                    tvClockOutTime.setText(resp.body().getData().getClock_out_in().getTIMETO());

                    // Status 0 after a punch means clocked in, so the clock-out button is shown
                    // and "is checkin" is stored as true. Status 1 does the opposite.
                    if (resp.body().getData().getClock_out_in().getStatus() == 0) {
                        MySharedPrefrences.setKey(context, "current time", CommonUtils.getCurrentDateTime());
                        btClockIn.setEnabled(false);
                        btClockOut.setEnabled(true);
                        btClockIn.setVisibility(View.GONE);
                        btClockOut.setVisibility(View.VISIBLE);
                        tvClockInTime.setText(resp.body().getData().getClock_out_in().getTIMEFROM());
                        tvClockOutTime.setText(resp.body().getData().getClock_out_in().getTIMETO());
                        MySharedPrefrences.setKey(context, "is checkin", true);
                    } else if (resp.body().getData().getClock_out_in().getStatus() == 1) {
                        btClockIn.setEnabled(true);
                        btClockOut.setEnabled(false);
                        btClockIn.setVisibility(View.VISIBLE);
                        btClockOut.setVisibility(View.GONE);
                        MySharedPrefrences.setKey(context, "is checkin", false);
                        tvClockInTime.setText(resp.body().getData().getClock_out_in().getTIMEFROM());
                        tvClockOutTime.setText(resp.body().getData().getClock_out_in().getTIMETO());
                    }
                    // isProcessing is released only once every queued record has been attempted.
                    // Only this visit's punch closes the screen; a queued record replayed leaves it
                    // open.
                    if (list != null && counterList >= list.size()) {
                        isProcessing = false;
                    }
                    if (id.equals(punchId)) {
                        finish();
                    }
                } else if (id.equals(punchId)) {
                    showErrorDialogWithFinish(resp);
                } else {
                    showErrorDialog(resp);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context))
                    showToast(context.getString(R.string.no_network));
                else if (!call.isCanceled())
                    showToast(context.getString(R.string.something_went_wrong));
                // Any failed request closes the screen, whether it was this visit's punch or a
                // replayed row.
                finish();
            }
        });

    }

    /**
     * Sends list[counterList] if one is left. Because each punch response increments counterList
     * and calls this again, rows go out one after another: with 2 rows, index 0 is sent first, its
     * response sends index 1, and the next response stops the chain at 2.
     */
    private void postUnpostedData() {
        // / Allowing Unsent Data From Server
        if (list != null && counterList < list.size()) {
            showProgress();
            final ClockInDataModel dataModel = list.get(counterList);
            // The stored punch type decides the flag: a "punch out" row is replayed with isClockin
            // true, and any other row with false.
            if (dataModel.getPUNCH_TYPE().equalsIgnoreCase("punch out"))
                postClockInTimeToServer(dataModel.getID(), dataModel.getLAT(), dataModel.getLNG(), dataModel.getPLACE()
                        , true, dataModel.getClockInTime(), dataModel.getOffline() == 0 ? false : true);
            else
                postClockInTimeToServer(dataModel.getID(), dataModel.getLAT(), dataModel.getLNG(), dataModel.getPLACE()
                        , false, dataModel.getClockInTime(), dataModel.getOffline() == 0 ? false : true);
        }
    }

    /**
     * Sets the uploaded flag of the row with this id. The progress indicator is hidden once every
     * queued row has been attempted.
     */
    private void updateDb(String value, String id) {
        if (databaseHelper == null)
            databaseHelper = new DatabaseHandler(context);
        databaseHelper.updateClockInDate(value, id);
        if (counterList >= list.size())
            hideProgress();
    }

    @Override
    public synchronized void onPause() {
        super.onPause();
        finish();
    }

    @Override
    public synchronized void onDestroy() {
        if (callGetAttendence != null)
            callGetAttendence.cancel();
        if (callPunch != null)
            callPunch.cancel();
        if (callHealth != null)
            callHealth.cancel();
        if (faceDetector != null)
            faceDetector.close();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tfe_od_camera_connection_fragment_tracking;
    }

    @Override
    public void setToolBar() {

    }
}
