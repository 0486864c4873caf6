/*
 * Shows a paged list of payment transactions loaded by POST, lets the user filter and sort them,
 * and retries failed payments. onViewCreated shows a shimmer placeholder and asks for page 1. Each
 * successful response swaps in the real adapter, replaces or appends rows, recomputes canLoadMore
 * and advances pageNo, and reaching the list end asks for the next page. Filter results, sort
 * choices and a successful retry all reset pageNo to 1 and refetch with the current startDate,
 * endDate, status and sortOption. Tapping a failed row checks a Room timer row keyed by its
 * reference id to decide between an immediate retry and a retry sheet.
 */
package com.application.pmfby.personal_accident

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.application.pmfby.R
import com.application.pmfby.adapter.SpinnerData
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.DataRepository
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.dashboard.filter.FilterActivity
import com.application.pmfby.dashboard.wallet.BottomSheetRetryPayment
import com.application.pmfby.database.PMFBYDatabase
import com.application.pmfby.database.timer.TimerData
import com.application.pmfby.databinding.FragmentTransactionsBinding
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.RetryPaymentBottomSheet
import com.application.pmfby.personal_accident.adapter.TransactionsAdapter
import com.application.pmfby.personal_accident.model.Transaction
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import kotlinx.coroutines.launch

class FragmentTransactions : BaseFragment(), BottomSheetSorting.OnItemClickListener,
    TransactionsAdapter.OnItemClickListener {
    private lateinit var binding: FragmentTransactionsBinding
    private lateinit var apiViewModel: ApiViewModel
    private var transactionsList: ArrayList<Transaction>? = ArrayList()
    /**
     * Next page to request. It is advanced only after a successful response and reset to 1
     * whenever the query changes.
     */
    private var pageNo = 1
    private var startDate: String? = null
    /**
     * canLoadMore and isLoading together gate the end-of-list trigger, so pages are requested one
     * at a time and only while the server reports more.
     */
    private var canLoadMore = false
    private var isLoading = false
    private var endDate: String? = null
    /**
     * Null sends no transaction_status key. It is set from the filter result, where code 1 maps to
     * false and 2 maps to true.
     */
    private var status: Boolean? = null
    private lateinit var transactionsAdapter: TransactionsAdapter
    private var totalRecords: Int = 0
    /**
     * -1 means no sort chosen yet. It is handed to the sort sheet as the preselected position.
     */
    private var sortPosition = -1
    private var sortOption: SpinnerData? = null
    /**
     * Timer table read and written in onItemClicked to throttle direct payment retries per
     * transaction.
     */
    val dao =
        PMFBYDatabase.getDatabase(PmfbyApplication.instance).timerDao()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTransactionsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Only onEndReached reacts; the other scroll callbacks are intentionally empty.
     */
    private var recyclerScrollListener: RecyclerScrollListener = object : RecyclerScrollListener() {
        override fun onHide() {}
        override fun onShow() {}
        override fun onStartScroll() {}
        override fun onStopScroll() {}
        override fun onScrollUp() {}
        override fun onScrollDown() {}
        override fun onTopReached() {}

        override fun onEndReached() {
            // Skips the request while one is in flight, so repeated end-of-list events during a
            // fetch do not load the same page twice.
            if (canLoadMore && !isLoading) {
                showRecyclerLoader()
                getTransactionsList(pageNo)
            }
        }
    }

    private val mClickListener = ClickListener {
        when (it?.id) {
            R.id.iv_navigation -> {
                onBackPressed()
            }

            R.id.mcv_filters -> {
                val bundle = Bundle()
                // Filter screen code 4, plus the previously applied filters so the screen can show
                // them again; its result arrives in activityResultLauncher.
                bundle.putInt("filter", 4)
                bundle.putBundle("applied_filters", arguments?.getBundle("applied_filters"))
                startNewActivityForResult(bundle, FilterActivity::class.java, activityResultLauncher)
            }
            R.id.mcv_sort -> showSortingBottomSheet()
        }
    }

    /**
     * Placeholder adapter that stays attached until the first successful response replaces it with
     * transactionsAdapter.
     */
    private val shimmerRecyclerAdapter =
        ShimmerRecyclerAdapter(R.layout.wallet_history_shimmer_item, false, 7)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        binding.header.tvTitle.text = getString(R.string.policy_transactions)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.mcvFilters.setOnClickListener(mClickListener)
        binding.mcvSort.setOnClickListener(mClickListener)
        initRecyclerView()
        // pageNo is 1 here, so the first load replaces the list.
        getTransactionsList(pageNo)
    }

    /**
     * When the shared booleanAction emits true and more pages remain, loads the next page the same
     * way the scroll listener does.
     */
    private fun handleData() {
        DataRepository.getInstance().booleanAction.observe(viewLifecycleOwner) {
            if (it == true && canLoadMore) {
                showRecyclerLoader()
                getTransactionsList(pageNo)
            }
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(position: Int, bundle: Bundle): FragmentTransactions {
            val fragment = FragmentTransactions()
            val args = Bundle()
            args.putBundle("activityData", bundle)
            fragment.arguments = args
            return fragment
        }
    }

    private fun getTransactionsList(page: Int) {
        val url =
            "https://sandbox.example/sandboxpython/api/v1/upis/transaction-log/${DataProvider.productType}/${DataProvider.userId}/"


        // Set before the request and cleared in the observer, whether the response succeeded,
        // failed or was null.
        isLoading = true
        val payload = HashMap<String, Any?>()
        // Page size is 10. Example: data_count 25 gives canLoadMore true after page 1 (10 items)
        // and page 2 (20 items), and false after page 3 (25 items).
        payload["page_record"] = 10
        payload["page"] = page
        // Filter and sort keys are sent only when set, so a cleared filter simply drops its key.
        startDate?.let { payload["payment_start_date"] = it }
        endDate?.let { payload["payment_end_date"] = it }
        status?.let { payload["transaction_status"] = it }
        sortOption?.let {
            payload["sort_field"] = it.field_type
            payload["sort"] = it.database_value
        }

        apiViewModel.postData(url, payload, false).observe(viewLifecycleOwner) { response ->
            response?.let {
                if (it.status) {
                    // The first success detaches the shimmer placeholder.
                    if ((binding.rvTransactions.adapter is ShimmerRecyclerAdapter))
                        binding.rvTransactions.adapter = transactionsAdapter
                    val data = JsonUtils.getModelList(
                        it.data.toString(), Array<Transaction>::class.java
                    )
                    binding.tvStateWise.text = getString(R.string.transactions_x, it.data_count)
                    // Page 1 always replaces the list, so a new filter or sort never appends to
                    // stale rows.
                    if (transactionsAdapter.itemCount == 0 || page == 1) {
                        transactionsAdapter.setNewList(data)
                    } else {
                        transactionsAdapter.updateItemList(data)
                    }
                    DataRepository.getInstance().loadingCompleteAction.value = true
                    // Compares the server total with rows held, not with the size of the last
                    // page.
                    canLoadMore = it.data_count > transactionsAdapter.itemCount
                    pageNo++
                } else {
                    // A failed request empties the list and shows a count of 0.
                    transactionsAdapter.setNewList(ArrayList())
                    binding.tvStateWise.text =
                        getString(R.string.transactions_x, transactionsAdapter.itemCount)
                    displaySnackBarError(it.error)
                }
            }
            isLoading = false
            hideRecyclerLoader()
        }
    }

    private fun initRecyclerView() {
        // Built now but attached only once data arrives.
        transactionsAdapter = TransactionsAdapter(transactionsList, this)
        binding.rvTransactions.apply {
            addOnScrollListener(recyclerScrollListener)
            adapter = shimmerRecyclerAdapter
        }
    }

    /**
     * Only failed transactions react. time is the stored expiry minus now, so a positive value
     * means a retry started less than 30 minutes ago. Example: an expiry 10 minutes ahead gives
     * 600000 ms, so the retry sheet is shown instead of retrying directly.
     */
    override fun onItemClicked(transaction: Transaction) {
        if (!transaction.transaction_status) {
            var time: Long = 0L
            transaction.transaction_ref_id?.let {
                // A missing timer row counts as expiry 0, which makes time negative and allows a
                // direct retry.
                time=(dao.getTimer(it)?.time?:0L)-System.currentTimeMillis()

                // An expired row is removed before a fresh one is inserted below.
                if (time <= 0L) {
                    dao.deleteTimer(transaction.transaction_ref_id)
                }
            }

            // time stays 0 when the transaction has no reference id, which also leads to a direct
            // retry.
            if(time<=0L){
                lifecycleScope.launch {
                    // New window expires 1000 * 60 * 30 = 1,800,000 ms (30 minutes) from now.
                    dao.insertTimer(
                        TimerData(
                            0,
                            transaction.transaction_ref_id,System.currentTimeMillis()+(1000L*60*30),
                            System.currentTimeMillis()
                        )
                    )
                }
                val params = hashMapOf<String, Any?>()
                params["transactionID"] = transaction.transaction_ref_id
                params["transactionType"] = "PAYMENT"
                retryWalletPayment(params, transaction)
            }else{
                lifecycleScope.launch {

                    // Inside the window the user must confirm. onRetry restarts the 30-minute
                    // window and retries regardless of the remaining time.
                    BottomSheetRetryPayment.newInstance(transaction)
                        .setTextTitle(getString(R.string.payment_failed))
                        .setBottomSheetDismissListener(object :BottomSheetRetryPayment.OnItemClickListener{
                            override fun onClose() {

                            }
                            override fun onRetry(transaction: Transaction,bottomSheet: BottomSheetRetryPayment) {
                                bottomSheet.dismiss()
                                lifecycleScope.launch {
                                    dao.insertTimer(
                                        TimerData(
                                            0,
                                            transaction.transaction_ref_id,System.currentTimeMillis()+(1000L*60*30),
                                            System.currentTimeMillis()
                                        )
                                    )
                                }
                                val params = hashMapOf<String, Any?>()
                                params["transactionID"] = transaction.transaction_ref_id
                                params["transactionType"] = "PAYMENT"
                                retryWalletPayment(params, transaction)
                            }

                        }).show(childFragmentManager, "")
                }
            }

        }

    }

    /**
     * Requests the payment status for one transaction and keeps RetryPaymentBottomSheet up for at
     * least DataProvider.retryBottomSheetTime.
     */
    private fun retryWalletPayment(param: HashMap<String, Any?>, payment: Transaction) {
        val url = buildString {
            append("https://sandbox.example/sandboxpython/api/v1/upis/payment/")
            append(DataProvider.userId)
            append("/")
            append(payment.transaction_ref_id)
            append("/status/")
        }
        val timer = System.currentTimeMillis()

        val args = Bundle()
        args.putString("amount", "${payment.premium_amount}")
        val retryDialog = RetryPaymentBottomSheet.newInstance(args)
        retryDialog.show(childFragmentManager, "")

        apiViewModel.getData(url, param as HashMap<String, Any>, false).observe(viewLifecycleOwner) {
            val elapsed = System.currentTimeMillis() - timer
            // Example: retryBottomSheetTime 5000 and a reply after 2000 ms schedules the dismissal
            // 3000 ms later.
            if (elapsed >= DataProvider.retryBottomSheetTime) {
                retryDialog.dismiss()
            } else {
                binding.root.postDelayed({
                    // The delayed dismissal is skipped if the view is gone or state is saved,
                    // since dismissing then would act on a detached fragment.
                    if (view != null && !isStateSaved) {
                        retryDialog.dismiss()
                    }
                }, DataProvider.retryBottomSheetTime - elapsed)
            }
            if (it != null) {
                // A successful status reloads from page 1 so the row shows its new state.
                if (it.status) {
                    pageNo = 1
                    getTransactionsList(pageNo)
                } else {
                    displaySnackBarError(it.error)
                }
            }
        }

    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * created.
     */
    private val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    val args = intent.getBundleExtra("activityData")
                    args?.let {
                        startDate = args.getString("fromDate")
                        endDate = args.getString("toDate")
                        status = when (args.getInt("status")) {
                            1 -> false
                            2 -> true
                            else -> null
                        }
                        // Stored back into the arguments so the next opening of the filter screen
                        // starts from these values.
                        arguments?.putBundle("applied_filters", args)
                        Logger.e("DATA", "startDate---" + startDate)
                        Logger.e("DATA", "endDate---" + endDate)
                        Logger.e("DATA", "status---" + status)
                    }
                }
                // Reloads page 1 on any OK result, even without data, keeping the previous
                // filters.
                pageNo = 1
                getTransactionsList(pageNo)
            }
        }

    /**
     * Builds four fixed options: transaction date and premium amount, each descending and
     * ascending. The sheet reports the chosen list index and item to onApplySort.
     */
    private fun showSortingBottomSheet() {
        val list = ArrayList<SpinnerData>()
        list.add(
            SpinnerData(
                0,
                "Descending By Transaction Date",
                "desc",
                "sort",
                "transaction_date"
            )
        )
        list.add(
            SpinnerData(
                1,
                "Ascending By Transaction Date",
                "asc",
                "sort",
                "transaction_date"
            )
        )
        list.add(
            SpinnerData(
                0,
                "Descending By Premium Amount",
                "desc",
                "sort",
                "premium_amount"
            )
        )
        list.add(
            SpinnerData(
                1,
                "Ascending By Premium Amount",
                "asc",
                "sort",
                "premium_amount"
            )
        )
        val args = Bundle()
        args.putParcelableArrayList("sort_items", list)
        args.putInt("selected_position", sortPosition)
        val fragment = BottomSheetSorting.newInstance(args, this)
        fragment.show(childFragmentManager, "")
    }

    /**
     * Stores the choice so later pages keep the same sort, then restarts from page 1.
     */
    override fun onApplySort(position: Int, option: SpinnerData?) {
        sortPosition = position
        this.sortOption = option
        pageNo = 1
        getTransactionsList(pageNo)
    }

    /**
     * Closing the sort sheet without applying keeps the current sort.
     */
    override fun onClose() {}


}
