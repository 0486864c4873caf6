package com.application.pmfby.core

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.crypto.HashUtils
import com.application.pmfby.dashboard.MainActivity
import com.application.pmfby.dashboard.home.PosDashboardFragment
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.nextIntent
import com.application.pmfby.dashboard.home.SignInSteps.posAgentSignsIn
import com.application.pmfby.dashboard.home.SignInSteps.readsInOrder
import com.application.pmfby.dashboard.home.SignInSteps.find
import com.application.pmfby.dashboard.home.SignInSteps.start
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.touchDrawerItem
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForDrawerOpen
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.database.PMFBYDatabase
import com.application.pmfby.database.timer.TimerData
import com.application.pmfby.dialog.CustomDialog
import com.application.pmfby.registration.OnboardingFragment
import com.google.android.material.navigation.NavigationView
import com.mitador.kotlin.network.database.AppDatabase
import com.mitador.kotlin.network.database.api_cache.CacheData
import com.mitador.kotlin.utils.SharedPreferencesUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** A4: a POS agent signs out from the dashboard's drawer: the session ends on the server, prefs, Room and the API cache are cleared, and the onboarding opens. */
@RunWith(ProductTestRunner::class)
class SignOutTest {
    @get:Rule
    val running = SignInSteps.Backend()
    /**
     * A getter, so each use reads the rule's current server.
     */
    private val backend get() = running.server

    @Test
    fun signOutFromTheDrawerEndsTheSessionAndOpensTheStartScreen() = runBlocking<Unit> {
        // The account stores the same hash the app sends for "secret", so signing in with the
        // plain word matches it.
        backend.addAccount("9876543210", HashUtils.generateHash("secret"), "POS", "Asha")
        val main = start(posAgentSignsIn(backend, "9876543210", "secret", "PMFBY"))
        val dashboard = waitForScreen<PosDashboardFragment>(main)
        // Read before signing out, so the server's token table can be checked afterwards for this
        // exact session.
        val token = SharedPreferencesUtil.getString("token", "")
        // Seeded so that finding no such row after sign-out shows the database was wiped.
        PMFBYDatabase.getDatabase(main).timerDao().insertTimer(TimerData(0, "T1", 1, 1))
        val cache = AppDatabase.getDatabase(main).cacheDao()
        // A second seeded row, this one in the API cache database, for the "states" key; the wait
        // after the Yes tap watches for it to go.
        cache.addCache(CacheData(0, "states", null, "[]", 0, Long.MAX_VALUE))

        tap(dashboard, R.id.iv_hamburger)
        // The drawer slides open only as frames are drawn, which this helper does itself; the
        // header and rows below are read only once it is open.
        waitForDrawerOpen(main)
        val header = main.findViewById<NavigationView>(R.id.nav_view)!!.getHeaderView(0)
        // The header shows the account's name, then its mobile, both as added above.
        assertEquals(listOf("Asha", "9876543210"), listOf(R.id.tv_name, R.id.tv_code).map { header.findViewById<TextView>(it)!!.text.toString() })
        assertNull(find(header) { it is TextView && it.isShown && it.text.toString() == "Role name" }) // the role line is the survey app's
        // Wallet history's, Delete account's and Sign out's icons stand centred on their rows, beside the word
        for (item in listOf(R.id.nav_wallet_history, R.id.nav_delete_account, R.id.nav_sign_out)) {
            // drawerRow scrolls the menu or footer list until the row shows whole, so the centres
            // compared below are measured on a fully visible row.
            val row = SignInSteps.drawerRow(main, item)
            val icon = row.findViewById<View>(R.id.iv_lock)!!.also { assertTrue(it.isShown) }
            // The item's resource name is the assertion message, so a failure names which row's
            // icon is off centre.
            assertEquals(main.resources.getResourceEntryName(item), SignInSteps.placeInWindow(row).centerY(), SignInSteps.placeInWindow(icon).centerY())
        }
        touchDrawerItem(main, R.id.nav_sign_out)
        // The confirmation is a CustomDialog fragment, so it is looked up in the activity's
        // fragment manager once it has been added.
        waitFor("the question") { main.supportFragmentManager.fragments.any { it is CustomDialog } }
        // single() fails if more than one dialog is showing.
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<CustomDialog>().single()
        readsInOrder(dialog.requireView(), "Logout", "Do you want to log out? The data saved on this device will be deleted.", "Yes", "No")
        assertFalse(dialog.requireView().findViewById<android.view.View>(R.id.tv_single_positive)!!.isShown) // a question of two answers shows no third
        tap(dialog, R.id.tv_yes)
        // the dashboard's tour (ShowcaseActivity) may have started before
        val restart = generateSequence { nextIntent() }.first { it.component?.className == MainActivity::class.java.name }
        // The cache is cleared after the tap on a path the test can't step through, so the lookup
        // is polled until it returns null.
        waitFor("the API cache cleared") { cache.getCache("states", null, 1) == null }

        // CLEAR_TASK on the restart drops the old task, so the dashboard doesn't stay behind the
        // new screen.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The token read before sign-out no longer maps to an account, so the session ended on the
        // server.
        assertNull(backend.accountForToken(token))
        assertFalse(SharedPreferencesUtil.has("token"))
        assertNull(PMFBYDatabase.getDatabase(main).timerDao().getTimer("T1")) // the database file is made anew
        // start builds and resumes the activity from the intent as Android would.
        waitForScreen<OnboardingFragment>(start(restart)) // the graph's start, a signed-out agent's
    }
}
