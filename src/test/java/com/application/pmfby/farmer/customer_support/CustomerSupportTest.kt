package com.application.pmfby.farmer.customer_support

import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.farmer.claim_intimation.ClaimSteps
import org.junit.Assert.assertEquals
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
        val support = waitForScreen<CustomerSupportFragment>(open(dashboard, R.id.ll_customer_support))
        val calls = support.childFragmentManager.fragments.filterIsInstance<CallsFragment>().first()
        waitFor("the first company's helpline") { textOf(calls, R.id.tv_help_line_number) == "18001801551" }
        pick(calls, R.id.ac_insurance_company_name, "Sahyadri Agri Insurance Company Ltd")
        assertEquals("18002091111", textOf(calls, R.id.tv_help_line_number))
    }
}
