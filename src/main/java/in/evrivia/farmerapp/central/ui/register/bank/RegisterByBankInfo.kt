/*
 * Collects a farmer's bank details: an IFSC code that is verified through the view model, four
 * cascading spinners for state, district, bank and branch, and an account number entered twice,
 * then moves on with the matching farmer. onViewCreated wires the toolbar, the spinner and radio
 * listeners, the buttons and the LiveData observers, then pre-fills demographics from the
 * arguments. Spinner selections go to the view model as positions, and the view model's lists come
 * back through observers that rebuild each spinner's adapter. When the farmer list arrives, one
 * match navigates straight on, while several open a selection dialog whose callback navigates with
 * the chosen index.
 */
package `in`.evrivia.farmerapp.central.ui.register.bank

import adapter.SpinnerAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import bankdetails.BankDetailsViewModel
import base.BaseFragment
import base.FarmerSelectDialog
import `in`.evrivia.farmerapp.central.R
import `in`.evrivia.farmerapp.central.repository.network.model.register.FarmersDemographic
import javax.inject.Inject
import resource.Resource
import resource.Status
import utils.ViewUtils
import views.ViewIds

/**
 * Lets the farmer verify an IFSC code and fill in bank details (state,
 * district, bank, branch, account number), then navigates on with the
 * matching farmer.
 */
class RegisterByBankInfo : BaseFragment<BankDetailsViewModel>(), FarmerSelectDialog.FarmerSelectListener {

    companion object

    /**
     * Injected before use; getViewModel returns it, so reading it before injection throws
     * UninitializedPropertyAccessException because it is lateinit.
     */
    @Inject
    lateinit var bankDetailsViewModel: BankDetailsViewModel
    /**
     * Holds the dialog last shown when more than one farmer matches; set only in
     * showFarmerSelection.
     */
    private var farmerSelectionDialog: FarmerSelectDialog? = null
    override fun getViewModel() = bankDetailsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.register_by_bank_info, container, false)

    /**
     * Listeners and observers are attached before the IFSC watcher and the demographics pre-fill,
     * so the view-model updates those later steps trigger already reach the UI.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // --- Bind toolbar to Activity ---
        getBaseActivity()?.setSupportActionBar(requireView().findViewById(ViewIds.toolbar))
        getBaseActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        getBaseActivity()?.supportActionBar?.title = ""
        // The toolbar's up arrow is routed to onBackClick, which forwards a back press to the
        // activity.
        requireView().findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener { onBackClick(it) }

        setupFormListeners()
        setupButtonListeners()
        observeViewModel()

        // Every edit of the IFSC field calls onIfscChanged, including the edit made when
        // onViewStateRestored clears the field; the text itself is not passed.
        requireView().findViewById<EditText>(ViewIds.et_ifsc).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()
                bankDetailsViewModel.onIfscChanged()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Pre-fill from FarmersDemographic if passed in the arguments
        arguments?.let {
            // Reads the parcelable under "FARMER_DEMOGRAPHICS"; if the key is absent or null, the
            // view model is not touched.
            val demographics = it.getParcelable<FarmersDemographic>("FARMER_DEMOGRAPHICS")
            if (demographics != null) {
                bankDetailsViewModel.setFarmerDemographics(demographics)
            }
        }
    }

    /**
     * Runs after onViewCreated and after any saved widget state has been applied, so the resets
     * below override restored text and selections. The form therefore comes back empty even after
     * a configuration change.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // --- Reset the form to its defaults ---
        requireView().findViewById<EditText>(ViewIds.et_acc_no).setText(null)
        requireView().findViewById<EditText>(ViewIds.et_confirm_acc_no).setText(null)
        // The radio listener is already registered by setupFormListeners, so selecting radio_no
        // here fires onAccountChoiceChanged whenever the checked button changes. That hides the
        // details and reports false to the view model.
        requireView().findViewById<RadioGroup>(ViewIds.radio_group).check(R.id.radio_no)
        requireView().findViewById<EditText>(ViewIds.et_ifsc).setText(null)

        // Restores the verify button and the plain IFSC background in case a verification was in
        // progress or had succeeded.
        resetLoadingState()

        // Called directly because the radio listener does not fire when radio_no was already
        // checked.
        setBankDetailsVisible(false)

        // Runs after the widgets are reset, so the view model's state is cleared last.
        bankDetailsViewModel.clearForm()
    }

    private fun setupFormListeners() {
        applyLabelStyles()
        attachSpinnerListeners()

        // Wire the radio group for showing/hiding details
        requireView().findViewById<RadioGroup>(ViewIds.radio_group).setOnCheckedChangeListener { group, checkedId ->
            onAccountChoiceChanged(group, checkedId)
        }
    }

    /**
     * Only radio_yes counts as yes; radio_no, or -1 when the group is cleared, hides the details
     * and sends false.
     */
    private fun onAccountChoiceChanged(group: RadioGroup, checkedId: Int) {
        val isYesChecked = (checkedId == R.id.radio_yes)
        setBankDetailsVisible(isYesChecked)
        bankDetailsViewModel.setBankAccountAvailable(isYesChecked)
    }

    /**
     * GONE removes the details layout from the layout pass. The four spinner wrappers are also
     * disabled, so hidden spinners cannot be changed.
     */
    private fun setBankDetailsVisible(visible: Boolean) {
        val state = if (visible) View.VISIBLE else View.GONE
        requireView().findViewById<ConstraintLayout>(ViewIds.bank_details_layout).visibility = state
        updateFieldState(requireView().findViewById<FrameLayout>(ViewIds.bank_state), visible)
        updateFieldState(requireView().findViewById<FrameLayout>(ViewIds.bank_district), visible)
        updateFieldState(requireView().findViewById<FrameLayout>(ViewIds.bank_name), visible)
        updateFieldState(requireView().findViewById<FrameLayout>(ViewIds.bank_branch), visible)
    }

    /**
     * The view is a wrapper that holds both a spinner and a dropdown icon. Enabled shows a black
     * icon, and disabled shows a light gray one.
     */
    private fun updateFieldState(view: View, enabled: Boolean) {
        view.findViewById<Spinner>(ViewIds.spinner).isEnabled = enabled

        // Tint the spinner's drop-down icon
        view.findViewById<ImageView>(ViewIds.iv_dropdown).setColorFilter(
            resources.getColor(if (enabled) R.color.black else R.color.light_gray)
        )
    }

    private fun setupButtonListeners() {

        // Verify IFSC Code button
        requireView().findViewById<Button>(ViewIds.btn_verify_ifsc).setOnClickListener { onVerifyIfscClick(it) }

        // Login click
        requireView().findViewById<TextView>(ViewIds.tv_login).setOnClickListener { onLoginClick(it) }

        // Submit button
        requireView().findViewById<AppCompatButton>(ViewIds.btn_submit).setOnClickListener { onSubmitBankDetails(it) }
    }

    /**
     * true shows the progress bar in place of the verify button, and false does the reverse. Both
     * cases hide the verified tick and reset the IFSC background to the plain drawable, so any
     * earlier success look is removed.
     */
    private fun setLoadingState(loading: Boolean) {
        requireView().findViewById<ProgressBar>(ViewIds.progress_bar).visibility = if (loading) View.VISIBLE else View.INVISIBLE
        requireView().findViewById<Button>(ViewIds.btn_verify_ifsc).visibility = if (loading) View.INVISIBLE else View.VISIBLE
        requireView().findViewById<ImageView>(ViewIds.iv_verified).visibility = View.INVISIBLE
        requireView().findViewById<EditText>(ViewIds.et_ifsc).setBackgroundResource(R.drawable.edittext_bg_half)
    }

    private fun observeViewModel() {
        // SUCCESS hides both the progress bar and the verify button and shows the tick on a green
        // background, so the code cannot be verified again until the loading state is reset. A
        // null resource or any other status is ignored.
        bankDetailsViewModel.ifscState().observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    requireView().findViewById<ProgressBar>(ViewIds.progress_bar).visibility = View.INVISIBLE
                    requireView().findViewById<Button>(ViewIds.btn_verify_ifsc).visibility = View.INVISIBLE
                    requireView().findViewById<ImageView>(ViewIds.iv_verified).visibility = View.VISIBLE
                    requireView().findViewById<EditText>(ViewIds.et_ifsc).setBackgroundResource(R.drawable.edittext_bg_half_green)
                }

                Status.LOADING -> {
                    setLoadingState(true)
                }

                Status.ERROR -> {
                    resetLoadingState()
                }

                else -> {}
            }
        }

        // Observe dropdown data for all 4 dropdowns

        bankDetailsViewModel.states()
            .observe(viewLifecycleOwner) { states ->
                states?.let {
                    // Each emission builds a new adapter that replaces the previous list. The
                    // spinner's selection then comes from the new data and reaches the view model
                    // through the listeners set in attachSpinnerListeners.
                    val adapter = SpinnerAdapter(requireContext(), it)
                    requireView().findViewById<FrameLayout>(ViewIds.bank_state)
                        .findViewById<Spinner>(ViewIds.spinner).adapter = adapter
                }
            }
        bankDetailsViewModel.districts()
            .observe(viewLifecycleOwner) { dists ->
                dists?.let {
                    val adapter = SpinnerAdapter(requireContext(), it)
                    requireView().findViewById<FrameLayout>(ViewIds.bank_district)
                        .findViewById<Spinner>(ViewIds.spinner).adapter = adapter
                }
            }
        bankDetailsViewModel.banks()
            .observe(viewLifecycleOwner) { banks ->
                banks?.let {
                    val adapter = SpinnerAdapter(requireContext(), it)
                    requireView().findViewById<FrameLayout>(ViewIds.bank_name)
                        .findViewById<Spinner>(ViewIds.spinner).adapter = adapter
                }
            }
        bankDetailsViewModel.branches()
            .observe(viewLifecycleOwner) { brans ->
                brans?.let {
                    val adapter = SpinnerAdapter(requireContext(), it)
                    requireView().findViewById<FrameLayout>(ViewIds.bank_branch)
                        .findViewById<Spinner>(ViewIds.spinner).adapter = adapter
                }
            }

        // Farmer lookup results are handled by handleFarmerListState; only SUCCESS and ERROR have
        // an effect.
        bankDetailsViewModel.farmerList()
            .observe(viewLifecycleOwner) { resource ->
                handleFarmerListState(resource)
            }
    }

    /**
     * Gives the six form labels the same style through ViewUtils.applyLabelStyle.
     */
    private fun applyLabelStyles() {
        arrayOf(
            requireView().findViewById<TextView>(ViewIds.tv_state_label),
            requireView().findViewById<TextView>(ViewIds.tv_district_label),
            requireView().findViewById<TextView>(ViewIds.tv_bank_name_label),
            requireView().findViewById<TextView>(ViewIds.tv_branch_label),
            requireView().findViewById<TextView>(ViewIds.tv_acc_no_label),
            requireView().findViewById<TextView>(ViewIds.tv_confirm_acc_no_label),
        ).forEach {
            ViewUtils.applyLabelStyle(it)
        }
    }

    /**
     * Each spinner forwards only the selected position, so the view model must map it to its own
     * list. For example, position 2 on the state spinner means the third state the view model
     * emitted. A nothing-selected event is ignored.
     */
    private fun attachSpinnerListeners() {
        requireView().findViewById<FrameLayout>(ViewIds.bank_state).findViewById<Spinner>(ViewIds.spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    bankDetailsViewModel.onStateSelected(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        requireView().findViewById<FrameLayout>(ViewIds.bank_district).findViewById<Spinner>(ViewIds.spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    bankDetailsViewModel.onDistrictSelected(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        requireView().findViewById<FrameLayout>(ViewIds.bank_name).findViewById<Spinner>(ViewIds.spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    bankDetailsViewModel.onBankSelected(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        requireView().findViewById<FrameLayout>(ViewIds.bank_branch).findViewById<Spinner>(ViewIds.spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    bankDetailsViewModel.onBranchSelected(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    private fun onBackClick(view: View?) {
        activity!!.onBackPressed()
    }

    /**
     * Surrounding whitespace is trimmed before the code is sent. An empty field is still passed to
     * verifyIfsc, because no check is made here.
     */
    private fun onVerifyIfscClick(view: View?) {
        val ifsc = requireView().findViewById<EditText>(ViewIds.et_ifsc).text.toString().trim()
        bankDetailsViewModel.verifyIfsc(ifsc)
    }

    /**
     * Sends the current spinner values and both account entries as read by ViewUtils. The account
     * number and its confirmation are passed separately and are not compared here.
     */
    private fun onSubmitBankDetails(view: View?) {

        bankDetailsViewModel.submitBankDetails(
            ViewUtils.getSelectedValue(requireView().findViewById<FrameLayout>(ViewIds.bank_state).findViewById<Spinner>(ViewIds.spinner)),
            ViewUtils.getSelectedValue(requireView().findViewById<FrameLayout>(ViewIds.bank_district).findViewById<Spinner>(ViewIds.spinner)),
            ViewUtils.getSelectedValue(requireView().findViewById<FrameLayout>(ViewIds.bank_name).findViewById<Spinner>(ViewIds.spinner)),
            ViewUtils.getSelectedValue(requireView().findViewById<FrameLayout>(ViewIds.bank_branch).findViewById<Spinner>(ViewIds.spinner)),
            ViewUtils.getTextValue(requireView().findViewById<EditText>(ViewIds.et_acc_no)),
            ViewUtils.getTextValue(requireView().findViewById<EditText>(ViewIds.et_confirm_acc_no))
        )
    }

    /**
     * A null resource, LOADING, or any other status falls through to the empty branch.
     */
    fun handleFarmerListState(resource: Resource<ArrayList<String>>?) {
        when (resource?.status) {

            Status.SUCCESS -> showFarmerSelection(resource.data)
            Status.ERROR -> {
                onFarmerListError()
            }
            else -> {}
        }
    }

    fun onFarmerListError() {
    }

    /**
     * An empty list does nothing. A single farmer navigates with index 0. Two or more open a
     * FarmerSelectDialog tagged "select_farmer", with this fragment as its listener, and the
     * choice returns through onFarmerSelected.
     */
    fun showFarmerSelection(farmerList: ArrayList<String>?) {
        if (!farmerList?.isEmpty()!!) {
            if (farmerList?.size == 1) {
                findNavController()
                    .navigate(
                        R.id.action_bank_info_to_register_after_policy,
                        buildFarmerArgs(0)
                    )
            } else if (farmerList!!.size > 1) {
                farmerSelectionDialog = FarmerSelectDialog.newInstance(farmerList).also {
                    it.setFarmerSelectListener(this)
                    it.show(childFragmentManager, "select_farmer")
                }
            }
        }
    }

    /**
     * The index picked in the dialog becomes the position given to buildFarmerArgs, so it uses the
     * same route and the same arguments as the single-farmer case.
     */
    override fun onFarmerSelected(position: Int) {
        findNavController()
            .navigate(
                R.id.action_bank_info_to_register_after_policy,
                buildFarmerArgs(position)
            )
    }

    override fun onDismissed() {
    }

    /**
     * The position indexes the view model's farmer data. Position 1, for example, puts the second
     * farmer's id and name into the bundle under "farmer_id" and "name". The "from" value is
     * always "register_by_bank".
     */
    fun buildFarmerArgs(position: Int): Bundle {
        val farmerId = bankDetailsViewModel.getFarmerId(position)
        val farmerName = bankDetailsViewModel.getFarmerName(position)
        return Bundle().apply {
            putString("farmer_id", farmerId)
            putString("from", "register_by_bank")
            putString("name", farmerName)
        }
    }

    /**
     * Leaves the form for the login screen without submitting anything.
     */
    private fun onLoginClick(view: View?) {
        findNavController().navigate(
            R.id.action_bank_info_to_login_frg
        )
    }

    /**
     * Same as setLoadingState(false): the progress bar is hidden, the verify button is shown, the
     * tick is hidden and the plain IFSC background is restored.
     */
    private fun resetLoadingState() {
        setLoadingState(false)
    }
}
