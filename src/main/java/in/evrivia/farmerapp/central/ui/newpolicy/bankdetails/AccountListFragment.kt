/*
 * Lists the user's bank accounts from the view model's LiveData. It shows either a progress bar,
 * the list, or an error text, depending on the status of each Resource. The injected adapter draws
 * the rows and calls back into this fragment for account and add-account clicks. Those clicks
 * navigate to the passbook screen or to the add-account destinations. The boolean argument
 * "KEY_IS_SELECTOR" picks selector mode for the adapter and the add-account route; newInstance
 * sets it to false.
 */
package `in`.evrivia.farmerapp.central.ui.newpolicy.bankdetails

import aa.AccountListAdapter
import aa.AccountListDirections
import aa.ApplicationStatusViewModel
import aa.StatusItemAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import b9.BaseFragment
import f8.BankAccount
import gb.hide
import gb.show
import `in`.evrivia.farmerapp.central.R
import javax.inject.Inject
import q9.StatusItem
import u7.ViewIds
import y7.Resource
import y7.Status

class AccountListFragment
    : BaseFragment<ApplicationStatusViewModel>(), StatusItemAdapter {

    @Inject
    lateinit var accountListViewModel: ApplicationStatusViewModel

    @Inject
    lateinit var accountListAdapter: AccountListAdapter

    override fun getViewModel(): ApplicationStatusViewModel = accountListViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.account_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before observing starts, so it is in place before the first list
        // is delivered.
        setupRecycler()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Scoped to the view lifecycle so updates stop after onDestroyView, where requireView
        // would throw.
        accountListViewModel.statusLiveData.observe(viewLifecycleOwner) {
            renderState(it)
        }
    }

    private fun renderState(state: Resource<List<BankAccount>>?) {
        // A null Resource, or a null status, matches no branch and leaves the screen unchanged.
        when (state?.status) {
            Status.SUCCESS -> showAccounts(state?.data)
            Status.LOADING -> showLoadingState()
            Status.ERROR -> showErrorState()
        }
    }

    // Only one of the three views is visible in each state. showErrorState and showLoadingState
    // follow the same pattern.
    private fun showAccounts(list: List<BankAccount>?) {
        requireView().findViewById<ProgressBar>(ViewIds.progress_bar).hide()
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).show()
        requireView().findViewById<TextView>(ViewIds.tv_error).hide()

        // A null list is passed as empty, so the adapter drops its old rows instead of keeping
        // them.
        accountListAdapter.setAccounts(list ?: emptyList())
    }

    private fun showErrorState() {
        requireView().findViewById<ProgressBar>(ViewIds.progress_bar).hide()
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).hide()
        requireView().findViewById<TextView>(ViewIds.tv_error).show()
    }

    private fun showLoadingState() {
        requireView().findViewById<ProgressBar>(ViewIds.progress_bar).show()
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).hide()
        requireView().findViewById<TextView>(ViewIds.tv_error).hide()
    }

    override fun onAccountClick(bankAccount: BankAccount) {
        // Passes the clicked account's id and its passbook media id as navigation arguments.
        findNavController()
            .navigate(AccountListDirections.actionToPassbook(bankAccount.accountId, bankAccount.accountPassbookMediaID))
    }

    override fun onAddAccountClick() {
        // Absent arguments give null, and a missing key gives the default true. Both take this
        // branch. Only an explicit false, as set by newInstance, goes to the "home" branch.
        if (arguments?.getBoolean("KEY_IS_SELECTOR", true) != false) {
            findNavController().navigate(AccountListDirections.builder()
                .setSkipPhoto(true)
            )
        } else {
            findNavController().navigate(StatusItem.builder()
                .setIsSelector(false)
                .setFrom("home")
            )
        }
    }

    private fun setupRecycler() {
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).adapter =
            accountListAdapter
        // With no arguments the adapter's selector mode is left at the adapter's own setting.
        arguments?.getBoolean("KEY_IS_SELECTOR", true)?.let {
            accountListAdapter.setSelectorMode(it)
        }
        // This fragment implements StatusItemAdapter, so it receives the row and add-account
        // clicks.
        accountListAdapter.setClickListener(this)
    }

    companion object Factory {
        /**
         * Creates the non-selector variant: the rows use non-selector mode, and add-account
         * navigates with from "home".
         */
        fun newInstance() = AccountListFragment().also {
            it.arguments = Bundle().also { b ->
                b.putBoolean("KEY_IS_SELECTOR", false)
            }
        }
    }
}
