/*
 * Lets the user either search for an account number or go on to a search by farmer, within the
 * crop-loss report flow. onCreate copies five navigation arguments into fields, and these later
 * feed both outgoing navigation actions and the view model search. onViewCreated sets up the
 * toolbar, then the switch and button listeners, then the observer. The switch decides whether the
 * account entry row and its search button show, while the farmer search button stays visible in
 * both states. A list arriving from the view model either moves on to the results screen with the
 * typed number or shows a toast and keeps the user here.
 */
package `in`.evrivia.farmerapp.central.ui.reportcroploss.applicationsource.accountsearch

import accountsearch.AccountSearchFragmentArgs
import accountsearch.AccountSearchFragmentDirections
import accountsearch.AccountSearchViewModel
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import extensions.getTrimmedText
import extensions.hide
import `in`.evrivia.farmerapp.central.R
import `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.policySearch.LocationPolicySearchResponse
import javax.inject.Inject
import views.ViewIds

class AccountSearchFragment : BaseFragment<AccountSearchViewModel>() {
    companion object

    /**
     * Set once in onCreate. These are lateinit, so reading any of them before onCreate runs
     * throws.
     */
    private lateinit var sssyCode: String
    private lateinit var selectedSourceId: String
    private lateinit var stateId: String
    private lateinit var stateName: String
    private lateinit var farmerMobile: String
    /**
     * The injected instance is also what getViewModel hands to BaseFragment, so both share one
     * view model.
     */
    @Inject
    lateinit var accountSearchViewModel: AccountSearchViewModel

    override fun getViewModel() = accountSearchViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // sssyCode and selectedSourceId go into the search call. stateId, stateName and
        // farmerMobile only travel onward in navigation arguments.
        sssyCode = arguments?.let { AccountSearchFragmentArgs.fromBundle(it).sssyCode }.toString()
        selectedSourceId = arguments?.let {
            AccountSearchFragmentArgs.fromBundle(it).selectedSourceId
        }.toString()
        stateId =
            arguments?.let { AccountSearchFragmentArgs.fromBundle(it).stateId }.toString()
        stateName =
            arguments?.let { AccountSearchFragmentArgs.fromBundle(it).stateName }.toString()
        farmerMobile =
            arguments?.let { AccountSearchFragmentArgs.fromBundle(it).farmerMobile }.toString()


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.search_account_number, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: setupViews unchecks the switch before observeAccountList calls
        // updateSwitchVisibility, so the first pass hides the account row and the search button.
        setupToolbar()
        setupViews()
        observeAccountList()
    }

    /**
     * Sets up the toolbar.
     */
    private fun setupToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(ViewIds.toolbar)
        getBaseActivity()?.setSupportActionBar(toolbar)
        setHasOptionsMenu(true)
        getBaseActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Sets up the view initialization and event listeners.
     */
    private fun setupViews() {
        requireView().findViewById<TextView>(ViewIds.tv_account_no).hide()
        // Starts unchecked so the screen opens with only the farmer search button. Setting
        // isChecked in code does not call the click listener registered below.
        requireView().findViewById<SwitchCompat>(ViewIds.switch_account_no).isChecked = false
        // A click listener runs after the switch has already toggled, so a checked state here
        // means the user has just turned account entry on. The branches match
        // updateSwitchVisibility.
        requireView().findViewById<SwitchCompat>(ViewIds.switch_account_no).setOnClickListener { view ->
            // Change frame visibility according to state of switch
            if (requireView().findViewById<SwitchCompat>(ViewIds.switch_account_no).isChecked) {
                requireView().findViewById<LinearLayout>(ViewIds.ll_account_no).visibility = View.VISIBLE
                requireView().findViewById<AppCompatButton>(ViewIds.btn_search_account).visibility = View.VISIBLE
                requireView().findViewById<AppCompatButton>(ViewIds.btn_search_by_farmer).visibility = View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(ViewIds.ll_account_no).visibility = View.GONE
                requireView().findViewById<AppCompatButton>(ViewIds.btn_search_account).visibility = View.GONE
                requireView().findViewById<AppCompatButton>(ViewIds.btn_search_by_farmer).visibility = View.VISIBLE
            }
        }
        // Goes to the farmer search with four values; selectedSourceId is not passed on this path.
        requireView().findViewById<AppCompatButton>(ViewIds.btn_search_by_farmer).setOnClickListener { view ->
            hideKeyboard(view)
            val action = AccountSearchFragmentDirections.actionSearchByFarmer(
                sssyCode, stateId, stateName, farmerMobile
            )
            findNavController().navigate(action)
        }
        // This only starts the search. Navigation waits until the view model's account list
        // reaches handleAccountResults. The fixed "2" is the same value later sent as
        // informationSourceTypeId.
        requireView().findViewById<AppCompatButton>(ViewIds.btn_search_account).setOnClickListener { view ->
            hideKeyboard(view)
            val identifier = requireView().findViewById<EditText>(ViewIds.et_account_no)
            val identifierNumber = identifier.getTrimmedText()
            accountSearchViewModel.searchAccount(
                sssyCode,
                selectedSourceId, identifierNumber, "2"
            )
        }
    }

    /**
     * Hides the keyboard from the provided view.
     */
    private fun hideKeyboard(view: View) {
        val imm =
            activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Observes the account list from the ViewModel.
     */
    private fun observeAccountList() {
        updateSwitchVisibility()
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed. A
        // LiveData that already holds a list delivers it again to the new observer when the view
        // is recreated.
        accountSearchViewModel.getAccountList().observe(viewLifecycleOwner) { accountList ->
            handleAccountResults(accountList)
        }
    }

    /**
     * Updates the visibility of the views based on the state of the switch.
     */
    private fun updateSwitchVisibility() {
        if (requireView().findViewById<SwitchCompat>(ViewIds.switch_account_no).isChecked) {
            requireView().findViewById<LinearLayout>(ViewIds.ll_account_no).visibility = View.VISIBLE
            requireView().findViewById<AppCompatButton>(ViewIds.btn_search_account).visibility = View.VISIBLE
            requireView().findViewById<AppCompatButton>(ViewIds.btn_search_by_farmer).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.ll_account_no).visibility = View.GONE
            requireView().findViewById<AppCompatButton>(ViewIds.btn_search_account).visibility = View.GONE
            requireView().findViewById<AppCompatButton>(ViewIds.btn_search_by_farmer).visibility = View.VISIBLE
        }
    }

    /**
     * Handles the account results observed from the ViewModel.
     */
    private fun handleAccountResults(list: List<LocationPolicySearchResponse.Data>?) {

        // Null and empty lists take the same path: a toast and no navigation.
        if (list != null && list.isNotEmpty()) {
            requireView().findViewById<AppCompatButton>(ViewIds.btn_search_by_farmer).visibility = View.VISIBLE
            // Unchecking in code does not call the switch's click listener, so the visibilities
            // set earlier stay as they are.
            requireView().findViewById<SwitchCompat>(ViewIds.switch_account_no).isChecked = false
            val identifier = requireView().findViewById<EditText>(ViewIds.et_account_no)
            // The number is read from the field again rather than kept from the search click. Any
            // edit made while the search ran is what gets passed on.
            val identifierNumber = identifier.getTrimmedText()!!
            val informationSourceTypeId = "2"
            val informationSourceTypeName = "Source"
            // The results action carries all eight values, in this order.
            val action = AccountSearchFragmentDirections.actionSearchToResults(
                sssyCode,
                selectedSourceId,
                identifierNumber,
                informationSourceTypeId,
                informationSourceTypeName,
                stateId,
                stateName,
                farmerMobile
            )
            findNavController().navigate(action)
            onDestroy()
        } else {
            requireView().findViewById<AppCompatButton>(ViewIds.btn_search_by_farmer).visibility = View.VISIBLE
            Toast.makeText(
                activity,
                R.string.account_no_not_avilable,
                Toast.LENGTH_LONG
            ).show()
            // Replaces the listener from setupViews with one that makes the same navigation with
            // the same four arguments.
            requireView().findViewById<AppCompatButton>(ViewIds.btn_search_by_farmer).setOnClickListener { view ->
                hideKeyboard(view)
                val action = AccountSearchFragmentDirections.actionSearchByFarmer(
                    sssyCode, stateId, stateName, farmerMobile
                )
                findNavController().navigate(action)
            }
        }

    }


}
