package com.evtetro.sdk.geofence.ui.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The geofence view's controls as saved across a configuration change.
 */
@Parcelize
class SavedViewState(
    val seekBarVisibility: Int,
    val seekBarProgress: Int,
    val scratchpadVisibility: Int,
    val drawingVisibility: Int,
    val toolsVisibility: Int,
    val actionVisibility: Int,
    val isActionChecked: Boolean,
    val deleteVisibility: Int
) : Parcelable
