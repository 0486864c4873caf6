/*
 * Success screen shown after a survey is added. It reads the intimation parcel from the app data,
 * shows its survey reference number, marks the hosting activity's result as OK, and finishes the
 * activity when save-next is tapped.
 */
package com.application.pmfby.survey.surveyor

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.database.survey.Intimation
import com.application.pmfby.databinding.FragmentSurveyAddedSuccessBinding
import com.mitador.kotlin.customization.ClickListener

import kotlin.properties.Delegates

class FragmentSurveyAddedSuccess : BaseFragment() {
    private lateinit var binding: FragmentSurveyAddedSuccessBinding
    /**
     * The observer writes to binding, so it must be assigned only after onCreateView has inflated
     * it; a null value leaves the text unchanged.
     */
    private var intimation by Delegates.observable<Intimation?>(null) { _, _, newValue ->
        newValue?.let {
            binding.tvIntimationId.text = getString(R.string.survey_reference_number_x, it.surveyRefNo)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSurveyAddedSuccessBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        intimation = getAppData()?.getParcelable("intimation")
        binding.tvSaveNext.setOnClickListener(mClickListener)
        // The result is set as soon as the view exists, so the caller gets RESULT_OK whether or
        // not save-next is tapped.
        requireActivity().setResult(Activity.RESULT_OK)
    }

    private val mClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            when(v?.id) {
                R.id.iv_navigation -> onBackPressed()
                R.id.tv_save_next -> requireActivity().finish()
            }
        }
    }
}
