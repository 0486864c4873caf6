/*
 * A function object that returns the NavController's back stack entry for destinationId, matching
 * the Lazy entry the other NavGraph providers take. getBackStackEntry throws
 * IllegalArgumentException if that destination is not on the back stack.
 */
package com.application.pmfby.survey.surveyor

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphBackStackEntryProvider(
    private val fragment: Fragment,
    @IdRes val destinationId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        val controller = fragment.findNavController()
        // Verify that the destination exists on current NavController backstack
        return controller.getBackStackEntry(destinationId)
    }
}
