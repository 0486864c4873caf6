/*
 * Asks for camera, audio and phone-state permissions through askForPermissions and answers the
 * system request by hand: camera granted, audio denied with a rationale to show, phone state
 * denied without one. The test expects these to map to GRANTED, DENIED and PERMANENTLY_DENIED. It
 * then calls runWithPermissions for camera and audio, answers audio denied, and expects that
 * callback never to run.
 */
package com.mitador.kotlin.permission

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionTest {

    @Test
    fun systemAnswersMapToGrantedDeniedAndPermanentlyDeniedAndRunWithWaitsForAll() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val granted = PackageManager.PERMISSION_GRANTED
        val denied = PackageManager.PERMISSION_DENIED
        var asked: AssentResult? = null
        var ran: AssentResult? = null
        // The user allows the camera, refuses audio once (the system would explain next time)
        // and refuses the phone state for good.
        activity.askForPermissions(Permission.CAMERA, Permission.RECORD_AUDIO, Permission.READ_PHONE_STATE) { asked = it }
        // The shadow application now reports the camera as held, matching the granted answer given
        // below.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // Audio gets a rationale flag of true while phone state keeps the default false. According
        // to the asserted results, this is what separates DENIED from PERMANENTLY_DENIED for the
        // two refusals.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true)
        // The shadow keeps the request code and the permission array of the last request. Passing
        // them back routes the answer to the request that is waiting.
        val request = shadowOf(activity).lastRequestedPermission
        // The results follow the order of requestedPermissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(granted, denied, denied))

        activity.runWithPermissions(Permission.CAMERA, Permission.RECORD_AUDIO) { ran = it }
        val second = shadowOf(activity).lastRequestedPermission
        // Audio is refused again, so runWithPermissions withholds its callback and ran stays null.
        activity.onRequestPermissionsResult(second.requestCode, second.requestedPermissions, intArrayOf(granted, denied))

        assertEquals(GrantResult.GRANTED, asked!![Permission.CAMERA])
        assertEquals(GrantResult.DENIED, asked!![Permission.RECORD_AUDIO])
        assertEquals(GrantResult.PERMANENTLY_DENIED, asked!![Permission.READ_PHONE_STATE])
        assertNull(ran)
    }
}
