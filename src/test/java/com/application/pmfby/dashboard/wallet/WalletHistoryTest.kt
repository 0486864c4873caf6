package com.application.pmfby.dashboard.wallet

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.crypto.HashUtils
import com.application.pmfby.dashboard.MainActivity
import com.application.pmfby.dashboard.home.PosDashboardFragment
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.posAgentSignsIn
import com.application.pmfby.dashboard.home.SignInSteps.start
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.dashboard.home.SingleViewActivity
import com.application.pmfby.registration.AccountSteps.nextActivityOf
import com.application.pmfby.registration.AccountSteps.tapDrawerItem
import com.application.pmfby.registration.AccountSteps.tapIn
import com.application.pmfby.registration.AccountSteps.waitForSheet
import com.application.pmfby.registration.FailureBottomSheet
import com.application.pmfby.registration.SuccessBottomSheet
import com.application.pmfby.wallet.RechargeWalletActivity
import com.application.pmfby.wallet.WalletSteps.recharge
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.utils.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Job C10: the wallet's summary, recharge history and policy payments with their status, a retried recharge, and the drawer's wallet history of each wallet. */
@RunWith(ProductTestRunner::class)
@Config(manifest = "aide")
class WalletHistoryTest {
    @get:Rule
    val running = SignInSteps.Backend()
    private val backend get() = running.server

    /** An agent with 2500 in the wallet signs in and recharges 500 from the drawer, paid or not; gives the dashboard's activity. */
    private fun signInAndRecharge(paid: Boolean): MainActivity {
        val agent = backend.addAccount("9876543210", HashUtils.generateHash("secret"), "POS", "Asha").withWallet(2500.0)
        backend.addApplication(agent, "SSSY-09-2-1", "UTR_LIST", 480.0)
        val handOver = posAgentSignsIn(backend, "9876543210", "secret", "PMFBY")
        FirebaseRemoteConfig.getInstance().setRemoteValue("showWalletHistory", "true")
        val main = start(handOver) as MainActivity
        tap(waitForScreen<PosDashboardFragment>(main), R.id.iv_hamburger)
        tapDrawerItem(main, R.id.nav_recharge_wallet)
        val rechargeActivity = nextActivityOf(RechargeWalletActivity::class.java)
        val add = recharge(backend, rechargeActivity, "500", paid)
        if (paid) tapIn(waitForSheet<SuccessBottomSheet>(add), R.id.iv_close) else waitForSheet<FailureBottomSheet>(add)
        rechargeActivity.onBackPressedDispatcher.onBackPressed()
        return main
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id)!!.text.toString()

    /** The first row of a list, once its data came in place of the placeholder rows and is laid out. */
    private fun firstRow(list: RecyclerView): View {
        waitFor("a row") { list.adapter !is ShimmerRecyclerAdapter && list.findViewHolderForAdapterPosition(0) != null }
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun c10TheWalletShowsItsSummaryAndRechargesAndARetryCreditsAPaymentMadeLate() {
        val main = signInAndRecharge(paid = false)
        tap(waitForScreen<PosDashboardFragment>(main), R.id.cl_wallet)
        val wallet = waitForScreen<WalletTransactionFragment>(nextActivityOf(WalletTransactionActivity::class.java))
        waitFor("the summary") { text(wallet.requireView(), R.id.tv_total_wallet_recharge) == "₹ 2,980" }
        assertEquals("₹ 2,500", text(wallet.requireView(), R.id.tv_total_wallet_balance))
        assertEquals("₹ 480", text(wallet.requireView(), R.id.tv_total_wallet_transactions))

        val history = wallet.childFragmentManager.fragments.filterIsInstance<WalletRechargeHistoryFragment>().single()
        val row = firstRow(history.requireView().findViewById(R.id.rv_wallet_history)!!)
        assertEquals(listOf("Failed", "₹ 500"), listOf(text(row, R.id.tv_status), text(row, R.id.tv_added_amount)))
        backend.gatewayReturnUrl(text(row, R.id.tv_transaction_number_value), true) // the payment went through at the gateway after all
        val retry = row.findViewById<View>(R.id.cl_retry)!!
        assertTrue(retry.isShown)
        retry.performClick()
        waitFor("the recharge credited") { backend.accountForToken(SharedPreferencesUtil.getString("token", ""))!!.walletAmount == 3000.0 }

        wallet.requireView().findViewById<TabLayout>(R.id.tab_bar_timeline)!!.getTabAt(1)!!.view.performClick() // policy payments
        waitFor("the payments") { wallet.childFragmentManager.fragments.any { it is WalletTransactionHistoryFragment && it.isResumed } }
        val payments = wallet.childFragmentManager.fragments.filterIsInstance<WalletTransactionHistoryFragment>().single()
        val payment = firstRow(payments.requireView().findViewById(R.id.rv_policy)!!)
        assertEquals(listOf("Successful", "₹ 480"), listOf(text(payment, R.id.tv_status), text(payment, R.id.tv_amount)))
    }

    @Test
    fun c10TheDrawersWalletHistoryListsEachWalletAndItsRecharges() {
        val main = signInAndRecharge(paid = true)
        tap(waitForScreen<PosDashboardFragment>(main), R.id.iv_hamburger)
        tapDrawerItem(main, R.id.nav_wallet_history)
        val summary = waitForScreen<FragmentWalletSummary>(nextActivityOf(SingleViewActivity::class.java))
        val walletRow = firstRow(summary.requireView().findViewById(R.id.rv_transactions)!!)
        assertEquals(
            listOf("Kisan General Insurance Company Ltd", "₹ 3,000", "₹ 480", "₹ 3,480"),
            listOf(R.id.tv_ic_name, R.id.tv_wallet_balance, R.id.tv_total_wallet_payments, R.id.tv_total_wallet_recharge).map { text(walletRow, it) }
        )
        walletRow.performClick()
        val wallet = waitForScreen<WalletHistoryTransactionFragment>(nextActivityOf(WalletTransactionActivity::class.java))
        assertEquals("₹ 3,000", text(wallet.requireView(), R.id.tv_total_wallet_balance))
        val row = firstRow(wallet.requireView().findViewById(R.id.rv_wallet_history)!!)
        assertEquals(listOf("Successful", "₹ 500"), listOf(text(row, R.id.tv_status), text(row, R.id.tv_added_amount)))
    }
}
