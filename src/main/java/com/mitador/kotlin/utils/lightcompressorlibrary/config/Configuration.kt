package com.mitador.kotlin.utils.lightcompressorlibrary.config

import com.mitador.kotlin.utils.lightcompressorlibrary.VideoQuality

/**
 * How to compress: the quality (a share of the original bitrate) unless videoBitrateInMbps is
 * given; videos at or under 2 Mbps are refused while isMinBitrateCheckEnabled; the size is kept,
 * given (videoWidth, videoHeight) or scaled down by the original's size; videoNames name the
 * outputs, one a video.
 */
data class Configuration(
    val quality: VideoQuality = VideoQuality.MEDIUM,
    val isMinBitrateCheckEnabled: Boolean = true,
    val videoBitrateInMbps: Int? = null,
    val disableAudio: Boolean = false,
    val keepOriginalResolution: Boolean = false,
    val videoHeight: Double? = null,
    val videoWidth: Double? = null,
    val videoNames: List<String>
)
