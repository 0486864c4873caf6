package com.application.pmfby.two_wheeler

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.application.SearchActivity
import com.application.pmfby.core.ActivityProvider
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.Constants
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.MainActivity
import com.application.pmfby.dashboard.home.SingleViewActivity
import com.application.pmfby.dashboard.home.model.LoginResponse
import com.application.pmfby.dashboard.wallet.WalletTransactionActivity
import com.application.pmfby.databinding.FragmentTwoWheelerDashboardBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.model.ApplicationCount
import com.application.pmfby.non_loanee_form.model.CurrentSchemeListPlaceholder
import com.application.pmfby.non_loanee_form.model.Scheme
import com.application.pmfby.non_loanee_form.model.current_scheme.CurrentSchemeList
import com.application.pmfby.wallet.model.WalletDetails
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.showcase.ShowcaseManager
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.ResourceUtils
import com.mitador.kotlin.utils.SharedPreferencesUtil
import com.mitador.kotlin.utils.Utils


/**
 * Dashboard of the two-wheeler product (dashboard_type TWO_WHEELER__DASHBOARD), as the POS
 * dashboard shows its own: the current scheme, the wallet balance, and the agent's unpaid and paid
 * applications of that scheme, with search, wallet and a change of scheme; a first-visit tour in
 * two steps.
 */
class TwoWheelerDashboardFragment : BaseFragment() {
    private lateinit var binding: FragmentTwoWheelerDashboardBinding
    private lateinit var apiViewModel: ApiViewModel
    private var tutorialResult = true
    private var apiCount = 0

    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_hamburger -> (activity as MainActivity).openDrawer()
                R.id.tv_greeting -> findNavController().navigate(
                    TwoWheelerDashboardFragmentDirections.actionTwoWheelerDashboardFragmentToFragmentDashboardOptions(appData)
                )
                R.id.cl_draft_application -> startNewActivityForResult(
                    Bundle().apply { putInt("application_type", 10) },
                    ActivityProvider.launchApplicationsActivity, activityResultLauncher
                )
                R.id.cl_paid_application -> startNewActivityForResult(
                    Bundle().apply { putInt("application_type", 2) },
                    ActivityProvider.launchApplicationsActivity, activityResultLauncher
                )
                R.id.tv_search_application -> startNewActivityForResult(
                    Bundle(), SearchActivity::class.java, activityResultLauncher, view, "searViewTransition"
                )
                R.id.cl_wallet -> startNewActivityForResult(WalletTransactionActivity::class.java, activityResultLauncher)
                R.id.iv_edit_scheme -> startNewActivityForResult(
                    Bundle().apply { putInt("destination", R.id.applicationSchemeCriteriaFragment) },
                    SingleViewActivity::class.java, activityResultLauncher
                )
            }
        }
    }

    /** A screen opened from here came back with a change: the balance and the scheme's counts are read again. */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                getWalletBalance()
                if (SharedPreferencesUtil.has("preferred_scheme")) setScheme() else getCurrentActiveScheme(DataProvider.userStateId)
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTwoWheelerDashboardBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        binding.header.ivHamburger.setOnClickListener(mClickListener)
        binding.header.tvGreeting.setOnClickListener(mClickListener)
        binding.llCurrentScheme.ivEditScheme.setOnClickListener(mClickListener)
        binding.clDraftApplication.setOnClickListener(mClickListener)
        binding.clPaidApplication.setOnClickListener(mClickListener)
        binding.tvSearchApplication.setOnClickListener(mClickListener)
        binding.clWallet.setOnClickListener(mClickListener)
        binding.header.tvGreeting.text = DataProvider.dashboardTitle
        binding.header.tvUserName.text = DataProvider.mobileNumber
        binding.header.tvInsuranceCompanyName.text = DataProvider.insuranceCompanyShortName
        (activity as MainActivity).unLockDrawer()

        // The first role's districts and states, each named once.
        val data = DataProvider.userLoginResponseData?.let { JsonUtils.getModel(it, LoginResponse::class.java) }
            ?.roles?.firstOrNull()?.data
        if (!data.isNullOrEmpty()) {
            binding.tvAssignedDistrictsName.text = data.distinctBy { it.districtName }.joinToString(", ") { it.districtName ?: "" }
            binding.tvAssignedStatesName.text = data.distinctBy { it.stateName }.joinToString(", ") { it.stateName ?: "" }
        }

        getWalletBalance()
        if (SharedPreferencesUtil.has("preferred_scheme")) setScheme() else getCurrentActiveScheme(DataProvider.userStateId)
    }

    /** Without a chosen scheme, the state's active default scheme becomes the preferred one. */
    private fun getCurrentActiveScheme(stateId: String?) {
        apiViewModel.getDataCachedDay("https://pmfby.gov.in/api/v2/external/service/deafaultSSY?stateID=$stateId", false)
            .observe(viewLifecycleOwner) { response: ApiResponseData? ->
                if (response == null) return@observe
                if (!response.status || response.data == null) {
                    Logger.e(response.error)
                    return@observe
                }
                val active = JsonUtils.getModel(response.data.toString(), CurrentSchemeList::class.java)
                    ?.filter { it.currentSeason?.isActive == true }?.sortedByDescending { it.scheme?.code }?.firstOrNull()
                if (active == null) {
                    ErrorUtils.showShortSnackBar(binding.root, getString(R.string.no_active_scheme_found))
                    return@observe
                }
                val scheme = JsonUtils.getModel("""{"sssyName":{}}""", Scheme::class.java)
                scheme?.sssyID = active.sssyID
                scheme?.sssyName?.schemeName = active.scheme?.name
                scheme?.sssyName?.seasonName = active.currentSeason?.seasonName
                scheme?.sssyName?.year = active.year
                scheme?.sssyName?.seasonCode = active.currentSeason?.seasonCode
                scheme?.year = active.year
                scheme?.seasonCode = active.currentSeason?.seasonCode
                SharedPreferencesUtil.save("preferred_scheme", JsonUtils.getModelToString(scheme))
                SharedPreferencesUtil.save("user_schemeID", active.scheme?.schemeID)
                SharedPreferencesUtil.save("user_schemeSssyID", active.sssyID)
                SharedPreferencesUtil.save("user_schemeStateName", active.stateName)
                SharedPreferencesUtil.save("user_schemeStateId", active.stateID)
                SharedPreferencesUtil.save("user_schemeStateCode", active.stateCode)
                setScheme()
            }
    }

    private fun setScheme() {
        val scheme = JsonUtils.getModel(SharedPreferencesUtil.getString("preferred_scheme", "{}") ?: "{}", Scheme::class.java)
        Constants.ACTIVE_SCHEME = scheme?.sssyID
        binding.llCurrentScheme.tvCurrentScheme.text =
            "${scheme?.sssyName?.seasonName}-${Utils.getInitials(scheme?.sssyName?.schemeName)}-${scheme?.sssyName?.year}"
        apiCount = 0
        getApplicationsCount("POLICY_LIST", 0)
        getApplicationsCount("UTR_LIST", 1)
    }

    /** The agent's applications of the active scheme in one list: unpaid (POLICY_LIST) or paid (UTR_LIST). */
    private fun getApplicationsCount(listType: String, isTransaction: Int) {
        val url = "https://pmfby.gov.in/api/v2/external/service/policyListCount?listType=$listType" +
            "&sssyID=${Constants.ACTIVE_SCHEME}&detailsType={\"isTransaction\":$isTransaction}"
        apiViewModel.getData(url, false).observe(viewLifecycleOwner) { response: ApiResponseData? ->
            if (response == null) return@observe
            if (response.status) {
                val count = (JsonUtils.getModel(response.data.toString(), ApplicationCount::class.java)?.count ?: 0).toString()
                if (isTransaction == 0) binding.tvDraftCount.text = count else binding.tvPaidCount.text = count
            } else {
                Logger.e(response.error)
            }
            // The tour starts once both counts have come back.
            if (++apiCount == 2 && tutorialResult) {
                tutorialResult = false
                showTutorial()
            }
        }
    }

    private fun getWalletBalance() {
        showProgress()
        apiViewModel.getData("https://pmfby.gov.in/api/v2/external/service/walletDetails?walletID=${DataProvider.walletId}")
            .observe(viewLifecycleOwner) { response: ApiResponseData? ->
                if (response == null) return@observe
                hideProgress()
                if (response.status) {
                    val wallet = JsonUtils.getModel(response.data.toString(), WalletDetails::class.java)
                    wallet?.let { binding.tvTotalWalletBalance.setAmount(it.walletAmount) }
                    SharedPreferencesUtil.save("wallet_data", response.data.toString())
                    SharedPreferencesUtil.save("wallet_balance", wallet?.walletAmount.toString())
                } else {
                    binding.tvTotalWalletBalance.text = "-"
                    displaySnackBarError(response.error)
                }
            }
    }

    private fun showTutorial() {
        if (!isStateSaved && isAdded && !(activity as MainActivity).isDrawerOpen()) {
            binding.clWallet.post { showTutorialStep(1) }
        }
    }

    /** Step 1: menu, scheme, wallet and search; step 2, further down: the application counts. */
    private fun showTutorialStep(step: Int) {
        ShowcaseManager.Builder().apply {
            context(requireContext())
            key(if (step == 1) "two_wheeler_dashboard" else "two_wheeler_dashboard_1")
            roundedRectangle()
            developerMode(DataProvider.developerMode)
            val steps = if (step == 1) listOf(
                binding.header.ivHamburger to R.string.open_menu,
                binding.llCurrentScheme.root to R.string.current_scheme,
                binding.clWallet to R.string.wallet_summary_and_recharge,
                binding.tvSearchApplication to R.string.search_applications
            ) else listOf(
                binding.clDraftApplication to R.string.unpaid_applications,
                binding.clPaidApplication to R.string.paid_applications
            )
            for ((target, text) in steps) {
                view(target)
                colorBackground(ResourceUtils.getColor(R.color.showcase_bg))
                descriptionTitle(getString(R.string.tittle))
                descriptionText(getString(text))
                buttonText(getString(R.string.next))
                buttonVisibility(true)
                cancelButtonVisibility(false)
                add()
            }
            build().show(if (step == 1) tutorialOneLauncher else tutorialTwoLauncher)
        }
    }

    private val tutorialOneLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                binding.nsvTwoWheelerDashboard.post {
                    binding.nsvTwoWheelerDashboard.fullScroll(View.FOCUS_DOWN)
                    if (!isStateSaved && !(activity as MainActivity).isDrawerOpen()) binding.clWallet.post { showTutorialStep(2) }
                }
            }
        }

    private val tutorialTwoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                binding.nsvTwoWheelerDashboard.post { binding.nsvTwoWheelerDashboard.fullScroll(View.FOCUS_UP) }
            }
        }
}
