/*
 * Shows a paged wallet recharge history and lets the user recheck the status of a listed
 * transaction, with a 30-minute cooldown for each transaction. Pages of 10 come from ApiViewModel:
 * onResume loads from offset 0, and the scroll listener asks for the next page at the current item
 * count while canLoadMore holds. A shimmer adapter fills the list until the first response
 * arrives. Clicking an item reads the timer table: with no live timer the check runs at once and a
 * new timer is stored, otherwise a retry sheet must be confirmed first. A successful check reloads
 * the history from offset 0.
 */
package com.application.pmfby.dashboard.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.database.PMFBYDatabase
import com.application.pmfby.database.timer.TimerDao
import com.application.pmfby.database.timer.TimerData
import com.application.pmfby.databinding.FragmentWalletRechargeHistoryBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.fromJson
import com.application.pmfby.non_loanee_form.RetryPaymentBottomSheet
import com.application.pmfby.wallet.model.WalletRecharge
import com.application.pmfby.wallet.model.WalletRechargeList
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.utils.JsonUtils
import kotlinx.coroutines.launch

class WalletRechargeHistoryFragment : BaseFragment(),
    WalletHistoryAdapter.OnItemClickListener {

    private lateinit var binding: FragmentWalletRechargeHistoryBinding
    private lateinit var apiViewModel: ApiViewModel
    /**
     * Backing list that gathers every loaded page; it is cleared only when a response for offset 0
     * arrives.
     */
    private var walletHistory = ArrayList<WalletRecharge>()
    private var walletHistoryAdapter = WalletHistoryAdapter(walletHistory, this)
    private val shimmerRecyclerAdapter = ShimmerRecyclerAdapter(
        R.layout.wallet_history_shimmer_item, false, 7
    )
    /**
     * Starts false so no paging happens before the first response, and is recomputed after every
     * response.
     */
    private var canLoadMore: Boolean = false
    /**
     * Timer table holding an expiry time for each transaction, which decides whether a click
     * retries at once or asks first.
     */
    val dao: TimerDao = PMFBYDatabase.getDatabase(PmfbyApplication.instance).timerDao()

    companion object {
        @JvmStatic
        fun newInstance(positionItem: Int, bundle: Bundle): WalletRechargeHistoryFragment {
            val fragment = WalletRechargeHistoryFragment()
            val args = Bundle()
            args.putBundle("activityData", bundle)
            fragment.arguments = args
            return fragment
        }
    }

    private var recyclerScrollListener = object : RecyclerScrollListener() {
        // The next offset is the adapter's item count, so with 10 items loaded the request asks
        // for offset 10.
        override fun onEndReached() {
            if (canLoadMore) {
                showRecyclerLoader()
                getWalletHistory(walletHistoryAdapter.itemCount)
            }
        }

        override fun onScrollUp() {}

        override fun onScrollDown() {}

        override fun onHide() {}

        override fun onShow() {}

        override fun onStartScroll() {}

        override fun onStopScroll() {}

        override fun onTopReached() {}
    }

    private fun getWalletHistory(offset: Int) {
        val limit = 10
        val url = "https://pmfby.gov.in/api/v2/external/service/walletHistory?walletID=" +
                "${DataProvider.walletId}&limit=${limit}&offset=${offset}"
        val liveData: LiveData<ApiResponseData> = apiViewModel.getData(
            url, false
        )
        // Each call registers a new observer on the LiveData returned by getData, bound to the
        // view lifecycle.
        liveData.observe(viewLifecycleOwner) { data ->
            data?.let { responseData ->
                if (binding.rvWalletHistory.adapter is ShimmerRecyclerAdapter) {
                    // Replaces the shimmer placeholder with the real adapter on the first
                    // response, whether it succeeded or not.
                    binding.rvWalletHistory.adapter = walletHistoryAdapter
                }
                if (responseData.status) {
                    // Sorting applies to each page alone, so a new page is ordered newest first
                    // but is appended after the pages already shown.
                    val walletHistoryList =
                        responseData.fromJson(JsonUtils, WalletRechargeList::class.java)
                            ?.sortedByDescending { it.transactionDate }
                    // A load from offset 0 replaces the list, so refreshes on resume or after a
                    // retry do not duplicate rows.
                    if (offset == 0) walletHistory.clear()
                    walletHistoryList?.let { walletHistory.addAll(it) }
                    // The adapter receives a copy of the backing list.
                    walletHistoryAdapter.setNewList(ArrayList(walletHistory))
                } else {
                    displaySnackBarError(responseData.error)
                }
                // Example: 20 items loaded and a data_count of 25 gives true, so reaching the end
                // requests offset 20. At 25 of 25 it becomes false. This also runs after a failed
                // response.
                canLoadMore = walletHistoryAdapter.itemCount < responseData.data_count
            }
            // Runs even when the emitted value is null, so the loader and the listener's loading
            // state are reset after every emission.
            hideRecyclerLoader()
            recyclerScrollListener.onStopLoading()
        }
    }

    private fun initRecyclerView() {
        binding.rvWalletHistory.addOnScrollListener(recyclerScrollListener)
        // The placeholder stays until getWalletHistory gets its first response.
        binding.rvWalletHistory.adapter = shimmerRecyclerAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWalletRechargeHistoryBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        initRecyclerView()
        // Removes timers whose stored time is earlier than now.
        lifecycleScope.launch { dao.deleteExpiredTimers(System.currentTimeMillis()) }
    }

    override fun onItemClicked(walletRecharge: WalletRecharge) {
        // Only items with status code 200 or 2 react to a click. Other items do nothing.
        if (walletRecharge.transactionStatusCode == 200 || walletRecharge.transactionStatusCode == 2) {
            val timerData = walletRecharge.transactionID?.let { dao.getTimer(it) }?.time
            // With no stored timer this gives 0, which counts as expired. Example: a timer saved
            // 10 minutes ago holds now plus 30 minutes, so about 20 minutes remain and the retry
            // sheet is shown.
            val remainingTime =
                timerData?.minus(System.currentTimeMillis()) ?: 0L
            if (remainingTime <= 0) {
                // Removes the stale row before a new one is inserted below.
                walletRecharge.transactionID?.let { transactionID -> dao.deleteTimer(transactionID) }
            }
            if (remainingTime <= 0) {
                lifecycleScope.launch {
                    // The new timer expires 30 minutes from now, so any click within that window
                    // goes through the retry sheet.
                    val timerData = TimerData(
                        0,
                        walletRecharge.transactionID,
                        System.currentTimeMillis() + (30 * 60 * 1000), // 30 minutes in milliseconds
                        System.currentTimeMillis()
                    )
                    dao.insertTimer(timerData)
                }
                val map = HashMap<String, Any?>()
                map["transactionID"] = walletRecharge.transactionID
                map["transactionType"] = "WALLET"
                retryWalletPayment(map, walletRecharge)
            } else {
                lifecycleScope.launch {
                    // While a timer is still running the user must confirm here. onRetry starts a
                    // new 30-minute timer and runs the same status check.
                    BottomSheetRetryPayment.newInstance(walletRecharge).setTextTitle(getString(R.string.payment_failed))
                        .setBottomSheetDismissListener(object : BottomSheetRetryPayment.OnItemClickListener {
                            override fun onRetry(walletRecharge: WalletRecharge,bottomSheet: BottomSheetRetryPayment) {
                                bottomSheet.dismiss()
                                lifecycleScope.launch {
                                    val timerData = TimerData(
                                        0,
                                        walletRecharge.transactionID,
                                        System.currentTimeMillis() + (30 * 60 * 1000), // 30 minutes in milliseconds
                                        System.currentTimeMillis()
                                    )
                                    dao.insertTimer(timerData)
                                }
                                val map = HashMap<String, Any?>()
                                map["transactionID"] = walletRecharge.transactionID
                                map["transactionType"] = "WALLET"
                                retryWalletPayment(map, walletRecharge)
                            }

                            override fun onClose() {

                            }
                        })
                        .show(childFragmentManager, "")
                }


            }
        }

    }

    fun retryWalletPayment(
        map: HashMap<String, Any?>,
        walletRecharge: WalletRecharge
    ) {
        // Time the request started, used below to keep the progress sheet on screen for a minimum
        // time.
        val startTime = System.currentTimeMillis()
        val bundle = Bundle()
        bundle.putString("amount", walletRecharge?.transactionAmount.toString())
        val sheet = RetryPaymentBottomSheet.newInstance(bundle)
        sheet.show(childFragmentManager, "")
        val urls =
            "https://pmfby.gov.in/api/v2/external/service/checkTransactionStatus"
        val liveData: LiveData<ApiResponseData> = apiViewModel.postData(
            urls,
            map,
            false
        )
        liveData.observe(viewLifecycleOwner) { data ->
            // Keep the retry sheet on screen for at least retryBottomSheetTime
            val timeElapsed = System.currentTimeMillis() - startTime
            // Example: if retryBottomSheetTime were 3000 ms and the response came after 1200 ms,
            // the dismissal is posted 1800 ms later.
            if (timeElapsed >= DataProvider.retryBottomSheetTime) {
                sheet.dismiss()
            } else {
                binding.root.postDelayed(
                    {
                        // The fragment may have been left during the wait, so the delayed
                        // dismissal needs the view to still exist and state not to be saved.
                        if (view != null) {
                            if (!isStateSaved) {
                                sheet.dismiss()
                            }
                        }
                    },
                    DataProvider.retryBottomSheetTime - timeElapsed
                )
            }
            data?.let {
                if (data.status) {
                    // On success the list is reloaded from offset 0 so it shows the updated
                    // status.
                    getWalletHistory(0)
                } else {
                    displaySnackBarError(data.error)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from offset 0 each time the fragment resumes while visible.
        if (isVisible) {
            getWalletHistory(0)
        }
    }

}
