/*
 * Shows the details of one insurance proposal whose id arrives in the fragment arguments, fills
 * the screen from server data and lets the user pay, upload documents, copy the transaction id or
 * download the proposal PDF. getInsurancePolicyDetail fetches the application, stores it in
 * insurancePolicy, sets isCreator and then calls setPolicyDetails, which fills the views and shows
 * or hides sections by application_status and product_type. getInsuranceFullDetail follows a
 * second path: it parses crop, farmer and document data and feeds setPremiumDetails,
 * setViewVisibility and setApplicationData. Payment results come back in two ways. A navigation
 * back-stack bundle read in onViewCreated opens a success or failure sheet, and closing that sheet
 * refetches the detail. An activity result triggers the full-detail fetch.
 */
package com.application.pmfby.personal_accident

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.application.pmfby.R
import com.application.pmfby.core.BaseActivity
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.business.adapter.CropAdapter
import com.application.pmfby.databinding.FragmentPaInsuranceDetailBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.formutils.MyUtils
import com.application.pmfby.non_loanee_form.model.CropData
import com.application.pmfby.non_loanee_form.model.Documents
import com.application.pmfby.non_loanee_form.model.FarmerDetail
import com.application.pmfby.non_loanee_form.model.InsuranceFullData
import com.application.pmfby.non_loanee_form.model.MediaStream
import com.application.pmfby.personal_accident.api.InsurancePolicy
import com.application.pmfby.registration.FailureBottomSheet
import com.application.pmfby.registration.SuccessBottomSheet
import com.bumptech.glide.Glide
import com.mitador.kotlin.core.ActivityLifecycle
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.downloader.Error
import com.mitador.kotlin.downloader.OnDownloadListener
import com.mitador.kotlin.downloader.PRDownloader
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.FileUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils

import java.io.File

class PAInsuranceDetailFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; download callbacks check view before touching it, because they can
     * fire after the view is gone.
     */
    private lateinit var binding: FragmentPaInsuranceDetailBinding
    /**
     * Scoped to this fragment and created in onViewCreated; every fetch goes through its getData
     * and is observed with viewLifecycleOwner, so observers stop when the view is destroyed.
     */
    private lateinit var apiViewModel: ApiViewModel

    /**
     * Parcelable read from the "policy_details" argument; setPremiumDetails later writes it back
     * into the arguments as a one-element list.
     */
    private var policyData: InsurancePolicy? = null
    /**
     * Read from the "POLICY_ID" argument with an empty default, so it is null only when the
     * fragment has no arguments; it is used in request URLs and the PDF file name, and is passed
     * to the payment and upload screens.
     */
    private var policyId: String? = ""
    /**
     * Documents of the full-detail response; getMediaStream overwrites its media id fields with
     * data URLs.
     */
    private var documents: Documents? = null
    /**
     * Whether the current user (DataProvider.userId, compared upper-cased) owns the proposal; both
     * fetches set it, and it gates the upload button for reverted proposals and the payment button
     * in setViewVisibility.
     */
    private var isCreator: Boolean = false
    /**
     * Last parsed application; its id names the downloaded proposal file and request, and its
     * proposal_number goes to the payment screen.
     */
    private var insurancePolicy: InsurancePolicy? = null
    /**
     * Raw last response of the full-detail fetch, stored even when it is null or failed.
     */
    private var insuranceData: ApiResponseData? = null
    /**
     * Receives the crop list together with the sssy id details in getInsuranceFullDetail.
     */
    private lateinit var mAdapter: CropAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPaInsuranceDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Reads the arguments, starts the detail fetch, wires every clickable view to the one
     * mClickListener, hides unused premium rows and then acts on any payment result waiting on the
     * back stack.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        val arguments = arguments
        policyData = arguments?.getParcelable("policy_details")
        policyId = arguments?.getString("POLICY_ID", "")

        // Until the detail arrives the title shows the raw policy id; setPolicyDetails replaces it
        // with the proposal number.
        binding.header.tvTitle.text = getString(R.string.proposal_id_x, policyId)
        if (policyId != null)
            // An absent "POLICY_ID" key yields the empty default, so this fetch still runs unless
            // the arguments bundle itself is missing.
            getInsurancePolicyDetail()
        // All five views share mClickListener, which dispatches on the clicked view's id.
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvProceedPayment.setOnClickListener(mClickListener)
        binding.tvUpload.setOnClickListener(mClickListener)
        binding.paymentDetail.tvTransactionId.setOnClickListener(mClickListener)
        binding.llReceiptDownload.setOnClickListener(mClickListener)
        // The premium card is the crop scheme's: this screen fills its premium and sum insured
        // only, so the total premium and the farmer, state and central share rows don't show.
        for (amount in binding.premiumDetail.run { listOf(tvPremiumRateAmount, tvFarmerShareAmount, tvStateGovShareAmount, tvCentralGovShareAmount) })
            (amount.parent as View).visibility = View.GONE
        Logger.e("DEBUG", "sssyId----${arguments?.getString("sssyID")}")
        // Result handed back by the payment screen through the navigation back stack
        val bundle = getNavigationResultLiveData<Bundle?>("activityData", R.id.fragment_content_pa)?.value
        // A non-null bundle means the payment screen set a result; payment_done true shows the
        // success sheet, otherwise the failure sheet shows the returned "message", and both sheets
        // refetch the detail when closed.
        if (bundle != null) {
            if (bundle.getBoolean("payment_done"))
                displaySuccessDialog()
            else
                displayFailureDialog(bundle.getString("message"))
        }
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, before it reaches STARTED as the Activity Result API requires. Only RESULT_OK with
     * a known policy id reloads the full details and passes OK upward through setResult; cancelled
     * results change nothing.
     */
    private val activityPaymentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it != null && it.resultCode == Activity.RESULT_OK) {
            policyId?.let { id ->
                getInsuranceFullDetail(id)
                setResult(Activity.RESULT_OK)
            }
        }
    }

    /**
     * Downloads the given URL to AppDir/Policy/policy_<policyId>.pdf with the session headers,
     * reports progress in whole percent and opens the file when done. Example: 512000 of 2048000
     * bytes gives 51200000 / 2048000 = 25, shown as "Downloading 25 %". The Long integer division
     * drops any fraction.
     */
    private fun downloadFile(pdfUrl: String) {
        val file = File("${FileUtils.getAppDir().absolutePath}/Policy/policy_$policyId.pdf")
        showProgress()
        // Each header name maps to a list of values; token and source come from DataProvider, and
        // the remaining values are fixed.
        PRDownloader.download(
            pdfUrl,
            file.parent,
            file.name
        ).setHeaders(
            hashMapOf(
                "token" to arrayListOf(DataProvider.authToken),
                "source" to arrayListOf(DataProvider.apiSource),
                "deviceType" to arrayListOf("android"),
                "Connection" to arrayListOf("close"),
                "loanee" to arrayListOf("0")
            )
        ).build()
            .setOnStartOrResumeListener { updateProgressMessage("Starting Download....") }
            .setOnProgressListener { progress ->
                updateProgressMessage("Downloading ${(progress.currentBytes * 100) / progress.totalBytes} %")
            }
            .start(object : OnDownloadListener {
                // Hides progress through the activity held by ActivityLifecycle cast to
                // BaseActivity, then starts the viewer intent from FileUtils.openFile on that
                // activity if one is present.
                override fun onDownloadComplete() {
                    Logger.e("DEBUG", "File Download complete")
                    (ActivityLifecycle.getInstance().activity as BaseActivity).hideProgress()
                    ActivityLifecycle.getInstance().activity?.let {
                        it.startActivity(FileUtils.openFile(file, "in.evrivia.farmerapp.central"))
                    }
                }

                override fun onError(error: Error?) {
                    hideProgress()
                    Logger.e("DEBUG", "File Download Error")
                    // getView returns null after onDestroyView, so the snackbar is shown only
                    // while the fragment still has a view.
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
     * Overload chosen by a File argument: it fetches the proposal PDF of insurancePolicy's id from
     * the sandbox download endpoint into the given file. The caller removes any old copy first.
     * Unlike the String overload, this one does not call showProgress itself.
     */
    private fun downloadFile(file: File) {
        val dirPath = file.parent
        val fileName = file.name
        PRDownloader.download(
            "https://sandbox.insurer.example/sandboxpython/api/v1/upis/download/proposal/${insurancePolicy?.id}/",
            dirPath,
            fileName
        ).setHeaders(
            hashMapOf(
                "token" to arrayListOf(DataProvider.authToken),
                "source" to arrayListOf(DataProvider.apiSource),
                "deviceType" to arrayListOf("android"),
                "Connection" to arrayListOf("close"),
                "loanee" to arrayListOf("0")
            )
        ).build()
            .setOnStartOrResumeListener { updateProgressMessage("Starting Download....") }
            .setOnProgressListener { progress ->
                updateProgressMessage("Downloading ${(progress.currentBytes * 100) / progress.totalBytes} %")
            }
            .start(object : OnDownloadListener {
                // Opens the finished file with the same FileUtils.openFile intent as the other
                // overload.
                override fun onDownloadComplete() {
                    Logger.e("File Download complete")
                    hideProgress()
                    ActivityLifecycle.getInstance().activity?.let {
                        it.startActivity(FileUtils.openFile(file, "in.evrivia.farmerapp.central"))
                    }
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
     * Single click handler for the header, payment, upload, transaction id and receipt views,
     * selected by view id.
     */
    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                // Copies whatever text the transaction id view holds at that moment, which can be
                // "-" when setPremiumDetails found no UTR number.
                R.id.tv_transaction_id -> {
                    Utils.setClipboard(requireActivity(), binding.paymentDetail.tvTransactionId.text.toString())
                }

                // Sends the policy id and proposal number to the payment screen; proposal_number
                // is null if the detail fetch has not finished. The outcome returns through the
                // navigation result read in onViewCreated.
                R.id.tv_proceed_payment -> {
                    findNavController().navigate(
                        R.id.action_paInsuranceDetailFragment_to_sandBoxPaymentFragment,
                        Bundle().apply {
                            putString("POLICY_ID", policyId)
                            putString("proposal_number", insurancePolicy?.proposal_number)
                        }
                    )
                }

                // The button is visible only for reverted proposals owned by the current user, as
                // set in setPolicyDetails.
                R.id.tv_upload -> {
                    findNavController().navigate(
                        R.id.action_paInsuranceDetailFragment_to_uploadRevertedDocumentsFragment,
                        Bundle().apply {
                            putString("POLICY_ID", policyId)
                        }
                    )
                }

                R.id.ll_receipt_download -> {
                    val file = File(
                        "${FileUtils.getAppDir().absolutePath}/Policy/policy_${insurancePolicy?.id}.pdf"
                    )
                    // Removing a file left by an earlier download means the viewer opens the copy
                    // fetched now.
                    if (file.exists()) {
                        file.delete()
                    }
                    downloadFile(file)
                }
            }
        }
    }

    /**
     * Closing the sheet refetches the application so the screen reflects the server's current
     * state after the failed payment.
     */
    private fun displayFailureDialog(error: String?) {
        FailureBottomSheet.newInstance().setTitle(getString(R.string.payment_failed))
            .setDescription(error)
            .setBottomSheetDismissListener(object : FailureBottomSheet.OnItemClickListener {
                override fun onClose() {
                    getInsurancePolicyDetail()
                }
            })
            .show(childFragmentManager, "")
    }

    /**
     * On close it reports OK upward first and then refetches, so the refreshed status can hide the
     * payment button.
     */
    private fun displaySuccessDialog() {
        SuccessBottomSheet.newInstance()
            .setTitle(getString(R.string.payment_completed_successfully))
            .setBottomSheetDismissListener(object : SuccessBottomSheet.OnItemClickListener {
                override fun onClose() {
                    setResult(Activity.RESULT_OK)
                    getInsurancePolicyDetail()
                }
            })
            .show(childFragmentManager, "")
    }


    /**
     * Parses the response's data field by turning it back into a string and reading it as
     * InsuranceFullData. It then fills the crop list, owner flag, payment button state, premium
     * totals, document set, status visibility and farmer card, in that order.
     */
    private fun getInsuranceFullDetail(policyId: String) {
        apiViewModel.getData("https://pmfby.gov.in/api/v2/external/service/getPolicyDetails?policyID=$policyId")
            .observe(viewLifecycleOwner) { data ->
                insuranceData = data
                // A null response does nothing, and a failed one is only logged; the views keep
                // their earlier values.
                if (data != null) {
                    if (data.status) {
                        data.data?.let { it ->
                            val insuranceFullData = it.toString().parseJson<InsuranceFullData>()
                            Logger.e("DEBUG", "status--------${insuranceFullData?.policyStatus}")

                            val mCropList = insuranceFullData?.cropDetails
                            // The crop count shown in the heading comes from the same list given
                            // to the adapter.
                            binding.tvCropDetail.text = getString(R.string.crop_details_x, mCropList?.size)
                            mAdapter.setNewList(mCropList, insuranceFullData?.sssyIDDetails)
                            // Ownership here comes from the first crop's createdBy, so it must be
                            // set before setViewVisibility below reads it.
                            isCreator = mCropList?.firstOrNull()?.createdBy?.uppercase() == DataProvider.userId?.uppercase()
                            // Both this logged value and the payment check below read cutOfDate as
                            // dd-MM-yyyy. In that check a null crop list disables payment because
                            // null == true is false, while an empty list enables it because all()
                            // over no elements is true.
                            val daysTillCutOffDate = DateTimeUtils.getDaysTillToday(
                                DateTimeUtils.DATE_FORMAT_DD_MM_YYYY.parse(
                                    mCropList?.firstOrNull()?.cutOfDate
                                ).time
                            )
                            // Payment stays enabled only while no crop is past its cut-off date
                            binding.tvProceedPayment.isEnabled =
                                mCropList?.all { crop ->
                                    DateTimeUtils.getDaysTillToday(
                                        DateTimeUtils.DATE_FORMAT_DD_MM_YYYY.parse(crop.cutOfDate).time
                                    ) <= 0L
                                } == true
                            Logger.e("DEBUG", "DAYS: $daysTillCutOffDate")
                            setPremiumDetails(mCropList)
                            documents = insuranceFullData?.documents

                            // setViewVisibility needs a status, so it is skipped when parsing
                            // produced nothing.
                            if (insuranceFullData != null)
                                setViewVisibility(insuranceFullData.policyStatus)

                            // Only the first farmer marked isPrimary == 1 fills the farmer card;
                            // with none, the card keeps what setPolicyDetails wrote.
                            insuranceFullData?.farmers?.filter { it.isPrimary == 1 }
                                ?.let {
                                    if (it.isNotEmpty())
                                        setApplicationData(it.first())
                                }
                        }


                    } else {
                        Logger.e(data.error)
                    }
                }
            }

    }

    /**
     * Shows the API progress, fetches the application and parses it into InsurancePolicy. On
     * success it stores the result and renders it; a failed status shows the error in a snackbar.
     * Progress is hidden on every emission, null included.
     */
    private fun getInsurancePolicyDetail() {
        showApiProgress()
        apiViewModel.getData(
            "https://sandbox.insurer.example/sandboxpython/api/v1/upis/application/detail/$policyId/",
            false
        ).observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.status) {
                    it.parseResponse<InsurancePolicy>()?.let { policy ->
                        insurancePolicy = policy
                        // Must run before setPolicyDetails, whose reverted branch reads isCreator
                        // to decide on the upload button.
                        isCreator = policy.agent_ref_id?.uppercase() == DataProvider.userId?.uppercase()
                        setPolicyDetails(policy)
                    }
                } else {
                    displaySnackBarError(it.error)
                }
            }
            hideApiProgress()
        }
    }

    /**
     * Walks document positions 1 to 4 in turn: 1 passbook, 2 land record, 3 sowing certificate, 4
     * tenant certificate. Blank ids before position 4 are skipped, and each fetched stream
     * replaces its id field with a data URL. Example: with a blank passbook id, call 1 moves to 2,
     * fetches the land record, stores it and then calls 3.
     */
    private fun getMediaStream(documents: Documents?, position: Int) {
        val mediaID = when (position) {
            1 -> {
                documents?.accountPassbookMediaID
            }

            2 -> {
                documents?.landRecordID
            }

            3 -> {
                documents?.sowingCertificateMediaID
            }

            4 -> {
                documents?.tenantCertificateMediaID
            }

            else -> {
                ""
            }
        }
        // Skip documents that have no media attached
        if (position < 4 &&
            mediaID.isNullOrBlank()
        ) {
            getMediaStream(documents, position + 1)
            return
        }

        // The next position is requested only from inside this observer, so the fetches run one
        // after another. A failed or null response stops the chain there.
        apiViewModel.getData("https://pmfby.gov.in/api/v2/external/service/mediaStream?mediaID=$mediaID")
            .observe(viewLifecycleOwner) {
                if (it != null) {
                    if (it.status) {
                        it.data?.let { data ->
                            val mediaStream = data.toString().parseJson<MediaStream>()
                            // Any content type containing "image" is labelled image/png whatever
                            // its subtype, for example "image/jpeg"; everything else is labelled
                            // application/pdf.
                            val url = if (mediaStream?.contentType?.contains("image") == true) {
                                "data:image/png;base64,${mediaStream?.streamData}"
                            } else {
                                "data:application/pdf;base64,${mediaStream?.streamData}"
                            }

                            // Writing the URL back into the id field means the Documents object
                            // afterwards holds content rather than media ids.
                            when (position) {
                                1 -> {
                                    documents?.accountPassbookMediaID = url
                                    getMediaStream(documents, position + 1)
                                }

                                2 -> {
                                    documents?.landRecordID = url
                                    getMediaStream(documents, position + 1)
                                }

                                3 -> {
                                    documents?.sowingCertificateMediaID = url
                                    getMediaStream(documents, position + 1)
                                }

                                4 -> {
                                    documents?.tenantCertificateMediaID = url
                                }

                                else -> {

                                }
                            }
                        }
                    } else {
                        Logger.e(it.error)
                    }
                }
            }
    }

    /**
     * Fills the farmer card from the full-detail data, overwriting what setPolicyDetails wrote.
     * The address joins village, sub-district, district and the camel-cased state name with
     * commas.
     */
    private fun setApplicationData(farmerDetail: FarmerDetail) {
        binding.apply {
            tvFarmerNumber.text = farmerDetail.mobile
            tvFarmerName.text = farmerDetail.farmerName
            val village = farmerDetail.resVillageName
            val taluka = farmerDetail.resSubDistrictName
            val district = farmerDetail.resDistrictName
            tvFarmerAddress.text =
                "$village, $taluka, $district, ${farmerDetail.resStateName?.let { state -> MyUtils.convertToCamelCase(state) }}"
        }
    }

    /**
     * Fills the header, farmer, company, dates, amounts, logo and payment detail, then applies the
     * status table. Status 0 is unpaid; 1 and 4 show dates and hide upload; 2 shows the reverted
     * card; 3 shows the rejected card; any other value hides the payment, receipt, upload and date
     * views. Each branch sets only the views it names, so others keep layout defaults or values
     * from an earlier call.
     */
    private fun setPolicyDetails(insurancePolicy: InsurancePolicy) {
        binding.apply {
            // Replaces the provisional policy-id title set in onViewCreated.
            header.tvTitle.text = getString(R.string.proposal_id_x, insurancePolicy.proposal_number)
            tvFarmerName.text = insurancePolicy.insured_name
            tvFarmerNumber.text = insurancePolicy.insured_mobile
            tvFarmerAddress.text =
                "${insurancePolicy.proposer_city_village} ${insurancePolicy.proposer_district_name} ${insurancePolicy.proposer_state_name} ${insurancePolicy.proposer_pincode}"

            tvCompanyName.text = insurancePolicy.company_name
            // Dates are reformatted to dd-MM-yyyy only when present; otherwise the view keeps its
            // previous text.
            insurancePolicy.policy_start_date?.let { date ->
                tvPurchaseDate.text = DateTimeUtils.parseDate(date, DateTimeUtils.DATE_FORMAT_DD_MM_YYYY)
            }
            insurancePolicy.policy_end_date?.let { date ->
                tvExpireDate.text = DateTimeUtils.parseDate(date, DateTimeUtils.DATE_FORMAT_DD_MM_YYYY)
            }

            // The same sum insured is shown both in the summary and in the premium card below.
            tvInsuranceAmount.setAmount(insurancePolicy.sum_insured)

            insurancePolicy.company_logo_small?.let {
                Glide.with(ivIcon.context).load(it)
                    .into(ivIcon)
            }

            premiumDetail.tvSumInsuredAmount.setAmount(insurancePolicy.sum_insured)
            premiumDetail.tvPremiumPaidAmount.setAmount(insurancePolicy.premium_amount)

            paymentDetail.tvTransactionId.text = insurancePolicy.transaction_ref_id
            paymentDetail.tvWallet.text = getString(R.string.payment_gateway)
            insurancePolicy.transaction_date?.let {
                paymentDetail.tvDate.text = DateTimeUtils.parseDate(it, DateTimeUtils.DATE_FORMAT_DD_MM_YYYY)
            }

            when (insurancePolicy.application_status) {
                // Unpaid: the receipt and payment sections are hidden, the payment button is shown
                // and the premium labels read "to pay".
                0 -> {
                    llReceiptDownload.visibility = View.GONE
                    llPaymentDetail.visibility = View.GONE
                    premiumDetail.tvPremiumPaid.text = getString(R.string.premium_to_pay)
                    premiumDetailHospi.tvSumInsured.text = getString(R.string.premium_to_pay)
                    tvProceedPayment.visibility = View.VISIBLE
                    tvPurchaseDateLabel.visibility = View.GONE
                    tvPurchaseDate.visibility = View.GONE
                    tvExpireDateLabel.visibility = View.GONE
                    tvExpireDate.visibility = View.GONE
                }

                1 -> {
                    tvPurchaseDateLabel.visibility = View.VISIBLE
                    tvPurchaseDate.visibility = View.VISIBLE
                    tvExpireDateLabel.visibility = View.VISIBLE
                    tvExpireDate.visibility = View.VISIBLE
                    tvUpload.visibility = View.GONE
                }

                2 -> {
                    tvPurchaseDateLabel.visibility = View.VISIBLE
                    tvPurchaseDate.visibility = View.VISIBLE
                    tvExpireDateLabel.visibility = View.VISIBLE
                    tvExpireDate.visibility = View.VISIBLE
                    reverted.mcvReverted.visibility = View.VISIBLE
                    reverted.tvRevertedReason.text = insurancePolicy.reason
                    // Non-owners see the revert reason but get no upload button.
                    if (isCreator)
                        tvUpload.visibility = View.VISIBLE
                }

                3 -> {
                    rejected.mcvRejected.visibility = View.VISIBLE
                    tvPurchaseDateLabel.visibility = View.VISIBLE
                    tvPurchaseDate.visibility = View.VISIBLE
                    tvExpireDateLabel.visibility = View.VISIBLE
                    tvExpireDate.visibility = View.VISIBLE
                    rejected.tvRejectionReason.text = insurancePolicy.reason
                }

                4 -> {
                    tvPurchaseDateLabel.visibility = View.VISIBLE
                    tvPurchaseDate.visibility = View.VISIBLE
                    tvExpireDateLabel.visibility = View.VISIBLE
                    tvExpireDate.visibility = View.VISIBLE
                    tvUpload.visibility = View.GONE
                }

                else -> {
                    llReceiptDownload.visibility = View.GONE
                    llPaymentDetail.visibility = View.GONE
                    tvUpload.visibility = View.GONE
                    tvPurchaseDateLabel.visibility = View.GONE
                    tvPurchaseDate.visibility = View.GONE
                    tvExpireDateLabel.visibility = View.GONE
                    tvExpireDate.visibility = View.GONE
                }
            }

            // Product type 2 swaps the premium card for the hospital card and shows the plan and
            // option rows. Other types keep the layout's default card and labels.
            if (insurancePolicy.product_type == 2) {
                tvPlanLabel.visibility = View.VISIBLE
                tvPlan.visibility = View.VISIBLE
                tvOptionLabel.visibility = View.VISIBLE
                tvOption.visibility = View.VISIBLE
                premiumDetail.clRoot.visibility = View.GONE
                premiumDetailHospi.clRoot.visibility = View.VISIBLE
                premiumDetailHospi.tvPremium.setAmount(insurancePolicy.premium_amount)
                tvPlan.text = insurancePolicy.application_plan
                tvOption.text = insurancePolicy.application_plan_option
                tvPaLabel.text = getString(R.string.hospital_daily_cash)
            }
        }
    }

    /**
     * Totals each share across all crops and shows the sum insured and the farmer share as the
     * premium paid. Example: crops with sumInsured 50000 and 30000 and farmerShare 1000 and 600
     * show 80000 and 1600. Payment details come from the first crop only.
     */
    private fun setPremiumDetails(crops: ArrayList<CropData>?) {
        if (!crops.isNullOrEmpty()) {
            val sumInsured: Double = crops.sumOf { it.sumInsured }
            val farmerShare: Double = crops.sumOf { it.farmerShare }
            val stateShare: Double = crops.sumOf { it.stateShare }
            val goiShare: Double = crops.sumOf { it.goiShare }

            binding.apply {
                premiumDetail.tvSumInsuredAmount.setAmount(sumInsured)
                premiumDetail.tvPremiumPaidAmount.setAmount(farmerShare)
                // Without a UTR number the transaction id shows "-" and the date falls back to the
                // crop's creation time, reformatted to dd MMM yyyy.
                if (crops.first().utrNumber == null) {
                    paymentDetail.tvTransactionId.text = "-"
                    paymentDetail.tvDate.text =
                        DateTimeUtils.formatDate(
                            crops.first().createdAt,
                            DateTimeUtils.DATE_FORMAT_SSS_Z_SOLR,
                            DateTimeUtils.DATE_FORMAT_DD_MMM_YYYY
                        )
                } else {
                    paymentDetail.tvTransactionId.text = crops.first().utrNumber
                    // A utrDate that does not parse as yyyy-MM-dd leaves the date view unchanged
                    // instead of failing the whole update.
                    try {
                        paymentDetail.tvDate.text =
                            DateTimeUtils.formatDate(
                                crops.first().utrDate?.trimIndent()?.trim(),
                                DateTimeUtils.DATE_FORMAT_YYYY_MM_DD,
                                DateTimeUtils.DATE_FORMAT_DD_MMM_YYYY
                            )
                    } catch (e: Exception) {
                    }
                }
                // Mode "2" is shown as payment gateway; "1" and every other value, null included,
                // show as wallet.
                when (crops.first().paymentMode) {
                    "2" -> {
                        paymentDetail.tvWallet.text = getString(R.string.payment_gateway)
                    }

                    "1" -> {
                        paymentDetail.tvWallet.text = getString(R.string.wallet)
                    }

                    else -> {
                        paymentDetail.tvWallet.text = getString(R.string.wallet)
                    }
                }
            }

            // Writes into the fragment's own arguments bundle in place, so later reads of it find
            // the list and source 1; nothing happens when there are no arguments.
            arguments?.apply {
                putParcelableArrayList("policy_details_list", arrayListOf(policyData))
                putInt("source", 1)
            }
        }
    }

    /**
     * Status 10 gets the unpaid layout, with payment details hidden, the payment button shown and
     * the premium labelled "to pay"; every other status gets the paid layout. Afterwards
     * non-owners lose the payment button whatever the status. Example: status 10 with isCreator
     * false leaves both the payment details and the button hidden.
     */
    private fun setViewVisibility(policyStatus: Int) {
        if (policyStatus == 10) {
            binding.llPaymentDetail.visibility = View.GONE
            binding.tvProceedPayment.visibility = View.VISIBLE
            binding.premiumDetail.tvPremiumPaid.text = getString(R.string.premium_to_pay)
        } else {
            binding.llPaymentDetail.visibility = View.VISIBLE
            binding.tvProceedPayment.visibility = View.GONE
            binding.premiumDetail.tvPremiumPaid.text = getString(R.string.premium_paid_incl_of_gst)
        }
        if (!isCreator)
            binding.tvProceedPayment.visibility = View.GONE
    }
}
