/*
 * Collects a report filter from several inputs: a from date and a to date picked in dialogs, a
 * state and then a district from two dropdowns filled by location-hierarchy requests, and a scheme
 * chosen on a separate screen. onViewCreated requests the state list, wires the listeners and
 * reads any scheme result waiting in the navigation back stack. Picking a state clears the
 * district and fetches that state's districts. Selections live in nullable fields that the click
 * listener reads and resets. Apply checks all five inputs and, only when every one is set, hands
 * back a bundle holding just the two date strings.
 */
package com.application.pmfby.dashboard.filter

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.DatePicker
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentPosFilterBinding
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
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import java.util.Calendar

class PosFilterFragment : BaseFragment() {
    private lateinit var binding: FragmentPosFilterBinding
    private lateinit var applicationViewModel: ApiViewModel
    /**
     * Keep the last picked dates, so each picker reopens on the previous choice. Both are created
     * in onViewCreated and must exist before a date dialog can open.
     */
    private lateinit var fromDateCalendar: Calendar
    private lateinit var toDateCalendar: Calendar
    /**
     * Hold the picked dates in DATE_FORMAT_YYYY_MM_DD_HH_MM_SS_US form, while the text fields show
     * DATE_FORMAT_DD_MM_YYYY text. Validation and the result bundle use these strings, not the
     * field text, and null means no date has been picked.
     */
    private var fromDate: String? = null
    private var toDate: String? = null
    private var selectedState: LandLocationLevel? = null
    private var selectedDistrict: LandLocationLevel? = null
    private var status = 0
    private var selectedScheme: LocationLevalDataItem? = null
    private lateinit var districtLevelSpinnerAdapter: LandLocationLevel3Adapter
    private lateinit var stateLevelSpinnerAdapter: LandLocationLevel2Adapter
    /**
     * Filled from the scheme selection result in onViewCreated; sssyID is the key that drives the
     * getLevels request.
     */
    private var sssyID: String = ""
    private var stateID = ""
    private var schemeID = ""
    private var stateName = ""

    public override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPosFilterBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so every request below goes through the same ApiViewModel
        // instance.
        applicationViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)

        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.filter)
        fromDateCalendar = CalendarManager.getCalendarInstance()
        toDateCalendar = CalendarManager.getCalendarInstance()

        // The response is observed with viewLifecycleOwner, whose observers get values only once
        // the view is started, after onViewCreated returns. By then stateLevelSpinnerAdapter below
        // is assigned, and the callback relies on it.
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
        binding.acScheme.setTextChangeListener(binding.tilScheme)

        // Both adapters start empty and are filled through setOriginalList when the location
        // responses arrive.
        stateLevelSpinnerAdapter = LandLocationLevel2Adapter(ArrayList())
        binding.acState.setAdapter(stateLevelSpinnerAdapter)
        districtLevelSpinnerAdapter = LandLocationLevel3Adapter(ArrayList())
        binding.acDistrict.setAdapter(districtLevelSpinnerAdapter)
        // A new state makes the old district meaningless, so the district text and selection are
        // cleared before the new state's districts are requested.
        binding.acState.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            selectedState = stateLevelSpinnerAdapter.getSelectedItem(position)
            binding.acDistrict.setText("")
            selectedDistrict = null
            // When level2ID is null, no request is made and the district list keeps its current
            // items.
            selectedState!!.level2ID?.let { getStateDistrictList(it) }
        }
        // Only stores the pick; nothing reads the district until Apply.
        binding.acDistrict.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                selectedDistrict = districtLevelSpinnerAdapter.getSelectedItem(position)
            }

        // Reads the scheme chosen on the scheme selection screen, if any
        getNavigationResultLiveData<Bundle?>("selected_scheme", R.id.filterContainer)
            ?.value?.let { selectedScheme ->
                stateName = selectedScheme.getString("state_name", "")
                // The scheme screen returns its choice as a Bundle under selected_scheme, and each
                // missing key falls back to an empty string.
                stateID = selectedScheme.getString("stateID", "")
                schemeID = selectedScheme.getString("schemeID", "")
                sssyID = selectedScheme.getString("sssyID", "")
                // Copied into the fragment's arguments so the ids stay with it; when arguments is
                // null, these calls do nothing.
                arguments?.putString("stateID", stateID)
                arguments?.putString("schemeID", schemeID)
                arguments?.putString("sssyID", sssyID)
                // Resolves the scheme record for the chosen sssyID; with an empty sssyID, the
                // request is still sent with an empty query value.
                getLevels(sssyID)
            }
    }

    /**
     * Dispatches each click by view id; ids not listed here are ignored.
     */
    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.getId()) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                R.id.et_from_date -> {
                    fromDatePickerDialog()
                }

                R.id.et_to_date -> {
                    toDatePickerDialog()
                }

                // Opens the scheme selection screen with no arguments. Its choice comes back
                // through the selected_scheme result, which is read in onViewCreated when this
                // view is created again.
                R.id.ac_scheme -> {
                    findNavController()
                        .navigate(R.id.action_posFilterFragment_to_schemeSelectFragment, Bundle())

                }

                // Clears the shown text and the selection fields. The two calendars keep their
                // dates, so the pickers still reopen on the last choice, and stateID, schemeID and
                // sssyID keep their values.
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
                    // Every check runs without returning early, so all missing inputs show their
                    // error at once. For example, with only the dates picked, the state, district
                    // and scheme fields all get errors.
                    var mValidatedStatus = true

                    if (fromDate.isNullOrEmpty()) {
                        binding.tilFromDate.error = getString(R.string.select_from_date)
                        mValidatedStatus = false
                    }
                    if (toDate.isNullOrEmpty()) {
                        binding.tilToDate.error = getString(R.string.select_to_date)
                        mValidatedStatus = false
                    }
                    if (selectedState == null) {
                        binding.tilState.error = getString(R.string.select_state)
                        mValidatedStatus = false
                    }
                    if (selectedDistrict == null) {
                        binding.tilDistrict.error = getString(R.string.select_district)
                        mValidatedStatus = false
                    }
                    if (selectedScheme == null) {
                        binding.tilScheme.error = getString(R.string.select_scheme)
                        mValidatedStatus = false
                    }

                    if (mValidatedStatus) {
                        Logger.e("DATA", "from date---" + fromDate)
                        Logger.e("DATA", "to date---" + toDate)
                        Logger.e("DATA", "state name---" + selectedState?.level2Name)
                        Logger.e("DATA", "district name---" + selectedDistrict?.level3Name)

                        // Only the two date strings go into the result; state, district and scheme
                        // are checked but not returned.
                        val data = Bundle().apply {
                            putString("fromDate", fromDate)
                            putString("toDate", toDate)
                        }
                        finishActivityWithData(data)

                    }
                }
            }
        }
    }

    /**
     * Opens a date picker preset to fromDateCalendar. On confirm, the year, month and day are
     * written into that calendar, leaving its time of day unchanged. Both the shown text and
     * fromDate are then derived from the calendar.
     */
    private fun fromDatePickerDialog() {
        DatePickerDialog(
            requireActivity(), R.style.DialogThemeStyle,
            { view: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
                fromDateCalendar[Calendar.YEAR] = year
                // The picker's month is zero-based like Calendar.MONTH, so choosing 5 March passes
                // 2, which is stored unchanged.
                fromDateCalendar[Calendar.MONTH] = month
                fromDateCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                binding.etFromDate.setText(
                    DateTimeUtils.DATE_FORMAT_DD_MM_YYYY?.format(fromDateCalendar.time)
                )
                // The stored form includes the time of day carried over from the calendar, unlike
                // the day-month-year text.
                fromDate = DateTimeUtils.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS_US.format(
                    fromDateCalendar.time
                )
                Logger.e(
                    "Date Selected " +
                        DateTimeUtils.DATE_FORMAT_DD_MM_YYYY?.format(fromDateCalendar.time)
                )
            },
            fromDateCalendar[Calendar.YEAR],
            fromDateCalendar[Calendar.MONTH],
            fromDateCalendar[Calendar.DAY_OF_MONTH],
        ).show()
    }

    /**
     * Mirrors fromDatePickerDialog for the end date, using toDateCalendar and toDate.
     */
    private fun toDatePickerDialog() {
        DatePickerDialog(
            requireActivity(), R.style.DialogThemeStyle,
            { view: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
                toDateCalendar[Calendar.YEAR] = year
                toDateCalendar[Calendar.MONTH] = month
                toDateCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                binding.etToDate.setText(
                    DateTimeUtils.DATE_FORMAT_DD_MM_YYYY?.format(toDateCalendar.time)
                )
                toDate = DateTimeUtils.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS_US.format(
                    toDateCalendar.time
                )
                Logger.e(
                    "Date Selected " +
                        DateTimeUtils.DATE_FORMAT_DD_MM_YYYY?.format(toDateCalendar.time)
                )
            },
            toDateCalendar[Calendar.YEAR],
            toDateCalendar[Calendar.MONTH],
            toDateCalendar[Calendar.DAY_OF_MONTH],
        ).show()
    }

    /**
     * Requests the level-2 tree, parses response.data through its toString into LandLocationData,
     * and replaces the state adapter's list with hierarchy.level2. A null response is ignored. A
     * failed status, missing data or a missing level2 list only logs response.error and leaves the
     * list as it was.
     */
    private fun getStateList() {
        val apiEndpoint =
            "https://portal.example/api/v2/external/service/locationHierarchy?level=2&format=tree&from=2"
        applicationViewModel.getData(apiEndpoint)
            .observe(viewLifecycleOwner, Observer { response: ApiResponseData? ->
                if (response != null) {
                    if (response.status) {
                        response.data?.let {
                            val stateResponse: LandLocationData? = JsonUtils.getModel(
                                it.toString(), LandLocationData::class.java
                            )
                            // These logs show only the first entry of the parsed list.
                            Logger.e(
                                "DATA",
                                "level2---" + stateResponse?.hierarchy?.level2?.firstOrNull()?.level2
                            )
                            Logger.e(
                                "DATA",
                                "level2ID---" + stateResponse?.hierarchy?.level2?.firstOrNull()?.level2ID
                            )
                            Logger.e(
                                "DATA",
                                "level2Name---" + stateResponse?.hierarchy?.level2?.firstOrNull()?.level2Name
                            )
                            stateResponse?.hierarchy?.level2?.let { level2List ->
                                stateLevelSpinnerAdapter.setOriginalList(ArrayList(level2List))
                            } ?: run {
                                Logger.e(response.error)
                            }
                        } ?: run {
                            Logger.e(response.error)
                        }
                    } else {
                        Logger.e(response.error)
                    }
                }
            })
    }

    /**
     * Requests the level-3 tree whose parentLevelID is the chosen state's level2ID, and replaces
     * the district adapter's list with hierarchy.level3. Nulls and failures are handled the same
     * way as in getStateList.
     */
    private fun getStateDistrictList(stateId: String) {
        val apiEndpoint =
            "https://portal.example/api/v2/external/service/locationHierarchy?level=3&format=tree&parentLevel=2&parentLevelID=$stateId&from=3"
        applicationViewModel.getData(apiEndpoint)
            .observe(viewLifecycleOwner, Observer { response: ApiResponseData? ->
                if (response != null) {
                    if (response.status) {
                        response.data?.let {
                            val stateResponse: LandLocationData? = JsonUtils.getModel(
                                it.toString(), LandLocationData::class.java
                            )
                            Logger.e(
                                "DATA",
                                "level3---" + stateResponse?.hierarchy?.level3?.firstOrNull()?.level3
                            )
                            Logger.e(
                                "DATA",
                                "level3ID---" + stateResponse?.hierarchy?.level3?.firstOrNull()?.level3ID
                            )
                            Logger.e(
                                "DATA",
                                "level3Name---" + stateResponse?.hierarchy?.level3?.firstOrNull()?.level3Name
                            )
                            stateResponse?.hierarchy?.level3?.let { level3List ->
                                districtLevelSpinnerAdapter.setOriginalList(ArrayList(level3List))
                            } ?: run {
                                Logger.e(response.error)
                            }
                        } ?: run {
                            Logger.e(response.error)
                        }
                    } else {
                        Logger.e(response.error)
                    }
                }
            })
    }

    /**
     * Requests the level hierarchy for a scheme through getDataCachedDay and parses it into
     * LocationLevelData. It then takes the first item as selectedScheme and shows that item's
     * sssyName in the scheme field.
     */
    private fun getLevels(id: String) {
        val url =
            "https://portal.example/api/v2/external/service/levelHierarchy?sssyID=$id"
        applicationViewModel.getDataCachedDay(url)
            .observe(viewLifecycleOwner, Observer { response: ApiResponseData? ->
                if (response != null) {
                    if (response.status) {
                        response.data?.let { data ->
                            val schemesData: LocationLevelData? = JsonUtils.getModel(
                                data.toString(),
                                LocationLevelData::class.java
                            )
                            if (schemesData != null) {
                                // An empty result leaves selectedScheme as it was and logs
                                // nothing, so Apply still reports a missing scheme if none was set
                                // before.
                                if (!schemesData.isEmpty()) {
                                    selectedScheme = schemesData[0]
                                    binding.acScheme.setText(selectedScheme?.sssyName.toString())
                                }
                            } else {
                                Logger.e(response.error)
                            }
                        } ?: run {
                            Logger.e(response.error)
                        }
                    } else {
                        Logger.e(response.error)
                    }
                }
            })
    }
}
