/*
 * Shows the add-on policy records for one application and lets the user download the policy PDF.
 * When the view is created, the fragment fetches the add-on records for the application number and
 * groups them by application ID for the list adapter. Assigning the first record to addOnData
 * fills in the header, farmer name, mobile and address. The download button then asks for PDF
 * details for that record's policy ID and POSTs the response to a PDF endpoint, which saves the
 * file under the app directory and opens it. The PDF request reads addOnData, so the records must
 * load first; until then the query carries the text "null" as its policy ID.
 */
package com.application.pmfby.dashboard.pos.addOn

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
import com.application.pmfby.dashboard.pos.adapter.AddOnFarmCropAdapter
import com.application.pmfby.dashboard.pos.model.AddOnModel
import com.application.pmfby.databinding.FragmentAddonFarmCropDetailBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.formutils.MyUtils
import com.application.pmfby.non_loanee_form.model.Documents
import com.application.pmfby.non_loanee_form.model.InsuranceFullData
import com.application.pmfby.non_loanee_form.model.MediaStream
import com.application.pmfby.non_loanee_form.model.PdfResponse
import com.mitador.kotlin.core.ActivityLifecycle
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.downloader.Error
import com.mitador.kotlin.downloader.OnDownloadListener
import com.mitador.kotlin.downloader.PRDownloader
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.FileUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils
import java.io.File
import kotlin.properties.Delegates
import org.json.JSONObject

class AddonFarmCropDetailFragment : BaseFragment(), AddOnFarmCropAdapter.OnItemClickListener {

    /**
     * apiViewModel must be assigned before getApplicationDetails runs, because that call observes
     * its LiveData at once. The title first shows the short policy ID from the arguments. setData
     * later replaces it with the full policyID from the loaded record.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        applicationNo = appData?.getString("application_number")
        // If the bundle exists but has no such key, this yields ""; if arguments itself is null,
        // policyId stays null.
        policyId = arguments?.getString("POLICY_ID_SHORT", "")

        binding.header.tvTitle.text = getString(R.string.policy_id_x, policyId)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.llDownloadPolicy.setOnClickListener(mClickListener)

        initRecyclerView()
        getApplicationDetails()
    }

    /**
     * Inflated in onCreateView, which the fragment lifecycle runs before onViewCreated, so every
     * later use finds it initialised.
     */
    private lateinit var binding: FragmentAddonFarmCropDetailBinding
    private lateinit var apiViewModel: ApiViewModel
    private var applicationNo: String? = null
    private lateinit var mAdapter: AddOnFarmCropAdapter
    /**
     * onApplicationDetails replaces the whole list. onExpandClick flips isSelected on its items in
     * place.
     */
    private var addOnsList: List<AddOnModel>? = arrayListOf()
    /**
     * Each non-null assignment calls setData, even when the same object is assigned again.
     * Assigning null leaves the previously shown values on screen.
     */
    private var addOnData: AddOnModel? by Delegates.observable(null) { _, _, newValue ->
        newValue?.let {
            setData(it)
        }
    }
    private var policyId: String? = ""
    private var insuranceFullData: InsuranceFullData? = null

    private var insuranceData: ApiResponseData? = null
    private var documents: Documents? = null

    private var isCreator: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAddonFarmCropDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Sets up the crop list with an empty adapter.
     * */
    private fun initRecyclerView() {
        // The adapter starts with an empty map; onApplicationDetails later supplies the grouped
        // records through setNewList.
        mAdapter = AddOnFarmCropAdapter(hashMapOf(), this@AddonFarmCropDetailFragment)
        val layoutManager: LinearLayoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rvCrops.apply {
            this.layoutManager = layoutManager
            addOnScrollListener(recyclerScrollListener)
            adapter = mAdapter
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onExpandClick(expandIndex: Int) {
        // The index is checked against the adapter's item count, from 0 up to count minus one. The
        // isSelected toggle is then applied to the entry at that index in addOnsList, and the
        // whole list is redrawn.
        if (mAdapter.getItemCount() > expandIndex && expandIndex >= 0) {
            this.addOnsList?.get(expandIndex)?.isSelected =
                !this.addOnsList?.get(expandIndex)?.isSelected!!
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onStateItemClick(poData: AddOnModel) {
        Logger.e("DEBUG", "item")
    }


    /**
     * Dispatches on the clicked view's id. The navigation icon goes back, and the download row
     * starts the request chain getDetailsForPdf → onPdfDetails → downloadFile(data).
     */
    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                R.id.ll_download_policy -> {
                    getDetailsForPdf()
                }
            }
        }

    }

    /**
     * All callbacks are empty, so scrolling the crop list triggers no behaviour here.
     */
    private val recyclerScrollListener = object : RecyclerScrollListener() {
        override fun onHide() {

        }

        override fun onShow() {

        }

        override fun onScrollUp() {

        }

        override fun onTopReached() {

        }

        override fun onScrollDown() {

        }

        override fun onEndReached() {

        }

        override fun onStartScroll() {

        }

        override fun onStopScroll() {

        }
    }

    /**
     * Downloads by plain URL into Policy/policy_<policyId>.pdf under the app directory. Unlike the
     * other two overloads, it does not delete an existing file first. The progress text uses Long
     * division, which truncates. For example, 1023 of 2048 bytes gives 102300 / 2048 = 49 %.
     */
    private fun downloadFile(pdfUrl: String) {

        val file = File(
            FileUtils.getAppDir()?.absolutePath + "/Policy/policy_" + policyId + ".pdf"
        )

        showProgress()
        PRDownloader.download(pdfUrl, file.parent, file.name)
            .build()
            .setOnStartOrResumeListener { updateProgressMessage("Starting Download....") }
            .setOnProgressListener { progress ->
                updateProgressMessage("Downloading " + progress.currentBytes * 100 / progress.totalBytes + " %")
            }
            .start(object : OnDownloadListener {
                // Progress is hidden through whichever activity is current, cast to BaseActivity,
                // rather than through this fragment. The saved file is then opened with an intent
                // built by FileUtils.openFile.
                override fun onDownloadComplete() {
                    Logger.e("DEBUG", "File Download complete")
                    (ActivityLifecycle.instance.activity as BaseActivity).hideProgress()
                    ActivityLifecycle.instance.activity?.startActivity(
                        FileUtils.openFile(
                            file,
                            "in.evrivia.farmerapp.central"
                        )
                    )
                }

                override fun onError(error: Error?) {
                    hideProgress()
                    Logger.e("DEBUG", "File Download Error")
                    // The snackbar is shown only while the fragment still has a view, so an error
                    // arriving after the view is gone only logs.
                    view?.let {
                        ErrorUtils.showShortSnackBar(
                            binding.root, getString(R.string.download_failed)
                        )
                    }
                }

            })
    }

    /**
     * Each model is serialised to a string and then re-parsed into a JSONObject. This makes
     * policy_details and documents nested objects in the body rather than quoted strings. The body
     * is then POSTed to the PDF endpoint, and the reply is saved as the policy file.
     */
    private fun downloadFile(data: ApiResponseData?, documents: Documents?) {
        val mJSONObject = JSONObject()
        val policyJson = JSONObject(JsonUtils.getModelToString(data))
        val documentsJson =
            JSONObject(JsonUtils.getModelToString(documents))

        mJSONObject.put("policy_details", policyJson)
        mJSONObject.put("documents", documentsJson)

        val file =
            File(
                FileUtils.getAppDir()?.absolutePath + "/Policy/policy_" + policyId + ".pdf"
            )
        // The old file is removed first, so the download writes the new PDF rather than finding a
        // file already at that path.
        if (file.exists()) {
            file.delete()
        }

        PRDownloader.download(
            "https://sandbox.example/sandboxpython/api/v1/upis/company/aide/pdf/",
            file.parent,
            file.name,
            mJSONObject.toString(),
            "POST"
        )
            .setHeaders(hashMapOf<String, ArrayList<String>>().apply {
                // Each header maps to a list of values; every header here has exactly one value.
                put("token", arrayListOf(DataProvider.authToken.toString()))
                put("source", arrayListOf(DataProvider.apiSource))
                put("deviceType", arrayListOf("android"))
                put("Connection", arrayListOf("close"))
                put("loanee", arrayListOf("0"))
            })
            .build()
            .setOnStartOrResumeListener { updateProgressMessage("Starting Download....") }
            .setOnProgressListener { progress ->
                updateProgressMessage("Downloading " + progress.currentBytes * 100 / progress.totalBytes + " %")
            }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    Logger.e("File Download complete")
                    hideProgress()
                    ActivityLifecycle.instance.activity?.let {
                        it.startActivity(
                            FileUtils.openFile(
                                file,
                                "in.evrivia.farmerapp.central"
                            )
                        )
                    }
                }

                override fun onError(error: Error?) {
                    hideProgress()
                    Logger.e("Error " + error?.serverErrorMessage)
                    ErrorUtils.showShortSnackBar(
                        binding.root,
                        getString(R.string.error_occurred_while_downloading)
                    )
                }
            })
    }

    /**
     * The whole PDF-details response is serialised and sent as the POST body. The file is named
     * after applicationNo, not policyId, so it does not overwrite files saved by the other
     * overloads for a different ID.
     */
    private fun downloadFile(data: ApiResponseData) {
        val file =
            File(
                FileUtils.getAppDir()?.absolutePath + "/Policy/policy_" + applicationNo + ".pdf"
            )
        if (file.exists()) {
            file.delete()
        }
        PRDownloader.download(
            "https://sandbox.example/sandboxpython/api/v1/upis/aide/addon/pdf/",
            file.parent,
            file.name,
            JsonUtils.getModelToString(data),
            "POST"
        )
            .setHeaders(hashMapOf<String, ArrayList<String>>().apply {
                put("token", arrayListOf(DataProvider.authToken.toString()))
                put("source", arrayListOf(DataProvider.apiSource))
                put("deviceType", arrayListOf("android"))
                put("Connection", arrayListOf("close"))
                put("loanee", arrayListOf("0"))
            })
            .build()
            .setOnStartOrResumeListener { updateProgressMessage("Starting Download....") }
            .setOnProgressListener { progress ->
                updateProgressMessage("Downloading " + progress.currentBytes * 100 / progress.totalBytes + " %")
            }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    Logger.e("File Download complete")
                    hideProgress()
                    ActivityLifecycle.instance.activity?.let {
                        it.startActivity(
                            FileUtils.openFile(
                                file,
                                "in.evrivia.farmerapp.central"
                            )
                        )
                    }
                }

                override fun onError(error: Error?) {
                    hideProgress()
                    Logger.e("Error " + error?.serverErrorMessage)
                    ErrorUtils.showShortSnackBar(
                        binding.root,
                        getString(R.string.error_occurred_while_downloading)
                    )
                }
            })
    }

    /**
     * DataProvider.newPdfMethod chooses the path. When true, the PDF endpoint returns the file
     * directly. When false, postDataForPdf first obtains a file path, and the URL overload then
     * downloads it.
     */
    private fun downloadPdf(data: ApiResponseData?, documents: Documents?) {
        if (DataProvider.newPdfMethod) {
            downloadFile(data, documents)
        } else {
            postDataForPdf(data, documents)
        }
    }

    private val activityPaymentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result != null && result.resultCode == Activity.RESULT_OK && applicationNo != null) {
            getApplicationDetails()
            setResult(Activity.RESULT_OK)
        }
    }

    /**
     * The observer is tied to viewLifecycleOwner, so results that arrive after the view is
     * destroyed are not delivered to onApplicationDetails.
     */
    private fun getApplicationDetails() {
        val url =
            "https://insurance-portal.example/api/v2/external/addon/application?applicationID=" + applicationNo
        apiViewModel.getData(
            url
        ).observe(viewLifecycleOwner) {
            onApplicationDetails(it)
        }
    }

    /**
     * A null response is ignored, and a failed status only logs. On success, data.data is parsed
     * as an array of AddOnModel. The records are grouped by applicationID, and a null ID falls
     * into the "" group. For example, records with IDs A, A and B form two groups, so nothing is
     * preselected. The first record still becomes addOnData and fills the header.
     */
    private fun onApplicationDetails(data: ApiResponseData?) {
        if (data != null) {
            if (data.status) {
                data.data?.let {
                    addOnsList = JsonUtils.getModelList(
                        data.data.toString(),
                        Array<AddOnModel>::class.java
                    )
                    if (!addOnsList.isNullOrEmpty()) {
                        val groupedItems = addOnsList?.groupBy { it.applicationID ?: "" }
                        // With exactly one group, its first record is marked selected, so the list
                        // opens with that entry expanded.
                        if (groupedItems?.size == 1) {
                            groupedItems.values.first().firstOrNull()?.isSelected = true
                        }
                        addOnData = addOnsList?.first()
                        mAdapter.setNewList(groupedItems)
                    }
                }
                // Reached on success with a null payload; the list and header then keep their
                // previous contents.
                if (data.data == null) {
                    Logger.e(data.error)
                }
            } else {
                Logger.e(data.error)
            }
        }
    }

    /**
     * The policy ID comes from addOnData, which onApplicationDetails sets, not from the
     * POLICY_ID_SHORT argument.
     */
    private fun getDetailsForPdf() {
        val url =
            "https://insurance-portal.example/api/v2/external/addon/pdf?policyID=" + addOnData?.policyID
        apiViewModel.getData(
            url
        ).observe(viewLifecycleOwner) {
            onPdfDetails(it)
        }
    }

    /**
     * On success, the whole response object, not just its payload, is forwarded as the body of the
     * PDF POST. A null response does nothing, and a failed status only logs.
     */
    private fun onPdfDetails(data: ApiResponseData?) {
        if (data != null) {
            if (data.status) {
                downloadFile(data)
            } else {
                Logger.e(data.error)
            }
        }
    }

    // Fetches the documents one after another (1..4), skipping blank media IDs, then builds the PDF.
    private fun getMediaStream(documents: Documents?, i: Int) {
        val url: String
        // Steps 1 to 4 correspond to the passbook, land record, sowing certificate and tenant
        // certificate IDs. Any other step yields "".
        val mediaId = when (i) {
            1 -> {
                insuranceFullData?.documents?.accountPassbookMediaID
            }

            2 -> {
                insuranceFullData?.documents?.landRecordID
            }

            3 -> {
                insuranceFullData?.documents?.sowingCertificateMediaID
            }

            4 -> {
                insuranceFullData?.documents?.tenantCertificateMediaID
            }

            else -> ""
        }
        // Blank IDs for steps 1 to 3 are skipped without a request. Step 4 is always requested,
        // even when blank, so the chain always reaches a call that ends in downloadPdf. For
        // example, a blank passbook ID and a present land-record ID mean the first request made is
        // step 2.
        if (i < 4 && mediaId.isNullOrBlank()) {
            getMediaStream(documents, i + 1)
            return
        }
        url =
            "https://insurance-portal.example/api/v2/external/service/mediaStream?mediaID=" + mediaId

        apiViewModel.getData(
            url
        ).observe(viewLifecycleOwner) {
            onMediaStream(i, documents, it)
        }
    }

    /**
     * Each successful stream replaces the matching media ID in documents with a base64 data URI.
     * The function then requests the next step, and step 4 hands everything to downloadPdf. A
     * failed step is logged and the chain carries on, so that document keeps its media ID. A null
     * response stops the chain with no PDF.
     */
    private fun onMediaStream(i: Int, documents: Documents?, data: ApiResponseData?) {
        if (data != null) {
            if (data.status) {
                data.data?.let {
                    val response =
                        JsonUtils.getModel(it.toString(), MediaStream::class.java)
                    // Any content type containing "image" gets the image/png prefix whatever the
                    // actual image format. Everything else, including a null response body, gets
                    // the PDF prefix.
                    val stringData =
                        if (response?.contentType?.contains("image") == true)
                            "data:image/png;base64," + response.streamData
                        else
                            "data:application/pdf;base64," + response?.streamData
                    when (i) {
                        1 -> {
                            documents?.accountPassbookMediaID = stringData
                            getMediaStream(documents, i + 1)
                        }

                        2 -> {
                            documents?.landRecordID = stringData
                            getMediaStream(documents, i + 1)
                        }

                        3 -> {
                            documents?.sowingCertificateMediaID = stringData
                            getMediaStream(documents, i + 1)
                        }

                        4 -> {
                            documents?.tenantCertificateMediaID = stringData
                            downloadPdf(insuranceData, documents)
                        }
                    }
                }
            } else {
                Logger.e(data.error)
                when (i) {
                    1 -> {
                        getMediaStream(documents, i + 1)
                    }

                    2 -> {
                        getMediaStream(documents, i + 1)
                    }

                    3 -> {
                        getMediaStream(documents, i + 1)
                    }

                    4 -> {
                        downloadPdf(insuranceData, documents)
                    }
                }
            }
        }
    }

    private fun getPolicyDocument() {
        // returnType "FILE" is sent with the policy ID; onPolicyDocument then treats the payload
        // as base64 file content.
        val body = HashMap<String, Any?>().apply {
            put("policyID", policyId)
            put("returnType", "FILE")
        }
        apiViewModel.postData(
            "https://insurance-portal.example/api/v2/external/service/policyDocument",
            body
        ).observe(viewLifecycleOwner) {
            onPolicyDocument(it)
        }
    }

    /**
     * The payload is checked as base64 before anything is written. If the check fails, the inline
     * let's return exits onPolicyDocument itself, so no file is saved or opened. Valid content is
     * written to Policy/policy_<policyId>.pdf and opened.
     */
    private fun onPolicyDocument(data: ApiResponseData?) {
        if (data != null) {
            if (data.status) {
                data.data?.let {
                    val file = File(
                        FileUtils.getAppDir()?.absolutePath + "/Policy/policy_" + policyId + ".pdf"
                    )
                    val pdfContent = it.toString()
                    if (!Utils.isValidBase64(pdfContent)) {
                        ErrorUtils.showShortSnackBar(binding.root, "The file is corrupted")
                        return
                    }
                    FileUtils.saveBase64ToFile(pdfContent, file, true)
                    ActivityLifecycle.instance.activity?.startActivity(
                        FileUtils.openFile(
                            file,
                            "in.evrivia.farmerapp.central"
                        )
                    )
                }
            } else {
                displaySnackBarError(data.error)
            }
        }
    }

    /**
     * Sends the raw response object and documents model in a map for the request layer to
     * serialise. The reply is handled by onPdfResponse.
     */
    private fun postDataForPdf(data: ApiResponseData?, documents: Documents?) {
        val body = HashMap<String, Any?>().apply {
            put("policy_details", data)
            put("documents", documents)
        }
        apiViewModel.postData(
            "https://pdf-service.example/newpdf",
            body
        ).observe(viewLifecycleOwner) {
            onPdfResponse(it)
        }
    }

    /**
     * The payload is parsed as PdfResponse. When it carries a filePath, that path is passed to the
     * URL overload of downloadFile. A null response does nothing.
     */
    private fun onPdfResponse(data: ApiResponseData?) {
        if (data != null) {
            if (!data.status) {
                val pdfResponse = JsonUtils.getModel(
                    data.data.toString(),
                    PdfResponse::class.java
                )
                pdfResponse?.filePath?.let { pdfPath ->
                    downloadFile(pdfPath)
                }
            } else {
                displaySnackBarError(data.error)
            }
        }
    }

    /**
     * Called by the addOnData delegate on every non-null assignment. The title is overwritten with
     * the full policy ID. The address joins level7Name down to level2Name with spaces, skipping
     * nulls. For example, A, null, B, C, D, E gives "A B C D E". If level2Name is null, the string
     * ends in a trailing space. The result is passed through MyUtils.convertToCamelCase before
     * display.
     */
    fun setData(addOnData: AddOnModel) {
        binding.apply {
            header.tvTitle.text = getString(R.string.policy_id_x, addOnData.policyID)
            tvFarmerNumber.text = addOnData.mobile
            tvFarmerName.text = addOnData.farmerName
        }
        val formattedAddress = StringBuilder().apply {
            addOnData.level7Name?.let { append(it).append(" ") }
            addOnData.level6Name?.let { append(it).append(" ") }
            addOnData.level5Name?.let { append(it).append(" ") }
            addOnData.level4Name?.let { append(it).append(" ") }
            addOnData.level3Name?.let { append(it).append(" ") }
            addOnData.level2Name?.let { append(it) }
        }.toString()
        binding.tvFarmerAddress.text = MyUtils.convertToCamelCase(formattedAddress)
    }
}
