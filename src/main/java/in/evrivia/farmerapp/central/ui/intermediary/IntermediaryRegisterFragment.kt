/*
 * Runs a two-tab registration form for an intermediary. The first tab collects a state, an
 * insurance company, a user category and districts. The second tab collects personal details and a
 * password. Editing the state loads companies through the view model, choosing a company loads
 * user categories for that state and company, and each choice is stored in fragment fields.
 * validateDetails must succeed before the second tab header is enabled. submitForm then validates
 * every field, builds an IntermediaryRegisterRequest from the stored choices and the inputs, and
 * observes the result to show a message and, on success, leave the screen.
 */
package `in`.evrivia.farmerapp.central.ui.intermediary

import adapter.CompanyAdapter
import adapter.InsuranceCompanyAdapter
import adapter.UserCategoryAdapter
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import common.StringSpinnerAdapter
import databinding.FragmentIntermediaryRegisterBinding
import helper.ProgressHelper
import `in`.evrivia.farmerapp.central.R
import `in`.evrivia.farmerapp.central.ui.intermediary.model.CompanyChoice
import `in`.evrivia.farmerapp.central.ui.intermediary.model.InsuranceCompanyModel
import `in`.evrivia.farmerapp.central.ui.intermediary.model.IntermediaryRegisterRequest
import `in`.evrivia.farmerapp.central.ui.intermediary.model.UserCategoryModel
import security.PasswordEncoder
import utils.ViewUtils
import viewmodel.IntermediaryRegisterViewModel
import javax.inject.Inject

/**
 * Serves as the registration screen and as the district listener for InsuranceCompanyAdapter, so
 * district taps inside the company dialog come back to onDistrictSelected.
 */
class IntermediaryRegisterFragment :
    BaseFragment<IntermediaryRegisterViewModel>(),
    InsuranceCompanyAdapter.DistrictSelectionListener {
    /**
     * Injected instance that createViewModel hands to BaseFragment, so the base class and this
     * fragment share one view model.
     */
    @Inject
    lateinit var viewModel: IntermediaryRegisterViewModel
    private lateinit var binding: FragmentIntermediaryRegisterBinding
    /**
     * Set to this in setupFragment, which runs before any click can open the company dialog that
     * passes it to InsuranceCompanyAdapter.
     */
    private lateinit var listener: InsuranceCompanyAdapter.DistrictSelectionListener
    /**
     * Replaced on each company load and also given to the spinner adapter, so a spinner position
     * indexes the same list in CompanySelectionListener.
     */
    private var insuranceCompanies: ArrayList<InsuranceCompanyModel.Data> = arrayListOf()
    private var pendingItems: ArrayList<Any> = arrayListOf()
    private var companyChoices: ArrayList<CompanyChoice> = arrayListOf()
    /**
     * Backs the category spinner adapter, so CategorySelectionListener can read a category id by
     * position.
     */
    private var userCategories: ArrayList<UserCategoryModel.Data> = arrayListOf()
    /**
     * Grows by one per district tap. Its size goes to validateStateAndCompany, and each id becomes
     * one DistrictInfo in submitRegistration.
     */
    private val selectedDistrictIds: ArrayList<String> = arrayListOf()
    private var selectedStateId = ""
    /**
     * Hold the current company, category and code selections. They start empty and are sent as
     * they are to validateStateAndCompany and into the request.
     */
    private var userCategoryId = ""
    private var insuranceCompanyId = ""
    private var extraCode = ""
    private var selectedTitle = ""
    /**
     * Display text for the picked districts: picking A and then B shows "A,B,", with a comma after
     * every name.
     */
    private val selectedDistrictNames = StringBuilder()

    /**
     * Sets the dialog listener and disables the category spinner and the second tab header.
     * loadUserCategories re-enables the spinner when categories arrive, and validateDetails
     * re-enables the header.
     */
    private fun setupFragment() {
        listener = this
        disableVerifyButton()
        disableNextButton()
    }

    private fun hideFieldLabels() {
        ViewUtils.hide(binding.tvStakeHolder)
        ViewUtils.hide(binding.tvInsuranceCompany)
        ViewUtils.hide(binding.tvUserCategory)
        ViewUtils.hide(binding.tvState)
        ViewUtils.hide(binding.tvDistrict)
        ViewUtils.hide(binding.tvTitle)
        ViewUtils.hide(binding.tvName)
        ViewUtils.hide(binding.tvAadharId)
        ViewUtils.hide(binding.tvMobileNumber)
        ViewUtils.hide(binding.tvPassword)
        ViewUtils.hide(binding.tvConfirmPassword)
    }

    /**
     * The loader is hidden on the first emission, even a null one. On a non-null result the server
     * message is always shown, but only success pops this screen off the back stack; on failure
     * the form keeps its input for another try.
     */
    private fun postRegistration(intermediaryRegisterRequest: IntermediaryRegisterRequest) {
        showLoader()
        val intermediaryRegisterData = viewModel.registerIntermediary(intermediaryRegisterRequest)
        // Observing intermediary registration
        intermediaryRegisterData.observe(viewLifecycleOwner) {
            hideLoader()
            it?.let { intermediaryRegister ->
                if (intermediaryRegister.isSuccess()) {
                    ProgressHelper.showMessage(requireContext(), intermediaryRegister.message())
                    findNavController().popBackStack()
                } else {
                    ProgressHelper.showMessage(requireContext(), intermediaryRegister.message())
                }
            }
        }
    }

    /**
     * Wires every control once per view. The company field opens the dialog only when
     * companyChoices holds entries, and the second tab header does nothing while disabled.
     */
    private fun setupClickListeners() {
        binding.tvFirstTab.setOnClickListener {
            showFirstTab()
        }
        binding.tvSecondTab.setOnClickListener {
            showSecondTab()
        }
        binding.companyField.setOnClickListener {
            if (companyChoices.isNotEmpty()) {
                showInsuranceCompanyDialog(companyChoices)
            }
        }
        binding.btnValidate.setOnClickListener {
            validateDetails()
        }
        binding.btnVerifyAadhar.setOnClickListener {
            verifyAadhar()
        }
        binding.btnVerifyMobile.setOnClickListener {
            verifyMobile()
        }
        binding.btnSubmit.setOnClickListener {
            submitForm()
        }
        // Each edit to the state reloads the companies, so they follow the state as typed.
        binding.etState.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                loadInsuranceCompanies()
            }
        })
    }

    /**
     * Builds a new centred dialog on each open, as wide as the screen and as tall as its list.
     * District taps inside it reach onDistrictSelected through the adapter's listener. Close, a
     * back press or a tap outside cancels it.
     */
    private fun showInsuranceCompanyDialog(companyChoices: ArrayList<CompanyChoice>) {
        val dialog = Dialog(requireContext())
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.dialog_insurance_company)
        val dialogWindow = dialog.window
        dialogWindow?.setGravity(Gravity.CENTER)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val recyclerView = dialog
            .findViewById<RecyclerView>(R.id.rv)

        val btnClose = dialog
            .findViewById<AppCompatButton>(R.id.btnClose)
        btnClose.setOnClickListener {
            // Close the dialog
            dialog.cancel()
        }
        val insuranceCompanyAdapter = InsuranceCompanyAdapter(context, companyChoices, listener)

        // Setup recycler view
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = insuranceCompanyAdapter

        dialog.show()
    }

    /**
     * The active tab label turns black and the other turns gray, and only the matching layout
     * stays visible; showSecondTab mirrors this.
     */
    private fun showFirstTab() {
        binding.tvFirstTab.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        binding.tvSecondTab.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
        binding.layoutSecondTab.visibility = View.GONE
        binding.layoutFirstTab.visibility = View.VISIBLE
    }

    private fun showSecondTab() {
        binding.tvSecondTab.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        binding.tvFirstTab.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
        binding.layoutFirstTab.visibility = View.GONE
        binding.layoutSecondTab.visibility = View.VISIBLE
    }

    /**
     * validateAll returns either the validation_success string or a message to show, so success is
     * found by string equality with that resource. The two true flags are passed as they are.
     * Fields are read again in submitRegistration, so what gets sent is the text at submit time.
     */
    private fun submitForm() {
        val aadharId = binding.etAadhar.text.toString()
        val name = binding.etName.text.toString()
        val mobile = binding.etMobile.text.toString()
        val password = binding.etPassword.text.toString()
        val confirmPassword = binding.etConfirmPassword.text.toString()
        val city = binding.etCity.text.toString()
        val address = binding.etAddress.text.toString()
        val pincode = binding.etPincode.text.toString()
        val validationResult = viewModel.validateAll(
            aadharId,
            name,
            true,
            mobile,
            true,
            password,
            confirmPassword,
            city,
            address,
            pincode,
            requireContext()
        )
        if (validationResult == getString(R.string.validation_success)) {
            submitRegistration()
        } else {
            ProgressHelper.showMessage(requireContext(), validationResult)
        }
    }

    /**
     * Runs only the view model's local check of the Aadhar number and name; the same
     * success-string comparison decides which message appears.
     */
    private fun verifyAadhar() {
        val aadhar = binding.etAadhar.text.toString()
        val name = binding.etName.text.toString()
        val validationResult = viewModel.validateAadhar(aadhar, name, requireContext())
        if (validationResult == getString(R.string.validation_success)) {
            ProgressHelper.showMessage(requireContext(), "Aadhar is verified successfully")
        } else {
            ProgressHelper.showMessage(requireContext(), validationResult)
        }
    }

    /**
     * Checks only the mobile number through the view model and reports either the fixed success
     * text or the returned message.
     */
    private fun verifyMobile() {
        val mobile = binding.etMobile.text.toString()
        val validationResult = viewModel.validateMobile(mobile, requireContext())
        if (validationResult == getString(R.string.validation_success)) {
            ProgressHelper.showMessage(requireContext(), "Mobile is verified successfully")
        } else {
            ProgressHelper.showMessage(requireContext(), validationResult)
        }
    }

    /**
     * Copies the typed state into selectedStateId and passes the district count along. Only
     * success unlocks and opens the second tab, so the personal-details step cannot start before
     * this check passes.
     */
    private fun validateDetails() {
        selectedStateId = binding.etState.text.toString()
        val validationResult = viewModel.validateStateAndCompany(selectedStateId, insuranceCompanyId, userCategoryId, extraCode, selectedDistrictIds.size, requireContext())
        if (validationResult == getString(R.string.validation_success)) {
            enableNextButton()
            showSecondTab()
        } else {
            ProgressHelper.showMessage(requireContext(), validationResult)
        }
    }

    /**
     * Looks up the Spinner with id spinner starting at the given view and fills it from a string
     * array resource. Each pick stores the item text in selectedTitle, which goes into Details. A
     * Spinner reports its initial position after layout, so selectedTitle normally holds the first
     * entry even without a tap.
     */
    private fun setupSpinner(view: View, resId: Int) {
        val categorySpinner = view.findViewById<Spinner>(R.id.spinner)
        val itemsArray = requireContext().resources.getStringArray(resId)
        val arrayList = itemsArray.toList()
        val adapter = StringSpinnerAdapter(requireContext(), arrayList)
        categorySpinner.adapter = adapter
        val spinner = view.findViewById<Spinner>(R.id.spinner)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val selectedItem = parent.getItemAtPosition(position).toString()
                selectedTitle = selectedItem
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing
            }
        }
    }

    /**
     * Builds the request from the current inputs and the stored selections. The password passes
     * through PasswordEncoder before it goes into Details, so the raw text is not placed in the
     * request. With districts d1 and d2 and company c, districtInfo becomes [(d1, c, extraCode),
     * (d2, c, extraCode)]. With no districts the list stays empty.
     */
    private fun submitRegistration() {
        val name = binding.etName.text.toString()
        val mobile = binding.etMobile.text.toString()
        val aadhar = binding.etAadhar.text.toString()
        val password = binding.etPassword.text.toString()
        val city = binding.etCity.text.toString()
        val address = binding.etAddress.text.toString()
        val pincode = binding.etPincode.text.toString()
        val encodedPassword = PasswordEncoder.encode(password)
        val details = IntermediaryRegisterRequest.Details(
            name,
            mobile,
            aadhar,
            encodedPassword,
            selectedTitle,
            city,
            address,
            pincode
        )
        val categoryInfo = IntermediaryRegisterRequest.CategoryInfo(userCategoryId)
        val districtInfo = arrayListOf<IntermediaryRegisterRequest.DistrictInfo>()
        if (selectedDistrictIds.isNotEmpty()) {
            for (districtID in selectedDistrictIds) {
                districtInfo.add(
                    IntermediaryRegisterRequest.DistrictInfo(
                        districtID,
                        insuranceCompanyId,
                        extraCode
                    )
                )
            }
        }
        val intermediaryRegisterRequest = IntermediaryRegisterRequest(details, categoryInfo, districtInfo)
        postRegistration(intermediaryRegisterRequest)
    }

    /**
     * Reads the state text at call time and asks for companies with the fixed stakeholder id
     * "CATEGORY". Each non-null response replaces insuranceCompanies and installs a fresh adapter
     * and a new CompanySelectionListener bound to that state id. Later category lookups therefore
     * use the state that was typed when the companies were loaded.
     */
    private fun loadInsuranceCompanies() {
        val stateId = binding.etState.text.toString()
        val stakeHolderId = "CATEGORY"
        val companies = viewModel.getInsuranceCompanies(stateId, stakeHolderId)
        // The state id is read here and captured by CompanySelectionListener; an edit to etState
        // reloads the companies with a listener for the new state.
        companies.observe(
            viewLifecycleOwner
        ) { response ->
            if (response != null) {
                insuranceCompanies =
                    response.data as ArrayList<InsuranceCompanyModel.Data>
                // Create an adapter
                val adapter = CompanyAdapter(requireContext(), R.layout.row_item_drop_down, insuranceCompanies)
                // Set the adapter to the Spinner
                binding.spnInsuranceCompany.adapter = adapter

                // Handle item selection
                binding.spnInsuranceCompany.onItemSelectedListener =
                    CompanySelectionListener(this, stateId)
            }
        }
    }

    /**
     * A non-empty result enables the category spinner and installs an adapter and a listener over
     * the new list. An empty result installs an empty adapter and clears userCategoryId, so a
     * category from an earlier company is not kept.
     */
    private fun loadUserCategories(stateId: String, companyName: String) {
        val categories = viewModel.getUserCategories(stateId, companyName)
        categories.observe(viewLifecycleOwner) { it ->
            if (it != null) {
                userCategories = it.data as ArrayList<UserCategoryModel.Data>
                // An empty result clears the category adapter and userCategoryId.
                if (userCategories.isEmpty()) {
                    userCategoryId = ""
                    binding.spnUserCategory.adapter = UserCategoryAdapter(requireContext(), R.layout.row_item_drop_down, userCategories)
                }
                if (userCategories.isNotEmpty()) {
                    binding.spnUserCategory.isEnabled = true
                    // Create an adapter
                    val adapter = UserCategoryAdapter(requireContext(), R.layout.row_item_drop_down, userCategories)
                    // Set the adapter to the Spinner
                    binding.spnUserCategory.adapter = adapter

                    // Handle item selection
                    binding.spnUserCategory.onItemSelectedListener =
                        CategorySelectionListener(this)
                }
            }
        }
    }

    /**
     * A nested class holding an explicit fragment reference. It writes the picked company id into
     * the fragment and loads that company's categories for the captured state. The position is
     * valid because the spinner adapter was built from the same insuranceCompanies list.
     */
    class CompanySelectionListener(private val fragment: IntermediaryRegisterFragment, private val stateId: String) :
        OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            fragment.insuranceCompanyId = fragment.insuranceCompanies[position].companyId
            val companyName = fragment.insuranceCompanies[position].companyName
            // Load user categories only when the company name is available, otherwise it is not necessary
            if (companyName.isNotEmpty()) {
                fragment.loadUserCategories(stateId, companyName)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // Do nothing
        }
    }

    /**
     * Copies the picked category's id into the fragment. That id is later sent as CategoryInfo and
     * checked by validateStateAndCompany.
     */
    class CategorySelectionListener(private val fragment: IntermediaryRegisterFragment) :
        OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            fragment.userCategoryId = fragment.userCategories[position].categoryId
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // Do nothing
        }
    }

    override fun createViewModel(): IntermediaryRegisterViewModel {
        return viewModel
    }

    /**
     * binding must be assigned here, because every later step in onViewCreated and all listeners
     * read views through it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIntermediaryRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * setupFragment runs first so the listener and the disabled states exist before anything
     * loads. The first company load happens here explicitly. setupClickListeners comes last, so
     * the state text watcher adds further loads only for later edits.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFragment()
        hideFieldLabels()
        setupTitleSpinner()
        loadInsuranceCompanies()
        observeStatus()
        setupClickListeners()
    }

    private fun hideLoader() {
        binding.layoutLoader.visibility = View.GONE
    }

    private fun setupTitleSpinner() {
        setupSpinner(binding.spnTitle, R.array.title_list)
    }

    private fun showLoader() {
        binding.layoutLoader.visibility = View.VISIBLE
    }

    /**
     * Disabling the header turns off taps on the second tab until validateDetails enables it.
     */
    private fun disableNextButton() {
        binding.tvSecondTab.isEnabled = false
    }

    /**
     * Disables the user category spinner, not a verify button; loadUserCategories enables it again
     * once categories exist.
     */
    private fun disableVerifyButton() {
        binding.spnUserCategory.isEnabled = false
    }

    private fun enableNextButton() {
        binding.tvSecondTab.isEnabled = true
    }

    private fun observeStatus() {
        val status = viewModel.getStatus()
        status.observe(viewLifecycleOwner) {
            if (it != null) {
                it.data
            }
        }
    }

    /**
     * Each call appends the id to the list and the name plus a comma to the shown text. The
     * growing id list drives both the district count in validation and the DistrictInfo entries in
     * the request.
     */
    override fun onDistrictSelected(position: Int, districtId: String, districtName: String) {
        selectedDistrictIds.add(districtId)
        selectedDistrictNames.append(districtName)
        selectedDistrictNames.append(",")
        binding.tvSelectedDistricts.text = selectedDistrictNames.toString()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
