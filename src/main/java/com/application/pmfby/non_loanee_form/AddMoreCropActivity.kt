/*
 * Hosts the non-loanee form navigation graph for adding another crop, starting at the crop
 * location detail step instead of the graph's own start. It copies sssyID, state_name and stateID
 * from the launching intent's "activityData" bundle into appData, then passes appData both as the
 * graph's default "activityData" argument and as the start destination's arguments.
 */
package com.application.pmfby.non_loanee_form

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import com.application.pmfby.R
import com.application.pmfby.core.BaseActivitySlideIn
import com.application.pmfby.databinding.ActivityAddMoreCropBinding

class AddMoreCropActivity : BaseActivitySlideIn() {
    lateinit var navHostFragment: NavHostFragment
    private lateinit var binding: ActivityAddMoreCropBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddMoreCropBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast throws ClassCastException if the fragment in addMoreCropContainer is not a
        // NavHostFragment.
        navHostFragment =  supportFragmentManager.findFragmentById(R.id.addMoreCropContainer) as NavHostFragment;

        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.non_loanee_form_navigation)

        // If the extras or the inner bundle are absent, the result is null; if only the key is
        // missing, it is "".
        val sssyID = intent.extras?.getBundle("activityData")
            ?.getString("sssyID", "")
        val stateName = intent.extras?.getBundle("activityData")
            ?.getString("state_name", "")
        val stateID = intent.extras?.getBundle("activityData")
            ?.getString("stateID", "")
        // appData is non-null asserted, so onCreate throws if the base class has not set it.
        appData!!.putString("sssyID", sssyID)
        appData!!.putString("state_name", stateName)
        appData!!.putString("stateID", stateID)
        navGraph.addArgument(
            "activityData",
            NavArgument.Builder().setDefaultValue(appData).build()
        )

        // The start destination must be set before setGraph, because setGraph navigates to the
        // start destination straight away.
        navGraph.setStartDestination(R.id.addCropLocationDetailFragment)
        navController.setGraph(navGraph,appData)

    }

}
