/*
 * Opens the farmer onboarding, chooses Hindi on the languages screen, and checks that Continue
 * sets the locale to hi and restarts FarmerMainActivity on its onboarding, now in Hindi. The
 * languages screen is the next activity started. The restart is read as the next started intent
 * and then launched with start. Words are tapped by their Hindi labels.
 */
package com.application.pmfby.localization

import android.view.View
import android.widget.TextView
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.StartScreen
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.nextActivity
import com.application.pmfby.dashboard.home.SignInSteps.nextIntent
import com.application.pmfby.dashboard.home.SignInSteps.start
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.tapWord
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.farmer.home.FarmerMainActivity
import com.application.pmfby.farmer.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A6: from the farmer onboarding, Hindi and its Continue go through Play's split-install library as the app calls it (the single APK carries Hindi, so the library reports it installed), set the locale and restart the farmer app on its onboarding, in Hindi. */
@RunWith(ProductTestRunner::class)
@Config(manifest = "farmer")
class ChangeLanguageTest {
    @get:Rule
    val running = SignInSteps.Backend()

    @Test
    fun pickedLanguageIsInstalledSetAndTheAppRestarts() {
        val onboarding = StartScreen.startApp()
        tap(onboarding.fragment, R.id.tv_change_language)
        val languages = nextActivity()
        assertFalse("Continue shows before a language is chosen", languages.findViewById<View>(R.id.tv_change_language)!!.isShown)
        tapWord(languages.window.decorView, "हिन्दी")
        // A height above zero waits until Continue has been laid out, not just made visible.
        waitFor("Continue to show") { languages.findViewById<View>(R.id.tv_change_language)!!.height > 0 }
        tapWord(languages.window.decorView, "जारी रखें")

        val restarted = nextIntent()
        // The language has already switched by the time the restart intent is issued.
        assertEquals("hi", PmfbyApplication.instance.localeManager.language)
        assertEquals(FarmerMainActivity::class.java.name, restarted.component?.className)
        val onboardingAgain = waitForScreen<LoginFragment>(start(restarted))
        // The restarted onboarding's change-language label shows that resources now resolve in
        // Hindi.
        assertEquals("भाषा बदलें", onboardingAgain.requireView().findViewById<TextView>(R.id.tv_change_language)!!.text.toString())
    }
}
