/*
 * Gives subclasses horizontal transitions. This screen and any screen it starts slide in from the
 * right over an unchanged one, and finishing slides it out to the right. Each override calls super
 * first because overridePendingTransition affects the transition just requested by startActivity
 * or finish.
 */
package com.application.pmfby.core

import android.content.Intent
import android.os.Bundle

import com.application.pmfby.R

abstract class BaseActivitySlideIn : BaseActivity() {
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
        overridePendingTransition(R.anim.fab_slide_in_from_right, R.anim.no_change)
    }


    fun onLeaveThisActivity() {
        overridePendingTransition(R.anim.no_change, R.anim.fab_slide_out_to_right)
    }


    fun onStartNewActivity() {
        overridePendingTransition(R.anim.fab_slide_in_from_right, R.anim.no_change)
    }
}
