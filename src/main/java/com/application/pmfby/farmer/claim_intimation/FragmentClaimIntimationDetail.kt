/*
 * Shows one crop loss intimation for a farmer. When the view is created, it reads a list type, an
 * optional parcelled intimation and an intimation id from app data, hides the survey sections, and
 * requests the crop loss status for that id. Network results go to companion functions, which
 * receive the fragment explicitly, hide progress and report errors. A parsed result is assigned to
 * the delegated intimation property, whose observer runs handleViews and then setData to fill the
 * screen. Attachment taps from ImagesAdapter open a viewer chosen by attachment type, and the
 * header and call views share one click listener.
 */
package com.application.pmfby.farmer.claim_intimation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper

import com.application.pmfby.R
import com.application.pmfby.core.AttachmentType
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.database.PMFBYDatabase
import com.application.pmfby.database.survey.Intimation
import com.application.pmfby.database.survey.IntimationDao
import com.application.pmfby.databinding.FragmentClaimIntimationDetailBinding
import com.application.pmfby.farmer.claim_intimation.model.FarmerIntimation
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.model.MediaStream
import com.application.pmfby.survey.adapter.AttachmentData
import com.application.pmfby.survey.adapter.ImagesAdapter
import com.application.pmfby.survey.viewmodel.DetailViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.image.view.ActivityImageView
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.FileUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.NumberUtils
import com.mitador.kotlin.utils.Utils
import com.mitador.kotlin.videoplayer.VideoPlayerActivity

import java.io.File

class FragmentClaimIntimationDetail : BaseFragment(), ImagesAdapter.ItemClickListener {

    /**
     * Read from the "survey_list_type" app-data key; it falls back to an empty string when the key
     * is absent or app data is null.
     */
    private var listType = ""
    private lateinit var binding: FragmentClaimIntimationDetailBinding
    /**
     * Each non-null assignment runs handleViews and then setData through
     * IntimationObservableProperty. Assigning null stores null and leaves the views as they are.
     */
    private var intimation by IntimationObservableProperty(null, this)
    /**
     * Must be created before any non-null intimation is assigned, because setData attaches it to
     * rvImages. A lateinit read before then would throw UninitializedPropertyAccessException.
     */
    private lateinit var imagesAdapter: ImagesAdapter
    private lateinit var apiViewModel: ApiViewModel
    private lateinit var detailViewModel: DetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to this fragment and created here, so they exist before
        // onViewCreated builds the adapter and issues requests.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        detailViewModel = ViewModelProvider(this)[DetailViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentClaimIntimationDetailBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    /**
     * Dispatches on the attachment's type value, and a type matching none of the branches does
     * nothing. Image and video viewers get the local path under different bundle keys, and a PDF
     * is opened only if FileUtils returns an intent.
     */
    override fun onItemClicked(attachmentData: AttachmentData) {
        when (attachmentData.type) {
            AttachmentType.Image.value -> {
                Bundle().apply {
                    putString("link", attachmentData.localPath)
                }.also {
                    this.startNewActivity(it, ActivityImageView::class.java)
                }

            }

            AttachmentType.Video.value -> {
                Bundle().apply {
                    putString("file_path", attachmentData.localPath)
                }.also {
                    this.startNewActivity(it, VideoPlayerActivity::class.java)
                }
            }

            AttachmentType.Pdf.value -> {
                val intent = FileUtils.openFile(File(attachmentData.localPath), "in.evrivia.farmerapp.central")
                if (intent != null)
                    startActivity(intent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val attachmentDataList = ArrayList<AttachmentData>()
        // The adapter is built here, before intimation is read below, so that setData can already
        // use it if a parcelled intimation triggers the observer.
        imagesAdapter = ImagesAdapter(attachmentDataList, detailViewModel, viewLifecycleOwner, this)

        // If getAppData returns null, the block is skipped, listType stays empty and intimation
        // stays null.
        getAppData()?.apply {
            listType = getString("survey_list_type") ?: ""
            // A non-null parcelled intimation immediately fills the views through the delegate.
            // The network response assigned later overwrites them.
            intimation = getParcelable("intimation")

            Logger.e("listType ===> " + listType)
        }

        binding.header.tvTitle.text = getString(R.string.intimation_details)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvCall.setOnClickListener(mClickListener)
        binding.tvCallSurveyor.setOnClickListener(mClickListener)
        binding.llCallSupport.setOnClickListener(mClickListener)
        binding.tvApplicationNo.setOnClickListener(mClickListener)
        // Surveyor info and survey detail sections start hidden.
        binding.separator1.visibility = View.GONE
        binding.clSurveyorInfo.visibility = View.GONE
        binding.llSurveyDetail.visibility = View.GONE

        // getString returns String?, so this call resolves to the String? overload of
        // getIntimationDetails rather than the Intimation? one.
        getIntimationDetails(getAppData()?.getString("intimation_id"))
    }

    /**
     * Maps cropLossStatus to a status label. A status matching none of the branches leaves
     * tvSurveyStatus with whatever text it already had.
     */
    internal fun handleViews(listType: FarmerIntimation) {
        listType.cropLossStatus.apply {
            when (this) {
                CropLossStatus.Submitted.value -> {
                    binding.tvSurveyStatus.text = getString(R.string.application_submitted)
                }

                CropLossStatus.RejectedByIC.value -> {
                    binding.tvSurveyStatus.text = getString(R.string.rejected_by_ic)
                }

                CropLossStatus.ApprovedByIC.value -> {
                    binding.tvSurveyStatus.text = getString(R.string.approved_by_ic)
                }

                CropLossStatus.SurveyCompletedByGovt.value -> {
                    binding.tvSurveyStatus.text = getString(R.string.survey_completed_by_govt)
                }

                CropLossStatus.ClaimAmountSubmitted.value -> {
                    binding.tvSurveyStatus.text = getString(R.string.claim_amount_submitted)
                }

                CropLossStatus.ClaimAmountPaid.value -> {
                    binding.tvSurveyStatus.text = getString(R.string.claim_amount_paid)
                }
            }
        }
    }

    /**
     * Runs on every non-null intimation assignment, so each call must tolerate re-setting views
     * that were filled before.
     */
    internal fun setData(intimation: FarmerIntimation) {
        binding.apply {
            tvIntimationId.text = intimation.cropLossReportNo
            // Dates are formatted only when present. A null date sets null text, which a TextView
            // shows as empty.
            tvRaisedOnDateTime.text =
                intimation.createdAt?.let { DateTimeUtils.parseDate(it, DateTimeUtils.DATE_FORMAT_D_MMM_YYYY) }
            tvEventType.text = intimation.typeOfIncidence
            tvEventDateTime.text =
                intimation.dateOfIncidence?.let { DateTimeUtils.parseDate(it, DateTimeUtils.DATE_FORMAT_D_MMM_YYYY) }
            tvApplicationNo.text = intimation.applicationNo
            tvPolicyHolderName.text = intimation.farmerName
            tvCropName.text = intimation.cropName
            tvInsuredAreaValue.text = NumberUtils.displayDecimal(intimation.farmArea, 5) + " hec"
            tvSurveyNo.text = intimation.landSurveyNumber
            tvKhasraNo.text = intimation.landDivisionNumber
            // Null names are rendered by the string template as the word null, e.g. a missing
            // village gives "null, D, S".
            tvCropLocation.text =
                "${intimation.villageName?.trim()}, ${intimation.districtName?.trim()}, ${intimation.stateName?.trim()}"
            tvBankName.text = intimation.bankName
            tvBranchName.text = intimation.branchName
            tvAccountNumber.text = intimation.accountNumber
            tvIfscCode.text = intimation.ifscCode
            tvBankState.text = intimation.bankStateName
            tvBankDistrict.text = intimation.bankDistrictName
            // Only the value 1 switches the labels to loanee wording. Any other value leaves the
            // layout's default labels untouched.
            if (intimation.isLoanee == 1) {
                tvAccountLabel.text = getString(R.string.kcc_account_number)
                tvCategory.text = getString(R.string.loanee)
            }

            // The application-number label, value and dotted separator are hidden together when
            // the number is not valid text.
            if (!Utils.isValidText(intimation.applicationNo)) {
                binding.tvApplicationNoLabel.visibility = View.GONE
                binding.tvApplicationNo.visibility = View.GONE
                binding.dottedLine.root.visibility = View.GONE
            }

            // The bank section is shown only when an account number is present, so bank fields
            // filled above stay hidden without one.
            if (Utils.isValidText(intimation.accountNumber)) binding.llBankDetails.visibility =
                View.VISIBLE
            else binding.llBankDetails.visibility = View.GONE

            intimation.createdAt?.let {
                tvMissedSurveyDate.text = getString(
                    R.string.survey_date,
                    DateTimeUtils.parseDate(it, DateTimeUtils.DATE_FORMAT_DD_MMM_YYYY)
                )
            }
            // Disabled views do not respond to clicks.
            clScheduleMissedStatus.isEnabled = false
            statusIcon.isEnabled = false
            tvRemark.text =
                if (Utils.isValidText(intimation.remarks)) intimation.remarks else "-"
            tvVillage.text = intimation.villageName
            tvDistrict.text = intimation.districtName
            tvWitnessName.text = ""
            tvWitnessNumber.text = ""
            tvFarmerName.text = intimation.farmerName.toString()
            tvFarmerNumber.text = intimation.farmerMobile.toString()

            // onFlingListener is cleared first because attachToRecyclerView throws
            // IllegalStateException when a fling listener is already set. Without this, the second
            // call to setData would crash on the new PagerSnapHelper.
            val snapHelper: SnapHelper = PagerSnapHelper()
            rvImages.onFlingListener = null
            rvImages.adapter = imagesAdapter
            snapHelper.attachToRecyclerView(rvImages)
            // The indicator is attached after the adapter is set.
            indicator.attachToRecyclerView(rvImages)
        }
    }

    /**
     * Blanks the survey-related text fields.
     */
    private fun setSurveyData() {
        binding.tvIntimationId.text = ""
        binding.tvAffectedArea.text = ""
        binding.tvCropLoss.text = ""
        binding.tvTotalDamage.text = ""
        binding.tvRemark.text = ""
        binding.tvVillage.text = ""
        binding.tvDistrict.text = ""
        binding.tvState.text = ""
        binding.tvWitnessName.text = ""
        binding.tvWitnessNumber.text = ""
        binding.tvFarmerName.text = ""
        binding.tvFarmerNumber.text = ""
        binding.tvApplicationNo.text = ""
        binding.tvCropName.text = ""
        binding.tvInsuredAreaValue.text = ""
        binding.tvSurveyNo.text = ""
        binding.tvKhasraNo.text = ""
        binding.tvCropLocation.text = ""

        val surveyViewOptions =
            RequestOptions()
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_image_error)

    }

    /**
     * Progress is shown before the request and hidden only in the response handler. Observing with
     * viewLifecycleOwner stops delivery once the view is destroyed.
     */
    private fun getIntimationDetails(intimationId: String?) {
        val url = "https://pmfby.gov.in/api/v1/policy/policy/cropLossStatus?docketNo=$intimationId"
        showProgress()
        apiViewModel.getData(url)
            .observe(viewLifecycleOwner) { onIntimationDetailResponse(this, it) }
    }

    /**
     * Unlike the other requests, this one shows no progress, and its result goes to
     * onMediaStreamResponse, which loads ivSurveyImg.
     */
    private fun getMediaStream(mediaId: String) {
        val url = "https://pmfby.gov.in/api/v2/external/service/mediaStream?mediaID=$mediaId"
        apiViewModel.getData(url).observe(viewLifecycleOwner) { onMediaStreamResponse(this, it) }
    }

    /**
     * Builds the query from the intimation's clapSurveyID and the current user's scheme id. A null
     * intimation puts the text null into the query.
     */
    private fun getIntimationDetails(intimation: Intimation?) {
        val url =
            "https://pmfby.gov.in/api/v2/external/clap/intimation/detail?clapSurveyID=${intimation?.clapSurveyID}&sssyID=${DataProvider.userSchemeSssyID}"
        showProgress()
        apiViewModel.getData(url)
            .observe(viewLifecycleOwner) { onIntimationListResponse(this, it) }
    }

    /**
     * One listener serves several views, dispatched by view id. Ids without a branch do nothing.
     */
    private var mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()
                // Dials only when both intimation and its mobile number are non-null.
                R.id.tv_call -> intimation?.farmerMobile?.let {
                    Utils.callNumber(requireActivity(), it)
                }
                R.id.llCallSupport -> Utils.callNumber(requireActivity(), "14447")
                // toString on a null application number copies the text null.
                R.id.tv_application_no -> Utils.setClipboard(
                    requireActivity(),
                    intimation?.applicationNo.toString()
                )
            }
        }
    }

    companion object {

        // Response of the clap intimation detail request; the parsed list is not used further.
        internal fun onIntimationListResponse(
            detail: FragmentClaimIntimationDetail,
            result: ApiResponseData?
        ) {
            // A null result is ignored entirely, so progress stays visible.
            result?.let {
                detail.hideProgress()
                if (it.status) {
                    val jsonData = it.data
                    // Only an array payload is parsed. Any other shape is silently dropped.
                    if (jsonData != null && jsonData.isJsonArray) {
                        val intimationList = JsonUtils.getModelList(
                            it.data.toString(),
                            Array<Intimation>::class.java
                        )
                        intimationList?.isEmpty()
                    }
                } else {
                    detail.displaySnackBarError(result.error)
                }
            }
        }

        // Response of the crop loss status request; updating the intimation refreshes the views.
        internal fun onIntimationDetailResponse(
            detail: FragmentClaimIntimationDetail,
            result: ApiResponseData?
        ) {
            result?.let {
                detail.hideProgress()
                if (it.status) {
                    // If parsing yields null, the current intimation and views are left unchanged.
                    val intimation = JsonUtils.getModel(result.data.toString(), FarmerIntimation::class.java)
                    intimation?.let {
                        // This assignment fires the delegate, which calls handleViews and setData.
                        detail.intimation = it
                    }
                } else {
                    detail.displaySnackBarError(result.error)
                }
            }
        }

        // Loads the streamed media as a base64 data URI into the survey image.
        internal fun onMediaStreamResponse(
            detail: FragmentClaimIntimationDetail,
            result: ApiResponseData?
        ) {
            result?.let {
                when (it.status) {
                    true -> {
                        val jsonData = it.data
                        if (jsonData != null) {
                            val stream =
                                JsonUtils.getModel(jsonData.toString(), MediaStream::class.java)
                            // Any content type containing "image" becomes a PNG data URI, and
                            // everything else, including a null stream, becomes a PDF data URI.
                            // For example, "image/jpeg" gives "data:image/png;base64,…".
                            val image = when (stream?.contentType?.contains("image") == true) {
                                true -> "data:image/png;base64,${stream?.streamData}"
                                else -> "data:application/pdf;base64,${stream?.streamData}"
                            }

                            val surveyViewOptions =
                                RequestOptions()
                                    .placeholder(R.drawable.ic_placeholder)
                                    .error(R.drawable.ic_image_error)

                            // Glide.with(view) ties the load to that view's lifecycle. The
                            // placeholder shows while loading and the error drawable on failure.
                            Glide.with(detail.binding.ivSurveyImg)
                                .setDefaultRequestOptions(surveyViewOptions).load(image)
                                .into(detail.binding.ivSurveyImg)
                        }
                    }
                    else -> {
                        // Failures are only logged, without a snack bar.
                        Logger.e(it.error)
                    }
                }
            }
        }
    }

}
