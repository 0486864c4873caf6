package com.application.pmfby.farmer.claim_intimation

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.core.location.LocationCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputLayout
import com.application.pmfby.R
import com.application.pmfby.StartScreen
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.find
import com.application.pmfby.dashboard.home.SignInSteps.nextActivity
import com.application.pmfby.dashboard.home.SignInSteps.readsInOrder
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.touch
import com.application.pmfby.dashboard.home.SignInSteps.type
import com.application.pmfby.dashboard.home.SignInSteps.valueBeside
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.farmer.home.FarmerDashboardFragment
import com.application.pmfby.farmer.login.VerifyMobileFragment
import com.application.pmfby.farmer.login.VerifyOtpFragment
import com.application.pmfby.registration.MobileOtpVerificationBottomSheet
import com.mitador.kotlin.camera.CameraXActivity
import com.mitador.kotlin.core.LibConstants
import java.io.File
import java.time.LocalDate
import org.junit.Rule
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Steps of the crop-loss, claim and customer-support tests: a farmer signs in from the app's
 * start, opens a dashboard tile, and on the screens picks list rows and drop-down entries and
 * takes a photo as a user does.
 */
abstract class ClaimSteps {
    @get:Rule
    val running = SignInSteps.Backend()
    protected val backend get() = running.server

    /** From the carousel, the farmer (or a guest, onboardingButton tv_continue_as_guest) signs in with an OTP; gives the dashboard. */
    fun signIn(mobile: String, onboardingButton: Int = R.id.tv_login): FarmerDashboardFragment {
        val start = StartScreen.startApp()
        tap(start.fragment, onboardingButton)
        val verifyMobile = waitForScreen<VerifyMobileFragment>(start.activity)
        type(verifyMobile, R.id.et_mobile_number, mobile)
        tap(verifyMobile, R.id.tv_send_otp)
        val verifyOtp = waitForScreen<VerifyOtpFragment>(start.activity)
        type(verifyOtp, R.id.et_otp, backend.lastOtp(mobile))
        tap(verifyOtp, R.id.btn_verify_otp)
        return waitForScreen(nextActivity())
    }

    /** Taps a tile (or any view) and gives the activity the app starts for it. */
    fun open(screen: Fragment, id: Int): FragmentActivity {
        tap(screen, id)
        return nextActivity()
    }

    /** The screen's view showing this text, once it shows: the lists on the screen are scrolled through as a user looks for it. */
    fun textView(screen: Fragment, text: String): TextView {
        val shown = { find(screen.requireView()) { it is TextView && it.isShown && it.text.toString() == text } as TextView? }
        fun lists(view: View): List<RecyclerView> = (if (view is RecyclerView && view.isShown && view.layoutManager?.canScrollVertically() == true) listOf(view) else emptyList()) +
            (if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { lists(view.getChildAt(it)) } else emptyList())
        waitFor("\"$text\" on ${screen.javaClass.simpleName}") {
            if (shown() == null) lists(screen.requireView()).forEach { if (it.canScrollVertically(1)) it.scrollBy(0, it.height / 2) else it.scrollToPosition(0) }
            shown() != null
        }
        return shown()!!
    }

    fun error(screen: Fragment, id: Int): String? = screen.requireView().findViewById<TextInputLayout>(id)!!.error?.toString()

    fun textOf(screen: Fragment, id: Int): String = screen.requireView().findViewById<TextView>(id)!!.text.toString()

    /** Whether the view shows on the screen once its page is scrolled to it, as a finger would. */
    fun onScreen(screen: Fragment, id: Int): Boolean {
        val view = screen.requireView().findViewById<View>(id)!!
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        return view.getGlobalVisibleRect(Rect())
    }

    /** Touches the row of the list (or a tile) that shows this text: the nearest view around the text that answers a tap. */
    fun tapRow(screen: Fragment, list: Int, text: String) {
        val rv = screen.requireView().findViewById<View>(list)!!
        val label = { find(rv) { it is TextView && it.isShown && it.text.toString().trim() == text } }
        waitFor("a row \"$text\"") { label() != null }
        var view: View = label()!!
        while (!view.hasOnClickListeners() && view.parent !== rv && view !== rv) view = view.parent as View
        // The row's own tap target where the text sits beside it rather than inside it.
        if (!view.hasOnClickListeners()) view = find(view) { it.hasOnClickListeners() } ?: view
        touch(view)
    }

    /** The farmer stands here: location on, the app allowed to read it, and the GPS giving this fix (a mock one when mock is true). */
    fun standAt(latitude: Double, longitude: Double, mock: Boolean = false) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 5f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        LocationCompat.setMock(location, mock)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
    }

    /** On the scheme choice, the season, this year and the scheme (its initials, e.g. PMFBY), then Proceed. */
    fun chooseScheme(screen: Fragment, season: String = "Kharif", scheme: String = "PMFBY") {
        tapRow(screen, R.id.rv_season, season)
        tapRow(screen, R.id.rv_year, LocalDate.now().year.toString())
        tapRow(screen, R.id.rv_scheme, scheme)
        // Each mark reads beside its heading, each heading over its choice
        check(listOf("1", "2", "3", "4").map { valueBeside(screen.requireView(), it) } == listOf("Select state", "Select season", "Select scheme", "Select year"))
        readsInOrder(screen.requireView(), "Select season", season, "Select scheme", scheme, "Select year", LocalDate.now().year.toString())
        check(!screen.requireView().findViewById<View>(R.id.tv_skip)!!.isShown) // no Skip: nothing on this screen listens to it
        waitFor("Proceed to be enabled") { screen.requireView().findViewById<View>(R.id.tv_proceed)!!.isEnabled }
        tap(screen, R.id.tv_proceed)
    }

    /** On a crop-loss event screen: loss level, crop stage, event, yesterday 10:30, a photo, Submit. */
    fun reportLoss(event: Fragment, level: String, stage: String, name: String) {
        pick(event, R.id.ac_loss_level, level)
        pick(event, R.id.ac_stage_data, stage)
        pick(event, R.id.ac_event_data, name)
        // Loss level and stage, which decide the events listed, read before the event
        readsInOrder(event.requireView(), level, stage, name)
        pickDate(event, R.id.et_event_date, LocalDate.now().minusDays(1))
        pickTime(event, R.id.et_event_time, 10, 30)
        addPhoto(event, R.id.rv_image_1)
        tap(event, R.id.tv_submit)
    }

    /** Answers the OTP sheet that the screen opened for this mobile with the OTP the stand-in sent it. */
    fun answerOtp(screen: Fragment, mobile: String) {
        waitFor("the OTP sheet") { screen.childFragmentManager.fragments.any { it is MobileOtpVerificationBottomSheet } }
        val sheet = screen.childFragmentManager.fragments.filterIsInstance<MobileOtpVerificationBottomSheet>().single()
        type(sheet, R.id.et_otp, backend.lastOtp(mobile))
        tap(sheet, R.id.btn_verify_otp)
    }

    /** The user takes a moment before the next step (screens ignore input while they settle). */
    fun pause(seconds: Long = 1) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds))
    }

    /** Taps a date field and picks the date in the picker it opens. */
    fun pickDate(screen: Fragment, id: Int, date: LocalDate) {
        tap(screen, id)
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        touch(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps a time field and picks the time in the picker it opens. */
    fun pickTime(screen: Fragment, id: Int, hour: Int, minute: Int) {
        tap(screen, id)
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        touch(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens a drop-down and picks the entry that reads this text. */
    fun pick(screen: Fragment, id: Int, text: String) = SignInSteps.choose(screen, id, text)

    /**
     * Taps the add-photo slot (worded Add image) of a photo list and answers the camera it opens as the camera
     * activity does: the picture is written where the app's camera library expects it, RESULT_OK.
     */
    fun addPhoto(screen: Fragment, list: Int) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val word = screen.getString(R.string.add_image)
        touch(find(screen.requireView().findViewById<View>(list)!!) { it.isShown && it.contentDescription == word } ?: throw AssertionError("No \"$word\" control"))
        val activity = screen.requireActivity()
        var camera: Intent? = null
        waitFor("the camera to open") {
            camera = shadowOf(activity).nextStartedActivityForResult?.intent
            camera != null && camera!!.component?.className == CameraXActivity::class.java.name
        }
        val photo = File(app.filesDir, "crop-${System.nanoTime()}.jpg")
        photo.writeBytes(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte()) + "crop loss photo".toByteArray())
        LibConstants.CAPTURED_IMAGE_PATH = photo.absolutePath
        shadowOf(activity).receiveResult(camera!!, Activity.RESULT_OK, Intent().putExtra("file_path", photo.absolutePath))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
