package com.application.pmfby.survey

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Account
import backend.BackendServer
import com.application.pmfby.R
import com.application.pmfby.StartScreen
import com.application.pmfby.dashboard.home.NewLoginFragment
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.find
import com.application.pmfby.dashboard.home.SignInSteps.nextIntent
import com.application.pmfby.dashboard.home.SignInSteps.nextActivity
import com.application.pmfby.dashboard.home.SignInSteps.start
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.touch
import com.application.pmfby.dashboard.home.SignInSteps.type
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.dashboard.pos.ApplicationSchemeCriteriaFragment
import com.application.pmfby.crypto.HashUtils
import org.robolectric.Shadows.shadowOf

/** Steps the survey app's tests share: signing in and choosing on lists. */
object SurveySteps {

    /** From the survey app's start, signs in on the sign-in screen; gives the intent of the screen the app opens next. */
    fun signIn(mobile: String, password: String): Intent {
        val login = StartScreen.startApp()
        check(login.fragment is NewLoginFragment)
        type(login.fragment, R.id.et_mobile_number, mobile)
        type(login.fragment, R.id.et_password, password)
        tap(login.fragment, R.id.tv_login)
        return nextIntent()
    }

    /** A staff account of the survey app (password "secret") working in these states. */
    fun account(backend: BackendServer, mobile: String, role: String, name: String, vararg states: String = arrayOf("ST09")): Account =
        backend.addAccount(mobile, HashUtils.generateHash("secret"), role, name).inStates(*states)

    /** Touches a button (by id) of the screen on show where it shows, once it is enabled. */
    fun tapButton(activity: FragmentActivity, id: Int) {
        val button = activity.findViewById<View>(id)!!
        waitFor("the button enabled") { button.isShown && button.isEnabled }
        touch(button)
    }

    /**
     * Whether [label] shows in the window (as it opens, unscrolled) on the left of [value], on one line with
     * it, as a detail page reads.
     */
    fun shownBeside(activity: FragmentActivity, label: String, value: String): Boolean {
        shadowOf(Looper.getMainLooper()).idle()
        fun at(text: String) = find(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == text }
            ?.let { view -> android.graphics.Rect().takeIf { view.getGlobalVisibleRect(it) } }
        val (l, v) = (at(label) ?: return false) to (at(value) ?: return false)
        return l.right <= v.left && Math.abs(l.centerY() - v.centerY()) < l.height() / 2
    }

    /** Scrolls to a view as a user does and tells whether it then shows whole in the window. */
    fun showsWholeOnceScrolledTo(view: View): Boolean {
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = android.graphics.Rect()
        return view.isShown && view.getGlobalVisibleRect(shown) && shown.height() == view.height
    }

    /** Whether a text view on show reads this text. */
    fun shownTexts(activity: FragmentActivity, text: String) =
        find(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == text } != null

    /** Touches where this text shows, on a row or button that takes it (its nearest parent with a listener, which must be enabled). */
    fun tapText(activity: FragmentActivity, text: String) {
        fun target(): Pair<View, View>? {
            val matches = mutableListOf<View>()
            fun walk(v: View) {
                if (v is TextView && v.isShown && v.text.toString() == text) matches += v
                if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
            }
            walk(activity.window.decorView)
            return matches.firstNotNullOfOrNull { m ->
                var view: View? = m
                while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
                view?.let { m to it }
            }
        }
        waitFor("\"$text\" on screen") { target() != null }
        val (word, view) = target()!!
        check(view.isEnabled) { "\"$text\" is disabled" }
        touch(word)
    }

    /** On the season and scheme choice, taps the scheme's tile (its initials, e.g. PMFBY) and Submit; gives the intent of the dashboard. */
    fun chooseScheme(activity: FragmentActivity, scheme: String): Intent {
        val choice = waitForScreen<ApplicationSchemeCriteriaFragment>(activity)
        val tile = { find(choice.requireView()) { it.id == R.id.tv_scheme_name && (it as TextView).text == scheme } }
        waitFor("the scheme $scheme") { tile() != null }
        touch(tile()!!)
        tap(choice, R.id.tv_submit_next)
        return nextIntent()
    }

    /**
     * A survey agency working in two states that two companies serve signs in and, on the season
     * and scheme choice, picks the state (whose company it then works for) and the PMFBY tile;
     * gives its dashboard.
     */
    fun multiCompanyAgencySignsIn(backend: BackendServer, state: String): FragmentActivity {
        account(backend, "9800000001", "SURVEY_AGENCY", "Meera", "ST09", "ST27")
        val choice = start(signIn("9800000001", "secret"))
        pick(waitForScreen<ApplicationSchemeCriteriaFragment>(choice).requireView().findViewById(R.id.ac_state)!!, state)
        return start(chooseScheme(choice, "PMFBY"))
    }

    /** A survey agency of one company (given to [before] ahead of its sign-in) signs in and chooses the scheme; gives its dashboard. */
    fun agencySignsIn(backend: BackendServer, before: (Account) -> Unit = {}): FragmentActivity {
        before(account(backend, "9800000001", "SURVEY_AGENCY", "Meera"))
        return start(chooseScheme(start(signIn("9800000001", "secret")), "PMFBY"))
    }

    /** Scrolls through a list as a user does and gives the text of the view with this id in each row. */
    fun rowTexts(list: RecyclerView, id: Int): List<String?> = (0 until (list.adapter?.itemCount ?: 0)).map { position ->
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(id)?.text?.toString()
    }

    /** Scrolls a list to a row and touches the view with this id in it (the row itself when id is null). */
    fun tapRow(list: RecyclerView, position: Int, id: Int? = null) {
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        touch(if (id == null) row else row.findViewById<View>(id)!!)
    }

    /** From an agency's dashboard, taps a survey tile and drills down through a state and a district to its list. */
    fun drillDown(dashboard: FragmentActivity, tile: String, state: String, district: String): FragmentActivity {
        tapText(dashboard, tile)
        val lists = nextActivity()
        waitForScreen<com.application.pmfby.survey.company.StateSurveyFragment>(lists)
        tapText(lists, state)
        waitForScreen<com.application.pmfby.survey.company.DistrictSurveyFragment>(lists)
        tapText(lists, district)
        waitForScreen<SurveyListFragment>(lists)
        return lists
    }

    /** Opens a drop-down field's list and picks the entry that reads this text, as a user does. */
    fun pick(field: android.widget.AutoCompleteTextView, text: String) = SignInSteps.choose(field, text)

    /** A surveyor (made with account) signs in and chooses the scheme; gives its dashboard. */
    fun surveyorSignsIn(mobile: String = "9822222222", password: String = "secret"): FragmentActivity =
        start(chooseScheme(start(signIn(mobile, password)), "PMFBY"))

    /** Waits for a bottom sheet or dialog of the screen, touches where this text shows in it. */
    fun tapInSheet(host: androidx.fragment.app.Fragment, text: String) {
        val sheet = { host.childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().lastOrNull { it.isResumed } }
        waitFor("a sheet with \"$text\"") { sheet()?.view?.let { v -> find(v) { it is TextView && it.text.toString() == text } } != null }
        touch(find(sheet()!!.requireView()) { it is TextView && it.text.toString() == text }!!)
    }

    /** On the surveyor's dashboard, flips the online / offline switch, confirms, and waits for the sync sheet to finish. */
    fun switchNetworkMode(dashboard: androidx.fragment.app.Fragment) {
        val switch = dashboard.requireView().findViewById<android.widget.CompoundButton>(R.id.btn_switch)!!
        val online = switch.isChecked
        touch(switch)
        val question = (if (online) "Data will be saved offline" else "Offline data will be synced with server") + ". Do you want to continue?"
        waitFor(question) { dashboard.childFragmentManager.fragments.any { f -> f.view?.let { find(it) { t -> t is TextView && t.text.toString() == question } } != null } }
        tapInSheet(dashboard, dashboard.getString(R.string.yes))
        waitForUploads("the sync") {
            dashboard.childFragmentManager.fragments.none { it is com.application.pmfby.survey.surveyor.OfflineDataSyncBottomSheet } &&
                switch.isChecked != online
        }
    }

    /** The surveyor stands here: location on, the app allowed to read it, the GPS giving this fix. */
    fun standAt(latitude: Double, longitude: Double) {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val location = android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 5f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).simulateLocation(location)
    }

    /** Touches the add-photo slot of a photo list and answers the camera it opens with a picture, as the camera screen does. */
    fun addPhoto(screen: androidx.fragment.app.Fragment, list: Int) {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        touch(find(screen.requireView().findViewById<View>(list)!!) { it.id == R.id.iv_add_photo }!!)
        val activity = screen.requireActivity()
        var camera: Intent? = null
        waitFor("the camera to open") {
            camera = shadowOf(activity).nextStartedActivityForResult?.intent
            camera?.component?.className == com.mitador.kotlin.camera.CameraXActivity::class.java.name
        }
        val photo = java.io.File(app.filesDir, "crop-${System.nanoTime()}.jpg")
        photo.writeBytes(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte()) + "crop photo".toByteArray())
        com.mitador.kotlin.core.LibConstants.CAPTURED_IMAGE_PATH = photo.absolutePath
        shadowOf(activity).receiveResult(camera!!, android.app.Activity.RESULT_OK, Intent().putExtra("file_path", photo.absolutePath))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Touches the add-photo slot of a photo list that opens the document scanner and scans a page on it, as a user does. */
    fun scanPhoto(screen: androidx.fragment.app.Fragment, list: Int) {
        touch(find(screen.requireView().findViewById<View>(list)!!) { it.id == R.id.iv_add_photo }!!)
        com.application.pmfby.non_loanee_form.EnrolmentSteps.scanPage(screen.requireActivity(), "signed-form.png")
    }

    /** In the OTP sheet the screen opened for this mobile, types the OTP the stand-in sent (or another) and touches Verify. */
    fun typeOtp(screen: androidx.fragment.app.Fragment, backend: BackendServer, mobile: String, wrong: Boolean = false) {
        val sheet = { screen.childFragmentManager.fragments.filterIsInstance<com.application.pmfby.registration.MobileOtpVerificationBottomSheet>().lastOrNull { it.isResumed } }
        waitFor("the OTP sheet") { sheet() != null && backend.lastOtp(mobile) != null }
        val otp = backend.lastOtp(mobile)!!
        type(sheet()!!, R.id.et_otp, if (wrong) (otp.toInt() % 899999 + 100001).toString() else otp)
        tap(sheet()!!, R.id.btn_verify_otp)
    }

    /** Like waitFor, for steps that send files to the stand-in and wait for its answers (longer on a busy machine). */
    fun waitForUploads(what: String, condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("Waited in vain for $what")
    }

    /** Whether the screen shows a bottom sheet or dialog now. */
    fun sheetShown(screen: androidx.fragment.app.Fragment) =
        screen.childFragmentManager.fragments.any { it is androidx.fragment.app.DialogFragment && it.isResumed }
}
