package com.mitador.kotlin.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/**
 * Tracks the activity the user is on. ElegantApplication registers the single instance, so
 * activity is the last one created or resumed (null once it is destroyed), mContext is that
 * activity or else the application, and isForeground is true while any activity is started.
 */
class ActivityLifecycle private constructor() : Application.ActivityLifecycleCallbacks {

    var activity: Activity? = null
        private set

    lateinit var mContext: Context

    private var startedCount = 0

    val isForeground: Boolean
        get() = startedCount > 0

    private fun track(activity: Activity) {
        this.activity = activity
        mContext = activity
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        track(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        track(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) startedCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (this.activity === activity) {
            this.activity = null
            mContext = activity.applicationContext
        }
    }

    companion object {
        @get:JvmName("instance")
        val instance: ActivityLifecycle = ActivityLifecycle()

        @JvmStatic
        fun getInstance(): ActivityLifecycle = instance
    }
}
