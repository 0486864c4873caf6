/*
 * Hosts the navigation graph under a toolbar and supplies Dagger's injector for its fragments.
 * onCreate binds the action bar to the NavHostFragment's controller. When the view model reports a
 * logged-in user, it jumps from the welcome screen straight to the login-complete screen. Back
 * presses go first to the current BaseFragment, and up navigation falls back to the nav
 * controller.
 */
package `in`.evrivia.farmerapp.central.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import b9.BaseActivity
import b9.BaseFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import `in`.evrivia.farmerapp.central.R
import javax.inject.Inject
import x9.MainViewModel

class MainActivity : BaseActivity<MainViewModel>(), HasAndroidInjector {

    @Inject lateinit var mainViewModel: MainViewModel
    private lateinit var navController: NavController

    companion object Launcher{
        fun start(context: Context){
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Returns the injected dispatcher, through which Dagger injects the fragments of this
     * activity.
     */
    override fun androidInjector(): AndroidInjector<Any>  = androidInjector

    override fun getViewModel(): MainViewModel = mainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        setSupportActionBar(findViewById(R.id.toolbar))

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // Must follow setContentView so the host fragment exists; the cast fails if the container
        // holds anything other than a NavHostFragment.
        navController = (navHostFragment as NavHostFragment).findNavController()
        setupActionBarWithNavController(navController)

        if(mainViewModel.isLoggedIn()) {
            // This action starts at the welcome destination, so it depends on the graph still
            // being there when onCreate runs.
            currentNavController().navigate(R.id.action_welcomeFragment_to_loginCompleteFragment)
        }
    }

    override fun onBackPressed() {
        val navHost = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment)
        // Treats the first child of the nav host as the current fragment; a missing host gives
        // null.
        val currentFragment = navHost?.childFragmentManager?.fragments?.get(0)
        // If the fragment is not a BaseFragment or returns false, the default back handling runs.
        if ((currentFragment as? BaseFragment<*>)?.handleBackPressed() == true) {
            return
        }
        super.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        return if (super.onSupportNavigateUp()) {
            true
        } else {
            navController.navigateUp()
        }
    }

    /**
     * Looks the controller up by view id on each call rather than using the navController field.
     */
    override fun currentNavController(): NavController = findNavController(R.id.nav_host_fragment)

}
