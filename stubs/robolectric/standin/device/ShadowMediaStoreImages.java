// Host side of the device's MediaStore.Images.Media under Robolectric: getBitmap decodes the Uri's content, as on a device.
package standin.device;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * MediaStore.Images.Media.getBitmap opens the Uri through the content resolver and decodes what it reads, as a
 * device does; Robolectric's own shadow returns a blank 100x100 bitmap whatever the Uri. Shadows listed in
 * robolectric.properties override Robolectric's own for the same class.
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowMediaStoreImages {

    @Implementation
    protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException {
        try (InputStream input = cr.openInputStream(url)) {
            return BitmapFactory.decodeStream(input);
        }
    }
}
