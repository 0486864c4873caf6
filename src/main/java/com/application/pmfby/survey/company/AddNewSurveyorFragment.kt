/*
 * Registers a new surveyor account. The fragment collects a title, name, mobile number, Aadhaar
 * number, an optional password and state choices, checks them, and posts one registration payload.
 * Every server call goes through posViewModel; its result is observed against the view lifecycle
 * and passed to a matching handler, which fills adapters, sets selection fields or shows errors.
 * Mobile and Aadhaar must each be verified before submit: the handlers mark success by showing
 * ivMobileVerify or ivAadhaarVerify, and submit reads those visibilities. States and roles load
 * from onViewCreated, so selectedCompanyState and subIntermediaryType stay null until their
 * responses arrive or the user picks an item.
 */
package com.application.pmfby.survey.company

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.pmfby.R
import com.application.pmfby.adapter.AdapterUtils
import com.application.pmfby.adapter.DistrictSpinnerAdapter
import com.application.pmfby.adapter.SpinnerAdapter
import com.application.pmfby.adapter.SpinnerData
import com.application.pmfby.adapter.StateSpinnerAdapter
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.crypto.HashUtils
import com.application.pmfby.databinding.FragmentAddNewSurveyorBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.formutils.MyUtils
import com.application.pmfby.registration.AadhaarOtpVerificationBottomSheet
import com.application.pmfby.registration.BrokerAdapter
import com.application.pmfby.registration.BrokerInsuranceCompanyAdapter
import com.application.pmfby.registration.BrokerStateAdapter
import com.application.pmfby.registration.MobileOtpVerificationBottomSheet
import com.application.pmfby.registration.SubIntermediaryTypeAdapter
import com.application.pmfby.registration.SuccessBottomSheet
import com.application.pmfby.registration.api.response.AadhaarOtpResponse
import com.application.pmfby.registration.api.response.Agency
import com.application.pmfby.registration.api.response.Broker
import com.application.pmfby.registration.api.response.BrokerList
import com.application.pmfby.registration.api.response.Role
import com.application.pmfby.registration.api.response.RolesList
import com.application.pmfby.registration.api.response.StateDistrictResponse
import com.application.pmfby.registration.api.response.StateDistrictResponseItem
import com.application.pmfby.registration.api.response.StateListResponse
import com.application.pmfby.registration.api.response.StateListResponseItem
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.DocValidator
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils

/**
 * Holds the form's selections in nullable fields. The item-click callbacks and the server handlers
 * fill them in, and the submit branch of mClickListener reads them to build the payload.
 */
class AddNewSurveyorFragment : BaseFragment() {
    private lateinit var binding: FragmentAddNewSurveyorBinding
    /**
     * Title picked from the title_type array. It is null until an item is clicked, and a null
     * title blocks submit.
     */
    private var nameTitle: SpinnerData? = null
    private lateinit var posViewModel: ApiViewModel
    /**
     * Aadhaar text read when the Aadhaar verify link is clicked. It is internal, so other classes
     * in the module can read it.
     */
    internal var aadhaar: String? = null
    /**
     * Number captured at the mobile verify click. onMobileOtpReceived later passes it to
     * MobileOtpVerificationBottomSheet.newInstance, so it must be set before the OTP response
     * arrives.
     */
    private var mobile: String? = null
    private lateinit var brokerAdapter: BrokerAdapter
    private lateinit var brokerStateAdapter: BrokerStateAdapter
    private lateinit var brokerInsuranceCompanyAdapter: BrokerInsuranceCompanyAdapter

    /**
     * Full broker list from the brokerList response. onBrokerListReceived searches it for the
     * session's agency, and onInsuranceCompanySelected filters it by insurance company.
     */
    private var originalBrokerList: ArrayList<Broker>? = null
    private var selectedBroker: Broker? = null
    /**
     * Intermediary state sent on submit. Its stateID goes into userRoles, and its
     * insuranceCompanyID and brokerAgencyID go into the table mapping. It defaults to the first
     * entry of originalList whenever that list is set.
     */
    private var selectedCompanyState: StateListResponseItem? = null
    /**
     * States behind both acState and acIntermediaryState. Click positions from either field are
     * used directly as indexes into this list.
     */
    private var originalList: ArrayList<StateListResponseItem>? = null

    /**
     * Districts for selectedState, replaced by each district response. Positions from acDistrict
     * index into it.
     */
    private var originalDistrictList: ArrayList<StateDistrictResponseItem>? = null
    private var selectedDistrict: StateDistrictResponseItem? = null
    /**
     * State of the address block. Each pick is compared with it, so districts are fetched again
     * only when the state changes.
     */
    private var selectedState: StateListResponseItem? = null

    private var subIntermediaryType: Role? = null

    /**
     * Set from the logged-in user's broker entry in onBrokerListReceived, or by an insurance
     * company pick in onInsuranceCompanySelected.
     */
    private var selectedBrokerIc: Broker? = null
    private var selectedBrokerState: Broker? = null
    /**
     * One listener serves the back arrow, both verify links and submit, dispatching on the clicked
     * view's id. An id it does not list does nothing.
     */
    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                R.id.tv_mobile_verify -> {
                    // This goes into the field rather than a local because onMobileOtpReceived
                    // later passes it to the OTP sheet.
                    mobile = binding.etMobileNumber.text.toString()
                    if (Utils.isValidTenDigitMobileNumber(mobile.toString())) {
                        // Request body for the SMS OTP. The field's error is cleared only after
                        // the number passes the ten-digit check.
                        val mobileData = HashMap<String, Any?>()
                        mobileData["mobile"] = mobile
                        mobileData["otpType"] = "SMS"
                        getMobileNumberOtp(mobileData)
                        binding.tilMobileNumber.error = null
                    } else {
                        binding.tilMobileNumber.error = getString(R.string.enter_valid_mobile_number)
                    }
                }


                R.id.tv_aadhaar_verify -> {
                    aadhaar = binding.etAadhaarNumber.text.toString()
                    val name = binding.etName.text.toString()
                    // Both checks run before the flag is read, so an empty name and a bad Aadhaar
                    // number show their errors together.
                    var error = false
                    // && short-circuits, so DocValidator only sees text that isValidText accepted.
                    // A 12-digit string that DocValidator rejects still sets the error.
                    if (!(Utils.isValidText(aadhaar) && DocValidator.isAadhaarNumberValid(aadhaar!!))) {
                        binding.tilAadhaarNumber.error = getString(R.string.enter_valid_aadhaar_number)
                        error = true
                    }
                    if (!Utils.isValidText(name)) {
                        binding.tilName.error = getString(R.string.enter_valid_name)
                        error = true
                    }
                    if (!error) {
                        // The name and Aadhaar number go to verifyNameInAadhaar. A success there
                        // locks the name, shows the tick and disables the Aadhaar field, with no
                        // OTP step.
                        val data = HashMap<String, Any?>()
                        data["aadharID"] = aadhaar
                        data["secretKey"] = "YOUR_SECRET_KEY"
                        data["authToken"] = "YOUR_AUTH_TOKEN"
                        data["name"] = name
                        verifyNameInAadhaar(data)
                    }
                }

                R.id.tv_submit -> {
                    // Every check below runs whatever earlier ones found, so one tap shows all
                    // field errors at once. The error flag alone decides whether anything is
                    // posted.
                    val name = binding.etName.text.toString().trim()
                    val mobileNumber = binding.etMobileNumber.text.toString()
                    val aadhaarNumber = binding.etAadhaarNumber.text.toString()
                    val password = binding.etPassword.text.toString()
                    val confirmPassword = binding.etConfirmPassword.text.toString()
                    val email = binding.etEmail.text.toString()
                    val landlineNumber = binding.etLandlineNumber.text.toString()
                    val employeeId = binding.etEmployeeId.text.toString()
                    val intermediaryLocation = binding.etIntermediaryLocation.text.toString().trim()
                    val pinCode = binding.etPinCode.text.toString()
                    val demographicsData = HashMap<String, Any?>()
                    var error = false
                    if (nameTitle == null) {
                        binding.tilTitle.error = getString(R.string.select_name_title)
                        error = true
                    } else {
                        demographicsData["title"] = nameTitle?.display_name
                    }
                    if (!Utils.isValidPersonName(name)) {
                        binding.tilName.error = getString(R.string.enter_valid_name)
                        error = true
                    } else {
                        demographicsData["name"] = name
                    }
                    if (subIntermediaryType == null) {
                        binding.tilSubIntermediaryType.error = getString(R.string.select_sub_intermediary_type)
                        // subIntermediaryType comes only from the roles response
                        // (onRolesListReceived). Without it every submit stops here with this snackbar.
                        ErrorUtils.showShortSnackBar(binding.root, getString(R.string.role_not_found_try_after_some_time))
                        error = true
                    }
                    if (selectedCompanyState == null) {
                        binding.tilIntermediaryState.error = getString(R.string.select_state)
                        error = true
                    }
                    if (!Utils.isValidText(mobileNumber)) {
                        binding.tilMobileNumber.error = getString(R.string.enter_mobile_number)
                        error = true
                    } else {
                        // ivMobileVerify becomes visible only when onMobileOtpVerified succeeds,
                        // so its visibility stands for a verified mobile. A typed but unverified
                        // number is rejected here.
                        if (binding.ivMobileVerify.visibility == View.VISIBLE) {
                            demographicsData["mobile"] = mobileNumber
                        } else {
                            binding.tilMobileNumber.error = getString(R.string.verify_mobile_number)
                            error = true
                        }
                    }
                    if (!Utils.isValidText(aadhaarNumber)) {
                        binding.tilAadhaarNumber.error = getString(R.string.enter_aadhaar_number)
                        error = true
                    } else {
                        if (!DocValidator.isAadhaarNumberValid(aadhaarNumber)) {
                            binding.tilAadhaarNumber.error = getString(R.string.enter_valid_aadhaar_number)
                            error = true
                        } else {
                            // ivAadhaarVerify is shown by either onAadhaarOtpVerified or
                            // onAadhaarNameVerified, and either one counts as verified here.
                            if (binding.ivAadhaarVerify.visibility == View.VISIBLE) {
                                demographicsData["aadharNumber"] = aadhaarNumber
                            } else {
                                binding.tilAadhaarNumber.error = getString(R.string.verify_aadhaar_number)
                                error = true
                            }
                        }
                    }
                    // Password fields are checked only when allowCreatePassword is set, which is
                    // also the only case in which onViewCreated makes them visible. The mismatch
                    // check and both validity checks can all fire on one tap.
                    if (DataProvider.allowCreatePassword) {
                        if (password != confirmPassword) {
                            binding.tilConfirmPassword.error = getString(R.string.password_mismatch)
                            error = true
                        }
                        if (!MyUtils.isPasswordValid(password)) {
                            binding.tilPassword.error = getString(R.string.enter_valid_password_length_should_be_between_8_15_space_not_allowed)
                            error = true
                        }
                        if (!MyUtils.isPasswordValid(confirmPassword)) {
                            binding.tilConfirmPassword.error = getString(R.string.enter_valid_password_length_should_be_between_8_15_space_not_allowed)
                            error = true
                        }
                    }
                    if (!error) {
                        val userDemographics = HashMap<String, Any?>()
                        // The payload sends database_value, while the check above stored
                        // display_name. Both come from the same picked item.
                        userDemographics["title"] = nameTitle?.database_value
                        userDemographics["name"] = name
                        userDemographics["mobile"] = mobileNumber
                        userDemographics["aadharNumber"] = aadhaarNumber
                        // Only the hash is sent, and one hash fills both password and
                        // confirmPassword. With allowCreatePassword off, setDefaultPassword
                        // decides whether DataProvider.defaultPassword is hashed instead. With
                        // both flags off, no password keys are sent.
                        if (DataProvider.allowCreatePassword) {
                            val combinedString = HashUtils.generateHash(password)
                            userDemographics["password"] = combinedString
                            userDemographics["confirmPassword"] = combinedString
                        } else if (DataProvider.setDefaultPassword) {
                            val combinedString = HashUtils.generateHash(DataProvider.defaultPassword)
                            userDemographics["password"] = combinedString
                            userDemographics["confirmPassword"] = combinedString
                        }

                        // Email, employee id and landline are sent exactly as typed; none of them
                        // was checked above.
                        userDemographics["email"] = email
                        userDemographics["employeeID"] = employeeId

                        userDemographics["officeLandline"] = landlineNumber

                        // roleRightsMasterId comes from the role that onRolesListReceived locked
                        // or that the user picked. The organization value is fixed.
                        val userRoles = HashMap<String, Any?>()
                        userRoles["roleRightsMasterId"] = subIntermediaryType?.roleRightsMasterID
                        userRoles["organization"] = "Survey Agency"
                        userRoles["stateId"] = selectedCompanyState?.stateID

                        // userTableMappings is a one-element list. Its insurance company and
                        // broker ids come from selectedCompanyState, not from selectedBroker.
                        val tableMappingsArray = ArrayList<Any>()
                        val tableMapping = HashMap<String, Any?>()
                        tableMapping["insuranceCompanyId"] = selectedCompanyState?.insuranceCompanyID
                        tableMapping["brokerId"] = selectedCompanyState?.brokerAgencyID

                        tableMappingsArray.add(tableMapping)

                        val finalData = HashMap<String, Any?>()
                        finalData["userDemographics"] = userDemographics
                        finalData["userRoles"] = userRoles
                        finalData["userTableMappings"] = tableMappingsArray
                        createUser(finalData)
                    }
                }

            }
        }
    }


    /**
     * Posts the assembled payload and routes the response to onUserCreated. Both the submit branch
     * and onIntermediaryCodeVerified end here.
     */
    private fun createUser(data: HashMap<String, Any?>) {
        posViewModel.postData(
            "https://crop-insurance.example/api/v2/external/service/registration", data
        ).observe(viewLifecycleOwner) { onUserCreated(it) }
    }

    /**
     * A null response is ignored. Status true opens the success sheet; otherwise the server's
     * error is shown in a snackbar.
     */
    private fun onUserCreated(response: ApiResponseData?) {
        response?.let {
            if (response.status) {
                displaySuccessDialog()
            } else {
                displaySnackBarError(response.error)
            }
        }
    }



    /**
     * Requests an Aadhaar OTP for the given body. The reply opens the OTP sheet in
     * onAadhaarOtpReceived.
     */
    private fun getAadhaarOtp(data: HashMap<String, Any?>) {
        posViewModel.postData(
            "https://crop-insurance.example/api/v2/external/service/generateOTPAadhar", data
        ).observe(viewLifecycleOwner) { onAadhaarOtpReceived(it) }
    }

    /**
     * A response with status true but no data shows its error the same way a failed status does.
     */
    private fun onAadhaarOtpReceived(data: ApiResponseData?) {
        data?.let {
            if (data.status) {
                if (data.data != null) {
                    val aadhaarOtpResponse = JsonUtils.getModel(data.data.toString(), AadhaarOtpResponse::class.java)

                    // The sheet's error flag comes from the raw response text containing "Error
                    // Code", not from status. The sheet is still shown, titled with the parsed
                    // message.
                    val isError = data.data.toString().contains("Error Code")
                    // AadhaarOtpListener is given this fragment and the parsed response.
                    AadhaarOtpVerificationBottomSheet.newInstance(isError)
                        .setTextTitle(aadhaarOtpResponse?.message!!).setBottomSheetDismissListener(AadhaarOtpListener(this, aadhaarOtpResponse!!))
                        .show(childFragmentManager, "")
                } else {
                    displaySnackBarError(data.error)
                }
            } else {
                displaySnackBarError(data.error)
            }
        }
    }


    /**
     * Loads all brokers. onBrokerListReceived keeps them in originalBrokerList and feeds the
     * per-state adapter.
     */
    private fun getIntermediaryList() {
        posViewModel.getData(
            "https://crop-insurance.example/api/v2/external/service/brokerList"
        ).observe(viewLifecycleOwner) { this.onBrokerListReceived(it) }
    }

    /**
     * Failures at either level are only logged. In that case the broker fields keep whatever they
     * showed before.
     */
    private fun onBrokerListReceived(data: ApiResponseData?) {
        data?.let {
            if (data.status) {
                if (data.data != null) {
                    originalBrokerList = JsonUtils.getModel(data.data.toString(), BrokerList::class.java)

                    // one broker entry per state
                    val distinctList = originalBrokerList?.let { list ->
                        val seenIds = HashSet<Any?>()
                        val result = arrayListOf<Broker>()

                        for (item in list) {
                            // seenIds.add returns false for a stateID already seen, so only the
                            // first broker per state is kept. For example, stateIDs [5, 5, 7] keep
                            // entries 0 and 2, in that order.
                            if (seenIds.add(item.stateID)) {
                                result.add(item)
                            }
                        }

                        result
                    }

                    // A null or empty result leaves the adapter's previous list in place.
                    if (!distinctList.isNullOrEmpty()) {
                        brokerStateAdapter.setOriginalList(ArrayList(distinctList))
                    }
                    // For a logged-in user, the first broker whose brokerAgencyID equals the
                    // session's sets all three broker selections, and the company and code fields
                    // are locked. With no match, nothing changes.
                    if (DataProvider.isLogin()) {

                        var name = originalBrokerList?.filter {
                            it.brokerAgencyID == DataProvider.brokerAgencyID
                        }

                        if (!name.isNullOrEmpty()) {
                            selectedBroker = name[0]
                            selectedBrokerIc = name[0]
                            selectedBrokerState = name[0]

                            // The state field is filled and locked only when that broker has a
                            // stateName.
                            selectedBroker?.stateName?.let {
                                binding.acIntermediaryState.setText(it)
                                binding.tilIntermediaryState.isEnabled = false
                            }

                            binding.acIntermediaryIc.setText(selectedBroker?.insuranceCompanyName.toString())
                            binding.tilIntermediaryIc.isEnabled = false

                            // Shown as the agency name followed by the short company name in
                            // parentheses. A null part prints as the text "null".
                            binding.acIntermediaryCode.setText(selectedBroker?.brokerAgencyName + "(" + selectedBroker?.icShortName + ")")
                            binding.tilSubIntermediaryCode.isEnabled = false
                        }
                    }
                } else {
                    Logger.e(data.error)
                }
            } else {
                Logger.e(data.error)
            }
        }
    }

    /**
     * Asks the stakeholders endpoint for ROLES of the surveyor stakeholder. The reply either sets
     * subIntermediaryType directly or offers the roles for picking.
     */
    private fun getIntermediaryTypeList() {
        val data = HashMap<String, Any>()
        data["apiType"] = "ROLES"
        data["stakeholder"] = DataProvider.surveyorStakeHolderName

        posViewModel.getDataCachedDay(
            "https://crop-insurance.example/api/v2/external/service/stakeHolders", data
        ).observe(viewLifecycleOwner) { onRolesListReceived(it) }
    }

    private fun onRolesListReceived(data: ApiResponseData?) {
        data?.let {
            if (data.status) {
                if (data.data != null) {
                    val list = JsonUtils.getModel(data.data.toString(), RolesList::class.java)
                    // With allowOnlyPosRegistration set, the role is the first whose name
                    // matches surveyorRegistrationRoleName, ignoring case, and the field is then
                    // locked; otherwise the user picks one from the field's list of the roles.
                    if (DataProvider.allowOnlyPosRegistration) {
                        val mList = list?.filter {
                            it.roleName.equals(DataProvider.surveyorRegistrationRoleName, ignoreCase = true)
                        }
                        if (!mList.isNullOrEmpty()) {
                            subIntermediaryType = mList.first()
                            binding.acIntermediaryType.setText(subIntermediaryType?.roleName)
                            binding.acIntermediaryType.isEnabled = false
                        }
                    } else {
                        val types = SubIntermediaryTypeAdapter(list)
                        binding.acIntermediaryType.setAdapter(types)
                        // The adapter, not the raw list, resolves the clicked position into the
                        // role.
                        binding.acIntermediaryType.setOnItemClickListener { _, _, position, _ -> subIntermediaryType = types.getSelectedItem(position) }
                    }
                } else {
                    Logger.e(data.error)
                }
            } else {
                Logger.e(data.error)
            }
        }
    }


    /**
     * Sends the SMS OTP request. onMobileOtpReceived then decides whether the code sheet opens.
     */
    private fun getMobileNumberOtp(data: HashMap<String, Any?>) {
        posViewModel.postData(
            "https://crop-insurance.example/api/v2/external/service/sendMobileVerificationOtp", data
        ).observe(viewLifecycleOwner) { onMobileOtpReceived(it) }
    }

    /**
     * The sheet opens only when status is true and data is present; otherwise the server error is
     * shown instead. MobileOtpListener is given this fragment.
     */
    private fun onMobileOtpReceived(data: ApiResponseData?) {
        data?.let {
            if (data.status) {
                if (data.data != null) {
                    MobileOtpVerificationBottomSheet.newInstance(mobile)
                        .setBottomSheetDismissListener(MobileOtpListener(this))
                        .show(childFragmentManager, "")
                } else {
                    displaySnackBarError(data.error)
                }
            } else {
                displaySnackBarError(data.error)
            }
        }
    }

    /**
     * The state id is placed into the query string as is, so a null id is sent as the text "null".
     */
    private fun getStateDistrictList(stateId: String?) {
        posViewModel.getDataCachedDay(
            "https://crop-insurance.example/api/v2/external/service/districts?stateID=${stateId}"
        ).observe(viewLifecycleOwner) { onDistrictListReceived(it) }
    }

    /**
     * The district field is enabled only after a successful list arrives. A failure is only logged
     * and leaves the field as it was.
     */
    private fun onDistrictListReceived(data: ApiResponseData?) {
        data?.let {
            if (data.status) {
                if (data.data != null) {
                    binding.tilDistrict.isEnabled = true
                    originalDistrictList = JsonUtils.getModel(data.data.toString(), StateDistrictResponse::class.java)
                    binding.acDistrict.setAdapter(DistrictSpinnerAdapter(originalDistrictList))
                } else {
                    Logger.e(data.error)
                }
            } else {
                Logger.e(data.error)
            }
        }
    }


    private fun getStateList() {
        posViewModel.getDataCachedDay("https://crop-insurance.example/api/v2/external/service/states")
            .observe(viewLifecycleOwner) { onStateListReceived(it) }
    }

    private fun onStateListReceived(data: ApiResponseData?) {
        data?.let {
            if (data.status) {
                if (data.data != null) {
                    originalList = JsonUtils.getModel(data.data.toString(), StateListResponse::class.java)
                    if (DataProvider.isLogin()) {
                        // When logged in, only states whose stateID appears among the level2ID
                        // values of DataProvider.userStates are kept. For example, level2IDs [3,
                        // 9] keep just states 3 and 9.
                        val mList = originalList?.filter { item ->
                            DataProvider.userStates.map { it.level2ID }.contains(item.stateID)
                        }

                        originalList = if (mList != null) ArrayList(mList) else ArrayList()
                    }
                    // Both state fields get fresh adapters over the same list, so their positions
                    // index originalList alike.
                    binding.acState.setAdapter(StateSpinnerAdapter(originalList))
                    binding.acIntermediaryState.setAdapter(StateSpinnerAdapter(originalList))
                    // The first state becomes the default intermediary state. With an empty list,
                    // selectedCompanyState keeps its earlier value.
                    if (!originalList.isNullOrEmpty()) {
                        selectedCompanyState = originalList!![0]
                        binding.acIntermediaryState.setText(selectedCompanyState?.stateName)
                    }
                } else {
                    Logger.e(data.error)
                }
            } else {
                Logger.e(data.error)
            }
        }
    }


    /**
     * The title is read by position from the adapter that was clicked.
     */
    private fun onNameTitleSelected(adapter: SpinnerAdapter, position: Int) {
        nameTitle = adapter.getSelectedItem(position)
    }

    private fun onBrokerSelected(position: Int) {
        selectedBroker = brokerAdapter.getSelectedItem(position)
    }

    /**
     * The position indexes originalList directly, which matches because acIntermediaryState's
     * adapter is built from that same list.
     */
    private fun onCompanyStateSelected(position: Int) {
        selectedCompanyState = originalList!![position]
    }

    private fun onStateItemSelected(position: Int) {
        // Picking the same state again keeps the district text and skips the request. A new state
        // clears the district text before fetching its districts.
        if (selectedState != originalList!![position]) {
            binding.acDistrict.text.clear()
            selectedState = originalList!![position]
            getStateDistrictList(selectedState?.stateID)
        }
    }


    /**
     * The position indexes the most recent district list.
     */
    private fun onDistrictSelected(position: Int) {
        selectedDistrict = originalDistrictList!![position]
    }

    /**
     * Switching company clears the broker code text and selectedBroker. It then offers only
     * brokers whose insuranceCompanyID matches the picked one.
     */
    private fun onInsuranceCompanySelected(position: Int) {
        selectedBrokerIc = brokerInsuranceCompanyAdapter.getSelectedItem(position)
        binding.acIntermediaryCode.text.clear()
        selectedBroker = null
        val brokerList = originalBrokerList?.filter { it.insuranceCompanyID == selectedBrokerIc?.insuranceCompanyID }
        brokerAdapter.setOriginalList(brokerList as ArrayList<Broker>)
    }

    /**
     * Sends the entered Aadhaar OTP. The sheet passed in is dismissed on success, or shown the
     * error on failure.
     */
    internal fun postAadhaarOtpData(data: HashMap<String, Any?>, aadhaarOtpVerificationBottomSheet: AadhaarOtpVerificationBottomSheet) {
        posViewModel.postData(
            "https://crop-insurance.example/api/v2/external/service/verifyOTPAadhar", data
        ).observe(viewLifecycleOwner) { onAadhaarOtpVerified(aadhaarOtpVerificationBottomSheet, it) }
    }

    /**
     * Success swaps the verify link for the tick and disables the Aadhaar field, and the submit
     * check then accepts the number. Failure shows the error on the sheet, when one is present,
     * and in a snackbar.
     */
    private fun onAadhaarOtpVerified(
        aadhaarOtpVerificationBottomSheet: AadhaarOtpVerificationBottomSheet, data: ApiResponseData?
    ) {
        data?.let {
            if (data.status) {
                binding.tvAadhaarVerify.visibility = View.INVISIBLE
                binding.ivAadhaarVerify.visibility = View.VISIBLE
                binding.tilAadhaarNumber.isEnabled = false
                aadhaarOtpVerificationBottomSheet.dismiss()
            } else {
                data.error?.let {
                    aadhaarOtpVerificationBottomSheet.showError(it)
                }
                displaySnackBarError(data.error)
            }
        }
    }


    /**
     * Sends the entered mobile OTP. The sheet passed in is handed on to onMobileOtpVerified.
     */
    internal fun postMobileOtpData(data: HashMap<String, Any?>, mobileOtpVerificationBottomSheet: MobileOtpVerificationBottomSheet) {
        posViewModel.postData(
            "https://crop-insurance.example/api/v2/external/service/mobileVerification", data
        ).observe(viewLifecycleOwner) { onMobileOtpVerified(mobileOtpVerificationBottomSheet, it) }
    }

    /**
     * Mirrors onAadhaarOtpVerified for the mobile field. Submit accepts the visible ivMobileVerify
     * as proof of verification.
     */
    private fun onMobileOtpVerified(mobileOtpVerificationBottomSheet: MobileOtpVerificationBottomSheet, data: ApiResponseData?) {
        data?.let {
            if (data.status) {
                binding.tvMobileVerify.visibility = View.INVISIBLE
                binding.ivMobileVerify.visibility = View.VISIBLE
                binding.tilMobileNumber.isEnabled = false
                mobileOtpVerificationBottomSheet.dismiss()
            } else {
                data.error?.let {
                    mobileOtpVerificationBottomSheet.showError(it)
                }
                displaySnackBarError(data.error)
            }
        }
    }

    /**
     * For a logged-in user, the state list is built from the session's icStates, with an empty
     * first field. Otherwise the state list is fetched from the server.
     */
    private fun setStateList() {
        val mList = ArrayList<StateListResponseItem>()

        if (DataProvider.isLogin()) {

            for (state in DataProvider.icStates) {
                mList.add(
                    StateListResponseItem(
                        "",
                        state.stateID,
                        state.stateName,
                        state.insuranceCompanyID,
                        state.insuranceCompanyName,
                        state.brokerAgencyID,
                        state.brokerAgencyName
                    )
                )
            }

            originalList = mList
        } else {
            // getStateList answers later, so on a first call originalList is still null when the
            // adapters and default below are set. onStateListReceived sets them again once the
            // list arrives.
            getStateList()
        }

        binding.acState.setAdapter(StateSpinnerAdapter(originalList))
        binding.acIntermediaryState.setAdapter(StateSpinnerAdapter(originalList))

        if (!originalList.isNullOrEmpty()) {
            selectedCompanyState = originalList!![0]
            binding.acIntermediaryState.setText(selectedCompanyState?.stateName)
        }

    }

    /**
     * Looks up a broker by agency code and carries the three payload parts along to the handler.
     * The registration is posted only once the broker id is known.
     */
    private fun verifyIntermediaryCode(agencyCode: String?, demographicsData: HashMap<String, Any?>, rolesData: HashMap<String, Any?>, tableMapping: HashMap<String, Any?>) {
        val data = HashMap<String, Any>()

        data["agencyCode"] = agencyCode.toString()
        posViewModel.getData(
            "https://crop-insurance.example/api/v2/external/service/verifyBrokerInfo", data
        ).observe(viewLifecycleOwner) { onIntermediaryCodeVerified(tableMapping, demographicsData, rolesData, it) }
    }

    /**
     * Overwrites brokerId in the given table mapping with the response's brokerAgencyID, then
     * builds the same three-key payload as submit. Any failure is only logged, so nothing is
     * posted and the user sees no message.
     */
    private fun onIntermediaryCodeVerified(
        tableMapping: HashMap<String, Any?>, demographicsData: HashMap<String, Any?>, rolesData: HashMap<String, Any?>,
        data: ApiResponseData?
    ) {
        data?.let {
            if (data.status) {
                if (data.data != null) {
                    val agencyData = JsonUtils.getModel(data.data.toString(), Agency::class.java)
                    Logger.d("TEST", "brokerId-----" + agencyData?.brokerAgencyID)
                    tableMapping["brokerId"] = agencyData?.brokerAgencyID
                    val tableMappingsArray = ArrayList<Any>()
                    tableMappingsArray.add(tableMapping)
                    val finalData = HashMap<String, Any?>()
                    finalData["userDemographics"] = demographicsData
                    finalData["userRoles"] = rolesData
                    finalData["userTableMappings"] = tableMappingsArray
                    createUser(finalData)
                } else {
                    Logger.e(data.error)
                }
            } else {
                Logger.e(data.error)
            }
        }
    }

    private fun verifyNameInAadhaar(data: HashMap<String, Any?>) {
        posViewModel.postData(
            "https://crop-insurance.example/api/v2/external/service/aadharResponse", data
        ).observe(viewLifecycleOwner) { onAadhaarNameVerified(it) }
    }

    /**
     * On success the name and Aadhaar fields are locked and the tick is shown, which the submit
     * check accepts just like an OTP verification.
     */
    private fun onAadhaarNameVerified(data: ApiResponseData?) {
        data?.let {
            if (data.status) {
                binding.tilAadhaarNumber.error = null
                binding.tilName.isEnabled = false
                binding.tvAadhaarVerify.visibility = View.INVISIBLE
                binding.ivAadhaarVerify.visibility = View.VISIBLE
                binding.tilAadhaarNumber.isEnabled = false
            } else {
                displaySnackBarError(data.error)
            }
        }
    }

    /**
     * The title differs only in asking a logged-out user to log in. Closing the sheet passes an
     * empty Bundle to finishActivityWithData.
     */
    private fun displaySuccessDialog() {
        val title = if (DataProvider.isLogin()) {
            "Registration Process Completed"
        } else {
            "Registration Process Completed.Please Login To Continue"
        }
        SuccessBottomSheet.newInstance().setTitle(title).setBottomSheetDismissListener(object :
            SuccessBottomSheet.OnItemClickListener {
            override fun onClose() {
                val bundle = Bundle()
                finishActivityWithData(bundle)
            }

        }).show(childFragmentManager, "")

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddNewSurveyorBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // posViewModel is created here, before setStateList and getIntermediaryTypeList, which
        // both use it. binding must already exist from onCreateView.
        posViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

        binding.header.tvTitle.text = getString(R.string.register)

        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvMobileVerify.setOnClickListener(mClickListener)
        binding.tvAadhaarVerify.setOnClickListener(mClickListener)
        binding.tvSubmit.setOnClickListener(mClickListener)
        binding.acTitle.setTextChangeListener(binding.tilTitle)
        binding.etName.setTextChangeListener(binding.tilName)
        binding.etMobileNumber.setTextChangeListener(binding.tilMobileNumber)
        binding.etAadhaarNumber.setTextChangeListener(binding.tilAadhaarNumber)
        binding.etPassword.setTextChangeListener(binding.tilPassword)
        binding.etConfirmPassword.setTextChangeListener(binding.tilConfirmPassword)
        binding.etEmail.setTextChangeListener(binding.tilEmail)
        binding.etIntermediaryLocation.setTextChangeListener(binding.tilIntermediaryLocation)
        binding.etEmployeeId.setTextChangeListener(binding.tilEmployeeId)
        binding.etLandlineNumber.setTextChangeListener(binding.tilLandlineNumber)

        binding.acIntermediaryType.setTextChangeListener(binding.tilSubIntermediaryType)
        binding.acIntermediaryCode.setTextChangeListener(binding.tilSubIntermediaryCode)
        binding.acIntermediaryState.setTextChangeListener(binding.tilIntermediaryState)
        binding.acIntermediaryIc.setTextChangeListener(binding.tilIntermediaryIc)
        binding.etPinCode.setTextChangeListener(binding.tilPinCode)

        binding.acState.setTextChangeListener(binding.tilState)
        binding.acDistrict.setTextChangeListener(binding.tilDistrict)

        binding.etMobileNumber.setMobileNumberFilter()
        binding.etName.setEnglishNameFilter()

        // Without allowCreatePassword, the password fields keep the visibility their layout gives
        // them.
        if (DataProvider.allowCreatePassword) {
            binding.tilPassword.visibility = View.VISIBLE
            binding.tilConfirmPassword.visibility = View.VISIBLE
        }

        setStateList()
        getIntermediaryTypeList()

        val nameTitleList = PmfbyApplication.context.resources.getStringArray(R.array.title_type)
        // The title options come from the title_type string array, and each click goes to
        // onNameTitleSelected with this adapter.
        var adapter = AdapterUtils.getSpinnerAdapter(nameTitleList)
        binding.acTitle.setAdapter(adapter)
        binding.acTitle.setOnItemClickListener { _, _, position, _ ->
            onNameTitleSelected(adapter, position)
        }


        var list = arrayListOf<SpinnerData>()
        list.add(
            SpinnerData(
                1,
                "DigiSafe",
                "KPK1156CDM",
                null,
                null,
            )
        )


        // The broker and broker-state adapters start empty. onInsuranceCompanySelected and
        // onBrokerListReceived fill them later.
        brokerAdapter = BrokerAdapter(ArrayList())
        binding.acIntermediaryCode.setAdapter(brokerAdapter)
        binding.acIntermediaryCode.setOnItemClickListener { _, _, position, _ ->
            onBrokerSelected(position)
        }

        brokerStateAdapter = BrokerStateAdapter(ArrayList())
        binding.acIntermediaryState.setOnItemClickListener { _, _, position, _ ->
            onCompanyStateSelected(position)
        }

        brokerInsuranceCompanyAdapter = BrokerInsuranceCompanyAdapter(ArrayList())
        binding.acIntermediaryIc.setAdapter(brokerInsuranceCompanyAdapter)
        binding.acIntermediaryIc.setOnItemClickListener { _, _, position, _ ->
            onInsuranceCompanySelected(position)
        }

        binding.acState.setOnItemClickListener { _, _, position, _ ->
            onStateItemSelected(position)
        }


        binding.acDistrict.setOnItemClickListener { _, _, position, _ ->
            onDistrictSelected(position)
        }



        binding.etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The mobile verify link is enabled only at exactly 10 characters: a 9-character
                // entry leaves it off, and the 10th character turns it on.
                binding.tvMobileVerify.isEnabled = s != null && s.length == 10
            }
        })
        binding.etAadhaarNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {      }

            override fun afterTextChanged(s: Editable?) {
                // The Aadhaar verify link follows the same rule at exactly 12 characters, so 11 or
                // 13 characters leave it disabled.
                binding.tvAadhaarVerify.isEnabled = s != null && s.length == 12
            }
        })
    }
}
