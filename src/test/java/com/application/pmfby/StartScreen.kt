package com.application.pmfby

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.application.pmfby.dashboard.SplashActivity
import com.application.pmfby.dashboard.home.SignInSteps
import java.io.File
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: `mvn -B -q test -Dtest=StartScreen -Dproduct=farmer|aide|survey`.
 * It starts the stand-in backend, launches SplashActivity as the product, follows the app to its
 * first screen, prints that screen and its visible texts (also into target/start-<product>.txt)
 * and writes target/start-<product>.png.
 */
@RunWith(ProductTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartScreen {
    @get:Rule
    val running = SignInSteps.Backend()

    @Test
    fun show() {
        val screen = startApp()
        val product = System.getProperty("product") ?: "aide"
        val png = File("target/start-$product.png")
        png.outputStream().use { screen.snapshot().compress(Bitmap.CompressFormat.PNG, 100, it) }
        val report = listOf(
            "Product: $product (package ${screen.activity.packageName})",
            "First screen: ${screen.activity.javaClass.simpleName} > ${screen.fragment.javaClass.name}",
            "Visible texts:"
        ) + screen.visibleTexts().map { "  $it" } + "Picture: ${png.absolutePath}"
        println(report.joinToString("\n"))
        File("target/start-$product.txt").writeText(report.joinToString("\n", postfix = "\n"))
    }

    /** The activity the app settled on after its splash, and the fragment it shows. */
    class FirstScreen(val activity: FragmentActivity, val fragment: Fragment) {

        fun visibleTexts(): List<String> = texts(activity.window.decorView)

        private fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is EditText -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString()).filter { it.isNotBlank() }
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun snapshot(): Bitmap {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            return bitmap
        }
    }

    companion object {
        /**
         * Launches SplashActivity, lets the splash wait for Remote Config and hand over, and starts
         * the activity it asked for, as Android would.
         */
        fun startApp(): FirstScreen {
            val next = splashHandOver() ?: error("The splash started no activity")
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(next.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(activityClass, next).setup().get() as FragmentActivity
            // The first screen may call the backend: let its replies (on OkHttp's threads) arrive.
            repeat(30) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
            }
            val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            return FirstScreen(activity, navHost.childFragmentManager.primaryNavigationFragment!!)
        }

        /** Launches SplashActivity as the launcher does and gives the intent it starts, if any. */
        fun splashHandOver(): Intent? {
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launcherIntent()).setup()
            var next: Intent? = null
            for (tick in 1..30) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                next = shadowOf(splash.get()).nextStartedActivity
                if (next != null) break
            }
            // The splash finished itself when it handed over: end it as Android would.
            if (splash.get().isFinishing) splash.pause().stop().destroy()
            return next
        }

        private fun launcherIntent() =
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    }
}
