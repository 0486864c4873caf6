/*
 * The three outcomes that the phone state permission helpers can return.
 */
package com.application.pmfby.extensions

sealed interface PermissionState {
    data object PermissionGranted : PermissionState
    data object PermissionDenied : PermissionState
    data object PermissionPermanentlyDenied : PermissionState
}
