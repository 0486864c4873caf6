package com.application.pmfby.survey.surveyor

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class ViewModelFactoryProvider(private val backStackEntry: Lazy<NavBackStackEntry>) : Function0<ViewModelProvider.Factory>
{
    /**
     * Uses the back stack entry's default factory, so ViewModels are tied to that entry.
     */
    override fun invoke(): ViewModelProvider.Factory = backStackEntry.value.defaultViewModelProviderFactory
}
