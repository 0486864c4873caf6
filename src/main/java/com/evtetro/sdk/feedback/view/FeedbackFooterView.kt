/*
 * Footer bar with back and submit buttons for the feedback screens, whose layout is inflated into
 * this view during construction. When the view is attached to a window, it recolors its
 * background, separator and both buttons from theme attributes, falling back to bundled colors and
 * drawables. It then wires the buttons to a FooterViewCallback. The listeners read the callback at
 * click time, so it may be set before or after attachment, and with no callback set, clicks do
 * nothing. The text and visibility setters change the bound views directly.
 */
package com.evtetro.sdk.feedback.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.evtetro.sdk.feedback.R
import com.evtetro.sdk.feedback.callback.FooterViewCallback
import com.evtetro.sdk.feedback.databinding.EvtetroFeedbackFooterLayoutBinding
import com.evtetro.sdk.feedback.util.ThemeUtil

class FeedbackFooterView : ConstraintLayout {

    /**
     * Read inside the click listeners at click time, so replacing it takes effect on the next
     * click without registering new listeners.
     */
    private var onClickCallback: FooterViewCallback? = null
    /**
     * Inflated with attachToParent set to true during construction, so the layout's views are
     * already children of this ConstraintLayout before any setter can be called.
     */
    private val binding: EvtetroFeedbackFooterLayoutBinding =
        EvtetroFeedbackFooterLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Each lookup passes a fallback, so without the theme attributes the footer uses the base
     * white background, the footer separator color, the default button drawables, primary back
     * text and white submit text.
     */
    private fun toggleTheme(){
        binding.evtetroFeedbackFooterBg.setBackgroundColor(
            ThemeUtil.retrieveThemeColorAttribute(
                R.styleable.evtetro_feedback_evtetroFeedbackFooterBackground,
                ContextCompat.getColor(context , R.color.evtetro_feedback_base_white),
                context
            )
        )
        binding.evtetroFeedbackFooterSepertor.setBackgroundColor(
            ThemeUtil.retrieveThemeColorAttribute(
                R.styleable.evtetro_feedback_evtetroFeedbackFooterSeperatorColor,
                ContextCompat.getColor(context , R.color.evtetro_feedback_footer_seperator),
                context
            )
        )
        // Back button styles
        binding.evtetroFeedbackBackBtn.setBackgroundResource(
            ThemeUtil.retrieveThemeResourceAttribute(
                R.styleable.evtetro_feedback_evtetroFeedbackBackBtnBackground,
                R.drawable.evtetro_feedback_btn_bg,
                context
            )
        )
        binding.evtetroFeedbackBackBtn.setTextColor(
            ThemeUtil.retrieveThemeColorAttribute(
                R.styleable.evtetro_feedback_evtetroFeedbackBackBtnTextColor,
                ContextCompat.getColor(context , R.color.evtetro_feedback_colorPrimary),
                context
            )
        )

        // Submit button styles
        binding.evtetroFeedbackSubmitBtn.setBackgroundResource(
            ThemeUtil.retrieveThemeResourceAttribute(
                R.styleable.evtetro_feedback_evtetroFeedbackSubmitBtnBackground,
                R.drawable.evtetro_feedback_submit_btn_bg,
                context
            )
        )
        binding.evtetroFeedbackSubmitBtn.setTextColor(
            ThemeUtil.retrieveThemeColorAttribute(
                R.styleable.evtetro_feedback_evtetroFeedbackSubmitBtnTextColor,
                ContextCompat.getColor(context , R.color.evtetro_feedback_base_white),
                context
            )
        )
    }

    /**
     * Runs on every attach, so a detach and re-attach reapplies the theme and replaces both click
     * listeners instead of adding more.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        toggleTheme()
        binding.evtetroFeedbackBackBtn.setOnClickListener { onClickCallback?.onBackButtonClick() }
        binding.evtetroFeedbackSubmitBtn.setOnClickListener { onClickCallback?.onSubmitClick() }
    }

    /**
     * Uses GONE rather than INVISIBLE, so the submit button gives up its space in the constraint
     * layout.
     */
    fun showSubmitButton(visible : Boolean) {
        binding.evtetroFeedbackSubmitBtn.visibility = if(visible) VISIBLE else GONE
    }

    /**
     * Passing null turns both buttons into no-ops without removing their listeners.
     */
    fun setFooterViewCallback(onClickCallback: FooterViewCallback?) {
        this.onClickCallback = onClickCallback
    }

    fun setBackButtonText(text : String) {
        binding.evtetroFeedbackBackBtn.text = text
    }

    fun setSubmitButtonText(text : String) {
        binding.evtetroFeedbackSubmitBtn.text = text
    }

}
