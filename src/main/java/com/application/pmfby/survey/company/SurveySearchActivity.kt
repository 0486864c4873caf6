/*
 * Lets the user type one search term and then pick which field to search it by, such as policy,
 * application or docket number, farmer name or village name. Typed text reaches manageSearch after
 * a 100 ms debounce set up in setupSearchView. manageSearch stores it in searchText and calls
 * viewEnabled, which enables the row icons and copies the text into every row. Tapping a row runs
 * mClickListener, which checks the stored text against that row's rule and either shows a snackbar
 * or calls searchApplication. searchApplication opens a result screen with a Bundle, and a
 * RESULT_OK from that screen is passed back as this activity's own result.
 */
package com.application.pmfby.survey.company

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.application.pmfby.R
import com.application.pmfby.core.ActivityProvider
import com.application.pmfby.core.BaseActivity
import com.application.pmfby.core.SurveySearch
import com.application.pmfby.databinding.ActivitySurveySearchBinding
import com.application.pmfby.network.ApiViewModel
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.DocValidator
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils

class SurveySearchActivity : BaseActivity() {
    private lateinit var binding: ActivitySurveySearchBinding
    /**
     * Last debounced query, kept empty when nothing is typed. Row clicks read this field, not the
     * search view, so it can lag the visible text by up to 100 ms.
     */
    private var searchText: String = ""

    /**
     * Obtained from ViewModelProvider in onCreate, so it is scoped to this activity.
     */
    private var apiViewModel: ApiViewModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySurveySearchBinding.inflate(layoutInflater)
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        setContentView(binding.root)

        // The header icon and every row share mClickListener, which dispatches on the clicked
        // view's id.
        binding.header.ivNavigationSearch.setOnClickListener(mClickListener)
        binding.clAccountNumber.setOnClickListener(mClickListener)
        binding.clAadhaarNumber.setOnClickListener(mClickListener)
        binding.clPolicyNo.setOnClickListener(mClickListener)
        binding.clMobileNo.setOnClickListener(mClickListener)
        binding.clApplicationNo.setOnClickListener(mClickListener)
        binding.clDocketNo.setOnClickListener(mClickListener)
        binding.clFarmerName.setOnClickListener(mClickListener)
        binding.clVillageName.setOnClickListener(mClickListener)

        // The account, Aadhaar and mobile rows start hidden, and nothing in this activity makes
        // them visible again.
        binding.clAccountNumber.setVisibility(View.GONE)
        binding.clAadhaarNumber.setVisibility(View.GONE)
        binding.clMobileNo.setVisibility(View.GONE)

        // Start in the empty state, with icons disabled and row texts gone, before any query has
        // been delivered.
        viewEnabled(false)
        setupSearchView()

        // Lazily collect the ConstraintLayouts to animate
        val cardLayouts by lazy {
            // Only the three rows visible at start are animated; the farmer and village rows
            // appear without animation.
            listOf(
                binding.clPolicyNo, binding.clApplicationNo, binding.clDocketNo
            )
        }
        animateViewsSequentially(cardLayouts)
    }

    /**
     * Each view is set invisible and 100 px lower, then fades in and slides up over 200 ms. The
     * start delay grows by 80 ms per index, so three views begin at 0, 80 and 160 ms, and the last
     * one ends at 360 ms.
     */
    private fun animateViewsSequentially(views: List<View>) {
        val animationInterval = 80L
        views.forEachIndexed { index, view ->
            view.alpha = 0f
            view.translationY = 100f
            view.animate()
                .alpha(1f)
                .translationY(0f)
                .setStartDelay(index * animationInterval)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setDuration(200).start()
        }
    }

    /**
     * A property initializer runs during construction, so this listener exists before onCreate
     * attaches it. In each branch the debug log runs only while the checked icon is enabled, which
     * means text is present, but the validation runs either way.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                // Closes the screen without setting a result here; a RESULT_OK set earlier by the
                // launcher callback still stands.
                R.id.iv_navigation_search -> {
                    finish()
                }
                R.id.cl_account_number -> {
                    if (binding.ivAccount.isEnabled) {
                        Logger.d("DEBUG", "cl_account_number-----" + searchText)
                    }
                    // The format check is delegated to Utils; a failing number shows a snackbar
                    // and no search starts.
                    if (Utils.isValidAccountNumber(searchText)) {
                        searchApplication(SurveySearch.ACCOUNT_NUMBER.value, searchText)
                    } else {
                        ErrorUtils.showShortSnackBar(binding.root, "Account number is invalid")
                    }
                }
                R.id.cl_aadhaar_number -> {
                    if (binding.ivAadhaar.isEnabled) {
                        Logger.d("DEBUG", "cl_aadhaar_number-----")
                    }
                    if (DocValidator.isAadhaarNumberValid(searchText)) {
                        searchApplication(SurveySearch.AADHAAR_NUMBER.value, searchText)
                    } else {
                        ErrorUtils.showShortSnackBar(binding.root, "Aadhaar number is invalid")
                    }
                }
                R.id.cl_policy_no -> {
                    if (binding.ivPolicy.isEnabled) {
                        Logger.d("DEBUG", "cl_policy_no-----" + searchText)
                    }

                    // Only the length is checked. Any 19 or more characters pass, while an
                    // 18-character entry shows the snackbar.
                    if (searchText.length >= 19) {
                        searchApplication(SurveySearch.POLICY_NUMBER.value, searchText)
                    } else {
                        ErrorUtils.showShortSnackBar(binding.root, "Policy number is invalid")
                    }
                }

                R.id.cl_mobile_no -> {
                    if (binding.ivMobile.isEnabled) {
                        Logger.d("DEBUG", "cl_policy_no-----" + searchText)
                    }
                    if (Utils.isValidTenDigitMobileNumber(searchText)) {
                        searchApplication(SurveySearch.MOBILE_NUMBER.value, searchText)
                    } else {
                        ErrorUtils.showShortSnackBar(binding.root, "Mobile number is invalid")
                    }
                }
                R.id.cl_application_no -> {
                    if (binding.ivPolicy.isEnabled) {
                        Logger.d("DEBUG", "cl_policy_no-----" + searchText)
                    }

                    // The length alone decides: 21 characters or more starts the search.
                    if (searchText.length >= 21) {
                        searchApplication(SurveySearch.APPLICATION_NUMBER.value, searchText)
                    } else {
                        ErrorUtils.showShortSnackBar(binding.root, "Application number is invalid")
                    }
                }

                R.id.cl_docket_no -> {
                    if (binding.ivPolicy.isEnabled) {
                        Logger.d("DEBUG", "cl_policy_no-----" + searchText)
                    }

                    // A docket number needs at least 16 characters; the content is not checked.
                    if (searchText.length >= 16) {
                        searchApplication(SurveySearch.DOCKET_NUMBER.value, searchText)
                    } else {
                        ErrorUtils.showShortSnackBar(binding.root, "Docket number is invalid")
                    }
                }

                R.id.cl_farmer_name -> {
                    if (binding.ivPolicy.isEnabled) {
                        Logger.d("DEBUG", "cl_policy_no-----" + searchText)
                    }

                    // A name of three or more characters is searched. For example "Ram" passes,
                    // while "Ra" shows the snackbar.
                    if (searchText.length >= 3) {
                        searchApplication(SurveySearch.FARMER_NAME.value, searchText)
                    } else {
                        ErrorUtils.showShortSnackBar(binding.root, "Docket number is invalid")
                    }
                }

                R.id.cl_village_name -> {
                    if (binding.ivPolicy.isEnabled) {
                        Logger.d("DEBUG", "cl_policy_no-----" + searchText)
                    }

                    // Uses the same three-character minimum as the farmer name row.
                    if (searchText.length >= 3) {
                        searchApplication(SurveySearch.VILLAGE_NAME.value, searchText)
                    } else {
                        ErrorUtils.showShortSnackBar(binding.root, "Docket number is invalid")
                    }
                }
            }
        }
    }

    /**
     * Called only from the debounced runnables in setupSearchView. Any non-empty string counts as
     * a query, including one of only spaces. Empty text resets searchText before
     * viewEnabled(false), so the rows are hidden but keep their previous text.
     */
    internal fun manageSearch(searchText: String) {
        if (searchText.length > 0) {
            this.searchText = searchText
            viewEnabled(true)
        } else {
            this.searchText = ""
            viewEnabled(false)
        }
    }

    /**
     * Packs the field code from SurveySearch, the raw text and a destination id into the Bundle
     * for the launched screen. Its result comes back through activityResultLauncher.
     */
    private fun searchApplication(searchType: Int, searchText: String) {
        val b: Bundle = Bundle()
        b.putInt("destination", R.id.intimationSearchResultFragment)
        b.putInt("searchType", searchType)
        b.putString("searchText", searchText)
        startNewActivityForResult(b, ActivityProvider.launchSingleViewActivity, activityResultLauncher)
    }

    /**
     * Registered in a property initializer, so registration happens before the activity starts, as
     * registerForActivityResult requires. Only RESULT_OK is forwarded; any other result code
     * leaves this activity's result unchanged.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
            }
        }

    /**
     * handler and workRunnable are locals captured by both listener callbacks. They share one
     * pending runnable, so a submit and a text change cancel each other's pending update.
     */
    private fun setupSearchView() {
        var handler: Handler = Handler(Looper.getMainLooper())
        var workRunnable: Runnable? = null

        // The search view is cleared of focus and then expanded, so its text field shows at once
        // instead of a collapsed icon.
        binding.header.searchView.clearFocus()
        binding.header.searchView.setOnClickListener(object : ClickListener {
            override fun onViewClicked(v: View?) {
            }
        })

        binding.header.searchView.onActionViewExpanded()
        binding.header.searchView.queryHint = getString(R.string.search_application)


        // For search query
        binding.header.searchView.setOnQueryTextListener(object :
            androidx.appcompat.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Submit goes through the same 100 ms delay and cancels any pending change, so the
                // latest text wins. Returning false leaves the SearchView's default submit
                // handling in place.
                workRunnable?.let { handler.removeCallbacks(it) }
                workRunnable = Runnable { manageSearch(query) }
                handler.postDelayed(workRunnable!!, 100)

                return false
            }

            /**
             * Debounce query text changes so the search state is updated
             * only after the last character entered
             */
            override fun onQueryTextChange(newText: String): Boolean {

                // For example, typing "abc" quickly posts three runnables, but each call removes
                // the previous one. Only manageSearch("abc") runs, 100 ms after the last key.
                workRunnable?.let { handler.removeCallbacks(it) }

                workRunnable = Runnable { manageSearch(newText) }
                handler.postDelayed(workRunnable!!, 100)
                return false
            }
        })
    }

    /**
     * Sets the enabled state of the icon pair in each row and shows or hides each row's text.
     * Enabling copies searchText into every row, so searchText must be set first, as manageSearch
     * does. Only the icons change state; the row containers stay clickable either way.
     */
    private fun viewEnabled(isEnabled: Boolean) {
        binding.ivAadhaarSearch.setEnabled(isEnabled)
        binding.ivAccountSearch.setEnabled(isEnabled)
        binding.ivMobileSearch.setEnabled(isEnabled)
        binding.ivPolicySearch.setEnabled(isEnabled)
        binding.ivApplicationSearch.setEnabled(isEnabled)
        binding.ivDocketSearch.setEnabled(isEnabled)

        binding.ivAccount.setEnabled(isEnabled)
        binding.ivAadhaar.setEnabled(isEnabled)
        binding.ivPolicy.setEnabled(isEnabled)
        binding.ivMobile.setEnabled(isEnabled)
        binding.ivApplication.setEnabled(isEnabled)
        binding.ivDocket.setEnabled(isEnabled)

        binding.ivFarmerName.setEnabled(isEnabled)
        binding.ivFarmerNameSearch.setEnabled(isEnabled)

        binding.ivVillageName.setEnabled(isEnabled)
        binding.ivVillageNameSearch.setEnabled(isEnabled)

        if (isEnabled) {
            binding.tvAadhaarNo.setVisibility(View.VISIBLE)
            binding.tvAccountNo.setVisibility(View.VISIBLE)
            binding.tvMobileNo.setVisibility(View.VISIBLE)
            binding.tvPolicyNo.setVisibility(View.VISIBLE)
            binding.tvApplicationNo.setVisibility(View.VISIBLE)
            binding.tvDocketNo.setVisibility(View.VISIBLE)

            binding.tvFarmerName.setVisibility(View.VISIBLE)
            binding.tvVillageName.setVisibility(View.VISIBLE)
            // The same text goes to every row because the user picks the field only after typing.
            binding.tvMobileNo.setText(searchText)
            binding.tvPolicyNo.setText(searchText)
            binding.tvAccountNo.setText(searchText)
            binding.tvAadhaarNo.setText(searchText)

            binding.tvApplicationNo.setText(searchText)
            binding.tvDocketNo.setText(searchText)

            binding.tvFarmerName.setText(searchText)
            binding.tvVillageName.setText(searchText)

        } else {
            // Hidden rows keep their old text; it is overwritten the next time a non-empty query
            // enables them.
            binding.tvAadhaarNo.setVisibility(View.GONE)
            binding.tvAccountNo.setVisibility(View.GONE)
            binding.tvMobileNo.setVisibility(View.GONE)
            binding.tvPolicyNo.setVisibility(View.GONE)
            binding.tvApplicationNo.setVisibility(View.GONE)
            binding.tvDocketNo.setVisibility(View.GONE)

            binding.tvFarmerName.setVisibility(View.GONE)
            binding.tvVillageName.setVisibility(View.GONE)
        }

    }
}
