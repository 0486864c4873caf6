/*
 * Checks the agent's wallet screens against the test backend on a Robolectric runner. Each test
 * starts from signInAndRecharge, which seeds an agent with 2500 in the wallet and one 480
 * application, then runs one drawer recharge of 500 per flag given. From there the tests pay
 * policies, open the wallet from the dashboard or the drawer, and compare totals, rows and layout
 * with what the backend was told. Helpers read texts by id or read a value with its label;
 * firstRow holds off until real data replaces the loading placeholder. Backend state is read
 * through the token the app saved in shared preferences.
 */
package com.application.pmfby.dashboard.wallet

import android.graphics.Color
import backend.BackendServer
import backend.Reply
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.crypto.HashUtils
import com.application.pmfby.dashboard.MainActivity
import com.application.pmfby.dashboard.home.PosDashboardFragment
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.placeOf
import com.application.pmfby.dashboard.home.SignInSteps.posAgentSignsIn
import com.application.pmfby.dashboard.home.SignInSteps.readsInOrder
import com.application.pmfby.dashboard.home.SignInSteps.valueBeside
import com.application.pmfby.dashboard.home.SignInSteps.touch
import com.application.pmfby.dashboard.pos.PosSteps.nextScreen
import com.application.pmfby.dashboard.home.SignInSteps.start
import com.application.pmfby.dashboard.home.SignInSteps.tapWord
import com.application.pmfby.application.ApplicationListFragment
import com.application.pmfby.dashboard.business.InsuranceDetailFragment
import com.application.pmfby.dashboard.pos.ListSteps.texts
import com.application.pmfby.non_loanee_form.EnrolmentSteps.paymentPageReturns
import com.application.pmfby.non_loanee_form.PaymentOptionListFragment
import com.application.pmfby.non_loanee_form.WebBasedPaymentFragment
import com.application.pmfby.registration.ConfirmationBottomSheet
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.dashboard.home.SingleViewActivity
import com.application.pmfby.registration.AccountSteps.nextActivityOf
import com.application.pmfby.registration.AccountSteps.tapDrawerItem
import com.application.pmfby.registration.AccountSteps.tapIn
import com.application.pmfby.dashboard.pos.ListSteps.touchRow
import com.application.pmfby.registration.AccountSteps.waitForSheet
import com.application.pmfby.registration.FailureBottomSheet
import com.application.pmfby.registration.SuccessBottomSheet
import com.application.pmfby.wallet.RechargeWalletActivity
import com.application.pmfby.wallet.WalletSteps.recharge
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.tabs.TabLayout
import com.application.pmfby.dashboard.pos.ListSteps.rows
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.utils.SharedPreferencesUtil
import java.time.Year
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Job C10: the wallet's summary, recharge history and policy payments with their status, a retried recharge, and the drawer's wallet history of each wallet. */
@RunWith(ProductTestRunner::class)
@Config(manifest = "aide")
class WalletHistoryTest {
    /**
     * A new rule per test, so each test gets its own accounts, wallet and policies.
     */
    @get:Rule
    val running = SignInSteps.Backend()
    private val backend get() = running.server

    /** An agent with 2500 in the wallet signs in and recharges 500 from the drawer once for each payment, paid or not; gives the dashboard's activity. */
    private fun signInAndRecharge(vararg paid: Boolean): MainActivity {
        // 2500 is the starting balance every total below is traced from: recharges add 500 only
        // when received is true.
        val agent = backend.addAccount("9876543210", HashUtils.generateHash("secret"), "POS", "Asha").withWallet(2500.0)
        // This UTR_LIST application for Sita Ram, 480, is the payment the second test expects in
        // the policy payments tab.
        backend.addApplication(agent, "SSSY-09-2-1", "UTR_LIST", 480.0, "Sita Ram")
        val main = start(posAgentSignsIn(backend, "9876543210", "secret", "PMFBY")) as MainActivity
        // One pass per flag: (true, true) adds 1000, giving 3500; (false) adds nothing; no flags
        // skips recharging entirely.
        for (received in paid) {
            tap(waitForScreen<PosDashboardFragment>(main), R.id.iv_hamburger)
            tapDrawerItem(main, R.id.nav_recharge_wallet)
            val rechargeActivity = nextActivityOf(RechargeWalletActivity::class.java)
            val add = recharge(backend, rechargeActivity, "500", received)
            // A received recharge ends on the success sheet, closed here; one not received ends on
            // the failure sheet, left open, since the activity is left anyway.
            if (received) tapIn(waitForSheet<SuccessBottomSheet>(add), R.id.iv_close) else waitForSheet<FailureBottomSheet>(add)
            // Going back from the recharge screen returns to the dashboard, so the next pass can
            // open the drawer again.
            rechargeActivity.onBackPressedDispatcher.onBackPressed()
        }
        return main
    }

    /** The texts a total shows with its label beside it. */
    private fun labelled(root: View, id: Int) = texts(root.findViewById<View>(id)!!.parent as View)

    /**
     * Takes a View, unlike PosSteps.text which takes a Fragment, so it also reads inside list
     * rows; a missing id fails through the !!.
     */
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id)!!.text.toString()

    /** The first row of a list, once its data came in place of the placeholder rows and is laid out. */
    private fun firstRow(list: RecyclerView): View {
        // ShimmerRecyclerAdapter is the placeholder adapter; position 0 having a view holder means
        // the real first row is bound and laid out.
        waitFor("a row") { list.adapter !is ShimmerRecyclerAdapter && list.findViewHolderForAdapterPosition(0) != null }
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** From the dashboard: the unpaid list, the farmer's application, Proceed payment on its detail; gives the payment options. */
    private fun paymentOptions(main: MainActivity, farmer: String): PaymentOptionListFragment {
        tap(waitForScreen<PosDashboardFragment>(main), R.id.cl_draft_application)
        val list = waitForScreen<ApplicationListFragment>(nextScreen())
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv_policy)!!
        // rows forces a layout before reading children, so the farmer's row is found even if the
        // list has not been laid out in its window yet.
        waitFor("the drafts") { rv.adapter !is ShimmerRecyclerAdapter && rows(rv).any { farmer in texts(it) } }
        touchRow(rv) { farmer in texts(it) }
        val detail = waitForScreen<InsuranceDetailFragment>(nextScreen())
        waitFor("the policy's farmer") { text(detail.requireView(), R.id.tv_farmer_name) == farmer }
        // Ten digits starting with 6 to 9; this checks a mobile number is shown, without comparing
        // it to a known one.
        assertTrue(Regex("[6-9][0-9]{9}").matches(text(detail.requireView(), R.id.tv_farmer_number))) // the farmer's mobile
        tapWord(detail, "Proceed payment")
        val options = waitForScreen<PaymentOptionListFragment>(nextScreen())
        // Callers tap payment options next; waiting for the balance text keeps them from tapping
        // before the screen has loaded.
        waitFor("the wallet balance") { text(options.requireView(), R.id.tv_available_amount).isNotEmpty() }
        return options
    }

    /**
     * Balance traced: 2500 + 500 recharged = 3000, minus 415 paid from the wallet = 2585; the 560
     * paid online never touches the wallet.
     */
    @Test
    fun c10TheTotalsCountWhatWasRechargedAndWhatTheWalletPaidNotAnOnlinePayment() {
        val main = signInAndRecharge(true)
        // The token the app stored at sign-in finds the same account on the backend, so policies
        // added now belong to the signed-in agent.
        val agent = backend.accountForToken(SharedPreferencesUtil.getString("token", ""))!!
        val paidFromWallet = backend.addPolicy(agent, "SSSY-09-2-1", "POLICY_LIST", "Kamla Devi", 415.0)
        val online = backend.addPolicy(agent, "SSSY-09-2-1", "POLICY_LIST", "Ram Lal", 560.0)
        val fromWallet = paymentOptions(main, "Kamla Devi")
        tap(fromWallet, R.id.cl_wallet_payment)
        tap(fromWallet, R.id.tv_pay)
        tap(waitForSheet<ConfirmationBottomSheet>(fromWallet), R.id.tv_accept)
        waitForSheet<SuccessBottomSheet>(fromWallet)
        val options = paymentOptions(main, "Ram Lal")
        tap(options, R.id.cl_link_payment)
        tap(options, R.id.tv_pay)
        val page = waitForScreen<WebBasedPaymentFragment>(options.requireActivity())
        // The gateway marks the online policy paid before the payment page returns, so the app
        // finds it paid on its return.
        assertTrue(backend.payAtGateway(online))
        paymentPageReturns(page)
        // The options screen is looked up again from its activity after the web page, rather than
        // reusing the earlier reference.
        waitForSheet<SuccessBottomSheet>(waitForScreen<PaymentOptionListFragment>(options.requireActivity()))

        tap(waitForScreen<PosDashboardFragment>(main), R.id.cl_wallet)
        val wallet = waitForScreen<WalletTransactionFragment>(nextActivityOf(WalletTransactionActivity::class.java))
        waitFor("the summary") { text(wallet.requireView(), R.id.tv_total_wallet_balance) == "₹ 2,585" }
        assertEquals(listOf("Total recharge", "₹ 500"), labelled(wallet.requireView(), R.id.tv_total_wallet_recharge))
        assertEquals(listOf("Paid from wallet", "₹ 415"), labelled(wallet.requireView(), R.id.tv_total_wallet_transactions))
        touch(wallet.requireView().findViewById<TabLayout>(R.id.tab_bar_timeline)!!.getTabAt(1)!!.view) // policy payments
        waitFor("the payments") { wallet.childFragmentManager.fragments.any { it is WalletTransactionHistoryFragment && it.isResumed } }
        // single() fails if the tab switch left more than one payments fragment attached.
        val payments = wallet.childFragmentManager.fragments.filterIsInstance<WalletTransactionHistoryFragment>().single()
        val list = payments.requireView().findViewById<RecyclerView>(R.id.rv_policy)!!
        firstRow(list)
        // The payment made last, Ram Lal's online one, is expected first, with the gateway's name
        // as its mode; the wallet payment follows.
        assertEquals(listOf("Ram Lal" to "Billdesk", "Kamla Devi" to "Wallet"),
            rows(list).take(2).map { text(it, R.id.tv_application_holder) to text(it, R.id.tv_transaction_mode) })
        // The expected numbers come from the backend's policyIDShort for each policy, in the same
        // order as the rows.
        assertEquals(listOf(online, paidFromWallet).map { backend.policy(it)!!.get("policyIDShort").asString }, // the numbers the lists show
            rows(list).take(2).map { text(it, R.id.tv_policy_id) })
    }

    /**
     * The one recharge fails, so the balance stays 2500 and both totals read 0.
     */
    @Test
    fun c10TheWalletShowsItsSummaryAndRechargesAndARetryCreditsAPaymentMadeLate() {
        val main = signInAndRecharge(false)
        tap(waitForScreen<PosDashboardFragment>(main), R.id.cl_wallet)
        val wallet = waitForScreen<WalletTransactionFragment>(nextActivityOf(WalletTransactionActivity::class.java))
        waitFor("the summary") { text(wallet.requireView(), R.id.tv_total_wallet_balance) == "₹ 2,500" }
        assertEquals(listOf("Total recharge", "₹ 0"), labelled(wallet.requireView(), R.id.tv_total_wallet_recharge))
        assertEquals(listOf("Paid from wallet", "₹ 0"), labelled(wallet.requireView(), R.id.tv_total_wallet_transactions))
        // The app bar's fill colour is the band the texts are drawn on; a
        // non-MaterialShapeDrawable background fails the cast.
        val band = (wallet.requireView().findViewById<View>(R.id.appbar)!!.background as MaterialShapeDrawable).fillColor!!.defaultColor
        assertTrue(listOf(R.id.tv_current_scheme, R.id.tv_add_money).all { ColorUtils.calculateContrast(wallet.requireView().findViewById<TextView>(it)!!.currentTextColor, band) >= 4.5 }) // the scheme and Add money read on the green band (WCAG AA)

        // Recharge history is the tab open by default, so its fragment is there without touching a
        // tab.
        val history = wallet.childFragmentManager.fragments.filterIsInstance<WalletRechargeHistoryFragment>().single()
        val row = firstRow(history.requireView().findViewById(R.id.rv_wallet_history)!!)
        assertEquals(listOf("Failed", "₹ 500"), listOf(text(row, R.id.tv_status), text(row, R.id.tv_added_amount)))
        // valueBeside is asked for the text next to the amount and next to the transaction number;
        // the expected list pairs them in that order.
        assertEquals(listOf("Failed", "Copy"), listOf("₹ 500", text(row, R.id.tv_transaction_number_value)).map { valueBeside(row, it) }) // the status beside the amount, Copy beside the number it copies
        readsInOrder(row, "₹ 500", "Transaction number", "Retry")
        // The backend now reports this transaction as paid, so Retry should find it paid and
        // credit it.
        backend.gatewayReturnUrl(text(row, R.id.tv_transaction_number_value), true) // the payment went through at the gateway after all
        val retry = row.findViewById<View>(R.id.cl_retry)!!
        assertTrue(retry.isShown)
        touch(retry)
        // Waits on the backend balance, not the screen: 2500 + 500 = 3000 once the retry credits
        // the recharge.
        waitFor("the recharge credited") { backend.accountForToken(SharedPreferencesUtil.getString("token", ""))!!.walletAmount == 3000.0 }

        touch(wallet.requireView().findViewById<TabLayout>(R.id.tab_bar_timeline)!!.getTabAt(1)!!.view) // policy payments
        waitFor("the payments") { wallet.childFragmentManager.fragments.any { it is WalletTransactionHistoryFragment && it.isResumed } }
        val payments = wallet.childFragmentManager.fragments.filterIsInstance<WalletTransactionHistoryFragment>().single()
        val payment = firstRow(payments.requireView().findViewById(R.id.rv_policy)!!)
        // The payment shown is the 480 application signInAndRecharge seeded, listed as successful.
        assertEquals(listOf("Successful", "₹ 480", "Sita Ram"), listOf(R.id.tv_status, R.id.tv_amount, R.id.tv_application_holder).map { text(payment, it) })
        readsInOrder(payment, "₹ 480", "Sita Ram", "Policy number", "Transaction ID", "UTR number")
    }

    /**
     * Two received recharges: balance 2500 + 1000 = 3500, total recharge 1000, nothing paid from
     * the wallet.
     */
    @Test
    fun c10TheDrawersWalletHistoryListsEachWalletAndItsRecharges() {
        val main = signInAndRecharge(true, true)
        tap(waitForScreen<PosDashboardFragment>(main), R.id.iv_hamburger)
        tapDrawerItem(main, R.id.nav_wallet_history)
        val summary = waitForScreen<FragmentWalletSummary>(nextActivityOf(SingleViewActivity::class.java))
        val walletRow = firstRow(summary.requireView().findViewById(R.id.rv_transactions)!!)
        assertEquals("Kisan General Insurance Company Ltd", text(walletRow, R.id.tv_ic_name))
        // The company name's top, measured from the row's own top in the window, must lie within
        // 24dp.
        assertTrue(placeOf(walletRow, "Kisan General Insurance Company Ltd").top - IntArray(2).also { walletRow.getLocationInWindow(it) }[1] < 24 * walletRow.resources.displayMetrics.density) // the card opens with its company
        assertTrue(walletRow.findViewById<ImageView>(R.id.iv_next)!!.let { it.isShown && it.drawable != null }) // the card's next mark shows its art
        // the next mark at the card's end, beside its lines (within their height), not on a line of its own under them
        assertTrue(SignInSteps.standsAtEnd(walletRow.findViewById(R.id.iv_next)!!, walletRow.findViewById(R.id.tv_ic_name)!!, walletRow.findViewById(R.id.tv_total_wallet_recharge)!!))
        // The scheme label is built from the current year, so the expectation uses Year.now()
        // rather than a fixed year.
        assertEquals(listOf("Scheme", "KHARIF-" + Year.now()), labelled(walletRow, R.id.tv_scheme))
        assertEquals(listOf("Wallet balance", "₹ 3,500"), labelled(walletRow, R.id.tv_wallet_balance))
        assertEquals(listOf("Paid from wallet", "₹ 0"), labelled(walletRow, R.id.tv_total_wallet_payments))
        assertEquals(listOf("Total recharge", "₹ 1,000"), labelled(walletRow, R.id.tv_total_wallet_recharge))
        touch(walletRow)
        val wallet = waitForScreen<WalletHistoryTransactionFragment>(nextActivityOf(WalletTransactionActivity::class.java))
        assertEquals("₹ 3,500", text(wallet.requireView(), R.id.tv_total_wallet_balance))
        val list = wallet.requireView().findViewById<RecyclerView>(R.id.rv_wallet_history)!!
        firstRow(list)
        // rows lays the list out at most 20000 px tall, so both recharges are children only if
        // each row is no taller than its content.
        val recharges = rows(list) // each recharge as tall as its content: both fit the list
        assertEquals(2, recharges.size)
        assertEquals(listOf("Successful", "₹ 500"), listOf(text(recharges[1], R.id.tv_status), text(recharges[1], R.id.tv_added_amount)))
        val line = recharges[1].findViewById<View>(R.id.dotted_line)!! // between the first recharge and the second
        // A background that is not a ColorDrawable counts as alpha 0 and fails, as does a
        // transparent colour or zero height.
        assertTrue(line.isShown && line.height > 0 && Color.alpha((line.background as? ColorDrawable)?.color ?: 0) > 0)
        assertFalse(recharges[1].findViewById<View>(R.id.tv_closing_balance)!!.isShown) // no balance to close with
    }

    /**
     * No recharges here: the wallet's history comes wholly from the route below.
     */
    @Test
    fun c10AWalletsHistoryLoadsTheNextRechargesAtTheListsEnd() {
        val main = signInAndRecharge()
        backend.route(BackendServer.SERVICE + "walletHistory", BackendServer.Auth.NONE) { call -> // eleven recharges, ten a page
            val offset = call.query("offset")!!.toInt()
            // Page for offset 0 holds i = 0 to 9, IDs WR1011 down to WR1002; offset 10 holds only
            // i = 10, WR1001. Each page reports 11 as the total.
            Reply.list(JsonArray().apply { for (i in offset until minOf(11, offset + 10)) add(JsonObject().apply {
                addProperty("transactionID", "WR${1011 - i}"); addProperty("transactionAmount", 100.0); addProperty("transactionStatusCode", 300)
                addProperty("transactionInitiationTimestamp", "2024-01-${31 - i}T10:00:00.000Z")
            }) }, 11)
        }
        tap(waitForScreen<PosDashboardFragment>(main), R.id.iv_hamburger)
        tapDrawerItem(main, R.id.nav_wallet_history)
        val summary = waitForScreen<FragmentWalletSummary>(nextActivityOf(SingleViewActivity::class.java))
        touch(firstRow(summary.requireView().findViewById(R.id.rv_transactions)!!))
        val wallet = waitForScreen<WalletHistoryTransactionFragment>(nextActivityOf(WalletTransactionActivity::class.java))
        val list = wallet.requireView().findViewById<RecyclerView>(R.id.rv_wallet_history)!!
        firstRow(list)
        // Each poll scrolls 5000 px toward the end; the adapter reaching 11 items shows the second
        // page was fetched and appended.
        waitFor("the eleventh recharge") { list.scrollBy(0, 5000); list.adapter!!.itemCount == 11 }
    }
}
