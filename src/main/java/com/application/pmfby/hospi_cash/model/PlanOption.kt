package com.application.pmfby.hospi_cash.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One option of a plan: its own benefits (plan_option_value_1) and those common to all options
 * (plan_option_value_2).
 */
@Parcelize
data class PlanOption(
    val option_amount: String?,
    val option_value: String?,
    val plan_option_value_1: ArrayList<PlanOptionValue>?,
    val plan_option_value_2: ArrayList<PlanOptionValue>?
) : Parcelable
