/*
 * Shows a rejection message with the user name stored in preferences, under a toolbar that has no
 * title and an up arrow. onViewCreated sets up the toolbar and then binds the name. bindUserName
 * sets up the toolbar again before writing the text, so the toolbar is configured twice. No view
 * model is used, so getViewModel returns null.
 */
package `in`.evrivia.farmerapp.central.ui.policydetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import base.BaseFragment
import base.BaseViewModel
import `in`.evrivia.farmerapp.central.R
import javax.inject.Inject
import logging.Logger
import preferences.PreferencesRepository
import views.ViewIds

class PolicyRejected : BaseFragment<BaseViewModel>() {
    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // The user name is read from preferences twice, once for the log and once for binding.
        Logger.log("==user name=" + preferencesRepository.userName)
        bindUserName(preferencesRepository.userName)
    }

    /**
     * Sets up the top app bar
     */
    private fun setupToolbar() {
        getBaseActivity()?.setSupportActionBar(requireView().findViewById<Toolbar>(ViewIds.toolbar))
        getBaseActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title is set to an empty string, so the toolbar shows no title text.
        getBaseActivity()?.supportActionBar?.title = ""
        requireView().findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener {
            // The !! throws if the fragment is no longer attached to an activity when the arrow is
            // tapped.
            activity!!.onBackPressed()
        }
    }

    /**
     * Binds user name to the UI
     */
    private fun bindUserName(userName: String) {
        // This repeats the setup already done in onViewCreated.
        setupToolbar()
        setRejectionText(userName)
    }

    private fun setRejectionText(userName: String) {
        requireView().findViewById<TextView>(ViewIds.tv_sorry).apply {
            // The user name is formatted into the R.string.sorry resource.
            this.text = requireContext().getString(R.string.sorry, userName)
        }
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.policy_rejected, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
