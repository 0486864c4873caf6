package `in`.evrivia.farmerapp.central.ui.register.bank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import choice.RegisterChoiceFragment
import `in`.evrivia.farmerapp.central.R

/**
 * Asks whether the farmer has a bank account.
 *
 * Possible outcomes:
 *   A) Login              → navigates to the login screen
 *   B) Register with land → navigates to the land registration screen
 *   C) Manual registration → navigates to the manual bank registration form
 */
class RegisterBankAccountFragment : RegisterChoiceFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // This colours the whole activity window, so the colour stays after navigating away unless
        // another screen sets it.
        requireActivity().window.statusBarColor =
            requireActivity().resources.getColor(R.color.dodger_blue)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The colour setters run after super.onViewCreated, which sets up the layout through
     * RegisterChoiceFragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // --- Apply blue color theme ---
        setToolbarColor(R.color.dodger_blue)
        setBackColor(R.color.sky_blue)
        setHeading(R.string.do_you_have_bank_account, R.color.dodger_blue)
        setSubheadingColor(R.color.sky_blue)
        setButtonColor(R.color.white)
        setBackground(R.drawable.curve_blue)
    }

    /** Navigates to the login screen. */
    override fun onLoginClick() {
        findNavController()
            .navigate(R.id.action_registerBankAccountFragment_to_login)
    }

    /**
     * Goes to the land registration screen.
     */
    override fun onRegisterLandClick() {
        findNavController()
            .navigate(R.id.action_registerBankAccountFragment_to_registerLandFragment)
    }

    /**
     * Goes to the manual bank registration form.
     */
    override fun onManualRegistrationClick() {
        findNavController()
            .navigate(R.id.action_registerBankAccountFragment_to_register_bank_manually)
    }
}
