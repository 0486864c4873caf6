/*
 * Hosts a crop details form shown in one RecyclerView and driven by CropDetailsViewModel. On view
 * creation it binds the injected adapters to the view model, copies the navigation arguments into
 * it and subscribes to its LiveData streams, passing each value to the adapter or opening a
 * dialog, picker or another screen. User actions flow back the other way: adapter callbacks reach
 * the fragment through PhotoPickerListener and DatePickerListener, and dialog buttons call
 * view-model methods. Document images go through a permission launcher and a pick-image launcher
 * that share photoRequestType, so it must be set before either launcher starts. Land added on
 * another screen comes back through onActivityResult with request code 11.
 */
package `in`.evrivia.farmerapp.central.ui.newpolicy.cropdetails

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import datepicker.DatePickerDialogFragment
import datepicker.DatePickerListener
import cropdetails.CropDetailsAdapter
import cropdetails.CropDetailsViewModel
import cropdetails.PhotoPickerListener
import cropdetails.CropDetailsFragmentArgs
import javax.inject.Inject
import land.KhasaraNumber
import land.LandItem
import base.BaseViewModelFragment
import util.ProgressHelper
import `in`.evrivia.farmerapp.central.R
import `in`.evrivia.farmerapp.central.ui.land.addnew.AddLandActivity
import java.io.File
import java.util.Calendar
import model.LandRecord
import model.SubmittedPolicy
import adapter.LandAdapter
import adapter.PlotNumberAdapter
import adapter.VerifyAdapter
import navigation.PolicyStatusNavDirections

/**
 * Receives picked dates as a DatePickerListener and document image requests from the adapter as a
 * PhotoPickerListener; onPolicyFailed and navigateToPolicyStatus override members declared in a
 * supertype.
 */
class CropDetailsFragment : BaseViewModelFragment<CropDetailsViewModel>(), DatePickerListener,
    PhotoPickerListener {

    /**
     * getViewModel hands this same instance to the base class, and every adapter and observer here
     * is bound to it.
     */
    @Inject
    lateinit var cropDetailsViewModel: CropDetailsViewModel
    /**
     * The only adapter of rvCropDetails: all form state is pushed into it, and it also receives
     * the paths of picked document images.
     */
    @Inject
    lateinit var cropDetailsAdapter: CropDetailsAdapter
    /**
     * Shown only inside the khasara dialog; it shares the fragment's view model.
     */
    @Inject
    lateinit var plotNumberAdapter: PlotNumberAdapter
    /**
     * Shown only in the already-insured land dialog, in its rv list.
     */
    @Inject
    lateinit var verifyAdapter: VerifyAdapter
    @Inject
    lateinit var landAdapter: LandAdapter
    /**
     * Land id of the latest non-null landSelection value.
     */
    private var selectedLandId: String? = null
    /**
     * Second list of the most recently opened already-insured dialog; each time that dialog opens,
     * this field is overwritten.
     */
    private var alreadyInsuredList: RecyclerView? = null
    /**
     * For request type 2 this is rebuilt from the picked path; for type 1 it must already be
     * non-null before the picker returns.
     */
    private var photoFile : File? = null
    /**
     * Set to true after a successful pick of type 1 or 2; nothing shown here sets it back to
     * false.
     */
    private var photoSaved : Boolean = false
    /**
     * Selects the branch in pickImageLauncher: 3 passbook, 4 sowing certificate, 5 tenant
     * certificate, 6 land record, as set by the PhotoPickerListener callbacks.
     */
    private var photoRequestType : Int = 0
    private var photoPath : String = ""

    // The picker is opened once the permission dialog is answered, whatever the result
    private val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        launchImagePicker()
    }

    /**
     * Only RESULT_OK is handled, so a cancelled pick leaves every field and the adapter unchanged.
     * The branch is taken from photoRequestType when the result arrives, not from its value at
     * launch.
     */
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            // Example: onPassbookRequested sets 3. The picked image's content Uri resolves to a
            // path; if a file exists there, its absolute path goes to setPassbookPath.
            when (photoRequestType) {
                // Type 1 does not read the returned Uri; it only confirms a photoFile already
                // prepared.
                1 -> if (photoFile != null) {
                    photoSaved = true
                }
                2 -> {
                    // Type 2 keeps the resolved path and marks the photo saved without checking
                    // that the file exists.
                    photoPath = getPathFromUri(intent?.data)
                    photoFile = File(photoPath)
                    photoSaved = true
                }
                3 -> {
                    val file = File(getPathFromUri(intent?.data))
                    // getPathFromUri returns the text "null" when the lookup finds nothing, and
                    // the exists check keeps such a path out of the adapter; the same holds for
                    // types 4 to 6.
                    if (file.exists()) {
                        cropDetailsAdapter.setPassbookPath(file.absolutePath)
                    }
                }
                4 -> {
                    val file = File(getPathFromUri(intent?.data))
                    if (file.exists()) {
                        cropDetailsAdapter.setSowingCertificatePath(file.absolutePath)
                    }
                }
                5 -> {
                    val file = File(getPathFromUri(intent?.data))
                    if (file.exists()) {
                        cropDetailsAdapter.setTenantCertificatePath(file.absolutePath)
                    }
                }
                6 -> {
                    val file = File(getPathFromUri(intent?.data))
                    if (file.exists()) {
                        cropDetailsAdapter.setLandRecordPath(file.absolutePath)
                    }
                }
            }
        }
    }

    /**
     * Permission arrays shared by all instances of the fragment.
     */
    companion object {
        private var cameraPermission = Manifest.permission.CAMERA
        private val writeStoragePermissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        /**
         * hasPermissions requires every entry here to be granted; if any one is missing, the whole
         * array is requested again.
         */
        val mediaPermissions = arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_crop_details, container, false)
    }

    override fun getViewModel(): CropDetailsViewModel {
        return cropDetailsViewModel
    }

    /**
     * Adapters are wired before the observers are registered, so the adapter has its view model
     * and listeners before any LiveData value reaches it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViews()
        observeCropOptions()
    }

    /**
     * Only the AddLandActivity result started with request code 11 is handled. A successful result
     * must carry KEY_LAND; the non-null assertion throws without it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 11: result of the add land screen
        if (requestCode == 11 && resultCode == Activity.RESULT_OK && data != null) {
            val landRecord = data.getParcelableExtra<LandRecord>("KEY_LAND")!!
            cropDetailsViewModel.setLandRecord(landRecord)
        }
    }

    /**
     * The view model acts as the adapter's form listener and action listener as well, so edits in
     * rows go straight to it; the fragment itself handles only photo requests.
     */
    private fun setupRecyclerViews() {
        cropDetailsAdapter.apply {
            setViewModel(cropDetailsViewModel)
            setFormListener(cropDetailsViewModel)
            setActionListener(cropDetailsViewModel)
            setPhotoPickerListener(this@CropDetailsFragment)
        }
        plotNumberAdapter.setViewModel(cropDetailsViewModel)
        verifyAdapter.setViewModel(cropDetailsViewModel)

        // requireView is valid here because this runs from onViewCreated.
        requireView().findViewById<RecyclerView>(R.id.rvCropDetails).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = cropDetailsAdapter
        }
    }

    /**
     * Arguments are read only when a bundle exists. Every observer uses viewLifecycleOwner, so
     * subscriptions end with the view and are made again when the view is recreated.
     */
    private fun observeCropOptions() {
        arguments?.let { bundle ->
            CropDetailsFragmentArgs.fromBundle(bundle).also { args ->
                cropDetailsViewModel.setBankDetailsId(args.bankDetailsId)
                cropDetailsViewModel.setSelectedCropId(args.selectedCropId)
            }
        }

        observeRecordSelection()
        observeToast()
        observeLoading()
        observeStatusMessage()
        observeLandOptions()
        observeSowingDetails()
        observeAmounts()
        observeSelectedBank()
        observeLandSelection()
        observeErrorText()
        observePlotDetails()
        observeDatePickerRequest()
        observePermissionRequest()
        observeSelectedIndex()
        observeReset()
        observeAddLand()
        observeDisplayName()
        observeAlreadyInsured()
        observeKhasaraList()
        observeVerifyList()
        observeLocation()
        observePolicyCreated()
    }

    private fun observeStatusMessage() {
        // Sends the crop option list to the adapter on every change.
        cropDetailsViewModel.cropOptions.observe(viewLifecycleOwner) { cropOptions ->
            cropDetailsAdapter.setCropOptions(cropOptions)
        }
    }

    private fun observeSowingDetails() {
        cropDetailsViewModel.sowingDetails.observe(viewLifecycleOwner) {
            cropDetailsAdapter.setSowingDetails(it)
        }
    }

    private fun observeLandOptions() {
        cropDetailsViewModel.landOptions.observe(viewLifecycleOwner) { landOptions ->
            cropDetailsAdapter.setLandOptions(landOptions)
        }
    }

    /**
     * The emitted value is ignored: any emission clears the whole form in the adapter.
     */
    private fun observeReset() {
        cropDetailsViewModel.reset.observe(viewLifecycleOwner) { reset ->
            cropDetailsAdapter.resetAll()
        }
    }

    /**
     * A null request is ignored. AddLandActivity runs with request code 11, and its land comes
     * back through onActivityResult into setLandRecord.
     */
    private fun observeAddLand() {
        cropDetailsViewModel.addLand.observe(viewLifecycleOwner) {
            it?.let { landRequest ->
                AddLandActivity.start(
                    fragment = this,
                    districtId = landRequest.districtId,
                    officeId = landRequest.officeId,
                    khasraNo = landRequest.khasraNo,
                    selectedLandIds = landRequest.selectedLandIds,
                    requestCode = 11
                )
            }
        }
    }

    private fun observePlotDetails() {
        cropDetailsViewModel.plotDetails.observe(viewLifecycleOwner) {
            // A null value becomes an empty PolicyDraft, so the adapter always receives an object.
            cropDetailsAdapter.setPlotDetails(it ?: PolicyDraft())
        }
    }

    private fun observeSelectedIndex() {
        cropDetailsViewModel.selectedIndex.observe(viewLifecycleOwner) {
            // Null and negative indices such as -1 are skipped, so the adapter keeps its previous
            // selection.
            if (it != null && it >= 0) {
                cropDetailsAdapter.setSelectedIndex(it)
            }
        }
    }

    private fun observeSelectedBank() {
        cropDetailsViewModel.selectedBank.observe(viewLifecycleOwner) { selectedBank ->
            if (selectedBank != null) {
                cropDetailsAdapter.setSelectedBank(selectedBank)
            }
        }
    }

    private fun observePermissionRequest() {
        // The pair holds the crop names first and their checked flags second.
        cropDetailsViewModel.permissionRequest.observe(viewLifecycleOwner) { request ->
            request?.let {
                showMultiChoiceDialog(request.first, request.second)
            }
        }
    }

    private fun observeDatePickerRequest() {
        // The pair holds the earliest selectable date in milliseconds first and the picker hint
        // second.
        cropDetailsViewModel.datePickerRequest.observe(viewLifecycleOwner) { request ->
            request?.let {
                showDatePicker(request.first, request.second)
            }
        }
    }

    private fun observeVerifyList() {
        cropDetailsViewModel.verifyResponse.observe(viewLifecycleOwner) { response ->
            response?.let { value ->
                val bankAccountData = value.bankAccountData
                val account = value.bankAccountData
                val location: String? = null
                if (!location.isNullOrEmpty()) {
                    cropDetailsAdapter.setPhotoPath(location)
                }
            }
        }
    }

    /**
     * Null and empty lists are ignored; each non-empty emission opens a new dialog.
     */
    private fun observeAlreadyInsured() {
        cropDetailsViewModel.alreadyInsuredList.observe(viewLifecycleOwner) { response ->
            if (!response.isNullOrEmpty()) {
                showLandDetailDialog(response)
            }
        }
    }

    private fun observeDisplayName() {
        cropDetailsViewModel.toast.observe(viewLifecycleOwner) { name ->
            name?.let {
                cropDetailsAdapter.setDisplayName(it)
            }
        }
    }

    private fun observeKhasaraList() {
        cropDetailsViewModel.khasaraList.observe(viewLifecycleOwner) { response ->
            if (!response.isNullOrEmpty()) {
                showKhasaraDialog(response)
            }
        }
    }

    /**
     * The first two elements of the location array are passed to the adapter as two separate
     * values.
     */
    private fun observeLocation() {
        cropDetailsViewModel.location.observe(viewLifecycleOwner) { location ->
            if (location != null) {
                cropDetailsAdapter.setLocation(location[0], location[1])
            }
        }
    }

    /**
     * The land id is kept in selectedLandId, and the whole record is passed on to the adapter.
     */
    private fun observeLandSelection() {
        cropDetailsViewModel.landSelection.observe(viewLifecycleOwner) { landOption ->
            landOption?.let {
                selectedLandId = it.landId
                cropDetailsAdapter.setLandRecord(it)
            }
        }
    }

    private fun observeErrorText() {
        cropDetailsViewModel.errorText.observe(viewLifecycleOwner) { error ->
            error?.let {
                cropDetailsAdapter.setErrorText(it)
            }
        }
    }

    /**
     * A true value shows the pb progress bar and false hides it.
     */
    private fun observeLoading() {
        cropDetailsViewModel.loading.observe(viewLifecycleOwner) { show ->
            if (show) showProgress() else hideProgress()
        }
    }

    private fun observePolicyCreated() {
        // Each non-null submitted policy opens the policy-created dialog.
        cropDetailsViewModel.policyCreated.observe(viewLifecycleOwner) { response ->
            response?.let { policyData ->
                showPolicyCreatedDialog(policyData)
            }
        }
    }

    /**
     * Navigation uses the NavController of the fragment two levels up. If either parent is
     * missing, nothing happens. Any Throwable raised while navigating is caught and dropped, so
     * the user stays on this screen.
     */
    override fun onPolicyFailed() {
        try {
            val current = parentFragment?.parentFragment?.let { root ->
                NavHostFragment.findNavController(root)
            }
            current?.navigate(R.id.action_newPolicy_to_policyFailFrg)
        } catch (_: Throwable) {
        }
    }

    /**
     * A null SRN does nothing. The status screen is opened with setShowButton(false) through the
     * same grandparent controller, and errors are swallowed as in onPolicyFailed.
     */
    override fun navigateToPolicyStatus(policySRN: String?) {
        if (policySRN == null) return
        try {
            val action = PolicyStatusNavDirections.actionNewPolicyToPolicyStatus(policySRN).setShowButton(false)
            parentFragment?.parentFragment?.let { root ->
                NavHostFragment.findNavController(root)?.navigate(action)
            }
        } catch (_: Throwable) {
        }
    }

    private fun observeToast() {
        // Each non-null message is shown as a short Toast.
        cropDetailsViewModel.toastMessage.observe(viewLifecycleOwner) { message ->
            message?.let {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun observeRecordSelection() {
        // A non-null record selection is forwarded to the adapter as crop info.
        cropDetailsViewModel.recordSelection.observe(viewLifecycleOwner) { selection ->
            if (selection != null) {
                cropDetailsAdapter.setCropInfo(selection)
            }
        }
    }

    private fun observeAmounts() {
        // Sends the amounts to the adapter on every change, null included.
        cropDetailsViewModel.amounts.observe(viewLifecycleOwner) { amounts ->
            cropDetailsAdapter.setAmounts(amounts)
        }
    }

    /**
     * Each tick is reported to onCropChecked at once, and OK calls onCropSelectionDone. Cancel
     * only closes the dialog, and the view model keeps the ticks already reported.
     */
    private fun showMultiChoiceDialog(
        cropNames: Array<String>,
        checkedItems: BooleanArray
    ) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.select_crop)
            .setMultiChoiceItems(cropNames, checkedItems) { _, which, isChecked ->
                cropDetailsViewModel.onCropChecked(which, isChecked)
            }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                cropDetailsViewModel.onCropSelectionDone()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Dates can be picked from minDate up to the current moment. The result returns through
     * onDatePicked with request code 10.
     */
    private fun showDatePicker(minDate: Long, hint: String) {
        val picker = DatePickerDialogFragment()
        picker.setMinDate(minDate)
        picker.setMaxDate(System.currentTimeMillis())
        picker.setListener(this, requestCode = 10, hint = hint)
        picker.show(parentFragmentManager, "CropDetailsFragment")
    }

    /**
     * The dialog spans the full width with a transparent window background. Both buttons call
     * verifyAlreadyInsured; only tvSubmit closes the dialog first.
     */
    private fun showLandDetailDialog(landList : List<LandItem>) {
        val dialog = Dialog(requireContext())
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.dialog_land_detail)

        //important to get the width right
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val rv = dialog.findViewById<RecyclerView>(R.id.rv)
        // Kept in a field so the list stays reachable after this method returns.
        alreadyInsuredList = dialog.findViewById<RecyclerView>(R.id.rvAlreadyInsured)

        dialog.findViewById<TextView>(R.id.tvVerifyAlreadyInsured).setOnClickListener {
            cropDetailsViewModel.verifyAlreadyInsured()
        }

        dialog.findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            dialog.cancel()
            cropDetailsViewModel.verifyAlreadyInsured()
        }

        // The land list is passed to verifyAdapter, which is reused across dialogs.
        rv.layoutManager = LinearLayoutManager(context , LinearLayoutManager.VERTICAL , false  )
        rv.adapter = verifyAdapter
        verifyAdapter.submitList(landList)

        dialog.show()
    }

    /**
     * The plot list goes to the shared plotNumberAdapter. tvVerify closes the dialog and then
     * calls verifyKhasara(true).
     */
    private fun showKhasaraDialog(plotsList: List<KhasaraNumber>) {
        val dialog = Dialog(requireContext())
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.dialog_khasara_number)

        //important to get the width right
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val rv = dialog.findViewById<RecyclerView>(R.id.rv)

        dialog.findViewById<TextView>(R.id.tvVerify).setOnClickListener {
            dialog.cancel()
            cropDetailsViewModel.verifyKhasara(true)
        }

        rv.layoutManager = LinearLayoutManager(context , LinearLayoutManager.VERTICAL , false  )
        rv.adapter = plotNumberAdapter
        plotNumberAdapter.submitList(plotsList)

        dialog.show()
    }

    /**
     * The dialog cannot be dismissed by back or outside touch, so the user must choose: make
     * payment hands the policy to the view model, and close navigates to the account list through
     * this fragment's own NavController.
     */
    private fun showPolicyCreatedDialog(submittedPolicyDetails: SubmittedPolicy) {
        val dialog = Dialog(requireContext())
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(R.layout.dialog_policy_created)

        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        )

        dialog.findViewById<TextView>(R.id.tvPolicyIdValue).text = submittedPolicyDetails.policyId
        dialog.findViewById<TextView>(R.id.tvAccountNumberValue).text = submittedPolicyDetails.accountNumber
        // Numeric fields are shown with toString, without formatting.
        dialog.findViewById<TextView>(R.id.tvFarmerShareValue).text = submittedPolicyDetails.farmerShare.toString()
        dialog.findViewById<TextView>(R.id.tvTotalAreaValue).text = submittedPolicyDetails.totalArea.toString()
        dialog.findViewById<TextView>(R.id.tvBranchNameValue).text = submittedPolicyDetails.branchName
        dialog.findViewById<TextView>(R.id.tvCropNameValue).text = submittedPolicyDetails.cropName

        dialog.findViewById<TextView>(R.id.tvMakePayment).setOnClickListener {
            dialog.cancel()
            cropDetailsViewModel.makePayment(submittedPolicyDetails)
        }

        dialog.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dialog.cancel()
            findNavController().navigate(R.id.action_cropDetailsFragment_to_accountListFragment)
        }

        dialog.show()
    }

    /**
     * Called only from the loading observer, which is tied to the view lifecycle, so requireView
     * finds the view.
     */
    override fun showProgress() {
        ProgressHelper.show(requireView().findViewById(R.id.pb))
    }

    override fun hideProgress() {
        ProgressHelper.hide(requireView().findViewById(R.id.pb))
    }

    /**
     * requestCode is ignored because showDatePicker is the only source of dates.
     */
    override fun onDatePicked(date: Calendar, requestCode: Int) {
        cropDetailsAdapter.setDate(date)
    }

    override fun onDocumentsSelected(
        sowingCertiPath: String,
        passbookPath: String,
        landRecordPath: String,
        tenantCertiPath: String
    ) {
        // Paths are forwarded in the order sowing, passbook, land record, tenant, which differs
        // from the parameter order.
        cropDetailsViewModel.setDocumentPaths(sowingCertiPath , passbookPath , landRecordPath , tenantCertiPath)
    }

    /**
     * Each document callback records its request type and then goes through the same permission
     * and picker path.
     */
    override fun onSowingCertificateRequested() {
        startPhotoRequest(requestFor = 4)
    }

    override fun onTenantCertificateRequested() {
        startPhotoRequest(requestFor = 5)
    }

    override fun onPassbookRequested() {
        startPhotoRequest(requestFor = 3)
    }

    override fun onLandRecordRequested() {
        startPhotoRequest(requestFor = 6)
    }

    /**
     * The type is stored before anything launches. Both branches end in launchImagePicker, because
     * the permission callback opens the picker whatever the result. The context must be a
     * FragmentActivity for the cast.
     */
    private fun startPhotoRequest(requestFor: Int) {
        photoRequestType = requestFor
        if (hasPermissions(context as FragmentActivity, mediaPermissions)) {
            launchImagePicker()
        } else {
            storagePermissionLauncher.launch(mediaPermissions)
        }
    }

    /**
     * Returns true only when every listed permission is granted; an empty array also gives true.
     */
    private fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) ==
                    PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Opens the system picker for images at MediaStore.Images.Media.EXTERNAL_CONTENT_URI. The
     * result goes to pickImageLauncher.
     */
    private fun launchImagePicker() {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        pickImageLauncher.launch(intent)
    }

    // Reads the file path of a picked image from its "_data" column
    private fun getPathFromUri(uri: Uri?): String {
        val projection = arrayOf(
            MediaStore.Images.Media.DATA
        )

        // The Uri must be non-null: the assertion throws for a pick result without data.
        val cursor = context?.contentResolver?.query(uri!!, projection, null, null, null)
        var columnValue: String? = null
        if (cursor != null && cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex(projection[0])
            if (columnIndex >= 0) {
                columnValue = cursor.getString(columnIndex)
            }
        }
        cursor?.close()
        return columnValue.toString()
    }
}
