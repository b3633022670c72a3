// Host side of the device camera under Robolectric: adds a camera, gives the preview its surface and shows the camera a picture.
package standin.camera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.Image;
import android.media.ImageReader;
import android.os.Looper;
import android.util.Size;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import java.nio.ByteBuffer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/**
 * Host-side control of the camera under Robolectric (with ShadowCameraImageReader enabled). The
 * camera is Robolectric's ShadowCameraManager device; the host gives the app's preview TextureView
 * its surface (Robolectric never creates one) and shows the camera a scene: the scene, upright, is
 * turned to the sensor's orientation and scaled to the frame size of the ImageReader the app opened,
 * and reaches the app as a YUV_420_888 frame through that reader's listener.
 */
public final class CameraStandIn {
    private CameraStandIn() {}

    /** State of one test (Robolectric makes a new Application for each test). */
    static final class State {
        final Application app;
        int sensorOrientation;
        ImageReader reader;
        State(Application app) { this.app = app; }
    }

    private static State state;

    static synchronized State state() {
        Application app = RuntimeEnvironment.getApplication();
        if (state == null || state.app != app) state = new State(app);
        return state;
    }

    /** Adds a camera facing the given way (CameraCharacteristics.LENS_FACING_*) that offers the preview sizes. */
    public static void addCamera(String id, int facing, int sensorOrientation, Size... previewSizes) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, sensorOrientation);
        StreamConfigurationMapBuilder map = StreamConfigurationMapBuilder.newBuilder();
        for (Size size : previewSizes) {
            map.addOutputSize(size);
        }
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map.build());
        CameraManager manager = (CameraManager) state().app.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(manager).addCamera(id, characteristics);
        state().sensorOrientation = sensorOrientation;
    }

    /** Gives every TextureView of the activity its surface, as the window does once it is drawn. */
    public static void surfaceReady(Activity activity) {
        surfaceReady(activity.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void surfaceReady(View view) {
        if (view instanceof TextureView && ((TextureView) view).getSurfaceTextureListener() != null) {
            ((TextureView) view).getSurfaceTextureListener()
                    .onSurfaceTextureAvailable(new SurfaceTexture(false), Math.max(1, view.getWidth()), Math.max(1, view.getHeight()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                surfaceReady(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Whether the app has a frame reader open on the camera. */
    public static boolean streaming() {
        return state().reader != null;
    }

    /**
     * The camera sees the scene (upright): one frame reaches the app's reader. On return the app's
     * listener has run on its thread and the main looper is idle.
     */
    public static void showFrame(Bitmap scene) {
        ImageReader reader = state().reader;
        if (reader == null) {
            throw new IllegalStateException("the app has no frame reader open on the camera");
        }
        int width = reader.getWidth();
        int height = reader.getHeight();
        // The sensor frame turned clockwise by the sensor orientation is upright.
        Matrix matrix = new Matrix();
        matrix.postTranslate(-scene.getWidth() / 2f, -scene.getHeight() / 2f);
        matrix.postRotate(-state().sensorOrientation);
        boolean turned = state().sensorOrientation % 180 != 0;
        matrix.postScale(width / (float) (turned ? scene.getHeight() : scene.getWidth()),
                height / (float) (turned ? scene.getWidth() : scene.getHeight()));
        matrix.postTranslate(width / 2f, height / 2f);
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(frame).drawBitmap(scene, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));

        ShadowCameraImageReader shadow = Shadow.extract(reader);
        shadow.post(new FrameImage(frame));
        Looper looper = readerLooper(reader);
        if (looper != null && looper != Looper.getMainLooper()) {
            shadowOf(looper).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Looper readerLooper(ImageReader reader) {
        try {
            java.lang.reflect.Field field = ImageReader.class.getDeclaredField("mListenerHandler");
            field.setAccessible(true);
            Object handler = field.get(reader);
            return handler == null ? null : ((android.os.Handler) handler).getLooper();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A YUV_420_888 frame (full-range BT.601, planar chroma at half resolution) made from ARGB pixels. */
    static final class FrameImage extends Image {
        private final int width;
        private final int height;
        private final Plane[] planes;

        FrameImage(Bitmap frame) {
            width = frame.getWidth();
            height = frame.getHeight();
            int[] argb = new int[width * height];
            frame.getPixels(argb, 0, width, 0, 0, width, height);
            int chromaWidth = (width + 1) / 2;
            int chromaHeight = (height + 1) / 2;
            byte[] y = new byte[width * height];
            byte[] u = new byte[chromaWidth * chromaHeight];
            byte[] v = new byte[chromaWidth * chromaHeight];
            float[] uSum = new float[u.length];
            float[] vSum = new float[v.length];
            int[] count = new int[u.length];
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    int p = argb[row * width + col];
                    int r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
                    y[row * width + col] = (byte) clamp(0.299f * r + 0.587f * g + 0.114f * b);
                    int c = (row / 2) * chromaWidth + col / 2;
                    uSum[c] += -0.168736f * r - 0.331264f * g + 0.5f * b + 128;
                    vSum[c] += 0.5f * r - 0.418688f * g - 0.081312f * b + 128;
                    count[c]++;
                }
            }
            for (int c = 0; c < u.length; c++) {
                u[c] = (byte) clamp(uSum[c] / count[c]);
                v[c] = (byte) clamp(vSum[c] / count[c]);
            }
            planes = new Plane[]{new FramePlane(y, width), new FramePlane(u, chromaWidth), new FramePlane(v, chromaWidth)};
        }

        private static int clamp(float value) {
            return Math.max(0, Math.min(255, Math.round(value)));
        }

        @Override public int getFormat() { return ImageFormat.YUV_420_888; }
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        @Override public long getTimestamp() { return 0; }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public Plane[] getPlanes() { return planes; }
        @Override public void close() {}
    }

    static final class FramePlane extends Image.Plane {
        private final byte[] data;
        private final int rowStride;

        FramePlane(byte[] data, int rowStride) {
            this.data = data;
            this.rowStride = rowStride;
        }

        @Override public int getRowStride() { return rowStride; }
        @Override public int getPixelStride() { return 1; }
        @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(data); }
    }
}
