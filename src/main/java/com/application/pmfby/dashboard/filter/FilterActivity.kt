/*
 * Hosts the filter screens in one navigation host and picks which of four filter screens opens
 * first. onCreate must set the content view before configureNavGraph runs, because the host
 * fragment is looked up in that layout. The graph then gets the activity data twice: as the
 * default of an "activityData" argument and as the start arguments.
 */
package com.application.pmfby.dashboard.filter

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import com.application.pmfby.R
import com.application.pmfby.core.BaseActivitySlideUp
import com.application.pmfby.databinding.ActivityFilterBinding

class FilterActivity : BaseActivitySlideUp() {

    private lateinit var binding: ActivityFilterBinding

    lateinit var navHostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configureNavGraph()
    }

    // Picks the start destination of the filter graph from the "filter" value in the activity data
    private fun configureNavGraph() {
        val host = supportFragmentManager.findFragmentById(R.id.filterContainer)
        // The cast throws if filterContainer holds any other fragment type.
        navHostFragment = host as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.filter_navigation)
        navGraph.addArgument("activityData", NavArgument.Builder().setDefaultValue(appData).build())

        // A null appData, or a filter value outside 1 to 4, keeps the start destination set in
        // filter_navigation; for example, filter 3 opens businessFilterFragment instead.
        if (appData?.getInt("filter") == 1) navGraph.setStartDestination(R.id.posFilterFragment)
        else if (appData?.getInt("filter") == 2) navGraph.setStartDestination(R.id.applicationFilterFragment)
        else if (appData?.getInt("filter") == 3) navGraph.setStartDestination(R.id.businessFilterFragment)
        else if (appData?.getInt("filter") == 4) navGraph.setStartDestination(R.id.transactionsFilterFragment)

        navController.setGraph(navGraph, appData)
    }
}
