/*
 * Walks an intermediary from the dashboard's premium tile down through the business activity:
 * states, districts, agents, then one agent's detail with its paid and draft pages. Every level is
 * a fragment shown in the same activity, so the test keeps that activity from nextScreen and waits
 * for each fragment type in turn. firstRow both reads the top row of a level and opens it. Figures
 * are checked beside their labels and in reading order.
 */
package com.application.pmfby.dashboard.pos

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.dashboard.business.AgentBusinessDetailFragment
import com.application.pmfby.dashboard.business.AgentBusinessFragment
import com.application.pmfby.dashboard.business.AgentBusinessListFragment
import com.application.pmfby.dashboard.business.DistrictBusinessFragment
import com.application.pmfby.dashboard.business.StateBusinessFragment
import com.application.pmfby.dashboard.home.IntermediaryDashboardFragment
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.start
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.dashboard.home.SignInSteps.valueBeside
import com.application.pmfby.dashboard.home.SignInSteps.readsInOrder
import com.application.pmfby.dashboard.pos.ListSteps.rows
import com.application.pmfby.dashboard.pos.ListSteps.texts
import com.application.pmfby.dashboard.pos.ListSteps.touchRow
import com.application.pmfby.dashboard.home.SignInSteps.tapWord
import org.robolectric.shadows.ShadowToast
import com.application.pmfby.dashboard.pos.PosSteps.nextScreen
import com.application.pmfby.dashboard.pos.PosSteps.intermediarySignsIn
import com.application.pmfby.dashboard.pos.PosSteps.staff
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Job C6: business statistics from the intermediary's premium tile, state by state down to an agent. */
@RunWith(ProductTestRunner::class)
class BusinessStatisticsTest {
    /**
     * Each test gets a fresh backend from the rule; the getter reads the current rule's server on
     * every access.
     */
    @get:Rule val stand = SignInSteps.Backend()
    private val backend: BackendServer get() = stand.server

    /**
     * Waits until the list has rows, then copies the first row's texts before touching it.
     * Touching the row moves to the next level, so the texts are captured before that happens.
     */
    private fun firstRow(screen: Fragment, list: Int): List<String> {
        val rv = screen.requireView().findViewById<RecyclerView>(list)!!
        waitFor("rows") { rows(rv).isNotEmpty() }
        val row = texts(rows(rv)[0])
        touchRow(rv)
        return row
    }

    @Test
    fun c6TheIntermediaryWalksFromStatesToAnAgentsPolicies() {
        staff(backend, "9000000001", "BROKER_AGENCY", "Gramin Brokers")
        val dashboard = waitForScreen<IntermediaryDashboardFragment>(start(intermediarySignsIn(backend, "9000000001")))
        tap(dashboard, R.id.ll_premium_stats)
        val business = nextScreen()
        val states = waitForScreen<StateBusinessFragment>(business)
        tapWord(states, "Export")
        assertEquals("cl_export clicked", ShadowToast.getTextOfLatestToast()) // what Export does so far
        val stateList = states.requireView().findViewById<RecyclerView>(R.id.rv_states)!!
        waitFor("the states") { rows(stateList).isNotEmpty() }
        readsInOrder(rows(stateList)[0], "Uttar Pradesh", "Premium collected", "3,652 policies sold") // the state's name heads its row, its figures under it
        // The amount is read from beside its label in the same row, not from a fixed view id.
        assertEquals("₹ 2,03,653", valueBeside(rows(stateList)[0], "Premium collected"))
        // Opens the top state; the district and agent levels use the same rv_states id for their
        // lists.
        assertTrue(firstRow(states, R.id.rv_states).isNotEmpty())
        val districts = waitForScreen<DistrictBusinessFragment>(business)
        firstRow(districts, R.id.rv_states)
        val agents = waitForScreen<AgentBusinessFragment>(business)
        val agentList = agents.requireView().findViewById<RecyclerView>(R.id.rv_states)!!
        waitFor("the agents") { rows(agentList).isNotEmpty() }
        assertEquals("₹ 2,03,653", valueBeside(rows(agentList)[0], "Premium collected")) // the agent's figures beside their labels
        // find returns null when no shown TextView in the row reads "Agent id", so assertNull
        // checks that this label is absent.
        assertNull(SignInSteps.find(rows(agentList)[0]) { it is android.widget.TextView && it.isShown && it.text.toString() == "Agent id" }) // nothing fills it
        firstRow(agents, R.id.rv_states)
        val agent = waitForScreen<AgentBusinessDetailFragment>(business)
        // The paid and draft lists are child fragments of the pager, so the test waits until at
        // least one has been attached before counting pages.
        waitFor("the agent's paid and draft lists") { agent.childFragmentManager.fragments.filterIsInstance<AgentBusinessListFragment>().isNotEmpty() }
        assertEquals(2, agent.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_policy_status)!!.adapter!!.itemCount)
        readsInOrder(agent.requireView(), "Mohit Kumar Joshi", "Code - 11322", "paid", "draft") // the agent's name heads the page, its code under it, its lists below
        val header = agent.requireView().findViewById<android.view.View>(R.id.header)!!
        // Each of the title and the subtitle is checked separately against the back arrow in the
        // header.
        assertTrue(listOf(R.id.tv_title, R.id.tv_sub_title).all { SignInSteps.standsBeside(header.findViewById(R.id.iv_navigation)!!, header.findViewById(it)!!) }) // name and code beside the back arrow
    }
}
