/*
 * Runs the point-of-sale dashboard: it shows the user's header details, assigned districts and
 * states, wallet balance, the active scheme and five application counts, and routes taps to the
 * related screens. On view creation it loads the wallet balance and either reuses the scheme saved
 * under "preferred_scheme" or fetches active schemes for the user's state, saves the first one and
 * then calls setScheme. setScheme sets Constants.ACTIVE_SCHEME and fires the five count requests,
 * which all use that id. When the fifth count response has been handled, a two-part showcase
 * tutorial runs, chained through activity result launchers. Any screen launched for a result that
 * returns RESULT_OK triggers the same wallet and scheme refresh.
 */
package com.application.pmfby.dashboard.home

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
import com.application.pmfby.dashboard.home.model.Data
import com.application.pmfby.dashboard.home.model.LoginResponse
import com.application.pmfby.dashboard.wallet.WalletTransactionActivity
import com.application.pmfby.databinding.FragmentPosDashboardBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.model.ApplicationCount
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
 * Dashboard fragment. Its click handling goes through mClickListener; the onClick and
 * WalletAdapter callbacks it declares are not used for that.
 */
class PosDashboardFragment : BaseFragment(), View.OnClickListener, WalletAdapter.OnItemClickListener {

    private lateinit var binding: FragmentPosDashboardBinding
    /**
     * Starts true and is set false when the first tutorial is started, so later count refreshes
     * from setScheme, which reset apiCount, do not start the tutorial again.
     */
    private var tutorialResult = true
    private var walletAdapter: WalletAdapter? = null
    /**
     * Premium total summed from count responses of types 2 to 5; setScheme resets it to zero
     * before each new round of requests.
     */
    private var totalRevenue = 0.00

    /**
     * Number of count responses handled since the last setScheme, including failed or null ones;
     * the tutorial check fires when this equals 5.
     */
    private var apiCount = 0
    /**
     * One listener shared by every clickable view, dispatching on view id; the Bundle values
     * passed under "application_type" are handed to the applications screen unchanged.
     */
    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            when (v?.id) {
                R.id.iv_hamburger -> (activity as MainActivity).openDrawer()

                R.id.tv_greeting -> findNavController().navigate(R.id.action_posDashboardFragment_to_fragmentDashboardOptions)

                // Screens opened through activityResultLauncher refresh the dashboard on
                // RESULT_OK, while the paid and approved lists are opened with startNewActivity
                // and trigger no refresh on return.
                R.id.cl_draft_application -> startNewActivityForResult(
                    Bundle().apply {
                        putInt("application_type" , 10)
                    } ,
                    ActivityProvider.launchApplicationsActivity ,
                    activityResultLauncher
                )

                R.id.cl_paid_application -> startNewActivity(
                    Bundle().apply {
                        putInt("application_type" , 2)
                    } ,
                    ActivityProvider.launchApplicationsActivity
                )

                R.id.cl_reverted_application -> startNewActivityForResult(
                    Bundle().apply {
                        putInt("application_type" , 20)
                    } ,
                    ActivityProvider.launchApplicationsActivity ,
                    activityResultLauncher
                )

                R.id.cl_rejected_paid_application -> startNewActivityForResult(
                    Bundle().apply {
                        putInt("application_type" , 4)
                    } ,
                    ActivityProvider.launchApplicationsActivity ,
                    activityResultLauncher
                )

                R.id.cl_approved_applications -> startNewActivity(
                    Bundle().apply {
                        putInt("application_type" , 5)
                    } ,
                    ActivityProvider.launchApplicationsActivity
                )

                R.id.ll_premium_stats -> {
                    startNewActivityForResult(
                        ActivityProvider.launchBusinessActivity ,
                        activityResultLauncher
                    )
                }

                R.id.ll_application_form -> {
                    // Enrollment opens only when DataProvider allows it; otherwise the snackbar
                    // names the user's scheme season and year, and if userScheme is null the
                    // template prints "null-null".
                    if (DataProvider.isEligibleForEnrollment())
                        startNewActivityForResult(
                            ActivityProvider.launchNonLoanApplicationActivity ,
                            activityResultLauncher
                        )
                    else
                        ErrorUtils.showShortSnackBar(
                            binding.root ,
                            "You're not eligible to enroll applications for ${
                                DataProvider.userScheme?.sssyName?.seasonName
                            }-${DataProvider.userScheme?.year}"
                        )
                }

                // Passes the tapped view and a transition name so the search screen can animate
                // from the search field.
                R.id.tv_search_application -> {
                    startNewActivityForResult(
                        Bundle() ,
                        SearchActivity::class.java ,
                        activityResultLauncher ,
                        v ,
                        "searViewTransition"
                    )
                }

                R.id.cl_wallet -> {
                    startNewActivityForResult(
                        WalletTransactionActivity::class.java ,
                        activityResultLauncher
                    )
                }

                // Opens SingleViewActivity pointed at the scheme criteria destination; a RESULT_OK
                // return reloads the scheme through activityResultLauncher, so a changed
                // preferred_scheme shows up here.
                R.id.iv_edit_scheme -> {
                    startNewActivityForResult(
                        Bundle().apply {
                            putInt(
                                "destination" ,
                                R.id.applicationSchemeCriteriaFragment
                            )
                        } ,
                        SingleViewActivity::class.java ,
                        activityResultLauncher
                    )
                }
            }
        }
    }

    /**
     * Registered as a property initializer because AndroidX requires registerForActivityResult
     * before the fragment is created. On RESULT_OK it runs the same refresh as onViewCreated: the
     * wallet balance, then the saved scheme or a server lookup.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                getWalletBalance()

                // A saved scheme skips the network lookup; setScheme then reloads the counts for
                // it.
                if (SharedPreferencesUtil.has("preferred_scheme")) {
                    setScheme()
                } else {
                    getCurrentActiveScheme(
                        DataProvider.userStateId ,
                    )
                }
            }
        }
    private val resolutionForResult =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result: ActivityResult? ->
            result?.let {
                if (it.resultCode == Activity.RESULT_OK) {
                    Logger.e("Location turned On")
                }
            }

        }


    private lateinit var apiViewModel: ApiViewModel

    override fun onCreateView(
        inflater: LayoutInflater , container: ViewGroup? , savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentPosDashboardBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * detectSimChange and the company name run on every resume, so the name is re-read from
     * DataProvider whenever the user returns to this screen.
     */
    override fun onResume() {
        super.onResume()
        detectSimChange()
        binding.header.tvInsuranceCompanyName.text = DataProvider.insuranceCompanyShortName
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onViewCreated(view: View , savedInstanceState: Bundle?) {
        super.onViewCreated(view , savedInstanceState)

        // The ViewModel is scoped to this fragment, so the LiveData observed below is tied to this
        // fragment instance.
        apiViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)

        binding.llApplicationForm.setOnClickListener(mClickListener)
        binding.clDraftApplication.setOnClickListener(mClickListener)
        binding.clPaidApplication.setOnClickListener(mClickListener)
        binding.clRevertedApplication.setOnClickListener(mClickListener)
        binding.clRejectedPaidApplication.setOnClickListener(mClickListener)
        binding.clApprovedApplications.setOnClickListener(mClickListener)
        binding.header.ivHamburger.setOnClickListener(mClickListener)
        binding.tvSearchApplication.setOnClickListener(mClickListener)
        binding.clWallet.setOnClickListener(mClickListener)
        binding.llCurrentScheme.ivEditScheme.setOnClickListener(mClickListener)

        // In sandbox mode the greeting shows the dashboard title and opens the options screen;
        // otherwise it shows the user's name, loses its compound drawable and gets no click
        // listener.
        if (DataProvider.enableSandBoxApplication) {
            binding.header.tvGreeting.text = DataProvider.dashboardTitle
            binding.header.tvGreeting.setOnClickListener(mClickListener)
        } else {
            binding.header.tvGreeting.text = DataProvider.name
            binding.header.tvGreeting.setCompoundDrawablesWithIntrinsicBounds(
                null , null , null , null
            )
        }

        binding.header.tvUserName.text = DataProvider.mobileNumber
        binding.header.tvInsuranceCompanyName.text = DataProvider.insuranceCompanyShortName

        (activity as MainActivity).unLockDrawer()

        getConfigList()

        // Parse the JSON string
        val loginResponse = DataProvider.userLoginResponseData?.let {
            JsonUtils.getModel(it , LoginResponse::class.java)
        }

        // Use the model
        loginResponse?.let { response ->
            val roles = response.roles
            // Only the first role is read. Its data entries are reduced to unique district names
            // and, separately, unique state names, each keeping the first entry seen. For example
            // districts A, B, A give "A, B"; a null name is kept once and joined as an empty
            // string.
            if (roles?.isNotEmpty() == true) {
                val firstRole = roles.first()

                // Districts
                if (firstRole.data?.isNotEmpty() == true) {
                    val inId = firstRole.data
                    val tmp = HashSet<String?>()

                    val filteredData = ArrayList<Data>()
                    for (d in inId) if (tmp.add(d.districtName)) filteredData.add(
                        d
                    )

                    val districtNames = filteredData.joinToString(", ") {
                        it.districtName ?: ""
                    }

                    // States
                    val tmp1 = HashSet<String?>()
                    val filteredData1 = ArrayList<Data>()
                    for (d in firstRole.data) if (tmp1.add(d.stateName)) filteredData1.add(
                        d
                    )

                    val stateNames = filteredData1.joinToString(", ") {
                        it.stateName ?: ""
                    }


                    binding.tvAssignedDistrictsName.text = districtNames
                    binding.tvAssignedStatesName.text = stateNames

                }
            }
        }

        // Same refresh order as the result launcher: the wallet request is sent first, then either
        // the saved scheme is used or the active scheme is fetched.
        getWalletBalance()
        if (SharedPreferencesUtil.has("preferred_scheme")) {
            setScheme()
        } else {
            getCurrentActiveScheme(
                DataProvider.userStateId
            )
        }
    }


    /**
     * Fetches the schemes for the given state, keeps those whose current season is active and
     * takes the one with the highest scheme code. For example, of codes 3 and 7 the scheme with 7
     * wins; sortedByDescending puts null codes last.
     */
    private fun getCurrentActiveScheme(stateId: String?) {
        apiViewModel.getDataCachedDay(
            "https://pmfby.gov.in/api/v2/external/service/deafaultSSY?stateID=$stateId" ,
            false
        ).observe(viewLifecycleOwner) { response ->

            response?.run {
                when (status) {
                    true -> {
                        data?.let {
                            val activeSchemes =
                                JsonUtils.getModel(
                                    it.toString(),
                                    CurrentSchemeList::class.java
                                )?.filter { scheme ->
                                    scheme.currentSeason?.isActive == true
                                }?.sortedByDescending { scheme ->
                                    scheme.scheme?.code
                                }

                            // An empty or null list leaves preferred_scheme unset, so the next
                            // refresh fetches again.
                            if (!activeSchemes.isNullOrEmpty()) {
                                val firstScheme = activeSchemes.first()
                                // Set here and again in setScheme from the saved copy, so both
                                // paths leave the same id in place before the counts are
                                // requested.
                                Constants.ACTIVE_SCHEME = firstScheme.sssyID

                                // Parsing a template that has an empty sssyName object gives a
                                // non-null nested object, so the safe-call assignments into
                                // sssyName below take effect.
                                val schemeSchema =
                                    JsonUtils.getModel("""{"sssyName":{}}""", Scheme::class.java)

                                schemeSchema?.sssyID = firstScheme.sssyID
                                schemeSchema?.sssyName?.schemeName = firstScheme.scheme?.name
                                schemeSchema?.sssyName?.seasonName = firstScheme.currentSeason?.seasonName
                                schemeSchema?.sssyName?.year = firstScheme.year
                                schemeSchema?.sssyName?.seasonCode = firstScheme.currentSeason?.seasonCode
                                schemeSchema?.year = firstScheme.year
                                schemeSchema?.seasonCode = firstScheme.currentSeason?.seasonCode

                                // Saved before setScheme runs, because setScheme reads the scheme
                                // back from this preference rather than from firstScheme.
                                SharedPreferencesUtil.save("preferred_scheme" , JsonUtils.getModelToString(schemeSchema))

                                // These user_scheme keys are written only on this server path;
                                // choosing a saved scheme does not rewrite them.
                                SharedPreferencesUtil.save(
                                    "user_schemeID" ,
                                    firstScheme.scheme?.schemeID
                                )
                                SharedPreferencesUtil.save(
                                    "user_schemeSssyID" ,
                                    firstScheme.sssyID
                                )
                                SharedPreferencesUtil.save(
                                    "user_schemeStateName" ,
                                    firstScheme.stateName
                                )
                                SharedPreferencesUtil.save(
                                    "user_schemeStateId" ,
                                    firstScheme.stateID
                                )
                                SharedPreferencesUtil.save(
                                    "user_schemeStateCode" ,
                                    firstScheme.stateCode
                                )

                                setScheme()
                            } else {
                                // When showShortSnackBar returns null, the response's error is
                                // logged instead.
                                val snack = ErrorUtils.showShortSnackBar(
                                    binding.root ,
                                    getString(R.string.no_active_scheme_found)
                                )
                                if (snack == null) {
                                    Logger.e(error)
                                }
                            }
                        } ?: run {
                            Logger.e(error)
                        }
                    }

                    else -> {
                        Logger.e(error)
                    }
                }
            }
        }
    }

    /**
     * Shows progress before the request; onWalletBalanceLoaded hides it only when a non-null
     * response arrives.
     */
    private fun getWalletBalance() {
        val url = "https://pmfby.gov.in/api/v2/external/service/walletDetails?walletID=${DataProvider.walletId}"

        showProgress()
        apiViewModel.getData(url).observe(viewLifecycleOwner) { data: ApiResponseData? ->
            onWalletBalanceLoaded(data)
        }
    }

    override fun onClick(v: View?) {

    }

    /**
     * Handles one count response: the type selects which TextViews show the count, and types 2 to
     * 5 add totalPremium to totalRevenue. The counter and tutorial check run after every call,
     * even when result is null or status is false, so five responses of any outcome are enough.
     */
    private fun onApplicationsCountLoaded(type: Int, result: ApiResponseData?) {
        result?.run {
            if (status) {
                val applicationCount = JsonUtils.getModel(data.toString(), ApplicationCount::class.java)
                // A missing model or count displays 0.
                val count = applicationCount?.count ?: 0
                when (type) {
                    1 -> {
                        binding.tvDraftCount.text = count.toString()
                        binding.tvDraftApplicationsCount.text = count.toString()
                    }

                    // Type 2 fills both the status card and the second paid-count field, as type 1
                    // does for drafts.
                    2 -> {
                        totalRevenue += applicationCount?.totalPremium ?: 0.00
                        binding.tvPaidCount.text = count.toString()
                        binding.tvPaidApplicationsCount.text = count.toString()
                    }

                    3 -> {
                        totalRevenue += applicationCount?.totalPremium ?: 0.00
                        binding.tvRejectedCount.text = count.toString()
                    }

                    4 -> {
                        totalRevenue += applicationCount?.totalPremium ?: 0.00
                        binding.tvRevertedCount.text = count.toString()
                    }

                    5 -> {
                        totalRevenue += applicationCount?.totalPremium ?: 0.00
                        binding.tvApprovedCount.text = count.toString()
                        // The premium amount is written only here, so it shows the sum added
                        // before the type-5 response was handled. For example, if types 2 and 3
                        // have returned 100.0 and 50.0 and type 5 brings 25.0, it shows 175.0, and
                        // a type-4 amount arriving later is not displayed.
                        binding.tvPremiumCollectedAmount.setAmount(totalRevenue)
                    }
                }
            } else {
                Logger.e("DEBUG", error.toString())
            }
        }
        // The tutorial starts once all five count requests have returned
        apiCount++
        if (apiCount == 5 && tutorialResult) {
            tutorialResult = false
            showTutorial()
        }
    }

    /**
     * On success the wallet amount is shown and the raw wallet JSON and balance are saved under
     * "wallet_data" and "wallet_balance"; on failure the balance shows "-" and the error appears
     * in a snackbar.
     */
    private fun onWalletBalanceLoaded(data: ApiResponseData?) {
        data?.let {
            hideProgress()
            when (data.status) {
                true -> {
                    val walletDetails = JsonUtils.getModel(
                        data.data.toString(),
                        WalletDetails::class.java
                    )
                    walletDetails?.let {
                        binding.tvTotalWalletBalance.setAmount(it.walletAmount)
                    }

                    SharedPreferencesUtil.save(
                        "wallet_data",
                        data.data.toString()
                    )
                    SharedPreferencesUtil.save(
                        "wallet_balance",
                        walletDetails?.walletAmount.toString()
                    )
                }

                else -> {
                    binding.tvTotalWalletBalance.text = "-"
                    displaySnackBarError(data.error)
                }
            }
        }
    }

    private fun getWalletList() {
        val url = "https://pmfby.gov.in/api/v2/external/service/ifscData?ifscCode=123"

        apiViewModel.getData(url).observe(viewLifecycleOwner) { data: ApiResponseData? ->
            onWalletListLoaded(data)
        }
    }

    private fun onWalletListLoaded(data: ApiResponseData?) {
        data?.let {
            when (data.status) {
                true -> {
                    data.data?.let {

                    } ?: run {
                        Logger.e(data.error)
                    }
                }

                else -> {
                    Logger.e(data.error)
                }
            }

        }
    }

    /**
     * Reads the saved scheme, falling back to "{}" when the preference is absent or null, and
     * makes it the active scheme for the count requests. It then resets the revenue and counter
     * state and fires the five requests, whose responses may arrive in any order.
     */
    private fun setScheme() {
        val preferredScheme =
            JsonUtils.getModel(
                SharedPreferencesUtil.getString("preferred_scheme" , "{}") ?: "{}" ,
                Scheme::class.java
            )

        Constants.ACTIVE_SCHEME = preferredScheme?.sssyID

        // Shown as season-initials-year, built from the season name, Utils.getInitials of the
        // scheme name, and the year; a null part prints as "null".
        binding.llCurrentScheme.tvCurrentScheme.text = "${
            preferredScheme?.sssyName?.seasonName
        }-${Utils.getInitials(preferredScheme?.sssyName?.schemeName)}-${preferredScheme?.sssyName?.year}"

        totalRevenue = 0.00
        apiCount = 0
        getApplicationsCount(1)
        getApplicationsCount(2)
        getApplicationsCount(3)
        getApplicationsCount(4)
        getApplicationsCount(5)
    }

    /**
     * Maps a count type to a list type and details filter: type 1 uses POLICY_LIST with
     * isTransaction 0, and types 2 to 5 use UTR_LIST, REJECTED_UTR_LIST, REVERTED_UTR_LIST and
     * APPROVED_UTR_LIST with isTransaction 1. Any other type sends empty values.
     */
    private fun getApplicationsCount(type: Int) {
        var requestBy = ""
        var detailType = ""
        when (type) {
            1 -> {
                requestBy = "POLICY_LIST"
                detailType = "{\"isTransaction\":0}"
            }

            2 -> {
                requestBy = "UTR_LIST"
                detailType = "{\"isTransaction\":1}"
            }

            3 -> {
                requestBy = "REJECTED_UTR_LIST"
                detailType = "{\"isTransaction\":1}"
            }

            4 -> {
                requestBy = "REVERTED_UTR_LIST"
                detailType = "{\"isTransaction\":1}"
            }

            5 -> {
                requestBy = "APPROVED_UTR_LIST"
                detailType = "{\"isTransaction\":1}"
            }
        }

        // The sssyID comes from Constants.ACTIVE_SCHEME, so setScheme must set it before calling
        // this.
        val apiURL =
            "https://pmfby.gov.in/api/v2/external/service/policyListCount?listType=$requestBy&sssyID=${Constants.ACTIVE_SCHEME}&detailsType=$detailType"

        // Each call adds its own observer bound to the view lifecycle, and each emission is passed
        // to onApplicationsCountLoaded with its type.
        apiViewModel.getData(apiURL, false).observe(viewLifecycleOwner) { data: ApiResponseData? ->
            onApplicationsCountLoaded(type, data)
        }
    }

    /**
     * Shows the first tutorial only when state is not saved, the drawer is closed and the fragment
     * is added; it is queued on the wallet view so it runs after the current pass.
     */
    private fun showTutorial() {
        if (isStateSaved.not() and (activity as MainActivity).isDrawerOpen().not() and isAdded) {
            binding.clWallet.post(Runnable {
                runShowTutorial();
            });

        }
    }

    /**
     * First showcase sequence: the menu button, the current scheme, the wallet, search and the
     * new-application form, in that order. Completing it returns through tutorialResultLauncher.
     */
    private fun runShowTutorial() {
        ShowcaseManager.Builder().apply {
            context(binding.clWallet.context)
            key("pos_dashboard")
            this.roundedRectangle()
            developerMode(DataProvider.developerMode)
            view(binding.header.ivHamburger)
            colorBackground(ResourceUtils.getColor(R.color.black_new))
            descriptionTitle(getString(R.string.tittle))
            descriptionText(getString(R.string.open_menu))
            buttonText(getString(R.string.next))
            buttonVisibility(true)
            cancelButtonVisibility(false)
            add()

            view(binding.llCurrentScheme.root)
            colorBackground(ResourceUtils.getColor(R.color.showcase_bg))
            descriptionTitle(getString(R.string.tittle))
            descriptionText(getString(R.string.current_scheme))
            buttonText(getString(R.string.next))
            buttonVisibility(true)
            cancelButtonVisibility(false)
            add()

            view(binding.clWallet)
            colorBackground(ResourceUtils.getColor(R.color.showcase_bg))
            descriptionTitle(getString(R.string.tittle))
            descriptionText(getString(R.string.wallet_summary_and_recharge))
            buttonText(getString(R.string.next))
            buttonVisibility(true)
            cancelButtonVisibility(false)
            add()

            view(binding.tvSearchApplication)
            colorBackground(ResourceUtils.getColor(R.color.showcase_bg))
            descriptionTitle(getString(R.string.tittle))
            descriptionText(getString(R.string.search_applications))
            buttonText(getString(R.string.next))
            buttonVisibility(true)
            cancelButtonVisibility(false)
            add()

            view(binding.llApplicationForm)
            colorBackground(ResourceUtils.getColor(R.color.showcase_bg))
            descriptionTitle(getString(R.string.tittle))
            descriptionText(getString(R.string.start_new_application_enrollment))
            buttonText(getString(R.string.next))
            buttonVisibility(true)
            cancelButtonVisibility(false)
            add()

            build().show(tutorialResultLauncher)
        }

    }

    private val tutorialResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Scrolls to the bottom so the status cards are on screen, then chains the second
                // tutorial.
                binding.nsvPosDashboard.post {
                    binding.nsvPosDashboard.fullScroll(View.FOCUS_DOWN)
                    showTutorial1()
                }
            }
        }

    /**
     * Like showTutorial but without the isAdded check; it skips the tutorial if state is saved or
     * the drawer is open.
     */
    private fun showTutorial1() {
        if (!isStateSaved) {
            if (!(activity as MainActivity).isDrawerOpen()) {
                binding.clWallet.post(Runnable {
                    runShowTutorial1();
                });
            }
        }
    }

    /**
     * Second showcase sequence over the draft, paid, approved, rejected and reverted cards;
     * completing it returns through tutorialResultLauncher1.
     */
    private fun runShowTutorial1() {
        ShowcaseManager.Builder().apply {
            context(requireContext())
            key("pos_dashboard_1")
            this.roundedRectangle()
            developerMode(DataProvider.developerMode)
            view(binding.clDraftApplication)
            colorBackground(ResourceUtils.getColor(R.color.showcase_bg))
            descriptionTitle(getString(R.string.tittle))
            descriptionText(getString(R.string.unpaid_applications))
            buttonText(getString(R.string.next))
            buttonVisibility(true)
            cancelButtonVisibility(false)
            add()

            view(binding.clPaidApplication)
            colorBackground(ResourceUtils.getColor(R.color.showcase_bg))
            descriptionTitle(getString(R.string.tittle))
            descriptionText(getString(R.string.paid_applications))
            buttonText(getString(R.string.next))
            buttonVisibility(true)
            cancelButtonVisibility(false)
            add()

            view(binding.clApprovedApplications)
            colorBackground(ResourceUtils.getColor(R.color.showcase_bg))
            descriptionTitle(getString(R.string.tittle))
            descriptionText(getString(R.string.approved_applications))
            buttonText(getString(R.string.next))
            buttonVisibility(true)
            cancelButtonVisibility(false)
            add()

            view(binding.clRejectedPaidApplication)
            colorBackground(ResourceUtils.getColor(R.color.showcase_bg))
            descriptionTitle(getString(R.string.tittle))
            descriptionText(getString(R.string.rejected_applications))
            buttonText(getString(R.string.next))
            buttonVisibility(true)
            cancelButtonVisibility(false)
            add()

            view(binding.clRevertedApplication)
            colorBackground(ResourceUtils.getColor(R.color.showcase_bg))
            descriptionTitle(getString(R.string.tittle))
            descriptionText(getString(R.string.reverted_applications))
            buttonText(getString(R.string.next))
            buttonVisibility(true)
            cancelButtonVisibility(false)
            add()

            build().show(tutorialResultLauncher1)
        }
    }

    /**
     * After the second tutorial completes, tutorialResult stays false and the scroll view returns
     * to the top.
     */
    private val tutorialResultLauncher1 =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                tutorialResult = false
                binding.nsvPosDashboard.post {
                    binding.nsvPosDashboard.fullScroll(View.FOCUS_UP)
                }


            }
        }

}
