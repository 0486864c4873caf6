/*
 * Shows a farmer's land records and lets the user pick one to insure before moving to the
 * insured-land screen. On view creation it reads the village, sssyID, survey and khata values from
 * the arguments and posts them for land records with isFinalHit false. The reply is either an
 * array of land surveys, which fills the list, or an object of plots, which fills and reveals the
 * plot dropdown. Choosing a plot posts again with that plot's number and isFinalHit true. Tapping
 * a record enables Next only when its area is positive, and Next forwards the chosen record.
 */
package com.application.pmfby.non_loanee_form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentFarmerLandListBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.adapter.LandSurveyAdapter
import com.application.pmfby.non_loanee_form.adapter.PlotSpinnerAdapter
import com.application.pmfby.non_loanee_form.model.InsuredAreaResponse
import com.application.pmfby.non_loanee_form.model.LandSurvey
import com.application.pmfby.non_loanee_form.model.LandSurveyList
import com.application.pmfby.non_loanee_form.model.Plot
import com.application.pmfby.non_loanee_form.model.PlotsData
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import kotlin.properties.Delegates

class FarmerLandListFragment : BaseFragment() ,LandSurveyAdapter.OnItemClickListener{

    lateinit var binding: FragmentFarmerLandListBinding
    /**
     * This list outlives the view while the fragment instance lives, so a rebuilt view can show it
     * without a new request. It is replaced whole when an array reply arrives.
     */
    private var landRecordList= arrayListOf<LandSurvey>()
    /**
     * Holds the record that Next will forward. It is cleared whenever a new plot is chosen, so a
     * record from the previous plot is never sent.
     */
    private var landSurvey: LandSurvey?=null

    private lateinit var landListAdapter: LandSurveyAdapter
    private lateinit var plotAdapter: PlotSpinnerAdapter
    private lateinit var apiViewModel: ApiViewModel
    var sssyID = ""
    var villageID = ""
    /**
     * The callback runs on every assignment, even when the same plot is picked again, so each pick
     * sends a fresh request. Assigning null only logs. The request reads khataNumber at pick time,
     * not at declaration.
     */
    private var selectedPlot: Plot? by Delegates.observable(
            null
    ) { _, oldItem, newItem ->
        Logger.e("newItem: $newItem, oldItem: $oldItem")
        if (newItem != null) {
            landSurvey = null
            // Next stays disabled until a record from the new result is tapped.
            binding.tvNext.isEnabled = false
            binding.rvLand.adapter = shimmerAdapter
            fetchLandRecord(
                hashMapOf(
                        "sssyID" to sssyID,
                        "villageID" to villageID,
                        "surveyNumber" to newItem.plotNo,
                        "khataNumber" to khataNumber,
                        "isFinalHit" to true

                )
            )
        }
    }
    var khataNumber = ""
    private var surveyNumber: String? = ""
    val shimmerAdapter = ShimmerRecyclerAdapter(
            R.layout.land_list_shimmer_item,
            false,
            3
    )

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentFarmerLandListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Handles taps on the header back icon and on Next. Both views are wired to it in
     * onViewCreated.
     */
    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }
                R.id.tv_next -> {
                    // This is the fragment's own bundle, so landSurvey is added to it and every
                    // incoming key travels on to the next screen. With no arguments, navigation
                    // gets a null bundle and no record.
                    val bundle = arguments
                    bundle?.putParcelable("landSurvey", landSurvey)
                    findNavController().navigate(R.id.action_farmerLandListFragment_to_insuredLandFragment, bundle)
                }
            }
        }
    }


    /**
     * LandSurveyAdapter calls this when a row is tapped. The tapped record is stored even when its
     * area is unusable, so the enabled state of Next is what controls forwarding.
     */
    override fun onItemClicked(landSurvey: LandSurvey) {

        Logger.e("item clicked-----")
        this.landSurvey= landSurvey
        val area= landSurvey.indivisualArea
        // For example, an area of 0.0 or -1.5 disables Next and shows the snackbar, while 0.25
        // enables it.
        if(area <= 0.0){
            binding.tvNext.isEnabled = false
            ErrorUtils.showShortSnackBar(
                    binding.root,
                    getString(R.string.area_not_sufficient_for_insurance_policy)
            )
        }else{
            binding.tvNext.isEnabled = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiViewModel =
                ViewModelProvider(this).get(ApiViewModel::class.java)

        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvNext.setOnClickListener(mClickListener)
        binding.header.tvTitle.text= getString(R.string.farmer_application_form)

        binding.acPlot.setTextChangeListener(binding.tilPlot)
        plotAdapter = PlotSpinnerAdapter(arrayListOf())
        binding.acPlot.setAdapter(plotAdapter)
        // The position indexes the adapter's current plot list, which is only filled after an
        // object reply.
        binding.acPlot.onItemClickListener= AdapterView.OnItemClickListener { _, _, position, _ ->
                 selectedPlot = plotAdapter.getSelectedItem(position)

        }

        arguments?.let {
            villageID = it.getString("villageId", "")
            sssyID = it.getString("sssyID", "")
            surveyNumber = it.getString("surveyNumber", "")
            khataNumber = it.getString("khataNumber", "")
        }
        landListAdapter = LandSurveyAdapter(landRecordList, this)

        // A non-empty list means this fragment loaded records before its view was rebuilt, so the
        // real list is shown and no request is made.
        binding.rvLand.adapter = if (landRecordList.isEmpty()) shimmerAdapter else landListAdapter
        if (landRecordList.isEmpty())
            // The first request uses the survey number from the arguments and sends isFinalHit
            // false, whereas a plot pick sends the plot number with true.
            fetchLandRecord(
                    hashMapOf(
                            "sssyID" to sssyID,
                            "villageID" to villageID,
                            "surveyNumber" to surveyNumber,
                            "khataNumber" to khataNumber,
                            "isFinalHit" to false

                    )
            )
    }

    /**
     * Each call observes a new result bound to the view lifecycle, so results stop arriving once
     * the view is destroyed.
     */
    fun fetchLandRecord(payload: HashMap<String, Any?>) {
        apiViewModel.postData("https://pmfby.gov.in/api/v2/external/service/landRecordsWebservice", payload, false).observe(
                viewLifecycleOwner
        ) {
            onLandRecordResult(it)
        }
    }

    private fun fetchLandRecordDetails(payload: HashMap<String?, Any?>) {
        apiViewModel.postData("https://pmfby.gov.in/api/v2/external/service/checkLandRecordAreaInfo", payload).observe(
                viewLifecycleOwner
        ) {
            onLandRecordDetailsResult(it)
        }
    }

    private fun onLandRecordDetailsResult(data: ApiResponseData?) {
        data?.let {
            if (it.status) {

                val response = it.data?.let { json ->
                    JsonUtils.getModel(json.toString(), InsuredAreaResponse::class.java)
                }

            } else {
                displaySnackBarError(it.error)
            }
        }
    }

    /**
     * A null result is ignored and leaves the shimmer showing. Any non-null result, success or
     * failure, replaces the shimmer with the real list adapter.
     */
    private fun onLandRecordResult(data: ApiResponseData?) {
        data?.let {
            if (binding.rvLand.adapter is ShimmerRecyclerAdapter)
                binding.rvLand.adapter = landListAdapter
            if (it.status) {
                it.data?.run {
                    // The same request answers in two shapes: an array of land surveys or an
                    // object carrying plots. Any other JSON shape changes nothing.
                    if(this.isJsonArray){
                        // An array that fails to parse falls back to an empty list, which clears
                        // the displayed rows.
                        landRecordList = JsonUtils.getModel(this.toString(), LandSurveyList::class.java)
                                ?: arrayListOf()
                        landListAdapter.setNewList(landRecordList)
                    }else if(this.isJsonObject){
                        JsonUtils.getModel(this.toString(), PlotsData::class.java).let { plotsData ->
                            plotAdapter.setNewList(plotsData?.plots)
                            binding.tilPlot.visibility= View.VISIBLE
                        }


                    }

                }
            } else {
                // On failure the list keeps its previous rows and only the error is shown.
                displaySnackBarError(it.error)
            }
        }
    }
}
