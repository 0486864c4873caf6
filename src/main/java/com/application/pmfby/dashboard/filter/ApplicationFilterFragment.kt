/*
 * Hosts a filter screen where the user picks a date range, a state, a district and a payment
 * status, with an optional scheme. On apply, the choices are checked and returned in a Bundle
 * through finishActivityWithData. The state list is fetched as soon as the view is created.
 * Picking a state clears the district and fetches that state's districts into the second dropdown.
 * A scheme picked on a separate screen comes back as a navigation result, is read once in
 * onViewCreated, and its identifier drives a hierarchy request that fills the scheme field.
 */
package com.application.pmfby.dashboard.filter

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentApplicationFilterBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel2Adapter
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel3Adapter
import com.application.pmfby.non_loanee_form.model.LandLocationData
import com.application.pmfby.non_loanee_form.model.LandLocationLevel
import com.application.pmfby.non_loanee_form.model.LocationLevalDataItem
import com.application.pmfby.non_loanee_form.model.LocationLevelData
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import java.util.Calendar

class ApplicationFilterFragment : BaseFragment() {

    private lateinit var binding: FragmentApplicationFilterBinding
    private lateinit var applicationViewModel: ApiViewModel
    private lateinit var stateLevelSpinnerAdapter: LandLocationLevel2Adapter
    private lateinit var districtLevelSpinnerAdapter: LandLocationLevel3Adapter
    /**
     * Filled only by handleLevelsResponse from the first entry of the hierarchy list, and reset to
     * null by the clear action.
     */
    private var selectedScheme: LocationLevalDataItem? = null
    /**
     * Set when a row of the state dropdown is clicked, and put into the result Bundle under the
     * key "stateID".
     */
    private var selectedState: LandLocationLevel? = null
    /**
     * Set when a row of the district dropdown is clicked. It is reset to null whenever a different
     * state is picked, so it always belongs to the current state.
     */
    private var selectedDistrict: LandLocationLevel? = null
    /**
     * Copied from the "selected_scheme" navigation result and used as the query value for
     * getLevels. It stays empty until a scheme is returned.
     */
    private var sssyID = ""
    private var stateID = ""
    private var schemeID = ""
    private var stateName = ""
    /**
     * Holds the last picked from-date, so reopening the picker starts on that day and not on the
     * initial date.
     */
    private lateinit var fromDateCalendar: Calendar
    private lateinit var toDateCalendar: Calendar
    /**
     * Holds the date in DATE_FORMAT_YYYY_MM_DD_HH_MM_SS_US, which is the form sent in the result.
     * It stays null until a date is picked, so validation can tell that nothing was chosen.
     */
    private var fromDate: String? = null
    private var toDate: String? = null
    /**
     * Stays 0 while no status radio button is checked. selectStatus sets it to 1 for rb_paid or 2
     * for rb_failed.
     */
    private var status = 0

    /**
     * One listener serves every clickable view and dispatches on the view id. An id not listed
     * here does nothing.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }
                R.id.et_from_date -> {
                    fromDatePickerDialog()
                }
                R.id.et_to_date -> {
                    toDatePickerDialog()
                }
                // Clears the visible text and the backing selections together. Otherwise a field
                // could look empty while the old value would still pass validation on apply.
                R.id.tv_clear -> {
                    binding.etFromDate.setText("")
                    binding.etToDate.setText("")
                    binding.acState.setText("")
                    binding.acDistrict.setText("")
                    binding.acScheme.setText("")
                    selectedState = null
                    selectedDistrict = null
                    fromDate = null
                    toDate = null
                    selectedScheme = null
                }
                R.id.tv_apply -> {

                    // validationCheck
                    var isError = false

                    // Each check runs on its own and only sets isError, so all missing fields show
                    // their errors in the same tap instead of one at a time.
                    if (fromDate.isNullOrEmpty()) {
                        binding.tilFromDate.error = getString(R.string.select_from_date)
                        isError = true
                    }

                    if (toDate.isNullOrEmpty()) {
                        binding.tilToDate.error = getString(R.string.select_to_date)
                        isError = true
                    }

                    if (selectedState == null) {
                        binding.tilState.error = getString(R.string.select_state)
                        isError = true
                    }

                    if (selectedDistrict == null) {
                        binding.tilDistrict.error = getString(R.string.select_district)
                        isError = true
                    }

                    // The status has no input layout to hold an error, so a snackbar reports it
                    // instead.
                    if (status == 0) {
                        ErrorUtils.showShortSnackBar(binding.root, getString(R.string.select_status))
                        isError = true
                    }

                    if (!isError) {
                        Logger.e("DATA", "from date---" + fromDate)
                        Logger.e("DATA", "to date---" + toDate)
                        Logger.e("DATA", "state name---" + selectedState?.level2Name)
                        Logger.e("DATA", "district name---" + selectedDistrict?.level3Name)
                        Logger.e("DATA", "status---" + status)
                        // The key "stateID" carries the whole parcelable state object, and
                        // "districtID" carries the district object, not plain ids.
                        val data = Bundle()
                        data.putString("fromDate", fromDate)
                        data.putString("toDate", toDate)
                        data.putParcelable("stateID", selectedState)
                        data.putParcelable("districtID", selectedDistrict)
                        finishActivityWithData(data)
                    }

                }
                // Opens the scheme selection screen with an empty Bundle. The choice comes back
                // under "selected_scheme" and is picked up in onViewCreated.
                R.id.ac_scheme -> {
                    findNavController().navigate(
                        R.id.action_applicationFilterFragment_to_schemeSelectFragment,
                        Bundle()
                    )
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentApplicationFilterBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to this fragment, so it must be created before getStateList
        // below makes its request.
        applicationViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.filter)
        // Both calendars start from CalendarManager and seed the initial day shown by each date
        // picker.
        fromDateCalendar = CalendarManager.getCalendarInstance()
        toDateCalendar = CalendarManager.getCalendarInstance()
        getStateList()
        binding.etFromDate.setOnClickListener(mClickListener)
        binding.etToDate.setOnClickListener(mClickListener)
        binding.tvClear.setOnClickListener(mClickListener)
        binding.tvApply.setOnClickListener(mClickListener)
        binding.acScheme.setOnClickListener(mClickListener)

        binding.etFromDate.setTextChangeListener(binding.tilFromDate)
        binding.etToDate.setTextChangeListener(binding.tilToDate)
        binding.acState.setTextChangeListener(binding.tilState)
        binding.acDistrict.setTextChangeListener(binding.tilDistrict)
        binding.acPos.setTextChangeListener(binding.tilPos)
        binding.acScheme.setTextChangeListener(binding.tilScheme)

        // Both adapters start empty. Their lists are filled later by handleStateListResponse and
        // handleStateDistrictResponse.
        stateLevelSpinnerAdapter = LandLocationLevel2Adapter(ArrayList())
        binding.acState.setAdapter(stateLevelSpinnerAdapter)

        districtLevelSpinnerAdapter = LandLocationLevel3Adapter(ArrayList())
        binding.acDistrict.setAdapter(districtLevelSpinnerAdapter)

        // The clicked position is resolved through the adapter's getSelectedItem. The adapter's
        // list can be replaced by a later response, so the position is looked up there rather than
        // kept.
        binding.acState.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view1, i, l ->
                selectedState = stateLevelSpinnerAdapter.getSelectedItem(i)
                // A district from the previous state would not match the new one, so the text and
                // the selection are cleared before the new districts load. If level2ID is null, no
                // district request is sent.
                binding.acDistrict.setText("")
                selectedDistrict = null
                selectedState!!.level2ID?.let { getStateDistrictList(it) }
            }

        binding.acDistrict.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view1, i, l ->
                selectedDistrict = districtLevelSpinnerAdapter.getSelectedItem(i)
            }

        binding.rgApplicationStatus.setOnCheckedChangeListener({ radioGroup, check_id ->
            selectStatus(radioGroup, check_id)
        })

        /**
         * getting selected scheme from select scheme by navigation
         * */
        getNavigationResultLiveData<Bundle?>(
            "selected_scheme", R.id.filterContainer
        )?.value?.let { result ->
            stateName =
                result.getString("state_name", "")
            stateID =
                result.getString("stateID", "")
            schemeID =
                result.getString("schemeID", "")
            sssyID =
                result.getString("sssyID", "")
            // Each value is also written into the fragment's arguments, but only when the fragment
            // has an arguments Bundle. With no Bundle the safe calls do nothing.
            arguments?.putString(
                "stateID",
                stateID
            )
            arguments?.putString(
                "schemeID",
                schemeID
            )
            arguments?.putString(
                "sssyID",
                sssyID
            )
            getLevels(sssyID)
        }

    }


    /**
     * API to get scheme id and name
     * @param sssyID
     * */
    private fun getLevels(sssyID: String) {
        val url = "https://pmfby.gov.in/api/v2/external/service/levelHierarchy?sssyID=" + sssyID
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. Each
        // call observes a new LiveData returned by getDataCachedDay.
        applicationViewModel.getDataCachedDay(url).observe(this@ApplicationFilterFragment.viewLifecycleOwner) { result ->
            handleLevelsResponse(result)
        }
    }

    /**
     * handles the response of api for levels
     * @param result
     * */
    private fun handleLevelsResponse(result: ApiResponseData?) {
        // A null result is ignored without logging. A failed status, null data or a payload that
        // cannot be parsed each log result.error. An empty parsed list leaves the scheme field
        // unchanged. For a list of three entries, only index 0 is used to fill the field.
        if (result != null) {
            if (result.status) {
                if (result.data != null) {
                    val levelData = JsonUtils.getModel(
                        result.data.toString(),
                        LocationLevelData::class.java
                    )

                    if (levelData != null) {

                        if (levelData.isNotEmpty()) {
                            selectedScheme = levelData[0]
                            binding.acScheme.setText(selectedScheme?.sssyName.toString())
                        }
                    } else {

                        Logger.e(result.error)
                    }
                } else {
                    Logger.e(result.error)
                }
            } else {
                Logger.e(result.error)
            }
        }
    }


    private fun getStateList() {
        applicationViewModel.getData("https://pmfby.gov.in/api/v2/external/service/locationHierarchy?level=2&format=tree&from=2").observe(viewLifecycleOwner) { result ->
            handleStateListResponse(
                result
            )
        }
    }

    /**
     * handles the response of api for levels
     * @param result
     * */
    private fun handleStateListResponse(result: ApiResponseData?) {
        if (result != null) {
            if (result.status) {
                if (result.data != null) {
                    val levelData = JsonUtils.getModel(
                        result.data.toString(),
                        LandLocationData::class.java
                    )

                    // Logs only the first state, or "null" when the list is empty or missing, as a
                    // quick check of the parse.
                    Logger.e("DATA", "level2---" + levelData?.hierarchy?.level2?.firstOrNull()?.level2)
                    Logger.e("DATA", "level2ID---" + levelData?.hierarchy?.level2?.firstOrNull()?.level2ID)
                    Logger.e("DATA", "level2Name---" + levelData?.hierarchy?.level2?.firstOrNull()?.level2Name)

                    // The state list is copied into a new ArrayList and replaces the adapter's
                    // list. If the hierarchy has no level2 list, the adapter keeps what it had and
                    // the error is logged.
                    levelData?.hierarchy?.level2?.let {
                        stateLevelSpinnerAdapter.setOriginalList(ArrayList(it))
                    } ?: run {
                        Logger.e(result.error)
                    }
                } else {
                    Logger.e(result.error)
                }
            } else {
                Logger.e(result.error)
            }
        }
    }

    /**
     * level2ID comes from the chosen state and is added to the query as the parent id, so only
     * that state's level 3 entries are requested.
     */
    private fun getStateDistrictList(level2ID: String) {
        applicationViewModel.getData(
            "https://pmfby.gov.in/api/v2/external/service/locationHierarchy?level=3&format=tree&parentLevel=2&parentLevelID=" + level2ID + "&from=3"
        ).observe(viewLifecycleOwner) { result ->
            handleStateDistrictResponse(
                result
            )
        }
    }

    /**
     * handles the response of api for levels
     * @param result
     * */
    private fun handleStateDistrictResponse(result: ApiResponseData?) {
        if (result != null) {
            if (result.status) {
                if (result.data != null) {
                    val levelData = JsonUtils.getModel(
                        result.data.toString(),
                        LandLocationData::class.java
                    )

                    Logger.e("DATA", "level3---" + levelData?.hierarchy?.level3?.firstOrNull()?.level3)
                    Logger.e("DATA", "level3ID---" + levelData?.hierarchy?.level3?.firstOrNull()?.level3ID)
                    Logger.e("DATA", "level3Name---" + levelData?.hierarchy?.level3?.firstOrNull()?.level3Name)

                    // The district list replaces the adapter's whole list, so the districts of an
                    // earlier state do not stay mixed in.
                    levelData?.hierarchy?.level3?.let {
                        districtLevelSpinnerAdapter.setOriginalList(ArrayList(it))
                    } ?: run {
                        Logger.e(result.error)
                    }
                } else {
                    Logger.e(result.error)
                }
            } else {
                Logger.e(result.error)
            }
        }
    }

    private fun fromDatePickerDialog() {

        // DatePickerDialog and Calendar both count months from zero, so month passes straight
        // through. Picking March gives month 2, and that is what is stored as Calendar.MONTH.
        DatePickerDialog(
            requireActivity(), R.style.DialogThemeStyle, { _, year, month, dayOfMonth ->
                fromDateCalendar.set(Calendar.YEAR, year)
                fromDateCalendar.set(Calendar.MONTH, month)
                fromDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // The field shows DATE_FORMAT_DD_MM_YYYY, while fromDate keeps the same instant in
                // the other format. The text and the value returned can therefore look different.
                binding.etFromDate.setText(DateTimeUtils.DATE_FORMAT_DD_MM_YYYY?.format(fromDateCalendar.time))
                fromDate = DateTimeUtils.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS_US.format(fromDateCalendar.time)
                Logger.e("Date Selected " + DateTimeUtils.DATE_FORMAT_DD_MM_YYYY?.format(fromDateCalendar.time))
            },
            fromDateCalendar.get(Calendar.YEAR),
            fromDateCalendar.get(Calendar.MONTH),
            fromDateCalendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * This dialog mirrors fromDatePickerDialog but uses its own calendar. Neither method checks
     * the two dates against each other, so a to-date earlier than the from-date passes validation.
     */
    private fun toDatePickerDialog() {

        DatePickerDialog(
            requireActivity(), R.style.DialogThemeStyle, { _, year, month, dayOfMonth ->
                toDateCalendar.set(Calendar.YEAR, year)
                toDateCalendar.set(Calendar.MONTH, month)
                toDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                binding.etToDate.setText(DateTimeUtils.DATE_FORMAT_DD_MM_YYYY?.format(toDateCalendar.time))
                toDate = DateTimeUtils.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS_US.format(toDateCalendar.time)
                Logger.e("Date Selected " + DateTimeUtils.DATE_FORMAT_DD_MM_YYYY?.format(toDateCalendar.time))
            },
            toDateCalendar.get(Calendar.YEAR),
            toDateCalendar.get(Calendar.MONTH),
            toDateCalendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     *
     * Selects status
     * @param radioGroup
     * @param check_id
     *
     * */
    private fun selectStatus(radioGroup: RadioGroup, check_id: Int) {
        // Any other checked id leaves status at its previous value. Before any button is checked,
        // that value is 0, which fails validation.
        if (check_id == R.id.rb_paid) {
            status = 1
        } else if (check_id == R.id.rb_failed) {
            status = 2
        }
    }
}
