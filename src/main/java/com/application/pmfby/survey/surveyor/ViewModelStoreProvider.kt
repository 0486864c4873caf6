package com.application.pmfby.survey.surveyor

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class ViewModelStoreProvider(private val backStackEntry: Lazy<NavBackStackEntry>) : Function0<ViewModelStore>
{
    /**
     * Reading the Lazy here defers the back stack lookup until first use.
     */
    override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
