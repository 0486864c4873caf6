/*
 * Covers the intermediary's dashboard figures and the lists its tiles open, the insurance-company
 * picker and how it survives activity recreation, and the product chooser. The chooser must route
 * each product card to MainActivity with its dashboard type. Seeded staff and applications on the
 * rule's backend fix every expected number. Activities are started through SignInSteps.start,
 * except where the test must recreate one and builds it itself with a Robolectric controller.
 */
package com.application.pmfby.dashboard.pos

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.application.ApplicationListFragment
import com.application.pmfby.application.adapter.PolicyListAdapter
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.MainActivity
import com.application.pmfby.dashboard.home.FragmentDashboardOptions
import com.application.pmfby.dashboard.home.IntermediaryDashboardFragment
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.find
import com.application.pmfby.dashboard.home.SignInSteps.nextIntent
import com.application.pmfby.dashboard.home.SignInSteps.readsInOrder
import com.application.pmfby.dashboard.home.SignInSteps.valueBeside
import com.application.pmfby.dashboard.home.SignInSteps.start
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.tapWord
import com.application.pmfby.dashboard.filter.ApplicationFilterFragment
import com.application.pmfby.dashboard.filter.InsuranceCompanyBottomSheet
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.dashboard.pos.PosSteps.signIn
import com.application.pmfby.dashboard.pos.ListSteps.dialog
import com.application.pmfby.dashboard.pos.ListSteps.rows
import com.application.pmfby.dashboard.pos.ListSteps.texts
import com.application.pmfby.dashboard.pos.PosSteps.intermediarySignsIn
import com.application.pmfby.dashboard.pos.PosSteps.nextScreen
import com.application.pmfby.dashboard.pos.PosSteps.staff
import com.application.pmfby.dashboard.pos.PosSteps.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Job C1: the intermediary's dashboard, the lists behind its tiles, and the product chooser. */
@RunWith(ProductTestRunner::class)
class DashboardsTest {
    /**
     * Each test gets a fresh backend from the rule; the getter reads the current rule's server on
     * every access.
     */
    @get:Rule val stand = SignInSteps.Backend()
    private val backend: BackendServer get() = stand.server

    @Test
    fun c1IntermediarySeesItsAgentsAndTheirApplications() {
        staff(backend, "9000000001", "BROKER_AGENCY", "Gramin Brokers")
        val asha = staff(backend, "9000000002", "POS", "Asha")
        staff(backend, "9000000003", "POS", "Ravi").inactive()
        staff(backend, "9000000004", "POS", "Mira").pending()
        backend.addApplication(asha, "SSSY-09-2-1", "POLICY_LIST", 100.0, "Kamla Devi")
        backend.addApplication(asha, "SSSY-09-2-1", "POLICY_LIST", 150.0, "Ram Lal")
        backend.addApplication(asha, "SSSY-09-2-1", "UTR_LIST", 480.0, "Sita Ram")
        backend.addApplication(asha, "SSSY-09-2-1", "REJECTED_UTR_LIST", 220.0)
        // This 300 is excluded, so the premium shown is 480 + 220 = 700, the paid and
        // rejected-paid premiums. The drafts' 100 and 150 are not included either.
        backend.addApplication(asha, "SSSY-09-1-1", "UTR_LIST", 300.0) // another scheme: not counted

        val handOver = intermediarySignsIn(backend, "9000000001")
        // The sign-in hand-over marks its bundle with the intermediary source before the dashboard
        // is started from it.
        assertEquals("intermediary_dashboard", handOver.getBundleExtra("activityData")!!.getString("source"))
        val dashboard = waitForScreen<IntermediaryDashboardFragment>(start(handOver))
        // The test waits on two figures before reading the rest, since the dashboard fills them
        // only after the backend replies.
        waitFor("the figures") { text(dashboard, R.id.tv_total_pos_count) == "3" && text(dashboard, R.id.tv_paid_count) == "1" }
        assertEquals("1", text(dashboard, R.id.tv_active_pos_count))
        assertEquals("1", text(dashboard, R.id.tv_inactive_pos_count))
        assertEquals("1", text(dashboard, R.id.tv_pending_count))
        assertEquals("2", text(dashboard, R.id.tv_draft_count))
        assertEquals("1", text(dashboard, R.id.tv_rejected_count))
        assertEquals("₹ 700", text(dashboard, R.id.tv_premium_collected_amount))
        assertEquals(listOf("₹ 700", "3", "1", "2"), listOf("Premium collected", "Total POS", "Active POS", "Unpaid applications").map { valueBeside(dashboard.requireView(), it) }) // each beside its label
        readsInOrder(dashboard.requireView(), "Menu", "Insurance company") // Menu starts the header's line
        // Collects the resource names of status icons that are hidden or whose drawable has no
        // width. An empty list means every tile shows its art, and a failure names the tiles that
        // do not.
        assertEquals(listOf<String>(), listOf(R.id.iv_draft, R.id.iv_paid, R.id.iv_approved, R.id.iv_rejected, R.id.iv_reverted).filterNot { dashboard.requireView().findViewById<ImageView>(it)!!.let { iv -> iv.isShown && (iv.drawable?.intrinsicWidth ?: 0) > 0 } }.map { dashboard.resources.getResourceEntryName(it) }) // each status tile shows its art

        // The Draft and Paid tiles list the agents' applications they count.
        for ((tile, farmers) in listOf(R.id.ll_draft to listOf("Kamla Devi", "Ram Lal"), R.id.ll_paid to listOf("Sita Ram"))) {
            tap(dashboard, tile)
            val list = waitForScreen<ApplicationListFragment>(nextScreen())
            val rv = list.requireView().findViewById<RecyclerView>(R.id.rv_policy)!!
            // The wait requires PolicyListAdapter, so rows from any other adapter are not counted.
            // The row count must also match the expected farmers.
            waitFor("the applications") { rv.adapter is PolicyListAdapter && rows(rv).size == farmers.size }
            assertEquals(farmers, rows(rv).map { row -> texts(row).first { it in farmers } })
        }
        // The Rejected and Reverted tiles open their lists, whose Filter opens the filter.
        for ((tile, title) in listOf(R.id.ll_rejected_paid to R.string.rejected_applications, R.id.ll_reverted to R.string.reverted_applications)) {
            tap(dashboard, tile)
            val lists = nextScreen()
            // SignInSteps.screen gives the list activity's fragment; its title is read only once
            // that fragment is resumed.
            waitFor("the list") { SignInSteps.screen(lists)?.isResumed == true }
            val list = SignInSteps.screen(lists)!!
            assertEquals(list.getString(title), text(list, R.id.tv_title))
            tapWord(list, "Filter")
            // Finishing the filter returns to the list, and the loop's next tile tap is made on
            // the dashboard reference kept from before.
            waitForScreen<ApplicationFilterFragment>(nextScreen()).requireActivity().finish()
        }
    }

    @Test
    fun c1TheCompanyNameOpensTheCompanyPicker() {
        staff(backend, "9000000001", "BROKER_AGENCY", "Gramin Brokers")
        // The activity is built through a Robolectric controller instead of start, so the test can
        // call recreate on it later.
        val main = Robolectric.buildActivity(MainActivity::class.java, intermediarySignsIn(backend, "9000000001")).setup()
        val dashboard = waitForScreen<IntermediaryDashboardFragment>(main.get())
        tap(dashboard, R.id.tv_insurance_company_name)
        val picker = dialog<InsuranceCompanyBottomSheet>(dashboard) // the company picker opens over the dashboard
        readsInOrder(picker.requireView(), "Select insurance company", "Kisan General Insurance Company Ltd", "Lucknow - Uttar Pradesh") // the agency's company and where it works
        // recreate destroys and rebuilds the activity as a configuration change would. The
        // dashboard is therefore fetched again from main.get(), and the bottom sheet must be found
        // over the new instance.
        main.recreate() // the phone turns while the picker shows: the picker comes back over the dashboard
        readsInOrder(dialog<InsuranceCompanyBottomSheet>(waitForScreen<IntermediaryDashboardFragment>(main.get())).requireView(), "Select insurance company", "Kisan General Insurance Company Ltd")
    }

    @Test
    fun c1TheProductChooserOpensEachProductsDashboard() {
        staff(backend, "9000000002", "POS", "Asha")
        val handOver = signIn(backend, "9000000002")
        val chooser = waitForScreen<FragmentDashboardOptions>(start(handOver))
        // Each product's logo and chevron shows its art: a drawable with a size
        assertNull(find(chooser.requireView()) { it is ImageView && it.isShown && (it.drawable?.intrinsicWidth ?: 0) <= 0 })
        // mapOf keeps insertion order, so crop insurance is tapped last and its intent is the one
        // left in next after the loop.
        val products = mapOf(
            R.id.cv_add_on to "PMFBY_ADD_ON_DASHBOARD", R.id.cv_personal_accident to "PA_DASHBOARD",
            R.id.cv_hospi_cash to "HOSPICASH_DASHBOARD", R.id.cv_two_wheeler to "TWO_WHEELER__DASHBOARD",
            R.id.cv_crop_insurance to "PMFBY_POS_DASHBOARD"
        )
        // next starts as the hand-over intent so that it has a value before the loop; each
        // iteration replaces it with the intent that card started.
        var next = handOver
        for ((card, type) in products) {
            tap(chooser, card)
            next = nextIntent()
            assertEquals(MainActivity::class.java.name, next.component!!.className)
            assertEquals("posh_dashboard", next.getBundleExtra("activityData")!!.getString("source"))
            // DataProvider.dashboardType is a single global value that every card tap overwrites,
            // so it is checked right after each tap.
            assertEquals(type, DataProvider.dashboardType)
        }
        // Crop insurance, chosen last, asks for the scheme first, its steps numbered as they show: state, season, scheme, year.
        val choice = waitForScreen<ApplicationSchemeCriteriaFragment>(start(next))
        // The ids are listed in the order the steps appear on screen, and their ids do not match
        // their numbers: tv_no4 must read 1, tv_no1 2, tv_no3 3 and tv_no2 4.
        assertEquals(listOf("1", "2", "3", "4"), listOf(R.id.tv_no4, R.id.tv_no1, R.id.tv_no3, R.id.tv_no2).map { text(choice, it) })
    }
}
