package com.application.pmfby.personal_accident.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One cover amount choice: display_name is shown, key_value is sent as sum_insured.
 */
@Parcelize
data class FilterDetails(
    val display_name: String?,
    val key_value: String?
) : Parcelable
