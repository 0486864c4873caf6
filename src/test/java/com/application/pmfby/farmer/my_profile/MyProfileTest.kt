/*
 * Checks that the drawer's profile screen shows the account the sign-in stored. Each field's view
 * is first read by id, then the page's text order is checked, along with the values beside their
 * labels. The Aadhaar number comes from withIdNumber on the added account, while the district and
 * state are expected without being set here.
 */
package com.application.pmfby.farmer.my_profile

import android.view.View
import com.application.pmfby.R
import com.application.pmfby.dashboard.home.SignInSteps.readsInOrder
import com.application.pmfby.dashboard.home.SignInSteps.valueBeside
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.farmer.home.FarmerAppTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job B14: the drawer's profile shows the farmer the sign-in saved. */
class MyProfileTest : FarmerAppTest() {

    @Test
    fun b14TheProfileShowsTheSignedInFarmer() {
        val farmer = backend.addFarmer("9876543210", "secret", "FARMER", "Sita Devi").withIdNumber("234567890123")
        val profile = openDrawerItem(farmerOnDashboard(farmer), R.id.nav_my_profile)
        waitForScreen<MyProfileFragment>(profile)
        assertEquals(
            listOf("Sita Devi", "9876543210", "234567890123", "Lucknow", "Uttar Pradesh"),
            listOf(R.id.tv_profile_name, R.id.tv_mobile_no, R.id.tv_aadhar_no, R.id.tv_district, R.id.tv_state).map { text(profile, it) }
        )
        // The name first, then each section under its heading, each label beside its value
        val page = profile.findViewById<View>(android.R.id.content)!!
        readsInOrder(page, "My profile", "Sita Devi", "Mobile", "Basic details", "Aadhaar", "Age", "Saved address", "Pincode", "District", "State")
        assertEquals("9876543210", valueBeside(page, "Mobile"))
        assertEquals("234567890123", valueBeside(page, "Aadhaar"))
        // Both location values are read beside their own labels, district then state.
        assertEquals(listOf("Lucknow", "Uttar Pradesh"), listOf("District", "State").map { valueBeside(page, it) })
    }
}
