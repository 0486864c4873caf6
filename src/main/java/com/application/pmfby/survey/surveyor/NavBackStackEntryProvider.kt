/*
 * Looks up the navigation back-stack entry for the given destination id on every call.
 * NavController throws IllegalArgumentException when that destination is not on the back stack.
 */
package com.application.pmfby.survey.surveyor

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavBackStackEntryProvider(private val fragment: Fragment, private val backStackEntryId: Int) : Function0<NavBackStackEntry>
{
    override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(backStackEntryId)
}
