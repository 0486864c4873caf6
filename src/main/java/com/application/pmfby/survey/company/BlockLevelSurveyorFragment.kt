/*
 * Shows a paged list of block-level surveyors fetched from the remote API, filtered by the active
 * status passed in the arguments and by the district chosen earlier. onViewCreated reads the
 * status and district, sets up the recycler with a shimmer placeholder, then requests offset 0.
 * Each response goes through onPosListResponse, which swaps in the real adapter, adds rows,
 * updates the counts and decides whether more pages remain. The scroll listener's end-of-list
 * callback requests the next page from the current item count while canLoadMore holds. The filter
 * and sort buttons open a filter activity and a sort bottom sheet, and tapping a row stores it in
 * appData and navigates to the detail screen.
 */
package com.application.pmfby.survey.company

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.filter.FilterActivity
import com.application.pmfby.dashboard.filter.PosSortBottomSheet
import com.application.pmfby.dashboard.home.model.Data
import com.application.pmfby.dashboard.pos.model.PosListData
import com.application.pmfby.dashboard.pos.model.User
import com.application.pmfby.databinding.FragmentBlockSurveyorBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.survey.adapter.BlockLevelSurveyorAdapter
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.customization.ViewPager2FragmentAdapter
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger

class BlockLevelSurveyorFragment : BaseFragment(), BlockLevelSurveyorAdapter.OnItemClickListener {

    /**
     * Held only for callers through getAdapter and setAdapter; nothing else in this class reads
     * it, and the same holds for position.
     */
    private var adapter: ViewPager2FragmentAdapter? = null
    private var position = 0
    private var pos = 0
    private var posUserStatus = 0
    private var selectedDistrict: Data? = null

    companion object {

        /**
         * Key under which newInstance nests the caller's bundle in the arguments, and under which
         * onFilterResult reads the bundle returned by the filter activity.
         */
        private const val TEST_TYPE_KEY = "activityData"

        @JvmStatic
        fun newInstance(
            position: Int, bundle: Bundle
        ): BlockLevelSurveyorFragment {
            val fragment = BlockLevelSurveyorFragment()
            val args = Bundle()
            args.putBundle(TEST_TYPE_KEY, bundle)
            fragment.pos = position
            fragment.arguments = args
            return fragment
        }

        /**
         * Declared as an extension in the companion so it can reach the fragment's private members
         * while being called from the observer in getPosList.
         */
        private fun BlockLevelSurveyorFragment.onPosListResponse(data: ApiResponseData?) {
            data?.let {
                if (it.status) {
                    // parses the response payload into the POS list model
                    val response =
                        JsonUtils.getModel(it.data.toString(), PosListData::class.java)
                    // The first successful page replaces the shimmer placeholder installed by
                    // initRecyclerView; on later pages the adapter is already mAdapter, so this is
                    // skipped.
                    if (binding.rvActivePo.adapter is ShimmerRecyclerAdapter) {
                        binding.rvActivePo.adapter = mAdapter
                    }
                    response?.listData?.let { data ->
                        if (data.isNotEmpty()) {
                            // An empty adapter takes the page through setNewList, and any later
                            // page goes to updateItemList; an empty or missing list changes
                            // neither.
                            if (mAdapter.itemCount == 0) {
                                mAdapter.setNewList(data.toTypedArray())
                            } else mAdapter.updateItemList(data.toTypedArray())
                        }
                    }
                    // A missing or zero total sets the title to 0 and leaves the list count text
                    // as it was.
                    if ((response?.totalCount?.toInt() ?: 0) > 0) {
                        binding.tvPosListCount.text =
                            getString(
                                R.string.x_surveyors_list,
                                response?.totalCount
                            )
                        binding.header.tvTitle.text =
                            getString(R.string.surveyors_x, response?.totalCount)
                    } else {
                        binding.header.tvTitle.text =
                            getString(R.string.surveyors_x, 0)
                    }
                    recyclerScrollListener.onStopLoading()
                    // Paging stops once the loaded rows reach the reported total. With a total of
                    // 25 and ten rows per page, the adapter holds 25 after offsets 0, 10 and 20,
                    // so 25 < 25 is false and onEndReached stops requesting.
                    canLoadMore = mAdapter.itemCount < (response?.totalCount ?: 0)
                } else {
                    displaySnackBarError(it.error)
                }
            }
            // Runs on every path, including null data and error responses, so the loader shown by
            // getPosList is cleared after each response.
            hideRecyclerLoader()
        }

        private fun BlockLevelSurveyorFragment.onFilterResult(result: ActivityResult?) {
            // Cancelled or other results leave the dates unchanged.
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    // Both dates are read from the nested bundle; a missing bundle or key sets the
                    // field to null.
                    fromDate = data.getBundleExtra(TEST_TYPE_KEY)?.getString("fromDate")
                    toDate = data.getBundleExtra(TEST_TYPE_KEY)?.getString("toDate")
                    Logger.e("DATA---", "--------------result data---------------")
                    Logger.e("DATA---", "fromDate-----$fromDate")
                    Logger.e("DATA---", "toDate-----$toDate")
                    Logger.e("DATA---", "--------------result data---------------")
                }
            }
        }
    }

    private var searchText: String? = null
    private lateinit var binding: FragmentBlockSurveyorBinding
    private lateinit var apiViewModel: ApiViewModel

    private lateinit var mAdapter: BlockLevelSurveyorAdapter
    /**
     * False at start, so the first request shows only the shimmer and no recycler loader; it is
     * recomputed after each successful response.
     */
    private var canLoadMore = false
    private var fromDate: String? = null
    private var toDate: String? = null
    /**
     * Placeholder with ten shimmer rows, shown until the first successful response.
     */
    private val shimmerAdapter =
        ShimmerRecyclerAdapter(R.layout.policy_list_shimmer_item, false, 10)
    private var recyclerScrollListener: RecyclerScrollListener =
        object : RecyclerScrollListener() {
            override fun onHide() {}
            override fun onShow() {}

            override fun onScrollUp() {}
            override fun onScrollDown() {}

            // Requests the next page, using the number of rows already loaded as the offset.
            override fun onEndReached() {
                if (canLoadMore) {
                    getPosList(mAdapter.itemCount)
                }
            }

            override fun onStartScroll() {}
            override fun onStopScroll() {}

            override fun onTopReached() {}
        }


    private fun getDummyData(): ArrayList<User> {
        val model: ArrayList<User> = ArrayList()
        val first = JsonUtils.getModel("{}", User::class.java)?.apply { name = "Arun Kishore Mehta" }
        val second = JsonUtils.getModel("{}", User::class.java)?.apply { name = "Lata Kapoor " }
        val third = JsonUtils.getModel("{}", User::class.java)?.apply { name = "Vinod Joshi" }
        val fourth = JsonUtils.getModel("{}", User::class.java)?.apply { name = "Harish Dubey" }
        val fifth = JsonUtils.getModel("{}", User::class.java)?.apply { name = "Lata Mehta" }
        val sixth = JsonUtils.getModel("{}", User::class.java)?.apply { name = "Kishore Lata" }
        val seventh = JsonUtils.getModel("{}", User::class.java)?.apply { name = "Harish Vinod" }

        model.add(first!!)
        model.add(second!!)
        model.add(third!!)
        model.add(fourth!!)
        model.add(fifth!!)
        model.add(sixth!!)
        model.add(seventh!!)

        return model
    }

    /**
     * Builds the query from user type, status, company, scheme and district, with a fixed page
     * size of 10 and start as the offset; searchText is URL-encoded and appended only when it is
     * non-null.
     */
    private fun getPosList(start: Int) {
        val userType = DataProvider.userType
        val status = posUserStatus
        val insuranceCompanyID = DataProvider.insuranceCompanyID
        val sssyID = DataProvider.userSchemeSssyID
        val search =
            if (searchText == null)
                ""
            else "&search=${Uri.encode(searchText)}"
        var apiEndPoint =
            "https://pmfby.gov.in/api/v2/external/clap/" + userType + "/surveyor?active=" + status + "&insuranceCompanyID=" + insuranceCompanyID + "&sssyID=" + sssyID + "&districtID=" + selectedDistrict?.districtID + "&limit=10&offset="

        apiEndPoint += start.toString() + search
        // The recycler loader is shown only for follow-up pages, because canLoadMore is false
        // before the first response.
        if (canLoadMore) {
            showRecyclerLoader()
        }
        // Each call registers a new observer on the returned LiveData, scoped to the view
        // lifecycle, and each emission is handled by onPosListResponse.
        apiViewModel.getData(apiEndPoint, false)
            .observe(viewLifecycleOwner) { onPosListResponse(it) }
    }

    private var mClickListener: ClickListener =
        object : ClickListener {
            override fun onViewClicked(view: View?) {
                when (view?.id) {
                    R.id.iv_navigation -> {
                        onBackPressed()
                    }
                    R.id.cl_filter -> {
                        // Opens the filter screen with a filter flag of 1; its result comes back
                        // through activityPosFilterLauncher to onFilterResult.
                        startNewActivityForResult(
                            Bundle().apply {
                                putInt("filter", 1)
                            }, FilterActivity::class.java, activityPosFilterLauncher
                        )
                    }
                    R.id.cl_sort -> {
                        showPosSort()
                    }
                }
            }
        }

    /**
     * Creates the real adapter empty but installs the shimmer adapter first; onPosListResponse
     * swaps them on the first successful page.
     */
    private fun initRecyclerView() {
        mAdapter =
            BlockLevelSurveyorAdapter(
                ArrayList(),
                this
            )
        binding.rvActivePo.apply {
            addOnScrollListener(recyclerScrollListener)
            adapter = shimmerAdapter
        }
    }


    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED.
     */
    private val activityPosFilterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onFilterResult(it) }
    private fun showPosSort() {
        posSortBottomSheet.show(childFragmentManager, posSortBottomSheet.tag)
    }
    /**
     * Created once per fragment and reused by each showPosSort call.
     */
    private var posSortBottomSheet: PosSortBottomSheet =
        PosSortBottomSheet.newInstance(object : PosSortBottomSheet.OnItemClickListener {

            override fun onClose() {
            }

            override fun onVerify(
                otp: String,
                mobile: String,
                bottomSheet: PosSortBottomSheet
            ) {
            }
        })

    fun getAdapter(): ViewPager2FragmentAdapter? {
        return adapter
    }

    fun setAdapter(adapter: ViewPager2FragmentAdapter?) {
        this.adapter = adapter
    }

    fun getPosition(): Int {
        return position
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBlockSurveyorBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to this fragment, so it survives configuration changes along
        // with it.
        apiViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)
        binding.header.tvTitle.text = getString(R.string.surveyors)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.clFilter.setOnClickListener(mClickListener)
        binding.clSort.setOnClickListener(mClickListener)
        // The district and status must be set before getPosList runs, since both go into the
        // query; a missing status argument reads as 0.
        selectedDistrict = appData?.getParcelable("selected_district")
        posUserStatus = requireArguments().getInt("pos_user_status")
        Logger.e("DATA", "POS STATUS------" + requireArguments().getInt("pos_user_status"))
        // initRecyclerView must run before the first request because the response handler and the
        // scroll listener both use mAdapter.
        initRecyclerView()
        getPosList(0)
    }


    override fun onStateItemClick(stateBusiness: User) {
        // appData must be non-null here or the !! throws; the same bundle, now carrying the chosen
        // user, is passed as the navigation arguments.
        appData!!.putParcelable("pos", stateBusiness)
        appData!!.putString("agent_code", "Code - 11322")
        findNavController().navigate(
            R.id.action_blockLevelSurveyorFragment_to_surveyorDetailFragment,
            appData
        )
    }
}
