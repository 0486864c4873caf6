package `in`.evrivia.farmerapp.central.ui.register.bank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import base.BaseViewModel
import `in`.evrivia.farmerapp.central.R
import views.ViewIds

/**
 * Lets the farmer choose how to fill in bank details.
 *
 * Two options are presented:
 *   A) First option, which has no action yet.
 *   B) Manual registration → navigates to the manual bank registration form.
 */
class ChooseBankInfoFillingFrg : BaseFragment<BaseViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.choose_bank_fill_info_frg, container, false)

    /**
     * The toolbar is looked up again after being made the support action bar, so the navigation
     * listener is set on the same view the activity now uses.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // --- Set up the toolbar ---
        getBaseActivity()?.setSupportActionBar(view.findViewById(ViewIds.toolbar))
        getBaseActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // An empty string clears the title the action bar would otherwise take from the activity.
        getBaseActivity()?.supportActionBar?.title = ""
        view.findViewById<Toolbar>(ViewIds.toolbar)
            .setNavigationOnClickListener { handleBackPressed(it) }

        // Must run after the view exists, because setupClickListeners reads views through
        // requireView().
        setupClickListeners()
    }

    /** Wires button click listeners for the two registration options. */
    fun setupClickListeners() {
        requireView().findViewById<AppCompatButton>(ViewIds.btn_first_option)
            .setOnClickListener { onFirstOptionClick(it) }
        requireView().findViewById<AppCompatButton>(ViewIds.btn_manual_fill)
            .setOnClickListener { navigateToManualRegistration(it) }
    }

    /** Handles the toolbar's navigation click by forwarding a back press to the activity. */
    private fun handleBackPressed(view: View?) {
        activity!!.onBackPressed()
    }

    /** Click on the first option; does nothing. */
    private fun onFirstOptionClick(view: View?) {
    }

    /** Navigate to the manual bank account registration form. */
    private fun navigateToManualRegistration(view: View?) {
        findNavController()
            .navigate(R.id.action_choose_bank_fill_option_to_register_bank_manually)
    }

    /**
     * This screen has no view model of its own, so getViewModel returns null.
     */
    override val isBackEnabled get() = false
    override fun getViewModel(): BaseViewModel? = null
}
