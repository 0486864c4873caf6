/*
 * Shows the policies linked to one land record in a paged RecyclerView. onViewCreated reads the
 * scheme's sssyID and the survey and khasra numbers from appData. It then installs a shimmer
 * placeholder adapter and makes the first fetch. Each fetch sends appData, turned into a map, to
 * the policy endpoint and observes the reply on the view lifecycle. The first successful array
 * reply swaps the placeholder for LandRecordPoliciesAdapter. Reaching the list end fetches again
 * only while canLoadMore is true, and a filter screen can return a date range into fromDate and
 * toDate.
 */
package com.application.pmfby.farmer.land_record_policies

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.dashboard.filter.FilterActivity
import com.application.pmfby.databinding.FragmentPolicyListOnLandRecordBinding
import com.application.pmfby.farmer.claim_intimation.model.FarmerPolicyData
import com.application.pmfby.farmer.land_record_policies.adapter.LandRecordPoliciesAdapter
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.model.Scheme
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.customization.ViewPager2FragmentAdapter
import com.mitador.kotlin.utils.JsonUtils
import unnamed.CommonUtils.createIntBundle

class PolicyListOnLandRecord :
    BaseFragment(), LandRecordPoliciesAdapter.OnItemClickListener {
    var position: Int = 0
    private lateinit var binding: FragmentPolicyListOnLandRecordBinding
    private lateinit var mAdapter: LandRecordPoliciesAdapter
    /**
     * Handed to LandRecordPoliciesAdapter as its starting list in initRecyclerView.
     */
    private var policyList: ArrayList<FarmerPolicyData>? = ArrayList()
    private var totalRecords: Int = 0
    /**
     * Gates onEndReached; it is recomputed after every successful array reply, so it stays false
     * until the first page arrives.
     */
    private var canLoadMore: Boolean = false
    private var sssyID:String? = null
    private var surveyNo:String? = null
    private var khasraNo:String? = null
    private var fromDate: String? = null
    private var toDate: String? = null
    private lateinit var apiViewModel: ApiViewModel
    var adapter: ViewPager2FragmentAdapter? = null
    /**
     * Placeholder shown in rvPolicy until the first reply; initRecyclerView installs it and
     * getFarmerApplicationList replaces it with mAdapter.
     */
    private val shimmerAdapter =
        ShimmerRecyclerAdapter(R.layout.policy_list_shimmer_item, false, 10)

    private fun getFarmerApplicationList() {
        val request = HashMap<String, String?>()
        request["sssyID"] = sssyID
        request["surveyNumber"] = surveyNo
        request["khataNumber"] = khasraNo
        // The inline loader appears only when rows already exist, so it shows for later pages; the
        // first load relies on the shimmer placeholder instead.
        if (mAdapter.itemCount > 0)
            showRecyclerLoader()
        apiViewModel.getData(
            "https://insurance-portal.example/api/v1/policy/policy/getDetailsFromPolicyAccountNumberLand",
            appData?.let { JsonUtils.mapFromBundle(it) } as HashMap<String, Any>,
            false
        ).observe(viewLifecycleOwner) {
            // A null emission skips every branch below but still reaches the empty-message update
            // and hideRecyclerLoader at the end of the observer.
            it?.let {
                if (it.status) {
                    it.data?.let { data ->
                        if (data.isJsonArray) {
                            val list = JsonUtils.getModelList(
                                it.data.toString(),
                                Array<FarmerPolicyData>::class.java
                            )
                            // A null or empty list goes to updateItemList with no items; a
                            // non-empty list uses setNewList when the adapter is still empty and
                            // updateItemList otherwise.
                            if (list.isNullOrEmpty())
                                mAdapter.updateItemList(ArrayList())
                            else
                                if (mAdapter.itemCount == 0) mAdapter.setNewList(list) else mAdapter.updateItemList(
                                    list
                                )
                            // True only on the first successful reply, because afterwards
                            // rvPolicy.adapter is mAdapter, so the swap and the layout listener
                            // happen once.
                            if (binding.rvPolicy.adapter is ShimmerRecyclerAdapter) {
                                binding.rvPolicy.adapter = mAdapter
                                val rvPolicy = binding.rvPolicy;
                                // Removes itself once the list has been measured
                                binding.rvPolicy.viewTreeObserver.addOnGlobalLayoutListener(
                                    object :
                                        ViewTreeObserver.OnGlobalLayoutListener {
                                        override fun onGlobalLayout() {
                                            if (rvPolicy.measuredWidth > 0 && rvPolicy.measuredHeight > 0) {
                                                rvPolicy.viewTreeObserver.removeOnGlobalLayoutListener(
                                                    this
                                                )
                                            }
                                        }
                                    })
                            }
                            // Tells the scroll listener that this load has finished.
                            recyclerScrollListener.onStopLoading()
                            // For example, with 20 items shown and totalRecords at 50 this is
                            // true; at 50 of 50 it becomes false and scrolling to the end stops
                            // fetching.
                            canLoadMore = mAdapter.itemCount < totalRecords
                        } else {
                            displaySnackBarError(it.error)
                        }
                    } ?: displaySnackBarError(it.error)
                } else {
                    displaySnackBarError(it.error)
                }
            }
            // Runs for every emission, errors included, so "no record found" shows whenever the
            // adapter ends empty and clears once it has rows.
            getEmptyListMessage().value =
                if (mAdapter.itemCount == 0) getString(R.string.no_record_found) else null
            hideRecyclerLoader()
        }
    }

    private fun initRecyclerView() {
        mAdapter = LandRecordPoliciesAdapter(policyList, this)
        val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.rvPolicy.layoutManager = layoutManager
        binding.rvPolicy.addOnScrollListener(recyclerScrollListener)
        // The shimmer adapter goes first so something is visible while the first request runs.
        binding.rvPolicy.adapter = shimmerAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentPolicyListOnLandRecordBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the ViewModel outlives view recreation but not the fragment
        // itself.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        // Any key missing from appData leaves its field null; sssyID is null if the "scheme"
        // Parcelable is absent.
        sssyID = appData?.getParcelable<Scheme>("scheme")?.sssyID
        surveyNo = appData?.getString("surveyNo")
        khasraNo = appData?.getString("khasraNo")
        binding.header.tvTitle.text = getString(R.string.policies_on_land_record)
        initRecyclerView()
        // Must come after initRecyclerView, because getFarmerApplicationList reads the lateinit
        // mAdapter and swaps rvPolicy's adapter.
        getFarmerApplicationList()

    }

    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }
                R.id.cl_filter -> {
                    // The filter screen's result is delivered to
                    // activityApplicationFilterLauncher.
                    startNewActivityForResult(
                        createIntBundle(
                            2,
                            "filter"
                        ), FilterActivity::class.java, activityApplicationFilterLauncher
                    )
                }
            }
        }
    }

    override fun onSelectApplication(farmerPolicyData: FarmerPolicyData) {

    }

    private var recyclerScrollListener: RecyclerScrollListener =
        object : RecyclerScrollListener() {
            override fun onTopReached() {

            }

            override fun onScrollUp() {

            }

            override fun onScrollDown() {

            }

            override fun onShow() {

            }

            override fun onHide() {

            }

            // The only callback of this listener with behaviour; all the others are left empty.
            override fun onEndReached() {
                if (canLoadMore) {
                    getFarmerApplicationList()
                }
            }

            override fun onStartScroll() {

            }

            override fun onStopScroll() {

            }
        }
    /**
     * Registering in a property initializer runs when the fragment is constructed, which satisfies
     * the AndroidX rule that registerForActivityResult be called before the fragment is created.
     */
    private val activityApplicationFilterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                fromDate = it.getBundleExtra("activityData")
                    ?.getString("fromDate")
                toDate = it.getBundleExtra("activityData")
                    ?.getString("toDate")
            }
        }
    }
}
