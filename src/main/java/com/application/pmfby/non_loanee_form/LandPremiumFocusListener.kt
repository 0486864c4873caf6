package com.application.pmfby.non_loanee_form

import android.os.Handler
import android.view.View

import kotlin.jvm.internal.Ref

/**
 * Forwards focus changes to the fragment together with the shared reference and handler.
 */
class LandPremiumFocusListener(
    private val handler: Handler,
    private val fragment: LandPremiumBreakUpFragment,
    private val ref: Ref.ObjectRef<*>
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // The same ref and handler go to every focus gain and loss, so state carries over.
        LandPremiumBreakUpFragment.handleFocusChange(fragment, ref, handler, view, hasFocus)
    }
}
