/*
 * Signs in as a survey agency, opens the new-surveyor form from the dashboard, and fills and
 * verifies the Aadhaar and mobile. It then submits and checks through the backend that the agency
 * holds exactly one surveyor with the typed values. The agency account is looked up by the saved
 * token before the form opens, so the final lookup uses the same agency the dashboard belongs to.
 */
package com.application.pmfby.survey

import android.widget.AutoCompleteTextView
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.dashboard.SurveyCompanyDashboardFragment
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.nextActivity
import com.application.pmfby.dashboard.home.SignInSteps.type
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.survey.company.AddNewSurveyorFragment
import com.mitador.kotlin.utils.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Job D8: a survey agency adds a surveyor, with the shipped settings (no password of its own, the type picked from the roles). */
@RunWith(ProductTestRunner::class)
@Config(manifest = "survey")
class AddSurveyorTest {
    @get:Rule
    val backend = SignInSteps.Backend()

    @Test
    fun anAgencyAddsASurveyorToItsActiveList() {
        val dashboard = SurveySteps.agencySignsIn(backend.server)
        waitForScreen<SurveyCompanyDashboardFragment>(dashboard)
        val agency = backend.server.accountForToken(SharedPreferencesUtil.getString("token", ""))!!
        // The form is reached by tapping the label text on the dashboard, and it opens in a new
        // activity.
        SurveySteps.tapText(dashboard, dashboard.getString(R.string.new_surveyor_count))
        val single = nextActivity()
        val form = waitForScreen<AddNewSurveyorFragment>(single)
        SurveySteps.pick(form.requireView().findViewById<AutoCompleteTextView>(R.id.ac_title)!!, "Ms")
        type(form, R.id.et_name, "Suman Devi")
        // Before the Aadhaar number is typed, the plain tap step throws IllegalStateException on
        // the verify control. After the number is typed, the test taps it through
        // SurveySteps.tapButton on the activity.
        assertThrows(IllegalStateException::class.java) { SignInSteps.tap(form, R.id.tv_aadhaar_verify) } // Verify waits for 12 digits
        type(form, R.id.et_aadhaar_number, "234567890124")
        SurveySteps.tapButton(single, R.id.tv_aadhaar_verify)
        waitFor("the Aadhaar matched") { single.findViewById<android.view.View>(R.id.iv_aadhaar_verify)!!.isShown }
        type(form, R.id.et_mobile_number, "9844444444")
        SurveySteps.tapButton(single, R.id.tv_mobile_verify)
        // typeOtp reads the OTP the backend recorded for this mobile, so it must follow the verify
        // tap that sent it.
        SurveySteps.typeOtp(form, backend.server, "9844444444")
        waitFor("the mobile verified") { single.findViewById<android.view.View>(R.id.iv_mobile_verify)!!.isShown }
        // A shown mark with no drawable would pass the waits above, so the marks are checked for
        // art here.
        assertTrue(listOf(R.id.iv_aadhaar_verify, R.id.iv_mobile_verify).all { single.findViewById<android.widget.ImageView>(it)!!.drawable != null }) // the marks have art
        SurveySteps.pick(form.requireView().findViewById<AutoCompleteTextView>(R.id.ac_intermediary_type)!!, "SURVEYOR")
        SurveySteps.pick(form.requireView().findViewById<AutoCompleteTextView>(R.id.ac_intermediary_state)!!, "Uttar Pradesh")
        SurveySteps.tapButton(single, R.id.tv_submit)
        // Waits for both a logged request whose path ends in /registration and the result sheet.
        // That way, the lookup below runs only after the backend has stored the surveyor.
        waitFor("the surveyor registered") { backend.server.log().any { it.endsWith("/registration") } && SurveySteps.sheetShown(form) }

        // single() fails unless the list asked for with 1 holds exactly one surveyor of this
        // agency.
        val suman = backend.server.survey().surveyorsOf(agency, 1).single()
        assertEquals(listOf("Suman Devi", "9844444444", "SURVEYOR"), listOf(suman.name, suman.mobile, suman.roleName))
    }
}
