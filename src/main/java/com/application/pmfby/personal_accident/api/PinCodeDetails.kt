package com.application.pmfby.personal_accident.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One village or town of a pincode, with its district and state.
 */
@Parcelize
data class PinCodeDetails(
    val city_village: String?,
    val district_code: String?,
    val district_name: String?,
    val state_code: String?,
    val state_name: String?
) : Parcelable
