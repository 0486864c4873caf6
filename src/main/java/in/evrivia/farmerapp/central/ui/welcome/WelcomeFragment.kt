/*
 * Presents the welcome screen as a navigation hub: it tints the status bar, loads a background and
 * a logo image, and attaches one click listener per button. Five buttons move through nav-graph
 * actions to the official information, intermediary login, register, login and landing
 * destinations. The sixth button opens the language activity. Back presses finish the host
 * activity, and the view model comes from an injected field.
 */
package `in`.evrivia.farmerapp.central.ui.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import base.BaseViewModel
import com.bumptech.glide.Glide
import extensions.setDrawable
import `in`.evrivia.farmerapp.central.R
import `in`.evrivia.farmerapp.central.ui.language.LanguageActivity
import javax.inject.Inject
import res.ViewIds

class WelcomeFragment : BaseFragment<BaseViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Because this is done in onCreateView, the colour is applied again whenever the view is
        // recreated, such as on return from a destination pushed from here.
        requireActivity().window.statusBarColor = requireActivity().resources.getColor(R.color.colorPrimaryDark)
        return inflater.inflate(R.layout.welcome, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(ViewIds.iv_bg)
            .setDrawable(R.drawable.land)

        // Glide.with(this) ties the request to this fragment's lifecycle, so the load is cleared
        // when the fragment is destroyed.
        Glide.with(this)
            .load(R.drawable.pmfby_logo)
            .into(requireView().findViewById<ImageView>(ViewIds.iv_logo))

        setupClickListeners()
    }

    /**
     * Each lookup uses requireView, so this must run after inflation, and a missing id makes
     * setOnClickListener throw NullPointerException.
     */
    private fun setupClickListeners() {
        requireView().findViewById<Button>(ViewIds.btn_official_information).apply {
            setOnClickListener {
                findNavController().navigate(R.id.action_welcomeFragment_to_officialInformationFragment)
            }
        }

        requireView().findViewById<Button>(ViewIds.btn_intermediary_login).apply {
            setOnClickListener {
                findNavController().navigate(R.id.action_welcomeFragment_to_intermediaryLoginFragment)
            }
        }

        requireView().findViewById<Button>(ViewIds.btn_register).apply {
            setOnClickListener {
                findNavController().navigate(R.id.action_welcomeFragment_to_register)
            }
        }

        requireView().findViewById<Button>(ViewIds.btn_login).apply {
            setOnClickListener {
                findNavController().navigate(R.id.action_welcomeFragment_to_loginFragment)
            }
        }

        requireView().findViewById<Button>(ViewIds.btn_landing).apply {
            setOnClickListener {
                findNavController().navigate(R.id.action_welcomeFragment_to_landingFragment)
            }
        }

        requireView().findViewById<Button>(ViewIds.btn_language).apply {
            setOnClickListener {
                // This starts a separate activity instead of following a nav action, so this
                // fragment stays underneath it.
                LanguageActivity.start(requireContext())
            }
        }
    }

    /**
     * Returning true reports the press as consumed, and it does so even when hostActivity is null
     * and nothing is finished.
     */
    override fun handleBackPressed(): Boolean {
        hostActivity?.finish()
        return true
    }

    /**
     * The field must be injected before createViewModel runs, because reading the lateinit field
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var baseViewModel: BaseViewModel

    override fun createViewModel(): BaseViewModel? {
        return baseViewModel
    }
}
