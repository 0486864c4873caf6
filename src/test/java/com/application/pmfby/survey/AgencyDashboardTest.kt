/*
 * Seeds survey intimations and surveyors in the backend, then signs in as a survey agency. The
 * tests check the dashboard counts, the company switch in the header, and the state, district and
 * docket lists. Screens are read only after waitFor sees the awaited text or count, since the data
 * arrives asynchronously. Values written to SharedPreferencesUtil by sign-in and by the company
 * choice are checked directly. Intimations are added by scheme id and district id, and the
 * expected counts show which ones the dashboard takes in.
 */
package com.application.pmfby.survey

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.dashboard.SurveyCompanyDashboardFragment
import com.application.pmfby.dashboard.home.FragmentInsuranceCompanyOptions
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.find
import com.application.pmfby.dashboard.home.SignInSteps.nextActivity
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.survey.company.DistrictSurveyFragment
import com.application.pmfby.survey.company.StateSurveyFragment
import com.application.pmfby.survey.adapter.SurveyListRecyclerAdapter
import com.application.pmfby.dashboard.home.SignInSteps.nextActivity
import com.mitador.kotlin.utils.SharedPreferencesUtil
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Jobs A5 and D6: a survey agency picks its state (and so its insurance company), sees its dashboard and drills down to a district's intimations. */
@RunWith(ProductTestRunner::class)
@Config(manifest = "survey")
class AgencyDashboardTest {
    @get:Rule
    val backend = SignInSteps.Backend()

    @Test
    fun anAgencyOfTwoCompaniesPicksAStateSeesItsCompanysCountsAndDrillsDownToADistrict() {
        val survey = backend.server.survey()
        // Only the first three intimations share one scheme id, spread over two districts. The
        // fourth differs only by a leading zero in its id, and the fifth has another id and
        // district. The expected total of 3 therefore proves that both of those are left out.
        val asha = survey.addIntimation("SSSY-27-2-1", "DT2701", "Asha", "Soybean")
        val vikas = survey.addIntimation("SSSY-27-2-1", "DT2701", "Vikas", "Soybean")
        survey.addIntimation("SSSY-27-2-1", "DT2702", "Kamla", "Cotton")
        survey.addIntimation("SSSY-27-02-1", "DT2701", "Other scheme", "Soybean")
        survey.addIntimation("SSSY-09-2-1", "DT0901", "Other company", "Paddy")

        val activity = SurveySteps.multiCompanyAgencySignsIn(backend.server, "MAHARASHTRA")
        // Picking the state at sign-in must store the company id for that state.
        assertEquals("IC02", SharedPreferencesUtil.getString("user_insuranceCompanyID", ""))
        val dashboard = waitForScreen<SurveyCompanyDashboardFragment>(activity).requireView()
        fun text(id: Int) = dashboard.findViewById<TextView>(id)!!.text.toString()
        // Waits on the total first, since the counts arrive after the dashboard shows.
        waitFor("the counts") { text(R.id.tv_total_survey_count) == "3" }
        assertEquals("3", text(R.id.tv_unassigned_surveys_count))
        // valueBeside finds what sits beside each label. For the last entry, the scheme's own text
        // is the label, and Edit must sit beside it.
        assertEquals(listOf("3", "3", "0", "0", "Edit"), listOf("Total survey", "Unassigned surveys", "Surveyors", "Active surveyors", text(R.id.tv_current_scheme))
            .map { SignInSteps.valueBeside(dashboard, it) }) // each count once, beside its word; the scheme with its Edit beside it
        assertEquals("Kharif-PMFBY-${LocalDate.now().year}", text(R.id.tv_current_scheme))
        assertEquals("SSSY-27-2-1", SharedPreferencesUtil.getString("user_schemeSssyID", ""))

        // Tapping the unassigned label opens the drill-down in a new activity, first listing
        // states.
        SurveySteps.tapText(activity, activity.getString(R.string.unassigned_surveys))
        val drillDown = nextActivity()
        waitForScreen<StateSurveyFragment>(drillDown)
        waitFor("the states") { SurveySteps.shownTexts(drillDown, "Maharashtra") }
        // The surveys word shows on a state's row but not on a district's row, as the assertFalse
        // below checks.
        assertTrue(SurveySteps.shownTexts(drillDown, activity.getString(R.string.surveys))) // a state's row counts its surveys
        SurveySteps.tapText(drillDown, "Maharashtra")
        waitForScreen<DistrictSurveyFragment>(drillDown)
        waitFor("the districts") { SurveySteps.shownTexts(drillDown, "Pune") }
        assertFalse(SurveySteps.shownTexts(drillDown, activity.getString(R.string.surveys))) // a district's row hides its counts
        SurveySteps.tapText(drillDown, "Pune")
        val list = waitForScreen<SurveyListFragment>(drillDown).requireView()
        // The expected dockets are read from the backend records in seeding order. The comparison
        // below is list equality, so the rows must appear in that same order.
        val dockets = listOf(asha, vikas).map { survey.intimation(it).get("docketNo").asString }
        val rows = list.findViewById<RecyclerView>(R.id.rv_survey)!!
        waitFor("Pune's intimations") { SurveySteps.rowTexts(rows, R.id.tv_intimation_id) == dockets }
        val band = (rows.findViewById<View>(R.id.ll_top)!!.background as ColorDrawable).color
        // ColorUtils.calculateContrast gives a ratio from 1 to 21. Each text colour must reach 4.5
        // against the band colour of the first row.
        assertTrue(listOf(R.id.tv_application_status, R.id.tv_application_no).all { ColorUtils.calculateContrast(rows.findViewById<TextView>(it)!!.currentTextColor, band) >= 4.5 }) // Unassigned and the application number read on the unassigned row's band (WCAG AA)
    }

    @Test
    fun anAgencyOfTwoCompaniesTapsItsCompanyInTheHeaderAndPicksTheOther() {
        val survey = backend.server.survey()
        // Two intimations in the same scheme give a total of 2 for the first company.
        survey.addIntimation("SSSY-27-2-1", "DT2701", "Asha", "Soybean")
        survey.addIntimation("SSSY-27-2-1", "DT2702", "Kamla", "Cotton")
        val activity = SurveySteps.multiCompanyAgencySignsIn(backend.server, "MAHARASHTRA")
        fun text(id: Int) = SignInSteps.screen(activity)!!.requireView().findViewById<TextView>(id)!!.text.toString()
        waitForScreen<SurveyCompanyDashboardFragment>(activity)
        waitFor("the counts") { text(R.id.tv_total_survey_count) == "2" }
        assertTrue(SurveySteps.shownTexts(activity, "SAIC"))
        // The change word is touched on the dashboard screen, which replaces it with the company
        // chooser in the same activity.
        SignInSteps.touchWord(SignInSteps.screen(activity)!!, activity.getString(R.string.change)) // the chevron in the company line
        waitForScreen<FragmentInsuranceCompanyOptions>(activity)
        SurveySteps.tapText(activity, "Kisan General Insurance Company Ltd")
        waitFor("the dashboard of the other company") {
            // Waits for both the dashboard class and the short company name. The dashboard is
            // shown again after the choice, and reading too early would see the old screen.
            SignInSteps.screen(activity) is SurveyCompanyDashboardFragment && text(R.id.tv_insurance_company_name) == "KGIC"
        }
        // Choosing the other company must overwrite the stored company id.
        assertEquals("IC01", SharedPreferencesUtil.getString("user_insuranceCompanyID", ""))
        waitFor("its counts") { text(R.id.tv_total_survey_count) == "0" } // the company has no intimation in the scheme shown
        assertEquals("Kharif-PMFBY-${LocalDate.now().year}", text(R.id.tv_current_scheme))
    }

    @Test
    fun theSurveyorsCountAddsUpEveryStatusWhateverOrderTheCountsComeIn() {
        val survey = backend.server.survey()
        val dashboard = SurveySteps.agencySignsIn(backend.server) { agency ->
            listOf(0, 1, 1, 2).forEachIndexed { i, status -> survey.addSurveyor(agency, SurveySteps.account(backend.server, "981111111$i", "SURVEYOR", "Surveyor $i"), status) }
        }
        val view = waitForScreen<SurveyCompanyDashboardFragment>(dashboard).requireView()
        // Waits on the active count, so both counts have arrived before the total is read.
        waitFor("the surveyor counts") { SignInSteps.valueBeside(view, "Active surveyors") == "2" }
        assertEquals("4", SignInSteps.valueBeside(view, "Surveyors")) // the stand-in lists the pending count first
    }

    @Test
    fun aCompletedSurveyAwaitingItsSignedCopyIsInProcess() {
        val survey = backend.server.survey()
        val done = survey.addIntimation("SSSY-09-2-1", "DT0901", "Ramesh", "Paddy")
        // Marks the one intimation completed, so it should show under the in-process tab rather
        // than the completed tab.
        survey.complete(done)
        val dashboard = SurveySteps.agencySignsIn(backend.server)
        waitForScreen<SurveyCompanyDashboardFragment>(dashboard)
        SurveySteps.tapText(dashboard, dashboard.getString(R.string.completed_survey))
        val lists = nextActivity()
        waitForScreen<StateSurveyFragment>(lists)
        SurveySteps.tapText(lists, "Uttar Pradesh")
        waitForScreen<DistrictSurveyFragment>(lists)
        SurveySteps.tapText(lists, "Lucknow")
        val tabs = waitForScreen<CompletedSurveyListFragment>(lists)
        val pages = { tabs.childFragmentManager.fragments.filterIsInstance<SurveyListFragment>() }
        // A page of a tab that is not on screen may be attached without being resumed. Having a
        // view is enough to read its list.
        waitFor("both tabs") { pages().size == 2 && pages().all { it.isResumed || it.view != null } }
        // Sorted by the application_type argument, so the destructuring does not depend on the
        // order the fragment manager lists the tabs. The lower type is taken as the completed tab.
        val (completed, inProcess) = pages().sortedBy { it.requireArguments().getBundle("activityData")!!.getInt("application_type") }
        val docket = survey.intimation(done).get("docketNo").asString
        waitFor("the survey in process") { SurveySteps.rowTexts(inProcess.requireView().findViewById(R.id.rv_survey)!!, R.id.tv_intimation_id) == listOf(docket) }
        val completedRows = completed.requireView().findViewById<RecyclerView>(R.id.rv_survey)!!
        // Checks the adapter type first, so an empty placeholder adapter is not taken as an empty
        // list.
        waitFor("no signed survey") { completedRows.adapter is SurveyListRecyclerAdapter && completedRows.adapter!!.itemCount == 0 }
    }
}
