/*
 * Delegate that refreshes the survey number field's error text with each new value, but only while
 * that field already shows an error.
 */
package com.application.pmfby.farmer.land_record_policies

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SurveyNoErrorProperty(initialValue: String?, private val owner: SearchPoliciesOnLandRecordNew) : ObservableProperty<String?>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: String?,
        newValue: String?
    ) {
        // Null or repeated values are skipped, so this never clears an error.
        if (newValue != null && newValue != oldValue) {
            // only refresh an error that is already shown
            if (owner.binding.tilSurveyNo.error != null) {
                owner.binding.tilSurveyNo.error = newValue
            }
        }
    }
}
