/*
 * Covers a survey agency's work with its surveyors, against the backend server of the
 * SignInSteps.Backend rule. The first test signs in an agency of one company and assigns an
 * unassigned Lucknow intimation through the multi-select list and the surveyor list.
 * agencyOpensLucknowsSurveyors is the setup that the other three tests share. It signs in an
 * agency of two companies, adds Ravi in DT0901 along with any extra surveyors, assigns him a given
 * number of intimations, and drills from the active-surveyors tile down to Lucknow. From there the
 * tests check Ravi's row, the filter layout, his detail page and district reassignment, that only
 * Lucknow's surveyors list, and that 25 surveys load in full.
 */
package com.application.pmfby.survey

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Account
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.crypto.HashUtils
import com.application.pmfby.dashboard.SurveyCompanyDashboardFragment
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.screen
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.dashboard.home.SignInSteps.nextActivity
import com.application.pmfby.survey.company.BlockLevelSurveyorFragment
import com.application.pmfby.survey.company.SurveyorDetailFragment
import com.application.pmfby.survey.company.SurveyorDistrictListFragment
import com.application.pmfby.survey.company.SurveyorListFragment
import com.application.pmfby.survey.company.SurveyorStateListFragment
import com.application.pmfby.dashboard.filter.FilterActivity
import com.application.pmfby.dashboard.filter.PosFilterFragment
import com.application.pmfby.survey.adapter.SurveyListRecyclerAdapter
import com.mitador.kotlin.utils.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** Job D7: a survey agency assigns intimations to its surveyors and manages them. */
@RunWith(ProductTestRunner::class)
@Config(manifest = "survey")
class SurveyorsTest {
    @get:Rule
    val backend = SignInSteps.Backend()

    @Test
    fun anAgencyAssignsAnUnassignedIntimationToASurveyor() {
        val survey = backend.server.survey()
        val intimation = survey.addIntimation("SSSY-09-2-1", "DT0901", "Ramesh", "Paddy")
        val dashboard = SurveySteps.agencySignsIn(backend.server)
        // The agency account is looked up by the token the app stored at sign-in, so the surveyor
        // is tied to the agency that is actually signed in.
        val agency = backend.server.accountForToken(SharedPreferencesUtil.getString("token", ""))
        // Ravi is made after the agency signs in, with his own mobile and password, so his account
        // plays no part in the sign-in.
        val ravi = backend.server.addAccount("9811111111", HashUtils.generateHash("ravi"), "SURVEYOR", "Ravi").inStates("ST09")
        survey.addSurveyor(agency, ravi, 1)
        waitForScreen<SurveyCompanyDashboardFragment>(dashboard)

        val lists = SurveySteps.drillDown(dashboard, dashboard.getString(R.string.unassigned_surveys), "Uttar Pradesh", "Lucknow")
        val list = screen(lists)!!.requireView()
        val rows = list.findViewById<RecyclerView>(R.id.rv_survey)!!
        // One row is expected, because only one intimation exists and it is unassigned.
        waitFor("the intimation") { rows.adapter?.itemCount == 1 }
        SurveySteps.tapText(lists, lists.getString(R.string.select_multiple))
        val box = list.findViewById<ImageView>(R.id.cb_select_all)!!
        // Reads the fill colour of the box's current drawable, or gives null when that drawable is
        // not a GradientDrawable.
        val mark = { (box.drawable?.current as? GradientDrawable)?.color }
        // The colour is taken before the first touch, which ticks the box, so the next line can
        // compare the ticked state against the clear one.
        val clear = mark().also { SignInSteps.touch(box) }
        assertTrue(clear != null && mark() != clear) // the select-all box shows, ticked apart from clear
        // A second touch clears select-all again, so no row is chosen when Assign is tried next.
        SignInSteps.touch(box)
        assertThrows(IllegalStateException::class.java) { SurveySteps.tapText(lists, lists.getString(R.string.assign)) } // nothing chosen yet
        // Chooses the single row by touching its card view rather than the row itself.
        SurveySteps.tapRow(rows, 0, R.id.mc_survey_item)
        SurveySteps.tapText(lists, lists.getString(R.string.assign))

        val surveyors = waitForScreen<SurveyorListFragment>(lists).requireView().findViewById<RecyclerView>(R.id.rv_surveyor)!!
        // The surveyor list must name only Ravi, read from each row's radio button text.
        waitFor("the agency's surveyors") { SurveySteps.rowTexts(surveyors, R.id.radio_button) == listOf("Ravi") }
        SurveySteps.tapRow(surveyors, 0)
        SurveySteps.tapText(lists, lists.getString(R.string.assign))
        // Waits until the server records status 2 for the intimation, then checks that Ravi is its
        // surveyor.
        waitFor("the assignment") { survey.intimation(intimation).get("status").asInt == 2 }
        assertEquals(ravi.id, survey.intimation(intimation).get("surveyorID").asString)
    }

    /**
     * An agency of two companies adds its surveyor Ravi in Lucknow, holding [surveys] surveys, then
     * and any surveyors [alsoAdd] adds for the agency, then opens its active surveyors down to Lucknow;
     * gives Ravi and the surveyors' screen.
     */
    private fun agencyOpensLucknowsSurveyors(surveys: Int, alsoAdd: (Account) -> Unit = {}): Pair<Account, FragmentActivity> {
        // The state is picked in capitals on the scheme choice, while the surveyor lists below
        // show it as "Uttar Pradesh".
        val dashboard = SurveySteps.multiCompanyAgencySignsIn(backend.server, "UTTAR PRADESH")
        val agency = backend.server.accountForToken(SharedPreferencesUtil.getString("token", ""))
        val ravi = backend.server.addAccount("9811111111", HashUtils.generateHash("ravi"), "SURVEYOR", "Ravi").inStates("ST09")
        // DT0901 is the district the Lucknow list is expected to show, so Ravi is listed there;
        // Sita in DT0902 is not.
        ravi.districtID = "DT0901"
        backend.server.survey().addSurveyor(agency, ravi, 1)
        // Runs after Ravi is added and before any intimations exist, and receives the signed-in
        // agency's account.
        alsoAdd(agency)
        // Each intimation is named "Farmer 0", "Farmer 1" and so on, and is assigned to Ravi at
        // once; zero adds none.
        repeat(surveys) { backend.server.survey().addIntimation("SSSY-09-2-1", "DT0901", "Farmer $it", "Paddy").also { id -> backend.server.survey().assign(id, ravi) } }
        waitForScreen<SurveyCompanyDashboardFragment>(dashboard)

        SurveySteps.tapText(dashboard, dashboard.getString(R.string.active_surveyors))
        val surveyors = nextActivity()
        waitForScreen<SurveyorStateListFragment>(surveyors)
        SurveySteps.tapText(surveyors, "Uttar Pradesh (2)")
        waitForScreen<SurveyorDistrictListFragment>(surveyors)
        SurveySteps.tapText(surveyors, "Lucknow")
        return ravi to surveyors
    }

    @Test
    fun anAgencyOfTwoCompaniesAssignsItsSurveyorADistrict() {
        // The same count is used for the wait on the adapter and for picking the last child (index
        // 3 of 4).
        val surveyCount = 4
        val (ravi, surveyors) = agencyOpensLucknowsSurveyors(surveyCount)
        val block = waitForScreen<BlockLevelSurveyorFragment>(surveyors)
        val joined = "Joined on: " + LocalDate.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("dd MMM yyyy")) // the day Ravi was added
        // Waits until the list holds exactly one row, Ravi's, showing today's UTC date.
        waitFor("Ravi's row") { SurveySteps.rowTexts(block.requireView().findViewById(R.id.rv_active_po)!!, R.id.tv_joined_date) == listOf(joined) }
        SignInSteps.tapWord(block, surveyors.getString(R.string.filter))
        val filterIntent = SignInSteps.nextIntent()
        assertEquals(FilterActivity::class.java.name, filterIntent.component!!.className)
        // The filter reads as it is filled: the state above its district, the scheme, then the two dates together.
        val filter = waitForScreen<PosFilterFragment>(SignInSteps.start(filterIntent)).requireView()
        // Collects each field's top y in the window, in the order the form is filled.
        val tops = listOf(R.id.til_state, R.id.til_district, R.id.til_scheme, R.id.til_from_date, R.id.til_to_date)
            .map { IntArray(2).also { at -> filter.findViewById<android.view.View>(it)!!.getLocationInWindow(at) }[1] }
        // Equal to its sorted, distinct form only if each top is strictly below the one before it:
        // [100, 200, 300, 400, 500] passes, but from and to dates sharing 400 would drop one entry
        // and fail.
        assertEquals(tops.sorted().distinct(), tops)
        assertTrue(listOf(R.id.tv_apply, R.id.tv_clear).all { filter.findViewById<android.view.View>(it)!!.height >= 48 * filter.resources.displayMetrics.density }) // a finger's size
        // Ravi is tapped in the surveyors' activity, which is still behind the filter activity.
        SurveySteps.tapText(surveyors, "Ravi")
        val detail = waitForScreen<SurveyorDetailFragment>(surveyors).requireView()
        // The surveyor's page ends above the bottom: scrolled to, the last of its surveys shows whole.
        val surveys = detail.findViewById<RecyclerView>(R.id.rv_survey)!!
        // Waits for this adapter type and for all four surveys, so the rows exist before the last
        // one is measured.
        waitFor("Ravi's surveys") { surveys.adapter is SurveyListRecyclerAdapter && surveys.adapter!!.itemCount == surveyCount }
        assertTrue(SurveySteps.showsWholeOnceScrolledTo(surveys.getChildAt(surveyCount - 1)))
        // Tapping the district on the detail page opens the screen that assigns the surveyor a
        // district.
        SurveySteps.tapText(surveyors, "Lucknow")
        val assign = waitForScreen<AssignSurveyorDistrictFragment>(surveyors)
        SurveySteps.pick(assign.requireView().findViewById(R.id.ac_district)!!, "Kanpur Nagar") // the state's second district the agency holds
        SurveySteps.tapText(surveyors, surveyors.getString(R.string.submit))
        // Submitting must leave Ravi assigned to DT0902 alone.
        waitFor("the district assigned") { backend.server.survey().districtsAssigned(ravi) == listOf("DT0902") }
    }

    @Test
    fun anAgencyOpensADistrictsActiveSurveyorsAndSeesOnlyThoseWorkingThere() {
        // Ravi has no surveys here; Sita belongs to the same agency but works in DT0902.
        val (_, surveyors) = agencyOpensLucknowsSurveyors(0) { agency ->
            backend.server.survey().addSurveyor(agency, SurveySteps.account(backend.server, "9811111112", "SURVEYOR", "Sita").also { it.districtID = "DT0902" }, 1)
        }
        val rows = waitForScreen<BlockLevelSurveyorFragment>(surveyors).requireView().findViewById<RecyclerView>(R.id.rv_active_po)!!
        // Only Ravi is listed; Sita's district keeps her out of Lucknow's list.
        waitFor("Lucknow's surveyors") { SurveySteps.rowTexts(rows, R.id.tv_application_holder) == listOf("Ravi") }
    }

    @Test
    fun anAgencySeesAllTheSurveysOfASurveyorWithMoreThanAPage() {
        // 25 surveys is more than one page, so not all of them are loaded when the page opens.
        val (_, surveyors) = agencyOpensLucknowsSurveyors(25)
        val block = waitForScreen<BlockLevelSurveyorFragment>(surveyors)
        // Only one row is expected, since Ravi is the agency's only surveyor here.
        waitFor("Ravi's row") { SurveySteps.rowTexts(block.requireView().findViewById(R.id.rv_active_po)!!, R.id.tv_joined_date).size == 1 }
        SurveySteps.tapText(surveyors, "Ravi")
        val detail = waitForScreen<SurveyorDetailFragment>(surveyors).requireView()
        val surveys = detail.findViewById<RecyclerView>(R.id.rv_survey)!!
        val page = detail.findViewById<NestedScrollView>(R.id.nested_scrollview)!!
        // Scrolled to its end as a user does, the page brings in the rest of the surveyor's surveys.
        waitFor("all 25 surveys") { page.fullScroll(View.FOCUS_DOWN); surveys.adapter?.itemCount == 25 }
    }
}
