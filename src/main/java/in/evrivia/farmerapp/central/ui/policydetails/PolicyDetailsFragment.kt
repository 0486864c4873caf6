/*
 * Shows the details of one policy. onCreate reads policyId from the navigation arguments and asks
 * the view model to fetch it. onViewCreated then sets up the toolbar and options menu, subscribes
 * to the resource and error streams, and attaches the adapter. Each resource state changes which
 * of the list, error text, header and progress bar are visible. On success the header fields are
 * bound and the items are passed to the adapter. The error stream opens a dialog separately from
 * the resource states.
 */
package `in`.evrivia.farmerapp.central.ui.policydetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import extensions.formatCurrency
import extensions.hide
import extensions.show
import `in`.evrivia.farmerapp.central.R
import javax.inject.Inject
import model.PolicyDetails
import model.PolicyDetailsResponse
import model.Resource
import model.Status
import policy.ErrorDialog
import policy.PolicyDetailsAdapter
import policy.PolicyDetailsFragmentArgs
import policy.PolicyDetailsViewModel
import tasks.CaptchaJob
import views.ViewIds
import java.util.Calendar

class PolicyDetailsFragment : BaseFragment<PolicyDetailsViewModel>() {

    /**
     * This is set only when arguments exist. Reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var policyId: String
    @Inject
    lateinit var policyDetailsViewModel: PolicyDetailsViewModel
    @Inject
    lateinit var policyDetailsAdapter: PolicyDetailsAdapter

    /**
     * This is cancelled in onDestroy. The safe call makes that a no-op while it is null.
     */
    private var pollingTask: CaptchaJob? = null

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        if (args != null) {
            val safeArgs = PolicyDetailsFragmentArgs.fromBundle(args)
            policyId = safeArgs.policyId
            // The fetch starts before the view exists. Its result reaches the UI because LiveData
            // hands the latest value to the observers registered later in onViewCreated once they
            // become active.
            policyDetailsViewModel.fetchPolicyDetails(policyId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBaseActivity()?.setSupportActionBar(requireView().findViewById<Toolbar>(ViewIds.toolbar))
        setHasOptionsMenu(true)

        observeViewModel()
        setupRecyclerView()
    }

    /**
     * Observes ViewModel LiveData to handle resource states and error events
     */
    private fun observeViewModel() {
        // viewLifecycleOwner removes these observers when the view is destroyed. A recreated view
        // therefore gets fresh observers instead of duplicates, and a dead view gets no updates.
        getViewModel().policyDetailsResource.observe(viewLifecycleOwner) { resource ->
            handleResource(resource)
        }
        getViewModel().errorEvent.observe(viewLifecycleOwner) { showErrorDialog() }
    }

    /**
     * Handles different states of the resource (loading, success, error)
     */
    private fun handleResource(resource: Resource<PolicyDetailsResponse>?) {
        // A null resource, or any status other than the three handled, falls into the empty branch
        // and leaves the UI as it was.
        when (resource?.status) {
            Status.ERROR -> showErrorState()
            Status.LOADING -> showLoadingState()
            Status.SUCCESS -> showPolicyDetails(resource?.data)
            else -> {
            }
        }
    }

    /**
     * Sets up the RecyclerView with its layout manager and adapter
     */
    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(ViewIds.recyclerview).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = policyDetailsAdapter
        }
    }

    /**
     * Handles the error state UI updates
     */
    private fun showErrorState() {
        // In the error state only tv_error stays visible. The loading and success methods below
        // each set all four views, so any state can follow any other.
        requireView().findViewById<RecyclerView>(ViewIds.recyclerview).hide()
        requireView().findViewById<TextView>(ViewIds.tv_error).show()
        requireView().findViewById<ConstraintLayout>(ViewIds.policy_detail_header).hide()
        requireView().findViewById<ProgressBar>(ViewIds.progress_bar).hide()
    }

    /**
     * Handles the loading state UI updates
     */
    private fun showLoadingState() {
        requireView().findViewById<RecyclerView>(ViewIds.recyclerview).hide()
        requireView().findViewById<TextView>(ViewIds.tv_error).hide()
        requireView().findViewById<ConstraintLayout>(ViewIds.policy_detail_header).hide()
        requireView().findViewById<ProgressBar>(ViewIds.progress_bar).show()
    }

    /**
     * Handles displaying policy details when data is successfully loaded
     */
    private fun showPolicyDetails(response: PolicyDetailsResponse?) {
        requireView().findViewById<ProgressBar>(ViewIds.progress_bar).hide()
        requireView().findViewById<TextView>(ViewIds.tv_error).hide()
        requireView().findViewById<RecyclerView>(ViewIds.recyclerview).show()
        requireView().findViewById<ConstraintLayout>(ViewIds.policy_detail_header).show()

        // Update policy details UI
        response?.let { details ->
            bindPolicyDetails(details.details)
            policyDetailsAdapter.submitItems(details.items)
        }
    }

    /**
     * Binds policy details to the view
     */
    private fun bindPolicyDetails(details: PolicyDetails) {
        requireView().apply {
            findViewById<TextView>(ViewIds.tv_policy_id).text = getString(R.string.policy_id, details.policyId)
            findViewById<TextView>(ViewIds.tv_amount).text =
                requireContext().getString(R.string.rupee_amount, details.sumAssured.formatCurrency())
            findViewById<TextView>(ViewIds.tv_date_created).text =
                requireContext().getString(R.string.date_created_, Calendar.getInstance().apply {
                    timeInMillis = details.createdTime
                })
            findViewById<TextView>(ViewIds.tv_area).text =
                details.area.formatCurrency()
            findViewById<TextView>(ViewIds.tv_policy_name).text =
                details.policyName
            // An areaType of "2" uses the plant_hect label, and any other value uses area_hect.
            findViewById<TextView>(ViewIds.tv_area_header).text = if (details.areaType == "2") {
                R.string.plant_hect
            } else {
                R.string.area_hect
            }.run {
                getString(this)
            }

            // The area is only shown for area types 1 and 2
            if (details.areaType != "2" && details.areaType != "1") {
                findViewById<TextView>(ViewIds.tv_area).hide()
                findViewById<TextView>(ViewIds.tv_area_header).hide()
            }
        }
    }

    /**
     * Shows an error dialog when an error event occurs
     */
    private fun showErrorDialog() {
        // This shows the shared ErrorDialog.instance under the tag "PolicyDetailsFragment".
        ErrorDialog.instance.show(parentFragmentManager, "PolicyDetailsFragment")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.claim_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the download item as handled, with no other effect.
            R.id.action_download -> true
            android.R.id.home -> {
                // Navigate up when the home button is pressed
                findNavController().navigateUp()
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The task is cancelled in onDestroy, not onDestroyView, so it can outlive the view.
        pollingTask?.cancel()
    }

    override fun getViewModel(): PolicyDetailsViewModel {
        return policyDetailsViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_policy_details, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
