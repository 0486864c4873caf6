/*
 * Opens the two-wheeler dashboard for an agent with three seeded applications of one scheme. It
 * then checks the greeting, the current scheme, the wallet, the paid and draft counts, and the
 * assigned state and district. The test touches the word Edit to open the scheme choice, then taps
 * the greeting to return to the dashboard options. Figures are read only after waitFor sees the
 * paid count and a non-empty wallet, because they fill after the screen shows.
 */
package com.application.pmfby.two_wheeler

import android.widget.TextView
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.dashboard.home.FragmentDashboardOptions
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.touchWord
import com.application.pmfby.dashboard.home.SignInSteps.valueBeside
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.personal_accident.SandboxSteps.agent
import com.application.pmfby.personal_accident.SandboxSteps.agentOpens
import com.application.pmfby.personal_accident.SandboxSteps.next
import com.application.pmfby.dashboard.pos.ApplicationSchemeCriteriaFragment
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** E3: the two-wheeler dashboard shows the agent's current scheme, wallet and applications of that scheme, and opens the scheme choice. */
@RunWith(ProductTestRunner::class)
class TwoWheelerDashboardTest {
    @get:Rule
    val running = SignInSteps.Backend()
    /**
     * Each read goes through the rule, so the test always uses that rule's running server.
     */
    private val backend get() = running.server

    @Test
    fun e3TheDashboardShowsTheSchemeTheWalletAndTheApplicationCounts() {
        val agent = agent(backend)
        backend.addApplication(agent, "SSSY-09-2-1", "POLICY_LIST", 250.0)
        backend.addApplication(agent, "SSSY-09-2-1", "UTR_LIST", 480.0)
        // One POLICY_LIST and two UTR_LIST applications; the test expects them to show as 1 draft
        // and 2 paid.
        backend.addApplication(agent, "SSSY-09-2-1", "UTR_LIST", 300.0)
        val main = agentOpens(backend, R.id.cv_two_wheeler)
        val dashboard = waitForScreen<TwoWheelerDashboardFragment>(main)
        fun text(id: Int) = dashboard.requireView().findViewById<TextView>(id)!!.text.toString()
        waitFor("the figures") { text(R.id.tv_paid_count) == "2" && text(R.id.tv_total_wallet_balance) != "" }
        assertEquals("Two Wheeler", text(R.id.tv_greeting))
        // The year comes from today's date, so the expected text follows the year the test runs
        // in.
        assertEquals("Kharif-PMFBY-${LocalDate.now().year}", text(R.id.tv_current_scheme))
        assertEquals("₹ 1,500", text(R.id.tv_total_wallet_balance))
        assertEquals("1", text(R.id.tv_draft_count))
        assertEquals("Lucknow", valueBeside(dashboard.requireView(), "Assigned districts"))
        assertEquals("Uttar Pradesh", valueBeside(dashboard.requireView(), "Assigned states"))

        // The edit-scheme button shows its word, and a finger on the word reaches the button.
        touchWord(dashboard, "Edit")
        waitForScreen<ApplicationSchemeCriteriaFragment>(next())

        // The greeting acts as a way back, so tapping it must show the dashboard options in the
        // main activity.
        tap(dashboard, R.id.tv_greeting)
        waitForScreen<FragmentDashboardOptions>(main)
    }
}
