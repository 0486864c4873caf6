/*
 * Drives the personal-accident and hospi-cash dashboards as a signed-in agent, under Robolectric
 * and against a sandbox backend. Each test seeds the backend through SandboxEndpoints and opens a
 * dashboard through agentOpens. It then moves through the screens by tapping views and waiting for
 * each next fragment. The checks cover both what the backend stored and what each screen shows and
 * where. The search helper is shared by the two tests that reach the search screen, and it returns
 * the fragment that lists the results.
 */
package com.application.pmfby.personal_accident

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import backend.SandboxEndpoints
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.dashboard.filter.TransactionsFilterFragment
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.nextIntent
import com.application.pmfby.dashboard.home.SignInSteps.placeOf
import com.application.pmfby.dashboard.home.SignInSteps.readsInOrder
import com.application.pmfby.dashboard.home.SignInSteps.start
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.tapWord
import com.application.pmfby.dashboard.home.SignInSteps.touch
import com.application.pmfby.dashboard.home.SignInSteps.valueBeside
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.hospi_cash.HospiCashDashboardFragment
import com.application.pmfby.non_loanee_form.EnrolmentSteps.returnResult
import com.application.pmfby.personal_accident.SandboxSteps.agent
import com.application.pmfby.personal_accident.SandboxSteps.agentOpens
import com.application.pmfby.personal_accident.SandboxSteps.attachPdf
import com.application.pmfby.personal_accident.SandboxSteps.next
import com.application.pmfby.personal_accident.SandboxSteps.pickDate
import com.application.pmfby.personal_accident.SandboxSteps.row
import com.application.pmfby.personal_accident.SandboxSteps.shown
import com.application.pmfby.registration.SuccessBottomSheet
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** E2: an agent lists, searches and fixes personal-accident applications, and reads the transaction log. */
@RunWith(ProductTestRunner::class)
class ApplicationsTest {
    /**
     * The rule's server is what agent, agentOpens and the sandbox helpers all receive, so the
     * seeded data and the screens a test reads come from one backend.
     */
    @get:Rule
    val running = SignInSteps.Backend()
    /**
     * These are getters, not stored values, so running.server is read on each use; a property
     * initializer would run when the test instance is built, before the rule is applied.
     */
    private val backend get() = running.server
    private val sandbox get() = SandboxEndpoints.of(backend)

    /**
     * The !! makes a wrong id fail the test at once instead of comparing against null.
     */
    private fun text(screen: Fragment, id: Int) = screen.requireView().findViewById<TextView>(id)!!.text.toString()

    /** Types into the search screen's field and taps the row of one kind of number. */
    private fun search(query: String, kind: Int): Fragment {
        // Both callers tap the dashboard's search entry just before this, so next() yields the
        // search screen's activity.
        val search = next()
        // Passing true submits the query rather than only typing it, so the rows below the field
        // can take it.
        search.findViewById<SearchView>(R.id.search_view)!!.setQuery(query, true)
        // The mobile row echoes the query once the screen has taken it; waiting here keeps the
        // next checks from reading rows that are still empty.
        waitFor("the rows to take the query") { search.findViewById<TextView>(R.id.tv_mobile_no)!!.text.toString() == query }
        // Both kinds, proposal and mobile, must show the same query beside their labels before one
        // of them is chosen.
        for (word in listOf("Proposal number", "Mobile number")) assertEquals(query, valueBeside(search.window.decorView, word))
        // the header: the back arrow, then the search field on its line; the rows below the field
        val back = search.findViewById<android.widget.ImageView>(R.id.iv_navigation_search)!!
        // placeOf gives the bounds of the query's text in the window, and getLocationInWindow
        // reports the arrow in the same coordinates, so the two can be compared.
        val field = placeOf(search.window.decorView, query)
        val at = IntArray(2).also { back.getLocationInWindow(it) }
        // The arrow must show with art, end left of the query's text, and hold the text's vertical
        // centre within its height: e.g. an arrow at y 20 that is 48 high accepts a centre from 20
        // to 68.
        assertTrue(back.isShown && back.drawable != null && at[0] + back.width <= field.left && field.centerY() in at[1]..at[1] + back.height)
        readsInOrder(search.window.decorView, query, "Proposal number")
        // kind is the id of the row to touch, cl_mobile_no or cl_policy_no at the call sites, and
        // it picks the type of search.
        touch(search.findViewById<android.view.View>(kind)!!)
        // Touching a row opens another activity; its result list is what the callers read rows
        // from.
        return waitForScreen<InsurancePolicySearchFragment>(next())
    }

    /**
     * Seeds one reverted application and follows it from the dashboard count through its detail
     * and the re-upload of its documents. It then finds the application again by mobile number,
     * and reads, sorts and filters the transaction log.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp") // a common phone: the sort sheet opens with its Apply in view
    fun e2AgentFixesARevertedApplicationFindsItAndReadsItsPayment() {
        val agent = agent(backend)
        // addApplication returns the proposal number that the list, the search and the detail
        // later show.
        val proposal = sandbox.addApplication(agent, "PA-SAIC-1", "Ramesh Kumar", "9123456780", "12345678901", 200000.0, true)
        // This reason is what the detail screen must later show under tv_reverted_reason.
        sandbox.revert(proposal, "The passbook is unreadable")
        val dashboard = waitForScreen<PADashboardFragment>(agentOpens(backend, R.id.cv_personal_accident))
        // The count arrives after the screen opens, so it is waited for rather than asserted; one
        // revert gives 1.
        waitFor("the reverted count") { text(dashboard, R.id.tv_reverted_count) == "1" }

        tap(dashboard, R.id.cl_reverted_application)
        val reverted = waitForScreen<InsurancePolicyListFragment>(next())
        // The first row must carry the seeded proposal both in its id field and beside its label,
        // along with the insured's name.
        assertEquals(proposal, row(reverted, R.id.rv_policy, 0).findViewById<TextView>(R.id.tv_policy_id)!!.text.toString())
        assertEquals(proposal, valueBeside(row(reverted, R.id.rv_policy, 0), "Proposal number"))
        assertEquals("Ramesh Kumar", valueBeside(row(reverted, R.id.rv_policy, 0), "Name"))
        // with nothing selected the list offers no Delete or Pay
        assertFalse(reverted.requireView().findViewById<View>(R.id.tv_delete)!!.isShown || reverted.requireView().findViewById<View>(R.id.tv_pay)!!.isShown)
        // Touching the row opens a new activity, kept as form, which hosts the detail and then the
        // upload screen.
        touch(row(reverted, R.id.rv_policy, 0))
        val form = next()
        val detail = waitForScreen<PAInsuranceDetailFragment>(form)
        waitFor("the reason") { text(detail, R.id.tv_reverted_reason) == "The passbook is unreadable" }
        assertEquals("Ramesh Kumar", valueBeside(detail.requireView(), "Name"))
        // A reverted application offers neither payment nor the rejected mark; upload is the way
        // forward.
        assertFalse(shown(detail, R.id.tv_proceed_payment) || shown(detail, R.id.rejected))
        tap(detail, R.id.tv_upload)
        val upload = waitForScreen<UploadRevertedDocumentsFragment>(form)
        // each document's word stands above its own tiles, and Upload below them
        readsInOrder(upload.requireView(), "Passbook", "Aadhaar card", "Upload")
        // This is the window y of a list's top edge, compared with text bounds from placeOf in the
        // same coordinates.
        fun top(list: Int) = IntArray(2).also { upload.requireView().findViewById<View>(list)!!.getLocationInWindow(it) }[1]
        // Each tile list must start between the bottom of its own word and the top of the next
        // word: the passbook list lies between the Passbook label and the Aadhaar card label.
        assertTrue(top(R.id.rv_passbook_image) in placeOf(upload.requireView(), "Passbook").bottom..placeOf(upload.requireView(), "Aadhaar card").top)
        assertTrue(top(R.id.rv_aadhaar_card) in placeOf(upload.requireView(), "Aadhaar card").bottom..placeOf(upload.requireView(), "Upload").top)
        attachPdf(upload, R.id.rv_passbook_image, "passbook.pdf")
        attachPdf(upload, R.id.rv_aadhaar_card, "aadhaar.pdf")
        tap(upload, R.id.tv_upload)
        // The success sheet is a child of the upload fragment and is looked up on each call
        // instead of being held.
        val done = { upload.childFragmentManager.fragments.filterIsInstance<SuccessBottomSheet>().firstOrNull() }
        waitFor("the documents taken") { done()?.view != null }
        // single() requires exactly one stored application: the seeded one, changed in place by
        // the re-upload.
        val fixed = sandbox.applications().single()
        // Status is 1 after the re-upload; the failed-payment test in BuyPolicyTest reads 0 for an
        // unpaid application.
        assertEquals(1, fixed["application_status"].asInt)
        // The passbook field must now hold what the upload sent; only its leading characters are
        // checked.
        assertTrue(fixed["acc_passbook_img"].asString.startsWith("MD"))

        tap(dashboard, R.id.tv_search_application)
        // Searching by the seeded mobile number must find the same proposal.
        val found = search("9123456780", R.id.cl_mobile_no)
        assertEquals(proposal, row(found, R.id.rv_policy, 0).findViewById<TextView>(R.id.tv_policy_id)!!.text.toString())

        tap(dashboard, R.id.ll_transactions)
        val log = waitForScreen<FragmentTransactions>(next())
        val payment = row(log, R.id.rv_transactions, 0)
        // The log must hold one transaction: both the row's id and the count line read for one.
        assertEquals("TXN00000001", payment.findViewById<TextView>(R.id.tv_transaction_id_value)!!.text.toString())
        assertEquals(log.getString(R.string.transactions_x, 1), text(log, R.id.tv_state_wise))
        // the sort sheet offers its orders, and the one chosen reloads the log
        fun loads() = backend.log().count { it.contains("transaction-log") }
        val loaded = loads()
        tap(log, R.id.mcv_sort)
        val sorts = { log.childFragmentManager.fragments.filterIsInstance<BottomSheetSorting>().firstOrNull() }
        waitFor("the sort sheet") { sorts()?.view != null }
        tapWord(sorts()!!, "Ascending By Premium Amount")
        // This is 48dp in pixels for this screen's density, e.g. 96 px at density 2; the first
        // sort row and Apply must be at least that tall.
        val finger = 48 * log.resources.displayMetrics.density
        assertTrue(sorts()!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_sort)!!.getChildAt(0).height >= finger)
        assertTrue(sorts()!!.requireView().findViewById<View>(R.id.tv_apply)!!.height >= finger)
        tap(sorts()!!, R.id.tv_apply)
        // With one transaction, any order keeps TXN00000001 first, so only the rising count of
        // loads shows that the log was reloaded.
        waitFor("the log sorted") { loads() > loaded && row(log, R.id.rv_transactions, 0).findViewById<TextView>(R.id.tv_transaction_id_value)?.text.toString() == "TXN00000001" }

        // the filter: each date opens its picker on one touch, and the status is chosen by its word
        tap(log, R.id.mcv_filters)
        // The filter is reached through an intent: the test takes it here, starts it itself, and
        // hands its result back at returnResult.
        val asked = nextIntent()
        val filters = start(asked)
        val filter = waitForScreen<TransactionsFilterFragment>(filters)
        pickDate(filter, R.id.et_from_date, 2020, 1, 1)
        val today = LocalDate.now()
        // The to-date is today when the test runs, so the range runs from the start of 2020 up to
        // now.
        pickDate(filter, R.id.et_to_date, today.year, today.monthValue, today.dayOfMonth)
        tapWord(filter, log.getString(R.string.failed))
        assertTrue(listOf(R.id.tv_apply, R.id.tv_clear).all { filter.requireView().findViewById<View>(it)!!.height >= finger })
        tap(filter, R.id.tv_apply)
        // The filter activity's result is delivered to the log's activity together with the intent
        // that asked for it.
        returnResult(filters, log.requireActivity(), asked)
        // With Failed chosen, the one transaction drops out, so the count line reads for zero.
        waitFor("the log of failed payments") { text(log, R.id.tv_state_wise) == log.getString(R.string.transactions_x, 0) }
    }

    /**
     * Opens each of three cards on the hospi-cash dashboard in turn. No application is seeded, so
     * each list opened must be titled with its card's word followed by (0).
     */
    @Test
    fun eachApplicationCardOfTheHospiCashDashboardOpensItsList() {
        agent(backend)
        val home = agentOpens(backend, R.id.cv_hospi_cash)
        waitForScreen<PADashboardFragment>(home)
        // nothing in the app opens the hospi-cash dashboard today: it is reached in its own graph
        home.findNavController(R.id.nav_host_content_main).navigate(R.id.hospiCashDashboardFragment)
        val dashboard = waitForScreen<HospiCashDashboardFragment>(home)
        // Each pair is a card id and the title its list must show: the string resource followed by
        // (0).
        for ((card, title) in listOf(R.id.cl_reverted_application to "${dashboard.getString(R.string.reverted_applications)}(0)",
                R.id.cl_rejected_paid_application to "${dashboard.getString(R.string.rejected_applications)}(0)",
                R.id.cl_approved_applications to "${dashboard.getString(R.string.approved_applications)}(0)")) {
            // Every iteration taps the same dashboard fragment, after the previous card's list has
            // opened over it.
            tap(dashboard, card)
            val list = waitForScreen<InsurancePolicyListFragment>(next())
            waitFor(title) { text(list, R.id.tv_title) == title }
        }
    }

    /**
     * Seeds one application, then searches for a proposal number that was never seeded; the result
     * list must end up empty.
     */
    @Test
    fun aSearchThatMatchesNothingListsNoApplication() {
        sandbox.addApplication(agent(backend), "PA-SAIC-1", "Ramesh Kumar", "9123456780", "12345678901", 200000.0, false)
        val dashboard = waitForScreen<PADashboardFragment>(agentOpens(backend, R.id.cv_personal_accident))
        tap(dashboard, R.id.tv_search_application)
        val found = search("PR1000999", R.id.cl_policy_no)
        // Two conditions must hold: the search request reached the backend, and the adapter is no
        // longer ShimmerRecyclerAdapter. Only then is the count read, so that it comes from the
        // answer.
        waitFor("the answer") { backend.log().any { it.contains("/search") } && found.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_policy)!!.adapter !is com.mitador.kotlin.customization.ShimmerRecyclerAdapter }
        assertEquals(0, found.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_policy)!!.adapter!!.itemCount)
    }
}
