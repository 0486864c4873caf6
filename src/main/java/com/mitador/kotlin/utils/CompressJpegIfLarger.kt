/*
 * Compresses an image to JPEG in place when it exceeds a byte limit, and logs its size before and
 * after. configureJpeg supplies the Compressor constraints and names the original file as the
 * destination.
 */
package com.mitador.kotlin.utils

import android.content.Context
import android.graphics.Bitmap
import com.mitador.kotlin.utils.compressor.Compressor
import com.mitador.kotlin.utils.compressor.constraint.Compression
import com.mitador.kotlin.utils.compressor.constraint.destination
import com.mitador.kotlin.utils.compressor.constraint.format
import com.mitador.kotlin.utils.compressor.constraint.quality
import com.mitador.kotlin.utils.compressor.constraint.size
import java.io.File

suspend fun compressJpegIfLarger(newPath: String, context: Context, sizeInBytes: Long) {
    val actualImageFile = File(newPath)
    Logger.e("Actual " + FileUtils.getReadableFileSize(actualImageFile.length()))
    // The comparison is strict: with sizeInBytes 500000, a file of exactly 500000 bytes is left
    // untouched.
    if (actualImageFile.length() > sizeInBytes) {
        val compressedImageFile =
            Compressor.compress(context, File(newPath)) {
                configureJpeg(actualImageFile, sizeInBytes)
            }
        Logger.e("compressedImageFile ${FileUtils.getReadableFileSize(compressedImageFile.length())}")
        Logger.e("Actual ${actualImageFile.absolutePath} Compressed ${compressedImageFile.absolutePath}")
    }

    // A fresh File for newPath reports the length now on disk, after any compression.
    Logger.e("Actual after compression " + FileUtils.getReadableFileSize(File(newPath).length()))
}

/**
 * Runs inside the Compressor lambda, and sizeInBytes becomes the size constraint.
 */
fun Compression.configureJpeg(actualImageFile: File, sizeInBytes: Long) {
    quality(10)
    size(sizeInBytes)
    format(Bitmap.CompressFormat.JPEG)
    destination(actualImageFile)
}
