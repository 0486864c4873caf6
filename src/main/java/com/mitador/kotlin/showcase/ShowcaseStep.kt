package com.mitador.kotlin.showcase

import android.graphics.Rect
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One step of a tour: where the view is on the screen and what is said about it. */
@Parcelize
data class ShowcaseStep(
    val bounds: Rect,
    val roundedRectangle: Boolean,
    val colorBackground: Int,
    val descriptionTitle: String?,
    val descriptionText: String?,
    val buttonText: String?,
    val buttonVisibility: Boolean,
    val cancelButtonVisibility: Boolean
) : Parcelable
