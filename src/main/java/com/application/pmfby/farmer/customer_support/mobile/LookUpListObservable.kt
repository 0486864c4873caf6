/*
 * Splits a lookup list into the fragment's crop loss level and crop stage spinner lists, matching
 * each entry's type without regard to case.
 */
package com.application.pmfby.farmer.customer_support.mobile

import com.application.pmfby.database.survey.LookUpData
import com.application.pmfby.database.survey.toSpinnerData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class LookUpListObservable(
    value: ArrayList<LookUpData>?,
    private val fragment: MobileClaimIntimationEventFragment
) : ObservableProperty<ArrayList<LookUpData>?>(value) {
    override fun afterChange(property: KProperty<*>, oldValue: ArrayList<LookUpData>?, newValue: ArrayList<LookUpData>?) {
        // A null or empty list leaves both spinner lists as they were.
        if (!newValue.isNullOrEmpty()) {
            newValue.filter { it.type.equals("LOSS_LEVEL", true) }.apply {
                // Clearing before refilling keeps repeated assignments from stacking duplicates;
                // for example, two LOSS_LEVEL entries and three CROP_STATUS entries give lists of
                // two and three.
                fragment.cropLossLevelList.clear()
                forEach { fragment.cropLossLevelList.add(it.toSpinnerData()) }
            }
            newValue.filter { it.type.equals("CROP_STATUS", true) }.apply {
                fragment.cropStageList.clear()
                forEach { fragment.cropStageList.add(it.toSpinnerData()) }
            }
        }
    }

}
