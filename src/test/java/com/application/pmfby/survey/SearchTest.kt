/*
 * Checks the company-side intimation search. An agency covering two companies signs in, opens
 * search, types a query, picks whether it names a docket number or a farmer, and reads the result
 * list. search holds the whole path, including the checks on how the typed query is offered back.
 * Each test therefore only seeds intimations and asserts on the RecyclerView that search returns.
 */
package com.application.pmfby.survey

import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.dashboard.SurveyCompanyDashboardFragment
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.nextActivity
import com.application.pmfby.dashboard.home.SignInSteps.readsInOrder
import com.application.pmfby.dashboard.home.SignInSteps.valueBeside
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Job D5: an agency of two companies searches the intimations by docket number or farmer name. */
@RunWith(ProductTestRunner::class)
@Config(manifest = "survey")
class SearchTest {
    @get:Rule
    val backend = SignInSteps.Backend()

    /**
     * by is the string resource of the search option's word. Its text is checked as standing
     * beside the query and is then tapped to run the search.
     */
    private fun search(query: String, by: Int): RecyclerView {
        val dashboard = SurveySteps.multiCompanyAgencySignsIn(backend.server, "UTTAR PRADESH")
        waitForScreen<SurveyCompanyDashboardFragment>(dashboard)
        SurveySteps.tapText(dashboard, dashboard.getString(R.string.search_application))
        val search = nextActivity()
        // With submit set to false, setQuery only fills the field. The search itself runs when the
        // option's word is tapped below.
        search.findViewById<SearchView>(R.id.search_view)!!.setQuery(query, false)
        // the search field first, then the rows, each reading the typed text beside its word
        val word = search.getString(by)
        // The tv_docket_no view is the one that echoes the query, for both kinds of search in
        // these tests.
        waitFor("the query in the rows") { search.findViewById<TextView>(R.id.tv_docket_no)!!.let { it.isShown && it.text.toString() == query } }
        readsInOrder(search.window.decorView, query, word)
        assertEquals(query, valueBeside(search.window.decorView, word))
        SurveySteps.tapText(search, word)
        val results = waitForScreen<IntimationSearchResultFragment>(nextActivity()).requireView()
        // The results count as loaded once the title's text ends with ")".
        waitFor("the results") { results.findViewById<TextView>(R.id.tv_title)!!.text.endsWith(")") }
        return results.findViewById(R.id.rv_survey)!!
    }

    @Test
    fun anAgencyFindsAnIntimationByItsDocketNumber() {
        val survey = backend.server.survey()
        survey.addIntimation("SSSY-09-2-1", "DT0901", "Ramesh", "Paddy")
        // Two intimations are seeded so the search has to filter. Only the second one's docket
        // number is expected in the results.
        val wanted = survey.intimation(survey.addIntimation("SSSY-09-2-1", "DT0902", "Suresh", "Wheat"))
        val rows = search(wanted.get("docketNo").asString, R.string.search_by_docket_no)
        assertEquals(listOf(wanted.get("docketNo").asString), SurveySteps.rowTexts(rows, R.id.tv_intimation_id))
    }

    @Test
    fun aNameThatNoIntimationHoldsFindsNothing() {
        backend.server.survey().addIntimation("SSSY-09-2-1", "DT0901", "Ramesh", "Paddy")
        val rows = search("Mahesh", R.string.search_by_farmer_name)
        // A list with zero items, rather than a missing list, is the expected outcome for a name
        // that no intimation holds.
        assertEquals(0, rows.adapter!!.itemCount)
    }
}
