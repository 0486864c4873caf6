/*
 * Runs the wallet recharge flow inside this activity. It inflates the layout, finds the navigation
 * host in its container and inflates the recharge graph, then starts that graph with appData, the
 * value inherited from the base activity.
 */
package com.application.pmfby.wallet

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import com.application.pmfby.R
import com.application.pmfby.core.BaseActivitySlideIn
import com.application.pmfby.databinding.ActivityWalletRechargeBinding

class RechargeWalletActivity : BaseActivitySlideIn() {

    private lateinit var binding: ActivityWalletRechargeBinding
    lateinit var navHostFragment: NavHostFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletRechargeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast throws at startup if the container does not hold a NavHostFragment.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.rechargeWalletContainerView) as NavHostFragment

        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.wallet_recharge_navigation)
        // Added before setGraph, so the graph's "activityData" argument starts out with
        // appData as its default.
        graph.addArgument("activityData", NavArgument.Builder().setDefaultValue(appData).build())
        // Passing appData here also hands it to the start destination as that destination's
        // arguments.
        navController.setGraph(graph,appData)
    }

}
