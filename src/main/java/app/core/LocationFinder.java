/*
 * Pairs a Context with a LocationManager and reads the last known fix from a named provider. It
 * also has a nested holder of timing fields and a static instance slot.
 */
package app.core;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

final class LocationFinder {
    static LocationFinder sInstance;
    final Context context;
    private final LocationManager locationManager;
    final LocationCache cache = new LocationCache();

    static final class LocationCache {
        long elapsed;
        long endTime;
        boolean hasLocation;
        long jitter;
        long startTime;
        long timestamp;

        LocationCache() {
        }
    }

    LocationFinder(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    /**
     * Returns null when the provider is disabled or when the manager throws, for example a
     * SecurityException without location permission, so callers must treat null as no fix.
     */
    final Location lastKnownLocation(String provider) {
        try {
            if (this.locationManager.isProviderEnabled(provider)) {
                return this.locationManager.getLastKnownLocation(provider);
            }
        } catch (Exception e) {
        }
        return null;
    }
}
