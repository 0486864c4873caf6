/*
 * Returns the view-model factory of the lazily resolved back-stack entry, so view models are built
 * with that entry's default factory.
 */
package com.application.pmfby.survey.surveyor

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

open class ViewModelFactoryProvider(private val lazyEntry: Lazy<NavBackStackEntry>) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        return lazyEntry.value.defaultViewModelProviderFactory
    }
}
