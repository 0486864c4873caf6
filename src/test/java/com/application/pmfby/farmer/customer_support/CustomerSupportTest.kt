/*
 * Drives the farmer app through customer support: the helpline number, a loss report and its
 * confirmation, and complaints filed by bank account or by mobile. Each test adds farmers and
 * policies to the backend, signs in, and walks the screens with the steps inherited from
 * ClaimSteps, waiting for each fragment before touching it. Two private helpers share the
 * complaint path. fileAComplaint goes from the calls tab to the complaint dashboard, a complaint
 * tile and a scheme. reportLossOn then picks the application, reports the loss and checks the one
 * docket the backend holds.
 */
package com.application.pmfby.farmer.customer_support

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.ClaimEndpoints
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.dashboard.home.SignInSteps.find
import com.application.pmfby.dashboard.home.SignInSteps.readsInOrder
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.tapWord
import com.application.pmfby.dashboard.home.SignInSteps.type
import com.application.pmfby.dashboard.home.SignInSteps.valueBeside
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.farmer.claim_intimation.ClaimSteps
import com.application.pmfby.farmer.claim_intimation.FarmerIntimationsListFragment
import com.application.pmfby.farmer.claim_intimation.FragmentMyClaims
import com.application.pmfby.farmer.claim_intimation.FragmentPolicySchemeSelection
import com.application.pmfby.farmer.customer_support.bank.FragmentSearchByBankAccount
import com.application.pmfby.farmer.customer_support.mobile.ApplicationSelectionFragment
import com.application.pmfby.farmer.customer_support.mobile.MobileClaimIntimationEventFragment
import com.application.pmfby.farmer.customer_support.mobile.MobileDetailComplain
import com.application.pmfby.farmer.customer_support.mobile.MobileDetailComplaintSeasonSelection
import com.application.pmfby.farmer.home.FarmerDashboardFragment
import com.google.gson.JsonObject
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Job B10: customer support from the farmer dashboard. */
@RunWith(ProductTestRunner::class)
@Config(manifest = "farmer")
class CustomerSupportTest : ClaimSteps() {

    @Test
    fun b10HelplineOfTheChosenInsuranceCompany() {
        backend.addFarmer("9876543210", "secret", "FARMER", "Ramesh")
        val dashboard = signIn("9876543210")
        // open taps the tile and gives the activity it starts; waitForScreen then waits in that
        // activity for the support fragment.
        val support = waitForScreen<CustomerSupportFragment>(open(dashboard, R.id.ll_customer_support))
        // The support screen holds its tabs as child fragments, and the helpline lives on the
        // first CallsFragment among them.
        val calls = support.childFragmentManager.fragments.filterIsInstance<CallsFragment>().first()
        // The first company's number arrives asynchronously, so the test waits for it before
        // picking another company; the new number is then read at once, with no wait.
        waitFor("the first company's helpline") { textOf(calls, R.id.tv_help_line_number) == "18001801551" }
        pick(calls, R.id.ac_insurance_company_name, "Sahyadri Agri Insurance Company Ltd")
        assertEquals("18002091111", textOf(calls, R.id.tv_help_line_number))
    }

    @Test
    fun b10AReportFromCustomerSupportEndsOnItsConfirmation() {
        backend.addFarmer("9876543210", "secret", "FARMER", "Ramesh")
        val support = open(signIn("9876543210"), R.id.ll_customer_support)
        tap(waitForScreen<CustomerSupportFragment>(support).childFragmentManager.fragments.filterIsInstance<CallsFragment>().first(), R.id.llReport)
        val report = waitForScreen<ReportFragment>(support)
        // Submit waits for the one photo of the loss
        assertFalse(report.requireView().findViewById<android.view.View>(R.id.tv_submit)!!.isEnabled)
        // Adding the one photo to the first image list is what lets Submit become enabled.
        addPhoto(report, R.id.rv_image_1)
        tap(report, R.id.tv_submit)
        val done = waitForScreen<ReportConfirmationFragment>(support)
        assertEquals(support.getString(R.string.report_submitted), textOf(done, R.id.tv_title))
        // The title stands beside the back arrow, on its line
        val arrow = done.requireView().findViewById<android.view.View>(R.id.iv_navigation)!!
        val title = done.requireView().findViewById<android.view.View>(R.id.tv_title)!!
        // The title must start right of the arrow and have its vertical centre inside the arrow's
        // span: a title from 10 to 50 has centre 30, which passes for an arrow spanning 20..44.
        assertTrue(title.left >= arrow.right && (title.top + title.bottom) / 2 in arrow.top..arrow.bottom)
        // The back arrow goes back to the report; Go home leaves for the farmer's dashboard
        tap(done, R.id.iv_navigation)
        // Submit is tapped again with no new photo, so reaching the confirmation a second time
        // requires the report to have kept its photo across the back navigation.
        tap(waitForScreen<ReportFragment>(support), R.id.tv_submit)
        // Go home must start an activity whose screen is the farmer dashboard.
        waitForScreen<FarmerDashboardFragment>(open(waitForScreen<ReportConfirmationFragment>(support), R.id.tv_go_home))
    }

    @Test
    fun b10ComplaintByBankAccountFindsThePolicyAndReportsTheLoss() {
        val farmer = backend.addFarmer("9876543210", "secret", "FARMER", "Ramesh")
        // The policy's account number is what the bank search types later, so the lookup leads
        // back to this farmer and policy.
        val policy = backend.claims.addPolicy(farmer, "SSSY-09-2-1", "PADDY")
        standAt(26.8, 81.0)
        val support = open(signIn("9876543210"), R.id.ll_customer_support)
        fileAComplaint(support, R.id.clBankBasedComplaint)

        val bank = waitForScreen<FragmentSearchByBankAccount>(support)
        assertEquals(support.getString(R.string.search_by_account), textOf(bank, R.id.tv_title))
        pause()
        type(bank, R.id.et_ifsc_code, "SBIN0001234")
        // Typing the IFSC brings the bank and branch from the backend, so the test waits until the
        // branch field fills.
        waitFor("the branch of the IFSC") { textOf(bank, R.id.ac_branch_name) == "Lucknow Main" }
        // The code, the bank and the branch must read on screen in that order.
        readsInOrder(bank.requireView(), "SBIN0001234", "State Bank of India", "Lucknow Main")
        pick(bank, R.id.ac_account_holder, bank.getString(R.string.individual))
        // The same number goes into the account field and its confirmation, so the two match.
        type(bank, R.id.et_account_number, policy.accountNumber)
        type(bank, R.id.et_confirm_account_number, policy.accountNumber)
        tap(bank, R.id.tv_fetch_data)
        // Fetch data answers asynchronously; the name appearing shows that the account matched the
        // policy's farmer.
        waitFor("the farmer of the account") { textOf(bank, R.id.tv_farmer_name) == "Ramesh" }
        // valueBeside checks that the name stands next to its label, not just anywhere on the
        // screen.
        assertEquals("Ramesh", valueBeside(bank.requireView(), support.getString(R.string.farmer_name_title)))
        tap(bank, R.id.tv_verify_next)

        // The policy added as PADDY is listed by the crop name "Paddy".
        tapRow(waitForScreen<FarmerPolicyListFragment>(support), R.id.rv_policy, "Paddy")
        val report = reportLossOn(support, policy, "Whole area", "Harvested, kept in the field", "Cyclonic rain")
        // The returned JSON is the report the backend stored for the docket; its typeOfIncidence
        // holds the event chosen.
        assertEquals("Cyclonic rain", report["typeOfIncidence"].asString)
    }

    @Test
    fun b10ComplaintByMobileFindsTheFarmersPolicyAndReportsTheLoss() {
        val farmer = backend.addFarmer("9876543210", "secret", "FARMER", "Ramesh")
        val policy = backend.claims.addPolicy(farmer, "SSSY-09-2-1", "PADDY")
        // The maize policy is given the paddy policy's account number, so both policies sit on
        // Ramesh's account and both should be offered.
        val maize = backend.claims.addPolicy(farmer, "SSSY-09-2-1", "MAIZE").apply { accountNumber = policy.accountNumber }
        // Suresh is the one who signs in and files the complaint for Ramesh's mobile.
        backend.addFarmer("9123456780", "secret", "FARMER", "Suresh")
        standAt(26.8, 81.0)
        val dashboard = signIn("9123456780")
        val support = open(dashboard, R.id.ll_customer_support)
        fileAComplaint(support, R.id.clMobileComplaint)

        val mobile = waitForScreen<MobileDetailComplain>(support)
        type(mobile, R.id.et_mobile_number, "9876543210")
        // The mobile and its Verify come before the farmer's details they fetch, Verify & next last; no loose Sarthi
        readsInOrder(mobile.requireView(), "9876543210", support.getString(R.string.verify), support.getString(R.string.farmer_name_title), support.getString(R.string.verify_next))
        // find gives null only when no shown TextView reads the Sarthi label.
        assertNull(find(mobile.requireView()) { it is android.widget.TextView && it.isShown && it.text.toString() == support.getString(R.string.iv_sarthi_logo) })
        tap(mobile, R.id.tv_mobile_verify)
        // answerOtp types the OTP the backend last made for Ramesh's mobile, not Suresh's, and
        // taps Verify.
        answerOtp(mobile, "9876543210")
        waitFor("the farmer of the mobile") { textOf(mobile, R.id.tv_farmer_name) == "Ramesh" }
        // Each detail beside its label; no Fetch data, which this screen doesn't answer
        assertEquals("Ramesh", valueBeside(mobile.requireView(), support.getString(R.string.farmer_name_title)))
        assertFalse(mobile.requireView().findViewById<android.view.View>(R.id.tv_fetch_data)!!.isShown)
        tap(mobile, R.id.tv_verify_next)
        // Both policies on the farmer's account are offered
        var row: android.view.View = textView(waitForScreen<ApplicationSelectionFragment>(support), maize.applicationNo)
        // Starting from the TextView showing the maize application number, the loop climbs parents
        // until the next one is the list, which leaves row as the whole list row.
        while (row.parent !is RecyclerView) row = row.parent as android.view.View
        assertEquals(maize.applicationNo, valueBeside(row, support.getString(R.string.application_no_title)))
        val report = reportLossOn(support, policy, "Individual farm", "Standing crop", "Hailstorm")
        // The stored report carries Ramesh's mobile, the one typed, not the mobile of Suresh who
        // signed in.
        assertEquals("9876543210", report["farmerMobile"].asString)

        // The report is Ramesh's: closed, the claims in process of Suresh, who filed it, don't hold it
        tapWord(waitForScreen<ComplainReportStatus>(support), support.getString(R.string.close))
        // My claims is opened from Suresh's dashboard, because his claims are the ones checked.
        val tasks = open(dashboard, R.id.ll_my_claims)
        chooseScheme(waitForScreen<FragmentPolicySchemeSelection>(tasks))
        val inProcess = waitForScreen<FragmentMyClaims>(tasks).childFragmentManager.fragments.filterIsInstance<FarmerIntimationsListFragment>().first()
        val rows = inProcess.requireView().findViewById<RecyclerView>(R.id.rv_policy)!!
        // While the claims load, the list shows a ShimmerRecyclerAdapter; waiting for another
        // adapter ensures the zero below counts loaded claims, not a list still loading.
        waitFor("the claims in process") { rows.adapter !is ShimmerRecyclerAdapter }
        assertEquals(0, rows.adapter!!.itemCount)
    }

    @Test
    fun b10AComplaintByMobileAsksNoOtpForAnEmptyMobile() {
        backend.addFarmer("9123456780", "secret", "FARMER", "Suresh")
        val support = open(signIn("9123456780"), R.id.ll_customer_support)
        fileAComplaint(support, R.id.clMobileComplaint)
        val mobile = waitForScreen<MobileDetailComplain>(support)
        tap(mobile, R.id.tv_mobile_verify)
        // Tapping Verify on an empty field shows the ten-digit error on the mobile's input layout.
        assertEquals(support.getString(R.string.enter_10_digit_mobile_number), error(mobile, R.id.til_mobile_number))
        pause()
        // No request in the backend log ends in sendMobileVerificationOtp, so the empty mobile
        // sent no OTP request.
        assertTrue(backend.log().none { it.endsWith("sendMobileVerificationOtp") })
    }

    /**
     * On the application choice, the policy's application and Proceed, then the loss; the status
     * screen shows the docket of the report the stand-in holds for that application, which is given.
     */
    private fun reportLossOn(support: FragmentActivity, policy: ClaimEndpoints.Policy, level: String, stage: String, event: String): JsonObject {
        // This is reached after Verify & next on the mobile or policy-list path.
        val applications = waitForScreen<ApplicationSelectionFragment>(support)
        tapRow(applications, R.id.rv_policy, policy.applicationNo)
        tap(applications, R.id.tv_proceed)
        reportLoss(waitForScreen<MobileClaimIntimationEventFragment>(support), level, stage, event)
        // Once the loss is reported, the status screen follows.
        val status = waitForScreen<ComplainReportStatus>(support)
        // single() fails unless exactly one docket exists, so each test may file only one report
        // before calling this.
        val docket = backend.claims.dockets().single()
        assertEquals(docket, textOf(status, R.id.tv_complain_ref_no))
        // The report's applicationNo ties the docket to the application tapped above.
        assertEquals(policy.applicationNo, backend.claims.report(docket)["applicationNo"].asString)
        return backend.claims.report(docket)
    }

    /** Customer support's File a complaint, the kind of complaint (its tile) and the scheme. */
    private fun fileAComplaint(support: FragmentActivity, tile: Int) {
        // File a complaint sits on the calls tab, the first CallsFragment inside the support
        // screen.
        val calls = waitForScreen<CustomerSupportFragment>(support).childFragmentManager.fragments.filterIsInstance<CallsFragment>().first()
        tap(calls, R.id.llFileAComplaint)
        val dashboard = waitForScreen<ComplainDashboard>(support)
        // The ways to find the farmer, in the order the code numbers them
        val ways = listOf(R.string.complaint_by_mobile, R.string.complaint_by_aadhaar, R.string.complaint_by_policy, R.string.complaint_by_bank_account, R.string.complaint_by_location)
        // The spread turns the string list into readsInOrder's varargs: mobile, Aadhaar, policy,
        // bank account, location.
        readsInOrder(dashboard.requireView(), *ways.map { support.getString(it) }.toTypedArray())
        tap(dashboard, tile)
        // After the tile, a season-selection screen asks for the scheme before the chosen
        // complaint screen opens.
        chooseScheme(waitForScreen<MobileDetailComplaintSeasonSelection>(support))
    }
}
