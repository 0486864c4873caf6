/*
 * Gives subclasses vertical transitions. This screen and any screen it starts slide up over an
 * unchanged one, and finishing slides it down. Each override calls super first because
 * overridePendingTransition affects the transition just requested by startActivity or finish.
 */
package com.application.pmfby.core

import android.content.Intent
import android.os.Bundle

import com.application.pmfby.R

abstract class BaseActivitySlideUp : BaseActivity() {
    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        onStartNewActivity()
    }

    override fun startActivity(intent: Intent, options: Bundle?) {
        super.startActivity(intent, options)
        onStartNewActivity()
    }

    override fun finish() {
        super.finish()
        onLeaveThisActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_up, R.anim.no_change)
    }


    fun onLeaveThisActivity() {
        overridePendingTransition(R.anim.no_change, R.anim.slide_down)
    }


    fun onStartNewActivity() {
        overridePendingTransition(R.anim.slide_up, R.anim.no_change)
    }
}
