/*
 * Hosts the registration flow. It inflates the layout, takes the NavHostFragment from its
 * container, and sets the registration navigation graph with appData as the start arguments. The
 * graph also gets an activityData argument whose default is appData, so destinations can read it
 * under that name even when their own arguments lack it.
 */
package com.application.pmfby.registration

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import com.application.pmfby.R
import com.application.pmfby.core.BaseActivitySlideIn
import com.application.pmfby.databinding.ActivityRegistrationBinding

class RegistrationActivity : BaseActivitySlideIn() {

    private lateinit var binding: ActivityRegistrationBinding

    lateinit var navHostFragment: NavHostFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navHostFragment = supportFragmentManager.findFragmentById(R.id.registrationContainerView)
                as NavHostFragment
        val navController = navHostFragment.navController
        val graph = navController.navInflater.inflate(R.navigation.registration_navigation)
        graph.addArgument(
            "activityData",
            NavArgument.Builder().setDefaultValue(appData).build()
        )
        navController.setGraph(graph, appData)
    }
}
