package com.application.pmfby.core

import android.Manifest
import android.app.Activity
import android.content.Context
import android.telephony.SubscriptionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder

/** F5: the SIMs saved at sign-in are checked later: the same SIM, a changed one, none. */
@RunWith(RobolectricTestRunner::class)
class SimCheckTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val subscriptions = shadowOf(activity.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager)

    private fun insert(vararg ids: Int) = subscriptions.setActiveSubscriptionInfoList(ids.map {
        SubscriptionInfoBuilder.newBuilder().setId(it).setCarrierName("Carrier $it").setNumber("98765432${10 + it}").buildSubscriptionInfo()
    })

    @Test
    fun aChangedOrMissingSimIsReported() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val provider = SimObserverProvider()
        insert(1)
        val offered = provider.getAvailableSimData(activity) as SimObserver.AvailableSimData
        assertEquals("Carrier 1", offered.availableSimData["9876543211"])
        assertSame(SimObserver.SimDataSaved, provider.saveSimData(activity))

        assertSame(SimObserver.SimAvailable, provider.observeSimData(activity))
        insert(2)
        assertSame(SimObserver.SimChanged, provider.observeSimData(activity))
        insert()
        assertSame(SimObserver.SimNotAvailable, provider.observeSimData(activity))
    }
}
