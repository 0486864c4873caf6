/*
 * Shows the first step of the feedback flow, a list of parent categories read from a view model
 * shared with the enclosing FeedbackFragment. onCreateView inflates the layout and fetches that
 * view model, so it must run before onViewCreated. onViewCreated themes the heading and reports
 * step 1 with a "Cancel" back label and no submit button. It then clears earlier selections and
 * fills the list. Tapping a row stores the pick in the view model and asks the parent to show
 * ChildCategoryFragment. refreshParentData rebuilds the list from whatever the view model
 * currently holds.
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
import com.evtetro.sdk.feedback.adapter.ParentCategoryAdapter
import com.evtetro.sdk.feedback.databinding.EvtetroFeedbackFragmentCategoryBinding
import com.evtetro.sdk.feedback.model.FeedbackOptions
import com.evtetro.sdk.feedback.util.ThemeUtil
import com.evtetro.sdk.feedback.viewmodel.FeedbackViewModel
import com.evtetro.sdk.services.api.event.catmaster.model.ParentCategory

class ParentCategoryFragment : Fragment() {

    private lateinit var binding: EvtetroFeedbackFragmentCategoryBinding
    /**
     * Stays null until onCreateView assigns it, and every use goes through a safe call, so earlier
     * calls do nothing.
     */
    private var mViewModel: FeedbackViewModel? = null

    private fun addParentData(categories: List<ParentCategory>) {
        // Each call builds a fresh adapter and replaces any earlier one. The categories are copied
        // into a mutable list. Options fall back to default FeedbackOptions when the view model or
        // its options are null.
        binding.evtetroFeedbackRvCategory.adapter = ParentCategoryAdapter(
            categories.toMutableList(), mViewModel?.options ?: FeedbackOptions.builder().build()
        ) {
            onParentCategorySelected(it)
        }
    }

    private fun onParentCategorySelected(parentCategory: ParentCategory) {
        // The pick is kept on the shared view model, so it outlives this fragment once it is
        // replaced.
        mViewModel?.selectedParentCategory = parentCategory

        // The cast throws if this fragment is hosted anywhere but inside a FeedbackFragment.
        val evtetroFeedbackFragment = parentFragment as FeedbackFragment
        evtetroFeedbackFragment.replaceFragment(
            ChildCategoryFragment(),
            "com.evtetro.sdk.feedback.ui.ChildCategory",
            true
        )
    }

    private fun toggleTheme() {
        // The heading color comes from the theme attribute, with the library's primary text color
        // as the fallback. requireContext throws if the fragment is detached.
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
        // Scoping to the parent fragment gives every child step of the same FeedbackFragment one
        // shared FeedbackViewModel instance.
        mViewModel =
            ViewModelProvider(evtetroFeedbackFragment).get(FeedbackViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toggleTheme()

        (parentFragment as FeedbackFragment).setStepInformation(1)
        (parentFragment as FeedbackFragment).setBackButtonText("Cancel")
        (parentFragment as FeedbackFragment).showSubmitButton(false)

        // This runs each time the view is created, including on return from the back stack, so the
        // parent and child picks from an earlier pass are dropped.
        mViewModel?.selectedParentCategory = null
        mViewModel?.selectedChildCategory = null

        // If the list is still null, no adapter is set and the list stays empty until
        // refreshParentData is called.
        mViewModel?.parentCategoryList?.let { addParentData(it) }

        binding.evtetroFeedbackRvCategory.layoutManager = LinearLayoutManager(context)
    }

    internal fun refreshParentData() {
        mViewModel?.parentCategoryList?.let { addParentData(it) }
    }
}
