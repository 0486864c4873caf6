/*
 * Handles a picked event date by storing it on the fragment, showing it as day-month-year text and
 * resetting the time entry.
 */
package com.application.pmfby.farmer.customer_support.mobile

import android.view.View
import com.application.pmfby.core.BaseFragment
import com.mitador.kotlin.utils.DateTimeUtils
import java.util.Calendar

internal class EventDateSetListener(
    private val fragment: MobileClaimIntimationEventFragment
) : BaseFragment.OnDateSetListener {
    override fun onSetDate(calendar: Calendar) {
        fragment.eventDate = calendar
        // Any time entered for an earlier date is cleared, and the time field is shown so a new
        // time can be picked.
        fragment.binding.etEventTime.text?.clear()
        fragment.binding.tilEventTime.visibility = View.VISIBLE
        fragment.binding.etEventDate.setText(DateTimeUtils.DATE_FORMAT_DD_MM_YYYY.format(fragment.eventDate?.time))
    }

}
