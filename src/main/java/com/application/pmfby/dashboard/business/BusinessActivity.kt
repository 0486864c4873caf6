/*
 * Hosts the business navigation flow in the NavHostFragment at businessContainerView. The graph is
 * inflated by hand so appData can become the default value of the "activityData" argument and the
 * start destination can be chosen before setGraph is called.
 */
package com.application.pmfby.dashboard.business

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import com.application.pmfby.R
import com.application.pmfby.core.BaseActivitySlideIn
import com.application.pmfby.databinding.ActivityBusinessBinding

class BusinessActivity : BaseActivitySlideIn() {
    private lateinit var binding: ActivityBusinessBinding
    lateinit var navHostFragment: NavHostFragment
    @SuppressLint("NewApi")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBusinessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must follow setContentView so the container fragment exists. The cast throws
        // ClassCastException if that container is not a NavHostFragment.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.businessContainerView) as NavHostFragment
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.business_navigation)
        // Destinations in this graph that read "activityData" without a passed value get the
        // activity's appData.
        graph.addArgument(
            "activityData", NavArgument.Builder().setDefaultValue(appData).build()

        )
        // With source 4, the flow opens on the insurance detail screen. When appData is null, the
        // safe call gives null, which is not 4, so the graph keeps its own start destination.
        if (appData?.getInt("source") == 4)
            graph.setStartDestination(R.id.insurance_detail_fragment)
        // setGraph comes after both changes, so they take effect, and appData becomes the start
        // destination's arguments.
        navController.setGraph(graph, appData)
    }

}
