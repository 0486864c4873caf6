/*
 * Property delegate that enables the upload-signed-document button only when the newly assigned
 * value equals 1. Any other value, such as 0 or 2, disables it. The initial value is not applied.
 */
package com.application.pmfby.survey

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

private class UploadEnabledObserver(
    initialValue: Int,
    private val detail: FragmentSurveyDetail
) : ObservableProperty<Int>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        detail.binding.tvUploadSignedDocument.isEnabled = newValue == 1
    }
}
