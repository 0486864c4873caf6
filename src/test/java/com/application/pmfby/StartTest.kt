package com.application.pmfby

import android.content.Intent
import android.view.View
import com.application.pmfby.dashboard.MainActivity
import com.application.pmfby.dashboard.SplashActivity
import com.application.pmfby.dashboard.home.NewLoginFragment
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.farmer.home.FarmerMainActivity
import com.application.pmfby.farmer.login.LoginFragment
import com.application.pmfby.registration.OnboardingFragment
import com.mitador.kotlin.utils.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * Jobs S1-S3: each product starts from the real SplashActivity and reaches its first screen; a
 * signed-in user or a guest is sent on to the dashboard of their role.
 */
@RunWith(ProductTestRunner::class)
class StartTest {
    @get:Rule
    val running = SignInSteps.Backend()
    private val backend get() = running.server

    @Test
    @Config(manifest = "farmer")
    fun s1FarmerAppOpensTheOnboardingCarousel() {
        val screen = StartScreen.startApp()
        assertTrue(screen.activity is FarmerMainActivity)
        assertTrue(screen.fragment is LoginFragment)
        val titles = screen.activity.resources.getStringArray(R.array.farmerOnBoardingTitle)
        assertTrue(screen.visibleTexts().contains(titles[0]))
        // The carousel's config request went to the stand-in through the pmfby.backend setting.
        assertTrue("GET /api/v2/external/service/configCodes" in backend.log())
    }

    @Test
    @Config(manifest = "aide")
    fun s2IntermediaryAppOpensTheOnboarding() {
        val screen = StartScreen.startApp()
        assertTrue(screen.activity is MainActivity)
        assertTrue(screen.fragment is OnboardingFragment)
        // The carousel turns its pages by itself: one of them is showing.
        val titles = screen.activity.resources.getStringArray(R.array.onBoardingTitle)
        assertTrue(screen.visibleTexts().any { it in titles })
    }

    @Test
    @Config(manifest = "survey")
    fun s3SurveyAppOpensTheSignIn() {
        val screen = StartScreen.startApp()
        assertTrue(screen.activity is MainActivity)
        assertTrue(screen.fragment is NewLoginFragment)
    }

    @Test
    fun theSplashHasItsHeaderAtTheTopItsLogosCentredAndItsGraphicsAtTheFoot() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        // Left, top, right and bottom of a view within the screen's content.
        fun box(id: Int) = splash.findViewById<View>(id)!!.let { v ->
            IntArray(2).also { v.getLocationInWindow(it) }.let { (x, y) -> listOf(x, y, x + v.width, y + v.height) } }
        val (_, top, right, bottom) = box(android.R.id.content)
        assertEquals(listOf(0, top, right, box(R.id.header)[3]), box(R.id.header))
        assertEquals(listOf(0, box(R.id.iv_bottom_graphics)[1], right, bottom), box(R.id.iv_bottom_graphics))
        val (goi, logo) = listOf(box(R.id.iv_goi_logo), box(R.id.iv_login_logo))
        assertEquals(listOf(right, right), listOf(goi[0] + goi[2], logo[0] + logo[2]))
        assertTrue(box(R.id.header)[3] < goi[1] && goi[3] <= logo[1] && logo[3] < box(R.id.iv_bottom_graphics)[1])
        // The base loader, shown centred on the window on each resume, covers neither logo
        val spinner = box(R.id.pb_app_progress)
        assertTrue(splash.findViewById<View>(R.id.app_loader)!!.isShown)
        assertTrue(listOf(goi, logo).none { it[0] < spinner[2] && spinner[0] < it[2] && it[1] < spinner[3] && spinner[1] < it[3] })
    }

    @Test
    fun signedInUsersGoToTheirRolesDashboardAndGuestsToTheirs() {
        try {
            SharedPreferencesUtil.save("token", "a token")
            // A signed-in splash revokes the phone permissions once (API 33+) through the permission
            // controller service, which Robolectric can't bind: mark that as done.
            SharedPreferencesUtil.save("permissions_revoked", true)
            mapOf(
                "BROKER_AGENCY" to "intermediary_dashboard", "POS" to "posh_dashboard",
                "SURVEY_AGENCY" to "survey_company_dashboard", "SURVEYOR" to "survey_surveyor_dashboard",
                "FARMER" to "farmer_dashboard", "CLERK" to null
            ).forEach { (role, source) ->
                SharedPreferencesUtil.save("roleName", role)
                assertEquals(role, source, StartScreen.splashHandOver()?.getBundleExtra("activityData")?.getString("source"))
            }
            SharedPreferencesUtil.delete("token")
            SharedPreferencesUtil.save("guest_user", true)
            assertEquals("guest_user", StartScreen.splashHandOver()!!.getBundleExtra("activityData")!!.getString("source"))
        } finally {
            SharedPreferencesUtil.clearAll()
        }
    }
}
