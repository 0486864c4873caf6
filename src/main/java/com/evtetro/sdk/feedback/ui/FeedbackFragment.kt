package com.evtetro.sdk.feedback.ui

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evtetro.sdk.feedback.R
import com.evtetro.sdk.feedback.api.Resource
import com.evtetro.sdk.feedback.api.Status
import com.evtetro.sdk.feedback.callback.FeedbackCallback
import com.evtetro.sdk.feedback.callback.FooterViewCallback
import com.evtetro.sdk.feedback.databinding.EvtetroFeedbackFragmentBinding
import com.evtetro.sdk.feedback.model.FeedbackOptions
import com.evtetro.sdk.feedback.util.ThemeUtil
import com.evtetro.sdk.feedback.viewmodel.FeedbackViewModel
import com.evtetro.sdk.services.api.event.catmaster.model.ParentCategory

@Keep
class FeedbackFragment : Fragment(), FooterViewCallback {

    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: FeedbackViewModel
    /**
     * Stays null until setFeedbackCallback is called; submit success and cancel are then silently
     * dropped.
     */
    private var feedbackCallback: FeedbackCallback? = null
    private lateinit var mBinding: EvtetroFeedbackFragmentBinding

    companion object {

        /**
         * This method create new instance of [FeedbackFragment] to start.
         *
         * @return reference of [FeedbackFragment]
         *
         */

        @JvmStatic
        @Keep
        fun newInstance(options: FeedbackOptions): FeedbackFragment {
            // The options travel in the arguments bundle under the same key that onCreateView
            // reads.
            return FeedbackFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("com.evtetro.sdk.feedback.FEEDBACK_OPTION", options)
                }
            }
        }

        /**
         * Handles category API response to set to [ParentCategoryFragment]
         */
        @Suppress("UNCHECKED_CAST")
        private fun FeedbackFragment.handleCategoryMasterStatus(resource: Resource) {
            when (resource.status) {
                // Loading states need no UI here, so they are ignored.
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    // The list is replaced even on a null payload; the parent screen is refreshed
                    // only for a non-null list and only if it is found by its tag.
                    mViewModel.parentCategoryList =
                        resource.data as MutableList<ParentCategory>?

                    if (mViewModel.parentCategoryList != null) {
                        (childFragmentManager.findFragmentByTag("com.evtetro.sdk.feedback.ui.ParentCategory") as ParentCategoryFragment?)?.refreshParentData()
                    }
                }

                Status.FAILURE -> Toast.makeText(
                    requireContext(),
                    "Something went wrong",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        /**
         * Handles Submit report API response to notify via [FeedbackCallback]
         */
        private fun FeedbackFragment.handleSubmitReportStatus(resource: Resource) {
            when (resource.status) {
                Status.LOADING -> {
                }

                // With no callback set, a successful submit is not reported to anyone.
                Status.SUCCESS -> feedbackCallback?.onSubmittedReport()

                Status.FAILURE -> Toast.makeText(
                    requireContext(),
                    "Something went wrong",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * This method handles the back button click: cancels on the parent category screen, else goes back one step.
     */
    override fun onBackButtonClick() {
        val parentCategoryFragment =
            childFragmentManager.findFragmentByTag("com.evtetro.sdk.feedback.ui.ParentCategory")
        // Only a visible ParentCategory screen ends the flow via onCancel; any deeper step pops
        // one child back stack entry instead.
        if (parentCategoryFragment != null && parentCategoryFragment.isVisible) feedbackCallback?.onCancel()
        else childFragmentManager.popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.evtetro_feedback_fragment, container, false
        )

        //init viewmodel
        mViewModel = ViewModelProvider(this)[FeedbackViewModel::class.java]

        //initialize options
        if (mViewModel.options == null) {
            // Options are read from the arguments whenever the ViewModel is empty; after a
            // configuration change the ViewModel keeps the earlier value, so the arguments are
            // not parsed again.
            mViewModel.options = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 added the typed getParcelable overload; older levels need the
                    // deprecated untyped call. Both read the key written in newInstance.
                    arguments?.getParcelable(
                        "com.evtetro.sdk.feedback.FEEDBACK_OPTION",
                        FeedbackOptions::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    arguments?.getParcelable("com.evtetro.sdk.feedback.FEEDBACK_OPTION")
                }
            )
        }

        return mBinding.root
    }

    /**
     * This method is call back from the footer submit button click.
     */
    override fun onSubmitClick() {
        val parentCategoryFragment =
            childFragmentManager.findFragmentByTag("com.evtetro.sdk.feedback.ui.WriteFeedback") as WriteFeedbackFragment?
        val feedbackText = parentCategoryFragment?.getFeedbackText()
        mViewModel.submitReport(
            requireContext(), if (feedbackText != null && !TextUtils.isEmpty(feedbackText)) feedbackText else null
        )
    }

    /**
     * Applies the theme and options to the views once they are created.
     */
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        //set default style
        requireContext().setTheme(
            ThemeUtil.getStyleTheme(mViewModel.options)
        )

        // sets status bar color
        mViewModel.options?.statusBarColor()?.let {
            (view.context as Activity).window.setStatusBarColor(
                it
            )
        }

        //set views
        initViews()

        // sets the submit button text
        if (mViewModel.options?.submitButtonText() != null) {
            // The footer text is replaced only when the options supply one; otherwise the footer
            // keeps its own.
            mBinding.evtetroFeedbackFooter.setSubmitButtonText(
                mViewModel.options?.submitButtonText()!!
            )
        }

        //handle back button on fragment
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackButtonClick()
                }
            })
    }


    /**
     * This method update the button text for back button in Footer.
     *
     * @param text Text which update in back button.
     */
    internal fun setBackButtonText(text: String) {
        mBinding.evtetroFeedbackFooter.setBackButtonText(text)
    }

    /**
     * This method sets the listener for [FeedbackFragment]
     *
     * @param feedbackCallback instance to setListener.
     */
    fun setFeedbackCallback(feedbackCallback: FeedbackCallback) {
        this.feedbackCallback = feedbackCallback
    }

    /**
     * This method update the maximum step indicator in feedback step description view.
     *
     * @param maxStepIndex Integer value of max step indicator.
     */
    internal fun setMaxStepInformation(maxStepIndex: Int) {
        mBinding.evtetroFeedbackStepsDesc.setMaxProgress(maxStepIndex)
    }

    /**
     * This method update the step indicator in feedback step description view.
     *
     * @param stepIndex Integer value of step indicator.
     */
    internal fun setStepInformation(stepIndex: Int) {
        mBinding.evtetroFeedbackStepsDesc.setProgress(stepIndex)
    }

    /**
     * This method shows and hides the submit button
     *
     * @param visible boolean param to handle show hide
     */
    internal fun showSubmitButton(visible: Boolean) {
        mBinding.evtetroFeedbackFooter.showSubmitButton(visible)
    }


    /**
     * This method initialize all the views which is being used in Fragment.
     */
    private fun initViews() {
        //sets default background color
        mBinding.evtetroFeedbackBackground.setBackgroundColor(
            ThemeUtil.retrieveThemeColorAttribute(
                R.styleable.evtetro_feedback_evtetroFeedbackBackground,
                ContextCompat.getColor(
                    requireContext(),
                    R.color.evtetro_feedback_base_white
                ),
                context
            )
        )

        //sets default progress of stepview
        mBinding.evtetroFeedbackStepsDesc.setMaxProgress(3)
        // Starting state of one of three steps, until child screens call setMaxStepInformation and
        // setStepInformation.
        mBinding.evtetroFeedbackStepsDesc.setProgress(1)

        //sets callback to footer view for views
        mBinding.evtetroFeedbackFooter.setFooterViewCallback(this)

        //set title in the fragment
        mViewModel.options?.let {
            if (it.titleText() != null) mBinding.evtetroFeedbackToolbar.setTitle(
                it.titleText()!!
            )
            mBinding.evtetroFeedbackStepsDesc.setOption(it)
        }

        // The fetch is started before observing; LiveData hands an observer the current value when
        // it becomes active, so a result already posted is still delivered.
        mViewModel.callMasterCategory()
        replaceFragment(
            ParentCategoryFragment(),
            "com.evtetro.sdk.feedback.ui.ParentCategory"
        )

        //observe parent category update
        mViewModel.categoryMasterLiveData.observe(
            viewLifecycleOwner
        ) { resource: Resource -> handleCategoryMasterStatus(resource) }

        //observe report submit
        mViewModel.submitReportLiveData.observe(
            viewLifecycleOwner
        ) { resource: Resource -> handleSubmitReportStatus(resource) }
    }

    /**
     * Method to replace the fragment shown in the container with the given fragment
     *
     * @param fragment Fragment in which replacement will takes place
     * @param tag      Tag to check fragment is already exist in stack or not
     * @param addToStack boolean true in case to add in stack else false.
     */
    internal fun replaceFragment(fragment: Fragment, tag: String, addToStack: Boolean = false) {
        // An existing fragment with the same tag turns this call into a no-op and the passed
        // instance is dropped, so a repeated initViews does not stack a second
        // ParentCategoryFragment.
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            childFragmentManager.beginTransaction().replace(
                getEvtetroFeedbackFragmentContainer(),
                fragment,
                tag
            ).apply { if (addToStack) addToBackStack(tag) }.commit()
        }
    }

    /**
     * Id of the container view that replaceFragment swaps child fragments into.
     */
    private fun getEvtetroFeedbackFragmentContainer(): Int {
        return mBinding.evtetroFeedbackFragmentContainer.id
    }
}
