/*
 * Hosts the wallet transaction navigation graph. On creation it inflates the layout, finds the
 * NavHostFragment in the container and inflates the graph. It then attaches appData to the graph
 * as the "activityData" default argument and may move the start destination. The graph is set on
 * the controller only after these edits.
 */
package com.application.pmfby.dashboard.wallet

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import com.application.pmfby.R
import com.application.pmfby.core.BaseActivitySlideIn
import com.application.pmfby.databinding.ActivityWalletTransactionBinding

class WalletTransactionActivity : BaseActivitySlideIn() {
    private lateinit var binding: ActivityWalletTransactionBinding

    /**
     * This is assigned only in onCreate, so reading it any earlier throws.
     */
    lateinit var navHostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletTransactionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast throws if the container view does not hold a NavHostFragment.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.walletTransactionContainer) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.wallet_transaction_navigation)

        // Pass the activity's data to the graph as a default argument
        val args = NavArgument.Builder().setDefaultValue(appData).build()
        graph.addArgument("activityData", args)

        // A non-zero "destination" overrides the graph's start destination
        val startDestination = appData?.getInt("destination")
        // Bundle.getInt returns 0 for a missing key, so an absent "destination" leaves the graph's
        // own start destination in place.
        if (startDestination != null && startDestination != 0) {
            graph.setStartDestination(startDestination)
        }

        // Every graph edit comes before this call, so the controller starts from the adjusted
        // graph, and appData also becomes the start destination's arguments.
        navController.setGraph(graph, appData)

    }
}
