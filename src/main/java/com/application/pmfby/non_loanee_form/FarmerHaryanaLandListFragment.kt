/*
 * Shows land records for a farmer's application, fetched from a land-records web service using
 * identifiers passed in the fragment arguments. When the view is created, it posts a first request
 * with isFinalHit false. The response holds either an array of land records, shown in rvLand, or
 * an object of plots, loaded into the acKillaNo dropdown. Picking a plot sets selectedPlot, whose
 * observer clears the list and posts a second request for that plot with isFinalHit true. Tapping
 * a record with positive area enables Next, which navigates on with the chosen record and khewat.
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
import com.application.pmfby.databinding.FragmentFarmerHaryanaLandListBinding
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

class FarmerHaryanaLandListFragment : BaseFragment(), LandSurveyAdapter.OnItemClickListener {

    lateinit var binding : FragmentFarmerHaryanaLandListBinding
    private lateinit var apiViewModel: ApiViewModel
    private var landSurvey: LandSurvey? = null
    private var plotAdapter = PlotSpinnerAdapter(arrayListOf())
    private var landRecordList: ArrayList<LandSurvey> = arrayListOf()
    /**
     * Built around the initial empty list. Reassigning landRecordList later does not change what
     * this adapter shows, so the result handler also passes the new list through setNewList.
     */
    val landListAdapter = LandSurveyAdapter(landRecordList, this)

    var sssyID = ""

    var villageID = ""
    private var surveyNumber: String? = ""
    private var khataNumber = ""
    var khewat: String = ""

    // Selecting a plot reloads the land records for that plot's khewat
    private var selectedPlot: Plot? by Delegates.observable(null) { prop, old, new ->
        Logger.e("newItem: $new, oldItem: $old")
        // Null assignments do nothing. For a plot, the list is emptied and shimmer shown, and Next
        // stays disabled until a record is tapped again.
        new?.let {
            binding.rvLand.adapter = shimmerAdapter
            binding.tvRetry.visibility = View.GONE
            binding.tvNext.isEnabled = false
            landListAdapter.setNewList(arrayListOf())
            // A plot without khewat keeps the previous khewat value, which is then both shown and
            // sent as khataNumber.
            it.khewat?.let { value -> khewat = value }
            binding.acKhewat.setText(khewat)

            val payload = hashMapOf<String, Any?>()
            payload["sssyID"] = sssyID
            payload["villageID"] = villageID
            payload["surveyNumber"] = it.plotNo
            payload["khataNumber"] = khewat
            payload["isFinalHit"] = true

            fetchLandRecord(payload)

        }
    }

    /**
     * One listener serves back, retry and next. It dispatches on the clicked view's id.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()

                // Retry repeats whichever request was last relevant. With no plot chosen, it
                // resends the argument identifiers with isFinalHit false. Once a plot is chosen,
                // it resends that plot's number and khewat with isFinalHit true.
                R.id.tv_retry -> {
                    val payload = hashMapOf<String, Any?>()
                    payload["sssyID"] = sssyID
                    payload["villageID"] = villageID
                    payload["surveyNumber"] = surveyNumber
                    payload["khataNumber"] = khataNumber
                    payload["isFinalHit"] = false

                    if (selectedPlot != null) {
                        payload["khataNumber"] = khewat
                        payload["surveyNumber"] = selectedPlot?.plotNo
                        payload["isFinalHit"] = true
                    }

                    binding.tvRetry.visibility = View.GONE
                    binding.rvLand.adapter = shimmerAdapter

                    fetchLandRecord(payload)
                }

                R.id.tv_next -> {
                    findNavController().navigate(R.id.action_farmerHaryanaLandListFragment_to_farmerHaryanakillaListFragment,
                        arguments?.apply {
                            putParcelable("landSurvey", landSurvey)
                            putString("khataNumber", khewat)
                        })
                }

            }
        }

    }

    /**
     * Each call adds a new observer tied to the view lifecycle. The result goes to the companion
     * handler with this fragment passed explicitly.
     */
    fun fetchLandRecord(payload: HashMap<String, Any?>) {
        apiViewModel.postData("https://api.crop-insurance.example/api/v2/external/service/landRecordsWebservice", payload, false)
            .observe(viewLifecycleOwner) { onFetchLandRecordResult(this, it) }
    }

    /**
     * Posts to the area-info service, and onFetchLandRecordDetailsResult handles the reply.
     */
    private fun fetchLandRecordDetails(payload: HashMap<String, Any?>) {
        apiViewModel.postData("https://api.crop-insurance.example/api/v2/external/service/checkLandRecordAreaInfo", payload)
            .observe(viewLifecycleOwner) { onFetchLandRecordDetailsResult(this, it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFarmerHaryanaLandListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * The tapped record is stored even when its area is too small. Example: indivisualArea 0 fails
     * the check, so Next is disabled and a snackbar explains why.
     */
    override fun onItemClicked(landSurvey: LandSurvey) {
        Logger.e("item clicked-----")
        this.landSurvey = landSurvey

        if (landSurvey.indivisualArea <= 0) {
            binding.tvNext.isEnabled = false
            ErrorUtils.showShortSnackBar(
                binding.root,
                getString(R.string.area_not_sufficient_for_insurance_policy)
            )
            return
        }

        binding.tvNext.isEnabled = true

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        apiViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)

        binding.header.ivNavigation.setOnClickListener(mClickListener)

        binding.tvNext.setOnClickListener(mClickListener)

        binding.tvRetry.setOnClickListener(mClickListener)

        binding.header.tvTitle.text = getString(R.string.farmer_application_form)

        binding.acKillaNo.setTextChangeListener(binding.tilKillaNo)
        binding.acKillaNo.setAdapter(plotAdapter)
        // Maps the dropdown position to a plot. The assignment triggers the selectedPlot observer
        // and thus a new request.
        binding.acKillaNo.setOnItemClickListener { parent, view, position, id ->
            selectedPlot = plotAdapter.getSelectedItem(position)
        }

        // Missing keys fall back to empty strings, which are then sent as they are in the payload.
        arguments?.let {
            villageID = it.getString("villageId", "")
            sssyID = it.getString("sssyID", "")
            surveyNumber = it.getString("surveyNumber", "")
            khataNumber = it.getString("khataNumber", "")
        }

        // Fields outlive the view. If the view is recreated while records are still held (for
        // example on returning from the next screen), the list is shown at once and the request
        // below is skipped.
        binding.rvLand.adapter = if (landRecordList.isEmpty()) shimmerAdapter else landListAdapter

        val payload = HashMap<String, Any?>()
        payload["sssyID"] = sssyID
        payload["villageID"] = villageID
        payload["surveyNumber"] = surveyNumber
        payload["khataNumber"] = khataNumber
        payload["isFinalHit"] = false

        if (landRecordList.isEmpty()) fetchLandRecord(payload)

        // Restores the state that existed before the view was recreated. The plot row is shown
        // again and Next is re-enabled only for a stored record with positive area.
        if (selectedPlot != null) binding.llSelections.visibility = View.VISIBLE
        binding.tvNext.isEnabled = landSurvey != null && landSurvey!!.indivisualArea > 0

    }

    /**
     * Placeholder adapter shown in rvLand while a request is pending.
     */
    val shimmerAdapter = ShimmerRecyclerAdapter(R.layout.land_list_shimmer_item, false, 3)

    companion object {
        // A null response changes nothing, so the shimmer stays. Any non-null response replaces
        // the shimmer with the list adapter, even a failed one, which then shows an empty list
        // alongside Retry.
        fun onFetchLandRecordResult(fragment: FarmerHaryanaLandListFragment, data: ApiResponseData?) {
            data?.let {
                if (fragment.binding.rvLand.adapter is ShimmerRecyclerAdapter)
                    fragment.binding.rvLand.adapter = fragment.landListAdapter

                if (it.status) {
                    it.data?.let {
                        // An array holds land records, an object holds the plots to choose from
                        if (it.isJsonArray) {
                            // If parsing yields null, an empty list is used so the adapter is
                            // simply cleared.
                            fragment.landRecordList =
                                JsonUtils.getModel(it.toString(), LandSurveyList::class.java) ?: arrayListOf()
                            fragment.landListAdapter.setNewList(fragment.landRecordList)
                        }

                        // Fills the dropdown and reveals the selection row. Choosing from it
                        // starts the second request.
                        if (it.isJsonObject) {
                            val plotData = JsonUtils.getModel(it.toString(), PlotsData::class.java)
                            fragment.plotAdapter.setNewList(plotData?.plots)
                            fragment.binding.llSelections.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // Shows Retry so the same request can be sent again, and displays the server's
                    // error.
                    fragment.binding.tvRetry.visibility = View.VISIBLE
                    fragment.displaySnackBarError(it.error)
                }

            }
        }

        // On success the payload is parsed into an InsuredAreaResponse. On failure the server's
        // error is shown in a snackbar.
        fun onFetchLandRecordDetailsResult(
            fragment: FarmerHaryanaLandListFragment,
            data: ApiResponseData?
        ) {
            data?.let {
                if (it.status) {
                    it.data?.let {
                        val insuredAreaResponse = JsonUtils.getModel(it.toString(), InsuredAreaResponse::class.java)
                    }
                } else {
                    fragment.displaySnackBarError(it.error)
                }
            }
        }
    }

}
