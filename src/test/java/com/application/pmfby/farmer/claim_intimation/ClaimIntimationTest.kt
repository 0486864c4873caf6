/*
 * Tests crop-loss reporting, claim tracking and the guest's mobile check for the farmer app
 * through the UI, against a backend seeded per test via the ClaimSteps base class. Each test seeds
 * farmers, policies and reports, sets the device location, and walks the screens by tapping,
 * typing and picking. It then checks both what the screens read and what reached the backend, such
 * as dockets, report fields, the request log and the farmer owning the issued access token. Two
 * private helpers reach the loss-event screen and the guest's mobile check.
 */
package com.application.pmfby.farmer.claim_intimation

import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.ClaimEndpoints
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.dashboard.BottomSheetFakeLocation
import com.application.pmfby.dashboard.filter.FilterActivity
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.nextActivity
import com.application.pmfby.dashboard.home.SignInSteps.nextIntent
import com.application.pmfby.dashboard.home.SignInSteps.readsInOrder
import com.application.pmfby.dashboard.home.SignInSteps.screen
import com.application.pmfby.dashboard.home.SignInSteps.type
import com.application.pmfby.dashboard.home.SignInSteps.snackbarText
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.tapWord
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.farmer.customer_support.ComplainReportStatus
import com.application.pmfby.farmer.customer_support.FarmerPolicyListFragment
import com.application.pmfby.farmer.customer_support.mobile.ApplicationSelectionFragment
import com.application.pmfby.farmer.customer_support.mobile.MobileClaimIntimationEventFragment
import com.application.pmfby.farmer.guest.claim.VerifyFarmerMobileFragment
import com.application.pmfby.farmer.login.OtpByAadhaarBottomSheet
import com.application.pmfby.registration.MobileOtpVerificationBottomSheet
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.network.HttpService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs B7 and B8: crop-loss intimation on an insured policy and the claims a farmer tracks. */
@RunWith(ProductTestRunner::class)
@Config(manifest = "farmer")
class ClaimIntimationTest : ClaimSteps() {

    @Test
    fun b7FarmerReportsCropLossOnAnInsuredPolicyAndTracksItByDocket() {
        // The farmer is created with mobile and password, and one PADDY policy is attached to
        // them.
        val policy = backend.claims.addPolicy(backend.addFarmer("9876543210", "secret", "FARMER", "Ramesh"), "SSSY-09-2-1", "PADDY")
        // The fix set here is what the report's photo should carry as its position.
        standAt(26.85, 80.95)
        val event = eventScreenOf(policy)
        val support = event.requireActivity()
        reportLoss(event, "Individual farm", "Standing crop", "Hailstorm")

        // After Submit, the status screen opens in the same support activity.
        val status = waitForScreen<ComplainReportStatus>(support)
        // Exactly one docket must exist, which shows the report was sent once.
        val docket = backend.claims.dockets().single()
        assertEquals(docket, textOf(status, R.id.tv_complain_ref_no))
        // Report submitted, then the docket beside its label
        readsInOrder(status.requireView(), status.getString(R.string.report_submitted), status.getString(R.string.docket_no_title))
        assertEquals(docket, SignInSteps.valueBeside(status.requireView(), status.getString(R.string.docket_no_title)))
        val report = backend.claims.report(docket)
        assertEquals(policy.applicationNo, report["applicationNo"].asString)
        assertEquals("Hailstorm", report["typeOfIncidence"].asString)
        // The latitude 26.85 set by standAt is expected on the first photo's metadata, within
        // 1e-6.
        assertEquals(26.85, report["imageMediaDetails"].asJsonArray[0].asJsonObject["lat"].asDouble, 1e-6)

        // Closing the status screen leaves the report: the filled form is not shown again to be sent twice
        tapWord(status, status.getString(R.string.close))
        // Gives the close a second to run before finishing is checked.
        pause()
        assertTrue(support.isFinishing)
        // The docket list is unchanged after closing, so no second report was sent.
        assertEquals(listOf(docket), backend.claims.dockets())
    }

    @Test
    fun b7AReportWithoutEventDateOrPhotoIsRefused() {
        val policy = backend.claims.addPolicy(backend.addFarmer("9876543210", "secret", "FARMER", "Ramesh"), "SSSY-09-2-1", "PADDY")
        standAt(26.85, 80.95)
        val event = eventScreenOf(policy)
        // Submitted empty, the drop-downs' errors show in the boxes that hold them
        tap(event, R.id.tv_submit)
        // Each triple pairs the box with the drop-down inside it and the error message expected in
        // that box.
        for ((box, field, message) in listOf(Triple(R.id.til_stage, R.id.ac_stage_data, R.string.select_crop_stage), Triple(R.id.til_event, R.id.ac_event_data, R.string.select_event))) {
            assertEquals(event.getString(message), error(event, box))
            // Going up the drop-down's parents, the first TextInputLayout reached must be the box
            // itself; otherwise the error would sit in some other box.
            assertSame(event.requireView().findViewById<View>(box), generateSequence(event.requireView().findViewById<View>(field)!!.parent) { it.parent }.first { it is com.google.android.material.textfield.TextInputLayout })
        }
        pause(4) // the refusal's snackbar goes
        pick(event, R.id.ac_loss_level, "Whole area")
        pick(event, R.id.ac_stage_data, "Standing crop")
        pick(event, R.id.ac_event_data, "Drought")
        tap(event, R.id.tv_submit)
        // With the drop-downs filled, the next thing refused is the missing event date.
        assertEquals(event.getString(R.string.enter_event_date), error(event, R.id.til_event_date))
        waitFor("the refusal") { snackbarText(event.requireActivity()) == event.getString(R.string.add_images) }
        pause()
        // Neither the photo upload nor the report endpoint may appear in the request log.
        assertTrue(backend.log().none { it.endsWith("documentUpload") || it.endsWith("reportCropLoss") })
    }

    @Test
    fun f5AMockPositionOnTheIntimationScreenShowsTheFakeLocationSheet() {
        val policy = backend.claims.addPolicy(backend.addFarmer("9876543210", "secret", "FARMER", "Ramesh"), "SSSY-09-2-1", "PADDY")
        // mock = true marks the GPS fix as a mock location.
        standAt(26.85, 80.95, mock = true)
        val event = eventScreenOf(policy)
        // The sheet counts only once it is visible, not merely once it is added.
        waitFor("the fake-location sheet") { event.childFragmentManager.fragments.any { it is BottomSheetFakeLocation && it.isVisible } }
        // The sheet says why it came, heading first, and its settings line opens developer options, where the mock location app is set.
        val sheet = event.childFragmentManager.fragments.first { it is BottomSheetFakeLocation }.requireView()
        readsInOrder(sheet, event.getString(R.string.mock_location_detected), event.getString(R.string.mock_location_message), event.getString(R.string.mock_location_affects))
        tapWord(sheet, event.getString(R.string.open_developer_options))
        // The next activity started must be the developer settings screen.
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, shadowOf(event.requireActivity()).nextStartedActivity.action)
    }

    /** My claims, the scheme, Initiate new crop loss, the policy and its application: the screen that intimates the loss. */
    private fun eventScreenOf(policy: ClaimEndpoints.Policy): MobileClaimIntimationEventFragment {
        // Signs in with the policy's farmer and opens the My claims tile, which starts a new
        // activity.
        val tasks = open(signIn(policy.farmer.mobile), R.id.ll_my_claims)
        chooseScheme(waitForScreen<FragmentPolicySchemeSelection>(tasks))
        tap(waitForScreen<FragmentMyClaims>(tasks), R.id.llInitiateClaim)
        // Initiate new crop loss starts a further activity, which holds the policy and application
        // screens.
        val support = nextActivity()
        // The policy was added as PADDY, but the list shows the crop as Paddy.
        tapRow(waitForScreen<FarmerPolicyListFragment>(support), R.id.rv_policy, "Paddy")
        val applications = waitForScreen<ApplicationSelectionFragment>(support)
        tapRow(applications, R.id.rv_policy, policy.applicationNo)
        // The crop heads its application's row, each value beside its label
        readsInOrder(applications.requireView(), "Paddy", applications.getString(R.string.application_no_title), applications.getString(R.string.area_covered))
        assertEquals(policy.applicationNo, SignInSteps.valueBeside(applications.requireView(), applications.getString(R.string.application_no_title)))
        tap(applications, R.id.tv_proceed)
        // The screen type is taken from the return type.
        return waitForScreen(support)
    }

    @Test
    fun b7FarmerTracksAnIntimationInProcessByItsDocket() {
        val farmer = backend.addFarmer("9876543210", "secret", "FARMER", "Ramesh")
        // MAIZE gets a report that stays open, while the PADDY report is settled next.
        val docket = backend.claims.addReport(backend.claims.addPolicy(farmer, "SSSY-09-2-1", "MAIZE"), "Inundation")
        val settled = backend.claims.addReport(backend.claims.addPolicy(farmer, "SSSY-09-2-1", "PADDY"), "Hailstorm")
        backend.claims.settle(settled)
        val tasks = open(signIn("9876543210"), R.id.ll_my_claims)
        chooseScheme(waitForScreen<FragmentPolicySchemeSelection>(tasks))
        val myClaims = waitForScreen<FragmentMyClaims>(tasks)
        // Gives the vertical centre in the window of a view inside the header.
        val middle = { id: Int -> SignInSteps.placeInWindow(myClaims.requireView().findViewById<View>(R.id.header)!!.findViewById(id)!!).centerY() }
        // The centres may differ by at most one pixel.
        assertTrue(Math.abs(middle(R.id.iv_navigation) - middle(R.id.tv_title)) <= 1) // the title, with no line under it, centred beside the arrow
        // The first list fragment is taken as in process and the second as completed, in the order
        // the fragment manager holds them.
        val (inProcess, completed) = myClaims.childFragmentManager.fragments.filterIsInstance<FarmerIntimationsListFragment>()
        // Completed claims hold the settled claim's policy only, not the one whose loss is in process
        tapWord(myClaims, tasks.getString(R.string.completed_claims))
        val completedRows = completed.requireView().findViewById<RecyclerView>(R.id.rv_policy)!!
        // The list starts on a shimmer placeholder adapter; the rows exist only once that adapter
        // has been replaced.
        waitFor("the completed claims") { completedRows.adapter !is ShimmerRecyclerAdapter }
        textView(completed, "Paddy")
        // Only the settled PADDY claim is listed; the MAIZE claim, still in process, is not.
        assertEquals(1, completedRows.adapter!!.itemCount)
        tapWord(myClaims, tasks.getString(R.string.in_process))
        // The settled claim reads as completed among the intimations, the other one as in process
        val status = { d: String -> var row: View = textView(inProcess, d); while (row.parent !is RecyclerView) row = row.parent as View; row.findViewById<TextView>(R.id.tv_application_status)!!.text.toString() }
        assertEquals(listOf(tasks.getString(R.string.survey_completed), tasks.getString(R.string.in_process)), listOf(status(settled), status(docket)))
        // Each row gives its docket and application beside their labels
        var row: View = textView(inProcess, docket); while (row.parent !is RecyclerView) row = row.parent as View
        assertEquals(docket, SignInSteps.valueBeside(row, tasks.getString(R.string.docket_no_title)))
        assertEquals(row.findViewById<TextView>(R.id.tv_application_id)!!.text.toString(), SignInSteps.valueBeside(row, tasks.getString(R.string.application_id)))
        // The row's next mark stands at its end, beside its lines (within their height), not on a line of its own under them
        assertTrue(SignInSteps.standsAtEnd(row.findViewById(R.id.iv_next)!!, row.findViewById(R.id.tv_crop_name)!!, row.findViewById(R.id.tv_policy_date)!!))
        // Filter, a word on the list, opens the filter
        tapWord(inProcess, tasks.getString(R.string.filter))
        // The filter opens as a new activity, and its intent names FilterActivity.
        assertEquals(FilterActivity::class.java.name, nextIntent().component!!.className)

        tapRow(inProcess, R.id.rv_policy, docket)
        val detail = waitForScreen<FragmentClaimIntimationDetail>(tasks)
        // The detail loads asynchronously, so the test waits until it shows the tapped docket.
        waitFor("the detail of $docket") { textOf(detail, R.id.tv_intimation_id) == docket }
        assertTrue("the docket is read on the screen", onScreen(detail, R.id.tv_intimation_id))
        // The page reads docket, status, then each value beside its label; no survey is shown before one is done
        assertEquals(docket, SignInSteps.valueBeside(detail.requireView(), tasks.getString(R.string.docket_no_title)))
        assertEquals(tasks.getString(R.string.application_submitted), textOf(detail, R.id.tv_survey_status))
        // MAIZE is read as Maize, the event as Inundation, and Ramesh as the farmer.
        assertEquals(listOf("Maize", "Inundation", "Ramesh"), listOf(R.string.crop_name_title, R.string.event_lbl, R.string.farmer_name_title).map { SignInSteps.valueBeside(detail.requireView(), tasks.getString(it)) })
        assertFalse(detail.requireView().findViewById<View>(R.id.tv_survey_done)!!.isShown)
        // Helpline, the word at the page's end, dials the support number
        tapWord(detail, tasks.getString(R.string.helpline))
        // The dial intent must carry the support number as a tel: URI.
        assertEquals("tel:+9114447", shadowOf(tasks).nextStartedActivity.data.toString())
    }

    @Test
    fun b8GuestVerifiesTheFarmersMobileAndSeesThePoliciesAndTheDocketsInProcess() {
        val farmer = backend.addFarmer("9876543210", "secret", "FARMER", "Ramesh")
        backend.claims.addPolicy(farmer, "SSSY-09-2-1", "PADDY")
        val docket = backend.claims.addReport(backend.claims.addPolicy(farmer, "SSSY-09-2-1", "MAIZE"), "Inundation")
        // A guest signs in with another mobile and asks for the OTP of the farmer's mobile.
        val verify = guestAsksForTheOtpOf("9876543210")
        val tasks = verify.requireActivity()
        answerOtp(verify, "9876543210")
        chooseScheme(waitForScreen<FragmentPolicySchemeSelection>(tasks))
        val policies = waitForScreen<FarmerPolicyListFragment>(nextActivity())
        textView(policies, "Paddy")
        // After the OTP, the app's access token belongs to the farmer, not to the guest.
        assertEquals(farmer, backend.accountForToken(HttpService.getInstance().ACCESS_TOKEN))

        // Back from the farmer's policies, the scheme and the mobile check to My claims: In process lists the farmer's dockets
        tap(policies, R.id.iv_navigation)
        tap(waitForScreen<FragmentPolicySchemeSelection>(tasks), R.id.iv_navigation)
        tap(waitForScreen<VerifyFarmerMobileFragment>(tasks), R.id.iv_navigation)
        // The in-process docket of the MAIZE policy shows on My claims.
        textView(waitForScreen<FragmentMyClaims>(tasks), docket)
    }

    @Test
    fun b8BGuestPicksTheFarmerOfASharedMobileByAadhaar() {
        backend.addFarmer("9876543210", "secret", "FARMER", "Ramesh").withIdNumber("234567890124")
        // Both farmers share one mobile and differ only by ID number, so the app has to ask which
        // one is meant.
        val sita = backend.addFarmer("9876543210", "secret", "FARMER", "Sita").withIdNumber("345678901238")
        val verify = guestAsksForTheOtpOf("9876543210")
        val tasks = verify.requireActivity()
        waitFor("the Aadhaar sheet") { verify.childFragmentManager.fragments.any { it is OtpByAadhaarBottomSheet } }
        val aadhaar = verify.childFragmentManager.fragments.filterIsInstance<OtpByAadhaarBottomSheet>().single()
        // Typing Sita's number picks her over Ramesh.
        type(aadhaar, R.id.et_aadhaar_number, "345678901238")
        tap(aadhaar, R.id.btn_proceed)
        answerOtp(verify, "9876543210")
        waitForScreen<FragmentPolicySchemeSelection>(tasks)
        // The token issued after the OTP belongs to Sita.
        assertEquals(sita, backend.accountForToken(HttpService.getInstance().ACCESS_TOKEN))
    }

    @Test
    fun b8AWrongOtpLeavesTheGuestOnTheMobileCheck() {
        backend.addFarmer("9876543210", "secret", "FARMER", "Ramesh")
        val verify = guestAsksForTheOtpOf("9876543210")
        val tasks = verify.requireActivity()
        waitFor("the OTP sheet") { verify.childFragmentManager.fragments.any { it is MobileOtpVerificationBottomSheet } }
        val otp = verify.childFragmentManager.fragments.filterIsInstance<MobileOtpVerificationBottomSheet>().single()
        // Picks an OTP that is sure to differ from the one sent: if 111111 was sent, 222222 is
        // typed instead.
        val wrong = if (backend.lastOtp("9876543210") == "111111") "222222" else "111111"
        type(otp, R.id.et_otp, wrong)
        tap(otp, R.id.btn_verify_otp)
        // Waits until the refused farmerLogin call is the last request made.
        waitFor("the refusal") { backend.log().last().endsWith("farmerLogin") }
        // Several waits with a condition that is already true give any pending work a chance to
        // run before the screen is checked.
        repeat(5) { waitFor("the screen to settle") { true } }
        assertTrue(screen(tasks) is VerifyFarmerMobileFragment)
        // No farmer's token was issued.
        assertNull(backend.accountForToken(HttpService.getInstance().ACCESS_TOKEN))
    }

    /** A guest opens My claims, taps Initiate new crop loss and asks for the OTP of this farmer's mobile; gives the mobile check. */
    private fun guestAsksForTheOtpOf(mobile: String): VerifyFarmerMobileFragment {
        // The guest signs in with its own mobile through the Continue as guest button, then opens
        // My claims.
        val tasks = open(signIn("9123456780", R.id.tv_continue_as_guest), R.id.ll_my_claims)
        tap(waitForScreen<FragmentMyClaims>(tasks), R.id.llInitiateClaim)
        val verify = waitForScreen<VerifyFarmerMobileFragment>(tasks)
        type(verify, R.id.et_mobile_number, mobile)
        // The typed mobile must read before the Send OTP word.
        readsInOrder(verify.requireView(), mobile, verify.getString(R.string.send_otp))
        tap(verify, R.id.tv_mobile_verify)
        return verify
    }
}
