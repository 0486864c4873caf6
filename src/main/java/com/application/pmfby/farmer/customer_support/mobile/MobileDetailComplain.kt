/*
 * Lets a user verify a mobile number by SMS OTP, loads the farmer and bank accounts tied to that
 * number, and then fetches the policies on the farmer's first account before navigating to
 * application selection. The text watcher stores the 10-digit number in mobile. The verify click
 * sends the OTP request, and the bottom sheet's onVerify posts the code. On success it sets
 * isMobileVerified and calls getFarmerInfo, which fills farmerAllInfo for the next click to use.
 * apiViewModel must be set in onCreate and binding in onCreateView before any click or observer
 * runs.
 */
package com.application.pmfby.farmer.customer_support.mobile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.databinding.FragmentMobileDetailComplainBinding
import com.application.pmfby.farmer.claim_intimation.model.PolicyListData
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.model.FarmerBankPersonalDetails
import com.application.pmfby.registration.MobileOtpVerificationBottomSheet
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.KeyboardUtils
import com.mitador.kotlin.utils.Utils
import kotlin.properties.Delegates

/**
 * A simple [Fragment] subclass.
 */
class MobileDetailComplain : BaseFragment() {
    private lateinit var apiViewModel: ApiViewModel
    lateinit var binding: FragmentMobileDetailComplainBinding
    /**
     * Set only by the text watcher once the field holds exactly 10 characters; it is the number
     * sent in the OTP request and the farmer lookup, not the field's current text.
     */
    private var mobile: String? = null
    /**
     * Stays null until a verified mobile's farmer lookup succeeds; the next button depends on its
     * first account.
     */
    private var farmerAllInfo: FarmerBankPersonalDetails? = null

    /**
     * The block runs whenever the old or new value is true, so it does nothing only on a
     * false-to-false change. Once verified, it hides the verify link, shows the tick and locks the
     * number field.
     */
    private var isMobileVerified: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue || newValue){
            binding.tvMobileVerify.visibility = View.INVISIBLE
            binding.ivMobileVerify.visibility= View.VISIBLE
            binding.tilMobileNumber.isEnabled = false
        }
    }

    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
// A null view gives a null id, which matches no branch, so the click is ignored.
when(view?.id){

    R.id.iv_navigation ->{
        onBackPressed()
    }

    R.id.tv_mobile_verify ->{
        // Only a 10-digit number is sent for an OTP, as on the guest's check of a farmer's mobile.
        if (!Utils.isValidTenDigitMobileNumber(binding.etMobileNumber.text.toString())) {
            binding.tilMobileNumber.error = getString(R.string.enter_10_digit_mobile_number)
        } else {
        // The OTP goes to the stored mobile field, while the check above reads the field's live
        // text.
        val mapData = HashMap<String, Any?>()
        mapData["mobile"] = mobile
        mapData["otpType"] = "SMS"
        getMobileNumberOtp(mapData)
        }
    }
    // As on the bank-account path, the policies on the verified farmer's account are fetched and
    // every one of them goes on with the farmer.
    R.id.tv_verify_next ->{
        val accountNo = farmerAllInfo?.accountDetails?.firstOrNull()?.accountNumber
        if (accountNo == null) {
            displaySnackBarError(getString(R.string.verify_your_mobile_number_to_continue))
        } else {
            getPolicyList(accountNo)
        }
    }
}
        }

    }
    /**
     * The bottom sheet opens only when the call succeeds and returns data. A success without data
     * shows the response's error, the same as a failure. The sheet's onVerify passes the entered
     * code and number back into postMobileOtpData.
     */
    private fun getMobileNumberOtp(mapData: HashMap<String, Any?>) {
        val applicationListLiveData: LiveData<ApiResponseData> = apiViewModel.postData(
                "https://pmfby.gov.in/api/v2/external/service/sendMobileVerificationOtp", mapData)
        applicationListLiveData.observe(viewLifecycleOwner, { apiResponseData: ApiResponseData? ->
            if (apiResponseData != null) {
                if (apiResponseData.status) {
                    if (apiResponseData.data!=null) {
                        val verifyOtpBottomSheet = MobileOtpVerificationBottomSheet.newInstance(mobile)
                            .setBottomSheetDismissListener(object :
                            MobileOtpVerificationBottomSheet.OnItemClickListener {
                            override fun onClose() {
                            }

                            override fun onVerify(otp: String, mobile: String, bottomSheet: MobileOtpVerificationBottomSheet) {
                                val mapData = HashMap<String, Any?>()
                                mapData["mobile"] = mobile
                                mapData["otp"] = otp.toInt()
                                mapData["otpType"] = "SMS"
                                postMobileOtpData(mapData, bottomSheet)
                            }
                        })
                        // It is attached to the child fragment manager, so the sheet belongs to
                        // this fragment.
                        verifyOtpBottomSheet.show(childFragmentManager, "")
                    }else{
                        displaySnackBarError(apiResponseData.error)
                    }
                }
                else {
                    displaySnackBarError(apiResponseData.error)
                }
            }
        })
    }

    /**
     * On success the flag is set before the sheet is dismissed and before the farmer lookup
     * starts. On failure the sheet stays open for another try. It shows the error inline only when
     * one exists, while the snackbar is shown either way.
     */
    internal fun postMobileOtpData(mapData: HashMap<String, Any?>, bottomSheet: MobileOtpVerificationBottomSheet) {
        val apiResponseDataLiveData: LiveData<ApiResponseData> = apiViewModel.postData(
                "https://pmfby.gov.in/api/v2/external/service/mobileVerification", mapData)
        apiResponseDataLiveData.observe(viewLifecycleOwner, { apiResponseData: ApiResponseData? ->
            if (apiResponseData != null) {
                if (apiResponseData.status) {
                    isMobileVerified = true
                    bottomSheet.dismiss()
                    getFarmerInfo(mobile)
                } else {
                    if (apiResponseData.error != null) {
                        bottomSheet.showError(apiResponseData.error!!)
                    }
                    displaySnackBarError(apiResponseData.error)
                }
            }
        })
    }


    /** The farmer of the verified mobile and the farmer's bank accounts, shown on the farmer card. */
    private fun getFarmerInfo(mobile: String?) {
        apiViewModel.getData("https://pmfby.gov.in/api/v2/external/service/fetchFarmerDetails?mobile=$mobile")
            .observe(viewLifecycleOwner) { result: ApiResponseData? ->
                if (result == null) return@observe
                // Only a successful response whose data is a JSON object is parsed. Anything else
                // shows the error, and farmerAllInfo keeps its earlier value.
                if (result.status && result.data?.isJsonObject == true) {
                    farmerAllInfo = JsonUtils.getModel(result.data.toString(), FarmerBankPersonalDetails::class.java)
                    // Only the first farmer record is shown; if the list is empty or null, the
                    // card is left unchanged.
                    farmerAllInfo?.farmerDetails?.firstOrNull()?.let {
                        binding.includeFarmerDetails.tvFarmerName.text = it.farmerName
                        binding.includeFarmerDetails.tvMobileNo.text = it.mobile
                        binding.includeFarmerDetails.tvDistrict.text = it.resDistrictName
                        binding.includeFarmerDetails.tvState.text = it.resStateName
                        binding.includeFarmerDetails.tvVillage.text = it.resVillageName
                    }
                } else {
                    displaySnackBarError(result.error)
                }
            }
    }

    /** The policies on the account in the chosen scheme (saved by the scheme choice); the applications of every one are handed on with the farmer and the scheme. */
    private fun getPolicyList(accountNo: String) {
        val sssyID = DataProvider.userSchemeSssyID
        val url = "https://pmfby.gov.in/api/v1/policy/policy/policyList?sssyID=$sssyID&source=1&application_policy_no=$accountNo&flag=2"
        apiViewModel.getData(url).observe(viewLifecycleOwner) { result: ApiResponseData? ->
            if (result == null) return@observe
            // A failed status gives null, so the check below treats a failure and an empty list
            // alike. If there is no error text, it falls back to the no-record message.
            val policies = if (result.status) JsonUtils.getModelList(result.data.toString(), Array<PolicyListData>::class.java) else null
            if (policies.isNullOrEmpty()) {
                displaySnackBarError(result.error ?: getString(R.string.no_record_found))
            } else {
                // appData is nullable. When it is null, no arguments are passed, because apply is
                // skipped.
                findNavController().navigate(R.id.action_mobileDetailComplain_to_applicationSelection, appData?.apply {
                    putParcelable("farmerInfo", farmerAllInfo?.farmerDetails?.firstOrNull())
                    // The policies are merged into one, using the first policy's fields with every
                    // policy's applications joined in order. For example, policies with
                    // applications [a, b] and [c] become the first policy with [a, b, c]. A null
                    // list adds nothing.
                    putParcelable("policyInfo", policies.first().copy(applicationList = ArrayList(policies.flatMap { it.applicationList.orEmpty() })))
                    putString("sssyID", sssyID)
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the model lasts across view re-creation but not past the
        // fragment.
        apiViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)
    }
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // binding is created here, so the delegate above and every observer assume the view
        // exists.
        binding = FragmentMobileDetailComplainBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvVerifyNext.setOnClickListener(mClickListener)
        binding.header.tvTitle.text  = getString(R.string.initiate_new_crop_loss)
        binding.tvMobileVerify.setOnClickListener(mClickListener)

        binding.etMobileNumber.setTextChangeListener(binding.tilMobileNumber)
        binding.etMobileNumber.setMobileNumberFilter()

        binding.etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence counts as length 0. For example, 9 digits leave the verify link
                // disabled, and the 10th digit enables it.
                val checkLength = s?.length ?: 0
                if (checkLength == 10) {
                    binding.tvMobileVerify.visibility = View.VISIBLE
                    // Reaching 10 characters stores the number and resets verification, so a new
                    // number needs its own OTP. Deleting a digit only disables the link, and
                    // mobile keeps the last 10-digit value.
                    mobile = s.toString()
                    isMobileVerified = false
                    KeyboardUtils.hideKeyboard(binding.etMobileNumber)
                }
                binding.tvMobileVerify.isEnabled = checkLength == 10
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }
    companion object {
        /**
         * Creates a new instance of this fragment with empty arguments;
         * the parameters are not stored.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                MobileDetailComplain().apply {
                    // The empty bundle is still set, so arguments is never null for an instance
                    // made here.
                    arguments = Bundle()
                }
    }
}
