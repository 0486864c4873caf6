/*
 * Shows the third step, the sub-child categories of the child category picked earlier, read from
 * the view model shared through the parent FeedbackFragment. onCreateView inflates the common
 * category layout and fetches that view model. onViewCreated themes the heading, reports step 3 of
 * 4 with a "Back" label and no submit button, then fills the list. Picking an item stores it as
 * selectedSubChildCategory and asks the parent to show WriteFeedbackFragment, which reads that
 * field to set its own step numbers.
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
import androidx.recyclerview.widget.LinearLayoutManager

import com.evtetro.sdk.feedback.R
import com.evtetro.sdk.feedback.adapter.ChildCategoryAdapter
import com.evtetro.sdk.feedback.databinding.EvtetroFeedbackFragmentCategoryBinding
import com.evtetro.sdk.feedback.model.FeedbackOptions
import com.evtetro.sdk.feedback.util.ThemeUtil
import com.evtetro.sdk.feedback.viewmodel.FeedbackViewModel
import com.evtetro.sdk.services.api.event.catmaster.model.ChildCategory

class SubChildCategoryFragment : Fragment() {

    private lateinit var binding: EvtetroFeedbackFragmentCategoryBinding
    /**
     * Not nullable, so any use before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: FeedbackViewModel

    private fun onSubChildCategorySelected(subChildCategory: ChildCategory) {
        // A non-null value here makes WriteFeedbackFragment report step 4 of 4 instead of 3 of 3.
        mViewModel.selectedSubChildCategory = subChildCategory

        // The cast throws unless the parent is a FeedbackFragment.
        val evtetroFeedbackFragment = parentFragment as FeedbackFragment
        evtetroFeedbackFragment.replaceFragment(
            WriteFeedbackFragment(),
            "com.evtetro.sdk.feedback.ui.WriteFeedback",
            true
        )
    }

    private fun toggleTheme() {
        binding.evtetroFeedbackCategoryText
            .setTextColor(
                ThemeUtil.retrieveThemeColorAttribute(
                    R.styleable.evtetro_feedback_evtetroFeedbackPrimaryTextColor,
                    ContextCompat.getColor(
                        requireContext(), R.color.evtetro_feedback_text_color_primary
                    ), context
                )
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.evtetro_feedback_fragment_category,
            container,
            false
        )

        val evtetroFeedbackFragment = parentFragment as FeedbackFragment
        mViewModel =
            ViewModelProvider(evtetroFeedbackFragment).get(FeedbackViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The step total is fixed at 4 here, because the write step still follows this one.
        toggleTheme()

        (parentFragment as FeedbackFragment).setStepInformation(3)
        (parentFragment as FeedbackFragment).setMaxStepInformation(4)
        (parentFragment as FeedbackFragment).setBackButtonText("Back")
        (parentFragment as FeedbackFragment).showSubmitButton(false)
        // If no child category is stored, or it has no sub-children, no adapter is set and the
        // list shows nothing. Sub-children are ChildCategory items, so ChildCategoryAdapter is
        // reused. The list is passed as is, without the mutable copy the parent step makes.
        mViewModel.selectedChildCategory?.subChildCategories?.let {
            binding.evtetroFeedbackRvCategory.adapter = ChildCategoryAdapter(
                it, mViewModel.options ?: FeedbackOptions.builder().build()
            ) { onSubChildCategorySelected(it) }
        }
        // The layout manager is set whether or not an adapter was attached.
        binding.evtetroFeedbackRvCategory.layoutManager = LinearLayoutManager(context)
    }
}
