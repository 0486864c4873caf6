/*
 * Signs in a POS account seeded with a 2500 wallet, opens the navigation drawer, checks the layout
 * of the recharge row and enters the recharge screen. From there it hands over to
 * WalletSteps.recharge with an amount of 500, either paid or left unpaid. Both tests start with
 * rechargeFromTheDrawer, which returns the dashboard together with the recharge screen. Each test
 * then handles the outcome sheet and reads the balance through walletScreenBalance, which opens
 * the wallet screen from the dashboard's wallet card. The shown helper collects the visible,
 * non-zero-sized TextViews under a view, and the layout checks are built on it.
 */
package com.application.pmfby.wallet

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.crypto.HashUtils
import com.application.pmfby.dashboard.home.PosDashboardFragment
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.find
import com.application.pmfby.dashboard.home.SignInSteps.posAgentSignsIn
import com.application.pmfby.dashboard.home.SignInSteps.start
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.valueBeside
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForDrawerOpen
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.dashboard.wallet.WalletTransactionActivity
import com.application.pmfby.dashboard.wallet.WalletTransactionFragment
import com.application.pmfby.registration.AccountSteps.nextActivityOf
import com.application.pmfby.registration.AccountSteps.tapDrawerItem
import com.application.pmfby.registration.AccountSteps.tapIn
import com.application.pmfby.registration.AccountSteps.waitForSheet
import com.application.pmfby.registration.FailureBottomSheet
import com.application.pmfby.registration.SuccessBottomSheet
import com.application.pmfby.wallet.WalletSteps.recharge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Job C9: a POS agent recharges the wallet from the drawer through the payment page; the wallet
 * the dashboard's wallet card opens shows the new balance, and only a paid recharge raises it.
 */
@RunWith(ProductTestRunner::class)
@Config(manifest = "aide")
class WalletRechargeTest {
    @get:Rule
    val running = SignInSteps.Backend()
    /**
     * Reads the rule's server on each access instead of keeping a copy, so it always reaches the
     * server the rule holds at the time of the call.
     */
    private val backend get() = running.server

    /** Signs in, recharges 500 from the drawer, paid or not; gives the dashboard and the recharge screen. */
    private fun rechargeFromTheDrawer(paid: Boolean): Pair<PosDashboardFragment, AddWalletMoneyFragment> {
        // The 2500 seeded here is where the expected texts come from: it shows as "₹ 2,500", and a
        // paid recharge of 500 makes it "₹ 3,000".
        backend.addAccount("9876543210", HashUtils.generateHash("secret"), "POS", "Asha").withWallet(2500.0)
        val main = start(posAgentSignsIn(backend, "9876543210", "secret", "PMFBY"))
        val dashboard = waitForScreen<PosDashboardFragment>(main)
        tap(dashboard, R.id.iv_hamburger)
        waitForDrawerOpen(main)
        // Kept as a lambda because the label may only appear after the drawer list scrolls; each
        // call searches nav_view again for a shown TextView that reads exactly "Recharge wallet".
        val word = { find(main.findViewById(R.id.nav_view)!!) { it is TextView && it.isShown && it.text.toString() == "Recharge wallet" } }
        val list = find(main.findViewById(R.id.nav_view)!!) { it is RecyclerView } as RecyclerView
        // If the label is not found, scrollBy returns Unit, so "== Unit" is true and "&& false"
        // turns the result false. Each failed poll therefore scrolls a quarter of the list's
        // height and keeps waiting.
        waitFor("the recharge row") { word() != null || list.scrollBy(0, list.height / 4) == Unit && false } // scrolled past the header
        // shown(parent) gives the row's visible texts in child order, so the label comes before
        // the balance.
        val row = shown(word()!!.parent as View) // the row: the word once, on one line, and the balance beside it
        // Comparing pairs of text and line count checks three things at once: there are exactly
        // two visible texts, neither wraps onto a second line, and the balance uses grouping, so
        // 2500 reads as "₹ 2,500".
        assertEquals(listOf("Recharge wallet" to 1, "₹ 2,500" to 1), row.map { it.text.toString() to it.lineCount })
        // Each text's vertical centre in window coordinates: the y from getLocationInWindow (index
        // 1) plus half of the view's height.
        val middle = row.map { IntArray(2).also { at -> it.getLocationInWindow(at) }[1] + it.height / 2f }
        // The two centres may differ by at most half the label's height, which means the balance
        // sits level with its label.
        assertEquals(middle[0], middle[1], row[0].height / 2f)
        tapDrawerItem(main, R.id.nav_recharge_wallet)
        val activity = nextActivityOf(RechargeWalletActivity::class.java)
        val add = waitForScreen<AddWalletMoneyFragment>(activity)
        val balance = add.requireView().findViewById<TextView>(R.id.tv_total_wallet_balance)!!
        // The balance is filled in after the screen appears, so the read through valueBeside waits
        // until the text is non-empty.
        waitFor("the balance") { balance.text.isNotEmpty() }
        assertEquals("₹ 2,500", valueBeside(add.requireView(), "Wallet balance"))
        assertTrue(shown(add.requireView()).none { it.text.toString() == "Edit" }) // the scheme can't be changed here
        // recharge types "500", submits, goes through the payment page, and returns the same
        // fragment on which the outcome sheet appears.
        return dashboard to recharge(backend, activity, "500", paid)
    }

    /** The texts that show in a view (shown and of some size), with where they show. */
    private fun shown(view: View): List<TextView> = when {
        // This check comes before the type checks, so a hidden or zero-sized group drops its whole
        // subtree even if a child reports a size.
        !view.isShown || view.width == 0 || view.height == 0 -> emptyList()
        view is TextView -> listOf(view)
        // Recursing in child-index order keeps the result in layout order, which the row assertion
        // depends on.
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The balance on the wallet screen that the dashboard's wallet card opens. */
    private fun walletScreenBalance(dashboard: PosDashboardFragment): String {
        // The tap must start a WalletTransactionActivity; nextActivityOf takes the next activity
        // that was started.
        tap(dashboard, R.id.cl_wallet)
        val wallet = waitForScreen<WalletTransactionFragment>(nextActivityOf(WalletTransactionActivity::class.java))
        val balance = { wallet.requireView().findViewById<TextView>(R.id.tv_total_wallet_balance)!!.text.toString() }
        // Waits for the rupee sign so that an empty or not-yet-loaded value is never returned.
        waitFor("the balance") { balance().startsWith("₹") }
        return balance()
    }

    @Test
    fun c9APaidRechargeRaisesTheWalletBalance() {
        val (dashboard, add) = rechargeFromTheDrawer(paid = true)
        tapIn(waitForSheet<SuccessBottomSheet>(add), R.id.iv_close)
        // The recharge activity has to be finishing before the dashboard's wallet card is tapped.
        waitFor("the recharge screen closed") { add.requireActivity().isFinishing }
        // 2500 + 500 = 3000, formatted with grouping.
        assertEquals("₹ 3,000", walletScreenBalance(dashboard))
    }

    @Test
    fun c9ARechargeLeftUnpaidLeavesTheBalanceAsItWas() {
        val (dashboard, add) = rechargeFromTheDrawer(paid = false)
        // A payment left unpaid has to produce the failure sheet with this title, not the success
        // sheet.
        assertEquals("Wallet recharge failed", waitForSheet<FailureBottomSheet>(add).requireView().findViewById<TextView>(R.id.tv_title)!!.text.toString())
        add.requireActivity().onBackPressedDispatcher.onBackPressed()
        // The balance stays at 2500 because the unpaid recharge did not change it.
        assertEquals("₹ 2,500", walletScreenBalance(dashboard))
    }
}
