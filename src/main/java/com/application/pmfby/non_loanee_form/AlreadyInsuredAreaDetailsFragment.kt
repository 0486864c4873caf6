/*
 * Shows how much of one land plot is already insured and how much is still free, then passes the
 * insured figure on to the premium breakup screen. onViewCreated reads the plot details from the
 * arguments and builds local rows from crops already added to this form for the same plot. It then
 * posts the plot identifiers, and onLandRecordFetched works out the insured, remaining and
 * available areas, fills the list and decides whether saving is allowed. The area fields are
 * shared state: the fetch handler writes them, and onItemSelected and the save click read them.
 */
package com.application.pmfby.non_loanee_form

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentAlreadyInsuredAreaDetailsBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.adapter.InsuredAreaAdapter
import com.application.pmfby.non_loanee_form.api.ApplicationFormViewModel
import com.application.pmfby.non_loanee_form.model.FormData
import com.application.pmfby.non_loanee_form.model.InsuredAreaResponse
import com.application.pmfby.non_loanee_form.model.InsuredLandDetails
import com.application.pmfby.non_loanee_form.model.LandSurvey
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.NumberUtils
import java.util.ArrayList
import java.util.Locale

class AlreadyInsuredAreaDetailsFragment : BaseFragment(), InsuredAreaAdapter.OnItemSelectListener {
    private lateinit var binding: FragmentAlreadyInsuredAreaDetailsBinding
    private lateinit var apiViewModel: ApiViewModel
    private lateinit var applicationFormViewModel: ApplicationFormViewModel
    private lateinit var registrationViewModel: ApiViewModel
    private var villageID: String = ""
    private var sssyID: String = ""
    private var surveyNumber: String? = ""
    private var khataNumber: String = ""
    private var insuredArea: Double = 0.0
    private var remainingArea: Double = 0.0
    private var totalCropArea: Double = 0.0
    private var availableArea: Double = 0.0
    private var insuredAreaList: ArrayList<InsuredLandDetails> = arrayListOf()
    private var selectedLand: InsuredLandDetails? = null
    private lateinit var insuredAreaAdapter: InsuredAreaAdapter
    private var landSurvey: LandSurvey? = null

    /**
     * Placeholder list adapter; it stays on the RecyclerView until the first fetch response swaps
     * in insuredAreaAdapter.
     */
    private val shimmerAdapter: ShimmerRecyclerAdapter = ShimmerRecyclerAdapter(R.layout.insured_land_list_shimmer_item, false, 3)

    /**
     * On save, the fragment's own arguments bundle is changed in place and forwarded. It carries
     * only the server-reported insuredArea, not totalCropArea from crops added in this form.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                R.id.tv_save_next -> {
                    val fragmentDataBundle = this@AlreadyInsuredAreaDetailsFragment.arguments
                    fragmentDataBundle?.putDouble("already_insured_area", insuredArea)
                    findNavController().navigate(
                        R.id.action_insuredLandDetailsFragment_to_landPremiumBreakUpFragment,
                        fragmentDataBundle
                    )
                }
            }
        }
    }

    /**
     * The observer is tied to viewLifecycleOwner, so responses arriving after the view is
     * destroyed are not delivered. Each call registers a new observer.
     */
    private fun fetchLandRecordDetails(payload: HashMap<String, Any?>) {
        apiViewModel.postData("https://crop-insurance.example/api/v2/external/service/getInsuredLandDetails", payload, false)
            .observe(viewLifecycleOwner) { onLandRecordFetched(this, it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAlreadyInsuredAreaDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Selecting a row never disables save. If onLandRecordFetched has already disabled it because
     * availableArea <= 0, it stays disabled.
     */
    override fun onItemSelected(scheme: InsuredLandDetails, position: Int) {
        insuredAreaAdapter.setSelected(position)
        selectedLand = scheme
        // Picking a row enables saving only while some area is still available.
        if (availableArea > 0) binding.tvSaveNext.isEnabled = true
    }

    private fun setupSearchView() {
        val handler = Handler(Looper.getMainLooper())
        var searchRunnable: Runnable? = null

        val mEventClickListener = object : ClickListener {
            override fun onViewClicked(view: View?) {
                when (view?.id) {
                    R.id.iv_search -> {
                        binding.header.llHeader.visibility = View.GONE
                        binding.header.searchLayout.llSearch.visibility = View.VISIBLE
                        binding.header.searchLayout.searchView.onActionViewExpanded()
                    }

                    R.id.iv_navigation_search -> {
                        binding.header.searchLayout.searchView.setQuery("", true)
                        binding.header.llHeader.visibility = View.VISIBLE
                        binding.header.searchLayout.llSearch.visibility = View.GONE
                    }
                }
            }
        }
        binding.header.searchLayout.searchView.clearFocus()
        binding.header.ivSearch.setOnClickListener(mEventClickListener)
        binding.header.searchLayout.ivNavigationSearch.setOnClickListener(mEventClickListener)
        binding.header.searchLayout.searchView.queryHint = getString(R.string.search_plot)
        binding.header.searchLayout.searchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                searchRunnable?.let { handler.removeCallbacks(it) }
                searchRunnable = Runnable { manageSearch(query) }
                handler.postDelayed(searchRunnable!!, 100)

                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                searchRunnable?.let { handler.removeCallbacks(it) }
                searchRunnable = Runnable { manageSearch(newText) }
                handler.postDelayed(searchRunnable!!, 100)

                return false
            }
        })
    }

    private fun manageSearch(query: String) {
        insuredAreaAdapter.filter.filter(query.trim())
    }

    private fun updateLandRecord(direct: Boolean) {
        val payload = hashMapOf<String, Any?>()
        payload["sssyID"] = sssyID
        payload["villageID"] = villageID
        payload["surveyNumber"] = landSurvey?.surveyNumber
        payload["khataNumber"] = landSurvey?.khataNumber
        payload["farmerName"] = landSurvey?.farmerName
        payload["totalArea"] = landSurvey?.totalArea
        payload["indivisualArea"] = landSurvey?.indivisualArea
        payload["remainingArea"] = remainingArea
        payload["unknownShare"] = landSurvey?.unknownShare

        apiViewModel.postData("https://crop-insurance.example/api/v2/external/service/putKeyInRedis", payload, false)
            .observe(viewLifecycleOwner) { onLandRecordUpdated(this, direct, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSaveNext.setOnClickListener(mClickListener)
        applicationFormViewModel = ViewModelProvider(this)[ApplicationFormViewModel::class.java]
        registrationViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        binding.header.tvTitle.text = getString(R.string.farmer_application_form)

        binding.rvInsuredArea.adapter = shimmerAdapter

        // With no arguments, the IDs stay empty strings and landSurvey stays null. The payload
        // then carries nulls, and indivisualArea is treated as 0 later.
        arguments?.let {
            villageID = it.getString("villageId", "")
            sssyID = it.getString("sssyID", "")
            surveyNumber = it.getString("surveyNumber", "")
            khataNumber = it.getString("khataNumber", "")
            landSurvey = it.getParcelable("landSurvey") as LandSurvey?
        }

        // Keeps crops already added in this form whose plot matches by survey number and head
        // name, ignoring case. Kotlin's nullable equals returns true when both sides are null, so
        // crops without a landSurvey match when the current plot's survey number and head name are
        // also null.
        val addedCropList = arguments?.getParcelableArrayList<FormData>("added_crops_list")
        val cropInsuredArea = addedCropList?.filter {
            it.landSurvey?.surveyNumber.equals(landSurvey?.surveyNumber, true) &&
                    it.landSurvey?.headName.equals(landSurvey?.headName, true)
        }
        // A missing list or no matches gives 0.0. For example, two matching crops of 0.3 and 0.2
        // give totalCropArea 0.5.
        totalCropArea = cropInsuredArea?.sumOf { it.insuredArea } ?: 0.0

        insuredAreaList.clear()
        // Each matching crop becomes a display row built from an empty JSON object and filled with
        // the crop's farmer, crop, district and insured area. A null model from getModel is simply
        // not added.
        cropInsuredArea?.forEach {
            JsonUtils.getModel("{}", InsuredLandDetails::class.java)?.apply {
                farmerName = it.landSurvey?.farmerName
                cropName = it.cropName
                level3Name = it.districtName
                landArea = it.insuredArea
                applicationCreatedDate = CalendarManager.getFormattedDate(DateTimeUtils.DATE_FORMAT_DD_MM_YYYY)
            }.let { landDetails ->
                landDetails?.let { detail -> insuredAreaList.add(detail) }
            }
        }
        // The adapter starts with the local rows only. Whether it is empty decides how
        // onLandRecordFetched adds the server rows.
        insuredAreaAdapter = InsuredAreaAdapter(insuredAreaList, this)

        val payload = hashMapOf<String, Any?>()
        payload["sssyID"] = sssyID
        payload["villageID"] = villageID
        payload["surveyNumber"] = landSurvey?.surveyNumber
        payload["khataNumber"] = landSurvey?.khataNumber
        payload["farmerNameInLandRecord"] = landSurvey?.farmerName
        payload["isOwnerShareAvailable"] = landSurvey?.unknownShare
        payload["uniqueID"] = landSurvey?.uniqueID
        payload["hashValue"] = landSurvey?.hashValue

        // The financial ID sits in a nested "applicationIDs" bundle. It is null when that bundle
        // or key is absent.
        val applicationIDs = arguments?.getBundle("applicationIDs")
        val financialFarmerID = applicationIDs?.getString("financialFarmerID")
        payload["financialDetailsID"] = financialFarmerID

        fetchLandRecordDetails(payload)

        binding.header.ivSearch.visibility = View.GONE
    }
companion object{
    /**
     * Static handler that receives the fragment as a parameter and reads and writes its fields
     * directly.
     */
    private fun onLandRecordFetched(
        context: AlreadyInsuredAreaDetailsFragment,
        response: ApiResponseData?
    ) {
        var fragmentDataBundle: Bundle? = null
        // The shimmer is replaced on any response, including failures, so the list stops showing
        // placeholders.
        if (context.binding.rvInsuredArea.adapter is ShimmerRecyclerAdapter) context.binding.rvInsuredArea.adapter =
            context.insuredAreaAdapter

        response?.let {
            if (it.status) {
                it.data?.let { data ->
                    JsonUtils.getModel(
                        data.toString(),
                        InsuredAreaResponse::class.java
                    ).apply {
                        // Worked example: indivisualArea 2.0 and server insuredArea 0.75 give
                        // remainingArea 1.25. With totalCropArea 0.5, availableArea is 0.75.
                        context.insuredArea = this?.insuredArea ?: 0.0
                        context.remainingArea =
                            (context.landSurvey?.indivisualArea ?: 0.0) - context.insuredArea
                        context.remainingArea =
                            String.format(Locale.ENGLISH, "%.5f", context.remainingArea).toDouble()

                        context.availableArea = context.remainingArea - context.totalCropArea
                        context.availableArea =
                            String.format(Locale.ENGLISH, "%.5f", context.availableArea).toDouble()
                        Logger.e(
                            "DEBUG",
                            "indivisualArea: ${context.landSurvey?.indivisualArea}  Difference: ${context.availableArea}"
                        )
                        // The insured label adds the server figure and this form's crops (0.75 +
                        // 0.5 = 1.25 in the example above). Only the server figure is forwarded on
                        // save.
                        context.binding.tvInsuredArea.text =
                            NumberUtils.displayDecimal(context.insuredArea + context.totalCropArea, 5)
                        context.binding.tvAvailableArea.text = NumberUtils.displayDecimal(context.availableArea, 5)
                        // With no local crop rows, the server rows set the list. Otherwise they go
                        // through updateItemList on top of the local rows.
                        if (context.insuredAreaAdapter.itemCount == 0) context.insuredAreaAdapter.setNewList(
                            this?.insuredLandDetails
                        ) else context.insuredAreaAdapter.updateItemList(
                            this?.insuredLandDetails
                        )
                        // Save is enabled by default here and turned off below only when no area
                        // is left.
                        context.binding.tvSaveNext.isEnabled = true
                        context.binding.tvAvailableArea.isSelected = true
                        // When neither the server nor this form has any insured area, the screen
                        // is skipped by navigating straight on with already_insured_area 0.0. The
                        // return also skips the availability check below.
                        if (context.insuredArea == 0.0 && context.totalCropArea == 0.0) {
                            fragmentDataBundle = context.arguments
                            fragmentDataBundle?.putDouble("already_insured_area", context.insuredArea)
                            context.findNavController().navigate(
                                R.id.action_direct_insuredLandDetailsFragment_to_landPremiumBreakUpFragment,
                                fragmentDataBundle
                            )
                            return
                        }
                        // Zero or negative availability, as when crops already cover the whole
                        // individual area, disables save and clears the available-area highlight.
                        if (context.availableArea <= 0) {
                            context.binding.tvAvailableArea.isSelected = false
                            context.binding.tvSaveNext.isEnabled = false
                        }
                    }
                }
            } else context.displaySnackBarError(it.error)
        }
    }

    private fun onLandRecordUpdated(
        context: AlreadyInsuredAreaDetailsFragment,
        isDirect: Boolean,
        response: ApiResponseData?
    ) {
        var fragmentDataBundle: Bundle? = null
        if (context.binding.rvInsuredArea.adapter is ShimmerRecyclerAdapter) context.binding.rvInsuredArea.adapter =
            context.insuredAreaAdapter
        response?.let {
            if (it.status) {
                fragmentDataBundle = context.arguments
                fragmentDataBundle?.putDouble("already_insured_area", context.insuredArea)
                if (isDirect) context.findNavController().navigate(
                    R.id.action_direct_insuredLandDetailsFragment_to_landPremiumBreakUpFragment,
                    fragmentDataBundle
                ) else context.findNavController().navigate(
                    R.id.action_insuredLandDetailsFragment_to_landPremiumBreakUpFragment,
                    fragmentDataBundle
                )
            } else context.displaySnackBarError(it.error)
        }
    }
}
}
