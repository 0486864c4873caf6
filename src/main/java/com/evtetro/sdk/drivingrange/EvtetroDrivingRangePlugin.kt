package com.evtetro.sdk.drivingrange

import android.graphics.Bitmap
import androidx.annotation.Keep
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.EvtetroMap

/**
 * Creates a Evtetro Driving Range Plugin
 *
 */
@Keep
class EvtetroDrivingRangePlugin(mapView: MapView, evtetroMap: EvtetroMap) :
    BaseDrivingRangePlugin(mapView, evtetroMap) {

    /**
     * Overload without a callback; success and failure are then not reported to the caller.
     */
    fun drawDrivingRange(option: EvtetroDrivingRangeOption) {
        super.drawDrivingRange(option, null)
    }

    /**
     * Method for creating Driving Range configuration
     *
     * @param option  configuration
     * @param listener    callback when driving range is completed
     */
    override fun drawDrivingRange(
        option: EvtetroDrivingRangeOption,
        listener: IDrivingRangeListener?
    ) {
        super.drawDrivingRange(option, listener)
    }

    /**
     * Method for clearing Driving Range
     */
    override fun clearDrivingRangeFromMap() {
        super.clearDrivingRangeFromMap()
    }

    /**
     * Method for setting camera bound to driving drivingrange data
     */
    override fun isSetMapBoundForDrivingRange(isEnable: Boolean) {
        super.isSetMapBoundForDrivingRange(isEnable)
    }

    /**
     * Method for setting map padding
     */
    override fun setCameraPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setCameraPadding(left, top, right, bottom)
    }

    /**
     * The new bitmap replaces the "input" image on the current style at once. Symbols whose type
     * is "input" change immediately.
     */
    override fun setInputIcon(icon: Bitmap) {
        super.setInputIcon(icon)
    }

    /**
     * Replaces the "snapped" image, used by symbols whose type is "snapped".
     */
    override fun setSnappedIcon(icon: Bitmap) {
        super.setSnappedIcon(icon)
    }
}
