/*
 * Seeds twelve applications for one farmer: eleven passed UTR_LIST with amounts from 1000 upward,
 * and one passed POLICY_LIST. It then opens My transactions from the drawer and checks paging, the
 * failed row's layout and the retry flow. The list loads ten rows first and the last two on
 * scrolling. Touching Retry on the first row, which has failed, brings the gateway's answer as a
 * snackbar. A second touch opens BottomSheetRetryPayment with a countdown, and the test moves the
 * main looper's clock thirty minutes ahead so that Retry appears and gets the same answer.
 */
package com.application.pmfby.farmer.transactions

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.dashboard.home.SignInSteps.readsInOrder
import com.application.pmfby.dashboard.home.SignInSteps.snackbarText
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.touch
import com.application.pmfby.dashboard.home.SignInSteps.valueBeside
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.dashboard.pos.ListSteps.dialog
import com.application.pmfby.dashboard.wallet.BottomSheetRetryPayment
import com.application.pmfby.farmer.home.FarmerAppTest
import com.application.pmfby.farmer.transactions.adapter.FarmerTransactionsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job B13: the farmer's premium payments, ten a page, and the status of a failed one, which the stand-in's gateway has not received; a second try waits for the half-hour countdown. */
class FarmerTransactionsTest : FarmerAppTest() {

    @Test
    fun b13TransactionsPageAndAFailedPaymentsStatusIsChecked() {
        val farmer = backend.addFarmer("9876543210", "secret", "FARMER", "Ramesh")
        // Amounts 1000 to 1010 keep the rows distinct, and with the next line there are 12, two
        // more than the first page of ten.
        repeat(11) { backend.addApplication(farmer, "SSSY-09-2-1", "UTR_LIST", 1000.0 + it) }
        backend.addApplication(farmer, "SSSY-09-2-1", "POLICY_LIST", 2500.0)
        val tasks = openDrawerItem(farmerOnDashboard(farmer), R.id.nav_my_transactions)
        val screen = waitForScreen<FarmerTransactionsFragment>(tasks)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rv_policy)!!
        waitFor("the first page") { list.adapter is FarmerTransactionsAdapter && list.adapter!!.itemCount == 10 }
        // The header counts all 12 even though only ten rows are loaded.
        assertEquals(tasks.getString(R.string.transactions_x, "12"), text(tasks, R.id.tv_state_wise))
        assertEquals(tasks.getString(R.string.failed), rowTexts(list, R.id.tv_status)[0])

        // Each poll scrolls far past the end to ask for the next page, until the adapter holds all
        // 12.
        waitFor("the next page") { list.scrollBy(0, 5000); list.adapter!!.itemCount == 12 }
        list.scrollToPosition(0)
        // Row 0's view holder stays null until the list lays it out again after the jump back to
        // the top.
        waitFor("the failed payment's row") { list.findViewHolderForAdapterPosition(0) != null }
        // the failed payment reads its amount, then Retry, then each number beside its label
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        fun shown(id: Int) = row.findViewById<android.widget.TextView>(id)!!.text.toString()
        readsInOrder(row, shown(R.id.tv_amount), "Retry")
        assertEquals(shown(R.id.tv_policy_id), valueBeside(row, "Policy number"))
        assertEquals(shown(R.id.tv_transaction_id_value), valueBeside(row, "Transaction ID"))
        touch(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.cl_retry)!!)
        waitFor("the gateway's answer") { snackbarText(tasks)?.startsWith("Payment not received") == true }

        // Tried again within half an hour: the sheet counts down, and offers Retry only when the countdown ends.
        touch(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.cl_retry)!!)
        val sheet = dialog<BottomSheetRetryPayment>(screen)
        val countdown = sheet.requireView().findViewById<android.widget.TextView>(R.id.tv_timer)!!.text.toString()
        // The half hour began at the first retry and a few seconds have passed since, so the
        // minutes read 29; passing the text as the message shows it if the check fails.
        assertTrue(countdown, countdown.startsWith("Try again after 29 Min"))
        readsInOrder(sheet.requireView(), "Payment failed", countdown)
        assertFalse(sheet.requireView().findViewById<android.view.View>(R.id.btn_verify_otp)!!.isShown)
        // Moves the main looper's clock thirty minutes at once, which runs the countdown's delayed
        // steps with no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30))
        readsInOrder(sheet.requireView(), "Payment failed", "Retry")
        // Until the first snackbar is gone, the next check could match it instead of a new answer.
        waitFor("the first answer gone") { snackbarText(tasks) == null }
        tap(sheet, R.id.btn_verify_otp)
        waitFor("the gateway's answer again") { snackbarText(tasks)?.startsWith("Payment not received") == true }
    }
}
