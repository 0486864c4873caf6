/*
 * Receives the date chosen in the picker, keeps it as the fragment's harvestDate and shows it
 * formatted in the harvested-date field.
 */
package com.application.pmfby.farmer.customer_support.mobile

import com.application.pmfby.core.BaseFragment
import com.mitador.kotlin.utils.DateTimeUtils
import java.util.Calendar

class HarvestDateSetListener(
    private val fragment: MobileClaimIntimationEventFragment
): BaseFragment.OnDateSetListener {
    override fun onSetDate(calendar: Calendar) {
        fragment.harvestDate = calendar
        val textView = fragment.binding.etHarvestedDate
        val simpleDate = DateTimeUtils.DATE_FORMAT_DD_MM_YYYY
        // Non-null here because harvestDate is assigned from the non-null calendar just above.
        val time = fragment.harvestDate!!.time
        textView.setText(simpleDate.format(time))
    }
}
