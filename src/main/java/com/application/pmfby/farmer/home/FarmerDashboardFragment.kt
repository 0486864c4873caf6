/*
 * Builds the farmer home screen by inflating its layout, wiring one shared click listener to the
 * service cards and quick links, showing a snapping banner carousel and setting the header name
 * from login state. Clicks are routed by view id in mClickListener, which either opens the host's
 * drawer or starts another activity, often with a Bundle carrying int keys such as "destination"
 * and "application_type". Most insurance features check DataProvider.isLogin() first and show a
 * snackbar for guests, but My Claims still opens for guests. The host activity must be a
 * FarmerMainActivity, because the view setup and hamburger click cast to it.
 */
package com.application.pmfby.farmer.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.PagerSnapHelper
import com.application.pmfby.R
import com.application.pmfby.core.ActivityProvider
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.home.SingleViewActivity
import com.application.pmfby.databinding.FragmentFarmerDashboardBinding
import com.application.pmfby.farmer.FarmerTasksActivity
import com.application.pmfby.farmer.NavigationScreen
import com.application.pmfby.farmer.claim_intimation.FarmerListType
import com.application.pmfby.farmer.home.adapter.HomeCardsAdapter
import com.application.pmfby.farmer.home.model.HomeCard
import com.application.pmfby.network.ApiViewModel
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.SharedPreferencesUtil
import unnamed.CommonUtils

class FarmerDashboardFragment : BaseFragment(), View.OnClickListener,
    HomeCardsAdapter.OnItemClickListener {

    /**
     * Registered as a field initializer so it runs while the fragment is constructed, which is
     * early enough for the Activity Result API; every returned result is passed to onResult.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onResult(result)
        }
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentFarmerDashboardBinding
    private lateinit var apiViewModel: ApiViewModel
    /**
     * Holds two fixed banner cards with empty titles and different drawables, with this fragment
     * as the item listener. It is built at construction but attached to the RecyclerView only
     * after its first layout pass.
     */
    private val bannersAdapter = HomeCardsAdapter(
        arrayListOf(
            HomeCard("", R.drawable.ic_banner_new),
            HomeCard("", R.drawable.ic_banner_1)
        ), this
    )

    companion object {
        // Acts only when the launched activity returns RESULT_OK; any other result code, including
        // a cancel, does nothing.
        private fun onResult(result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                SharedPreferencesUtil.has("preferred_scheme")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, and the binding root is returned as the fragment's view.
        binding = FragmentFarmerDashboardBinding.inflate(inflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the instance survives configuration changes but is not
        // shared with the host activity.
        apiViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)
        with(binding) {
            header.ivHamburger.setOnClickListener(mClickListener)
            (activity as FarmerMainActivity).unLockDrawer()
            // This text is replaced by the login check further down, so the later branch decides
            // what the header finally shows.
            header.tvFarmerName.text = DataProvider.name.toString()
            (activity as FarmerMainActivity).unLockDrawer()
            binding.cvCropInsurance.setOnClickListener(mClickListener)
            binding.cvHospiCash.setOnClickListener(mClickListener)
            binding.cvPersonalAccident.setOnClickListener(mClickListener)
            binding.llMyPolicies.setOnClickListener(mClickListener)
            binding.llMyClaims.setOnClickListener(mClickListener)
            binding.llPremiumCalculator.setOnClickListener(mClickListener)
            binding.llCustomerSupport.setOnClickListener(mClickListener)
            binding.llOtherPolicies.setOnClickListener(mClickListener)

            // Attach SnapHelper to make RecyclerView act like a ViewPager
            val snapHelper = PagerSnapHelper()
            // PagerSnapHelper settles the list on exactly one banner after each fling or drag.
            snapHelper.attachToRecyclerView(binding.rvBanners)
            // The listener removes itself before setting the adapter, so the adapter is assigned
            // once, on the first layout pass, and later layout passes do not reset the carousel.
            binding.rvBanners.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.rvBanners.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    binding.rvBanners.adapter = bannersAdapter
                }
            })

            // Logged-in users see their name; guests see the guest label string.
            if (DataProvider.isLogin()) {
                header.tvFarmerName.text = DataProvider.name
            } else {
                header.tvFarmerName.text = getString(R.string.guest_user)
            }

            // Called last, after all views and listeners are set up.
            getConfigList()
        }
    }

    /**
     * Compares the clicked view's id with each known id in turn; a null view or an id not listed
     * here does nothing.
     */
    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            val id = view?.id
            // Opens the navigation drawer through the cast host activity.
            if (id == R.id.iv_hamburger) {
                (activity as FarmerMainActivity).openDrawer()
            } else if (id == R.id.ll_active_pos) {
                // The three POS links open the same activity and differ only in the number stored
                // under "pos_user_status": 1 for active, 0 for inactive and 2 for pending. For
                // example, tapping ll_pending_pos passes pos_user_status = 2.
                startNewActivity(
                    CommonUtils.createIntBundle(1, "pos_user_status"),
                    ActivityProvider.launchPosActivity
                )
            } else if (id == R.id.ll_inactive_pos) {
                startNewActivity(
                    CommonUtils.createIntBundle(0, "pos_user_status"),
                    ActivityProvider.launchPosActivity
                )
            } else if (id == R.id.ll_pending_pos) {
                startNewActivity(
                    CommonUtils.createIntBundle(2, "pos_user_status"),
                    ActivityProvider.launchPosActivity
                )
            } else if (id == R.id.ll_draft) {
                // Each application link sends its own "application_type" code to its own activity:
                // 10 for draft, 2 for paid, 20 for reverted and 4 for rejected.
                startNewActivity(
                    CommonUtils.createIntBundle(10, "application_type"),
                    ActivityProvider.launchDraftApplicationActivity
                )
            } else if (id == R.id.ll_paid) {
                startNewActivity(
                    CommonUtils.createIntBundle(2, "application_type"),
                    ActivityProvider.launchApplicationsActivity
                )
            } else if (id == R.id.ll_reverted) {
                startNewActivity(
                    CommonUtils.createIntBundle(20, "application_type"),
                    ActivityProvider.launchRevertedApplicationActivity
                )
            } else if (id == R.id.ll_rejected_paid) {
                startNewActivity(
                    CommonUtils.createIntBundle(4, "application_type"),
                    ActivityProvider.launchRejectedApplicationActivity
                )
            } else if (id == R.id.ll_premium_stats) {
                // Premium stats and POS registration start their activities with no extras.
                startNewActivity(
                    ActivityProvider.launchBusinessActivity
                )
            } else if (id == R.id.ll_register_pos) {
                startNewActivity(
                    ActivityProvider.launchRegistrationActivity
                )
            } else if (id == R.id.cv_crop_insurance) {
                // Opens FarmerTasksActivity with "destination" set to the farmer application
                // screen's value.
                if (DataProvider.isLogin()) {
                    val bundle = Bundle()
                    bundle.putInt(
                        "destination",
                        NavigationScreen.FarmerApplication.value
                    )
                    startNewActivity(bundle, FarmerTasksActivity::class.java)
                } else {
                    ErrorUtils.showShortSnackBar(
                        binding.root, getString(R.string.login_to_access_feature)
                    )
                }
            } else if (id == R.id.cv_hospi_cash) {
                if (DataProvider.isLogin()) {
                    // The Hospi Cash and Personal Accident cards start the same activity. They
                    // differ only in the "dashboard_type" value saved to preferences just before
                    // the launch.
                    SharedPreferencesUtil.save("dashboard_type", "HOSPICASH_DASHBOARD")
                    startNewActivity(
                        ActivityProvider.paInsuranceNewApplicationActivity
                    )
                } else {
                    ErrorUtils.showShortSnackBar(
                        binding.root, getString(R.string.login_to_access_feature)
                    )
                }

            } else if (id == R.id.cv_personal_accident) {
                if (DataProvider.isLogin()) {
                    SharedPreferencesUtil.save("dashboard_type", "PA_DASHBOARD")
                    startNewActivity(
                        ActivityProvider.paInsuranceNewApplicationActivity
                    )
                } else {
                    ErrorUtils.showShortSnackBar(
                        binding.root, getString(R.string.login_to_access_feature)
                    )
                }
            } else if (id == R.id.ll_other_policies) {
                // Unlike the other FarmerTasksActivity routes, this one puts a navigation resource
                // id in "destination" and targets SingleViewActivity.
                if (DataProvider.isLogin()) {
                    val bundle = Bundle()
                    bundle.putInt(
                        "destination",
                        R.id.searchPoliciesOnLandRecord
                    )
                    startNewActivity(bundle, SingleViewActivity::class.java)
                } else {
                    ErrorUtils.showShortSnackBar(
                        binding.root, getString(R.string.login_to_access_feature)
                    )
                }

            } else if (id == R.id.ll_my_policies) {
                // My Policies and My Claims both use the ClaimIntimation destination and are told
                // apart only by the FarmerListType value put under "application_type".
                if (DataProvider.isLogin()) {
                    val bundle = Bundle()
                    bundle.putInt(
                        "destination",
                        NavigationScreen.ClaimIntimation.value
                    )
                    bundle.putInt("application_type", FarmerListType.PolicyList.value)
                    startNewActivity(bundle, FarmerTasksActivity::class.java)
                } else {
                    ErrorUtils.showShortSnackBar(
                        binding.root, getString(R.string.login_to_access_feature)
                    )
                }
            } else if (id == R.id.ll_my_claims) {
                if (DataProvider.isLogin()) {
                    val bundle = Bundle()
                    bundle.putInt(
                        "destination",
                        NavigationScreen.ClaimIntimation.value
                    )
                    bundle.putInt("application_type", FarmerListType.ClaimsList.value)
                    startNewActivity(bundle, FarmerTasksActivity::class.java)
                } else {
                    // Guests are not blocked here. They get the same extras plus
                    // "start_destination" set to the my-claims fragment id.
                    val bundle = Bundle()
                    bundle.putInt(
                        "destination",
                        NavigationScreen.ClaimIntimation.value
                    )
                    bundle.putInt(
                        "start_destination", R.id.fragmentMyClaims
                    )
                    bundle.putInt("application_type", FarmerListType.ClaimsList.value)
                    startNewActivity(bundle, FarmerTasksActivity::class.java)
                }
            } else if (id == R.id.ll_premium_calculator) {
                // Launched with no bundle, so no "destination" key is sent for the premium
                // calculator.
                startNewActivity(FarmerTasksActivity::class.java)
            } else if (id == R.id.ll_customer_support) {
                // Customer support has no login check and is open to guests.
                val bundle = Bundle()
                bundle.putInt(
                    "destination", NavigationScreen.CustomerSupport.value
                )
                startNewActivity(bundle, FarmerTasksActivity::class.java)
            }
        }
    }

    /**
     * Banner taps have no effect.
     */
    override fun onItemClicked(card: HomeCard) {}

    override fun onClick(view: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
