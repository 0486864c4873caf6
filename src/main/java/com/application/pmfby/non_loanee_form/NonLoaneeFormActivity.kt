/*
 * Builds the navigation graph for the non-loanee form and chooses its first screen before handing
 * the graph to the navigation controller. A scheme chosen earlier and held in DataProvider is
 * copied into appData; if any required scheme field is missing, the graph starts at scheme
 * criteria instead. A "source" number in appData can then override the start screen. The bundle is
 * attached both as the graph's "activityData" default and as the start arguments, so each screen
 * can read it.
 */
package com.application.pmfby.non_loanee_form

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import com.application.pmfby.R
import com.application.pmfby.core.BaseActivitySlideIn
import com.application.pmfby.core.DataProvider
import com.application.pmfby.databinding.ActivityNonLoaneeFormBinding

class NonLoaneeFormActivity : BaseActivitySlideIn() {
    private lateinit var binding: ActivityNonLoaneeFormBinding
    lateinit var navHostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNonLoaneeFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast throws if the container in the layout holds any other fragment type.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nonLoaneeFormContainer) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater

        val graph = inflater.inflate(R.navigation.non_loanee_form_navigation)


        // Read before the scheme fields are added, so source depends only on what the activity was
        // opened with; it is null when appData is null.
        val source = appData?.getInt("source")

        if(!DataProvider.userSchemeSssyID.isNullOrEmpty()
            && !DataProvider.userSchemeStateName.isNullOrEmpty()
            && !DataProvider.userSchemeStateID.isNullOrEmpty()
            && !DataProvider.userSchemeSchemeID.isNullOrEmpty()){

            appData?.putString("state_name",DataProvider.userSchemeStateName)
            appData?.putString("stateID",DataProvider.userSchemeStateID)
            // stateCode is copied but is not among the required checks, so it may be null or empty
            // here.
            appData?.putString("stateCode",DataProvider.userSchemeStateCode)
            appData?.putString("schemeID",DataProvider.userSchemeSchemeID)
            appData?.putString("sssyID",DataProvider.userSchemeSssyID)

        }else{
            graph.setStartDestination(R.id.schemeCriteriaFragment)
        }



        // Screens can read the whole bundle under the "activityData" argument name without it
        // being passed to each navigation call.
        graph.addArgument(
            "activityData", NavArgument.Builder().setDefaultValue(appData).build()
        )

        // The source passed in the activity data selects the first screen
        when(source){
            1-> graph.setStartDestination(R.id.paymentOptionListFragment)
            2-> graph.setStartDestination(R.id.uploadRevertedDocumentsFragment)
            3-> graph.setStartDestination(R.id.addFarmerDetailFragment)
        }



        // Must come last, because start destination and argument changes must be made before the
        // graph is set on the controller.
        navController.setGraph(graph, appData)






    }
}
