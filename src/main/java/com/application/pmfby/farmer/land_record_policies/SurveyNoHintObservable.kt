/*
 * Property delegate that copies a new survey-number hint onto the survey field's input layout.
 */
package com.application.pmfby.farmer.land_record_policies

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Observable for updating survey number hint text
 */
class SurveyNoHintObservable(
    initialValue: String?,
    private val fragment: SearchPoliciesOnLandRecordNew,
) : ObservableProperty<String?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: String?,
        newValue: String?,
    ) {
        // Null keeps the current hint, and reassigning the same text skips a redundant UI update.
        if (newValue != null && newValue != oldValue) {
            fragment.binding.tilSurveyNo.hint = newValue
        }
    }
}
