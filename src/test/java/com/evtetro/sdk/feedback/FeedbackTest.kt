/*
 * Starts the feedback screen from a host activity with a title and a location. Because Robolectric
 * only records the started intent, the test builds the FeedbackActivity from that intent itself.
 * The test walks three levels of categories by tapping their visible text, types a description and
 * submits. It then checks that the activity finishes with RESULT_OK and that the last submitted
 * report holds the chosen category ids and the typed text. Credentials are set inside the test and
 * cleared after it, even when it fails.
 */
package com.evtetro.sdk.feedback

import android.app.Activity
import android.widget.EditText
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.dashboard.home.SignInSteps.readsInOrder
import com.application.pmfby.dashboard.home.SignInSteps.touch
import com.evtetro.sdk.MapSdkSteps.find
import com.evtetro.sdk.MapSdkSteps.hostActivity
import com.evtetro.sdk.MapSdkSteps.hostClearsCredentials
import com.evtetro.sdk.MapSdkSteps.hostSetsCredentials
import com.evtetro.sdk.MapSdkSteps.print
import com.evtetro.sdk.MapSdkSteps.tapText
import com.evtetro.sdk.MapSdkSteps.waitFor
import com.evtetro.sdk.feedback.model.FeedbackOptions
import com.evtetro.sdk.feedback.ui.FeedbackActivity
import com.evtetro.sdk.services.api.ServicesStandIn
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job G2: the feedback screens, from the category list to a submitted report. */
@RunWith(ProductTestRunner::class)
class FeedbackTest {
    @After
    fun forgetCredentials() = hostClearsCredentials()

    @Test
    fun g2ReportFromCategoryListToSubmitted() {
        hostSetsCredentials()
        val host = hostActivity()
        FeedbackActivity.start(host, FeedbackOptions.builder().titleText("Report a map problem").latitude(28.99).longitude(77.01).build())
        // startActivity in Robolectric does not launch anything. nextStartedActivity hands back
        // the intent, and buildActivity(...).setup() runs the activity through create, start and
        // resume.
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val root = activity.window.decorView
        // Searches the whole decor view on every call, so text that appears later is found once it
        // is shown.
        fun shows(text: String) = find(root) { it is TextView && it.isShown && it.text.toString() == text } != null

        // Waits for the top-level choices before reading the page, because the categories show up
        // only after loading.
        waitFor("the categories") { shows("Road") && shows("Place") }
        // The page reads as it is used: its title, the step, the step's choices, then Cancel at the foot.
        readsInOrder(root, "Report a map problem", activity.getString(R.string.evtetro_feedback_current_step_txt, 1), "Completed: 1 of 3", "Road", "Cancel")
        tapText(root, "Road")
        waitFor("Road's categories") { shows("Road damaged") }
        tapText(root, "Road damaged")
        waitFor("its kinds") { shows("Pothole") }
        tapText(root, "Pothole")
        // The description box has to be visible before typing, otherwise setText could go into a
        // view that is still hidden.
        waitFor("the description") { find(root) { it.id == R.id.evtetro_feedback_write_edit_text && it.isShown } != null }
        (find(root) { it.id == R.id.evtetro_feedback_write_edit_text } as EditText).setText("Deep pothole near the mandi gate")
        touch(find(root) { it.id == R.id.evtetro_feedback_submit_btn }!!)

        // A finishing activity is the sign that the report was accepted.
        waitFor("the report to be taken") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val report = ServicesStandIn.submittedReports().last()
        // The ids are compared as Double values. An Int 1 in the report would not equal 1.0, so
        // the report has to hold them as doubles.
        assertEquals(listOf(1.0, 12.0, 121.0), listOf(report["parentCategory"], report["childCategory"], report["subChildCategory"]))
        assertEquals("Deep pothole near the mandi gate", report["description"])
        // Prints the report and also writes it to target/example-g2.txt.
        print("example-g2", listOf("Report submitted (Road > Road damaged > Pothole):") + report.map { "  ${it.key}: ${it.value}" })
    }
}
