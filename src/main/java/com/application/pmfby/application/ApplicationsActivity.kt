/*
 * Hosts a navigation graph and passes this activity's appData bundle into it. The graph is
 * inflated in code, given appData as the default "activityData" argument, optionally given a new
 * start destination, and only then installed on the controller.
 */
package com.application.pmfby.application

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import com.application.pmfby.R
import com.application.pmfby.core.BaseActivitySlideIn
import com.application.pmfby.databinding.ActivityPaidBinding

class ApplicationsActivity : BaseActivitySlideIn() {
    private lateinit var binding: ActivityPaidBinding
    lateinit var navHostFragment: NavHostFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaidBinding.inflate(layoutInflater)
        setContentView(binding.root)

        navHostFragment = supportFragmentManager.findFragmentById(R.id.paidApplicationContainerView) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.application_navigation)
        // Destinations that read "activityData" without their own value receive appData.
        val argumentsBuilder = NavArgument.Builder().setDefaultValue(appData).build()
        graph.addArgument("activityData", argumentsBuilder)

        /**
         * START DESTINATION ID
         */

        val startDestinationId = appData?.getInt("start_destination") ?: 0
        // A result of 0, from a missing key or null appData, keeps the start destination declared
        // in the graph.
        if (startDestinationId != 0)
            graph.setStartDestination(startDestinationId)

        // The graph is set after all edits so they take effect, and appData also becomes the start
        // destination's arguments.
        navController.setGraph(graph, appData)

    }

}
