package com.application.pmfby.personal_accident

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Account
import backend.BackendServer
import com.application.pmfby.R
import com.application.pmfby.StartScreen
import com.application.pmfby.crypto.HashUtils
import com.application.pmfby.dashboard.home.FragmentDashboardOptions
import com.application.pmfby.dashboard.home.NewLoginFragment
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.nextIntent
import com.application.pmfby.dashboard.home.SignInSteps.start
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.tapWord
import com.application.pmfby.dashboard.home.SignInSteps.touch
import com.application.pmfby.dashboard.home.SignInSteps.type
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.utils.DocValidator
import java.io.File
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Steps of the sandbox products' tests: sign in, open a product, fill the forms as a user does. */
object SandboxSteps {
    const val AGENT = "9876543210"

    /** The POS agent of these tests, with a wallet. */
    fun agent(backend: BackendServer): Account = backend.addAccount(AGENT, HashUtils.generateHash("secret"), "POS", "Asha").withWallet(1500.0)

    /**
     * The agent signs in, and on the product chooser (the sandbox products are on as shipped) taps a
     * product's card; gives the activity of that product's dashboard.
     */
    fun agentOpens(backend: BackendServer, card: Int): FragmentActivity {
        val onboarding = StartScreen.startApp()
        tap(onboarding.fragment, R.id.tv_login)
        val login = waitForScreen<NewLoginFragment>(onboarding.activity)
        type(login, R.id.et_mobile_number, AGENT)
        type(login, R.id.et_password, "secret")
        tap(login, R.id.tv_login)
        tap(waitForScreen<FragmentDashboardOptions>(next()), card)
        return next()
    }

    /** The next of the app's activities, passing over a tour (showcase) it may start. */
    fun next(): FragmentActivity = start(generateSequence { nextIntent() }.first { !it.component!!.className.contains("Showcase") })

    /** The insured's details of a new application: name, Aadhaar (verified), birth date and village of the pincode. */
    fun fillInsured(insured: Fragment, pincode: String, village: String) {
        type(insured, R.id.et_full_name, "Ramesh Kumar")
        type(insured, R.id.et_aadhaar_number, aadhaar("23456789012"))
        tap(insured, R.id.tv_verify)
        waitFor("the Aadhaar verified") { shown(insured, R.id.iv_aadhaar_verify) }
        pickDate(insured, R.id.et_dob, 1990, 5, 15)
        typeLater(insured, R.id.et_pin_code, pincode)
        choose(insured, R.id.ac_village_town, village)
    }

    /**
     * Types as a user does, not at once when the screen opens: the pincode and IFSC fields skip
     * the text they are opened with, for a moment.
     */
    fun typeLater(screen: Fragment, id: Int, text: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        type(screen, id, text)
    }

    /** Picks the entry showing this text from a drop-down field, as a tap on it does. */
    fun choose(screen: Fragment, id: Int, text: String) = SignInSteps.choose(screen, id, text)

    /** Sets the date picker that a tap on this field opens. */
    fun pickDate(screen: Fragment, id: Int, year: Int, month: Int, day: Int) {
        tap(screen, id)
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month - 1, day)
        touch(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
    }

    /** The row of a list at this position, once the list shows it. */
    fun row(screen: Fragment, list: Int, position: Int): View {
        val rv = screen.requireView().findViewById<RecyclerView>(list)!!
        // While a list loads it shows shimmer placeholders, rows without the list's views.
        waitFor("row $position") { rv.adapter !is ShimmerRecyclerAdapter && rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun shown(screen: Fragment, id: Int) = screen.requireView().findViewById<View>(id)!!.visibility == View.VISIBLE

    /** A valid Aadhaar number (Verhoeff check digit) starting with these 11 digits. */
    fun aadhaar(start: String) = (0..9).map { start + it }.first { DocValidator.isAadhaarNumberValid(it) }

    /**
     * Adds a PDF to an attachment list: taps its add slot, taps Document on the sheet (shown, as
     * PDF attachments are allowed as shipped) and gives back the file a document picker would.
     */
    fun attachPdf(screen: Fragment, list: Int, name: String) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        val rv = screen.requireView().findViewById<RecyclerView>(list)!!
        touch(row(screen, list, rv.adapter!!.itemCount - 1).findViewById<View>(R.id.iv_add_photo)!!)
        val sheet = { screen.requireActivity().supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "BottomSheetProfileAttachment" } }
        waitFor("the attachment sheet") { sheet()?.view != null }
        tapWord(sheet()!!, "Document")
        val file = File(app.filesDir, name).apply { writeText("%PDF-1.4 $name") }
        val picker = shadowOf(screen.requireActivity() as Activity).nextStartedActivityForResult
        val uri = FileProvider.getUriForFile(app, "in.evrivia.farmerapp.central.provider", file)
        shadowOf(screen.requireActivity() as Activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
    }
}
