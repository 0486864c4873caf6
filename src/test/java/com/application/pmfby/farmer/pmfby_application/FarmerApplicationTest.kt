/*
 * Takes a signed-in farmer from the dashboard's crop-insurance tile through the scheme and
 * bank-account screens, then checks the intent that opens the non-loanee form and that form's
 * first screen. The test seeds the backend with a farmer, registration details and one account.
 * applicationForm walks the two choice screens in order and returns the intent the last tap
 * started, without launching it. The test inspects that intent and then launches it with start.
 * applicationForm is an extension on FarmerAppTest, so it runs with that class's helpers.
 */
package com.application.pmfby.farmer.pmfby_application

import android.content.Intent
import com.application.pmfby.R
import com.application.pmfby.dashboard.home.SignInSteps.nextIntent
import com.application.pmfby.dashboard.home.SignInSteps.start
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.farmer.home.FarmerAppTest
import com.application.pmfby.farmer.home.FarmerDashboardFragment
import com.application.pmfby.non_loanee_form.AddFarmerDetailFragment
import com.application.pmfby.non_loanee_form.NonLoaneeFormActivity
import com.google.gson.JsonParser
import com.mitador.kotlin.utils.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

/** Job B5: a farmer chooses a scheme and one of the accounts on record, and the application form opens with them. */
class FarmerApplicationTest : FarmerAppTest() {

    @Test
    fun b5TheFormOpensWithTheChosenSchemeAndAccount() {
        val farmer = backend.addFarmer("9876543210", "secret", "FARMER", "Ramesh")
        // These fields are what the details screen shows later, where the coded relation and
        // village must appear as readable names.
        backend.addFarmerDetails(farmer, JsonParser.parseString( // as the farmer's registration (B2) sent them
            """{"relativeName": "Suresh", "relation": "son_of", "farmerType": "small", "resStateID": "ST09", "resDistrictID": "DT0901",
               "resSubDistrictID": "SD090101", "resVillageID": "VL090101", "resAddress": "House 12, Rampur"}""").asJsonObject)
        // applicationForm picks the row by this account number, and FD7 and BR2701 must come back
        // in the form's extras.
        farmer.financialData.add(JsonParser.parseString(
            """{"financialDetailsID": "FD7", "bankID": "BK02", "bankName": "Punjab National Bank", "branchID": "BR2701",
               "branchName": "Pune Camp", "ifscCode": "PUNB0005678", "accountNumber": "40111222333", "isJoint": 1, "isLoan": 0}"""))
        val form = applicationForm(farmerOnDashboard(farmer), "40111222333")
        assertEquals(NonLoaneeFormActivity::class.java.name, form.component!!.className)
        // The form gets all its inputs in one bundle under activityData, and the !! fails the test
        // at once if that bundle is missing.
        val data = form.getBundleExtra("activityData")!!
        assertEquals(3, data.getInt("source"))
        assertEquals(listOf(farmer.id, "FD7"), data.getBundle("applicationIDs")!!.let { listOf(it.getString("farmerID"), it.getString("financialFarmerID")) })
        assertEquals(listOf("40111222333", "BR2701"), data.getBundle("farmerFinancials")!!.let { listOf(it.getString("accountNumber"), it.getString("branchId")) })
        // Besides going into the intent, the chosen scheme is left in shared preferences under
        // this key.
        assertEquals("SSSY-09-1-1", SharedPreferencesUtil.getString("user_schemeSssyID", ""))
        val details = waitForScreen<AddFarmerDetailFragment>(start(form))
        // The fields fill after the screen appears, so this check is polled, and a code such as
        // son_of must show as its label.
        waitFor("the farmer's details") {
            listOf(R.id.et_relative_name, R.id.ac_relation_type, R.id.ac_village_town).map { text(details.requireActivity(), it) } == listOf("Suresh", "Son of", "Rampur")
        }
    }

    companion object {
        /** From the dashboard's crop-insurance tile: Kharif of this year, WBCIS, then the account on record that reads [account]; the form's intent. */
        fun FarmerAppTest.applicationForm(dashboard: FarmerDashboardFragment, account: String): Intent {
            val tasks = openTile(dashboard, R.id.cv_crop_insurance)
            val scheme = waitForScreen<FarmerApplicationSchemeFragment>(tasks)
            tapTile(scheme, R.id.rv_season, "Kharif")
            tapTile(scheme, R.id.rv_year, LocalDate.now().year.toString())
            tapTile(scheme, R.id.rv_scheme, "WBCIS")
            tap(scheme, R.id.tv_submit_next)

            val accounts = waitForScreen<FragmentFarmerBankAccounts>(tasks)
            tapRow(accounts, R.id.rv_bank_accounts, account)
            tap(accounts, R.id.tv_save_next)
            // nextIntent returns what Save and next started without running it, so the caller can
            // check it before calling start.
            return nextIntent()
        }
    }
}
