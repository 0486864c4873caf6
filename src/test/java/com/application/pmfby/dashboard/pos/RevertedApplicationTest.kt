package com.application.pmfby.dashboard.pos

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.application.ApplicationListFragment
import com.application.pmfby.application.adapter.PolicyListAdapter
import com.application.pmfby.dashboard.business.InsuranceDetailFragment
import com.application.pmfby.dashboard.home.PosDashboardFragment
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.nextIntent
import com.application.pmfby.dashboard.home.SignInSteps.start
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.dashboard.pos.ListSteps.rows
import com.application.pmfby.dashboard.pos.PosSteps.nextScreen
import com.application.pmfby.dashboard.pos.PosSteps.nextScreenIntent
import com.application.pmfby.dashboard.pos.PosSteps.signInWithScheme
import com.application.pmfby.dashboard.pos.PosSteps.staff
import com.application.pmfby.dashboard.pos.PosSteps.text
import com.application.pmfby.non_loanee_form.NonLoaneeFormActivity
import com.application.pmfby.non_loanee_form.model.PolicyData
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Job C3 up to the form: a reverted application, its reason, and the upload that opens the form with the policy. */
@RunWith(ProductTestRunner::class)
class RevertedApplicationTest {
    @get:Rule val stand = SignInSteps.Backend()
    private val backend: BackendServer get() = stand.server

    @Test
    fun c3TheAgentOpensARevertedApplicationAndStartsTheReUpload() {
        val asha = staff(backend, "9000000002", "POS", "Asha")
        backend.addApplication(asha, "SSSY-09-2-1", "REVERTED_UTR_LIST", 300.0, "Gopal").reverted("The land record is unreadable")
        val dashboard = waitForScreen<PosDashboardFragment>(start(signInWithScheme(backend, "9000000002")))
        waitFor("the reverted count") { text(dashboard, R.id.tv_reverted_count) == "1" }
        tap(dashboard, R.id.cl_reverted_application)
        val list = waitForScreen<ApplicationListFragment>(nextScreen())
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv_policy)!!
        waitFor("the reverted application") { text(list, R.id.tv_title) == "Reverted applications(1)" && rv.adapter is PolicyListAdapter && rows(rv).isNotEmpty() }
        rows(rv)[0].performClick()

        val detail = waitForScreen<InsuranceDetailFragment>(nextScreen())
        waitFor("the farmer") { text(detail, R.id.tv_farmer_name) == "Gopal" }
        assertEquals("The land record is unreadable", text(detail, R.id.tv_reverted_reason))
        assertEquals(View.VISIBLE, detail.requireView().findViewById<View>(R.id.tv_upload)!!.visibility)
        tap(detail, R.id.tv_upload)

        val form = nextScreenIntent()
        assertEquals(NonLoaneeFormActivity::class.java.name, form.component!!.className)
        val data = form.getBundleExtra("activityData")!!
        assertEquals(2, data.getInt("source"))
        assertEquals("A1", data.getString("POLICY_ID_SHORT"))
        assertEquals("Gopal", data.getParcelable<PolicyData>("policy_details")!!.farmerName)
    }
}
