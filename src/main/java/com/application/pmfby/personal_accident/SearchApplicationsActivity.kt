/*
 * Lets the user type one value into a header search view and then choose what kind of identifier
 * it is (account, Aadhaar, policy or mobile number) by tapping one of four rows. Query text is
 * debounced on the main looper into manageSearch, which stores searchText and uses viewEnabled to
 * switch the rows' icons and echoed labels on or off. A row tap checks searchText with that kind's
 * validator, puts it in a Bundle under a kind-specific key, and searchApplication adds the
 * destination and the raw text before launching the single-view activity. When that activity comes
 * back with RESULT_OK, this activity sets RESULT_OK for its own caller.
 */
package com.application.pmfby.personal_accident

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import com.application.pmfby.R
import com.application.pmfby.core.ActivityProvider
import com.application.pmfby.core.BaseActivity
import com.application.pmfby.databinding.ActivitySearchApplicationsBinding
import com.application.pmfby.network.ApiViewModel
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.DocValidator
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils

class SearchApplicationsActivity : BaseActivity() {
    private lateinit var binding: ActivitySearchApplicationsBinding
    private lateinit var apiViewModel: ApiViewModel
    /**
     * Latest debounced query, shared by manageSearch, viewEnabled and every row handler; empty
     * means the rows are shown disabled.
     */
    private var searchText: String = ""

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the activity reaches STARTED.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> handleResult(result) }

    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation_search -> {
                    finish()
                }

                R.id.cl_account_number -> {
                    // This enabled check only decides whether to log; the row itself stays
                    // clickable, so the validation below runs either way.
                    if (binding.ivAccount.isEnabled) {
                        Logger.d("DEBUG", "cl_account_number-----" + searchText)
                    }
                    if (Utils.isValidAccountNumber(searchText)) {
                        val bundle = Bundle()
                        // Each kind uses its own key ("acc_number", "aadhaar_number",
                        // "proposal_number", "proposer_mobile"); searchApplication also adds the
                        // same text under "searchText".
                        bundle.putString("acc_number", searchText)
                        searchApplication(bundle)
                    } else {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            getString(R.string.account_number_is_invalid)
                        )
                    }
                }

                R.id.cl_aadhaar_number -> {
                    if (binding.ivAadhaar.isEnabled) {
                        Logger.d("DEBUG", "cl_aadhaar_number-----")
                    }
                    if (DocValidator.isAadhaarNumberValid(searchText)) {
                        val bundle = Bundle()
                        bundle.putString("aadhaar_number", searchText)
                        searchApplication(bundle)
                    } else {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            getString(R.string.aadhaar_number_is_invalid)
                        )
                    }
                }

                R.id.cl_policy_no -> {
                    if (binding.ivPolicy.isEnabled) {
                        Logger.d("DEBUG", "cl_policy_no-----" + searchText)
                    }
                    if (Utils.isValidText(searchText)) {
                        val bundle = Bundle()
                        bundle.putString("proposal_number", searchText)
                        searchApplication(bundle)
                    } else {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            getString(R.string.policy_number_is_invalid)
                        )
                    }
                }

                R.id.cl_mobile_no -> {
                    if (binding.ivMobile.isEnabled) {
                        Logger.d("DEBUG", "cl_policy_no-----" + searchText)
                    }
                    if (Utils.isValidTenDigitMobileNumber(searchText)) {
                        val bundle = Bundle()
                        bundle.putString("proposer_mobile", searchText)
                        searchApplication(bundle)
                    } else {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            getString(R.string.mobile_number_is_invalid)
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchApplicationsBinding.inflate(layoutInflater)
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        setContentView(binding.root)
        binding.header.ivNavigationSearch.setOnClickListener(mClickListener)
        binding.clAccountNumber.setOnClickListener(mClickListener)
        binding.clAadhaarNumber.setOnClickListener(mClickListener)
        binding.clPolicyNo.setOnClickListener(mClickListener)
        binding.clMobileNo.setOnClickListener(mClickListener)
        // searchText is still empty here, so the rows start with their icons disabled and their
        // labels hidden.
        viewEnabled(false)
        setupSearchView()
    }

    /**
     * Called from the debounced runnable; any non-empty text enables the rows and echoes the text,
     * and an empty query resets searchText so stale input can't be submitted.
     */
    fun manageSearch(searchText: String) {
        if (searchText.isNotEmpty()) {
            this.searchText = searchText
            viewEnabled(true)
        } else {
            this.searchText = ""
            viewEnabled(false)
        }
    }

    private fun searchApplication(bundle: Bundle) {
        // Passes the fragment id that the launched single-view activity receives under
        // "destination", next to the kind-specific key set by the caller.
        bundle.putInt("destination", R.id.insurancePolicySearchFragment)
        bundle.putString("searchText", this.searchText)
        startNewActivityForResult(bundle, ActivityProvider.launchSingleViewActivity, activityResultLauncher)
    }

    private fun setupSearchView() {
        // A single pending runnable is shared by both listener callbacks, so each new query
        // cancels the one before it. Typing "9" and then "98" within 100 ms removes the "9" task,
        // so manageSearch runs once with "98".
        var runnable: Runnable? = null
        val handler = Handler(Looper.getMainLooper())
        val clickListner = object : ClickListener {
            override fun onViewClicked(view: View?) {
            }
        }
        binding.header.searchView.clearFocus()
        binding.header.searchView.setOnClickListener(clickListner)
        // Expands the search view at once, so the query field is open without the user first
        // tapping the search icon.
        binding.header.searchView.onActionViewExpanded()
        binding.header.searchView.queryHint = getString(R.string.search_application)
        // Debounce query updates so only the latest text is applied
        binding.header.searchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Submit goes through the same 100 ms debounce as typing, so a submit right after
                // a text change replaces that pending update rather than adding a second one.
                runnable?.let { handler.removeCallbacks(it) }
                runnable = Runnable { manageSearch(query) }
                handler.postDelayed(runnable!!, 100)
                // Returning false keeps the SearchView's default handling of the event.
                return false
            }

            override fun onQueryTextChange(query: String): Boolean {
                runnable?.let { handler.removeCallbacks(it) }
                runnable = Runnable { manageSearch(query) }
                handler.postDelayed(runnable!!, 100)
                return false
            }
        })
    }

    /**
     * Enables or disables all eight icons together; the four labels are shown with the current
     * searchText only when enabled, and when disabled they are just hidden, keeping their old
     * text.
     */
    private fun viewEnabled(enable: Boolean) {
        binding.ivAadhaarSearch.isEnabled = enable
        binding.ivAccountSearch.isEnabled = enable
        binding.ivMobileSearch.isEnabled = enable
        binding.ivPolicySearch.isEnabled = enable
        binding.ivAccount.isEnabled = enable
        binding.ivAadhaar.isEnabled = enable
        binding.ivPolicy.isEnabled = enable
        binding.ivMobile.isEnabled = enable
        if (enable) {
            binding.tvAadhaarNo.visibility = View.VISIBLE
            binding.tvAccountNo.visibility = View.VISIBLE
            binding.tvMobileNo.visibility = View.VISIBLE
            binding.tvPolicyNo.visibility = View.VISIBLE
            binding.tvMobileNo.text = searchText
            binding.tvPolicyNo.text = searchText
            binding.tvAccountNo.text = searchText
            binding.tvAadhaarNo.text = searchText
        } else {
            binding.tvAadhaarNo.visibility = View.GONE
            binding.tvAccountNo.visibility = View.GONE
            binding.tvMobileNo.visibility = View.GONE
            binding.tvPolicyNo.visibility = View.GONE
        }
    }

    private fun handleResult(result: ActivityResult) {
        // Only success is passed on, and this activity does not finish here; any other result code
        // leaves this activity's own result as it was.
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
        }
    }
}
