/*
 * Covers three parts of the map SDK. nearbyFood runs a NearbyViewModel search for food places
 * around a fixed point and waits until the search is no longer loading. rows puts a
 * SearchResultsAdapter into a RecyclerView in a host activity and reads each row's visible texts
 * joined by " | ". listing requests a geo-analytics listing of a layer within one boundary, with
 * two attributes. Credentials are set only by the tests that expect success, and they are cleared
 * after every test. That is why the refused test, which sets none before its search, gets an
 * error.
 */
package com.evtetro.sdk.nearby

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.evtetro.sdk.MapSdkSteps.hostActivity
import com.evtetro.sdk.MapSdkSteps.hostClearsCredentials
import com.evtetro.sdk.MapSdkSteps.hostSetsCredentials
import com.evtetro.sdk.MapSdkSteps.print
import com.evtetro.sdk.MapSdkSteps.tapText
import com.evtetro.sdk.MapSdkSteps.waitFor
import com.evtetro.sdk.geoanalytics.listing.EvtetroGeoAnalyticsList
import com.evtetro.sdk.geoanalytics.listing.EvtetroGeoAnalyticsListManager
import com.evtetro.sdk.geoanalytics.listing.model.GeoAnalyticsListResponse
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.nearby.plugin.CategoryCode
import com.evtetro.sdk.nearby.plugin.EvtetroNearbyWidget
import com.evtetro.sdk.nearby.plugin.model.NearbyUIOption
import com.evtetro.sdk.nearby.plugin.util.Status2
import com.evtetro.sdk.nearby.plugin.viewmodel.NearbyViewModel
import com.evtetro.sdk.plugins.places.autocomplete.model.PlaceOptions
import com.evtetro.sdk.plugins.places.autocomplete.model.SearchItem
import com.evtetro.sdk.plugins.places.autocomplete.ui.SearchResultsAdapter
import com.evtetro.sdk.services.api.OnResponseCallback
import com.evtetro.sdk.services.api.autosuggest.model.SuggestedSearchAtlas
import com.evtetro.sdk.services.api.nearby.model.NearbyAtlasResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Job G4: a nearby search, the places autocomplete list and the geo-analytics listing. */
@RunWith(ProductTestRunner::class)
class NearbyPlacesGeoAnalyticsTest {
    @After
    fun forgetCredentials() = hostClearsCredentials()

    /**
     * Each call builds a new view model, so nothing is carried over from earlier searches.
     */
    private fun nearbyFood(): NearbyViewModel {
        val nearby = NearbyViewModel()
        nearby.location = LatLng(28.99, 77.01)
        nearby.search(arrayListOf(CategoryCode("Food", listOf("FODCOF"))), 1)
        // The wait ends on success and on error alike, so callers have to read the status
        // themselves.
        waitFor("the nearby places") { nearby.resultLiveData.value?.status != Status2.LOADING }
        return nearby
    }

    /**
     * The result goes only to the callback; any response holds rows keyed by the requested
     * attribute names.
     */
    private fun listing(layer: String, callback: OnResponseCallback<GeoAnalyticsListResponse>) =
        EvtetroGeoAnalyticsListManager.newInstance(EvtetroGeoAnalyticsList.builder().geoBoundType(layer)
            .geoBound("Haryana").attributes("name", "areaSqKm").build()).call(callback)

    /** The rows' texts (name, address, distance) of the list shown in a host screen. */
    private fun rows(items: List<SearchItem>, options: PlaceOptions? = PlaceOptions.builder().build(), onClick: (SearchItem) -> Unit = {}): Pair<RecyclerView, List<String>> {
        val activity = hostActivity()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        // The options may be null, and the click callback passes the tapped SearchItem on to
        // onClick.
        list.adapter = SearchResultsAdapter(items).apply {
            setPlaceOptions(options)
            setResultClickCallback { onClick(it) }
        }
        activity.setContentView(list)
        // RecyclerView lays out only the rows that fit on screen. All items therefore have to fit,
        // or the child count stays lower and the wait fails.
        waitFor("the list") { list.childCount == items.size }
        // Views that are missing or hidden in a row are skipped. A suggestion row therefore
        // contributes only its suggested text, and a place row contributes name, address and
        // distance.
        return list to (0 until list.childCount).map { i ->
            listOf(R.id.tv_place_name, R.id.tv_address, R.id.tv_distance, R.id.tv_suggested_name)
                .mapNotNull { list.getChildAt(i).findViewById<TextView>(it)?.takeIf { view -> view.isShown }?.text }.joinToString(" | ")
        }
    }

    @Test
    fun g4NearbySearchPlacesListAndGeoAnalyticsListing() {
        hostSetsCredentials()
        EvtetroNearbyWidget.nearbyOption = NearbyUIOption.builder().radius(2000).build()
        val places = nearbyFood().response!!.suggestedLocations
        assertEquals(listOf("Annapurna Dhaba", "Green Leaf Cafe"), places.map { it.placeName }) // the food places within 2 km, nearest first

        var tapped: SearchItem? = null
        // Two place rows plus one suggestion row give three rows, so texts[2] is the suggestion.
        val items = places.map { SearchItem(SearchItem.TYPE_PLACE, it) } + SearchItem(SuggestedSearchAtlas("dhaba", "near", "Sonipat"))
        val (list, texts) = rows(items) { tapped = it }
        assertEquals("dhaba near Sonipat", texts[2])
        tapText(list, "Green Leaf Cafe")
        // Tapping the second row has to pass back the item built from the second place.
        assertEquals(places[1], tapped!!.place)

        var listed: GeoAnalyticsListResponse? = null
        listing("district", object : OnResponseCallback<GeoAnalyticsListResponse> {
            override fun onSuccess(response: GeoAnalyticsListResponse) {
                listed = response
            }

            override fun onError(code: Int, message: String) {}
        })
        waitFor("the listing") { listed != null }
        // Each result is a map keyed by attribute name, here "name".
        assertEquals(listOf("Sonipat", "Panipat"), listed!!.results.map { it["name"] })
        print("example-g4", listOf("Nearby food places within 2 km of 28.99, 77.01:") + places.map { "  ${it.placeName}, ${it.placeAddress}: ${it.distance} m" } +
            "Places autocomplete list:" + texts.map { "  $it" } +
            "Districts of Haryana (geo-analytics listing):" + listed!!.results.map { "  ${it["name"]}: ${it["areaSqKm"]} km2" })
    }

    @Test
    fun placesListShowsDistancesInMetresThenTenthsOfKilometresThenKilometres() {
        // Covers the three distance ranges: 640 m shows as "640 mtr", 1270 m rounds to one decimal
        // as "1.3 km", and 12345 m shows as whole kilometres, "12 km".
        val items = listOf(640.0, 1270.0, 12345.0).map { metres ->
            SearchItem(SearchItem.TYPE_PLACE, NearbyAtlasResult().apply { placeName = "at $metres"; placeAddress = "Sonipat"; distance = metres })
        }
        assertEquals(listOf("at 640.0 | Sonipat | 640 mtr", "at 1270.0 | Sonipat | 1.3 km", "at 12345.0 | Sonipat | 12 km"), rows(items).second)
    }

    @Test
    fun placesListOfAHostThatSetsNoPlaceOptionsShowsItsRows() {
        val place = NearbyAtlasResult().apply { placeName = "Annapurna Dhaba"; placeAddress = "Sonipat"; distance = 640.0 }
        // A null PlaceOptions still has to render the row with its distance.
        assertEquals(listOf("Annapurna Dhaba | Sonipat | 640 mtr"), rows(listOf(SearchItem(SearchItem.TYPE_PLACE, place)), options = null).second)
    }

    @Test
    fun refusedSearchAndUnknownLayerReachTheCallersAsErrors() {
        // No credentials are set yet, so the search ends in ERROR, and the refusal message reaches
        // the LiveData.
        val refused = nearbyFood().resultLiveData.value!!
        assertEquals(Status2.ERROR to "Invalid client credentials", refused.status to refused.message)

        hostSetsCredentials()
        var error: String? = null
        // An unknown layer comes back through onError with code 400 and the message naming the
        // layer.
        listing("village", object : OnResponseCallback<GeoAnalyticsListResponse> {
            override fun onSuccess(response: GeoAnalyticsListResponse) {}

            override fun onError(code: Int, message: String) {
                error = "$code $message"
            }
        })
        waitFor("the error") { error != null }
        assertEquals("400 Unknown layer: village", error)
    }
}
