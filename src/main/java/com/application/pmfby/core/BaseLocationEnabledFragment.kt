/*
 * Gets the device location for a fragment and passes the fixes to subclasses. onViewCreated
 * creates the location clients and, if checkLocationPermission is set, calls
 * initLocationParameters. That method builds the request, checks the system location settings and
 * then asks for permission; a grant leads to getDeviceLocation. getDeviceLocation tries the last
 * known fix first and falls back to periodic updates, which arrive in mLocationCallback. Fixes are
 * screened for mock origin and for accuracy when the matching flags are set, with a bottom sheet
 * for each problem. resumeCount and permissionPermanentDenied decide whether onResume asks for
 * permission again after the user returns from system settings.
 */
package com.application.pmfby.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.location.LocationCompat

import com.application.pmfby.dashboard.BottomSheetFakeLocation
import com.application.pmfby.dashboard.BottomSheetLocationAccuracy
import com.application.pmfby.dashboard.BottomSheetLocationPermission
import com.application.pmfby.dashboard.BottomSheetLocationSettings
import com.mitador.kotlin.permission.GrantResult
import com.mitador.kotlin.permission.Permission
import com.mitador.kotlin.permission.askForPermissions
import com.mitador.kotlin.permission.showSystemAppDetailsPage
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.NumberUtils
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import kotlin.properties.Delegates

/**
 * Lint's permission check is suppressed for the whole class; the runtime grant is obtained by
 * checkLocationPermissions before getDeviceLocation is reached.
 */
@SuppressLint("MissingPermission")
abstract class BaseLocationEnabledFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated; requestLocationUpdate, stopLocationUpdate or getDeviceLocation
     * called before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mFusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Used only by getGpsLocation and its cleanup in onDestroyView.
     */
    private var locationManager: LocationManager? = null
    /**
     * Holds the last known fix read by getDeviceLocation; fixes from mLocationCallback are not
     * stored here.
     */
    private var mLastLocation: Location? = null
    /**
     * Kept so the previous GPS listener can be removed before a new one is registered, and again
     * in onDestroyView.
     */
    private var gpsLocationListener: LocationListener? = null

    /**
     * Desired interval of the fused request, in milliseconds.
     */
    private val UPDATE_INTERVAL = 2000L

    /**
     * Equal to UPDATE_INTERVAL, so updates come no faster than every 2000 ms even when other apps
     * ask for more.
     */
    private val FASTEST_INTERVAL = 2000L

    /**
     * Incremented on every permission result and set back to 0 by resetResumeCount; onResume asks
     * for permission again only while it is 0 or less.
     */
    private var resumeCount: Int = 0

    /**
     * Set only when both fine and coarse permissions come back permanently denied, and cleared at
     * the start of every permission result.
     */
    private var permissionPermanentDenied: Boolean = false

    /**
     * Built by initLocationParameters; both requestLocationUpdate overloads need it to exist
     * first.
     */
    private lateinit var mLocationRequest: LocationRequest

    private val LOCATION_REQUEST_PERMISSIONS = 1001

    /**
     * When true, a denied permission or a declined settings dialog shows a bottom sheet that sends
     * the user to fix it; when false, only the hook methods run.
     */
    var forceLocation = false

    private var result: Task<LocationSettingsResponse>? = null

    /**
     * Read in onViewCreated and onResume, so a subclass must set it before onViewCreated for the
     * automatic start to take effect.
     */
    var checkLocationPermission: Boolean = true

    /**
     * Tracks whether the fake location sheet was last shown or hidden.
     */
    private var fakeLocationDetected: Boolean = false

    /**
     * When false, isMockLocation is never reassigned and keeps its last value, false at first, so
     * every fix passes the mock check.
     */
    var checkMockLocation: Boolean = false

    /**
     * When true, a fix must have accuracy no larger than DataProvider.locationAccuracyDistance
     * before it reaches onUpdateNewLocation.
     */
    var forceLocationAccuracy: Boolean = false

    /**
     * The observer runs on every assignment, not only on a change, so each checked real fix calls
     * hide and each mock fix calls show again.
     */
    private var isMockLocation: Boolean by Delegates.observable(false) { _, _, newValue ->
        if (newValue) {
            showFakeLocationBottomSheet()
        } else {
            hideFakeLocationBottomSheet()
        }
    }

    // Switches all location enforcement flags together
    var forceLocationAccuracyOnce: Boolean by Delegates.observable(false)
    { _, _, newValue ->
        forceLocationAccuracy = newValue
        // Setting this to true also makes the next accepted update stop the updates.
        once = newValue
        forceLocation = newValue
        checkLocationPermission = newValue
        checkMockLocation = newValue
    }

    /**
     * One sheet instance is created with the fragment and reused. Proceed opens developer settings
     * and resets resumeCount; on return, activitySettingsResultLauncher runs getDeviceLocation
     * again.
     */
    private val bottomSheetFakeLocation: BottomSheetFakeLocation =
        BottomSheetFakeLocation.newInstance(object : BottomSheetFakeLocation.OnItemClickListener {
            override fun onProceedClick(bottomSheetPolicyDetails: BottomSheetFakeLocation) {
                bottomSheetPolicyDetails.dismiss()
                openDeveloperSettings()
                resetResumeCount()
            }

            override fun onClose(bottomSheetPolicyDetails: BottomSheetFakeLocation) {
                bottomSheetPolicyDetails.dismiss()
                onCloseFakeLocationBottomSheet()
            }
        })

    /**
     * One reused instance, shown while fixes are less accurate than the threshold and hidden once
     * a fix qualifies; its click handlers do nothing here.
     */
    private val locationAccuracyBottomSheet: BottomSheetLocationAccuracy =
        BottomSheetLocationAccuracy.newInstance(object :
            BottomSheetLocationAccuracy.OnItemClickListener {
            override fun onProceedClick(bottomSheetPolicyDetails: BottomSheetLocationAccuracy) {

            }

            override fun onClose(bottomSheetPolicyDetails: BottomSheetLocationAccuracy) {

            }
        })

    /**
     * Called only from mLocationCallback, never for the last-known fix in getDeviceLocation.
     */
    abstract fun onLocationChanged(location: Location)

    /**
     * Receives every accepted fix, whether it comes from the last-known location or from updates.
     */
    abstract fun onUpdateNewLocation(location: Location)

    /**
     * When true, mLocationCallback stops updates after the first fix that passes the mock and
     * accuracy checks.
     */
    internal var once: Boolean = false

    /**
     * Runs the full chain again: request settings, the settings check, permissions, then the
     * location.
     */
    fun getUserLocation() {
        initLocationParameters()
    }

    /**
     * Callbacks go to the calling thread's looper, so this should be called from a thread that has
     * one, such as the main thread.
     */
    fun requestLocationUpdate(once: Boolean) {
        this.once = once
        mFusedLocationProviderClient.setMockMode(false)
        mFusedLocationProviderClient.requestLocationUpdates(
            mLocationRequest,
            mLocationCallback,
            Looper.myLooper()
        )
    }

    /**
     * Same as the overload above but leaves once unchanged, so an earlier one-shot request stays
     * one-shot.
     */
    fun requestLocationUpdate() {
        mFusedLocationProviderClient.setMockMode(false)
        mFusedLocationProviderClient.requestLocationUpdates(
            mLocationRequest,
            mLocationCallback,
            Looper.myLooper()
        )
    }

    private fun hideFakeLocationBottomSheet() {
        fakeLocationDetected = false
        Logger.e("Hide Fake Location BottomSheet")
        bottomSheetFakeLocation.hideBottomSheet()
    }

    /**
     * Asks for fine and coarse location together. Each result bumps resumeCount, which stops
     * onResume from asking again until resetResumeCount is called.
     */
    private fun checkLocationPermissions() {

        askForPermissions(
            Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION
        ) { result ->

            this.resumeCount++
            this.permissionPermanentDenied = false

            Logger.e("askForPermissions result map")

            // This branch needs both permissions permanently denied. Any other mix with neither
            // granted goes to the denied branch, and only a grant falls through to
            // getDeviceLocation.
            if (result.get(Permission.ACCESS_FINE_LOCATION) == GrantResult.PERMANENTLY_DENIED &&
                result.get(Permission.ACCESS_COARSE_LOCATION) == GrantResult.PERMANENTLY_DENIED
            ) {
                // Read by onResume, which asks again after the user returns from the app details
                // page.
                this.permissionPermanentDenied = true

                this.onShowLocationSettingsDialog()
                this.onPermanentPermissionDenied()

                if (forceLocation) {
                    displayLocationPermissionBottomSheet()
                }
            } else {
                if ((result.get(Permission.ACCESS_FINE_LOCATION) == GrantResult.DENIED ||
                            result.get(Permission.ACCESS_FINE_LOCATION) == GrantResult.PERMANENTLY_DENIED) &&
                    (result.get(Permission.ACCESS_COARSE_LOCATION) == GrantResult.DENIED ||
                            result.get(Permission.ACCESS_COARSE_LOCATION) == GrantResult.PERMANENTLY_DENIED)
                ) {
                    // Reached when neither permission is granted and at least one is only denied,
                    // not permanently denied.
                    this.onPermissionDenied()

                    if (forceLocation) {
                        displayLocationPermissionBottomSheet()
                    }
                } else {
                    // Reached when either permission is granted; coarse alone is enough. The
                    // location request starts before the onPermissionGrant hook runs.
                    this.getDeviceLocation()
                    this.onPermissionGrant()
                }
            }
        }
    }

    open fun onCloseFakeLocationBottomSheet() {
    }

    open fun onCloseBottomSheet() {
    }

    open fun onPermissionGrant() {
    }

    open fun onPermissionDenied() {
    }

    open fun onPermanentPermissionDenied() {
    }

    open fun onShowLocationSettingsDialog() {
    }

    /**
     * Gets every non-mock fix before the view check and the accuracy filter, so it can be called
     * after the view is gone and with inaccurate fixes.
     */
    open fun onNullableNewLocation(location: Location?) {
    }

    /**
     * A new sheet is created on every call. Its second action opens the app details page and
     * resets resumeCount, so onResume asks for permission again when the user comes back.
     */
    private fun displayLocationPermissionBottomSheet() {

        BottomSheetLocationPermission.newInstance(
            {
                it?.dismiss()
                onCloseBottomSheet()
            },
            {
                it?.dismiss()
                this.showSystemAppDetailsPage()
                this.resetResumeCount()
            }
        ).show(childFragmentManager, "")
    }

    /**
     * Proceed runs initLocationParameters again, so the settings dialog is offered once more.
     */
    private fun displayLocationSettingsBottomSheet() {

        BottomSheetLocationSettings.newInstance(object :
            BottomSheetLocationSettings.OnItemClickListener {
            override fun onProceedClick(bottomSheetPolicyDetails: BottomSheetLocationSettings) {
                bottomSheetPolicyDetails.dismiss()
                initLocationParameters()
            }

            override fun onClose(bottomSheetPolicyDetails: BottomSheetLocationSettings) {
                bottomSheetPolicyDetails.dismiss()
                onCloseBottomSheet()
            }
        }).show(childFragmentManager, "")
    }

    /**
     * Tries the last known fix first. If location is unavailable or the last fix is null, it falls
     * back to updates. Example: with a 20 m threshold, a 35 m fix shows the accuracy sheet and
     * starts updates, and a later 12 m fix is accepted.
     */
    private fun getDeviceLocation() {

        // Shows the accuracy sheet before any fix has arrived; it is closed only when a fix within
        // the threshold is accepted.
        if (forceLocationAccuracy) {
            displayLocationAccuracyBottomSheet()
        }

        try {
            mFusedLocationProviderClient.setMockMode(false)

            // If this task fails, nothing more happens: no updates are requested and no hook is
            // called.
            val locationAvailability = mFusedLocationProviderClient.locationAvailability
            locationAvailability.addOnCompleteListener { currentTask ->
                if (currentTask.isSuccessful) {
                    val lastLocationAvailable = currentTask.result.isLocationAvailable
                    if (lastLocationAvailable) {
                        val locationResult = mFusedLocationProviderClient.lastLocation
                        locationResult.addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                try {
                                    mLastLocation = task.result

                                    if (mLastLocation == null) {
                                        // A null last fix starts one-shot updates, which stop
                                        // after the first accepted fix.
                                        requestLocationUpdate(true)
                                        return@addOnCompleteListener
                                    }

                                    val distanceMeters: Float = mLastLocation!!.accuracy //in meters

                                    Logger.e("Location Captured: " + mLastLocation + " Accuracy :" + distanceMeters + " m")

                                    if (checkMockLocation) {
                                        isMockLocation = LocationCompat.isMock(mLastLocation!!)
                                        Logger.e("Mock location detected: " + isMockLocation)
                                    }

                                    // Checked even when checkMockLocation is false, in which case
                                    // it keeps the value from the last check.
                                    if (isMockLocation) {
                                        requestLocationUpdate()
                                        return@addOnCompleteListener
                                    }

                                    onNullableNewLocation(mLastLocation)

                                    // The callback can fire after onDestroyView; without a view,
                                    // the time sync and the hooks are skipped.
                                    if (view == null)
                                        return@addOnCompleteListener

                                    CalendarManager.initLocationTime(mLastLocation!!.time)

                                    if (forceLocationAccuracy) {
                                        // Only a strictly larger accuracy is rejected; a fix
                                        // exactly at the threshold is accepted.
                                        if (mLastLocation!!.accuracy > DataProvider.locationAccuracyDistance) {
                                            displayLocationAccuracyBottomSheet()
                                            locationAccuracyBottomSheet.setAccuracyDistance(
                                                NumberUtils.getCommaSeparated(
                                                    mLastLocation!!.accuracy,
                                                    2
                                                )
                                            )
                                            // Updates keep running with once unchanged, and
                                            // mLocationCallback takes over the filtering.
                                            requestLocationUpdate()
                                            return@addOnCompleteListener
                                        } else {
                                            onUpdateNewLocation(mLastLocation!!)
                                            closeLocationAccuracyBottomSheet()
                                        }
                                    } else {
                                        onUpdateNewLocation(mLastLocation!!)
                                    }

                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                        }
                    } else {
                        requestLocationUpdate()
                    }
                }
            }


        } catch (e: SecurityException) {
            Logger.e("Exception: %s", e.message)
        }
    }

    /**
     * High accuracy, a 2 s interval and no wait for an accurate first fix. A 100 ms maximum delay,
     * shorter than the interval, means updates are not batched.
     */
    private fun initLocationParameters() {

        mLocationRequest = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            UPDATE_INTERVAL
        )
            .setWaitForAccurateLocation(false)
            .setMinUpdateIntervalMillis(FASTEST_INTERVAL)
            .setMaxUpdateDelayMillis(100L)
            .build()

        val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)

        val client: SettingsClient = LocationServices.getSettingsClient(requireActivity())

        val task = client.checkLocationSettings(builder.build())

        // Listeners scoped to the activity are removed when it stops, so a result that arrives
        // after that is dropped.
        task.addOnSuccessListener(
            requireActivity()
        ) {
            // Skips the permission request when the view was destroyed before the settings check
            // finished.
            if (view == null)
                return@addOnSuccessListener

            checkLocationPermissions()

        }

        // Only a resolvable failure opens the system dialog; any other failure ends the chain
        // silently.
        task.addOnFailureListener(requireActivity()) { e ->
            if (e is ResolvableApiException) {
                try {
                    val resolvable: ResolvableApiException = e
                    resolutionForResult.launch(
                        IntentSenderRequest.Builder(resolvable.resolution).build()
                    )
                } catch (sendEx: IntentSender.SendIntentException) {
                    // ignore here
                }
            }
        }
    }

    /**
     * On return, activitySettingsResultLauncher runs getDeviceLocation again.
     */
    private fun openDeveloperSettings() {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
        activitySettingsResultLauncher.launch(intent)
    }

    private fun showFakeLocationBottomSheet() {
        fakeLocationDetected = true
        Logger.e("Show Fake Location BottomSheet")
        // The accuracy sheet is closed first so that only the fake location sheet is visible.
        this.closeLocationAccuracyBottomSheet()
        bottomSheetFakeLocation.show(childFragmentManager, "")
    }

    /**
     * Handles each fix in a batch in turn. Fixes go through the view check, the mock check and the
     * accuracy check, in that order, before reaching the hooks.
     */
    private val mLocationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            for (location in locationResult.locations) {
                Logger.i(
                    "UserLocationUpdate",
                    "Location: " + location.latitude + " " + location.longitude + " Accuracy: " + location.accuracy + " m"
                )
                if (view != null) {
                    Logger.e("Location Provider: " + location.provider)
                    CalendarManager.initLocationTime(location.time)
                    if(checkMockLocation) {
                        isMockLocation = LocationCompat.isMock(location)
                        Logger.e("Mock location detected: " + isMockLocation)
                    }
                    // Mock fixes are dropped without stopping updates, so the sheet stays up while
                    // updates continue.
                    if (!isMockLocation) {
                        onNullableNewLocation(location)
                        if (view != null) {
                            if (forceLocationAccuracy) {
                                if (location.accuracy > DataProvider.locationAccuracyDistance) {
                                    displayLocationAccuracyBottomSheet()
                                    locationAccuracyBottomSheet.setAccuracyDistance(
                                        NumberUtils.getCommaSeparated(
                                            location.accuracy,
                                            2
                                        )
                                    )
                                    // Skips the once check, so a one-shot request keeps running
                                    // until an accurate fix arrives.
                                    continue
                                } else {
                                    onLocationChanged(location)
                                    onUpdateNewLocation(location)
                                    this@BaseLocationEnabledFragment.closeLocationAccuracyBottomSheet()
                                }
                            } else {
                                onLocationChanged(location)
                                onUpdateNewLocation(location)
                            }
                            // once is cleared before stopping, so the next request starts as
                            // continuous unless a one-shot request is made again.
                            if (once) {
                                once = false
                                stopLocationUpdate()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.e("Resume Count: " + resumeCount)
        if (checkLocationPermission) {
            // Asks again only after a permanent denial and after resetResumeCount, that is, after
            // a trip to system settings or developer settings.
            if (permissionPermanentDenied && resumeCount <= 0) {
                checkLocationPermissions()
            }
        }
    }

    /**
     * Registered as a property initializer, before the fragment is created, which the Activity
     * Result API requires. RESULT_OK means the user turned on the needed settings.
     */
    private val resolutionForResult: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            checkLocationPermissions()
        } else {
            // A cancelled or null result does nothing more unless forceLocation is set.
            if (forceLocation)
                displayLocationSettingsBottomSheet()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These clients must exist before initLocationParameters, because the chain it starts uses
        // mFusedLocationProviderClient.
        mFusedLocationProviderClient = LocationServices
            .getFusedLocationProviderClient(requireContext())

        locationManager =
            (requireContext().getSystemService(Context.LOCATION_SERVICE)) as LocationManager

        if(checkLocationPermission) {
            initLocationParameters()
        }
    }

    /**
     * Listens to the raw GPS provider with zero minimum time and distance, so every fix is
     * reported. The fix is only logged and is not passed to any hook.
     */
    @SuppressLint("MissingPermission")
    fun getGpsLocation() {
        Logger.e("GPS Location: Request")
        // Removes the previous listener so that repeated calls leave at most one registered.
        gpsLocationListener?.let { locationManager?.removeUpdates(it) }
        locationManager?.requestLocationUpdates(
            LocationManager.GPS_PROVIDER,
            0L,
            0f,
            LocationListener { location ->
                val latitude = location.latitude
                val longitude = location.longitude
                Logger.e("GPS Location: time: " + DateTimeUtils.formatDate(location.time, DateTimeUtils.DATE_FORMAT_DD_MM_YYYY_HH_MM_SS))
            }.also { gpsLocationListener = it })
    }

    fun closeLocationAccuracyBottomSheet() {
        locationAccuracyBottomSheet.hideBottomSheet()
    }

    fun displayLocationAccuracyBottomSheet() {
        locationAccuracyBottomSheet.show(childFragmentManager, "")
    }

    /**
     * Runs getDeviceLocation whatever the result code, so the mock check is repeated after any
     * return from developer settings.
     */
    private val activitySettingsResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        getDeviceLocation()
    }

    /**
     * Stops the fused updates and the GPS listener before the view goes away, so neither source
     * keeps delivering fixes.
     */
    override fun onDestroyView() {
        stopLocationUpdate()
        gpsLocationListener?.let { locationManager?.removeUpdates(it) }
        gpsLocationListener = null
        super.onDestroyView()
    }

    /**
     * Removing the callback works whether or not updates were running.
     */
    fun stopLocationUpdate() {
        mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback)
    }

    /**
     * Lets onResume ask for permission again the next time it runs after a permanent denial.
     */
    fun resetResumeCount() {
        resumeCount = 0
    }

    /**
     * Same chain as getUserLocation, starting again from the settings check.
     */
    fun requestLocationPermission() {
        initLocationParameters()
    }
}
