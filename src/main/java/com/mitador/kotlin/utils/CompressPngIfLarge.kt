/*
 * Compresses a PNG in place when it is over 3 MB, and logs its size before and after. configurePng
 * sets a 1280 by 720 resolution, quality 80, a 2 MB size limit, PNG format and the original file
 * as the destination.
 */
package com.mitador.kotlin.utils

import android.content.Context
import android.graphics.Bitmap
import com.mitador.kotlin.utils.compressor.Compressor
import com.mitador.kotlin.utils.compressor.constraint.Compression
import com.mitador.kotlin.utils.compressor.constraint.destination
import com.mitador.kotlin.utils.compressor.constraint.format
import com.mitador.kotlin.utils.compressor.constraint.quality
import com.mitador.kotlin.utils.compressor.constraint.resolution
import com.mitador.kotlin.utils.compressor.constraint.size
import java.io.File

suspend fun compressPngIfLarge(newPath: String, context: Context) {
    val actualImageFile = File(newPath)
    Logger.e("Actual " + FileUtils.getReadableFileSize(actualImageFile.length()))
    // The size is converted to megabytes first, so a 3.5 MB file is compressed and one of exactly
    // 3.0 MB is not.
    if (FileUtils.getFileSizeInMB(actualImageFile.length()) > 3.0f) {
        val compressedImageFile =
            Compressor.compress(context, File(newPath)) {
                configurePng(actualImageFile)
            }
        Logger.e("compressedImageFile ${FileUtils.getReadableFileSize(compressedImageFile.length())}")
        Logger.e("Actual ${actualImageFile.absolutePath} Compressed ${compressedImageFile.absolutePath}")
    }
    Logger.e("Actual after compression " + FileUtils.getReadableFileSize(File(newPath).length()))
}

/**
 * Declared as an extension on Compression so it can serve as the Compressor.compress configuration
 * block.
 */
fun Compression.configurePng(actualImageFile: File) {
    resolution(1280, 720)
    quality(80)
    size(2097152) // 2 MB
    format(Bitmap.CompressFormat.PNG)
    destination(actualImageFile)
}
