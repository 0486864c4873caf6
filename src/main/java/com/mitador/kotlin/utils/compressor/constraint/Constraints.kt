package com.mitador.kotlin.utils.compressor.constraint

import android.graphics.Bitmap
import java.io.File
import id.zelory.compressor.constraint.destination as libraryDestination
import id.zelory.compressor.constraint.format as libraryFormat
import id.zelory.compressor.constraint.quality as libraryQuality
import id.zelory.compressor.constraint.resolution as libraryResolution
import id.zelory.compressor.constraint.size as librarySize

/** The Compressor library's constraints, under the names this library's callers import. */

fun Compression.destination(destination: File) = libraryDestination(destination)

fun Compression.format(format: Bitmap.CompressFormat) = libraryFormat(format)

fun Compression.quality(quality: Int) = libraryQuality(quality)

fun Compression.resolution(width: Int, height: Int) = libraryResolution(width, height)

/** Re-encodes at falling quality until the file is at most maxFileSize bytes. */
fun Compression.size(maxFileSize: Long) = librarySize(maxFileSize)
