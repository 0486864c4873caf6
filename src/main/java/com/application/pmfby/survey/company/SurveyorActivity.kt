/*
 * Hosts the surveyor navigation graph and seeds it with this screen's appData. The graph is
 * inflated in code so that the is_pos_active flag from the launching intent's activityData bundle
 * can first be copied into appData. appData is then attached as the default of the graph's
 * activityData argument and passed as the start arguments.
 */
package com.application.pmfby.survey.company

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import com.application.pmfby.R
import com.application.pmfby.core.BaseActivitySlideIn
import com.application.pmfby.databinding.ActivitySurveyorListBinding

class SurveyorActivity : BaseActivitySlideIn() {

    private lateinit var binding: ActivitySurveyorListBinding

    lateinit var navHostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySurveyorListBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // The container must hold a NavHostFragment, or this cast throws.
        navHostFragment =supportFragmentManager.findFragmentById(R.id.surveyorContainerView) as NavHostFragment
        val navController = navHostFragment.navController

        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.surveyor_navigation)


        intent.extras?.let { bundle ->
            bundle.getBundle("activityData")?.let { activityData ->
                appData!!.putBoolean("is_pos_active", activityData.getBoolean("is_pos_active"))
            }
        }

        // Added before setGraph, which creates the start destination with these arguments.
        graph.addArgument("activityData", NavArgument.Builder().setDefaultValue(appData).build())

        navController.setGraph(graph, appData)
    }
}
