package com.application.pmfby.non_loanee_form.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A plot of a land record (with its khewat where the state has them), picked by its number to look
 * up the land.
 */
@Parcelize
data class Plot(
    val plotNo: String?,
    val khewat: String? = null
) : Parcelable
