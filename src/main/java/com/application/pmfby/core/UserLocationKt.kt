/*
 * Streams the device's fused location as a cold Flow and reports rejected fixes through two shared
 * flows. observeLocation asks the settings client to verify its high-accuracy request, hands
 * resolvable failures to the caller's launcher, and checks the cached last location before or
 * alongside live updates. Each fix, cached or live, gets the same test: with forceAccuracy it must
 * be within DataProvider.locationAccuracyDistance, and with checkMockLocation it must not be a
 * mock. Mock fixes emit true on observeMockLocation and inaccurate ones go to
 * observeLocationAccuracy. oneTimeLocation closes the flow after the first passing fix.
 */
package com.application.pmfby.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentSender
import android.location.Location
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.location.LocationCompat
import androidx.lifecycle.MutableLiveData
import com.application.pmfby.extensions.hasLocationPermission
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.Logger
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

private var fakeLocationDetected = false
private var resumeCount = 0
private var permissionPermanentDenied = false

val onShowLocationSettingsDialog = MutableLiveData<Boolean>()

/**
 * No replay and no extra buffer, so emit suspends until current collectors take the value and the
 * value is lost if nobody is collecting; calls in this file only ever emit true.
 */
val observeMockLocation = MutableSharedFlow<Boolean>()

/**
 * Receives each fix that failed the forceAccuracy test, never a mock fix, with the same no-replay
 * behaviour as observeMockLocation.
 */
val observeLocationAccuracy = MutableSharedFlow<Location>()

/**
 * Both emitters suspend, so the location callbacks below call them inside launch on the flow's
 * producer scope rather than directly on the main looper.
 */
suspend fun updateLocationAccuracy(location: Location) {
    observeLocationAccuracy.emit(location)
}

suspend fun updateMockLocation(mockLocation: Boolean) {
    observeMockLocation.emit(mockLocation)
}
/**
 * Each collect repeats the settings check and registers a fresh callback, which is removed when
 * the collector stops or one-time mode cancels; resolutionForResult must already be registered,
 * since the result of the settings dialog goes back to the caller, not to this flow.
 */
@SuppressLint("MissingPermission")
fun observeLocation(
    context: Activity,
    forceAccuracy: Boolean = false,
    checkMockLocation: Boolean = true,
    oneTimeLocation: Boolean = false,
    resolutionForResult: ActivityResultLauncher<IntentSenderRequest>
): Flow<Location> {

    context.hasLocationPermission()

    return callbackFlow {

        val locationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        // High accuracy every 2000 ms, never faster, with a 100 ms maximum delay well below the
        // interval so fixes are not batched, and delivery does not wait for an accurate first fix.
        val locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            2000L
        ).setWaitForAccurateLocation(false)
            // SET LOCATION UPDATE INTERVAL
            .setMinUpdateIntervalMillis(2000L)

            .setMaxUpdateDelayMillis(100L)
            .build()

        locationProviderClient.setMockMode(false)
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        val client: SettingsClient = LocationServices.getSettingsClient(context)
        // The settings check runs alongside the location requests below and neither waits for the
        // other; listeners bound to the Activity are dropped when it stops.
        val task = client.checkLocationSettings(builder.build());

        task.addOnSuccessListener(context) {
            context.hasLocationPermission()
        }

        // Only resolvable failures are acted on: the dialog intent goes to the caller's launcher,
        // and other failures leave the flow running with whatever updates the provider delivers.
        task.addOnFailureListener(context) { exception ->
            if (exception is ResolvableApiException) {
                try {
                    val intentSenderRequest = IntentSenderRequest.Builder(exception.resolution).build()
                    resolutionForResult.launch(intentSenderRequest)
                } catch (e: IntentSender.SendIntentException) {
                    // The settings resolution could not be started; nothing else to do.
                }
            }
        }

        // Shared by the live callback and the cached-location listener, both on the main looper;
        // each overwrites them before reading, so they hold only the latest fix's result.
        var locationAccurate = false
        var isMockLocation = false
        val locationCallback: LocationCallback = object : LocationCallback() {
            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                super.onLocationAvailability(locationAvailability)
                Logger.e("New Location Available ${locationAvailability.isLocationAvailable}")
            }
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)

                // Only the newest fix of a result is judged. Its time is passed to CalendarManager
                // before any check, so it is recorded even for mock or inaccurate fixes.
                locationResult.locations.lastOrNull()?.let { location ->
                    Logger.e("UserLocationUpdate Flow","Location: ${location.latitude} ${location.longitude} Accuracy: ${location.accuracy} m")
                    Logger.d("Location Provider: ${location.provider}")
                    CalendarManager.initLocationTime(location.time)
                    // Example: with a 20 m threshold, a 35 m fix fails and a 12 m fix passes;
                    // without forceAccuracy every fix counts as accurate.
                    locationAccurate = if (forceAccuracy) {
                        location.accuracy <= DataProvider.locationAccuracyDistance
                    } else true

                    isMockLocation = if (checkMockLocation) LocationCompat.isMock(location) else false
                    Logger.e("Mock Location ${isMockLocation} Accurate $locationAccurate")

                    // trySend never suspends; in one-time mode cancel() ends the producer, which
                    // runs awaitClose and removes this callback.
                    if (locationAccurate && !isMockLocation) {
                        trySend(location)
                        if (oneTimeLocation) cancel()
                    }
                    // The bare return leaves onLocationResult, so a mock fix is never also
                    // reported as inaccurate.
                    if (checkMockLocation && isMockLocation) {
                        launch {
                            updateMockLocation(true)
                        }
                        return
                    }
                    // A non-mock inaccurate fix is reported and not sent; the flow keeps waiting
                    // for the next update.
                    if (forceAccuracy && !locationAccurate) {
                        launch {
                            updateLocationAccuracy(location)
                        }
                    }

                }

            }
        }
        //  CHECK LOCATION AVAILABILITY IN GOOGLE API
        try {
            // The cached last location is checked for mock and accuracy here; a one-time request
            // takes it when it passes, and otherwise starts live updates. Live updates also
            // start from this listener when nothing is cached or location is unavailable.
            locationProviderClient.locationAvailability.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    if (task.result.isLocationAvailable) {
                        locationProviderClient.lastLocation.addOnCompleteListener { locationTask ->
                            //   UPDATE LOCATION
                            if (locationTask.isSuccessful) {
                                try {
                                    val location = locationTask.result
                                    // No cached fix: live updates start whatever the mode, using
                                    // the same callback the continuous-mode request registers.
                                    if (location == null) {
                                        locationProviderClient.requestLocationUpdates(
                                            locationRequest,
                                            locationCallback,
                                            context.mainLooper
                                        )
                                        return@addOnCompleteListener
                                    }
                                    Logger.e("Location Captured: ${location} Accuracy :${location.accuracy} m")
                                    locationAccurate =
                                        if (forceAccuracy) location.accuracy <= DataProvider.locationAccuracyDistance
                                        else true
                                    isMockLocation = if (checkMockLocation) LocationCompat.isMock(location) else false

                                    if (checkMockLocation && isMockLocation) {
                                        launch {
                                            updateMockLocation(true)
                                        }
                                        // Only one-time mode starts updates here; continuous mode
                                        // registered them right after attaching this listener, so
                                        // it just returns.
                                        if (oneTimeLocation) locationProviderClient.requestLocationUpdates(
                                            locationRequest,
                                            locationCallback,
                                            context.mainLooper
                                        )
                                        return@addOnCompleteListener
                                    }
                                    if (forceAccuracy && !locationAccurate) {
                                        launch {
                                            updateLocationAccuracy(location)
                                        }
                                        if (oneTimeLocation) locationProviderClient.requestLocationUpdates(
                                            locationRequest,
                                            locationCallback,
                                            context.mainLooper
                                        )
                                        return@addOnCompleteListener
                                    }
                                    // Reached only for an accurate, non-mock cached fix.
                                    // Continuous mode does not send it, so its collectors first
                                    // see a live fix; one-time mode sends it and closes the flow
                                    // without any live request.
                                    if (oneTimeLocation) {
                                        trySend(location)
                                        cancel()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        // Location reported unavailable: wait for live updates even in one-time
                        // mode, where the first passing fix closes the flow.
                        locationProviderClient.requestLocationUpdates(
                            locationRequest,
                            locationCallback,
                            context.mainLooper
                        )
                    }
                }
            }
        } catch (e: SecurityException) {
            Logger.e("Exception: %s", e.message!!)
        }
        // Continuous mode starts live updates at once, independent of the availability and
        // cached-location checks; one-time mode relies on those checks to start them.
        if (!oneTimeLocation)
            locationProviderClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                context.mainLooper
            )

        // Suspends until the collector cancels or cancel() closes the channel, then unregisters
        // the callback so the provider stops delivering.
        awaitClose {
            locationProviderClient.removeLocationUpdates(locationCallback)
        }

    }

}
