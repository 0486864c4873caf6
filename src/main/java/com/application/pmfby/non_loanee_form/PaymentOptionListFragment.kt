/*
 * Lets the user pay a policy premium either online through a payment gateway or from a wallet,
 * then reports the outcome to the host activity. Policy data and pay-now values arrive in the
 * fragment arguments; onViewCreated totals the farmer share, fills in the amounts and, outside the
 * farmer app, fetches the wallet balance. Tapping a payment card sets the radio buttons, and the
 * Pay handler reads those radios to pick a path. The online path posts to the server and loads the
 * returned message into an auto-submitting HTML form shown in a web fragment. The wallet path asks
 * for confirmation before posting, and a success or failure sheet then finishes the activity with
 * a payment_done flag.
 */
package com.application.pmfby.non_loanee_form

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.business.BusinessActivity
import com.application.pmfby.databinding.FragmentPaymentOptionListBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.fromJson
import com.application.pmfby.non_loanee_form.formutils.MyUtils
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

class PaymentOptionListFragment : BaseFragment(),PaymentOptionAdapter.OnItemClickListener {
    lateinit var binding:FragmentPaymentOptionListBinding
    private var paymentOptionList =ArrayList<PaymentOption>()
    /**
     * Sum of totalFarmerShare over policyDataList, set in onViewCreated; onWalletBalanceResult
     * compares the wallet balance against it. With shares 1200.5 and 800 it is 2000.5, so a 1500
     * balance counts as insufficient.
     */
    private var paymentAmount:Double =0.0
    lateinit var paymentOptionAdapter:PaymentOptionAdapter
    /**
     * Read from the "policy_details_list" argument in onViewCreated; null or empty means the Pay
     * handler sends no request.
     */
    var policyDataList:ArrayList<PolicyData>? =null
    /**
     * Set only by tapping a card, never cleared; onViewCreated reads both flags once to set the
     * initial enabled state of the Pay button.
     */
    var walletPaymentFlag =false
    var onlinePaymentFlag =false

    private var selectedOption: PaymentOption? = null

    /**
     * One listener shared by the header back icon, both payment cards, the Pay button and the
     * add-money card; it branches on the clicked view's id.
     */
    private val mClickListener = object : ClickListener{
        override fun onViewClicked(view: View?) {
            when(view?.id){
                R.id.iv_navigation->{
                    onBackPressed()
                }
                R.id.cl_wallet_payment->{
                    // Tapping a card enables Pay and makes the two radios exclusive; the Pay
                    // branch is chosen from these radios, not from the flags.
                    binding.tvPay.isEnabled = true
                    binding.rb.isChecked =true
                    binding.rb1.isChecked = false
                    walletPaymentFlag =true
                }
                R.id.cl_link_payment->{
                    binding.tvPay.isEnabled = true
                    binding.rb.isChecked =false
                    binding.rb1.isChecked = true
                    onlinePaymentFlag =true

                }
                R.id.tv_pay->{
                    // The online gateway path handles only the first policy in the list, even when
                    // several are present.
                    if(binding.rb1.isChecked){
                        if(!policyDataList.isNullOrEmpty()){
                            val policyData =policyDataList?.get(0)
                            val paymentHashMap = HashMap<String,Any?>()
                            // When pay_now is 1, amount, policy ID and insurer code come from the
                            // arguments instead of the first PolicyData.
                            if(arguments != null && arguments?.getInt("pay_now") == 1){


                                paymentHashMap["txnAmount"] =arguments?.getDouble("txnAmount")
                                paymentHashMap["policyID"] =arguments?.getString("policyID")
                                paymentHashMap["additionalInfo2"] =arguments?.getString("insuranceCompanyCode")
                            }else{
                                paymentHashMap["txnAmount"] =policyData?.totalFarmerShare
                                paymentHashMap["additionalInfo2"] =policyData?.insuranceCompanyCode
                                paymentHashMap["policyID"] = policyData?.policyID
                            }
                            // A fresh 16-character session ID is generated for every Pay tap.
                            paymentHashMap["sessionID"] = Utils.randomString(16)
                            paymentHashMap["source"] = DataProvider.apiSource
                            postPaymentData(paymentHashMap)
                        }

                    }else if(binding.rb.isChecked){
                        // The wallet path runs only when DataProvider reports a valid wallet;
                        // otherwise an error names the scheme and insurer.
                        if(DataProvider.isWalletValid()){
                            if(!policyDataList.isNullOrEmpty()){
                                // Holds the whole list, not one item, because every policy is paid
                                // from the wallet in one request.
                                val policyData =policyDataList

                                var policyIdStr =""
                                val paymentHashMap = HashMap<String,Any?>()

                                policyData?.let {
                                    it.forEach {
                                        // Builds a comma-joined list of short IDs, e.g. short IDs
                                        // A and B give "A,B," and then "A,B" after the suffix is
                                        // removed, which becomes ["A","B"] at the split below.
                                        policyIdStr =policyIdStr.plus("${it.policyIDShort},")
                                    }
                                    policyIdStr =policyIdStr.removeSuffix(",")
                                }

                                if(arguments != null && arguments?.getInt("pay_now") == 1){
                                    paymentHashMap["sssyID"] =arguments?.getString("sssyID")
                                    paymentHashMap["walletID"] =DataProvider.walletId
                                    // The pay-now case sends the full policyID from the arguments
                                    // as a one-element list, while the other case sends short IDs.
                                    paymentHashMap["policyArray"] =listOf(arguments?.getString("policyID"))
                                }else{
                                    paymentHashMap["sssyID"] =arguments?.getString("sssyID")
                                    paymentHashMap["walletID"] =DataProvider.walletId
                                    paymentHashMap["policyArray"] =policyIdStr.split(",")
                                }

                                // No request is sent here; payViaWallet first asks for
                                // confirmation.
                                payViaWallet(paymentHashMap)
                            }
                        }else{
                            displaySnackBarError("Wallet Option not available for ${DataProvider.formattedSchemeName}, ${DataProvider.insuranceCompanyName}")
                        }
                    }
                }
                R.id.cl_add_money->{
                    // After recharging, onRechargeWalletResult refreshes the balance shown on this
                    // screen.
                    startNewActivityForResult(Bundle(),RechargeWalletActivity::class.java,activityRechargeWalletLauncher)
                }
            }
        }
    }

    private val activityRechargeWalletLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
           onRechargeWalletResult(result)
        }

    /**
     * On dismissal this overload opens BusinessActivity with the policy ID and source 4, rather
     * than finishing with a result bundle.
     */
    private fun displaySuccessDialog(policyData :PolicyData?){
        val dialog = SuccessBottomSheet.newInstance().setTitle(getString(R.string.payment_completed_successfully)).setBottomSheetDismissListener(object :SuccessBottomSheet.OnItemClickListener{
            override fun onClose() {
                val bundle = Bundle()
                bundle.putString("POLICY_ID",policyData?.policyID)
                bundle.putInt("source",4)
                startNewActivity(bundle,BusinessActivity::class.java)

            }

        })
        dialog.show(childFragmentManager, "")
    }

    /**
     * On dismissal the host activity finishes with payment_done set to true, so the caller learns
     * the payment went through.
     */
    private fun displaySuccessDialog(){
        val dialog = SuccessBottomSheet.newInstance().setTitle(getString(R.string.payment_completed_successfully)).setBottomSheetDismissListener(object :SuccessBottomSheet.OnItemClickListener{
            override fun onClose() {
                val bundle = Bundle()
                bundle.putBoolean("payment_done",true)
                finishActivityWithData(bundle)
            }

        })
        dialog.show(childFragmentManager, "")
    }

    /**
     * The balance is fetched again only when the recharge screen returns RESULT_OK with a non-null
     * Intent.
     */
    private fun onRechargeWalletResult(result: ActivityResult?){
        if (result != null) {
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    Logger.e("DATA---","--------------result data---------------")
                    getWalletBalance()
                }

            }
        }
    }

    /**
     * Closing this sheet finishes the activity with payment_done false; the message is shown as
     * the sheet's description.
     */
    private fun displayFailureDialog(message :String?){
        val dialog = FailureBottomSheet.newInstance().setTitle(getString(R.string.payment_failed)).setDescription(message).setBottomSheetDismissListener(object :FailureBottomSheet.OnItemClickListener{
            override fun onClose() {
                val bundle = Bundle()
                bundle.putBoolean("payment_done",false)
                finishActivityWithData(bundle)
            }
        })
        dialog.show(childFragmentManager, "")
    }

    /**
     * The wallet ID is put in the query string; the observer is tied to the view lifecycle, so it
     * stops when the view is destroyed.
     */
    private fun getWalletBalance(){
        val walletId =DataProvider.walletId
        val url = "https://api.insurance-portal.example/api/v2/external/service/walletDetails?walletID=$walletId"
        showProgress()
        apiViewModel.getData(url).observe(viewLifecycleOwner) { response ->
            if (response != null) {
                onWalletBalanceResult(response)
            }
        }

    }
    /**
     * The progress indicator is hidden only here, once a non-null response arrives.
     */
    private fun onWalletBalanceResult(response : ApiResponseData?){
        if (response != null) {
            hideProgress()
            if (response.status) {
                val details = response.fromJson(JsonUtils, WalletDetails::class.java)
                if (details != null) {
                    val balance = details.walletAmount
                    binding.tvAvailableAmount.setAmount(balance)
                    // A low balance shows the warning and add-money card, disables Pay and makes
                    // the wallet card unclickable. The else branch does not re-enable Pay, so the
                    // user still has to tap a card.
                    if(details.walletAmount<paymentAmount){
                        binding.clInsufficientBalance.isVisible =true
                        binding.tvPay.isEnabled =false
                        binding.clAddMoney.isVisible =true
                        binding.clWalletPayment.isClickable =false
                    }else{
                        binding.clInsufficientBalance.isVisible =false
                        binding.clAddMoney.isVisible =false
                        binding.clWalletPayment.isClickable =true
                    }
                    // Both the raw response data and the parsed balance are stored in shared
                    // preferences.
                    SharedPreferencesUtil.save("wallet_data","${response.data}")
                    SharedPreferencesUtil.save("wallet_balance","${details.walletAmount}")
                }
            } else {
                displaySnackBarError(response.error)
            }

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =FragmentPaymentOptionListBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onItemClicked(bankAccount: PaymentOption) {
        Toast.makeText(requireActivity(), "item selected", Toast.LENGTH_SHORT).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // apiViewModel is lateinit, so it must be assigned here before getWalletBalance or any
        // post runs.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.header.tvTitle.text =getString(R.string.payment)
        binding.clAddMoney.setOnClickListener(mClickListener)
        binding.tvPay.setOnClickListener(mClickListener)
        binding.tvViewBreak.setOnClickListener(mClickListener)

        paymentOptionAdapter = PaymentOptionAdapter(paymentOptionList,this)
        binding.rvPaymentOption.adapter =paymentOptionAdapter

        // Parcelable list from the arguments; every later total and the Pay handler depend on it.
        policyDataList = arguments?.getParcelableArrayList("policy_details_list")
        if(!policyDataList.isNullOrEmpty()){
            var total =0.0
            policyDataList?.forEach {
                total += it.totalFarmerShare
            }
            paymentAmount =total
        }
        Logger.e("DEBUG","pay now flag------${arguments?.getInt("pay_now")}")
        Logger.e("DEBUG","sssyId----${arguments?.getString("sssyID")}")
        Logger.e("DEBUG","2023-06-10 isBeforeToday----${MyUtils.isDateBeforeToday("2023-06-10")}")

        // With more than one policy the online card is hidden, since the online request covers
        // only the first policy.
        if (policyDataList?.size ?: 0 > 1){
            binding.clLinkPayment.isVisible =false
        }

        // In pay-now mode the premium shows txnAmount from the arguments and the to-pay field is
        // left unset; otherwise both show the summed farmer share.
        if(arguments != null && arguments?.getInt("pay_now") == 1){
            binding.tvPremiumAmount.setAmount("${arguments?.getDouble("txnAmount")}")
        }else{
            val totalAmount =policyDataList?.sumOf { it.totalFarmerShare }
            binding.tvPremiumAmount.setAmount("$totalAmount")
            binding.tvToPayAmount.setAmount("$totalAmount")
        }


        // Reads a result stored for this navigation graph, such as one set by the web payment
        // screen. Only its current value is checked here, once per view creation, and not observed
        // for later changes.
        val paymentResult = getNavigationResultLiveData<Bundle>("paymentResultData", R.id.nonLoaneeFormContainer)
        paymentResult?.let {
            it.value?.let { result ->
                val paymentDone = result.getBoolean("payment_done")
                if(paymentDone){
                    displaySuccessDialog()
                }else{
                    val message = result.getString("message")
                    displayFailureDialog(message)
                }
            }
        }

        binding.clLinkPayment.setOnClickListener(mClickListener)
        binding.clWalletPayment.setOnClickListener(mClickListener)
        // Both flags are false on a first creation, so Pay starts disabled until a card is tapped.
        binding.tvPay.isEnabled =onlinePaymentFlag || walletPaymentFlag
        // The farmer app hides the wallet option and preselects online payment when that card is
        // visible, enabling Pay at once; other apps load the wallet balance instead.
        if(DataProvider.isFarmerApp()){
            binding.clWalletPayment.isVisible =false
            binding.subHeader.isVisible =false
            binding.rb1.isChecked = binding.clLinkPayment.isVisible
            binding.tvPay.isEnabled =binding.clLinkPayment.isVisible
        }else{
            getWalletBalance()
        }


    }


    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    private lateinit var apiViewModel: ApiViewModel

      // Builds an auto-submitting form that posts the payment message to the gateway
      private fun htmlForm(data: String?) {
          // The gateway message is inserted as-is into the hidden msg field, and the page submits
          // the form as soon as it loads.
          val url = "<!DOCTYPE html><html><body onload='document.form.submit()'><form  action=\'https://payments.billdesk.com/MercOnline/ValidationRequestController\' method=\'post\' name=\'form\'  ><input type=\'hidden\'   name=\'msg\' value=\'" + data + "'/></form></body></html>"
          val bundle = this.arguments
          // Reuses this fragment's own arguments Bundle, adding html and title, so the web
          // fragment also receives the pay_now and policy keys.
          findNavController().navigate(R.id.action_paymentOptionListFragment_to_webPaymentFragment, bundle?.also {
              it.putString("html",url)
              it.putString("title","PAYMENT")
          })
      }

    /**
     * First step of the online path: the server returns a gateway message, which onPaymentResult
     * turns into the auto-submitting form.
     */
    fun postPaymentData(payload :HashMap<String,Any?>){
        val url = "https://api.insurance-portal.example/api/v2/external/service/billdeskPayment"
        showProgress()
        apiViewModel.postData(url,payload).observe(viewLifecycleOwner) { response ->
            if (response != null) {
                onPaymentResult(response)
            }
        }

    }
    private fun onPaymentResult(response : ApiResponseData?){
        if (response != null) {
            hideProgress()
            if (response.status) {
                // The whole response is serialized back to JSON and only its "data" field is
                // passed to htmlForm.
                val data =JsonUtils.getModelToString(response)?.let { JSONObject(it) }
                htmlForm(data?.optString("data"))
            } else {
                displaySnackBarError(response.error)
            }

        }
    }

    private fun postWalletPaymentData(payload :HashMap<String,Any?>){
        val url = "https://api.insurance-portal.example/api/v2/external/service/payViaWallet"
        showProgress()
        apiViewModel.postData(url,payload).observe(viewLifecycleOwner) { response ->
            if (response != null) {
                onWalletPaymentResult(response)
            }
        }

    }
    /**
     * On failure this shows both a snackbar and the failure sheet, and the sheet finishes the
     * activity when closed.
     */
    private fun onWalletPaymentResult(response : ApiResponseData?){
        if (response != null) {
            hideProgress()
            if (response.status) {
                displaySuccessDialog()
            } else {
                displaySnackBarError(response.error)
                displayFailureDialog(response.error)
            }

        }
    }

    /**
     * The sheet cannot be dismissed by tapping outside it; only the positive button sends the
     * wallet payment, while close and cancel just dismiss it.
     */
    fun payViaWallet(paymentPayload :HashMap<String,Any?>){
        val dialog = ConfirmationBottomSheet.newInstance().setTitle(getString(R.string.are_you_sure)).setContentText(
            getString(R.string.you_want_to_complete_the_policy_payment_via_wallet)).setNegativeButtonTitle(getString(R.string.cancel)).setPositiveButtonTitle(getString(R.string.proceed)).cancelable(false).setBottomSheetActionListener(object :
            ConfirmationBottomSheet.OnItemClickListener {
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
        })
        dialog.show(childFragmentManager, "")
    }


}
