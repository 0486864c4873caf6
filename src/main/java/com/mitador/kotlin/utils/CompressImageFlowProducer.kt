/*
 * Shrinks an image file to a byte limit and streams the result into a producer channel. When the
 * file at sourcePath exists and is larger than maxSize, invoke compresses it to JPEG in a
 * temporary file in the same folder. It then swaps that file in under the original name and sends
 * either the plain file or the files produced by writing the bundle's text list onto it. In every
 * case invoke suspends in awaitClose and cancels the producer scope once the channel closes or the
 * collector stops.
 */
package com.mitador.kotlin.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import com.mitador.kotlin.utils.compressor.Compressor
import com.mitador.kotlin.utils.compressor.constraint.Compression
import com.mitador.kotlin.utils.compressor.constraint.destination
import com.mitador.kotlin.utils.compressor.constraint.format
import com.mitador.kotlin.utils.compressor.constraint.quality
import com.mitador.kotlin.utils.compressor.constraint.size
import java.io.File
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class CompressImageFlowProducer(
    private val sourcePath: String,
    private val maxSize: Long,
    private val context: Context,
    private val bundle: Bundle?
) {

    suspend operator fun invoke(flowCollector: ProducerScope<File>) {
        val sourceFile = File(sourcePath)
        if (!sourceFile.exists()) {
            Logger.e("File doesn't exist")
            flowCollector.close()
        } else {
            // Strictly greater than, so a file exactly maxSize bytes long is left untouched; with
            // maxSize 500000, a 2000000-byte file is compressed.
            if (sourceFile.length() > maxSize) {
                // Naming the temporary file by the current time keeps it apart from the source
                // until the rename below.
                val destinationFile =
                    File(sourceFile.parent + File.separator + System.currentTimeMillis())
                val fileName = sourceFile.name
                Logger.e("Actual ${FileUtils.getReadableFileSize(sourceFile.length())}")
                val compressedImageFile = compressImageAndWriteTextOnImageIfRequired(destinationFile)
                // Deleting the source before renaming frees its name, so sourcePath now points at
                // the compressed file.
                sourceFile.delete()
                destinationFile.renameTo(File(sourceFile.parent + File.separator + fileName))
                // trySend does not suspend, and after sending the channel is left open, so invoke
                // stays in awaitClose until the collector cancels.
                bundle?.getStringArrayList("text_list")?.let {
                    ImageUtils
                        .writeTextOnImage(it, sourcePath)
                        .collect {
                            flowCollector.trySend(it)
                        }
                } ?: flowCollector.trySend(File(sourcePath))
                Logger.e("compressedImageFile ${FileUtils.getReadableFileSize(compressedImageFile.length())}")
                Logger.e("Actual ${sourceFile.absolutePath} Compressed ${compressedImageFile.absolutePath}")
            } else {
                flowCollector.close()
            }
            Logger.e("Actual after compression ${FileUtils.getReadableFileSize(File(sourcePath).length())}")
        }

        // Suspends until the channel is closed or the collector stops, then cancels the scope.
        // When the file is missing or not above maxSize, nothing is sent and the channel is
        // already closed, so the flow completes with no value.
        flowCollector.awaitClose { cancelScope(flowCollector) }
    }

    private suspend fun compressImageAndWriteTextOnImageIfRequired(
        destinationFile: File,
    ) = Compressor.compress(context, File(sourcePath)) {
        this.setCompressionParametes(destinationFile)
    }

    /**
     * The lowest quality keeps the output small.
     */
    private fun Compression.setCompressionParametes(destinationFile: File) {
        this.quality(10)
        this.size(maxSize)
        this.format(Bitmap.CompressFormat.JPEG)
        this.destination(destinationFile)
    }

    private fun cancelScope(flowCollector: ProducerScope<File>) {
        flowCollector.cancel()
    }
}
