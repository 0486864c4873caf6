/*
 * Shows the confirmation screen after a complaint report is submitted. It reads the reference
 * number and message from the shared app data and shows the reference number with a formatted date
 * and time. It marks the result as OK as soon as the view is built. Both the back arrow and the
 * close button leave the screen through onBackPressed.
 */
package com.application.pmfby.farmer.customer_support

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentComplainReportStatusReportBinding
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils

class ComplainReportStatus : BaseFragment() {

    private lateinit var binding: FragmentComplainReportStatusReportBinding
    /**
     * Filled from the "responseNo" entry of getAppData() in onViewCreated; it stays null when
     * getAppData() returns null.
     */
    private  var reportNo : String? = null
    private  var message : String? = null

    companion object {
        @JvmStatic
        fun newInstance() =
            ComplainReportStatus().apply {
                arguments = Bundle()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentComplainReportStatusReportBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvVerifyNext.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.initiate_new_crop_loss)
        reportNo = getAppData()?.getString("responseNo")
        message = getAppData()?.getString("message")
        binding.tvComplainRefNo.setText(reportNo)
        // The date comes from CalendarManager using the DATE_FORMAT_D_MMM_HH_MM_A pattern, not
        // from the report data.
        val formattedDate = CalendarManager.getFormattedDate(DateTimeUtils.DATE_FORMAT_D_MMM_HH_MM_A)
        binding.tvDateTime.setText(formattedDate)
        // The OK result is set on every view creation, whichever button later closes the screen.
        setResult(Activity.RESULT_OK)
    }

    private var mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()
                // The close button does the same as the back arrow.
                R.id.tv_verify_next -> onBackPressed()
            }
        }
    }
}
