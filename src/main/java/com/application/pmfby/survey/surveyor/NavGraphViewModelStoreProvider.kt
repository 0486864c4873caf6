/*
 * Supplies the ViewModelStore of a lazily resolved back stack entry, resolving it on the first
 * invoke.
 */
package com.application.pmfby.survey.surveyor

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class NavGraphViewModelStoreProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override fun invoke() = backStackEntry.value.viewModelStore
}
