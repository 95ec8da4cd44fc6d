// Stand-in for Google Play services' fused location client, a device service that can't be had
// here: it answers from the device's own android.location.LocationManager.
package ea;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import m9.d;
import ma.a_2;
import n9.n_2;

public class c_2 extends d implements a_2 {

    private final Context context;

    public c_2(Context context) {
        this.context = context;
    }

    /** The newest of the providers' last known locations, or null where there is none. */
    @Override
    protected Object b(n_2<?> call) {
        LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : locationManager.getAllProviders()) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }
}
