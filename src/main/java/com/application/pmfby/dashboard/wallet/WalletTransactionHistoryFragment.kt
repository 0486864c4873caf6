/*
 * Shows a paged wallet transaction history and lets the user recheck the status of a transaction.
 * Pages of ten are requested with an offset equal to the number of rows already shown, and a
 * shimmer placeholder adapter fills the list until the first page arrives. Further pages are
 * requested when the scroll listener reaches the end or when the shared DataRepository
 * booleanAction emits true, and both paths are gated by canLoadMore. Tapping a transaction whose
 * status code is 200 reads a per-transaction timer from TimerDao, which decides between rechecking
 * at once and first showing a retry sheet. A successful recheck reloads the list from offset zero.
 */
package com.application.pmfby.dashboard.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.DataRepository
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.dashboard.wallet.model.Transaction
import com.application.pmfby.dashboard.wallet.model.TransactionData
import com.application.pmfby.database.PMFBYDatabase
import com.application.pmfby.database.timer.TimerDao
import com.application.pmfby.database.timer.TimerData
import com.application.pmfby.databinding.FragmentWalletTransactionHistoryBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.fromJson
import com.application.pmfby.non_loanee_form.RetryPaymentBottomSheet
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.utils.JsonUtils
import kotlinx.coroutines.launch

class WalletTransactionHistoryFragment :
    BaseFragment(),
    WalletTransactionAdapter.OnItemClickListener {
    private lateinit var binding: FragmentWalletTransactionHistoryBinding
    /**
     * This is the initial list handed to the adapter. Later pages reach the adapter through
     * setNewList and updateItemList.
     */
    private var transactionsList: ArrayList<Transaction>? = ArrayList()
    private lateinit var walletTransactionAdapter: WalletTransactionAdapter
    private var totalRecords = 0
    /**
     * True only while the server's reported count exceeds the adapter's item count. It starts
     * false, so no page past the first is requested before the first reply arrives.
     */
    private var canLoadMore = false
    private lateinit var apiViewModel: ApiViewModel

    private val shimmerRecyclerAdapter = ShimmerRecyclerAdapter(
        R.layout.wallet_history_shimmer_item,
        false,
        7
    )

    /**
     * TimerDao is read and written by onItemClicked to decide whether a transaction's status
     * recheck may run now.
     */
    val dao: TimerDao =
        PMFBYDatabase.getDatabase(PmfbyApplication.getInstance()).timerDao()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentWalletTransactionHistoryBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * The real adapter is built here, but the RecyclerView keeps showing the shimmer adapter until
     * getTransactionsList receives data.
     */
    private fun initRecyclerView() {
        walletTransactionAdapter = WalletTransactionAdapter(transactionsList, this)
        binding.rvPolicy.addOnScrollListener(recyclerScrollListener)
        binding.rvPolicy.adapter = shimmerRecyclerAdapter
    }

    /**
     * The offset also selects the mode: zero replaces the whole list, and any other value appends
     * a page.
     */
    private fun getTransactionsList(lastViewPositionCaptured: Int) {
        val url =
            "https://pmfby.gov.in/api/v2/external/service/transactionHistory?limit=10&offset=$lastViewPositionCaptured"
        // Each call observes a new LiveData bound to the view lifecycle, so its observer stops
        // when the view is destroyed.
        apiViewModel.getData(url, false).observe(
            viewLifecycleOwner,
            Observer { data: ApiResponseData? ->
                if (data != null) {
                    if (data.status) {
                        val transactionData = data.fromJson(JsonUtils, TransactionData::class.java)
                        // Swap the shimmer placeholder for the real adapter on first data
                        if (binding.rvPolicy.adapter is ShimmerRecyclerAdapter) binding.rvPolicy.adapter =
                            walletTransactionAdapter
                        binding.tvStateWise.text = getString(R.string.transactions_x, transactionData?.count)
                        if (lastViewPositionCaptured == 0) {
                            walletTransactionAdapter.setNewList(transactionData?.list?.let { ArrayList(it) })
                        } else {
                            walletTransactionAdapter.updateItemList(transactionData?.list?.let { ArrayList(it) })
                        }
                        recyclerScrollListener.onStopLoading()
                        DataRepository.getInstance().loadingCompleteAction.value = true
                        // For example, with a count of 25 the first page leaves 10 rows, so 25 >
                        // 10 and more can load. After the third page there are 25 rows, 25 > 25 is
                        // false, and loading stops.
                        canLoadMore = (transactionData?.count
                            ?: 0) > walletTransactionAdapter.itemCount
                    } else {
                        displaySnackBarError(data.error)
                    }
                }
                // This runs for every emission, including null and failed replies, so the loader
                // shown before a load-more is always hidden.
                hideRecyclerLoader()
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        initRecyclerView()
        handleData()
    }

    /**
     * The repository flag lets another component ask for the next page. The guard ignores it until
     * a reply has shown that more records remain.
     */
    private fun handleData() {
        DataRepository.getInstance().booleanAction.observe(viewLifecycleOwner, Observer { loadMore ->
            if (loadMore && canLoadMore) {
                showRecyclerLoader()
                getTransactionsList(walletTransactionAdapter.itemCount)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads the first page, which replaces any pages appended earlier.
        if (isVisible) getTransactionsList(0)
    }

    /**
     * Only onEndReached acts; every other callback is empty.
     */
    private var recyclerScrollListener = object : RecyclerScrollListener() {
        override fun onShow() {}

        override fun onHide() {}

        override fun onScrollDown() {}

        override fun onScrollUp() {}

        override fun onStartScroll() {}

        override fun onStopScroll() {}

        override fun onTopReached() {}

        // The offset is the number of rows shown, so the next page starts after the last row. For
        // example, 20 rows give offset 20.
        override fun onEndReached() {
            if (canLoadMore) {
                showRecyclerLoader()
                getTransactionsList(walletTransactionAdapter.itemCount)
            }
        }
    }

    /**
     * The sheet shows the transaction amount while the status request runs, and hashMap is passed
     * to postData as the payload.
     */
    private fun retryWalletPayment(hashMap: HashMap<String, Any?>, transaction: Transaction) {
        val startTime = System.currentTimeMillis()
        val bundle = Bundle().apply {
            putString("amount", transaction.transactionAmount.toString())
        }
        val retryPaymentBottomSheet = RetryPaymentBottomSheet.newInstance(bundle)
        retryPaymentBottomSheet.show(childFragmentManager, "")
        apiViewModel.postData(
            "https://pmfby.gov.in/api/v2/external/service/checkTransactionStatus",
            hashMap,
            false
        ).observe(viewLifecycleOwner, Observer { data: ApiResponseData? ->
            // Keep the retry sheet visible for at least the configured time
            val elapsedTime = System.currentTimeMillis() - startTime
            // For example, with a minimum of 3000 ms and a reply after 1200 ms, the sheet is
            // dismissed 1800 ms later. A reply after 3500 ms dismisses it at once.
            if (elapsedTime >= DataProvider.retryBottomSheetTime) {
                retryPaymentBottomSheet.dismiss()
            } else {
                val dismissDelay = DataProvider.retryBottomSheetTime - elapsedTime
                binding.root.postDelayed({
                    // The delayed dismiss can run after the view is gone or the state is saved, so
                    // it is skipped in those cases.
                    if (view != null && !isStateSaved) {
                        retryPaymentBottomSheet.dismiss()
                    }
                }, dismissDelay)
            }
            if (data != null) {
                if (data.status) {
                    // On a successful check the list is fetched again from the first page.
                    getTransactionsList(0)
                } else {
                    displaySnackBarError(data.error)
                }
            }
        })
    }

    /**
     * Taps react only when transactionStatusCode is 200; every other transaction is ignored.
     */
    override fun onItemClicked(transaction: Transaction) {
        if (transaction.transactionStatusCode == 200) {
            // The remaining time is the stored expiry minus now. A null transactionID yields 0. A
            // missing timer yields a negative value, which is treated as expired. For example, an
            // expiry 5000 ms ahead gives 5000, which leads to the retry-sheet branch.
            val timeMs = transaction.transactionID?.let {
                val timer = dao.getTimer(it)
                val remaining = (timer?.time ?: 0L) - System.currentTimeMillis()

                // Delete timer if expired
                if (remaining <= 0) {
                    dao.deleteTimer(transaction.transactionID)
                }
                remaining
            } ?: 0L

            // When the timer has expired or is absent, a new expiry of now plus the fixed offset
            // is stored, and the recheck starts immediately.
            if (timeMs <= 0) {
                lifecycleScope.launch {
                    val timerData = TimerData(
                        id = 0,
                        transactionID = transaction.transactionID,
                        time = System.currentTimeMillis() + 1800000,
                        date = System.currentTimeMillis()
                    )
                    dao.insertTimer(timerData)
                }
                // These keys identify the transaction to check, and the type is always sent as
                // PAYMENT.
                val hashMap = hashMapOf<String, Any?>(
                    "transactionID" to transaction.transactionID,
                    "transactionType" to "PAYMENT",
                )
                retryWalletPayment(hashMap, transaction)
            } else {
                lifecycleScope.launch {
                    // While the timer is still running, the retry sheet appears instead. Only its
                    // onRetry callback stores a new timer and starts the recheck.
                    BottomSheetRetryPayment.newInstance(transaction).setTextTitle(getString(R.string.payment_failed))
                        .setBottomSheetDismissListener(object : BottomSheetRetryPayment.OnItemClickListener {
                            // onRetry closes the sheet first, so the RetryPaymentBottomSheet
                            // opened by retryWalletPayment is the only sheet left on screen.
                            override fun onRetry(transaction: Transaction, bottomSheet: BottomSheetRetryPayment) {
                                bottomSheet.dismiss()
                                transaction.let {
                                    lifecycleScope.launch {
                                        val timerData = TimerData(
                                            id = 0,
                                            transactionID = it.transactionID,
                                            time = System.currentTimeMillis() + 1800000,
                                            date = System.currentTimeMillis()
                                        )
                                        dao.insertTimer(timerData)
                                    }

                                    val hashMap = hashMapOf<String, Any?>(
                                        "transactionID" to it.transactionID,
                                        "transactionType" to "PAYMENT",
                                    )
                                    retryWalletPayment(hashMap,it)
                                }
                            }

                            override fun onClose() {}
                        }).show(childFragmentManager, "")
                }
            }
        }
    }

    /**
     * Wraps the given bundle under the activityData key in the new fragment's arguments.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            position: Int, bundle: Bundle
        ) = WalletTransactionHistoryFragment().apply {
            arguments = Bundle().apply {
                putBundle("activityData", bundle)
            }
        }
    }
}
