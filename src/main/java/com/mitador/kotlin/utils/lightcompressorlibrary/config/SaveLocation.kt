package com.mitador.kotlin.utils.lightcompressorlibrary.config

import android.os.Environment

/** The kind of media folder a compressed video is written to. */
enum class SaveLocation(val directory: String) {
    pictures(Environment.DIRECTORY_PICTURES),
    downloads(Environment.DIRECTORY_DOWNLOADS),
    movies(Environment.DIRECTORY_MOVIES)
}
