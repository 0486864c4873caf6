/*
 * Shows one claim's details for a policy. The policy id comes from the navigation arguments in
 * onCreate and starts a load in the injected view model, whose state is observed once the view
 * exists. Each state change goes through renderState to one of three view modes: error, loading or
 * content. Content fills both the summary card, through bindDetails, and the injected list
 * adapter. The toolbar is installed as the activity's action bar and inflates the claim menu.
 */
package `in`.evrivia.farmerapp.central.ui.claimdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import claimdetails.ClaimDetailsAdapter
import claimdetails.ClaimDetailsFragmentArgs
import claimdetails.ClaimDetailsViewModel
import `in`.evrivia.farmerapp.central.R
import java.util.Calendar
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_claim_details.*
import model.Resource
import model.Status
import model.StatusItem
import model.StatusItemAdapter
import util.hide
import util.highlight
import util.show

class ClaimDetailsFragment: BaseFragment<ClaimDetailsViewModel>() {
    lateinit var policyId: String

    @Inject
    lateinit var claimDetailsViewModel: ClaimDetailsViewModel
    @Inject
    lateinit var claimDetailsAdapter: ClaimDetailsAdapter

    override fun getViewModel(): ClaimDetailsViewModel {
        return claimDetailsViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_claim_details, container, false)
    }

    /**
     * The load starts here, once per fragment instance rather than on each view recreation; if no
     * arguments were passed, policyId is never assigned and nothing is loaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            val safeArgs = ClaimDetailsFragmentArgs.fromBundle(it)
            policyId = safeArgs.policyId

            claimDetailsViewModel.loadClaimDetails(policyId)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.claim_menu, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appCompatActivity = getBaseActivity()
        appCompatActivity?.setSupportActionBar(toolbar)
        setHasOptionsMenu(true)

        observeViewModel()
        setupRecyclerView()
    }

    private fun observeViewModel() {
        // Observation is tied to the view's lifecycle owner rather than the fragment's, so a
        // recreated view subscribes again.
        getViewModel().getState().observe(viewLifecycleOwner) {
            renderState(it)
        }
    }

    private fun renderState(state: Resource<StatusItemAdapter>?) {
        // A null state or an unmatched status falls to the empty branch and leaves the views as
        // they are.
        when (state?.status) {
            Status.ERROR -> showError()
            Status.LOADING -> showLoading()
            Status.SUCCESS -> showContent(state?.data)
            else -> {}
        }
    }

    private fun showError() {
        recyclerview.hide()
        tv_error.show()
        cardview.hide()
        progress_bar.hide()
    }

    private fun showLoading() {
        recyclerview.hide()
        tv_error.hide()
        cardview.hide()
        progress_bar.show()
    }

    private fun showContent(content: StatusItemAdapter?) {
        progress_bar.hide()
        tv_error.hide()
        recyclerview.show()
        cardview.show()

        // The list and card are made visible even when data is null; only the binding is skipped
        // then.
        content?.let {
            bindDetails(it.details)
            claimDetailsAdapter.setItems(it.items)
        }
    }

    private fun setupRecyclerView() {
        recyclerview.layoutManager = LinearLayoutManager(requireContext())
        recyclerview.adapter = claimDetailsAdapter
    }

    private fun bindDetails(item: StatusItem) {
        tvPolicyId.text = getString(R.string.policy_id, item.id).highlight(
            item.id,
            resources.getColor(R.color.apple_green)
        )

        tvAmount.text = item.amount.toString()
        // createdAt is read as epoch milliseconds, so for example 0 gives the start of 1970 UTC.
        val calendar = Calendar.getInstance().apply {
            timeInMillis = item.createdAt
        }

        tvDate.text = resources.getString(R.string.date_created_, calendar)
        tvCount.text = item.count.toString()
        tvDescription.text = item.description
    }
}
