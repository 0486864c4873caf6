/*
 * Delegate that copies each newly assigned string to the errorMessage of the fragment's activity.
 */
package com.application.pmfby.core

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ErrorMessageObservable(initialValue: String, private val fragment: BaseFragment) :
    ObservableProperty<String>(initialValue) {
    /**
     * Does nothing when the activity is null or is not a BaseActivity.
     */
    override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
        (fragment.activity as? BaseActivity)?.errorMessage = newValue
    }
}
