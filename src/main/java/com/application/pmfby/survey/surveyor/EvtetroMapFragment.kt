/*
 * Shows a map where the user marks a farm boundary. It first waits for a location fix, then
 * accepts map taps within an allowed distance of that fix. Each accepted tap is appended to the
 * shared view model's polygonPointsList and the whole boundary is redrawn from that list. A list
 * callback keeps the undo, save and delete buttons in step with the number of points. On save the
 * camera frames the boundary, and after a delay the map is snapshotted to PNG bytes before
 * navigating to the summary screen. Map setup runs only once onMapReady assigns mMap, and the fill
 * and line managers exist only after the map style has fully loaded.
 */
package com.application.pmfby.survey.surveyor

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.application.pmfby.R
import com.application.pmfby.core.BaseLocationEnabledFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.database.survey.Intimation
import com.application.pmfby.databinding.EvtetroMapFragmentBinding
import com.application.pmfby.survey.viewmodel.SurveyViewModel
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.NumberUtils
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.OnMapReadyCallback
import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.UiSettings
import com.evtetro.sdk.maps.annotations.IconFactory
import com.evtetro.sdk.maps.annotations.MarkerOptions
import com.evtetro.sdk.maps.annotations.PolygonOptions
import com.evtetro.sdk.maps.camera.CameraUpdate
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.geometry.LatLngBounds
import com.evtetro.sdk.maps.location.LocationComponent
import com.evtetro.sdk.maps.location.LocationComponentActivationOptions
import com.evtetro.sdk.maps.location.LocationComponentOptions
import com.evtetro.sdk.plugin.annotation.Fill
import com.evtetro.sdk.plugin.annotation.FillManager
import com.evtetro.sdk.plugin.annotation.FillOptions
import com.evtetro.sdk.plugin.annotation.Line
import com.evtetro.sdk.plugin.annotation.LineManager
import com.evtetro.sdk.plugin.annotation.LineOptions
import java.io.ByteArrayOutputStream
import kotlin.properties.Delegates

/**
 * mapView is lateinit and is assigned in onViewCreated, so every lifecycle override that forwards
 * to it relies on the view having been created first.
 */
@SuppressLint("MissingPermission")
class EvtetroMapFragment : BaseLocationEnabledFragment(), OnMapReadyCallback {
    private lateinit var mapView: MapView
    /**
     * Assigning a non-null map starts all map setup: UI settings and the tap listener, then the
     * style load. Inside the style callback the location component is activated and the line and
     * fill managers are created. Points already in the view model are then drawn, so a drawing
     * restored from the shared list reappears.
     */
    private var mMap: EvtetroMap? by Delegates.observable(null) { _, _, newValue ->
        newValue?.let { map ->

            val styles = map.evtetroAvailableStyles
            for (style in styles) {
                Logger.e("MapStyles: " + style.name)
            }
            applyMapSettings(map)
            val locationComponentOptions: LocationComponentOptions =
                LocationComponentOptions.builder(PmfbyApplication.context)
                    .trackingGesturesManagement(true)
                    .accuracyColor(
                        ContextCompat.getColor(
                            PmfbyApplication.context,
                            R.color.colorAccent
                        )
                    ).build()
            val locationComponent: LocationComponent = map.locationComponent
            var evtetroStyle: Style? = null
            map.setStyle(
                Style.Builder().fromEvtetroStyle("standard_hybrid"),
                object : Style.OnStyleLoaded {
                    override fun onStyleLoaded(style: Style) {
                        // If the style is not fully loaded, nothing here runs and the managers
                        // stay uninitialised. Any addPolygon call needs them, because lineManager
                        // is lateinit.
                        if (style.isFullyLoaded) {
                            evtetroStyle = style
                            val locationComponentActivationOptions: LocationComponentActivationOptions =
                                LocationComponentActivationOptions.builder(PmfbyApplication.context, style)
                                    .locationComponentOptions(locationComponentOptions).build()
                            locationComponent.activateLocationComponent(locationComponentActivationOptions)
                            locationComponent.isLocationComponentEnabled = true
                            fillManager = FillManager(mapView, map, style)
                            lineManager = LineManager(mapView, map, style)
                            // Drawing runs here rather than right after setStyle because the
                            // managers it uses are created only a few lines above.
                            addPolygon(apiViewModel.polygonPointsList)
                        }
                    }
                })

            // A fix may arrive before the map does, so the camera is centred on it as soon as the
            // map exists.
            mLastLocation?.also {
                centerAt(it.latitude, it.longitude)
            }
        }
    }
    var mLocationRequest: LocationRequest? = null
    var result: Task<LocationSettingsResponse>? = null
    private var mUiSettings: UiSettings? = null
    lateinit var binding: EvtetroMapFragmentBinding
    /**
     * Stays false until the first location callback, and map taps are refused while it is false.
     */
    private var mapActionEnabled = false
    /**
     * Receives the latest fix or accepted tap position.
     */
    private var markerPosition: MutableLiveData<LatLng> = MutableLiveData()
    lateinit var lineManager: LineManager
    private val fillList = mutableListOf<Fill>()
    /**
     * Kept so the previous fill annotation can be removed before the boundary is redrawn.
     */
    var fill: Fill? = null
        set(value) {
            field = value
        }

    lateinit var fillManager: FillManager
    private val lines = mutableListOf<Line>()
    /**
     * Holds the current boundary line, so each redraw first clears the old line instead of
     * stacking a new one on top.
     */
    var line: Line? = null
        set(value) {
            field = value
        }
    /**
     * Each non-null assignment animates the camera to the new fix. centerAt writes into this same
     * Location object rather than reassigning the property, so the observer does not fire again.
     */
    private var mLastLocation: Location? by Delegates.observable(null) { _, _, newValue ->
        newValue?.also {
            centerAt(it.latitude, it.longitude)
        }
    }
    /**
     * Runs the delayed snapshot on the main thread. onDestroyView drops its pending callbacks, so
     * a snapshot cannot fire after the view is gone.
     */
    var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Kept so onDestroyView can unregister it from the view model's list, which outlives this
     * view.
     */
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableList<LatLng?>?>? = null

    /**
     * Scoped to the survey navigation graph, so the points, position and image persist across the
     * fragments of that graph.
     */
    private val apiViewModel: SurveyViewModel by navGraphViewModels(R.id.navigation_survey_form) {
        defaultViewModelProviderFactory
    }

    private val CUSTOM_CAP_IMAGE_REF_WIDTH_PX = 50
    private val INITIAL_STROKE_WIDTH_PX = 16
    private val MAX_WIDTH_PX = 100
    private val MAX_HUE_DEGREES = 360
    private val MAX_ALPHA = 255
    private val PATTERN_DASH_LENGTH_PX = 50
    private val PATTERN_GAP_LENGTH_PX = 20

    /**
     * Draws without clearing the map first.
     */
    private fun addPolygon(points: ArrayList<LatLng>) {
        addPolygon(points, false)
    }

    /**
     * Like the other overloads without a flag, this clears the map before adding the point.
     */
    private fun addMarker(lat: Double, long: Double) {
        val latLng = LatLng(lat, long)
        addMarker(latLng, true)
    }

    private fun addMarker(lat: Double, long: Double, isClear: Boolean) {
        val latLng = LatLng(lat, long)
        addMarker(latLng, isClear)
    }

    private fun addMarker(latLng: LatLng) {
        addMarker(latLng, true)
    }

    /**
     * Appending to the observable list fires the list callback, which updates the buttons. The
     * full list is then redrawn. For example, the third accepted tap gives size 3, which enables
     * save and closes the boundary line.
     */
    private fun addMarker(latLng: LatLng, isClear: Boolean) {
        if (isClear) {
            mMap?.clear()
        }

        apiViewModel.polygonPointsList.add(latLng)

        addPolygon(apiViewModel.polygonPointsList)
    }

    /**
     * When isClear is true, mMap.clear removes earlier markers and polygons, so the redraw starts
     * from an empty map.
     */
    private fun addPolygon(points: ArrayList<LatLng>, isClear: Boolean) {
        if (isClear) {
            mMap?.clear()
        }

        val fillOptions = FillOptions()
            .points(ArrayList<List<LatLng>>().also { it.add(points) })
            .fillOpacity(0.5f)
            .fillColor("#04D118")

        // The line uses a copy so that closing the ring does not alter the shared list. With
        // points A, B and C the line runs A, B, C, A; with only A and B it stays A to B.
        val lineBoundrypoint = ArrayList<LatLng>()
        lineBoundrypoint.addAll(points)
        if (lineBoundrypoint.size > 2) {
            lineBoundrypoint.add(lineBoundrypoint.first())
        }
        // Boundary line, closed back to the first point once it forms a shape
        val options = LineOptions()
            .lineColor("#6FEFA7")
            .lineOpacity(.9f)
            .points(lineBoundrypoint)
            .lineWidth(5F)

        // The old annotations are removed before the new line is created, so only one boundary
        // line is shown.
        fill?.let {
            fillManager.clear(it)
        }
        line?.let {
            lineManager.clear(it)
        }
        // A line needs at least two points, so a single point is shown only as a marker.
        if (lineBoundrypoint.size > 1) {
            line = lineManager.create(options)
        }

        // One pin marker per point. These are map annotations, so they are removed only by
        // mMap.clear and not by the line manager.
        points.forEach { point ->
            val option = MarkerOptions()

            option.position(point)
            option.icon(
                IconFactory.getInstance(PmfbyApplication.context)
                    .fromResource(R.drawable.location_pin)
            )
            option.title = "Marker"
            option.snippet = "This is a Marker"

            mMap?.addMarker(option)
        }
        val polygonOptions = PolygonOptions()
        polygonOptions.addAll(points)
        polygonOptions.strokeColor(Color.parseColor("#6FEFA7"))
        // The eight-digit string follows Color.parseColor's AARRGGBB form, so the leading byte is
        // the alpha.
        polygonOptions.fillColor(Color.parseColor("#CC04D118"))

        mMap?.addPolygon(polygonOptions)
    }

    override fun onCloseBottomSheet() {
        // Posting defers the back navigation until the current bottom-sheet callback has returned.
        binding.root.post {
            onBackPressed()
        }
    }

    override fun onCloseFakeLocationBottomSheet() {
        binding.root.post {
            onBackPressed()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a flag inherited from BaseLocationEnabledFragment before any view or location work
        // starts.
        forceLocationAccuracyOnce = true
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EvtetroMapFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        // Pause and stop notify the map before the superclass, mirroring start and resume, which
        // call the superclass first.
        mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // Pending snapshot work is cancelled first so it cannot touch a destroyed map. The list
        // callback is then unregistered so the view model stops referencing this binding.
        handler.removeCallbacksAndMessages(null)
        listChangedCallback?.let { apiViewModel.polygonPointsList.removeOnListChangedCallback(it) }
        listChangedCallback = null
        mapView.onDestroy()
        super.onDestroyView()
    }

    /**
     * Takes the first fix. The camera jumps to zoom 19, then the mLastLocation observer animates
     * it to zoom 18. The fix is published as farmPosition, which save requires. Taps are then
     * enabled and updates stop, so later movement does not shift the fix.
     */
    override fun onLocationChanged(location: Location) {
        val zoomCamera: CameraUpdate =
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    location.latitude,
                    location.longitude
                ), 19.0
            )
        markerPosition.value = LatLng(
            location.latitude,
            location.longitude
        )
        mMap?.moveCamera(zoomCamera)
        Logger.e("Accuracy: ${NumberUtils.getCommaSeparated(location.accuracy, 2)} m")
        mLastLocation = location
        apiViewModel.farmPosition.value = location
        binding.llActions.visibility = View.VISIBLE
        mapActionEnabled = true
        stopLocationUpdate()
    }

    /**
     * Follows the same steps as onLocationChanged, differing only in the log label.
     */
    override fun onUpdateNewLocation(location: Location) {
        val zoomCamera: CameraUpdate =
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    location.latitude,
                    location.longitude
                ), 19.0
            )
        markerPosition.value = LatLng(
            location.latitude,
            location.longitude
        )
        mMap?.moveCamera(zoomCamera)
        Logger.e("Accuracy upto: ${NumberUtils.getCommaSeparated(location.accuracy, 2)} m")
        mLastLocation = location
        apiViewModel.farmPosition.value = location
        binding.llActions.visibility = View.VISIBLE
        mapActionEnabled = true
        stopLocationUpdate()
    }

    override fun onMapError(theme: Int, s: String?) {
    }

    /**
     * The assignment itself triggers all map setup through the mMap observer.
     */
    override fun onMapReady(googleMap: EvtetroMap) {
        mMap = googleMap
    }

    override fun onPermissionGrant() {
        super.onPermissionGrant()
        // Location updates start only after the base class reports that permission was granted.
        requestLocationUpdate()
    }

    @SuppressLint("MissingPermission")
    private fun applyMapSettings(googleMap: EvtetroMap) {
        mUiSettings = googleMap.uiSettings
        mUiSettings?.isCompassEnabled = true
        mUiSettings?.isScrollGesturesEnabled = true
        mUiSettings?.isZoomGesturesEnabled = true
        mUiSettings?.isTiltGesturesEnabled = true
        mUiSettings?.isRotateGesturesEnabled = true
        // Every tap is consumed by this listener.
        googleMap.addOnMapClickListener(object : EvtetroMap.OnMapClickListener {
            override fun onMapClick(latLng: LatLng): Boolean {
                // Before the first fix, taps show a wait message and add nothing.
                if (mapActionEnabled) {
                    var loc: Location? = null
                    loc = Location("locationA")
                    loc.latitude = latLng.latitude
                    loc.longitude = latLng.longitude
                    // Measures the straight-line distance from the fix in metres. If
                    // allowedDistance were 50, a tap 60 m away would be rejected with a snackbar.
                    // A null fix counts as 0 m, although taps are enabled only after a fix is set.
                    if ((mLastLocation?.distanceTo(loc) ?: 0f) <= DataProvider.allowedDistance) {
                        markerPosition.value = latLng
                        // The map is cleared and every point is redrawn from the list.
                        addMarker(latLng, true)
                    } else {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            getString(
                                R.string.location_is_more_than_x_meters_away,
                                DataProvider.allowedDistance.toString()
                            )
                        )
                    }
                } else {
                    ErrorUtils.showShortSnackBar(
                        binding.root,
                        getString(R.string.wait_for_the_accurate_location)
                    )
                }

                // Returning true marks the tap as handled by this listener.
                return true
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.header.ivNavigation.setOnClickListener(mClickListener)
        // Initialize the map view
        mapView = binding.mapView
        // The view must receive onCreate before getMapAsync. onMapReady then assigns mMap.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)

        binding.header.tvTitle.text = getString(R.string.farm_location)
        binding.header.ivCall.visibility = View.GONE
        binding.fabUndo.setOnClickListener(mClickListener)
        binding.fabSave.setOnClickListener(mClickListener)
        binding.fabDelete.setOnClickListener(mClickListener)


        // Setting this triggers its observer, which replaces the header title set above with the
        // crop name.
        intimation = appData?.getParcelable("intimation")

        val listCallback = object :
            ObservableList.OnListChangedCallback<ObservableList<LatLng?>?>() {

            // Save needs at least three points to form an area. With two points, save is disabled
            // while undo and delete stay enabled.
            override fun onChanged(sender: ObservableList<LatLng?>?) {
                binding.fabSave.isEnabled = !(sender?.isEmpty()
                    ?: true) && (sender?.size ?: 0) >= 3
                binding.fabUndo.isEnabled = !(sender?.isEmpty() ?: true)
                binding.fabDelete.isEnabled = !(sender?.isEmpty() ?: true)
                Logger.e("onChanged ${sender?.size}")
            }

            override fun onItemRangeChanged(
                sender: ObservableList<LatLng?>?,
                positionStart: Int,
                itemCount: Int
            ) {
                binding.fabSave.isEnabled = !(sender?.isEmpty()
                    ?: true) && (sender?.size ?: 0) >= 3
                binding.fabUndo.isEnabled = !(sender?.isEmpty() ?: true)
                binding.fabDelete.isEnabled = !(sender?.isEmpty() ?: true)
            }

            override fun onItemRangeInserted(
                sender: ObservableList<LatLng?>?,
                positionStart: Int,
                itemCount: Int
            ) {
                binding.fabSave.isEnabled = !(sender?.isEmpty()
                    ?: true) && (sender?.size ?: 0) >= 3
                binding.fabUndo.isEnabled = !(sender?.isEmpty() ?: true)
                binding.fabDelete.isEnabled = !(sender?.isEmpty() ?: true)
                Logger.e("onItemRangeInserted ${sender?.size}")
            }

            // A move does not change the size, so only a log entry is written.
            override fun onItemRangeMoved(
                sender: ObservableList<LatLng?>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                Logger.e("onItemRangeMoved ${sender?.size}")
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<LatLng?>?,
                positionStart: Int,
                itemCount: Int
            ) {
                binding.fabSave.isEnabled = !(sender?.isEmpty()
                    ?: true) && (sender?.size ?: 0) >= 3
                binding.fabUndo.isEnabled = !(sender?.isEmpty() ?: true)
                binding.fabDelete.isEnabled = !(sender?.isEmpty() ?: true)
                Logger.e("onItemRangeRemoved ${sender?.size}")
            }
        }
        listChangedCallback = listCallback
        apiViewModel.polygonPointsList.addOnListChangedCallback(listCallback)
        // The callback fires only on later changes, so the initial state is set here. Returning
        // with four stored points enables save immediately.
        binding.fabSave.isEnabled = (apiViewModel.polygonPointsList.size >= 3)
        binding.fabUndo.isEnabled = !apiViewModel.polygonPointsList.isEmpty()
        binding.fabDelete.isEnabled = !apiViewModel.polygonPointsList.isEmpty()
    }

    /**
     * Fills the header from the intimation. The farm area is shown to 5 decimal places followed by
     * " Hectare".
     */
    private var intimation: Intimation? by Delegates.observable(null) { _, _, newValue ->
        newValue?.run {
            binding.apply {
                tvIntimationId.text = (getString(R.string.docket_number_x, docketNo))
                header.tvTitle.text = ((cropName).toString())
                header.tvSubTitle.text =
                    (NumberUtils.displayDecimal(farmArea, 5).plus(" Hectare"))
            }

        }
    }

    /**
     * The snapshot is PNG encoded and its bytes are stored in the view model for the next screen.
     */
    private fun onSnapshotReady(snapshot: Bitmap) {
        val stream = ByteArrayOutputStream()
        snapshot.compress(Bitmap.CompressFormat.PNG, 100, stream)
        val byteArray = stream.toByteArray()

        apiViewModel.farmImage.value = byteArray
        val bundle = Bundle().also {
            it.putParcelable(
                "crop_location",
                apiViewModel.farmPosition.value
            )
            it.putParcelableArrayList(
                "boundary_coords",
                apiViewModel.polygonPointsList
            )
            it.putByteArray("map_image", byteArray)
        }
        hideApiProgress()
        // pointsList is rebuilt from scratch with the Google Maps LatLng type on each save, so
        // repeated saves do not duplicate entries.
        apiViewModel.pointsList.clear()
        apiViewModel.polygonPointsList.forEach {
            apiViewModel.pointsList.add(com.google.android.gms.maps.model.LatLng(it.latitude, it.longitude))
        }
        // The navigation passes appData as its arguments.
        findNavController().navigate(
            R.id.action_googleMapsNativeFragment_to_fragmentCropLocationSummary,
            appData
        )

    }

    /**
     * Updates the existing fix in place and animates to zoom 18. If the map is not ready yet, only
     * the stored coordinates change.
     */
    private fun centerAt(lat: Double, long: Double) {
        mLastLocation?.latitude = (lat)
        mLastLocation?.longitude = (long)
        mMap?.run {
            animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        lat,
                        long
                    ), 18.0
                )
            )
        }
    }

    /**
     * Each side is padded by a tenth of the screen, as plotMarkers pads the map image. On a
     * 1080 x 2400 screen that is 108 px left and right and 240 px top and bottom.
     */
    private fun centerBounds() {
        // The bounds cover every boundary point, so the later snapshot contains the whole polygon.
        val bound = LatLngBounds.Builder()
            .includes(apiViewModel.polygonPointsList)
            .build()
        val padding_horizontal = (resources.displayMetrics.widthPixels * 0.10).toInt()
        val padding_vertical = (resources.displayMetrics.heightPixels * 0.10).toInt()
        val cu = CameraUpdateFactory.newLatLngBounds(
            bound,
            padding_horizontal,
            padding_vertical,
            padding_horizontal,
            padding_vertical
        )
        mMap?.animateCamera(cu)
    }

    private fun plotMarkers() {
        val bound = LatLngBounds.Builder()

        val bounds: LatLngBounds = bound.build()

        // One value pads all four sides. On a 1080 px wide screen that is 108 px.
        val padding =
            (resources.displayMetrics.widthPixels * 0.10).toInt() // 10% of the map image

        val cu: CameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding)

        mMap?.animateCamera(cu)
    }

    /**
     * A single point has no extent to fit, so the camera zooms to 16 on it. Otherwise the bounds
     * are fitted with 70 px padding on each side.
     */
    private fun setBounds(latLngBound: List<LatLng>) {
        if (latLngBound.size == 1) {
            mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngBound[0], 16.0))
        } else {
            mMap?.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    LatLngBounds.Builder().includes(latLngBound).build(), 70, 70, 70, 70
                )
            )
        }
    }

    /**
     * Dispatches on the clicked view's id. An id not listed here does nothing.
     */
    private var mClickListener: ClickListener =
        object : ClickListener {
            override fun onViewClicked(v: View?) {
                when (v?.id) {
                    R.id.iv_navigation -> {
                        onBackPressed()
                    }

                    // Removes the most recent point, which fires the list callback. The map is
                    // redrawn from the remaining points, or cleared when none remain. Going from 3
                    // points to 2 disables save.
                    R.id.fab_undo -> {
                        if (!apiViewModel.polygonPointsList.isEmpty()) {
                            apiViewModel.polygonPointsList
                                .removeAt(apiViewModel.polygonPointsList.size - 1)
                            if (!apiViewModel.polygonPointsList.isEmpty())
                                addPolygon(apiViewModel.polygonPointsList, true)
                            else
                                mMap?.clear()
                            binding.fabSave.isEnabled = apiViewModel.polygonPointsList.size >= 3
                            binding.fabUndo.isEnabled = !apiViewModel.polygonPointsList.isEmpty()
                            binding.fabDelete.isEnabled = !apiViewModel.polygonPointsList.isEmpty()
                        }
                    }

                    R.id.fab_save -> {
                        // Without a location fix there is nothing to save, so a snackbar is shown
                        // and the handler returns before the snapshot is taken.
                        if (apiViewModel.farmPosition.value == null) {
                            ErrorUtils.showShortSnackBar(binding.root, "Select Farm Location")
                            return
                        }
                        showApiProgress()
                        // The framing animation starts here, and the delayed snapshot below is
                        // taken after it has had time to finish.
                        centerBounds()
                        // Give the camera time to settle before taking the snapshot
                        handler.postDelayed(Runnable {
                            mMap?.snapshot {
                                onSnapshotReady(it)
                            }
                        }, 2500)
                    }

                    R.id.fab_delete -> {
                        // Clearing the list fires the callback, which disables all three buttons.
                        apiViewModel.polygonPointsList.clear()
                        fill?.let {
                            fillManager.clear(it)
                        }
                        line?.let {
                            val b = it
                            lineManager.clear(b)
                        }

                        // The list was emptied just above, so this takes the branch that calls
                        // mMap.clear, removing markers and polygons.
                        if (!apiViewModel.polygonPointsList.isEmpty())
                            addPolygon(apiViewModel.polygonPointsList, true)
                        else
                            mMap?.clear()
                    }
                }

            }
        }

    companion object {
        private const val COLOR_BLACK_ARGB = -16777216
        private const val COLOR_BLUE_ARGB = -415707
        private const val COLOR_GREEN_ARGB = -13070788
        private const val COLOR_ORANGE_ARGB = -688361
        private const val COLOR_PURPLE_ARGB = -1434335356
        private const val COLOR_WHITE_ARGB = -1
        private const val PATTERN_DASH_LENGTH_PX = 20
        private const val PATTERN_GAP_LENGTH_PX = 20
        private const val POLYGON_STROKE_WIDTH_PX = 8
        private const val POLYLINE_STROKE_WIDTH_PX = 12

        /**
         * The magnitude maps to one of four values by thresholds. For example, 0.5 gives 180, 2.0
         * gives 120, 3.0 gives 60, and 4.5 or more gives 0.
         */
        private fun magnitudeToColor(magnitude: Double): Float {
            if (magnitude < 1.0) {
                return 180.0f
            }
            if (magnitude < 2.5) {
                return 120.0f
            }
            if (magnitude < 4.5) {
                return 60.0f
            }
            return 0.0f
        }
    }
}
