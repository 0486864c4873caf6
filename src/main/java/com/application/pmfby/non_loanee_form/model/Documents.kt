package com.application.pmfby.non_loanee_form.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The media IDs of an application's documents (policy details' documents). The detail screens
 * copy it and replace each ID with the file's data before sending it for the policy PDF, so every
 * field can change.
 */
@Parcelize
data class Documents(
    var accountPassbookMediaID: String?,
    var landRecordID: String?,
    var sowingCertificateMediaID: String?,
    var tenantCertificateMediaID: String?
) : Parcelable
