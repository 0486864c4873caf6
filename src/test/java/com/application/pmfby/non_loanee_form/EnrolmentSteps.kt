package com.application.pmfby.non_loanee_form

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.app.DatePickerDialog
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.application.pmfby.R
import com.application.pmfby.core.BottomSheetProfileAttachment
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.find
import com.application.pmfby.StartScreen
import com.application.pmfby.dashboard.home.SignInSteps.nextActivity
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.touch
import com.application.pmfby.dashboard.home.SignInSteps.type
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.farmer.home.FarmerDashboardFragment
import com.application.pmfby.farmer.login.VerifyMobileFragment
import com.application.pmfby.farmer.login.VerifyPasswordFragment
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.google.gson.JsonObject
import com.google.mlkit.vision.documentscanner.DocumentScannerActivity
import java.io.File
import java.net.URLEncoder
import java.time.Duration
import java.time.LocalDate
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboIntentSender
import org.robolectric.shadows.ShadowDialog

/** A photo on the device, as the system photo picker hands one over (content://enrolment.photos/<name>). */
class PhotoProvider : ContentProvider() {
    override fun onCreate() = true
    private fun file(uri: Uri) = File(context!!.cacheDir, uri.lastPathSegment!!).apply {
        if (!exists()) outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(uri.lastPathSegment, file(uri).length())) }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri) = "image/png"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

/** Steps of the enrolment tests: letting the app settle, picking from drop-downs, reading texts. */
object EnrolmentSteps {

    /** Lets the main looper run for a while (screens that wait before they react, replies arriving). */
    fun idle(millis: Long = 700) {
        repeat((millis / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Opens the drop-down of a field and taps the entry showing this text, once the entry is there
     * (in a field that filters as it is typed in, after typing [typed]: the text, or its first letters).
     */
    fun pick(screen: Fragment, id: Int, text: String, typed: String = text) = pick(screen.requireView().findViewById<AutoCompleteTextView>(id)!!, text, typed)

    fun pick(field: AutoCompleteTextView, text: String, typed: String = text) {
        SignInSteps.choose(field, text, typed)
        idle(300)
    }

    /** The bottom sheet of this type the screen shows, once it is on show. */
    inline fun <reified T : Fragment> waitForSheet(screen: Fragment): T {
        waitFor(T::class.java.simpleName) { screen.childFragmentManager.fragments.any { it is T && it.isResumed } }
        return screen.childFragmentManager.fragments.first { it is T } as T
    }

    /**
     * Taps the add tile of an attachments list, Gallery on the sheet that opens, and picks a photo
     * named so in the photo picker.
     */
    fun attachPhoto(screen: Fragment, listId: Int, name: String) {
        val activity = screen.requireActivity()
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        Robolectric.setupContentProvider(PhotoProvider::class.java, "enrolment.photos")
        val list = screen.requireView().findViewById<View>(listId)!!
        waitFor("the add tile") { find(list) { it.id == R.id.iv_add_photo && it.isShown } != null }
        touch(find(list) { it.id == R.id.iv_add_photo && it.isShown }!!)
        waitFor("the attachment sheet") { activity.supportFragmentManager.fragments.any { it is BottomSheetProfileAttachment && it.isResumed } }
        val sheet = activity.supportFragmentManager.fragments.first { it is BottomSheetProfileAttachment }
        tap(sheet, R.id.ll_gallery)
        idle(200)
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://enrolment.photos/$name")))
        idle()
    }

    /**
     * On the document scanner that the screen of this activity opened, taps "Choose the page",
     * picks the photo named so as the page and hands the scan back to the screen, as the scanner does.
     */
    fun scanPage(form: Activity, picture: String) {
        Robolectric.setupContentProvider(PhotoProvider::class.java, "enrolment.photos")
        waitFor("the scanner") { shadowOf(form).lastIntentSenderRequest != null }
        val request = shadowOf(form).lastIntentSenderRequest
        val scanIntent = shadowOf((request.intentSender as RoboIntentSender).pendingIntent).savedIntent
        val scanner = Robolectric.buildActivity(DocumentScannerActivity::class.java, scanIntent).setup().get()
        SignInSteps.tapWord(scanner.window.decorView, "Choose the page")
        val chooser = shadowOf(scanner).nextStartedActivityForResult
        shadowOf(scanner).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://enrolment.photos/$picture")))
        check(scanner.isFinishing) { "the scanner took no page" }
        shadowOf(form).callOnActivityResult(request.requestCode, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        idle()
    }

    /** Taps the date field and sets the date a few days back on the calendar that opens. */
    fun pickPastDate(screen: Fragment, id: Int) {
        tap(screen, id)
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        val day = LocalDate.now().minusDays(10)
        dialog.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        touch(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        idle(200)
    }

    /**
     * The payment page (a web page of the bank, billing) sends the browser back to the app's
     * return address with its answer for the request the app posted to it.
     */
    fun paymentPageReturns(screen: Fragment) {
        val page = screen.requireView().findViewById<WebView>(R.id.web_view)!!
        val form = shadowOf(page).lastLoadDataWithBaseURL.data
        val msg = form.substringAfter("name='msg' value='").substringBefore("'")
        val answer = JsonObject().apply {
            addProperty("msg", msg)
            addProperty("hidRequestId", msg.split("|")[1])
            addProperty("hidOperation", "ME-PAYMENT-RES")
        }
        val back = "https://www.pmfby.gov.in/payment/response?body=" + URLEncoder.encode(answer.toString(), "UTF-8")
        shadowOf(page).webViewClient.onPageFinished(page, back)
        idle()
    }

    /** A farmer signs in to the farmer app with mobile and password, up to the dashboard. */
    fun farmerSignsIn(mobile: String, password: String) {
        val start = StartScreen.startApp()
        tap(start.fragment, R.id.tv_login)
        val verifyMobile = waitForScreen<VerifyMobileFragment>(start.activity)
        type(verifyMobile, R.id.et_mobile_number, mobile)
        tap(verifyMobile, R.id.tv_enter_password)
        val verifyPassword = waitForScreen<VerifyPasswordFragment>(start.activity)
        type(verifyPassword, R.id.et_password, password)
        tap(verifyPassword, R.id.tv_send_otp)
        waitForScreen<FarmerDashboardFragment>(nextActivity())
    }

    /** An activity that finished with a result hands it to the one that started it for a result, as Android does. */
    fun returnResult(finished: Activity, starter: Activity, request: Intent) {
        waitFor("the result") { finished.isFinishing }
        shadowOf(starter).receiveResult(request, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        idle()
    }

    fun <T : View> view(screen: Fragment, id: Int): T = screen.requireView().findViewById(id)!!

    fun text(screen: Fragment, id: Int): String = screen.requireView().findViewById<TextView>(id)!!.text.toString()

    /** A view showing exactly this text, if the screen has one. */
    fun viewWithText(root: View, text: String): View? = find(root) { it is TextView && it.text.toString() == text }

    /** Touches the row that shows this text where it shows, once it shows. */
    fun tapRow(screen: Fragment, text: String) {
        waitFor(text) { viewWithText(screen.requireView(), text) != null }
        SignInSteps.tapWord(screen, text)
        idle(200)
    }

    fun isShown(screen: Fragment, id: Int) = screen.requireView().findViewById<View>(id)!!.isShown

    fun childCount(screen: Fragment, id: Int) = screen.requireView().findViewById<ViewGroup>(id)!!.childCount
}
