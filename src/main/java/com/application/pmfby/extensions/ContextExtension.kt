/*
 * Helpers for checking the phone state and location permissions, plus thin wrappers over activity
 * result registration. The phone state checks separate ordinary denial from permanent denial by
 * saving a preference flag the first time the system says a rationale should be shown. This is
 * needed because shouldShowRequestPermissionRationale returns false both before the first request
 * and after a permanent denial. The Activity and Fragment versions follow the same logic.
 */
package com.application.pmfby.extensions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.mitador.kotlin.utils.SharedPreferencesUtil

/**
 * Trace: never asked gives no rationale and no flag, so Denied; after one denial the rationale is
 * true, the flag is saved, so Denied; after a permanent denial the rationale is false but the flag
 * exists, so PermanentlyDenied.
 */
fun Activity.phoneStatePermissionState(): PermissionState {
    if (ContextCompat.checkSelfPermission(this@phoneStatePermissionState, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
        return PermissionState.PermissionGranted
    } else {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this@phoneStatePermissionState,Manifest.permission.READ_PHONE_STATE)) {
            SharedPreferencesUtil.save("show_phone_state_rationale",true)
            return PermissionState.PermissionDenied
        } else {
            return if (SharedPreferencesUtil.has("show_phone_state_rationale")) {
                PermissionState.PermissionPermanentlyDenied
            } else {
                PermissionState.PermissionDenied
            }
        }
    }
}

/**
 * Passes the result straight to onResult; like registerForActivityResult, it must be called before
 * the activity is started.
 */
fun <I, O> AppCompatActivity.registerActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit
): ActivityResultLauncher<I> = registerForActivityResult(contract) { result -> onResult(result) }

fun <I, O> Fragment.registerActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit
): ActivityResultLauncher<I> = registerForActivityResult(contract) { result -> onResult(result) }

/**
 * requireActivity throws if the fragment is not attached to an activity.
 */
fun Fragment.phoneStatePermissionState(): PermissionState {
    if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
        return PermissionState.PermissionGranted
    } else {
        if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),Manifest.permission.READ_PHONE_STATE)) {
            SharedPreferencesUtil.save("show_phone_state_rationale",true)
            return PermissionState.PermissionDenied
        } else {
            return if (SharedPreferencesUtil.has("show_phone_state_rationale")) {
                PermissionState.PermissionPermanentlyDenied
            } else {
                PermissionState.PermissionDenied
            }
        }
    }
}

/**
 * True only when both coarse and fine location are granted.
 */
fun Context.hasLocationPermission(): Boolean = (
        ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        )

fun Context.hasPhoneStatePermission(): Boolean = (
        ContextCompat.checkSelfPermission(this,Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
        )

/**
 * True when either the GPS or the network provider is enabled.
 */
val Context.isLocationEnabled : Boolean
    get() = (getSystemService(Context.LOCATION_SERVICE) as LocationManager).run {
        isProviderEnabled(LocationManager.GPS_PROVIDER)
                || isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
