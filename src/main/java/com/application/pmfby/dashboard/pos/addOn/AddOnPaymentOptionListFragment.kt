/*
 * Lets the user pay a premium for one or more policies, either online through a BillDesk hosted
 * form or from a wallet, and then reports the outcome. onViewCreated reads the policy list and the
 * pay-now arguments to work out the amount due, and shows any result left behind by the payment
 * web flow. It then either preselects online payment (farmer app) or fetches the wallet balance to
 * decide whether wallet payment can be offered. A Pay tap is routed by the checked radio button:
 * online goes to postPaymentData and then to a web fragment, while wallet goes through a
 * confirmation sheet to postWalletPaymentData. The success and failure sheets finish the activity
 * with a result or go back.
 */
package com.application.pmfby.dashboard.pos.addOn

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.business.BusinessActivity
import com.application.pmfby.databinding.FragmentPaymentOptionListBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.PaymentOptionAdapter
import com.application.pmfby.non_loanee_form.model.PaymentOption
import com.application.pmfby.non_loanee_form.model.PolicyData
import com.application.pmfby.registration.ConfirmationBottomSheet
import com.application.pmfby.registration.FailureBottomSheet
import com.application.pmfby.registration.SuccessBottomSheet
import com.application.pmfby.wallet.RechargeWalletActivity
import com.application.pmfby.wallet.model.WalletDetails
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.SharedPreferencesUtil
import com.mitador.kotlin.utils.Utils
import org.json.JSONObject

/**
 * Also acts as the adapter's click listener. The payment method is really chosen through the two
 * radio rows, clLinkPayment and clWalletPayment, not through the list.
 */
class AddOnPaymentOptionListFragment : BaseFragment(),
    PaymentOptionAdapter.OnItemClickListener {
    private lateinit var binding: FragmentPaymentOptionListBinding
    lateinit var paymentOptionAdapter: PaymentOptionAdapter
    /**
     * Starts empty and is never filled here, so the adapter built over it shows no rows unless
     * something else adds to this list.
     */
    private var paymentOptionList: ArrayList<PaymentOption> = ArrayList()
    private var selectedOption: PaymentOption? = null
    private lateinit var apiViewModel: ApiViewModel

    /**
     * Both flags start false, so Pay starts disabled until a row is tapped, the farmer-app branch
     * runs, or the wallet balance check enables it.
     */
    private var onlinePaymentFlag: Boolean = false
    private var walletPaymentFlag: Boolean = false
    private var policyDataList: ArrayList<PolicyData>? = null
    /**
     * Amount due, used to judge whether the wallet balance is enough. It is the sum of
     * totalFarmerShare over all policies, or txnAmount in the pay-now flow.
     */
    private var paymentAmount: Double = 0.0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentOptionListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Only shows a toast. selectedOption is not assigned, so tapping an adapter row has no effect
     * on what Pay does.
     */
    override fun onItemClicked(bankAccount: PaymentOption) {
        Toast.makeText(requireActivity(), "item selected", Toast.LENGTH_SHORT).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ViewModel must exist before getWalletBalance or the post calls below observe its
        // LiveData.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.payment)
        binding.clAddMoney.setOnClickListener(mClickListener)
        binding.tvPay.setOnClickListener(mClickListener)
        binding.tvViewBreak.setOnClickListener(mClickListener)
        paymentOptionAdapter = PaymentOptionAdapter(paymentOptionList, this)
        binding.clLinkPayment.visibility = View.GONE
        binding.rvPaymentOption.adapter = paymentOptionAdapter
        // Policies come from the fragment arguments under "policy_details_list". If that key is
        // missing, the list stays null and paymentAmount stays 0.0.
        policyDataList = arguments?.getParcelableArrayList("policy_details_list")
        policyDataList?.let { polList ->
            if (polList.isNotEmpty()) {
                // Example: two policies with shares 120.5 and 79.5 give a paymentAmount of 200.0.
                paymentAmount = polList.sumOf {
                    it.totalFarmerShare
                }
            }
        }
        // With more than one policy the online row stays hidden. The farmer-app branch below makes
        // it visible again regardless.
        if ((policyDataList?.size ?: 0)  > 1) {
            binding.clLinkPayment.visibility = View.GONE
        }
        // Wallet is the default selection. The farmer-app branch switches this to online.
        binding.rb.isChecked = true

        // In the pay-now flow, txnAmount from the arguments replaces the summed amount both on
        // screen and in paymentAmount. Only the premium field is set here, not tvToPayAmount.
        if ((arguments?.getInt("pay_now") ?: 0) == 1) {
            binding.tvPremiumAmount.setAmount("${arguments?.getDouble("txnAmount")}")
            paymentAmount = arguments?.getDouble("txnAmount") ?: 0.0
        } else {
            // If policyDataList is null, amount is null and both fields receive the text "null".
            val amount = policyDataList?.sumOf {
                it.totalFarmerShare
            }

            binding.tvPremiumAmount.setAmount("$amount")
            binding.tvToPayAmount.setAmount("$amount")
        }


        // Reads a result left on the back stack entry of farmerTasksContainerView, presumably by
        // the web payment screen. Because this runs on every view creation, returning here with a
        // stored Bundle shows the success or failure sheet again.
        val navigationResult = getNavigationResultLiveData<Bundle?>("activityData", R.id.farmerTasksContainerView)?.value
        if (navigationResult != null) {
            if (navigationResult.getBoolean("payment_done")) {
                displaySuccessDialog()
            } else {
                displayFailureDialog(navigationResult.getString("message"))
            }
        }

        binding.clLinkPayment.setOnClickListener(mClickListener)
        binding.clWalletPayment.setOnClickListener(mClickListener)
        // Evaluated before the farmer-app branch. For the wallet case, getWalletBalance may
        // re-enable Pay later once the balance is known.
        binding.tvPay.isEnabled = onlinePaymentFlag || walletPaymentFlag
        if (DataProvider.isFarmerApp()) {
            binding.clWalletPayment.visibility = View.GONE
            binding.subHeader.visibility = View.GONE
            binding.clLinkPayment.visibility = View.VISIBLE
            binding.rb.isChecked = false
            binding.rb1.isChecked = true
            onlinePaymentFlag = true
            binding.tvPay.isEnabled = true
        } else getWalletBalance()
    }

    /**
     * A single listener serves every clickable view and dispatches on the view id.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()
                // Selecting a row also enables Pay. The two flags are never reset, so after both
                // rows are tapped both stay true, and Pay relies on the radio states instead.
                R.id.cl_wallet_payment -> {
                    binding.tvPay.isEnabled = true
                    binding.rb.isChecked = true
                    binding.rb1.isChecked = false
                    walletPaymentFlag = true
                }
                R.id.cl_link_payment -> {
                    binding.tvPay.isEnabled = true
                    binding.rb.isChecked = false
                    binding.rb1.isChecked = true
                    onlinePaymentFlag = true

                }
                R.id.cl_add_money -> {
                    startNewActivityForResult(Bundle(), RechargeWalletActivity::class.java, activityRechargeWalletLauncher)
                }

                // The radio buttons, not the flags, decide which payment path runs. Online is
                // checked first.
                R.id.tv_pay -> {
                    if (binding.rb1.isChecked) {
                        policyDataList?.let {
                            // The online path needs at least one policy even in the pay-now flow,
                            // where the amount, policy ID and insurer code come from the arguments
                            // instead.
                            if (it.isNotEmpty()) {
                                // Outside pay-now, only the first policy's share, insurer code and
                                // policy ID are sent, even when several policies were summed for
                                // display.
                                val policyData = it[0]
                                val payload = HashMap<String, Any?>()

                                 if ((arguments?.getInt("pay_now") ?: 0) == 1) {
                                    payload["txnAmount"] = arguments?.getDouble("txnAmount")
                                    payload["policyID"] = arguments?.getString("policyID")
                                     payload["additionalInfo2"] = arguments?.getString("insuranceCompanyCode")
                                } else {
                                    payload["txnAmount"] = policyData.totalFarmerShare
                                    payload["additionalInfo2"] = policyData.insuranceCompanyCode
                                    payload["policyID"] = policyData.policyID
                                }


                                // Each tap generates a new 16-character sessionID, so repeated
                                // taps send different payloads.
                                payload["sessionID"] = Utils.randomString(16)
                                payload["source"] = DataProvider.apiSource
                                postPaymentData(payload)
                            }
                        }
                    }
                    else if (binding.rb.isChecked) {
                        // Wallet payment is allowed only when DataProvider reports the wallet as
                        // valid. Otherwise an error naming the scheme and insurer is shown.
                        val dataProvider = DataProvider
                        if (dataProvider.isWalletValid()) {
                            val payload = HashMap<String, Any?>()
                            // The wallet payload is filled and posted only in the pay-now flow.
                            // Otherwise nothing is posted.
                            if ((arguments?.getInt("pay_now") ?: 0) == 1) {
                                payload["applicationFarmerName"] = appData?.getString("farmerName")
                                payload["sssyID"] = dataProvider.userSchemeSssyID
                                payload["walletID"] = dataProvider.walletId
                            payload["source"] = dataProvider.apiSourceOrigin
                                // The cart ID is sent as a one-element array.
                                payload["cartIDArray"] = listOf(appData?.getString("cartID"))
                                payViaWallet(payload)
                            }
                        } else {
                            val msg = "Wallet Option not available for ${dataProvider.formattedSchemeName}, ${dataProvider.insuranceCompanyName}"
                            displaySnackBarError(msg)
                        }
                    }
                }
            }
        }
    }

    /**
     * Overload that, on close, opens BusinessActivity with the given policy ID and a fixed source
     * value of 4.
     */
    private fun displaySuccessDialog(policyData: PolicyData?) {
        SuccessBottomSheet.newInstance().setTitle(getString(R.string.payment_completed_successfully))
            .setBottomSheetDismissListener(object : SuccessBottomSheet.OnItemClickListener {
                override fun onClose() {
                    val args = Bundle()
                    args.putString("POLICY_ID", policyData?.policyID)
                    args.putInt("source", 4)
                    startNewActivity(args, BusinessActivity::class.java)
                }
            }).show(childFragmentManager, "")
    }

    private fun displaySuccessDialog() {
        SuccessBottomSheet.newInstance().setTitle(getString(R.string.payment_completed_successfully))
            .setBottomSheetDismissListener(object : SuccessBottomSheet.OnItemClickListener {
                override fun onClose() {
                    val data = Bundle()
                    data.putBoolean("payment_done", true)
                    finishActivityWithData(data)
                }
            }).show(childFragmentManager, "")
    }

    /**
     * A null description is passed through unchanged. Closing the sheet navigates back.
     */
    private fun displayFailureDialog(description: String?) {
        FailureBottomSheet.newInstance().setTitle(getString(R.string.payment_failed))
            .setDescription(description)
            .setBottomSheetDismissListener(object : FailureBottomSheet.OnItemClickListener {
                override fun onClose() {
                    onBackPressed()
                }
            }).show(childFragmentManager, "")
    }

    /**
     * Fetches the balance for DataProvider.walletId. The progress indicator is hidden only when a
     * non-null response arrives.
     */
    private fun getWalletBalance() {
        val walletDetailsUrl = "https://pmfby.gov.in/api/v2/external/service/walletDetails?walletID=${DataProvider.walletId}"
        showProgress()
        apiViewModel.getData(walletDetailsUrl).observe(viewLifecycleOwner) { data: ApiResponseData? ->
            if (data != null) {
                hideProgress()
                if (data.status) {
                    val walletDetails = JsonUtils.getModel(data.data.toString(), WalletDetails::class.java)
                    if (walletDetails != null) {
                        binding.tvAvailableAmount.setAmount(walletDetails.walletAmount)
                        // Wallet cannot cover the amount due: offer to add money instead
                        if (walletDetails.walletAmount == 0.0 || walletDetails.walletAmount < paymentAmount) {
                            binding.clInsufficientBalance.visibility = View.VISIBLE
                            binding.tvPay.isEnabled = false
                            binding.clAddMoney.visibility = View.VISIBLE
                            // Blocks the wallet row's click. rb may still be checked from its
                            // default, but Pay stays disabled.
                            binding.clWalletPayment.isClickable = false
                        } else {
                            binding.clInsufficientBalance.visibility = View.GONE
                            binding.tvPay.isEnabled = true
                            binding.clAddMoney.visibility = View.GONE
                            binding.clWalletPayment.isClickable = true
                        }
                        // Caches both the raw wallet JSON and the balance in preferences after
                        // every successful fetch.
                        SharedPreferencesUtil.save("wallet_data", data.data.toString())
                        SharedPreferencesUtil.save("wallet_balance", walletDetails.walletAmount.toString())
                    }
                } else {
                    displaySnackBarError(data.error)
                }
            }
        }
    }

    /**
     * Builds a page that posts the HTML-escaped message as field "msg" to the BillDesk endpoint as
     * soon as it loads, and then opens it in the web payment fragment.
     */
    private fun htmlForm(data: String?) {
        val msg = data?.let { TextUtils.htmlEncode(it) }
        val html = "<!DOCTYPE html><html><body onload='document.form.submit()'><form " +
            " action='https://payments.billdesk.com/MercOnline/ValidationRequestController' method='post' name='form'  >" +
            "<input type='hidden'   name='msg' value='$msg'/></form></body></html>"
        // apply changes this fragment's own arguments bundle in place, so pay_now and the other
        // keys travel along with html and title. If arguments is null, null is passed.
        findNavController().navigate(R.id.action_paymentOptionListFragment_to_webPaymentFragment, arguments?.apply {
            putString("html", html)
            putString("title", "PAYMENT")
        })
    }

    private fun postPaymentData(payload: HashMap<String, Any?>) {
        val url = "https://pmfby.gov.in/api/v2/external/service/billdeskPayment"
        showProgress()
        apiViewModel.postData(url, payload).observe(viewLifecycleOwner) { data: ApiResponseData? ->
            if (data != null) {
                hideProgress()
                if (data.status) {
                    // The whole response model is turned back into a JSON string so that its
                    // "data" field can be read as text. If that field is missing, optString
                    // returns an empty string.
                    val modelToString = JsonUtils.getModelToString(data)
                    val jsonObject = if (modelToString != null) JSONObject(modelToString) else null
                    htmlForm(jsonObject?.optString("data"))
                } else {
                    displaySnackBarError(data.error)
                }
            }
        }
    }

    private fun postWalletPaymentData(payload: HashMap<String, Any?>) {
        val url = "https://pmfby.gov.in/api/v2/external/addon/payviawallet"
        showProgress()
        apiViewModel.postData(url, payload)
            .observe(viewLifecycleOwner) { data: ApiResponseData? ->
                if (data != null) {
                    hideProgress()
                    // Success finishes the activity with payment_done = true through
                    // displaySuccessDialog(). Failure shows the error both as a snackbar and in
                    // the failure sheet.
                    if (data.status) {
                        displaySuccessDialog()
                    } else {
                        displaySnackBarError(data.error)
                        displayFailureDialog(data.error)
                    }
                }
            }
    }



    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val activityRechargeWalletLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (result != null && result.resultCode == Activity.RESULT_OK && result.data != null) {
            Logger.e("DATA---", "--------------result data---------------")
            getWalletBalance()
        }
    }

    /**
     * Nothing is posted unless the user picks Proceed. Close and Cancel only dismiss, and
     * cancelable(false) blocks dismissal by tapping outside the sheet.
     */
    fun payViaWallet(paymentPayload: HashMap<String, Any?>) {
       ConfirmationBottomSheet.newInstance()
            .setTitle(getString(R.string.are_you_sure))
            .setContentText(getString(R.string.you_want_to_complete_the_add_on_payment_via_wallet))
            .setNegativeButtonTitle(getString(R.string.cancel))
            .setPositiveButtonTitle(getString(R.string.proceed))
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
                    postWalletPaymentData(paymentPayload)
                }
            }).show(childFragmentManager, "")
    }
}
