/*
 * Lists the land parcels for one land survey entry picked on an earlier screen, lets the farmer
 * choose parcels that still have area left, and passes the chosen ones to the insured-land screen.
 * On view creation it reads the survey, village and crop details from the arguments and fills the
 * summary labels. It also builds the request payload and, while no parcels are loaded, shows a
 * shimmer placeholder and posts the payload to the land records service. The response handler
 * swaps in the real list adapter, parses the parcels and scales each parcel's area by the farmer's
 * share. Item taps and the select-all checkbox keep selectedLandRecordList in step; a non-empty
 * selection enables Next, which adds the selection to the arguments bundle and navigates.
 */
package com.application.pmfby.non_loanee_form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentFarmerHaryanaKillaListBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.adapter.KillaListAdapter
import com.application.pmfby.non_loanee_form.adapter.PlotSpinnerAdapter
import com.application.pmfby.non_loanee_form.model.InsuredAreaResponse
import com.application.pmfby.non_loanee_form.model.LandSurvey
import com.application.pmfby.non_loanee_form.model.LandSurveyList
import com.application.pmfby.non_loanee_form.model.MixCrop
import com.application.pmfby.non_loanee_form.model.NotifiedCrop
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger

/**
 * The fragment is also the KillaListAdapter item listener, so taps on parcel rows arrive in
 * onItemClicked.
 */
class FarmerHaryanaKillaListFragment :
    BaseFragment(), KillaListAdapter.OnItemClickListener {
    private lateinit var binding: FragmentFarmerHaryanaKillaListBinding
    private val plotAdapter = PlotSpinnerAdapter(arrayListOf())
    /**
     * The response handler replaces this list outright and hands the new one to the adapter
     * through setNewList, because the adapter was built with the initial empty instance.
     */
    private var landRecordList: ArrayList<LandSurvey> = arrayListOf()
    /**
     * Parcels the farmer has chosen; Next passes this list on, and whether it is empty decides if
     * Next is enabled.
     */
    private val selectedLandRecordList: ArrayList<LandSurvey> = arrayListOf()
    private val landListAdapter = KillaListAdapter(landRecordList,this@FarmerHaryanaKillaListFragment
    )
    private lateinit var apiViewModel: ApiViewModel
    private var sssyID : String = ""
    private var villageID : String = ""
    private var surveyNumber : String? = ""
    private var khataNumber : String = ""
    private var selectedLandSurvey : LandSurvey? = null
    private var villageName : String? = null
    private var landSurvey : LandSurvey? = null
    private var cropName : String? = null
    private var mixedCrop : Boolean = false
    private var khewat = ""
    /**
     * Placeholder adapter shown while the land records request is running, both on first load and
     * on retry.
     */
    private val shimmerAdapter = ShimmerRecyclerAdapter(R.layout.land_list_shimmer_item, false, 3)
    /**
     * Kept as a field so Retry can resend the same request without rebuilding it.
     */
    private var payload = hashMapOf<String,Any?>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFarmerHaryanaKillaListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiViewModel = ViewModelProvider(this@FarmerHaryanaKillaListFragment)[ApiViewModel::class.java]
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvNext.setOnClickListener(mClickListener)
        binding.tvRetry.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.farmer_application_form)

        // With no arguments, every id stays empty and selectedLandSurvey stays null, so the
        // payload carries nulls for the survey fields.
        arguments?.let {
            villageID = it.getString("villageId","")
            sssyID = it.getString("sssyID","")
            surveyNumber = it.getString("surveyNumber","")
            khataNumber = it.getString("khataNumber","")
            selectedLandSurvey = it.getParcelable("landSurvey")
             villageName = it.getString("villageName")
            // cropType 1 marks a mixed crop. The label is then each MixCrop's notified crop name
            // joined by commas, for example two crops give "Wheat,Mustard"; otherwise it is the
            // single crop's name.
            mixedCrop = it.getInt("cropType") == 1
            cropName = if (mixedCrop) it.getParcelableArrayList<MixCrop>("mixCropsList")?.joinToString(",", transform = Companion::mixCropLabel) else it.getParcelable<NotifiedCrop>("crop")?.cropName
        }
        // Calling toString on a nullable value gives the text "null", so a missing survey shows
        // that word in the labels.
        binding.tvAreaShare.text = selectedLandSurvey?.areaShare.toString()
        binding.tvFarmerName.text = selectedLandSurvey?.farmerName.toString()
        binding.tvKhewatNo.text = selectedLandSurvey?.khataNumber.toString()
        binding.tvCropName.text = cropName.toString()
        binding.tvVillageName.text = villageName.toString()

        // Built from the survey chosen earlier rather than the separate surveyNumber and
        // khataNumber arguments; isFinalHit is sent as false.
        payload = hashMapOf("sssyID" to sssyID, "villageID" to villageID, "surveyNumber" to selectedLandSurvey?.surveyNumber,
            "khataNumber" to selectedLandSurvey?.khataNumber, "period" to selectedLandSurvey?.period, "farmerNameInLandRecord" to selectedLandSurvey?.farmerName,
            "areaShare" to  selectedLandSurvey?.areaShare, "isFinalHit" to false)

        // On a fresh view the list is empty, so the shimmer shows and the request starts. If the
        // view is recreated after the records have loaded, the loaded adapter is reused and no new
        // request is sent.
        binding.rvLand.adapter = if (landRecordList.isEmpty()) shimmerAdapter else landListAdapter
        if (landRecordList.isEmpty()) fetchLandRecord(payload)
        binding.cbSelectAll.setOnClickListener(mClickListener)
        binding.tvNext.isEnabled = selectedLandRecordList.isNotEmpty()
    }

    /**
     * Tapping a row toggles it in the selection, using LandSurvey equality for contains and
     * remove. A parcel is added only when remainingArea is above zero; otherwise a snackbar
     * explains why.
     */
    override fun onItemClicked(landSurvey: LandSurvey) {
        Logger.e("item clicked-----")
        this.landSurvey = landSurvey
        if (selectedLandRecordList.contains(landSurvey)){
            selectedLandRecordList.remove(landSurvey)
        }else {
            if (landSurvey.remainingArea > 0.0) {
                selectedLandRecordList.add(landSurvey)
            } else {
                ErrorUtils.showShortSnackBar(binding.root, getString(R.string.remaining_area_is_0))
            }
        }
        // This warning is separate from selection: a parcel whose share-scaled area is zero or
        // less can still be selected.
        if (landSurvey.indivisualArea <=0.0){
            ErrorUtils.showShortSnackBar(binding.root, getString(R.string.area_not_sufficient_for_insurance_policy))
        }
        binding.tvNext.isEnabled = selectedLandRecordList.isNotEmpty()
        // The select-all checkbox appears once anything is selected and is not hidden again here.
        if (binding.tvNext.isEnabled) binding.cbSelectAll.visibility = View.VISIBLE
    }


    private val mClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            when (v?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }
                // The adapter is told to mark or unmark every row. The selection itself is rebuilt
                // from scratch, so parcels with no remaining area stay out of it even when every
                // row is marked.
                R.id.cb_select_all -> {
                    landListAdapter.selectAll(binding.cbSelectAll.isChecked)
                    if (binding.cbSelectAll.isChecked){
                        if (landRecordList.isNotEmpty()){
                            // Avoid duplicates of plots that were already selected one by one
                            selectedLandRecordList.clear()
                            selectedLandRecordList.addAll(landRecordList.filter { survey -> survey.remainingArea > 0.0 })
                        }
                    }else{
                        selectedLandRecordList.clear()
                    }
                    binding.tvNext.isEnabled = selectedLandRecordList.isNotEmpty()
                }
                // The selection is stored in the existing arguments bundle under "landSurveyList".
                // If the fragment has no arguments, apply yields null and navigation gets no
                // bundle.
                R.id.tv_next -> {
                    findNavController().navigate(
                        R.id.action_farmerHaryanaKillaListFragment_to_insuredLandFragment,
                        arguments?.apply {
                            putParcelableArrayList("landSurveyList", selectedLandRecordList)
                        })
                }

                // Retry hides itself, shows the placeholder again and resends the stored payload;
                // the response handler restores the list adapter.
                R.id.tv_retry ->{
                    binding.tvRetry.visibility = View.GONE
                    binding.rvLand.adapter = shimmerAdapter
                    fetchLandRecord(payload)
                }
            }
        }

    }

    private fun fetchLandRecord(payload: HashMap<String, Any?>) {
        // The observer is bound to viewLifecycleOwner, so responses stop arriving once this view
        // is destroyed.
        apiViewModel.postData("https://pmfby.gov.in/api/v2/external/service/landRecordsWebservice", payload, false).observe(viewLifecycleOwner) {
            handleLandRecordResponse(it)
        }
    }
    private fun fetchLandRecordDetails(payload: HashMap<String, Any?>) {
        apiViewModel.postData("https://pmfby.gov.in/api/v2/external/service/checkLandRecordAreaInfo", payload).observe(viewLifecycleOwner) {
            handleLandDetailsResponse(it)
        }
    }

    companion object {

        /**
         * Used as the joinToString transform; a MixCrop with no notified crop contributes "null".
         */
        private fun mixCropLabel(crop: MixCrop): CharSequence {
            return crop.notifiedCrop?.cropName.toString()
        }

        /**
         * Declared as an extension inside the companion so it can use the fragment's private
         * members; on failure it shows the server error in a snackbar.
         */
        private fun FarmerHaryanaKillaListFragment.handleLandDetailsResponse(modelBase: ApiResponseData?) {
            modelBase?.let {
                if (it.status){
                    it.data?.let {jsonElement->
                        val response = JsonUtils.getModel(jsonElement.toString(), InsuredAreaResponse::class.java)

                    }
                }else{
                    displaySnackBarError(it.error)
                }

            }
        }

        /**
         * The placeholder is swapped for the list adapter before the status is checked, so a
         * failed call leaves an empty list with Retry shown. On success, a JSON array is parsed
         * directly as parcels. A JSON object is read through its "ownerKilla" array, and any other
         * shape leaves the list unchanged.
         */
        private fun FarmerHaryanaKillaListFragment.handleLandRecordResponse(modelBase: ApiResponseData?) {
            modelBase?.let {
                if (binding.rvLand.adapter is ShimmerRecyclerAdapter) binding.rvLand.adapter = landListAdapter

                if (it.status){
                    it.data?.let {jsonElement ->
                        when {
                            jsonElement.isJsonArray -> {

                                val list = JsonUtils.getModel(jsonElement.toString(), LandSurveyList::class.java)
                                landRecordList = list ?: arrayListOf()
                                landListAdapter.setNewList(landRecordList)

                            }
                            jsonElement.isJsonObject -> {
                                val data = jsonElement.asJsonObject.get("ownerKilla")
                                if (data?.isJsonArray == true) {
                                    val list = JsonUtils.getModel(data.toString(), LandSurveyList::class.java)
                                    landRecordList = list ?: arrayListOf()
                                    try {
                                        // The share is read from areaShare. A fraction such as
                                        // "1/2" gives 1 ÷ 2 = 0.5, so a parcel of area 8.0 gets
                                        // indivisualArea 4.0. A single number such as "0.5" is
                                        // used as the multiplier directly. With a null survey or
                                        // share, the list is empty and no scaling happens.
                                        val singleValue: List<String>? = selectedLandSurvey?.areaShare?.split("/")?: arrayListOf()

                                        if ((singleValue?.size ?: 0) >= 2) {
                                            val firstValue = singleValue?.first()?.toDouble()?.div(singleValue.get(1).toDouble())!!
                                            landRecordList.forEach {
                                                it.indivisualArea = it.area * firstValue
                                                // insuranceArea starts equal to the parcel's
                                                // remaining area, before the user changes anything.
                                                it.insuranceArea = it.remainingArea
                                            }
                                        }else if ((singleValue?.size ?: 0) == 1){
                                            landRecordList.forEach {
                                                it.indivisualArea = it.area * (singleValue?.first()?.toDouble() ?: 0.0)
                                                it.insuranceArea = it.remainingArea
                                            }
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    // This runs whether or not scaling succeeded, so the parsed
                                    // parcels always reach the adapter.
                                    landListAdapter.setNewList(landRecordList)
                                }

                            }
                        }
                    }
                }else{
                    // Retry is only offered when the service reports failure, not when the data
                    // has an unexpected shape.
                    binding.tvRetry.visibility = View.VISIBLE
                    displaySnackBarError(it.error)
                }
            }
        }
    }
}
