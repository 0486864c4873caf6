/*
 * Property delegate that switches the company call-to-action views whenever the Boolean is
 * reassigned. The initial value alone changes no view.
 */
package com.application.pmfby.survey

import android.view.View
import com.application.pmfby.core.DataProvider
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class CompanyCtaObserver(
    initialValue: Boolean,
    private val detail: FragmentSurveyDetail
) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (newValue) {
            // When true, network mode shows clCompanyCta and offline mode shows tvStartSurvey1.
            // The other view keeps its current visibility. When false, both are hidden.
            if (DataProvider.applicationNetworkMode) detail.binding.clCompanyCta.visibility = View.VISIBLE
            else detail.binding.tvStartSurvey1.visibility = View.VISIBLE
        } else {
            detail.binding.clCompanyCta.visibility = View.GONE
            detail.binding.tvStartSurvey1.visibility = View.GONE
        }
    }
}
