/*
 * Hosts the feedback flow in a single FeedbackFragment and turns its outcome into an activity
 * result. start packs the options into the launch intent. onCreate reads them back, then creates
 * and adds the fragment on a fresh launch or finds the restored one by its class-name tag, and
 * registers itself as that fragment's callback. Submitting finishes with RESULT_OK, cancelling
 * with RESULT_CANCELED.
 */
package com.evtetro.sdk.feedback.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.evtetro.sdk.feedback.callback.FeedbackCallback
import com.evtetro.sdk.feedback.databinding.EvtetroFeedbackActivityBinding
import com.evtetro.sdk.feedback.model.FeedbackOptions

@Keep
class FeedbackActivity : AppCompatActivity(), FeedbackCallback {

    private lateinit var binding: EvtetroFeedbackActivityBinding

    companion object {

        /**
         * Start UI Framework to show the report feedback option
         */
        @Keep
        @JvmStatic
        @Deprecated("Use @EvtetroFeedback")
        fun start(context: Context, feedbackOptions: FeedbackOptions?) {
            val bundle: Bundle = Bundle()
            bundle.putParcelable("com.evtetro.sdk.feedback.FEEDBACK_OPTION", feedbackOptions)

            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Add report Fragment
     */
    fun addFragment(fragment: Fragment) {
        // A fragment already present under its class-name tag is left in place, so repeated calls
        // add it at most once.
        if (supportFragmentManager.findFragmentByTag(fragment.javaClass.name) == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(
                binding.evtetroFeedbackActivityFragmentContainer.id,
                fragment,
                fragment.javaClass.name
            )
            // Commits even if the activity state has been saved, accepting that the change may be
            // lost on restore rather than throwing.
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Feedback Callback when the report is cancelled.
     */
    override fun onCancel() {
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EvtetroFeedbackActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val fragment: FeedbackFragment?
        if (savedInstanceState == null) {
            // API 33 and above use the typed overload of getParcelableExtra; older releases fall
            // back to the untyped one.
            val options: FeedbackOptions? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableExtra("com.evtetro.sdk.feedback.FEEDBACK_OPTION", FeedbackOptions::class.java)
            else
                intent.getParcelableExtra<FeedbackOptions>("com.evtetro.sdk.feedback.FEEDBACK_OPTION")
            fragment = FeedbackFragment.newInstance(options ?: FeedbackOptions.builder().build())
            addFragment(fragment)
        } else {
            fragment =
                supportFragmentManager.findFragmentByTag(FeedbackFragment::class.java.name) as FeedbackFragment?
        }
        // Done on both paths so a fragment restored after recreation also reports back to this
        // activity instance; if the tag lookup finds nothing, no callback is set.
        fragment?.setFeedbackCallback(this@FeedbackActivity)
    }

    override fun onSubmittedReport() {
        setResult(RESULT_OK, Intent())
        finish()
    }
}
