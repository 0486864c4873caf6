/*
 * Final step, where the user types the feedback text. onCreateView inflates the layout and fetches
 * the view model shared through the parent FeedbackFragment. onViewCreated checks whether a
 * sub-child category is stored to report either step 3 of 3 or 4 of 4. It then sets a "Back"
 * label, shows the submit button and applies the theme colors. getFeedbackText gives other code in
 * the module the current text of the input field.
 */
package com.evtetro.sdk.feedback.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.evtetro.sdk.feedback.R
import com.evtetro.sdk.feedback.databinding.EvtetroFeedbackFragmentWriteFeedbackBinding
import com.evtetro.sdk.feedback.util.ThemeUtil
import com.evtetro.sdk.feedback.viewmodel.FeedbackViewModel

class WriteFeedbackFragment : Fragment() {

    private lateinit var binding: EvtetroFeedbackFragmentWriteFeedbackBinding
    private lateinit var mViewModel: FeedbackViewModel

    /**
     * Each style reads a theme attribute and falls back to a library default. Colors fall back to
     * a color resource resolved with ContextCompat, and the background falls back to a drawable
     * resource.
     */
    private fun initViews() {
        binding.evtetroFeedbackWriteFeedbackTitle
            .setTextColor(
                ThemeUtil.retrieveThemeColorAttribute(
                    R.styleable.evtetro_feedback_evtetroFeedbackPrimaryTextColor,
                    ContextCompat.getColor(
                        requireContext(), R.color.evtetro_feedback_text_color_primary
                    ), context
                )
            )
        // retrieveThemeResourceAttribute returns a resource ID, so the background is applied with
        // setBackgroundResource rather than as a color.
        binding.evtetroFeedbackWriteEditText.setBackgroundResource(
            ThemeUtil.retrieveThemeResourceAttribute(
                R.styleable.evtetro_feedback_evtetroFeedbackDescriptionBackground,
                R.drawable.evtetro_feedback_description_bg, context
            )
        )
        binding.evtetroFeedbackWriteEditText
            .setTextColor(
                ThemeUtil.retrieveThemeColorAttribute(
                    R.styleable.evtetro_feedback_evtetroFeedbackDescriptionTextColor,
                    ContextCompat.getColor(
                        requireContext(), R.color.evtetro_feedback_text_color_primary
                    ), context
                )
            )
        // The hint uses its own attribute and fallback color, separate from the typed text color.
        binding.evtetroFeedbackWriteEditText
            .setHintTextColor(
                ThemeUtil.retrieveThemeColorAttribute(
                    R.styleable.evtetro_feedback_evtetroFeedbackDescriptionHintColor,
                    ContextCompat.getColor(
                        requireContext(), R.color.evtetro_feedback_description_hint_color
                    ), context
                )
            )
    }

    internal fun getFeedbackText(): String {
        // Reads the field live on each call, so it reflects edits up to that moment. It throws if
        // called before onCreateView has set the binding.
        return binding.evtetroFeedbackWriteEditText.text.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.evtetro_feedback_fragment_write_feedback,
            container,
            false
        )

        val evtetroFeedbackFragment = parentFragment as FeedbackFragment
        // This is the same instance the earlier steps wrote their picks into, because the owner is
        // the parent fragment.
        mViewModel =
            ViewModelProvider(evtetroFeedbackFragment).get(FeedbackViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The step count depends on the path taken. Parent, child, write gives 3 of 3, while
        // parent, child, sub-child, write gives 4 of 4.
        if (mViewModel.selectedSubChildCategory == null) {
            (parentFragment as FeedbackFragment).setStepInformation(3)
            (parentFragment as FeedbackFragment).setMaxStepInformation(3)
        } else {
            (parentFragment as FeedbackFragment).setStepInformation(4)
            (parentFragment as FeedbackFragment).setMaxStepInformation(4)
        }

        (parentFragment as FeedbackFragment).setBackButtonText("Back")
        (parentFragment as FeedbackFragment).showSubmitButton(true)

        // Theming runs after the step labels are set, and neither depends on the other.
        initViews()
    }
}
