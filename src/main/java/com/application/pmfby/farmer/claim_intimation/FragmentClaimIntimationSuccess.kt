/*
 * Shows the closing screen of a claim intimation: the reference number stored in appData under
 * responseNo, and a date and time in the d MMM hh:mm a format. The result RESULT_OK is set as soon
 * as the view is created, before any tap. The header's back arrow leaves through onBackPressed.
 */
package com.application.pmfby.farmer.claim_intimation

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentClaimIntimationSuccessBinding
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils

/**
 * The end of the claim-intimation steps (FragmentClaimIntimationAttachments): the reference
 * number the steps hand on, if any, and the time the intimation was made, as
 * customer_support/ComplainReportStatus shows a report.
 */
class FragmentClaimIntimationSuccess : BaseFragment() {
    private lateinit var binding: FragmentClaimIntimationSuccessBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with the fragment's own layoutInflater. attachToRoot is false because the
        // fragment manager adds the returned root itself.
        binding = FragmentClaimIntimationSuccessBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(ClickListener { onBackPressed() })
        binding.header.tvTitle.text = getString(R.string.claim_intimation)
        // If appData is null or lacks the key, the text is set to null and the view shows nothing.
        binding.tvComplainRefNo.text = appData?.getString("responseNo")
        binding.tvDateTime.text = CalendarManager.getFormattedDate(DateTimeUtils.DATE_FORMAT_D_MMM_HH_MM_A)
        setResult(Activity.RESULT_OK)
    }
}
