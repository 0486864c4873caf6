package com.mitador.kotlin.utils

import android.os.Bundle

/**
 * Outcome of a file operation reported back through the caller's bundle.
 */
enum class State {
    SUCCESS,
    FAILED
}

/**
 * Writes the outcome into the caller's bundle (when it gave one) under "state", "message" and
 * "file_path", and logs it.
 */
fun Bundle?.sendToCallBack(state: State, message: String, filePath: String) {
    Logger.e("${state.name}: $message $filePath")
    this?.putString("state", state.name)
    this?.putString("message", message)
    this?.putString("file_path", filePath)
}
