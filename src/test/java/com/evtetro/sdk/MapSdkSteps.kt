package com.evtetro.sdk

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.application.pmfby.R
import com.application.pmfby.dashboard.home.SignInSteps
import com.evtetro.sdk.services.account.EvtetroAccountManager
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Steps the map SDK tests share: a host screen, the host's service credentials, taps and drags on a view, waiting, and the example's printout. */
object MapSdkSteps {
    fun hostActivity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.EvtetroFeedbackLight)
        return controller.setup().get()
    }

    /** What a host app sets up before it calls the map services. */
    fun hostSetsCredentials() {
        EvtetroAccountManager.getInstance().atlasClientId = "host-app"
        EvtetroAccountManager.getInstance().atlasClientSecret = "host-secret"
    }

    fun hostClearsCredentials() {
        EvtetroAccountManager.getInstance().atlasClientId = null
        EvtetroAccountManager.getInstance().atlasClientSecret = null
    }

    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("Waited in vain for $what")
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun tap(view: View, x: Float, y: Float) {
        touch(view, MotionEvent.ACTION_DOWN, x, y)
        touch(view, MotionEvent.ACTION_UP, x, y)
    }

    fun drag(view: View, fromX: Float, fromY: Float, toX: Float, toY: Float) {
        touch(view, MotionEvent.ACTION_DOWN, fromX, fromY)
        touch(view, MotionEvent.ACTION_MOVE, toX, toY)
        touch(view, MotionEvent.ACTION_UP, toX, toY)
    }

    /** Touches where this text shows, on the row (or button) that takes it, as a finger does. */
    fun tapText(root: View, text: String) = SignInSteps.tapWord(root, text)

    fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), match) }.firstOrNull()
        else -> null
    }

    /** The example's printout, also kept in target/<name>.txt. */
    fun print(name: String, lines: List<String>) {
        println(lines.joinToString("\n"))
        File("target/$name.txt").writeText(lines.joinToString("\n", postfix = "\n"))
    }
}
