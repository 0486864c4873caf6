package com.google.android.gms.location;

import android.content.Context;

/**
 * Stand-in for play-services-location's LocationServices, whose clients need Google Play
 * services. It hands out the stand-in FusedLocationProviderClient and SettingsClient of this
 * folder, which work on Android's LocationManager. Only the members the app calls are here.
 */
public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
