/*
 * Lets a surveyor trace a farm boundary by tapping points on a satellite map, but only near the
 * device's first location fix, and then saves a map snapshot and moves on to a summary screen.
 * onViewCreated asks for the map asynchronously and watches the shared view model's pointsList, so
 * the undo, delete and save buttons follow the list size. The first location callback records the
 * fix, publishes it as farmPosition, turns on map taps and stops updates. onPermissionGrant starts
 * location updates and applies map settings and the tap listener, but only if onMapReady has
 * already stored the map. Each accepted tap clears the map, appends the point and redraws the
 * polygon with a marker on every point. Save fits the camera to the points, waits 2500 ms, takes a
 * snapshot and stores it as PNG bytes in the view model before navigating.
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
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.application.pmfby.R
import com.application.pmfby.core.BaseLocationEnabledFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.database.survey.Intimation
import com.application.pmfby.databinding.GoogleMapsNativeFragmentBinding
import com.application.pmfby.survey.viewmodel.SurveyViewModel
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.NumberUtils
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.tasks.Task
import java.io.ByteArrayOutputStream
import java.util.ArrayList
import kotlin.properties.Delegates

class GoogleMapsNativeFragment : BaseLocationEnabledFragment(), OnMapReadyCallback {


    private lateinit var binding: GoogleMapsNativeFragmentBinding
    /**
     * Stays null until onMapReady runs; every map call uses ?., so drawing or camera moves before
     * then do nothing.
     */
    private var mMap: GoogleMap? = null
    var mLocationRequest: LocationRequest? = null
    var result: Task<LocationSettingsResponse>? = null
    private lateinit var mapFragment: SupportMapFragment
    private var mUiSettings: UiSettings? = null
    /**
     * The fix that taps are measured against; set only by the two location callbacks.
     */
    private var mLastLocation: Location? = null
    /**
     * Stays false until the first fix arrives, so taps made before that only show a wait message.
     */
    private var mapActionEnabled = false
    private var markerPosition = MutableLiveData<LatLng>()

    /**
     * Main-looper handler for the delayed snapshot; onDestroyView drops its pending work so the
     * snapshot never runs after the view is gone.
     */
    var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Kept so the same callback instance can be removed in onDestroyView; the view model outlives
     * this view and would otherwise keep calling into a dead binding.
     */
    private var pointsCallback: ObservableList.OnListChangedCallback<ObservableList<LatLng>?>? = null
    /**
     * Scoped to the navigation_survey_form graph, so pointsList, farmPosition and farmImage
     * survive leaving and re-entering this screen within that graph.
     */
    private val apiViewModel: SurveyViewModel by navGraphViewModels(
        R.id.navigation_survey_form
    ) { defaultViewModelProviderFactory }

    private val CUSTOM_CAP_IMAGE_REF_WIDTH_PX = 50
    /**
     * Stroke width shared by the polyline and the polygon drawing.
     */
    private val INITIAL_STROKE_WIDTH_PX = 16
    private val MAX_WIDTH_PX = 100

    private val MAX_HUE_DEGREES = 360
    private val MAX_ALPHA = 255

    private val PATTERN_DASH_LENGTH_PX = 50
    private val PATTERN_GAP_LENGTH_PX = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forceLocationAccuracyOnce = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = GoogleMapsNativeFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        // getMapAsync hands the map to onMapReady later; until then mMap is null.
        mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        binding.header.tvTitle.text = getString(R.string.farm_location)
        binding.header.ivCall.visibility = View.GONE
        binding.fabUndo.setOnClickListener(mClickListener)
        binding.fabSave.setOnClickListener(mClickListener)
        binding.fabDelete.setOnClickListener(mClickListener)
        // Assigning intimation fires its observable delegate, which writes into binding, so this
        // must come after the binding is inflated.
        intimation = getAppData()?.getParcelable("intimation")
        // Each list-change event recomputes the buttons: save needs at least three points to form
        // a polygon, while undo and delete need at least one. With 2 points, save is disabled and
        // undo and delete are enabled.
        val callback = object : ObservableList.OnListChangedCallback<ObservableList<LatLng>?>() {
            override fun onChanged(sender: ObservableList<LatLng>?) {
                binding.fabSave.isEnabled = !(sender.isNullOrEmpty() || sender.size < 3)
                binding.fabUndo.isEnabled = !(sender.isNullOrEmpty())
                binding.fabDelete.isEnabled = !(sender.isNullOrEmpty())
                Logger.e("onChanged ${sender?.size}")
            }

            override fun onItemRangeChanged(
                sender: ObservableList<LatLng>?,
                positionStart: Int,
                itemCount: Int
            ) {
                binding.fabSave.isEnabled = !(sender.isNullOrEmpty() || sender.size < 3)
                binding.fabUndo.isEnabled = !(sender.isNullOrEmpty())
                binding.fabDelete.isEnabled = !(sender.isNullOrEmpty())
            }

            override fun onItemRangeInserted(
                sender: ObservableList<LatLng>?,
                positionStart: Int,
                itemCount: Int
            ) {
                binding.fabSave.isEnabled = !(sender.isNullOrEmpty() || sender.size < 3)
                binding.fabUndo.isEnabled = !(sender.isNullOrEmpty())
                binding.fabDelete.isEnabled = !(sender.isNullOrEmpty())
                Logger.e("onItemRangeInserted ${sender?.size}")
            }

            override fun onItemRangeMoved(
                sender: ObservableList<LatLng>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // A move does not change the list size, so the button states are left as they are.
                Logger.e("onItemRangeMoved ${sender?.size}")
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<LatLng>?,
                positionStart: Int,
                itemCount: Int
            ) {
                binding.fabSave.isEnabled = !(sender.isNullOrEmpty() || sender.size < 3)
                binding.fabUndo.isEnabled = !(sender.isNullOrEmpty())
                binding.fabDelete.isEnabled = !(sender.isNullOrEmpty())
                Logger.e("onItemRangeRemoved ${sender?.size}")
            }

        }
        pointsCallback = callback
        apiViewModel.pointsList.addOnListChangedCallback(callback)
        // Sets the starting state from points already held in the view model; coming back with 4
        // stored points enables all three buttons.
        binding.fabSave.isEnabled = !(apiViewModel.pointsList.isNullOrEmpty() || apiViewModel.pointsList.size < 3)
        binding.fabUndo.isEnabled = !(apiViewModel.pointsList.isNullOrEmpty())
        binding.fabDelete.isEnabled = !(apiViewModel.pointsList.isNullOrEmpty())
    }

    override fun onDestroyView() {
        // Clears any pending snapshot runnable and the progress dialog before the view goes away.
        handler.removeCallbacksAndMessages(null)
        hideApiProgress()
        pointsCallback?.let { apiViewModel.pointsList.removeOnListChangedCallback(it) }
        pointsCallback = null
        super.onDestroyView()
    }

    /**
     * The observer runs after every assignment; a null value leaves the header unchanged.
     * Otherwise it shows the docket number, the crop name as title and the farm area to 5 decimals
     * in hectares.
     */
    private var intimation: Intimation? by Delegates.observable(null) { _, _, newValue ->
        newValue?.let {
            with(binding)
            {
                tvIntimationId.text = getString(R.string.docket_number_x, it.docketNo)
                header.tvTitle.text = it.cropName.toString()
                header.tvSubTitle.text = "${NumberUtils.displayDecimal(it.farmArea, 5)} Hectare"
            }
        }
    }

    /**
     * Handles the fix at zoom 19. It stores it as mLastLocation and farmPosition, which fab_save
     * requires, reveals the action bar, turns on taps and stops updates, so only this first fix is
     * kept.
     */
    override fun onLocationChanged(location: Location) {
        val cameraPosition = CameraUpdateFactory.newLatLngZoom(
            LatLng(location.latitude, location.longitude),
            19f
        )
        markerPosition.value = LatLng(location.latitude, location.longitude)
        mMap?.moveCamera(cameraPosition)
        Logger.e("Accuracy: ${NumberUtils.getCommaSeparated(location.accuracy, 2)} m")
        mLastLocation = location
        apiViewModel.farmPosition.value = location
        binding.llActions.visibility = View.VISIBLE
        mapActionEnabled = true
        stopLocationUpdate()
    }

    /**
     * Does the same work as onLocationChanged, so whichever of the two callbacks the base class
     * fires, one fix is recorded and updates stop.
     */
    override fun onUpdateNewLocation(location: Location) {
        val cameraPosition = CameraUpdateFactory.newLatLngZoom(
            LatLng(location.latitude, location.longitude),
            19f
        )
        markerPosition.value = LatLng(location.latitude, location.longitude)
        mMap?.moveCamera(cameraPosition)
        Logger.e("Accuracy upto: ${NumberUtils.getCommaSeparated(location.accuracy, 2)} m")
        mLastLocation = location
        apiViewModel.farmPosition.value = location
        binding.llActions.visibility = View.VISIBLE
        mapActionEnabled = true
        stopLocationUpdate()
    }

    /**
     * Only stores the map; settings and the tap listener come from applyMapSettings.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
    }

    override fun onPermissionGrant() {
        super.onPermissionGrant()
        // Updates are requested before the map settings; if the map is not ready yet,
        // applyMapSettings is skipped here.
        requestLocationUpdate()
        mMap?.let { applyMapSettings(it) }
    }

    /**
     * isMyLocationEnabled needs location permission, and this method is only reached from
     * onPermissionGrant.
     */
    @SuppressLint("MissingPermission")
    private fun applyMapSettings(googleMap: GoogleMap) {
        with(googleMap) {
            mUiSettings = uiSettings
            mUiSettings?.isCompassEnabled = true
            mUiSettings?.isScrollGesturesEnabled = true
            mUiSettings?.isZoomGesturesEnabled = true
            mUiSettings?.isTiltGesturesEnabled = true
            mUiSettings?.isRotateGesturesEnabled = true
            mUiSettings?.isMyLocationButtonEnabled = true
            mUiSettings?.isZoomControlsEnabled = false
            mUiSettings?.isMapToolbarEnabled = false
            isMyLocationEnabled = true
            // GoogleMap.MAP_TYPE_SATELLITE is 2, which matches case 2 in onMapSettings.
            onMapSettings(GoogleMap.MAP_TYPE_SATELLITE)
            // A tap is accepted only within DataProvider.allowedDistance metres of mLastLocation.
            // For example, a tap 30 m away is rejected whenever the limit is below 30. The 0f
            // fallback cannot apply here, because mapActionEnabled turns true only after
            // mLastLocation is set.
            setOnMapClickListener { latLng ->
                if (mapActionEnabled) {
                    val targetLocation = Location("locationA")
                    targetLocation.latitude = latLng.latitude
                    targetLocation.longitude = latLng.longitude
                    val distanceInMetres = mLastLocation?.distanceTo(targetLocation) ?: 0f
                    if (distanceInMetres <= DataProvider.allowedDistance) {
                        markerPosition.value = latLng
                        // Passing true clears the map first; addMarker then redraws the whole
                        // shape from pointsList.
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
                    ErrorUtils.showShortSnackBar(binding.root, getString(R.string.wait_for_the_accurate_location))
                }
            }
        }
    }

    /**
     * Maps 1, 2 and 3 to normal, satellite and terrain; any other value leaves the current map
     * type unchanged.
     */
    private fun onMapSettings(type: Int) {
        when (type) {
            1 -> {
                mMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
            }

            2 -> {
                mMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
            }

            3 -> {
                mMap?.mapType = GoogleMap.MAP_TYPE_TERRAIN
            }
        }
    }

    private fun addMarker(latitude: Double, longitude: Double) {
        addMarker(LatLng(latitude, longitude), true)
    }

    private fun addMarker(latLng: LatLng) {
        addMarker(latLng, true)
    }

    private fun addMarker(latitude: Double, longitude: Double, clear: Boolean) {
        addMarker(LatLng(latitude, longitude), clear)
    }

    /**
     * Clearing removes every drawn marker and shape. Adding to pointsList fires the list callback,
     * which updates the buttons, and addPolygon then redraws the shape and a marker for each
     * stored point.
     */
    private fun addMarker(latLng: LatLng, clear: Boolean) {
        if (clear)
            mMap?.clear()
        mMap?.addMarker(
            MarkerOptions()
                .position(latLng)
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_pin))
        )
        apiViewModel.pointsList.add(latLng)
        addPolygon(apiViewModel.pointsList)
    }

    private fun addPolyline(points: ArrayList<LatLng>) {
        mMap?.also {
            val polyline = PolylineOptions().apply {
                addAll(points)
                width(INITIAL_STROKE_WIDTH_PX.toFloat())
                color(Color.BLUE)
                geodesic(true)
                clickable(true)
            }
            it.addPolyline(polyline)
        }
    }

    private fun addPolygon(points: ArrayList<LatLng>) {
        addPolygon(points, false)
    }

    /**
     * Builds a polygon from all points in order; with one or two points the outline has no area,
     * but the markers still show each point. The CC alpha byte of the fill keeps the imagery under
     * the farm visible.
     */
    private fun addPolygon(points: ArrayList<LatLng>, clear: Boolean) {
        if (clear)
            mMap?.clear()
        // Add polygons to indicate areas on the map.
        mMap?.also {
            val polygon = PolygonOptions().apply {
                addAll(points)
                strokeWidth(INITIAL_STROKE_WIDTH_PX.toFloat())
                strokeColor(Color.parseColor("#6FEFA7"))
                strokeJointType(JointType.ROUND)
                fillColor(Color.parseColor("#CC04D118"))
                geodesic(true)
                clickable(true)
            }
            it.addPolygon(polygon)
        }

        // Mark every boundary point on the map
        apiViewModel.pointsList?.forEach {
            mMap?.addMarker(
                MarkerOptions()
                    .position(it)
                    .draggable(false)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_pin))
            )
        }
    }

    private fun centerAt(latitude: Double, longitude: Double) {
        mLastLocation?.latitude = latitude
        mLastLocation?.longitude = longitude
        val location = LatLng(latitude, longitude)
        val cameraPosition = CameraUpdateFactory.newLatLngZoom(
            location, 19f
        )
        mMap?.animateCamera(cameraPosition)
    }

    /**
     * LatLngBounds.Builder.build throws when nothing was included. This is only reached from
     * fab_save, which the list callback enables only at three or more points.
     */
    private fun centerBounds() {
        // Initialize a LatLngBounds.Builder object
        val builder = LatLngBounds.Builder()

        // Get the marker points and add them to the builder
        val latLngs = apiViewModel.pointsList
        for (latLng in latLngs) {
            builder.include(latLng)
        }

        // Construct a LatLngBounds object containing the specified points
        val bounds = builder.build()

        // Set the padding for the bounds
        val padding = 50

        // Use half of the screen size as the bounding box dimensions
        val centerX = resources.displayMetrics.widthPixels / 2
        // Passing an explicit box size lets newLatLngBounds work without depending on the map
        // view's layout; here the box is half the screen in each direction with 50 px padding.
        val centerY =
            resources.displayMetrics.heightPixels / 2

        // Calculate the new camera position
        val cameraUpdate =
            CameraUpdateFactory.newLatLngBounds(bounds, centerX, centerY, padding)

        // Move the camera to the new position
        mMap?.moveCamera(cameraUpdate)
    }

    private fun plotMarkers() {
        val bounds = LatLngBounds.Builder().build()
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        val padding = (width * 0.10).toInt()
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
        mMap?.animateCamera(cameraUpdate)
    }

    /**
     * A single listener serves the back arrow and the three action buttons, dispatching on view
     * id.
     */
    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()
                // Removes the newest point and redraws from the remaining ones with a clear, or
                // just clears the map when none are left. Undo at 3 points leaves 2 and disables
                // save.
                R.id.fab_undo -> {
                    if (apiViewModel.pointsList.isNotEmpty()) {
                        apiViewModel.pointsList.removeLast()
                        if (apiViewModel.pointsList.isNotEmpty())
                            addPolygon(apiViewModel.pointsList, true)
                        else
                            mMap?.clear()
                        binding.fabSave.isEnabled = !(apiViewModel.pointsList.isEmpty() || apiViewModel.pointsList.size < 3)
                        binding.fabUndo.isEnabled = !(apiViewModel.pointsList.isEmpty())
                        binding.fabDelete.isEnabled = !(apiViewModel.pointsList.isEmpty())
                    }
                }

                // clear() empties the list, so the map is always wiped here; the list callback
                // updates the buttons.
                R.id.fab_delete -> {
                    apiViewModel.pointsList.clear()
                    if (apiViewModel.pointsList.isNotEmpty())
                        addPolygon(apiViewModel.pointsList, true)
                    else
                        mMap?.clear()
                }

                R.id.fab_save -> {
                    // farmPosition is set only by a location callback, so save does nothing but
                    // warn until a fix has arrived.
                    if (apiViewModel.farmPosition.value != null) {
                        showApiProgress()
                        centerBounds()
                        // The 2500 ms delay gives the map time to render after the camera move
                        // before the snapshot is taken.
                        handler.postDelayed({
                            mMap?.snapshot(GoogleMap.SnapshotReadyCallback {
                                val stream = ByteArrayOutputStream()
                                // The quality argument has no effect for PNG. If the snapshot
                                // bitmap is null, compress is skipped and an empty byte array is
                                // stored.
                                it?.compress(Bitmap.CompressFormat.PNG, 100, stream)
                                val byteArray = stream.toByteArray()
                                apiViewModel.farmImage.value = byteArray
                                val bundle = Bundle().apply {
                                    putParcelable(
                                        "crop_location",
                                        apiViewModel.farmPosition.value
                                    )
                                    putParcelableArrayList(
                                        "boundary_coords",
                                        apiViewModel.pointsList
                                    )
                                    putByteArray("map_image", byteArray)
                                }
                                hideApiProgress()
                                // Navigates with getAppData() as arguments; the image reaches the
                                // next screen through farmImage in the shared view model.
                                findNavController().navigate(
                                    R.id.action_googleMapsNativeFragment_to_fragmentCropLocationSummary,
                                    getAppData()
                                )
                            })
                        }, 2500)
                    } else {
                        ErrorUtils.showShortSnackBar(binding.root, "Select Farm Location")
                    }
                }
            }
        }
    }

    override fun onCloseFakeLocationBottomSheet() {
        // Posting delays the back navigation until the bottom sheet's own close handling has
        // returned.
        binding.root.post {
            onBackPressed()
        }
    }

    override fun onCloseBottomSheet() {
        binding.root.post {
            onBackPressed()
        }
    }


    companion object {
        private const val COLOR_GREEN_ARGB = -0xc771c4
        private const val COLOR_PURPLE_ARGB = -0x557e387c
        private const val COLOR_ORANGE_ARGB = -0xa80e9
        private const val COLOR_BLUE_ARGB = -0x657db
        private const val COLOR_BLACK_ARGB = -0x1000000
        private const val COLOR_WHITE_ARGB = -0x1

        private const val POLYLINE_STROKE_WIDTH_PX = 12
        private const val POLYGON_STROKE_WIDTH_PX = 8
        private const val PATTERN_DASH_LENGTH_PX = 20
        private const val PATTERN_GAP_LENGTH_PX = 20

        private val DOT: PatternItem = Dot()
        private val DASH: PatternItem = Dash(PATTERN_DASH_LENGTH_PX.toFloat())
        private val GAP: PatternItem = Gap(PATTERN_GAP_LENGTH_PX.toFloat())
        /**
         * Picks a map hue by thresholds: below 1.0 gives 180, below 2.5 gives 120, below 4.5 gives
         * 60, and anything else gives 0. A magnitude of 3.0 therefore yields 60.
         */
        private fun magnitudeToColor(magnitude: Double): Float {
            val hue: Float
            hue = if (magnitude < 1.0) {
                // Weak
                180f
            } else if (magnitude < 2.5) {
                // Moderate
                120f
            } else if (magnitude < 4.5) {
                // Strong
                60f
            } else {
                // Great
                0f
            }
            return hue
        }
    }


}
