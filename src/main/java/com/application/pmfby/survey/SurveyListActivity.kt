/*
 * Hosts the survey navigation graph and picks its start screen from the destination value in
 * appData. The graph is inflated by hand so that, before setGraph, it can take appData as the
 * default of its activityData argument and get a start destination chosen from values 1 to 4.
 * setGraph also passes appData as the start arguments. Any other or missing destination keeps the
 * graph's own start screen.
 */
package com.application.pmfby.survey

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import com.application.pmfby.R
import com.application.pmfby.core.BaseActivitySlideIn
import com.application.pmfby.databinding.ActivitySurveyListBinding

class SurveyListActivity : BaseActivitySlideIn() {
    private lateinit var binding: ActivitySurveyListBinding
    lateinit var navHostFragment: NavHostFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySurveyListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navHostFragment = supportFragmentManager.findFragmentById(R.id.containerView) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.survey_list_navigation)
        graph.addArgument("activityData", NavArgument.Builder().setDefaultValue(appData).build())
        // Value 3 is what IntimationSearchResultFragment sends when a result row is tapped.
        when (appData?.getInt("destination"))
        {
            1-> graph.setStartDestination(R.id.state_survey_fragment)
            2-> graph.setStartDestination(R.id.survey_list_fragment)
            3-> graph.setStartDestination(R.id.fragmentSurveyDetail)
            4-> graph.setStartDestination(R.id.completedSurveyListFragment)

        }
        navController.setGraph(graph, appData)
    }
}
