package com.evtetro.sdk.geofence.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evtetro.sdk.geofence.ui.GeoFence
import com.evtetro.sdk.geofence.ui.GeoFenceType

/**
 * The geofence being drawn, and the type the view is drawing, which its observers redraw from.
 */
class GeoFenceViewModel : ViewModel() {
    var geoFence: GeoFence = GeoFence()

    @JvmField
    val geoFenceTypeLiveData = MutableLiveData<GeoFenceType>()
}
