/*
 * Title bar for the feedback screens, with a heading and a separator line inflated into this
 * ConstraintLayout. Each time the view attaches to a window, it recolors the bar background,
 * heading text and separator from theme attributes, falling back to bundled white, primary text
 * and separator colors. setTitle writes directly to the heading and can be called before or after
 * attachment.
 */
package com.evtetro.sdk.feedback.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.evtetro.sdk.feedback.R
import com.evtetro.sdk.feedback.databinding.EvtetroFeedbackToolbarBinding
import com.evtetro.sdk.feedback.util.ThemeUtil

class FeedbackToolbarView : ConstraintLayout {
    private val binding: EvtetroFeedbackToolbarBinding =
        EvtetroFeedbackToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context, attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Every color is resolved with a fallback, so a host theme that lacks these attributes still
     * gets the default look.
     */
    private fun toggleTheme() {
        binding.evtetroFeedbackToolbar.setBackgroundColor(
            ThemeUtil.retrieveThemeColorAttribute(
                R.styleable.evtetro_feedback_evtetroFeedbackToolbarBackground,
                ContextCompat.getColor(context , R.color.evtetro_feedback_base_white),
                context)
        )
        binding.evtetroFeedbackTvHeading.setTextColor(
            ThemeUtil.retrieveThemeColorAttribute(
                R.styleable.evtetro_feedback_evtetroFeedbackToolbarTextColor,
                ContextCompat.getColor(context , R.color.evtetro_feedback_text_color_primary),
                context
            )
        )
        binding.evtetroFeedbackVwView.setBackgroundColor(
            ThemeUtil.retrieveThemeColorAttribute(
                R.styleable.evtetro_feedback_evtetroFeedbackToolbarSeperatorColor,
                ContextCompat.getColor(context , R.color.evtetro_feedback_toolbar_seperator),
                context
            )
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        toggleTheme()
    }

    /**
     * Theming on attach changes only the heading's color, so a title set before attachment is
     * kept.
     */
    fun setTitle(title : String) {
        binding.evtetroFeedbackTvHeading.text = title
    }

}
