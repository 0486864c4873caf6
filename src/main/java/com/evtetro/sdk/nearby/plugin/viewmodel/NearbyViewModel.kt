/*
 * Holds the nearby widget's search state and runs a search: it marks the result as loading, builds
 * a request from the selected categories and the widget-wide options, and sends it with a
 * NearbyCallback that holds this view model.
 */
package com.evtetro.sdk.nearby.plugin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.nearby.plugin.CategoryCode
import com.evtetro.sdk.nearby.plugin.EvtetroNearbyWidget
import com.evtetro.sdk.nearby.plugin.model.NearbyUIOption
import com.evtetro.sdk.nearby.plugin.util.NearbyUtils
import com.evtetro.sdk.nearby.plugin.util.Resource2
import com.evtetro.sdk.services.api.nearby.EvtetroNearby
import com.evtetro.sdk.services.api.nearby.EvtetroNearbyManager
import com.evtetro.sdk.services.api.nearby.model.NearbyAtlasResponse

class NearbyViewModel : ViewModel() {
    var response: NearbyAtlasResponse? = null
    var categories: ArrayList<CategoryCode>? = null
    var location: LatLng? = null
    var placeName: String? = null
    var uiOption: NearbyUIOption? = null
    var resultLiveData = MutableLiveData<Resource2<NearbyAtlasResponse>>()
    var page: Int = 1

    fun search(selectedCategory: ArrayList<CategoryCode>, pageNumber: Int) {
        // The LiveData value setter must run on the main thread, so search must be called there.
        resultLiveData.value = Resource2.Factory.loading()
        val builder = EvtetroNearby.builder()
        val keywords = mutableListOf<String>()
        // Each category adds all of its codes in order, with duplicates kept, so categories with
        // codes [A, B] and [C] join to "A;B;C".
        selectedCategory.forEach { keywords.addAll(it.categoryCode) }
        builder.keyword(NearbyUtils.join(keywords.toTypedArray()))

        // Search around the coordinates when known, else around the place name
        location?.apply {
            builder.setLocation(this.latitude, this.longitude)
        } ?: builder.setLocation(placeName)
        builder.page(pageNumber)
        // Options are read from the widget at call time, so a change applies to the next search.
        builder.radius(EvtetroNearbyWidget.nearbyOption.radius())
        builder.bounds(EvtetroNearbyWidget.nearbyOption.bounds())
        builder.explain(EvtetroNearbyWidget.nearbyOption.explain())
        builder.filter(EvtetroNearbyWidget.nearbyOption.filter())
        builder.pod(EvtetroNearbyWidget.nearbyOption.pod())
        builder.richData(EvtetroNearbyWidget.nearbyOption.richData())
        builder.searchBy(EvtetroNearbyWidget.nearbyOption.searchBy())
        builder.sortBy(EvtetroNearbyWidget.nearbyOption.sortBy())
        builder.userName(EvtetroNearbyWidget.nearbyOption.userName())
        EvtetroNearbyManager.newInstance(builder.build()).call(NearbyCallback(this))
    }
}
