package com.evtetro.sdk.geofence.ui.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The padding, in pixels, kept around a drawn geofence when the camera is fitted to it.
 */
@Parcelize
class CameraPadding(val left: Int, val top: Int, val right: Int, val bottom: Int) : Parcelable
