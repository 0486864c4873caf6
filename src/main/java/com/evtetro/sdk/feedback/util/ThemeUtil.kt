/*
 * Picks the feedback style from FeedbackOptions and reads one colour or resource value from the
 * current theme. It returns the caller's default when there is no context or the theme leaves the
 * value unset. Each lookup obtains and recycles its own TypedArray, so no state is kept between
 * calls.
 */
package com.evtetro.sdk.feedback.util

import android.content.Context
import com.evtetro.sdk.feedback.R
import com.evtetro.sdk.feedback.model.FeedbackOptions

/**
 * Reads the feedback screens' colours and drawables from the current theme (styleable
 * evtetro_feedback), and picks the theme the options ask for.
 */
object ThemeUtil {

    fun getStyleTheme(options: FeedbackOptions?): Int {
        if (options == null) return R.style.EvtetroFeedbackLight
        return if (options.theme() == FeedbackOptions.THEME_NIGHT) options.darkTheme() else options.dayTheme()
    }

    fun retrieveThemeColorAttribute(attr: Int, defaultColor: Int, context: Context?): Int {
        if (context == null) return defaultColor
        // attr is a position in R.styleable.evtetro_feedback, not an attribute id.
        val values = context.theme.obtainStyledAttributes(R.styleable.evtetro_feedback)
        val color = values.getColor(attr, defaultColor)
        values.recycle()
        return color
    }

    fun retrieveThemeResourceAttribute(attr: Int, defaultResource: Int, context: Context?): Int {
        if (context == null) return defaultResource
        val values = context.theme.obtainStyledAttributes(R.styleable.evtetro_feedback)
        val resource = values.getResourceId(attr, defaultResource)
        values.recycle()
        return resource
    }
}
