/*
 * Delegate that splits an assigned lookup list by type into the witness fragment's designation and
 * relation spinner lists, turning each matching entry into SpinnerData with toSpinnerData.
 */
package com.application.pmfby.survey.surveyor

import com.application.pmfby.database.survey.LookUpData
import com.application.pmfby.database.survey.toSpinnerData
import com.mitador.kotlin.utils.Logger
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class LookUpListObserver(
    initialValue: List<LookUpData>?,
    val witness: FragmentAddWitness
) : ObservableProperty<List<LookUpData>?>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<LookUpData>?,
        newValue: List<LookUpData>?
    ) {

        // Every assignment is logged before any check, including null.
        Logger.e("Incidence Data $newValue")
        newValue?.let {

            // A null or empty list leaves both spinner lists untouched, so the earlier options
            // remain.
            if (it.isNotEmpty()) {

                // Lookup types are matched case-insensitively
                val designations = it.filter { it.type.equals("SURVEY_OFFICER_DESIGNATION", ignoreCase = true) }
                with(witness.designationsList) {
                    // Clearing first replaces the options instead of appending to them, so
                    // assigning the same list again adds no duplicates; entries keep their input
                    // order.
                    clear()
                    designations.forEach { add(it.toSpinnerData()) }
                }


                // Entries whose type matches neither name go into neither list.
                val relations = it.filter { it.type.equals("CLAP_RELATIVE_TYPE", ignoreCase = true) }
                with(witness.relationsList) {
                    clear()
                    relations.forEach { add(it.toSpinnerData()) }
                }


            }
        }
    }
}
