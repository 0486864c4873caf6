/*
 * Shows a user's wallet summary entries in a list. When the view is created, it reads the user
 * from appData and shows a shimmer placeholder adapter. It then requests the summary, and after
 * the first successful parse it swaps in the real adapter. A filter result updates the date range
 * and status fields and is written back into the arguments, so the next filter launch can pass it
 * on. initRecyclerView must run before getWalletSummary, because the response observer uses the
 * lateinit transactionsAdapter.
 */
package com.application.pmfby.dashboard.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.dashboard.filter.FilterActivity
import com.application.pmfby.dashboard.pos.model.User
import com.application.pmfby.dashboard.wallet.adapter.WalletSummaryAdapter
import com.application.pmfby.databinding.FragmentWalletSummaryBinding
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.utils.BundleUtils
import com.application.pmfby.wallet.model.WalletDetails
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger

class FragmentWalletSummary : BaseFragment(), WalletSummaryAdapter.OnItemClickListener {

    private lateinit var binding: FragmentWalletSummaryBinding
    private lateinit var transactionsAdapter: WalletSummaryAdapter
    private lateinit var apiViewModel: ApiViewModel
    /**
     * The adapter is given this same list instance.
     */
    private var transactionsList: ArrayList<WalletDetails>? = ArrayList()
    private var pageNo: Int = 1
    /**
     * Placeholder rows shown until the first successful response replaces this adapter.
     */
    private val shimmerRecyclerAdapter: ShimmerRecyclerAdapter =
        ShimmerRecyclerAdapter(R.layout.wallet_history_shimmer_item, false, 7)
    /**
     * Gates showRecyclerLoader in onEndReached; it starts false.
     */
    private var canLoadMore: Boolean = false
    private var user: User? = null
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * Three states: true when the filter returned 2, false for 1, null for anything else.
     */
    private var status: Boolean? = null
    private var totalRecords: Int = 0

    /**
     * Dispatches on the id of the clicked view; other ids are ignored.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                R.id.mcv_filters -> {
                    val bundle = Bundle().apply {
                        putInt("filter", 4)
                        // Passes any filters applied earlier, so the filter screen receives what
                        // the last result stored; this is null when nothing was stored or
                        // arguments is null.
                        putBundle("applied_filters", arguments?.getBundle("applied_filters"))
                    }
                    startNewActivityForResult(
                        bundle,
                        FilterActivity::class.java,
                        activityResultLauncher
                    )
                }
            }
        }
    }
    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment reaches STARTED.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent: Intent? = result.data
                if (intent != null) {
                    val bundle = intent.getBundleExtra("activityData")
                    if (bundle != null) {
                        startDate = bundle.getString("fromDate")
                        endDate = bundle.getString("toDate")
                        // getInt returns 0 when "status" is absent, so a bundle without it yields
                        // null.
                        status = when (bundle.getInt("status")) {
                            2 -> true
                            1 -> false
                            else -> null
                        }
                        // Stores the result for the next filter launch; this does nothing if the
                        // fragment has no arguments.
                        arguments?.putBundle("applied_filters", bundle)
                        Logger.e("DATA","startDate---$startDate")
                        Logger.e("DATA","endDate---$endDate")
                        Logger.e("DATA","status---$status")
                    }
                }
                // Runs for every RESULT_OK, even when the intent or its bundle is null.
                pageNo=1
            }
        }

    companion object {
        @JvmStatic
        fun newInstance(position: Int, bundle: Bundle) = FragmentWalletSummary()
            .apply {
                // The caller's bundle is nested under "activityData" rather than merged into the
                // arguments.
                arguments = Bundle().apply {
                    putBundle("activityData", bundle)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with attachToRoot false, since the fragment manager attaches the returned root
        // itself.
        binding =
            FragmentWalletSummaryBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the instance outlives configuration changes but not the
        // fragment.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        binding.header.tvTitle.text = getString(R.string.wallet_history)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        // Stays null when appData is null or holds no "pos" parcelable; the request then carries
        // no user query.
        user = appData?.let { BundleUtils.getParcelable(it, "pos", User::class.java) }
        initRecyclerView()
        getWalletSummary()
    }

    /**
     * Only onEndReached acts; the other callbacks are empty.
     */
    private val recyclerScrollListener = object : RecyclerScrollListener() {
        override fun onHide() {
        }

        override fun onScrollUp() {
        }

        override fun onShow() {
        }

        override fun onScrollDown() {
        }

        override fun onStartScroll() {
        }

        override fun onStopScroll() {
        }

        override fun onTopReached() {
        }

        override fun onEndReached() {
            if (canLoadMore) {
                showRecyclerLoader()
            }
        }
    }

    private fun initRecyclerView() {
        // Created here but not yet attached; the list keeps showing the shimmer adapter until data
        // arrives.
        transactionsAdapter = WalletSummaryAdapter(transactionsList, this)
        binding.rvTransactions.apply {
            addOnScrollListener(recyclerScrollListener)
            adapter = shimmerRecyclerAdapter
        }
    }

    private fun getWalletSummary() {
        // For example, a user whose userID is 42 gives "?userID=42", while a null user leaves the
        // base URL unchanged.
        val query: String = if (user == null) {
            ""
        } else {
            "?userID=" + user?.userID
        }
        val URL = "https://pmfby.gov.in/api/v2/external/service/walletReconcilation".plus(query)
        showProgress()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed; null
        // emissions are skipped and the progress indicator stays shown.
        apiViewModel.getData(URL).observe(viewLifecycleOwner) {
            if (it != null) {
                hideProgress()
                if (it.status) {
                    // The response data is turned into a string and parsed as an array of
                    // WalletDetails.
                    val transactionList = JsonUtils.getModelList(it.data.toString(), Array<WalletDetails>::class.java)
                    transactionsAdapter.setNewList(transactionList)
                    // The swap happens only once; later responses reuse the already attached
                    // adapter.
                    if (binding.rvTransactions.adapter is ShimmerRecyclerAdapter) {
                        binding.rvTransactions.adapter = transactionsAdapter
                    }
                    // Shows the no-record message for an empty result and clears it otherwise.
                    getEmptyListMessage().value =
                        if (transactionsAdapter.itemCount == 0) getString(R.string.no_record_found) else null
                } else displaySnackBarError(it.error)
            }
        }
    }

    override fun onItemClicked(transaction: WalletDetails) {
        val bundle = Bundle().apply {
            // The destination id tells WalletTransactionActivity which screen to open with the
            // tapped item.
            putInt("destination", R.id.walletHistoryTransactionFragment)
            putParcelable("wallet_details", transaction)
        }
        startNewActivity(bundle, WalletTransactionActivity::class.java)
    }

}
