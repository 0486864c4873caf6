package com.application.pmfby.non_loanee_form.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A crop notified for a place (cnID is its notification). The shares and premium rate are
 * percentages of sumInsured, the sum insured per unit of area (or per plant when unit is 2).
 * farmerPremiumShare and insuranceCropArea are worked out by the premium screens for the area
 * the farmer insures, and sent with the application.
 */
@Parcelize
data class NotifiedCrop(
    val cropID: String?,
    val cropName: String?,
    val cnID: String?,
    val unit: Int,
    val landRecord: Boolean,
    val aideEnrolmentOpen: Int,
    val sumInsured: Double,
    val premiumRate: Double,
    val farmerShare: Double,
    val stateShare: Double,
    val goiShare: Double,
    var farmerPremiumShare: Double,
    var insuranceCropArea: Float
) : Parcelable
