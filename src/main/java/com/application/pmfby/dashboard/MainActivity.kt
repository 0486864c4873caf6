/*
 * Hosts the dashboard's navigation graph and its side drawer, and picks the first screen from the
 * "source" string in appData. onCreate wires both navigation views and the drawer close button,
 * then inflates the graph. It uses appData, DataProvider flags and saved preferences to choose a
 * start destination before it installs the graph. Drawer taps start other activities through two
 * result launchers, and a back callback asks for a second back press before leaving. The header
 * and menus are rebuilt by setDrawerData, and onResume refreshes the wallet value in the first
 * menu item.
 */
package com.application.pmfby.dashboard

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavArgument
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.application.pmfby.R
import com.application.pmfby.core.BaseActivity
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.home.SingleViewActivity
import com.application.pmfby.databinding.ActivityMainBinding
import com.application.pmfby.databinding.MenuItemFirstBinding
import com.application.pmfby.notification.NotificationUtils
import com.application.pmfby.wallet.RechargeWalletActivity
import com.application.pmfby.web.WebViewActivity
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.SharedPreferencesUtil
import com.mitador.kotlin.views.TextViewPlus
import com.google.android.material.navigation.NavigationView

/**
 * Acts as the listener for both navView and navViewFooter, so every drawer tap goes through
 * onNavigationItemSelected.
 */
class MainActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Stays empty unless appData holds "source". An empty or unknown value matches no branch of
     * the start-destination switch.
     */
    private var source = ""
    private lateinit var binding: ActivityMainBinding
    lateinit var navHostFragment: NavHostFragment
    private lateinit var drawerLayout: DrawerLayout

    /**
     * Only the header's close button is handled. Clicks from any other view id are ignored.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_close -> {
                    drawerLayout.closeDrawers()
                }
            }
        }
    }

    /**
     * Bound to the main looper, so the delayed reset runs on the UI thread, where callbackNew's
     * enabled state is read and changed.
     */
    private var backPressHandler = Handler(Looper.getMainLooper())

    /**
     * Posted 2000 ms after a back press that could not go up. When it runs, callbackNew is turned
     * on again.
     */
    val backPressRunnable = Runnable {
        resetBackPressState()
    }

    private var backPressCount = 0

    /**
     * backPressCount is zeroed here, but nothing shown ever increments it. Only the re-enable
     * changes what the next back press does.
     */
    private fun resetBackPressState() {
        backPressCount = 0
        callbackNew.isEnabled = true
    }

    /**
     * Created enabled, so it handles back presses from the start. Turning it off lets the
     * dispatcher pass the next back press on to lower handlers or the default activity behaviour.
     */
    private val callbackNew = object : OnBackPressedCallback(true) {
        @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
        override fun handleOnBackStarted(backEvent: BackEventCompat) {
            Logger.e("handleOnBackStarted")
        }

        @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
        override fun handleOnBackProgressed(backEvent: BackEventCompat) {
            Logger.e("handleOnBackProgressed")
        }

        // A cancelled back gesture turns the callback on again, so an aborted swipe never leaves
        // back handling switched off.
        @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
        override fun handleOnBackCancelled() {
            Logger.e("handleOnBackCancelled")
            isEnabled = true
        }

        // Two presses within 2 s are needed to leave. The first press at the top of navigation
        // turns this callback off, so a second press in that window bypasses it. After 2 s the
        // runnable turns it back on.
        override fun handleOnBackPressed() {
            Logger.e("handleOnBackPressed")
            // A false result means navigation could not handle the press. That starts the
            // press-again window and shows the toast.
            if (!findNavController(R.id.nav_host_content_main).navigateUpOrFinish()) {
                isEnabled = false
                backPressHandler.postDelayed(backPressRunnable, 2000)
                Toast.makeText(
                    this@MainActivity, getString(R.string.press_again_to_exit), Toast.LENGTH_SHORT
                ).show()
            } else {
                isEnabled = true
            }
        }
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. Calling registerForActivityResult later in the lifecycle throws.
     */
    private val activityResetPasswordLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onResetPasswordResult(result) }

    /**
     * Relaunches only when the result is RESULT_OK and data is non-null. Cancelled results, or OK
     * results without an Intent, leave the activity as it is.
     */
    private fun onResetPasswordResult(result: ActivityResult?) {
        result?.apply {
            if (resultCode == Activity.RESULT_OK) {
                data?.apply {
                    Logger.e("DATA---", "--------------result data---------------")
                    relaunchMainActivity()
                }
            }
        }
    }

    /**
     * Shared by the recharge-wallet and wallet-history items. Its handler only logs, so the wallet
     * figure is refreshed by onResume instead.
     */
    private val activityRechargeWalletLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onRechargeWalletResult(result) }

    private fun onRechargeWalletResult(result: ActivityResult?) {
        result?.apply {
            if (resultCode == Activity.RESULT_OK) {
                data?.apply {
                    Logger.e("DATA---", "--------------result data---------------")
                }
            }
        }
    }

    /**
     * Must run after setDrawerData, because that method clears and re-inflates the menu. An action
     * view bound earlier would be thrown away.
     */
    private fun initHamburgerMenu() {
        setMenuData(
            R.id.nav_wallet_history, getString(R.string.wallet_history), R.drawable.ic_wallet
        )
    }

    /**
     * Needs the item with this id to exist and to have an action view that fits
     * MenuItemFirstBinding. Otherwise the non-null assertion throws.
     */
    private fun setMenuData(id: Int, title: String, drawableRes: Int) {
        MenuItemFirstBinding.bind(binding.navView.menu.findItem(id).actionView!!).apply {
            this.tvName.text = title
            this.ivLock.setImageResource(drawableRes)
        }
    }

    /**
     * The order matters here. The binding and drawer must exist before listeners are set, and the
     * graph must be fully configured before setGraph, which fixes the start destination.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        drawerLayout = binding.drawerLayout
        binding.navView.setNavigationItemSelectedListener(this)
        binding.navViewFooter.setNavigationItemSelectedListener(this)
        binding.navView.getHeaderView(0).findViewById<View>(R.id.iv_close)!!
            .setOnClickListener(mClickListener)

        // The drawer starts locked closed, so it cannot be swiped open until unLockDrawer is
        // called.
        lockDrawer()
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_content_main) as NavHostFragment
        val navController = navHostFragment.navController
        // The graph is inflated by hand instead of taken from the layout so its start destination
        // can be changed before it is installed.
        val graph = navController.navInflater.inflate(R.navigation.home_navigation)
        graph.addArgument(
            "activityData", NavArgument.Builder().setDefaultValue(appData).build()
        )

        // Read before the switch below, because the switch branches on it.
        source = appData?.getString("source", "") ?: ""
        // The header, menu title and version text are filled only for a logged-in user. Otherwise
        // the drawer keeps its layout defaults.
        if (DataProvider.isLogin()) {
            setDrawerData()
            initHamburgerMenu()
            binding.tvAppVersion.text =
                getString(R.string.app_version_beta, "4.0.16")
        }
        // If the source matches no branch, the graph keeps the start destination from
        // home_navigation. checkForUpdate is set to true only where a dashboard is chosen.
        // Criteria and option screens leave it unchanged.
        when (source) {
            "login" -> {
                if (DataProvider.isSurveyApp()) {
                    graph.setStartDestination(R.id.newLoginFragment2)
                } else {
                    graph.setStartDestination(R.id.onboardingFragment2)
                }
            }

            "direct_login" -> {
                graph.setStartDestination(R.id.newLoginFragment2)
            }

            "posh_dashboard" -> {
                // Only when the sandbox is enabled does dashboardType pick the screen. For
                // example, "PA_DASHBOARD" leads to paDashboardFragment with checkForUpdate true,
                // and an unlisted type leads to fragmentDashboardOptions.
                if (DataProvider.enableSandBoxApplication) {
                    when (DataProvider.dashboardType) {
                        "HOSPICASH_DASHBOARD" -> {
                            graph.setStartDestination(R.id.paDashboardFragment)
                            checkForUpdate = true
                        }

                        "TWO_WHEELER__DASHBOARD" -> {
                            graph.setStartDestination(R.id.twoWheelerDashboardFragment)
                            checkForUpdate = true
                        }

                        "PA_DASHBOARD" -> {
                            graph.setStartDestination(R.id.paDashboardFragment)
                            checkForUpdate = true
                        }

                        "PMFBY_POS_DASHBOARD" -> {
                            // Bundle.getBoolean returns false for a missing key. So without a
                            // saved "preferred_scheme" and without "skip", the user lands on the
                            // scheme criteria screen first.
                            if (SharedPreferencesUtil.has("preferred_scheme") || appData?.getBoolean(
                                    "skip"
                                ) == true
                            ) {
                                graph.setStartDestination(R.id.posDashboardFragment)
                                checkForUpdate = true
                            } else {
                                graph.setStartDestination(R.id.applicationSchemeCriteriaFragment)
                            }
                        }

                        "PMFBY_ADD_ON_DASHBOARD" -> {
                            if (SharedPreferencesUtil.has("preferred_scheme") || appData?.getBoolean(
                                    "skip"
                                ) == true
                            ) {
                                graph.setStartDestination(R.id.posAddOnDashboardFragment)
                                checkForUpdate = true
                            } else {
                                graph.setStartDestination(R.id.applicationCriteriaAddOnFragment)
                            }
                        }

                        else -> {
                            graph.setStartDestination(R.id.fragmentDashboardOptions)
                        }
                    }
                } else {
                    // With the sandbox disabled, dashboardType is ignored and the posh_dashboard
                    // rule applies directly. Example: "preferred_scheme" absent and "skip" false
                    // leads to applicationSchemeCriteriaFragment.
                    if (SharedPreferencesUtil.has("preferred_scheme") || appData?.getBoolean(
                            "skip"
                        ) == true
                    ) {
                        graph.setStartDestination(R.id.posDashboardFragment)
                        checkForUpdate = true
                    } else {
                        graph.setStartDestination(R.id.applicationSchemeCriteriaFragment)
                    }
                }
            }

            "intermediary_dashboard" -> {
                if (SharedPreferencesUtil.has("preferred_scheme") || appData?.getBoolean("skip") == true) {
                    graph.setStartDestination(R.id.intermediaryDashboardFragment)
                    checkForUpdate = true
                } else {
                    graph.setStartDestination(R.id.applicationSchemeCriteriaFragment)
                }
            }

            "survey_company_dashboard" -> {
                // A company must be chosen before a scheme. With no saved
                // "preferred_insurance_company", the scheme checks are skipped and the company
                // options screen opens.
                if (SharedPreferencesUtil.has("preferred_insurance_company")) {
                    if (SharedPreferencesUtil.has("preferred_scheme") || appData?.getBoolean("skip") == true) {
                        graph.setStartDestination(R.id.surveyCompanyDashboard)
                        checkForUpdate = true
                    } else {
                        // Written into appData before setGraph, so the criteria screen receives
                        // application_id 2 in the start arguments passed below.
                        appData?.putInt("application_id", 2)
                        graph.setStartDestination(R.id.applicationSchemeCriteriaFragment)
                    }
                } else {
                    graph.setStartDestination(R.id.fragmentInsuranceCompanyOptions)
                }
            }

            "survey_surveyor_dashboard" -> {
                if (SharedPreferencesUtil.has("preferred_scheme") || appData?.getBoolean("skip") == true) {
                    graph.setStartDestination(R.id.surveySurveyorDashboard)
                    checkForUpdate = true
                } else {
                    appData?.putInt("application_id", 2)
                    graph.setStartDestination(R.id.applicationSchemeCriteriaFragment)
                }
            }

            "change_password" -> {
                graph.setStartDestination(R.id.fragment_change_password)
            }
        }
        // appData is passed as the start destination's arguments. It is also the default of the
        // "activityData" argument added to the graph above.
        navController.setGraph(graph, appData)

        // Registered with this activity as lifecycle owner, so the dispatcher uses the callback
        // only while the activity is at least started.
        onBackPressedDispatcher.addCallback(
            this, callbackNew
        )

        // Subscribes to at most one topic per launch, only when a saved FCM token exists. The
        // survey app takes SURVEY and other builds take AIDE, and each is skipped when already
        // subscribed.
        NotificationUtils.apply {
            if (!savedFcmToken.isNullOrEmpty() && DataProvider.isSurveyApp() && !isSurveySubscribed()) {
                subscribeToTopic(SURVEY)
            } else if (!savedFcmToken.isNullOrEmpty() && !DataProvider.isSurveyApp() && !isAideSubscribed()) {
                subscribeToTopic(AIDE)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    /**
     * Every selection closes the drawers and returns true. An unmatched id still closes the drawer
     * and does nothing else.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_sign_out -> {
                DataProvider.apply {
                    if (this.isSurveyApp()) {
                        // In the survey app, sign-out is allowed only in network mode. In offline
                        // mode a snackbar asks the user to switch and sync instead.
                        if (this.applicationNetworkMode) {
                            signOut()
                        } else {
                            ErrorUtils.showShortSnackBar(
                                binding.root,
                                getString(R.string.you_re_in_offline_mode_switch_to_online_mode_and_sync_your_data)
                            )
                        }
                    } else {
                        signOut()
                    }
                }
            }

            // Delete account and change password both use the reset-password launcher. An OK
            // result with data from either one relaunches this activity.
            R.id.nav_delete_account -> {
                Bundle().apply {
                    putInt("navGraphId", R.navigation.navigation_manage_password)
                    putInt("destination", R.id.fragmentDeleteAccount)
                    startNewActivityForResult(
                        this, SingleViewActivity::class.java, activityResetPasswordLauncher
                    )
                }
            }

            R.id.nav_change_password -> {
                startNewActivityForResult(
                    Bundle().apply {
                        putInt("navGraphId", R.navigation.navigation_manage_password)
                        putInt("destination", R.id.changePasswordFragment)
                    }, SingleViewActivity::class.java, activityResetPasswordLauncher
                )
            }

            R.id.nav_recharge_wallet -> {
                startNewActivityForResult(
                    Bundle(), RechargeWalletActivity::class.java, activityRechargeWalletLauncher
                )
            }

            R.id.nav_wallet_history -> {
                // Unlike the two password entries, no "navGraphId" is put here, only a
                // destination.
                startNewActivityForResult(Bundle().apply {
                    putInt("destination", R.id.fragmentWalletSummary)
                }, SingleViewActivity::class.java, activityRechargeWalletLauncher)
            }

            R.id.nav_app_privacy_policy -> {
                startNewActivity(Bundle().apply {
                    putString("title", getString(R.string.privacy_policy))
                    putString("link", DataProvider.privacyPolicy)
                }, WebViewActivity::class.java)
            }
        }
        // Runs after every branch, including the ones that start another activity.
        drawerLayout.closeDrawers()
        return true
    }

    override fun onPause() {
        super.onPause()
        // Paired with onPause so the update manager is released while the activity is not in the
        // foreground.
        unRegisterUpdateManager()
    }

    /**
     * When walletBalance is null, the menu keeps its previous value.
     */
    override fun onResume() {
        super.onResume()
        val rechargeWallet = DataProvider.walletBalance
        rechargeWallet?.let {
            // Assumes the wallet value view sits in the action view of the menu's first item. Safe
            // calls make this a no-op when that item has no action view or no such text view.
            binding.navView.menu.getItem(0).actionView?.apply {
                findViewById<TextViewPlus?>(R.id.tv_recharge_wallet_value)?.let {
                    it.setAmount(rechargeWallet)
                }
            }
        }
    }

    fun isDrawerOpen(): Boolean {
        return drawerLayout.isOpen
    }

    fun openDrawer() {
        drawerLayout.open()
    }

    /**
     * Locked closed, the drawer ignores swipes. openDrawer is the call that opens it in code.
     */
    fun lockDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    fun unLockDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /**
     * Finds header views with non-null assertions, so the header layout must contain every id used
     * here.
     */
    fun setDrawerData() {
        binding.navView.getHeaderView(0).findViewById<TextViewPlus>(R.id.tv_name)!!.text =
            DataProvider.name
        binding.navView.getHeaderView(0).findViewById<TextViewPlus>(R.id.tv_code)!!.text =
            DataProvider.mobileNumber
        // The survey app shows the role block. tv_broker_name set here is later overwritten in the
        // non-broker branch below.
        if (DataProvider.isSurveyApp()) {
            binding.navView.getHeaderView(0).findViewById<TextViewPlus>(R.id.tv_broker_name)!!.text =
                getString(R.string.survey_agency)
            binding.navView.getHeaderView(0).findViewById<AppCompatImageView>(R.id.iv_logo)!!
                .setImageResource(R.drawable.ic_clap_nav_header)
            binding.navView.getHeaderView(0).findViewById<View>(R.id.cl_role)!!.visibility =
                View.VISIBLE
            binding.navView.getHeaderView(0).findViewById<TextViewPlus>(R.id.tv_role_name)!!.text =
                DataProvider.roleName
        }
        if (DataProvider.isSurveyAgency()) {
            binding.navView.getHeaderView(0).findViewById<View>(R.id.cl_broker)!!.visibility =
                View.GONE
        }

        // Clears navView's items only. Footer items are kept, and any action views bound earlier
        // are dropped.
        binding.navView.menu.clear()

        // Example: a roleName containing "BROKER_AGENCY" gets the intermediary menu and the broker
        // block hidden. Any other role gets the default menu with agency name and title.
        if (DataProvider.roleName?.contains("BROKER_AGENCY") == true) {
            binding.navView.inflateMenu(R.menu.activity_main_drawer_intermediary)
            binding.navView.getHeaderView(0).findViewById<View>(R.id.cl_broker)!!.visibility =
                View.GONE
        } else {
            binding.navView.inflateMenu(R.menu.activity_main_drawer)
            binding.navView.getHeaderView(0).findViewById<TextViewPlus>(R.id.tv_broker_code)!!.text =
                DataProvider.userAgencyName
            binding.navView.getHeaderView(0).findViewById<TextViewPlus>(R.id.tv_broker_name)!!.text =
                DataProvider.userAgencyTitle
        }
        // Visibility is changed only for POS users. For others, both items keep whatever
        // visibility their menu resource declares.
        if (DataProvider.isPOS()) {
            binding.navViewFooter.menu.findItem(R.id.nav_delete_account)?.apply {
                this.isVisible = true
            }
            binding.navView.menu.findItem(R.id.nav_wallet_history)?.apply {
                this.isVisible = DataProvider.showWalletHistory
            }
        }
    }
}
