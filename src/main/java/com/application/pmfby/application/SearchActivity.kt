/*
 * A search screen where the user types one query and then taps the row that names what kind of
 * number it is: account, Aadhaar, policy or mobile. Query text from the header SearchView is
 * debounced by 100 ms on the main looper and passed to manageSearch, which stores it in searchText
 * and toggles the row icons and labels through viewEnabled. Tapping a row checks the stored text
 * for that kind and, if it passes, opens the single-view activity with a numeric search type and
 * the text. When that activity returns RESULT_OK, this activity sets RESULT_OK as its own result.
 */
package com.application.pmfby.application

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import com.application.pmfby.R
import com.application.pmfby.core.ActivityProvider
import com.application.pmfby.core.BaseActivity
import com.application.pmfby.databinding.ActivitySearchBinding
import com.application.pmfby.network.ApiViewModel
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.DocValidator
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils

class SearchActivity : BaseActivity() {
    /**
     * Last non-empty query accepted by manageSearch, or "" once the field is cleared. The row
     * handlers read this field rather than the SearchView, so a tap within 100 ms of typing still
     * sees the previous value.
     */
    private var searchText = ""

    private lateinit var apiViewModel: ApiViewModel

    private lateinit var binding: ActivitySearchBinding

    /**
     * One listener is shared by the back icon and all four rows, and it branches on the clicked
     * view's id.
     */
    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation_search -> {
                    finish()
                }
                R.id.cl_account_number -> {
                    // Only the icons inside the rows are disabled, and the row container stays
                    // clickable. So this branch also runs when searchText is empty, and only the
                    // validator below decides the outcome.
                    if (binding.ivAccount.isEnabled) Logger.d("DEBUG", "cl_account_number-----" + searchText)
                    if (Utils.isValidAccountNumber(searchText)) {
                        // The search type codes used here are 3 for account, 2 for Aadhaar, 4 for
                        // policy and 1 for mobile, and they are sent on as "searchType".
                        searchApplication(3, searchText)
                    } else {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            "Account number is invalid"
                        )
                    }
                }
                R.id.cl_aadhaar_number -> {
                    if (binding.ivAadhaar.isEnabled) Logger.d("DEBUG", "cl_aadhaar_number-----")
                    if (DocValidator.isAadhaarNumberValid(searchText)) {
                        searchApplication(2, searchText)
                    } else {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            "Aadhaar number is invalid"
                        )
                    }
                }
                R.id.cl_policy_no -> {
                    if (binding.ivPolicy.isEnabled) Logger.d("DEBUG", "cl_policy_no-----" + searchText)
                    // Policy numbers are checked by length alone. A 19-character text passes, an
                    // 18-character text fails, and the characters themselves are not examined.
                    if (searchText.length
                            .run { this >= 19 }
                    ) {
                        searchApplication(4, searchText)
                    } else {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            "Policy number is invalid"
                        )
                    }
                }
                R.id.cl_mobile_no -> {
                    if (binding.ivMobile.isEnabled) Logger.d("DEBUG", "cl_policy_no-----" + searchText)
                    if (Utils.isValidTenDigitMobileNumber(searchText)) {
                        searchApplication(1, searchText)
                    } else {
                        ErrorUtils.showShortSnackBar(binding.root, "Mobile number is invalid")
                    }
                }
            }
        }
    }

    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * constructed, before it reaches the started state, as the Activity Result API requires.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleActivityResult(result)
        }

    private fun handleActivityResult(result: ActivityResult) {
        // Only RESULT_OK is passed back. Any other result code leaves this activity's result at
        // its default.
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
        }
    }

    /**
     * Packs the destination fragment id, the type code and the query into a Bundle, then hands it
     * to the BaseActivity launcher together with the result launcher above.
     */
    private fun searchApplication(searchType: Int, searchText: String) {
        val bundle = Bundle()
        bundle.putInt("destination", R.id.fragment_search_result)
        bundle.putInt("searchType", searchType)
        bundle.putString("searchText", searchText)
        startNewActivityForResult(bundle, ActivityProvider.launchSingleViewActivity, activityResultLauncher)
    }


    fun manageSearch(searchText: String) {
        // The parameter is a non-null String, so this test amounts to isNotEmpty. Whitespace such
        // as "  " counts as a query and enables the rows.
        if (searchText.isNullOrEmpty().run { this.not() }) {
            this.searchText = searchText
            viewEnabled(true)
        } else {
            this.searchText = ""
            viewEnabled(false)
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding has to be inflated before setContentView and before any listener that reads
        // it can fire.
        binding = ActivitySearchBinding.inflate(layoutInflater)

        /*Set ViewModel*/
        apiViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)
        setContentView(binding.root)

        binding.header.ivNavigationSearch.setOnClickListener(mClickListener)

        binding.clAccountNumber.setOnClickListener(mClickListener)
        binding.clAadhaarNumber.setOnClickListener(mClickListener)
        binding.clPolicyNo.setOnClickListener(mClickListener)
        binding.clMobileNo.setOnClickListener(mClickListener)

        // The screen starts with icons disabled and labels hidden, which matches the empty initial
        // searchText.
        viewEnabled(false)

         binding.header.searchView.clearFocus()
         binding.header.searchView.setOnClickListener(object :
             ClickListener {
             override fun onViewClicked(view: View?) {
             }
         })

        // Opens the SearchView already expanded, with its text field shown.
        binding.header.searchView.onActionViewExpanded()
        binding.header.searchView.queryHint = getString(R.string.search_application)

        setupSearchView()
    }


    private fun setupSearchView() {
        // Both callbacks share this handler and the captured runnable variable, so each new event
        // cancels the pending call. For example, typing "9" then "98" within 100 ms runs
        // manageSearch("98") only once.
        val handler = Handler(Looper.getMainLooper())
        var runnable: Runnable? = null
        binding.header.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Remove any existing pending runnable before creating a new one
                runnable?.let { handler.removeCallbacks(it) }
                runnable = Runnable {
                    manageSearch(query)
                }
                handler.postDelayed(runnable!!, 100L)
                // Returning false lets the SearchView perform its default submit action.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Remove any existing pending runnable before creating a new one
                runnable?.let { handler.removeCallbacks(it) }
                runnable = Runnable {
                    manageSearch(newText)
                }
                handler.postDelayed(runnable!!, 100L)
                return false
            }
        })



    }

    /**
     * Toggles all eight icons together. When enabling, it shows the four labels and copies
     * searchText into each one. When disabling, it only hides the labels and leaves their old text
     * in place.
     */
    private fun viewEnabled(isEnabled: Boolean) {
        binding.ivAadhaarSearch.isEnabled = isEnabled
        binding.ivAccountSearch.isEnabled = isEnabled
        binding.ivMobileSearch.isEnabled = isEnabled
        binding.ivPolicySearch.isEnabled = isEnabled
        binding.ivAccount.isEnabled = isEnabled
        binding.ivAadhaar.isEnabled = isEnabled
        binding.ivPolicy.isEnabled = isEnabled
        binding.ivMobile.isEnabled = isEnabled

        if (isEnabled) {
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

}
