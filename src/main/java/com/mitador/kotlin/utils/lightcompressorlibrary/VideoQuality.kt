package com.mitador.kotlin.utils.lightcompressorlibrary

/**
 * How much of the original bitrate the compressed video keeps.
 */
enum class VideoQuality(val bitrateFactor: Double) {
    VERY_HIGH(0.6),
    HIGH(0.4),
    MEDIUM(0.3),
    LOW(0.2),
    VERY_LOW(0.1)
}
