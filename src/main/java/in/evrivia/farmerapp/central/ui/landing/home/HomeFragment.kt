/*
 * Drives the home screen: it shows five navigation cards whose icons, texts and targets depend on
 * the view model's login state, and it checks remote config for a required or optional update.
 * Once the view exists, loginState is observed; each non-null value rebinds the cards, sets the
 * bottom crop image and passes the flag to onLoginStateUpdated. onResume fetches remote config and
 * registers a real-time listener, and onPause removes it. Both config paths end in
 * showForceUpdateDialog, which compares the remote version against the built-in version code.
 */
package `in`.evrivia.farmerapp.central.ui.landing.home

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import base.BaseFragment

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import `in`.evrivia.farmerapp.central.R

import ids.ViewIds

import javax.inject.Inject

import landing.LandingFragmentDirections

import logging.AppLogger

import util.ViewUtils

import viewmodel.HomeViewModel

class HomeFragment : BaseFragment<HomeViewModel>() {
    /**
     * Built-in version code compared with the remote "current version" value: if the remote value
     * is 32, 31 < 32 and a dialog appears; if it is 31 or lower, nothing is shown.
     */
    private val appVersionCode = 31
    /**
     * Set in fetchRemoteConfig and cleared in onPause, so a real-time listener exists only while
     * the fragment is resumed.
     */
    private var configUpdateRegistration: ConfigUpdateListenerRegistration? = null
    @Inject
    lateinit var homeViewModel: HomeViewModel

    /**
     * Hands the injected model to the base class; reading the lateinit field before injection
     * throws UninitializedPropertyAccessException.
     */
    override fun getViewModel(): HomeViewModel {
        return homeViewModel
    }

    companion object {
        private val TAG = HomeFragment::class.java.simpleName

        /**
         * Returns the simple class name, used as the log tag in the config listener's onError.
         */
        fun getTag(): String {
            return TAG
        }

        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.home, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the store re-checks the version and shows the
        // dialog again if the app is still older.
        fetchRemoteConfig()
    }

    override fun onPause() {
        configUpdateRegistration?.remove()
        configUpdateRegistration = null
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun fetchRemoteConfig() {
        val remoteConfig = Firebase.remoteConfig
        // Cached values count as fresh for 3600 seconds (one hour), so frequent resumes reuse them
        // instead of fetching again.
        val configSettings = remoteConfigSettings { minimumFetchIntervalInSeconds = 3600 }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            // A failed fetch shows nothing; success reads the active values even when the fetch
            // brought nothing new.
            if (it.isSuccessful) {
                val updated = remoteConfig.getBoolean(
                    "android_force_update_required"
                )
                val updatedVersionCode = remoteConfig.getLong(
                    "android_force_update_current_version"
                )
                val playStoreUrl = remoteConfig.getString(
                    "android_force_update_store_url"
                )
                // A missing version key reads as 0, and 31 < 0 is false, so no dialog appears.
                showForceUpdateDialog(updated, updatedVersionCode, playStoreUrl)
            }
        }
        // Real-time changes to the force-update keys are activated and re-checked
        configUpdateRegistration?.remove()
        // Removing any earlier registration first keeps a single listener if this runs twice
        // without an onPause between.
        configUpdateRegistration = remoteConfig.addOnConfigUpdateListener(object :
            ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                // Only the flag and version keys trigger a re-check; a change to the store URL
                // alone is picked up at the next check.
                if (configUpdate.updatedKeys.contains(
                        "android_force_update_required"
                    ) || configUpdate.updatedKeys.contains(
                        "android_force_update_current_version"
                    )
                ) {
                    // Real-time updates are fetched but not active until activate(); the values
                    // are read after it completes, whether or not it succeeded.
                    remoteConfig.activate().addOnCompleteListener {
                        val updated = remoteConfig.getBoolean(
                            "android_force_update_required"
                        )
                        val updatedVersionCode = remoteConfig.getLong(
                            "android_force_update_current_version"
                        )
                        val playStoreUrl = remoteConfig.getString(
                            "android_force_update_store_url"
                        )
                        showForceUpdateDialog(updated, updatedVersionCode, playStoreUrl)
                    }
                }
            }

            // Errors are only logged, with the exception's code, and no dialog is shown.
            override fun onError(error: FirebaseRemoteConfigException) {
                AppLogger.logError(
                    HomeFragment.getTag(), "Config update error with code: ${error.code}",
                    error
                )
            }
        })
    }

    /**
     * With a required flag and an older app, the dialog can't be dismissed and offers only Update.
     * Without the flag, an older app gets a cancelable dialog whose Cancel button finishes the
     * activity, while back or an outside tap only dismisses it. For example, flag false and remote
     * version 35 gives the cancelable dialog.
     */
    private fun showForceUpdateDialog(
        updated: Boolean, updatedVersionCode: Long,
        playStoreUrl: String,
    ) {
        if (updated) {
            if (appVersionCode < updatedVersionCode) {
                // requireContext throws if the fragment is detached when the callback arrives.
                AlertDialog
                    .Builder(requireContext())
                    .setMessage(R.string.min_version_message)
                    .setPositiveButton(R.string.update) { _: DialogInterface?,
                                                          _: Int ->
                        openStore(playStoreUrl)
                    }
                    .setCancelable(false)
                    .show()
            }
        } else if (appVersionCode < updatedVersionCode) {
            AlertDialog
                .Builder(requireContext())
                .setMessage(R.string.min_version_message)
                .setCancelable(true)
                .setPositiveButton(R.string.update) { _: DialogInterface?,
                                                      _: Int ->
                    openStore(playStoreUrl)
                }
                .setNegativeButton(android.R.string.cancel) { _: DialogInterface?,
                                                              _: Int ->
                    requireActivity().finish()
                }
                .show()
        }
    }

    private fun observeViewModel() {
        // Tied to the view's lifecycle, so observation stops when the view is destroyed; null
        // values are skipped.
        homeViewModel.loginState.observe(viewLifecycleOwner) { value ->
            value?.let { isLoggedIn -> updateLoginUi(isLoggedIn) }
        }
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Both branches bind the same five cards. setOnClickListener replaces earlier listeners, so
     * switching login state doesn't stack handlers.
     */
    private fun updateLoginUi(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            setupLoggedInItems()
        } else {
            setupLoggedOutItems()
        }
        // The bottom crop image shows only while logged out.
        updateBottomCropImage(!isLoggedIn)
        onLoginStateUpdated(isLoggedIn)
    }

    /**
     * Logged-in layout: the first card opens the new-policy flow instead of application status,
     * and the other cards use the login icon variants.
     */
    private fun setupLoggedInItems() {
        bindCard(
            requireView().findViewById(ViewIds.farmerApplication),
            R.drawable.ic_policy_login,
            R.string.new_bima,
            R.string.new_bima_subtitle)
        requireView().findViewById<View>(ViewIds.farmerApplication).setOnClickListener {
            findNavController()
                .navigate(R.id.action_landingFragment_to_newPolicy)
        }

        bindCard(
            requireView().findViewById(ViewIds.premiumCalculator),
            R.drawable.ic_calculator_login,
            R.string.insurance_premium_calculator, R.string.know_your_insurance_premium)
        requireView().findViewById<View>(ViewIds.premiumCalculator).setOnClickListener {
            findNavController()
                .navigate(R.id.action_landingFragment_to_calculatorFragment)
        }

        bindCard(
            requireView().findViewById(ViewIds.applicationStatus),
            R.drawable.ic_crop_login,
            R.string.report_fasal_nuksan, R.string.report_fasal_nuksan_subtitle)
        requireView().findViewById<View>(ViewIds.applicationStatus).setOnClickListener {
            // Passes login = true as a navigation argument to the crop-loss screen; the logged-out
            // branch passes false.
            val action: NavDirections =
                LandingFragmentDirections.actionLandingFragmentToCropLoss().setLogin(true)
            findNavController()
                .navigate(action)
        }

        bindCard(
            requireView().findViewById(ViewIds.faq),
            R.drawable.ic_claims_login,
            R.string.dava, R.string.dava_subtitle)
        requireView().findViewById<View>(ViewIds.faq).setOnClickListener {
            findNavController()
                .navigate(R.id.action_landingFragment_to_FAQFragment)
        }

        bindCard(
            requireView().findViewById(ViewIds.helpDesk),
            R.drawable.ic_helpdesk_login,
            R.string.help_desk, R.string.help_desk_sub)
        requireView().findViewById<View>(ViewIds.helpDesk).setOnClickListener {
            findNavController()
                .navigate(R.id.action_landingFragment_to_HelpDeskFragment)
        }
    }

    /**
     * Logged-out layout: the first card opens application status, and the fourth card uses the FAQ
     * texts instead of the claims texts.
     */
    private fun setupLoggedOutItems() {
        bindCard(
            requireView().findViewById(ViewIds.farmerApplication),
            R.drawable.ic_application_status, R.string.bima_policy_pos,
            R.string.bima_policy_pos_know)
        requireView().findViewById<View>(ViewIds.farmerApplication).setOnClickListener {
            findNavController()
                .navigate(R.id.action_landingFragment_to_applicationStatusFragment)
        }

        bindCard(
            requireView().findViewById(ViewIds.premiumCalculator),
            R.drawable.ic_calculator,
            R.string.insurance_premium_calculator, R.string.know_your_insurance_premium)
        requireView().findViewById<View>(ViewIds.premiumCalculator).setOnClickListener {
            findNavController()
                .navigate(R.id.action_landingFragment_to_calculatorFragment)
        }

        bindCard(
            requireView().findViewById(ViewIds.applicationStatus),
            R.drawable.ic_crop_loss,
            R.string.report_fasal_nuksan, R.string.report_fasal_nuksan_subtitle)
        requireView().findViewById<View>(ViewIds.applicationStatus).setOnClickListener {
            val action: NavDirections =
                LandingFragmentDirections.actionLandingFragmentToCropLoss().setLogin(false)
            findNavController()
                .navigate(action)
        }

        bindCard(
            requireView().findViewById(ViewIds.faq),
            R.drawable.ic_faq, R.string.farmer_faq,
            R.string.frequently_asked_questions)
        requireView().findViewById<View>(ViewIds.faq).setOnClickListener {
            findNavController()
                .navigate(R.id.action_landingFragment_to_FAQFragment)
        }

        bindCard(
            requireView().findViewById(ViewIds.helpDesk),
            R.drawable.ic_helpdesk, R.string.help_desk,
            R.string.help_desk_sub)
        requireView().findViewById<View>(ViewIds.helpDesk).setOnClickListener {
            findNavController()
                .navigate(R.id.action_landingFragment_to_HelpDeskFragment)
        }
    }

    /**
     * root must contain ivTitle, title_text and subtitle_text children, or findViewById returns
     * null and the calls on it fail. disabled = true dims the card to half opacity and blocks
     * focus and clicks. Nothing here undoes that on a later rebind.
     */
    private fun bindCard(
        root: View,
        @DrawableRes iconRes: Int,
        @StringRes titleRes: Int,
        @StringRes subtitleRes: Int,
        disabled: Boolean = false,
    ) {
        val icon = root.findViewById<ImageView>(ViewIds.ivTitle)
        ViewUtils.setImageResource(icon, iconRes)
        val title = root.findViewById<TextView>(ViewIds.title_text)
        title.setText(titleRes)
        val subtitle = root.findViewById<TextView>(ViewIds.subtitle_text)
        subtitle.setText(subtitleRes)
        if (disabled) {
            root.isFocusable = false
            root.isClickable = false
            root.isEnabled = false
            root.alpha = 0.5f
        }
    }

    /**
     * The package name is appended straight onto the configured URL, so the config value must be a
     * prefix that ends where the package id belongs.
     */
    private fun openStore(playStoreUrl: String) {
        try {
            requireContext().startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        playStoreUrl
                                + requireContext().packageName
                    )
                )
            )
        } catch (e: ActivityNotFoundException) {
            // No app can handle the view intent; only a warning is logged, and the dialog that
            // called this is already dismissed.
            AppLogger.logWarning(TAG, e.message.toString())
        }
    }

    private fun updateBottomCropImage(show: Boolean) {
        if (show) {
            // The drawable is set again on every show call, not only the first.
            ViewUtils.show(requireView().findViewById(ViewIds.ivBottomCrop))
            ViewUtils.setImageResource(
                requireView().findViewById(ViewIds.ivBottomCrop),
                R.drawable.crop_image
            )
        } else {
            // Hiding leaves the drawable in place, and the next show sets it again.
            ViewUtils.hide(requireView().findViewById(ViewIds.ivBottomCrop))
        }
    }
}
