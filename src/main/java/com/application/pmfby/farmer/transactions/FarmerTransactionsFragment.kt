/*
 * Shows a farmer's transaction history as a paged list and lets the farmer ask for a
 * payment-status check on a tapped transaction. onViewCreated creates the ApiViewModel, shows
 * shimmer placeholder rows and requests the first page. The first successful response swaps in the
 * real adapter. Reaching the list end then requests the next page at an offset equal to the
 * current item count. A tap on a transaction with status code 200 consults a per-transaction timer
 * kept through TimerDao and either offers a retry sheet or starts the status check at once. A
 * successful check reloads the list from offset 0.
 */
package com.application.pmfby.farmer.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.DataRepository
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.dashboard.wallet.BottomSheetRetryPayment
import com.application.pmfby.dashboard.wallet.model.Transaction
import com.application.pmfby.dashboard.wallet.model.TransactionData
import com.application.pmfby.database.PMFBYDatabase
import com.application.pmfby.database.timer.TimerDao
import com.application.pmfby.database.timer.TimerData
import com.application.pmfby.databinding.FragmentFarmerTransactionsBinding
import com.application.pmfby.farmer.transactions.adapter.FarmerTransactionsAdapter
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.fromJson
import com.application.pmfby.non_loanee_form.RetryPaymentBottomSheet
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.utils.JsonUtils
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap

/**
 * Registers itself as the adapter's click listener, so taps on rows arrive in onItemClicked.
 */
class FarmerTransactionsFragment : BaseFragment(), FarmerTransactionsAdapter.OnItemClickListener {

    private lateinit var binding: FragmentFarmerTransactionsBinding
    private lateinit var apiViewModel: ApiViewModel
    private lateinit var walletTransactionAdapter: FarmerTransactionsAdapter

    /**
     * Handed to the adapter in initRecyclerView as its starting list; pages from the server are
     * then passed to the adapter rather than to this field.
     */
    private var transactionsList: ArrayList<Transaction>? = ArrayList()
    /**
     * Shows seven placeholder rows until the first successful page replaces it with the real
     * adapter.
     */
    private val shimmerRecyclerAdapter = ShimmerRecyclerAdapter(
        R.layout.wallet_history_shimmer_item,
        fixedWidth = false,
        itemCount = 7
    )

    /**
     * Only onEndReached does any work; the other callbacks are empty.
     */
    private var recyclerScrollListener: RecyclerScrollListener =
        object : RecyclerScrollListener() {
            override fun onHide() {
            }

            override fun onShow() {

            }

            override fun onEndReached() {
                // canLoadMore stays false until a page has loaded and the server reports more
                // items, so an end-of-list scroll before that does nothing. The offset is the
                // number of items already shown: with 10 rows loaded, offset 10 asks for the next
                // ten.
                if (canLoadMore) {
                    showRecyclerLoader()
                    getTransactionsList(walletTransactionAdapter.itemCount)
                }
            }

            override fun onStartScroll() {

            }

            override fun onStopScroll() {

            }

            override fun onTopReached() {
            }

            override fun onScrollUp() {
            }

            override fun onScrollDown() {
            }
        }

    /**
     * Only the header's navigation icon is handled; it goes back.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

            }
        }

    }

    /**
     * The page size is fixed at 10 in the URL. Each call observes the LiveData returned by
     * getData, tied to viewLifecycleOwner, so the observer stops when the view is destroyed.
     */
    private fun getTransactionsList(offset: Int) {
        val url =
            "https://pmfby.gov.in/api/v2/external/service/transactionHistory?limit=10&offset=$offset"

        apiViewModel.getData(url, false)
            .observe(viewLifecycleOwner) { apiResponse ->
                if (apiResponse != null) {
                    if (apiResponse.status) {
                        val transactionData = apiResponse.fromJson(
                            JsonUtils, TransactionData::class.java
                        )
                        // The swap happens only on the first success; later pages keep the same
                        // adapter instance.
                        if (binding.rvPolicy.adapter is ShimmerRecyclerAdapter) {
                            binding.rvPolicy.adapter = walletTransactionAdapter
                        }
                        binding.tvStateWise.text =
                            getString(R.string.transactions_x, transactionData?.count)
                        // Offset 0 covers both the first load and the reload after a status check,
                        // so the list is replaced, not appended.
                        if (offset == 0) {
                            walletTransactionAdapter.setNewList(
                                transactionData?.list?.let { ArrayList(it) }
                            )
                        } else {
                            walletTransactionAdapter.updateItemList(
                                transactionData?.list?.let { ArrayList(it) }
                            )
                        }
                        recyclerScrollListener.onStopLoading()
                        DataRepository.getInstance().loadingCompleteAction.value = true
                        // More pages are allowed while the server total exceeds the rows shown.
                        // With a count of 25 and 20 rows the result is true; at 25 rows it is
                        // false. A missing count counts as 0 and stops paging.
                        canLoadMore =
                            (transactionData?.count
                                ?: 0) > walletTransactionAdapter.itemCount
                    } else {
                        displaySnackBarError(apiResponse.error)
                    }
                }
                // Runs for null, failed and successful responses alike, so the loader shown in
                // onEndReached is always hidden.
                hideRecyclerLoader()
            }
    }

    private fun initRecyclerView() {
        walletTransactionAdapter =
            FarmerTransactionsAdapter(transactionsList, this)

        binding.rvPolicy.apply {
            addOnScrollListener(recyclerScrollListener)

            adapter = shimmerRecyclerAdapter
        }

    }

    private var totalRecords: Int = 0
    /**
     * Starts false and is set only in getTransactionsList after a successful response.
     */
    private var canLoadMore: Boolean = false

    companion object {
        /**
         * The caller's bundle is nested under the key "activityData" in the fragment arguments.
         */
        @JvmStatic
        fun newInstance(
            position: Int,
            bundle: Bundle
        ): FarmerTransactionsFragment {
            val fragment = FarmerTransactionsFragment()
            val args = Bundle()
            args.putBundle("activityData", bundle)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created along with the fragment from the application-wide database; it holds the retry
     * timers keyed by transaction ID.
     */
    val dao: TimerDao =
        PMFBYDatabase.getDatabase(PmfbyApplication.getInstance()).timerDao()

    /**
     * Shows a sheet with the transaction amount, then posts the status check with the given body
     * and dismisses the sheet when the response arrives.
     */
    fun retryWalletPayment(
        jsonBody: HashMap<String, Any?>,
        transaction: Transaction
    ) {
        // Taken before the sheet is shown, so the elapsed time measures how long the sheet has
        // been visible.
        val startTime = System.currentTimeMillis()
        val bundle = Bundle()
        bundle.putString("amount", transaction.transactionAmount.toString())
        val retryBottomSheet = RetryPaymentBottomSheet.newInstance(bundle)
        retryBottomSheet.show(
            childFragmentManager,
            ""
        )
        apiViewModel.postData(
            "https://pmfby.gov.in/api/v2/external/service/checkTransactionStatus",
            jsonBody,
            false
        ).observe(viewLifecycleOwner) { apiResponse ->
            // Keep the retry sheet visible for at least the configured time
            val elapsedTime = System.currentTimeMillis() - startTime
            // If the configured time were 3000 ms and the response came after 1200 ms, the
            // dismissal would be posted 1800 ms later. If it came after 3000 ms or more, the sheet
            // is dismissed at once.
            if (elapsedTime >= DataProvider.retryBottomSheetTime) {
                retryBottomSheet.dismiss()
            } else {
                binding.root.postDelayed({
                    // The delayed dismissal may run after the view is gone or after state has been
                    // saved, so it is skipped in those cases.
                    if (view != null && !isStateSaved) {
                        retryBottomSheet.dismiss()
                    }
                }, DataProvider.retryBottomSheetTime - elapsedTime)
            }
            if (apiResponse != null) {
                if (apiResponse.status) {
                    // Reloads from offset 0 so the list shows the updated transaction status.
                    getTransactionsList(0)
                } else {
                    displaySnackBarError(apiResponse.error)
                }
            }
        }
    }

    override fun onItemClicked(transaction: Transaction) {
        val transactionData = transaction
        // Rows with any other status code ignore the tap.
        if (
            transactionData.transactionStatusCode == 200
        ){
            val transactionID = transactionData.transactionID
            // The stored timer time minus now gives the remaining wait. With no stored timer this
            // is 0 minus now, which is negative, so deleteTimer is still called. A null
            // transaction ID skips the lookup and yields 0.
            val remainingTime = if (transactionID != null) {
                val timer = dao.getTimer(transactionID)
                val remTime = (timer?.time ?: 0L) - System.currentTimeMillis()
                if (remTime <= 0L) {
                    dao.deleteTimer(transactionData.transactionID)
                }
                remTime
            } else {
                0L
            }
            // While a timer is still running the farmer is shown a retry sheet; otherwise a new
            // timer is stored and the check starts without asking.
            if (remainingTime > 0) {
                lifecycleScope.launch {
                    val bottomSheet =
                        BottomSheetRetryPayment.newInstance(
                            transactionData
                        ).setTextTitle(getString(R.string.payment_failed))
                            .setBottomSheetDismissListener(object :
                                BottomSheetRetryPayment.OnItemClickListener {
                                override fun onClose() {
                                }

                                override fun onRetry(
                                    transaction: Transaction,
                                    bottomSheet: BottomSheetRetryPayment
                                ) {
                                    bottomSheet.dismiss()
                                    // The insert runs in a launched coroutine, so it may finish
                                    // after retryWalletPayment has already started the request.
                                    lifecycleScope.launch {
                                        // Block further retries for 30 minutes
                                        val data = TimerData(
                                            0,
                                            transaction.transactionID,
                                            System.currentTimeMillis() + 1800000,
                                            System.currentTimeMillis()
                                        )
                                        dao.insertTimer(data)
                                    }
                                    // The status check is sent the transaction ID with the type
                                    // "PAYMENT"; the else branch below builds the same body.
                                    val jsonBody = HashMap<String, Any?>()
                                    jsonBody["transactionID"] =
                                        transaction.transactionID
                                    jsonBody["transactionType"] =
                                        "PAYMENT"
                                    retryWalletPayment(
                                        jsonBody, transaction
                                    )
                                }
                            })
                    bottomSheet.show(
                        childFragmentManager,
                        ""
                    )
                }
            } else {
                lifecycleScope.launch {
                    // Block further retries for 30 minutes
                    val data = TimerData(
                        0,
                        transactionData.transactionID,
                        System.currentTimeMillis() + 1800000,
                        System.currentTimeMillis()
                    )
                    dao.insertTimer(data)
                }
                val jsonBody = HashMap<String, Any?>()
                jsonBody["transactionID"] =
                    transactionData.transactionID
                jsonBody["transactionType"] = "PAYMENT"
                retryWalletPayment(
                    jsonBody, transactionData
                )
            }
        }
    }

    /**
     * Adds nothing beyond the base class.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must exist before onViewCreated, where every other method's view access begins.
        binding = FragmentFarmerTransactionsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment; it must be set before getTransactionsList is called.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

        binding.header.tvTitle.text = getString(R.string.my_transactions)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        // Must come before getTransactionsList, whose observer reads walletTransactionAdapter, a
        // lateinit that initRecyclerView sets.
        initRecyclerView()
        getTransactionsList(0)
    }
}
