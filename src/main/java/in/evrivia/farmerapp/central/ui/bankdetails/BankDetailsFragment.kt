/*
 * Collects a farmer's bank details: whether they have an account, an IFSC code that is verified
 * remotely, cascading state, district, bank and branch spinners, account numbers, farmer type and
 * category, holder type and count, and a passbook photo path. onViewCreated reads the navigation
 * arguments, wires the widgets and listeners, then subscribes to the view model's LiveData. The
 * view model pushes spinner lists and IFSC verification status back; spinner selections and IFSC
 * edits flow to it as positions and change notifications. onViewStateRestored then clears the form
 * and resets the view model, so each new view starts blank. Save reads every widget into one
 * saveBankDetails call, and the passbook photo goes through permission request, image picker and
 * path lookup into et_passbook.
 */
package `in`.evrivia.farmerapp.central.ui.bankdetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import adapter.SpinnerAdapter
import bankdetails.BankDetailsFragmentArgs
import bankdetails.BankDetailsViewModel
import base.BaseFragment
import common.Resource
import common.Status
import `in`.evrivia.farmerapp.central.R
import `in`.evrivia.farmerapp.central.repository.network.model.register.FarmersDemographic
import `in`.evrivia.farmerapp.central.ui.newpolicy.cropdetails.CropDetailsFragment
import java.io.File
import javax.inject.Inject
import logging.Logger
import utils.selectedValue
import utils.setUpInput
import utils.setUpLabel
import utils.show
import utils.textValue

class BankDetailsFragment : BaseFragment<BankDetailsViewModel>() {

    /**
     * Field-injected, so injection must finish before onViewCreated, which uses the view model at
     * once.
     */
    @Inject
    lateinit var bankDetailsViewModel: BankDetailsViewModel

    /**
     * Reading the lateinit field before injection throws UninitializedPropertyAccessException.
     */
    override fun getViewModel(): BankDetailsViewModel = bankDetailsViewModel

    /**
     * Inflated without attaching. Every later lookup goes through requireView(), so it works only
     * between onViewCreated and view destruction.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.bank_details, container, false)

    /**
     * Both launchers are registered during field initialization, which is before the fragment is
     * created, as the Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results -> onPermissionsResult(results) }

    /**
     * Each picker result is routed by pendingPickType, which is set before the permission check.
     */
    private val pickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onPickerResult(result) }

    /**
     * Written by picker type 2 and checked by type 1.
     */
    private var selectedFile: File? = null

    private var fileSelected = false

    /**
     * Kept across the asynchronous permission and picker round trip. It stays 0 until a pick is
     * requested, and 0 matches no branch in onPickerResult.
     */
    private var pendingPickType: Int = 0

    /**
     * Compared with "home" to decide whether a save response navigates up.
     */
    private var fromScreenName = ""

    private var selectedFilePath = ""

    /**
     * Shows the passbook photo section and is also passed through to saveBankDetails.
     */
    private var isUICreatedByForm = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments the defaults "" and false stay, so the passbook section stays hidden
        // and a save never navigates up.
        arguments?.let {
            val args = BankDetailsFragmentArgs.fromBundle(it)
            fromScreenName = args.from
            isUICreatedByForm = args.isUICreatedByForm
        }

        // Arguments must be read first, because setupViews checks isUICreatedByForm.
        setupViews()
        setupClickListeners()
        observeViewModel()
        // Each IFSC edit only notifies the view model; the text is not passed. This includes the
        // setText(null) in onViewStateRestored.
        requireView().findViewById<EditText>(R.id.et_ifsc).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()
                bankDetailsViewModel.onIfscChanged()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Demographics are forwarded only when the bundle carries them under this key.
        arguments?.getParcelable<FarmersDemographic>("FARMER_DEMOGRAPHICS")?.let { demo ->
            bankDetailsViewModel.setFarmerDemographic(demo)
        }
    }

    /**
     * This runs after onViewCreated on every view creation, including the first. It overrides any
     * state the framework restored, so after rotation or returning from the back stack the user
     * sees an empty form.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Account fields
        requireView().findViewById<EditText>(R.id.et_acc_no).setText(null)
        requireView().findViewById<EditText>(R.id.et_confirm_acc_no).setText(null)
        // check() fires onAccountChoiceChanged(false) only when the selection actually changes.
        // The explicit setAccountFieldsVisible(false) below covers the case where "no" was already
        // checked.
        requireView().findViewById<RadioGroup>(R.id.radioGroup).check(R.id.radio_no)

        // IFSC field
        requireView().findViewById<EditText>(R.id.et_ifsc).setText(null)

        // Loading state
        hideLoading()

        // Account fields hidden
        setAccountFieldsVisible(false)

        // Reset ViewModel
        bankDetailsViewModel.resetForm()
    }

    /**
     * The radio listeners are installed here, before onViewStateRestored runs, so its
     * check(R.id.radio_no) reaches them.
     */
    private fun setupViews() {
        clearErrorViews()
        setupSpinners()
        requireView().findViewById<EditText>(R.id.et_acc_no).setUpInput()
        requireView().findViewById<EditText>(R.id.et_confirm_acc_no).setUpInput()
        requireView().findViewById<RadioGroup>(R.id.radioGroup)
            .setOnCheckedChangeListener { _, checkedId -> onAccountChoiceChanged(checkedId) }
        requireView().findViewById<RadioGroup>(R.id.accountHolderRadioGroup)
            .setOnCheckedChangeListener { _, checkedId -> onHolderChoiceChanged(checkedId) }
        // The passbook label and container are made visible only for form-created UI; otherwise
        // the layout's own visibility stands.
        if (isUICreatedByForm) showPassbookPhoto()
    }

    private fun setupClickListeners() {
        // Submit only starts IFSC verification. Persisting the form is the separate save button.
        requireView().findViewById<Button>(R.id.submitButton).setOnClickListener { onSubmitClick(it) }
        requireView().findViewById<AppCompatButton>(R.id.backButton).setOnClickListener { onBackClick(it) }
        requireView().findViewById<AppCompatButton>(R.id.saveButton).setOnClickListener { onSaveClick(it) }
        requireView().findViewById<ImageButton>(R.id.passbookPhotoButton).setOnClickListener { onPickPassbookClick(it) }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and are
     * added fresh for each new view.
     */
    private fun observeViewModel() {
        bankDetailsViewModel.ifscVerificationStatus.observe(
            viewLifecycleOwner) { status -> handleStatus(status) }
        bankDetailsViewModel.states.observe(
            viewLifecycleOwner) { states -> populateStates(states) }
        bankDetailsViewModel.districts.observe(
            viewLifecycleOwner) { districts -> populateDistricts(districts) }
        bankDetailsViewModel.banks.observe(
            viewLifecycleOwner) { banks -> populateBanks(banks) }
        bankDetailsViewModel.branches.observe(
            viewLifecycleOwner) { branches -> populateBranches(branches) }
        bankDetailsViewModel.saveResponse.observe(
            viewLifecycleOwner) { message -> navigateHomeIfNeeded(message) }
    }

    /**
     * LOADING shows the progress bar and hides submit. SUCCESS hides both and shows the success
     * icon with a green IFSC background. ERROR returns to idle with submit visible. A null status
     * or any other value changes nothing.
     */
    private fun handleStatus(status: Resource<Unit>?) {
        when (status?.status) {
            Status.SUCCESS -> showError()
            Status.ERROR -> hideLoading()
            Status.LOADING -> showLoading()
            else -> {
            }
        }
    }

    /**
     * Any non-null message counts as a completed save. When the fragment was opened from
     * elsewhere, it stays on screen.
     */
    private fun navigateHomeIfNeeded(message: String?) {
        if (message != null && fromScreenName == "home") {
            findNavController().navigateUp()
        }
    }

    /**
     * All four location spinners share the inner id R.id.spinner, so each lookup is scoped through
     * its wrapper FrameLayout. A null list keeps the previous adapter; a non-null one replaces it
     * whole.
     */
    private fun populateStates(states: List<*>?) {
        states?.let {
            Logger.log("states: ${it.size}")
            requireView().findViewById<FrameLayout>(R.id.bank_state)
                .findViewById<Spinner>(R.id.spinner)
                .adapter = SpinnerAdapter(requireContext(), it)
        }
    }

    /**
     * Same replacement rule as populateStates, applied to the district wrapper.
     */
    private fun populateDistricts(districts: List<*>?) {
        districts?.let {
            requireView()
                .findViewById<FrameLayout>(R.id.bank_district)
                .findViewById<Spinner>(R.id.spinner)
                .adapter = SpinnerAdapter(requireContext(), it)
        }
    }

    /**
     * Same replacement rule as populateStates, applied to the bank name wrapper.
     */
    private fun populateBanks(banks: List<*>?) {
        banks?.let {
            requireView()
                .findViewById<FrameLayout>(R.id.bank_name)
                .findViewById<Spinner>(R.id.spinner)
                .adapter = SpinnerAdapter(requireContext(), it)
        }
    }

    /**
     * Same replacement rule as populateStates, applied to the branch wrapper.
     */
    private fun populateBranches(branches: List<*>?) {
        branches?.let {
            requireView().findViewById<FrameLayout>(R.id.bank_branch)
            .findViewById<Spinner>(R.id.spinner)
                .adapter = SpinnerAdapter(requireContext(), it)
        }
    }

    /**
     * Each location listener sends only the selected position, so the view model must index into
     * the same list it last published.
     */
    private fun setupSpinners() {
        val stateSpinner = requireView().findViewById<FrameLayout>(R.id.bank_state).findViewById<Spinner>(R.id.spinner)

        stateSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long)
                    {
                // Setting a new adapter normally selects position 0 on layout, so this can fire
                // without user action.
                bankDetailsViewModel.onStateSelected(position)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        requireView().findViewById<FrameLayout>(R.id.bank_district).findViewById<Spinner>(R.id.spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // Forwards only the district position, which the view model resolves against
                    // its published list.
                    bankDetailsViewModel.onDistrictSelected(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        requireView().findViewById<FrameLayout>(R.id.bank_name).findViewById<Spinner>(R.id.spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // Forwards only the bank position, which the view model resolves against its
                    // published list.
                    bankDetailsViewModel.onBankSelected(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        requireView().findViewById<FrameLayout>(R.id.bank_branch).findViewById<Spinner>(R.id.spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // Forwards only the branch position, which the view model resolves against its
                    // published list.
                    bankDetailsViewModel.onBranchSelected(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        // Farmer type and category are static lists loaded from string-array resources, not from
        // the view model.
        setupSpinnerAdapter(requireView().findViewById<FrameLayout>(R.id.farmer_type), R.array.farmer_type)
        setupSpinnerAdapter(requireView().findViewById<FrameLayout>(R.id.farmer_category), R.array.farmer_category)

        requireView().findViewById<FrameLayout>(R.id.acc_holders).findViewById<Spinner>(R.id.spinner)
            .let { spinner ->
                val items = (2..15).map { it.toString() }.toList() // List<String>
                spinner.adapter = ArrayAdapter(
                    requireContext(),
                    R.layout.support_simple_spinner_dropdown_item,
                    items
                )
            }
    }

    /**
     * holder is the wrapper view; its inner R.id.spinner receives the resource array as a list.
     */
    private fun setupSpinnerAdapter(holder: View, resId: Int) {
        val spinner = holder.findViewById<Spinner>(R.id.spinner)
        val items = requireContext().resources.getStringArray(resId).asList()
        spinner.adapter = SpinnerAdapter(requireContext(), items)
    }

    /**
     * Only radio_yes counts as yes. Any other id, including -1 when the group is cleared, hides
     * the fields and reports false.
     */
    private fun onAccountChoiceChanged(checkedId: Int) {
        val isYes = checkedId == R.id.radio_yes
        setAccountFieldsVisible(isYes)
        bankDetailsViewModel.onAccountChoiceChanged(isYes)
    }

    /**
     * Only radio_joint shows the owner-count label and spinner; any other id hides both.
     */
    private fun onHolderChoiceChanged(checkedId: Int) {
        val isJoint = checkedId == R.id.radio_joint
        requireView().findViewById<TextView>(R.id.numOfOwnersTxt).visibility = if (isJoint) View.VISIBLE else View.GONE
        requireView().findViewById<FrameLayout>(R.id.acc_holders).visibility = if (isJoint) View.VISIBLE else View.GONE
    }

    /**
     * Shows or hides the block of account fields and enables each location spinner wrapper only
     * while the block is shown.
     */
    private fun setAccountFieldsVisible(visible: Boolean) {
        requireView().findViewById<ConstraintLayout>(R.id.enableAfterConfirmation).visibility = if (visible) View.VISIBLE else View.GONE
        setSpinnerEnabled(requireView().findViewById<FrameLayout>(R.id.bank_state), !visible)
        setSpinnerEnabled(requireView().findViewById<FrameLayout>(R.id.bank_district), !visible)
        setSpinnerEnabled(requireView().findViewById<FrameLayout>(R.id.bank_name), !visible)
        setSpinnerEnabled(requireView().findViewById<FrameLayout>(R.id.bank_branch), !visible)
    }

    /**
     * disabled=true turns the spinner off and tints the wrapper's accOwnerStateArrow light gray;
     * false enables it and tints it black. Each wrapper passed in must contain that arrow
     * ImageView.
     */
    private fun setSpinnerEnabled(holder: View, disabled: Boolean) {
        holder.findViewById<Spinner>(R.id.spinner).isEnabled = !disabled
        holder.findViewById<ImageView>(R.id.accOwnerStateArrow)
            .setColorFilter(
                resources.getColor(
                    if (disabled) R.color.light_gray else R.color.black
                )
            )
    }

    private fun onSubmitClick(view: View) {
        // The IFSC is trimmed before verification. The outcome comes back through
        // ifscVerificationStatus into handleStatus.
        bankDetailsViewModel.verifyIfsc(requireView().findViewById<EditText>(R.id.et_ifsc).text.toString().trim())
    }

    private fun onBackClick(view: View) {
        // Pops this destination, unlike the save path, which uses navigateUp.
        findNavController().popBackStack()
    }

    /**
     * Arguments are positional, so their order must match saveBankDetails. The IFSC verified flag
     * is read from the success icon's visibility: SUCCESS sets it, and any later LOADING or ERROR
     * clears it through setLoading.
     */
    private fun onSaveClick(view: View) {
        bankDetailsViewModel.saveBankDetails(
            requireView().findViewById<RadioButton>(R.id.radio_yes).isChecked,
            requireView().findViewById<EditText>(R.id.et_ifsc).textValue(),
            requireView().findViewById<ImageView>(R.id.successIcon).visibility == View.VISIBLE,
            requireView().findViewById<FrameLayout>(R.id.bank_state).findViewById<Spinner>(R.id.spinner).selectedValue(),
            requireView().findViewById<FrameLayout>(R.id.bank_district).findViewById<Spinner>(R.id.spinner).selectedValue(),
            requireView().findViewById<FrameLayout>(R.id.bank_name).findViewById<Spinner>(R.id.spinner).selectedValue(),
            requireView().findViewById<FrameLayout>(R.id.bank_branch).findViewById<Spinner>(R.id.spinner).selectedValue(),
            requireView().findViewById<EditText>(R.id.et_acc_no).textValue(),
            requireView().findViewById<EditText>(R.id.et_confirm_acc_no).textValue(),
            requireView().findViewById<FrameLayout>(R.id.farmer_type).findViewById<Spinner>(R.id.spinner).selectedValue(),
            requireView().findViewById<FrameLayout>(R.id.farmer_category).findViewById<Spinner>(R.id.spinner).selectedValue(),
            requireView().findViewById<RadioButton>(R.id.radio_joint).isChecked,
            requireView().findViewById<RadioButton>(R.id.radio_female).isChecked,
            requireView().findViewById<FrameLayout>(R.id.acc_holders).findViewById<Spinner>(R.id.spinner).selectedValue(),
            requireView().findViewById<EditText>(R.id.et_passbook).textValue(),
            isUICreatedByForm
        )
    }

    /**
     * The passbook button always uses pick type 3.
     */
    private fun onPickPassbookClick(view: View) = requestStoragePermission(3)

    /**
     * The type is stored before the possibly asynchronous permission prompt. The cast throws if
     * the fragment is detached or its context is not a FragmentActivity.
     */
    private fun requestStoragePermission(requestCode: Int) {
        pendingPickType = requestCode
        if (hasPermissions(context as FragmentActivity, CropDetailsFragment.Companion.MEDIA_PERMISSIONS)) launchImagePicker()
        else permissionLauncher.launch(CropDetailsFragment.Companion.MEDIA_PERMISSIONS)
    }

    private fun onPermissionsResult(perms: Map<String, Boolean>) {
        // Any denial ends here silently. An empty result map counts as granted, because all() on
        // an empty collection is true.
        val granted = perms.entries.all { it.value }
        if (granted) launchImagePicker()
    }

    private fun launchImagePicker() {
        // Picks from the external images collection of MediaStore.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // The result arrives in onPickerResult through pickerLauncher.
        pickerLauncher.launch(intent)
    }

    private fun onPickerResult(result: ActivityResult) {
        // Cancelled results, and types with no branch, are ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            when (pendingPickType) {
                // Marks a selection only if selectedFile was already set, for example by an
                // earlier type 2 pick.
                1 -> {
                    val file = selectedFile
                    if (file != null) {
                        fileSelected = true
                    }
                }
                // Resolves the picked image to a file path and stores it, without checking that
                // the file exists.
                2 ->                     {
                    Toast.makeText(activity, "Text!", Toast.LENGTH_SHORT).show()
                    val uri = data?.data

                    // Asks the provider for the MediaStore "_data" column. If the column is
                    // absent, getColumnIndex returns -1 and the path falls back to null.
                    val projection = arrayOf("_data")
                    val cursor = context?.contentResolver?.query(
                        uri!!,
                        projection,
                        null,
                        null,
                        null
                    )
                    cursor?.moveToFirst()

                    val columnIndex = cursor?.getColumnIndex(projection[0])
                    // The path is null when there is no cursor, the cursor is empty, or the column
                    // is missing.
                    val picturePath = if (cursor != null && cursor.count > 0 && columnIndex!! >= 0) cursor.getString(columnIndex) else null
                    // A null path becomes the string "null", so selectedFile then points at a file
                    // named "null".
                    selectedFilePath = picturePath.toString()
                    cursor?.close()

                    selectedFile = File(selectedFilePath)
                    fileSelected = true
                }
                // Same lookup as type 2, but the path is written into et_passbook only when the
                // file exists.
                3 -> {
                    Toast.makeText(activity, "Text!", Toast.LENGTH_SHORT).show()

                    val uri = data?.data

                    val projection = arrayOf("_data")
                    val cursor = context?.contentResolver?.query(
                        uri!!,
                        projection,
                        null,
                        null,
                        null
                    )
                    cursor?.moveToFirst()

                    val columnIndex = cursor?.getColumnIndex(projection[0])
                    val picturePath = if (cursor != null && cursor.count > 0 && columnIndex!! >= 0) cursor.getString(columnIndex) else null

                    // A failed lookup yields "null" here; the exists() check below is what keeps
                    // such a path out of the field.
                    val filePath = picturePath.toString()
                    cursor?.close()

                    val passbookFile = File(filePath)

                    // When the file does not exist, the field keeps its earlier value.
                    if (passbookFile.exists()) {
                        requireView().findViewById<EditText>(R.id.et_passbook).setText(passbookFile.getAbsolutePath())
                    }
                }

                // Same steps and target field as type 3.
                4 -> {
                    Toast.makeText(activity, "Text!", Toast.LENGTH_SHORT).show()

                    val uri = data?.data

                    val projection = arrayOf("_data")
                    val cursor = context?.contentResolver?.query(
                        uri!!,
                        projection,
                        null,
                        null,
                        null
                    )
                    cursor?.moveToFirst()

                    val columnIndex = cursor?.getColumnIndex(projection[0])
                    val picturePath = if (cursor != null && cursor.count > 0 && columnIndex!! >= 0) cursor.getString(columnIndex) else null

                    val filePath = picturePath.toString()
                    cursor?.close()

                    val passbookFile = File(filePath)

                    if (passbookFile.exists()) {
                        requireView().findViewById<EditText>(R.id.et_passbook).setText(passbookFile.getAbsolutePath())
                    }
                }
                // Same steps and target field as type 3.
                5 -> {
                    Toast.makeText(activity, "Text!", Toast.LENGTH_SHORT).show()

                    val uri = data?.data

                    val projection = arrayOf("_data")
                    val cursor = context?.contentResolver?.query(
                        uri!!,
                        projection,
                        null,
                        null,
                        null
                    )
                    cursor?.moveToFirst()

                    val columnIndex = cursor?.getColumnIndex(projection[0])
                    val picturePath = if (cursor != null && cursor.count > 0 && columnIndex!! >= 0) cursor.getString(columnIndex) else null

                    val filePath = picturePath.toString()
                    cursor?.close()

                    val passbookFile = File(filePath)

                    if (passbookFile.exists()) {
                        requireView().findViewById<EditText>(R.id.et_passbook).setText(passbookFile.getAbsolutePath())
                    }
                }

                // Same steps and target field as type 3.
                6 -> {
                    Toast.makeText(activity, "Text!", Toast.LENGTH_SHORT).show()

                    val uri = data?.data

                    val projection = arrayOf("_data")
                    val cursor = context?.contentResolver?.query(
                        uri!!,
                        projection,
                        null,
                        null,
                        null
                    )
                    cursor?.moveToFirst()

                    val columnIndex = cursor?.getColumnIndex(projection[0])
                    val picturePath = if (cursor != null && cursor.count > 0 && columnIndex!! >= 0) cursor.getString(columnIndex) else null

                    val filePath = picturePath.toString()
                    cursor?.close()

                    val passbookFile = File(filePath)

                    if (passbookFile.exists()) {
                        requireView().findViewById<EditText>(R.id.et_passbook).setText(passbookFile.getAbsolutePath())
                    }
                }

            }
        }
    }

    /**
     * Called from setupViews only when isUICreatedByForm is true.
     */
    private fun showPassbookPhoto() {
        requireView().findViewById<TextView>(R.id.tv_passbook_photo).show()
        requireView().findViewById<LinearLayout>(R.id.passbook_container).show()
    }

    /**
     * Both the loading and idle states hide the success icon and restore the plain IFSC
     * background, which clears the verified flag that save reads.
     */
    private fun setLoading(loading: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = if (loading) View.VISIBLE else View.INVISIBLE
        requireView().findViewById<Button>(R.id.submitButton).visibility = if (loading) View.INVISIBLE else View.VISIBLE
        requireView().findViewById<ImageView>(R.id.successIcon).visibility = View.INVISIBLE
        requireView().findViewById<EditText>(R.id.et_ifsc).setBackgroundResource(R.drawable.edittext_bg_half)
    }

    private fun showLoading() = setLoading(true)

    private fun hideLoading() = setLoading(false)

    /**
     * The success state: the progress bar and submit button are hidden, so IFSC cannot be
     * resubmitted until a later status calls setLoading.
     */
    private fun showError() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.INVISIBLE
        requireView().findViewById<Button>(R.id.submitButton).visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.successIcon).visibility = View.VISIBLE
        requireView().findViewById<EditText>(R.id.et_ifsc).setBackgroundResource(R.drawable.edittext_bg_half_green)
    }

    /**
     * Every id listed must resolve to a TextView in the layout, or building the array fails.
     */
    private fun clearErrorViews() {
        arrayOf<TextView>(
            requireView().findViewById(R.id.accountNoError),
            requireView().findViewById(R.id.ifscCodeError),
            requireView().findViewById(R.id.confirmAccountNoError),
            requireView().findViewById(R.id.accountOwnerStateError),
            requireView().findViewById(R.id.accountOwnerDistrictError),
            requireView().findViewById(R.id.bankNameError),
            requireView().findViewById(R.id.branchNameError),
            requireView().findViewById(R.id.farmerTypeError),
            requireView().findViewById(R.id.farmerCategoryError),
            requireView().findViewById(R.id.numOfOwnersTxt),
            requireView().findViewById(R.id.passbookPhotoError),
            requireView().findViewById(R.id.tv_passbook_photo)
        ).forEach { v -> v.setUpLabel() }
    }

    /**
     * An empty permission array returns true, so the picker would launch directly.
     */
    private fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    companion object {
        private val PERMISSIONS = arrayOf(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
    }
}
