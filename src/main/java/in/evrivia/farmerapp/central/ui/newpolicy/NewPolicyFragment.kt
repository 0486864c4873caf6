/*
 * Hosts the new-policy flow in a nested navigation host and keeps a two-step progress header in
 * sync with it. The toolbar becomes the activity's action bar with an Up arrow. After the view is
 * created, a destination listener is added to the nested controller and repaints the header on
 * each destination change. It is removed when the view is destroyed. The controller is looked up
 * from navView, so navView has to be set before the listener is added or removed.
 */
package `in`.evrivia.farmerapp.central.ui.newpolicy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.Navigation
import b9.BaseFragment
import b9.BaseViewModel
import `in`.evrivia.farmerapp.central.R
import javax.inject.Inject
import u7.ViewIds

class NewPolicyFragment : BaseFragment<BaseViewModel>() {

    @Inject
    lateinit var baseViewModel: BaseViewModel

    private lateinit var navView: View

    /**
     * Only the account list and crop details destinations change the header. Any other destination
     * leaves it as it was.
     */
    private val navListener =
            NavController.OnDestinationChangedListener { _, destination, _ ->
                when (destination.id) {
                    R.id.accountListFragment -> showIncompleteSteps()
                    R.id.cropDetailsFragment -> showCompleteSteps()
                }
            }

    /**
     * Sets the complete-step image and moves the white highlight from the bank-details label to
     * the crop-details label. requireView throws if it runs while there is no view.
     */
    private fun showCompleteSteps() {
        requireView().findViewById<ImageView>(ViewIds.stepIndicatorImage)
                .setImageResource(R.drawable.policy_step_complete)
        requireView().findViewById<TextView>(ViewIds.bankDetailsStepText)
                .setTextColor(resources.getColor(R.color.dull_black))
        requireView().findViewById<TextView>(ViewIds.cropDetailsStepText)
                .setTextColor(resources.getColor(R.color.white))
    }

    /**
     * Mirror of showCompleteSteps: sets the incomplete-step image and highlights the bank-details
     * label instead.
     */
    private fun showIncompleteSteps() {
        requireView().findViewById<ImageView>(ViewIds.stepIndicatorImage)
                .setImageResource(R.drawable.policy_step_incomplete)
        requireView().findViewById<TextView>(ViewIds.bankDetailsStepText)
                .setTextColor(resources.getColor(R.color.white))
        requireView().findViewById<TextView>(ViewIds.cropDetailsStepText)
                .setTextColor(resources.getColor(R.color.dull_black))
    }

    override fun getViewModel(): BaseViewModel = baseViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.new_policy, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener calls requireView. Removing it here stops it from firing after the view is
        // gone. navView still holds the last host view, so the getter can find the controller.
        navController.removeOnDestinationChangedListener(navListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getBaseActivity may return null. Then both action-bar calls are skipped and the fragment
        // runs without a toolbar.
        getBaseActivity()?.setSupportActionBar(requireView().findViewById<Toolbar>(ViewIds.toolbar))
        getBaseActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Must be set before the next line, because navController reads navView.
        navView = view.findViewById(R.id.policy_nav_host_fragment)

        navController.addOnDestinationChangedListener(navListener)
    }

    /**
     * Looked up again on every read rather than cached. Reading it before onViewCreated fails
     * because navView is uninitialized lateinit.
     */
    private val navController: NavController
        get() = Navigation.findNavController(navView)
}
