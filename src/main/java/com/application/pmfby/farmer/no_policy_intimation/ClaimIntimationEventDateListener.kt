/*
 * Date picker callback for the claim intimation event screen: it stores the chosen date on the
 * fragment, shows it as day-month-year text and reveals the time field.
 */
package com.application.pmfby.farmer.no_policy_intimation

import android.view.View
import com.application.pmfby.core.BaseFragment
import com.mitador.kotlin.utils.DateTimeUtils
import java.util.Calendar

class ClaimIntimationEventDateListener(private val fragment: ClaimIntimationEventFragment) :
    BaseFragment.OnDateSetListener{

    override fun onSetDate(calendar: Calendar) {
        fragment.eventDate = calendar
        // Any earlier time is cleared so that it is never left paired with a newly chosen date.
        fragment.binding.etEventTime.text?.clear()
        fragment.binding.tilEventTime.visibility = View.VISIBLE
        fragment.binding.etEventDate.text =
            DateTimeUtils.DATE_FORMAT_DD_MM_YYYY.format(fragment.eventDate?.time)
    }

}
