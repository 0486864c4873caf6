/*
 * Shows the land parcels already chosen for a crop, lets the user change each parcel's insurance
 * area, and passes the list on when Next is tapped. onViewCreated reads the farmer, village and
 * crop details and the parcel list from the fragment arguments and fills the header fields and the
 * adapter. A row tap opens EditAreaBottomSheet, which writes the new area straight into that
 * LandSurvey. Next writes the list back into the same arguments bundle. It then finishes
 * AddMoreCropActivity with that bundle or navigates to the form list.
 */
package com.application.pmfby.non_loanee_form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.ViewModelProvider
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentAlreadyInsuredAreaBinding
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.adapter.SelectedKillaListAdapter
import com.application.pmfby.non_loanee_form.api.ApplicationFormViewModel
import com.application.pmfby.non_loanee_form.model.LandSurvey
import com.application.pmfby.non_loanee_form.model.MixCrop
import com.application.pmfby.non_loanee_form.model.NotifiedCrop
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter

class AlreadyInsuredAreaFragment : BaseFragment() , SelectedKillaListAdapter.OnItemClickListener{
    private lateinit var apiViewModel: ApiViewModel
    /**
     * Starts empty so the first onViewCreated loads it from "landSurveyList". Bottom-sheet edits
     * change its items in place, so the list sent on Next carries the updated areas.
     */
    private var insuredAreaList: ArrayList<LandSurvey>? = ArrayList()
    private lateinit var binding: FragmentAlreadyInsuredAreaBinding
    private lateinit var applicationFormViewModel: ApplicationFormViewModel
    private var landSurvey: LandSurvey? = null
    private var sssyID: String = ""
    private var villageID: String = ""
    private var surveyNumber:String?=""
    private lateinit var registrationViewModel: ApiViewModel
    private var khataNumber: String = ""
    private var selectedCrop: NotifiedCrop? = null
    private var mixCropList: ArrayList<MixCrop>? = null
    private var cropType: Int = 0
    private var mixedCrop: Boolean = false
    private var selectedLandSurvey: LandSurvey? = null
    private var villageName: String? = null
    private var insuredArea = 0.0
    private var selectedLand:LandSurvey?=null
    private var cropName: String? = null
    private val shimmerAdapter = ShimmerRecyclerAdapter(R.layout.insured_land_list_shimmer_item, false, 3)
    lateinit var selectedKillaListAdapter: SelectedKillaListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding=FragmentAlreadyInsuredAreaBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)
        binding.header.tvTitle.text = this.getString(R.string.farmer_application_form)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvNext.setOnClickListener(mClickListener)
        applicationFormViewModel = ViewModelProvider(this).get(ApplicationFormViewModel::class.java)
        registrationViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)
        arguments?.let {
            villageID = it.getString("villageId", "")
            sssyID = it.getString("sssyID", "")
            surveyNumber = it.getString("surveyNumber", "")
            khataNumber = it.getString("khataNumber", "")
            landSurvey = it.getParcelable("landSurvey")
            selectedCrop = it.getParcelable("crop")
            mixCropList = it.getParcelableArrayList("mixCropsList")
            cropType = it.getInt("cropType")
            // Only cropType 1 counts as mixed, and any other value is treated as a single crop.
            mixedCrop = cropType == 1
            selectedLandSurvey = it.getParcelable("landSurvey")
            villageName = it.getString("villageName")
            // For a mixed crop the names are joined with commas, e.g. crops A and B give "A,B".
            // Otherwise the single crop's name is used, and null if no crop is given.
            cropName = if (mixedCrop) it.getParcelableArrayList<MixCrop>("mixCropsList")?.joinToString(",", transform = ::cropNameOf)
            else it.getParcelable<NotifiedCrop>("crop")?.cropName
        }
        // toString on a null value puts the text "null" in the view rather than leaving it blank.
        binding.tvAreaShare.text = selectedLandSurvey?.areaShare.toString()
        binding.tvFarmerName.text = selectedLandSurvey?.farmerName.toString()
        binding.tvKhewatNo.text = selectedLandSurvey?.khataNumber.toString()
        binding.tvCropName.text = cropName.toString()
        binding.tvVillageName.text = villageName.toString()
        // The adapter lives as long as the fragment, not the view, so it is built only once and
        // reused when the view is recreated after back navigation.
        if (!::selectedKillaListAdapter.isInitialized) {
            selectedKillaListAdapter =
                SelectedKillaListAdapter(insuredAreaList,selectedCrop, mixCropList,cropType, this)
        }
        // Arguments are read only while no list is held, so a list already edited survives view
        // recreation instead of being reloaded.
        if (insuredAreaList.isNullOrEmpty()) {
            insuredAreaList = arguments?.getParcelableArrayList("landSurveyList")
        }
        selectedKillaListAdapter.setNewList(insuredAreaList)
        binding.rvInsuredArea.adapter = selectedKillaListAdapter
    }

    private val mClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            when (v?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }
                R.id.tv_next -> {
                    // This is the fragment's own arguments bundle, not a copy, so the puts below
                    // change the arguments. If arguments are null, nothing is passed on, and under
                    // AddMoreCropActivity the activity does not finish.
                    var bundle=arguments
                    bundle?.putDouble("already_insured_area",insuredArea)
                    bundle?.putParcelableArrayList("insuredAreaList",insuredAreaList)
                    // Under AddMoreCropActivity the bundle goes back to the caller as the activity
                    // result; in the full form flow it is the navigation argument instead.
                    if (activity is AddMoreCropActivity) {
                        if (bundle != null) {
                            finishActivityWithData(bundle)
                        }
                    }
                    else{
                        findNavController().navigate(R.id.action_insuredLandFragment_to_nonLoaneeFormListFragment,bundle)
                    }
                }
            }
        }
    }
    /**
     * The sheet gets the adapter's own LandSurvey object, so setting insuranceArea updates the
     * list directly. notifyDataSetChanged then redraws every row.
     */
    override fun onItemClicked(landSurvey: LandSurvey) {
        val bottomSheet = EditAreaBottomSheet.newInstance(landSurvey, object : EditAreaBottomSheet.OnItemClickListener {
            override fun onClose() {

            }

            override fun onUpdate(area: Double) {
                landSurvey.insuranceArea = area
                selectedKillaListAdapter.notifyDataSetChanged()
            }
        })

        bottomSheet.show(childFragmentManager, "")
    }

    companion object {
        /**
         * A mix crop without a notifiedCrop gives the text "null" rather than being skipped.
         */
        fun cropNameOf(mixCrop: MixCrop) =
            mixCrop.notifiedCrop?.cropName.toString()
    }

}
