/*
 * Lets a user pick where crop loss happened (state, district, up to four further land levels,
 * survey and subdivision numbers, and a crop), then searches for matching policy locations.
 * onActivityCreated reads navigation arguments into string fields, wires the spinner listeners,
 * attaches the fragment to the injected view model and subscribes to its LiveData streams, which
 * fill or clear each spinner. Each spinner selection is passed to the view model by position, and
 * the submit button sends the current selections to submitSearch. A non-empty search result
 * navigates onward, while an empty one shows a toast and a button that opens
 * ReportCropLossIncidenceActivity.
 */
package `in`.evrivia.farmerapp.central.ui.reportcroploss.addcroplosslocation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController

import b9.BaseFragment

import ba.LandLevelsData

import e9.SpinnerAdapter

import gb.ViewUtils

import `in`.evrivia.farmerapp.central.R
import `in`.evrivia.farmerapp.central.repository.network.model.Location
import `in`.evrivia.farmerapp.central.repository.network.model.crop.Crop
import `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.policySearch.LocationPolicySearchResponse
import `in`.evrivia.farmerapp.central.ui.reportcroploss.reportincident.ReportCropLossIncidenceActivity

import javax.inject.Inject

import ke.Logger

import sa.AddCropLossLocationFragmentArgs
import sa.AddCropLossLocationFragmentDirections
import sa.AddCropLossLocationViewModel

class AddCropLossLocationFragment : BaseFragment<AddCropLossLocationViewModel>() {

    /**
     * Injected instance that getViewModel hands to BaseFragment; every selection, search and
     * LiveData stream in this fragment goes through it.
     */
    @Inject
    lateinit var addCropLossLocationViewModel: AddCropLossLocationViewModel

    /**
     * Set from the navigation arguments in onActivityCreated; read by the search, by navigation
     * and by the incidence intent, so it must not be accessed before onActivityCreated runs.
     */
    private lateinit var sssyCode: String
    /**
     * Starts from the navigation arguments and is overwritten whenever setLocationIds is called.
     */
    private lateinit var stateId: String
    private lateinit var stateName: String
    private lateinit var farmerMobile: String
    /**
     * Assigned only in setLocationIds; startIncidenceReport reads it, so reading it before
     * setLocationIds runs throws UninitializedPropertyAccessException.
     */
    private lateinit var districtId: String
    /**
     * Assigned only in setLocationIds, yet read both for navigation and for the intent, so
     * setLocationIds must have run before any search result arrives.
     */
    private lateinit var villageId: String
    /**
     * Assigned only in setLocationIds and sent as the cropID extra.
     */
    private lateinit var cropId: String

    private fun validateStateName(
        locationList: List<Location>?,
    ) {
        // Only the state name is read here; the location list is not used.
        stateName
    }

    /**
     * A null list clears the crop spinner. Otherwise each crop's name becomes an entry, in list
     * order, so a spinner position matches the index that selectCrop later receives. The !! makes
     * the call throw if any crop has a null name.
     */
    private fun setCropAdapter(cropData: List<Crop>?) {
     if (cropData==null){
         val spinner = requireView().findViewById<FrameLayout>(R.id.spinner_crop).findViewById<Spinner>(R.id.spinner)
         spinner.adapter = null
     }else{
         val spinner = requireView().findViewById<FrameLayout>(R.id.spinner_crop).findViewById<Spinner>(R.id.spinner)
         spinner.adapter = SpinnerAdapter(
             requireContext(),
             cropData
                 .map { it.cropName!! }
         )
     }
    }

    /**
     * Each level row is shown only when its label text is non-blank. For example, with level5 null
     * and level6 non-blank, the level5 label and spinner are hidden and level6 is shown with its
     * formatted label. After that, every level spinner and the district spinner lose their
     * adapters, so stale choices from an earlier state do not remain.
     */
    private fun showLocationLevels(data: LandLevelsData?) {
        bindLevelVisibility(
            data?.level4,
            requireView().findViewById(R.id.tv_level4),
            requireView().findViewById(R.id.level4)
        )

        bindLevelVisibility(
            data?.level5,
            requireView().findViewById(R.id.tv_level5),
            requireView().findViewById(R.id.level5)
        )

        bindLevelVisibility(
            data?.level6,
            requireView().findViewById(R.id.tv_level6),
            requireView().findViewById(R.id.level6)
        )

        bindLevelVisibility(
            data?.level7,
            requireView().findViewById(R.id.tv_level7),
            requireView().findViewById(R.id.level7)
        )

        // Runs on every land-levels update, including a null one, so the district spinner is
        // emptied here as well, not only the level spinners.
        clearLevelSpinners()
    }

    /**
     * Only whether the list is null or empty matters here; the entries themselves are not read.
     * The navigation instead carries the field values and the survey numbers typed at this moment.
     */
    private fun handleLocationSearchResult(locations: List<LocationPolicySearchResponse.Data>?) {

        // The empty case keeps the user on this screen and offers the direct incidence report
        // instead.
        if (locations.isNullOrEmpty()) {
            requireView().findViewById<AppCompatButton>(R.id.btnReportIncidence).visibility = View.VISIBLE
            Toast.makeText(
                activity,
                R.string.location_hierarchy_not_avilable,
                Toast.LENGTH_LONG
            )
                .show()

            // The listener is set again on each empty result, replacing the previous one, so
            // repeated empty searches do not stack handlers.
            requireView().findViewById<AppCompatButton>(R.id.btnReportIncidence).setOnClickListener {
                startIncidenceReport(it)
            }
        } else {
            requireView().findViewById<AppCompatButton>(R.id.btnReportIncidence).visibility = View.GONE
            val landSurveyNumber =
                ViewUtils.getTextValue(requireView().findViewById<EditText>(R.id.et_survey_no))
            val landDivNumber =
                ViewUtils.getTextValue(requireView().findViewById<EditText>(R.id.et_subdivision_no))

            // Arguments are positional and must match the generated Directions signature; the
            // literal "Location" is passed in the fifth slot.
            val action = AddCropLossLocationFragmentDirections.actionAddCropLossLocation(
                sssyCode,
                villageId,
                landSurveyNumber,
                landDivNumber ,
                "Location",
                stateId,
                stateName,
                farmerMobile


            )
            findNavController().navigate(action)
            onDestroy()
        }
    }

    /**
     * Builds the intent for ReportCropLossIncidenceActivity from the stored IDs and from what the
     * spinners and text fields show when the button is tapped. Names come from the current spinner
     * selections, while the IDs come from the fields set by setLocationIds, so the two are not
     * checked against each other.
     */
    private fun startIncidenceReport(view: View) {
        hideKeyboard(view)
        val intent = Intent(activity, ReportCropLossIncidenceActivity::class.java)
        intent.putExtra("sssyCode", sssyCode)
        intent.putExtra("farmerName", "");
        intent.putExtra("farmerMobile", farmerMobile)
        // The farmer mobile is sent under both mobile keys.
        intent.putExtra("applicationMobile", farmerMobile)
        intent.putExtra("farmerAadhar", "")
        intent.putExtra("applicationNo", "")
        // Details that are unknown on this path (farmer name, Aadhaar, application number, policy,
        // sowing date, crop share) are sent as empty strings, and source as "0".
        intent.putExtra("source", "0")
        intent.putExtra("applicationSource", "")
        intent.putExtra("policyID", "")
        intent.putExtra("cropID", cropId)
        val spinnerCrop = requireView().findViewById<FrameLayout>(R.id.spinner_crop).findViewById<Spinner>(R.id.spinner)
        intent.putExtra("cropName", ViewUtils.selectedValue(spinnerCrop))
        intent.putExtra("dateOfSowing", "")
        intent.putExtra("cropShare", "")
        // The village name is taken from the level7 spinner.
        val spinnerVillage = requireView().findViewById<FrameLayout>(R.id.level7).findViewById<Spinner>(R.id.spinner)
        intent.putExtra("villageName",ViewUtils.selectedValue(spinnerVillage))
        intent.putExtra("villageID", villageId)
        val measuredSurveyNo = ViewUtils.getTextValue(requireView().findViewById<EditText>(R.id.et_survey_no))
        intent.putExtra("landSurveyNumber",measuredSurveyNo)

        val measuredSubDivision = ViewUtils.getTextValue(requireView().findViewById<EditText>(R.id.et_subdivision_no))
        intent.putExtra("landDivisionNumber",measuredSubDivision)
        val districtName = requireView().findViewById<FrameLayout>(R.id.district).findViewById<Spinner>(R.id.spinner)
        intent.putExtra("districtName", ViewUtils.selectedValue(districtName))
        intent.putExtra("districtId", districtId)
        val stateNm = requireView().findViewById<FrameLayout>(R.id.state).findViewById<Spinner>(R.id.spinner)
        intent.putExtra("stateName", ViewUtils.selectedValue(stateNm))
        intent.putExtra("stateId", stateId)

        startActivity(intent)
    }

    /**
     * Supplies the injected instance as the view model that BaseFragment is typed on.
     */
    override fun getViewModel() = addCropLossLocationViewModel

    companion object {
        /**
         * Puts the values in a bundle under fixed uppercase keys. onActivityCreated reads its
         * arguments through AddCropLossLocationFragmentArgs.fromBundle instead, so these keys have
         * to be the ones that class expects. The application number may be null.
         */
        fun newInstance(
            stateId: String,
            sssyId: String,
            stateName: String,
            applicationNo: String?,
        ) = AddCropLossLocationFragment().apply {
            val bundle = Bundle().apply {
                putString("STATE_ID", stateId)
                putString("SSSY_ID", sssyId)
                putString("STATE_NAME", stateName)
                putString("IC_CODE", applicationNo)
            }
            arguments = bundle
        }
    }

    /**
     * onViewCreated has already run by this point, so requireView() in setupUi and
     * observeViewModel finds the inflated layout. Fields are filled first because observeViewModel
     * passes stateId, sssyCode and stateName to the view model and the state spinner.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If arguments is null, the safe call gives null and the concatenation stores the text
        // "null". A non-null argument is stored unchanged.
        sssyCode = "" + arguments?.let {  AddCropLossLocationFragmentArgs.fromBundle(it).sssyCode }
        stateId = "" + arguments?.let {  AddCropLossLocationFragmentArgs.fromBundle(  it).stateId }
        stateName = "" + arguments?.let {  AddCropLossLocationFragmentArgs.fromBundle(it).stateName }
        farmerMobile = "" + arguments?.let {  AddCropLossLocationFragmentArgs.fromBundle(it).farmerMobile }
        setupUi()
        observeViewModel()
    }

    /**
     * Each argument is asserted non-null with !!, so a null value throws NullPointerException
     * before any later field is assigned. The stateId from the arguments is overwritten here.
     */
    fun setLocationIds(stateId: String?, districtId: String?, villageId: String?, cropId: String?) {
        this.stateId = stateId!!
        this.districtId = districtId!!
        this.villageId = villageId!!
        this.cropId = cropId!!
    }

    /**
     * Only inflates the layout; all wiring waits until onActivityCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.add_crop_loss_location, container, false)
    }
    /**
     * The toolbar is set up here, before onActivityCreated, so the up button is present even
     * before the data loads.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    private fun setDistrictItems(items: List<Pair<String, String>>?) {
        setSpinnerItems(
            requireView().findViewById(R.id.district),
            items
        )
    }

    private fun setLevel4Items(items: List<Pair<String, String>>?) {
        setSpinnerItems(
            requireView().findViewById(R.id.level4),
            items
        )
    }

    private fun setLevel5Items(items: List<Pair<String, String>>?) {
        setSpinnerItems(
            requireView().findViewById(R.id.level5),
            items
        )
    }

    private fun setLevel6Items(items: List<Pair<String, String>>?) {
        setSpinnerItems(
            requireView().findViewById(R.id.level6),
            items
        )
    }

    private fun setLevel7Items(items: List<Pair<String, String>>?) {
        setSpinnerItems(
            requireView().findViewById(R.id.level7),
            items
        )
    }

    /**
     * A null list removes the adapter so the spinner shows nothing. Otherwise only the second
     * value of each pair is displayed and the first is dropped; for example [("10","North")] shows
     * "North". A listener later receives only the position.
     */
    private fun setSpinnerItems(container: View, items: List<Pair<String, String>>?) {
        if (items == null) {
            container.findViewById<Spinner>(R.id.spinner).adapter = null
        } else {
            val itemValues = items.map { it.second }
            container.findViewById<Spinner>(R.id.spinner).adapter =
                SpinnerAdapter(
                    container.context,
                    itemValues
                )
        }
    }

    /**
     * Used whenever land levels arrive, so the district spinner and each lower spinner start empty
     * until their own LiveData sends items.
     */
    private fun clearLevelSpinners() {
        setDistrictItems(null)
        setLevel4Items(null)
        setLevel5Items(null)
        setLevel6Items(null)
        setLevel7Items(null)
    }

    /**
     * The !! throws if the fragment is no longer attached to an activity. The token of the tapped
     * view identifies the window whose keyboard is closed.
     */
    private fun hideKeyboard(view: View) {
        val imm =
            activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The four optional level rows start hidden and appear only when showLocationLevels gets
     * non-blank labels. The view model is attached last, once the views it may touch are styled.
     */
    private fun initViews() {

         ViewUtils.styleLabel(requireView().findViewById<TextView>(R.id.tv_land_state))
         ViewUtils.styleLabel(requireView().findViewById<TextView>(R.id.tv_district))
        ViewUtils.styleLabel(requireView().findViewById<TextView>(R.id.tv_survey_no))
        ViewUtils.styleLabel(requireView().findViewById<TextView>(R.id.tv_subdivision_no))
        ViewUtils.styleLabel(requireView().findViewById(R.id.tv_crop_name))
        arrayOf(
            requireView().findViewById<TextView>(R.id.tv_level4),
            requireView().findViewById<FrameLayout>(R.id.level4),
            requireView().findViewById<TextView>(R.id.tv_level5),
            requireView().findViewById<FrameLayout>(R.id.level5),
            requireView().findViewById<TextView>(R.id.tv_level6),
            requireView().findViewById<FrameLayout>(R.id.level6),
            requireView().findViewById<TextView>(R.id.tv_level7),
            requireView().findViewById<FrameLayout>(R.id.level7),
        ).forEach(ViewUtils::hide)
        addCropLossLocationViewModel.attachView(this)
    }

    /**
     * The host activity is read through getBaseActivity with safe calls, so nothing happens if it
     * is absent.
     */
    private fun setupToolbar() {
        getBaseActivity()?.setSupportActionBar(requireView().findViewById<Toolbar>(R.id.tb_report_crop_loss))
        setHasOptionsMenu(true)
        getBaseActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }

    /**
     * Every spinner passes only its selected position to the matching view-model method; mapping
     * positions back to items is left to the view model. None of the onNothingSelected handlers do
     * anything.
     */
    private fun setupSpinnerListeners() {


        requireView().findViewById<FrameLayout>(R.id.state)
            .findViewById<Spinner>(R.id.spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long,
                ) {
                    addCropLossLocationViewModel.selectState(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

        requireView().findViewById<FrameLayout>(R.id.district)
            .findViewById<Spinner>(R.id.spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long,
                ) {
                    addCropLossLocationViewModel.selectDistrict(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        requireView().findViewById<FrameLayout>(R.id.level4)
            .findViewById<Spinner>(R.id.spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long,
                ) {
                    addCropLossLocationViewModel.selectLevel4(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        requireView().findViewById<FrameLayout>(R.id.level5)
            .findViewById<Spinner>(R.id.spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long,
                ) {
                    addCropLossLocationViewModel.selectLevel5(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        requireView().findViewById<FrameLayout>(R.id.level6)
            .findViewById<Spinner>(R.id.spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long,
                ) {
                    addCropLossLocationViewModel.selectLevel6(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        requireView().findViewById<FrameLayout>(R.id.level7)
            .findViewById<Spinner>(R.id.spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long,
                ) {
                    addCropLossLocationViewModel.selectLevel7(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        requireView().findViewById<FrameLayout>(R.id.spinner_crop)
            .findViewById<Spinner>(R.id.spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long,
                ) {
                    addCropLossLocationViewModel.selectCrop(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        // Submitting is the only path to a search; its result comes back through
        // policySearchLiveData.
        requireView().findViewById<AppCompatButton>(R.id.btnSubmit).setOnClickListener {
            submitLocation(it)
        }
    }

    /**
     * Reads all selections and text at tap time and passes them positionally in this order:
     * sssyCode, state, district, levels 4 to 7, survey number, subdivision number, crop. Hidden
     * level spinners still contribute whatever selectedValue returns for them.
     */
    private fun submitLocation(view: View) {
        hideKeyboard(view)
        addCropLossLocationViewModel.submitSearch(
            sssyCode,
             ViewUtils.selectedValue(requireView().findViewById<FrameLayout>(R.id.state).findViewById<Spinner>(R.id.spinner)),
            ViewUtils.selectedValue(requireView().findViewById<FrameLayout>(R.id.district).findViewById<Spinner>(R.id.spinner)),
            ViewUtils.selectedValue(requireView().findViewById<FrameLayout>(R.id.level4).findViewById<Spinner>(R.id.spinner)),
            ViewUtils.selectedValue(requireView().findViewById<FrameLayout>(R.id.level5).findViewById<Spinner>(R.id.spinner)),
            ViewUtils.selectedValue(requireView().findViewById<FrameLayout>(R.id.level6).findViewById<Spinner>(R.id.spinner)),
            ViewUtils.selectedValue(requireView().findViewById<FrameLayout>(R.id.level7).findViewById<Spinner>(R.id.spinner)),
            ViewUtils.getTextValue(requireView().findViewById<EditText>(R.id.et_survey_no)),
            ViewUtils.getTextValue(requireView().findViewById<EditText>(R.id.et_subdivision_no)),
            ViewUtils.selectedValue(requireView().findViewById<FrameLayout>(R.id.spinner_crop).findViewById<Spinner>(R.id.spinner))
        )
    }

    /**
     * Listeners are wired before initViews attaches the fragment to the view model.
     */
    private fun setupUi() {
        setupSpinnerListeners()
        initViews()
        ViewUtils.setupTextInput(requireView().findViewById<EditText>(R.id.et_survey_no))
        ViewUtils.setupTextInput(requireView().findViewById<EditText>(R.id.et_subdivision_no))
    }


    /**
     * Observers are tied to viewLifecycleOwner, so they stop with the view and are registered
     * again when the view is recreated.
     */
    private fun observeViewModel() {
        addCropLossLocationViewModel.locationsLiveData()
            .observe(viewLifecycleOwner) { locations ->
                validateStateName(locations)
            }

        addCropLossLocationViewModel.landLevelsLiveData()
            .observe(viewLifecycleOwner) { locationLevels ->
                showLocationLevels(locationLevels)
            }

        addCropLossLocationViewModel.districtsLiveData()
            .observe(viewLifecycleOwner) { districts ->
                setDistrictItems(districts)
            }

        addCropLossLocationViewModel.level4LiveData()
            .observe(viewLifecycleOwner) { locations ->
                setLevel4Items(locations)
            }

        addCropLossLocationViewModel.level5LiveData()
            .observe(viewLifecycleOwner) { locations ->
                setLevel5Items(locations)
            }

        addCropLossLocationViewModel.level6LiveData()
            .observe(viewLifecycleOwner) { locations ->
                setLevel6Items(locations)
            }

        addCropLossLocationViewModel.level7LiveData()
            .observe(viewLifecycleOwner) { locations ->
                setLevel7Items(locations)
            }

        addCropLossLocationViewModel.cropsLiveData()
            .observe(viewLifecycleOwner) { crops ->
                setCropAdapter(crops)
            }

        // The value held before observing is kept so the first redelivery of that same object can
        // be recognized.
        val policySearchResults = addCropLossLocationViewModel.policySearchLiveData()
        val previousSearchResult = policySearchResults.value
        policySearchResults
            .observe(viewLifecycleOwner) { locations ->
                // A result that already led to navigation is not acted on again when the view is
                // recreated.
                if (locations !== previousSearchResult || locations.isNullOrEmpty()) {
                    handleLocationSearchResult(locations)
                }
            }

        // Loading starts only after every observer is registered, with null as the third argument.
        addCropLossLocationViewModel.loadInitialData(stateId, sssyCode, null)
        Logger.log("stateName $stateName")
        val spinner = requireView().findViewById<FrameLayout>(R.id.state).findViewById<Spinner>(R.id.spinner)
        val txtView = requireView().findViewById<FrameLayout>(R.id.state).findViewById<ImageView>(R.id.spinnerIcon)
        // The state spinner is bound with the state name from the arguments.
        ViewUtils.bindSpinner(spinner,txtView,stateName)
    }

    /**
     * A null, empty or whitespace-only value hides both the label and its spinner container.
     * Otherwise both are shown and the label shows the formatted value.
     */
    private fun bindLevelVisibility(
        value: String?,
        labelView: TextView,
        spinnerContainer: View,
    ) {
        if (value.isNullOrBlank()) {
            ViewUtils.hide(spinnerContainer)
            ViewUtils.hide(labelView)
        } else {
            ViewUtils.show(spinnerContainer)
            ViewUtils.show(labelView)
            labelView.text = ViewUtils.formatValue(value)
        }
    }

    /**
     * Only calls the superclass; no clean-up of its own is done here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }


}
