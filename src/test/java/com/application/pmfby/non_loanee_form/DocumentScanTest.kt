/*
 * Signs in a POS agent whose one policy has been reverted. The test goes from the dashboard's
 * reverted-applications tile through the list and the policy detail to the document upload, where
 * it scans the passbook and attaches a land-record photo. scan opens the attachment sheet from the
 * list's add tile and, through EnrolmentSteps.scanPage, runs the ML Kit document scanner activity
 * on a picture from PhotoProvider. After submit, the test reads the stored passbook from the
 * backend and checks that it is a PDF holding a JPEG image. Native graphics mode lets Robolectric
 * draw and encode real bitmaps.
 */
package com.application.pmfby.non_loanee_form

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.application.ApplicationListFragment
import com.application.pmfby.application.adapter.PolicyListAdapter
import com.application.pmfby.core.BottomSheetProfileAttachment
import com.application.pmfby.dashboard.business.InsuranceDetailFragment
import com.application.pmfby.dashboard.home.PosDashboardFragment
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.find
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
import com.application.pmfby.non_loanee_form.EnrolmentSteps.attachPhoto
import com.application.pmfby.non_loanee_form.EnrolmentSteps.scanPage
import com.application.pmfby.non_loanee_form.EnrolmentSteps.waitForSheet
import com.application.pmfby.registration.SuccessBottomSheet
import java.net.URL
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** F4's document scan, on the documents of a reverted application (C3) with the scanner on as shipped. */
@RunWith(ProductTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentScanTest {
    @get:Rule
    val running = SignInSteps.Backend()
    /**
     * A getter, so each use reads the rule's server.
     */
    private val backend get() = running.server

    @Test
    fun f4APassbookScannedOnTheScannerScreenIsUploadedAsAPdf() {
        val agent = staff(backend, "9876543210", "POS", "Asha")
        val policyID = backend.addPolicy(agent, "SSSY-09-2-1", "UTR_LIST", "Ramesh Kumar", 1800.0)
        backend.revert(policyID, "The passbook is not readable", 1, 1, 0, 0)
        // signInWithScheme gives an intent that start launches, and the dashboard is awaited in
        // that activity.
        val dashboard = waitForScreen<PosDashboardFragment>(start(signInWithScheme(backend, "9876543210")))
        tap(dashboard, R.id.cl_reverted_application)
        val list = waitForScreen<ApplicationListFragment>(nextScreen())
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv_policy)!!
        // The list fills asynchronously, so the right adapter holding at least one row means the
        // reverted policy has arrived.
        waitFor("the reverted application") { rv.adapter is PolicyListAdapter && rows(rv).isNotEmpty() }
        touchRow(rv)
        val detail = waitForScreen<InsuranceDetailFragment>(nextScreen())
        // The upload action is waited for until the loaded detail shows it.
        waitFor("the upload") { detail.requireView().findViewById<View>(R.id.tv_upload)!!.isShown }
        tap(detail, R.id.tv_upload)
        val upload = waitForScreen<UploadRevertedDocumentsFragment>(nextScreen())

        // The passbook goes through the scanner and the land record through the gallery, so both
        // attachment routes feed one submission.
        scan(upload, R.id.rv_passbook_image, "passbook.png")
        attachPhoto(upload, R.id.rv_land_record, "khatauni.png")
        tap(upload, R.id.tv_submit_pay)
        waitForSheet<SuccessBottomSheet>(upload)
        // The policy's documents hold the media ID the passbook was stored under.
        val passbook = backend.policy(policyID)["documents"].asJsonObject["accountPassbookMediaID"].asString
        val stored = Base64.getDecoder().decode(media(passbook)["streamData"].asString)
        // ISO-8859-1 maps each byte to one character, so the binary PDF can be searched as text.
        assertTrue(String(stored, Charsets.ISO_8859_1).startsWith("%PDF-1.4"))
        // /Filter /DCTDecode marks a JPEG-encoded image stream inside the PDF.
        assertTrue(String(stored, Charsets.ISO_8859_1).contains("/Filter /DCTDecode"))
        assertEquals("application/pdf", media(passbook)["contentType"].asString)
    }

    /**
     * Fetches a media record from the backend's mediaStream endpoint over HTTP and returns the
     * data object of its JSON answer.
     */
    private fun media(id: String) = com.google.gson.JsonParser.parseString(
        URL(backend.baseUrl() + "/api/v2/external/service/mediaStream?mediaID=$id").readText()
    ).asJsonObject["data"].asJsonObject

    /**
     * Taps the add tile of a list and Camera on the sheet, which opens the document scanner; on the
     * scanner's screen chooses the picture of the page (a photo named so), and hands the scan back.
     */
    private fun scan(screen: Fragment, listId: Int, picture: String) {
        val form = screen.requireActivity()
        // Granting these up front keeps any permission request from getting in the way of the
        // sheet.
        shadowOf(form.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA)
        val list = screen.requireView().findViewById<View>(listId)!!
        waitFor("the add tile") { find(list) { it.id == R.id.iv_add_photo && it.isShown } != null }
        SignInSteps.touch(find(list) { it.id == R.id.iv_add_photo && it.isShown }!!)
        waitFor("the attachment sheet") { form.supportFragmentManager.fragments.any { it is BottomSheetProfileAttachment && it.isResumed } }
        // This sheet lives in the activity's fragment manager, not in the screen's child manager
        // that waitForSheet searches.
        tapWord(form.supportFragmentManager.fragments.first { it is BottomSheetProfileAttachment }, "Camera")
        // scanPage runs the scanner from the intent sender the app launched, chooses the page, and
        // delivers the scanner's result back to form.
        scanPage(form, picture)
        waitFor("the scan attached in the add tile's place") { find(list) { it.id == R.id.iv_add_photo && it.isShown } == null }
    }
}
