/*
 * Lets a surveyor trace a farm boundary by tapping a map hosted in a geofence view, then captures
 * the map as an image and moves on to a crop-location summary. onViewCreated wires the view and
 * buttons, and the view hands its map back through onGeoFenceReady into the evtetroMap observer,
 * which applies gestures, the tap listener, the style and the location component. A location
 * callback stores a fix in mLastLocation and apiViewModel.farmPosition, unlocks map taps and stops
 * further updates. Accepted taps append to apiViewModel.polygonPointsList, which drives both the
 * redraw and, through a list callback, which buttons are enabled. Save frames the points, waits,
 * snapshots the map into farmImage and navigates.
 */
package com.application.pmfby.survey.surveyor

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.application.pmfby.R
import com.application.pmfby.core.BaseLocationEnabledFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.database.survey.Intimation
import com.application.pmfby.databinding.MapplGeoFenceFragmentBinding
import com.application.pmfby.survey.viewmodel.SurveyViewModel
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.NumberUtils
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.tasks.Task
import com.evtetro.sdk.geofence.ui.GeoFence
import com.evtetro.sdk.geofence.ui.GeoFenceType
import com.evtetro.sdk.geofence.ui.listeners.GeoFenceViewCallback
import com.evtetro.sdk.geofence.ui.util.Orientation
import com.mapbox.geojson.Point
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.UiSettings
import com.evtetro.sdk.maps.annotations.IconFactory
import com.evtetro.sdk.maps.annotations.MarkerOptions
import com.evtetro.sdk.maps.annotations.PolylineOptions
import com.evtetro.sdk.maps.camera.CameraPosition
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.geometry.LatLngBounds
import com.evtetro.sdk.maps.location.LocationComponent
import com.evtetro.sdk.maps.location.LocationComponentActivationOptions
import com.evtetro.sdk.maps.location.LocationComponentOptions
import com.evtetro.sdk.maps.location.engine.LocationEngine

import java.io.ByteArrayOutputStream

import kotlin.properties.Delegates

/**
 * Suppresses the MissingPermission lint check for the whole class, which covers the location
 * component and location update calls made below.
 */
@SuppressLint("MissingPermission")
class EvtetroGeoFenceFragment : BaseLocationEnabledFragment(), GeoFenceViewCallback {

    companion object {
        /**
         * Colours are packed 32-bit ARGB ints, written as signed Int values because a set top
         * alpha byte makes the number negative.
         */
        private const val COLOR_BLACK_ARGB = -16777216
        private const val COLOR_WHITE_ARGB = -1
        private const val COLOR_PURPLE_ARGB = -1434335356
        private const val COLOR_ORANGE_ARGB = -688361
        private const val COLOR_BLUE_ARGB = -415707
        private const val COLOR_GREEN_ARGB = -13070788

        private const val POLYGON_STROKE_WIDTH_PX = 8
        private const val POLYLINE_STROKE_WIDTH_PX = 12
        private const val PATTERN_DASH_LENGTH_PX = 20
        private const val PATTERN_GAP_LENGTH_PX = 20

        /**
         * Stroke pattern items built once; DASH and GAP take their pixel lengths from the
         * constants above as floats.
         */
        private val DOT: PatternItem = Dot()
        private val DASH: PatternItem = Dash(PATTERN_DASH_LENGTH_PX.toFloat())
        private val GAP: PatternItem = Gap(PATTERN_GAP_LENGTH_PX.toFloat())

        /**
         * Converts the magnitude to color hue.
         */
        private fun magnitudeToColor(magnitude: Double): Float {
            // Buckets a magnitude into a hue in degrees, checked from the lowest bound up; for
            // example 3.0 fails the first two tests and returns 60f, 1.0 exactly returns 120f, and
            // 4.5 or more returns 0f.
            return when {
                magnitude < 1.0 -> 180f
                magnitude < 2.5 -> 120f
                magnitude < 4.5 -> 60f
                else -> 0f
            }
        }
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this) in onCreate; being lateinit, it must
     * not be read before onCreate runs.
     */
    lateinit var apiViewModel: SurveyViewModel

    var locationComponent: LocationComponent? = null
    /**
     * Gates map taps: false until the first fix arrives through onLocationChanged or
     * onUpdateNewLocation, and nothing in this class sets it back to false.
     */
    private var mapActionEnabled: Boolean = false
    private var mUiSettings: UiSettings? = null
    /**
     * Holds the last tap that passed the distance check; rejected taps never reach it.
     */
    private var markerPosition = MutableLiveData<LatLng>()
    /**
     * Main-looper handler for the delayed snapshot on Save; onDestroyView drops its pending
     * runnables so the snapshot cannot run against a destroyed view.
     */
    var handler: Handler = Handler(Looper.getMainLooper())

    lateinit var binding: MapplGeoFenceFragmentBinding
    var result: Task<LocationSettingsResponse>? = null
    var mLocationRequest: LocationRequest? = null
    var locationEngine: LocationEngine? = null

    /**
     * Each new fix recentres the camera at zoom 19. If the map is not ready yet, the evtetroMap
     * observer below does the centring once the map arrives, so either arrival order ends on the
     * last fix.
     */
    var mLastLocation: Location? by Delegates.observable(null) { _, _, newValue ->
        if (newValue != null) evtetroMap?.cameraPosition =
            CameraPosition.Builder().target(LatLng(newValue.latitude, newValue.longitude)).zoom(19.0).build()
    }
        /**
         * Only this class assigns the fix, so every recentring comes from the two location
         * callbacks.
         */
        private set

    /**
     * Assigned from onGeoFenceReady. If a fix came first, the map is centred on it at zoom 19
     * here. The block then logs the available styles, applies UI settings and the tap listener,
     * and loads the "standard_day" style. The location component is activated inside the style
     * callback because its activation options are built from the loaded Style. A null map skips
     * everything after the centring check.
     */
    var evtetroMap: EvtetroMap? by Delegates.observable(null) { _, _, newEvtetroMap ->
        if (mLastLocation != null && newEvtetroMap != null) newEvtetroMap.cameraPosition =
            CameraPosition.Builder().target(LatLng(mLastLocation!!.latitude, mLastLocation!!.longitude)).zoom(19.0)
                .build()
        newEvtetroMap?.let { evtetroMap ->
            evtetroMap.evtetroAvailableStyles!!.forEach {
                Logger.e("MapStyles: ${it.name}")
            }

            applyMapSettings(evtetroMap)
            // This style callback only reports the load outcome with a toast; activation happens
            // in the second callback below.
            evtetroMap.setStyle(Style.Builder().fromEvtetroStyle("standard_day")) { style ->
                if (style.isFullyLoaded) {
                    Toast.makeText(requireContext(), "Satellite view loaded", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(requireContext(), "Failed to load satellite view", Toast.LENGTH_SHORT).show()
                }
            }
            // Build LocationComponentOptions
            val customOptions = LocationComponentOptions.builder(PmfbyApplication.context)
                .trackingGesturesManagement(true)
                .compassAnimationEnabled(true)
                .accuracyColor(ContextCompat.getColor(PmfbyApplication.context, R.color.colorAccent))
                .build()

            // Get location component from EvtetroMap
            val locationComponent = evtetroMap.locationComponent

            // Assigned only in the fully loaded branch; reading it on any other path would throw
            // UninitializedPropertyAccessException.
            lateinit var style: Style
            evtetroMap.setStyle(Style.Builder().fromEvtetroStyle("standard_day")) { evtetroStyle ->
                if (evtetroStyle.isFullyLoaded) {
                    style = evtetroStyle
                    // Build LocationComponentActivationOptions
                    val activationOptions = LocationComponentActivationOptions.builder(
                        PmfbyApplication.context,
                        style
                    ).locationComponentOptions(customOptions).build()

                    // Activate location component with custom options
                    locationComponent.activateLocationComponent(activationOptions)
                    // Turned on right after activation, inside the same loaded-style branch, so
                    // the location component is never enabled without activation options.
                    locationComponent.isLocationComponentEnabled = true
                    Toast.makeText(requireContext(), "Satellite view loaded", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(requireContext(), "Failed to load satellite view", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
        /**
         * Only this class assigns the map, so the observer above runs exactly when onGeoFenceReady
         * delivers one.
         */
        private set

    private val CUSTOM_CAP_IMAGE_REF_WIDTH_PX = 50
    /**
     * Stroke width in pixels used by addPolyline, converted to Float there.
     */
    private val INITIAL_STROKE_WIDTH_PX = 16
    private val MAX_WIDTH_PX = 100
    private val MAX_HUE_DEGREES = 360
    private val MAX_ALPHA = 255
    private val dashLengthPx = 50
    private val gapLengthPx = 20

    /**
     * Created in onCreate and handed to the geofence view in onViewCreated before the view's own
     * onCreate.
     */
    var geoFence: GeoFence? = null

    /**
     * Kept so onDestroyView can detach it, because the view-model list outlives the view while the
     * callback writes to binding.
     */
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableList<LatLng>>? = null

    /**
     * Set once in onViewCreated from getAppData(); a null value leaves the header as onViewCreated
     * set it. Otherwise it fills the docket number, crop name and farm area, passing 5 to
     * NumberUtils.displayDecimal and adding a " Hectare" suffix.
     */
    private var intimation: Intimation? by Delegates.observable(null) { _, _, newValue ->
        newValue?.let { intimation ->
            binding.apply {
                tvIntimationId.text = getString(R.string.docket_number_x, intimation.docketNo)
                header.tvTitle.text = intimation.cropName.toString()
                header.tvSubTitle.text = "${NumberUtils.displayDecimal(intimation.farmArea, 5)} Hectare"
            }
        }
    }

    /**
     * Single-point entry used by the tap listener; it clears the map first so the drawing is
     * rebuilt from the stored list.
     */
    private fun addMarker(latLng: LatLng) {
        addMarker(latLng, true)
    }

    /**
     * Draws without clearing, on top of whatever the map already shows.
     */
    private fun addPolygon(polygonOptions: ArrayList<LatLng>) {
        addPolygon(polygonOptions, false)
    }

    private fun addMarker(lat: Double, lng: Double) {
        addMarker(LatLng(lat, lng), true)
    }

    /**
     * With set true the map is cleared first. It draws an open 2f-wide line through the given
     * points in order, so the last point is not joined back to the first, then a default marker
     * for every point in apiViewModel.polygonPointsList, whatever list was passed in.
     */
    private fun addPolygon(polygonOptions: ArrayList<LatLng>, set: Boolean) {
        if (set) {
            evtetroMap?.clear()
        }
        evtetroMap?.addPolyline(PolylineOptions().addAll(polygonOptions).color(Color.parseColor("#3bb2d0")).width(2f))

        apiViewModel.polygonPointsList.forEach {
            evtetroMap?.addMarker(MarkerOptions().position(it))
        }
    }

    /**
     * Clears if asked, appends the point to the shared list, which fires the list callback and
     * updates the buttons, adds a pin, then redraws through addPolygon without a second clear. For
     * example, on the third accepted tap the map is cleared, the list holds 3 points, a pin goes
     * on the tap, and a line through all 3 points is drawn with 3 default markers, so the tapped
     * point gets both a pin and a default marker.
     */
    private fun addMarker(latLng: LatLng, clear: Boolean) {
        if (clear) evtetroMap?.clear()
        apiViewModel.polygonPointsList.add(latLng)
        val markerOptions = MarkerOptions()
            .position(latLng)
            .icon(IconFactory.getInstance(PmfbyApplication.context).fromResource(R.drawable.location_pin))
            .apply {
                setTitle("Marker")
                setSnippet("This is a Marker")
            }

        evtetroMap?.addMarker(markerOptions)
        addPolygon(apiViewModel.polygonPointsList)
    }

    private fun addMarker(lat: Double, lng: Double, set: Boolean) {
        addMarker(LatLng(lat, lng), set)
    }

    /**
     * Draws a blue line INITIAL_STROKE_WIDTH_PX wide through the points; does nothing while the
     * map is null.
     */
    private fun addPolyline(polygonOptions: ArrayList<LatLng>) {
        evtetroMap?.let { googleMap: EvtetroMap ->
            val polyOptions = PolylineOptions()
            polyOptions.addAll(polygonOptions)
            polyOptions.width(INITIAL_STROKE_WIDTH_PX.toFloat())
            polyOptions.color(Color.BLUE)
            googleMap.addPolyline(polyOptions)
        }
    }

    /**
     * Turns on compass and every gesture, then registers the tap listener. Called from the
     * evtetroMap observer and again from onPermissionGrant when the map already exists.
     */
    @SuppressLint("MissingPermission")
    fun applyMapSettings(googleMap: EvtetroMap) {
        mUiSettings = googleMap.uiSettings
        mUiSettings?.isCompassEnabled = true
        mUiSettings?.isScrollGesturesEnabled = true
        mUiSettings?.isZoomGesturesEnabled = true
        mUiSettings?.isTiltGesturesEnabled = true
        mUiSettings?.isRotateGesturesEnabled = true
        // Both branches return true, so the map treats every tap as handled by this listener.
        googleMap.addOnMapClickListener {
            if (mapActionEnabled) {
                val locationA = Location("locationA")
                locationA.setLatitude(it.latitude)
                locationA.setLongitude(it.longitude)

                // distanceTo gives metres, so allowedDistance is compared in metres. A null fix
                // would give 0 and accept the tap, but taps get here only after a fix sets
                // mapActionEnabled. For example, with an allowed distance of 50, a tap 80 m from
                // the fix is rejected and one 30 m away is kept.
                val distance = mLastLocation?.distanceTo(locationA) ?: 0f

                if (distance > DataProvider.allowedDistance) {
                    ErrorUtils.showShortSnackBar(
                        binding.root,
                        getString(R.string.location_is_more_than_x_meters_away, DataProvider.allowedDistance.toString())
                    )
                    // The geofence view took the tap as a corner before this listener ran, so its
                    // ring is set again without that point and closed on its first point.
                    binding.geoFenceView.getGeoFence().polygon?.firstOrNull()?.dropLast(1)
                        ?.filterNot { point -> point.latitude() == it.latitude && point.longitude() == it.longitude }
                        ?.let { points ->
                            binding.geoFenceView.setGeoFence(GeoFence().apply {
                                // Worked example: a closed ring [A, B, T, A] where T is the
                                // rejected tap becomes [A, B, T] after dropLast(1), then [A, B]
                                // after the filter, and is closed again as [A, B, A]. An empty
                                // result is set as an empty ring.
                                polygon = listOf(points.firstOrNull()?.let { first -> points + first } ?: points)
                            })
                        }
                } else {

                    // Recorded before addMarker so the stored value reflects the tap even while
                    // the map is still null.
                    markerPosition.value = it
                    addMarker(it)
                }
                return@addOnMapClickListener true
            } else {
                ErrorUtils.showShortSnackBar(binding.root, getString(R.string.wait_for_the_accurate_location))
                return@addOnMapClickListener true
            }
        }
    }

    /**
     * Builds bounds over every stored point and moves the camera to fit them with 50 px padding,
     * without animation. Save calls it just before scheduling the snapshot, so the image frames
     * the boundary.
     */
    internal fun centerBounds() {
        val boundsBuilder = com.evtetro.sdk.maps.geometry.LatLngBounds.Builder()
        for (latLng in apiViewModel.polygonPointsList) {
            boundsBuilder.include(latLng)
        }
        val bounds = boundsBuilder.build()
        val padding = 50
        val displayMetrics: DisplayMetrics = resources.getDisplayMetrics()
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        evtetroMap?.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                /* bounds = */ bounds, /* padding = */
                padding
            )
        )
    }

    /**
     * Animates to bounds from an empty builder, with padding set to a tenth of the screen width; a
     * 1080 px wide screen gives 108.
     */
    private fun plotMarkers() {
        val latLngBounds = LatLngBounds.Builder().build()
        val displayMetrics = resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        val cu = CameraUpdateFactory.newLatLngBounds(
            /* bounds = */ latLngBounds,
            /* padding = */ (width * 0.1).toInt()
        )
        evtetroMap?.animateCamera(cu)
    }

    /**
     * One listener shared by the header back icon and the undo, save and delete buttons,
     * dispatching on view id.
     */
    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            when (v?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                R.id.fab_undo -> {
                    // Undo in the geofence view drops the last two ring entries and closes the
                    // ring again. For example [A, B, C, A] becomes [A, B] and then [A, B, A]. If
                    // the view has no ring, an empty polygon list is set.
                    val originalPoints: MutableList<List<Point>> = ArrayList()
                    val pointArray = binding.geoFenceView.getGeoFence().polygon?.firstOrNull()
                        ?.dropLast(2)
                        ?.let { points -> points.firstOrNull()?.let { points + it } ?: points }

                    if (pointArray != null) {
                        originalPoints.add(0, pointArray)
                    }
                    binding.geoFenceView.setGeoFence(GeoFence().apply {
                        polygon = originalPoints
                    })
                    if (apiViewModel.polygonPointsList.isNotEmpty()) {
                        // Both branches remove the final element; the version check keeps the
                        // removeLast call to API levels whose platform list supplies that method.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                            apiViewModel.polygonPointsList.removeLast()
                        } else {
                            apiViewModel.polygonPointsList.removeAt(apiViewModel.polygonPointsList.size - 1)
                        }
                        if (apiViewModel.polygonPointsList.isNotEmpty()) {
                            addPolygon(apiViewModel.polygonPointsList, true)
                        } else {
                            evtetroMap?.clear()
                        }

                        // Same rule as the list callback: Save needs at least three points.
                        binding.fabSave.isEnabled = apiViewModel.polygonPointsList.size >= 3
                    }
                }

                R.id.fab_save -> {
                    binding.geoFenceView.getGeoFence()
                    // Save checks only that a fix exists; the three-point rule is enforced by the
                    // button's enabled state.
                    if (apiViewModel.farmPosition.value != null) {
                        showApiProgress()
                        centerBounds()
                        // The snapshot runs 2500 ms after the camera move, on the main looper,
                        // with the progress indicator shown for that time.
                        handler.postDelayed(
                            {
                                evtetroMap?.snapshot { bitmap: Bitmap ->
                                    val stream = ByteArrayOutputStream()
                                    // PNG is lossless, so the quality argument of 100 has no
                                    // effect on the output.
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                                    val byteArray = stream.toByteArray()
                                    // The image bytes are shared through the fragment's view
                                    // model.
                                    apiViewModel.farmImage.value = byteArray
                                    val bundle = Bundle()
                                    bundle.putParcelable("crop_location", apiViewModel.farmPosition.value)
                                    bundle.putParcelableArrayList("boundary_coords", apiViewModel.polygonPointsList)
                                    bundle.putByteArray("map_image", byteArray)
                                    hideApiProgress()
                                    // Navigation passes getAppData() as its arguments, after the
                                    // progress indicator is hidden.
                                    findNavController().navigate(
                                        R.id.action_googleMapsNativeFragment_to_fragmentCropLocationSummary,
                                        getAppData()
                                    )
                                }
                            }, 2500
                        )
                    } else {
                        ErrorUtils.showShortSnackBar(binding.root, "Select Farm Location")
                    }
                }

                R.id.fab_delete -> {
                    // Clearing the list fires the list callback, which disables all three buttons.
                    // The list is then always empty, so the else branch clears both the map
                    // drawing and the geofence view.
                    apiViewModel.polygonPointsList.clear()
                    if (apiViewModel.polygonPointsList.isNotEmpty()) {
                        addPolygon(apiViewModel.polygonPointsList, true)
                    } else {
                        evtetroMap?.clear()
                        binding.geoFenceView.clear()
                    }

                }
            }
        }
    }

    /**
     * The base-class flag is set before the view model is created; the GeoFence made here is
     * handed to the view in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forceLocationAccuracyOnce = true
        apiViewModel = ViewModelProvider(this).get(SurveyViewModel::class.java)
        geoFence = GeoFence()
    }

    /**
     * Inflated from the fragment's own layoutInflater without the container; binding must exist
     * before any lifecycle forwarding below.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = MapplGeoFenceFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The geofence view hosts a map, so each lifecycle event is forwarded to it; its onCreate is
     * forwarded from onViewCreated.
     */
    override fun onStart() {
        super.onStart()
        binding.geoFenceView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.geoFenceView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.geoFenceView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.geoFenceView.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.geoFenceView.onLowMemory()
    }

    /**
     * Pending snapshots and the list callback are removed before super, so nothing queued can
     * touch binding once the view is torn down.
     */
    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        listChangedCallback?.let { apiViewModel.polygonPointsList.removeOnListChangedCallback(it) }
        listChangedCallback = null
        super.onDestroyView()
        binding.geoFenceView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwards the bundle after super so the geofence view can store its own state in it.
        binding.geoFenceView.onSaveInstanceState(outState)
    }

    /**
     * setGeoFence is called before the view's onCreate, and registering this fragment as the view
     * callback is what later delivers onGeoFenceReady.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.geoFenceView.setGeoFence(geoFence)
        binding.geoFenceView.onCreate(savedInstanceState)
        binding.geoFenceView.setCameraPadding(20, 20, 20, 20)
        binding.geoFenceView.setGeoFenceViewCallback(this)
        // Points are ordered clockwise, intersecting shapes are simplified, and auto zoom is off,
        // so the camera follows the location fix rather than the shape.
        binding.geoFenceView.convertPointsToClockWise(Orientation.CLOCKWISE)
        binding.geoFenceView.simplifyWhenIntersectingPolygonDetected(true)
        binding.geoFenceView.shouldAllowAutoZoom(false)
        binding.header.tvTitle.text = getString(R.string.farm_location)
        binding.header.ivCall.visibility = View.GONE
        binding.fabUndo.setOnClickListener(mClickListener)
        binding.fabSave.setOnClickListener(mClickListener)
        binding.fabDelete.setOnClickListener(mClickListener)
        // Reading the parcelable triggers the intimation observer, which fills the header.
        intimation = getAppData()?.getParcelable<Intimation>("intimation")

        val newCallback = object : ObservableList.OnListChangedCallback<ObservableList<LatLng>>() {
            override fun onChanged(sender: ObservableList<LatLng>?) {
                // Save needs at least three points; undo and delete need at least one. For
                // example, after two taps Save is off while undo and delete are on, and the third
                // tap turns Save on.
                binding.fabSave.isEnabled = sender != null && sender.isNotEmpty() && sender.size >= 3
                binding.fabUndo.isEnabled = !sender.isNullOrEmpty()
                binding.fabDelete.isEnabled = !sender.isNullOrEmpty()
                Logger.e("onChanged ${sender?.size}")
            }


            override fun onItemRangeChanged(
                sender: ObservableList<LatLng>?,
                positionStart: Int,
                itemCount: Int
            ) {
                binding.fabSave.isEnabled = sender != null && sender.isNotEmpty() && sender.size >= 3
                binding.fabUndo.isEnabled = !sender.isNullOrEmpty()
                binding.fabDelete.isEnabled = !sender.isNullOrEmpty()
            }

            override fun onItemRangeInserted(
                sender: ObservableList<LatLng>?,
                positionStart: Int,
                itemCount: Int
            ) {
                binding.fabSave.isEnabled = sender != null && sender.isNotEmpty() && sender.size >= 3
                binding.fabUndo.isEnabled = !sender.isNullOrEmpty()
                binding.fabDelete.isEnabled = !sender.isNullOrEmpty()
                Logger.e("onItemRangeInserted ${sender?.size}")
            }

            // A move leaves the count unchanged, so the buttons are left as they are.
            override fun onItemRangeMoved(
                sender: ObservableList<LatLng>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                Logger.e("onItemRangeMoved ${sender?.size}")
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<LatLng>?,
                positionStart: Int,
                itemCount: Int
            ) {
                binding.fabSave.isEnabled = sender != null && sender.isNotEmpty() && sender.size >= 3
                binding.fabUndo.isEnabled = !sender.isNullOrEmpty()
                binding.fabDelete.isEnabled = !sender.isNullOrEmpty()
                Logger.e("onItemRangeRemoved ${sender?.size}")
            }
        }

        // Added callback to the ObservableList
        apiViewModel.polygonPointsList.addOnListChangedCallback(newCallback)
        // Stored so onDestroyView can remove this exact instance.
        listChangedCallback = newCallback


        // The callback fires only on later changes, so Save's starting state is set here from the
        // current list; undo and delete keep their layout defaults.
        binding.fabSave.isEnabled = apiViewModel.polygonPointsList.size >= 3
    }

    override fun onGeoFenceReady(evtetroMap: EvtetroMap?) {
        Logger.e("onGeoFenceReady")
        // Assigning the property runs the evtetroMap observer, which sets up the map.
        this.evtetroMap = evtetroMap
    }

    /**
     * These geofence view callbacks only log; the boundary is tracked in
     * apiViewModel.polygonPointsList instead.
     */
    override fun onCircleRadiusChanging(radius: Int) {
        Logger.e("onCircleRadiusChanging: $radius")
    }

    override fun hasIntersectionPoints() {
        Logger.e("hasIntersectionPoints")
    }

    override fun onUpdateGeoFence(geoFence: GeoFence?) {
        Logger.e("onUpdateGeoFence: $geoFence")
    }

    override fun geoFenceType(geoFenceType: GeoFenceType?) {
        Logger.e("geoFenceType: $geoFenceType")
    }

    /**
     * One fix is enough: it recentres the map, stores the farm position, shows the action buttons,
     * unlocks taps and stops further updates.
     */
    override fun onLocationChanged(location: Location) {
        Logger.e("Accuracy: ${NumberUtils.getCommaSeparated(location.accuracy, 2)} m")
        mLastLocation = location
        apiViewModel.farmPosition.value = location
        binding.llActions.visibility = View.VISIBLE
        mapActionEnabled = true
        stopLocationUpdate()
    }

    /**
     * Starts location updates once permission is granted, so the fix callbacks above can run.
     */
    override fun onPermissionGrant() {
        super.onPermissionGrant()
        requestLocationUpdate()
        // If the map is already ready, its settings are applied again here. Otherwise the
        // evtetroMap observer applies them when the map arrives.
        evtetroMap?.let {
            applyMapSettings(it)
        }
    }

    /**
     * Same handling as onLocationChanged for fixes reported through this callback.
     */
    override fun onUpdateNewLocation(location: Location) {
        Logger.e("Accuracy upto: ${NumberUtils.getCommaSeparated(location.accuracy, 2)} m")
        mLastLocation = location
        apiViewModel.farmPosition.value = location
        binding.llActions.visibility = View.VISIBLE
        mapActionEnabled = true
        stopLocationUpdate()
    }

    override fun onCloseFakeLocationBottomSheet() {
        // Posted so going back runs after the bottom sheet's current callback returns.
        binding.root.post {
            onBackPressed()

        }
    }

    override fun onCloseBottomSheet() {
        binding.root.post {
            onBackPressed()
        }
    }

}
