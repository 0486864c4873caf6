package com.application.pmfby.non_loanee_form.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A plot of a land record, picked by its number to look up the land.
 */
@Parcelize
data class Plot(
    val plotNo: String?
) : Parcelable
