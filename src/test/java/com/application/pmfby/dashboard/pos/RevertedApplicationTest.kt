/*
 * Drives the app on a Robolectric runner against the test backend, end to end, for an application
 * the insurer sent back: it seeds a POS agent and one policy, reverts that policy with a reason,
 * then signs in and walks from the dashboard's reverted count through the reverted list and the
 * policy's detail to the upload form. The shared steps poll with waitFor until each screen shows
 * its data, so every check reads loaded text. The last check asks the backend whether submitting
 * left the policy where it was.
 */
package com.application.pmfby.dashboard.pos

import android.graphics.Rect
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
import com.application.pmfby.dashboard.home.SignInSteps.start
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.tapWord
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.dashboard.pos.ListSteps.rows
import com.application.pmfby.dashboard.pos.ListSteps.touchRow
import com.application.pmfby.dashboard.pos.PosSteps.nextScreen
import com.application.pmfby.dashboard.pos.PosSteps.signInWithScheme
import com.application.pmfby.dashboard.pos.PosSteps.staff
import com.application.pmfby.dashboard.pos.PosSteps.text
import com.application.pmfby.non_loanee_form.EnrolmentSteps.attachPhoto
import com.application.pmfby.non_loanee_form.EnrolmentSteps.isShown
import com.application.pmfby.non_loanee_form.EnrolmentSteps.waitForSheet
import com.application.pmfby.non_loanee_form.UploadRevertedDocumentsFragment
import com.application.pmfby.registration.SuccessBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Job C3: a reverted application, its reason on the policy's detail, and the documents the insurer asked for uploaded again. */
@RunWith(ProductTestRunner::class)
class RevertedApplicationTest {
    /**
     * A fresh rule instance per test supplies the server; the getter reads it each time, so the
     * server the rule starts is the one the steps talk to.
     */
    @get:Rule val stand = SignInSteps.Backend()
    private val backend: BackendServer get() = stand.server

    @Test
    @Config(qualifiers = "w360dp") // a common phone's width: four attachment tiles a row
    fun c3TheAgentOpensARevertedApplicationAndUploadsItsDocumentsAgain() {
        // staff hashes the shared PosSteps.PASSWORD, which is the password the sign-in step below
        // types, so the credentials match.
        val asha = staff(backend, "9000000002", "POS", "Asha")
        val policyID = backend.addPolicy(asha, "SSSY-09-2-1", "UTR_LIST", "Gopal", 300.0)
        // The reason text set here is the one the detail screen must show further down.
        backend.revert(policyID, "The land record is unreadable", 1, 1, 0, 0)
        val dashboard = waitForScreen<PosDashboardFragment>(start(signInWithScheme(backend, "9000000002")))
        // The count arrives after the dashboard shows, so this polls until it reads "1" rather
        // than checking once.
        waitFor("the reverted count") { text(dashboard, R.id.tv_reverted_count) == "1" }
        tap(dashboard, R.id.cl_reverted_application)
        val list = waitForScreen<ApplicationListFragment>(nextScreen())
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv_policy)!!
        // rows measures and lays the list out at 1080 px wide before reading its children, so a
        // row can count as present even before the window's own layout pass; the adapter check
        // rules out any other adapter standing in while data loads.
        waitFor("the reverted application") { text(list, R.id.tv_title) == "Reverted applications(1)" && rv.adapter is PolicyListAdapter && rows(rv).isNotEmpty() }
        touchRow(rv)

        val detail = waitForScreen<InsuranceDetailFragment>(nextScreen())
        waitFor("the farmer") { text(detail, R.id.tv_farmer_name) == "Gopal" }
        assertEquals("Application reverted", text(detail, R.id.tv_application_rejected))
        assertEquals("The land record is unreadable", text(detail, R.id.tv_reverted_reason))
        // A reverted policy's detail must not offer payment.
        assertFalse(isShown(detail, R.id.tv_proceed_payment))
        tapWord(detail, "Upload")

        // The form asks for the documents flagged: the passbook and the land record, not the sowing certificate.
        val upload = waitForScreen<UploadRevertedDocumentsFragment>(nextScreen())
        assertFalse(isShown(upload, R.id.rv_sowing_certificate))
        attachPhoto(upload, R.id.rv_passbook_image, "passbook.png")
        attachPhoto(upload, R.id.rv_land_record, "khatauni.png")
        val clear = upload.requireView().findViewById<View>(R.id.rv_passbook_image)!!.findViewById<View>(R.id.iv_clear)!!
        val shown = Rect().also { clear.getGlobalVisibleRect(it) }
        // getGlobalVisibleRect gives only the part that is not clipped, so equal sizes mean no
        // edge of the clear mark is cut off at the 360dp width.
        assertEquals(listOf(clear.width, clear.height), listOf(shown.width(), shown.height())) // the photo's clear mark shows whole
        tapWord(upload, "Submit") // the documents only: the policy is paid
        waitForSheet<SuccessBottomSheet>(upload)
        // The policy is still in UTR_LIST after Submit, so submitting the documents did not move
        // it to another list.
        assertEquals("UTR_LIST", backend.listTypeOf(policyID))
    }
}
