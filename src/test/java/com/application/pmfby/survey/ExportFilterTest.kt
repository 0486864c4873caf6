/*
 * Checks the export filter screen opened from the agency dashboard. The first test covers its
 * numbered fields, the status choice, the date pickers, and the dialog that confirms the export
 * and finishes the screen with RESULT_OK. The exportedDialogShows helper builds the filter
 * activity with a Robolectric ActivityController instead of nextActivity. This lets the last two
 * tests drive its lifecycle, stopping or recreating it while the dialog shows, and check that the
 * dialog still closes.
 */
package com.application.pmfby.survey

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.dashboard.SurveyCompanyDashboardFragment
import com.application.pmfby.dashboard.home.ExportedDataDialog
import com.application.pmfby.dashboard.home.FragmentExportFilter
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.nextActivity
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.dashboard.home.SingleViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config

/** Job D9: the export filter, which has no export call: it tells the data was exported and closes. */
@RunWith(ProductTestRunner::class)
@Config(manifest = "survey")
class ExportFilterTest {
    @get:Rule
    val backend = SignInSteps.Backend()

    @Test
    fun theExportFilterTellsTheDataWasExportedAndReturnsToTheDashboard() {
        val dashboard = SurveySteps.agencySignsIn(backend.server)
        waitForScreen<SurveyCompanyDashboardFragment>(dashboard)
        SurveySteps.tapText(dashboard, dashboard.getString(R.string.filter))
        val filter = nextActivity()
        val screen = waitForScreen<FragmentExportFilter>(filter)
        // The states come from the backend, so the checks below wait until they show.
        waitFor("the states of the open schemes") { SurveySteps.shownTexts(filter, "UTTAR PRADESH") }
        // Each step number must have its default prompt beside it, from state (1) to year (4).
        assertEquals(listOf("Select state", "Select season", "Select scheme", "Select year"), listOf("1", "2", "3", "4").map { SignInSteps.valueBeside(screen.requireView(), it) })
        SignInSteps.readsInOrder(screen.requireView(), "Select season", "Kharif", "Select scheme", "PMFBY", "Select year")
        SurveySteps.tapText(filter, "Completed") // the status choice shows, and the row touched is marked taken
        assertTrue(SignInSteps.find(screen.requireView()) { it is android.widget.TextView && it.text == "Completed" }!!.isSelected)
        // One touch on a date field opens its picker (the first touch no longer only takes the focus).
        for (date in listOf(R.id.et_from_date, R.id.et_to_date)) {
            // A single touch must open the picker, as the loop's first check shows. Cancel then
            // closes it, leaving the date empty.
            SignInSteps.touch(screen.requireView().findViewById(date)!!)
            val picker = ShadowDialog.getLatestDialog() as? DatePickerDialog
            assertTrue(screen.resources.getResourceEntryName(date), picker?.isShowing == true)
            SignInSteps.touch(picker!!.getButton(DialogInterface.BUTTON_NEGATIVE))
        }
        val export = screen.requireView().findViewById<android.view.View>(R.id.tv_submit_next)!!
        // Export must be enabled with only the defaults and the status chosen.
        assertTrue(export.isEnabled)
        SignInSteps.touch(export)
        waitFor("the exported dialog") { screen.childFragmentManager.fragments.any { it is ExportedDataDialog && it.isResumed } }
        waitFor("the screen to close") { filter.isFinishing }
        // The screen must finish with RESULT_OK after the dialog.
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
    }

    @Test
    fun theExportedDialogClosesTheScreenThoughTheUserLeftTheAppMeanwhile() {
        val filter = exportedDialogShows()
        // Pausing and then stopping the activity brings it to the background while the dialog
        // still shows. The screen must still finish afterwards.
        filter.pause().stop() // the user goes to the home screen within the five seconds the dialog shows
        waitFor("the screen to close") { filter.get().isFinishing }
    }

    @Test
    fun theExportedDialogClosesOnItsOwnAfterThePhoneTurnsWhileItShows() {
        val filter = exportedDialogShows()
        // recreate destroys the activity and builds it again, so the filter fragment is fetched
        // anew from the new activity.
        filter.recreate() // the phone turns: the dialog comes back on the new screen
        val turned = waitForScreen<FragmentExportFilter>(filter.get())
        // Waits on the new fragment's child fragments, where the dialog comes back, until none is
        // left.
        waitFor("the dialog to close") { turned.childFragmentManager.fragments.none { it is ExportedDataDialog } }
    }

    /** The agency opens the export filter and exports at once; the dialog that tells so shows. */
    private fun exportedDialogShows(): ActivityController<SingleViewActivity> {
        val dashboard = SurveySteps.agencySignsIn(backend.server)
        waitForScreen<SurveyCompanyDashboardFragment>(dashboard)
        SurveySteps.tapText(dashboard, dashboard.getString(R.string.filter))
        // Robolectric.buildActivity with the intent the dashboard asked for. setup then creates,
        // starts and resumes the activity, and the controller is kept for the lifecycle calls.
        val filter = Robolectric.buildActivity(SingleViewActivity::class.java, SignInSteps.nextIntent()).setup()
        val screen = waitForScreen<FragmentExportFilter>(filter.get())
        waitFor("the states of the open schemes") { SurveySteps.shownTexts(filter.get(), "UTTAR PRADESH") }
        // Taps export at once, with only the defaults chosen.
        SignInSteps.tap(screen, R.id.tv_submit_next)
        waitFor("the exported dialog") { screen.childFragmentManager.fragments.any { it is ExportedDataDialog && it.isResumed } }
        return filter
    }
}
