/*
 * Shows the crop entries of one application as a list, lets the user add more through a separate
 * activity or remove one after a confirmation, and on Next turns every entry into a request map
 * that is passed to the next screen. The first entry is built from the fragment's arguments when
 * the view is created. Later entries come back in the activity result bundle and are passed to the
 * adapter. The shared state is formList, which the adapter, the Next handler and the enabled check
 * on tvNext all read. On Next, single crops (cropType 0) and mix crops (cropType 1) are mapped
 * separately. Any land parcels in insuredAreaList are first priced by getCropPremium or
 * setMixedCropPremium, which write premiumToPay and sumInsured onto each parcel before those
 * fields are read.
 */
package com.application.pmfby.non_loanee_form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.databinding.FragmentNonLoaneeFormListBinding
import com.application.pmfby.dialog.CustomDialog
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.fromJson
import com.application.pmfby.non_loanee_form.adapter.FormListAdapter
import com.application.pmfby.non_loanee_form.model.ApplicationSubmitResponse
import com.application.pmfby.non_loanee_form.model.FormData
import com.application.pmfby.non_loanee_form.model.LandSurvey
import com.application.pmfby.non_loanee_form.model.MixCrop
import com.application.pmfby.non_loanee_form.model.NotifiedCrop
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.NumberUtils

/**
 * Acts as the FormListAdapter listener, so row clicks arrive in onItemClicked and delete requests
 * arrive in onRemoveCrop.
 */
class NonLoaneeFormListFragment : BaseFragment(), FormListAdapter.OnItemClickListener {
    /**
     * One FormData per crop entry. This same list object is given to FormListAdapter, and the Next
     * handler builds its request only from it, so an entry missing here is not submitted.
     */
    private val formList = ArrayList<FormData>()
    private lateinit var apiViewModel: ApiViewModel
    private lateinit var binding: FragmentNonLoaneeFormListBinding
    private lateinit var formListAdapter: FormListAdapter
    /**
     * Registered as a property initializer because AndroidX requires registerForActivityResult to
     * be called before the fragment is created. The callback passes this fragment to the
     * companion's handleActivityResult.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(this, result)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves attaching the root to the fragment manager; returning binding.root
        // makes it the fragment's view.
        binding = FragmentNonLoaneeFormListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the ViewModel lives as long as the fragment instance, not
        // the activity.
        apiViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)

        // All three clickable views share one listener, which dispatches on the view id.
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvNext.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.farmer_application_form)
        binding.fabAddMoreCrop.setOnClickListener(mClickListener)


        // requireArguments throws IllegalStateException when the fragment has no arguments.
        // Missing numeric keys read as 0, 0.0 or 0L, and missing string keys read as the empty
        // default.
        val landSurvey: LandSurvey? = requireArguments().getParcelable("landSurvey")
        val crop: NotifiedCrop? = requireArguments().getParcelable("crop")
        val premiumToPay = requireArguments().getDouble("premium_to_pay")
        val sumInsured = requireArguments().getDouble("sum_insured")
        val khataNumber = requireArguments().getString("khataNumber", "")
        val surveyNumber = requireArguments().getString("surveyNumber", "")
        val sowingDate = requireArguments().getString("sowingDate", "")
        val sowingDateTime = requireArguments().getLong("sowingDateTime")
        val khataDescription = requireArguments().getString("khataDescription", "")
        // The Next handler treats 0 as a single crop and 1 as a mix crop. Any other value falls
        // into neither filter, so that entry produces no policy.
        val cropType = requireArguments().getInt("cropType")
        val insuredArea = requireArguments().getDouble("area")
        val cropName = requireArguments().getString("cropName", "")
        // These later reads use arguments?. and return null for a missing key instead of a
        // default.
        val mixCropsList =
            arguments?.getParcelableArrayList<MixCrop>("mixCropsList")
        val villageId = arguments?.getString("villageId")
        val stateId = arguments?.getString("stateID")
        val districtName = arguments?.getString("districtName")
        val insuredAreaList =
            arguments?.getParcelableArrayList<LandSurvey>("insuredAreaList")
        // formList is a field and outlives the view. When the view is recreated, for example on
        // returning from the next destination, the argument entry is not added a second time.
        if (formList.isEmpty()) {
            formList.add(
                FormData(
                    landSurvey,
                    premiumToPay,
                    sumInsured,
                    sowingDate,
                    sowingDateTime,
                    insuredArea,
                    khataNumber,
                    surveyNumber,
                    khataDescription,
                    cropType,
                    cropName,
                    villageId,
                    stateId,
                    crop,
                    mixCropsList,
                    insuredAreaList,
                    districtName
                )
            )
        }
        // A new adapter is built for each new view, but over the same formList, so entries added
        // earlier are shown again.
        formListAdapter = FormListAdapter(formList, this)
        binding.rvCrop.adapter = formListAdapter

    }


    /**
     * As a property initializer this object exists from construction, so it is non-null when
     * onViewCreated attaches it even though it is declared later.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                R.id.fab_add_more_crop -> {
                    // Open the Activity for Adding More Crop
                    val bundle = Bundle()

                    // Copies the state and scheme identifiers the add-crop activity needs. Each
                    // missing string is sent as an empty string instead of null.
                    bundle.putString("state_name", this@NonLoaneeFormListFragment.requireArguments().getString("state_name", ""))
                    bundle.putString("stateID", this@NonLoaneeFormListFragment.requireArguments().getString("stateId", ""))
                    bundle.putString("sssyID", this@NonLoaneeFormListFragment.requireArguments().getString("sssyID", ""))
                    bundle.putString("stateCode", this@NonLoaneeFormListFragment.requireArguments().getString("stateCode", ""))
                    // Forwards the nested bundle of IDs unchanged, or null when it is absent.
                    bundle.putBundle("applicationIDs", arguments?.getBundle("applicationIDs"))
                    // Sends the current entries so the activity can see what is already added.
                    // This requires FormData to be Parcelable.
                    bundle.putParcelableArrayList("added_crops_list",formList)
                    // The result reaches handleActivityResult through activityResultLauncher.
                    startNewActivityForResult(bundle, AddMoreCropActivity::class.java, activityResultLauncher)
                }

                R.id.tv_next -> {
                    // True when at least one entry's khasraDescription is exactly "tenant". The
                    // match is case-sensitive.
                    val isTenant = formList.any { it.khasraDescription == "tenant" }
                    // Writes into the fragment's own argument bundle, which is the bundle passed
                    // on by navigate below, so the next screen receives is_tenant.
                    arguments?.putBoolean("is_tenant",isTenant)
                    // Top-level request body. The farmer and financial IDs come from the nested
                    // applicationIDs bundle, and the policies are added last under policyData.
                    val cropData: HashMap<String, Any?> = HashMap()
                    val financialFarmerID = arguments?.getBundle("applicationIDs")?.getString("financialFarmerID")
                    cropData["financialDetailsID"] = financialFarmerID
                    cropData["createdBranchID"] =
                        arguments?.getString("createdBranchId")
                    cropData["userRoleName"] = DataProvider.userRole
                    val primaryFarmerId = arguments?.getBundle("applicationIDs")?.getString("farmerID")
                    cropData["primaryFarmerID"] =
                        primaryFarmerId
                    cropData["sssyID"] = arguments?.getString("sssyID")
                    val policyData = ArrayList<HashMap<String, Any?>>()
                    // Each filter keeps formList order. All single-crop policies still precede all
                    // mix-crop policies, whatever order the entries were added in.
                    val mixCrop = formList.filter { it.cropType == 1 }
                    val singleCrop = formList.filter { it.cropType == 0 }

                    singleCrop.forEach {
                        // An entry with parcels yields one policy per parcel. An entry without
                        // parcels yields one policy built from its own crop and land survey.
                        if (!it.insuredAreaList.isNullOrEmpty()) {
                            it.insuredAreaList.forEach { first ->
                                getCropPremium(first)
                                val crop = first.notifiedCrop
                                val singleCropData: HashMap<String, Any?> = HashMap()
                                singleCropData["villageID"] = it.villageId
                                singleCropData["cropID"] = crop?.cropID
                                singleCropData["cropNotificationID"] = crop?.cnID
                                singleCropData["policyArea"] = NumberUtils.formatDouble(first.insuranceArea,5)
                                singleCropData["stateID"] = it.stateId
                                singleCropData["farmerShare"] = first.premiumToPay
                                // Unix time in seconds at the moment Next is clicked. For example,
                                // 12_345_678 ms becomes 12_345.
                                singleCropData["premiumDebitDate"] = (System.currentTimeMillis() / 1000)
                                // The same sowing time is sent for every parcel of one entry.
                                singleCropData["sowingDate"] = it.sowingDateLong
                                singleCropData["isMix"] = it.cropType
                                singleCropData["landOwnership"] = it.khasraDescription
                                singleCropData["landArea"] = NumberUtils.formatDouble(first.indivisualArea,5)
                                // Survey and division numbers come from the parcel (killa,
                                // khewat). Owner, khata and head names come from the entry's
                                // landSurvey and are put as null when it is absent.
                                singleCropData["landSurveyNumber"] = first.killa
                                singleCropData["landDivisionNumber"] = first.khewat
                                singleCropData["landFarmerName"] = it.landSurvey?.farmerName
                                singleCropData["khataDescription"] = it.landSurvey?.khataDescription
                                singleCropData["headName"] = it.landSurvey?.headName
                                // Unlike the fields above, landTotalArea is left out of the map
                                // entirely, rather than put as null, when the entry has no
                                // landSurvey.
                                it.landSurvey?.let { formLandSurvey ->
                                    singleCropData["landTotalArea"] = NumberUtils.formatDouble(formLandSurvey.totalArea,5)
                                }
                                singleCropData["individualArea"] = NumberUtils.formatDouble(first.indivisualArea,5)
                                singleCropData["uniqueID"] = it.landSurvey?.uniqueID
                                singleCropData["hashValue"] = it.landSurvey?.hashValue
                                // Set to 1 in all four policy builders of this handler.
                                singleCropData["isOwnerShareAvailable"] = 1
                                policyData.add(
                                    singleCropData
                                )
                            }
                        } else {
                            // In this fallback the crop figures come from the entry's
                            // notifiedCrop, so policyArea and farmerShare are whatever
                            // insuranceCropArea and farmerPremiumShare already hold. No pricing
                            // step runs here.
                            val crop = it.notifiedCrop
                            val singleCropData: HashMap<String, Any?> = HashMap()
                            singleCropData["villageID"] = it.villageId
                            singleCropData["cropID"] = crop?.cropID
                            singleCropData["cropNotificationID"] = crop?.cnID
                            // With no crop, policyArea is left out of the map rather than put as
                            // null.
                            if (crop != null) {
                                singleCropData["policyArea"] = NumberUtils.formatFloat(crop.insuranceCropArea,5)
                            }
                            singleCropData["stateID"] = it.stateId
                            singleCropData["farmerShare"] = crop?.farmerPremiumShare
                            singleCropData["premiumDebitDate"] = (System.currentTimeMillis() / 1000)
                            singleCropData["sowingDate"] = it.sowingDateLong
                            singleCropData["isMix"] = it.cropType
                            singleCropData["landOwnership"] = it.khasraDescription
                            val landSurvey = it.landSurvey
                            // Without a land survey, only the typed survey number and khasraNo are
                            // sent. Names, areas, uniqueID and hashValue are then absent.
                            if (landSurvey != null) {
                                if (crop != null) {
                                    // landArea repeats the crop's insured area, the same value as
                                    // policyArea.
                                    singleCropData["landArea"] = NumberUtils.formatFloat(crop.insuranceCropArea,5)
                                }
                                singleCropData["landSurveyNumber"] = landSurvey.surveyNumber
                                singleCropData["landDivisionNumber"] = landSurvey.khataNumber
                                singleCropData["landFarmerName"] = landSurvey.farmerName
                                singleCropData["khataDescription"] = landSurvey.khataDescription
                                singleCropData["headName"] = landSurvey.headName
                                singleCropData["landTotalArea"] = NumberUtils.formatDouble(landSurvey.totalArea,5)
                                singleCropData["individualArea"] = NumberUtils.formatDouble(landSurvey.indivisualArea,5)
                                singleCropData["uniqueID"] = landSurvey.uniqueID
                                singleCropData["hashValue"] = landSurvey.hashValue
                            } else {
                                singleCropData["landSurveyNumber"] = it.surveyNumber
                                singleCropData["landDivisionNumber"] = it.khasraNo
                            }
                            singleCropData["isOwnerShareAvailable"] = 1
                            policyData.add(
                                singleCropData
                            )
                        }
                    }


                    // Each mix entry yields one policy per parcel, or one for the entry. The
                    // per-crop split goes into a nested list under cropID.
                    mixCrop.forEach {
                        if (!it.insuredAreaList.isNullOrEmpty()) {
                            it.insuredAreaList.forEach { landSurvey ->
                                setMixedCropPremium(landSurvey)
                                val mixCropData = ArrayList<HashMap<String, Any?>>()
                                // The total ratio comes from the form's mixCropsList, while the
                                // farmer share and the ratio loop take the parcel's own
                                // mixCropsList, just priced above. For example, form ratios 2 and
                                // 4 give a total of 6. A parcel crop with ratio 2 then reduces by
                                // gcd 2 to "1/3", and ratio 4 reduces to "2/3".
                                val totalRatio = it.mixCropsList?.sumOf { crop -> crop.cropRatioInt } ?: 0
                                // Sums the per-crop shares just written; a crop without
                                // notifiedCrop adds 0.0. The declared type is Number because a
                                // null mixCropsList yields the Int 0 instead of a Double. For
                                // example, shares 120.5 and 80.0 give 200.5.
                                val farmerShare: Number =
                                    (landSurvey.mixCropsList?.sumOf { crop -> crop.notifiedCrop?.farmerPremiumShare ?: 0.0 }
                                        ?: 0)
                                landSurvey.mixCropsList?.forEach { mixCrop ->
                                    val notifiedCrop = mixCrop.notifiedCrop
                                    // Find the GCD of the crop ratio and total ratio
                                    val divisor = NumberUtils.gcd(mixCrop.cropRatioInt, totalRatio)
                                    // Calculate the new ratio by dividing both values with the GCD
                                    val myRatio = "${mixCrop.cropRatioInt / divisor}/${totalRatio / divisor}"
                                    // Logs each reduced ratio at error level under the DEBUG tag.
                                    Logger.e("DEBUG", "My Ratio $myRatio")

                                    val mixCropDataMap = HashMap<String, Any?>()
                                    // The per-crop premium set by setMixedCropPremium for this
                                    // parcel.
                                    mixCropDataMap["farmerPremium"] = mixCrop.notifiedCrop?.farmerPremiumShare
                                    mixCropDataMap["cropID"] = notifiedCrop?.cropID
                                    mixCropDataMap["cropNotificationID"] = notifiedCrop?.cnID
                                    mixCropDataMap["ratio"] = myRatio
                                    mixCropData.add(mixCropDataMap)
                                }

                                val mixCropPolicy = HashMap<String, Any?>()
                                mixCropPolicy["villageID"] = it.villageId
                                // For mix policies cropID holds the list of per-crop maps, not a
                                // single crop ID.
                                mixCropPolicy["cropID"] = mixCropData
                                // Both policyArea and landArea use the parcel's insuranceArea,
                                // whereas a single-crop parcel sends indivisualArea as landArea.
                                mixCropPolicy["policyArea"] = NumberUtils.formatDouble(landSurvey.insuranceArea,5)
                                mixCropPolicy["farmerShare"] = farmerShare
                                mixCropPolicy["stateID"] = it.stateId
                                mixCropPolicy["premiumDebitDate"] = (System.currentTimeMillis() / 1000)
                                mixCropPolicy["sowingDate"] = it.sowingDateLong
                                mixCropPolicy["isMix"] = it.cropType
                                mixCropPolicy["landOwnership"] = it.khasraDescription
                                mixCropPolicy["landArea"] = NumberUtils.formatDouble(landSurvey.insuranceArea,5)
                                // As for single crops, the parcel supplies killa and khewat, and
                                // the entry's landSurvey supplies the names.
                                mixCropPolicy["landSurveyNumber"] = landSurvey.killa
                                mixCropPolicy["landDivisionNumber"] = landSurvey.khewat
                                mixCropPolicy["landFarmerName"] = it.landSurvey?.farmerName
                                mixCropPolicy["khataDescription"] = it.landSurvey?.khataDescription
                                mixCropPolicy["headName"] = it.landSurvey?.headName
                                it.landSurvey?.let { formLandSurvey ->
                                    mixCropPolicy["landTotalArea"] = NumberUtils.formatDouble(formLandSurvey.totalArea,5)
                                }
                                mixCropPolicy["individualArea"] = NumberUtils.formatDouble(landSurvey.indivisualArea,5)
                                mixCropPolicy["uniqueID"] = it.landSurvey?.uniqueID
                                mixCropPolicy["hashValue"] = it.landSurvey?.hashValue
                                mixCropPolicy["isOwnerShareAvailable"] = 1
                                policyData.add(
                                    mixCropPolicy
                                )
                            }
                        } else {
                            // Without parcels, the ratios and the farmer share come from the
                            // entry's own mixCropsList. No pricing runs here, so the
                            // farmerPremiumShare values on those crops are summed as they stand.
                            val mixCropData = ArrayList<HashMap<String, Any?>>()
                            val totalRatio = it.mixCropsList?.sumOf { crop -> crop.cropRatioInt } ?: 0
                            val farmerShare: Number =
                                (it.mixCropsList?.sumOf { crop -> crop.notifiedCrop?.farmerPremiumShare ?: 0.0 }
                                    ?: 0)
                            it.mixCropsList?.forEach { mixCrop ->
                                val notifiedCrop = mixCrop.notifiedCrop
                                // Find the GCD of the crop ratio and total ratio
                                val divisor = NumberUtils.gcd(mixCrop.cropRatioInt, totalRatio)
                                // Calculate the new ratio by dividing both values with the GCD
                                val ratio = "${mixCrop.cropRatioInt/ divisor}/${ totalRatio/ divisor}"
                                Logger.e("DEBUG", "My Ratio $ratio")

                                val mixCropDataMap = HashMap<String, Any?>()
                                mixCropDataMap["farmerPremium"] = mixCrop.notifiedCrop?.farmerPremiumShare
                                mixCropDataMap["cropID"] = notifiedCrop?.cropID
                                mixCropDataMap["cropNotificationID"] = notifiedCrop?.cnID
                                mixCropDataMap["ratio"] = ratio
                                mixCropData.add(mixCropDataMap)
                            }

                            val mixCropPolicy = HashMap<String, Any?>()
                            mixCropPolicy["villageID"] = it.villageId
                            mixCropPolicy["cropID"] = mixCropData
                            // policyArea is the entry's insured area, read from the "area" key or
                            // the activity result.
                            mixCropPolicy["policyArea"] = NumberUtils.formatDouble(it.insuredArea,5)
                            mixCropPolicy["farmerShare"] = farmerShare
                            mixCropPolicy["stateID"] = it.stateId
                            mixCropPolicy["premiumDebitDate"] = (System.currentTimeMillis() / 1000)
                            mixCropPolicy["sowingDate"] = it.sowingDateLong
                            mixCropPolicy["isMix"] = it.cropType
                            mixCropPolicy["landOwnership"] = it.khasraDescription
                            val landSurvey = it.landSurvey
                            if (landSurvey != null) {
                                // landArea is the entry's insured area here, not the land survey's
                                // own area.
                                mixCropPolicy["landArea"] = NumberUtils.formatDouble(it.insuredArea,5)
                                mixCropPolicy["landSurveyNumber"] = landSurvey.surveyNumber
                                mixCropPolicy["landDivisionNumber"] = landSurvey.khataNumber
                                mixCropPolicy["landFarmerName"] = landSurvey.farmerName
                                mixCropPolicy["khataDescription"] = landSurvey.khataDescription
                                mixCropPolicy["headName"] = landSurvey.headName
                                mixCropPolicy["landTotalArea"] = NumberUtils.formatDouble(landSurvey.totalArea,5)
                                mixCropPolicy["individualArea"] = NumberUtils.formatDouble(landSurvey.indivisualArea,5)
                                mixCropPolicy["uniqueID"] = landSurvey.uniqueID
                                // The hashValue is taken from the land survey, like the survey
                                // and division numbers set just above.
                                mixCropPolicy["hashValue"] = landSurvey.hashValue
                            } else {
                                // Same fallback as for single crops: only the typed survey number
                                // and khasraNo are sent.
                                mixCropPolicy["landSurveyNumber"] = it.surveyNumber
                                mixCropPolicy["landDivisionNumber"] = it.khasraNo
                            }
                            mixCropPolicy["isOwnerShareAvailable"] = 1
                            policyData.add(
                                mixCropPolicy
                            )
                        }
                    }

                    // Stored as an ArrayList of HashMaps so the whole body stays Serializable for
                    // putSerializable below.
                    cropData["policyData"] = policyData
                    // Navigates with the fragment's own arguments plus added_crop_data. If the
                    // fragment has no arguments, apply yields null and the crop data is not passed
                    // on.
                    findNavController().navigate(
                        R.id.action_nonLoaneeFormListFragment_to_uploadDocumentsFragment,
                        arguments?.apply {
                            putSerializable("added_crop_data",cropData)
                        }
                    )
                }
            }
        }
    }

    /**
     * params is turned into headers by asHeaders. Observing with viewLifecycleOwner stops delivery
     * once the view is destroyed, and each emission is handed to handlePolicySubmitResponse.
     */
    private fun postApplicationData(body: HashMap<String, Any?>, params: HashMap<String, Any?>) {
        apiViewModel.postData("https://insurance.example/api/v2/external/service/policy", body, params.asHeaders())
            .observe(viewLifecycleOwner) { data -> handlePolicySubmitResponse(this, data) }
    }


    /**
     * These helpers take the fragment as a parameter, so they reach its fields only through that
     * reference.
     */
    companion object {
        /**
         * Only RESULT_OK is handled, so a cancelled add-crop activity leaves the list unchanged.
         * The entry is read from the "activityData" bundle extra, using the same keys as the
         * fragment arguments.
         */
        private fun handleActivityResult(fragment: NonLoaneeFormListFragment, result: ActivityResult) {
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                Logger.e("Data result ===>  " + result.data)


                result.data?.let {
                    val data: Bundle? = it.getBundleExtra("activityData")
                    data?.let {

                        val landSurvey: LandSurvey? = data.getParcelable("landSurvey")
                        val crop: NotifiedCrop? = data.getParcelable("crop")
                        val premiumToPay: Double = data.getDouble("premium_to_pay")
                        val sumInsured: Double = data.getDouble("sum_insured")
                        // Missing strings read as empty and missing numbers as zero, as in
                        // onViewCreated.
                        val khataNumber: String? = data.getString("khataNumber", "")
                        val surveyNumber: String? = data.getString("surveyNumber", "")
                        val sowingDate: String? = data.getString("sowingDate", "")
                        val sowingDateTime: Long = data.getLong("sowingDateTime")
                        val khataDescription: String? = data.getString("khataDescription", "")
                        val cropType: Int = data.getInt("cropType")
                        val insuredArea: Double = data.getDouble("area")
                        val cropName: String? = data.getString("cropName", "")
                        val mixCropsList: ArrayList<MixCrop>? =
                            data.getParcelableArrayList<MixCrop>("mixCropsList")
                        val villageId = data.getString("villageId")
                        val stateId = data.getString("stateID")
                        val insuredAreaList =
                            data.getParcelableArrayList<LandSurvey>("insuredAreaList")
                        val formData = FormData(
                            landSurvey,
                            premiumToPay,
                            sumInsured,
                            sowingDate,
                            sowingDateTime,
                            insuredArea,
                            khataNumber, surveyNumber, khataDescription,
                            cropType,
                            cropName,
                            villageId,
                            stateId,
                            crop,
                            mixCropsList,
                            insuredAreaList
                        )
                        // The new entry is handed to the adapter, and the Next button is then
                        // enabled when formList is non-empty.
                        fragment.formListAdapter.updateItemList(formData)
                        fragment.binding.tvNext.isEnabled = fragment.formList.isNotEmpty()

                    }

                }
            }
        }

         /**
          * A null response is ignored. A false status shows data.error in a snackbar. A true
          * status is parsed, and the screen navigates only when the parsed response has at least
          * one farmer.
          */
         private fun handlePolicySubmitResponse(fragment: NonLoaneeFormListFragment, data: ApiResponseData?) {
             if (data != null) {
                 if (data.status) {
                     val response = data.fromJson(JsonUtils, ApplicationSubmitResponse::class.java)
                     if (response != null) {
                         val listApplication = response.farmers
                         if (!listApplication.isNullOrEmpty()) {

                             val bundle = Bundle()
                             // Only the first farmer's IDs are kept, together with the
                             // response-level financialFarmerID.
                             bundle.putString("farmerID", listApplication.first().farmerID)
                             bundle.putString("idNumber", listApplication.first().idNumber)
                             bundle.putString("financialFarmerID", response.financialFarmerID)

                             fragment.findNavController().navigate(
                                 R.id.action_addNomineeDetailFragment_to_addCropLocationDetailFragment,
                                 fragment.arguments.apply {
                                     // A Bundle is Parcelable, so storing it under applicationIDs
                                     // lets the getBundle("applicationIDs") reads in the click
                                     // handler find it on the arguments passed on.
                                     this?.putParcelable("applicationIDs", bundle)
                                 }
                             )
                         }
                     }

                 } else {
                     fragment.displaySnackBarError(data.error)
                 }
             }
        }
    }

    /**
     * Row clicks only log; they change no state.
     */
    override fun onItemClicked(product: FormData) {
        Logger.e("item clicked-----")
    }

    /**
     * Prices one single-crop parcel. The farmer share is insuranceArea times the crop's
     * farmerShare times its sumInsured, divided by 100; the sum insured is insuranceArea times the
     * crop's sumInsured. For example, area 2.0, farmerShare 2.0 and sumInsured 50000 give 2000.0
     * and 100000.0. Without notifiedCrop both results are 0.0.
     */
    private fun getCropPremium(landSurvey: LandSurvey?) {
        val farmerShare = landSurvey?.notifiedCrop?.let {
            (
                    (landSurvey.insuranceArea * (it.farmerShare)
                            * (landSurvey.notifiedCrop?.sumInsured ?: 0.0)) / 100
                    ) ?: 0.0
        } ?: 0.0

        landSurvey?.notifiedCrop?.let {
            val cropPremium =
                landSurvey.insuranceArea * (landSurvey.notifiedCrop?.premiumRate ?: 0.0)
            val sumInsured =
                landSurvey.insuranceArea * (landSurvey.notifiedCrop?.sumInsured ?: 0.0)
        }

        // The !! throws NullPointerException when landSurvey is null, so callers must pass a
        // parcel.
        val sumInsured =
            landSurvey?.insuranceArea!! * (landSurvey.notifiedCrop?.sumInsured ?: 0.0)


        // The results are written onto the parcel, where the Next handler reads premiumToPay as
        // farmerShare.
        landSurvey.premiumToPay = farmerShare
        landSurvey.sumInsured = sumInsured

    }

    /**
     * Splits a mixed parcel's insuranceArea between its crops by ratio and prices each part. For
     * example, area 3.0 with ratios 1 and 2 gives crop areas 1.0 and 2.0. With farmerShare 2.0 and
     * sumInsured 40000, the first crop's share is 1.0 × 2.0 × 40000 / 100 = 800.0.
     */
    private fun setMixedCropPremium(landSurvey: LandSurvey?) {
        val totalRatio = landSurvey?.mixCropsList?.sumOf { it.cropRatioInt }
        var totalFarmerShare = 0.0
        var totalSumInsured = 0.0
        landSurvey?.mixCropsList?.forEach {
            // The !! cannot fail here, because the loop runs only when mixCropsList is non-null,
            // and totalRatio is then its sum.
            val cropArea = landSurvey.insuranceArea / totalRatio!! * it.cropRatioInt
            val farmerShare = it.notifiedCrop?.let { crop ->
                (
                        (cropArea * crop.farmerShare
                                * crop.sumInsured) / 100
                        ) ?: 0.0
            } ?: 0.0
            // A crop without notifiedCrop gets no values and adds nothing to either total.
            it.notifiedCrop?.let { crop ->
                crop.farmerPremiumShare = farmerShare
                // Stores the crop's area after NumberUtils.trimDecimalFloat with 5. The Next
                // handler sends each per-crop farmerPremiumShare, while the parcel keeps only the
                // totals.
                crop.insuranceCropArea = NumberUtils.trimDecimalFloat(cropArea, 5)
                totalFarmerShare += farmerShare

                val cropPremium = cropArea * (crop.premiumRate)
                val sumInsured = cropArea * (crop.sumInsured)
                totalSumInsured += sumInsured
            }


        }
        // The parcel's totals are the sums over its priced crops, or 0.0 when it has none.
        landSurvey?.premiumToPay = totalFarmerShare
        landSurvey?.sumInsured = totalSumInsured

    }


    /**
     * Asks for confirmation first. Only the positive button removes the row, at the position
     * captured when the dialog was opened.
     */
    override fun onRemoveCrop(position: Int) = CustomDialog.newInstance()
        .setTitle(R.string.logout)
        .setTitle(R.string.are_you_sure)
        .setContentText(R.string.you_want_to_delete_crop)
        .setPositiveButton(R.string.yes)
        .setNegativeButton(R.string.no)
        .setPositiveClickListener(object : CustomDialog.CustomDialogClickListener {
            override fun onClick(customDialog: CustomDialog) {
                customDialog.dismissWithAnimation()
                // The row is removed through the adapter, and tvNext is then disabled once
                // formList is empty, so an empty form cannot go on.
                formListAdapter.removeAt(position)
                binding.tvNext.isEnabled = formList.isNotEmpty()
            }
        }).displayDialog(childFragmentManager, "")


}
