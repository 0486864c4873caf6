/*
 * Sends messages to Android's Log at a chosen level and splits long text into 4000-character
 * pieces, one Log.println call per piece. Every Log-based method ends in print, which writes only
 * when ElegantDataProvider.enableLog is true, so the methods without a tag are gated too. printLog
 * writes to standard output instead of Log.
 */
package com.mitador.kotlin.utils

import android.util.Log

import com.mitador.kotlin.core.ElegantDataProvider

/**
 * Logging helper that only writes when logging is enabled in [ElegantDataProvider].
 */
object Logger {

    private const val LOG_TAG = "DEBUG "

    /**
     * This is the number of characters in each chunk passed to a single Log.println call.
     */
    private const val MAX_LOG_LENGTH = 4000

    fun d(message: String?) {
        printLargeLog(Log.DEBUG, { LOG_TAG }, { message })
    }

    fun i(message: String?) {
        printLargeLog(Log.INFO, { LOG_TAG }, { message })
    }

    fun w(message: String?) {
        printLargeLog(Log.WARN, { LOG_TAG }, { message })
    }

    fun e(message: String?) {
        printLargeLog(Log.ERROR, { LOG_TAG }, { message })
    }

    /**
     * t logs at VERBOSE level under the fixed tag.
     */
    fun t(message: String?) {
        printLargeLog(Log.VERBOSE, { LOG_TAG }, { message })
    }

    /**
     * The enableLog check here is repeated in print; doing it here as well skips the chunking work
     * when logging is off.
     */
    fun d(tag: String, message: String?) {
        if (ElegantDataProvider.enableLog) {
            printLargeLog(Log.DEBUG, { tag }, { message })
        }
    }

    fun i(tag: String, message: String?) {
        if (ElegantDataProvider.enableLog) {
            printLargeLog(Log.INFO, { tag }, { message })
        }
    }

    fun w(tag: String, message: String?) {
        if (ElegantDataProvider.enableLog) {
            printLargeLog(Log.WARN, { tag }, { message })
        }
    }

    fun e(tag: String, message: String?) {
        if (ElegantDataProvider.enableLog) {
            printLargeLog(Log.ERROR, { tag }, { message })
        }
    }

    fun printLog(tag: String, message: String?) {
        if (ElegantDataProvider.enableLog) println(tag + ": " + message)
    }

    /**
     * Only the exception message is logged, not the stack trace; a null message is logged as the
     * text "null" because toString is called on it.
     */
    fun logError(e: Exception) {
        this.e(LOG_TAG, e.message.toString())
    }

    private fun print(level: Int, tag: () -> String, message: () -> String?) {
        // A null message is written as an empty entry rather than skipped.
        if (ElegantDataProvider.enableLog) Log.println(level, tag(), message()?.toString() ?: "")
    }

    // Messages longer than MAX_LOG_LENGTH have their first MAX_LOG_LENGTH characters printed, then their remainder is printed recursively
    private fun printLargeLog(level: Int, tag: () -> String, message: () -> String?) {
        // For a 9000-character message, this prints characters 0–3999, then recurses on the
        // 5000-character rest, which prints 4000 more and recurses on the last 1000. A null
        // message counts as length 0 and takes the else branch.
        if (message()?.length ?: 0 > MAX_LOG_LENGTH) {
            print(level, tag) { message()?.substring(0, MAX_LOG_LENGTH) }
            printLargeLog(level, tag) { message()?.substring(MAX_LOG_LENGTH) }
        } else {
            print(level, tag, message)
        }
    }
}
