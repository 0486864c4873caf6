/*
 * Shows a wallet's summary totals and a paged list of its transactions, with each page sorted
 * newest first. On view creation it reads wallet details from appData, fills the totals, puts a
 * shimmer placeholder adapter on the list and requests the first page at offset 0. Each response
 * swaps the placeholder for the real adapter, then replaces or appends items and sets canLoadMore
 * from the server's total count. The scroll listener then fetches the next page, using the
 * adapter's item count as the offset. apiViewModel and walletDetails must be set before any fetch,
 * so the order of steps in onViewCreated matters.
 */
package com.application.pmfby.dashboard.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentWalletHistoryTransactionBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.fromJson
import com.application.pmfby.wallet.model.WalletDetails
import com.application.pmfby.wallet.model.WalletRecharge
import com.application.pmfby.wallet.model.WalletRechargeList
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger

class WalletHistoryTransactionFragment : BaseFragment(),
        WalletHistoryAdapter.OnItemClickListener {


    private lateinit var binding: FragmentWalletHistoryTransactionBinding
    private lateinit var apiViewModel: ApiViewModel
    private var walletDetails: WalletDetails? = null

    private val shimmerRecyclerAdapter =
        ShimmerRecyclerAdapter(R.layout.wallet_history_shimmer_item, false, 7)

    /**
     * Stays false until a response arrives, so reaching the end before the first page lands starts
     * no fetch. After that it records whether the adapter holds fewer items than the server's
     * data_count.
     */
    private var canLoadMore = false
    private var walletHistory: ArrayList<WalletRecharge> = ArrayList()
    /**
     * Becomes the list's adapter only once the first response replaces the shimmer adapter.
     */
    private var walletHistoryAdapter = WalletHistoryAdapter(walletHistory, this@WalletHistoryTransactionFragment, false)

    private var scrollViewScrollListener: RecyclerScrollListener =
        object : RecyclerScrollListener() {
            override fun onEndReached() {
                Logger.e("DEBUG", "End Reached")
                // The offset is the number of items already shown; for example, with 10 items
                // loaded, the next request asks for up to 10 more from offset 10.
                if (canLoadMore) getWalletHistory(walletHistoryAdapter.itemCount)
            }

            override fun onScrollDown() {}

            override fun onScrollUp() {}

            override fun onTopReached() {}
        }

    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()


            }
        }
    }

    /**
     * An offset of 0 replaces the adapter's list, and any other offset appends to it. The walletID
     * and offset are placed into the query string, with limit fixed at 10.
     */
    private fun getWalletHistory(offset: Int) {
        apiViewModel.getData(
            "https://portal.example/api/v2/external/service/walletHistory?walletID=${walletDetails?.walletID}&limit=10&offset=${offset}",
            false
        ).observe(viewLifecycleOwner) { walletHistoryListResponse: ApiResponseData? ->

            if (walletHistoryListResponse != null) {

                // Swap the shimmer placeholder for the real adapter on the first response
                if (binding.rvWalletHistory.adapter is ShimmerRecyclerAdapter) {
                    binding.rvWalletHistory.setAdapter(walletHistoryAdapter)
                }

                if (walletHistoryListResponse.status) {
                    // This local list shadows the field of the same name. Sorting applies only
                    // within one page, so the order across pages follows the server's paging.
                    val walletHistory = walletHistoryListResponse.fromJson(JsonUtils, WalletRechargeList::class.java)
                        ?.sortedByDescending { it.transactionInitiationTimestamp }
                        ?.let { ArrayList(it) }
                    if (offset == 0) walletHistoryAdapter.setNewList(walletHistory)
                    else walletHistoryAdapter.updateItemList(walletHistory)
                } else {
                    displaySnackBarError(walletHistoryListResponse.error)
                }


                // Runs after both success and error responses. For example, 10 items shown against
                // a data_count of 25 allows another fetch, while 25 shown stops further loading.
                canLoadMore = walletHistoryAdapter.itemCount < walletHistoryListResponse.data_count
            }

            // Runs even for a null response, so the loader is hidden and the listener leaves its
            // loading state either way.
            hideRecyclerLoader()
            scrollViewScrollListener.onStopLoading()
        }

    }

    private fun initRecyclerView() {

        binding.rvWalletHistory.addOnScrollListener(scrollViewScrollListener)
        binding.rvWalletHistory.adapter = shimmerRecyclerAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentWalletHistoryTransactionBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be set before getWalletHistory(0) below, which calls apiViewModel.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.wallet_transactions)

        walletDetails = appData?.getParcelable("wallet_details")
        setWalletDetails()
        initRecyclerView()
        getWalletHistory(0)

    }

    private fun setWalletDetails() {
        // The balance is left unset when null, while the two totals below fall back to 0.0.
        walletDetails?.walletBalance?.let {
            binding.tvTotalWalletBalance.setAmount(it)
        }
        binding.tvTotalWalletTransactions.setAmount(walletDetails?.totalPaymentViaWallet ?: 0.0)
        binding.tvTotalWalletRecharge.setAmount(walletDetails?.totalRechargeAmount ?: 0.0)
    }

    override fun onItemClicked(walletRecharge: WalletRecharge) {
    }


    private fun handleScrollLoading() {
    }
}
