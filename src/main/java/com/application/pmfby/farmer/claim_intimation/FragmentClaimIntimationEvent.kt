/*
 * Shows a claim-intimation step where the farmer picks a crop loss event and a crop stage from two
 * dropdowns filled from a masters endpoint. Once the view is created, both dropdown adapters are
 * wired up and then the config is fetched. The response is parsed into IntimationParams, and its
 * two lists become SpinnerData entries that feed the adapters. Picking an event stores it in
 * cropLossEvent, and the submit button moves on to the attachments screen with appData.
 * apiViewModel is only set in onViewCreated, so getSummary must not run before that.
 */
package com.application.pmfby.farmer.claim_intimation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.adapter.SpinnerAdapter
import com.application.pmfby.adapter.SpinnerData
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentClaimIntimationEventBinding
import com.application.pmfby.farmer.claim_intimation.adapter.IntimationEventAdapter
import com.application.pmfby.farmer.claim_intimation.model.TypeOfIncidence
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.fromJson
import com.application.pmfby.survey.model.IntimationParams
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.JsonUtils

/**
 * [FragmentClaimIntimationEvent] fragment to select the crop loss event and crop stage
 */

class FragmentClaimIntimationEvent : BaseFragment() {
    private lateinit var binding: FragmentClaimIntimationEventBinding

    private lateinit var intimationEventAdapter: IntimationEventAdapter
    private lateinit var apiViewModel: ApiViewModel

    private var incidenceEventList: ArrayList<TypeOfIncidence>  = ArrayList()
    /**
     * The same list instance is passed to cropLossEventAdapter below and refilled in place by
     * handleSummaryResponse, so its indexes line up with dropdown positions.
     */
    private var cropLossEventList: ArrayList<SpinnerData> = ArrayList()
    private var cropStageList: ArrayList<SpinnerData> = ArrayList()
    /**
     * Last event chosen in the event dropdown; it stays null until the user picks one.
     */
    private var cropLossEvent: SpinnerData? = null

    private val cropLossEventAdapter: SpinnerAdapter =
        SpinnerAdapter(cropLossEventList)

    private val cropStageAdapter: SpinnerAdapter =
        SpinnerAdapter(cropStageList)

    private fun getSummary() {

        val url = "https://pmfby.gov.in/api/v1/masters/masters/cropLossConfig/"

        // Observing with viewLifecycleOwner ties the callback to the view, so a response arriving
        // after the view is destroyed is not delivered to it.
        apiViewModel.getData(url).observe(viewLifecycleOwner) { handleSummaryResponse(it) }
    }
    private fun handleSummaryResponse(data: ApiResponseData?) {
        // A null response is ignored, a failed status shows its error, and a body that cannot be
        // parsed leaves both lists as they were.
        data?.let {
            if (it.status) {
                it.fromJson(JsonUtils, IntimationParams::class.java)?.let { intimationParams ->

                    cropLossEventList.clear()
                    // Each entry gets its list index as id, so three incidences become ids 0, 1
                    // and 2. Clearing the list first keeps a repeated response from appending
                    // duplicates.
                    intimationParams.typeOfIncidence?.forEachIndexed { index, typeOfIncidence ->
                        val lossEventData = SpinnerData(
                            id = index,
                            display_name = typeOfIncidence.incidenceName,
                            database_value = typeOfIncidence.incidenceCode
                        )
                        cropLossEventList.add(lossEventData)
                    }
                    // Update the dropdown adapter
                    cropLossEventAdapter.setOriginalList(cropLossEventList)

                    cropStageList.clear()
                    // Crop stages go through the same conversion; if cropStatus is null, the list
                    // stays empty after the clear above.
                    intimationParams.cropStatus?.forEachIndexed { index, typeOfIncidence ->
                        val cropStage = SpinnerData(
                            id = index,
                            display_name = typeOfIncidence.cropStatusName,
                            database_value = typeOfIncidence.cropStatusCode
                        )
                        cropStageList.add(cropStage)
                    }
                    // Update the dropdown adapter
                    cropStageAdapter.setOriginalList(cropStageList)
                }
            } else {
                displaySnackBarError(it.error)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentClaimIntimationEventBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    public override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.claim_intimation)
        // Must be created before getSummary below, since getSummary reads this lateinit field.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        binding.tvSubmitNext.setOnClickListener(mClickListener)

        binding.acEventData.setTextChangeListener(binding.tilEvent)


        // The adapters are attached while the lists are still empty and fill once the response
        // arrives.
        binding.acEventData.setAdapter(cropLossEventAdapter)
        binding.acStageData.setAdapter(cropStageAdapter)

        // The clicked position is used directly as the index into cropLossEventList, so position 1
        // picks the entry whose id is 1.
        binding.acEventData.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                cropLossEvent = cropLossEventList[position]
            }

        getSummary()

    }

    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }
                R.id.tv_submit_next -> {
                    // Forwards appData as the arguments of the attachments destination.
                    findNavController().navigate(
                        R.id.action_fragmentClaimIntimationEvent_to_fragmentClaimIntimationAttachments,
                        appData
                    )
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String): FragmentClaimIntimationEvent {
            val fragment = FragmentClaimIntimationEvent()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
