/*
 * Creates a temporary file in the default temp directory, named from the current time in
 * milliseconds plus the given suffix.
 */
package com.mitador.kotlin.camera.fragments

import java.io.File

object FileCreator {
    const val JPEG_FORMAT = ".png"
    fun createTempFile(fileFormat: String): File {
        return File.createTempFile(System.currentTimeMillis().toString(), fileFormat)
    }
}
