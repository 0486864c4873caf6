package com.application.pmfby.localization

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.StartScreen
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.start
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.farmer.home.FarmerMainActivity
import com.application.pmfby.farmer.login.LoginFragment
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.android.play.core.splitinstall.testing.FakeSplitInstallManagerFactory
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A6: from the farmer onboarding, picking Hindi installs its language split (Play's fake install manager), sets the locale and restarts the farmer app on its onboarding, in Hindi. */
@RunWith(ProductTestRunner::class)
@Config(manifest = "farmer")
class ChangeLanguageTest {
    @get:Rule
    val running = SignInSteps.Backend()

    @Test
    fun pickedLanguageIsInstalledSetAndTheAppRestarts() {
        // SplitCompat keeps the app context of the first test of this JVM; this test's app gets its own
        SplitCompat::class.java.getDeclaredField("zzb").apply { isAccessible = true }.let { (it.get(null) as AtomicReference<*>).set(null) }
        val onboarding = StartScreen.startApp()
        onboarding.fragment.requireView().findViewById<View>(R.id.tv_change_language)!!.performClick()
        val opened = shadowOf(onboarding.activity).nextStartedActivity
        val activity = Robolectric.buildActivity(LanguageSelectionActivity::class.java, opened).setup().get()
        // Play's split installs are not reachable here: the library's fake installs the split
        val fake = FakeSplitInstallManagerFactory.create(activity, activity.getExternalFilesDir("local_testing"))
        activity.splitInstallManager.unregisterListener(activity.listener)
        activity.splitInstallManager = fake
        // The fake posts its updates from its own thread, at times before the app has the session id
        // that startInstall hands back (the app passes over updates of other sessions); one more
        // turn of the main looper lets the app's success listener run first, as with Play.
        fake.registerListener { state -> Handler(Looper.getMainLooper()).post { activity.listener.onStateUpdate(state) } }

        val languages = activity.findViewById<RecyclerView>(R.id.rv_languages)!!
        languages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ll_top)!!.performClick()
        activity.findViewById<View>(R.id.tv_change_language)!!.performClick()
        var restarted = shadowOf(activity).nextStartedActivity
        for (i in 0 until 200) {
            if (restarted != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            restarted = shadowOf(activity).nextStartedActivity
        }

        assertEquals(setOf("hi"), fake.installedLanguages)
        assertEquals("hi", PmfbyApplication.instance.localeManager.language)
        assertEquals(FarmerMainActivity::class.java.name, restarted?.component?.className)
        val onboardingAgain = waitForScreen<LoginFragment>(start(restarted!!))
        assertEquals("भाषा बदलें", onboardingAgain.requireView().findViewById<TextView>(R.id.tv_change_language)!!.text.toString())
    }
}
