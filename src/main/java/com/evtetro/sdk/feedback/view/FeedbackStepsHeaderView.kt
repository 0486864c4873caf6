/*
 * Header card that shows progress through numbered feedback steps as text and as a circular
 * indicator. The current step and the step count are kept in fields, and each setter reformats
 * both the completed string and the progress string from them, so setProgress and setMaxProgress
 * can be called in either order and the counts stay consistent. Theme colors are resolved when the
 * view attaches to a window. setOption shows or hides the indicator and the text pieces according
 * to FeedbackOptions.
 */
package com.evtetro.sdk.feedback.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.evtetro.sdk.feedback.R
import com.evtetro.sdk.feedback.databinding.EvtetroFeedbackStepsHeaderBinding
import com.evtetro.sdk.feedback.model.FeedbackOptions
import com.evtetro.sdk.feedback.util.ThemeUtil

class FeedbackStepsHeaderView : ConstraintLayout {
    /**
     * Defaults to 3 until setMaxProgress is called; the circular indicator's max is set separately
     * and is not initialized from this value.
     */
    private var maximumSteps = 3
    private val binding: EvtetroFeedbackStepsHeaderBinding =
        EvtetroFeedbackStepsHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts at step 1 and is not clamped against maximumSteps, so a larger value is shown in the
     * text as it is.
     */
    private var currentStep: Int = 1

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun toggleTheme() {
        // The same steps text color attribute drives both the current step text and the progress
        // text, while the completed text has its own attribute with a secondary fallback color.
        binding.evtetroFeedbackBgStepsLayout.setCardBackgroundColor(
            ThemeUtil.retrieveThemeColorAttribute(
                R.styleable.evtetro_feedback_evtetroFeedbackStepsHeaderBackground,
                ContextCompat.getColor(context, R.color.evtetro_feedback_base_white),
                context
            )
        )
        binding.evtetroFeedbackStepText.setTextColor(
            ThemeUtil.retrieveThemeColorAttribute(
                R.styleable.evtetro_feedback_evtetroFeedbackStepsTextColor,
                ContextCompat.getColor(context, R.color.evtetro_feedback_text_color_primary),
                context
            )
        )
        binding.evtetroFeedbackTvProgressText.setTextColor(
            ThemeUtil.retrieveThemeColorAttribute(
                R.styleable.evtetro_feedback_evtetroFeedbackStepsTextColor,
                ContextCompat.getColor(context, R.color.evtetro_feedback_text_color_primary),
                context
            )
        )
        binding.evtetroFeedbackStepTextCompleted.setTextColor(
            ThemeUtil.retrieveThemeColorAttribute(
                R.styleable.evtetro_feedback_evtetroFeedbackStepsCompletedTextColor,
                ContextCompat.getColor(context, R.color.evtetro_feedback_text_color_secondary),
                context
            )
        )

        // The indicator and track colors fall back to the bundled progress bar tint and progress
        // bar colors when the theme does not set them.
        binding.evtetroFeedbackCircularProgress.setIndicatorColor(
            ThemeUtil.retrieveThemeColorAttribute(
                R.styleable.evtetro_feedback_evtetroFeedbackStepsProgressIndicatorColor,
                ContextCompat.getColor(context, R.color.evtetro_feedback_progress_bar_tint_color),
                context
            )
        )
        binding.evtetroFeedbackCircularProgress.setTrackColor(
            ThemeUtil.retrieveThemeColorAttribute(
                R.styleable.evtetro_feedback_evtetroFeedbackStepsProgressTrackColor,
                ContextCompat.getColor(context, R.color.evtetro_feedback_progress_bar_color),
                context
            )
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Clears the root background on attach so that only the card's themed background shows.
        setBackgroundColor(Color.TRANSPARENT)
        toggleTheme()
    }

    /**
     * update the current step and its progress display
     *
     * @param progress current review step progress
     */
    fun setProgress(progress: Int) {
        // For example, setProgress(2) with the default 3 steps formats both count strings with 2
        // and 3, sets the indicator to 2 and formats the step text with 2.
        currentStep = progress
        binding.evtetroFeedbackStepTextCompleted.text =
            context.getString(R.string.evtetro_feedback_completed_txt, currentStep, maximumSteps)
        binding.evtetroFeedbackTvProgressText.text =
            context.getString(R.string.evtetro_feedback_progress_txt, currentStep, maximumSteps)
        binding.evtetroFeedbackCircularProgress.progress = progress
        binding.evtetroFeedbackStepText.text =
            context.getString(R.string.evtetro_feedback_current_step_txt, progress)
    }

    /**
     * set the maximum number of steps
     *
     * @param maxProgress maximum progress number for reviews
     */
    fun setMaxProgress(maxProgress: Int) {
        // Only the two count strings and the indicator's max change here; the step text is left
        // alone because it shows only the current step.
        this.maximumSteps = maxProgress
        binding.evtetroFeedbackStepTextCompleted.text =
            context.getString(R.string.evtetro_feedback_completed_txt, currentStep, maximumSteps)
        binding.evtetroFeedbackTvProgressText.text =
            context.getString(R.string.evtetro_feedback_progress_txt, currentStep, maximumSteps)
        binding.evtetroFeedbackCircularProgress.max = maxProgress
    }

    /**
     * set display visibility on flag basis
     *
     * @param option parameters set to display the views
     */
    fun setOption(option: FeedbackOptions) {
        // The indicator and the progress text both follow showStepProgress, while the completed
        // text follows showCompletedProgress independently; the current step text is never hidden
        // here.
        binding.evtetroFeedbackCircularProgress.visibility =
            if (option.showStepProgress()) VISIBLE else GONE
        binding.evtetroFeedbackTvProgressText.visibility =
            if (option.showStepProgress()) VISIBLE else GONE
        binding.evtetroFeedbackStepTextCompleted.visibility =
            if (option.showCompletedProgress()) VISIBLE else GONE
    }
}
