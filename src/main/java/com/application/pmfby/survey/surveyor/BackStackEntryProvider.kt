/*
 * Returns the back stack entry of one navigation graph each time it is invoked, looked up from the
 * fragment's navigation controller.
 */
package com.application.pmfby.survey.surveyor

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

open class BackStackEntryProvider(
    private val fragment: Fragment,
    @IdRes
    private val navGraphId: Int
) :
    (() -> NavBackStackEntry) {
    override fun invoke(): NavBackStackEntry {
        // Looked up anew on every call rather than cached.
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
