/*
 * Launches CameraXActivity with a bundle whose "capture_type" is 1 and runs the main looper until
 * its nav host shows CameraXFragment. It then writes a small JPEG into the activity's output
 * directory and passes that file to the fragment's onImageSaved. The test expects the activity to
 * finish with RESULT_OK, to return the file's absolute path under "file_path", and to store the
 * same path in LibConstants.CAPTURED_IMAGE_PATH.
 */
package com.mitador.kotlin.camera

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.mitador.kotlin.R
import com.mitador.kotlin.camera.fragments.CameraXFragment
import com.mitador.kotlin.core.ElegantApplication
import com.mitador.kotlin.core.LibConstants
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * NATIVE graphics mode runs real bitmap code under Robolectric, so Bitmap.compress writes actual
 * JPEG bytes to the file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ElegantApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraXActivityTest {

    @Test
    fun photoCaptureOpensThePhotoScreenAndHandsTheSavedFileBack() {
        val context = ApplicationProvider.getApplicationContext<ElegantApplication>()
        val intent = Intent(context, CameraXActivity::class.java)
            .putExtra("activityData", Bundle().apply { putInt("capture_type", 1) })
        val activity = Robolectric.buildActivity(CameraXActivity::class.java, intent).setup().get()
        // Runs the work that setup posted to the main looper, so the nav host's fragment
        // transactions finish before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.camera_x_fragment_container) as NavHostFragment
        // The primary navigation fragment of the nav host's child manager is the current
        // destination. The cast throws if that destination is not a CameraXFragment.
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as CameraXFragment

        // Stand-in for the camera device: the frame it would have written to the output folder.
        val photo = File(CameraXActivity.getOutputDirectory(context), "capture.jpg")
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Calls the save callback directly, as the capture pipeline would once the file was
        // written.
        fragment.onImageSaved(photo)

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(photo.absolutePath, shadowOf(activity).resultIntent.getStringExtra("file_path"))
        assertEquals(photo.absolutePath, LibConstants.CAPTURED_IMAGE_PATH)
    }
}
