/*
 * Draws caption lines onto a photo file in place, on the IO dispatcher, as a flow of that file.
 */
package com.mitador.kotlin.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object ImageUtils {

    /**
     * Stamps the lines (location, accuracy, date...) on the lower left of the image at path, writes
     * the image back to the same file and emits it.
     */
    fun writeTextOnImage(texts: ArrayList<String>, path: String): Flow<File> = flow {
        val file = File(path)
        // If the image cannot be decoded, the error is logged and the flow completes without
        // emitting anything.
        val source = BitmapFactory.decodeFile(path)
        if (source == null) {
            Logger.e("Cannot decode $path")
            return@flow
        }
        // Canvas needs a mutable bitmap, so the decoded image is copied as mutable ARGB_8888 and
        // the source is freed.
        val bitmap = source.copy(Bitmap.Config.ARGB_8888, true)
        source.recycle()
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            // The text size scales with the image: 4000×3000 gives 100px.
            textSize = maxOf(bitmap.width, bitmap.height) / 40f
            setShadowLayer(2f, 1f, 1f, Color.BLACK)
        }
        val lineHeight = paint.textSize * 1.3f
        // For example, with 3 lines, a height of 3000 and a line height of 130, y starts at 2610,
        // and the lines are drawn at 2740, 2870 and 3000, less the descent, so the last line rests
        // on the bottom edge.
        var y = bitmap.height - lineHeight * texts.size
        for (text in texts) {
            y += lineHeight
            canvas.drawText(text, paint.textSize / 2, y - paint.descent(), paint)
        }
        val format = if (path.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        // The original file is overwritten. Quality 90 applies to JPEG; PNG ignores it.
        FileOutputStream(file).use { bitmap.compress(format, 90, it) }
        bitmap.recycle()
        emit(file)
    }.flowOn(Dispatchers.IO)
}
