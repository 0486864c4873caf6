package com.application.pmfby.farmer.land_record_policies

import com.application.pmfby.non_loanee_form.model.Scheme
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Observable property for the chosen scheme that enables state selection and updates sssyID
 */
class StateSchemeObservable(
    initialValue: Scheme?,
    private val fragment: SearchPoliciesOnLandRecordNew,
) : ObservableProperty<Scheme?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Scheme?,
        newValue: Scheme?,
    ) {
        // The state field is enabled only while a scheme is chosen. A null scheme also clears
        // sssyID.
        fragment.binding.tilState.isEnabled = newValue != null
        fragment.sssyID = newValue?.sssyID
    }
}
