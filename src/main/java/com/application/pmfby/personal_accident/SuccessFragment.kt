/*
 * Builds the payment success screen. onCreateView inflates the binding, and onViewCreated fills
 * the title, the message and the formatted date and time. It then attaches one shared click
 * listener to the header's back icon and to the success button. That listener either goes back or
 * moves on to the insurance detail destination with appData.
 */
package com.application.pmfby.personal_accident

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentSuccessBinding
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils

/**
 * Shown when the payment screen reports a completed payment to the documents step: the time of
 * the payment, and on to the policy's detail with the same application data.
 */
class SuccessFragment : BaseFragment() {
    /**
     * Set in onCreateView; onViewCreated and the click handling read it afterwards.
     */
    private lateinit var binding: FragmentSuccessBinding

    /**
     * Dispatches on the clicked view's id; any other id, or a null view, does nothing.
     */
    private val mClickListener = ClickListener { view ->
        when (view?.id) {
            R.id.iv_navigation -> onBackPressed()
            // The generated navigation action carries appData as its argument to the insurance
            // detail destination.
            R.id.tv_success -> findNavController().navigate(
                SuccessFragmentDirections.actionSuccessFragmentToPaInsuranceDetailFragment(appData)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.tvTitle.text = getString(R.string.success)
        binding.tvMessage.text = getString(R.string.payment_completed_successfully)
        binding.tvDateTime.text = CalendarManager.getFormattedDate(DateTimeUtils.DATE_FORMAT_D_MMM_HH_MM_A)
        // Both clickable views share mClickListener, which tells them apart by id.
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSuccess.setOnClickListener(mClickListener)
    }
}
