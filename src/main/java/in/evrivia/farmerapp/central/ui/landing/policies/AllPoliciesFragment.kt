/*
 * Shows the policy list in a RecyclerView, loaded through the injected PolicyViewModel and
 * filtered by a popup menu. onViewCreated sets up the filter popup and adapter, observes the view
 * model's policies and title, then asks for the first load. Each Resource status decides which of
 * the list, progress bar and error text is visible. The fragment acts as the adapter's listener
 * and, on resume, as the parent PolicyFragment's page callback, and it navigates to the policy
 * detail or new-policy screen.
 */
package `in`.evrivia.farmerapp.central.ui.landing.policies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import b9.BaseFragment
import eb.ProgressHelper
import gb.hide
import gb.show
import i8.PolicyInfo
import `in`.evrivia.farmerapp.central.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.policies_list.*
import q9.LandingFragmentDirections
import t9.PoliciesListAdapter
import t9.PolicyItem
import t9.PolicyListener
import t9.PolicyViewModel
import y7.Resource
import y7.Status

class AllPoliciesFragment : BaseFragment<PolicyViewModel>(), PolicyFragment.PageCallback,
    PolicyListener {

    /**
     * Inflated only once per fragment instance, so onCreateView hands back the same view when it
     * is called again.
     */
    private var rootView: View? = null

    @Inject
    lateinit var policiesListAdapter: PoliciesListAdapter

    private lateinit var popup: PopupMenu
    @Inject
    lateinit var policyViewModel: PolicyViewModel
    /**
     * Starts at R.id.none and is passed to loadPolicies. A menu pick replaces it with that item's
     * id.
     */
    private var filterId: Int = R.id.none
    /**
     * Starts at 2. Choosing a filter sets it to -1, and the adapter receives it only on the next
     * successful load.
     */
    private var sortType = 2


    private fun setupFilterPopup() {

        val filterBtn = btn_filter

        popup = PopupMenu(requireContext(), filterBtn)
        popup.menuInflater.inflate(R.menu.filter_policy, popup.menu)

        popup.setOnMenuItemClickListener {
            btn_filter.text = it.title.toString()
            filterId = it.itemId
            // The list reloads right away with the new filter and sort type.
            sortType = -1
            loadPolicies()
            true
        }

        filterBtn.setOnClickListener {
            popup.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null)
            rootView = inflater.inflate(R.layout.policies_list, container, false)
        return rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecycler()
        observeViewModel()
        loadPolicies()
    }


    override fun onAddPolicyClicked() {
        findNavController().navigate(R.id.action_landingFragment_to_newPolicy)
    }

    override fun onResume() {
        super.onResume()
        (parentFragment as PolicyFragment).setPageCallback(this)
        policiesListAdapter.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun loadPolicies() {
        policyViewModel.loadPolicies(filterId)
    }

    private fun setupRecycler() {
        // The popup is built here because it is anchored to btn_filter, which exists only once the
        // view has been created.
        setupFilterPopup()
        recycler_view.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = policiesListAdapter
        }

        policiesListAdapter.listener = this
    }


    private fun observeViewModel() {
        policyViewModel.getPolicies().observe(viewLifecycleOwner, Observer {
            handleState(it)
        })

        policyViewModel.getTitle().observe(viewLifecycleOwner, Observer {
            btn_filter.text = it
        })
    }

    private fun handleState(it: Resource<List<PolicyItem>>?) {
        // A null resource, or any other status, leaves the views as they are.
        when (it?.status) {
            Status.SUCCESS -> {
                showPolicies(it.data)
            }

            Status.ERROR -> {
                showError()
            }

            Status.LOADING -> {
                showLoading()
            }

            else -> {}
        }
    }

    private fun showError() {
        recycler_view.hide()
        progress_bar.hide()
        tv_error.show()
        tv_error.setText(R.string.error_occurred_try_again_later)
    }

    private fun showLoading() {
        recycler_view.hide()
        tv_error.hide()
        progress_bar.show()
    }

    private fun showPolicies(data: List<PolicyItem>?) {
        progress_bar.hide()
        // A null or empty list hides only the progress bar. The list and error text stay hidden
        // from the loading state.
        data?.let {
            if (it.isNotEmpty()) {
                // With one item, the list is shown together with the not_data_available text. With
                // two or more items, that text is hidden.
                if (it.size > 1) {
                    tv_error.hide()
                    policiesListAdapter.setSortType(sortType)
                    policiesListAdapter.setPolicies(it)
                    recycler_view.show()
                } else {
                    policiesListAdapter.setSortType(sortType)
                    policiesListAdapter.setPolicies(it)
                    recycler_view.show()
                    tv_error.setText(R.string.not_data_available)
                    tv_error.show()
                }
            }
        }
    }


    override fun onPolicySelected(policy: PolicyInfo) {
        LandingFragmentDirections.actionLandingFragmentToPolicyDescriptionFrg().apply {
            setPolicyName(policy.name)
            // A null policy id throws here before navigation.
            setPolicyId(policy.id!!)
            findNavController().navigate(this)
        }

    }

    override fun getViewModel() = policyViewModel

    /**
     * Shows the same message as onFeatureDisabledForPolicy. When the fragment has no context,
     * nothing is shown.
     */
    override fun onFeatureDisabled(policy: PolicyInfo) {
        context?.let {
            ProgressHelper.showMessage(it, getString(R.string.err_feature_disabled))
        }
    }

    override fun onFeatureDisabledForPolicy(policy: PolicyInfo) {
        context?.let {
            ProgressHelper.showMessage(it, getString(R.string.err_feature_disabled))
        }
    }


}
