/*
 * Hosts the draft-application navigation flow: it finds the NavHostFragment in the layout,
 * inflates the draft navigation graph, adds an "activityData" argument defaulting to appData, and
 * installs the graph with appData as start arguments.
 */
package com.application.pmfby.dashboard.pos.draft

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import com.application.pmfby.R
import com.application.pmfby.core.BaseActivitySlideIn
import com.application.pmfby.databinding.ActivityDraftBinding

class DraftApplicationActivity : BaseActivitySlideIn() {

    private lateinit var binding: ActivityDraftBinding
    lateinit var navHostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDraftBinding.inflate(layoutInflater);
        setContentView(binding.root);

        // The cast fails if the container holds no NavHostFragment, so setContentView must run
        // before this lookup.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.draftApplicationContainerView) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.draft_application_navigation)
        navGraph.addArgument("activityData", NavArgument.Builder().setDefaultValue(appData).build())
        navController.setGraph(navGraph, appData)
    }
}
