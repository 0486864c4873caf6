/*
 * Shows a splash logo and bottom graphic chosen by build type and calls navigateToDashBoardScreen
 * once remote config has been fetched. onViewCreated requests the FCM token, sets the images for
 * survey or farmer builds, and starts observing remoteConfigFetchStatus into remoteConfigFetched.
 * It then calls revokePermissions. onUpdate checks that flag, so it does nothing until the status
 * has reported true.
 */
package com.application.pmfby.dashboard.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.DataRepository
import com.application.pmfby.databinding.FragmentSplashBinding
import com.mitador.kotlin.utils.Logger

class SplashFragment : BaseFragment() {
    private lateinit var binding: FragmentSplashBinding
    /**
     * Written only by the remoteConfigFetchStatus observer; stays false until that LiveData emits
     * true.
     */
    private var remoteConfigFetched = false
    /**
     * Counts onUpdate calls and is used only in that method's check and log line.
     */
    private var count = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSplashBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.e("SPLASH CREATED")

        getFcmToken()
        // Builds that are neither survey nor farmer keep whatever images the layout sets.
        when {
            DataProvider.isSurveyApp() -> {
                binding.ivLoginLogo.setImageResource(R.drawable.ic_clap_splash_logo)
                binding.ivBottomGraphics.setImageResource(R.drawable.ic_splash_graphics_survey)
            }
            DataProvider.isFarmerApp() -> {
                binding.ivLoginLogo.setImageResource(R.drawable.ic_pmfby_logo_farmer)
                binding.ivBottomGraphics.setImageResource(R.drawable.ic_farmer_splash)
            }
        }

        DataRepository.getInstance().remoteConfigFetchStatus.observe(viewLifecycleOwner) {
            remoteConfigFetched = it
        }

        revokePermissions()
    }

    override fun onUpdate() {
        Logger.e("remoteConfigFetched: ${remoteConfigFetched}")
        // count starts at 0 and only grows, so the comparison holds and remoteConfigFetched alone
        // decides. Because of the post-increment, the first call compares 0 and then logs 1.
        if (count++ >= 0 && remoteConfigFetched) {
            Logger.e("onUpdate $count")
            navigateToDashBoardScreen()
        }
    }

    private fun afterSplash() {
        val navOptions = NavOptions.Builder()

        navOptions.setLaunchSingleTop(true)
            .setRestoreState(true)
        navOptions.setPopUpTo(R.id.appHomeNavigation,inclusive = true,true)

        val options = navOptions.build()
        when {
            DataProvider.isLogin()
            -> {
                findNavController().navigate(
                        R.id.action_splashFragment_to_surveyDashboard, Bundle(), options
                )
            }
            else -> {
                findNavController().navigate(
                        R.id.action_splash_fragment_to_newLoginFragment2, Bundle(), options
                )
            }
        }
    }

}
