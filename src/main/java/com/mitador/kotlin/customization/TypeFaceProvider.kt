/*
 * Caches typefaces loaded from app assets by file name; later calls with the same name return the
 * cached Typeface instead of reading the asset again.
 */
package com.mitador.kotlin.customization

import android.content.Context
import android.graphics.Typeface

import java.util.Hashtable

object TypeFaceProvider {
    private val sTypeFaces = Hashtable<String, Typeface>(4)

    fun getTypeFace(context: Context, fileName: String): Typeface {
        var tempTypeFace :Typeface? = sTypeFaces[fileName]
        if (tempTypeFace == null) {
            val fileNameBuilder = StringBuilder(fileName)

            // A failed load throws here, so nothing is cached.
            tempTypeFace = Typeface.createFromAsset(context.assets, fileNameBuilder.toString())
            sTypeFaces.put(fileName, tempTypeFace)
        }

        return tempTypeFace!!
    }
}
