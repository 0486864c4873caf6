/*
 * On view creation the fragment unlocks the drawer, fills the header from DataProvider, wires the
 * clicks and calls refresh. refresh sets Constants.ACTIVE_SCHEME from the user's scheme, shows the
 * scheme label and sends three separate requests: the unpaid count, the paid count and the wallet.
 * Every screen opened from here goes through activityLauncher, and any result it returns, whatever
 * the result code, runs refresh again. So the figures are refetched after a search, a list, the
 * wallet or a scheme change. The count replies are sorted to their text views by the status they
 * were requested with.
 */
package com.application.pmfby.dashboard.pos.addOn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.application.SearchActivity
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.Constants
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.MainActivity
import com.application.pmfby.dashboard.home.SingleViewActivity
import com.application.pmfby.dashboard.pos.model.AddOnsListData
import com.application.pmfby.dashboard.wallet.WalletTransactionActivity
import com.application.pmfby.databinding.FragmentPosAddOnDashboardBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.wallet.model.WalletDetails
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.SharedPreferencesUtil
import com.mitador.kotlin.utils.Utils

/**
 * The add-on dashboard (dashboard_type PMFBY_ADD_ON_DASHBOARD): the chosen scheme, the agent's
 * unpaid and paid add-on applications, the wallet. A new add-on starts from the search for the
 * farmer's paid policy; the lists open the add-on applications of that status.
 */
class PosAddonDashboardFragment : BaseFragment() {
    private lateinit var binding: FragmentPosAddOnDashboardBinding
    private lateinit var apiViewModel: ApiViewModel

    /** Figures are fetched again whenever a screen opened from here reports back. */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { refresh() }

    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                // The hosting activity must be a MainActivity, or this cast throws.
                R.id.iv_hamburger -> (activity as MainActivity).openDrawer()
                R.id.tv_greeting -> findNavController().navigate(R.id.action_posDashboardFragment_to_fragmentDashboardOptions)
                // The new add-on tile and the search link open the same farmer-policy search with
                // an empty bundle.
                R.id.ll_new_add_on, R.id.tv_search_application ->
                    startNewActivityForResult(Bundle(), SearchActivity::class.java, activityLauncher)
                R.id.cl_draft_application -> openList(AddOnStatus.Draft.value)
                R.id.cl_paid_application -> openList(AddOnStatus.Paid.value)
                // Opens the wallet's transactions. Its result refreshes the balance shown here
                // too.
                R.id.cl_wallet -> startNewActivityForResult(WalletTransactionActivity::class.java, activityLauncher)
                // Opens the add-on criteria in the single-view host. The refresh that follows its
                // result picks up the new scheme.
                R.id.iv_edit_scheme -> startNewActivityForResult(
                    Bundle().apply { putInt("destination", R.id.applicationCriteriaAddOnFragment) },
                    SingleViewActivity::class.java, activityLauncher
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPosAddOnDashboardBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        (activity as MainActivity).unLockDrawer()
        binding.header.tvGreeting.text = DataProvider.dashboardTitle
        binding.header.tvUserName.text = DataProvider.name
        binding.header.tvInsuranceCompanyName.text = DataProvider.insuranceCompanyName
        listOf(
            binding.header.ivHamburger, binding.header.tvGreeting, binding.llNewAddOn, binding.tvSearchApplication,
            binding.clDraftApplication, binding.clPaidApplication, binding.clWallet, binding.llCurrentScheme.ivEditScheme
        ).forEach { it.setOnClickListener(mClickListener) }
        refresh()
    }

    private fun refresh() {
        val scheme = DataProvider.userScheme
        // Shared with other screens. PosFragment, for one, sends this id in place of the user's
        // saved scheme id whenever it is set.
        Constants.ACTIVE_SCHEME = scheme?.sssyID
        binding.llCurrentScheme.tvCurrentScheme.text =
            "${scheme?.sssyName?.seasonName}-${Utils.getInitials(scheme?.sssyName?.schemeName)}-${scheme?.sssyName?.year}"
        // The counts load independently. Whichever reply comes first fills its own text view.
        getCount(AddOnStatus.Draft.value)
        getCount(AddOnStatus.Paid.value)
        getWallet()
    }

    /** The add-on applications of a status, in the single-view host's list of them. */
    private fun openList(status: Int) {
        // The list screen receives the status under "application_type".
        startNewActivityForResult(Bundle().apply {
            putInt("destination", R.id.draft_application_fragment)
            putInt("application_type", status)
        }, SingleViewActivity::class.java, activityLauncher)
    }

    private fun getCount(status: Int) {
        // Only totalCount is read from this reply. offset=0 asks for the first page.
        apiViewModel.getData(
            "https://pmfby.gov.in/api/v2/external/addon/list?status=$status&sssyID=${DataProvider.userSchemeSssyID}&offset=0", false
        ).observe(viewLifecycleOwner) { onCount(status, it) }
    }

    private fun onCount(status: Int, result: ApiResponseData?) {
        // A null result leaves the count shown as it was.
        if (result == null) return
        if (!result.status) {
            displaySnackBarError(result.error)
            return
        }
        // A reply that doesn't parse shows as 0.
        val count = JsonUtils.getModel(result.data.toString(), AddOnsListData::class.java)?.totalCount ?: 0
        // Draft goes to the unpaid count. Any other status, Paid included, goes to the paid count.
        if (status == AddOnStatus.Draft.value) binding.tvDraftCount.text = count.toString()
        else binding.tvPaidCount.text = count.toString()
    }

    private fun getWallet() {
        apiViewModel.getData("https://pmfby.gov.in/api/v2/external/service/walletDetails?walletID=${DataProvider.walletId}", false)
            .observe(viewLifecycleOwner) { result ->
                if (result?.status == true) {
                    val wallet = JsonUtils.getModel(result.data.toString(), WalletDetails::class.java)
                    // The raw reply is saved under "wallet_data" even when it doesn't parse into
                    // WalletDetails.
                    SharedPreferencesUtil.save("wallet_data", result.data.toString())
                    // The balance is set only when parsing gave a WalletDetails.
                    wallet?.let { binding.tvTotalWalletBalance.setAmount(it.walletAmount) }
                }
            }
    }
}
