package com.mitador.kotlin.utils.compressor.constraint

/** The Compressor library's set of constraints for one compression. */
typealias Compression = id.zelory.compressor.constraint.Compression
