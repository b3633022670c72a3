// Stand-in for Google Play services' push registration (Firebase Messaging) under Robolectric.
package standin.gms;

import android.os.Bundle;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the push registration that Google Play services performs for Firebase Messaging:
 * FirebaseMessaging's own GmsRpc asks it for a token, and it hands out one registration token
 * per app installation (the Firebase installation id the request carries).
 */
@Implements(value = Rpc.class, isInAndroidSdk = false)
public class ShadowCloudMessagingRpc {
    @Implementation
    protected Task<Bundle> send(Bundle request) {
        Bundle reply = new Bundle();
        reply.putString("registration_id", "host:" + request.getString("appid"));
        return Tasks.forResult(reply);
    }
}
