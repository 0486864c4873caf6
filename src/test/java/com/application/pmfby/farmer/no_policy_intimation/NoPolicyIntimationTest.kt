/*
 * Drives a crop loss report for land no listed policy covers. It passes through location and crop,
 * bank details and the loss event, then reads what the backend stored for the report. The class
 * takes its sign-in, picking, date and photo helpers from ClaimSteps. farmerEntersTheLandManually
 * is the shared route from the dashboard to the manual land entry activity, and every later form
 * screen is awaited in that one activity. A second test edits the backend's location masters
 * before the screen loads, so that blocks are offered directly under the district.
 */
package com.application.pmfby.farmer.no_policy_intimation

import androidx.fragment.app.FragmentActivity
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.dashboard.home.SignInSteps.nextActivity
import com.application.pmfby.dashboard.home.SignInSteps.readsInOrder
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.tapWord
import com.application.pmfby.dashboard.home.SignInSteps.type
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.farmer.claim_intimation.ClaimSteps
import com.application.pmfby.farmer.claim_intimation.FragmentMyClaims
import com.application.pmfby.farmer.claim_intimation.FragmentPolicySchemeSelection
import com.application.pmfby.farmer.customer_support.ComplainReportStatus
import com.application.pmfby.farmer.customer_support.FarmerPolicyListFragment
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Job B9: a farmer reports crop loss on land that no listed policy covers. */
@RunWith(ProductTestRunner::class)
@Config(manifest = "farmer")
class NoPolicyIntimationTest : ClaimSteps() {

    @Test
    fun b9FarmerReportsCropLossOnLandWithoutAListedPolicy() {
        backend.addFarmer("9876543210", "secret", "FARMER", "Ramesh")
        // The longitude given here is the one later asserted on the report's first image.
        standAt(26.9, 80.9)
        val manual = farmerEntersTheLandManually()

        val place = waitForScreen<LocationAndCropDetailFragment>(manual)
        pick(place, R.id.ac_district, "Lucknow")
        pick(place, R.id.ac_sub_district, "Bakshi Ka Talab")
        pick(place, R.id.ac_block, "Bakshi Ka Talab Block")
        pick(place, R.id.ac_gram_panchayat, "Rampur Panchayat")
        pick(place, R.id.ac_village, "Itaunja")
        pick(place, R.id.ac_crop, "Maize")
        type(place, R.id.et_survey_no, "118")
        type(place, R.id.et_khasra_no, "7")
        type(place, R.id.et_area, "0.8")
        tap(place, R.id.tv_save_next)

        val bank = waitForScreen<FarmerBankDetailsFragment>(manual)
        pause()
        type(bank, R.id.et_ifsc_code, "SBIN0001234")
        waitFor("the branch of the IFSC") { textOf(bank, R.id.ac_branch_name) == "Lucknow Main" }
        readsInOrder(bank.requireView(), "SBIN0001234", "State Bank of India", "Lucknow Main")
        type(bank, R.id.et_account_number, "30201000123456")
        type(bank, R.id.et_confirm_account_number, "30201000123456")
        tap(bank, R.id.rb_non_loanee)
        tap(bank, R.id.tv_save_next)

        val event = waitForScreen<ClaimIntimationEventFragment>(manual)
        pick(event, R.id.ac_loss_level, "Whole area")
        pick(event, R.id.ac_stage_data, "Standing crop")
        pick(event, R.id.ac_event_data, "Drought")
        readsInOrder(event.requireView(), "Whole area", "Standing crop", "Drought")
        // The date sent as the sowing date is labelled so; it may be in the previous year
        val sowing = LocalDate.now().minusYears(1)
        // The field keeps a harvested-date id, but its hint must be the sowing-date string,
        // matching the sowingDate key it fills in the report.
        assertEquals(event.getString(R.string.hint_sowing_date), event.requireView().findViewById<TextInputLayout>(R.id.til_harvested_date)!!.hint.toString())
        pickDate(event, R.id.et_harvested_date, sowing)
        // The field shows a two-digit day, a two-digit month and the year, joined by hyphens; for
        // example day 5 of month 3 becomes "05-03-" then the year. The report below instead holds
        // LocalDate's ISO form.
        assertEquals(String.format("%02d-%02d-%d", sowing.dayOfMonth, sowing.monthValue, sowing.year), textOf(event, R.id.et_harvested_date))
        pickDate(event, R.id.et_event_date, LocalDate.now().minusDays(1))
        pickTime(event, R.id.et_event_time, 9, 15)
        addPhoto(event, R.id.rv_image_1)
        tap(event, R.id.tv_submit)

        val status = waitForScreen<ComplainReportStatus>(manual)
        // single() throws unless exactly one docket exists, so the submit must have created
        // exactly one claim.
        val docket = backend.claims.dockets().single()
        assertEquals(docket, textOf(status, R.id.tv_complain_ref_no))
        val report = backend.claims.report(docket)
        assertEquals("Itaunja", report["villageName"].asString)
        assertEquals("Maize", report["cropName"].asString)
        assertEquals("Drought", report["typeOfIncidence"].asString)
        assertEquals("30201000123456", report["accountNumber"].asString)
        // With the safe call, a missing isLoanee key gives null and fails the equality instead of
        // throwing.
        assertEquals("0", report["isLoanee"]?.asString) // the farmer category chosen: non-loanee
        assertEquals(sowing.toString(), report["sowingDate"].asString)
        // The third argument is the tolerance allowed when comparing the two doubles.
        assertEquals(80.9, report["imageMediaDetails"].asJsonArray[0].asJsonObject["lng"].asDouble, 1e-6)

        // Back from the status screen leaves the report, not onto the filled form
        manual.onBackPressedDispatcher.onBackPressed()
        pause()
        // isFinishing turns true once finish() is called, so back must close the whole activity
        // rather than return to an earlier step of the form.
        assertTrue(manual.isFinishing)
    }

    @Test
    fun aSchemeWithoutSubDistrictsOffersTheDistrictsBlocksNext() {
        backend.addFarmer("9876543210", "secret", "FARMER", "Ramesh")
        // The level4 entry is removed from the location levels before the screen opens. A level-5
        // block whose parent is the district is then added, so it can be offered straight after
        // the district.
        backend.masters().getAsJsonObject("locationLevels").remove("level4")
        backend.masters().getAsJsonArray("landLocations").add(JsonParser.parseString(
            """{"level": 5, "id": "BL090102", "name": "Malihabad Block", "parentID": "DT0901"}"""))
        val place = waitForScreen<LocationAndCropDetailFragment>(farmerEntersTheLandManually())
        pick(place, R.id.ac_district, "Lucknow")
        // No sub-district is picked; being able to choose the block right after the district is
        // the check.
        pick(place, R.id.ac_block, "Malihabad Block")
    }

    /** The farmer 9876543210 starts a claim from My claims and, finding no listed policy, enters the land manually. */
    private fun farmerEntersTheLandManually(): FragmentActivity {
        // Signs in with the farmer's mobile and opens the claims tile; the scheme choice must
        // precede the claims screen.
        val tasks = open(signIn("9876543210"), R.id.ll_my_claims)
        chooseScheme(waitForScreen<FragmentPolicySchemeSelection>(tasks))
        tap(waitForScreen<FragmentMyClaims>(tasks), R.id.llInitiateClaim)
        val policies = waitForScreen<FarmerPolicyListFragment>(nextActivity())
        textView(policies, "Enter manually")
        tapWord(policies, "Enter manually")
        // Manual entry opens yet another activity, and the caller awaits the form's screens in it.
        return nextActivity()
    }
}
