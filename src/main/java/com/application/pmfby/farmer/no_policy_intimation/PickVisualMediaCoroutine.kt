/*
 * Delays the media pick until the fragment's lifecycle is at least STARTED.
 */
package com.application.pmfby.farmer.no_policy_intimation

import androidx.lifecycle.whenStarted

suspend fun FarmerBankDetailsFragment.pickVisualMediaCoroutine(value: String) = whenStarted { pickVisualMediaInner(value) }
