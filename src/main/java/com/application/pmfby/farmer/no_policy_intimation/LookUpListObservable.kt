/*
 * When a lookup list is assigned, it is split by type into the fragment's crop loss level and crop
 * stage lists, and each entry is converted to SpinnerData.
 */
package com.application.pmfby.farmer.no_policy_intimation

import com.application.pmfby.database.survey.LookUpData
import com.application.pmfby.database.survey.toSpinnerData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class LookUpListObservable(
    initialValue: ArrayList<LookUpData>?,
    private val fragment: ClaimIntimationEventFragment
) : ObservableProperty<ArrayList<LookUpData>?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: ArrayList<LookUpData>?,
        newValue: ArrayList<LookUpData>?
    ) {
        // A null or empty list leaves both fragment lists as they were, so earlier options
        // survive.
        if (newValue != null && newValue.isNotEmpty()) {
            val lossList = newValue.filter { it.type.equals("LOSS_LEVEL") }

            // Each list is cleared before refilling, so a new assignment replaces entries rather
            // than appending them; entries of other types are dropped.
            fragment.cropLossLevelList.clear()
            lossList.forEach {
                fragment.cropLossLevelList.add(it.toSpinnerData())
            }

            val statusList = newValue.filter { it.type.equals("CROP_STATUS") }
            fragment.cropStageList.clear()
            statusList.forEach {
                fragment.cropStageList.add(it.toSpinnerData())
            }
        }
    }
}
