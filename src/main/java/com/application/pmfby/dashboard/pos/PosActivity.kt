/*
 * Hosts the POS navigation graph, copying a POS-active flag from the launching intent into shared
 * app data before the graph starts.
 */
package com.application.pmfby.dashboard.pos

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import com.application.pmfby.R
import com.application.pmfby.core.BaseActivitySlideIn
import com.application.pmfby.databinding.ActivityActivePosBinding

class PosActivity : BaseActivitySlideIn() {
    private lateinit var binding: ActivityActivePosBinding

    lateinit var navHostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivePosBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // The cast throws if the container holds any other fragment type.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.activePosContainerView) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.pos_navigation)

        // A missing key reads as false and is still written; appData must be non-null here or the
        // assertion throws.
        intent.extras?.let { extras ->
            extras.getBundle("activityData")?.let { data ->
                data.getBoolean("is_pos_active").also { isPosActive ->
                    appData!!.putBoolean("is_pos_active", isPosActive)
                }
            }
        }

        // The argument is added before setGraph so destinations see appData as the default
        // activityData.
        graph.addArgument("activityData", NavArgument.Builder().setDefaultValue(appData).build())
        navController.setGraph(graph, appData)
    }
}
