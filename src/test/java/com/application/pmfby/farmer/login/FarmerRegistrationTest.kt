/*
 * Runs a new farmer's registration from the app start to the dashboard, then checks that what was
 * entered reached both the backend account and later screens. The mobile is never added to the
 * backend, so sending its OTP leads to the registration form rather than to a sign-in. The form,
 * the bank screen and the final OTP all appear in the start activity, and only the dashboard
 * arrives in a new activity. After that, the saved token finds the created account. The crop
 * application and the drawer's bank accounts are then opened to confirm they reuse the
 * registration data.
 */
package com.application.pmfby.farmer.login

import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.StartScreen
import com.application.pmfby.dashboard.home.SignInSteps.nextActivity
import com.application.pmfby.dashboard.home.SignInSteps.readsInOrder
import com.application.pmfby.dashboard.home.SignInSteps.showsMasked
import com.application.pmfby.dashboard.home.SignInSteps.start
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.type
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.farmer.home.FarmerAppTest
import com.application.pmfby.farmer.home.FarmerDashboardFragment
import com.application.pmfby.farmer.pmfby_application.FarmerApplicationTest.Companion.applicationForm
import com.application.pmfby.farmer.pmfby_application.FragmentFarmerBankAccounts
import com.application.pmfby.non_loanee_form.AddFarmerDetailFragment
import com.mitador.kotlin.utils.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job B2: an unregistered mobile leads to the registration; the farmer registers with a bank account and is signed in. */
class FarmerRegistrationTest : FarmerAppTest() {

    @Test
    fun b2ANewFarmerRegistersWithABankAccountAndSignsIn() {
        val mobile = "9123456780"
        val start = StartScreen.startApp()
        tap(start.fragment, R.id.tv_login)
        val verifyMobile = waitForScreen<VerifyMobileFragment>(start.activity)
        type(verifyMobile, R.id.et_mobile_number, mobile)
        tap(verifyMobile, R.id.tv_send_otp)

        val form = waitForScreen<FragmentFarmerRegistration>(start.activity)
        settle()
        type(form, R.id.et_name, "Sita Devi")
        type(form, R.id.et_aadhaar_name, "Sita Devi")
        type(form, R.id.et_aadhaar_number, "234567890124")
        tap(form, R.id.tv_verify)
        waitFor("the Aadhaar verified") { isShown(form.requireView().findViewById(R.id.iv_aadhaar_verify)) } // its answer changes the form
        tap(form, R.id.tv_mobile_verify)
        // The OTP sheet is answered with whatever OTP the backend last issued for this mobile, so
        // no code is written into the test.
        answerOtpSheet(form) { backend.lastOtp(mobile) }
        waitFor("the mobile verified") { isShown(form.requireView().findViewById(R.id.iv_mobile_verify)) }
        type(form, R.id.et_relative_name, "Ram Prasad")
        choose(form, R.id.ac_relation_type, "Wife of")
        type(form, R.id.et_age, "35")
        choose(form, R.id.ac_gender, "Female")
        choose(form, R.id.ac_caste_category, "General")
        choose(form, R.id.ac_farmer_category, "Owner")
        choose(form, R.id.ac_farmer_type, "Small")
        // The location fields are chosen in order from state down to village. The village picked
        // here is later asserted on the stored account and on the application form.
        choose(form, R.id.ac_state, "Uttar Pradesh")
        choose(form, R.id.ac_district, "Lucknow")
        choose(form, R.id.ac_sub_district, "Bakshi Ka Talab")
        choose(form, R.id.ac_village_town, "Rampur")
        type(form, R.id.et_address, "House 12, Rampur, Lucknow")
        type(form, R.id.et_pin_code, "226102")
        // The same password goes in both fields, and the stored account's password is later
        // compared with it.
        type(form, R.id.et_password, "Kheti@2024")
        type(form, R.id.et_confirm_password, "Kheti@2024")
        assertTrue(showsMasked(form, R.id.et_confirm_password)) // masked, as the sign-in's
        // The section numbers and headings are read from string resources rather than literals,
        // and must read in this order on the form.
        readsInOrder(form.requireView(), "1", form.getString(R.string.basic_details), "2", form.getString(R.string.address_and_password), "3", form.getString(R.string.nominee_details), form.getString(R.string.add_nominee))
        tap(form, R.id.tv_save_next)

        val bank = waitForScreen<AddFarmerBankDetailsFragment>(start.activity)
        settle()
        type(bank, R.id.et_ifsc_code, "SBIN0001234")
        // Only the IFSC code is typed; the wait polls the branch field until the lookup for that
        // code has filled it.
        waitFor("the branch of the code") { text(start.activity, R.id.ac_branch_name) == "Lucknow Main" }
        readsInOrder(bank.requireView(), "SBIN0001234", "State Bank of India", "Lucknow Main")
        tap(bank, R.id.rb_individual)
        type(bank, R.id.et_account_number, "30123456789")
        type(bank, R.id.et_confirm_account_number, "30123456789")
        tap(bank, R.id.tv_save_next)

        // The screen after the bank details is awaited without naming its type and is passed
        // straight to answerOtp with the mobile.
        answerOtp(waitForScreen(start.activity), mobile)
        val dashboard = waitForScreen<FarmerDashboardFragment>(nextActivity())
        // The token saved at sign-in identifies which backend account the registration created.
        // The non-null assertion fails the test if no account matches.
        val farmer = backend.accountForToken(SharedPreferencesUtil.getString("token", ""))!!
        // The fields are compared as one list, so a failure shows every mismatching field at once.
        assertEquals(listOf(mobile, "Sita Devi", "234567890124", "Kheti@2024", "Rampur", "Ram Prasad"),
            listOf(farmer.mobile, farmer.name, farmer.idNumber, farmer.password, farmer.village, farmer.relativeName))
        // Only the first financial record is checked; it must carry the account number typed twice
        // on the bank screen.
        assertEquals("30123456789", farmer.financialData[0].asJsonObject["accountNumber"].asString)
        // her crop application (B5) opens with what she gave here
        val details = waitForScreen<AddFarmerDetailFragment>(start(applicationForm(dashboard, "30123456789")))
        waitFor("her details") { listOf(R.id.ac_relation_type, R.id.ac_farmer_type, R.id.ac_village_town).map { text(details.requireActivity(), it) } == listOf("Wife of", "Small", "Rampur") }
        // the account on the drawer's bank accounts reads the branch's district and state the IFSC code found
        val accounts = waitForScreen<FragmentFarmerBankAccounts>(openDrawerItem(dashboard, R.id.nav_my_accounts))
        // The drawer's list must hold exactly one account, the one given at registration.
        waitFor("the account") { accounts.requireView().findViewById<RecyclerView>(R.id.rv_bank_accounts)!!.adapter?.itemCount == 1 }
        assertEquals(listOf("Lucknow, Uttar Pradesh"), rowTexts(accounts.requireView().findViewById(R.id.rv_bank_accounts)!!, R.id.tv_location))
    }
}
