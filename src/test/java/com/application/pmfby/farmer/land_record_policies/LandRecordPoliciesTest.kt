/*
 * Drives the land-record policy search from start to finish against the test backend. It sets up
 * one farmer with a bank record and three land policies: two share a village code, survey number
 * and khata number, and the third differs in all three. It then walks from the dashboard tile
 * through the scheme screen and the land location screen to the policy list. All three screens are
 * awaited in the one activity the tile opens, so each depends on the previous screen's submit. The
 * checks cover the reading order of labels and values, and that only policies on the typed land
 * are listed.
 */
package com.application.pmfby.farmer.land_record_policies

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.dashboard.home.SignInSteps.readsInOrder
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.type
import com.application.pmfby.dashboard.home.SignInSteps.valueBeside
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.farmer.home.FarmerAppTest
import com.application.pmfby.farmer.land_record_policies.adapter.LandRecordPoliciesAdapter
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

/** Job B12: a farmer names a land record (scheme, place, survey and khata numbers) and sees the policies insured on it. */
class LandRecordPoliciesTest : FarmerAppTest() {

    @Test
    fun b12ThePoliciesTheStandInHoldsOnTheLandAreListed() {
        // The village set on this account is what the card's address later begins with, although
        // the land searched lies in another village. So the address is expected from the account,
        // not from the land record.
        val farmer = backend.addFarmer("9876543210", "secret", "FARMER", "Ramesh")
        farmer.village = "Itaunja" // lives in the next village of the panchayat
        // The parsed JSON object is appended to the account's financial data, and its bank and
        // branch names are what the card's bank fields are compared with.
        farmer.financialData.add(JsonParser.parseString(
            """{"financialDetailsID": "FD7", "bankID": "BK01", "bankName": "State Bank of India", "branchID": "BR0901",
               "branchName": "Lucknow Main", "ifscCode": "SBIN0001234", "accountNumber": "30123456789", "isJoint": 0, "isLoan": 0}"""))
        val neighbour = backend.addFarmer("9811111111", "secret", "FARMER", "Mohan Lal")
        // The first two policies match the survey "112" and khata "4A" typed later, and the third
        // does not. That is why the list is awaited at exactly two rows.
        backend.addLandPolicy(farmer, "SSSY-09-2-1", "VL090101", "112", "4A", "PADDY", 1.2)
        backend.addLandPolicy(neighbour, "SSSY-09-2-1", "VL090101", "112", "4A", "MAIZE", 0.8)
        backend.addLandPolicy(neighbour, "SSSY-09-2-1", "VL090102", "7", "1", "PADDY", 2.0)

        val single = openTile(farmerOnDashboard(farmer), R.id.ll_other_policies)
        val scheme = waitForScreen<SearchPoliciesOnLandRecord>(single)
        tapTile(scheme, R.id.rv_season, "Kharif")
        // The year comes from the clock, so the tapped choice matches the current year shown on
        // the scheme screen.
        tapTile(scheme, R.id.rv_year, LocalDate.now().year.toString())
        tapTile(scheme, R.id.rv_scheme, "PMFBY")
        // Each mark reads beside its heading, each heading over its choice
        assertEquals(listOf("Select state", "Select season", "Select scheme", "Select year", "Select district"), listOf("1", "2", "3", "4", "5").map { valueBeside(scheme.requireView(), it) })
        readsInOrder(scheme.requireView(), "Select season", "Kharif", "Select scheme", "PMFBY", "Select year", LocalDate.now().year.toString(), "Select district")
        // The scheme's notified districts are offered once it is found; the one picked reads in the field
        choose(scheme, R.id.ac_district, "Lucknow")
        assertEquals("Lucknow", scheme.requireView().findViewById<TextView>(R.id.ac_district)!!.text.toString())
        tap(scheme, R.id.tv_submit)

        val land = waitForScreen<CropLocationDetailsFragment>(single)
        choose(land, R.id.ac_district, "Lucknow")
        choose(land, R.id.ac_sub_district, "Bakshi Ka Talab")
        choose(land, R.id.ac_block, "Bakshi Ka Talab Block")
        choose(land, R.id.ac_gram_panchayat, "Rampur Panchayat")
        choose(land, R.id.ac_village, "Rampur")
        type(land, R.id.et_survey_no, "112")
        type(land, R.id.et_khasra_no, "4A")
        tap(land, R.id.tv_save_next)

        val list = waitForScreen<PolicyListOnLandRecord>(single)
        val rows = list.requireView().findViewById<RecyclerView>(R.id.rv_policy)!!
        // The adapter class is checked before its count, so the wait passes only once the list's
        // own adapter holds both matching policies.
        waitFor("the policies") { rows.adapter is LandRecordPoliciesAdapter && rows.adapter!!.itemCount == 2 }
        // The first policy's card: the crop, then each label beside its own value
        val card = rows.getChildAt(0)
        readsInOrder(card, "Paddy", "Application no", "Farmer name", "Farmer address", "Crop location", "Bank name")
        assertEquals("Ramesh", valueBeside(card, "Farmer name"))
        assertEquals("112", valueBeside(card, "Land number"))
        assertEquals("Paid", valueBeside(card, "Application status"))
        assertEquals("Itaunja, Rampur Panchayat, Bakshi Ka Talab Block, Bakshi Ka Talab, Lucknow, Uttar Pradesh", valueBeside(card, "Farmer address"))
        assertEquals(listOf("State Bank of India", "Lucknow Main"), listOf(valueBeside(card, "Bank name"), valueBeside(card, "Branch name")))
        // The expected row order is the order in which the two matching policies were added, the
        // signed-in farmer's first.
        assertEquals(listOf("Ramesh", "Mohan Lal"), rowTexts(rows, R.id.tv_farmer_name))
        assertEquals(listOf("Paddy", "Maize"), rowTexts(rows, R.id.tv_crop_name))
    }
}
