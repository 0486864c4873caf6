/*
 * Covers the intermediary's list of active POS agents: contrast of the header and search colours,
 * a search with no match, ticking an agent and assigning it a district, and switching it off and
 * back on. A second test makes the server refuse the switch-off and checks the screen keeps the
 * agent active. Expectations are read from the staff objects the backend holds, such as districtID
 * and inactive, as well as from the screen. activeAgentsOf opens a new agent list activity each
 * time it is called.
 */
package com.application.pmfby.dashboard.pos

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import android.widget.ImageView
import androidx.core.graphics.ColorUtils
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.Reply
import com.google.android.material.shape.MaterialShapeDrawable
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.dashboard.home.IntermediaryDashboardFragment
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.start
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.touch
import com.application.pmfby.dashboard.home.SignInSteps.touchWord
import com.application.pmfby.dashboard.pos.ListSteps.touchRow
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.dashboard.home.SignInSteps.readsInOrder
import com.application.pmfby.dashboard.home.SignInSteps.snackbarText
import com.application.pmfby.dashboard.home.SignInSteps.valueBeside
import com.application.pmfby.dashboard.pos.ListSteps.dialog
import com.application.pmfby.dashboard.pos.ListSteps.rows
import com.application.pmfby.dashboard.pos.ListSteps.texts
import com.application.pmfby.dashboard.pos.PosSteps.nextScreen
import com.application.pmfby.dashboard.pos.PosSteps.intermediarySignsIn
import com.application.pmfby.dashboard.pos.PosSteps.staff
import com.application.pmfby.dashboard.pos.PosSteps.tapText
import com.application.pmfby.dashboard.pos.PosSteps.text
import com.application.pmfby.registration.SuccessBottomSheet
import com.application.pmfby.registration.ConfirmationBottomSheet
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Job C7: the intermediary's POS agents, a search that finds none, assigning a ticked agent a district, deactivating it and reactivating it. */
@RunWith(ProductTestRunner::class)
class PosAgentsTest {
    /**
     * Each test gets a fresh backend from the rule; the getter reads the current rule's server on
     * every access.
     */
    @get:Rule val stand = SignInSteps.Backend()
    private val backend: BackendServer get() = stand.server

    @Test
    fun c7TheIntermediaryTicksAnAgentAssignsItADistrictDeactivatesItAndReactivatesIt() {
        staff(backend, "9000000001", "BROKER_AGENCY", "Gramin Brokers")
        val asha = staff(backend, "9000000002", "POS", "Asha")
        staff(backend, "9000000003", "POS", "Ravi")
        val dashboard = waitForScreen<IntermediaryDashboardFragment>(start(intermediarySignsIn(backend, "9000000001")))
        // Both seeded POS agents are active, so the tile reads 2 once the dashboard has loaded.
        waitFor("the agents") { text(dashboard, R.id.tv_active_pos_count) == "2" }
        val agents = activeAgentsOf(dashboard)
        val posActivity = agents.requireActivity()
        val rv = agents.requireView().findViewById<RecyclerView>(R.id.rv_active_po)!!
        waitFor("two agents") { text(agents, R.id.tv_pos_list_count) == "2 POS" && rows(rv).size == 2 }
        // The header's background is a MaterialShapeDrawable, and its default fill colour is the
        // bar the back arrow is drawn on.
        val bar = (agents.requireView().findViewById<View>(R.id.header)!!.background as MaterialShapeDrawable).fillColor!!.defaultColor
        // calculateContrast gives the WCAG contrast ratio; 3.0 is the minimum this test requires
        // for the back-arrow icon.
        assertTrue(ColorUtils.calculateContrast(agents.requireView().findViewById<ImageView>(R.id.iv_navigation)!!.imageTintList!!.defaultColor, bar) >= 3.0) // the back arrow, as tinted, reads on the green bar
        // The expected date is formatted in UTC with the default locale, so it matches the day the
        // agents were seeded.
        val joined = "Joined on: " + LocalDate.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
        assertTrue(rows(rv).all { joined in texts(it) })
        assertTrue(rows(rv).all { row -> row.findViewById<ImageView>(R.id.iv_next)!!.let { it.isShown && it.drawable != null } }) // each agent's next mark shows

        val search = agents.requireView().findViewById<SearchView>(R.id.search_view)!!
        touchWord(agents, "Search") // the search button reads Search
        search.setQuery("Zed", false) // no agent is called so
        // The count is asserted without a wait, so the list must filter as soon as the query
        // changes.
        assertEquals("0 POS", text(agents, R.id.tv_pos_list_count))
        // Walks up from the search view through its parents and takes the first background colour
        // found, whether a plain colour or a shape fill. firstNotNullOf throws if no ancestor has
        // either.
        val behind = generateSequence<View>(search) { it.parent as? View }.firstNotNullOf { (it.background as? ColorDrawable)?.color ?: (it.background as? MaterialShapeDrawable)?.fillColor?.defaultColor }
        // The typed text must reach a 4.5 contrast ratio against that colour, the stricter
        // threshold this test applies to text.
        assertTrue(ColorUtils.calculateContrast(search.findViewById<TextView>(androidx.appcompat.R.id.search_src_text)!!.currentTextColor, behind) >= 4.5) // the typed Zed reads on what stands behind the open search row
        assertTrue(ColorUtils.calculateContrast(ContextCompat.getColor(search.context, R.color.colorPrimaryDark), behind) >= 3.0) // and so does its back arrow (ic_back's colour)
        // Clearing the query brings both agents back before the Assign step.
        search.setQuery("", false)

        // Assign lets the agents be ticked: a tap on Asha's Select box selects her for the district.
        tapText(agents.requireView(), "Assign")
        touch(rows(rv).first { "Asha" in texts(it) }.findViewById(R.id.cb_select)!!)
        // The Assign label counts the ticked agents; one ticked box gives "Assign (1)".
        assertEquals("Assign (1)", text(agents, R.id.tv_assign))
        tapText(agents.requireView(), "Assign (1)")
        val assign = waitForScreen<AssignPosDistrictFragment>(posActivity)
        // The district field is filled in for the user; the test waits for it before checking the
        // form's reading order.
        waitFor("the district offered") { text(assign, R.id.ac_district) == "Lucknow" }
        readsInOrder(assign.requireView(), "Select season", "Kharif", "Select year", "${LocalDate.now(ZoneOffset.UTC).year}", "UTTAR PRADESH", "Lucknow", "Submit") // each choice under its heading, the state, its district, then Submit
        tap(assign, R.id.tv_submit)
        tap(dialog<ConfirmationBottomSheet>(assign), R.id.tv_accept)
        dialog<SuccessBottomSheet>(assign)
        // The staff object mirrors the backend's record, so the assignment is checked on the
        // server side rather than on screen.
        assertEquals("DT0901", asha.districtID)

        // A fresh agent list activity is opened so that its rows reflect the assignment.
        val list = activeAgentsOf(dashboard) // the agents again: Asha now works in her district
        val again = list.requireActivity()
        val rows2 = list.requireView().findViewById<RecyclerView>(R.id.rv_active_po)!!
        waitFor("Asha's district") { rows(rows2).any { "Lucknow, Uttar Pradesh" in texts(it) } }
        touchRow(rows2) { "Asha" in texts(it) }
        val info = waitForScreen<PosApplicationsInfoFragment>(again)
        assertEquals("Asha", text(info, R.id.tv_title))
        assertEquals(listOf("9000000002", "Lucknow"), listOf("Agent mobile", "Assigned district").map { valueBeside(info.requireView(), it) }) // each beside its label, under the name
        readsInOrder(info.requireView(), "Asha", "Active", "Agent mobile", "Assigned district")
        tap(info, R.id.btn_switch)
        // Switching an active agent off needs no confirmation; the test waits until the backend
        // record turns inactive.
        waitFor("the agent deactivated") { asha.inactive }
        tap(info, R.id.btn_switch) // and on again: turning an inactive agent on asks first
        val sheet = dialog<ConfirmationBottomSheet>(info)
        readsInOrder(sheet.requireView(), "Assign location", "All the previously assigned schemes or locations if any will be inactive after taking this action", "Proceed")
        // The agent must still be inactive while the sheet is open, so the activation is sent only
        // after accept is tapped.
        assertTrue(asha.inactive) // nothing sent before the answer
        tap(sheet, R.id.tv_accept)
        waitFor("the agent active again") { !asha.inactive }
    }

    @Test
    fun c7AnAgentTheServerWillNotDeactivateStaysActiveWithTheReasonShown() {
        staff(backend, "9000000001", "BROKER_AGENCY", "Gramin Brokers")
        val asha = staff(backend, "9000000002", "POS", "Asha")
        backend.route(BackendServer.SERVICE + "manageUser", BackendServer.Auth.REQUIRED) { Reply.fail("Asha has applications in progress") }
        val dashboard = waitForScreen<IntermediaryDashboardFragment>(start(intermediarySignsIn(backend, "9000000001")))
        waitFor("the agent") { text(dashboard, R.id.tv_active_pos_count) == "1" }
        val agents = activeAgentsOf(dashboard)
        val posActivity = agents.requireActivity()
        val rv = agents.requireView().findViewById<RecyclerView>(R.id.rv_active_po)!!
        waitFor("Asha") { rows(rv).any { "Asha" in texts(it) } }
        touchRow(rv) { "Asha" in texts(it) }
        val info = waitForScreen<PosApplicationsInfoFragment>(posActivity)
        readsInOrder(info.requireView(), "Asha", "Active")
        tap(info, R.id.btn_switch)
        // The snackbar is shown only after the failing reply arrives, so the test waits for it
        // before reading it.
        waitFor("the refusal") { snackbarText(info.requireActivity()) != null }
        assertTrue(snackbarText(info.requireActivity())!!.startsWith("Asha has applications in progress"))
        assertTrue(info.requireView().findViewById<android.widget.CompoundButton>(R.id.btn_switch)!!.isChecked) // the switch shows her still active
        assertTrue(info.requireView().findViewById<View>(R.id.tv_assigned_district_name)!!.isEnabled)
        assertTrue(!asha.inactive)
    }

    /** The intermediary taps its active agents on the dashboard; their list opens. */
    private fun activeAgentsOf(dashboard: IntermediaryDashboardFragment): PosFragment {
        tap(dashboard, R.id.ll_active_pos)
        // Each call starts a new activity, which is why callers take requireActivity from the
        // fragment returned.
        return waitForScreen<PosFragment>(nextScreen())
    }
}
