package com.application.pmfby.farmer.land_record_policies

import com.application.pmfby.non_loanee_form.model.LandLocationLevel
import kotlin.properties.ObservableProperty

/**
 * Observable holder for the village level. Assignments just store the value, with no side effects.
 */
class VillageLevelObserver(initialValue: LandLocationLevel?) : ObservableProperty<LandLocationLevel?>(initialValue) {
}
