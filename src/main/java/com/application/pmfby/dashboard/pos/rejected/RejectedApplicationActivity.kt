/*
 * Hosts the rejected-application navigation graph and feeds the activity's appData into it, both
 * as the graph's default argument and as the start destination's arguments.
 */
package com.application.pmfby.dashboard.pos.rejected

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import com.application.pmfby.R
import com.application.pmfby.core.BaseActivitySlideIn
import com.application.pmfby.databinding.ActivityRejectedBinding

class RejectedApplicationActivity : BaseActivitySlideIn() {
    private lateinit var binding: ActivityRejectedBinding
    lateinit var navHostFragment:NavHostFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRejectedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The NavHostFragment must already be in the inflated layout, which is why this lookup
        // comes after setContentView.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.rejectedApplicationContainerView)
                as NavHostFragment
        val navController = navHostFragment.navController
        val graph = navController.navInflater.inflate(R.navigation.rejected_application_navigation)
        // Registering activityData with appData as its default lets destinations read it even when
        // reached without explicit arguments.
        graph.addArgument("activityData", NavArgument.Builder().setDefaultValue(appData).build())
        navController.setGraph(graph, appData)
    }
}
