package com.application.pmfby.core

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.mitador.kotlin.permission.AssentResult
import com.mitador.kotlin.permission.GrantResult
import com.mitador.kotlin.permission.Permission
import com.mitador.kotlin.permission.askForPermissions
import com.mitador.kotlin.utils.Logger
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Task

/**
 * An abstract base activity that provides location-related functionality, including:
 * - Requesting and handling location permissions
 * - Fetching the device's last known location
 * - Requesting continuous location updates
 * - Checking if location services are enabled
 *
 * ## Features
 * - **Location Permissions:** Handles fine and coarse location permissions.
 * - **Location Settings Check:** Ensures location settings are enabled via `SettingsClient`.
 * - **Real-time Updates:** Supports requesting live location updates.
 *
 * ## Usage
 * Extend this class and implement methods such as `onUpdateNewLocation(location)` to handle location updates.
 *
 * @see FusedLocationProviderClient
 * @see LocationCallback
 */
abstract class BaseLocationEnabledActivity : BaseActivity() {

    private lateinit var mLocationRequest: LocationRequest
    private lateinit var mFusedLocationProviderClient: FusedLocationProviderClient
    private var mLastLocation: Location? = null
    private var locationManager: LocationManager? = null
    private var once = false

    /**
     * 2 × 1000 = 2000 ms.
     */
    private val UPDATE_INTERVAL = (2 * 1000).toLong()
    private val FASTEST_INTERVAL: Long = 2000 /* 2 sec */
    private val MY_LOCATION_PERMISSION_REQUEST_CODE = 1
    private val LOCATION_LAYER_PERMISSION_REQUEST_CODE = 2
    private val LOCATION_REQUEST_PERMISSIONS = 1001
    private val PERMISSIONS_LOCATION = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    private val REQUEST_CHECK_SETTINGS = 1

    /**
     * Registration happens at construction, before the activity is started, which the result API
     * requires.
     */
    private val requestLocationPermissionResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissionsResult ->

            permissionsResult.forEach {
                if (it.value) println("Permission ${it.key} granted")
                else println("Permission ${it.key} denied")
            }
            // An empty result map leaves nothing denied, so it also leads to a location fetch.
            val denied = permissionsResult.filter { !it.value }
            if (denied.isEmpty()) getDeviceLocation()
        }

    private var result: Task<LocationSettingsResponse>? = null
    private var mLocationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val locationList = locationResult.locations
            for (location in locationList) {
                Logger.i(
                    "UserLocationUpdate",
                    "Location: " + location.latitude + " " + location.longitude
                )
                onLocationChanged(location)

                // The flag is cleared before stopping, so a batch holding several locations stops
                // updates only once, though every location in the batch still reaches
                // onLocationChanged.
                if (once) {
                    once = false
                    stopLocationUpdate()
                }
            }
        }
    }


    /* When once is true, updates stop after the first received location */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdate(once: Boolean) {
        // This is one shared flag, so a later call replaces the mode of an earlier one.
        // mLocationRequest must already be built by initLocationParameters.
        this.once = once
        // The non-null assertion throws on a thread with no Looper. Callbacks run on the calling
        // thread's Looper.
        mFusedLocationProviderClient.requestLocationUpdates(
            mLocationRequest, mLocationCallback,
            Looper.myLooper()!!
        )
    }

    fun requestLocationUpdate() {
        requestLocationUpdate(false)
    }

    private fun checkLocationPermissions() {


        askForPermissions(
            Permission.ACCESS_FINE_LOCATION,
            Permission.ACCESS_COARSE_LOCATION
        ) { result ->
            Logger.e("askForPermissions result map")
            when {
                // Only when both are permanently denied does the settings dialog hook run, before
                // the permanent-denial hook.
                result[Permission.ACCESS_FINE_LOCATION] == GrantResult.PERMANENTLY_DENIED && result[Permission.ACCESS_COARSE_LOCATION] == GrantResult.PERMANENTLY_DENIED -> {

                    onShowLocationSettingsDialog()
                    onPermanentPermissionDenied()
                }

                result[Permission.ACCESS_FINE_LOCATION] != GrantResult.GRANTED && result[Permission.ACCESS_COARSE_LOCATION] != GrantResult.GRANTED -> {
                    onPermissionDenied()
                }

                else -> {

                    this.getDeviceLocation()
                    onPermissionGrant()
                }
            }
        }
    }

    private fun getDeviceLocation() {
        try {

            // This call can also throw SecurityException without a location grant, so it stays
            // inside the try.
            mFusedLocationProviderClient.setMockMode(false)

            val locationResult = mFusedLocationProviderClient.lastLocation
            locationResult.addOnCompleteListener { task: Task<Location?> ->
                if (task.isSuccessful) {
                    try {
                        mLastLocation = task.result
                        // A device with no cached fix falls back to a single live update that
                        // stops itself.
                        if (mLastLocation != null)
                            onUpdateNewLocation(mLastLocation!!)
                        else
                            requestLocationUpdate(true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: SecurityException) {
            Logger.e("Exception: %s", e.message!!)
        }
    }


    /* Initialize location parameters to be used by LocationRequest */
    private fun initLocationParameters() {
        // Both the interval and the minimum interval are 2000 ms, so updates come at most every 2
        // s. Each may be held back by up to 100 ms.
        mLocationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL)
            .setWaitForAccurateLocation(false)
            .setMinUpdateIntervalMillis(FASTEST_INTERVAL)
            .setMaxUpdateDelayMillis(100)
            .build()
        val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
        val settingsClient = LocationServices.getSettingsClient(this)
        val task = settingsClient.checkLocationSettings(builder.build())
        // Permissions are checked only after the settings check succeeds. A failure that is not
        // resolvable is dropped with no callback.
        task.addOnSuccessListener(this) { checkLocationPermissions() }

        task.addOnFailureListener(this) { ex ->
            if (ex is ResolvableApiException) {
                try {
                    val intentSenderRequest =
                        IntentSenderRequest.Builder(ex.resolution).build()
                    resolutionForResult.launch(intentSenderRequest)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignore the error
                }
            }
        }
    }

    /* This is callBacks of location permission dialog*/
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == LOCATION_REQUEST_PERMISSIONS) if (grantResults.isNotEmpty()) {
            // Indexing [1] assumes both permissions were requested in this order, so that the
            // array has two entries.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                getDeviceLocation()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /* To be called on activity create to init location services agent */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The client must be assigned before getDeviceLocation below and before any callback
        // touches it.
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        locationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager
        askForPermissions(
            Permission.ACCESS_FINE_LOCATION,
            Permission.ACCESS_COARSE_LOCATION
        ) { result: AssentResult ->
            if (result[Permission.ACCESS_FINE_LOCATION] == GrantResult.PERMANENTLY_DENIED
                || result[Permission.ACCESS_COARSE_LOCATION] == GrantResult.PERMANENTLY_DENIED
            ) {

                onPermanentPermissionDenied()
            }
            // This runs whatever the grant result is, and it is the only place mLocationRequest is
            // assigned.
            initLocationParameters()
        }
        // This runs at once, without waiting for the permission answer. A missing grant surfaces
        // as the SecurityException caught in getDeviceLocation.
        getDeviceLocation()
    }

    /* Stops receiving location updates */
    fun stopLocationUpdate() {
        mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback)
    }

    /* Callback methods to be implemented by subclasses to receive location updates */
    abstract fun onLocationChanged(location: Location)
    abstract fun onUpdateNewLocation(location: Location)

    /** Called when user denies both location permissions <br></br>
     * By default it will do nothing but subclasses can if needed */
    open fun onPermissionDenied() {}

    /** Called when location permissions are permanently denied<br></br>
     * By default it will do nothing but subclasses can if needed */
    open fun onPermanentPermissionDenied() {}

    /** Called when user grants location permissions<br></br>
     * By default it will do nothing but subclasses can if needed */
    open fun onPermissionGrant() {}

    /** Called when both location permissions are permanently denied
     * By default it will do nothing but can be overridden by subclass */
    open fun onShowLocationSettingsDialog() {}


    /* Resolution for Result Handler */
    private val resolutionForResult =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result: ActivityResult? ->
            if (result != null && result.resultCode == RESULT_OK) {
                checkLocationPermissions()
            } else getDeviceLocation()
        }

}
