/*
 * Hosts the farmer-side home screen: a navigation-drawer activity whose nav host starts on a
 * fragment chosen from the "source" value in appData and the login, KYC and scheme state held by
 * DataProvider and shared preferences. onCreate builds the drawer and footer menus for the current
 * login state, fills their rows and header, then picks the graph's start destination before
 * attaching the graph. Taps from both drawer menus arrive at onNavigationItemSelected, which
 * starts a separate activity for each entry. Back presses go through callbackNew, which pairs with
 * backPressRunnable and backPressHandler to require a second press within two seconds before the
 * screen is left.
 */
package com.application.pmfby.farmer.home

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.application.pmfby.R
import com.application.pmfby.core.BaseActivity
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.home.SingleViewActivity
import com.application.pmfby.databinding.FarmerActivityMainBinding
import com.application.pmfby.databinding.MenuItemFirstBinding
import com.application.pmfby.farmer.FarmerTasksActivity
import com.application.pmfby.farmer.NavigationScreen
import com.application.pmfby.farmer.faqs.FaqsActivity
import com.application.pmfby.localization.LanguageSelectionActivity
import com.application.pmfby.notification.NotificationUtils
import com.application.pmfby.wallet.RechargeWalletActivity
import com.application.pmfby.web.WebViewActivity
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.SharedPreferencesUtil
import com.mitador.kotlin.views.TextViewPlus
import com.google.android.material.navigation.NavigationView

class FarmerMainActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {

    private lateinit var binding: FarmerActivityMainBinding
    private lateinit var drawerLayout: DrawerLayout

    lateinit var navHostFragment: NavHostFragment
    private var source = ""

    /**
     * Handles the two clickable views in the drawer header. The login entry closes the drawer
     * before navigating, so the verify-mobile screen is not left hidden behind an open drawer.
     */
    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            val id = view?.id

            if (id == R.id.iv_close) {
                drawerLayout.closeDrawers()
            } else if (id == R.id.tv_login) {
                drawerLayout.closeDrawers()
                findNavController(R.id.nav_host_fragment_content_main).navigate(R.id.verifyMobileFragment)
            }
        }
    }

    /**
     * Registered in onCreate with the activity as lifecycle owner, so it only receives back events
     * while the activity is at least started. While it is enabled it takes every back press ahead
     * of the dispatcher's default handling.
     */
    private val callbackNew: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            @RequiresApi(34)
            override fun handleOnBackCancelled() {
                Logger.e("handleOnBackCancelled")
                isEnabled = true
            }

            // If navigateUpOrFinish returns true the press was consumed and the callback stays
            // armed. Otherwise the callback disables itself, so the next press within 2000 ms
            // reaches the default handling and leaves the screen. backPressRunnable then turns the
            // callback back on.
            override fun handleOnBackPressed() {
                Logger.e("handleOnBackPressed")
                val navController = findNavController(R.id.nav_host_fragment_content_main)
                if (navController.navigateUpOrFinish()) {
                    isEnabled = true
                } else {
                    isEnabled = false
                    backPressHandler.postDelayed(backPressRunnable, 2000)
                    Toast.makeText(
                        this@FarmerMainActivity,
                        getString(R.string.press_again_to_exit),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }

            @RequiresApi(34)
            override fun handleOnBackProgressed(backEvent: BackEventCompat) {
                Logger.e("handleOnBackProgressed")
            }

            @RequiresApi(34)
            override fun handleOnBackStarted(backEvent: BackEventCompat) {
                Logger.e("handleOnBackStarted")
            }
        }

    /**
     * Must run after the drawer menu is inflated in onCreate. setMenuData asserts that each listed
     * id exists in the inflated menu and carries an action view, so an id missing from the menu in
     * use fails here.
     */
    private fun initHamburgerMenu() {
        setMenuData(R.id.nav_my_profile, getString(R.string.my_profile), R.drawable.ic_nav_my_profile)
        setMenuData(R.id.nav_change_language, getString(R.string.change_language), R.drawable.ic_nav_change_language)
        setMenuData(R.id.nav_my_accounts, getString(R.string.my_account_details), R.drawable.ic_nav_accounts)
        setMenuData(R.id.nav_my_transactions, getString(R.string.my_transactions), R.drawable.ic_nav_my_transactions)
        setMenuData(R.id.nav_search_land_record_policies, getString(R.string.policies_on_land_record), R.drawable.ic_nav_policies)
        setMenuData(R.id.nav_faqs, getString(R.string.faqs), R.drawable.ic_nav_faqs)
    }

    /**
     * Shared by the delete-account and change-password entries. The main activity is relaunched
     * only when the result is RESULT_OK and carries an Intent. A cancelled result, or one without
     * data, leaves the current screen as it is.
     */
    private val activityResetPasswordLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it != null && it.resultCode == Activity.RESULT_OK && it.data != null) {
                Logger.e("DATA---", "--------------result data---------------")
                relaunchMainActivity()
            }
        }

    private val activityRechargeWalletLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it != null && it.resultCode == Activity.RESULT_OK && it.data != null) {
                Logger.e("DATA---", "--------------result data---------------")
            }
        }

    private fun onDestinationChanged(controller: NavController, destination: NavDestination, bundle: Bundle?) {
        Logger.e("Destination ===> ${destination.displayName}")
    }

    /**
     * Header view 0 shows the login entry to guests and the name and mobile block to logged-in
     * users, never both at once. The name and number text is set in either case.
     */
    private fun setDrawerData() {
        binding.navView.getHeaderView(0).findViewById<TextViewPlus>(R.id.tv_farmer_name)!!.text =
            DataProvider.name
        binding.navView.getHeaderView(0).findViewById<TextViewPlus>(R.id.tv_mobile)!!.text =
            DataProvider.mobileNumber
        if (DataProvider.isLogin()) {
            binding.navView.getHeaderView(0).findViewById<TextViewPlus>(R.id.tv_login)!!.visibility =
                View.GONE
            binding.navView.getHeaderView(0).findViewById<View>(R.id.cl_user_details)!!.visibility =
                View.VISIBLE
        } else {
            binding.navView.getHeaderView(0).findViewById<TextViewPlus>(R.id.tv_login)!!.visibility =
                View.VISIBLE
            binding.navView.getHeaderView(0).findViewById<View>(R.id.cl_user_details)!!.visibility =
                View.GONE
        }
    }

    /**
     * The local binding shadows the activity's binding field. It wraps the menu row's action view
     * so the row's own label and icon can be set instead of the standard menu title.
     */
    private fun setMenuData(menuId: Int, name: String, imp: Int) {
        val action = binding.navView.menu.findItem(menuId).actionView!!

        val binding = MenuItemFirstBinding.bind(action)
        binding.tvName.text = name
        binding.ivLock.setImageResource(imp)
    }

    /**
     * Resets the double-press window. This is posted by callbackNew, so it runs 2000 ms after a
     * press that could not navigate up.
     */
    val backPressRunnable = Runnable {
        backPressCount = 0
        callbackNew.isEnabled = true
    }
    private var backPressHandler: Handler = Handler(Looper.getMainLooper())
    private var backPressCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FarmerActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        drawerLayout = binding.drawerLayout

        val navigationView = binding.navView
        navigationView.setNavigationItemSelectedListener(this)
        val bottomNavBottom = binding.navViewFooter
        bottomNavBottom.setNavigationItemSelectedListener(this)

        navigationView.getHeaderView(0).findViewById<View>(R.id.iv_close)!!.setOnClickListener(mClickListener)
        navigationView.getHeaderView(0).findViewById<View>(R.id.tv_login)!!.setOnClickListener(mClickListener)

        // Clear the menu items before inflating the desired menu
        navigationView.menu.clear()
        bottomNavBottom.menu.clear()

        // Inflate the menu for the current login state
        if (DataProvider.isLogin()) {
            // Inflate the desired menu
            navigationView.inflateMenu(R.menu.farmer_activity_main_drawer)
            bottomNavBottom.inflateMenu(R.menu.farmer_activity_main_drawer_footer)
        } else {

            navigationView.inflateMenu(R.menu.farmer_activity_main_drawer_guest)
            bottomNavBottom.inflateMenu(R.menu.farmer_activity_main_drawer_footer_guest)
        }
        // The drawer starts locked closed, so a swipe cannot open it. unLockDrawer undoes this.
        lockDrawer()

        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val navGraph: NavGraph = navInflater.inflate(R.navigation.farmer_home_navigation)

        // Exposes appData to every destination of the graph as the default value of
        // "activityData".
        navGraph.addArgument("activityData", NavArgument.Builder().setDefaultValue(appData).build())

        // A missing appData or a missing "source" key both give an empty string. An empty string,
        // or any source not listed in the when below, keeps the start destination declared in the
        // graph resource.
        source = appData?.getString("source", "") ?: ""
        initHamburgerMenu()
        setDrawerData()

        // The version text is fixed here rather than read from the package.
        binding.tvAppVersion.text = getString(R.string.app_version_beta, "4.0.16")

        // The start destination has to be chosen before setGraph below, because the graph is only
        // read when it is attached. The branches that lead to a dashboard also set checkForUpdate.
        when (source) {
            "login" -> {
                navGraph.setStartDestination(R.id.farmerLoginFragment)
            }

            "verify_mobile" -> {
                navGraph.setStartDestination(R.id.verifyMobileFragment)
            }

            "change_password" -> {
                navGraph.setStartDestination(R.id.fragment_change_password)
            }

            "guest_user", "farmer_dashboard" -> {

                checkForUpdate = true

                if (DataProvider.farmerKYCStatus) {
                    navGraph.setStartDestination(R.id.farmerDashboardFragment)
                } else {
                    navGraph.setStartDestination(R.id.fragmentFarmerAadhaarKYC)
                }
            }

            "intermediary_dashboard" -> {
                // The scheme-criteria screen comes first only when no preferred scheme is saved
                // and appData's "skip" is not true. A null appData counts as not skipping. For
                // example, with no saved preference and skip false, the start is
                // applicationSchemeCriteriaFragment and checkForUpdate is left unchanged.
                if (!SharedPreferencesUtil.has("preferred_scheme") && appData?.getBoolean("skip") != true) {
                    navGraph.setStartDestination(R.id.applicationSchemeCriteriaFragment)
                } else {
                    navGraph.setStartDestination(R.id.intermediaryDashboardFragment)
                    checkForUpdate = true
                }
            }

            "posh_dashboard" -> {

                // With the sandbox flag on, the dashboard type decides the start. For example,
                // "PA_DASHBOARD" opens paDashboardFragment and sets checkForUpdate, while an
                // unlisted type opens the dashboard-options screen without setting it. With the
                // flag off, the POS path is used directly.
                if (DataProvider.enableSandBoxApplication) {
                    when (DataProvider.dashboardType) {
                        "PMFBY_POS_DASHBOARD" -> {
                            if (!SharedPreferencesUtil.has("preferred_scheme") && appData?.getBoolean("skip") != true) {
                                navGraph.setStartDestination(R.id.applicationSchemeCriteriaFragment)
                            } else {
                                navGraph.setStartDestination(R.id.posDashboardFragment)
                                checkForUpdate = true
                            }
                        }

                        "HOSPICASH_DASHBOARD", "PA_DASHBOARD" -> {
                            navGraph.setStartDestination(R.id.paDashboardFragment)
                            checkForUpdate = true
                        }

                        else -> {
                            navGraph.setStartDestination(R.id.fragmentDashboardOptions)
                        }
                    }
                } else {
                    if (!SharedPreferencesUtil.has("preferred_scheme") && appData?.getBoolean("skip") != true) {
                        navGraph.setStartDestination(R.id.applicationSchemeCriteriaFragment)
                    } else {
                        navGraph.setStartDestination(R.id.posDashboardFragment)
                        checkForUpdate = true
                    }
                }
            }
        }

        // appData is passed again here as the start destination's arguments.
        navController.setGraph(navGraph, appData)

        onBackPressedDispatcher.addCallback(this, callbackNew)

        // Subscribe to the farmer topic once a push token is available
        NotificationUtils.let {
            if (!it.savedFcmToken.isNullOrEmpty() && !it.isFarmerSubscribed())
                it.subscribeToTopic(it.FARMER)
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the checkForUpdate flag set during onCreate. The update manager itself is
        // handled by the base activity.
        unRegisterUpdateManager()
    }

    override fun onResume() {
        super.onResume()

        // Refreshes on every resume, so the balance shows changes made in other screens such as
        // wallet recharge. Nothing changes when the balance is null. This relies on the first
        // drawer item's action view holding the wallet amount view; if the lookup finds no such
        // view, the safe calls skip the update.
        DataProvider.walletBalance?.let { rechargeAmount ->
            val menuItem = binding.navView.menu.getItem(0).actionView
            menuItem?.findViewById<TextViewPlus>(R.id.tv_recharge_wallet_value)?.setAmount(rechargeAmount)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    /**
     * Lock mode limits how the user can open the drawer. openDrawer and isDrawerOpen work on the
     * same drawerLayout.
     */
    fun lockDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    fun unLockDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    fun openDrawer() {
        drawerLayout.open()
    }

    fun isDrawerOpen(): Boolean {
        return drawerLayout.isOpen
    }

    /**
     * Receives taps from both the drawer menu and the footer menu. Each case either signs out or
     * starts another activity, passing a Bundle that names the destination or navigation graph to
     * open. Ids with no case fall through to closing the drawer.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.nav_sign_out -> {
                signOut()
            }

            R.id.nav_change_language -> {
                startNewActivity(LanguageSelectionActivity::class.java)
            }

            R.id.nav_my_profile -> {
                val bundle = Bundle()
                bundle.putInt("destination", NavigationScreen.FarmerProfile.value)
                startNewActivity(bundle, FarmerTasksActivity::class.java)
            }

            R.id.nav_my_transactions -> {
                val bundle = Bundle()
                bundle.putInt("destination", NavigationScreen.FarmerTransactions.value)
                startNewActivity(bundle, FarmerTasksActivity::class.java)
            }

            // The bank-accounts screen is reached through the application flow.
            // "start_destination" and "display_accounts" tell FarmerTasksActivity to open straight
            // on the accounts list.
            R.id.nav_my_accounts -> {
                val bundle = Bundle()
                bundle.putInt("destination", NavigationScreen.FarmerApplication.value)
                bundle.putInt("start_destination", R.id.fragmentFarmerBankAccounts)
                bundle.putBoolean("display_accounts", true)
                startNewActivity(bundle, FarmerTasksActivity::class.java)
            }

            // Delete account and change password both open the same password-management graph in
            // SingleViewActivity with a different destination. They share one launcher, so a
            // successful result from either relaunches the main activity.
            R.id.nav_delete_account -> {
                val bundle = Bundle()
                bundle.putInt("navGraphId", R.navigation.navigation_manage_password)
                bundle.putInt("destination", R.id.fragmentDeleteAccount)
                startNewActivityForResult(bundle, SingleViewActivity::class.java, activityResetPasswordLauncher)
            }

            // The wallet launcher only logs its result. The updated balance is shown by onResume
            // when this activity returns to the foreground.
            R.id.nav_recharge_wallet -> {
                startNewActivityForResult(Bundle(), RechargeWalletActivity::class.java, activityRechargeWalletLauncher)
            }

            R.id.nav_change_password -> {
                val bundle = Bundle()
                bundle.putInt("navGraphId", R.navigation.navigation_manage_password)
                bundle.putInt("destination", R.id.changePasswordFragment)
                startNewActivityForResult(bundle, SingleViewActivity::class.java, activityResetPasswordLauncher)
            }

            R.id.nav_app_privacy_policy -> {
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.privacy_policy))
                bundle.putString("link", DataProvider.privacyPolicy)
                startNewActivity(bundle, WebViewActivity::class.java)
            }

            R.id.nav_search_land_record_policies -> {
                val bundle = Bundle()
                bundle.putInt("destination", R.id.searchPoliciesOnLandRecord)
                startNewActivity(bundle, SingleViewActivity::class.java)
            }

            R.id.nav_faqs -> {
                val bundle = Bundle()
                startNewActivity(bundle, FaqsActivity::class.java)
            }
        }

        // Runs for every item, including ids with no case. Returning true marks the item as
        // handled and selected.
        drawerLayout.closeDrawers()
        return true
    }
}
