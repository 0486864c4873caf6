package com.application.pmfby.farmer.premium_calculator

import com.application.pmfby.R
import com.application.pmfby.dashboard.home.SignInSteps.readsInOrder
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.type
import com.application.pmfby.dashboard.home.SignInSteps.valueBeside
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.farmer.home.FarmerAppTest
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

/** Job B11: scheme, place, notified crop and area give the premium the stand-in computes from the masters' rates. */
class PremiumCalculatorTest : FarmerAppTest() {

    @Test
    fun b11ThePremiumOfANotifiedCropForTheAreaTyped() {
        val tasks = openTile(farmerOnDashboard(), R.id.ll_premium_calculator)
        val calculator = waitForScreen<PremiumCalculatorFragment>(tasks)
        settle() // the schemes' loader goes
        tapTile(calculator, R.id.rv_season, "Kharif")
        tapTile(calculator, R.id.rv_year, LocalDate.now().year.toString())
        tapTile(calculator, R.id.rv_scheme, "PMFBY")
        choose(calculator, R.id.ac_state, "UTTAR PRADESH") // the states read in capitals
        choose(calculator, R.id.ac_district, "Lucknow")
        // Each mark reads beside its heading, each heading over its choice
        assertEquals(listOf("Select season", "Select year", "Select scheme", "Select state", "Select district"), listOf("1", "2", "3", "4", "5").map { valueBeside(calculator.requireView(), it) })
        readsInOrder(calculator.requireView(), "Select season", "Kharif", "Select year", LocalDate.now().year.toString(), "Select scheme", "PMFBY", "Select state", "Uttar Pradesh", "Select district", "Lucknow")
        choose(calculator, R.id.ac_crop, "Paddy")

        tap(calculator, R.id.tv_chk_premium)
        val area = calculator.requireView().findViewById<TextInputLayout>(R.id.til_crop_area)!!
        assertEquals(calculator.getString(R.string.enter_crop_area), area.error.toString())

        type(calculator, R.id.et_crop_area, "2.5")
        tap(calculator, R.id.tv_chk_premium)
        val breakup = waitForScreen<PremiumBreakupFragment>(tasks)
        // Paddy in Lucknow: 60000 insured a hectare at 6 %, the farmer's 2 % and the state's and
        // the centre's 2 % each, for 2.5 hectares.
        waitFor("the premium") { text(tasks, R.id.tv_premium_to_pay_amount).isNotEmpty() }
        assertEquals("₹ 9,000", text(tasks, R.id.tv_premium_to_pay_amount).substringBefore("."))
        assertEquals("₹ 3,000", text(tasks, R.id.tv_farmer_share_amount).substringBefore("."))
        assertEquals("₹ 150,000", text(tasks, R.id.tv_sum_insured_amount).substringBefore("."))
        // The crop, then the break-up down to the premium to pay, each amount beside its label
        val page = breakup.requireView()
        val shares = listOf(R.id.tv_farmer_share, R.id.tv_central_govt_share, R.id.tv_state_govt_share).map { text(tasks, it) }
        readsInOrder(page, "Paddy", *shares.toTypedArray(), "Premium to pay")
        assertEquals(text(tasks, R.id.tv_farmer_share_amount), valueBeside(page, shares[0]))
        assertEquals(text(tasks, R.id.tv_premium_to_pay_amount), valueBeside(page, "Premium to pay"))
    }
}
