/*
 * Supplies the default ViewModel factory of a lazily resolved back stack entry. The entry is
 * resolved on the first invoke.
 */
package com.application.pmfby.survey.surveyor

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class NavGraphViewModelFactoryProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = backStackEntry.value.defaultViewModelProviderFactory
}
