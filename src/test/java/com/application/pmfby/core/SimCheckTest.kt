package com.application.pmfby.core

import android.Manifest
import android.content.Context
import android.telephony.SubscriptionManager
import android.widget.TextView
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.crypto.HashUtils
import com.application.pmfby.dashboard.MainActivity
import com.application.pmfby.dashboard.home.PosDashboardFragment
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.posAgentSignsIn
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.dialog.CustomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder

/** F5: the POS dashboard checks the SIM saved at sign-in (Remote Config's mobileNumberEnabledVersion doesn't list 53); a changed SIM asks to sign in again. */
@RunWith(ProductTestRunner::class)
class SimCheckTest {
    @get:Rule
    val running = SignInSteps.Backend()
    private val backend get() = running.server
    private val app = RuntimeEnvironment.getApplication()

    private fun insertSim(id: Int) = shadowOf(app.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager)
        .setActiveSubscriptionInfoList(listOf(SubscriptionInfoBuilder.newBuilder().setId(id).setNumber("98765432${10 + id}").buildSubscriptionInfo()))

    @Test
    fun aSimChangedSinceSignInIsReportedWhenTheDashboardResumes() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
        insertSim(1)
        backend.addAccount("9876543210", HashUtils.generateHash("secret"), "POS", "Asha")
        val main = Robolectric.buildActivity(MainActivity::class.java, posAgentSignsIn(backend, "9876543210", "secret", "PMFBY")).setup()
        waitForScreen<PosDashboardFragment>(main.get())
        val dialogs = { main.get().supportFragmentManager.fragments.filterIsInstance<CustomDialog>() }
        assertTrue(dialogs().isEmpty()) // the SIM saved at sign-in

        insertSim(2) // while the app is in the background
        main.pause().resume()
        waitFor("the SIM check") { dialogs().isNotEmpty() }
        assertEquals("Sim Changed", dialogs().single().requireView().findViewById<TextView>(R.id.tv_title)!!.text.toString())
    }
}
