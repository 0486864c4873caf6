package com.mitador.kotlin.utils.compressor

/**
 * The Compressor library's image compressor: Compressor.compress(context, file) { constraints }
 * copies the image, applies each constraint and returns the compressed file.
 */
typealias Compressor = id.zelory.compressor.Compressor
