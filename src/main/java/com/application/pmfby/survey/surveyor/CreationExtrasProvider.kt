package com.application.pmfby.survey.surveyor

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntry: Lazy<NavBackStackEntry>
) : Function0<CreationExtras>
{
    /**
     * An explicit producer wins; only a null producer falls back to the entry's defaults.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: backStackEntry.value.defaultViewModelCreationExtras
}
