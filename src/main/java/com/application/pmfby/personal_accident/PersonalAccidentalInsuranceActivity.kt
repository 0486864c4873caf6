/*
 * Hosts the personal accident navigation flow. It inflates the graph by hand so that the start
 * destination can be chosen from the launch data. The graph is installed only after the whole
 * appData bundle has been attached as the default of an "activityData" argument.
 */
package com.application.pmfby.personal_accident

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.application.pmfby.R
import com.application.pmfby.core.BaseActivitySlideIn
import com.application.pmfby.databinding.ActivityPersonalAccidentalBinding
import com.mitador.kotlin.utils.Logger

class PersonalAccidentalInsuranceActivity : BaseActivitySlideIn() {
    private lateinit var binding: ActivityPersonalAccidentalBinding
    lateinit var navHostFragment: NavHostFragment
    private var source: Int? = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalAccidentalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Requires the fragment_content_pa container to hold a NavHostFragment, or the cast
        // throws.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_content_pa) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.personal_accidental_insurance_navigation)
        graph.addArgument(
            "activityData",
            NavArgument.Builder().setDefaultValue(appData).build()
        )

        // A missing key gives 0. If appData is null, source is null, and the graph keeps its
        // declared start.
        source = appData?.getInt("source", 0)

        // Source 1 starts at the detail fragment and 2 at the sandbox payment fragment. Any other
        // value leaves the start destination as declared.
        if (source == 1) {
            graph.setStartDestination(R.id.paInsuranceDetailFragment)
        } else if (source == 2) {
            graph.setStartDestination(R.id.sandBoxPaymentFragment)
        }

        // Called after the start destination is changed, so that change takes effect. appData also
        // becomes the start destination's arguments.
        navController.setGraph(graph, appData)
    }

    companion object {
        private fun logDestination(controller: NavController, destination: NavDestination) {
            Logger.e("Destination ===> ${destination.label}")
        }
    }
}
