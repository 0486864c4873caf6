/*
 * Shows the farmer's claims in two tabs, in-process intimations and completed claims, each a
 * FarmerIntimationsListFragment distinguished by its application_type argument. A header link
 * starts a new claim: guests go through mobile verification, and other users get
 * FarmerTasksActivity opened for a result. Another link opens customer support. The shared
 * DataRepository successAction flag connects these flows: it is reset to false whenever the view
 * is set up and raised to true when the launched activity returns RESULT_OK.
 */
package com.application.pmfby.farmer.claim_intimation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.DataRepository
import com.application.pmfby.databinding.FragmentMyClaimsBinding
import com.application.pmfby.farmer.FarmerTasksActivity
import com.application.pmfby.farmer.NavigationScreen
import com.application.pmfby.farmer.customer_support.PolicyListType
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.ViewPager2FragmentAdapter
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.views.TabLayoutPlus
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * [FragmentMyClaims] fragment showing in-process intimations and completed claims in tabs
 */
class FragmentMyClaims : BaseFragment() {

    private lateinit var binding: FragmentMyClaimsBinding
    private lateinit var adapter: ViewPager2FragmentAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentMyClaimsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.helpLayout.llInitiateClaim.setOnClickListener(mClickListener)
        binding.helpLayout.llCustomerSupport.setOnClickListener(mClickListener)

        binding.header.tvTitle.text = getString(R.string.crop_loss_intimation)
        val myClaimsTabs: TabLayoutPlus = binding.tabLayout
        adapter = ViewPager2FragmentAdapter(this)
        // Each tab gets its own copy of appData, so the per-tab keys put below touch neither
        // appData nor the other tab's arguments.
        val inProcessIntimationsArgs: Bundle = Bundle().apply {
            putAll(appData)
        }
        val completedClaimsArgs: Bundle = Bundle().apply {
            putAll(appData)
        }
        // Clears the success flag left from an earlier claim launch; the result launcher below
        // sets it back to true.
        DataRepository.getInstance().successAction.value = false
        // application_type is the only argument value that differs between the two tabs'
        // fragments, since both get position 0.
        inProcessIntimationsArgs.putInt(
            "application_type",
            FarmerListType.IntimationsList.value
        )
        inProcessIntimationsArgs.putInt("position", 0)
        val inProcessFragment: FarmerIntimationsListFragment =
            FarmerIntimationsListFragment.newInstance(inProcessIntimationsArgs)
        adapter.addFragment(inProcessFragment, getString(R.string.in_process))
        completedClaimsArgs.putInt("application_type", FarmerListType.ClaimsList.value)
        completedClaimsArgs.putInt("position", 0)
        val completeFragment: FarmerIntimationsListFragment =
            FarmerIntimationsListFragment.newInstance(completedClaimsArgs)
        adapter.addFragment(completeFragment, getString(R.string.completed_claims))
        // With two pages, a limit of 1 keeps the hidden tab's fragment alive while the other is
        // shown.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = adapter
        // Tab titles come from the names given to addFragment, in the order the fragments were
        // added.
        TabLayoutMediator(
            myClaimsTabs,
            binding.viewPager
                       ) { tab: TabLayout.Tab, position: Int ->
            tab.text = adapter.getPageTitle(position)
        }.attach()
        // The callback only logs the selected page index.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Logger.e("Position: $position")
            }
        })
    }

    /**
     * Registered as a field initializer so registration happens before the fragment is created, as
     * the Activity Result API requires. On RESULT_OK it passes the result on through setResult and
     * raises the success flag.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                DataRepository.getInstance().successAction.value = true
            }
        }

    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }
                // Guests are sent to mobile verification with claims set to true in appData; if
                // appData is null, navigation still happens but with no arguments.
                R.id.llInitiateClaim -> if (DataProvider.isGuestUser) {
                    findNavController().navigate(
                        R.id.action_fragmentMyClaims_to_verifyFarmerMobileFragment,
                        appData?.run {
                            putBoolean("claims", true)
                            this
                        })
                } else {
                    // These puts write into appData itself, so the keys stay on it afterwards, and
                    // if appData is null nothing is launched. For example, a non-guest tap adds
                    // destination CustomerSupport, start_destination farmerPolicyListFragment and
                    // application_type PolicyList before starting FarmerTasksActivity.
                    appData?.run {
                        putInt(
                            "destination", NavigationScreen.CustomerSupport.value
                              )
                        putInt(
                            "start_destination",
                            R.id.farmerPolicyListFragment
                              )
                        putInt(
                            "application_type",
                            PolicyListType.PolicyList.value
                              )

                        startNewActivityForResult(
                            this,
                            FarmerTasksActivity::class.java,
                            activityResultLauncher
                                                 )
                    }
                }

                R.id.ll_customer_support -> {
                    // A fresh Bundle that shadows the appData property, so only destination is
                    // sent and no existing app data is passed along.
                    val appData = Bundle()
                    appData.putInt(
                        "destination", NavigationScreen.CustomerSupport.value
                                  )
                    startNewActivity(appData, FarmerTasksActivity::class.java)
                }

            }
        }
    }
}
