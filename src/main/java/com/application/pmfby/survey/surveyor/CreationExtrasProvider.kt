/*
 * Supplies view-model creation extras, preferring the caller's producer and otherwise falling back
 * to the lazily resolved back-stack entry's defaults.
 */
package com.application.pmfby.survey.surveyor

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

open class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val lazyEntry: Lazy<NavBackStackEntry>
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // The back-stack entry is resolved only when the producer is absent or returns null.
        return extras ?: lazyEntry.value.defaultViewModelCreationExtras
    }
}
