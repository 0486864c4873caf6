package com.application.pmfby.farmer.no_policy_intimation

import com.application.pmfby.core.BaseFragment
import com.mitador.kotlin.utils.DateTimeUtils
import java.util.Calendar

/**
 * An implementation of the [BaseFragment.OnDateSetListener] interface that is used to update the
 * UI with the selected harvest date.
 *
 * @param fragment The [ClaimIntimationEventFragment] that is used to update the UI.
 */
internal class HarvestDateSetListener(
    private val fragment: ClaimIntimationEventFragment,
) : BaseFragment.OnDateSetListener {

    override fun onSetDate(calendar: Calendar) {
        // The field holds this same Calendar object, and it is set before formatting so the
        // non-null assertion below holds.
        fragment.harvestDate = calendar
        fragment.binding.etHarvestedDate.setText(
            DateTimeUtils.DATE_FORMAT_DD_MM_YYYY.format(fragment.harvestDate!!.time)
        )
    }

}
