package com.application.pmfby.non_loanee_form.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The documents a reverted application must upload again: a flag of 1 makes that section
 * required.
 */
@Parcelize
data class RejectedDocuments(
    val accountPassbookMediaFlag: Int,
    val jamabandiMediaFlag: Int,
    val sowingCertificateMediaFlag: Int,
    val tenantCertificateFlag: Int
) : Parcelable
