/*
 * Runs inside a channel-producing flow builder. It compresses an oversized image to JPEG through a
 * timestamped temp file, then swaps that file into the original name. It then sends either that
 * file or each file from ImageUtils.writeTextOnImage, when the bundle carries a text list. Missing
 * files and files at or below sizeInBytes send nothing, and every path ends by suspending until
 * the channel closes.
 */
package com.mitador.kotlin.utils

import android.content.Context
import android.os.Bundle
import com.mitador.kotlin.utils.compressor.Compressor
import java.io.File
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<File>.produceCompressedImage(
    newPath: String,
    sizeInBytes: Long,
    context: Context,
    bundle: Bundle?
) {
    val actualImageFile = File(newPath)
    if (!actualImageFile.exists()) {
        Logger.e("File doesn't exist")
        awaitClose { cancel() }
        return
    }

    if (actualImageFile.length() > sizeInBytes) {
        // The temp file sits beside the original, so the later rename only changes its name.
        val temp = File(actualImageFile.parent + File.separator + System.currentTimeMillis())
        val name = actualImageFile.name
        Logger.e("Actual " + FileUtils.getReadableFileSize(actualImageFile.length()))
        val compressedImageFile =
            Compressor.compress(context, File(newPath)) {
                configureJpeg(temp, sizeInBytes)
            }
        // Deleting first frees the name. actualImageFile still points at that path, so after the
        // rename it refers to the compressed image.
        actualImageFile.delete()
        temp.renameTo(File(actualImageFile.parent + File.separator + name))
        if (bundle == null) {
            trySend(actualImageFile)
        } else {
            val textList: ArrayList<String>? = bundle.getStringArrayList("text_list")
            if (textList != null) {
                ImageUtils.writeTextOnImage(textList, newPath)
                    .collect {
                        trySend(it)
                    }
            } else {
                trySend(actualImageFile)
            }
        }
        Logger.e("compressedImageFile ${FileUtils.getReadableFileSize(compressedImageFile.length())}")
        Logger.e("Actual ${actualImageFile.absolutePath} Compressed ${compressedImageFile.absolutePath}")
    }

    Logger.e("Actual after compression " + FileUtils.getReadableFileSize(File(newPath).length()))
    // Keeps the producer open until the consumer closes the channel, then cancels this scope.
    awaitClose { cancel() }
}
