/*
 * Writes an 800×600 JPEG of random opaque pixels at quality 100. Noise compresses poorly, so the
 * file starts large. The test then runs FileUtils.compressImage on that path with a 200,000-byte
 * limit. The same path must afterwards hold a non-empty file within the limit that still decodes
 * 800 pixels wide, so the size was cut without changing the width.
 */
package com.mitador.kotlin.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.test.core.app.ApplicationProvider
import com.mitador.kotlin.core.ElegantApplication
import java.io.File
import java.util.Random
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = ElegantApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageCompressionTest {

    @Test
    fun anAttachedPhotoOverTheLimitIsReencodedInPlaceUnderIt() {
        val context = ApplicationProvider.getApplicationContext<ElegantApplication>()
        // Seed 1 gives the same pixels, and so the same starting file, on every run.
        val random = Random(1)
        val bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888)
        // OR-ing in 0xFF shl 24 sets alpha to 255, so every pixel is fully opaque.
        for (x in 0 until 800) for (y in 0 until 600) bitmap.setPixel(x, y, random.nextInt() or (0xFF shl 24))
        val photo = File(context.filesDir, "photo.jpg")
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        val before = photo.length()

        runBlocking { FileUtils.compressImage(context, photo.path, 200_000L) }

        // The lower bound of 1 also fails the test when the file was emptied.
        assertTrue("was $before, now ${photo.length()}", photo.length() in 1..200_000)
        val decoded = BitmapFactory.decodeFile(photo.path)
        assertEquals(800, decoded.width)
    }
}
