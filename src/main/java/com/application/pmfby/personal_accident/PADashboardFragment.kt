/*
 * Shows the personal accident dashboard: counts of applications by status and the collected
 * premium, fetched from a per-user summary endpoint each time the fragment resumes. The binding is
 * inflated in onCreateView, and onViewCreated then creates the ApiViewModel, attaches one shared
 * click listener to the tiles and header, and fills the header and assigned regions from
 * DataProvider. The ViewModel therefore exists before onResume calls getSummary. Clicks are
 * dispatched by view id to the drawer, the navigation graph, or other activities started through
 * one result launcher, with the target screen passed as a "destination" id in a Bundle.
 */
package com.application.pmfby.personal_accident

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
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
import com.application.pmfby.databinding.FragmentPaDashboardBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.personal_accident.model.DashboardSummary
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.JsonUtils

class PADashboardFragment :
    BaseFragment(),
    View.OnClickListener,
    WalletAdapter.OnItemClickListener {
    private lateinit var apiViewModel: ApiViewModel
    private lateinit var binding: FragmentPaDashboardBinding
    private var apiCount = 0
    private var tutorialResult = true
    private lateinit var walletAdapter: WalletAdapter

    /**
     * Dispatches every click by view id. A null view, or an id that matches no branch, does
     * nothing.
     */
    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            val id = view?.id
            if (id != null && id == R.id.iv_hamburger) {
                // Requires the host activity to be a MainActivity, or the cast throws
                // ClassCastException.
                val mainActivity = activity as MainActivity
                mainActivity.openDrawer()
            } else if (id != null && id == R.id.tv_greeting) {
                findNavController().navigate(R.id.action_paDashboardFragment_to_fragmentDashboardOptions)
            } else if (id != null && id == R.id.cl_draft_application) {
                // The five application tiles all open insurancePolicyListFragment inside
                // SingleViewActivity and differ only in application_type. The values run from 0 to
                // 4: draft 0, paid 1, reverted 2, rejected paid 3, approved 4.
                val bundle = Bundle()
                bundle.putInt("application_type", 0)
                bundle.putInt("destination", R.id.insurancePolicyListFragment)
                startNewActivityForResult(bundle, SingleViewActivity::class.java, activityResultLauncher)
            } else if (id != null && id == R.id.cl_paid_application) {
                val bundle = Bundle()
                bundle.putInt("application_type", 1)
                bundle.putInt("destination", R.id.insurancePolicyListFragment)
                startNewActivityForResult(bundle, SingleViewActivity::class.java, activityResultLauncher)
            } else if (id != null && id == R.id.cl_reverted_application) {
                val bundle = Bundle()
                bundle.putInt("application_type", 2)
                bundle.putInt("destination", R.id.insurancePolicyListFragment)
                startNewActivityForResult(bundle, SingleViewActivity::class.java, activityResultLauncher)
            } else if (id != null && id == R.id.cl_rejected_paid_application) {
                val bundle = Bundle()
                bundle.putInt("application_type", 3)
                bundle.putInt("destination", R.id.insurancePolicyListFragment)
                startNewActivityForResult(bundle, SingleViewActivity::class.java, activityResultLauncher)
            } else if (id != null && id == R.id.cl_approved_applications) {
                val bundle = Bundle()
                bundle.putInt("application_type", 4)
                bundle.putInt("destination", R.id.insurancePolicyListFragment)
                startNewActivityForResult(bundle, SingleViewActivity::class.java, activityResultLauncher)
            } else if (id != null && id == R.id.ll_premium_stats) {
                startNewActivityForResult(ActivityProvider.launchBusinessActivity, activityResultLauncher)
            } else if (id != null && id == R.id.ll_application_form) {
                startNewActivity(ActivityProvider.paInsuranceNewApplicationActivity)
            } else if (id != null && id == R.id.tv_search_application) {
                // The tapped view and the name "searViewTransition" go to the launcher helper
                // together with an empty Bundle.
                startNewActivityForResult(
                    Bundle(),
                    SearchApplicationsActivity::class.java,
                    activityResultLauncher,
                    view,
                    "searViewTransition"
                )
            } else if (id != null && id == R.id.ll_transactions) {
                // Transactions and scheme editing pass only a destination and no application_type.
                val bundle = Bundle()
                bundle.putInt("destination", R.id.fragmentTransactions)
                startNewActivityForResult(bundle, SingleViewActivity::class.java, activityResultLauncher)
            } else if (id != null && id == R.id.iv_edit_scheme) {
                val bundle = Bundle()
                bundle.putInt("destination", R.id.applicationSchemeCriteriaFragment)
                startNewActivityForResult(bundle, SingleViewActivity::class.java, activityResultLauncher)
            }
        }
    }

    /**
     * The path is built from DataProvider.productType and DataProvider.userId. Progress is shown
     * here and hidden only once a non-null response arrives.
     */
    private fun getSummary() {
        val summaryUrl = "https://api.example/sandboxpython/api/v1/upis/application/" +
            DataProvider.productType + "/" + DataProvider.userId + "/dashboard/"
        showProgress()
        // The observer is bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        apiViewModel.getData(summaryUrl, false).observe(viewLifecycleOwner) { responseData ->
            handleSummaryResponse(responseData)
        }
    }

    private fun handleSummaryResponse(responseData: ApiResponseData?) {
        // A null response is skipped as a whole, including hideProgress.
        responseData?.let { responseData ->
            hideProgress()

            if (responseData.status) {
                // Parses the string form of data. If parsing yields null, every count keeps the
                // text it already had.
                val summary = JsonUtils.getModel(responseData.data.toString(), DashboardSummary::class.java)
                if (summary != null) {
                    binding.tvPremiumCollectedAmount.setAmount(summary.complete_premium_amount)
                    // The draft and paid counts are each written to two views: the summary counter
                    // and the matching tile.
                    binding.tvDraftApplicationsCount.text = summary.draft_application_count.toString()
                    binding.tvPaidApplicationsCount.text = summary.complete_application_count.toString()
                    binding.tvDraftCount.text = summary.draft_application_count.toString()
                    binding.tvPaidCount.text = summary.complete_application_count.toString()
                    binding.tvRevertedCount.text = summary.reverted_application_count.toString()
                    binding.tvRejectedCount.text = summary.rejected_application_count.toString()
                    binding.tvApprovedCount.text = summary.approved_application_count.toString()
                }
            } else {
                // When status is false, only the error is shown and the previous counts stay on
                // screen.
                displaySnackBarError(responseData.error)
            }
        }
    }

    override fun onClick(v: View?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without a parent. The view is attached by the fragment framework once it is
        // returned.
        binding = FragmentPaDashboardBinding.inflate(inflater)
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
        // Runs on every resume, including each return from an activity launched from this screen,
        // so the counts are fetched again.
        getSummary()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment. It must be created here, before onResume's first getSummary
        // call reads it.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

        binding.llApplicationForm.setOnClickListener(mClickListener)
        binding.clDraftApplication.setOnClickListener(mClickListener)
        binding.clPaidApplication.setOnClickListener(mClickListener)
        binding.clRevertedApplication.setOnClickListener(mClickListener)
        binding.clRejectedPaidApplication.setOnClickListener(mClickListener)
        binding.clApprovedApplications.setOnClickListener(mClickListener)
        binding.llTransactions.setOnClickListener(mClickListener)
        binding.header.ivHamburger.setOnClickListener(mClickListener)
        binding.header.tvGreeting.setOnClickListener(mClickListener)
        binding.tvSearchApplication.setOnClickListener(mClickListener)

        binding.header.tvGreeting.text = DataProvider.dashboardTitle
        binding.header.tvUserName.text = DataProvider.mobileNumber
        binding.header.tvInsuranceCompanyName.text = DataProvider.insuranceCompanyShortName
        // The company name is written but then hidden, together with its separator dot.
        binding.header.tvDot.visibility = View.GONE
        binding.header.tvInsuranceCompanyName.visibility = View.GONE

        (activity as MainActivity).unLockDrawer()

        // Only the first role's data list is used. A missing login response, an empty role list or
        // an empty data list leaves both region labels unchanged.
        val loginResponseData = DataProvider.userLoginResponseData
        val model: LoginResponse? = loginResponseData?.let { JsonUtils.getModel(it, LoginResponse::class.java) }
        model?.roles?.takeIf {
            it.isNotEmpty()
        }?.first()?.data?.takeIf {
            it.isNotEmpty()
        }?.let { data ->
            val distinctDistricts = data.distinctBy { item -> item.districtName }.joinToString(
                ", ",
                transform = { item -> item.districtName.orEmpty() }
            )

            val distinctStates = data.distinctBy { item -> item.stateName }.joinToString(
                ", ",
                transform = { it.stateName.orEmpty() }
            )

            binding.tvAssignedDistrictsName.text = distinctDistricts
            binding.tvAssignedStatesName.text = distinctStates
        }
    }

    companion object {
        private fun handleActivityResult(r: ActivityResult) {
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * which registerForActivityResult requires.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { r -> handleActivityResult(r) }
}
