package com.mitador.kotlin.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger

typealias Callback = (result: AssentResult) -> Unit

private val requestKeys = AtomicInteger()

/**
 * Asks the system for the permissions not yet granted and reports every one of them.
 */
fun ComponentActivity.askForPermissions(vararg permissions: Permission, callback: Callback) {
    val key = "assent_request_" + requestKeys.incrementAndGet()
    val activity = this
    var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
    launcher = activityResultRegistry.register(
        key, ActivityResultContracts.RequestMultiplePermissions()
    ) { granted ->
        launcher?.unregister()
        // Asking for nothing new still answers for each permission asked.
        val answers = permissions.associate { it.value to (granted[it.value] ?: false) }
        callback(AssentResult.from(activity, answers))
    }
    launcher.launch(permissions.map { it.value }.toTypedArray())
}

/**
 * Runs the callback only once every permission is granted.
 */
fun ComponentActivity.runWithPermissions(vararg permissions: Permission, callback: Callback) {
    askForPermissions(*permissions) { result ->
        if (result.isAllGranted(*permissions)) callback(result)
    }
}

fun Fragment.askForPermissions(vararg permissions: Permission, callback: Callback) {
    requireActivity().askForPermissions(*permissions) { result ->
        if (isAdded) callback(result)
    }
}

fun Fragment.runWithPermissions(vararg permissions: Permission, callback: Callback) {
    askForPermissions(*permissions) { result ->
        if (result.isAllGranted(*permissions)) callback(result)
    }
}

/**
 * Opens the system settings page of this app, where the user can grant what was denied for good.
 */
fun Context.showSystemAppDetailsPage() {
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

fun Fragment.showSystemAppDetailsPage() {
    requireContext().showSystemAppDetailsPage()
}
