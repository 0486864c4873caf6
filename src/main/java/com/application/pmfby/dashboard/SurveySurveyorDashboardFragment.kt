package com.application.pmfby.dashboard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.application.pmfby.R
import com.application.pmfby.core.ActivityProvider
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.Constants
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.dashboard.home.SingleViewActivity
import com.application.pmfby.dashboard.home.model.Data
import com.application.pmfby.dashboard.pos.model.PosListData
import com.application.pmfby.database.PMFBYDatabase
import com.application.pmfby.database.survey.Intimation
import com.application.pmfby.database.survey.IntimationRepository
import com.application.pmfby.databinding.FragmentSurveySurveyorDashboardBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.model.Scheme
import com.application.pmfby.non_loanee_form.model.current_scheme.CurrentSchemeList
import com.application.pmfby.registration.ConfirmationBottomSheet
import com.application.pmfby.survey.SurveyListActivity
import com.application.pmfby.survey.adapter.SurveyListRecyclerAdapter
import com.application.pmfby.survey.company.SurveySearchActivity
import com.application.pmfby.survey.model.IntimationListData
import com.application.pmfby.survey.model.IntimationParams
import com.application.pmfby.survey.surveyor.OfflineDataSyncBottomSheet
import com.application.pmfby.utils.ListType
import com.mitador.kotlin.core.LibConstants
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.NumberUtils
import com.mitador.kotlin.utils.SharedPreferencesUtil
import com.mitador.kotlin.utils.Utils
import kotlin.properties.Delegates

@SuppressLint("SetTextI18n")
class SurveySurveyorDashboardFragment : BaseFragment(),
    View.OnClickListener, SurveyListRecyclerAdapter.OnItemClickListener {

    private lateinit var apiViewModel: ApiViewModel
    lateinit var binding: FragmentSurveySurveyorDashboardBinding
    private lateinit var mAdapter: SurveyListRecyclerAdapter
    private var totalPosCount: Int = 0
    private var intimations: ArrayList<Intimation> = arrayListOf()
    private var listType = ListType.SurveyorScheduled.name
    private val shimmerRecyclerAdapter = ShimmerRecyclerAdapter(R.layout.surveyor_state_shimmer_item, false, 7)


    /**
     * Observable property that controls the application's network mode.
     *
     * This property is initialized with the application's current network mode
     * from [DataProvider.applicationNetworkMode]. When its value changes, the following
     * actions are performed:
     *   1. The new value is saved to shared preferences using [SharedPreferencesUtil] with the key `application_network_mode`.
     *   2. The button's text is updated based on the new value:
     *      - `true`, "Online" is displayed
     *      - `false`, "Offline" is displayed
     *   3. The [switchNetworkMode] function is called to handle the switch to the corresponding network mode,
     *      unless [restoringMode] is set because a failed sync is putting the earlier mode back.
     */
    private var restoringMode = false
    private var networkMode: Boolean by Delegates.observable(DataProvider.applicationNetworkMode) { _, oldValue, newValue ->
        SharedPreferencesUtil.saveBoolean("application_network_mode", newValue)
        // The observer touches binding, so networkMode may only be assigned while the view exists.
        // Each assignment saves the preference, relabels the switch and opens the sync sheet (but
        // for a failed sync's restore), in that order.
        binding.btnSwitch.text = if (newValue) getString(R.string.online) else getString(R.string.offline)
        if (!restoringMode) switchNetworkMode(newValue, oldValue)
    }

    /**
     * Views are not dispatched here. Every clickable view is given mClickListener instead.
     */
    override fun onClick(v: View?) {
    }

    /**
     * Click listener for the Survey Surveyor Dashboard screen.
     *
     * This listener handles click events for various UI elements on the dashboard.
     * It performs different actions based on the clicked view:
     *   - **iv_hamburger:** Opens the main application drawer.
     *   - **iv_edit_scheme:** Navigates to the Scheme Criteria screen (online mode only).
     *   - **cv_filter:** Export data against filter conditions.
     *   - **ll_unassigned_surveys:** Navigates to the Survey List Activity to display unassigned surveys.
     *   - **tv_search_application:** Navigates to the Survey Search Activity (online mode only).
     *   - **ll_scheduled_surveys:** Navigates to the Survey List Activity to display scheduled surveys.
     *   - **ll_unscheduled_surveys:** Navigates to the Survey List Activity to display unscheduled surveys.
     *   - **ll_completed_survey:** Navigates to the Survey List Activity to display completed surveys.
     *   - **ll_missed_survey:** Navigates to the Survey List Activity to display missed surveys.
     */
    @SuppressLint("SetTextI18n")
    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_hamburger -> {
                    (activity as MainActivity).openDrawer()
                }

                R.id.iv_edit_scheme -> {
                    // Editing the scheme needs the server, so offline mode shows a snackbar
                    // instead of opening the criteria screen.
                    if (DataProvider.applicationNetworkMode) {
                        val bundle = Bundle()
                        bundle.putInt("destination", R.id.applicationSchemeCriteriaFragment)
                        bundle.putInt("application_id", 2)
                        startNewActivityForResult(
                            bundle,
                            SingleViewActivity::class.java, activityResultLauncher
                        )
                    } else {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            getString(R.string.you_re_working_in_offline_mode_switch_to_online_mode_to_complete_the_action)
                        )
                    }
                }

                // The export filter opens in both modes. On RESULT_OK it also reloads the scheme
                // through handleActivityResult.
                R.id.cv_filter -> {
                    val bundle = Bundle()
                    bundle.putInt("destination", R.id.exportFilter)
                    startNewActivityForResult(
                        bundle,
                        SingleViewActivity::class.java, activityResultLauncher
                    )
                }

                R.id.ll_unassigned_surveys -> {
                    // Every list screen is gated on enrollment eligibility. The refusal message
                    // names the season and year of DataProvider.userScheme, printing "null" for
                    // missing parts.
                    if (DataProvider.isEligibleForEnrollment()) {
                        val bundle = Bundle()
                        bundle.putInt("destination", 2)
                        bundle.putString(
                            "header",
                            getString(R.string.unassigned_surveys)
                        )
                        // An empty Data parsed from "{}" carries only the user's district ID and
                        // name to the list screen.
                        bundle.putParcelable(
                            "selected_district",
                            JsonUtils.getModel("{}", Data::class.java)?.apply {
                                this.districtID = DataProvider.districtID
                                this.districtName = DataProvider.districtName
                            })
                        startNewActivityForResult(
                            bundle,
                            SurveyListActivity::class.java, activityResultLauncher
                        )
                    } else {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            "You're not eligible to enroll applications for ${DataProvider.userScheme?.sssyName?.seasonName}-${DataProvider.userScheme?.year}"
                        )
                    }
                }

                R.id.tv_search_application -> {
                    if (DataProvider.isEligibleForEnrollment()) {
                        // Search is allowed only when the user is both eligible and online. The
                        // two conditions give different messages.
                        if (DataProvider.applicationNetworkMode) {
                            startNewActivity(
                                SurveySearchActivity::class.java
                            )
                        } else {
                            ErrorUtils.showShortSnackBar(
                                binding.root,
                                getString(R.string.you_re_working_in_offline_mode_switch_to_online_mode_to_complete_the_action)
                            )
                        }
                    } else {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            "You're not eligible to enroll applications for ${DataProvider.userScheme?.sssyName?.seasonName}-${DataProvider.userScheme?.year}"
                        )
                    }
                }

                R.id.ll_scheduled_surveys -> {
                    if (DataProvider.isEligibleForEnrollment()) {
                        val bundle = Bundle()
                        bundle.putInt("destination", 2)
                        bundle.putString(
                            "header",
                            getString(R.string.scheduled_surveys)
                        )
                        bundle.putString(
                            "survey_list_type", ListType.SurveyorScheduled.name
                        )
                        bundle.putParcelable(
                            "selected_district",
                            JsonUtils.getModel("{}", Data::class.java)?.apply {
                                this.districtID = DataProvider.districtID
                                this.districtName = DataProvider.districtName
                            })
                        startNewActivityForResult(
                            bundle,
                            ActivityProvider.launchSurveyListActivity, activityResultLauncher
                        )
                    } else {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            "You're not eligible to enroll applications for ${DataProvider.userScheme?.sssyName?.seasonName}-${DataProvider.userScheme?.year}"
                        )
                    }
                }

                R.id.ll_unscheduled_surveys -> {
                    if (DataProvider.isEligibleForEnrollment()) {
                        val bundle = Bundle()
                        bundle.putInt("destination", 2)
                        bundle.putString(
                            "header",
                            getString(R.string.unscheduled_surveys)
                        )
                        bundle.putString(
                            "survey_list_type", ListType.SurveyorUnScheduled.name
                        )
                        bundle.putParcelable(
                            "selected_district",
                            JsonUtils.getModel("{}", Data::class.java)?.apply {
                                this.districtID = DataProvider.districtID
                                this.districtName = DataProvider.districtName
                            })
                        startNewActivityForResult(
                            bundle,
                            ActivityProvider.launchSurveyListActivity, activityResultLauncher
                        )
                    } else {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            "You're not eligible to enroll applications for ${DataProvider.userScheme?.sssyName?.seasonName}-${DataProvider.userScheme?.year}"
                        )
                    }
                }

                R.id.ll_completed_survey -> {
                    if (DataProvider.isEligibleForEnrollment()) {
                        val bundle = Bundle()
                        bundle.putInt("destination", 2)
                        bundle.putString(
                            "header",
                            getString(R.string.completed_surveys)
                        )
                        bundle.putString(
                            "survey_list_type", ListType.SurveyorCompleted.name
                        )
                        bundle.putParcelable(
                            "selected_district",
                            JsonUtils.getModel("{}", Data::class.java)?.apply {
                                this.districtID = DataProvider.districtID
                                this.districtName = DataProvider.districtName
                            })
                        startNewActivityForResult(
                            bundle,
                            ActivityProvider.launchSurveyListActivity, activityResultLauncher
                        )
                    } else {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            "You're not eligible to enroll applications for ${DataProvider.userScheme?.sssyName?.seasonName}-${DataProvider.userScheme?.year}"
                        )
                    }
                }

                R.id.ll_missed_survey -> {
                    if (DataProvider.isEligibleForEnrollment()) {
                        val bundle = Bundle()
                        bundle.putInt("destination", 2)
                        bundle.putString(
                            "header",
                            getString(R.string.missed_surveys)
                        )
                        bundle.putString(
                            "survey_list_type", "SurveyorMissed"
                        )
                        bundle.putParcelable(
                            "selected_district",
                            JsonUtils.getModel("{}", Data::class.java)?.apply {
                                this.districtID = DataProvider.districtID
                                this.districtName = DataProvider.districtName
                            })
                        startNewActivityForResult(
                            bundle,
                            ActivityProvider.launchSurveyListActivity, activityResultLauncher
                        )
                    } else {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            "You're not eligible to enroll applications for ${DataProvider.userScheme?.sssyName?.seasonName}-${DataProvider.userScheme?.year}"
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSurveySurveyorDashboardBinding.inflate(inflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Refreshes the survey surveyor dashboard screen.
     *
     * This function is called when the survey surveyor dashboard fragment is resumed.
     * It resets the total POS count, fetches data (online or offline depending on network mode)
     * and checks for a SIM change.
     *
     * Key functionalities:
     *  - **Resetting total POS count:** Resets [totalPosCount] to zero to prevent accumulation on resume.
     *  - **Data fetching:** Depending on the value of [DataProvider.applicationNetworkMode],
     *    either fetches online data (via [getOnlineData]) or offline data (via [getOfflineData]).
     *  - **Detect SIM change:** Calls [detectSimChange] to check for changes in the user's SIM card.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onResume() {
        // Data is reloaded on every resume. That includes returning from the list, search and
        // scheme screens, so counts reflect changes made there.
        super.onResume()
        // Resets the count on each resume so repeated resumes do not add to it.
        totalPosCount = 0
        // The source is chosen from DataProvider.applicationNetworkMode on each resume, not from
        // the switch state.
        if (DataProvider.applicationNetworkMode) {
            getOnlineData()
        } else {
            getOfflineData()
        }
        // Runs on every resume, after the data requests have been started.
        detectSimChange()
    }

    override fun onSelectItem(isItemSelected: Boolean) {
    }

    /**
     * Opens the list activity for one intimation, passing the same district as the dashboard
     * tiles.
     */
    override fun onSurveyItemClick(poData: Intimation) {
        val bundle = Bundle()
        bundle.putInt("destination", 3)
        bundle.putParcelable("intimation", poData)
        bundle.putParcelable(
            "selected_district",
            JsonUtils.getModel("{}", Data::class.java)?.apply {
                this.districtID = DataProvider.districtID
                this.districtName = DataProvider.districtName
            })

        startNewActivityForResult(
            bundle,
            ActivityProvider.launchSurveyListActivity, activityResultLauncher
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing "survey_list_type" falls back to scheduled surveys. Any value given must be
        // the name of a ListType constant, because valueOf is applied to it later.
        listType = appData?.getString("survey_list_type") ?: ListType.SurveyorScheduled.name

        binding.llScheduledSurveys.setOnClickListener(mClickListener)
        binding.llUnscheduledSurveys.setOnClickListener(mClickListener)
        binding.llCompletedSurvey.setOnClickListener(mClickListener)
        binding.llMissedSurvey.setOnClickListener(mClickListener)
        binding.tvSearchApplication.setOnClickListener(mClickListener)
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        binding.header.ivHamburger.setOnClickListener(mClickListener)
        binding.llCurrentScheme.ivEditScheme.setOnClickListener(mClickListener)
        binding.cvFilter.setOnClickListener(mClickListener)
        (activity as MainActivity).unLockDrawer()
        binding.header.tvGreeting.text = DataProvider.name.toString()

        if (DataProvider.roleName?.contains("BROKER_AGENCY") == true) {
            binding.header.llDescription.visibility = View.VISIBLE
            binding.header.tvInsuranceCompanyName.text = DataProvider.insuranceCompanyName.toString()
        }
        binding.header.tvUserName.text = DataProvider.mobileNumber

        (activity as MainActivity).unLockDrawer()

        // A stored preferred scheme is shown directly. The active-scheme request is made only when
        // none has been saved yet.
        if (SharedPreferencesUtil.has("preferred_scheme")){
            setScheme()
        }else{
            getCurrentActiveScheme(DataProvider.userStateId)
        }

        // The checked state and label are set before the listeners are attached, so this initial
        // state fires neither handler.
        binding.btnSwitch.isChecked = DataProvider.applicationNetworkMode
        binding.btnSwitch.text =
            if (DataProvider.applicationNetworkMode) getString(R.string.online) else getString(R.string.offline)
        binding.btnSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            handleSwitchCheckedChanged(buttonView, isChecked)
        }
        // A CompoundButton toggles its checked state before the click listener runs. When
        // handleSwitchClick starts, the switch already shows the requested mode, and each path
        // below must either keep that state or restore it.
        binding.btnSwitch.setOnClickListener { v ->
            handleSwitchClick(v)
        }

        getConfigList()
        getConfiguration()

        initRecyclerView()

        // On entry in online mode with a network, any locally stored completed or scheduled
        // intimations open the sync sheet with online set to true. Because switchNetworkMode is
        // called directly, the observable is bypassed and the preference is not rewritten.
        if (DataProvider.applicationNetworkMode && LibConstants.NETWORK_AVAILABLE && IntimationRepository(
                intimationDao
            ).getIntimationCountByStatus(ListType.SurveyorCompleted.value,ListType.SurveyorScheduled.value) > 0
        ) {
            switchNetworkMode(true)
        }
    }

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            handleActivityResult(result)
        }

    /**
     * Only RESULT_OK reloads the scheme. A cancelled or failed child screen leaves the shown
     * scheme unchanged.
     */
    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Update the Default Scheme
            if (SharedPreferencesUtil.has("preferred_scheme")){
                setScheme()
            }else{
                getCurrentActiveScheme(DataProvider.userStateId)
            }
        }
    }


    /**
     * Fetches the survey configuration from the server without caching.
     *
     * The response is observed and processed by [handleConfigResponse].
     */
    private fun getConfiguration() {
        // The second argument is false, so this configuration is always fetched fresh rather than
        // cached.
        apiViewModel.getData(
            "https://pmfby.gov.in/api/v2/external/clap/masters/survey", false
        )
            .observe(
                viewLifecycleOwner, handleConfigResponse
            )
    }

    /**
     * Handles the response from the server for the survey configuration.
     *
     * If the response is successful and contains a JSON object, it is stored in shared preferences
     * under the [IntimationParams] class name, read back as [IntimationParams] and logged.
     */
    private var handleConfigResponse: (ApiResponseData?) -> Unit = {
        it?.run {
            // Only a successful response whose data is a JSON object is stored. Anything else
            // leaves the previously saved configuration in place.
            if (status && data?.isJsonObject == true) {
                SharedPreferencesUtil.save(
                    IntimationParams::class.simpleName.toString(),
                    data.toString()
                )

                // The saved value is read back and parsed only to log it. The parsed model is not
                // kept.
                SharedPreferencesUtil.getValue(
                    IntimationParams::class.simpleName.toString(),
                    "{}"
                )?.toString()?.let { value ->
                    JsonUtils.getModel(value, IntimationParams::class.java)
                }.also {

                    Logger.e(it.toString())
                }
            }
        }
    }

    /**
     * Fetches the current active scheme based on the user's state ID.
     *
     * Uses `apiViewModel` to retrieve the active scheme data from the API endpoint; the data is cached for a day.
     * The response is processed by [handleCurrentSchemeResponse].
     *
     * @param stateId The ID of the state for which to fetch the current active scheme.
     */
    private fun getCurrentActiveScheme(stateId: String?) {
        // A null stateId is appended to the URL as the text "null".
        apiViewModel.getDataCachedDay(
            "https://pmfby.gov.in/api/v2/external/service/deafaultSSY?stateID=" + stateId, false
        ).observe(
            viewLifecycleOwner,
            handleCurrentSchemeResponse
        )
    }

    /**
     * Processes the response of the current active scheme request.
     *
     * - Keeps only schemes whose current season is active, sorted by scheme code in descending order.
     * - Stores the first of them as the preferred scheme and saves its scheme, SSSY and state details.
     * - Shows the scheme, or a message if no active scheme was found.
     *
     * @param it The response data from the API call.
     */
    private val handleCurrentSchemeResponse: (ApiResponseData?) -> Unit = {
        it?.apply {
            when {
                status -> {
                    if (data != null) {
                        // Entries whose current season has a null isActive are dropped like
                        // inactive ones. With sortedByDescending, entries with a null scheme code
                        // sort last.
                        val newList = JsonUtils.getModel(
                            data.toString(),
                            CurrentSchemeList::class.java
                        )?.filter { current ->
                            current.currentSeason?.isActive ?: false
                        }?.sortedByDescending { it.scheme?.code }
                        // An empty list, and a list that failed to parse, both fall through to the
                        // "no active scheme" message.
                        if ((newList?.size ?: 0) > 0) {
                            val first = newList?.first()

                            // Set here too, so the active scheme is available before setScheme
                            // reads it back from preferences.
                            Constants.ACTIVE_SCHEME = first?.sssyID

                            // The template starts with a non-null sssyName object, so the nested
                            // assignments below take effect. A bare "{}" could leave sssyName
                            // null, and every ?. assignment would then be skipped.
                            JsonUtils.getModel("{\"sssyName\":{}}", Scheme::class.java)
                                ?.apply {
                                    this.sssyID = first?.sssyID
                                    this.sssyName?.schemeName = first?.scheme?.name
                                    this.sssyName?.seasonName = first?.currentSeason?.seasonName
                                    this.sssyName?.year = first?.year
                                    this.sssyName?.seasonCode = first?.currentSeason?.seasonCode

                                    this.year = first?.year
                                    this.seasonCode = first?.currentSeason?.seasonCode
                                }.apply {
                                    // Persists the built scheme under "preferred_scheme" and the
                                    // chosen entry's IDs. On the next view creation, setScheme is
                                    // used instead of a new request.
                                    SharedPreferencesUtil.save(
                                        "preferred_scheme",
                                        JsonUtils.getModelToString(this)
                                    )

                                    SharedPreferencesUtil.save(
                                        "user_schemeID",
                                        first?.scheme?.schemeID
                                    )
                                    SharedPreferencesUtil.save(
                                        "user_schemeSssyID",
                                        first?.sssyID
                                    )
                                    SharedPreferencesUtil.save(
                                        "user_schemeStateName",
                                        first?.stateName
                                    )
                                    SharedPreferencesUtil.save(
                                        "user_schemeStateId",
                                        first?.stateID
                                    )
                                    SharedPreferencesUtil.save(
                                        "user_schemeStateCode",
                                        first?.stateCode
                                    )
                                }

                            setScheme()
                        } else {
                            // The error is logged only when the snackbar call returns null.
                            ErrorUtils.showShortSnackBar(
                                binding.root,
                                getString(R.string.no_active_scheme_found)
                            ) ?: Logger.e(error)
                        }

                    } else {
                        Logger.e(error)
                    }
                }

                else -> {
                    Logger.e(error)
                }
            }
        }
    }

    /**
     * Fetches the dashboard summary data from the server.
     *
     * This function constructs the URL for the survey summary API endpoint
     * from the user type, the user's SSSY ID and the insurance company ID.
     * It then makes an API call to fetch the summary data and observes
     * the response to process it in the `getDashboardSummary` handler.
     */
    private fun getDashboardSummary() {
        // Built by plain concatenation, so a null user type, SSSY ID or company ID appears in the
        // URL as the text "null".
        val url =
            "https://pmfby.gov.in/api/v2/external/clap/" + DataProvider.userType + "/survey/summary?sssyID=" + DataProvider.userSchemeSssyID + "&insuranceCompanyID=" + DataProvider.insuranceCompanyID
        // The progress indicator shown here is hidden in the getDashboardSummary handler.
        showProgress()
        apiViewModel.getData(url)
            .observe(viewLifecycleOwner, getDashboardSummary)
    }

    /**
     * Processes the response from the dashboard summary API call.
     *
     * This function handles the different scenarios that can occur after receiving the API response:
     *
     * - **Success:**
     *     - The data is parsed and the counts of unscheduled, scheduled and completed surveys
     *       and the total count are shown; missing counts are shown as "0".
     * - **Error:**
     *     - An error message is displayed using a Snackbar.
     */
    private val getDashboardSummary: (ApiResponseData?) -> Unit =
        {
            it?.apply {
                // The progress indicator is hidden before the status check, so it clears on both
                // success and error.
                hideProgress()
                when {
                    status -> {
                        // A null data is passed on as the text "null". If no list comes back, the
                        // counts keep their previous text.
                        JsonUtils.getModelList(
                            data.toString(), Array<Data>::class.java
                        )?.apply {
                            // Only the first entry with a given actionStatus is shown. Pending and
                            // unscheduled display the same count.
                            val unscheduled =
                                this.filter { item -> item.actionStatus == ListType.SurveyorUnScheduled.value }
                            if (unscheduled.isNotEmpty()) {
                                binding.tvPendingSurveyCount.text =
                                    NumberUtils.getCommaSeparated(unscheduled.first().totalRecord)
                                binding.tvUnscheduledSurveysCount.text =
                                    NumberUtils.getCommaSeparated(unscheduled.first().totalRecord)
                            } else {
                                binding.tvUnscheduledSurveysCount.text = "0"
                                binding.tvPendingSurveyCount.text = "0"
                            }

                            val scheduled =
                                this.filter { item -> item.actionStatus == ListType.SurveyorScheduled.value }
                            if (scheduled.isNotEmpty()) {
                                binding.tvScheduledSurveysCount.text =
                                    NumberUtils.getCommaSeparated(scheduled.first().totalRecord)
                            } else {
                                binding.tvScheduledSurveysCount.text = "0"
                            }

                            val completed =
                                this.filter { item -> item.actionStatus == ListType.SurveyorCompleted.value }
                            if (completed.isNotEmpty()) {
                                binding.tvCompletedSurveyCount.text =
                                    NumberUtils.getCommaSeparated(completed.first().totalRecord)
                                binding.tvCompletedSummaryCount.text =
                                    NumberUtils.getCommaSeparated(completed.first().totalRecord)
                            } else {
                                binding.tvCompletedSurveyCount.text = "0"
                                binding.tvCompletedSummaryCount.text = "0"
                            }

                            // The total sums every entry, including statuses not shown on their
                            // own. For example, unscheduled 3, scheduled 5 and completed 12 with
                            // no other entries give 20.
                            if (this.isNotEmpty()) {
                                val totalRecords = this.sumOf { item -> item.totalRecord }
                                binding.tvTotalSurveyCount.text =
                                    NumberUtils.getCommaSeparated(totalRecords)
                            } else {
                                binding.tvTotalSurveyCount.text = "0"
                            }
                        }

                    }

                    else -> displaySnackBarError(error)
                }
            }
        }

    /**
     * Fetches today's intimation list from the server.
     *
     * This function constructs the URL for the intimation list API endpoint
     * from the user type, scheme, insurance company, surveyor districts, offset,
     * list status and today's date.
     * It then makes an API call to fetch the intimation list and observes
     * the response to process it in [handleInsuranceListResponse].
     */
    private fun getInsuranceList(newOffset: Int) {
        // Requests pages of 10 from newOffset, filtered by the status of listType and by today's
        // date in yyyy-MM-dd. A null DataProvider value appears in the URL as the text "null".
        val url =
            "https://pmfby.gov.in/api/v2/external/clap/" + DataProvider.userType + "/insurance/intimation?sssyID=" +
                    DataProvider.userSchemeSssyID + "&insuranceCompanyID=" + DataProvider.insuranceCompanyID +
                    DataProvider.surveyorDistrictIDQuery +
                    "&limit=10&offset=${newOffset}" +
                    "&status=" + ListType.valueOf(listType).value +
                    "&todayTask=" + CalendarManager.getFormattedDateEnglish(DateTimeUtils.DATE_FORMAT_YYYY_MM_DD)
        // The inline loader is used only when rows are already shown. The first load relies on the
        // shimmer adapter instead.
        if (mAdapter.itemCount > 0) {
            showRecyclerLoader()
        }
        // The handler is built per call so it knows which offset this response belongs to.
        apiViewModel.getData(url, false)
            .observe(viewLifecycleOwner, handleInsuranceListResponse(newOffset))
    }

    /**
     * Handles the response from the intimation list API call.
     *
     * This function processes the response data received from the server after fetching the intimation list.
     * It performs the following actions based on the response:
     *
     * - **Success**
     *      - Parses the data from the API response.
     *      - Replaces the adapter's list for the first page, otherwise appends to it.
     *
     * - **Error**
     *      - Displays an error message using a SnackBar.
     *
     * In both cases the shimmer adapter is replaced by the list adapter and today's survey
     * section is shown only if the list has items.
     *
     * @param offset The offset the list was requested with.
     */
    private fun handleInsuranceListResponse(offset: Int): (ApiResponseData?) -> Unit = {
        it?.apply {
            hideRecyclerLoader()
            when {
                status -> {
                    // Data that is not a JSON object leaves the adapter's list unchanged.
                    if (data != null && data.isJsonObject) {
                        val data: IntimationListData? =
                            JsonUtils.getModel(data.toString(), IntimationListData::class.java)
                        // Offset 0 replaces the list, so a resume does not duplicate rows. Any
                        // other offset appends a page.
                        if (offset==0){
                            mAdapter.setNewList(data?.listData)
                        }else{
                            mAdapter.updateItemList(data?.listData)
                        }
                    }

                    // Set the adapter to the RecyclerView if it is instance of shimmer
                    if (binding.rvSurvey.adapter is ShimmerRecyclerAdapter) {
                        binding.rvSurvey.adapter = mAdapter
                    }
                }

                else -> {
                    // Set the adapter to the RecyclerView if it is instance of shimmer
                    if (binding.rvSurvey.adapter is ShimmerRecyclerAdapter) {
                        binding.rvSurvey.adapter = mAdapter
                    }

                    displaySnackBarError(error)
                }
            }
            // Today's section is hidden whenever the adapter has no rows, whether the list came
            // back empty or the request failed.
            if (mAdapter.itemCount > 0) {
                binding.todaysSurvey.visibility = View.VISIBLE
            } else {
                binding.todaysSurvey.visibility = View.GONE
            }
        }
    }

    private fun getOfflineData() {
        setOfflineSummary()
        setOfflineTodaysTasks()
    }

    private fun getOnlineData() {
        getDashboardSummary()
        getInsuranceList(0)
    }

    /**
     * Fetches the list of POS users with the given status from a remote service.
     *
     * The retrieved data is then processed by the `handlePosListResponse` function.
     */
    private fun getPosList(posUserStatus: Int) {
        // The status is sent inside brackets in the "active" parameter, followed by the user's
        // SSSY ID.
        apiViewModel.getData(
            "https://pmfby.gov.in/api/v2/external/service/user?active=[" + posUserStatus + "]&sssyID=" +
                    DataProvider.userSchemeSssyID,
            false
        ).observe(viewLifecycleOwner, handlePosListResponse)
    }

    /**
     * Handles the response received from the API call to fetch the POS user list.
     *
     * On success the data is parsed and its total count read; on failure an error
     * message is displayed.
     *
     * @param it The response object containing the API call's result.
     */
    private val handlePosListResponse: (ApiResponseData?) -> Unit = {
        it?.apply {
            when {
                status -> {
                    JsonUtils.getModel(data.toString(), PosListData::class.java)?.apply {
                        this.totalCount?.apply {
                        }
                    }
                }

                else -> displaySnackBarError(error)
            }
        }
    }

    private fun initRecyclerView() {
        // Initialize the adapter for the RecyclerView
        mAdapter = SurveyListRecyclerAdapter(arrayListOf(), this, ListType.valueOf(listType).value)

        binding.rvSurvey.addOnScrollListener(recyclerScrollListener)

        // Set the adapter to the RecyclerView
        binding.rvSurvey.adapter = shimmerRecyclerAdapter
    }

    /**
     * Implementation of the `RecyclerScrollListener` interface to handle scroll events in a RecyclerView.
     */
    private var recyclerScrollListener: RecyclerScrollListener = object : RecyclerScrollListener() {
        /**
         * Called when scrolling starts.
         */
        override fun onStartScroll() {
        }

        /**
         * Called when scrolling stops.
         */
        override fun onStopScroll() {
        }

        /**
         * Called when scrolling down.
         */
        override fun onScrollDown() {
        }

        /**
         * Called when scrolling up.
         */
        override fun onScrollUp() {
        }

        /**
         * Called when the end of the RecyclerView is reached.
         */
        override fun onEndReached() {
        }

        /**
         * Called when the top of the RecyclerView is reached.
         */
        override fun onTopReached() {
        }

        override fun onHide() {
            // Nothing
        }

        override fun onShow() {
            //Nothing
        }
    }

    /**
     * Only the label changes here. The mode itself changes only through the confirmation dialog in
     * handleSwitchClick.
     */
    private fun handleSwitchCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        binding.btnSwitch.text =
            if (isChecked) getString(R.string.online) else getString(R.string.offline)
    }

    /**
     * Handles click events on the switch.
     *
     * This function is triggered when the switch is clicked. It performs the following actions:
     * 1. If the internet is available:
     *    - Displays a confirmation bottom sheet dialog about switching the mode.
     *    - On confirmation, toggles the network mode and updates the switch state.
     *    - On cancellation, restores the switch state to the current network mode.
     * 2. If the internet is unavailable:
     *    - Sets the switch state to reflect the current network mode.
     *    - Displays a message that the internet connection is not available.
     *
     * @param view The clicked view.
     */
    private fun handleSwitchClick(view: View) {
        if (LibConstants.NETWORK_AVAILABLE) {
            ConfirmationBottomSheet.newInstance()
                .setTitle(
                    if (networkMode)
                        getString(R.string.switch_to_offline_mode)
                    else
                        getString(R.string.switch_to_online_mode)
                )
                .setContentText(
                    (if (networkMode)
                        getString(R.string.data_will_be_saved_offline)
                    else
                        getString(R.string.offline_data_will_be_synced_with_server))
                            + getString(R.string.do_you_want_to_continue)
                )
                .setNegativeButtonTitle(getString(R.string.no))
                .setPositiveButtonTitle(getString(R.string.yes))
                .cancelable(false)
                .setBottomSheetActionListener(object :
                    ConfirmationBottomSheet.OnItemClickListener {

                    override fun onPositiveButtonClick(bottomSheetDialog: ConfirmationBottomSheet) {
                        bottomSheetDialog.dismiss()
                        // The observer runs before the switch is set checked. By that point the
                        // preference is already saved and the sync sheet already requested. The
                        // checked-change listener that follows only relabels the switch.
                        networkMode = networkMode.not()
                        binding.btnSwitch.isChecked = networkMode
                    }

                    override fun onNegativeButtonClick(bottomSheetDialog: ConfirmationBottomSheet) {
                        // Undoes the toggle the click made, so the switch matches the unchanged
                        // networkMode.
                        binding.btnSwitch.isChecked = networkMode
                        bottomSheetDialog.dismiss()
                    }

                    // Closing without a result only dismisses the dialog. The switch keeps the
                    // state the click gave it.
                    override fun onClose(bottomSheetDialog: ConfirmationBottomSheet) {
                        bottomSheetDialog.dismiss()
                    }
                })
                .show(childFragmentManager, "")
        } else {
            // Restores the switch that the click has already toggled, because the mode cannot
            // change without a network.
            binding.btnSwitch.isChecked = networkMode
            ErrorUtils.showShortSnackBar(
                binding.root,
                getString(R.string.internet_connection_not_available)
            )
        }
    }

    /**
     * Sets the offline summary data to UI components.
     */
    @SuppressLint("SetTextI18n")
    private fun setOfflineSummary() {
        // Offline counts come from the local intimation table, one query per status.
        val scheduledSurveysCount =
            IntimationRepository(intimationDao).getIntimationCountByStatus(ListType.SurveyorScheduled.value)
        val unscheduledSurveysCount =
            IntimationRepository(intimationDao).getIntimationCountByStatus(ListType.SurveyorUnScheduled.value)
        val completedSurveysCount =
            IntimationRepository(intimationDao).getIntimationCountByStatus(ListType.SurveyorCompleted.value)

        binding.tvScheduledSurveysCount.text = NumberUtils.getCommaSeparated(scheduledSurveysCount)
        binding.tvUnscheduledSurveysCount.text =
            NumberUtils.getCommaSeparated(unscheduledSurveysCount)
        binding.tvPendingSurveyCount.text = NumberUtils.getCommaSeparated(unscheduledSurveysCount)
        binding.tvCompletedSurveyCount.text = NumberUtils.getCommaSeparated(completedSurveysCount)
        binding.tvCompletedSummaryCount.text = NumberUtils.getCommaSeparated(completedSurveysCount)

        // The total is the sum of the three local counts. For example, 4 scheduled, 2 unscheduled
        // and 7 completed show 13.
        val totalRecords =
            (unscheduledSurveysCount + scheduledSurveysCount + completedSurveysCount)
        binding.tvTotalSurveyCount.text = NumberUtils.getCommaSeparated(totalRecords)
    }

    /**
     * Sets the offline today's tasks data to UI components.
     */
    @SuppressLint("SetTextI18n")
    private fun setOfflineTodaysTasks() {
        // Today's date is formatted to yyyy-MM-dd and parsed back to milliseconds, dropping the
        // time of day before the scheduled intimations are queried.
        val todaysIntimations =
            IntimationRepository(intimationDao).getAllIntimationsByDateStatus(
                ListType.SurveyorScheduled.value,
                DateTimeUtils.parseDateMilliseconds(
                    CalendarManager.getFormattedDate(DateTimeUtils.DATE_FORMAT_YYYY_MM_DD)
                )
            )

        // Fill the adapter with today's scheduled surveys
        mAdapter.setNewList(ArrayList(todaysIntimations))

        // The placeholders are replaced even when no intimations exist for today.
        if (binding.rvSurvey.adapter is ShimmerRecyclerAdapter) {
            binding.rvSurvey.adapter = mAdapter
        }
    }

    /**
     * Sets the preferred scheme for display.
     *
     * This function retrieves the preferred scheme from shared preferences, extracts scheme details, and sets them in the UI.
     * If no preferred scheme is stored, an empty scheme is used.
     */
    @SuppressLint("SetTextI18n")
    private fun setScheme() {
        // Extracting data from the preferred scheme
        val schemeData = JsonUtils.getModel(
            SharedPreferencesUtil.getString(
                "preferred_scheme",
                "{}"
            ) ?: "{}", Scheme::class.java
        )
        // When no preferred scheme is stored, schemeData has no sssyID, and ACTIVE_SCHEME becomes
        // null.
        Constants.ACTIVE_SCHEME = schemeData?.sssyID

        // Setting scheme details to UI elements
        binding.llCurrentScheme.tvCurrentScheme.text =
            "${schemeData?.sssyName?.seasonName}-${Utils.getInitials(schemeData?.sssyName?.schemeName)}-${schemeData?.sssyName?.year}"
    }

    /**
     * The sheet receives the target mode under the same key as the stored preference. Data is
     * reloaded only after a successful sync; after a failed one previousMode, the mode held before
     * (the same mode on entry, where none changed), is restored.
     */
    private fun switchNetworkMode(checked: Boolean, previousMode: Boolean = checked) {
        OfflineDataSyncBottomSheet.newInstance(
            Bundle().apply {
                putBoolean("application_network_mode", checked)
            }
        ).setBottomSheetDismissListener(object : OfflineDataSyncBottomSheet.OnItemClickListener {
            override fun onStart(bottomSheetDialog: OfflineDataSyncBottomSheet) {
                // Nothing to do
            }

            override fun onClose(bottomSheetDialog: OfflineDataSyncBottomSheet) {
                super.onClose(bottomSheetDialog)
            }

            override fun onClose(
                bottomSheetDialog: OfflineDataSyncBottomSheet,
                isSyncSuccess: Boolean
            ) {
                // The sheet is dismissed before either the reload or the revert.
                bottomSheetDialog.dismiss()
                if (isSyncSuccess) {
                    // The reload follows DataProvider.applicationNetworkMode, not the checked
                    // value passed to this sheet.
                    if (DataProvider.applicationNetworkMode) {
                        getOnlineData()
                    } else {
                        getOfflineData()
                    }
                } else {
                    // When the sync does not succeed, networkMode and its saved preference go back
                    // to the mode held before, without opening another sheet, and so does the switch.
                    restoringMode = true
                    networkMode = previousMode
                    restoringMode = false
                    binding.btnSwitch.isChecked = previousMode
                }
            }
        }).show(childFragmentManager, "OfflineDataSyncBottomSheet")
    }


}
