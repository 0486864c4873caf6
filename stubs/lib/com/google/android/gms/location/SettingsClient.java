package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for play-services-location's SettingsClient, which needs Google Play services. It
 * reads the location settings from Android's LocationManager: with location on and the GPS or
 * network provider enabled the check succeeds; else it fails with a resolvable error whose
 * resolution opens the system's location settings, where Play services would show its dialog.
 * Only the members the app calls are here.
 */
public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean locationOn = LocationManagerCompat.isLocationEnabled(locationManager);
        boolean gpsUsable = locationOn && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkUsable =
                locationOn && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gpsUsable || networkUsable) {
            LocationSettingsStates states = new LocationSettingsStates(gpsUsable, networkUsable, false,
                    locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER),
                    locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER), false);
            return Tasks.forResult(new LocationSettingsResponse(
                    new LocationSettingsResult(Status.RESULT_SUCCESS, states)));
        }
        PendingIntent settings = PendingIntent.getActivity(context, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forException(new ResolvableApiException(
                new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null, settings)));
    }
}
