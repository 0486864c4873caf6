/*
 * Lets the user pick one open crop insurance scheme by narrowing the open schemes down by state,
 * season, year and scheme name, then passes that scheme on to the bank accounts screen. When the
 * view is created it loads the scheme list unless it is already held, keeps only open schemes and
 * picks a default state. Assigning filteredState rebuilds the season, year and scheme chip lists
 * through filterStateData, then runs filterData. Each chip tap stores its choice and runs
 * filterData again, which picks the matching scheme and enables or disables submit. Submit saves
 * the chosen scheme to shared preferences and the navigation arguments.
 */
package com.application.pmfby.farmer.pmfby_application

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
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
import com.application.pmfby.databinding.FragmentSchemeCriteriaBinding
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
import com.mitador.kotlin.utils.SharedPreferencesUtil
import java.util.ArrayList
import java.util.Calendar
import kotlin.properties.Delegates

class FarmerApplicationSchemeFragment : BaseFragment() {
    private lateinit var binding: FragmentSchemeCriteriaBinding
    /**
     * Holds only the schemes whose isOpen is 1 and is null until loaded; every filter reads from
     * it, and keeping it across view recreation lets onViewCreated skip the fetch.
     */
    private var openSchemeList: List<Scheme>? = null
    private var selectedScheme: Scheme? = null
    private var filteredScheme: Scheme? = null
    private var filteredSeason: Scheme? = null
    private var years: List<Scheme>? = null
    private var filteredYear: Scheme? = null
    private lateinit var apiViewModel: ApiViewModel
    private var applicationId: Int = 0

    private var stateList: ArrayList<Scheme> = ArrayList()

    private var filteredSchemeList: List<Scheme>? = null
    /**
     * A change of state first rebuilds the chip lists, then re-matches the scheme, in that order,
     * so matching sees the new state's lists; assigning the same state again does nothing.
     */
    private var filteredState: Scheme? by Delegates.observable<Scheme?>(null) { prop, old, new ->
        if (old != new) {
            filterStateData(new)
            filterData()
        }
    }
    private var seasonList: ArrayList<Scheme>? = arrayListOf()
    private var yearList: ArrayList<Scheme>? = arrayListOf()
    private var schemeNameList: ArrayList<Scheme>? = arrayListOf()
    private var statesList: ArrayList<Scheme>? = arrayListOf()
    /**
     * The adapters start with the initial empty lists; later lists are new ArrayList objects
     * handed over through setNewList, since the fields are reassigned rather than filled.
     */
    private val statesListAdapter = SchemeStatesSpinnerAdapter(statesList)
    private val seasonAdapter = SchemeAdapter(seasonList, SchemeListType.Season, object : SchemeAdapter.OnItemSelectListener {
        override fun onItemSelected(item: Scheme?) {
            filteredSeason = item
            filterData()
        }

        override fun onShowMore() {
            super.onShowMore()
        }
    })

    /**
     * Only the year list offers show more, which swaps in every year of the state, including those
     * hidden by the role or calendar filter.
     */
    private val yearAdapter = SchemeAdapter(yearList, SchemeListType.Year, object : SchemeAdapter.OnItemSelectListener {
        override fun onItemSelected(item: Scheme?) {
            filteredYear = item
            filterData()
        }

        override fun onShowMore() {
            showAllYears()
        }
    })

    private val schemeAdapter = SchemeAdapter(schemeNameList, SchemeListType.Scheme, object : SchemeAdapter.OnItemSelectListener {
        override fun onItemSelected(item: Scheme?) {
            filteredScheme = item
            filterData()
        }

        override fun onShowMore() {
            super.onShowMore()
        }
    })
    /**
     * The delegated property has a generated setter with the same JVM signature as this function,
     * so the JVM name is changed to avoid the clash.
     */
    @JvmName("selectState")
    private fun setFilteredState(item: Scheme?) {
       filteredState = item
    }
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.tv_skip -> {
                    navigateToDashBoard()
                }

                R.id.iv_navigation -> {
                    onBackPressed()
                }

                // Submit is enabled only after filterData found a match whose policy end date has
                // not passed, so selectedScheme is normally set here.
                R.id.tv_submit_next -> {
                    SharedPreferencesUtil.save("preferred_scheme", JsonUtils.getModelToString(selectedScheme))
                    SharedPreferencesUtil.save("user_schemeID", selectedScheme?.schemeID)
                    SharedPreferencesUtil.save("user_schemeSssyID", selectedScheme?.sssyID)
                    SharedPreferencesUtil.save("user_schemeStateName", selectedScheme?.sssyName?.stateName)
                    SharedPreferencesUtil.save("user_schemeStateId", selectedScheme?.stateID)
                    SharedPreferencesUtil.save("user_schemeStateCode", selectedScheme?.stateCode)
                    // This is the fragment's own arguments bundle, changed in place; if the
                    // fragment has no arguments, navigation gets a null bundle.
                    val args = arguments
                    args?.apply {
                        putString("state_name", selectedScheme?.sssyName?.stateName)
                        putString("stateID", selectedScheme?.stateID)
                        putString("stateCode", selectedScheme?.stateCode)
                        putString("schemeID", selectedScheme?.schemeID)
                        putString("sssyID", selectedScheme?.sssyID)
                    }
                    findNavController().navigate(R.id.action_farmerApplicationSchemeFragment_to_fragmentFarmerBankAccounts, args)
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSchemeCriteriaBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        // An application_id of 2 later drops years before DataProvider.startYear; a missing value
        // falls back to 0.
        applicationId = appData?.getInt("application_id") ?: 0
        if (activity is MainActivity || activity is SingleViewActivity) {
            binding.header.tvTitle.text = getString(R.string.crop_scheme)
        } else {
            binding.header.tvTitle.text = getString(R.string.farmer_application_form)

        }

        binding.tvSubmitNext.setOnClickListener(mClickListener)
        binding.acState.setTextChangeListener(binding.tilState)
        binding.acState.setAdapter(statesListAdapter)

        // Only under MainActivity do skip and the custom back handling apply; the back callback is
        // tied to the view lifecycle, so it is removed when the view is destroyed.
        if (activity is MainActivity) {
            binding.tvSkip.visibility = View.VISIBLE
            binding.tvSkip.setOnClickListener(mClickListener)
            binding.header.ivNavigation.visibility = View.GONE
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
        }
        // Going through setFilteredState triggers the observable, so picking a state from the
        // dropdown rebuilds all chip lists.
        binding.acState.setOnItemClickListener { parent, view, position, id ->
            statesListAdapter.getSelectedItem(position).also {
                setFilteredState(it)
            }
        }
        binding.rvSeason.apply {
            layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
            adapter = seasonAdapter
        }
        binding.rvYear.apply {
            layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
            adapter = yearAdapter
        }
        binding.rvScheme.apply {
            layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
            adapter = schemeAdapter
        }
        // When the list survived, for example on return from the back stack, the chip lists are
        // still in their fields, so only the match is recomputed.
        if (openSchemeList.isNullOrEmpty()) {
            getSchemeList()
        } else filterData()
        activity?.let { }
    }

    /**
     * Created enabled, so back presses are handled while the callback is registered.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Finishes the hosting activity with an empty result, then starts the main activity
            // flagged as skipped from this source.
            finishActivityWithData(Bundle())
            startNewActivity(Bundle().apply {
                putString("source", "posh_dashboard")
                putBoolean("skip", true)
            }, ActivityProvider.launchMainActivity)
        }
    }

    private fun getSchemeList() {
        apiViewModel.getDataCachedDay("https://crop-insurance.example/api/v2/external/service/sssyList").observe(viewLifecycleOwner, Observer {
            onSchemeListLoaded(it)
        })
    }

    private fun onSchemeListLoaded(response: ApiResponseData?) {
        when {
            // A null response is ignored; a failed response or one without data only logs the
            // error.
            response == null -> {}
            response.status -> {
                response.data?.let { json ->
                    val resp = JsonUtils.getModel(json.toString(), SchemeList::class.java)
                    val openList = resp?.filter { it.isOpen == 1 }
                    openSchemeList = openList
                    // distinctBy keeps the first open scheme of each stateID, and that scheme
                    // stands in for the state in the dropdown.
                    val distinctStates = openList?.distinctBy { it.stateID }
                    distinctStates?.let { statesList = ArrayList(it) }
                    statesListAdapter.setOriginalList(statesList)
                    // With no saved scheme state, the user's own state is tried first; if it is
                    // not found, the next block falls back to the first state, e.g. userStateId
                    // with no open scheme leads to distinctStates.first().
                    if (DataProvider.userSchemeStateID.isNullOrEmpty()) {
                        val filteredStateId = distinctStates?.find { it.stateID == DataProvider.userStateId }
                        setFilteredState(filteredStateId)
                        binding.acState.setText(filteredState?.sssyName?.stateName?.uppercase().orEmpty())
                    }
                    if (filteredState == null && !distinctStates.isNullOrEmpty()) {

                        // A saved scheme state takes precedence here; when it no longer has an
                        // open scheme, the first state is used instead.
                        if (DataProvider.userSchemeStateID != null) {
                            setFilteredState(distinctStates.find { it.stateID == DataProvider.userSchemeStateID })
                            if (filteredState == null) {
                                setFilteredState(distinctStates.first())
                            }
                        }

                        else setFilteredState(distinctStates.first())

                        binding.acState.setText(filteredState?.sssyName?.stateName?.uppercase().orEmpty())
                    }
                    Logger.d("States List size: ${statesList?.size}")
                }
                    ?: Logger.e(response.error)
            }

            else -> Logger.e(response.error)
        }
    }

    fun filterStateData(filteredState: Scheme?) {
        // Every later list is derived only from the open schemes of the chosen state.
        val filteredStateList = openSchemeList?.filter { it.stateID == filteredState?.stateID }
        // Keeps one scheme per season name; the copies let viewType be set without changing
        // entries of openSchemeList.
        filteredStateList?.distinctBy { it.sssyName?.seasonName }
            ?.let { seasonList = ArrayList(it.map { scheme -> scheme.copy() }) }
        // years holds one scheme per year, newest first, and is also the full list used by show
        // more.
        years = filteredStateList?.distinctBy { it.sssyName?.year }
            ?.sortedByDescending { it.sssyName?.year }
        if(applicationId == 2) {
            // A year that is missing is treated as 0, so it is dropped whenever startYear is above
            // 0.
            years = years?.filter { (it.sssyName?.year?.toLong() ?: 0L) >= DataProvider.startYear }
        }
        val schemeNames = filteredStateList?.distinctBy { it.sssyName?.schemeName }


        val year = CalendarManager.getCalendarInstance().get(Calendar.YEAR)
        // POS and surveyor users see the years listed in their first role's data, or none if they
        // have no roles. Other users see only the current and the previous calendar year, e.g. in
        // 2024 the years 2024 and 2023.
        val filteredList: List<Scheme>? = when {
            DataProvider.isPOS() || DataProvider.isSurveyor() -> {
                val userRoleResponse = DataProvider.userLoginResponseData?.let { JsonUtils.getModel(it, LoginResponse::class.java) }
                val roles = userRoleResponse?.roles
                if (!roles.isNullOrEmpty()) {
                    val userRole = roles[0].data
                    userRole?.let { data ->
                        years?.filter { scheme -> data.map { it.year }.contains(scheme.year) }
                    }
                } else ArrayList()
            }
            else -> {
                years?.filter {

                    val schemeYear = it.sssyName?.year?.toInt() ?: 0
                    if (schemeYear == year || schemeYear == year - 1) {
                        return@filter true
                    }
                    return@filter false
                }
            }
        }

        // When filteredList is null, yearList keeps its earlier contents.
        filteredList?.let { yearList = ArrayList(it.map { scheme -> scheme.copy() }) }
        schemeNames?.let { schemeNameList = ArrayList(it.map { scheme -> scheme.copy() }) }

        // viewType tells SchemeAdapter how to draw each entry; the More entry below gets its own
        // type.
        seasonList?.onEachIndexed { index, all -> all.viewType = SchemeListType.Season.value }
        schemeNameList?.onEachIndexed { index, all -> all.viewType = SchemeListType.Scheme.value }
        yearList?.onEachIndexed { index, all -> all.viewType = SchemeListType.Year.value }


        // Some years are hidden, so offer a "more" entry
        if ((years?.size ?: 0) > (filteredList?.size ?: 0)) {
            JsonUtils.getModel("{}", Scheme::class.java)?.let {
                it.viewType = SchemeListType.More.value
                yearList?.add(it)
            }
        }
        seasonAdapter.setNewList(seasonList, true)
        schemeAdapter.setNewList(schemeNameList, true)
        yearAdapter.setNewList(yearList, true)
    }

    fun filterData(): List<Scheme>? {
        // All four choices must be equal to match; a choice not yet made is null and matches only
        // schemes whose field is also null, so submit stays disabled until every choice is made.
        val filteredSchemeList = openSchemeList?.filter {
            it.stateID == filteredState?.stateID &&
                    it.sssyName?.year == filteredYear?.sssyName?.year &&
                    it.sssyName?.seasonName == filteredSeason?.sssyName?.seasonName &&
                    it.sssyName?.schemeName == filteredScheme?.sssyName?.schemeName
        }
        binding.tvSubmitNext.isEnabled = filteredSchemeList.isNullOrEmpty().not()
        // When several schemes match, the first one in list order is used.
        selectedScheme = filteredSchemeList?.firstOrNull()
        Logger.d("sssyID: ${selectedScheme?.sssyID}")
        // policyEndDate is compared with the current time in seconds; a missing end date counts as
        // 0 and so always counts as expired, showing the snackbar and disabling submit.
        if (binding.tvSubmitNext.isEnabled && (selectedScheme?.policyEndDate ?: 0L) < (System.currentTimeMillis() / 1000)) {
            ErrorUtils.showShortSnackBar(binding.root, getString(R.string.cutoff_date_expired_for_selected_scheme))
            binding.tvSubmitNext.isEnabled = false
        }
        return filteredSchemeList
    }

    private fun showAllYears() {
        // Replaces the year chips with every year without a More entry, then re-matches, since the
        // year choice may now point to a newly shown year.
        years?.let { yearList = ArrayList(it.map { scheme -> scheme.copy() }) }
        yearAdapter.setNewList(yearList)
        filterData()
    }
}
