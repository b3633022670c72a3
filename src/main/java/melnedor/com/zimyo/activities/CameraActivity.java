/*
 * Runs the Camera2 lifecycle for its subclasses. onResume starts a background "inference" thread,
 * picks a camera and preview size, then calls openCamera. openCamera acts only when the
 * permission, that thread and the texture surface are all present, so whichever of onResume and
 * onSurfaceTextureAvailable comes last opens the camera. The open callback builds one capture
 * session feeding both the texture and a YUV ImageReader, whose frames onImageAvailable converts
 * into the shared rgbBytes buffer. A one-permit semaphore keeps an asynchronous open and a close
 * from overlapping, and onPause closes the camera before stopping the thread its callbacks run on.
 */
package melnedor.com.zimyo.activities;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.Semaphore;

import melnedor.com.zimyo.BuildConfig;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.customview.AutoFitTextureView;
import melnedor.com.zimyo.env.ImageUtils;
import melnedor.com.zimyo.env.Logger;
import melnedor.com.zimyo.utils.BaseActivity;

/**
 * Base of the camera screens. It shows the front camera's preview in the layout's container and
 * hands every preview frame, as ARGB pixels, to processImage on a background thread. A frame stays
 * held until the subclass calls readyForNextImage; frames arriving meanwhile are dropped.
 */
public abstract class CameraActivity extends BaseActivity implements ImageReader.OnImageAvailableListener {
    private static final Logger LOGGER = new Logger();

    /**
     * Matched in onRequestPermissionsResult to find the camera permission answer.
     */
    private static final int PERMISSIONS_REQUEST = 1;

    private static final String PERMISSION_CAMERA = Manifest.permission.CAMERA;
    /**
     * Frames are ignored while either dimension is 0; only a subclass assigns them.
     */
    protected int previewWidth = 0;
    protected int previewHeight = 0;
    private Handler handler;
    private HandlerThread handlerThread;
    private boolean isProcessingFrame = false;
    /**
     * One array per plane, reallocated in fillBytes only when a plane's buffer capacity changes.
     */
    private byte[][] yuvBytes = new byte[3][];
    /**
     * Allocated on the first usable frame as previewWidth times previewHeight ints, e.g. 640 by
     * 480 gives 307,200, and not resized afterwards.
     */
    private int[] rgbBytes = null;
    /**
     * Holds the close of the frame now in processing; each accepted frame replaces it.
     */
    private Runnable postInferenceCallback;

    private AutoFitTextureView textureView;
    private SurfaceTexture previewTexture;
    private String cameraId;
    private int cameraFacing;
    private Size previewSize;
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    private ImageReader previewReader;
    /**
     * One permit, taken in openCamera and given back by stateCallback, so closeCamera waits for an
     * open still in progress.
     */
    private final Semaphore cameraOpenCloseLock = new Semaphore(1);

    /**
     * The preview opens the camera once its surface exists.
     */
    private final TextureView.SurfaceTextureListener surfaceTextureListener =
            new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
                    // Stored before openCamera, which returns early without a texture.
                    previewTexture = texture;
                    openCamera();
                }

                @Override
                public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
                    // Cleared so openCamera will not use a released texture; returning true lets
                    // the view release it.
                    previewTexture = null;
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
                }
            };

    private final CameraDevice.StateCallback stateCallback =
            new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice camera) {
                    cameraDevice = camera;
                    try {
                        createCameraPreviewSession();
                    } finally {
                        // The permit taken in openCamera is returned even if building the session
                        // throws.
                        cameraOpenCloseLock.release();
                    }
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {
                    // After a disconnect nothing reopens the camera until the next onResume.
                    camera.close();
                    cameraDevice = null;
                    cameraOpenCloseLock.release();
                }

                @Override
                public void onError(@NonNull CameraDevice camera, int error) {
                    LOGGER.w("Camera error %d", error);
                    camera.close();
                    cameraDevice = null;
                    cameraOpenCloseLock.release();
                    // A camera error ends the screen.
                    finish();
                }
            };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen stays on while the preview runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(getLayoutId());

        // The preview view is made in code and placed in the FrameLayout with id container, which
        // every subclass layout must provide.
        textureView = new AutoFitTextureView(this);
        textureView.setSurfaceTextureListener(surfaceTextureListener);
        ((FrameLayout) findViewById(R.id.container)).addView(textureView);

        // Until the permission is held openCamera does nothing, and a denial ends the screen in
        // onRequestPermissionsResult.
        if (!hasPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{PERMISSION_CAMERA}, PERMISSIONS_REQUEST);
        }
    }

    protected int[] getRgbBytes() {
        return rgbBytes;
    }

    /**
     * Callback for Camera2 API
     */
    @Override
    public void onImageAvailable(final ImageReader reader) {
        // We need wait until we have some size from onPreviewSizeChosen
        if (previewWidth == 0 || previewHeight == 0) {
            return;
        }
        if (rgbBytes == null) {
            rgbBytes = new int[previewWidth * previewHeight];
        }
        Image acquired = null;
        try {
            // The latest frame is taken and any older queued frame is dropped.
            final Image image = reader.acquireLatestImage();

            if (image == null) {
                return;
            }

            // While a frame is in processing, each new one is closed at once so the reader, which
            // holds at most two, keeps flowing.
            if (isProcessingFrame) {
                image.close();
                return;
            }
            isProcessingFrame = true;
            acquired = image;
            final Image.Plane[] planes = image.getPlanes();
            // Planes are copied into arrays first because their row strides vary.
            fillBytes(planes, yuvBytes);
            // Plane 1's row and pixel strides are used for both chroma planes.
            ImageUtils.convertYUV420ToARGB8888(
                    yuvBytes[0],
                    yuvBytes[1],
                    yuvBytes[2],
                    previewWidth,
                    previewHeight,
                    planes[0].getRowStride(),
                    planes[1].getRowStride(),
                    planes[1].getPixelStride(),
                    rgbBytes);

            // The frame stays open until the subclass calls readyForNextImage; until then
            // isProcessingFrame stays true and every new frame is dropped.
            postInferenceCallback =
                    new Runnable() {
                        @Override
                        public void run() {
                            image.close();
                            isProcessingFrame = false;
                        }
                    };

            processImage();
        } catch (final Exception e) {
            LOGGER.e(e, "Exception!");
            // On failure the frame is closed and the flag cleared, so later frames can still be
            // processed.
            if (acquired != null) {
                acquired.close();
                isProcessingFrame = false;
            }
        }
    }

    @Override
    public synchronized void onResume() {
        super.onResume();

        // A new thread is started on each resume because onPause quits the old one.
        handlerThread = new HandlerThread("inference");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());

        // Runs only while previewSize is unset, so a camera and size chosen once are reused on
        // later resumes.
        if (previewSize == null) {
            setUpCameraOutputs();
        }
        openCamera();
    }

    @Override
    public synchronized void onPause() {
        // The camera closes first, while its callback thread still runs.
        closeCamera();

        handlerThread.quitSafely();
        try {
            // Waits for the thread to end; the null handler then makes runInBackground drop posts
            // and openCamera return early.
            handlerThread.join();
            handlerThread = null;
            handler = null;
        } catch (final InterruptedException e) {
            LOGGER.e(e, "Exception!");
        }

        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(
            final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as from an interrupted request, counts as a denial.
        if (requestCode == PERMISSIONS_REQUEST
                && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            showToast(getString(R.string.camera_permission));
            finish();
        }
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(this, PERMISSION_CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Picks the front camera (else the first one with preview sizes) and the preview size nearest
     * to getDesiredPreviewFrameSize, and tells the subclass, with the sensor orientation as the
     * rotation. This happens once, before the preview surface is needed.
     */
    private void setUpCameraOutputs() {
        final CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            StreamConfigurationMap map = null;
            Integer sensorOrientation = null;
            for (final String id : manager.getCameraIdList()) {
                final CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                final StreamConfigurationMap idMap =
                        characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if (idMap == null) {
                    continue;
                }
                final Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                final boolean front = facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT;
                // The first camera with sizes is kept as a fallback; a front camera replaces it
                // and ends the search.
                if (cameraId == null || front) {
                    cameraId = id;
                    map = idMap;
                    // A camera that reports no facing is recorded as back-facing.
                    cameraFacing = facing != null ? facing : CameraCharacteristics.LENS_FACING_BACK;
                    sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                }
                if (front) {
                    break;
                }
            }
            if (cameraId == null) {
                LOGGER.w("No camera with preview sizes");
                finish();
                return;
            }

            // For example, desired 640x480 with choices 1920x1080, 1280x720 and 320x240 gives
            // 1280x720, the smallest one covering it.
            previewSize = chooseOptimalSize(map.getOutputSizes(SurfaceTexture.class), getDesiredPreviewFrameSize());
            // The preview is shown upright, so on a portrait screen it is taller than wide.
            textureView.setAspectRatio(previewSize.getHeight(), previewSize.getWidth());

            // A sensor orientation that is not reported is passed as rotation 0.
            onPreviewSizeChosen(previewSize, sensorOrientation != null ? sensorOrientation : 0);
        } catch (final CameraAccessException e) {
            LOGGER.e(e, "Exception!");
            finish();
        }
    }

    /**
     * Opens the chosen camera once the screen is resumed, the permission is held and the preview
     * surface exists.
     */
    private void openCamera() {
        // Called from both onResume and the surface callback; whichever call finds every
        // precondition met opens the camera.
        if (!hasPermission() || handler == null || cameraId == null || previewTexture == null) {
            return;
        }
        final CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        // Blocks until any earlier open or close is done; stateCallback returns the permit, or the
        // catch below does if opening throws.
        cameraOpenCloseLock.acquireUninterruptibly();
        try {
            manager.openCamera(cameraId, stateCallback, handler);
        } catch (final CameraAccessException | SecurityException e) {
            cameraOpenCloseLock.release();
            LOGGER.e(e, "Exception!");
            showToast(getString(R.string.camera_permission));
            finish();
        }
    }

    /**
     * The desired size when offered, else the smallest one covering it, else the largest one.
     */
    private static Size chooseOptimalSize(final Size[] choices, final Size desired) {
        // On equal areas the first option found is kept. With no choices at all the result is
        // null.
        Size bigEnough = null;
        Size largest = null;
        for (final Size option : choices) {
            if (option.equals(desired)) {
                return option;
            }
            // Areas are computed as long so large sizes cannot overflow int.
            final long area = (long) option.getWidth() * option.getHeight();
            if (option.getWidth() >= desired.getWidth() && option.getHeight() >= desired.getHeight()
                    && (bigEnough == null || area < (long) bigEnough.getWidth() * bigEnough.getHeight())) {
                bigEnough = option;
            }
            if (largest == null || area > (long) largest.getWidth() * largest.getHeight()) {
                largest = option;
            }
        }
        // When nothing covers the desired size the largest is used, e.g. desired 4000x3000 with
        // choices up to 1920x1080 gives 1920x1080.
        return bigEnough != null ? bigEnough : largest;
    }

    /**
     * The preview surface and the frame reader both receive every frame of one repeating request.
     */
    private void createCameraPreviewSession() {
        try {
            // The texture buffer gets the chosen size, so the screen and the reader see frames of
            // the same size.
            previewTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            final Surface surface = new Surface(previewTexture);

            final CaptureRequest.Builder previewRequestBuilder =
                    cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            previewRequestBuilder.addTarget(surface);

            previewReader =
                    ImageReader.newInstance(
                            previewSize.getWidth(), previewSize.getHeight(), ImageFormat.YUV_420_888, 2);
            // Frames arrive on the background thread, so onImageAvailable and processImage run
            // there.
            previewReader.setOnImageAvailableListener(this, handler);
            previewRequestBuilder.addTarget(previewReader.getSurface());

            cameraDevice.createCaptureSession(
                    Arrays.asList(surface, previewReader.getSurface()),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(@NonNull final CameraCaptureSession cameraCaptureSession) {
                            // The camera is already closed
                            if (cameraDevice == null) {
                                return;
                            }
                            captureSession = cameraCaptureSession;
                            try {
                                // No capture callback is needed; the repeating request alone keeps
                                // frames coming.
                                captureSession.setRepeatingRequest(previewRequestBuilder.build(), null, handler);
                            } catch (final CameraAccessException e) {
                                LOGGER.e(e, "Exception!");
                            }
                        }

                        @Override
                        public void onConfigureFailed(@NonNull final CameraCaptureSession cameraCaptureSession) {
                            LOGGER.w("Camera preview session failed");
                        }
                    },
                    handler);
        } catch (final CameraAccessException e) {
            LOGGER.e(e, "Exception!");
        }
    }

    private void closeCamera() {
        // Waits for a pending open so a device still opening is not left behind.
        cameraOpenCloseLock.acquireUninterruptibly();
        try {
            // Closed in order: session, then device, then reader.
            if (captureSession != null) {
                captureSession.close();
                captureSession = null;
            }
            if (cameraDevice != null) {
                cameraDevice.close();
                cameraDevice = null;
            }
            if (previewReader != null) {
                previewReader.close();
                previewReader = null;
            }
        } finally {
            cameraOpenCloseLock.release();
        }
    }

    protected synchronized void runInBackground(final Runnable r) {
        // Posts are dropped while the screen is paused.
        if (handler != null) {
            handler.post(r);
        }
    }

    protected void fillBytes(final Image.Plane[] planes, final byte[][] yuvBytes) {
        // Because of the variable row stride it's not possible to know in
        // advance the actual necessary dimensions of the yuv planes.
        for (int i = 0; i < planes.length; ++i) {
            final ByteBuffer buffer = planes[i].getBuffer();
            // Capacity, not the image size, sets each array's length, since rows may be padded.
            if (yuvBytes[i] == null || yuvBytes[i].length != buffer.capacity()) {
                yuvBytes[i] = new byte[buffer.capacity()];
            }
            // Rewound so each copy reads the plane from its start.
            buffer.rewind();
            buffer.get(yuvBytes[i]);
        }
    }

    /**
     * No view of the camera screen uses the activity as its click listener.
     */
    @Override
    public void onClick(View v) {
    }

    public boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    /**
     * Releases the frame passed to processImage, so the next one can come.
     */
    protected void readyForNextImage() {
        // Does nothing before any frame has been accepted.
        if (postInferenceCallback != null) {
            postInferenceCallback.run();
        }
    }

    protected int getScreenOrientation() {
        // Turns the display rotation constant into degrees, e.g. ROTATION_90 gives 90.
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_270:
                return 270;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_90:
                return 90;
            default:
                return 0;
        }
    }

    protected int getCameraFacing() {
        // Holds a CameraCharacteristics LENS_FACING value, set when a camera is chosen.
        return cameraFacing;
    }

    /**
     * Called on the background thread with getRgbBytes filled for the current frame; no later
     * frame is processed until readyForNextImage is called.
     */
    protected abstract void processImage();

    /**
     * Called from setUpCameraOutputs with the chosen size and the sensor orientation in degrees.
     */
    protected abstract void onPreviewSizeChosen(final Size size, final int rotation);

    /**
     * The layout must contain the FrameLayout with id container.
     */
    protected abstract int getLayoutId();

    /**
     * The size chooseOptimalSize tries to match.
     */
    protected abstract Size getDesiredPreviewFrameSize();

    protected abstract void setNumThreads(int numThreads);

    protected abstract void setUseNNAPI(boolean isChecked);
}
