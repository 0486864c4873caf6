package com.application.pmfby.survey.surveyor

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

/**
 * A null producer and a producer that returns null both fall back to the entry's default extras.
 */
class NavGraphCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        // Prioritize external extras first if they aren't null, otherwise use the
        // back stack entry extras
        extrasProducer?.invoke() ?: backStackEntry.value.defaultViewModelCreationExtras
}
