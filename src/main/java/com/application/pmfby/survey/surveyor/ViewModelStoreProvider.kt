/*
 * Returns the view-model store of the lazily resolved back-stack entry, so view models are scoped
 * to that entry.
 */
package com.application.pmfby.survey.surveyor

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

open class ViewModelStoreProvider(private val lazyEntry: Lazy<NavBackStackEntry>) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return lazyEntry.value.viewModelStore
    }
}
