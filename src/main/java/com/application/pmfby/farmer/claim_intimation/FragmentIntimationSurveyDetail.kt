/*
 * Shows the details of one claim intimation survey, loads its pictures into a swipeable carousel,
 * and turns taps into calls, a clipboard copy, the survey form or the surveyor list. The
 * intimation first arrives in the fragment's arguments. Assigning it to the observable
 * `intimation` property redraws every view through setData. It is then refreshed either from the
 * detail API in network mode or from the local database offline. The view models are created in
 * onCreate, the binding in onCreateView, and the adapter in onViewCreated before the first
 * assignment, because setData uses all of them. A RESULT_OK from the survey form activity repeats
 * the refresh.
 */
package com.application.pmfby.farmer.claim_intimation

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper

import com.application.pmfby.R
import com.application.pmfby.core.ActivityProvider
import com.application.pmfby.core.AttachmentType
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.database.PMFBYDatabase
import com.application.pmfby.database.attachment.AttachmentRepository
import com.application.pmfby.database.survey.Intimation
import com.application.pmfby.database.survey.IntimationRepository
import com.application.pmfby.databinding.FragmentIntimationSurveyDetailBinding
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.model.MediaStream
import com.application.pmfby.survey.adapter.AttachmentData
import com.application.pmfby.survey.adapter.ImagesAdapter
import com.application.pmfby.survey.viewmodel.DetailViewModel
import com.application.pmfby.utils.ListType
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.image.view.ActivityImageView
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.FileUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.NumberUtils
import com.mitador.kotlin.utils.Utils
import com.mitador.kotlin.videoplayer.VideoPlayerActivity

import java.io.File

import kotlin.properties.Delegates

import kotlinx.coroutines.launch

/**
 * Implements ImagesAdapter.ItemClickListener so that taps on carousel items come back to
 * onItemClicked.
 */
class FragmentIntimationSurveyDetail : BaseFragment(), ImagesAdapter.ItemClickListener {

    private lateinit var binding: FragmentIntimationSurveyDetailBinding
    private lateinit var imagesAdapter: ImagesAdapter
    private lateinit var apiViewModel: ApiViewModel
    private lateinit var detailViewModel: DetailViewModel
    private var listType = ""
    /**
     * Every non-null assignment, even of the same object, runs setData at once, while assigning
     * null leaves the views as they are. It must only be assigned once binding and imagesAdapter
     * are initialised, or the lateinit access throws.
     */
    private var intimation: Intimation? by Delegates.observable(null) { _, _, newValue ->
        newValue?.let {
            setData(it)
        }
    }
    /**
     * One listener serves several views and dispatches on view id; only views given it through
     * setOnClickListener reach this code.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                // Support helpline
                R.id.llCallSupport -> {
                    Utils.callNumber(requireActivity(), "14447")
                }

                // The Call link of the farmer card
                R.id.tv_call -> {
                    // Does nothing when there is no intimation or no farmer mobile; the surveyor
                    // and officer branches below follow the same rule.
                    intimation?.farmerMobile?.let { Utils.callNumber(requireActivity(), it) }
                }

                R.id.tv_call_surveyor -> {
                    intimation?.surveyorMobile?.let { Utils.callNumber(requireActivity(), it) }
                }

                R.id.tv_call_officer -> {
                    intimation?.surveyOfficerMobile?.let { Utils.callNumber(requireActivity(), it) }
                }

                R.id.tv_application_no -> {
                    Utils.setClipboard(
                        requireActivity(),
                        intimation?.applicationNo.toString()
                    )
                }

                // Both reschedule views open the survey form with action_id 1 and a one-item
                // intimation list, which is empty when no intimation is loaded.
                R.id.tv_reschedule, R.id.tv_reschedule_1 -> {
                    startNewActivityForResult(Bundle().apply {
                        putInt("action_id", 1)
                        putParcelableArrayList("intimations",
                            arrayListOf<Intimation>().apply { intimation?.let { add(it) } })
                    },
                        ActivityProvider.launchSurveyFormActivity,activityResultLauncher
                    )
                }

                // Sends the same extras as the reschedule branch, so the form receives identical
                // input from either entry.
                R.id.tv_schedule -> {
                    startNewActivityForResult(
                        Bundle().apply {
                            putInt("action_id", 1)
                            putParcelableArrayList("intimations",
                                arrayListOf<Intimation>().apply { intimation?.let { add(it) } })
                        },
                        ActivityProvider.launchSurveyFormActivity,activityResultLauncher
                    )
                }

                R.id.tv_assigned_surveyor -> {
                    findNavController().navigate(
                        R.id.action_fragmentSurveyDetail_to_surveyor_list_fragment,
                        Bundle().apply {
                            // Forwards the district and list type from this fragment's own
                            // arguments, so the surveyor list keeps the same context.
                            putParcelable("selected_district", appData?.getParcelable("selected_district"))
                            // The list holds nullable items, so a missing intimation is added as a
                            // null element rather than leaving the list empty.
                            putParcelableArrayList("intimations", arrayListOf<Intimation?>().apply {
                                add(intimation)
                            })
                            putString("survey_list_type", appData?.getString("survey_list_type"))
                        }
                    )
                }

                R.id.tv_start_survey -> {
                    startNewActivityForResult(
                        Bundle().apply {
                            // Unlike schedule and reschedule, starting a survey passes the single
                            // intimation under "intimation" instead of a list.
                            putParcelable("intimation", intimation)
                        },
                        ActivityProvider.launchSurveyFormActivity,activityResultLauncher
                    )
                }
            }
        }
    }

    /**
     * Registered as a property initialiser because registerForActivityResult has to be called
     * before the fragment is created.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {

        // Only RESULT_OK triggers a reload, and it uses the same network or offline choice as
        // onViewCreated; any other result leaves the screen unchanged.
        if (it != null && it.resultCode == Activity.RESULT_OK) {
            if (DataProvider.applicationNetworkMode) {
                getIntimationDetails(intimation)
            } else {
                intimation?.let { currentIntimation -> getOfflineIntimationDetails(currentIntimation) }
            }
        }
    }

    /**
     * Fetches fresh detail for the survey using its clapSurveyID and the scheme id from
     * DataProvider.
     */
    private fun getIntimationDetails(intimation: Intimation?) {
        val intimationDetailAPI =
            "https://pmfby.gov.in/api/v2/external/clap/intimation/detail?clapSurveyID=${intimation?.clapSurveyID}&sssyID=${DataProvider.userSchemeSssyID}"
        // The progress indicator is hidden only when a non-null response arrives.
        showProgress()
        // The observer is bound to viewLifecycleOwner, so responses arriving after the view is
        // destroyed are not delivered.
        apiViewModel.getData(intimationDetailAPI)
            .observe(viewLifecycleOwner) { responseData ->
                responseData?.let { response ->
                    hideProgress()
                    // On success the data must be a JSON array; its first element replaces the
                    // intimation and redraws the screen through the delegate. An empty array or
                    // any other shape keeps the current data.
                    if (response.status) {
                        if (response.data != null && response.data?.isJsonArray == true) {
                            val intimations = JsonUtils.getModelList((response.data).toString(),
                                Array<Intimation>::class.java)
                            if (!intimations.isNullOrEmpty()) {
                                this.intimation = intimations.first()
                            }
                        }
                    } else {
                        displaySnackBarError(response.error)
                    }
                }
            }
    }

    /**
     * Loads one stored media item by id and shows it in ivSurveyImg; failures are only logged.
     */
    private fun getMediaStream(mediaId: String) {
        val mediaStreamApi = "https://pmfby.gov.in/api/v2/external/service/mediaStream?mediaID=$mediaId"
        apiViewModel.getData(mediaStreamApi)
            .observe(viewLifecycleOwner) { responseData ->
                responseData?.let { response ->
                    if (response.status) {
                        response.data?.let {
                            val mediaStream = JsonUtils.getModel(it.toString(), MediaStream::class.java)

                            // Builds a base64 data URI. Content type "image" gives a PNG URI;
                            // anything else, including a null type or a null model, gives a PDF
                            // URI.
                            val url =
                                if (mediaStream?.contentType.equals("image")) "data:image/png;base64,${mediaStream?.streamData}" else "data:application/pdf;base64,${mediaStream?.streamData}"
                            val options = RequestOptions()
                                .placeholder(R.drawable.ic_placeholder)
                                .error(R.drawable.ic_image_error)

                            // Glide shows the placeholder while decoding and the error drawable if
                            // the URI cannot be decoded.
                            Glide.with(binding.ivSurveyImg).setDefaultRequestOptions(options).load(url)
                                .into(binding.ivSurveyImg)
                        }
                    } else {
                        Logger.e(response.error)
                    }
                }
            }
    }

    /**
     * Offline path: it reads the intimation and its attachments from the local repositories inside
     * lifecycleScope, so the work stops with the fragment.
     */
    private fun getOfflineIntimationDetails(intimation: Intimation) {
        this.lifecycleScope.launch {
            val intimationRepository = IntimationRepository(intimationDao)
            val responseData = intimationRepository.getIntimation(id = intimation.id)
            Logger.e("Offline Intimation details :$responseData")
            // Assigning runs setData synchronously, which may already fill the adapter from
            // pictureAffectedArea; a null result skips setData.
            this@FragmentIntimationSurveyDetail.intimation = responseData
            // Local attachments are used only when setData left the carousel empty, so pictures
            // listed in pictureAffectedArea take precedence over rows keyed by clapSurveyID.
            if (imagesAdapter.itemCount == 0) {
                val attachmentRepository = AttachmentRepository(attachmentDao)
                val attachments =
                    attachmentRepository.getAttachment(intimation.clapSurveyID)
                val attachmentDatas: ArrayList<AttachmentData> = arrayListOf()
                // Copies each row in order, keeping server URL, local path, file type and type in
                // the order the AttachmentData constructor expects.
                for (attachment in attachments) {
                    attachmentDatas.add(
                        AttachmentData(
                            attachment.server_url,
                            attachment.local_path,
                            attachment.file_type,
                            attachment.type
                        )
                    )
                }
                imagesAdapter.setNewList(attachmentDatas)
            }
        }
    }

    /**
     * Public so it can be called directly, but here it is reached through the `intimation`
     * delegate. It can run several times per view, so each branch sets or resets its views.
     */
    fun setData(responseData: Intimation) {
        binding.apply {
            responseData.apply {

                // A null createdAt yields null text, which shows as empty.
                tvRaisOnDateTime.text =
                    createdAt?.let {
                        DateTimeUtils.parseDate(
                            it,
                            DateTimeUtils.DATE_FORMAT_D_MMM_YYYY_HH_MM_A
                        )
                    }

                tvIntimationId.text = docketNo
                tvEventType.text = typeOfIncidence

                tvEventDateTime.text =
                    dateOfIncidence?.let {
                        DateTimeUtils.parseDate(
                            it,
                            DateTimeUtils.DATE_FORMAT_D_MMM_YYYY_HH_MM_A
                        )
                    }

                tvApplicationNo.text = applicationNo
                tvPolicyHolderName.text = farmerName
                tvCropName.text = cropName
                tvInsuredAreaValue.text = "${NumberUtils.displayDecimal(farmArea, 5)} " +
                        "hec"
                tvSurveyNo.text = landSurveyNumber
                tvSurveyorName.text = surveyorName
                tvSurveyorContact.text = surveyorMobile

                // The officer heading and card are shown only when the officer mobile passes
                // Utils.isValidText; otherwise both are hidden together.
                if (Utils.isValidText(surveyOfficerMobile)) {
                    tvOfficerName.text = surveyOfficerName
                    tvOfficerNumber.text = surveyOfficerMobile
                    tvOfficerDetail.visibility = View.VISIBLE
                    mcvOfficerDetail.visibility = View.VISIBLE
                } else {
                    tvOfficerDetail.visibility = View.GONE
                    mcvOfficerDetail.visibility = View.GONE
                }
                tvKhasraNo.text = landDivisionNumber
                tvCropLocation.text = villageName?.trim() + ", " + districtName?.trim()
                // When scheduleDate is null, both survey date views keep whatever text they
                // already had.
                scheduleDate?.let {
                    tvSurveyDate.apply {
                        text = DateTimeUtils.parseDate(
                            it,
                            DateTimeUtils.DATE_FORMAT_DD_MMM_YYYY
                        )
                    }
                    tvMissedSurveyDate.apply {
                        text = getString(
                            R.string.survey_date, DateTimeUtils.parseDate(
                                it,
                                DateTimeUtils.DATE_FORMAT_DD_MMM_YYYY
                            )
                        )
                    }
                }

                // The slot is shown as the formatted from-hour and to-hour joined by a hyphen,
                // both on the plain time view and inside the missed-survey string.
                val timeSlot = "${DateTimeUtils.getFormattedHour(slotFrom)}-" +
                        DateTimeUtils.getFormattedHour(slotTo)

                tvSurveyTime.text = timeSlot
                tvMissedSurveyTime.text = getString(R.string.time_slot, timeSlot)

                // Status views are hidden and disabled on every call, so a refresh never leaves an
                // earlier state showing.
                tvSurveyStatus.isVisible = false
                tvSurveyStatusSeperator.isVisible = false
                clScheduleMissedStatus.setEnabled(false)
                statusIcon.setEnabled(false)

                // The countdown is computed only for these three statuses; for others
                // tvApplicationTime keeps its earlier text.
                if (status == ListType.SurveyorScheduled.value ||
                    status == ListType.SurveyorUnScheduled.value ||
                    status == ListType.CompanyUnassigned.value
                ) {
                    // The deadline is built from createdAt and estimatedHour, then compared with
                    // now. A deadline two hours ahead gives a positive difference and the
                    // formatted interval plus " LEFT". A difference of zero or less gives
                    // "Expired", and a null createdAt gives an empty string.
                    val nextOfStartTime = createdAt?.let {
                        val calIntimationCreatedDate =
                            CalendarManager.getCalendarWithOffset(it, estimatedHour, 11)
                        val calIntimationCurrentDate = CalendarManager.getCalendarInstance()
                        val timeDiff =
                            calIntimationCreatedDate.timeInMillis - calIntimationCurrentDate.timeInMillis
                        if (timeDiff > 0) {
                            DateTimeUtils.formatTimeIntervalHourMinSec(timeDiff) + " LEFT"
                        } else {
                            "Expired"
                        }
                    } ?: ""
                    tvApplicationTime.text = nextOfStartTime
                }

                tvAffectedArea.text = "$affectedAreaPercentage%"
                tvCropLoss.text = "$cropLossPercentage%"
                tvTotalDamage.text = "$totalDamagePercentage%"
                // Shows "-" when the remark fails Utils.isValidText.
                tvRemark.text = if (Utils.isValidText(surveyorRemark)) surveyorRemark else "-"

                tvVillage.text = villageName
                tvDistrict.text = districtName
                tvState.text = stateName

                // The witness views are cleared first, so values from an earlier call cannot
                // survive into a branch that does not overwrite them.
                tvWitnessName.text = ""
                tvWitnessNumber.text = ""

                tvFarmerName.text = farmerName.toString()
                tvFarmerNumber.text = farmerMobile.toString()

                // A value of 1 shows the farmer as witness and 2 shows the villager. Any other
                // value, including null, shows the not-present text and hides the number.
                if (isFarmerPresent == 1) {
                    tvWitnessName.text = farmerName
                    tvWitnessNumber.text = farmerMobile
                    tvWitnessNumber.visibility = View.VISIBLE
                } else if (isFarmerPresent == 2) {
                    tvWitnessName.text = villagersName
                    tvWitnessNumber.text = villagersMobile
                    tvWitnessNumber.visibility = View.VISIBLE
                } else {
                    tvWitnessName.text = getString(R.string.farmer_not_present)
                    tvWitnessNumber.visibility = View.GONE
                }

                // A new snap helper is created on each call, making the carousel page one item per
                // swipe.
                val snapHelper: SnapHelper = PagerSnapHelper()

                // attachToRecyclerView throws if a fling listener is already set, and setData runs
                // repeatedly, so the previous helper's listener is cleared first.
                binding.rvImages.onFlingListener = null
                binding.rvImages.adapter = imagesAdapter

                snapHelper.attachToRecyclerView(binding.rvImages)

                binding.indicator.attachToRecyclerView(binding.rvImages)

                // A JSON array holds the attachments; anything else is a media id to stream
                if (pictureAffectedArea != null) {
                    // For example, a value starting with "[" such as a list of attachment objects
                    // is parsed into the carousel, while a bare id like "abc123" is streamed into
                    // ivSurveyImg.
                    if (pictureAffectedArea!!.startsWith("[")) {
                        val attachments = JsonUtils.getModelList(
                            pictureAffectedArea.toString(),
                            Array<AttachmentData>::class.java
                        )
                        // A failed parse returning null leaves the adapter's current list in
                        // place.
                        if (attachments != null) {
                            imagesAdapter.setNewList(attachments)
                        }
                    } else {
                        getMediaStream(pictureAffectedArea as String)
                    }
                }

            }
        }
    }

    /**
     * Blanks the main text fields of the survey card.
     */
    private fun setSurveyData() {
        val options = RequestOptions()
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_image_error)

        binding.apply {
            tvIntimationId.text = ""
            tvAffectedArea.text = ""
            tvCropLoss.text = ""
            tvTotalDamage.text = ""
            tvRemark.text = ""
            tvVillage.text = ""
            tvDistrict.text = ""
            tvState.text = ""
            tvWitnessName.text = ""

            tvWitnessNumber.text = ""

            tvFarmerName.text = ""
            tvFarmerNumber.text = ""

            tvApplicationNo.text = ""
            tvCropName.text = ""
            tvInsuredAreaValue.text = ""
            tvSurveyNo.text = ""
            tvKhasraNo.text = ""
            tvCropLocation.text = ""
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to this fragment, so they outlive configuration changes and
        // are shared with the adapter.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        detailViewModel = ViewModelProvider(this)[DetailViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the container but not attached; setData depends on this binding existing.
        binding = FragmentIntimationSurveyDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created before the intimation is assigned below, because that assignment runs setData,
        // which binds this adapter.
        imagesAdapter = ImagesAdapter(
            arrayListOf(),
            detailViewModel,
            viewLifecycleOwner,
            this
        )

        appData?.let { itData ->
            listType = itData.getString("survey_list_type") ?: ""
            // Renders the argument copy at once through the delegate, before the refresh below
            // replaces it.
            intimation = itData.getParcelable(
                "intimation"
            )

            Logger.e("listType ===> $listType")

        }

        // Only the company add-surveyor and unassigned lists use the intimation-details title.
        if(listType == "CompanyAddNewSurveyor" || listType == "CompanyUnassigned")
            binding.header.tvTitle.text = getString(R.string.intimation_details)
        else
            binding.header.tvTitle.text = getString(R.string.survey_detail)

        // Only these five views are wired to the shared listener here.
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvCall.setOnClickListener(mClickListener)
        binding.llCallSupport.setOnClickListener(mClickListener)
        binding.tvCallOfficer.setOnClickListener(mClickListener)
        binding.tvApplicationNo.setOnClickListener(mClickListener)

        // Picks the data source from the global network mode; offline, nothing is loaded when no
        // intimation came in the arguments.
        if (DataProvider.applicationNetworkMode) {
            getIntimationDetails(intimation)
        } else {
            intimation?.let { getOfflineIntimationDetails(it) }
        }
    }

    /**
     * Opens a carousel item from its local path according to its type; types other than image,
     * video and PDF are ignored.
     */
    override fun onItemClicked(attachmentData: AttachmentData) {
        when (attachmentData.type) {
            AttachmentType.Image.value -> {
                startNewActivity(
                    Bundle().apply {
                        putString("link", attachmentData.localPath)
                    }, ActivityImageView::class.java
                )
            }

            AttachmentType.Video.value -> {
                startNewActivity(
                    Bundle().apply {
                        // The video player takes the path under "file_path", while the image
                        // viewer above takes it under "link".
                        putString("file_path", attachmentData.localPath)
                    }, VideoPlayerActivity::class.java
                )
            }

            AttachmentType.Pdf.value -> {
                val file = File(attachmentData.localPath)
                val intent = FileUtils.openFile(file, "in.evrivia.farmerapp.central")
                // FileUtils may return no intent, in which case nothing is opened.
                if (intent != null) {
                    startActivity(intent)
                }
            }
        }
    }
}
