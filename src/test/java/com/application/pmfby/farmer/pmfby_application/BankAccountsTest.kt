/*
 * Tests adding a bank account from the drawer's account list in two ways. One types an IFSC code
 * that fills state, district, bank and branch; the other types a code with no branch and chooses
 * each of those by hand. addAccountScreen opens the add screen and returns it with its activity.
 * saveAndSeeInTheList then enters and saves the same account number and checks the list row, the
 * details shown on tapping it, and the account stored on the backend. Both tests end with the same
 * expectations, so both routes must yield the same stored account.
 */
package com.application.pmfby.farmer.pmfby_application

import com.application.pmfby.R
import com.application.pmfby.dashboard.home.SignInSteps.find
import com.application.pmfby.dashboard.home.SignInSteps.readsInOrder
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.type
import com.application.pmfby.dashboard.home.SignInSteps.valueBeside
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.farmer.home.FarmerAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Job B6: the drawer's bank accounts; an account added by its IFSC code, or by state, district, bank and branch. */
class BankAccountsTest : FarmerAppTest() {

    private fun addAccountScreen(): Pair<androidx.fragment.app.FragmentActivity, FragmentAddFarmerBankAccount> {
        val tasks = openDrawerItem(farmerOnDashboard(), R.id.nav_my_accounts)
        tap(waitForScreen<FragmentFarmerBankAccounts>(tasks), R.id.fab_add_account)
        val add = waitForScreen<FragmentAddFarmerBankAccount>(tasks)
        // Settles the new screen before the caller starts typing into it.
        settle()
        return tasks to add
    }

    private fun saveAndSeeInTheList(tasks: androidx.fragment.app.FragmentActivity, add: FragmentAddFarmerBankAccount, bank: String) {
        tap(add, R.id.rb_individual)
        type(add, R.id.et_account_number, "30123456789")
        type(add, R.id.et_confirm_account_number, "30123456789")
        tap(add, R.id.tv_save_next)
        val list = waitForScreen<FragmentFarmerBankAccounts>(tasks)
        assertEquals(listOf("Lucknow, Uttar Pradesh"), rowTexts(list.requireView().findViewById(R.id.rv_bank_accounts)!!, R.id.tv_location)) // the branch's district, state
        // Tapping the row that holds the account number shows its bank name, which is read by id
        // from the activity.
        tapRow(list, R.id.rv_bank_accounts, "30123456789")
        assertEquals(bank, text(tasks, R.id.tv_bank_name))
        // The row gives the account number beside its label, and no holder's name it doesn't have
        assertEquals("30123456789", valueBeside(list.requireView(), tasks.getString(R.string.account_number)))
        // assertNull passes only if find turns up no shown text view reading the holder-name
        // label.
        assertNull(find(list.requireView()) { it is android.widget.TextView && it.isShown && it.text.toString() == tasks.getString(R.string.account_holder_name) })
        val held = backend.accountForToken(com.mitador.kotlin.utils.SharedPreferencesUtil.getString("token", ""))!!.financialData
        // The held accounts must be exactly this one number, so the save stores one record and no
        // copy.
        assertEquals(listOf("30123456789"), held.map { it.asJsonObject["accountNumber"].asString })
    }

    @Test
    fun b6AnAccountAddedByItsIfscCodeIsListed() {
        val (tasks, add) = addAccountScreen()
        type(add, R.id.et_ifsc_code, "SBIN0001234")
        // The branch field is polled until the lookup for the typed code has filled it.
        waitFor("the branch of the code") { text(tasks, R.id.ac_branch_name) == "Lucknow Main" }
        assertEquals(listOf("Uttar Pradesh", "Lucknow", "State Bank of India"), listOf(R.id.ac_state, R.id.ac_district, R.id.ac_bank_name).map { text(tasks, it) })
        // The code that fills them reads before the state, district, bank and branch
        readsInOrder(add.requireView(), "SBIN0001234", "Uttar Pradesh", "Lucknow", "State Bank of India", "Lucknow Main")
        saveAndSeeInTheList(tasks, add, "State Bank of India")
    }

    @Test
    fun b6AnIfscCodeNoBranchHasLetsTheFarmerChooseTheBranch() {
        val (tasks, add) = addAccountScreen()
        // A code that matches no branch, so each field is then chosen by hand from state down to
        // branch.
        type(add, R.id.et_ifsc_code, "ABCD0999999")
        choose(add, R.id.ac_state, "Uttar Pradesh")
        choose(add, R.id.ac_district, "Lucknow")
        choose(add, R.id.ac_bank_name, "State Bank of India")
        choose(add, R.id.ac_branch_name, "Lucknow Main")
        saveAndSeeInTheList(tasks, add, "State Bank of India")
    }
}
