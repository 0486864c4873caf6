/*
 * Builds one navigation host whose graph is chosen at launch from the activity's appData bundle.
 * onCreate inflates the layout and finds the NavHostFragment, then picks and inflates a graph. It
 * attaches appData to that graph as the "activityData" default argument and may override the start
 * destination. Only after these edits does it call setGraph, which makes them take effect.
 */
package com.application.pmfby.farmer

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import com.application.pmfby.R
import com.application.pmfby.core.BaseActivitySlideIn
import com.application.pmfby.databinding.ActivityFarmerTasksBinding

/**
 * Hosts one feature's navigation graph, picked by the "destination" int in appData.
 */
class FarmerTasksActivity : BaseActivitySlideIn() {

    private lateinit var binding: ActivityFarmerTasksBinding
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var navHostFragment: NavHostFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFarmerTasksBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The container in the layout must hold a NavHostFragment, or this cast throws
        // ClassCastException.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.farmerTasksContainerView) as NavHostFragment
        val navController = navHostFragment.navController

        // getInt returns 0 for a missing key, and a null appData gives null; both fall through to
        // else. Example: destination 3 loads claim_intimation_navigation, and 0 loads
        // premium_calculator_navigation.
        var navGraph = when (appData?.getInt("destination")) {
            NavigationScreen.FarmerProfile.value -> {
                navController.navInflater.inflate(R.navigation.my_profile_navigation)
            }
            NavigationScreen.PremiumCalculator.value -> {
                navController.navInflater.inflate(R.navigation.premium_calculator_navigation)
            }
            NavigationScreen.ClaimIntimation.value -> {
                navController.navInflater.inflate(R.navigation.claim_intimation_navigation)
            }
            NavigationScreen.FarmerApplication.value -> {
                navController.navInflater.inflate(R.navigation.farmer_application_navigation)
            }
            NavigationScreen.CustomerSupport.value -> {
                navController.navInflater.inflate(R.navigation.customer_support_navigation)
            }
            NavigationScreen.FarmerTransactions.value -> {
                navController.navInflater.inflate(R.navigation.farmer_transactions_navigation)
            }
            NavigationScreen.AddOns.value -> {
                navController.navInflater.inflate(R.navigation.add_ons_navigation)
            }
            NavigationScreen.NoCropIntimation.value -> {
                navController.navInflater.inflate(R.navigation.farmer_crop_loss_intimation_navigation)
            }
            else -> {
                navController.navInflater.inflate(R.navigation.premium_calculator_navigation)
            }
        }

        // The whole appData bundle becomes the default value of "activityData", so destinations
        // get it whenever navigation does not pass that argument.
        val argument = NavArgument.Builder()
            .setDefaultValue(appData)
            .build()
        navGraph.addArgument("activityData", argument)

        // A start destination of 0 means none was given; keep the graph's own one
        val startDestination = appData?.getInt("start_destination") ?: 0
        if (startDestination != 0) {
            navGraph.setStartDestination(startDestination)
        }

        // appData is also passed as the start destination's arguments.
        navController.setGraph(navGraph, appData)
    }

}
