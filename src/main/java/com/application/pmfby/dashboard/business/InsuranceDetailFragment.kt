/*
 * Shows one insurance policy by loading its full details by short ID and filling the crop list,
 * premium sums, payment and farmer sections. Actions are shown or hidden according to the policy
 * status and whether the current user created the policy. InsuranceDetailClickListener handles the
 * clicks and calls back into deletePolicies, getPolicyDocument and getMediaStream here. To get the
 * receipt, the code either saves a base64 file sent by the server, or gathers up to four attached
 * documents as data URIs and then fetches a PDF by one of two routes chosen by a flag. The state
 * from the last details response is shared by all these steps.
 */
package com.application.pmfby.dashboard.business

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.pmfby.R
import com.application.pmfby.core.BaseActivity
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.business.adapter.CropAdapter
import com.application.pmfby.databinding.FragmentInsuranceDetailBinding
import com.application.pmfby.farmer.claim_intimation.PolicyStatusType
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.formutils.MyUtils
import com.application.pmfby.non_loanee_form.model.CropData
import com.application.pmfby.non_loanee_form.model.Documents
import com.application.pmfby.non_loanee_form.model.FarmerDetail
import com.application.pmfby.non_loanee_form.model.InsuranceFullData
import com.application.pmfby.non_loanee_form.model.MediaStream
import com.application.pmfby.non_loanee_form.model.PdfResponse
import com.application.pmfby.non_loanee_form.model.PolicyData
import com.application.pmfby.registration.SuccessBottomSheet
import com.mitador.kotlin.core.ActivityLifecycle
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.downloader.Error
import com.mitador.kotlin.downloader.OnDownloadListener
import com.mitador.kotlin.downloader.PRDownloader
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.FileUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils
import com.mitador.kotlin.customization.ClickListener
import org.json.JSONObject
import java.io.File
import java.util.ArrayList
import java.util.HashMap

class InsuranceDetailFragment : BaseFragment(), CropAdapter.OnItemClickListener {
    /**
     * Raw response of the last details call. It is replaced by each response, even a failed one,
     * before the status check. The click listener starts the document chain only while this is
     * non-null.
     */
    var insuranceData: ApiResponseData? = null
    var insuranceFullData: InsuranceFullData? = null
    /**
     * Starts from the policy_details argument. When that argument is absent, the first details
     * response builds it, and a missing share, company code or policy ID is filled in from the
     * crop details.
     */
    var policyData: PolicyData? = null
    private lateinit var mAdapter: CropAdapter
    lateinit var binding: FragmentInsuranceDetailBinding
    private val mClickListener: ClickListener = InsuranceDetailClickListener(this)
    /**
     * True when the first crop was created by the current user. It is set in the details handler
     * before setViewVisibility reads it.
     */
    private var isCreator = false
    /**
     * Set on each load from a copy() of the parsed documents; getMediaStream then writes loaded
     * file contents into it as data URIs.
     */
    var documents: Documents? = null
    private lateinit var apiViewModel: ApiViewModel
    private val recyclerScrollListener: RecyclerScrollListener = InsuranceDetailScrollListener()
    /**
     * Trimmed POLICY_ID_SHORT argument. It is used in the request URLs and in the PDF file name
     * policy_<id>.pdf.
     */
    private var policyId: String? = ""
    /**
     * Shared by the payment and upload launches. A RESULT_OK is passed on through setResult, and
     * the details are reloaded so that status and buttons reflect the change.
     */
    internal val activityPaymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it != null && it.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                policyId?.let { policyId -> getInsuranceFullDetail(policyId) }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInsuranceDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        // The details handler uses mAdapter, which initRecyclerView creates further down, so its
        // results must not be handled before that call.
        policyData = arguments?.getParcelable("policy_details")
        // A missing key gives "" and is still requested; only a missing arguments bundle skips the
        // load.
        policyId = arguments?.getString("POLICY_ID_SHORT", "")?.trim()
        binding.header.tvTitle.text = getString(R.string.policy_id_x, policyId)
        policyId?.let { getInsuranceFullDetail(it) }
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvProceedPayment.setOnClickListener(mClickListener)
        binding.tvUpload.setOnClickListener(mClickListener)
        binding.paymentDetail.tvTransactionId.setOnClickListener(mClickListener)
        binding.paymentDetail.llReceiptDownload.setOnClickListener(mClickListener)
        binding.tvDeletePolicy.setOnClickListener(mClickListener)

        initRecyclerView()

        Logger.e("DEBUG", "sssyId----${arguments?.getString("sssyID")}")
    }

    private fun getInsuranceFullDetail(policyId: String) {
        val url = "https://pmfby.gov.in/api/v2/external/service/getPolicyDetails?policyID=$policyId"
        apiViewModel.getData(
            url
        ).observe(viewLifecycleOwner) {
            insuranceData = it
            if (it != null) {
                if (it.status) {
                    it.data?.let { data ->
                        insuranceFullData = JsonUtils.getModel(
                            data.toString(),
                            InsuranceFullData::class.java
                        )
                        Logger.e("DEBUG", "status--------${insuranceFullData?.policyStatus}")
                        // Without passed-in policyData, an empty model is built from "{}" and
                        // filled from the crops. For example, farmer shares of 120.5 and 79.5 give
                        // a totalFarmerShare of 200.0, and the company code and policy ID come
                        // from the first crop.
                        if (policyData == null) {
                            policyData = JsonUtils.getModel(
                                "{}",
                                PolicyData::class.java
                            )?.apply {
                                this.totalFarmerShare = insuranceFullData?.cropDetails?.sumOf { it.farmerShare } ?: 0.0
                                this.insuranceCompanyCode = insuranceFullData?.cropDetails?.firstOrNull()?.insuranceCompanyCode
                                this.policyID = insuranceFullData?.cropDetails?.firstOrNull()?.policyID
                            }
                        } else {
                            // Passed-in policyData keeps its own values; only a zero share, or a
                            // blank company code or policy ID, is replaced from the crops.
                            if (policyData?.totalFarmerShare == 0.0)
                                policyData?.totalFarmerShare = insuranceFullData?.cropDetails?.sumOf { crop -> crop.farmerShare } ?: 0.0
                            if (!Utils.isValidText(policyData?.insuranceCompanyCode))
                                policyData?.insuranceCompanyCode = insuranceFullData?.cropDetails?.firstOrNull()?.insuranceCompanyCode
                            if (!Utils.isValidText(policyData?.policyID))
                                policyData?.policyID = insuranceFullData?.cropDetails?.firstOrNull()?.policyID
                        }
                        val cropList = insuranceFullData?.cropDetails
                        binding.tvCropDetail.text = getString(R.string.crop_details_x, cropList?.size)
                        mAdapter.setNewList(cropList, insuranceFullData?.sssyIDDetails)

                        // This must be set before setViewVisibility below. When it is false,
                        // Proceed Payment is hidden and, outside the farmer app, Upload stays
                        // hidden on a reverted policy.
                        isCreator = cropList?.firstOrNull()?.createdBy == DataProvider.userId

                        val maxDate = DateTimeUtils.DATE_FORMAT_DD_MM_YYYY
                        val date = cropList?.firstOrNull()?.cutOfDate
                        // Worked out from the first crop only and used only in the log line below.
                        val cutOfDays =
                            date?.let { d -> DateTimeUtils.getDaysTillToday(maxDate.parse(d).time) }
                        // Payment stays possible only while no crop is past its cut-off date; a
                        // crop without one keeps it off
                        binding.tvProceedPayment.isEnabled =
                            cropList?.all { crop -> crop.cutOfDate?.let { d -> DateTimeUtils.getDaysTillToday(maxDate.parse(d).time) <= 0L } ?: false } == true
                        Logger.e("DEBUG", "DAYS: $cutOfDays")

                        setPremiumDetails(cropList)
                        documents = insuranceFullData?.documents?.copy()
                        insuranceFullData?.let { setViewVisibility(policyStatus = it.policyStatus) }
                        // Only the first farmer with isPrimary 1 fills the farmer section. When
                        // there is none, the section keeps what it showed before.
                        val primaryFarmers = insuranceFullData?.farmers?.filter { farmerData -> farmerData.isPrimary == 1 }
                        if (!primaryFarmers.isNullOrEmpty()) {
                            setApplicationData(farmerDetail = primaryFarmers.first())
                        }
                    }
                } else Logger.e(it.error)
            }
        }
    }

    /**
     * Only the state name is camel-cased; village, sub-district and district are shown as
     * received, joined by commas.
     */
    private fun setApplicationData(farmerDetail: FarmerDetail) {
        binding.tvFarmerName.text = farmerDetail.farmerName
        binding.tvFarmerNumber.text = farmerDetail.mobile
        binding.tvFarmerAddress.text =
            "${farmerDetail.resVillageName}, ${farmerDetail.resSubDistrictName}, ${farmerDetail.resDistrictName}, ${
                farmerDetail.resStateName?.let { MyUtils.convertToCamelCase(it) }
            }"
    }

    /**
     * Each share is summed over all crops, and the net premium is the sum of the farmer, state and
     * central shares (for example, 200 + 300 + 500 gives 1000). Premium paid shows the farmer
     * share alone. A null or empty list leaves both the section and the arguments untouched.
     */
    private fun setPremiumDetails(cropDetails: ArrayList<CropData>?) {
        if (!cropDetails.isNullOrEmpty()) {
            val sumInsured = cropDetails.sumOf { it.sumInsured }
            val farmerShare = cropDetails.sumOf { it.farmerShare }
            val stateShare = cropDetails.sumOf { it.stateShare }
            val goiShare = cropDetails.sumOf { it.goiShare }
            val netPremium = farmerShare + stateShare + goiShare
            binding.premiumDetail.tvPremiumRateAmount.setAmount(netPremium)
            binding.premiumDetail.tvSumInsuredAmount.setAmount(sumInsured)
            binding.premiumDetail.tvFarmerShareAmount.setAmount(farmerShare)
            binding.premiumDetail.tvStateGovShareAmount.setAmount(stateShare)
            binding.premiumDetail.tvCentralGovShareAmount.setAmount(goiShare)
            binding.premiumDetail.tvPremiumPaidAmount.setAmount(farmerShare)

            // Payment fields come from the first crop only. Without a UTR number, the ID shows "-"
            // and the date is the crop's creation time; otherwise the UTR number and UTR date are
            // shown.
            if (cropDetails.first().utrNumber == null) {
                binding.paymentDetail.tvTransactionId.text = "-"
                binding.paymentDetail.tvDate.text =
                    DateTimeUtils.formatDate(
                        cropDetails.first()?.createdAt,
                        DateTimeUtils.DATE_FORMAT_SSS_Z_SOLR,
                        DateTimeUtils.DATE_FORMAT_DD_MMM_YYYY
                    )
            } else {
                binding.paymentDetail.tvTransactionId.text = cropDetails.first().utrNumber
                // A UTR date that fails to format leaves the date text as it was.
                try {
                    val utr = cropDetails.first().utrDate?.trimEnd()
                    binding.paymentDetail.tvDate.text =
                        DateTimeUtils.formatDate(
                            utr?.trim(),
                            DateTimeUtils.DATE_FORMAT_YYYY_MM_DD,
                            DateTimeUtils.DATE_FORMAT_DD_MMM_YYYY
                        )
                } catch (_: Exception) {
                }
            }

            // Mode "2" is shown as payment gateway; any other value, including null, is shown as
            // wallet.
            when (cropDetails.first().paymentMode) {
                "2" -> binding.paymentDetail.tvWallet.text =
                    getString(R.string.payment_gateway)
                else -> binding.paymentDetail.tvWallet.text = getString(R.string.wallet)
            }

            // These keys go into the fragment's own arguments, which the click listener forwards
            // to NonLoaneeFormActivity when Proceed Payment is clicked.
            arguments?.let {
                it.putParcelableArrayList(
                    "policy_details_list",
                    arrayListOf(policyData)
                )
                it.putInt(
                    "source",
                    1
                )
            }
        }
    }

    private fun setViewVisibility(policyStatus: Int) {
        // The status-specific views are reset first, so that a reload after a status change does
        // not keep the previous status's cards or delete button visible.
        binding.reverted.mcvReverted.visibility = View.GONE
        binding.rejected.mcvRejected.visibility = View.GONE
        binding.tvDeletePolicy.visibility = View.GONE
        when (policyStatus) {
            PolicyStatusType.Reverted.value -> {
                binding.reverted.mcvReverted.visibility = View.VISIBLE
                binding.paymentDetail.llReceiptDownload.visibility = View.GONE
                binding.reverted.tvRevertedReason.text =
                    policyData?.revertReason ?: getString(R.string.submit_the_supported_documents_again)
                // On a reverted policy, Upload is offered only to the policy's creator, or always
                // in the farmer app.
                if (isCreator || DataProvider.isFarmerApp())
                    binding.tvUpload.visibility = View.VISIBLE
            }

            PolicyStatusType.Draft.value -> {
                binding.llPaymentDetail.visibility = View.GONE
                binding.tvProceedPayment.visibility = View.VISIBLE
                binding.premiumDetail.tvPremiumPaid.text = getString(R.string.premium_to_pay)
                binding.tvDeletePolicy.visibility = View.VISIBLE
            }

            else -> {
                binding.tvUpload.visibility = View.GONE
                binding.llPaymentDetail.visibility = View.VISIBLE
                binding.tvProceedPayment.visibility = View.GONE
                binding.premiumDetail.tvPremiumPaid.text = getString(R.string.premium_paid_incl_of_gst)
                binding.paymentDetail.llReceiptDownload.visibility = View.VISIBLE

                // A rejected policy also shows the rejection card; when there is no valid reason,
                // only the reason text is hidden.
                if (policyStatus == PolicyStatusType.Rejected.value) {
                    binding.rejected.mcvRejected.visibility = View.VISIBLE
                    if (Utils.isValidText(policyData?.rejectionReason))
                        binding.rejected.tvRejectionReason.text = policyData?.rejectionReason.toString()
                    else binding.rejected.tvRejectionReason.visibility = View.GONE
                }
            }
        }
        // This runs after every status branch, so a user who did not create the policy never sees
        // Proceed Payment.
        if (!isCreator) {
            binding.tvProceedPayment.visibility = View.GONE
        }
    }

    override fun onStateItemClick(poData: CropData) {
        Logger.e("DEBUG", "item")
    }

    private fun initRecyclerView() {
        // The adapter starts empty; getInsuranceFullDetail fills it with the crops and
        // sssyIDDetails.
        mAdapter = CropAdapter(
            ArrayList(),
            "",
            this
        )
        val llManger = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rvCrops.apply {
            layoutManager = llManger
            addOnScrollListener(recyclerScrollListener)
            adapter = mAdapter
        }
    }

    /**
     * The progress shown here is hidden only when a non-null result arrives. On success, RESULT_OK
     * is set for the caller and the success sheet is shown, and closing that sheet leaves the
     * screen.
     */
    fun deletePolicies(hashMap: HashMap<String, Any?>) {
        showProgress()

        apiViewModel.postData(
            "https://pmfby.gov.in/api/v2/external/service/deletePolicy",
            hashMap
        ).observe(viewLifecycleOwner) {
            if (it != null) {
                hideProgress()
                if (it.status) {
                    setResult(Activity.RESULT_OK)
                    displaySuccessDialog()
                } else {
                    displaySnackBarError(it.error)
                }
            }
        }
    }

    private fun displaySuccessDialog() {
        SuccessBottomSheet.newInstance().setTitle(getString(R.string.policy_deleted_successfully))
            .setBottomSheetDismissListener(object : SuccessBottomSheet.OnItemClickListener {
                override fun onClose() {
                    onBackPressed()
                }

            }).show(childFragmentManager, "")
    }

    // Loads the attached documents one after another (1..4) and then builds the policy PDF
    fun getMediaStream(documents: Documents?, i: Int) {
        // Step i maps to passbook, land record, sowing certificate and tenant certificate. IDs are
        // always read from insuranceFullData.documents, while loaded content goes into the
        // documents argument.
        val mediaId = when (i) {
            1 -> insuranceFullData?.documents?.accountPassbookMediaID
            2 -> insuranceFullData?.documents?.landRecordID
            3 -> insuranceFullData?.documents?.sowingCertificateMediaID
            4 -> insuranceFullData?.documents?.tenantCertificateMediaID
            else -> null
        }
        // Blank or missing IDs are skipped without a request, and a missing fourth ID ends the
        // chain. For example, with only IDs 1 and 3: step 1 loads, step 2 is skipped, step 3
        // loads, step 4 is skipped, and downloadPdf runs once.
        if (i < 4 && (mediaId == null || mediaId.isBlank())) {
            getMediaStream(documents, i + 1)
            return
        } else if (i == 4 && (mediaId == null || mediaId.isBlank())) {
            downloadPdf(
                insuranceData, documents
            )
            return
        }
        apiViewModel.getData("https://pmfby.gov.in/api/v2/external/service/mediaStream?mediaID=${mediaId}")
            .observe(viewLifecycleOwner) {
                if (it != null) {
                    if (it.status) {
                        it.data?.let { data ->
                            val mediaStream = JsonUtils.getModel(
                                data.toString(),
                                MediaStream::class.java
                            )

                            // Content whose type contains "image" is labelled PNG; anything else
                            // is labelled PDF.
                            var mediaStreamData = "data:application/pdf;base64,${mediaStream?.streamData}"
                            if (mediaStream?.contentType?.contains("image") == true) mediaStreamData = "data:image/png;base64,${mediaStream.streamData}"
                            when (i) {
                                1 -> {
                                    documents?.accountPassbookMediaID = mediaStreamData
                                    getMediaStream(documents, 2)
                                }

                                2 -> {
                                    documents?.landRecordID = mediaStreamData
                                    getMediaStream(documents, 3)
                                }

                                3 -> {
                                    documents?.sowingCertificateMediaID = mediaStreamData
                                    getMediaStream(documents, 4)
                                }

                                4 -> {
                                    documents?.tenantCertificateMediaID = mediaStreamData
                                    downloadPdf(
                                        insuranceData, documents
                                    )
                                }
                            }
                        }
                    } else {
                        // A failed load leaves that document field unchanged and moves to the next
                        // step, so one bad ID does not stop the PDF.
                        Logger.e(it.error)
                        when (i) {
                            1 -> getMediaStream(documents, 2)
                            2 -> getMediaStream(documents, 3)
                            3 -> getMediaStream(documents, 4)
                            4 -> downloadPdf(
                                insuranceData, documents
                            )
                        }
                    }
                }
            }
    }

    /**
     * When newPdfMethod is set, a single POST returns the file itself. Otherwise the data is
     * posted first and the file path it returns is downloaded.
     */
    private fun downloadPdf(data: ApiResponseData?, documents: Documents?) {
        if (DataProvider.newPdfMethod) {
            downloadFile(data, documents)
        } else {
            postDataForPdf(data, documents)
        }
    }

    /**
     * Sends the whole details response along with the documents and their data URIs.
     */
    private fun postDataForPdf(data: ApiResponseData?, documents: Documents?) {
        val params = HashMap<String, Any?>().apply {
            put("policy_details", data)
            put("documents", documents)
        }
        apiViewModel.postData(
            "https://pdf-uat.example/newpdf",
            params
        ).observe(viewLifecycleOwner) {
            if (it != null) {
                if (!it.status) {
                    JsonUtils.getModel(it.data.toString(), PdfResponse::class.java)?.filePath?.let { link -> downloadFile(link) }
                } else {
                    displaySnackBarError(it.error)
                }
            }
        }
    }

    /**
     * Saves to the app's Policy folder as policy_<policyId>.pdf (for example, policy_P123.pdf) and
     * opens the file when the download finishes. The percentage uses whole-number division, so 512
     * of 2048 bytes shows 25 %.
     */
    private fun downloadFile(link: String) {
        val downloadedFile =
            File("${FileUtils.getAppDir().absolutePath}/Policy", "policy_${policyId}.pdf")
        showProgress()
        PRDownloader.download(link, downloadedFile.parent, downloadedFile.name)
            .build().setOnStartOrResumeListener {
                updateProgressMessage("Starting Download....")
            }.setOnProgressListener {
                updateProgressMessage("Downloading ${it.currentBytes * 100 / it.totalBytes} %")
            }.start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    Logger.e("DEBUG", "File Download complete")
                    (ActivityLifecycle.getInstance().activity as? BaseActivity)?.hideProgress()
                    ActivityLifecycle.getInstance().activity?.startActivity(
                        FileUtils.openFile(downloadedFile, "in.evrivia.farmerapp.central")
                    )
                }

                override fun onError(error: Error?) {
                    hideProgress()
                    Logger.e("DEBUG", "File Download Error")
                    if (view != null) {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            getString(R.string.download_failed)
                        )
                    }
                }
            })
    }

    /**
     * The endpoint differs for the farmer app. The body is JSON holding policy_details and
     * documents, sent by POST with the auth token and API source as headers.
     */
    private fun downloadFile(data: ApiResponseData?, documents: Documents?) {
        val link = if (DataProvider.isFarmerApp())
            "https://pdf-sandbox.example/sandboxpython/api/v1/upis/company/aide/farmer/pdf/"
        else "https://pdf-sandbox.example/sandboxpython/api/v1/upis/company/aide/pdf/"

        val json = JSONObject().apply {
            put("policy_details", JSONObject(JsonUtils.getModelToString(data)))
            put("documents", JSONObject(JsonUtils.getModelToString(documents)))
        }

        val downloadedFile =
            File("${FileUtils.getAppDir().absolutePath}/Policy", "policy_${policyId}.pdf")

        // A file left at the same path by an earlier download is removed first.
        if (downloadedFile.exists())
            downloadedFile.delete()

        PRDownloader.download(link, downloadedFile.parent, downloadedFile.name, json.toString(), "POST")
            .setHeaders(
                hashMapOf(
                    "token" to arrayListOf(DataProvider.authToken),
                    "source" to arrayListOf(DataProvider.apiSource),
                    "deviceType" to arrayListOf("android"),
                    "Connection" to arrayListOf("close"),
                    "loanee" to arrayListOf("0")
                )
            )
            .build().setOnStartOrResumeListener {
                updateProgressMessage("Starting Download....")
            }.setOnProgressListener {
                updateProgressMessage("Downloading ${it.currentBytes * 100 / it.totalBytes} %")
            }.start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    Logger.e("File Download complete")
                    hideProgress()
                    ActivityLifecycle.getInstance().activity?.startActivity(
                        FileUtils.openFile(downloadedFile, "in.evrivia.farmerapp.central")
                    )
                }

                override fun onError(error: Error?) {
                    hideProgress()
                    Logger.e("Error ${error?.serverErrorMessage}")
                    if (view != null) {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            getString(R.string.error_occurred_while_downloading)
                        )
                    }
                }
            })
    }

    /**
     * Asks the server for the policy document as a base64 file. Data that fails the base64 check
     * is not saved, and a message is shown instead. Valid data is written to the same
     * Policy/policy_<id>.pdf path that the download routes use, and then opened.
     */
    fun getPolicyDocument() {
        apiViewModel.postData(
            "https://pmfby.gov.in/api/v2/external/service/policyDocument",
            hashMapOf<String, Any?>("policyID" to policyId, "returnType" to "FILE")
        ).observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.status) {
                    it.data?.let { responseData ->
                        val downloadedFile =
                            File(
                                "${FileUtils.getAppDir().absolutePath}/Policy",
                                "policy_${policyId}.pdf"
                            )
                        val data = responseData.toString()

                        if (!Utils.isValidBase64(data)) {
                            ErrorUtils.showShortSnackBar(binding.root, "The file is corrupted")
                            return@let
                        }

                        FileUtils.saveBase64ToFile(
                            data,
                            downloadedFile,
                            true
                        )
                        ActivityLifecycle.getInstance().activity?.startActivity(
                            FileUtils.openFile(downloadedFile, "in.evrivia.farmerapp.central")
                        )
                    }
                } else {
                    displaySnackBarError(it.error)
                }
            }
        }
    }
}
