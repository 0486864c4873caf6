/*
 * Runs the landing screen. Its bottom navigation swaps home, policies, accounts and land fragments
 * into fl_container, and its toolbar changes with login state. A tapped menu item only goes to the
 * view model's selectTab; the switch itself happens when selectedTab emits and showTab runs.
 * loginStatus sets the toolbar style and whether the bottom navigation shows, and welcomeName sets
 * the greeting. Home is shown directly, the observers are attached next, and checkLoginStatus runs
 * later in onViewStateRestored, so its result reaches those observers.
 */
package `in`.evrivia.farmerapp.central.ui.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import common.BaseFragment
import extensions.hide
import extensions.setImageRes
import extensions.show
import `in`.evrivia.farmerapp.central.R
import `in`.evrivia.farmerapp.central.ui.landing.home.HomeFragment
import `in`.evrivia.farmerapp.central.ui.landing.policies.PolicyFragment
import `in`.evrivia.farmerapp.central.ui.newpolicy.bankdetails.AccountListFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.landing.*
import land.LandFragment
import landing.ApplicationStatusViewModel
import landing.ViewPagerAdapter

class LandingFragment : BaseFragment<ApplicationStatusViewModel>() {

    @Inject
    lateinit var viewPagerAdapter: ViewPagerAdapter

    @Inject
    lateinit var landingViewModel: ApplicationStatusViewModel

    /**
     * Built once, so the same listener instance is set each time the bottom navigation is shown.
     */
    private val menuItemListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item -> onMenuItemSelected(item) }

    override fun getViewModel(): ApplicationStatusViewModel = landingViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.landing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        showHome()
        observeViewModel()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        landingViewModel.checkLoginStatus()
    }

    private fun observeViewModel() = landingViewModel.apply {
        loginStatus.observe(viewLifecycleOwner) { it?.onLoginStatus() }
        welcomeName.observe(viewLifecycleOwner) { name -> name?.showWelcomeMessage() }
        selectedTab.observe(viewLifecycleOwner) { it.showTab() }
    }

    private fun Boolean.onLoginStatus() = updateLoginUi(this)

    private fun onMenuItemSelected(item : MenuItem): Boolean {
        // Returning true shows the item as selected right away, although the fragment changes only
        // when selectedTab emits.
        landingViewModel.selectTab(item.itemId)
        return true
    }

    private fun Int?.showTab() {
        // Every tab except beema hides the tab layout and pager; a null or unknown id hides them
        // and swaps no fragment. Home also notifies the view model through onHomeTabSelected.
        if (this != R.id.beema) hideTabs()

        when(this) {
            R.id.beema -> showPolicies()
            R.id.home -> { showHome(); getViewModel().onHomeTabSelected() }
            R.id.accounts -> showAccounts()
            R.id.land -> showLand()
        }
    }

    private fun hideTabs() {
        tab_layout.hide()
        viewPager.hide()
    }

    private fun showAccounts() {
        tv_title.text = requireActivity().resources.getString(R.string.your_accounts)
        // Tab fragments go into the activity's fragment manager with an empty tag, not into a
        // child manager. Only showPolicies adds to the back stack, so Back from policies returns
        // to the earlier fragment, while the other tabs just replace it.
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(R.id.fl_container, AccountListFragment.newInstance(), "")
            ?.commit()
    }

    private fun showHome() {
        val fragment = HomeFragment.newInstance()
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(R.id.fl_container, fragment, "")
            ?.commit()
    }

    private fun showLand() {
        tv_title.text = requireActivity().resources.getString(R.string.your_land)
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(R.id.fl_container, LandFragment.newInstance(), "")
            ?.commit()
    }

    private fun showPolicies() {
        showBimeTagline()
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(R.id.fl_container, PolicyFragment(), "")
            ?.addToBackStack(null)
            ?.commit()
    }

    private fun setupToolbar() {
        getAppCompatActivity()?.setSupportActionBar(toolbar)
        this.setHasOptionsMenu(true)
        getAppCompatActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupBottomNav(show: Boolean) {
        if (show) {
            bottom_navigation.show()
            // The listener is attached only when the bar is shown; hiding the bar leaves any
            // earlier listener in place.
            bottom_navigation.setOnNavigationItemSelectedListener(menuItemListener)
        } else {
            bottom_navigation.hide()
        }
    }

    private fun updateLoginUi(isLogin: Boolean) {
        setLoginState(isLogin)

        setupBottomNav(isLogin)

        // Logged in gives a white title on the green gradient with the crop image hidden and
        // cleared. Logged out gives a black title on a white bar with the fern image and the
        // non-login welcome title.
        tv_title.setTextColor(requireActivity().resources.getColor(if (isLogin) R.color.white else R.color.black))

        if (isLogin) {
            app_bar.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.toolbar_green_gradient
            )
            iv_appbar_crop.hide()
            iv_appbar_crop.setImageDrawable(null)
        } else {
            app_bar.setBackgroundColor(requireActivity().resources.getColor(R.color.white))
            iv_appbar_crop.show()
            tv_title.text = requireActivity().resources.getString(R.string.welcome_non_login)
            iv_appbar_crop.setImageRes(R.drawable.fern_appbar)
        }
        // Only the logged-out path asks the activity to rebuild its options menu.
        if (!isLogin) requireActivity().invalidateOptionsMenu()
    }

    private fun String.showWelcomeMessage() {
        // The welcome greeting, the policies tagline and the accounts and land titles all write
        // tv_title, so the last one to run wins; the name fills the format argument of
        // welcome_login.
        tv_title.text = requireActivity().resources.getString(R.string.welcome_login, this)
    }

    private fun showBimeTagline() {
        tv_title.text = requireActivity().resources.getString(R.string.aapke_bime)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
