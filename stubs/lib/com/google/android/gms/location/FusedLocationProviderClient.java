package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for play-services-location's fused location provider client, which needs Google Play
 * services. It hands on to Android's LocationManager: the last location is the newest fix that
 * the enabled providers know, and updates come from each provider but the passive one. So the
 * position a LocationManager is given (by the device, by a mock-location app through a test
 * provider, or by a Robolectric test through ShadowLocationManager) reaches the app, its mock flag
 * included. Only the members the app calls are here.
 */
public class FusedLocationProviderClient {
    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(newestKnownLocation());
    }

    /** Available while location is on and a provider holds a fix. */
    public Task<LocationAvailability> getLocationAvailability() {
        // The library's own constants: zza is available, zzb unavailable.
        return Tasks.forResult(newestKnownLocation() != null
                ? LocationAvailability.zza : LocationAvailability.zzb);
    }

    /**
     * Each fix of a provider reaches the callback as a result of one location, on the looper
     * given (the calling thread's when it is null). A callback that already has a request gets
     * the new one in its place.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback,
                                             Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = location ->
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        listeners.put(callback, listener);
        for (String provider : locationManager.getAllProviders()) {
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                locationManager.requestLocationUpdates(provider, request.getMinUpdateIntervalMillis(),
                        request.getMinUpdateDistanceMeters(), listener, looper);
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }

    /**
     * The app only turns mock mode off, which is the mode this client always runs in: it reports
     * the providers' fixes, and never positions set through the client itself.
     */
    public Task<Void> setMockMode(boolean isMockMode) {
        return Tasks.forResult(null);
    }

    private Location newestKnownLocation() {
        if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
            return null;
        }
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }
}
