/*
 * Property delegate for a nullable Location whose afterChange hook is empty, so assigning it only
 * stores the value.
 */
package com.application.pmfby.survey.surveyor

import android.location.Location
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CropImagesLocationObservable(
    initialValue: Location?
) : ObservableProperty<Location?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Location?,
        newValue: Location?
    ) {
    }
}
