package com.application.pmfby.farmer.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import backend.Account
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.StartScreen
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.find
import com.application.pmfby.dashboard.home.SignInSteps.nextActivity
import com.application.pmfby.dashboard.home.SignInSteps.nextIntent
import com.application.pmfby.dashboard.home.SignInSteps.start
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.tapWord
import com.application.pmfby.dashboard.home.SignInSteps.touch
import com.application.pmfby.dashboard.home.SignInSteps.touchDrawerItem
import com.application.pmfby.dashboard.home.SignInSteps.type
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.farmer.login.VerifyMobileFragment
import com.application.pmfby.farmer.login.VerifyOtpFragment
import java.time.Duration
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The farmer app's tests: the stand-in backend for each test, and the steps they share (sign in
 * from the app's start, open a dashboard tile or a drawer item).
 */
@RunWith(ProductTestRunner::class)
@Config(manifest = "farmer")
abstract class FarmerAppTest {
    @get:Rule
    val running = SignInSteps.Backend()
    val backend get() = running.server

    /** From the onboarding (sign in, or continue as guest): mobile and OTP; gives the activity the app started at. */
    fun typeMobileAndOtp(mobile: String, onboardingButton: Int = R.id.tv_login): FragmentActivity {
        val start = StartScreen.startApp()
        tap(start.fragment, onboardingButton)
        val verifyMobile = waitForScreen<VerifyMobileFragment>(start.activity)
        type(verifyMobile, R.id.et_mobile_number, mobile)
        tap(verifyMobile, R.id.tv_send_otp)
        answerOtp(waitForScreen<VerifyOtpFragment>(start.activity), mobile)
        return start.activity
    }

    /** Types the OTP the stand-in made for the mobile on the OTP screen and taps Verify, the word under the field. */
    fun answerOtp(verifyOtp: VerifyOtpFragment, mobile: String) {
        type(verifyOtp, R.id.et_otp, backend.lastOtp(mobile))
        tapWord(verifyOtp, verifyOtp.getString(R.string.verify))
    }

    /** Signs in as typeMobileAndOtp and gives the dashboard's activity the sign-in starts. */
    fun signIn(mobile: String, onboardingButton: Int = R.id.tv_login): FragmentActivity {
        typeMobileAndOtp(mobile, onboardingButton)
        return nextActivity()
    }

    /** The OTP sheet a screen opened: types the OTP (read once the sheet shows) and taps its Verify. */
    fun answerOtpSheet(screen: Fragment, otp: () -> String): Fragment {
        val sheet = { screen.childFragmentManager.fragments.firstOrNull { it.view?.findViewById<View>(R.id.btn_verify_otp) != null } }
        waitFor("the OTP sheet") { sheet() != null }
        val shown = sheet()!!
        type(shown, R.id.et_otp, otp())
        tapWord(shown, shown.getString(R.string.verify))
        return shown
    }

    /** A registered farmer signed in, on the dashboard. */
    fun farmerOnDashboard(farmer: Account = backend.addFarmer("9876543210", "secret", "FARMER", "Ramesh")): FarmerDashboardFragment =
        waitForScreen(signIn(farmer.mobile))

    /** Taps a dashboard tile and starts the activity it asks for. */
    fun openTile(dashboard: FarmerDashboardFragment, tile: Int): FragmentActivity {
        tap(dashboard, tile)
        return start(nextIntent())
    }

    /** Opens the drawer with its button and touches the item's row where it shows. */
    fun openDrawerItem(dashboard: FarmerDashboardFragment, item: Int): FragmentActivity {
        tap(dashboard, R.id.iv_hamburger)
        touchDrawerItem(dashboard.requireActivity(), item)
        return start(nextIntent())
    }

    /** Opens a dropdown (once its choices have come) and taps the choice that reads `choice`. */
    fun choose(screen: Fragment, id: Int, choice: String) = SignInSteps.choose(screen, id, choice)

    /** Touches the tile of a tile list (season, year, scheme ...) that reads `label`. */
    fun tapTile(screen: Fragment, list: Int, label: String) {
        val tile = { find(screen.requireView().findViewById(list)!!) { it is TextView && it.text.toString() == label } }
        waitFor("the tile $label") { tile() != null }
        var view: View = tile()!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        touch(view)
    }

    /** Lets the screen's own delayed set-up run (as a user's first seconds on it). */
    fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Touches the row of a list that shows `text`. */
    fun tapRow(screen: Fragment, list: Int, text: String) {
        val row = { (screen.requireView().findViewById<RecyclerView>(list)!!).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { r -> find(r) { it is TextView && it.text.toString() == text } != null } } }
        waitFor("the row $text") { row() != null }
        touch(row()!!)
    }

    /** The text of a view in each row of a list, scrolling to each row in turn. */
    fun rowTexts(list: RecyclerView, id: Int): List<String> = (0 until list.adapter!!.itemCount).map { i ->
        list.scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(id)!!.text.toString()
    }

    fun text(activity: FragmentActivity, id: Int): String =
        activity.findViewById<TextView>(id)!!.text.toString()

    fun isShown(view: View?) = view != null && view.isShown
}
