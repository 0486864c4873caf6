/*
 * Shows the registration-success screen. onViewCreated reads the name and mobile arguments,
 * installs the toolbar as the action bar, fills the congratulation, success, next-login and button
 * texts from string resources, and wires the button to the login destination. onAttach tints the
 * status bar before any view exists. Every view lookup goes through requireView, so these helpers
 * work only once onCreateView has returned the inflated layout.
 */
package `in`.evrivia.farmerapp.central.ui.welcome

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import base.BaseViewModel
import `in`.evrivia.farmerapp.central.R
import res.ViewIds

class RegisterSucessFrg: BaseFragment<BaseViewModel>()
{
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.reg_sucess, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both values are nullable: a missing bundle or key gives null, which is passed straight
        // into the formatted strings.
        val name = arguments?.getString("name")
        val mobile = arguments?.getString("mobile")

        setupToolbar()
        showSuccess(name, mobile)
        setupContinueButton()
    }

    private fun setupContinueButton() {
        requireView().findViewById<AppCompatButton>(ViewIds.btn_start).setOnClickListener {

            findNavController()
                .navigate(R.id.action_register_sucess_to_loginFragment)


        }
    }


    private fun setupToolbar() {

        val toolbar =
            requireView().findViewById<Toolbar>(ViewIds.toolbar)

        // With a null hostActivity both action-bar steps are skipped, but the navigation listener
        // below is still attached.
        hostActivity?.setSupportActionBar(toolbar)

        hostActivity?.supportActionBar?.title = ""

        toolbar.setNavigationOnClickListener {
            // The !! throws if the fragment is detached when the navigation icon is tapped.
            activity!!.onBackPressed()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity!!.window.statusBarColor =
            requireActivity().resources.getColor(R.color.policy_sucess_bg_blue)

    }

    override fun createViewModel(): BaseViewModel? = null

    override fun showsToolbar(): Boolean = false

    /**
     * Re-applies the toolbar, then fills the texts; requireView throws IllegalStateException if
     * this runs before the view exists or after it is destroyed.
     */
    fun showSuccess(name: String?, mobile: String?) {
        setupToolbar()
        showSuccessTexts(name, mobile)
    }


    fun showSuccessTexts (name: String?, mobile: String?) {
        // congrats takes the name as its format argument and next_time_login_with takes the mobile
        // number; the other two texts take none.
        requireView().findViewById<TextView>(ViewIds.tv_congrats).text =
            requireContext().getString(
                R.string.congrats,
                name
            )

        requireView().findViewById<TextView>(ViewIds.tv_register_success).text =
            requireContext().getString(
                R.string.register_sucess
            )


        requireView().findViewById<TextView>(ViewIds.tv_next_login).text =
            requireContext().getString(
                R.string.next_time_login_with,
                mobile
            )


        requireView().findViewById<AppCompatButton>(ViewIds.btn_start).text =
            requireContext().getString(R.string.start)
    }
}
