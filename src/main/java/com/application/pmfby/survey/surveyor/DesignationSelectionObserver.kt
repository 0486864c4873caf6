/*
 * Delegate that, on each designation selection, sets the witness fragment's otherDesignation flag
 * to whether the chosen item's database_value equals "51".
 */
package com.application.pmfby.survey.surveyor

import com.application.pmfby.adapter.SpinnerData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class DesignationSelectionObserver(
    initialValue: SpinnerData?,
    val witness: FragmentAddWitness
) : ObservableProperty<SpinnerData?>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: SpinnerData?,
        newValue: SpinnerData?
    ) {
        // A null selection leaves otherDesignation unchanged, so the last choice keeps deciding
        // the flag.
        newValue?.let {
            witness.otherDesignation = it.database_value == "51"
        }
    }
}
