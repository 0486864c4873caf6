/*
 * Runs a surveyor's dashboard against the backend server that the SignInSteps.Backend rule
 * provides, signing in through SurveySteps.surveyorSignsIn. That helper's default mobile and
 * password match the account made with SurveySteps.account, so every test must create that account
 * before it signs in. The first test seeds intimations, then checks the counts, today's list and
 * the agency-only entries that stay hidden. It then switches to offline mode and checks the local
 * database and the recounted figures. The second test stops the server before switching, so the
 * switch, its label and DataProvider.applicationNetworkMode must stay online.
 */
package com.application.pmfby.survey

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.dashboard.SurveySurveyorDashboardFragment
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.pos.ApplicationSchemeCriteriaFragment
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.database.PMFBYDatabase
import com.application.pmfby.survey.surveyor.OfflineDataSyncBottomSheet
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Job D1: a surveyor's dashboard counts its surveys, online from the stand-in and offline from what the sync sheet downloaded. */
@RunWith(ProductTestRunner::class)
@Config(manifest = "survey")
class SurveyorDashboardTest {
    /**
     * Each test builds its accounts and intimations on this rule's server, so nothing carries over
     * between tests.
     */
    @get:Rule
    val backend = SignInSteps.Backend()

    @Test
    fun theSurveyorSeesItsCountsOnlineThenTakesItsSurveysOffline() {
        val survey = backend.server.survey()
        val today = survey.addIntimation("SSSY-09-2-1", "DT0901", "Ramesh", "Paddy")
        val unscheduled = survey.addIntimation("SSSY-09-2-1", "DT0901", "Suresh", "Paddy")
        val done = survey.addIntimation("SSSY-09-2-1", "DT0901", "Kamla", "Paddy")
        // This fourth intimation is never assigned to Ravi, so it must not show in any of his
        // counts.
        survey.addIntimation("SSSY-09-2-1", "DT0901", "Not assigned", "Paddy")
        val ravi = SurveySteps.account(backend.server, "9822222222", "SURVEYOR", "Ravi")
        listOf(today, unscheduled, done).forEach { survey.assign(it, ravi) }
        // Only this one is scheduled, and for today, so it alone should fill today's list and the
        // scheduled count.
        survey.schedule(today, LocalDate.now())
        survey.complete(done)
        val activity = SurveySteps.surveyorSignsIn()

        val dashboard = waitForScreen<SurveySurveyorDashboardFragment>(activity)
        val view = dashboard.requireView()
        fun text(id: Int) = view.findViewById<TextView>(id)!!.text.toString()
        // The counts fill after the dashboard opens, so the test waits for the total before
        // reading the rest.
        waitFor("the counts") { text(R.id.tv_total_survey_count) == "3" }
        // Expected: total 3 (today, unscheduled, done), then 1 scheduled (today), 1 unscheduled
        // and 1 completed, each read from the value beside its label.
        assertEquals(listOf("3", "1", "1", "1"), listOf(R.string.total_survey, R.string.scheduled_surveys, R.string.unscheduled_surveys, R.string.completed_survey).map { SignInSteps.valueBeside(view, activity.getString(it)) })
        val todays = view.findViewById<RecyclerView>(R.id.rv_survey)!!
        // Today's list must hold exactly one row, whose intimation id is the docket number the
        // server gave the scheduled intimation.
        waitFor("today's survey") { SurveySteps.rowTexts(todays, R.id.tv_intimation_id) == listOf(survey.intimation(today).get("docketNo").asString) }
        // None of an agency's entries shows to a surveyor: its surveyors, adding one, its company line; nor a tile no code fills or hears.
        listOf(R.string.surveyors, R.string.surveyors_count, R.string.new_surveyor_count, R.string.business_center, R.string.approved_survey).forEach { assertFalse(SurveySteps.shownTexts(activity, activity.getString(it))) }
        assertFalse(view.findViewById<View>(R.id.tv_insurance_company_name)!!.isShown)
        assertFalse(SurveySteps.shownTexts(activity, activity.getString(R.string.ic_name_drop_down)))
        // The header's buttons show their words, and a finger on a word reaches its button.
        SignInSteps.touchWord(dashboard, activity.getString(R.string.edit))
        val choice = SignInSteps.nextActivity()
        waitForScreen<ApplicationSchemeCriteriaFragment>(choice)
        assertFalse(SurveySteps.shownTexts(choice, activity.getString(R.string.skip))) // Skip is heard only inside MainActivity

        // switchNetworkMode also confirms the question in the sheet and waits until the sync sheet
        // is gone and the switch has flipped.
        SurveySteps.switchNetworkMode(dashboard)
        assertEquals(activity.getString(R.string.offline), text(R.id.btn_switch))
        val dao = PMFBYDatabase.getDatabase(PmfbyApplication.instance).intimationDao()
        // Only the scheduled and the completed intimations reach the local database, so the
        // unscheduled one is not kept offline.
        assertEquals(setOf(today, done), dao.getAllIntimations().map { it.clapSurveyID }.toSet())
        // Offline, the total drops from 3 to 2 because only the two stored intimations are
        // counted.
        waitFor("the offline counts") { text(R.id.tv_total_survey_count) == "2" }
        // Expected: scheduled 1 (today), unscheduled 0 (it was not stored), completed 1.
        assertEquals(listOf("1", "0", "1"), listOf(R.id.tv_scheduled_surveys_count, R.id.tv_unscheduled_surveys_count, R.id.tv_completed_survey_count).map(::text))
        SignInSteps.touchWord(dashboard, activity.getString(R.string.menu))
        SignInSteps.waitForDrawerOpen(activity)
    }

    @Test
    fun aDownloadThatFailsLeavesTheSurveyorOnline() {
        SurveySteps.account(backend.server, "9822222222", "SURVEYOR", "Ravi")
        val activity = SurveySteps.surveyorSignsIn()
        val dashboard = waitForScreen<SurveySurveyorDashboardFragment>(activity)
        val switch = dashboard.requireView().findViewById<CompoundButton>(R.id.btn_switch)!!
        backend.server.stop() // the server can't be reached, though the phone keeps its network
        SignInSteps.touch(switch)
        SurveySteps.tapInSheet(dashboard, activity.getString(R.string.yes))
        // Waits only for the sync sheet to close; the switch is then checked below to show that it
        // never flipped.
        SurveySteps.waitForUploads("the sync to fail") { dashboard.childFragmentManager.fragments.none { it is OfflineDataSyncBottomSheet } }
        // The switch stays checked, its label still reads online, and the app's network-mode flag
        // stays true.
        assertEquals(listOf(true, activity.getString(R.string.online), true), listOf(switch.isChecked, switch.text.toString(), DataProvider.applicationNetworkMode))
    }
}
