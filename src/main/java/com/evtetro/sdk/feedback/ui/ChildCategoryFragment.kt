/*
 * Second of three feedback steps: lists the child categories of the parent category chosen earlier
 * and moves the user on once one is tapped. It must live inside a FeedbackFragment, which owns the
 * shared FeedbackViewModel, the step indicator, and the back and submit controls this step
 * adjusts. The tap handler stores the choice in that view model and replaces this step with either
 * the sub-child step or the write step.
 */
package com.evtetro.sdk.feedback.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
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

class ChildCategoryFragment : Fragment() {

    private lateinit var binding: EvtetroFeedbackFragmentCategoryBinding
    private lateinit var mViewModel: FeedbackViewModel

    companion object {
        fun onChildCategorySelected(fragment: ChildCategoryFragment, childCategory: ChildCategory) {
            fragment.mViewModel.selectedChildCategory = childCategory
            // A null sub-child list counts as size 0, so such a category skips the sub-child step
            // and opens the write step.
            if ((childCategory.subChildCategories?.size ?: 0) > 0) {
                (fragment.parentFragment as FeedbackFragment).replaceFragment(
                    SubChildCategoryFragment(),
                    "com.evtetro.sdk.feedback.ui.SubChildCategory",
                    true
                )
            } else {
                (fragment.parentFragment as FeedbackFragment).replaceFragment(
                    WriteFeedbackFragment(),
                    "com.evtetro.sdk.feedback.ui.WriteFeedback",
                    true
                )
            }
        }
    }

    private fun toggleTheme() {
        binding.evtetroFeedbackCategoryText.setTextColor(
            ThemeUtil.retrieveThemeColorAttribute(
                R.styleable.evtetro_feedback_evtetroFeedbackPrimaryTextColor,
                ContextCompat.getColor(
                    requireContext(),
                    R.color.evtetro_feedback_text_color_primary
                ), context
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.evtetro_feedback_fragment_category,
            container,
            false
        )
        // Scoped to the parent FeedbackFragment rather than this fragment, so all steps read and
        // write the same selections.
        mViewModel = ViewModelProvider(parentFragment as FeedbackFragment)[FeedbackViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toggleTheme()
        (parentFragment as FeedbackFragment).setStepInformation(2)
        (parentFragment as FeedbackFragment).setMaxStepInformation(3)
        (parentFragment as FeedbackFragment).showSubmitButton(false)
        (parentFragment as FeedbackFragment).setBackButtonText("Back")

        // Clears any earlier sub-child choice each time this step is shown, so going back and
        // picking another child does not keep a stale selection.
        mViewModel.selectedSubChildCategory = null

        val childCategories = mViewModel.selectedParentCategory?.getChildCategories()
        // With no parent selected or no child list, no adapter is set and the list stays empty.
        if (childCategories != null) {
            // Falls back to default-built options when the view model holds none.
            binding.evtetroFeedbackRvCategory.adapter = ChildCategoryAdapter(
                childCategories,
                mViewModel.options ?: FeedbackOptions.builder().build(),

            )  { childCategory: ChildCategory ->  //calback
                onChildCategorySelected(this, childCategory)
            }
        }
        binding.evtetroFeedbackRvCategory.layoutManager = LinearLayoutManager(context)
    }
}
