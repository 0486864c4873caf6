package com.application.pmfby.farmer.customer_support.bank

import androidx.lifecycle.whenStarted

/**
 * Handles the picked media only once the fragment's lifecycle is at least STARTED.
 */
internal suspend inline fun showPickedMedia(fragment: FragmentSearchByBankAccount, source: String) =
    fragment.whenStarted { loadPickedMedia(fragment, source) }
