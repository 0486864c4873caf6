/*
 * Shows a dashboard screen with the user's header details, the districts and states from the first
 * login role, and application counts and a premium total fetched from the server. onCreateView
 * inflates the binding that the other methods read, onViewCreated fills fields from DataProvider
 * and wires the shared click listener, and onResume requests the summary each time the screen
 * comes back to the foreground. Tile clicks put an application_type and a destination id into a
 * Bundle and start SingleViewActivity or another activity through the single result launcher.
 */
package com.application.pmfby.hospi_cash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.ActivityProvider
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.MainActivity
import com.application.pmfby.dashboard.home.SingleViewActivity
import com.application.pmfby.dashboard.home.WalletAdapter
import com.application.pmfby.dashboard.home.model.LoginResponse
import com.application.pmfby.databinding.FragmentHospiCashDashboardBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.personal_accident.SearchApplicationsActivity
import com.application.pmfby.personal_accident.model.DashboardSummary
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.JsonUtils
import unnamed.CommonUtils

class HospiCashDashboardFragment: BaseFragment(), View.OnClickListener, WalletAdapter.OnItemClickListener {

    private var apiCount = 0
    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHospiCashDashboardBinding
    private var walletAdapter: WalletAdapter? = null
    /**
     * Set in onViewCreated; getSummary relies on it and runs from onResume, which comes after
     * onViewCreated.
     */
    private lateinit var apiViewModel: ApiViewModel
    private var tutorialResult = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same ApiViewModel instance survives configuration
        // changes while the fragment lives.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

        // Each clickable view is routed to mClickListener, which dispatches on the view id; this
        // class's own onClick is not attached here.
        binding.llApplicationForm.setOnClickListener(mClickListener)
        binding.clDraftApplication.setOnClickListener(mClickListener)
        binding.clPaidApplication.setOnClickListener(mClickListener)
        binding.clRevertedApplication.setOnClickListener(mClickListener)
        binding.clRejectedPaidApplication.setOnClickListener(mClickListener)
        binding.clApprovedApplications.setOnClickListener(mClickListener)
        binding.clApprovedApplications.setOnClickListener(mClickListener)
        binding.llTransactions.setOnClickListener(mClickListener)
        binding.header.ivHamburger.setOnClickListener(mClickListener)
        binding.header.tvGreeting.setOnClickListener(mClickListener)
        binding.tvSearchApplication.setOnClickListener(mClickListener)
        binding.header.tvGreeting.text = DataProvider.dashboardTitle
        binding.header.tvUserName.text = DataProvider.mobileNumber
        binding.header.tvInsuranceCompanyName.text = DataProvider.insuranceCompanyShortName
        // The dot and the company name are hidden, so the company name set just above stays
        // invisible.
        binding.header.tvDot.visibility = View.GONE
        binding.header.tvInsuranceCompanyName.visibility = View.GONE
        (activity as MainActivity).unLockDrawer()
        // Stored as a JSON string; when it is missing or does not parse, the district and state
        // labels keep their layout text.
        val userLoginResponseData = DataProvider.userLoginResponseData
        if (userLoginResponseData != null) {
            val loginResponseModel: LoginResponse? = JsonUtils.getModel(
                userLoginResponseData,
                LoginResponse::class.java
            )
            if (loginResponseModel != null) {
                if (!loginResponseModel.roles.isNullOrEmpty()) {
                    // Only the first role's data is used; other roles are ignored.
                    val userRole = loginResponseModel.roles[0]
                    if (!userRole.data.isNullOrEmpty()) {
                        // Duplicates are removed by name before joining, so entries with districts
                        // A, A and B give "A, B"; a null name becomes an empty string between
                        // separators.
                        val districts =
                            userRole.data.distinctBy { it.districtName }.joinToString(", ") { it.districtName ?: "" }
                        val states = userRole.data.distinctBy { it.stateName }.joinToString(", ") { it.stateName ?: "" }
                        binding.tvAssignedDistrictsName.text = districts
                        binding.tvAssignedStatesName.text = states
                    }
                }
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent; the fragment framework attaches the returned root.
        binding = FragmentHospiCashDashboardBinding.inflate(inflater)
        return binding.root
    }


    private fun getSummary() {
        // The path is built from DataProvider.productType and DataProvider.userId, so the summary
        // follows whichever product and user are current.
        val url = "https://api.example/sandboxpython/api/v1/upis/application/" + DataProvider.productType + "/" + DataProvider.userId + "/dashboard/"
        showProgress()
        // The observer is tied to viewLifecycleOwner, so LiveData drops it when the view is
        // destroyed.
        apiViewModel.getData(url, false)
            .observe(viewLifecycleOwner) { handleSummaryResponse(it) }
    }

    private fun handleSummaryResponse(data: ApiResponseData?) {
        if (data != null) {
            // Progress is hidden only when a response object arrives; a null response leaves it
            // showing.
            hideProgress()
            if (data.status) {
                val summary: DashboardSummary? =
                    JsonUtils.getModel(data.data.toString(), DashboardSummary::class.java)
                if (summary != null) {
                    binding.tvPremiumCollectedAmount.setAmount(summary.complete_premium_amount)
                    // Draft and completed counts each fill two views, the tile label and the
                    // separate count label.
                    binding.tvDraftApplicationsCount.text = summary.draft_application_count.toString()
                    binding.tvPaidApplicationsCount.text = summary.complete_application_count.toString()
                    binding.tvDraftCount.text = summary.draft_application_count.toString()
                    binding.tvPaidCount.text = summary.complete_application_count.toString()
                }

            } else {
                displaySnackBarError(data.error)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so counts refresh after returning from any activity launched from
        // this screen.
        getSummary()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Registered as a property initializer, because AndroidX requires registerForActivityResult
     * during fragment creation, before the fragment is started.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    private var mClickListener: ClickListener = object : ClickListener {
        // Resource ids are not compile-time constants in library modules, which is what this lint
        // check flags for when branches.
        @SuppressLint("NonConstantResourceId")
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_hamburger -> {
                    (activity as MainActivity).openDrawer()
                }
                R.id.tv_greeting -> {
                    // Navigates within this fragment's nav graph rather than starting a new
                    // activity.
                    findNavController().navigate(R.id.action_hospiCashDashboardFragment_to_fragmentDashboardOptions)
                }
                // Opens the policy list with application_type 0. The paid branch passes 1, reverted
                // 2, rejected 3 and approved 4.
                R.id.cl_draft_application -> {
                    val bundle: Bundle =
                        CommonUtils.createIntBundle(
                         0,
                            "application_type"
                        )
                    // The destination key carries the navigation id of the policy list for
                    // SingleViewActivity to open, alongside application_type.
                    bundle.putInt("destination", R.id.insurancePolicyListFragment)
                    startNewActivityForResult(bundle, SingleViewActivity::class.java,activityResultLauncher)
                }

                R.id.cl_paid_application -> {
                    val bundle: Bundle =
                        CommonUtils.createIntBundle(
                            1,
                            "application_type"
                        )
                    bundle.putInt("destination", R.id.insurancePolicyListFragment)
                    startNewActivityForResult(bundle, SingleViewActivity::class.java,activityResultLauncher)
                }
                R.id.cl_reverted_application -> {
                    val bundle = CommonUtils.createIntBundle(2,"application_type")
                    bundle.putInt("destination", R.id.insurancePolicyListFragment)
                    startNewActivityForResult(bundle, SingleViewActivity::class.java,activityResultLauncher)
                }
                R.id.cl_rejected_paid_application -> {
                    val bundle = CommonUtils.createIntBundle(3,"application_type")
                    bundle.putInt("destination", R.id.insurancePolicyListFragment)
                    startNewActivityForResult(bundle, SingleViewActivity::class.java,activityResultLauncher)
                }
                R.id.cl_approved_applications -> {
                    val bundle = CommonUtils.createIntBundle(4,"application_type")
                    bundle.putInt("destination", R.id.insurancePolicyListFragment)
                    startNewActivityForResult(bundle, SingleViewActivity::class.java,activityResultLauncher)
                }
                R.id.ll_premium_stats -> {
                    // Starts the activity class held by ActivityProvider, with results coming back
                    // through the shared launcher.
                    startNewActivityForResult(ActivityProvider.launchBusinessActivity,activityResultLauncher)
                }
                R.id.ll_application_form -> {
                    // Started without the result launcher, so nothing comes back from the new
                    // application screen.
                    startNewActivity(ActivityProvider.paInsuranceNewApplicationActivity)
                }
                R.id.tv_search_application -> {
                    val bundle = Bundle()
                    // Passes the clicked view and a transition name along with an empty bundle, so
                    // the search screen can animate from this view.
                    startNewActivityForResult(bundle, SearchApplicationsActivity::class.java,activityResultLauncher,view,"searViewTransition")
                }
                R.id.ll_transactions -> {
                    val bundle = Bundle()
                    // Only a destination is set here; no application_type is passed for the
                    // transactions screen.
                    bundle.putInt("destination", R.id.fragmentTransactions)
                    startNewActivityForResult(bundle, SingleViewActivity::class.java,activityResultLauncher)
                }
                R.id.iv_edit_scheme -> {
                    val bundle = Bundle()
                    // Opens the scheme criteria destination through the same SingleViewActivity
                    // host.
                    bundle.putInt("destination", R.id.applicationSchemeCriteriaFragment)
                    startNewActivityForResult(bundle, SingleViewActivity::class.java,activityResultLauncher)
                }
            }
        }
    }
}
