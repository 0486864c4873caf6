/*
 * Each read of ID atomically returns the next integer, starting at 1.
 */
package com.application.pmfby.notification

import java.util.concurrent.atomic.AtomicInteger

object NotificationID {

    private val counter = AtomicInteger(0)
    val ID: Int
        get() = counter.incrementAndGet()
}
