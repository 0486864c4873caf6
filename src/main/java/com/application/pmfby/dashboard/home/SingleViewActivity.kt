/*
 * Hosts a NavHostFragment whose navigation graph and start destination both come from the
 * activity's appData bundle. onCreate inflates the graph named by navGraphId and sets appData as
 * the default of an activityData argument. It then picks a start destination from destination and
 * calls setGraph last, so the controller starts at the chosen destination.
 */
package com.application.pmfby.dashboard.home

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.application.pmfby.R
import com.application.pmfby.core.BaseActivitySlideIn
import com.application.pmfby.core.DataProvider
import com.application.pmfby.databinding.ActivitySingleViewBinding
import com.application.pmfby.hospi_cash.ProductType

class SingleViewActivity : BaseActivitySlideIn() {
    private lateinit var binding: ActivitySingleViewBinding
    lateinit var navHostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySingleViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialize the NavHostFragment and NavController
        navHostFragment =
                supportFragmentManager.findFragmentById(R.id.containerView) as NavHostFragment
        val navController = navHostFragment.navController

        // Inflate the appropriate graph based on the app data
        val graph: NavGraph = appData?.let { data ->
            val graphId = data.getInt("navGraphId")
            when {
                graphId != 0 -> navController.navInflater.inflate(graphId)
                else -> navController.navInflater.inflate(R.navigation.single_view_navigation)
            }
        } ?: navController.navInflater.inflate(R.navigation.single_view_navigation)

        // Add arguments to the NavGraph
        graph.addArgument(
            "activityData",
            NavArgument.Builder().setDefaultValue(appData).build()
        )

        // Set the start destination dynamically based on app data
        appData?.let { data ->
            val destinationId = data.getInt("destination")
            // Here too 0 means no destination was given, and the graph keeps its own start
            // destination.
            if (destinationId != 0) {
                // For the AddOns product type, a request for applicationSchemeCriteriaFragment is
                // redirected to applicationCriteriaAddOnFragment; any other id is used as given.
                if(DataProvider.productType==ProductType.AddOns.value){
                    if(destinationId==R.id.applicationSchemeCriteriaFragment){
                        graph.setStartDestination(R.id.applicationCriteriaAddOnFragment)
                    } else graph.setStartDestination(destinationId)
                }else {
                    graph.setStartDestination(destinationId)
                }

            }
        }

        // Set the NavGraph to the NavController
        navController.setGraph(graph, appData)
    }


}
