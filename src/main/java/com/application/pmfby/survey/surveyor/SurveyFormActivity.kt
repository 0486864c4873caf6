/*
 * Hosts the survey form navigation graph, passing appData into it and choosing the first screen
 * from its action_id.
 */
package com.application.pmfby.survey.surveyor

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment

import com.application.pmfby.R
import com.application.pmfby.core.BaseActivitySlideIn

class SurveyFormActivity : BaseActivitySlideIn() {
    lateinit var navHostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_survey_form)
        navHostFragment = supportFragmentManager.findFragmentById(R.id.surveyFormContainer) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.navigation_survey_form)
        // Registers appData as the default of graph argument activityData, so destinations can
        // read it without passing it per action.
        val graphArgument = NavArgument.Builder()
            .setDefaultValue(appData)
            .build()
        navGraph.addArgument("activityData", graphArgument)
        // action_id 1 opens scheduling and 2 opens crop images; any other value, or a null
        // appData, keeps the graph's declared start.
        if (appData?.getInt("action_id") == 1)
            navGraph.setStartDestination(R.id.surveyScheduleFragment)
        else if (appData?.getInt("action_id") == 2)
            navGraph.setStartDestination(R.id.fragmentCropImages)
        navController.setGraph(navGraph, appData)
    }
}
