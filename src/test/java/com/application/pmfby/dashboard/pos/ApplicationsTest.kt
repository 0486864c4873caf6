/*
 * Robolectric tests that drive an agent's application screens end to end against the backend the
 * rule starts. Each test seeds staff and applications or policies on that server, signs in with a
 * scheme and lands on the POS dashboard. From there it walks through the draft and paid lists, the
 * delete dialog, the search screen, the policy detail and the filter. Each tap that opens an
 * activity is followed by nextScreen and waitForScreen, and every read is guarded by waitFor,
 * because screens fill in only after the backend replies. farmers and pickDate wrap the two
 * patterns this file repeats.
 */
package com.application.pmfby.dashboard.pos

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.application.pmfby.dashboard.filter.ApplicationFilterFragment
import com.application.pmfby.dashboard.filter.SchemeSelectFragment
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.non_loanee_form.model.LandLocationLevel
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.application.ApplicationListFragment
import com.application.pmfby.application.ApplicationSearchResultFragment
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.application.pmfby.dashboard.home.PosDashboardFragment
import com.application.pmfby.dashboard.home.SignInSteps.readsInOrder
import com.application.pmfby.dashboard.home.SignInSteps.start
import com.application.pmfby.dashboard.home.SignInSteps.valueBeside
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.touch
import com.application.pmfby.dashboard.pos.ListSteps.pressRow
import com.application.pmfby.dashboard.pos.ListSteps.touchRow
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.dashboard.pos.ListSteps.dialog
import com.application.pmfby.dashboard.pos.ListSteps.rows
import com.application.pmfby.dashboard.pos.ListSteps.texts
import com.application.pmfby.dashboard.pos.PosSteps.nextScreen
import com.application.pmfby.dashboard.pos.PosSteps.signInWithScheme
import com.application.pmfby.dashboard.pos.PosSteps.staff
import com.application.pmfby.dashboard.pos.PosSteps.text
import com.application.pmfby.dashboard.business.InsuranceDetailFragment
import com.application.pmfby.dialog.CustomDialog
import com.application.pmfby.registration.SuccessBottomSheet
import java.time.Year
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Job C4: the agent's application lists, deleting drafts, filters and search. */
@RunWith(ProductTestRunner::class)
class ApplicationsTest {
    /**
     * Each test gets a fresh backend from the rule. The getter reads stand.server on every access,
     * so the tests always talk to the current rule's server.
     */
    @get:Rule val stand = SignInSteps.Backend()
    private val backend: BackendServer get() = stand.server

    /**
     * Turns the policy list into one list of visible strings per row. Assertions can then check
     * how many rows there are and what each row names, without depending on the row layout.
     */
    private fun farmers(list: ApplicationListFragment) =
        rows(list.requireView().findViewById<RecyclerView>(R.id.rv_policy)!!).map { texts(it) }

    @Test
    fun c4TheAgentDeletesADraftAndTheListAndCountLoseIt() {
        val asha = staff(backend, "9000000002", "POS", "Asha")
        backend.addApplication(asha, "SSSY-09-2-1", "POLICY_LIST", 120.0, "Kamla Devi")
        backend.addApplication(asha, "SSSY-09-2-1", "POLICY_LIST", 90.0, "Ram Lal")
        backend.addApplication(asha, "SSSY-09-2-1", "UTR_LIST", 480.0, "Sita Ram")
        val dashboard = waitForScreen<PosDashboardFragment>(start(signInWithScheme(backend, "9000000002")))
        // The draft count is the first thing the test waits on, since the dashboard's figures
        // arrive asynchronously. The other labels are read only after it has loaded.
        waitFor("the counts") { text(dashboard, R.id.tv_draft_count) == "2" }
        assertEquals(listOf("2", "1"), listOf("Unpaid applications", "Paid applications").map { valueBeside(dashboard.requireView(), it) }) // each count once, beside its label
        assertEquals(listOf("Uttar Pradesh", "Lucknow"), listOf("Assigned states", "Assigned districts").map { valueBeside(dashboard.requireView(), it) })
        assertEquals("Edit", valueBeside(dashboard.requireView(), text(dashboard, R.id.tv_current_scheme))) // the scheme with its Edit beside it

        tap(dashboard, R.id.cl_draft_application)
        val list = waitForScreen<ApplicationListFragment>(nextScreen())
        // The title carries the count in parentheses with no space, as in "Unpaid
        // applications(2)". Both the title and the row count must agree before the test goes on.
        waitFor("two drafts") { text(list, R.id.tv_title) == "Unpaid applications(2)" && farmers(list).size == 2 }
        // Each row yields the first of its texts that is one of the two seeded names. The
        // assertion therefore fixes the order of the rows as well as their contents.
        assertEquals(listOf("Kamla Devi", "Ram Lal"), farmers(list).map { it.first { name -> name in setOf("Kamla Devi", "Ram Lal") } })

        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv_policy)!!
        // Pressing a row selects it, and the footer sums the selection: one row gives "Delete 1",
        // and that row's 90.0 premium gives "Pay ₹ 90".
        pressRow(rv) { "Ram Lal" in texts(it) }
        assertEquals("Delete 1", text(list, R.id.tv_delete))
        assertEquals("Pay ₹ 90", text(list, R.id.tv_pay))
        tap(list, R.id.tv_delete)
        val question = dialog<CustomDialog>(list)
        // The confirmation must read its question, then Yes, then No. The next check ensures the
        // dialog's single-button layout is not what is shown.
        readsInOrder(question.requireView(), "Are you sure", "You want to delete policy", "Yes", "No")
        assertEquals(false, question.requireView().findViewById<View>(R.id.tv_single_positive)!!.isShown) // no third button
        tap(question, R.id.tv_yes)
        // Closing the success sheet returns to the list. The following wait needs both the title
        // count and the row count to reach 1 before the remaining row is checked.
        tap(dialog<SuccessBottomSheet>(list), R.id.iv_close)
        waitFor("one draft left") { text(list, R.id.tv_title) == "Unpaid applications(1)" && farmers(list).size == 1 }
        assert("Kamla Devi" in farmers(list)[0])
    }

    @Test
    fun c4TheAgentFindsAnApplicationByTheFarmersMobile() {
        val asha = staff(backend, "9000000002", "POS", "Asha")
        backend.addApplication(asha, "SSSY-09-2-1", "UTR_LIST", 480.0, "Sita Ram").mobile("9811111111")
        backend.addApplication(asha, "SSSY-09-2-1", "POLICY_LIST", 90.0, "Ram Lal").mobile("9822222222")
        val dashboard = waitForScreen<PosDashboardFragment>(start(signInWithScheme(backend, "9000000002")))
        tap(dashboard, R.id.tv_search_application)
        val search = nextScreen()
        // setQuery with submit false only types the text. The screen echoes it into its
        // mobile-number option, and the test waits for that echo before touching the option.
        search.findViewById<SearchView>(R.id.search_view)!!.setQuery("9811111111", false)
        waitFor("the query") { search.findViewById<TextView>(R.id.tv_mobile_no)!!.text == "9811111111" }
        // the search field first, then the rows, each reading the typed number beside its word
        readsInOrder(search.window.decorView, "9811111111", "Mobile number")
        assertEquals("9811111111", valueBeside(search.window.decorView, "Mobile number"))
        touch(search.findViewById(R.id.cl_mobile_no)!!)
        val results = waitForScreen<ApplicationSearchResultFragment>(nextScreen())
        val rv = results.requireView().findViewById<RecyclerView>(R.id.rv_policy)!!
        // The wait also requires that the adapter is no longer the ShimmerRecyclerAdapter, so an
        // item count of 1 comes from the loaded results.
        waitFor("one result") { rv.adapter?.itemCount == 1 && rv.adapter !is ShimmerRecyclerAdapter }
        assert("Sita Ram" in texts(rows(rv)[0]))
        // The title is the query, a space and the hit count in parentheses: 1 here, and 0 for the
        // unknown number below.
        assertEquals("9811111111 (1)", text(results, R.id.tv_title))

        // Finishing the results activity returns to the search activity, whose views are reused
        // for the second query.
        results.requireActivity().finish() // back to the search: a number no farmer has finds nothing
        search.findViewById<SearchView>(R.id.search_view)!!.setQuery("9899999999", false)
        waitFor("the new query") { search.findViewById<TextView>(R.id.tv_mobile_no)!!.text == "9899999999" }
        touch(search.findViewById(R.id.cl_mobile_no)!!)
        val none = waitForScreen<ApplicationSearchResultFragment>(nextScreen())
        waitFor("no result") { text(none, R.id.tv_title) == "9899999999 (0)" }
    }

    @Test
    fun c4TheAgentFindsAPolicyByTheNumberItsListShows() {
        val asha = staff(backend, "9000000002", "POS", "Asha")
        backend.addPolicy(asha, "SSSY-09-2-1", "UTR_LIST", "Sita Ram", 480.0)
        val dashboard = waitForScreen<PosDashboardFragment>(start(signInWithScheme(backend, "9000000002")))
        tap(dashboard, R.id.cl_paid_application)
        val list = waitForScreen<ApplicationListFragment>(nextScreen())
        waitFor("the paid policy") { farmers(list).size == 1 }
        val row = rows(list.requireView().findViewById(R.id.rv_policy)!!)[0]
        val number = row.findViewById<TextView>(R.id.tv_policy_id)!!.text.toString()
        assertEquals(listOf(number, "₹ 480"), listOf("Policy number", "Farmer share").map { valueBeside(row, it) }) // beside their labels
        list.requireActivity().finish()

        tap(dashboard, R.id.tv_search_application)
        val search = nextScreen()
        search.findViewById<SearchView>(R.id.search_view)!!.setQuery(number, false)
        // The typed number is echoed into the policy-number option, which is touched once the echo
        // matches.
        waitFor("the query") { search.findViewById<TextView>(R.id.tv_policy_no)!!.text == number }
        assertEquals(number, valueBeside(search.window.decorView, "Policy number"))
        touch(search.findViewById(R.id.cl_policy_no)!!)
        val results = waitForScreen<ApplicationSearchResultFragment>(nextScreen())
        val rv = results.requireView().findViewById<RecyclerView>(R.id.rv_policy)!!
        waitFor("one result") { rv.adapter?.itemCount == 1 && rv.adapter !is ShimmerRecyclerAdapter }
        assert("Sita Ram" in texts(rows(rv)[0]))
        // The expected scheme label is built from Year.now(), so it follows the year the test runs
        // in. The trailing space is part of the text the row shows.
        assert("Pradhan Mantri Fasal Bima Yojana-Kharif-${Year.now()} " in texts(rows(rv)[0])) // the seeded policy's scheme

        touchRow(rv) // its detail: the farmer's address and the crop's insurer
        val detail = waitForScreen<InsuranceDetailFragment>(nextScreen())
        waitFor("the farmer") { text(detail, R.id.tv_farmer_name) == "Sita Ram" }
        assertEquals("Rampur, Bakshi Ka Talab, Lucknow, Uttar Pradesh", text(detail, R.id.tv_farmer_address))
        val crops = detail.requireView().findViewById<RecyclerView>(R.id.rv_crops)!!
        assertEquals("Kisan General Insurance Company Ltd", rows(crops)[0].findViewById<TextView>(R.id.tv_insurance_provider_name)!!.text.toString())
    }

    @Test
    fun c4TheFilterHandsBackTheDatesStateAndDistrictChosen() {
        staff(backend, "9000000002", "POS", "Asha")
        val dashboard = waitForScreen<PosDashboardFragment>(start(signInWithScheme(backend, "9000000002")))
        tap(dashboard, R.id.cl_paid_application)
        val list = waitForScreen<ApplicationListFragment>(nextScreen())
        waitFor("the empty list") { text(list, R.id.tv_title) == "Paid applications(0)" }
        tap(list, R.id.cl_filter)
        val filterActivity = nextScreen()
        var filter = waitForScreen<ApplicationFilterFragment>(filterActivity)
        // place returns the view's window coordinates as [x, y]; only y is used below.
        fun place(id: Int) = IntArray(2).also { filter.requireView().findViewById<View>(id)!!.getLocationInWindow(it) }
        val fields = listOf(R.id.til_state, R.id.til_district, R.id.til_scheme, R.id.til_pos, R.id.til_from_date).map { place(it)[1] }
        // A sorted, distinct list equals the original only if the y values strictly increase. For
        // example, [100, 200, 300] passes, but [100, 100, 300] fails because distinct drops a
        // value, so no two of these fields may share a row.
        assertEquals(fields.sorted().distinct(), fields) // the state above its district, then scheme, POS and the dates
        // Equal y values put the from-date and to-date fields on the same row.
        assertEquals(place(R.id.til_from_date)[1], place(R.id.til_to_date)[1]) // the range's two ends side by side

        tap(filter, R.id.tv_apply) // nothing chosen: each field says what it needs
        assertEquals(list.getString(R.string.select_state), filter.requireView().findViewById<TextInputLayout>(R.id.til_state)!!.error)
        // Later taps land near the bottom of the screen, so the test waits until no snackbar is
        // shown.
        waitFor("its message to go") { SignInSteps.snackbarText(filterActivity) == null } // it lies over the foot of the screen

        tap(filter, R.id.ac_scheme)
        val schemes = waitForScreen<SchemeSelectFragment>(filterActivity)
        val rv = schemes.requireView().findViewById<RecyclerView>(R.id.rv_scheme)!!
        waitFor("the open schemes") { rv.adapter!!.itemCount > 0 }
        touchRow(rv) { "Kharif" in texts(it).joinToString() }
        tap(schemes, R.id.tv_save_next)
        // The scheme picker replaced the filter fragment in the same activity, so the filter is
        // looked up again rather than reusing the old reference.
        filter = waitForScreen(filterActivity)
        waitFor("the scheme's name") { text(filter, R.id.ac_scheme).isNotEmpty() }

        // DatePickerDialog months are zero-based, so 0 is January and 11 is December; the result
        // below reads 2026-01-01 and 2026-12-31.
        pickDate(filter, R.id.et_from_date, 2026, 0, 1)
        pickDate(filter, R.id.et_to_date, 2026, 11, 31)
        SignInSteps.choose(filter, R.id.ac_state, "Uttar Pradesh")
        SignInSteps.choose(filter, R.id.ac_district, "Kanpur Nagar")
        tap(filter, R.id.rb_failed)
        tap(filter, R.id.tv_apply)

        // The filter reports back through the activity's result intent. The "activityData" bundle
        // holds the dates as strings whose first ten characters are the ISO date, and the state
        // and district as LandLocationLevel parcelables.
        val result = shadowOf(filterActivity).resultIntent.getBundleExtra("activityData")!!
        assertEquals("2026-01-01", result.getString("fromDate")!!.take(10))
        assertEquals("2026-12-31", result.getString("toDate")!!.take(10))
        assertEquals("ST09", result.getParcelable<LandLocationLevel>("stateID")!!.level2ID)
        assertEquals("DT0902", result.getParcelable<LandLocationLevel>("districtID")!!.level3ID)
    }

    /**
     * Taps the date field and takes Robolectric's most recent dialog as the DatePickerDialog that
     * tap opened. It then sets the date and touches the positive button, so the field's own
     * listener receives the date as it would from a user. The month argument is zero-based.
     */
    private fun pickDate(screen: Fragment, field: Int, year: Int, month: Int, day: Int) {
        tap(screen, field)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month, day)
        touch(picker.getButton(DialogInterface.BUTTON_POSITIVE))
    }
}
