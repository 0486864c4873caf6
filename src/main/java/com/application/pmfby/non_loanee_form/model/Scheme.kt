/*
 * Holds one scheme record for a state, season and year: identifiers as nullable strings, start and
 * end times as longs, and status flags as ints or a boolean. Only viewType, seasonCode, sssyID,
 * year and selected can be reassigned after construction.
 */
package com.application.pmfby.non_loanee_form.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and restores every primary-constructor property, so a selection or view type
 * changed before parceling comes back as it was.
 */
@Parcelize
data class Scheme(
    val cnIsCopied: String?,
    val cnStarted: Int,
    var viewType: Int,
    val default: Int,
    val endDate: Long,
    val isOpen: Int,
    val isActive: Boolean,
    val notification: Int,
    val policy: Int,
    val policyEndDate: Long,
    val policyStartDate: Long,
    val schemeCode: String?,
    val schemeID: String?,
    var seasonCode: String?,
    val seasonID: String?,
    var sssyID: String?,
    val sssyName: SssyName?,
    val startDate: Long,
    val addonStartDate: Int,
    val agristackNonloanee: Int,
    val addonEndDate: Long,
    val stateCode: String?,
    val stateID: String?,
    var year: String?,
    var selected: Boolean,
) : Parcelable
