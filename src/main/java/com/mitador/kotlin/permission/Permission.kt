/*
 * Lists the runtime permissions this code can request, each tied to the Manifest name that is sent
 * to the system.
 */
package com.mitador.kotlin.permission

import android.Manifest

/**
 * The runtime permissions the app asks for, each with its manifest name.
 */
enum class Permission(val value: String) {
    ACCESS_COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION),
    ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    CAMERA(Manifest.permission.CAMERA),
    READ_MEDIA_IMAGES(Manifest.permission.READ_MEDIA_IMAGES),
    READ_PHONE_STATE(Manifest.permission.READ_PHONE_STATE),
    RECORD_AUDIO(Manifest.permission.RECORD_AUDIO),
    WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE);

    companion object {
        /**
         * Unknown names give null, and AssentResult.from drops such entries.
         */
        fun parse(value: String): Permission? = values().firstOrNull { it.value == value }
    }
}
