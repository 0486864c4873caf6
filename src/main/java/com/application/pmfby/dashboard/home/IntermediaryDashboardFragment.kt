/*
 * Runs the intermediary's home dashboard. It fills the header from DataProvider, shows
 * point-of-sale (POS) user counts and application and premium totals, and opens the screens behind
 * each tile. On view creation, a saved "preferred_scheme" goes straight to setScheme. Without one,
 * getCurrentActiveScheme picks and saves the active scheme and then calls setScheme. setScheme
 * always ends in getAccountSummary, whose response fills the stat views through setSummary. Each
 * onResume resets totalPosCount and starts three POS count requests, and their handlers add into
 * that shared total in whatever order the responses arrive.
 */
package com.application.pmfby.dashboard.home

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.application.pmfby.R
import com.application.pmfby.core.ActivityProvider
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.Constants
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.MainActivity
import com.application.pmfby.dashboard.filter.InsuranceCompanyBottomSheet
import com.application.pmfby.dashboard.home.model.DashboardStats
import com.application.pmfby.dashboard.home.model.Data
import com.application.pmfby.dashboard.pos.model.PosListData
import com.application.pmfby.databinding.FragmentIntermediaryDashboardBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.model.Scheme
import com.application.pmfby.non_loanee_form.model.current_scheme.CurrentScheme
import com.application.pmfby.non_loanee_form.model.current_scheme.CurrentSchemeList
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.NumberUtils
import com.mitador.kotlin.utils.SharedPreferencesUtil
import com.mitador.kotlin.utils.Utils

class IntermediaryDashboardFragment : BaseFragment() {
    private lateinit var binding: FragmentIntermediaryDashboardBinding
    /**
     * One listener serves every tile and header control, choosing the action by view id. The three
     * POS tiles pass pos_user_status 1, 0 and 2, the same values whose counts handlePosList writes
     * into the active, inactive and pending views.
     */
    private var mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                // The cast requires the fragment to be hosted by MainActivity; any other host
                // would throw here.
                R.id.iv_hamburger -> (activity as MainActivity).openDrawer()
                R.id.ll_active_pos -> startNewActivity(
                    Bundle().apply { putInt("pos_user_status", 1) },
                    ActivityProvider.launchPosActivity
                )

                R.id.ll_inactive_pos -> startNewActivity(
                    Bundle().apply { putInt("pos_user_status", 0) },
                    ActivityProvider.launchPosActivity
                )

                R.id.ll_pending_pos -> startNewActivity(
                    Bundle().apply { putInt("pos_user_status", 2) },
                    ActivityProvider.launchPosActivity
                )

                // Each application tile opens its own activity with a fixed application_type
                // value; the values are passed through unchanged.
                R.id.ll_draft -> {
                    startNewActivity(
                        Bundle().apply { putInt("application_type", 10) },
                        ActivityProvider.launchDraftApplicationActivity
                    )
                }

                R.id.ll_paid -> {
                    startNewActivity(Bundle().apply { putInt("application_type", 2) },
                        ActivityProvider.launchApplicationsActivity
                    )
                }

                R.id.ll_reverted -> {
                    startNewActivity(
                        Bundle().apply { putInt("application_type", 20) },
                        ActivityProvider.launchRevertedApplicationActivity
                    )
                }

                R.id.ll_rejected_paid -> {
                    startNewActivity(
                        Bundle().apply { putInt("application_type", 4) },
                        ActivityProvider.launchRejectedApplicationActivity
                    )
                }

                R.id.ll_premium_stats -> {
                    startNewActivity(
                        ActivityProvider.launchBusinessActivity
                    )
                }

                R.id.ll_register_pos -> {
                    startNewActivity(
                        ActivityProvider.launchRegistrationActivity
                    )
                }

                // Goes through activityResultLauncher rather than a plain start, so the scheme
                // label and stats reload when the criteria screen returns RESULT_OK.
                R.id.iv_edit_scheme -> {
                    val bundle = Bundle()
                    bundle.putInt("destination", R.id.applicationSchemeCriteriaFragment)
                    startNewActivityForResult(
                        bundle,
                        SingleViewActivity::class.java,
                        activityResultLauncher
                    )
                }

                // Tapping the company name opens the insurance company picker.
                R.id.tv_insurance_company_name -> displayIcOptions()
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is created,
     * before it starts, as the Activity Result API requires. Result codes other than RESULT_OK are
     * ignored.
     */
    private val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Same branch as in onViewCreated: use the saved scheme if there is one, otherwise
                // fetch the state's active scheme, which saves one and then calls setScheme.
                if (SharedPreferencesUtil.has("preferred_scheme")) {
                    setScheme()
                } else {
                    val stateID = DataProvider.userStateId
                    getCurrentActiveScheme(stateID)
                }
            }
        }

    /**
     * Running sum of the inactive, active and pending counts. It is reset in onResume before the
     * three requests, so counts from an earlier resume are not added again.
     */
    private var totalPosCount = 0

    /**
     * Assigned in onViewCreated. onResume runs after that in the fragment lifecycle, so getPosList
     * never sees it uninitialized.
     */
    private lateinit var apiViewModel: ApiViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIntermediaryDashboardBinding.inflate(inflater)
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
        // Example: responses of 3 active, 2 pending and 5 inactive make the total read 3, then 5,
        // then 10, whatever order they arrive in.
        totalPosCount = 0
        detectSimChange()
        getPosList(1)
        getPosList(2)
        getPosList(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.llActivePos.setOnClickListener(mClickListener)
        binding.llInactivePos.setOnClickListener(mClickListener)
        binding.llPendingPos.setOnClickListener(mClickListener)
        binding.llRegisterPos.setOnClickListener(mClickListener)
        // The application and business tiles that mClickListener handles.
        binding.llDraft.setOnClickListener(mClickListener)
        binding.llPaid.setOnClickListener(mClickListener)
        binding.llReverted.setOnClickListener(mClickListener)
        binding.llRejectedPaid.setOnClickListener(mClickListener)
        binding.llPremiumStats.setOnClickListener(mClickListener)

        // Scoped to this fragment, so every request below goes through the same ViewModel
        // instance.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

//      setup for header
        binding.header.ivHamburger.setOnClickListener(mClickListener)
        binding.header.tvInsuranceCompanyName.setOnClickListener(mClickListener)

        binding.llCurrentScheme.ivEditScheme.setOnClickListener(mClickListener)

        (activity as MainActivity).unLockDrawer()
//      end setup for header
        val dataProvider = DataProvider

        binding.header.tvGreeting.text = dataProvider.name.toString()
        binding.header.tvInsuranceCompanyName.text =
            dataProvider.insuranceCompanyName
                .toString()

        binding.header.tvUserName.text =
            dataProvider.mobileNumber

        (activity as MainActivity).unLockDrawer()

        // A scheme saved earlier by handleCurrentActiveScheme skips the network lookup.
        if (SharedPreferencesUtil.has("preferred_scheme")) {
            setScheme()
        } else {
            val stateID = dataProvider.userStateId

            getCurrentActiveScheme(stateID)
        }

        getConfigList()
    }

    /**
     * Shows the company picker as a child bottom sheet. Picking a company puts its name in the
     * header, re-measures the header for the new text and reloads the account summary.
     */
    private fun displayIcOptions() {
        InsuranceCompanyBottomSheet.newInstance(
            object : InsuranceCompanyBottomSheet.OnItemClickListener {
                override fun onSelectItem(data: Data) {
                    binding.header.tvInsuranceCompanyName.text = data.insuranceCompanyName

                    binding.header.tvInsuranceCompanyName.requestLayout()

                    getAccountSummary()
                }

                override fun onClose() {}
            }
        )
            .show(
                childFragmentManager,
                ""
            )
    }

    /**
     * Posts the current sssyID and insuranceCompanyID, both read from DataProvider. The progress
     * shown here is hidden by handleAccountSummary once a non-null response arrives.
     */
    private fun getAccountSummary() {
        val hashMap = HashMap<String, String?>()
        val dataProvider = DataProvider
        hashMap["sssyID"] = dataProvider.userSchemeSssyID
        hashMap["insuranceCompanyID"] = dataProvider.insuranceCompanyID
        showApiProgress()

        val responseData = apiViewModel.postData(
            url = ("https://pmfby.gov.in/api/v2/external/service/aidiDashboardStats"),
            payload = hashMap
        )
        // Observing with viewLifecycleOwner ties the callback to the fragment's view, so the
        // handler only touches binding while the view exists.
        responseData.observe(
            viewLifecycleOwner,
            Observer {
                handleAccountSummary(this, it)
            }
        )
    }

    /**
     * The state ID is appended to the query as given, so a null ID becomes the text "null". The
     * loader is turned off for this request.
     */
    private fun getCurrentActiveScheme(stateID: String?) {
        val url =
            "https://pmfby.gov.in/api/v2/external/service/deafaultSSY?stateID=" + stateID
        val responseData = apiViewModel.getDataCachedDay(
            url = url,
            showLoader = false
        )
        responseData.observe(
            viewLifecycleOwner,
            Observer {
                handleCurrentActiveScheme(this, it)
            }
        )
    }

    /**
     * The status goes in brackets in the active parameter; for example, status 2 produces
     * active=[2], together with the current scheme's sssyID.
     */
    private fun getPosList(posUserStatus: Int) {
        val url = ("https://pmfby.gov.in/api/v2/external/service/user?active=" +
                "[$posUserStatus]" +
                "&sssyID=" + DataProvider.userSchemeSssyID)

        val responseData = apiViewModel.getData(
            url,
            showLoader = false
        )
        responseData.observe(
            this.viewLifecycleOwner,
            Observer {
                handlePosList(posUserStatus, this, it)
            }
        )
    }

    /**
     * Copies the scheme's sssyID into the global Constants.ACTIVE_SCHEME and labels it as season,
     * scheme-name initials and year joined by hyphens. It then reloads the summary, so every
     * scheme change refreshes the stats.
     */
    private fun setScheme() {
        val scheme = DataProvider.userScheme

        Constants.ACTIVE_SCHEME = scheme?.sssyID

        binding.llCurrentScheme.tvCurrentScheme.text =
            "${scheme?.sssyName?.seasonName}-${Utils.getInitials(scheme?.sssyName?.schemeName)}-${scheme?.sssyName?.year}"

        getAccountSummary()
    }

    /**
     * Draft and paid counts each fill two views. Draft is shown as a plain integer, the other
     * counts are comma-separated by NumberUtils, and the premium goes through the view's own
     * setAmount.
     */
    private fun setSummary(stats: DashboardStats) {
        binding.tvDraftCount.text = stats.draftApplication.toString()

        binding.tvDraftApplicationsCount.text = stats.draftApplication.toString()

        binding.tvPaidCount.text = NumberUtils.getCommaSeparated(stats.paidApplications)

        binding.tvPaidApplicationsCount.text = NumberUtils.getCommaSeparated(stats.paidApplications)

        binding.tvApprovedCount.text = NumberUtils.getCommaSeparated(stats.approvedApplications)

        binding.tvRejectedCount.text = NumberUtils.getCommaSeparated(stats.rejectedApplications)

        binding.tvRevertedCount.text = NumberUtils.getCommaSeparated(stats.revertedApplications)

        binding.tvPremiumCollectedAmount.setAmount(stats.premiumCollected)
    }

    /**
     * The response handlers take the fragment as an explicit parameter and reach its binding and
     * state through it.
     */
    companion object {
        private fun handlePosList(
            posUserStatus: Int,
            fragment: IntermediaryDashboardFragment,
            it: ApiResponseData?
        ) {
            // A null emission is dropped, leaving the counts as they were.
            if (it == null) return
            if (it.status) {
                val posListData: PosListData? = JsonUtils.getModel(
                    it.data.toString(),
                    PosListData::class.java
                )

                // A missing or unparsed count shows as text but adds 0 to the total through the
                // elvis operator.
                val count = posListData?.totalCount

                if (posUserStatus == 0) {
                    fragment.binding.tvInactivePosCount.text = count.toString()

                    fragment.totalPosCount += count ?: 0

                    fragment.binding.tvTotalPosCount.text =
                        fragment.totalPosCount.toString()
                } else if (posUserStatus == 1) {
                    fragment.binding.tvActivePosCount.text = count.toString()

                    fragment.totalPosCount += count ?: 0

                    fragment.binding.tvTotalPosCount.text =
                        fragment.totalPosCount.toString()
                } else if (posUserStatus == 2) {
                    fragment.binding.tvPendingCount.text = count.toString()

                    fragment.totalPosCount += count ?: 0

                    fragment.binding.tvTotalPosCount.text =
                        fragment.totalPosCount.toString()
                }
            } else {
                // A failed status shows the server error in a snackbar, and that status adds
                // nothing to the total.
                fragment.displaySnackBarError(it.error)
            }
        }

        private fun handleAccountSummary(
            fragment: IntermediaryDashboardFragment,
            it: ApiResponseData?
        ) {
            // Returning here on null also skips hideApiProgress below.
            if (it == null) return

            fragment.hideApiProgress()

            if (it.status) {
                // The stats may come as one object or as an array. For an array only the first
                // element is shown, and an empty array changes nothing.
                if (it.data != null && it.data!!.isJsonObject) {
                    val stats = JsonUtils.getModel(
                        it.data.toString(), DashboardStats::class.java
                    )

                    if (stats != null) {
                        fragment.setSummary(stats)
                    }
                } else if (it.data != null && it.data!!.isJsonArray) {
                    val statsList = JsonUtils.getModelList(
                        it.data.toString(), Array<DashboardStats>::class.java
                    )

                    if (statsList != null) {
                        if (!statsList.isEmpty()) {
                            fragment.setSummary(statsList.first())
                        }
                    }
                }
            } else {
                fragment.displaySnackBarError(it.error)
            }
        }

        /**
         * Chooses the scheme to use when none is saved, persists it and applies it.
         */
        private fun handleCurrentActiveScheme(
            fragment: IntermediaryDashboardFragment,
            it: ApiResponseData?
        ) {
            if (it == null) return
            if (it.status) {
                if (it.data != null) {
                    val schemeList = JsonUtils.getModel(
                        it.data.toString(), CurrentSchemeList::class.java
                    )

                    // Keeps only entries whose current season is active; a null season or a false
                    // or null flag drops the entry.
                    val activeSchemeList: List<CurrentScheme>? = schemeList?.mapNotNull { scheme ->
                        scheme.takeIf { it.currentSeason?.isActive == true }
                    }

                    // active schemes, highest scheme code first
                    val sssyDataList = activeSchemeList?.sortedByDescending {
                        // Kotlin puts null keys last in a descending sort, so entries without a
                        // scheme code are chosen only when no coded entry is active.
                        it.scheme?.code
                    }

                    // An empty or null list goes to the "no active scheme" snackbar, and nothing
                    // is saved.
                    if ((sssyDataList?.size ?: 0) > 0) {
                        val item: CurrentScheme? = sssyDataList?.first()
                        Constants.ACTIVE_SCHEME = item?.sssyID

                        // Parsing a template with an empty sssyName object gives the model a
                        // non-null nested sssyName, so the assignments below to its fields take
                        // effect.
                        val model = JsonUtils.getModel(
                            "{\"sssyName\":{}}", Scheme::class.java
                        )

                        model?.sssyID = item?.sssyID

                        model?.sssyName?.schemeName = item?.scheme?.name

                        model?.sssyName?.seasonName = item?.currentSeason?.seasonName

                        model?.sssyName?.year = item?.year

                        model?.sssyName?.seasonCode = item?.currentSeason?.seasonCode

                        model?.year = item?.year

                        model?.seasonCode = item?.currentSeason?.seasonCode

                        // Once this key is saved, later view creations and returns from the
                        // criteria screen call setScheme directly, without this request.
                        SharedPreferencesUtil.save(
                            "preferred_scheme",
                            JsonUtils.getModelToString(
                                model
                            )
                        )

                        // The chosen entry's scheme, sssyID and state fields are each stored under
                        // their own preference key alongside the serialized model.
                        SharedPreferencesUtil.save(
                            "user_schemeID",
                            item?.scheme?.schemeID
                        )
                        SharedPreferencesUtil.save(
                            "user_schemeSssyID",
                            item?.sssyID
                        )
                        SharedPreferencesUtil.save(
                            "user_schemeStateName",
                            item?.stateName
                        )
                        SharedPreferencesUtil.save(
                            "user_schemeStateId",
                            item?.stateID
                        )
                        SharedPreferencesUtil.save(
                            "user_schemeStateCode",
                            item?.stateCode
                        )

                        fragment.setScheme()
                    } else {
                        // If showShortSnackBar returns null, the elvis operator logs the response
                        // error instead.
                        ErrorUtils.showShortSnackBar(
                            fragment.binding.root,
                            fragment.getString(R.string.no_active_scheme_found)
                        ) ?: Logger.e(it.error)
                    }
                } else {
                    // A success with no data, like a failed status below, is only logged, and the
                    // scheme label stays unset.
                    Logger.e(it.error)
                }
            } else {
                Logger.e(it.error)
            }
        }
    }
}
