/*
 * Follows a paid policy from the agent's paid list to its detail screen, then downloads its PDF.
 * The policy number is taken from the list row and reused to check the detail, the file name on
 * disk, the viewer intent and the PDF's text. The row tap's intent is checked for BusinessActivity
 * before that activity is started. Completion of the download is detected by a chooser activity
 * being started, and the backend's request log confirms the PDF service was called.
 */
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
import com.application.pmfby.dashboard.pos.ListSteps.touchRow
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
    /**
     * Each test gets a fresh backend from the rule; the getter reads the current rule's server on
     * every access.
     */
    @get:Rule val stand = SignInSteps.Backend()
    private val backend: BackendServer get() = stand.server

    @Test
    fun c5TheAgentOpensAPaidPolicyAndDownloadsItsPdf() {
        val asha = staff(backend, "9000000002", "POS", "Asha")
        backend.addPolicy(asha, "SSSY-09-2-1", "UTR_LIST", "Sita Ram", 480.0) // a policy of 19 digits, its farmer's mobile 98 and its sequence
        val dashboard = waitForScreen<PosDashboardFragment>(start(signInWithScheme(backend, "9000000002")))
        tap(dashboard, R.id.cl_paid_application)
        val list = waitForScreen<ApplicationListFragment>(nextScreen())
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv_policy)!!
        // The wait requires PolicyListAdapter and at least one row before the policy number is
        // read from the first row.
        waitFor("the paid policy") { rv.adapter is PolicyListAdapter && rows(rv).isNotEmpty() }
        val number = rows(rv)[0].findViewById<android.widget.TextView>(R.id.tv_policy_id)!!.text.toString()
        touchRow(rv)

        // The intent is taken rather than an activity, so its target class can be checked before
        // the detail is started from it.
        val opened = nextScreenIntent()
        assertEquals(BusinessActivity::class.java.name, opened.component!!.className)
        val detail = waitForScreen<InsuranceDetailFragment>(start(opened))
        waitFor("the farmer") { text(detail, R.id.tv_farmer_name) == "Sita Ram" }
        assertEquals("9800000001", text(detail, R.id.tv_farmer_number))
        val location = detail.requireView().findViewById<android.view.View>(R.id.tv_farmer_location)!!
        // The address's left edge must lie strictly right of the location label's right edge,
        // leaving a gap between them.
        assertTrue(detail.requireView().findViewById<android.view.View>(R.id.tv_farmer_address)!!.left > location.right) // a gap after the label
        val card = detail.requireView().findViewById<RecyclerView>(R.id.rv_crops)!!.getChildAt(0)
        // Both the creation and payment dates are expected to be today because the policy was
        // seeded during this test. The format uses the default locale's month abbreviations.
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
        // The first two texts of the crop card are skipped; the next six alternate label and
        // value.
        assertEquals(listOf("Crop name", "Paddy", "Crop area", "1 hec", "Created", today), texts(card).drop(2).take(6)) // each label above its value
        val sumInsured = detail.requireView().findViewById<android.widget.TextView>(R.id.tv_sum_insured_amount)!!
        assertEquals(listOf("Sum insured", "₹ 24,000"), texts(sumInsured.parent as android.view.View))
        assertEquals(today, text(detail, R.id.tv_date)) // the day it was paid

        // The expected file lives under the app directory's Policy folder and is named from the
        // number the list showed.
        val pdf = File(FileUtils.getAppDir(), "Policy/policy_$number.pdf")
        tap(detail, R.id.ll_receipt_download)
        var view: Intent? = null
        val app = RuntimeEnvironment.getApplication()
        // Each poll drains Robolectric's queue of started activities and keeps the first chooser
        // intent; any other started activity is consumed and discarded. The lambda stores the
        // match in view and reports whether one was found.
        waitFor("the PDF offered to a viewer") { view = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; view != null }
        // The chooser wraps the actual view intent in EXTRA_INTENT; its data must end with the
        // PDF's file name.
        val open = view!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("policy_$number.pdf", open.data!!.lastPathSegment)
        assertEquals("application/pdf", open.type) // a type the viewers can match
        // A PDF file begins with the %PDF header, so this checks the download wrote a PDF and not
        // an error body.
        assertTrue(pdf.readBytes().decodeToString().startsWith("%PDF"))
        assertTrue("Farmer: Sita Ram" in pdf.readText())
        assertTrue("Policy $number: Paddy" in pdf.readText()) // the number the list shows
        // The backend's log records each request it served, and this entry shows the PDF was
        // produced through the PDF service.
        assertTrue(backend.log().contains("POST /newpdf")) // the PDF service of the shipped settings
    }
}
