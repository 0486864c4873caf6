/*
 * Property delegate that refreshes the fragment after each assignment. For a non-null intimation
 * it first updates the views for its status and then binds its data. Assigning null leaves the
 * screen unchanged.
 */
package com.application.pmfby.survey

import com.application.pmfby.database.survey.Intimation
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class IntimationObserver(
    initialValue: Intimation?,
    private val detail: FragmentSurveyDetail
) : ObservableProperty<Intimation?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Intimation?, newValue: Intimation?) {
        newValue?.let {
            detail.handleViews(it.status)
            detail.setData(it)
        }
    }
}
