package com.evtetro.sdk.nearby.plugin

import com.evtetro.sdk.nearby.plugin.model.NearbyUIOption

/**
 * The nearby widget's settings, which every nearby search uses.
 */
object EvtetroNearbyWidget {
    @JvmStatic
    var nearbyOption: NearbyUIOption = NearbyUIOption.builder().build()
}
