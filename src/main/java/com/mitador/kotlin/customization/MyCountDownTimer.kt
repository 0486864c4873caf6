/*
 * Makes a pausable countdown on top of Android's CountDownTimer, which cannot resume after cancel.
 * Each start builds a new platform timer from millisRemaining, which every tick updates, so a
 * start after pause carries on from the last tick. pause cancels the running timer, and cancel
 * also sets the remaining time to zero. Ticks and finish are forwarded to the subclass.
 */
package com.mitador.kotlin.customization

import android.os.CountDownTimer

abstract class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) {
    internal var millisInFuture: Long = 0
    internal var countDownInterval: Long = 0
    var millisRemaining: Long = 0
    internal var countDownTimer: CountDownTimer? = null
    var isPaused = true
        internal set

    init {
        this.millisInFuture = millisInFuture
        this.countDownInterval = countDownInterval
        millisRemaining = this.millisInFuture
    }

    abstract fun onTick(millisUntilFinished: Long)
    abstract fun onFinish()
    @Synchronized
    fun start(): MyCountDownTimer {
        // Starting while running returns at once, so no second timer runs.
        if (!isPaused) return this
        createCountDownTimer()
        countDownTimer!!.start()
        isPaused = false
        return this
    }

    @Throws(IllegalStateException::class)
    fun pause() {
        // Pausing twice throws rather than cancelling again.
        if (isPaused) {
            throw IllegalStateException("CountDownTimerPausable is already in pause state, start counter before pausing it.")
        }
        countDownTimer!!.cancel()
        isPaused = true
    }

    private fun createCountDownTimer() {
        countDownTimer = object : CountDownTimer(millisRemaining, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                millisRemaining = millisUntilFinished
                this@MyCountDownTimer.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                this@MyCountDownTimer.onFinish()
            }
        }
    }

    fun cancel() {
        countDownTimer?.cancel()
        millisRemaining = 0
    }
}
