/*
 * One benefit of a plan option, with its per-day limit.
 */
package com.application.pmfby.hospi_cash.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlanOptionValue(
    val benefits: String?,
    val per_day_limit: String?
) : Parcelable
