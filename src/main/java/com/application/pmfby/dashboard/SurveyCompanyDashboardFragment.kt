/*
 * Shows a survey company's dashboard: survey counts by status and surveyor (POS) counts by status,
 * both for the user's active scheme. On view creation the fragment wires its click targets and
 * finds the scheme, either from the stored "preferred_scheme" JSON or by fetching the state's
 * default scheme and storing it. Both paths end in setScheme, which draws the scheme label and
 * then starts the survey summary request, so the summary always follows a known scheme. Surveyor
 * counts are fetched on their own path and summed into totalPosCount, which must be reset to zero
 * before each fetch. Taps open other screens, and two result launchers refresh the matching data
 * when those screens return RESULT_OK.
 */
package com.application.pmfby.dashboard

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.ActivityProvider
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.Constants
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.home.SingleViewActivity
import com.application.pmfby.dashboard.home.model.Data
import com.application.pmfby.dashboard.pos.model.PosListData
import com.application.pmfby.databinding.FragmentSurveyDashboardBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.model.Scheme
import com.application.pmfby.non_loanee_form.model.current_scheme.CurrentSchemeList
import com.application.pmfby.survey.company.SurveySearchActivity
import com.application.pmfby.utils.ListType
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.NumberUtils
import com.mitador.kotlin.utils.SharedPreferencesUtil
import com.mitador.kotlin.utils.Utils

/**
 * Taps reach this fragment through mClickListener, which each view is given in onViewCreated; the
 * View.OnClickListener override at the bottom has an empty body.
 */
class SurveyCompanyDashboardFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, so it is only usable from onViewCreated onward; every response
     * handler writes into it.
     */
    private lateinit var binding: FragmentSurveyDashboardBinding
    /**
     * Assigned in onViewCreated before any request is made; getCurrentActiveScheme,
     * getDashboardSummary and getSurveyorsCount all depend on it being set first.
     */
    private lateinit var apiViewModel: ApiViewModel
    /**
     * Running total of surveyors built up entry by entry in onSurveyorsCountResponse, for example
     * 5 inactive + 12 active + 3 pending = 20. It is not cleared inside the response handler, so
     * callers reset it before each fetch or a second fetch would add to the old sum.
     */
    private var totalPosCount: Int = 0

    /**
     * One listener handles every tappable view by id, in three groups: screens opened with a
     * result through activityResultLauncher (scheme edit, filter, survey lists), screens opened
     * with a result through activitySurveyorResultLauncher (surveyor lists, add surveyor), and
     * screens opened with startNewActivity, whose return triggers no refresh.
     */
    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            when (v?.id) {
                // The scheme editor returns through activityResultLauncher, so a RESULT_OK return
                // reloads the stored scheme and then the survey counts.
                R.id.iv_edit_scheme -> {
                    val bundle = Bundle().apply {
                        putInt("destination", R.id.applicationSchemeCriteriaFragment)
                        putInt("application_id", 2)
                    }
                    startNewActivityForResult(
                        bundle,
                        SingleViewActivity::class.java,
                        activityResultLauncher
                    )
                }

                // The cast assumes the host activity is MainActivity; any other host would throw
                // ClassCastException here and in onViewCreated.
                R.id.iv_hamburger -> (activity as MainActivity).openDrawer()
                R.id.cv_filter -> {
                    val bundle = Bundle().apply {
                        putInt("destination", R.id.exportFilter)
                    }
                    startNewActivityForResult(
                        bundle,
                        SingleViewActivity::class.java,
                        activityResultLauncher
                    )
                }

                // The pos_user_status value matches the status codes in onSurveyorsCountResponse:
                // 1 fills the active count, 0 the inactive count and 2 the pending count.
                // Returning with RESULT_OK refreshes all three.
                R.id.ll_active_pos -> {
                    startNewActivityForResult(
                        Bundle().apply { putInt("pos_user_status", 1) },
                        ActivityProvider.launchSurveyorListActivity,
                        activitySurveyorResultLauncher
                    )
                }

                R.id.ll_inactive_pos -> {
                    startNewActivityForResult(
                        Bundle().apply { putInt("pos_user_status", 0) },
                        ActivityProvider.launchSurveyorListActivity,
                        activitySurveyorResultLauncher
                    )
                }

                R.id.ll_pending_pos -> {
                    startNewActivityForResult(
                        Bundle().apply { putInt("pos_user_status", 2) },
                        ActivityProvider.launchSurveyorListActivity,
                        activitySurveyorResultLauncher
                    )
                }

                // This and the following plain launches pass no bundle and no launcher, so the
                // dashboard counts stay as they were when the user comes back.
                R.id.ll_draft -> {
                    startNewActivity(ActivityProvider.launchDraftApplicationActivity)
                }

                R.id.ll_paid -> {
                    startNewActivity(ActivityProvider.launchApplicationsActivity)
                }

                R.id.ll_reverted -> {
                    startNewActivity(ActivityProvider.launchRevertedApplicationActivity)
                }

                R.id.ll_rejected_paid -> {
                    startNewActivity(ActivityProvider.launchRejectedApplicationActivity)
                }

                R.id.ll_premium_stats -> {
                    startNewActivity(ActivityProvider.launchBusinessActivity)
                }

                R.id.ll_register_pos -> {
                    startNewActivity(ActivityProvider.launchRegistrationActivity)
                }

                R.id.cl_surveyor -> {
                    startNewActivity(ActivityProvider.launchSurveyorListActivity)
                }

                // Uses the surveyor launcher rather than the general one, so adding a surveyor and
                // returning RESULT_OK re-runs the surveyor count.
                R.id.ll_add_new_surveyor -> {
                    val bundle = Bundle().apply {
                        putInt("destination", R.id.addNewSurveyorFragment)
                    }
                    startNewActivityForResult(
                        bundle,
                        SingleViewActivity::class.java,
                        activitySurveyorResultLauncher
                    )
                }

                // The only tap that stays inside this navigation graph; the ll_description row is
                // visible only for SURVEY_AGENCY roles, as set in onViewCreated.
                R.id.ll_description -> {
                    findNavController().navigate(R.id.action_surveyCompanyDashboard_to_fragmentInsuranceCompanyOptions)
                }

                // Each survey-list tile sends destination 1, a localized header and a
                // survey_list_type string spelled like the ListType entry that getDashboardSummary
                // filters on for the same tile. Returning RESULT_OK refreshes the scheme and the
                // summary.
                R.id.ll_unassigned_surveys -> {
                    val bundle = Bundle().apply {
                        putInt("destination", 1)
                        putString("header", getString(R.string.unassigned_surveys))
                        putString(
                            "survey_list_type",
                            "CompanyUnassigned"
                        )
                    }
                    startNewActivityForResult(
                        bundle,
                        ActivityProvider.launchSurveyListActivity,
                        activityResultLauncher
                    )
                }

                // Search opens without a result launcher, so returning from it does not refresh
                // anything.
                R.id.tv_search_application -> {
                    startNewActivity(SurveySearchActivity::class.java)
                }

                R.id.ll_unscheduled_surveys -> {
                    val bundle = Bundle().apply {
                        putInt("destination", 1)
                        putString("header", getString(R.string.unscheduled_surveys))
                        putString(
                            "survey_list_type",
                            "CompanyUnscheduled"
                        )
                    }
                    startNewActivityForResult(
                        bundle,
                        ActivityProvider.launchSurveyListActivity,
                        activityResultLauncher
                    )
                }

                R.id.ll_completed_survey -> {
                    val bundle = Bundle().apply {
                        putInt("destination", 1)
                        putString("header", getString(R.string.completed_survey))
                        putString("survey_list_type", "CompanyCompleted")
                    }
                    startNewActivityForResult(
                        bundle,
                        ActivityProvider.launchSurveyListActivity,
                        activityResultLauncher
                    )
                }

                R.id.ll_approved_survey -> {
                    val bundle = Bundle().apply {
                        putInt("destination", 1)
                        putString("header", getString(R.string.approved_survey))
                        putString("survey_list_type", "CompanyApproved")
                    }
                    startNewActivityForResult(
                        bundle,
                        ActivityProvider.launchSurveyListActivity,
                        activityResultLauncher
                    )
                }

                R.id.ll_missed_survey -> {
                    val bundle = Bundle().apply {
                        putInt("destination", 1)
                        putString("header", getString(R.string.missed_survey))
                        putString("survey_list_type", "CompanyMissed")
                    }
                    startNewActivityForResult(
                        bundle,
                        ActivityProvider.launchSurveyListActivity,
                        activityResultLauncher
                    )
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed, as registerForActivityResult requires. On RESULT_OK it follows the same scheme
     * branch as onViewCreated; any other result code leaves the screen unchanged.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                if (SharedPreferencesUtil.has("preferred_scheme"))
                    setScheme()
                else
                    getCurrentActiveScheme(DataProvider.userStateId)
            }
        }

    /**
     * On RESULT_OK the surveyor total is zeroed before the fetch so the new counts replace the old
     * sum instead of adding to it.
     */
    private val activitySurveyorResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                totalPosCount = 0
                getSurveyorsCount()
            }
        }

    /**
     * Order matters here: the listeners and apiViewModel are set up before the scheme, config and
     * surveyor requests that use them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.llActivePos.setOnClickListener(mClickListener)
        binding.llInactivePos.setOnClickListener(mClickListener)
        binding.llPendingPos.setOnClickListener(mClickListener)
        binding.llAddNewSurveyor.setOnClickListener(mClickListener)
        binding.llUnassignedSurveys.setOnClickListener(mClickListener)
        binding.llUnscheduledSurveys.setOnClickListener(mClickListener)
        binding.llCompletedSurvey.setOnClickListener(mClickListener)
        binding.llApprovedSurvey.setOnClickListener(mClickListener)
        // The approved tile is hidden even though it gets a listener; getDashboardSummary still
        // writes its count.
        binding.llApprovedSurvey.visibility = View.GONE
        binding.llMissedSurvey.setOnClickListener(mClickListener)
        binding.tvSearchApplication.setOnClickListener(mClickListener)
        binding.clSurveyor.setOnClickListener(mClickListener)
        binding.llCurrentScheme.ivEditScheme.setOnClickListener(mClickListener)
        // Scoped to this fragment, so the view model and its LiveData live as long as the fragment
        // rather than the activity.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        binding.header.ivHamburger.setOnClickListener(mClickListener)
        binding.header.llDescription.setOnClickListener(mClickListener)
        binding.cvFilter.setOnClickListener(mClickListener)

        (activity as MainActivity).unLockDrawer()
        binding.header.tvGreeting.text = DataProvider.name.toString()

        // Each step is a safe call, so if the app data or the parcelable is missing the log line
        // shows null instead of throwing.
        Logger.e("Selected IC: ${getAppData()?.getParcelable<Data>("insurance_company")?.insuranceCompanyName}")
        // The company line (its label, the short company name and the Change chevron) is shown
        // only for roles containing SURVEY_AGENCY. Other roles keep the layout's hidden line.
        if (DataProvider.roleName?.contains("SURVEY_AGENCY") == true) {
            binding.header.llDescription.visibility = View.VISIBLE
            binding.header.tvInsuranceCompanyName.text =
                DataProvider.insuranceCompanyShortName.toString()
        }

        (activity as MainActivity).unLockDrawer()

        // Both branches end in setScheme, which starts the summary request. The network branch
        // runs only when no scheme has been stored yet, because a successful fetch stores one.
        if (SharedPreferencesUtil.has("preferred_scheme"))
            setScheme()
        else
            getCurrentActiveScheme(DataProvider.userStateId)

        getConfigList()

        // Zeroed before the first count request, so a view that is recreated while the fragment is
        // kept does not carry the previous total into the new sum.
        totalPosCount = 0
        getSurveyorsCount()
    }

    /**
     * Fetches the state's scheme list, chooses one active scheme, stores it under several
     * preference keys and then shows it through setScheme. String.plus turns a null stateId into
     * the text "null" in the query.
     */
    private fun getCurrentActiveScheme(stateId: String?) {
        var url = "https://pmfby.gov.in/api/v2/external/service/deafaultSSY"
        url = url.plus("?stateID=").plus(stateId)
        // Observed with viewLifecycleOwner so the callback stops when the view is destroyed; a
        // null response is ignored and produces neither a message nor a log entry.
        apiViewModel.getDataCachedDay(url, false).observe(viewLifecycleOwner) { response: ApiResponseData? ->
            if (response == null)
                return@observe
            if (!response.status) {
                Logger.e(response.error)
                return@observe
            }
            val responseData = response.data
            if (responseData == null) {
                Logger.e(response.error)
                return@observe
            }
            // Keeps entries whose current season is active and sorts them by scheme code, highest
            // first, so the first entry is the one chosen. For example, active entries with codes
            // 2 and 5 give 5. Entries with a null code sort last.
            val list =
                JsonUtils.getModel(responseData.toString(), CurrentSchemeList::class.java)
                    ?.filter { currentScheme -> currentScheme.currentSeason?.isActive == true }
                    ?.sortedByDescending { x -> x.scheme?.code }
            // An empty list, whether from no active season or a failed parse, falls to the else
            // branch and shows the no-active-scheme message.
            if (!list.isNullOrEmpty()) {
                val currentScheme = list.first()
                Constants.ACTIVE_SCHEME = currentScheme.sssyID
                // The template supplies an empty sssyName object so that the nested fields
                // assigned below have an object to go into. The copied fields are the ones
                // setScheme reads back: sssyID, season name, scheme name and year.
                val scheme = JsonUtils.getModel(
                    "{\"sssyName\":{}}",
                    Scheme::class.java
                )
                scheme?.sssyID = currentScheme.sssyID
                scheme?.sssyName?.schemeName = currentScheme.scheme?.name
                scheme?.sssyName?.seasonName = currentScheme.currentSeason?.seasonName
                scheme?.sssyName?.year = currentScheme.year
                scheme?.sssyName?.seasonCode = currentScheme.currentSeason?.seasonCode
                scheme?.year = currentScheme.year
                scheme?.seasonCode = currentScheme.currentSeason?.seasonCode
                // Once saved, later returns through activityResultLauncher take the setScheme
                // branch and skip this request.
                SharedPreferencesUtil.save(
                    "preferred_scheme",
                    JsonUtils.getModelToString(scheme)
                )
                SharedPreferencesUtil.save(
                    "user_schemeID",
                    currentScheme.scheme?.schemeID
                )
                SharedPreferencesUtil.save(
                    "user_schemeSssyID",
                    currentScheme.sssyID
                )
                SharedPreferencesUtil.save(
                    "user_schemeStateName",
                    currentScheme.stateName
                )
                SharedPreferencesUtil.save(
                    "user_schemeStateId",
                    currentScheme.stateID
                )
                SharedPreferencesUtil.save(
                    "user_schemeStateCode",
                    currentScheme.stateCode
                )
                // Reads back the JSON just saved, so the label and the summary use the same scheme
                // that was stored.
                setScheme()
            } else
                ErrorUtils.showShortSnackBar(
                    binding.root,
                    getString(R.string.no_active_scheme_found)
                ) ?: Logger.e(response.error)
        }
    }

    /**
     * Loads survey counts by action status for the scheme and insurance company in DataProvider
     * and writes them to the tiles. The progress indicator is shown before the request.
     */
    private fun getDashboardSummary() {
        val url: String =
            (("https://pmfby.gov.in/api/v2/external/clap/".plus(DataProvider.userType).plus("/insurance/intimation/summary")
                .plus("?sssyID=").plus(
                    DataProvider.userSchemeSssyID
                ).plus("&insuranceCompanyID=").plus(
                    DataProvider.insuranceCompanyID
                ))
                    )
        showProgress()
        apiViewModel.getData(url).observe(
            viewLifecycleOwner
        ) { response: ApiResponseData? ->
            if (response == null)
                // Returning here skips hideProgress, so the indicator stays until a non-null
                // response arrives.
                return@observe
            hideProgress()
            if (response.status) {
                // If the payload does not parse, the handler returns after hiding progress and
                // leaves the earlier counts on screen.
                val data: List<Data> = JsonUtils.getModelList(
                    response.data.toString(),
                    Array<Data>::class.java
                ) ?: return@observe

                // For each status, only the first entry whose actionStatus matches is used, and
                // its totalRecord is shown in both views for that status; with no match both views
                // show "0". The same pattern repeats for each status below.
                val unassigned = data.filter { x -> x.actionStatus == ListType.CompanyUnassigned.value }
                if (unassigned.isNotEmpty()) {
                    binding.tvUnassignedSurveyCount.text =
                        (NumberUtils.getCommaSeparated(unassigned.first().totalRecord))
                    binding.tvUnassignedSurveysCount.text =
                        (NumberUtils.getCommaSeparated(unassigned.first().totalRecord))
                } else {
                    binding.tvUnassignedSurveyCount.text = "0"
                    binding.tvUnassignedSurveysCount.text = "0"
                }

                val unscheduled = data.filter { x -> x.actionStatus == ListType.CompanyUnscheduled.value }
                if (unscheduled.isNotEmpty()) {
                    binding.tvPendingSurveyCount.text =
                        (NumberUtils.getCommaSeparated(unscheduled.first().totalRecord))
                    binding.tvUnscheduledSurveysCount.text =
                        (NumberUtils.getCommaSeparated(unscheduled.first().totalRecord))
                } else {
                    binding.tvPendingSurveyCount.text = "0"
                    binding.tvUnscheduledSurveysCount.text = "0"
                }

                val completed = data.filter { x -> x.actionStatus == ListType.CompanyCompleted.value }
                if (completed.isNotEmpty()) {
                    binding.tvCompleteSurveyCount.text =
                        (NumberUtils.getCommaSeparated(completed.first().totalRecord))
                    binding.tvCompletedSurveyCount.text =
                        (NumberUtils.getCommaSeparated(completed.first().totalRecord))
                } else {
                    binding.tvCompleteSurveyCount.text = "0"
                    binding.tvCompletedSurveyCount.text = "0"
                }

                // The approved count is written even though the approved tile was hidden in
                // onViewCreated.
                val approved = data.filter { x -> x.actionStatus == ListType.CompanyApproved.value }
                if (approved.isNotEmpty()) {
                    binding.tvApprovedSurveyCount.text =
                        (NumberUtils.getCommaSeparated(approved.first().totalRecord))
                } else {
                    binding.tvApprovedSurveyCount.text = "0"
                }

                val missed = data.filter { x -> x.actionStatus == ListType.CompanyMissed.value }
                if (missed.isNotEmpty()) {
                    binding.tvMissedSurveyCount.text =
                        (NumberUtils.getCommaSeparated(missed.first().totalRecord))
                } else {
                    binding.tvMissedSurveyCount.text = "0"
                }

                // The total sums totalRecord over every entry, including statuses without a tile
                // and repeated entries, so it can exceed the sum of the tiles. For example,
                // entries of 10, 4 and 6 give 20.
                if(data.isNotEmpty())
                    binding.tvTotalSurveyCount.text =
                        (NumberUtils.getCommaSeparated(data.sumOf { x -> x.totalRecord }))
                else
                    binding.tvTotalSurveyCount.text = "0"
            } else
                displaySnackBarError(response.error)
        }
    }

    /**
     * Requests surveyor counts per status for the company and scheme in DataProvider. No progress
     * indicator is shown, and the response goes to onSurveyorsCountResponse.
     */
    private fun getSurveyorsCount() {
        val url: String =
            (("https://pmfby.gov.in/api/v2/external/clap/".plus(DataProvider.userType)
                .plus("/assigned/surveyor")
                .plus("?insuranceCompanyID=").plus(
                    DataProvider.insuranceCompanyID
                ).plus("&sssyID=").plus(DataProvider.userSchemeSssyID)))
        apiViewModel.getData(url, false).observe(viewLifecycleOwner, ::onSurveyorsCountResponse)
    }

    /**
     * Only statuses 0, 1 and 2 are shown and added to the total; any other status is skipped. A
     * status missing from the response leaves its view with its earlier text.
     */
    private fun onSurveyorsCountResponse(response: ApiResponseData?) {
        if (response == null)
            return
        if (response.status) {
            val posListData = JsonUtils.getModelList(
                response.data.toString(),
                Array<PosListData>::class.java
            ) ?: return
            posListData.forEach { x ->
                when (x.status) {
                    0 -> {
                        binding.tvInactivePosCount.text = x.totalCount.toString()
                        totalPosCount += x.totalCount
                    }

                    1 -> {
                        binding.tvActivePosCount.text = x.totalCount.toString()
                        totalPosCount += x.totalCount
                    }

                    2 -> {
                        binding.tvPendingCount.text = x.totalCount.toString()
                        totalPosCount += x.totalCount
                    }
                }
            }
            // Written once every entry is summed, whatever order the entries come in.
            binding.tvTotalPosCount.text = totalPosCount.toString()
        } else
            displaySnackBarError(response.error)
    }

    /**
     * Turns the stored scheme JSON into the header label and Constants.ACTIVE_SCHEME, then starts
     * a summary request, so each call makes one network request. A missing preference falls back
     * to "{}", which gives a label of null parts.
     */
    private fun setScheme() {
        val scheme = JsonUtils.getModel(
            SharedPreferencesUtil.getString(
                "preferred_scheme",
                "{}"
            ) ?: "{}",
            Scheme::class.java
        )
        Constants.ACTIVE_SCHEME = scheme?.sssyID
        // The label is season name, scheme-name initials and year joined by hyphens; the string
        // template prints any missing part as "null".
        binding.llCurrentScheme.tvCurrentScheme.text =
            "${scheme?.sssyName?.seasonName}-${Utils.getInitials(scheme?.sssyName?.schemeName)}-${scheme?.sssyName?.year}"
        getDashboardSummary()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the layout's root parameters come from the fragment
        // container when it is attached; binding must exist before onViewCreated runs.
        binding = FragmentSurveyDashboardBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onViewCreated.
        detectSimChange()
    }

    override fun onClick(v: View?) {

    }
}
