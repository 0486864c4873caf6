/*
 * Hosts the reverted-application navigation graph and gives it the activity's data. The activity
 * inflates the graph itself, instead of letting the host fragment do it, so it can attach appData
 * as the "activityData" argument default and choose the start screen first. setGraph is called
 * last, after both changes are in place.
 */
package com.application.pmfby.dashboard.pos.reverted

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import com.application.pmfby.R
import com.application.pmfby.core.BaseActivitySlideIn
import com.application.pmfby.databinding.ActivityRevertedBinding

class RevertedApplicationActivity : BaseActivitySlideIn()  {

    private lateinit var binding: ActivityRevertedBinding
    lateinit var navHostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRevertedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The layout container must be a NavHostFragment; any other fragment type makes this cast
        // throw.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.revertedApplicationContainerView) as NavHostFragment
        val navController: NavController = navHostFragment.navController
        val inflater: NavInflater = navController.navInflater

        val appNavGraph: NavGraph = inflater.inflate(R.navigation.reverted_application_navigation)
        // appData, inherited from BaseActivitySlideIn, becomes the default value of the graph
        // argument, so destinations can read it even when no value is passed.
        val navArgument: NavArgument = NavArgument.Builder().setDefaultValue(appData).build()
        appNavGraph.addArgument("activityData", navArgument)

        // Source 4 starts from the application detail screen, otherwise from the graph's default start
        if (appData?.getInt("source") == 4) {
            appNavGraph.setStartDestination(R.id.reverted_application_detail_fragment)
        }

        // setGraph navigates to the start destination straight away, so the argument and start
        // destination must be set before this call. appData also becomes the start destination's
        // arguments.
        navController.setGraph(appNavGraph, appData)


    }
}
