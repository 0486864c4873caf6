/*
 * Fetches the scheme list through ApiViewModel.getDataCachedDay, keeps the schemes flagged open,
 * and lets the user pick a state, season, year and scheme before exporting. Assigning
 * filteredState is the central trigger: its observer rebuilds the season, year and scheme chip
 * lists for that state and then reruns filterData. Each chip adapter's selection callback updates
 * only its own filter and reruns filterData. filterData takes the first open scheme matching all
 * four filters, enables the export button only when one exists, and warns when that scheme's
 * policy end date has passed. The export button opens ExportedDataDialog, whose dismissal finishes
 * the host activity; the date fields and status list are set up alongside but do not feed
 * filterData.
 */
package com.application.pmfby.dashboard.home

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.adapter.SortingRecyclerAdapter
import com.application.pmfby.adapter.SpinnerData
import com.application.pmfby.core.ActivityProvider
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.MainActivity
import com.application.pmfby.dashboard.home.model.LoginResponse
import com.application.pmfby.databinding.FragmentExportFilterBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.adapter.SchemeAdapter
import com.application.pmfby.non_loanee_form.adapter.SchemeListType
import com.application.pmfby.non_loanee_form.adapter.SchemeStatesSpinnerAdapter
import com.application.pmfby.non_loanee_form.model.Scheme
import com.application.pmfby.non_loanee_form.model.SchemeList
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar
import kotlin.properties.Delegates

/**
 * Implements OnOptionSelectListener so that taps in the status list come back to onOptionSelected.
 */
class FragmentExportFilter : BaseFragment(), SortingRecyclerAdapter.OnOptionSelectListener {
    /**
     * Assigned in onCreateView, so any use before the view is inflated throws, as with any unset
     * lateinit property.
     */
    lateinit var binding: FragmentExportFilterBinding

    // Changing the state rebuilds the season, year and scheme lists
    private var filteredState: Scheme? by Delegates.observable(null) { _, _, newValue ->
        filterStateData(newValue)
        // Delegates.observable runs this on every assignment, including re-setting the same state.
        // The season, year and scheme filters are not cleared here, so filterData still matches
        // against the previous picks.
        filterData()
    }
    /**
     * A null filter is compared as null, so filterData then matches only schemes whose
     * corresponding field is itself null; the same holds for filteredYear and filteredScheme.
     */
    private var filteredSeason: Scheme? = null
    private var filteredYear: Scheme? = null
    private var filteredScheme: Scheme? = null
    private var filteredSchemeList: List<Scheme>? = null
    /**
     * Holds the first match found by filterData, or null when nothing matches.
     */
    private var selectedScheme: Scheme? = null
    private lateinit var apiViewModel: ApiViewModel
    /**
     * Holds only schemes with isOpen == 1 and is the single source for the state dropdown and
     * every chip list. It outlives the view, so onViewCreated skips the refetch when it is already
     * filled.
     */
    private var openSchemeList: List<Scheme>? = null
    private var stateList = ArrayList<Scheme>()
    var fromDateCalendar: Calendar? = null
    /**
     * Set in initDate; the et_to_date click writes into it, so initDate must have run before that
     * click can arrive.
     */
    lateinit var toDateCalendar: Calendar
    var fromDate: String? = null
    var toDate: String? = null
    private var seasonList: ArrayList<Scheme>? = ArrayList()
    /**
     * Every distinct year for the current state, newest first; showAllYears reads it, and
     * filterStateData compares its size with the filtered years.
     */
    private var years: List<Scheme>? = null
    /**
     * May end with an extra More item when some years were filtered out.
     */
    private var yearList: ArrayList<Scheme>? = ArrayList()
    private var schemeNameList: ArrayList<Scheme>? = ArrayList()
    private var statesList: ArrayList<Scheme>? = ArrayList()
    private var selectedPosition = -1

    /**
     * The adapters receive the starting lists here. Later rebuilds assign new lists to the fields
     * and hand them over through setNewList or setOriginalList.
     */
    private val statesListAdapter = SchemeStatesSpinnerAdapter(statesList)
    private val seasonAdapter = SchemeAdapter(seasonList, SchemeListType.Season,
        object : SchemeAdapter.OnItemSelectListener {
            override fun onItemSelected(item: Scheme?) {
                filteredSeason = item
                filterData()
            }
        })
    private val yearAdapter =
        SchemeAdapter(yearList, SchemeListType.Year, object : SchemeAdapter.OnItemSelectListener {
            override fun onItemSelected(item: Scheme?) {
                filteredYear = item
                filterData()
            }

            // Called from the More item that filterStateData appends to the year list.
            override fun onShowMore() {
                showAllYears()
            }

        })
    private val schemeAdapter = SchemeAdapter(schemeNameList, SchemeListType.Scheme,
        object : SchemeAdapter.OnItemSelectListener {
            override fun onItemSelected(item: Scheme?) {
                filteredScheme = item
                filterData()
            }
        })
    private var sortItemList: ArrayList<SpinnerData>? = null
    private var sortData: SpinnerData? = null
    private lateinit var sortingAdapter: SortingRecyclerAdapter

    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            // Views are dispatched by id; ids not listed here are ignored.
            when (v?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                R.id.tv_submit_next -> {

                    displayExportedDialog()
                }

                R.id.tv_skip -> {

                    navigateToDashBoard()
                }

                R.id.et_from_date -> {
                    // The lambda stores the picked calendar back into fromDateCalendar, and
                    // toDateCalendar is passed as the last argument.
                    datePickerDialog(
                        fromDateCalendar, { calendar ->
                            fromDateCalendar = calendar
                        },
                        toDateCalendar
                    )
                }

                R.id.et_to_date -> {
                    // Copies the current hour, minute and second onto the to-date calendar before
                    // the picker opens, so a picked day keeps the present time of day.
                    toDateCalendar.set(
                        Calendar.HOUR_OF_DAY, CalendarManager.getCalendarInstance()[Calendar.HOUR_OF_DAY]
                    )
                    toDateCalendar.set(
                        Calendar.MINUTE, CalendarManager.getCalendarInstance()[Calendar.MINUTE]
                    )
                    toDateCalendar.set(
                        Calendar.SECOND, CalendarManager.getCalendarInstance()[Calendar.SECOND]
                    )
                    // The lambda replaces toDateCalendar with the picked calendar.
                    datePickerDialog(
                        toDateCalendar, fromDateCalendar, { calendar ->
                            toDateCalendar = calendar
                        }, CalendarManager.getCalendarInstance().apply {
                            set(
                                Calendar.SECOND, -1000
                            )
                        }
                    )
                }
            }
        }

    }

    /**
     * Constructed with enabled = false, and this class never turns it on, so the dispatcher passes
     * back presses on to other handlers.
     */
    private val callback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // Finishes the current activity with an empty result, then relaunches MainActivity
            // with source and skip = true extras.
            finishActivityWithData(Bundle())
            val bundle = Bundle()
            bundle.putString("source", "posh_dashboard")
            bundle.putBoolean("skip", true)
            startNewActivity(bundle, ActivityProvider.launchMainActivity)
        }

    }

    /**
     * Dismissing the dialog finishes the host activity with an empty bundle.
     */
    private fun displayExportedDialog() {
        ExportedDataDialog.newInstance(
        object : ExportedDataDialog.OnDismissListener {
            override fun onDismiss() {
                finishActivityWithData(Bundle())
            }
        }, Bundle())
            .displayDialog(childFragmentManager, "")

    }

    /**
     * Requires all four fields to be equal: state id, year, season name and scheme name. For
     * example, if three open schemes share the chosen state, year and season and one of them has
     * the chosen scheme name, that one becomes selectedScheme and export is enabled. With no match
     * the button is disabled and selectedScheme is null. Callers in this class ignore the returned
     * list.
     */
    internal fun filterData(): List<Scheme>? {
        val scheme = openSchemeList?.filterTo(ArrayList()) {
            it.stateID == filteredState?.stateID &&
                    it.sssyName?.year == filteredYear?.sssyName?.year &&
                    it.sssyName?.seasonName == filteredSeason?.sssyName?.seasonName &&
                    it.sssyName?.schemeName == filteredScheme?.sssyName?.schemeName
        }
        binding.tvSubmitNext.isEnabled = !scheme.isNullOrEmpty()
        selectedScheme = if (scheme.isNullOrEmpty()) {
            null
        } else {
            scheme.get(0)
        }
        // policyEndDate is compared as epoch seconds with the current time. A missing end date
        // counts as 0, so it always triggers the warning. The warning leaves the button enabled.
        if (binding.tvSubmitNext.isEnabled && (selectedScheme?.policyEndDate ?: 0L) < (System.currentTimeMillis() / 1000)) {
            ErrorUtils.showShortSnackBar(
                binding.root,
                getString(R.string.cutoff_date_expired_for_selected_scheme)
            )
        }
        return scheme
    }

    /**
     * Rebuilds the three chip lists from the open schemes of one state. A null state matches only
     * schemes with a null state id.
     */
    internal fun filterStateData(selectedState: Scheme?) {
        val finalyears = openSchemeList?.filterTo(ArrayList()) {
            it.stateID == selectedState?.stateID
        }
        // distinctBy keeps the first scheme seen for each season name, in openSchemeList order.
        val seasonList = finalyears?.distinctBy {
            it.sssyName?.seasonName
        }

        years = finalyears?.distinctBy {
            it.sssyName?.year
        }?.sortedByDescending { it.sssyName?.year }

        val schemeList = finalyears?.distinctBy {
            it.sssyName?.schemeName
        }
        if (seasonList != null) {
            this.seasonList = ArrayList(seasonList.map { it.copy() })
        }
        val year = CalendarManager.getCalendarInstance()[Calendar.YEAR]
        var filteredYears: ArrayList<Scheme>? = null
        // Users who are neither POS nor surveyor see only the current and previous calendar year:
        // with current year N, schemes for N and N−1 pass. A missing year becomes 0 and never
        // passes.
        if (!DataProvider.isPOS() && !DataProvider.isSurveyor()) {
            filteredYears = years?.filterTo(
                ArrayList()
            ) { response ->
                val schemeYear = response.sssyName?.year?.toInt() ?: 0
                schemeYear == year || schemeYear == (year - 1)
            }
        } else {
            // For POS and surveyor users, the years come from the first role's data in the stored
            // login response. No roles or no parsable response gives an empty list. A role with
            // null data leaves filteredYears null, so yearList keeps its previous content.
            val loginResponse = DataProvider.userLoginResponseData?.let {
                JsonUtils.getModel(it, LoginResponse::class.java)
            }
            if (!loginResponse?.roles.isNullOrEmpty()) {
                val roleData = loginResponse?.roles?.get(0)?.data
                if (roleData != null) {
                    filteredYears = years?.filterTo(
                        ArrayList()
                    ) { userRoleData ->
                        roleData.map { it.year }.contains(userRoleData.year)
                    }
                }
            } else {
                filteredYears = ArrayList()
            }
        }
        if (filteredYears != null) {
            this.yearList = ArrayList(filteredYears.map { it.copy() })
        }
        if (schemeList != null) {
            this.schemeNameList = ArrayList(schemeList.map { it.copy() })
        }
        // Tags every item with its list's type value; the year list is tagged before any More item
        // is added.
        this.seasonList?.forEach {
            it.viewType = SchemeListType.Season.value
        }
        this.schemeNameList?.forEach {
            it.viewType = SchemeListType.Scheme.value
        }
        this.yearList?.forEach {
            it.viewType = SchemeListType.Year.value
        }
        // For example, with five distinct years of which two pass the filter, a placeholder with
        // the More view type is appended, and onShowMore later swaps in all five.
        if ((years?.size ?: 0) > (filteredYears?.size ?: 0)) {

            // Parsing an empty JSON object gives a Scheme with no scheme data, used only as the
            // More entry.
            val yearsDropDownItems = JsonUtils.getModel("{}", Scheme::class.java)?.apply {
                viewType = SchemeListType.More.value
            }
            yearsDropDownItems?.let { this.yearList?.add(it) }
        }
        // The season, scheme and year adapters are all refreshed with the rebuilt lists.
        this.seasonAdapter.setNewList(this.seasonList, true)
        this.schemeAdapter.setNewList(this.schemeNameList, true)
        this.yearAdapter.setNewList(this.yearList, true)

    }

    private fun getSchemeList() {
        // Observed with viewLifecycleOwner so delivery stops when the view is destroyed; each
        // onViewCreated with an empty openSchemeList subscribes again.
        apiViewModel.getDataCachedDay("https://pmfby.gov.in/api/v2/external/service/sssyList")
            .observe(viewLifecycleOwner) {
                onSchemeListResult(it)
            }
    }

    private fun onSchemeListResult(data: ApiResponseData?) {
        if (data != null) {
            if (data.status) {
                if (data.data != null) {
                    val model: SchemeList? =
                        JsonUtils.getModel(data.data.toString(), SchemeList::class.java)
                    // Keeps only schemes with isOpen == 1; a null parse result leaves
                    // openSchemeList null and the state list unchanged.
                    openSchemeList = model?.filterTo(ArrayList()) { it.isOpen == 1 }

                    // Keeps one scheme per state id, the first seen, and these become the state
                    // dropdown entries.
                    val distinctStates =
                        openSchemeList?.distinctBy { scheme ->
                            scheme.stateID
                        }
                    if (distinctStates != null) {
                        statesList = ArrayList(distinctStates)
                    }

                    statesListAdapter.setOriginalList(statesList)

                    // A state is chosen only when none is set yet, so a later emission does not
                    // override the user's pick. The assignment fires the observer, which builds
                    // the chip lists.
                    if (filteredState == null && !distinctStates.isNullOrEmpty()) {

                        if (DataProvider.userSchemeStateID != null) {
                            // Fetch year, season and scheme name list for user selected state
                            filteredState = distinctStates.firstOrNull {
                                it.stateID == DataProvider.userSchemeStateID
                            }
                            // Falls back to the first state when the saved state id is not among
                            // the open states.
                            if (filteredState == null) {
                                filteredState = distinctStates.first()
                            }

                        } else {
                            // Fetch year, season and scheme name list for initial selected state
                            filteredState = distinctStates.first()

                        }

                        // Shows the chosen state's name in upper case in the dropdown field.
                        binding.acState.setText(
                            filteredState?.sssyName?.stateName?.uppercase().orEmpty()
                        )
                    }

                    Logger.d("DEBUG", "States List size: ${statesList?.size}")
                } else {
                    // Status was true but the payload was null; only the error is logged.
                    Logger.e(data.error)
                }
            } else {
                Logger.e(data.error)
            }
        }
    }

    /**
     * Builds three fixed status options with ids 1 to 3 and no database value.
     */
    private fun getStatusData(): ArrayList<SpinnerData> {
        val status1 = SpinnerData(
            id = 1, display_name = "Pending", database_value = null
        )
        val status2 = SpinnerData(
            id = 2, display_name = "Completed", database_value = null
        )
        val status3 = SpinnerData(
            id = 3, display_name = "Unassigned", database_value = null
        )
        return ArrayList<SpinnerData>().apply {
            add(status1)
            add(status2)
            add(status3)
        }

    }

    /**
     * Called last in onViewCreated so toDateCalendar exists before either date field can be
     * clicked. The text watchers below have empty bodies.
     */
    private fun initDate() {
        toDateCalendar = CalendarManager.getCalendarInstance()

        binding.etFromDate.setOnClickListener(mClickListener)
        binding.etToDate.setOnClickListener(mClickListener)

        binding.etFromDate.setTextChangeListener(binding.tilFromDate)
        binding.etFromDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.etToDate.setTextChangeListener(binding.tilToDate)
        binding.etToDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Maps the clicked position through the adapter's getSelectedItem. The assignment reruns the
     * observer even when the same state is picked again.
     */
    private fun onStateItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        val selectedData = statesListAdapter.getSelectedItem(position)
        filteredState = selectedData
    }

    /**
     * Replaces the year list with every year, which drops the More item, then reruns filterData
     * with the unchanged year filter.
     */
    private fun showAllYears() {
        years?.let { allYears ->
            this.yearList = ArrayList(allYears.map { year ->
                year.copy()
            })
        }

        this.yearAdapter.setNewList(this.yearList)
        filterData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentExportFilterBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Only moves the highlight in the status list; the choice is not stored in sortData.
     */
    override fun onOptionSelected(item: Int, optionData: SpinnerData) {
        sortingAdapter.setSelectedItem(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model lives until the fragment itself is destroyed.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.export)
        binding.tvSubmitNext.text = getString(R.string.export)
        binding.tvSubmitNext.setOnClickListener(mClickListener)
        // Enabled before any data arrives; filterData disables it once it finds no matching
        // scheme.
        binding.tvSubmitNext.isEnabled = true
        binding.acState.setTextChangeListener(binding.tilState)
        binding.acState.setAdapter(statesListAdapter)

        // Inside MainActivity the skip button appears and the navigation icon is hidden. The back
        // callback is registered against the view lifecycle, so it is removed with the view.
        if (activity is MainActivity) {
            binding.tvSkip.visibility = View.VISIBLE
            binding.tvSkip.setOnClickListener(mClickListener)
            binding.header.ivNavigation.visibility = View.GONE
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
        }
        binding.acState.onItemClickListener =
            AdapterView.OnItemClickListener { parent, itemView, position, id ->
                onStateItemSelected(
                    parent,
                    itemView, position, id
                )
            }
        // Season and scheme chips use two columns and years use three.
        binding.rvSeason.layoutManager =
            GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        binding.rvSeason.adapter = seasonAdapter

        binding.rvYear.layoutManager =
            GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        binding.rvYear.adapter = yearAdapter

        binding.rvScheme.layoutManager =
            GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        binding.rvScheme.adapter = schemeAdapter

        sortingAdapter = SortingRecyclerAdapter(getStatusData(), this@FragmentExportFilter)
        binding.rvStatus.adapter = sortingAdapter

        // When openSchemeList survives view recreation, the fetch is skipped and filterData reruns
        // to restore the export button state.
        if (openSchemeList.isNullOrEmpty()) {
            getSchemeList()
        } else {
            filterData()
        }

        initDate()
    }


}
