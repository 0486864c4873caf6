/*
 * Lets the user pick a state, season, year and scheme from a fetched list of open schemes, then
 * saves the chosen scheme and moves on. getSchemeList stores the open schemes in openSchemeList
 * and sets a default state. Assigning filteredState rebuilds the season, year and scheme chip
 * lists through filterStateData. Each chip tap narrows the list again in filterData, whose first
 * match becomes selectedScheme and decides whether submit is enabled. On submit the scheme is
 * written to shared preferences, and the fragment finishes its host, relaunches MainActivity or
 * navigates by "application_type". filterData and filterStateData read the lateinit binding, so
 * they may run only after onCreateView.
 */
package com.application.pmfby.dashboard.pos.addOn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.application.pmfby.R
import com.application.pmfby.core.ActivityProvider
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.MainActivity
import com.application.pmfby.dashboard.home.SingleViewActivity
import com.application.pmfby.dashboard.home.model.LoginResponse
import com.application.pmfby.databinding.FragmentSchemeCriteriaAddOnBinding
import com.application.pmfby.farmer.claim_intimation.PolicyStatusType
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.adapter.SchemeAdapter
import com.application.pmfby.non_loanee_form.adapter.SchemeListType
import com.application.pmfby.non_loanee_form.adapter.SchemeStatesSpinnerAdapter
import com.application.pmfby.non_loanee_form.model.Scheme
import com.application.pmfby.non_loanee_form.model.SchemeList
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.SharedPreferencesUtil
import java.util.Calendar
import java.util.Locale
import kotlin.properties.Delegates

class ApplicationCriteriaAddOnFragment : BaseFragment() {
    private lateinit var apiViewModel: ApiViewModel
    /**
     * Schemes from the last successful fetch that have isOpen 1 and a code starting with "02".
     * While this is null or empty, onViewCreated fetches again; otherwise it reuses the list.
     */
    private var openSchemeList: List<Scheme>? = null
    /**
     * First match of the latest filterData run, and what submit saves. It is null when nothing
     * matched, which is also when submit is disabled.
     */
    private var selectedScheme: Scheme? = null
    /**
     * Read from appData in onViewCreated. The value 2 makes filterStateData drop years below
     * DataProvider.startYear.
     */
    private var applicationId: Int = 0
    private lateinit var binding: FragmentSchemeCriteriaAddOnBinding

    /**
     * Chip selections. filterData compares only one sssyName field of each. While one is null,
     * only schemes whose same field is also null can match. They are not cleared when the state
     * changes, so earlier taps still apply to the new state.
     */
    private var filteredScheme: Scheme? = null
    private var filteredSeason: Scheme? = null
    private var filteredYear: Scheme? = null
    /**
     * Every distinct year for the selected state, newest first, after the startYear cut.
     * showAllYears shows this full list, while yearList may hold only a subset plus a More entry.
     */
    private var years: List<Scheme>? = null

    private var filteredSchemeList: List<Scheme>? = null
    private var stateList = ArrayList<Scheme>()

    /**
     * Keeps schemes that equal all four selections on state ID, year, season name and scheme name.
     * Side effects: it enables submit only when at least one scheme matches and stores the first
     * one as selectedScheme. Example: a state is chosen but no year is tapped. filteredYear is
     * then null, so a scheme matches only if its own year is null.
     */
    fun filterData(): List<Scheme>? = openSchemeList?.filter {
        it.stateID == filteredState?.stateID &&
                it.sssyName?.year == filteredYear?.sssyName?.year &&
                it.sssyName?.seasonName == filteredSeason?.sssyName?.seasonName &&
                it.sssyName?.schemeName == filteredScheme?.sssyName?.schemeName
    }.also {
        binding.tvSubmitNext.isEnabled = !it.isNullOrEmpty()
        selectedScheme = it?.firstOrNull()

        Logger.e("sssyID: ${selectedScheme?.sssyID}")

        // End date is in seconds; without a selection it falls back to now
        val curTimeStamp = selectedScheme?.addonEndDate ?: (System.currentTimeMillis() / 1000)
        // The enabled check means a scheme was found. The warning appears only when that scheme's
        // addonEndDate already lies before now. Submit stays enabled, so the user can still
        // continue after the snackbar.
        if (binding.tvSubmitNext.isEnabled && curTimeStamp < System.currentTimeMillis() / 1000) {
            ErrorUtils.showShortSnackBar(
                binding.root,
                getString(R.string.cutoff_date_expired_for_selected_scheme)
            )

            // addonEndDate is converted from seconds to milliseconds before formatting.
            Logger.e(
                "addonEndDate: " + DateTimeUtils.formatDate(
                    curTimeStamp * 1000L,
                    DateTimeUtils.DATE_FORMAT_DD_MM_YYYY
                )
            )
        }
    }

    /**
     * Backing lists for the three chip adapters and the state dropdown. filterStateData and
     * getSchemeList replace these references with new lists and then hand them to the adapters.
     * The adapters were built with these initial empty lists.
     */
    private var seasonList: ArrayList<Scheme>? = ArrayList()
    private var yearList: ArrayList<Scheme>? = ArrayList()
    private var schemeNameList: ArrayList<Scheme>? = ArrayList()
    private var statesList: ArrayList<Scheme>? = ArrayList()

    /**
     * Starts with the empty statesList. getSchemeList later supplies the real list through
     * setOriginalList.
     */
    private val statesListAdapter = SchemeStatesSpinnerAdapter(statesList)
    /**
     * Observable, so any change of state rebuilds the chip lists and reruns filterData. The change
     * can come from the dropdown or from the default picked in getSchemeList. Assigning the same
     * state again does nothing.
     */
    private var filteredState by Delegates.observable<Scheme?>(null) { _, old, new ->
        if (old != new) {
            filterStateData(new)
            filterData()
        }
    }
    /**
     * A season chip tap records the season and refilters. Selections from the other axes are kept.
     */
    private val seasonAdapter: SchemeAdapter =
        SchemeAdapter(
            seasonList,
            SchemeListType.Season,
            object : SchemeAdapter.OnItemSelectListener {
                override fun onItemSelected(scheme: Scheme?) {
                    filteredSeason = scheme

                    filterData()
                }
            },
        )

    private val yearAdapter: SchemeAdapter =
        SchemeAdapter(
            yearList,
            SchemeListType.Year,
            object : SchemeAdapter.OnItemSelectListener {
                override fun onItemSelected(scheme: Scheme?) {
                    filteredYear = scheme

                    filterData()
                }

                // Called for the More placeholder that filterStateData appends when some years are
                // hidden.
                override fun onShowMore() {
                    showAllYears()
                }
            },
        )

    private val schemeAdapter: SchemeAdapter =
        SchemeAdapter(
            schemeNameList,
            SchemeListType.Scheme,
            object : SchemeAdapter.OnItemSelectListener {
                override fun onItemSelected(scheme: Scheme?) {
                    filteredScheme = scheme
                    filterData()
                }
            },
        )

    /**
     * Builds the chip lists for one state from openSchemeList, keeping one scheme per distinct
     * season, year and scheme name. Years are limited by role before they reach yearList. It
     * rebuilds only the lists and does not run the match itself, so callers follow it with
     * filterData.
     */
    fun filterStateData(selectedState: Scheme?) {
        val stateFiltered = openSchemeList?.filter { it.stateID == selectedState?.stateID }

        // distinctBy keeps the first scheme for each value, so each chip carries that scheme's
        // other fields. A null value also forms one chip of its own.
        val filteredSeasonList = stateFiltered?.distinctBy { it.sssyName?.seasonName }
        val filteredYearList = stateFiltered?.distinctBy { it.sssyName?.year }?.sortedByDescending { it.sssyName?.year }
        years = filteredYearList

        if (applicationId == 2) {
            // A missing year becomes 0 and is dropped, unless DataProvider.startYear is 0 or
            // below.
            years = filteredYearList?.filter { (it.sssyName?.year?.toLong() ?: 0L) >= DataProvider.startYear }
        }

        val filteredSchemeNameList = stateFiltered?.distinctBy { it.sssyName?.schemeName }

        if (filteredSeasonList != null) {
            // This is replaced only when a list exists. With openSchemeList still null, the
            // previous season chips are kept.
            seasonList = ArrayList(filteredSeasonList.map { scheme -> scheme.copy() })
        }

        val currentYear = CalendarManager.getCalendarInstance().get(Calendar.YEAR)

        // Years offered for selection: current and previous year, or the years assigned to the user's role
        var visibleYears: List<Scheme>? = null
        // For users who are neither POS nor surveyor, only the current and previous calendar years
        // are offered. Example: if the calendar year is Y, years Y and Y-1 remain and older ones
        // are hidden behind More.
        if (!DataProvider.isPOS() && !DataProvider.isSurveyor()) {
            visibleYears = years?.filter {
                val year = it.sssyName?.year?.toInt() ?: 0
                year == currentYear || year == currentYear - 1
            }
        } else {
            // POS and surveyor users see only years listed in the first role's data of the stored
            // login response. The check uses scheme.year, not sssyName.year. With no roles, no
            // year is offered. If the first role has null data, visibleYears stays null and
            // yearList keeps its previous contents.
            val loginResponse = DataProvider.userLoginResponseData?.let { JsonUtils.getModel(it, LoginResponse::class.java) }
            val roles = loginResponse?.roles
            if (!roles.isNullOrEmpty()) {
                roles.first().data?.let { roleData ->
                    visibleYears = years?.filter { scheme -> roleData.map { it.year }.contains(scheme.year) }
                }
            } else {
                visibleYears = ArrayList()
            }
        }

        visibleYears?.let { list -> yearList = ArrayList(list.map { scheme -> scheme.copy() }) }

        filteredSchemeNameList?.let { list -> schemeNameList = ArrayList(list.map { scheme -> scheme.copy() }) }

        seasonList?.onEach {
            it.viewType = SchemeListType.Season.value
        }
        schemeNameList?.onEach {
            it.viewType = SchemeListType.Scheme.value
        }
        yearList?.onEach {
            it.viewType = SchemeListType.Year.value
        }

        // When fewer years are shown than exist, a placeholder parsed from an empty JSON object is
        // appended with the More view type. Example: four years, two visible, so two year chips
        // plus More.
        if ((years?.size ?: 0) > (visibleYears?.size ?: 0)) {
            JsonUtils
                .getModel("{}", Scheme::class.java)
                ?.apply {
                    viewType = SchemeListType.More.value
                }?.let {
                    yearList?.add(it)
                }
        }

        seasonAdapter.setNewList(this.seasonList, true)
        schemeAdapter.setNewList(this.schemeNameList, true)
        yearAdapter.setNewList(this.yearList, true)
    }

    /**
     * Fetches the scheme list through getDataCachedDay, adding the open-for-all query when
     * DataProvider.isOpenForAll() is true. The observer is bound to viewLifecycleOwner, so
     * responses stop being handled once the view is destroyed.
     */
    private fun getSchemeList() {
        ("https://pmfby.gov.in/api/v2/external/service/sssyList" +
                if (DataProvider.isOpenForAll()) "?openforall=1" else "").let {
            apiViewModel.getDataCachedDay(it)
                .observe(viewLifecycleOwner) { apiResponseData ->
                    apiResponseData?.let {
                        if (apiResponseData.status) {
                            apiResponseData.data?.let { data ->
                                val all =
                                    JsonUtils.getModel(
                                        data.toString(),
                                        SchemeList::class.java,
                                    )?.filter { it.isOpen == 1 && it.schemeCode?.startsWith("02") == true }

                                openSchemeList = all

                                // One entry per stateID, used as the dropdown items. The shown
                                // state name comes from that first scheme.
                                val stateFiltered = all?.distinctBy { it.stateID }

                                stateFiltered?.let {
                                    // statesList is replaced only if parsing succeeded. Otherwise
                                    // setOriginalList receives the previous list again.
                                    statesList = ArrayList(stateFiltered)
                                }
                                statesListAdapter.setOriginalList(statesList)

                                // A default state is chosen only while none is selected. It is the
                                // user's saved state if it appears in the list, else the first
                                // state. The assignment fires the observer, which builds the
                                // chips.
                                if (filteredState == null && !stateFiltered.isNullOrEmpty()) {
                                    if (DataProvider.userSchemeStateID != null) {
                                        filteredState = stateFiltered.firstOrNull { it.stateID == DataProvider.userSchemeStateID }
                                        if (filteredState == null) {
                                            filteredState = stateFiltered.first()
                                        }
                                    } else
                                        filteredState = stateFiltered.first()

                                    // Shows the default state's name in upper case. The dropdown
                                    // click listener is not involved, so filteredState is set only
                                    // once here.
                                    binding.acState.setText(filteredState?.sssyName?.stateName?.uppercase(Locale.ROOT).orEmpty())
                                }

                                Logger.e("DEBUG", "States List size: ${statesList?.size}")
                            } ?: Logger.e(apiResponseData.error)
                        } else {
                            Logger.e(apiResponseData.error)
                        }
                    }
                }
        }
    }

    /**
     * Replaces the visible years with every year in years. years never holds the More placeholder,
     * so the placeholder disappears. filterData then reruns with the current selections.
     */
    private fun showAllYears() {
        years?.let { list -> yearList = ArrayList(list.map { scheme -> scheme.copy() }) }
        yearAdapter.setNewList(yearList)
        filterData()
    }

    private val mClickListener =

        object : ClickListener {
            override fun onViewClicked(view: View?) {
                when (view?.id) {
                    R.id.iv_navigation -> {
                        onBackPressed()
                    }
                    R.id.tv_skip -> {
                        navigateToDashBoardScreen(true)
                    }
                    // Submit is enabled only after filterData found a match, so selectedScheme is
                    // normally set here. The whole scheme is saved as JSON alongside its
                    // individual fields under fixed keys.
                    R.id.tv_submit_next -> {
                        SharedPreferencesUtil.save(
                            "preferred_scheme",
                            JsonUtils.getModelToString(selectedScheme),
                        )
                        SharedPreferencesUtil.save(
                            "user_schemeID",
                            selectedScheme?.schemeID,
                        )
                        SharedPreferencesUtil.save(
                            "user_schemeSssyID",
                            selectedScheme?.sssyID,
                        )
                        SharedPreferencesUtil.save(
                            "user_schemeStateName",
                            selectedScheme?.sssyName?.stateName,
                        )
                        SharedPreferencesUtil.save(
                            "user_schemeStateId",
                            selectedScheme?.stateID,
                        )
                        SharedPreferencesUtil.save(
                            "user_schemeStateCode",
                            selectedScheme?.stateCode,
                        )

                        // MainActivity host: it finishes and relaunches MainActivity, passing on
                        // "source" from appData. SingleViewActivity host: it only finishes. Any
                        // other host: the selection is written into arguments and the app
                        // navigates by "application_type".
                        when (activity) {
                            is MainActivity -> {
                                finishActivityWithData(
                                    Bundle(),
                                )
                                startNewActivity(
                                    Bundle().apply {
                                        putString("source", appData?.getString("source"))
                                    },
                                    ActivityProvider.launchMainActivity,
                                )
                            }

                            is SingleViewActivity -> {
                                finishActivityWithData(
                                    Bundle(),
                                )
                            }

                            else -> {
                                // If arguments is null, nothing is written, getInt below yields
                                // null, and no branch runs.
                                arguments?.apply {
                                    putString("state_name", selectedScheme?.sssyName?.stateName)
                                    putString("stateID", selectedScheme?.stateID)
                                    putString("stateCode", selectedScheme?.stateCode)
                                    putString("schemeID", selectedScheme?.schemeID)
                                    putString("sssyID", selectedScheme?.sssyID)
                                }

                                // A type that matches none of these four values leaves the user on
                                // this screen.
                                when (arguments?.getInt("application_type")) {
                                    PolicyStatusType.Draft.value ->
                                        findNavController().navigate(
                                            R.id.action_applicationSchemeCriteriaFragment_to_draft_application_fragment,
                                            arguments,
                                        )

                                    PolicyStatusType.Paid.value ->
                                        findNavController().navigate(
                                            R.id.action_applicationSchemeCriteriaFragment_to_paid_application_fragment,
                                            arguments,
                                        )

                                    PolicyStatusType.Rejected.value ->
                                        findNavController().navigate(
                                            R.id.action_applicationSchemeCriteriaFragment_to_rejected_application_fragment,
                                            arguments,
                                        )

                                    PolicyStatusType.Reverted.value ->
                                        findNavController().navigate(
                                            R.id.action_applicationSchemeCriteriaFragment_to_reverted_application_fragment,
                                            arguments,
                                        )
                                }
                            }
                        }
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSchemeCriteriaAddOnBinding.inflate(
            layoutInflater,
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment, so it survives view recreation along with the
        // fragment's fields.
        apiViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)
        binding.header.ivNavigation.setOnClickListener(mClickListener)

        // This must be read before getSchemeList, because filterStateData consults applicationId
        // when the response arrives.
        applicationId = appData?.getInt("application_id") ?: 0

        if (activity is MainActivity || activity is SingleViewActivity) {
            binding.header.tvTitle.text = getString(R.string.crop_scheme)
        } else
            binding.header.tvTitle.text = getString(R.string.farmer_application_form)

        binding.tvSubmitNext.setOnClickListener(mClickListener)

        binding.acState.apply {
            setTextChangeListener(binding.tilState)
            setAdapter(statesListAdapter)
        }

        // Only in MainActivity is skip offered and the back arrow hidden. The back callback is
        // registered there and tied to the view lifecycle.
        if (activity is MainActivity) {
            binding.tvSkip.setOnClickListener(mClickListener)

            binding.header.ivNavigation.visibility =
                View.GONE

            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
        }
        // The dropdown position is resolved through the adapter. Assigning the result triggers the
        // filteredState observer.
        binding.acState.setOnItemClickListener() { _: AdapterView<*>, _: View, i: Int, _: Long ->
            val selectedItem =
                statesListAdapter.getSelectedItem(i)

            filteredState = selectedItem
        }

        // Seasons and schemes use two columns; years use three.
        with(binding.rvSeason) {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = seasonAdapter
        }
        with(binding.rvYear) {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = yearAdapter
        }
        with(binding.rvScheme) {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = schemeAdapter
        }

        // When the view is recreated while the fragment keeps openSchemeList, no new fetch is
        // made. filterData re-evaluates the existing selections, restoring submit's state and the
        // warning.
        if (openSchemeList.isNullOrEmpty())
            getSchemeList()
        else {
            filterData()
        }

        activity?.let {
        }
    }

    /**
     * When active, it finishes the host and launches MainActivity with a fixed source and the skip
     * flag set.
     */
    private val callback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            finishActivityWithData(
                Bundle(),
            )

            startNewActivity(
                Bundle().apply {
                    putString("source", "posh_dashboard")
                    putBoolean("skip", true)
                },
                ActivityProvider.launchMainActivity,
            )
        }
    }
}
