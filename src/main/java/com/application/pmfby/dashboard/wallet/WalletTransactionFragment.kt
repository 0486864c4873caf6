/*
 * Shows the wallet screen for the user's current scheme: a scheme label, the wallet balance and
 * totals from a transaction-summary request, and two history tabs in a ViewPager2. onViewCreated
 * wires the click listener, fills the scheme label from SharedPreferences, starts the summary
 * request and builds the pager from appData. The add-money button must pass the eligibility,
 * cut-off date and wallet checks held in DataProvider before RechargeWalletActivity is launched
 * through a result launcher. An OK result that carries data reloads the summary, and each
 * successful summary is also cached in SharedPreferences under wallet_data and wallet_balance.
 */
package com.application.pmfby.dashboard.wallet

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.DataRepository
import com.application.pmfby.dashboard.business.adapter.AgentBusinessRecyclerAdapter
import com.application.pmfby.databinding.FragmentWalletTransactionBinding
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.fromJson
import com.application.pmfby.non_loanee_form.model.Scheme
import com.application.pmfby.registration.ConfirmationBottomSheet
import com.application.pmfby.wallet.RechargeWalletActivity
import com.application.pmfby.wallet.model.WalletDetails
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.ScrollViewScrollListener
import com.mitador.kotlin.customization.ViewPager2FragmentAdapter
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.ResourceUtils
import com.mitador.kotlin.utils.SharedPreferencesUtil
import com.mitador.kotlin.utils.Utils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class WalletTransactionFragment : BaseFragment() {
    private lateinit var binding: FragmentWalletTransactionBinding
    private lateinit var apiViewModel: ApiViewModel
    private var mAdapter: AgentBusinessRecyclerAdapter? = null
    var adapter: ViewPager2FragmentAdapter? = null
    private var canLoadMore: Boolean = false
    var position = 0

    private var scrollViewScrollListener: ScrollViewScrollListener = object : ScrollViewScrollListener() {
        override fun onEndReached() {
            Logger.e("DEBUG", "End Reached")
            // Publishes true on the shared booleanAction of DataRepository's singleton, so any
            // observer of that value learns that the end of the scroll was reached.
            DataRepository.getInstance().booleanAction.value = true
        }

        override fun onScrollUp() {}

        override fun onScrollDown() {}

        override fun onTopReached() {}

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so every later binding access depends on this having run first.
        binding = FragmentWalletTransactionBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to this fragment and must be assigned before getWalletSummary
        // below calls getData on it.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.llAddMoney.setOnClickListener(mClickListener)

        binding.header.tvTitle.text = getString(R.string.wallet)
        binding.llCurrentScheme.ivEditScheme.visibility = View.GONE
        binding.llCurrentScheme.tvCurrentScheme.setTextColor(ResourceUtils.getColor(R.color.white)) // white on the wallet's green band

        // The scheme label is filled at once from preferences, while the summary is asynchronous
        // and fills the amount views only when its observer fires.
        setScheme()
        getWalletSummary()

        val tabBarTimeline: TabLayout = binding.tabBarTimeline
        adapter = ViewPager2FragmentAdapter(this)

        // A tab is added only when appData is non-null and newInstance returns a fragment, and the
        // order of addFragment calls fixes the page order: recharge history at position 0,
        // transaction history at position 1.
        appData?.let {
            WalletRechargeHistoryFragment.newInstance(
                0,
                it
            )?.let { fragment ->
                adapter?.apply {
                    addFragment(
                        fragment,
                        getString(R.string.wallet_transactions)
                    )
                }
            }
        }

        appData?.let {
            WalletTransactionHistoryFragment.newInstance(
                1,
                it
            )?.let { fragment ->
                adapter?.apply {
                    addFragment(
                        fragment,
                        getString(R.string.policy_transactions)
                    )
                }
            }
        }

        binding.vpPolicyStatus.adapter = adapter

        // Opens on the page stored under CURRENT_POSITION, so a value of 1 starts on the policy
        // transactions tab.
        binding.vpPolicyStatus.currentItem = appData?.getInt("CURRENT_POSITION")!!

        val onPageChangeCallback: ViewPager2.OnPageChangeCallback =
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    Logger.e("Position: $position")
                }
            }

        // TabLayoutMediator requires the ViewPager2 to already have an adapter when attach runs,
        // so this must follow the adapter assignment; tab labels come from getPageTitle and so
        // match the addFragment order.
        TabLayoutMediator(tabBarTimeline, binding.vpPolicyStatus) { tab: TabLayout.Tab, position: Int ->
            tab.text = adapter?.getPageTitle(position)
        }.attach()

        // The callback only logs the selected position and does not change any state.
        binding.vpPolicyStatus.registerOnPageChangeCallback(onPageChangeCallback)

    }

    private fun getWalletBalance() {
        val url: String = "https://portal.example/api/v2/external/service/walletDetails?walletID=" +
                DataProvider.walletId
        showProgress()
        apiViewModel.getData(url).observe(viewLifecycleOwner) { data ->
            if (data != null) {
                hideProgress()
                if (data.status) {
                    val walletDetails =
                        data.fromJson(JsonUtils, WalletDetails::class.java)
                    if (walletDetails != null) {
                        binding.tvTotalWalletBalance.setAmount(walletDetails.walletAmount)
                    }
                    SharedPreferencesUtil.save("wallet_data", data.data.toString())
                    SharedPreferencesUtil.save(
                        "wallet_balance",
                        walletDetails?.walletAmount.toString()
                    )
                } else {
                    displaySnackBarError(data.error)
                }
            }
        }
    }

    /**
     * The query carries both the wallet ID and the scheme's sssyID from DataProvider, so the
     * totals shown are for that wallet within the current scheme.
     */
    private fun getWalletSummary() {
        val url: String = "https://portal.example/api/v2/external/service/walletTransactionSummary?walletID=" +
                DataProvider.walletId + "&sssyID=" + DataProvider.userSchemeSssyID
        showProgress()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. A null
        // emission is ignored and leaves the progress indicator showing.
        apiViewModel.getData(url).observe(viewLifecycleOwner) { data ->
            if (data != null) {
                hideProgress()
                if (data.status) {
                    val walletDetails =
                        data.fromJson(JsonUtils, WalletDetails::class.java)
                    if (walletDetails != null) {
                        // Shows walletBalance here; the amount is updated only when parsing yields
                        // a WalletDetails object.
                        binding.tvTotalWalletBalance.setAmount(walletDetails.walletBalance)
                    }
                    // The raw data and the balance are cached even when parsing failed, in which
                    // case the balance is stored as the text "null".
                    SharedPreferencesUtil.save("wallet_data", data.data.toString())
                    SharedPreferencesUtil.save(
                        "wallet_balance",
                        walletDetails?.walletBalance.toString()
                    )

                    // A missing total, or a failed parse, shows 0.0 instead of leaving the
                    // previous amount.
                    binding.tvTotalWalletTransactions.setAmount(walletDetails?.totalPaymentViaWallet ?: 0.0)
                    binding.tvTotalWalletRecharge.setAmount(walletDetails?.totalRechargeAmount?: 0.0)
                } else {
                    // A false status shows the server's error text, and no stored values are
                    // changed.
                    displaySnackBarError(data.error)
                }
            }
        }
    }


    private fun handleScrollLoading() {
        DataRepository.getInstance().loadingCompleteAction.observe(viewLifecycleOwner) { aBoolean: Boolean ->
            if (aBoolean) {
                scrollViewScrollListener.onStopLoading()
            }
        }
    }


    /**
     * Dispatches on view ID: the navigation icon goes back, and the add-money row runs the chain
     * of checks below.
     */
    private val mClickListener: ClickListener =
        object : ClickListener {
            override fun onViewClicked(v: View?) {
                when (v?.id) {
                    R.id.iv_navigation -> onBackPressed()

                    R.id.ll_add_money -> {
                        // Checks run in a fixed order: scheme eligibility, then the cut-off date,
                        // then wallet availability for the scheme and insurer. The first one that
                        // fails decides which message the user sees.
                        if (DataProvider.isEligibleForEnrollment()) {
                            if (DataProvider.isValidCutOffDate()){
                                if (DataProvider.isWalletValid()) {
                                    startNewActivityForResult(Bundle(), RechargeWalletActivity::class.java, activityRechargeWalletLauncher)
                                } else {
                                    // Names the scheme and insurance company so the user can tell
                                    // which combination has no wallet option.
                                    displaySnackBarError(
                                        "Wallet Option not available for "+DataProvider.formattedSchemeName+", " +
                                                DataProvider.insuranceCompanyName)
                                }
                            }else{
                                // The sheet is built with both action buttons hidden,
                                // cancelable(false) and the close button shown, so the close
                                // button is the visible way out.
                                val confirmationBottomSheet: CoreBottomSheetDialogFragment = ConfirmationBottomSheet.newInstance()
                                    .setTitle(getString(R.string.add_money))
                                    .setContentText(getString(R.string.cutoff_date_expired_for_selected_scheme))
                                    .setNegativeButtonTitle(getString(R.string.cancel))
                                    .showNegativeButton(false)
                                    .showPositiveButton(false)
                                    .showCloseButton(true)
                                    .setPositiveButtonTitle("Continue")
                                    .cancelable(false)
                                    .setBottomSheetActionListener(object : ConfirmationBottomSheet.OnItemClickListener {
                                        override fun onClose(confirmationBottomSheet: ConfirmationBottomSheet) {
                                            confirmationBottomSheet.dismiss()
                                        }

                                        override fun onNegativeButtonClick(confirmationBottomSheet: ConfirmationBottomSheet) {
                                            confirmationBottomSheet.dismiss()
                                        }

                                        override fun onPositiveButtonClick(confirmationBottomSheet: ConfirmationBottomSheet) {

                                            confirmationBottomSheet.dismiss()

                                            startNewActivityForResult(
                                                Bundle(),
                                                RechargeWalletActivity::class.java,
                                                activityRechargeWalletLauncher
                                            )
                                        }

                                    })

                                // The sheet is shown on childFragmentManager, which ties it to
                                // this fragment's lifecycle.
                                confirmationBottomSheet.show(childFragmentManager, "")
                            }
                        } else {
                            // The message is filled with the current scheme's season name and
                            // year; either can be null when no user scheme is set.
                            ErrorUtils.showShortSnackBar(
                                binding.root, getString(
                                    R.string.you_re_not_eligible_to_enroll_applications_for_scheme_x_year,
                                    DataProvider.userScheme?.sssyName?.seasonName,
                                    DataProvider.userScheme?.year
                                )
                            )
                        }
                    }
                }
            }
        }

    /**
     * The launcher is registered in a property initializer, during fragment construction, which
     * meets the rule that registerForActivityResult be called before the fragment is created.
     */
    private val activityRechargeWalletLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result != null && result.resultCode == RESULT_OK) {
            // Passes the OK result on through the base class before any data check, so it runs
            // even when the result has no intent.
            setResult(RESULT_OK)
            val intent: Intent? = result.data
            // The summary is reloaded only when the recharge activity returned an intent, so the
            // new balance and totals replace the old ones.
            if (intent != null) {
                Logger.e("DATA---", "--------------result data---------------")
                getWalletSummary()
            }
        }
    }

    private fun setScheme() {
        // The stored preferred_scheme JSON is parsed, and "{}" is used both when the key is absent
        // and when getString returns null.
        val scheme: Scheme? = JsonUtils.getModel(
            SharedPreferencesUtil.getString(
                "preferred_scheme",
                "{}"
            ) ?: "{}", Scheme::class.java
        )

        // The label is built as season, scheme-name initials and year joined with hyphens; a
        // missing season or year appears as "null" through Kotlin string concatenation.
        binding.llCurrentScheme.tvCurrentScheme.text =
            scheme?.sssyName?.seasonName + "-" + Utils.getInitials(
                scheme?.sssyName?.schemeName
            ) + "-" + scheme?.sssyName?.year
    }
}
