package com.application.pmfby.hospi_cash.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One plan with its options. is_default marks the plan chosen before the user picks one.
 */
@Parcelize
data class PlanBenefits(
    val is_default: Boolean,
    val plan: String?,
    val plan_days: String?,
    val plan_option: List<PlanOption>?
) : Parcelable
