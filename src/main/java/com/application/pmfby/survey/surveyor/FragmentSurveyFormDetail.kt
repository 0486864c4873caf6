/*
 * Survey detail screen that wires its header, call, application-number, start and reschedule
 * buttons to one click listener, and starts with both detail sections hidden and the header call
 * icon shown. setSurveyData builds Glide placeholder and error options and resets every detail
 * text view to empty. The listener handles back navigation, two dial actions through
 * Utils.callNumber, and copying an application number through Utils.setClipboard.
 */
package com.application.pmfby.survey.surveyor

import com.bumptech.glide.request.RequestOptions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentSurveyFormDetailBinding
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.Utils

class FragmentSurveyFormDetail : BaseFragment() {
    private lateinit var binding: FragmentSurveyFormDetailBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSurveyFormDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.tvTitle.text = getString(R.string.survey_detail)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvCall.setOnClickListener(mClickListener)
        binding.tvCallSurveyor.setOnClickListener(mClickListener)
        binding.tvApplicationNo.setOnClickListener(mClickListener)
        binding.tvStartSurvey.setOnClickListener(mClickListener)
        binding.tvReschedule.setOnClickListener(mClickListener)
        // Both detail containers start hidden; nothing in this class makes them visible again.
        binding.clSurveyDetail.visibility = View.GONE
        binding.llSurveyDetail.visibility = View.GONE
        binding.header.ivCall.visibility = View.VISIBLE
    }

    /**
     * Sets every detail text view to an empty string, leaving the layout blank until other code
     * writes values.
     */
    private fun setSurveyData() {
        // Glide options: a placeholder while an image loads and an error drawable if loading
        // fails.
        val requestOptions = RequestOptions()
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_image_error)

        binding.tvIntimationId.text = ""
        binding.tvEvent.text = ""
        binding.tvCompletedIntimationId.text = ""

        binding.tvSurveyCompleted.text = ""
        binding.tvAssignedSurveyor.text = ""
        binding.tvAssignedSurveyorNo.text = ""
        binding.tvAffectedArea.text = ""
        binding.tvLoss.text = ""
        binding.tvCropLoss.text = ""
        binding.tvTotalDamage.text = ""
        binding.tvRemark.text = ""
        binding.tvVillage.text = ""
        binding.tvBlock.text = ""
        binding.tvDistrict.text = ""
        binding.tvState.text = ""
        binding.tvPincode.text = ""
        binding.tvWitnessName.text = ""
        binding.tvWitnessNumber.text = ""
        binding.tvFarmerName.text = ""
        binding.tvFarmerNumber.text = ""
        binding.tvApplicationNo.text = ""
        binding.tvCropName.text = ""
        binding.tvInsuredAreaValue.text = ""
        binding.tvSurveyNo.text = ""
        binding.tvKhasraNo.text = ""
        binding.tvCropLocation.text = ""
    }
    /**
     * One listener instance serves every registered button, dispatching on the clicked view id;
     * ids without a branch, and a null view, fall through with no action.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            when (v?.id) {
                // The header back icon delegates to BaseFragment's onBackPressed.
                R.id.iv_navigation -> onBackPressed()
                R.id.tv_call -> Utils.callNumber(requireActivity(), "1111111111")
                R.id.tv_call_surveyor -> Utils.callNumber(requireActivity(), "1111111111")
                R.id.tv_application_no -> Utils.setClipboard(requireActivity(), "1234")
            }
        }
    }

}
