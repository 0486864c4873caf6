/*
 * Lists the farmer's bank accounts and lets the user pick one to start a new application.
 * onViewCreated attaches a loading placeholder adapter, then replaces it with the account adapter
 * when DataProvider.financialData parses into BankModel items. Tapping an item stores it in
 * account and enables save/next. Save/next sends the chosen account's IDs to the non-loan
 * application activity, and an OK result closes this screen's activity with its app data. When the
 * app data sets "display_accounts", the screen becomes view-only: save/next and the subheader are
 * hidden and the title changes.
 */
package com.application.pmfby.farmer.pmfby_application

import android.app.Activity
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
import com.application.pmfby.databinding.FragmentFarmerBankAccountsBinding
import com.application.pmfby.farmer.pmfby_application.adapter.FarmerBankAccountsAdapter
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.model.BankModel
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger

class FragmentFarmerBankAccounts : BaseFragment(),
    FarmerBankAccountsAdapter.OnItemClickListener {
    private lateinit var binding: FragmentFarmerBankAccountsBinding
    private lateinit var apiViewModel: ApiViewModel
    private lateinit var bankAccountsAdapter: FarmerBankAccountsAdapter
    /**
     * Attached first, so a loading placeholder shows until the account adapter replaces it.
     */
    private val shimmerAdapter: ShimmerRecyclerAdapter =
        ShimmerRecyclerAdapter(R.layout.farmer_bank_account_shimmer_item, false, 3)
    /**
     * Request URL, read only by getFarmerBankAccounts.
     */
    private val syncURl =
        "https://crop-insurance.example/api/v2/external/service/farmerFinancialDetails?accountNumber=000000000000000&branchID=00000000-0000-0000-0000-000000000000"

    /**
     * The account tapped last. It stays null until onItemClick runs, and save/next does nothing
     * while it is null.
     */
    private var account: BankModel? = null

    /**
     * One listener serves the back arrow, save/next and the add-account button, and it picks the
     * action by view id.
     */
    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            view?.let {
                when (view.id) {
                    R.id.iv_navigation -> onBackPressed()
                    // Passes this fragment's own app data on to the add-account screen.
                    R.id.fab_add_account -> findNavController().navigate(
                        R.id.action_fragmentFarmerBankAccounts_to_fragmentAddFarmerBankAccount,
                        getAppData()
                    )
                    // Builds nested bundles: "applicationIDs" holds the farmer and
                    // financial-details IDs, and "farmerFinancials" holds the account number and
                    // branch ID, with source 3 beside them. The result comes back through
                    // activityResultLauncher.
                    R.id.tv_save_next -> if (account != null) {
                        val appIDs = Bundle()
                        appIDs.putString("farmerID", DataProvider.userId)
                        appIDs.putString("financialFarmerID", account?.financialDetailsID)
                        val appData = Bundle()
                        appData.putBundle("applicationIDs", appIDs)
                        appData.putInt("source", 3)
                        val bankData = Bundle()
                        bankData.putString("accountNumber", account?.accountNumber)
                        bankData.putString("branchId", account?.branchID)
                        appData.putBundle("farmerFinancials", bankData)
                        startNewActivityForResult(
                            appData,
                            ActivityProvider.launchNonLoanApplicationActivity,
                            activityResultLauncher
                        )
                    }
                }
            }
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment starts. Nothing happens on a non-OK result or when getAppData() is null.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) getAppData()?.let {
            finishActivityWithData(
                it
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentFarmerBankAccountsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * A later tap replaces the earlier selection, and once enabled the button stays enabled.
     */
    override fun onItemClick(bankModel: BankModel) {
        account = bankModel
        binding.tvSaveNext.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSaveNext.setOnClickListener(mClickListener)
        // The ViewModel is scoped to this fragment.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        // The view-only flag falls back to false when the app data or the key is missing.
        bankAccountsAdapter = FarmerBankAccountsAdapter(
            ArrayList(), getAppData()?.getBoolean("display_accounts", false) ?: false, this
        )
        binding.header.tvTitle.text = getString(R.string.new_application)
        binding.fabAddAccount.setOnClickListener(mClickListener)
        // Without financialData the placeholder stays attached and no list is shown.
        binding.rvBankAccounts.adapter = shimmerAdapter
        val financialData = DataProvider.financialData
        if (financialData != null) {
            // Turns the JSON in financialData into BankModel items for the adapter.
            val bankList =
                JsonUtils.getModelList(
                    financialData,
                    Array<BankModel>::class.java
                )
            bankAccountsAdapter.setNewList(bankList)
            binding.rvBankAccounts.adapter = bankAccountsAdapter
        }
        // Runs after the title is set above, so it overrides that title in view-only mode.
        if (getAppData()?.getBoolean("display_accounts", false) == true) {
            binding.tvSaveNext.visibility = View.GONE
            binding.header.tvTitle.text = getString(R.string.my_bank_details)
            binding.subHeader.visibility = View.GONE
        }
    }

    /**
     * Observes with viewLifecycleOwner so updates stop when the view is destroyed. apiViewModel
     * and binding must already be set by onViewCreated. A failed status or a missing data field is
     * only logged.
     */
    private fun getFarmerBankAccounts() {
        apiViewModel.getDataCachedDay(syncURl).observe(viewLifecycleOwner) {
            it?.let { apiData ->
                if (apiData.status) {
                    if (null != apiData.data) {
                        // Swaps only while the placeholder is attached, so later emissions leave
                        // the account adapter in place.
                        if (binding.rvBankAccounts.adapter is ShimmerRecyclerAdapter) {
                            binding.rvBankAccounts.adapter = bankAccountsAdapter
                        }
                    } else {
                        Logger.e(apiData.error)
                    }
                } else {
                    Logger.e(apiData.error)
                }
            }
        }
    }
}
