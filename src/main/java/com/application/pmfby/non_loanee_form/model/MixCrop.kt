package com.application.pmfby.non_loanee_form.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One crop of a mixed-crop entry: its notified crop and its share of the land as a ratio (the
 * text typed and its whole number). The error flags mark a row the crop screen found without a
 * crop or a ratio.
 */
@Parcelize
data class MixCrop(
    val id: Int,
    var cropRatio: String?,
    var cropRatioInt: Int,
    var isRatioError: Boolean,
    var isCropError: Boolean,
    var notifiedCrop: NotifiedCrop? = null
) : Parcelable
