// Stand-in for Google Play services' availability check under Robolectric: the services are present.
package standin.gms;

import android.content.Context;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Google Play services are present on the host's device: the stand-in clients of ShadowLocationServices answer. */
@Implements(value = GoogleApiAvailability.class, isInAndroidSdk = false)
public class ShadowGoogleApiAvailability {
    @Implementation protected int isGooglePlayServicesAvailable(Context context) { return ConnectionResult.SUCCESS; }
    @Implementation protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) { return ConnectionResult.SUCCESS; }
}
