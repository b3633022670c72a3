// Host side of the device camera under Robolectric: an ImageReader shadow whose images carry the frames the host shows.
package standin.camera;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowImageReader;

/**
 * Robolectric shadow of ImageReader for the camera stand-in (CameraStandIn). Robolectric's own shadow,
 * which this one extends, keeps the reader's surface and calls the app's OnImageAvailableListener on
 * its handler when a frame is posted to that surface, but its images have no pixel planes. Here
 * acquireLatestImage hands out the frame the host showed the camera, as YUV_420_888 planes.
 */
@Implements(ImageReader.class)
public class ShadowCameraImageReader extends ShadowImageReader {

    @RealObject
    private ImageReader reader;

    private Image frame;

    @Implementation
    @Override
    protected Surface nativeGetSurface() {
        CameraStandIn.state().reader = reader;
        return super.nativeGetSurface();
    }

    @Implementation
    @Override
    protected void close() {
        if (CameraStandIn.state().reader == reader) {
            CameraStandIn.state().reader = null;
        }
        super.close();
    }

    @Implementation
    protected Image acquireLatestImage() {
        Image latest = frame;
        frame = null;
        return latest;
    }

    /** Keeps the frame for acquireLatestImage and tells the app's listener, as a frame reaching the surface does. */
    void post(Image image) {
        frame = image;
        Surface surface = reader.getSurface();
        surface.unlockCanvasAndPost(surface.lockCanvas(null));
    }
}
