package com.application.pmfby.dashboard.pos

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.application.ApplicationListFragment
import com.application.pmfby.application.adapter.PolicyListAdapter
import com.application.pmfby.dashboard.business.BusinessActivity
import com.application.pmfby.dashboard.business.InsuranceDetailFragment
import com.application.pmfby.dashboard.home.PosDashboardFragment
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.nextIntent
import com.application.pmfby.dashboard.home.SignInSteps.start
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.dashboard.pos.ListSteps.rows
import com.application.pmfby.dashboard.pos.ListSteps.texts
import com.application.pmfby.dashboard.pos.PosSteps.nextScreen
import com.application.pmfby.dashboard.pos.PosSteps.nextScreenIntent
import com.application.pmfby.dashboard.pos.PosSteps.signInWithScheme
import com.application.pmfby.dashboard.pos.PosSteps.staff
import com.application.pmfby.dashboard.pos.PosSteps.text
import com.mitador.kotlin.utils.FileUtils
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job C5: a policy's detail and its PDF, which the PDF service of the shipped settings writes and the app downloads through the backend setting. */
@RunWith(ProductTestRunner::class)
class PolicyDetailTest {
    @get:Rule val stand = SignInSteps.Backend()
    private val backend: BackendServer get() = stand.server

    @Test
    fun c5TheAgentOpensAPaidPolicyAndDownloadsItsPdf() {
        val asha = staff(backend, "9000000002", "POS", "Asha")
        backend.addApplication(asha, "SSSY-09-2-1", "UTR_LIST", 480.0, "Sita Ram").mobile("9811111111").crop("Maize", 2.0)
        val dashboard = waitForScreen<PosDashboardFragment>(start(signInWithScheme(backend, "9000000002")))
        tap(dashboard, R.id.cl_paid_application)
        val list = waitForScreen<ApplicationListFragment>(nextScreen())
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv_policy)!!
        waitFor("the paid policy") { rv.adapter is PolicyListAdapter && rows(rv).isNotEmpty() }
        rows(rv)[0].performClick()

        val opened = nextScreenIntent()
        assertEquals(BusinessActivity::class.java.name, opened.component!!.className)
        val detail = waitForScreen<InsuranceDetailFragment>(start(opened))
        waitFor("the farmer") { text(detail, R.id.tv_farmer_name) == "Sita Ram" }
        assertEquals("9811111111", text(detail, R.id.tv_farmer_number))
        val sumInsured = detail.requireView().findViewById<android.widget.TextView>(R.id.tv_sum_insured_amount)!!
        assertEquals(listOf("Sum insured", "₹ 24,000"), texts(sumInsured.parent as android.view.View))
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM yyyy")), text(detail, R.id.tv_date)) // the day it was paid

        val pdf = File(FileUtils.getAppDir(), "Policy/policy_A1.pdf")
        tap(detail, R.id.ll_receipt_download)
        var view: Intent? = null
        val app = RuntimeEnvironment.getApplication()
        waitFor("the PDF offered to a viewer") { view = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; view != null }
        val open = view!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("policy_A1.pdf", open.data!!.lastPathSegment)
        assertTrue(pdf.readBytes().decodeToString().startsWith("%PDF"))
        assertTrue("Farmer: Sita Ram" in pdf.readText())
        assertTrue("Policy A1: Maize" in pdf.readText())
        assertTrue(backend.log().contains("POST /newpdf")) // the PDF service of the shipped settings
    }
}
