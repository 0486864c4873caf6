/*
 * Shows a confirmation screen after a policy is submitted, using the policy id and a retry flag
 * from the navigation arguments and the user name stored in preferences. The toolbar becomes the
 * activity's action bar, and its up arrow triggers back navigation. The title, body and policy id
 * texts are filled in. The bottom button is relabelled and, when tapped, opens the policy
 * description screen for the same id. All view lookups go through requireView, so
 * showPolicyDetails and bindSuccessText only work once onCreateView has returned a view.
 */
package `in`.evrivia.farmerapp.central.ui.policydetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import base.BaseViewModel
import extensions.makeInvisible
import `in`.evrivia.farmerapp.central.R
import javax.inject.Inject
import logging.Logger
import policysuccess.PolicySucessFrgArgs
import preferences.PreferencesRepository
import resources.ViewIds

class PolicySucessFrg : BaseFragment<BaseViewModel>() {

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments policyId stays null and is still passed on to the text formatting.
        val policyId = arguments?.let { PolicySucessFrgArgs.fromBundle(it).policyId }
        // The flag falls back to true when there are no arguments, so the button keeps its
        // visibility.
        val retryVisible = arguments?.let { PolicySucessFrgArgs.fromBundle(it).showRetry }
            ?: true
        setupToolbar()
        Logger.log("==user name=${preferencesRepository.getUserName()}")
        showPolicyDetails(preferencesRepository.getUserName(), policyId, retryVisible)
    }

    /**
     * Repeats toolbar setup so this can also be called on its own, as long as the view already
     * exists.
     */
    fun showPolicyDetails(userName: String?, policyId: String?, showRetry: Boolean) {
        setupToolbar()
        bindSuccessText(userName, policyId)
        // Only a false flag changes anything; true leaves the button as the layout defines it.
        if (!showRetry) {
            requireView().findViewById<AppCompatButton>(ViewIds.RESUBMIT_BUTTON).makeInvisible()
        }
    }

    private fun setupToolbar() {
        getBaseActivity()?.setSupportActionBar(
            requireView().findViewById<Toolbar>(ViewIds.TOOLBAR)
        )
        getBaseActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // An empty title leaves only the up arrow visible in the bar.
        getBaseActivity()?.supportActionBar?.title = ""

        requireView().findViewById<Toolbar>(ViewIds.TOOLBAR).setNavigationOnClickListener {
            activity!!.onBackPressed()
        }
    }

    fun bindSuccessText(userName: String?, policyId: String?) {
        requireView().findViewById<TextView>(ViewIds.SUCCESS_TITLE).text =
            requireContext().getString(R.string.congrats, userName)
        requireView().findViewById<TextView>(ViewIds.MESSAGE_BODY).text =
            requireContext().getString(R.string.policy_sucess_msg)
        requireView().findViewById<TextView>(ViewIds.POLICY_ID)
            .text = requireContext().getString(R.string.policy_id_msg, policyId)
        // The resubmit button id is reused here as a "know more" button that leads to the
        // description screen.
        requireView().findViewById<AppCompatButton>(ViewIds.RESUBMIT_BUTTON).text =
            requireContext().getString(R.string.know_more)

        requireView().findViewById<AppCompatButton>(ViewIds.RESUBMIT_BUTTON)
            .setOnClickListener {
                navigateToPolicyDescription(policyId, this, it)
            }
    }

    private fun navigateToPolicyDescription(policyId: String?, fragment: Fragment, view: View) {
        // The destination gets the id under "policyId" and a status that is fixed at 2 for every
        // navigation from this screen.
        val bundle = Bundle().apply {
            putString("policyId", policyId)
            putInt("policyStatus", 2)
        }
        fragment.findNavController()
            .navigate(R.id.action_policy_sucess_to_policy_description, bundle)
    }

    override fun getViewModel(): BaseViewModel? {
        // This screen has no view model of its own, so the base class receives null.
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.policy_sucess, container, false)
    }
}
