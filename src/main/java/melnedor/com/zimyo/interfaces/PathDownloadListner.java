/*
 * Callback that delivers a list of map LatLng points together with an integer response code.
 */
package melnedor.com.zimyo.interfaces;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface PathDownloadListner {

    void onComplete(List<LatLng> list, int responseCode);

}
