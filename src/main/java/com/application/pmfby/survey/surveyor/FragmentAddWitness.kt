/*
 * Collects who witnessed a crop survey and then completes the survey. The witness is the farmer,
 * someone else or nobody, and a separate question asks whether a survey officer was present. Every
 * click goes through one shared listener, and the save button validates only the sections
 * currently selected. In network mode the save then uploads each attachment without a server URL,
 * one at a time, before sending the survey; offline it stores the attachments and the intimation
 * in the local database. Mobile numbers are verified either by a server OTP (network mode) or by
 * an auth code typed into a sheet (offline), and an integer type of 1, 2 or 3 selects farmer,
 * other person or officer. The intimation taken from the navigation-graph view model is mutated in
 * place and handed to the success screen in the navigation arguments.
 */
package com.application.pmfby.survey.surveyor

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.application.pmfby.R
import com.application.pmfby.adapter.AttachmentsAdapter
import com.application.pmfby.adapter.SpinnerAdapter
import com.application.pmfby.adapter.SpinnerData
import com.application.pmfby.core.AttachmentCategory
import com.application.pmfby.core.AttachmentType
import com.application.pmfby.core.BaseActivity
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.database.PMFBYDatabase
import com.application.pmfby.database.attachment.Attachment
import com.application.pmfby.database.attachment.AttachmentRepository
import com.application.pmfby.database.survey.Intimation
import com.application.pmfby.database.survey.LookUpData
import com.application.pmfby.database.survey.LookUpRepository
import com.application.pmfby.databinding.FragmentWitnessPresenceBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.NetworkResponseListener
import com.application.pmfby.network.RequestCallBackListener
import com.application.pmfby.registration.MobileAuthCodeVerificationBottomSheet
import com.application.pmfby.registration.MobileOtpVerificationBottomSheet
import com.application.pmfby.survey.adapter.AttachmentData
import com.application.pmfby.survey.model.IntimationPayload
import com.application.pmfby.survey.viewmodel.SurveyViewModel
import com.application.pmfby.utils.ListType
import com.mitador.kotlin.camera.CameraXActivity
import com.mitador.kotlin.core.ActivityLifecycle
import com.mitador.kotlin.core.LibConstants
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.network.ProgressiveRequestBody
import com.mitador.kotlin.permission.Permission
import com.mitador.kotlin.permission.runWithPermissions
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.FileUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.NumberUtils
import com.mitador.kotlin.utils.Utils
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File

class FragmentAddWitness : BaseFragment() {

    /**
     * Registered in onCreate because an activity result launcher must be registered before the
     * fragment is started. It is handed to launchDocumentScanner from the adapter's attach-more
     * callback.
     */
    private lateinit var scannerLauncher: ActivityResultLauncher<IntentSenderRequest>

    internal lateinit var binding: FragmentWitnessPresenceBinding
    /**
     * Scoped to the navigation_survey_form graph, so every destination in that graph shares this
     * instance while the graph is on the back stack. The intimation, attachment list and survey
     * measurements are read from it.
     */
    private val apiViewModel: SurveyViewModel by navGraphViewModels(R.id.navigation_survey_form) {
        defaultViewModelProviderFactory
    }
    /**
     * Upload position shown in the progress message, such as "2/6" for the second of six
     * attachments. uploadDocs sets it before each upload.
     */
    private var docCount: String = ""
    /**
     * The initial 5 never survives: onViewCreated replaces it with the size of attachmentsList,
     * and the save replaces it again after adding the ID proof. It is the denominator of docCount.
     */
    private var attachmentsCount: Int = 5
    /**
     * Created in onViewCreated over surveyFormImageList and holds the witness ID-proof attachments
     * captured by the camera or the scanner.
     */
    lateinit var surveyFormImageAdapter: AttachmentsAdapter

    /**
     * Fetched once at construction from the application-wide database and used only for the
     * offline lookup query.
     */
    private val lookUpDao = PMFBYDatabase.getDatabase(PmfbyApplication.instance).lookUpDao()

    /**
     * A new list filled from the view model's attachments, so adding the ID proof here at save
     * time does not add to the list the view model returned.
     */
    private var attachmentsList: ArrayList<Attachment> = ArrayList()
    /**
     * designationAdapter is constructed with this list object, so assigning a different list to
     * this property later would leave the adapter on the old one.
     */
    internal var designationsList: ArrayList<SpinnerData> = ArrayList()
    private var designationAdapter: SpinnerAdapter = SpinnerAdapter(designationsList)
    /**
     * Counts the ID-proof attachments: camera and scanner additions raise it and adapter removals
     * lower it. The someone-else save and verify both refuse to continue while it is 0.
     */
    private var attachments: Int by Delegates.observable(0) { _, _, _ -> }
    /**
     * Same pairing as the designations: relationAdapter keeps a reference to this exact list
     * object.
     */
    internal var relationsList: ArrayList<SpinnerData> = ArrayList()
    private var relationAdapter: SpinnerAdapter = SpinnerAdapter(relationsList)
    /**
     * While true, saving or verifying someone else requires etOtherRelation to be non-empty, and
     * updateSurvey stores that text as the relation instead of the picked item.
     */
    var otherRelation: Boolean by OtherRelationVisibility(false, this)
    /**
     * While true, saving or verifying the officer requires etOtherDesignation to be non-empty, and
     * a successful save stores that text as the officer designation.
     */
    var otherDesignation: Boolean by OtherDesignationVisibility(false, this)

    /**
     * Set when an item is picked from the designation list. The officer verify rejects a null
     * value, and the save copies its display_name into the intimation.
     */
    internal var officerDesignation: SpinnerData? by DesignationSelectionObserver(null, this)

    /**
     * Set from the relation dropdown. It must be non-null before a someone-else witness can be
     * verified or saved.
     */
    internal var relation: SpinnerData? by RelationSelectionObserver(null, this)
    /**
     * Loaded from the view model in onViewCreated. All survey results are written into this
     * object, which is then either sent to the server or updated in the database.
     */
    internal var intimation: Intimation? by IntimationDetailsObserver(null, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The document scanner returns its result through an IntentSender, so it needs the
        // StartIntentSenderForResult contract rather than a plain activity start.
        scannerLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        )   { activityResult ->
            handleScanResults(activityResult)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and assigned only here, so any delegate or listener that touches it
        // must not run before the view is created.
        binding = FragmentWitnessPresenceBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * The three verified flags become true only after a server OTP check (see postMobileOtpData).
     * The auth codes hold a code typed in offline mode. A section passes save validation when
     * either its flag is true or its code is non-empty, and updateSurvey records 1 for a verified
     * flag and 2 otherwise.
     */
    internal var farmerVerified: Boolean by FarmerSectionObserver(false, this)
    internal var otherPersonVerified: Boolean by SomeoneElseSectionObserver(false, this)
    internal var officerVerified: Boolean by OfficerSectionObserver(false, this)
    internal var farmerAuthCode: String? by FarmerVerifiedObserver(null, this)
    internal var otherPersonAuthCode: String? by SomeoneElseVerifiedObserver(null, this)
    internal var officerAuthCode: String? by OfficerVerifiedObserver(null, this)
    /**
     * Receives the combined designation and relation lookup rows, either from the config request
     * or from the local table.
     */
    internal var lookUpData: List<LookUpData>? by LookUpListObserver(null, this)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before the number watchers are added and before the fields are pre-filled below,
        // because the pre-fill takes its values from this object.
        intimation = apiViewModel.intimation.value
        attachmentsList = ArrayList<Attachment>().apply {
            addAll(apiViewModel.attachmentsList.value)
        }
        // Until the save appends the ID proof, this equals the number of survey attachments from
        // the view model.
        attachmentsCount = attachmentsList.size
        binding.header.ivCall.visibility = View.GONE
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSaveNext.setOnClickListener(mClickListener)
        binding.mcvFarmer.setOnClickListener(mClickListener)
        binding.mcvSomeoneElse.setOnClickListener(mClickListener)
        binding.clFarmerNotAvailable.setOnClickListener(mClickListener)
        binding.mcvOfficer.setOnClickListener(mClickListener)
        binding.clNo.setOnClickListener(mClickListener)
        binding.tvVerifyFarmer.setOnClickListener(mClickListener)
        binding.tvVerifyElse.setOnClickListener(mClickListener)
        binding.tvVerifyOfficer.setOnClickListener(mClickListener)
        binding.etOtherName.restrictNameOnly()
        binding.etOfficerName.restrictNameOnly()
        binding.etOtherRelation.restrictNameOnly()
        binding.etOtherDesignation.restrictNameOnly()
        binding.etOtherName.setTextChangeListener(binding.tilOtherName)
        binding.etOtherNumber.setTextChangeListener(binding.tilOtherNumber)
        binding.etOtherRelation.setTextChangeListener(binding.tilOtherRelation)
        binding.etOfficerName.setTextChangeListener(binding.tilOfficerName)
        binding.etFarmerNumber.setTextChangeListener(binding.tilFarmerNumber)
        binding.etOfficerNumber.setTextChangeListener(binding.tilOfficerNumber)
        binding.acOfficerDesignation.setTextChangeListener(binding.tilOfficerDesignation)
        binding.acRelationType.setTextChangeListener(binding.tilRelationType)
        binding.etOtherDesignation.setTextChangeListener(binding.tilOtherDesignation)
        // Both presence questions start unanswered. setViewSelected enables save only once each
        // question has an answer.
        binding.mcvFarmer.isSelected = false
        binding.clFarmerNotAvailable.isSelected = false
        binding.mcvSomeoneElse.isSelected = false
        binding.mcvOfficer.isSelected = false
        binding.clNo.isSelected = false
        // Assigning each property to itself passes its current value through the delegate's setter
        // again, now that the binding exists.
        farmerAuthCode = farmerAuthCode
        otherPersonAuthCode = otherPersonAuthCode
        officerAuthCode = officerAuthCode
        binding.etFarmerNumber.setMobileNumberFilter()
        binding.etOtherNumber.setMobileNumberFilter()
        binding.etOfficerNumber.setMobileNumberFilter()
        binding.acRelationType.setAdapter(relationAdapter)
        // Only picking an item from the list sets relation. Typing into the field without picking
        // leaves it null, so validation still fails.
        binding.acRelationType.setOnItemClickListener { _, _, position, _ ->
            val item = relationAdapter.getSelectedItem(position)
            relation = item
        }

        // When the farmer number is shortened below 10 characters, any earlier OTP verification or
        // auth code is dropped, so an edited number has to be verified again. For example,
        // deleting one digit of "9876543210" leaves 9 characters and clears both values. The
        // pre-fill below also passes through this watcher.
        binding.etFarmerNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val name = binding.etFarmerNumber.text.toString()
                if (name.length < 10) {
                    farmerAuthCode = ""
                    farmerVerified = false
                }
            }
        })

        // Same rule as for the farmer number: any edit that leaves fewer than 10 characters clears
        // the other person's verification.
        binding.etOtherNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val name = binding.etOtherNumber.text.toString()
                if (name.length < 10) {
                    otherPersonAuthCode = ""
                    otherPersonVerified = false
                }
            }
        })

        // Same rule for the officer number: fewer than 10 characters clears officerAuthCode and
        // officerVerified.
        binding.etOfficerNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val name = binding.etOfficerNumber.text.toString()
                if (name.length < 10) {
                    officerAuthCode = ""
                    officerVerified = false
                }
            }
        })

        // The farmer and officer details already held on the intimation are pre-filled. Blank
        // values are skipped, so the field keeps whatever it already shows.
        if (Utils.isValidText(intimation?.farmerMobile)) binding.etFarmerNumber.setText(
            intimation?.farmerMobile)
        if (Utils.isValidText(intimation?.surveyOfficerName)) binding.etOfficerName.setText(
            intimation?.surveyOfficerName)
        if (Utils.isValidText(intimation?.surveyOfficerMobile)) binding.etOfficerNumber.setText(
            intimation?.surveyOfficerMobile)

        // A designation already on the intimation is shown as text and locked, and
        // officerDesignation stays null in that case. Otherwise the lookup is loaded and picking
        // from the list sets officerDesignation.
        if (Utils.isValidText(intimation?.surveyOfficerDesignation)) {
            binding.acOfficerDesignation.setText(intimation?.surveyOfficerDesignation)
            binding.tilOfficerDesignation.isEnabled = false
        } else {
            getDesignations()
            binding.acOfficerDesignation.setAdapter(designationAdapter)
            binding.acOfficerDesignation.setOnItemClickListener { _, _, position, _ ->
                officerDesignation = designationAdapter.getSelectedItem(position)
            }
        }
        // Removing an item from the adapter lowers the attachment counter. Attach-more uses the
        // document scanner when DataProvider enables it, and otherwise goes through the permission
        // check to the camera at zoom 0.
        surveyFormImageAdapter = AttachmentsAdapter(
            surveyFormImageList,
            1,
            apiViewModel,
            viewLifecycleOwner,
            object : AttachmentsAdapter.OnItemClickListener {

                override fun onRemove(position: Int) {
                    surveyFormImageAdapter.removeAttachment(position)
                    decreaseAttachmentCount()
                }

                override fun onItemClick(attachment: Attachment) {
                    openAttachment(attachment)
                }

                override fun onAttachMore() {
                    if (DataProvider.enableDocumentScanner) {
                        launchDocumentScanner(
                            scannerLauncher,
                            3,
                            102,
                            2,
                            false
                        )
                    } else {
                        checkPermission(0f)
                    }
                }
            })

        binding.rvIdentity.adapter = surveyFormImageAdapter
    }

    /**
     * A single listener for every clickable view, dispatching on the view id.
     */
    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {

                R.id.iv_navigation -> {
                    onBackPressed()
                }

                // Each selected section is validated on its own, and every failing field gets its
                // error at once instead of stopping at the first. "Farmer not available" and
                // officer "No" add no checks.
                R.id.tv_save_next -> {
                    val otherName = binding.etOtherName.text.toString()
                    val otherMobile = binding.etOtherNumber.text.toString()
                    val farmerMobile = binding.etFarmerNumber.text.toString()
                    val officerName = binding.etOfficerName.text.toString()
                    val officerMobile = binding.etOfficerNumber.text.toString()
                    val officerDesignationName = binding.acOfficerDesignation.text.toString()
                    val otherDesignationName = binding.etOtherDesignation.text.toString()
                    binding.acRelationType.text.toString()
                    val otherRelationName = binding.etOtherRelation.text.toString()
                    var error = false
                    if (binding.mcvFarmer.isSelected) {
                        if (!Utils.isValidTenDigitMobileNumber(farmerMobile)) {
                            binding.tilFarmerNumber.error = getString(R.string.enter_valid_mobile_number)
                            error = true
                        }
                        // A number counts as verified when the OTP flag is set or an offline auth
                        // code was entered, so either path satisfies the check.
                        if (!farmerVerified && farmerAuthCode.isNullOrEmpty()) {
                            binding.tilFarmerNumber.error = getString(R.string.verify_mobile_number)
                            error = true
                        }
                    }
                    if (binding.mcvSomeoneElse.isSelected) {
                        if (!Utils.isValidPersonName(otherName)) {
                            binding.tilOtherName.error = getString(R.string.enter_valid_name)
                            error = true
                        }
                        if (!Utils.isValidTenDigitMobileNumber(otherMobile)) {
                            binding.tilOtherNumber.error = getString(R.string.enter_valid_mobile_number)
                            error = true
                        }
                        if (!otherPersonVerified && otherPersonAuthCode.isNullOrEmpty()) {
                            binding.tilOtherNumber.error = getString(R.string.verify_mobile_number)
                            error = true
                        }
                        if (relation == null) {
                            binding.tilRelationType.error = getString(R.string.select_relation_type)
                            error = true
                        }
                        if (otherRelation && otherRelationName.isEmpty()) {
                            binding.tilOtherRelation.error = getString(R.string.enter_relation_name)
                            error = true
                        }
                        // The ID proof is required only for a someone-else witness. The check
                        // reads the counter, not the adapter list.
                        if (attachments == 0) {
                            ErrorUtils.showShortSnackBar(binding.root, getString(R.string.attach_id_proof))
                            error = true
                        }
                    }
                    if (binding.mcvOfficer.isSelected) {
                        if (!Utils.isValidPersonName(officerName)) {
                            binding.tilOfficerName.error = getString(R.string.enter_valid_name)
                            error = true
                        }
                        if (!Utils.isValidText(officerDesignationName)) {
                            binding.tilOfficerDesignation.error =
                                getString(R.string.select_valid_designation)
                            error = true
                        }
                        if (!Utils.isValidTenDigitMobileNumber(officerMobile)) {
                            binding.tilOfficerNumber.error =
                                getString(R.string.enter_valid_mobile_number)
                            error = true
                        }
                        if (!officerVerified && officerAuthCode.isNullOrEmpty()) {
                            binding.tilOfficerNumber.error = getString(R.string.verify_mobile_number)
                            error = true
                        }
                        if (otherDesignation && otherDesignationName.isEmpty()) {
                            binding.tilOtherDesignation.error =
                                getString(R.string.enter_designation_name)
                            error = true
                        }
                        // The picked designation is written into the intimation here, before the
                        // overall result is known.
                        if (officerDesignation != null) {
                            intimation?.surveyOfficerDesignation = officerDesignation?.display_name
                        }
                    }
                    if (!error) {
                        // A free-text designation replaces the picked one, because it is written
                        // after the assignment above.
                        if (otherDesignation) {
                            intimation?.surveyOfficerDesignation = otherDesignationName
                        }
                        if (DataProvider.applicationNetworkMode) {
                            // In network mode the first ID proof joins the survey attachments so
                            // it is uploaded in the same sequence, and the count grows with it.
                            // For example, 5 survey photos plus one ID proof give progress labels
                            // from "1/6" to "6/6".
                            surveyFormImageList.firstOrNull()?.let { attachmentsList.add(it) }
                            attachmentsCount = attachmentsList.size
                            // Upload pending documents first; the survey is submitted once all are uploaded
                            if (attachmentsList.any { it.server_url == null }) {
                                uploadDocs(attachmentsList)
                            } else {
                                updateSurvey()
                            }
                        } else {
                            updateSurvey()
                        }
                    }
                }

                // The five presence options all go through setViewSelected, which keeps the
                // options of each question exclusive.
                R.id.mcv_farmer -> {
                    setViewSelected(viewId = R.id.mcv_farmer)
                }

                R.id.mcv_someone_else -> {
                    setViewSelected(viewId = R.id.mcv_someone_else)
                }

                R.id.cl_farmer_not_available -> {
                    setViewSelected(viewId = R.id.cl_farmer_not_available)
                }

                R.id.mcv_officer -> {
                    setViewSelected(viewId = R.id.mcv_officer)
                }

                R.id.cl_no -> {
                    setViewSelected(viewId = R.id.cl_no)
                }

                R.id.tv_verify_farmer -> {
                    val mobileNumber = binding.etFarmerNumber.text.toString()
                    // The farmer number is not validated before the OTP request, unlike the other
                    // two verify buttons.
                    val payload = hashMapOf<String, Any>(
                        "mobile" to mobileNumber,
                        "otpType" to "SMS"
                    )
                    // Type 1 marks this as the farmer when the OTP or auth code result comes back.
                    if (DataProvider.applicationNetworkMode) getMobileNumberOtp(mobileNumber,payload, 1) else getMobileNumberAuthCode(mobileNumber,1)
                    binding.tilFarmerNumber.error = null
                }

                // Runs the same checks as the someone-else save, except the verified check,
                // because this is the step that does the verifying.
                R.id.tv_verify_else -> {
                    val name = binding.etOtherName.text.toString()
                    val mobile = binding.etOtherNumber.text.toString()
                    val otherRelationName = binding.etOtherRelation.text.toString()
                    var error = false
                    if (!Utils.isValidPersonName(name)) {
                        binding.tilOtherName.error = getString(R.string.enter_valid_name)
                        error = true
                    }
                    if (!Utils.isValidTenDigitMobileNumber(mobile)) {
                        binding.tilOtherNumber.error = getString(R.string.enter_valid_mobile_number)
                        error = true
                    }
                    if (relation == null) {
                        binding.tilRelationType.error = getString(R.string.select_relation_type)
                        error = true
                    }
                    if (otherRelation && otherRelationName.isEmpty()) {
                        binding.tilOtherRelation.error = getString(R.string.enter_relation_name)
                        error = true
                    }
                    if (attachments==0){
                        ErrorUtils.showShortSnackBar(binding.root,getString(R.string.attach_id_proof))
                        error = true
                    }
                    if (!error) {
                        val payload = hashMapOf<String, Any>(
                            "mobile" to mobile,
                            "otpType" to "SMS"
                        )
                        // Type 2 routes the result to otherPersonVerified or otherPersonAuthCode.
                        if (DataProvider.applicationNetworkMode) getMobileNumberOtp(mobile,payload,2) else getMobileNumberAuthCode(mobile,2)
                        binding.tilOtherNumber.error = null
                    }

                }

                R.id.tv_verify_officer -> {
                    val name = binding.etOfficerName.text.toString()
                    val mobile = binding.etOfficerNumber.text.toString()
                    var error = false
                    if (!Utils.isValidPersonName(name)) {
                        binding.tilOfficerName.error = getString(R.string.enter_valid_name)
                        error = true
                    }
                    if (!Utils.isValidTenDigitMobileNumber(mobile)) {
                        binding.tilOfficerNumber.error =
                            getString(R.string.enter_valid_mobile_number)
                        error = true
                    }
                    // Requires a designation picked from the list. A designation only shown as
                    // text from the intimation does not satisfy this check.
                    if (officerDesignation == null) {
                        binding.tilOfficerDesignation.error =
                            getString(R.string.select_valid_designation)
                        error = true
                    }
                    if (otherDesignation) {
                        if (binding.etOtherDesignation.text.toString().isEmpty()) {
                            binding.tilOtherDesignation.error =
                                getString(R.string.enter_designation_name)
                            error = true
                        }
                    }
                    if (!error) {
                        val payload = hashMapOf<String, Any>(
                            "mobile" to mobile,
                            "otpType" to "SMS"
                        )
                        // Type 3 routes the result to officerVerified or officerAuthCode.
                        if (DataProvider.applicationNetworkMode) getMobileNumberOtp(mobile,payload,3) else getMobileNumberAuthCode(mobile,3)
                        binding.tilOfficerNumber.error = null
                    }
                }
            }
        }
    }

    /**
     * Backs the ID-proof adapter. Only its first element is used when saving.
     */
    private val surveyFormImageList = ArrayList<Attachment>()
    private var landRecordMediaId: String? = null
    private var passBookMediaId: String? = null
    private var sowingCertificateMediaId: String? = null
    private var tenantCertificateMediaId: String? = null

    /**
     * There are two independent questions: farmer presence (farmer, someone else, not available)
     * and officer presence (yes, no). Choosing an option clears only the other options of the same
     * question and shows or hides that question's detail form. Save is then enabled only when both
     * questions have an answer. For example, tapping "farmer" alone leaves save disabled until
     * officer yes or no is chosen.
     */
    private fun setViewSelected(viewId: Int) {
        if (viewId == R.id.mcv_farmer) {
            binding.mcvFarmer.isSelected = true
            binding.mcvSomeoneElse.isSelected = false
            binding.clFarmerNotAvailable.isSelected = false
            binding.clFarmerDetail.visibility = View.VISIBLE
            binding.rb1.isChecked = true
            binding.rb2.isChecked = false
            binding.rb3.isChecked = false
            binding.clOtherDetail.visibility = View.GONE
        } else if (viewId == R.id.mcv_someone_else) {
            binding.mcvFarmer.isSelected = false
            binding.mcvSomeoneElse.isSelected = true
            binding.clFarmerNotAvailable.isSelected = false
            binding.clFarmerDetail.visibility = View.GONE
            binding.rb1.isChecked = false
            binding.rb2.isChecked = true
            binding.rb3.isChecked = false
            binding.clOtherDetail.visibility = View.VISIBLE
        } else if (viewId == R.id.cl_farmer_not_available) {
            binding.mcvFarmer.isSelected = false
            binding.mcvSomeoneElse.isSelected = false
            binding.clFarmerNotAvailable.isSelected = true
            binding.clFarmerDetail.visibility = View.GONE
            binding.rb1.isChecked = false
            binding.rb2.isChecked = false
            binding.rb3.isChecked = true
            binding.clOtherDetail.visibility = View.GONE
        } else if (viewId == R.id.mcv_officer) {
            binding.mcvOfficer.isSelected = true
            binding.clNo.isSelected = false
            binding.rbYes.isChecked = true
            binding.rbNo.isChecked = false
            binding.clOfficerDetail.visibility = View.VISIBLE
        } else if (viewId == R.id.cl_no) {
            binding.mcvOfficer.isSelected = false
            binding.clNo.isSelected = true
            binding.rbYes.isChecked = false
            binding.rbNo.isChecked = true
            binding.clOfficerDetail.visibility = View.GONE
        }
        // Save is enabled first and then disabled again if either question still has no selected
        // option.
        binding.tvSaveNext.isEnabled = true
        if (!binding.mcvFarmer.isSelected) {
            if (!binding.mcvSomeoneElse.isSelected) {
                if (!binding.clFarmerNotAvailable.isSelected) {
                    binding.tvSaveNext.isEnabled = false
                }
            }
        }
        if(!binding.mcvOfficer.isSelected) {
            if(!binding.clNo.isSelected) {
                binding.tvSaveNext.isEnabled = false
            }
        }
    }

    /**
     * Copies the survey values held in the view model and the witness answers into the intimation,
     * then sends it (network) or stores it (offline). In network mode it runs only after
     * uploadDocs finds every attachment uploaded, so the server_url values read below are filled.
     */
    private fun updateSurvey() {
        val otherName = binding.etOtherName.text.toString()
        val otherMobile = binding.etOtherNumber.text.toString()
        val officerName = binding.etOfficerName.text.toString()
        val officerMobile = binding.etOfficerNumber.text.toString()
        val farmerMobile = binding.etFarmerNumber.text.toString()
        intimation?.affectedAreaPercentage = apiViewModel.affectedArea.floatValue
        intimation?.cropLossPercentage = apiViewModel.cropLoss.floatValue
        intimation?.totalDamagePercentage = apiViewModel.totalCropDamage.floatValue
        intimation?.surveyorRemark = apiViewModel.remarks.value
        intimation?.surveyDisputed = apiViewModel.surveyDisputed.intValue
        intimation?.surveyDisputeReason = apiViewModel.surveyDispute.value?.display_name
        // The completion time is the moment of saving, formatted by
        // DateTimeUtils.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS.
        intimation?.surveyCompletedOn = CalendarManager.getFormattedDateEnglish(
            DateTimeUtils.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS
        )
        val farmPosition = apiViewModel.farmPosition.value
        farmPosition?.let {
            // Coordinates are formatted to five decimal places. When farmPosition is null, the
            // intimation keeps its earlier latitude and longitude.
            intimation?.latitude = NumberUtils.formatDouble(it.latitude, 5)
            intimation?.longitude = NumberUtils.formatDouble(it.longitude, 5)
        }
        // The boundary points are stored as the list's toString text, not as JSON.
        intimation?.boundary = apiViewModel.pointsList.toString()
        val damages = ArrayList<AttachmentData>()
        // Every attachment except the ID proof becomes an entry in pictureAffectedArea, keyed by
        // its server_url. The ID proof is stored separately in villagersIdentity below. Offline,
        // these URLs may still be null.
        attachmentsList.filter { !it.category.equals(AttachmentCategory.RelativeIdProof.value) }.forEach {
            damages.add(
                AttachmentData(
                    it.server_url,
                    null,
                    it.file_type,
                    it.type
                )
            )
        }
        intimation?.pictureAffectedArea = JsonUtils.getModelToString(damages)
        // isFarmerPresent is 1 for the farmer, 0 for "not available" and 2 for someone else. Both
        // witness branches write the villagers fields, and whichever section is selected supplies
        // them.
        if (binding.mcvFarmer.isSelected) {
            intimation?.isFarmerPresent = 1
            intimation?.villagersAuthcode = farmerAuthCode
            intimation?.villagersAuthenticatedBy = if (farmerVerified) 1 else 2
            intimation?.villagersMobile = farmerMobile
        }
        if (binding.clFarmerNotAvailable.isSelected) {
            intimation?.isFarmerPresent = 0
        }
        if (binding.mcvSomeoneElse.isSelected) {
            intimation?.isFarmerPresent = 2
            intimation?.villagersName = otherName
            intimation?.villagersMobile = otherMobile
            intimation?.villagersAuthcode = otherPersonAuthCode
            intimation?.villagersAuthenticatedBy = if (otherPersonVerified) 1 else 2
        }
        if (binding.mcvOfficer.isSelected) {
            intimation?.isSurveyOfficerPresent = 1
            intimation?.surveyOfficerName = officerName
            intimation?.surveyOfficerMobile = officerMobile
            intimation?.surveyOfficerAuthcode = officerAuthCode
            intimation?.surveyOfficerAuthenticatedBy = if (officerVerified) 1 else 2
        } else {
            intimation?.isSurveyOfficerPresent = 0
        }
        intimation?.surveyCropLossType = apiViewModel.cropLossType.value?.display_name
        intimation?.surveyCauseOfLoss = apiViewModel.cropLossCauseType.value?.display_name
        intimation?.croppingPattern = apiViewModel.croppingPattern.value?.display_name
        intimation?.surveyCropCondition = apiViewModel.cropCondition.value?.display_name
        intimation?.incidenceLossLevel = apiViewModel.cropLossLevel.value?.display_name
        intimation?.cropStatusAtSurvey = apiViewModel.cropLossStage.value?.display_name
        intimation?.otherCropName = apiViewModel.crop.value?.cropName
        // Free-text relation wins when otherRelation is true. Otherwise the picked item's
        // display_name is used, which is null when nothing was picked.
        val villagersRelation =
            if (otherRelation) binding.etOtherRelation.text.toString() else relation?.display_name
        intimation?.villagersRelation = villagersRelation
        intimation?.villagersIdentity = attachmentsList.firstOrNull { it.category == AttachmentCategory.RelativeIdProof.value }?.server_url
        // Offline, the first ID proof is saved with the survey's clapSurveyID as server_id, and
        // updateOfflineSurvey then saves the other attachments. The insert is launched and not
        // awaited before navigation.
        if (DataProvider.applicationNetworkMode) updateSurvey(intimation) else {
            lifecycleScope.launch {
                val data = surveyFormImageList.firstOrNull()
                data?.apply {
                    server_id = intimation?.clapSurveyID
                    AttachmentRepository(attachmentDao).insertAttachment(data)
                }
            }
            updateOfflineSurvey(intimation)
        }
    }

    /**
     * Serialises the intimation to JSON and reads it back as IntimationPayload for the PUT
     * request. On success the surveyRefNo from the response is copied onto the intimation, which
     * goes into appData as the success screen's "intimation" argument. On failure an error
     * snackbar is shown.
     */
    private fun updateSurvey(payload: Intimation?) {
        val json = JsonUtils.getModelToString(payload)
        apiViewModel.putData(
            "https://pmfby.gov.in/api/v2/external/clap/agent/survey",
            JsonUtils.getModel(json ?: "{}", IntimationPayload::class.java)
        ).observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.status){
                    val surveyResult = JsonUtils.getModel(it.data.toString(), Intimation::class.java)
                    findNavController().navigate(R.id.action_fragmentAddWitness_to_fragmentSurveyAddedSuccess,appData?.apply {
                        intimation?.surveyRefNo = surveyResult?.surveyRefNo
                        putParcelable("intimation",intimation)
                    })
                }else {
                    displaySnackBarError(it.error)
                }
            }
        }
    }

    /**
     * Both lookup types, officer designations and relative types, come from this single call.
     * Network mode uses the config service and offline mode uses the local lookup table.
     */
    fun getDesignations(){
        if (DataProvider.applicationNetworkMode) getOnlineDesignations() else getOfflineDesignations()
    }
    private fun getOnlineDesignations() {
        apiViewModel.postData(
            "https://pmfby.gov.in/api/v1/masters/masters/configMaster", hashMapOf<String, Any>(
                "configType" to listOf(
                    "SURVEY_OFFICER_DESIGNATION",
                    "CLAP_RELATIVE_TYPE"
                )
            )
        )
            .observe(viewLifecycleOwner) {
                if (it != null) {
                    if (it.status) {
                        val data = it.data
                        if (data != null) {
                            // The response data is parsed as an array of LookUpData. A successful
                            // response with no data shows the response error instead.
                            lookUpData = JsonUtils.getModelList(data.toString(), Array<LookUpData>::class.java)
                        } else {
                            displaySnackBarError(it.error)
                        }
                    } else {
                        displaySnackBarError(it.error)
                    }
                }
            }
    }

    fun getOfflineDesignations() {
        lifecycleScope.launch {
            // The query runs in lifecycleScope, and lookUpData is assigned when it finishes.
            lookUpData = LookUpRepository(lookUpDao).getLookUpDataByType("SURVEY_OFFICER_DESIGNATION","CLAP_RELATIVE_TYPE")
        }
    }

    /**
     * Offline completion: every attachment is tagged with clapSurveyID and saved, the intimation
     * gets the SurveyorCompleted status with sync 0 and updated 1, and it is written back. Both
     * database writes are launched and not awaited before navigating. The docket number stands in
     * as the reference number shown on the success screen.
     */
    private fun updateOfflineSurvey(payload: Intimation?) {
        attachmentsList.forEach { it.server_id = intimation?.clapSurveyID }
        lifecycleScope.launch {
            attachmentDao.insertAllAttachment(attachmentsList)
        }
        intimation?.status = ListType.SurveyorCompleted.value
        intimation?.sync = 0
        intimation?.updated = 1
        lifecycleScope.launch {
            intimation?.let {
                intimationDao.updateIntimation(it)
            }
        }
        findNavController().navigate(R.id.action_fragmentAddWitness_to_fragmentSurveyAddedSuccess,appData?.apply {
            intimation?.surveyRefNo = intimation?.docketNo
            putParcelable("intimation",intimation)
        })
    }

    /**
     * Offline verification: the sheet collects a code and onVerify stores it as the auth code for
     * the given type without any server check. Closing the sheet leaves the earlier code
     * unchanged.
     */
    internal fun getMobileNumberAuthCode(mobileNumber: String, type: Int) {
        val bundle = Bundle()
        bundle.putString("mobile", mobileNumber)
        bundle.putBoolean("passcode", true)
        MobileAuthCodeVerificationBottomSheet.newInstance(bundle).setBottomSheetDismissListener(object : MobileAuthCodeVerificationBottomSheet.OnItemClickListener {

            override fun onVerify(
                otp: String,
                mobile: String,
                bottomSheet: MobileAuthCodeVerificationBottomSheet
            ) {
                postMobileAuthCodeData(otp, type, bottomSheet)
            }

            override fun onClose() {
            }
        }).show(childFragmentManager, "")
    }

    /**
     * Requests an OTP for the number. Only a successful response that carries data opens the OTP
     * sheet, and its listener receives this fragment together with the same number, payload and
     * type.
     */
    internal fun getMobileNumberOtp(
        mobileNumber: String,
        payload: HashMap<String, Any>,
        type: Int
    ) {
        apiViewModel.postData("https://pmfby.gov.in/api/v2/external/service/sendMobileVerificationOtp", payload).observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.status) {
                    if (it.data != null) {
                        MobileOtpVerificationBottomSheet.newInstance(
                            Bundle().apply {
                                putString("mobile", mobileNumber)
                                putBoolean("passcode", true)
                            }
                        ).setBottomSheetDismissListener(WitnessOtpListener(this, mobileNumber, payload, type))
                            .show(childFragmentManager,"")
                    } else {
                        displaySnackBarError(it.error)
                    }
                }else {
                    displaySnackBarError(it.error)
                }
            }
        }
    }

    /**
     * Sends the payload to the verification service. On success the flag for the type is set and
     * the sheet is dismissed. On failure the error appears in the sheet and in a snackbar, and the
     * sheet stays open for another attempt. A type outside 1 to 3 sets no flag but still dismisses
     * the sheet.
     */
    internal fun postMobileOtpData(payload: HashMap<String, Any>, type: Int, bottomSheet: MobileOtpVerificationBottomSheet) {
        apiViewModel.postData("https://pmfby.gov.in/api/v2/external/service/mobileVerification", payload).observe(viewLifecycleOwner) {
            it?.let {
                if (it.status){
                    when(type){
                        1 -> farmerVerified = true
                        2 -> otherPersonVerified = true
                        3 -> officerVerified = true
                    }
                    bottomSheet.dismiss()
                }else{
                    it.error?.let { error -> bottomSheet.showError(error) }
                    displaySnackBarError(it.error)
                }
            }
        }
    }

    /**
     * Stores the typed code as the auth code for the type and closes the sheet. The code is not
     * checked here beyond the sheet itself.
     */
    private fun postMobileAuthCodeData(otp: String, type: Int, bottomSheet: MobileAuthCodeVerificationBottomSheet) {
        when(type){
            1 -> farmerAuthCode = otp
            2 -> otherPersonAuthCode = otp
            3 -> officerAuthCode = otp
        }
        bottomSheet.dismiss()
    }

    /**
     * On Android 13 (TIRAMISU) and later only the camera permission is requested. Older versions
     * also request write access to external storage. The camera opens only after the permissions
     * are granted.
     */
    private fun checkPermission(zoom: Float) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runWithPermissions(
                Permission.CAMERA
            ) {
                openCameraForResult(zoom)
            }
        } else {
            runWithPermissions(
                Permission.CAMERA,
                Permission.WRITE_EXTERNAL_STORAGE
            ) {
                openCameraForResult(zoom)
            }
        }
    }

    /**
     * A property initializer, so the launcher is registered while the fragment is constructed. A
     * successful capture becomes an image attachment in the RelativeIdProof category, read from
     * LibConstants.CAPTURED_IMAGE_PATH. Any other result deletes the file at that path if one
     * exists.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            val imagePath = LibConstants.CAPTURED_IMAGE_PATH
            result.data?.getStringExtra("file_path")
            val attachmentType = imagePath?.let { FileUtils.getMimeType(it) }
            FileUtils.getName(imagePath)
            lifecycleScope.launch {
                // The RelativeIdProof category is what updateSurvey uses to separate this ID proof
                // from the survey photos.
                val attachment = Attachment(0, imagePath, attachmentType, null, null, "RelativeIdProof", AttachmentType.Image.value, AttachmentCategory.RelativeIdProof.value)
                surveyFormImageAdapter.addAttachment(attachment)
                increaseAttachmentCount()
            }
            hideProgress()
        } else {
            try {
                val file = File(LibConstants.CAPTURED_IMAGE_PATH)
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    internal fun increaseAttachmentCount() {
        attachments++
    }

    private fun decreaseAttachmentCount() {
        attachments--
    }

    /**
     * Passes the blur-detection, focus and light-intensity settings from DataProvider, plus the
     * requested zoom, as extras to the camera activity.
     */
    private fun openCameraForResult(zoom: Float) {
        val bundle = Bundle()
        bundle.putBoolean("detectBlurryImage", DataProvider.detectBlurryImage)
        bundle.putDouble("imageBlurThreshold", DataProvider.imageBlurThreshold)
        bundle.putBoolean("enableCameraFocusDetection", DataProvider.enableCameraFocusDetection)
        bundle.putBoolean(
            "enableCameraLightIntensity",
            DataProvider.enableCameraLightIntensity
        )
        bundle.putDouble("cameraLightIntensity", DataProvider.cameraLightIntensity)
        bundle.putFloat("camera_zoom", zoom)
        startNewActivityForResult(bundle, CameraXActivity::class.java, activityResultLauncher)
    }

    /**
     * Only the first scanned page's image is added. A PDF, if returned, is added as a separate
     * attachment, so one scan can raise the counter by 2; for example, three pages plus a PDF add
     * page one and the PDF. Nothing is added unless the result is OK and parsable.
     */
    private fun handleScanResults(result: ActivityResult) {
        val resultCode = result.resultCode
        val scanningResult = GmsDocumentScanningResult.fromActivityResultIntent(result.data)
        if (resultCode == Activity.RESULT_OK && scanningResult != null) {
            val pages = scanningResult.pages
            if (!pages.isNullOrEmpty()) {
                pages.first().imageUri.path?.let { path ->
                    Logger.e("Attachment Path $path")
                    val attachmentType = FileUtils.getMimeType(path)
                    val attachment = Attachment(0, path, attachmentType, null, null, "RelativeIdProof", AttachmentType.Image.value, AttachmentCategory.RelativeIdProof.value)
                    surveyFormImageAdapter.addAttachment(attachment)
                    increaseAttachmentCount()
                }
            }
            scanningResult.pdf?.uri?.path?.let { path ->
                Logger.e("Attachment Path $path")
                val attachmentType = FileUtils.getMimeType(path)
                val attachment = Attachment(0, path, attachmentType, null, null, "RelativeIdProof", AttachmentType.Pdf.value, AttachmentCategory.RelativeIdProof.value)
                surveyFormImageAdapter.addAttachment(attachment)
                increaseAttachmentCount()
            }
        }
    }

    /**
     * Uploads one attachment per call. It scans from the start, uploads the first item whose
     * server_url fails Utils.isValidText, and stops, and the upload's success callback calls this
     * again. Once every item has a URL, reaching the last index calls updateSurvey. For example,
     * with three items where only the second is pending, docCount becomes "2/3", and the next pass
     * submits the survey.
     */
    fun uploadDocs(attachments: ArrayList<Attachment>){
        for( (count,attachment) in attachments.withIndex()){
            Logger.e("Upload Document","path---------" + attachment.local_path + "}")
            if (!Utils.isValidText(attachment.server_url)) {
                docCount = "${count+1}/${attachmentsCount}"
                uploadDoc(attachment,attachments)
                break
            } else{
                if (count == attachments.lastIndex) {
                    updateSurvey()
                }
            }
        }
    }

    /**
     * Videos go to the video upload endpoint and everything else to the document endpoint. The
     * form fields carry the media category and the intimation's sssyID.
     */
    private fun uploadDoc(surveyImage: Attachment,fileUris: ArrayList<Attachment>) {
        val apiName: String
        if (surveyImage.type == AttachmentType.Video.value) {
            apiName = "https://pmfby.gov.in/api/v2/external/clap/videoUpload"
        } else {
            apiName = "https://pmfby.gov.in/api/v2/external/clap/documentUpload"
        }
        // Every attachment that reaches this point must have a local path, because the non-null
        // assertion throws otherwise.
        val filePath = surveyImage.local_path!!
        val map =
        hashMapOf<String,String>()
        if (surveyImage.type == 2) map["mediaCategory"] = "SURVEY" else map["mediaCategory"] = "CLAP"
        map["sssyID"] = intimation?.sssyID.toString()
        val requestCallBackListener = RequestCallBackListener<String>(object : NetworkResponseListener {
            override fun onSuccess(requestId: Int, responseBody: ApiResponseData?) {
                hideProgress()
                if (responseBody != null) {
                    if (responseBody.status) {
                        // The response is serialised back to JSON so that "data" can be read as a
                        // string. That string becomes the attachment's server_url, which marks it
                        // uploaded for uploadDocs.
                        val json = JsonUtils.getModelToString(responseBody)?.let { JSONObject(it) }
                        val data = json?.optString("data")
                        surveyImage.server_url = data
                        // The next upload starts only after this one succeeds. On error or timeout
                        // the chain stops with the progress hidden and a message shown. Items already uploaded
                        // keep their server_url, so a later save skips them.
                        uploadDocs(fileUris)
                    }
                    (ActivityLifecycle.instance?.activity as? BaseActivity)?.hideProgress()
                }
            }

            override fun onError(requestId: Int, errorMessage: String) {
                hideProgress()
                ErrorUtils.showShortSnackBar(binding.root, errorMessage)
            }

            override fun onRequestTimeout() {
                hideProgress()
                ErrorUtils.showShortSnackBar(binding.root, "Upload timed out. Please try again.")
            }

        })
        uploadProgressiveFile(
            apiName,
            filePath,
            map,
            requestCallBackListener,
            object : ProgressiveRequestBody.Listener {
                override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
                    // Integer percentage of bytes sent, such as 512000 of 1024000 giving 50, shown
                    // next to docCount.
                    val progress = (bytesWritten * 100 / contentLength).toInt()
                    updateProgressMessage("Uploading...${docCount} (${progress}%)")
                    Logger.e("DEBUG", "Progress: $bytesWritten/$contentLength")
                }
            }
        )
    }
}
